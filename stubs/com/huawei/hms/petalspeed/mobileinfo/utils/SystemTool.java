package com.huawei.hms.petalspeed.mobileinfo.utils;

/*
 * Stand-in for the speed-test SDK (SystemTool), which no registry serves: only the members that this app calls.
 */

public class SystemTool {
    public static String getSystemProp(String p0) {
        return null;
    }

    public static String getCpuInfo() {
        return null;
    }
}
