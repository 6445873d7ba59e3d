package com.huawei.hms.petalspeed.speedtest.common.executor;

/*
 * Stand-in for the speed-test SDK's HiAnalyticsExecutorUtil, which no registry serves: one background
 * thread for report work, in order.
 */

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class HiAnalyticsExecutorUtil implements Executor {
    private static final HiAnalyticsExecutorUtil INSTANCE = new HiAnalyticsExecutorUtil();

    private final ExecutorService pool = ExecutorsUtils.newFixedThreadPool(1, "PetalSpeedReport");

    private HiAnalyticsExecutorUtil() {
    }

    public static HiAnalyticsExecutorUtil getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
