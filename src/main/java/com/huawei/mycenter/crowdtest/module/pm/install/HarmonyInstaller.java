/*
 * Installs a HarmonyOS package through HarmonyInstallManager, which needs a ticket first. install
 * stores the callback, downloads the ticket when none exists locally, and only then calls
 * installApp. The manager's answer arrives in onInstallResult and is passed on unchanged. A failed
 * ticket download reports its own status with no install attempt.
 */
package com.huawei.mycenter.crowdtest.module.pm.install;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.module.pm.HarmonyInstallManager;

import unnamed.ExecutorCallback;
import unnamed.MyCenterLog;

/**
 * 鸿蒙应用安装器
 */
public class HarmonyInstaller extends ApkInstallStep implements HarmonyInstallManager.InstallCallback {

    /**
     * Kept so onInstallResult, which gets no callback argument, can reach the caller.
     */
    private ExecutorCallback callback;

    public HarmonyInstaller(@NonNull TaskInfo taskInfo) {
        super(taskInfo);
    }

    /**
     * Only download status 0 continues to installApp; any other status becomes the final result.
     */
    private void onTicketDownloaded(Context context, String configPath, ExecutorCallback callback, int status) {
        if (status == 0) {
            HarmonyInstallManager.installApp(context, configPath, taskInfo, this);
        } else {
            callback.onResult(status, "ticket download error.");
        }
    }

    @Override
    public void onInstallResult(int status, String msg) {
        MyCenterLog.debug("PM_HarmonyInstaller", "install status:" + status + ", msg:" + msg);
        // 更新回调状态
        if (callback != null) {
            callback.onResult(status, msg);
        }
    }

    @Override
    public void install(@NonNull Context context, @NonNull String configPath, @NonNull ExecutorCallback callback) {
        this.callback = callback;
        // 预先检查本地是否存在ticket凭证
        if (!HarmonyInstallManager.isTicketExist(taskInfo, true)) {
            // 下载ticket凭证，成功后再安装
            HarmonyInstallManager.downloadTicket(taskInfo, status -> onTicketDownloaded(context, configPath, callback, status));
            return;
        }
        // 调用鸿蒙实现类进行安装
        HarmonyInstallManager.installApp(context, configPath, taskInfo, this);
    }
}
