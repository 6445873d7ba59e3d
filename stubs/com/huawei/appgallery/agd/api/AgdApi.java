package com.huawei.appgallery.agd.api;

/*
 * Stand-in for the app-gallery SDK (AgdApi), which no registry serves: only the members that this app calls.
 * The app store is not on this machine and cannot be installed from here.
 */

public class AgdApi {
    public static com.huawei.appgallery.agd.api.ConnectionResult getGuideInstallPendingIntent(Object p0) {
        return new ConnectionResult();
    }
}
