package com.huawei.hms.petalspeed.speedtest.common.gps;

/*
 * Stand-in for the speed-test SDK (GpsHelper), which no registry serves: only the members that this app calls.
 */

public class GpsHelper {
    private static com.huawei.hms.petalspeed.speedtest.common.gps.GpsHelper sInstance;

    public static void addOnGpsChangListener(Object p0) {
    }

    public static void removeOnGpsChangListener(Object p0) {
    }

    public static com.huawei.hms.petalspeed.speedtest.common.gps.GpsHelper getInstance() {
        if (sInstance == null) {
            sInstance = new GpsHelper();
        }
        return sInstance;
    }

    public static class OnGpsChangListener {
    }
}
