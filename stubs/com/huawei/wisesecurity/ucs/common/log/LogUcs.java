package com.huawei.wisesecurity.ucs.common.log;

/*
 * Stand-in for the credential SDK's LogUcs, which no registry serves: writes to the Android log; with
 * arguments, the message is a MessageFormat pattern ("cost {0} ms").
 */

import android.util.Log;

import java.text.MessageFormat;

public final class LogUcs {
    private LogUcs() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void i(String tag, String message, Object... args) {
        Log.i(tag, MessageFormat.format(message, args));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
