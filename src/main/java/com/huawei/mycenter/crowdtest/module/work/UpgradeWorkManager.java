/*
 * Runs the upgrade work as a process-wide singleton that accepts one run at a time, and answers
 * the caller's callback at most once per accepted run. Each run starts a 20-minute timer and
 * schedules an UpgradeRunnable in the background. Whichever of timeout, success or failure comes
 * first claims the shared done flag, reports, answers the callback and clears running, and the
 * later ones return without effect. A call made while a run is active is rejected with false at
 * once.
 */
package com.huawei.mycenter.crowdtest.module.work;

import com.huawei.mycenter.util.DateUtil;

import androidx.annotation.NonNull;

import com.huawei.mycenter.util.RxTimer;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import unnamed.MyCenterLog;

public class UpgradeWorkManager {
    /**
     * Static and shared by all runs; success and failure dispose it, cancelling the pending
     * timeout.
     */
    private static final RxTimer timer = new RxTimer();
    /**
     * Volatile because it is set on the caller's thread and cleared from the timer or background
     * callbacks.
     */
    private volatile boolean running;
    /**
     * Set on each accepted run and read by describeLastRun; the reports use the local of the same
     * name in run instead.
     */
    private long startTime;

    public static UpgradeWorkManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Fires after 20 minutes unless the runnable finished first; the background work is not
     * stopped here, but its later callback finds done already set.
     */
    private void onTimeout(Consumer<Boolean> callback, long aLong) {
        MyCenterLog.error("WM-UpgradeWorkManager", "upgrade work run over 20min.");
        WorkReporter.report("doWork", "-1", "upgrade work run over 20min.", System.currentTimeMillis());
        callback.accept(Boolean.FALSE);
        running = false;
    }

    public void run(@NonNull Consumer<Boolean> callback) {
        // Overlapping calls are rejected and reported instead of being queued.
        if (running) {
            MyCenterLog.error("WM-UpgradeWorkManager", "run failed, cause upgrade work isRunning.");
            WorkReporter.report("doWork", "-1", "upgrade work is running.", System.currentTimeMillis());
            callback.accept(Boolean.FALSE);
            return;
        }

        running = true;
        startTime = System.currentTimeMillis();

        // Shared by the timer and the runnable so that only the first of them to finish acts.
        final AtomicBoolean done = new AtomicBoolean(false);
        // Canceled manually at the end of the task. 20 minute timer.
        timer.startTimer(20 * 60 * 1000L, aLong -> {
            if (done.compareAndSet(false, true)) {
                onTimeout(callback, aLong);
            }
        });

        final long startTime = System.currentTimeMillis();
        ThreadUtil.runOrScheduleBackground(new UpgradeRunnable() {
            @Override
            void onFailure() {
                // Loses to a timeout that already fired, and then does nothing.
                if (!done.compareAndSet(false, true)) {
                    return;
                }
                WorkReporter.reportFailure("doWork", startTime);
                callback.accept(Boolean.FALSE);
                running = false;
                timer.dispose();
            }

            @Override
            public void onSuccess() {
                if (!done.compareAndSet(false, true)) {
                    return;
                }
                WorkReporter.reportSuccess("doWork", startTime);
                callback.accept(Boolean.TRUE);
                running = false;
                timer.dispose();
            }
        });
    }

    /**
     * Zero means no run has been accepted yet; otherwise returns the start time of the latest
     * accepted run, formatted.
     */
    public String describeLastRun() {
        if (startTime > 0L) {
            return DateUtil.formatTimestamp(startTime);
        }
        return "no work executed.";
    }

    private static class SingletonHolder {
        private static final UpgradeWorkManager instance = new UpgradeWorkManager();
    }
}
