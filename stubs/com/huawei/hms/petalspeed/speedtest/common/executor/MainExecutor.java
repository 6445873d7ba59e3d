package com.huawei.hms.petalspeed.speedtest.common.executor;

/*
 * Stand-in for the speed-test SDK (MainExecutor), which no registry serves: only the members that this app calls.
 */
public class MainExecutor {
    public static java.util.concurrent.Executor getInstance() {
        return null;
    }
}
