package com.huawei.hms.petalspeed.speedtest.common.grs;

/*
 * Stand-in for the speed-test SDK (GrsManager), which no registry serves: only the members that this app
 * calls.
 */

public class GrsManager {
    private static com.huawei.hms.petalspeed.speedtest.common.grs.GrsManager sInstance;

    public static Object synGetGrsSpeedTestUrl() {
        return null;
    }

    public static com.huawei.hms.petalspeed.speedtest.common.grs.GrsManager getInstance() {
        if (sInstance == null) {
            sInstance = new GrsManager();
        }
        return sInstance;
    }
}
