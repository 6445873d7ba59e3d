/*
 * Abstract base for workers that read their WorkManager input. It captures the job's Data once in
 * a field, so subclasses use inputData instead of calling getInputData again.
 */
package com.huawei.mycenter.crowdtest.module.work.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Dispose job worker。
 */
public abstract class DisposableWorker extends Worker {
    /**
     * 输入数据
     */
    protected final Data inputData = getInputData();

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param params  参数
     */
    public DisposableWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        // The inputData field initializer runs right after this super call returns, so the field
        // is already assigned when the next line reads it.
        super(context, params);
        inputData.getString("key_json");
    }
}
