package com.huawei.hms.petalspeed.speedtest.common.executor;

/*
 * Stand-in for the speed-test SDK's ThreadPoolExecutorUtil, which no registry serves: the SDK's shared
 * background pool.
 */

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ThreadPoolExecutorUtil implements Executor {
    private static final ThreadPoolExecutorUtil INSTANCE = new ThreadPoolExecutorUtil();

    private final ExecutorService pool = ExecutorsUtils.newCachedThreadPool("PetalSpeedPool");

    private ThreadPoolExecutorUtil() {
    }

    public static ThreadPoolExecutorUtil getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
