/*
 * Periodic WorkManager job that does the same as OneTimeWorker under its own tag and start action.
 * It reports the start, hands onJobFinished to UpgradeWorkManager.run and sleeps in 100 ms steps
 * until that callback clears running. Unlike OneTimeWorker it extends Worker directly, so it has
 * no inputData field.
 */
package com.huawei.mycenter.crowdtest.module.work.worker;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.huawei.mycenter.crowdtest.module.work.UpgradeWorkManager;
import com.huawei.mycenter.crowdtest.module.work.WorkReporter;

import unnamed.MyCenterLog;

/**
 * WorkManager-Periodic。
 */
public class PeriodicWorker extends Worker {
    private static final String TAG = "WM-PeriodicWorker";

    /**
     * Volatile, so the clear made in the callback reaches the polling loop in doWork.
     */
    private volatile boolean running = true;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param params  参数
     */
    public PeriodicWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    @NonNull
    public Result doWork() {
        MyCenterLog.info(TAG, "start periodic job.");
        WorkReporter.reportStart("actionStartPeriodicWork");
        UpgradeWorkManager.getInstance().run(this::onJobFinished);
        while (running) {
            SystemClock.sleep(100);
        }
        MyCenterLog.info(TAG, "periodic job finished.");
        // Returned even when the run reported false.
        return Result.success();
    }

    private void onJobFinished(Boolean success) {
        MyCenterLog.info(TAG, "work run result:" + success);
        running = false;
    }
}
