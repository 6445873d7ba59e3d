/*
 * Installs a kit package through KitInstallManager and forwards its status callbacks to the
 * executor callback. The manager may call back more than once: each status up to and including the
 * first 0 is forwarded, and later calls are dropped.
 */
package com.huawei.mycenter.crowdtest.module.pm.install;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.huawei.hms.kitinstall.KitInstallCallBack;
import com.huawei.hms.kitinstall.KitInstallManager;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.module.pm.TaskReporter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExecutorCallback;
import unnamed.MyCenterLog;

/**
 * Kit安装器
 */
public class KitInstaller extends ApkInstallStep implements KitInstallCallBack {
    private ExecutorCallback callback;
    private boolean succeeded;

    public KitInstaller(@NonNull TaskInfo taskInfo) {
        super(taskInfo);
    }

    @Override
    public void install(@NonNull Context context, @NonNull String configPath, @NonNull ExecutorCallback callback) {
        this.callback = callback;
        // installKit takes a list; here it holds only the task's package path.
        List<String> installs = new ArrayList<>();
        installs.add(configPath);
        KitInstallManager kitInstallManager = new KitInstallManager(context, this);
        kitInstallManager.installKit(installs);
        // Reported as soon as the request is issued, before any status arrives.
        TaskReporter.getInstance().reportSuccess(taskInfo, "actionInstallKit");
    }

    @Override
    public void callBack(int status, Bundle remainingTime) {
        MyCenterLog.info("PM_KitInstaller", "callBack status:" + status);
        // After a 0 has been forwarded, later statuses, failures included, are ignored, so the
        // caller sees success at most once.
        if (succeeded) {
            MyCenterLog.info("PM_KitInstaller", "already callback status success.");
            return;
        }
        if (status == 0) {
            succeeded = true;
        }
        if (callback != null) {
            callback.onResult(status, "status callback.");
        }
    }
}
