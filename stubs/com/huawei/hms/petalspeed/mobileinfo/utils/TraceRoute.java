package com.huawei.hms.petalspeed.mobileinfo.utils;

/*
 * Stand-in for the speed-test SDK (TraceRoute), which no registry serves: only the members that this app
 * calls.
 */

public class TraceRoute {
    public TraceRoute(String p0) {
    }

    public java.util.List execute() {
        return null;
    }

    public java.util.List stop() {
        return null;
    }

    public static class TraceResult {
    }
}
