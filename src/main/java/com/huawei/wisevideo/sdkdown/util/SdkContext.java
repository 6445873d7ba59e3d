/*
 * Holds the application Context in a static field and derives the SDK directory from it: the
 * parent of getFilesDir() plus /sdk_dir.
 */
package com.huawei.wisevideo.sdkdown.util;

import android.content.Context;

public final class SdkContext {

    private static final String SDK_DIR = "/sdk_dir";

    private static Context sContext;

    private SdkContext() {

    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Until init runs, or while getFilesDir() returns null, this returns the empty string.
     */
    public static String getFilePath() {
        String filePath = "";
        if (sContext != null && sContext.getFilesDir() != null) {
            filePath = sContext.getFilesDir().getParent() + SDK_DIR;
        }
        return filePath;
    }

    public static void init(Context context) {
        sContext = context;
    }
}
