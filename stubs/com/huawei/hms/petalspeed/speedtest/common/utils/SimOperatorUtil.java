package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK (SimOperatorUtil), which no registry serves: only the members that this app calls.
 */

public class SimOperatorUtil {
    public static String getSimOperator() {
        return null;
    }
}
