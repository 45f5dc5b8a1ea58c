/*
 * Holds app-wide static settings. initPaths must run before baseDir, resourceDir or imageDir are
 * read, because they stay null until it builds them from external storage and the package name.
 */
package com.lanbevo.waplink.a;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AppWapLinkConfig {
    public static String packageName;

    public static void initPaths(Context context) {
        AppWapLinkConfig.packageName = context.getPackageName();

        // For example, storage root "/storage/emulated/0" and package "com.example.app" give
        // "/storage/emulated/0/com.example.app".
        AppWapLinkConfig.baseDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppWapLinkConfig.packageName;
        AppWapLinkConfig.resourceDir = AppWapLinkConfig.baseDir + File.separator + "resource";
        AppWapLinkConfig.imageDir = AppWapLinkConfig.baseDir + File.separator + "image";
    }

    public AppWapLinkConfig() {
    }

    public static int wapMainState = 0;
    public static int STATE_USER_CENTER = 1;
    /** 推送数据直接交给前台界面的状态 */
    public static int stateActive = wapMainState;

    public static String homeAction = "go_home";

    public static String baseDir;
    public static String resourceDir;
    public static String imageDir;
}
