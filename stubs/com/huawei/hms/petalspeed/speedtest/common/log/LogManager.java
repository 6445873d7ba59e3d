package com.huawei.hms.petalspeed.speedtest.common.log;

/*
 * Stand-in for the speed-test SDK (LogManager), which no registry serves: only the members that this app calls.
 */
public class LogManager {
    public static void d(String p0, String p1) {
    }

    public static void i(String p0, String p1) {
    }

    public static void e(String p0) {
    }

    public static void w(String p0, String p1) {
    }

    public static void e(String p0, String p1) {
    }

    public static void getInstance() {
    }

    public static void w(String p0, String p1, Throwable p2) {
    }

    public static void w(String p0, String p1, java.io.IOException p2) {
    }

    public static void w(String p0, String p1, org.json.JSONException p2) {
    }
}
