package com.huawei.openalliance.ad.inter;

/*
 * Stand-in for the ads SDK (HiAd), which no registry serves: only the members that this app calls.
 */

public class HiAd {
    private static com.huawei.openalliance.ad.inter.HiAd sInstance;

    public static com.huawei.hms.ads.RequestOptions getRequestConfiguration() {
        return null;
    }

    public static Object setRequestConfiguration(com.huawei.hms.ads.RequestOptions p0) {
        return null;
    }

    public static com.huawei.openalliance.ad.inter.HiAd getInstance(android.content.Context p0) {
        if (sInstance == null) {
            sInstance = new HiAd();
        }
        return sInstance;
    }
}
