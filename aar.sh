#!/bin/bash
# Run by the pom: unpacks target/aar/*.aar, makes R, R2 and the resource package that Robolectric reads.
set -euo pipefail
T=target; G=$T/generated-sources/r; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $G; mkdir -p $G $T/classes $T/test-classes/com/android/tools
S=(); P=()
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf $d; unzip -q $f -d $d
  # Debian's aapt1 rejects these aapt2-era forms
  [ -d $d/res ] && find $d/res -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e '/<attr name="android:lStar"\/>/d' {} +
  [ -d $d/res ] && find $d/res -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d $d/res ]; then
    S+=(-S $d/res)
    P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  fi
done
rm -rf $T/classes/META-INF
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -I $FW -J $G -F $T/resources.ap_
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1); D=$G/${PKG//.//}
sed 's/\bclass R\b/class R2/' $D/R.java > $D/R2.java
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$T/resources.ap_
android_custom_package=$PKG
P
