package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK (Utils), which no registry serves: only the members that this app calls.
 */
public class Utils {
    public static boolean isEmpty(java.util.List p0) {
        return false;
    }
}
