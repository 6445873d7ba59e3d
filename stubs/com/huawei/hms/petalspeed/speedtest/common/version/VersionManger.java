package com.huawei.hms.petalspeed.speedtest.common.version;

/*
 * Stand-in for the speed-test SDK (VersionManger), which no registry serves: only the members that this app calls.
 */

public class VersionManger {
    public static String getVersionName() {
        return null;
    }
}
