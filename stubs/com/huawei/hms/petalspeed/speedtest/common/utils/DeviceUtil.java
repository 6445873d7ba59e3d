package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK (DeviceUtil), which no registry serves: only the members that this app calls.
 */
public class DeviceUtil {
    public static boolean isHuaweiMobile() {
        return false;
    }

    public static Object getUniqueID() {
        return null;
    }

    public static Object getClientType() {
        return null;
    }

    public static Object getModel() {
        return null;
    }

    public static String getSprdname() {
        return null;
    }

    public static Object getAndroidVersion() {
        return null;
    }

    public static boolean hasSimCard() {
        return false;
    }
}
