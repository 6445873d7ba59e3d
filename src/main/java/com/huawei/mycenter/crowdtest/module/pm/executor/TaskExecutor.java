/*
 * Base type for task executors: each keeps the app config it was built with and implements
 * execute, which reports its outcome through the callback on a worker thread.
 */
package com.huawei.mycenter.crowdtest.module.pm.executor;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;

import unnamed.AppType;
import unnamed.ExecutorCallback;

public abstract class TaskExecutor {
    protected AppType config;

    public TaskExecutor(@NonNull AppType config) {
        this.config = config;
    }

    @WorkerThread
    public abstract void execute(@NonNull TaskInfo taskInfo, @NonNull ExecutorCallback callback);
}
