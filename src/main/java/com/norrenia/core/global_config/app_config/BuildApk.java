/*
 * The builds of the app that the module's views tell apart.
 */
package com.norrenia.core.global_config.app_config;

public enum BuildApk {
    LIZHOU,
    LUZHOU
}
