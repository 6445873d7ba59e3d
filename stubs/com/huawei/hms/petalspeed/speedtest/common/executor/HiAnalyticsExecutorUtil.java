package com.huawei.hms.petalspeed.speedtest.common.executor;

/*
 * Stand-in for the speed-test SDK (HiAnalyticsExecutorUtil), which no registry serves: only the members that this app calls.
 */
public class HiAnalyticsExecutorUtil {
    private static com.huawei.hms.petalspeed.speedtest.common.executor.HiAnalyticsExecutorUtil sInstance;

    public static Object execute(Object p0) {
        return null;
    }

    public static com.huawei.hms.petalspeed.speedtest.common.executor.HiAnalyticsExecutorUtil getInstance() {
        if (sInstance == null) {
            sInstance = new HiAnalyticsExecutorUtil();
        }
        return sInstance;
    }
}
