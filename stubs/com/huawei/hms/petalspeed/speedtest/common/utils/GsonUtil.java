package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK (GsonUtil), which no registry serves: only the members that this app calls.
 */
public class GsonUtil {
    public static String stringToJson(java.util.Map p0) {
        return null;
    }
}
