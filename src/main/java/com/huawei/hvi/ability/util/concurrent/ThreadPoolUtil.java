package com.huawei.hvi.ability.util.concurrent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared thread pools. A pool is kept per group (the common group when none is named) and per
 * priority type, and lives as long as the process.
 */
public final class ThreadPoolUtil {
    private static final int DEFAULT_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());
    private static final Map<String, ExecutorService> POOLS = new ConcurrentHashMap<>();

    private ThreadPoolUtil() {
    }

    /**
     * The pool for a group and priority type; type 10 (emergency) runs at the highest thread
     * priority, type 1 (background) at the lowest.
     */
    public static ExecutorService getThreadPool(String groupName, int type) {
        String key = (groupName == null ? "common" : groupName) + "#" + type;
        return POOLS.computeIfAbsent(key, k -> Executors.newFixedThreadPool(DEFAULT_POOL_SIZE,
            threadFactory(k, Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, type)))));
    }

    /**
     * The pool of a named group; a size below 1 takes the default size.
     */
    public static ExecutorService getGroupedThreadPool(String groupName, int coreSize, int maxSize) {
        int size = Math.max(coreSize, maxSize) < 1 ? DEFAULT_POOL_SIZE : Math.max(coreSize, maxSize);
        return POOLS.computeIfAbsent(groupName, k -> Executors.newFixedThreadPool(size,
            threadFactory(k, Thread.NORM_PRIORITY)));
    }

    public static Future<?> submit(Runnable task) {
        return getThreadPool(null, Thread.NORM_PRIORITY).submit(task);
    }

    private static ThreadFactory threadFactory(String name, int priority) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setPriority(priority);
            thread.setDaemon(true);
            return thread;
        };
    }
}
