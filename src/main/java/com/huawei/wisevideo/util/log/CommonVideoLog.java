/*
 * Builds a log message by appending a throwable's stack trace text on a new line.
 */
package com.huawei.wisevideo.util.log;

import android.util.Log;

final class CommonVideoLog {
    private CommonVideoLog() {

    }

    static String logMsgOf(Object msg, Throwable throwable) {
        return msg + "\n" + Log.getStackTraceString(throwable);
    }
}
