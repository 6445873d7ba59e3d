package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK (DataUtil), which no registry serves: only the members that this app calls.
 */
public class DataUtil {
    public static Double divide2Double(double p0, double p1) {
        return null;
    }

    public static double multiply(double p0, double p1) {
        return 0d;
    }

    public static long divide(long p0, double p1) {
        return 0L;
    }
}
