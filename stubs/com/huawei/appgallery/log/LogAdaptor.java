package com.huawei.appgallery.log;

/*
 * Stand-in for the app-gallery SDK (LogAdaptor), which no registry serves: only the members that this app calls.
 */
public class LogAdaptor {
    public LogAdaptor(String p0, int p1) {
    }

    public static Object e(String p0, String p1) {
        return null;
    }

    public static Object e(String p0, String p1, Throwable p2) {
        return null;
    }

    public static Object i(String p0, String p1) {
        return null;
    }

    public static Object w(String p0, String p1) {
        return null;
    }
}
