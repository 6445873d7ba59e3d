package com.huawei.hms.petalspeed.speedtest.common.executor;

/*
 * Stand-in for the speed-test SDK (ExecutorsUtils), which no registry serves: only the members that this app calls.
 */
public class ExecutorsUtils {
    public static java.util.concurrent.Executor newCachedThreadPool(String p0) {
        return null;
    }

    public static java.util.concurrent.ExecutorService newFixedThreadPool(int p0, String p1) {
        return null;
    }
}
