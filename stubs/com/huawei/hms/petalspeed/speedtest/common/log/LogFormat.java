package com.huawei.hms.petalspeed.speedtest.common.log;

/*
 * Stand-in for the speed-test SDK (LogFormat), which no registry serves: only the members that this app calls.
 */
public class LogFormat {
    public static Object formatLogWithStar(String p0) {
        return null;
    }
}
