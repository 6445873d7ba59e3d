package com.huawei.hms.petalspeed.speedtest.common.executor;

/*
 * Stand-in for the speed-test SDK's ExecutorsUtils, which no registry serves: thread pools whose threads
 * carry the given name.
 */

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorsUtils {
    private ExecutorsUtils() {
    }

    private static ThreadFactory named(String name) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }

    public static ExecutorService newCachedThreadPool(String name) {
        return Executors.newCachedThreadPool(named(name));
    }

    public static ExecutorService newFixedThreadPool(int threads, String name) {
        return Executors.newFixedThreadPool(Math.max(1, threads), named(name));
    }
}
