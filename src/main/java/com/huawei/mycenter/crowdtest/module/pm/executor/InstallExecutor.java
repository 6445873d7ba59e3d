/*
 * Installs a task's package unless the same or a newer version is already present. execute goes
 * straight to installPackage when the task forces an overwrite. Otherwise it first runs an
 * EnquireExecutor and lets onInstallResult decide from the enquiry status. installPackage checks
 * the context, resolves the local package file, verifies its SHA-256 and hands the file to an
 * installer chosen by source type, which reports the final result through the same callback.
 * Failures before installation report -1.
 */
package com.huawei.mycenter.crowdtest.module.pm.executor;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import com.huawei.mycenter.crowdtest.module.pm.PackageInfoManager;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.module.pm.install.APKInstaller;
import com.huawei.mycenter.crowdtest.module.pm.install.BundleInstaller;
import com.huawei.mycenter.crowdtest.module.pm.install.SilentInstaller;
import com.huawei.mycenter.crowdtest.module.pm.install.HarmonyInstaller;
import com.huawei.mycenter.crowdtest.module.pm.install.KitInstaller;
import com.huawei.mycenter.crowdtest.module.pm.install.ApkInstallStep;

import unnamed.AppType;
import unnamed.ExecutorCallback;
import unnamed.HuaweiDeviceChecker;
import unnamed.MyCenterLog;

public class InstallExecutor extends ContextExecutor {
    public InstallExecutor(Context context, @NonNull AppType config) {
        super(context, config);
    }

    private void installPackage(@NonNull TaskInfo taskInfo, @NonNull ExecutorCallback callback) {
        Context context = getContext();
        if (context == null) {
            MyCenterLog.error("PM_InstallExecutor", "install context is null.");
            callback.onResult(-1, "context is null.");
            return;
        }

        // A null path means no local package file exists for this task and config, so nothing is
        // installed.
        String configPath = PackageInfoManager.getPackagePath(taskInfo, config);
        if (configPath == null) {
            MyCenterLog.error("PM_InstallExecutor", "install package not exist.");
            callback.onResult(-1, "package not exist.");
            return;
        }

        String pkgSHA256 = taskInfo.getSHA256();
        // The file must match the task's SHA-256 before any installer sees it; a mismatch stops
        // here with -1.
        if (!PackageInfoManager.verifyFileSha256(configPath, pkgSHA256)) {
            MyCenterLog.error("PM_InstallExecutor", "install sha256 verify error.");
            callback.onResult(-1, "sha256 verify error.");
            return;
        }
        // The INSTALL_PACKAGES check decides only the APK branch below.
        boolean isGrantInstallPermission = PermissionChecker.checkSelfPermission(context, Manifest.permission.INSTALL_PACKAGES) == PermissionChecker.PERMISSION_GRANTED;
        MyCenterLog.info("PM_InstallExecutor", "install install_packages permission grant:" + isGrantInstallPermission);

        ApkInstallStep installer = null;
        switch (taskInfo.getSourceType()) {
            case "APK":
                // Session-based silent install is used for APK only on Huawei devices holding
                // INSTALL_PACKAGES; otherwise APKInstaller opens the system install screen. BUNDLE
                // always goes to BundleInstaller, a SilentInstaller, without this check.
                if (HuaweiDeviceChecker.isHuaweiDevice() && isGrantInstallPermission) {
                    installer = new SilentInstaller(taskInfo);
                } else {
                    installer = new APKInstaller(taskInfo);
                }
                break;
            case "HARMONY":
                installer = new HarmonyInstaller(taskInfo);
                break;
            case "KIT":
                installer = new KitInstaller(taskInfo);
                break;
            case "BUNDLE":
                installer = new BundleInstaller(taskInfo);
                break;
            default:
                MyCenterLog.error("PM_InstallExecutor", "install unknown package type.");
                break;
        }

        if (installer == null) {
            callback.onResult(-1, "unknown package type.");
        } else {
            MyCenterLog.info("PM_InstallExecutor", "install start. type:" + taskInfo.getSourceType() + ", path:" + configPath);
            installer.install(context, configPath, callback);
        }
    }

    /**
     * Statuses 0 (same version) and 1 (newer installed) are passed on as the final result. Any
     * other code, such as 2, 3 or -1, starts a real install. For example, installed 100 against
     * task 120 gives 2, so the package is installed.
     */
    private void onInstallResult(ExecutorCallback callback, TaskInfo taskInfo, int status, String msg) {
        MyCenterLog.debug("PM_InstallExecutor", "execute install status:" + status + ", msg:" + msg);

        // 未安装或本地版本较低时执行真实安装流程，否则直接返回
        if (status != 0 && status != 1) {
            installPackage(taskInfo, callback);
        } else {
            MyCenterLog.debug("PM_InstallExecutor", "execute has installed or exist high version.");
            callback.onResult(status, msg);
        }
    }

    @Override
    public void execute(@NonNull TaskInfo taskInfo, @NonNull ExecutorCallback callback) {
        Context context = getContext();
        if (context == null) {
            MyCenterLog.error("PM_InstallExecutor", "execute context is null.");
            callback.onResult(-1, "context is null.");
            return;
        }

        // Only the exact string "1" forces an install; null or any other value takes the enquiry
        // path.
        if (TextUtils.equals("1", taskInfo.getIsForceOverWrite())) {
            installPackage(taskInfo, callback);
            return;
        }
        // The enquiry callback is wrapped so its status reaches the caller only through
        // onInstallResult.
        EnquireExecutor executor = new EnquireExecutor(context, config, EnquireExecutor.beforeInstallation);
        executor.execute(taskInfo, (status, msg) -> onInstallResult(callback, taskInfo, status, msg));
    }
}
