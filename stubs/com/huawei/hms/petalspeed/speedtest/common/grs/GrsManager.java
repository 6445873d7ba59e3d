package com.huawei.hms.petalspeed.speedtest.common.grs;

/*
 * Stand-in for the speed-test SDK (GrsManager), which no registry serves: the speed-test service address
 * comes from the system property "grs.url.speedtest", else from "grs.url", which the start and the tests
 * point at this machine; with neither set it is empty.
 */

public class GrsManager {
    private static com.huawei.hms.petalspeed.speedtest.common.grs.GrsManager sInstance;

    public String synGetGrsSpeedTestUrl() {
        String url = System.getProperty("grs.url.speedtest");
        if (url == null || url.isEmpty()) {
            url = System.getProperty("grs.url", "");
        }
        return url;
    }

    public static synchronized com.huawei.hms.petalspeed.speedtest.common.grs.GrsManager getInstance() {
        if (sInstance == null) {
            sInstance = new GrsManager();
        }
        return sInstance;
    }
}
