/*
 * Small text helpers shared by the modules.
 */
package com.norrenia.modulecommon.util;

import java.util.Locale;

public class CommonExtensionMethods {

    /** 1234 gives "1.2k". */
    public static String formatCount(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1fk", count / 1000.0);
    }
}
