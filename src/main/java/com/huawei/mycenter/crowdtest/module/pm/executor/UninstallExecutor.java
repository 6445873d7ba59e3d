/*
 * Uninstalls a task's package in one of two ways. When the task asks for silent uninstall and a
 * delete permission is granted, it uses PackageInstaller; otherwise it opens the system delete
 * screen. The delete screen, and installer status 103, give no direct result, so the executor
 * watches the host's lifecycle: after the host resumes it waits 2 s, then counts success if the
 * package is gone or its version dropped below the one recorded at the start. waitingForCallback
 * is shared between the installer callback and the lifecycle check, so once one of them has
 * reported, the other stays silent. execute must set callback, targetPackage and initVersion
 * before any of these paths run.
 */
package com.huawei.mycenter.crowdtest.module.pm.executor;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.crowdtest.module.pm.InstallEventReceiver;
import com.huawei.mycenter.crowdtest.module.pm.TaskReporter;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.util.PackageUtils;

import java.util.Optional;

import unnamed.AppType;
import unnamed.ExecutorCallback;
import unnamed.MyCenterLog;

public class UninstallExecutor extends ContextExecutor implements LifecycleEventObserver {
    private static final String TAG = "PM_UninstallExecutor";
    /**
     * Main-thread handler for the delayed lifecycle registration and the delayed result check.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The version read before uninstalling; with initVersion 120, a later version 110 counts as
     * success even though the package is still installed.
     */
    private long initVersion;
    private String targetPackage;
    private ExecutorCallback callback;
    /**
     * Volatile because it is written from the installer result callback and read in posts on the
     * main thread.
     */
    private volatile boolean waitingForCallback;

    public UninstallExecutor(Context context, @NonNull AppType taskType) {
        super(context, taskType);
    }

    /**
     * Uses the application context rather than the possibly released host. If the package is still
     * installed at the same or a higher version, the result is false.
     */
    private boolean checkUninstallResult() {
        Context context = ApplicationManager.getInstance().getApplicationContext();
        boolean installed = PackageUtils.isAppInstalled(context, targetPackage);
        long version = PackageUtils.getVersionCode(context, targetPackage);
        MyCenterLog.info(TAG, "checkUninstallResult isInstalled:" + installed
            + ", currentVersion:" + version + ", initVersion:" + initVersion);
        return !installed || version < initVersion;
    }

    /**
     * A null owner ends the task with -1. The flag is set before adding the observer because
     * LifecycleRegistry replays events up to the current state, so an already resumed host fires
     * ON_RESUME at once.
     */
    private void observeLifecycle(LifecycleOwner owner) {
        if (owner == null) {
            MyCenterLog.error(TAG, "observeLifecycle owner is null.");
            if (callback != null) {
                callback.onResult(-1, "owner is null.");
            }
            return;
        }
        waitingForCallback = true;
        owner.getLifecycle().addObserver(this);
    }

    /**
     * A cleared flag means a result was already delivered; otherwise the flag is cleared first, so
     * later resume checks report nothing.
     */
    private void handleUninstallCheck() {
        if (!waitingForCallback) {
            MyCenterLog.info(TAG, "onStateChanged system has callback.");
        } else {
            waitingForCallback = false;
            if (checkUninstallResult()) {
                MyCenterLog.info(TAG, "onStateChanged uninstall success.");
                if (callback != null) {
                    callback.onResult(0, "uninstall success.");
                }
            } else {
                MyCenterLog.error(TAG, "onStateChanged uninstall failed.");
                if (callback != null) {
                    callback.onResult(-1, "uninstall failed.");
                }
            }
        }
    }

    /**
     * Status 103 does not finish the task: it hands over to lifecycle observation, or reports 105
     * if the context cannot be observed. Any other status ends the wait and is passed on
     * unchanged.
     */
    private void onUninstallCallback(Context context, ExecutorCallback executorCallback, int status, String message) {
        MyCenterLog.info(TAG, "uninstall callback " + status + "|" + message);
        if (status == 103) {
            if (context instanceof LifecycleOwner) {
                postObserveLifecycle((LifecycleOwner) context);
            } else {
                executorCallback.onResult(105, "context not lifecycleOwner.");
            }
        } else {
            waitingForCallback = false;
            executorCallback.onResult(status, message);
        }
    }

    private void postObserveLifecycle(LifecycleOwner owner) {
        // Observation starts 500 ms later, not immediately.
        mainHandler.postDelayed(() -> observeLifecycle(owner), 500);
    }

    @SuppressLint({"UnspecifiedImmutableFlag", "MissingPermission"})
    private void uninstallSilently(@NonNull Context context, @NonNull TaskInfo taskInfo,
                                   @NonNull ExecutorCallback executorCallback) {
        // The id returned by the receiver is used both as the request code and as an extra, so
        // each result broadcast is routed back to this lambda and the pending intents do not
        // overwrite one another.
        int id = InstallEventReceiver.register((status, message) ->
            onUninstallCallback(context, executorCallback, status, message));
        try {
            Intent intent = new Intent();
            intent.setAction("pm_install_receiver");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(context.getPackageName());
            intent.putExtra("InstallEventReceiver.EXTRA_ID", id);
            PendingIntent pi = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
            // A null PackageManager, or a null installer, both end up as null here.
            PackageInstaller installer = Optional.ofNullable(context.getPackageManager())
                .map(PackageManager::getPackageInstaller).orElse(null);
            if (installer == null) {
                MyCenterLog.error(TAG, "silenceUninstall, packageManager or packageInstaller is null");
                executorCallback.onResult(-1, "packageManager or packageInstaller is null");
            } else {
                installer.uninstall(targetPackage, pi.getIntentSender());
            }
        } catch (IllegalArgumentException e) {
            MyCenterLog.error(TAG, "silenceUninstall, Unknown package: " + targetPackage);
            executorCallback.onResult(-1, "Unknown package: " + targetPackage);
        } catch (NullPointerException e) {
            MyCenterLog.error(TAG, "silenceUninstall, NullPointerException");
            executorCallback.onResult(-1, "NullPointerException");
        }
        // The action is reported whether or not the uninstall request could be sent.
        TaskReporter.getInstance().reportSuccess(taskInfo, "actionUninstallByPM");
    }

    /**
     * Both paths need a lifecycle owner, because their result comes only from the resume check: a
     * non-owner context reports 110 and a failed jump reports 111.
     */
    private void uninstallWithFallback(Context context, @NonNull TaskInfo taskInfo,
                                       @NonNull ExecutorCallback executorCallback) {
        if (!(context instanceof LifecycleOwner)) {
            MyCenterLog.error(TAG, "context not lifecycle owner.");
            executorCallback.onResult(110, "context not lifecycle owner.");
        } else if (uninstallByIntent(context, taskInfo)) {
            postObserveLifecycle((LifecycleOwner) context);
        } else {
            MyCenterLog.error(TAG, "jump error.");
            executorCallback.onResult(111, "jump error.");
        }
    }

    /**
     * Builds an ACTION_DELETE intent with a URI such as "package:com.example.app" and reports the
     * action whatever the jump result.
     */
    private boolean uninstallByIntent(@NonNull Context context, @NonNull TaskInfo taskInfo) {
        MyCenterLog.info(TAG, "uninstallByIntent: " + targetPackage);
        Uri packageUri = Uri.parse("package:" + targetPackage);
        Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);
        boolean result = JumpUtil.jumpInternal(context, intent);
        TaskReporter.getInstance().reportSuccess(taskInfo, "actionUninstallByIntent");
        return result;
    }

    @Override
    public void execute(@NonNull TaskInfo taskInfo, @NonNull ExecutorCallback executorCallback) {
        // The weakly held context may already be gone; in that case the task fails with -1.
        Context context = getContext();
        if (context == null) {
            MyCenterLog.error(TAG, "execute context error.");
            executorCallback.onResult(-1, "context error.");
            return;
        }
        // Stored in fields because the installer callback and the lifecycle check read them later.
        callback = executorCallback;
        targetPackage = taskInfo.getPackageName();
        // Must be read before the uninstall starts, so the later check has a baseline to compare
        // against.
        initVersion = PackageUtils.getVersionCode(context, targetPackage);
        MyCenterLog.info(TAG, "execute packageName:" + targetPackage
            + ", initVersion:" + initVersion + ", isSilenceUninstall: " + taskInfo.isSilenceUninstall());
        if (!taskInfo.isSilenceUninstall()) {
            uninstallWithFallback(context, taskInfo, executorCallback);
            return;
        }
        // Either permission enables the installer path; REQUEST_DELETE_PACKAGES is checked only on
        // API 26 and above.
        boolean request = PermissionChecker.checkSelfPermission(context,
            "android.permission.DELETE_PACKAGES") == PackageManager.PERMISSION_GRANTED;
        boolean requestPackage = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestPackage = PermissionChecker.checkSelfPermission(context,
                "android.permission.REQUEST_DELETE_PACKAGES") == PackageManager.PERMISSION_GRANTED;
        }
        MyCenterLog.info(TAG, "execute permission grantResult delete_packages:" + request
            + ", request_delete_packages:" + requestPackage);
        if (request || requestPackage) {
            uninstallSilently(context, taskInfo, executorCallback);
        } else {
            uninstallWithFallback(context, taskInfo, executorCallback);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Every ON_RESUME while waiting posts a check 2000 ms later; the flag makes every check
        // after the first a no-op.
        if (waitingForCallback && event == Lifecycle.Event.ON_RESUME) {
            mainHandler.postDelayed(this::handleUninstallCheck, 2000);
        }
    }
}
