package com.huawei.wisevideo.util.common;

import android.os.Build;

/**
 * Facts about the device that the player logs and reports.
 */
public final class SystemInfo {
    private SystemInfo() {
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
