package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK (TimeUtil), which no registry serves: only the members that this app calls.
 */
public class TimeUtil {
    public static long getCurrentTimeMillis() {
        return 0L;
    }

    public static Object getCurrentUTCSeconds() {
        return null;
    }
}
