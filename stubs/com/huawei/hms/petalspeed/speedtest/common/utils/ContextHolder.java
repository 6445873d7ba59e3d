package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK's ContextHolder, which no registry serves: holds the application context
 * that the SDK was started with.
 */

import android.content.Context;

public final class ContextHolder {
    private static volatile Context context;

    private ContextHolder() {
    }

    public static void setContext(Context appContext) {
        context = appContext == null ? null : appContext.getApplicationContext() != null
            ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }
}
