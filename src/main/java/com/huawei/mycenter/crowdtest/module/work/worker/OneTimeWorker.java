/*
 * One-shot WorkManager job that starts the shared upgrade run and keeps its worker thread busy
 * until that run reports back. doWork polls the running flag every 100 ms, and onJobFinished
 * clears that flag when UpgradeWorkManager calls back.
 */
package com.huawei.mycenter.crowdtest.module.work.worker;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.huawei.mycenter.crowdtest.module.work.UpgradeWorkManager;
import com.huawei.mycenter.crowdtest.module.work.WorkReporter;

import unnamed.MyCenterLog;

/**
 * WorkManager-OneTime。
 */
public class OneTimeWorker extends DisposableWorker {
    private static final String TAG = "WM-OneTimeWorker";

    /**
     * Volatile, so the callback's write is seen by the thread polling in doWork.
     */
    private volatile boolean running = true;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param params  参数
     */
    public OneTimeWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    @NonNull
    public Result doWork() {
        MyCenterLog.info(TAG, "start one-time job.");
        WorkReporter.reportStart("actionStartOneTimeWork");
        UpgradeWorkManager.getInstance().run(this::onJobFinished);
        while (running) {
            SystemClock.sleep(100);
        }
        MyCenterLog.info(TAG, "one-time job finished.");
        // Success is returned whatever the run reported; the result is only logged.
        return Result.success();
    }

    private void onJobFinished(Boolean success) {
        MyCenterLog.info(TAG, "work run result:" + success);
        running = false;
    }
}
