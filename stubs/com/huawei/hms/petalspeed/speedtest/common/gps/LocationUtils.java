package com.huawei.hms.petalspeed.speedtest.common.gps;

/*
 * Stand-in for the speed-test SDK (LocationUtils), which no registry serves: only the members that this app
 * calls.
 */

public class LocationUtils {
    public static boolean isLocationEnabled(android.content.Context p0) {
        return false;
    }

    public static void asynRequireLocation(android.content.Context p0, Object p1) {
    }

    public static com.huawei.hms.petalspeed.speedtest.common.gps.Location getLocation(Object p0) {
        return null;
    }

    public static com.huawei.hms.petalspeed.speedtest.common.gps.Location getLocation(android.content.Context p0) {
        return null;
    }
}
