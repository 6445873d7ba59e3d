/*
 * Fetches upgrade tasks from the server and keeps only those newer than the installed app, handing
 * them on through a callback or an Observable. requestBetaTasks sends the device's beta and
 * ticket-support flags, then filters the response through isUpgradable. requestTasksObservable
 * turns the callback into one emission, or an error for the work chain.
 */
package com.huawei.mycenter.crowdtest.module.work;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.module.pm.PackageInfoManager;
import com.huawei.mycenter.crowdtest.module.pm.HarmonyInstallManager;
import com.huawei.mycenter.crowdtest.module.work.model.bean.BetaTask;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.StringParseUtil;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import unnamed.AppContext;
import unnamed.MyCenterLog;
import unnamed.SystemConfigUtil;
import unnamed.UpgradeAppRequestApi;
import io.reactivex.rxjava3.core.Observable;

/**
 * 网络请求
 */
public class WorkRepositories {
    /**
     * A task qualifies only when its app is installed and the task's version is strictly higher;
     * for example, task version "120" over installed 118 passes, while equal versions, a null task
     * or a missing package fail.
     */
    private static boolean isUpgradable(BetaTask betaTask) {
        String log;
        if (betaTask == null) {
            log = "predicateUpgrade betaTask is null.";
        } else {
            Context context = AppContext.getContext();
            // A version string that cannot be parsed becomes 0, which is never higher than an
            // installed version, so such a task is dropped.
            long version = StringParseUtil.parseLong(betaTask.getThrVersionCode(), 0L);
            PackageInfo packageInfo = PackageUtils.getInstalledPackageInfo(context, betaTask.getThrPackageName());
            if (packageInfo != null) {
                long locVersion = PackageInfoManager.getAppVersion(packageInfo);
                log = "predicateUpgrade pkg:" + betaTask.getThrPackageName()
                        + ", id:" + betaTask.getTaskID()
                        + ", version:" + locVersion + ", taskVersion:" + version;

                MyCenterLog.info("WM-WorkRepositories", log);
                return version > locVersion;
            }

            log = "predicateUpgrade get packageInfo error, pkg:" + betaTask.getThrPackageName() +
                    ", taskVersion:" + version;
        }
        MyCenterLog.error("WM-WorkRepositories", log);
        return false;
    }

    public static void requestBetaTasks(@NonNull Consumer<List<BetaTask>> consumer) {
        UpgradeAppRequestApi requestApi = new UpgradeAppRequestApi();
        requestApi.queryData(request -> {
            // Tells the server whether this is a beta device (1 or 0) and whether ticket
            // verification is supported.
            request.setBetaDevice(SystemConfigUtil.isBetaUser() ? 1 : 0);
            request.setSupportOS(HarmonyInstallManager.isSupportTicketVerify());
        }, respData -> {
            String message;
            // A non-zero code, an empty task list, or a list in which no task is upgradable all
            // end with null passed to the consumer.
            if (!"0".equals(respData.getResultCode())) {
                message = "request upgradeApp error. code:" + respData.getResultCode()
                        + ", msg:" + respData.getResultMessage();

            } else {
                List<BetaTask> betaTasks = respData.getBetaTasks();
                if (betaTasks == null || betaTasks.isEmpty()) {
                    message = "request upgradeApp empty data.";
                } else {
                    List<BetaTask> upgradeTasks = betaTasks.stream()
                            .filter(WorkRepositories::isUpgradable)
                            .collect(Collectors.toList());
                    if (!upgradeTasks.isEmpty()) {
                        // Only a non-empty filtered list is passed on, after which the method
                        // returns before the error path.
                        consumer.accept(upgradeTasks);
                        return;
                    }
                    message = "request filter data empty.";
                }
            }
            MyCenterLog.error("WM-WorkRepositories", message);
            consumer.accept(null);
        });
    }

    @NonNull
    static Observable<List<BetaTask>> requestTasksObservable() {
        // Captured when the Observable is built, so the reported duration includes the time until
        // subscription.
        long startTime = System.currentTimeMillis();
        return Observable.create(emitter -> {
            requestBetaTasks(betaTasks -> {
                if (emitter.isDisposed()) return;
                // null from requestBetaTasks becomes an error, so subscribers only ever receive a
                // non-empty list.
                if (betaTasks != null) {
                    MyCenterLog.info("WM-WorkRepositories", "request work data success.");
                    WorkReporter.reportSuccess("dataRequest", startTime);
                    emitter.onNext(betaTasks);
                } else {
                    WorkReporter.reportFailure("dataRequest", startTime);
                    emitter.onError(new Throwable("request work data failed."));
                }
            });
        });
    }
}
