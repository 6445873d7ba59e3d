package com.huawei.hvi.ability.util.concurrent;

import com.huawei.hvi.ability.component.log.Logger;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A runnable with a unique id that records when it was queued and behind how many tasks, and logs
 * how long it waited and ran.
 */
public abstract class ManagedRunnable implements RunnableHandle {
    private static final String TAG = "ManagedRunnable";

    private static final AtomicLong ID_GENERATOR = new AtomicLong();

    private final long id = ID_GENERATOR.incrementAndGet();

    private volatile int queueNum;

    private volatile long submitTime;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void recordQueueNum(int queueNum) {
        this.queueNum = queueNum;
    }

    @Override
    public void recordSubmitTime() {
        this.submitTime = System.currentTimeMillis();
    }

    /**
     * Runs the task and logs its wait and run times.
     */
    void runWithScissors() {
        long start = System.currentTimeMillis();
        try {
            run();
        } finally {
            long end = System.currentTimeMillis();
            long waited = submitTime == 0 ? 0 : start - submitTime;
            Logger.d(TAG, "runnable " + id + " queue:" + queueNum + " wait:" + waited + " run:" + (end - start));
        }
    }
}
