/*
 * Reports when a pair of x/y offsets has stopped changing. Callers push offsets through
 * updateOffset. The first value only sets a baseline, and any later change starts a 150 ms
 * fixed-rate check on a single-thread scheduler. On each tick, OffsetCheckTask compares the
 * current offsets with the ones it saw last. A difference marks the monitor as changing (state 1).
 * A tick with no difference after a change resets state to 0, calls the listener once and cancels
 * the timer. The listener therefore runs on the scheduler thread, not the caller's, and after
 * onDetached no check is scheduled again.
 */
package com.huawei.mycenter.commonkit.widget;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.MyCenterLog;

/**
 * 监测偏移量的变化，偏移量停止变化后通知监听者。
 */
public class OffsetChangeMonitor {

    private static final String TAG = "OffsetChangeMonitor";

    /**
     * 检测间隔150ms。
     */
    private static final int INTERVAL_CHECK_OFFSET = 150;

    /**
     * 尚未设置偏移量时为{@link Integer#MIN_VALUE}。
     */
    private int offsetX = Integer.MIN_VALUE;
    private int offsetY = Integer.MIN_VALUE;

    private ScheduledExecutorService executor;
    private ScheduledFuture<?> timerFuture;
    private OffsetChangeListener listener;
    private OffsetCheckTask checkTask;

    /**
     * 0，无偏移量变化；
     * 1，有偏移量变化；
     */
    private int state;


    /**
     * With a null listener the constructor returns before creating the executor, so startTimer
     * only logs a warning and no check ever runs.
     */
    public OffsetChangeMonitor(OffsetChangeListener listener) {
        if (listener == null) {
            return;
        }
        if (executor == null) {
            executor = Executors.newScheduledThreadPool(1);
            checkTask = new OffsetCheckTask(this);
        }

        this.listener = listener;
    }

    private void maybeStartTimer() {
        // While state is 1 a check is already running and will read the new offsets on its next
        // tick, so no second timer is started.
        if (state == 0 && timerFuture == null) {
            startTimer();
        }
    }

    private void startTimer() {
        if (executor == null) {
            MyCenterLog.warn(TAG, "startTimer, executorService is null.");
            return;
        }
        MyCenterLog.info(TAG, "startTimer...");
        try {
            ScheduledFuture<?> preFuture = timerFuture;
            if (preFuture != null) {
                // cancel(false) lets a tick that is already running finish instead of interrupting
                // it.
                preFuture.cancel(false);
            }
            timerFuture = executor.scheduleAtFixedRate(checkTask, 0, INTERVAL_CHECK_OFFSET, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "startTimer, Exception:" + e.getMessage());
        }
    }

    private void stopTimer() {
        MyCenterLog.info(TAG, "stopTimer...");
        try {
            ScheduledFuture<?> preFuture = timerFuture;
            if (preFuture != null) {
                preFuture.cancel(true);
                // Clearing the future is what allows maybeStartTimer to schedule a new check on
                // the next change.
                timerFuture = null;
            }
        } catch (Exception e) {
            MyCenterLog.error(TAG, "stopTimer, Exception:" + e.getMessage());
        }
    }

    public void onDetached() {
        MyCenterLog.info(TAG, "onDetached...");
        stopTimer();
        if (executor != null) {
            executor.shutdown();
            // Without an executor startTimer returns early, so updates after detaching never start
            // a timer again.
            executor = null;
        }
        listener = null;
    }

    /**
     * 更新偏移量。
     * @param offX x轴偏移量
     * @param offY y轴偏移量
     */
    public void updateOffset(int offX, int offY) {
        // Repeating the stored offsets while idle is ignored; while a check runs (state 1) values
        // are still written.
        if (offX == offsetX && offY == offsetY && state == 0) {
            return;
        }

        // The first value ever reported only becomes the baseline and never triggers a
        // notification.
        if (offsetX == Integer.MIN_VALUE && offsetY == Integer.MIN_VALUE) {
            offsetX = offX;
            offsetY = offY;
            return;
        }
        offsetX = offX;
        offsetY = offY;
        maybeStartTimer();
    }

    private static class OffsetCheckTask implements Runnable {
        /**
         * Holds the monitor weakly, so the scheduled task alone does not keep it alive; once it is
         * collected, each tick just returns.
         */
        private final WeakReference<OffsetChangeMonitor> monitorRef;
        private int lastOffsetX = -1;
        private int lastOffsetY = -1;

        private OffsetCheckTask(OffsetChangeMonitor monitor) {
            monitorRef = new WeakReference<>(monitor);
        }

        @Override
        public void run() {
            OffsetChangeMonitor monitor = monitorRef.get();
            if (monitor == null) {
                return;
            }

            // Example: after a move from (0,0) to (0,10), the first tick sees last (-1,-1), stores
            // (0,10) and sets state 1. If the next tick, 150 ms later, still reads (0,10), the
            // listener fires. A move to (0,20) in between delays this by one more tick.
            if (lastOffsetX != monitor.offsetX || lastOffsetY != monitor.offsetY) {
                lastOffsetX = monitor.offsetX;
                lastOffsetY = monitor.offsetY;
                monitor.state = 1;
                return;
            }

            // If the first tick already matches the offsets seen last, state is still 0, so the
            // timer stops without notifying.
            if (monitor.state != 0) {
                monitor.state = 0;
                monitor.listener.onOffsetChanged();
            }
            monitor.stopTimer();
        }
    }


    public interface OffsetChangeListener {
        /**
         * 偏移量变化后通知。
         */
        void onOffsetChanged();
    }
}
