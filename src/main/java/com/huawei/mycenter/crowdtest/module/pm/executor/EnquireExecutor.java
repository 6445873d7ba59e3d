/*
 * Reports how an installed package's version compares with the version a task asks for, through
 * the callback's status code. execute picks the path by the task's source type. APK, HARMONY and
 * BUNDLE tasks are read from the local package manager in queryApk. KIT tasks go through a
 * KitInstallWatcher, which asks the kit install service for all kits and waits for its callback.
 * The results are 0 equal, 1 installed version higher, 2 installed version lower, 3 not installed
 * or not found, and -1 for a missing context or source type, an unsupported type, or a cleared
 * watcher context.
 */
package com.huawei.mycenter.crowdtest.module.pm.executor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hms.kitinstall.KitInstallCallBack;
import com.huawei.hms.kitinstall.KitInstallManager;
import com.huawei.mycenter.crowdtest.module.pm.PackageInfoManager;
import com.huawei.mycenter.crowdtest.module.pm.bean.KitInfo;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.module.pm.TaskReporter;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.RxTimer;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.JsonUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Optional;

import unnamed.AppType;
import unnamed.ExecutorCallback;
import unnamed.MyCenterLog;

/**
 * 任务查询器：根据不同任务类型，执行版本状态查询：
 * 1、采用PackageManager的API-特定包在设备上的安装状态查询；
 * 2、下载平台类API-判断当前安装的Kit是否处于需要安装状态。
 */
public class EnquireExecutor extends ContextExecutor {
    /**
     * Used by callers that enquire before installing; executorName is read only in execute's log
     * line.
     */
    public static String beforeInstallation = "BEFORE_INSTALLATION";
    private final String executorName;

    public EnquireExecutor(Context context, @NonNull AppType config, String executorName) {
        super(context, config);
        this.executorName = executorName;
    }

    /**
     * A package that is not installed reports 3 and no version is compared; otherwise the task's
     * version code is subtracted from the installed one.
     */
    private void queryApk(@NonNull Context context, @NonNull TaskInfo taskInfo, @NonNull ExecutorCallback callback) {
        PackageInfo localPackageInfo = PackageUtils.getInstalledPackageInfo(context, taskInfo.getPackageName());
        if (localPackageInfo == null) {
            MyCenterLog.error("PM_EnquireExecutor", "queryApk, localPackageInfo(" + taskInfo.getPackageName() + ") is null");
            callback.onResult(3, "no local apk.");
            return;
        }

        // An unparsable task version code becomes 0, so any installed version counts as higher:
        // task "abc" against installed 120 gives diff -120 and result 1.
        long diff = StringParseUtil.parseLong(taskInfo.getVersionCode(), 0L) - PackageInfoManager.getAppVersion(localPackageInfo);
        // 0：版本一致；1：本地版本更高；2：本地版本较低
        int ret = diff == 0 ? 0 : (diff < 0 ? 1 : 2);
        String message = "queryApk, checkApk:" + localPackageInfo.packageName + localPackageInfo.versionCode + "->" + taskInfo.getVersionCode();
        // A higher installed version is logged at error level, a lower one at info and a match
        // only at debug.
        if (diff < 0) {
            MyCenterLog.error("PM_EnquireExecutor", message);
        } else if (diff > 0) {
            MyCenterLog.info("PM_EnquireExecutor", message);
        } else {
            MyCenterLog.debug("PM_EnquireExecutor", message);
        }
        callback.onResult(ret, "package install result.");
    }

    /**
     * Each query gets its own watcher, so retry counters and callbacks are never shared between
     * tasks.
     */
    private void startKitQuery(@NonNull Context context, @NonNull TaskInfo taskInfo, @NonNull ExecutorCallback callback) {
        new KitInstallWatcher(context, taskInfo, callback).queryKit();
    }

    /**
     * The status codes reported here are what InstallExecutor.onInstallResult uses to decide
     * whether to install.
     */
    @Override
    public void execute(@NonNull TaskInfo taskInfo, @NonNull ExecutorCallback callback) {
        String sourceType = taskInfo.getSourceType();
        MyCenterLog.info("PM_EnquireExecutor", "execute, " + executorName + ", sourceType:" + sourceType);
        Context context = getContext();
        // A null source type is rejected here because a switch on a null String would throw.
        if (context == null || sourceType == null) {
            MyCenterLog.error("PM_EnquireExecutor", "execute param error.");
            callback.onResult(-1, "param error.");
            return;
        }
        switch (sourceType) {
            case "APK":
            case "HARMONY":
            case "BUNDLE":
                queryApk(context, taskInfo, callback);
                break;
            case "KIT":
                startKitQuery(context, taskInfo, callback);
                break;
            default:
                MyCenterLog.error("PM_EnquireExecutor", "execute not support type.");
                callback.onResult(-1, "not support type.");
                break;
        }
    }

    /**
     * Ties one task and callback to a KitInstallManager whose answers arrive in callBack. queryKit
     * sends a query, and callBack either schedules another query or turns the returned bundle into
     * a status. The context is kept only through a weak reference, and queryKit reports -1 once it
     * has been cleared.
     */
    private static class KitInstallWatcher implements KitInstallCallBack {
        private final WeakReference<Context> contextRef;
        private final ExecutorCallback callback;
        private final KitInstallManager installManager;
        private final TaskInfo task;
        /**
         * Both the retry counter and the delay multiplier; it doubles after each retry, and once
         * it passes 16 no more retries are scheduled.
         */
        private int retryCount = 1;

        private KitInstallWatcher(@NonNull Context context, @NonNull TaskInfo taskInfo, @NonNull ExecutorCallback callback) {
            this.task = taskInfo;
            this.callback = callback;
            this.contextRef = new WeakReference<>(context);
            installManager = new KitInstallManager(context, this);
        }

        /**
         * The timer value is not needed; the query simply runs again with the same manager.
         */
        private void onRetryDelay(long delay) {
            queryKit();
        }

        private void queryKit() {
            MyCenterLog.info("PM_EnquireExecutor", "queryKit");
            if (contextRef.get() == null) {
                MyCenterLog.info("PM_EnquireExecutor", "queryKit context error.");
                callback.onResult(-1, "queryKit context error.");
                return;
            }
            // Nothing is read back from this call; the answer is handled in callBack, and the
            // action is reported as soon as the request is issued.
            installManager.queryAllKit();
            TaskReporter.getInstance().reportSuccess(task, "actionQueryKit");
        }

        /**
         * Starts from 3 (not found) and changes it only when the kit list under "pub_data" has an
         * entry with the task's package name. A missing name, version or bundle leaves 3. The
         * one-element array lets the lambda below write the result.
         */
        private int queryInstallState(Bundle bundle) {
            final int[] state = new int[]{3};
            String pkgName = task.getPackageName();
            String versionCode = task.getVersionCode();
            if (pkgName == null || versionCode == null || bundle == null) {
                MyCenterLog.error("PM_EnquireExecutor", "queryKitInstallState param error.");
                return state[0];
            }
            final long code = StringParseUtil.parseLong(versionCode, 0L);
            // If several entries share the package name, findAny may return any one of them.
            List<KitInfo> kitInfos = JsonUtil.parseList(bundle.getString("pub_data"), KitInfo.class);
            Optional.ofNullable(kitInfos)
                    .flatMap(kit -> kit.stream().filter(
                            info -> {
                                boolean equals = TextUtils.equals(pkgName, info.getPackageName());
                                if (equals) {
                                    MyCenterLog.info("PM_EnquireExecutor", "queryKitInstallState kit:" + info.toString());
                                }
                                return equals;
                            }
                    ).findAny())
                    .ifPresent(v -> {
                        // Kit version minus wanted version, the opposite sign to queryApk's diff
                        // but with matching codes: kit 205 against task 200 gives 5 and state 1,
                        // installed higher.
                        long diff = v.getVersionCode() - code;
                        state[0] = diff == 0 ? 0 : (diff > 0 ? 1 : 2);
                        MyCenterLog.info("PM_EnquireExecutor", "queryKitInstallState state:" + state[0]);
                    });
            return state[0];
        }

        /**
         * Result code 101 schedules a delayed retry; any other code, or 101 after the retries run
         * out, goes straight to reading the kit list from the bundle.
         */
        @Override
        public void callBack(int resultCode, Bundle remainingTime) {
            MyCenterLog.info("PM_EnquireExecutor", "KitInstallCallBack status:" + resultCode);
            if (resultCode == 101) {
                if (retryCount <= 16) {
                    // For retryCount 1, 2, 4, 8 and 16 the delays are 500, 1000, 2000, 4000 and
                    // 8000 ms, five retries in all; after that retryCount is 32 and the next 101
                    // falls through.
                    long delay = 500 * retryCount;
                    MyCenterLog.info("PM_EnquireExecutor", "retry delay:" + delay);
                    retryCount <<= 1;
                    (new RxTimer()).startTimer(delay, this::onRetryDelay);
                    return;
                }
                MyCenterLog.error("PM_EnquireExecutor", "has retry over maximal, incurable!");
            }

            int state = queryInstallState(remainingTime);
            callback.onResult(state, "kit install status.");
        }
    }
}
