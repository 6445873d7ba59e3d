package com.huawei.hms.petalspeed.speedtest.common;

/*
 * Stand-in for the speed-test SDK (SpeedPreferencesManager), which no registry serves: only the members that this app calls.
 */
public class SpeedPreferencesManager {
    private static com.huawei.hms.petalspeed.speedtest.common.SpeedPreferencesManager sInstance;

    public static String getString(String p0) {
        return null;
    }

    public static void putString(String p0, String p1) {
    }

    public static String getString(String p0, String p1) {
        return null;
    }

    public static com.huawei.hms.petalspeed.speedtest.common.SpeedPreferencesManager getInstance() {
        if (sInstance == null) {
            sInstance = new SpeedPreferencesManager();
        }
        return sInstance;
    }
}
