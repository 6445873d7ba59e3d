package com.huawei.appgallery.agdprosdk;

import android.content.Context;

import com.huawei.appgallery.agdprosdk.api.AgdProCallback;

/*
 * Stand-in for the app-gallery card SDK's AppContextHolder, which the first commit lacks: the SDK's shared
 * state, set when an instance is built (AgdProInstanceImpl). The app store is not on this machine, so its
 * package stays unknown.
 */
public final class AppContextHolder {
    public static Context appContext;

    public static String channelId;

    public static String hiappPackageName;

    public static AgdProCallback callback;

    private AppContextHolder() {
    }
}
