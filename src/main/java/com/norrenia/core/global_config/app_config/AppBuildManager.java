/*
 * Holds which build the host app is. The host sets it at start; until then getBuildApk returns
 * null, which is neither named build.
 */
package com.norrenia.core.global_config.app_config;

public class AppBuildManager {

    private static final AppBuildManager INSTANCE = new AppBuildManager();

    private BuildApk buildApk;

    public static AppBuildManager getInstance() {
        return INSTANCE;
    }

    public BuildApk getBuildApk() {
        return buildApk;
    }

    public void setBuildApk(BuildApk buildApk) {
        this.buildApk = buildApk;
    }
}
