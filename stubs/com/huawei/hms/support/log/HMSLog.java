package com.huawei.hms.support.log;

/*
 * Stand-in for the HMS Core SDK's HMSLog, which no registry serves: writes to the Android log.
 */

import android.util.Log;

public final class HMSLog {
    private HMSLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
