package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK's TimeUtil, which no registry serves: the clock in milliseconds and in
 * UTC seconds.
 */

public final class TimeUtil {
    private TimeUtil() {
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long getCurrentUTCSeconds() {
        return System.currentTimeMillis() / 1000L;
    }
}
