package com.huawei.hms.petalspeed.speedtest.common.log;

/*
 * Stand-in for the speed-test SDK's LogManager, which no registry serves: writes to the Android log under
 * the SDK's tag.
 */

import android.util.Log;

public final class LogManager {
    private static final String SDK_TAG = "PetalSpeed";

    private static final LogManager INSTANCE = new LogManager();

    private LogManager() {
    }

    public static LogManager getInstance() {
        return INSTANCE;
    }

    private static String tag(String tag) {
        return SDK_TAG + "_" + tag;
    }

    public static void d(String tag, String message) {
        Log.d(tag(tag), String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag(tag), String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag(tag), String.valueOf(message));
    }

    public static void w(String tag, String message, Throwable throwable) {
        Log.w(tag(tag), String.valueOf(message), throwable);
    }

    public static void e(String message) {
        Log.e(SDK_TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag(tag), String.valueOf(message));
    }
}
