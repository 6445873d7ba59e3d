package com.huawei.hms.petalspeed.speedtest.inner.httpclient;

/*
 * Stand-in for the speed-test SDK (HttpClientManager), which no registry serves: only the members that this
 * app calls.
 */

public class HttpClientManager {
    private static com.huawei.hms.petalspeed.speedtest.inner.httpclient.HttpClientManager sInstance;

    public static Object httpAsyn(com.huawei.hms.petalspeed.speedtest.inner.PetalRequest p0, Object p1, Class p2) {
        return null;
    }

    public static com.huawei.hms.petalspeed.speedtest.inner.httpclient.HttpClientManager getInstance() {
        if (sInstance == null) {
            sInstance = new HttpClientManager();
        }
        return sInstance;
    }
}
