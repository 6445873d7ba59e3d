/*
 * Base for one way of installing a crowd-test task's downloaded package; the constructor keeps the
 * task and copies its package name and version code for subclasses.
 */
package com.huawei.mycenter.crowdtest.module.pm.install;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;

import unnamed.ExecutorCallback;

public abstract class ApkInstallStep {
    protected final TaskInfo taskInfo;
    protected final String packageName;
    protected final String versionCode;

    public ApkInstallStep(@NonNull TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
        packageName = taskInfo.getPackageName();
        versionCode = taskInfo.getVersionCode();
    }

    /**
     * Subclasses install the file at path off the main thread, reporting through callback.
     */
    @WorkerThread
    public abstract void install(@NonNull Context context, @NonNull String path, @NonNull ExecutorCallback callback);
}
