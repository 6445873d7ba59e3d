package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK (StringUtil), which no registry serves: only the members that this app calls.
 */
public class StringUtil {
    public static Object anonymizeMessage(Object p0) {
        return null;
    }

    public static String createSerialNo() {
        return null;
    }

    public static boolean isEmpty(String p0) {
        return false;
    }

    public static int stringToInteger(String p0, int p1) {
        return 0;
    }
}
