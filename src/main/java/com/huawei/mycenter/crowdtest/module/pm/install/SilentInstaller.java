/*
 * Installs through a PackageInstaller session with no prompt. install creates a full-install
 * session, writes the package with writeApks, and commits it with a broadcast PendingIntent tied
 * to an InstallEventReceiver registration. The receiver's status goes to onReceiverResult. Status
 * 103 waits two seconds, then observes the context's lifecycle on the main thread, and the first
 * ON_RESUME starts polling the package manager every two seconds. Other statuses go straight to
 * the callback. Subclasses change only writeApks, as BundleInstaller does for multi-APK bundles.
 */
package com.huawei.mycenter.crowdtest.module.pm.install;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.mycenter.crowdtest.module.pm.InstallEventReceiver;
import com.huawei.mycenter.crowdtest.module.pm.PackageInfoManager;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.module.pm.TaskReporter;
import com.huawei.mycenter.util.RxTimer;
import com.huawei.mycenter.util.ThreadUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import unnamed.ExecutorCallback;
import unnamed.MyCenterLog;

/**
 * 静默安装器：使用PackageInstaller提供的静默安装能力，依赖安装包授权
 */
public class SilentInstaller extends ApkInstallStep implements LifecycleEventObserver {
    private volatile boolean firstResume = true;
    /**
     * The polling subscription; stopPolling disposes it so that polling ends after success or the
     * final failed tick.
     */
    private Disposable subscription;
    private int pollCount;
    private ExecutorCallback callback;

    public SilentInstaller(@NonNull TaskInfo taskInfo) {
        super(taskInfo);
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private void commitSession(@NonNull Context context, PackageInstaller.Session session, int id) {
        Intent intent = new Intent();
        intent.setAction("pm_install_receiver");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(context.getPackageName());
        intent.putExtra("InstallEventReceiver.EXTRA_ID", id);
        // The registration id is both the extra and the request code, so each session gets its own
        // PendingIntent; FLAG_UPDATE_CURRENT replaces the extras if one with that id already
        // exists.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The session is closed right after commit; the outcome arrives later through the
        // broadcast.
        session.commit(pendingIntent.getIntentSender());
        session.close();
        TaskReporter.getInstance().reportSuccess(taskInfo, "actionInstallPM");
    }

    private void startPolling() {
        // The first tick fires at once, then every 2000 ms on RxJava's default computation
        // scheduler.
        subscription = Observable.interval(0L, 2000L, TimeUnit.MILLISECONDS).subscribe(this::pollInstallState);
    }

    private void onReceiverResult(Context context, ExecutorCallback callback, int status, String msg) {
        // Status 103 is not final: after 2 s the installer waits for the owner to resume and then
        // polls, while a context that is not a LifecycleOwner reports 105.
        if (status == 103) {
            if (context instanceof LifecycleOwner) {
                delayObserve((LifecycleOwner) context);
            } else {
                callback.onResult(105, "context not lifecycleOwner.");
            }
        } else {
            callback.onResult(status, msg);
        }
    }

    private void pollInstallState(Long aLong) throws Throwable {
        // Ticks 1 to 10, at 0 to 18 s, check the package; tick 11, at 20 s, reports -1, so the
        // install must show up within about 18 s of the first resume.
        pollCount += 1;
        if (pollCount > 10) {
            if (callback != null) {
                callback.onResult(-1, "install failed.");
            }
            stopPolling();
            return;
        }
        boolean success = PackageInfoManager.isPackageInstalled(this.packageName, versionCode);
        if (success) {
            if (callback != null) {
                callback.onResult(0, "install success.");
            }
            stopPolling();
        }
    }

    private void observeLifecycle(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {
            MyCenterLog.error("PM_SilentInstaller", "observeLifecycle owner is null.");
            if (callback != null) {
                callback.onResult(-1, "owner is null.");
            }
        } else {
            // Runs on the main thread because observeLater posts it there, as addObserver
            // requires.
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    private void observeLater(LifecycleOwner context, long aLong) {
        ThreadUtil.runOnMainThread(() -> this.observeLifecycle(context));
    }

    /**
     * The 2 s delay comes before observing; the lifecycle hop then happens on the main thread in
     * observeLater.
     */
    private void delayObserve(LifecycleOwner context) {
        (new RxTimer()).startTimer(2000L, (aLong) -> this.observeLater(context, aLong));
    }

    private void stopPolling() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    @Override
    public void install(@NonNull Context context, @NonNull String configPath, @NonNull ExecutorCallback callback) {
        this.callback = callback;

        // 创建静默安装包会话
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        PackageInstaller installer;
        int sessionId;
        PackageInstaller.Session session;
        // Any IOException while getting the installer or creating or opening the session reports
        // 101 with no session left to abandon.
        try {
            final PackageManager pm = context.getPackageManager();
            installer = pm.getPackageInstaller();
            sessionId = installer.createSession(params);
            session = installer.openSession(sessionId);
        } catch (IOException e) {
            callback.onResult(101, "install session init error.");
            return;
        }

        // 写入安装包，并触发安装
        if (writeApks(context, session, configPath)) {
            // Registering first yields the id that commitSession puts into the PendingIntent, so
            // the receiver can route the result back here.
            int id = InstallEventReceiver.register((status, msg) -> onReceiverResult(context, callback, status, msg));
            commitSession(context, session, id);
        } else {
            // A write failure abandons the session by id and reports 102.
            installer.abandonSession(sessionId);
            callback.onResult(102, "install session write error.");
        }
    }

    protected boolean writePackage(@NonNull PackageInstaller.Session session, @NonNull File pkgFile) {
        try {
            long length = pkgFile.length();
            try (InputStream in = new FileInputStream(pkgFile);
                 OutputStream out = session.openWrite(pkgFile.getName(), 0, length)) {
                // Copies in 1 MiB chunks into a session entry named after the file and sized to
                // its full length.
                byte[] buffer = new byte[1024 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                // fsync flushes the written bytes before the streams close and the session is
                // committed.
                session.fsync(out);
            }
            return true;
        } catch (IOException | SecurityException e) {
            Log.e("PM_SilentInstaller", "writePackage error.");
        }
        // Reached only after an exception; the session is closed here, and install then abandons
        // it by id.
        session.close();
        return false;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // 只处理第一次 ON_RESUME 事件
        if (event == Lifecycle.Event.ON_RESUME && firstResume) {
            firstResume = false;
            // 检测安装包是否安装成功
            startPolling();
        }
    }

    /**
     * Writes the single package file; BundleInstaller overrides this to write several APKs into
     * the same session.
     */
    protected boolean writeApks(@NonNull Context context, @NonNull PackageInstaller.Session session, @NonNull String configPath) {
        return writePackage(session, new File(configPath));
    }
}
