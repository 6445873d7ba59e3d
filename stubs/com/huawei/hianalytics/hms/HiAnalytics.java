package com.huawei.hianalytics.hms;

/*
 * Stand-in for the analytics SDK's init state, which no registry serves: set once HiAnalyticsConf.Builder
 * has created or refreshed a configuration.
 */

public final class HiAnalytics {
    private static volatile boolean initialized;

    private HiAnalytics() {
    }

    public static boolean getInitFlag() {
        return initialized;
    }

    static void setInitialized() {
        initialized = true;
    }
}
