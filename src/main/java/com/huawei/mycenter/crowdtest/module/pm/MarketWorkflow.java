/*
 * Drives one crowd-test task through the update SDK. startUpdateCheck sets the service zone and
 * requests an update check for the target package, and the SDK calls back onUpdateInfo on this
 * object. Status 7 sends the user straight to the app market page. Every other status, including a
 * missing one, schedules an uninstall on a background thread, and a successful uninstall leads to
 * the market jump after a 2000 ms timer. Each step reports through TaskReporter, and each step
 * that needs the context re-reads it from the weak reference and stops when it is gone.
 */
package com.huawei.mycenter.crowdtest.module.pm;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.module.pm.executor.UninstallExecutor;
import com.huawei.mycenter.util.RxTimer;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.updatesdk.UpdateSdkAPI;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Optional;

import unnamed.AppType;
import unnamed.MyCenterAnalytics;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;

/**
 * This class represents the workflow in the app market.
 */
public class MarketWorkflow implements CheckUpdateCallBack {
    private static final String TAG = "PM_MarketWorkflow";

    /**
     * Held weakly so a pending SDK callback or timer does not keep the context alive; every use
     * must handle null.
     */
    private final WeakReference<Context> contextRef;

    private final TaskInfo taskInfo;

    /**
     * Milliseconds to wait after a successful uninstall before jumping to the market.
     */
    private static final long DELAY = 2000;

    /**
     * workflow in the app market
     *
     * @param context The ability context
     * @param task the task to check
     */
    public MarketWorkflow(Context context, @NonNull TaskInfo task) {
        this.contextRef = new WeakReference<>(context);
        this.taskInfo = task;
    }

    private void jumpMarket() {
        Context context = contextRef.get();
        if (context == null) {
            MyCenterLog.e(TAG, "jumpMarket context error.");
            return;
        }
        String packageName = taskInfo.getPackageName();
        MyCenterLog.d(TAG, "jumpMarket packageName:" + packageName);
        JumpUtil.gotoAppMarket(context, packageName);
        TaskReporter.getInstance().reportSuccess(taskInfo, "actionJumpMarket");
    }

    /**
     * onUninstallDelayed
     *
     * @param delta timer value
     */
    private void onUninstallDelayed(long delta) {
        // The timer value is ignored; the delay only places the market jump after the uninstall.
        jumpMarket();
    }

    /**
     * Only code 0 continues to the delayed market jump and the analytics event. Any other code is
     * reported and logged, and the workflow stops there.
     */
    private void onUninstallResult(int code, String message) {
        TaskReporter.getInstance().report(taskInfo, "unInstall", String.valueOf(code), message);
        if (code == 0) {
            new RxTimer().startTimer(DELAY, this::onUninstallDelayed);
            reportUninstallSuccess();
            return;
        }
        MyCenterLog.e(TAG, "uninstall failed status:" + code + ", message:" + message);
    }

    private void reportUninstallSuccess() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("taskid", taskInfo.getTaskId());
        params.put("clickKey", "UNINSTALL_APP_SUCCESSFUL");
        MyCenterAnalytics.reportEventWithParams("", "UNINSTALL_APP_SUCCESSFUL", params);
    }

    /**
     * Scheduled through ThreadUtil to run off the main thread; the result arrives in
     * onUninstallResult.
     */
    @WorkerThread
    private void uninstall() {
        Context context = contextRef.get();
        if (context == null) {
            MyCenterLog.e(TAG, "uninstall context error.");
            return;
        }

        UninstallExecutor uninstallExecutor = new UninstallExecutor(context, AppType.EXPERIENCE);
        uninstallExecutor.execute(taskInfo, this::onUninstallResult);
    }

    @Override
    public void onMarketInstallInfo(Intent intent) {
        // Do nothing
    }

    @Override
    public void onMarketStoreError(int i) {
        // Do nothing
    }

    @WorkerThread
    public void startUpdateCheck() {
        Context context = contextRef.get();
        if (context == null) {
            MyCenterLog.e(TAG, "start context error.");
            return;
        }

        // get 'country_code_prefer_key', defaulting to the issue country code
        String serviceZone = PreferenceManager.getInstance().getString(
            "country_code_prefer_key", GrsUtil.getInstance().getIssueCountryCode());
        String packageName = taskInfo.getPackageName();
        MyCenterLog.d(TAG, "start checkTargetAppUpdate packageName:" + packageName + ", serviceZone:" + serviceZone);
        // The zone is set before checkTargetAppUpdate so that the check uses it. The saved
        // preference takes priority over the issue country code.
        UpdateSdkAPI.setServiceZone(serviceZone);
        UpdateSdkAPI.checkTargetAppUpdate(context, packageName, this);
        // Reported when the check is requested, not when its result comes back.
        TaskReporter.getInstance().reportSuccess(taskInfo, "actionCheckUpdate");
    }

    @Override
    public void onUpdateInfo(Intent intent) {
        if (intent == null) {
            MyCenterLog.e(TAG, "onUpdateInfo intent error.");
            return;
        }

        // A missing status reads as -99, matches no case and takes the default branch, which
        // uninstalls.
        int status = intent.getIntExtra("status", -99);
        MyCenterLog.d(TAG, "onUpdateInfo status:" + status);

        int failCause = intent.getIntExtra("failcause", -99);
        String failReason = intent.getStringExtra("failreason");
        String errorMsg = "code:" + failCause + ", reason:" + failReason;
        TaskReporter.getInstance().report(taskInfo, "checkUpdate", String.valueOf(status), errorMsg);
        switch (status) {
            case 7:
                // The upgrade list is only logged, with null entries skipped. The market jump
                // happens whether or not the list is present.
                Optional.ofNullable(intent.<ApkUpgradeInfo>getParcelableArrayListExtra("updatesdk_update_info_list"))
                    .ifPresent(upgradeInfos -> upgradeInfos.stream()
                        .filter(Objects::nonNull)
                        .forEach(upgradeInfo -> MyCenterLog.d(TAG,
                            "upgradeInfo name:" + upgradeInfo.getName_() + ", package:" + upgradeInfo.getPackage_()
                                + ", version:" + upgradeInfo.getVersionCode_()
                                + ", oldVersion:" + upgradeInfo.getOldVersionCode_())));
                jumpMarket();
                break;
            // Case 3 and the default branch both uninstall; the default also logs the failure
            // cause and reason.
            case 3:
                ThreadUtil.runOrScheduleBackground(this::uninstall);
                break;
            default:
                MyCenterLog.e(TAG, "onUpdateInfo error " + errorMsg);
                ThreadUtil.runOrScheduleBackground(this::uninstall);
                break;
        }
    }

    @Override
    public void onUpdateStoreError(int i) {
        // Do nothing
    }
}
