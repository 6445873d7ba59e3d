package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK (RomUtils), which no registry serves: only the members that this app calls.
 */

public class RomUtils {
    public static Object getRomType() {
        return null;
    }

    public static Object getRomVersion() {
        return null;
    }
}
