package com.huawei.appgallery.agd.api;

/*
 * Stand-in for the app-gallery SDK (AgdApi), which no registry serves: only the members that this app calls.
 */

public class AgdApi {
    public static com.huawei.appgallery.agd.api.ConnectionResult getGuideInstallPendingIntent(Object p0) {
        return null;
    }
}
