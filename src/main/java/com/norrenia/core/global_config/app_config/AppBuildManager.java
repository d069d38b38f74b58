/*
 * Which build the host app is; the host sets it at start.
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
