package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK (ContextHolder), which no registry serves: only the members that this app calls.
 */
public class ContextHolder {
    public static android.view.View getContext() {
        return null;
    }

    public static void setContext(android.content.Context p0) {
    }
}
