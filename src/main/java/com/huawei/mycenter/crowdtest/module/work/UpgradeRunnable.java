/*
 * Fetches the beta tasks that can be upgraded, runs them through an UpgradeBus, and reports the
 * run as a whole through onSuccess or onFailure, which a subclass supplies. run subscribes to a
 * chain that first checks the work conditions and then requests the tasks; an error from either
 * step goes to onFailure, otherwise the tasks are converted to TaskInfo objects and upgraded.
 */
package com.huawei.mycenter.crowdtest.module.work;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.module.work.model.bean.BetaTask;
import com.huawei.mycenter.crowdtest.util.SourceTypeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import unnamed.MyCenterLog;

abstract class UpgradeRunnable implements Runnable {
    @NonNull
    private List<TaskInfo> toTaskInfos(List<BetaTask> betaTasks) {
        if (betaTasks == null) return new ArrayList<>();
        return betaTasks.stream().filter(Objects::nonNull).map(task -> {
            TaskInfo taskInfo = new TaskInfo();
            taskInfo.setTaskId(task.getTaskID());
            taskInfo.setApkPath(task.getDownloadUrl());
            taskInfo.setSourceType(SourceTypeUtil.toSourceType(task.getAppType()));
            taskInfo.setVersionName(task.getThrVersionName());
            taskInfo.setApkSize(task.getSize());
            taskInfo.setPackageName(task.getThrPackageName());
            taskInfo.setVersionCode(task.getThrVersionCode());
            taskInfo.setSHA256(task.getSha256());
            taskInfo.setAppName(task.getAppName());
            taskInfo.setAppID(task.getAppID());
            return taskInfo;
        }).collect(Collectors.toList());
    }

    /**
     * Blocks in runFlows until every flow has finished, then calls onSuccess whatever the
     * individual flows reported.
     */
    private void runUpgrade(List<BetaTask> betaTasks) throws Throwable {
        List<TaskInfo> tasks = toTaskInfos(betaTasks);
        UpgradeBus upgradeBus = new UpgradeBus(tasks);
        upgradeBus.runFlows();
        onSuccess();
    }

    abstract void onSuccess();

    abstract void onFailure();

    @SuppressLint("CheckResult")
    @Override
    public void run() {
        // Each stage emits once or errors, so runUpgrade runs only when both the conditions and
        // the task request succeed.
        WorkConditions.predicateConditions()
                .flatMap(aBoolean -> WorkRepositories.requestTasksObservable())
                .subscribe(this::runUpgrade, throwable -> onRunError(throwable));
    }

    private void onRunError(Throwable throwable) throws Throwable {
        String log = "run error. message:" + throwable.getMessage();
        MyCenterLog.error("WM-UpgradeRunnable", log);
        onFailure();
    }
}
