package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK (PermissionUtil), which no registry serves: only the members that this app calls.
 */
public class PermissionUtil {
    public static boolean hasPermission(Object p0, String p1) {
        return false;
    }

    public static boolean hasAllPermission(android.app.Activity p0, String[] p1) {
        return false;
    }

    public static boolean hasPermission(android.app.Activity p0, String p1) {
        return false;
    }

    public static boolean hasPermission(android.content.Context p0, String p1) {
        return false;
    }
}
