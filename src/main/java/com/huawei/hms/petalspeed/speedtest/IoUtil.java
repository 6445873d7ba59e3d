package com.huawei.hms.petalspeed.speedtest;

import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.exception.TestCancelledException;
import com.huawei.hms.petalspeed.speedtest.model.EditableSpeedTestServer;

import java.io.IOException;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Load channels of one transfer direction: several connections to the server that move data until
 * the load is finished or stopped. The first connection that moves data trips the barrier, which
 * starts the sampling.
 */
public abstract class IoUtil {
    public static final String TAG = "IoUtil";

    /** Parallel connections per load. */
    public static final int CHANNEL_COUNT = 4;

    private final ExecutorService executor;

    private final CyclicBarrier barrier;

    private final AtomicBoolean connected = new AtomicBoolean(false);

    private final AtomicInteger running = new AtomicInteger();

    private volatile boolean stopped;

    private volatile boolean completed;

    private volatile Exception error;

    protected IoUtil(ExecutorService executor, CyclicBarrier barrier) {
        this.executor = executor;
        this.barrier = barrier;
    }

    /**
     * Opens the channels to server, which must be an EditableSpeedTestServer.
     */
    public void start(SpeedTestServer server) {
        final EditableSpeedTestServer target = (EditableSpeedTestServer) server;
        running.set(CHANNEL_COUNT);
        for (int i = 0; i < CHANNEL_COUNT; i++) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        while (!stopped) {
                            transfer(target);
                        }
                    } catch (IOException e) {
                        LogManager.w(TAG, "channel failed: " + e.getMessage());
                        if (!stopped && error == null) {
                            error = e;
                        }
                        onConnected();
                    } finally {
                        if (running.decrementAndGet() == 0 && error == null) {
                            completed = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * Moves one batch of data; returns when it is done or the load is stopped.
     */
    protected abstract void transfer(EditableSpeedTestServer server) throws IOException;

    /**
     * Called when a channel has moved its first data: the first call starts the sampling.
     */
    protected void onConnected() {
        if (connected.compareAndSet(false, true)) {
            try {
                barrier.await();
            } catch (InterruptedException | BrokenBarrierException e) {
                LogManager.w(TAG, "barrier broken");
            }
        }
    }

    protected boolean isStopped() {
        return stopped;
    }

    /**
     * Ends the load early: the result is a cancellation.
     */
    public void stop() {
        if (!stopped && !completed) {
            error = new TestCancelledException("load stopped");
        }
        stopped = true;
    }

    /**
     * Ends the load once enough samples are taken.
     */
    public void finish() {
        stopped = true;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean hasError() {
        return error != null;
    }

    public Exception getError() {
        return error;
    }
}
