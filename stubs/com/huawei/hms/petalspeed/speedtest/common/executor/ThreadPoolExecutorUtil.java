package com.huawei.hms.petalspeed.speedtest.common.executor;

/*
 * Stand-in for the speed-test SDK (ThreadPoolExecutorUtil), which no registry serves: only the members that this app calls.
 */
public class ThreadPoolExecutorUtil {
    private static com.huawei.hms.petalspeed.speedtest.common.executor.ThreadPoolExecutorUtil sInstance;

    public static Object execute(Object p0) {
        return null;
    }

    public static com.huawei.hms.petalspeed.speedtest.common.executor.ThreadPoolExecutorUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ThreadPoolExecutorUtil();
        }
        return sInstance;
    }
}
