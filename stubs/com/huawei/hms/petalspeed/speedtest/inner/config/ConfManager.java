package com.huawei.hms.petalspeed.speedtest.inner.config;

/*
 * Stand-in for the speed-test SDK (ConfManager), which no registry serves: only the members that this app
 * calls.
 */

public class ConfManager {
    private static com.huawei.hms.petalspeed.speedtest.inner.config.ConfManager sInstance;

    public static String getSynConfig(String p0) {
        return null;
    }

    public static com.huawei.hms.petalspeed.speedtest.inner.config.ConfManager getInstance() {
        if (sInstance == null) {
            sInstance = new ConfManager();
        }
        return sInstance;
    }
}
