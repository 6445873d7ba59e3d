package com.huawei.appgallery.log;

/*
 * Stand-in for the app-gallery SDK's LogAdaptor, which no registry serves: a module's logger that writes
 * to the Android log under "<module>_<tag>", dropping messages below its level (1 debug, 2 info, 3 warn,
 * 4 error).
 */

import android.util.Log;

public class LogAdaptor {
    private final String module;

    private final int level;

    public LogAdaptor(String module, int level) {
        this.module = module;
        this.level = level;
    }

    private String tag(String tag) {
        return module + "_" + tag;
    }

    public void i(String tag, String message) {
        if (level <= 2) {
            Log.i(tag(tag), String.valueOf(message));
        }
    }

    public void w(String tag, String message) {
        if (level <= 3) {
            Log.w(tag(tag), String.valueOf(message));
        }
    }

    public void e(String tag, String message) {
        Log.e(tag(tag), String.valueOf(message));
    }

    public void e(String tag, String message, Throwable throwable) {
        Log.e(tag(tag), String.valueOf(message), throwable);
    }
}
