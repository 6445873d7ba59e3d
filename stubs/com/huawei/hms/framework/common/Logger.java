package com.huawei.hms.framework.common;

/*
 * Stand-in for the HMS framework's Logger, which no registry serves: writes to the Android log.
 */

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
