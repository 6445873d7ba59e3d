package com.huawei.hms.ads.identifier;

/*
 * Stand-in for the HMS Core SDK (AdvertisingIdClient), which no registry serves: only the members that this app calls.
 */
public class AdvertisingIdClient {
    public static void getAdvertisingIdInfo(android.content.Context p0) {
    }

    public static class Info {
    }
}
