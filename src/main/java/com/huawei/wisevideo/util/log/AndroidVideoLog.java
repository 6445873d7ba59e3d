/*
 * Writes each log level straight to the Android system log through Log.println, as a single shared
 * instance.
 */
package com.huawei.wisevideo.util.log;

import android.util.Log;

final class AndroidVideoLog implements IVideoLog {

    private static final IVideoLog INSTANCE = new AndroidVideoLog();

    private AndroidVideoLog() {

    }

    static IVideoLog getInstance() {
        return INSTANCE;
    }

    @Override
    public void debug(String tag, Object msg) {
        // String.valueOf turns a null message into the text "null".
        Log.println(Log.DEBUG, tag, String.valueOf(msg));
    }

    @Override
    public void error(String tag, Object msg) {
        Log.println(Log.ERROR, tag, String.valueOf(msg));
    }

    @Override
    public void error(String tag, Object msg, Throwable t) {
        // The throwable is folded into the message text by CommonVideoLog.logMsgOf.
        Log.println(Log.ERROR, tag,
                CommonVideoLog.logMsgOf(msg, t));
    }

    /**
     * Does nothing, because nothing is held back for later writing.
     */
    @Override
    public void flush() {
    }

    @Override
    public void info(String tag, Object msg) {
        Log.println(Log.INFO, tag, String.valueOf(msg));
    }

    @Override
    public void warn(String tag, Object msg) {
        Log.println(Log.WARN, tag, String.valueOf(msg));
    }
}
