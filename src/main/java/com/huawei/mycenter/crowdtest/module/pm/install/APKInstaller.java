/*
 * Installs a single APK by opening the system installer on a content URI from the app's
 * FileProvider, then learns the outcome when the user returns to the calling screen. install fires
 * the intent and, on the main thread, registers this object as a lifecycle observer of the
 * context. The first ON_RESUME not skipped by awaitingPause checks whether the package and version
 * are installed and reports 0 or -1. Setup failures report 110, when the context is not a
 * LifecycleOwner, or 111, when no URI exists or the jump fails.
 */
package com.huawei.mycenter.crowdtest.module.pm.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.crowdtest.module.pm.PackageInfoManager;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.module.pm.TaskReporter;

import java.io.File;

import unnamed.ExecutorCallback;
import unnamed.MyCenterLog;

/**
 * apk安装器：使用FileProvider提供的共享访问能力
 */
public class APKInstaller extends ApkInstallStep implements LifecycleEventObserver {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cleared on the first counted ON_RESUME, so the check and callback happen once per installer.
     */
    private volatile boolean pendingResume = true;
    /**
     * Set when the owner is still resumed at registration, so the replayed ON_RESUME is skipped until a pause.
     */
    private volatile boolean awaitingPause = false;
    private ExecutorCallback callback;

    public APKInstaller(@NonNull TaskInfo taskInfo) {
        super(taskInfo);
    }

    /**
     * Returns false when FileProvider cannot map the file, for example a path outside its
     * configured roots.
     */
    private boolean launchInstallIntent(@NonNull Context context, File packageFile) {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        Uri packageUri = null;
        try {
            packageUri = FileProvider.getUriForFile(context, "com.huawei.mycenter.fileprovider", packageFile);
        } catch (Exception e) {
            MyCenterLog.error("PM_APKInstaller", "installAPK fileProvider getUriForFile error.");
        }
        if (packageUri == null) {
            return false;
        }
        // The read grant lets the installer app open the content URI.
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.setDataAndType(packageUri, "application/vnd.android.package-archive");
        boolean jumped = JumpUtil.jumpInternal(context, installIntent);
        // The action is reported once a URI exists, whether or not the jump succeeded.
        TaskReporter.getInstance().reportSuccess(taskInfo, "actionInstallApk");
        return jumped;
    }

    private void observeOwner(Context context) {
        addLifecycleObserver((LifecycleOwner) context);
    }

    @MainThread
    private void addLifecycleObserver(@NonNull LifecycleOwner owner) {
        // A new observer receives replayed events up to the current state, so an owner already
        // RESUMED would deliver an immediate ON_RESUME before the user has seen the installer.
        awaitingPause = owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void install(@NonNull Context context, @NonNull String configPath, @NonNull ExecutorCallback callback) {
        this.callback = callback;
        String errMsg;
        int errCode;
        if (!(context instanceof LifecycleOwner)) {
            errCode = 110;
            errMsg = "context not lifecycle owner.";
            MyCenterLog.error("PM_APKInstaller", "context not lifecycle owner.");
        } else if (launchInstallIntent(context, new File(configPath))) {
            // Registration is posted to the main looper because addLifecycleObserver is a
            // main-thread method and install can be reached from execute on a worker thread.
            handler.post(() -> observeOwner(context));
            return;
        } else {
            errCode = 111;
            errMsg = "jump error.";
            MyCenterLog.error("PM_APKInstaller", "jump error.");
        }
        callback.onResult(errCode, errMsg);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // A pause, such as the installer screen covering the activity, lets the next ON_RESUME be
        // counted.
        if (event == Lifecycle.Event.ON_PAUSE) {
            awaitingPause = false;
            return;
        }
        if (event != Lifecycle.Event.ON_RESUME || awaitingPause) {
            return;
        }
        if (!pendingResume) {
            return;
        }
        // 只处理第一次 ON_RESUME 事件
        pendingResume = false;
        // Uses the package name and version held by ApkInstallStep; if the user cancels in the
        // installer, the check fails and -1 is reported.
        boolean success = PackageInfoManager.isPackageInstalled(packageName, versionCode);
        if (success) {
            MyCenterLog.info("PM_APKInstaller", "onStateChanged install success.");
            if (callback != null) {
                callback.onResult(0, "install success.");
            }
        } else {
            MyCenterLog.error("PM_APKInstaller", "onStateChanged install failed.");
            if (callback != null) {
                callback.onResult(-1, "install failed.");
            }
        }
    }
}
