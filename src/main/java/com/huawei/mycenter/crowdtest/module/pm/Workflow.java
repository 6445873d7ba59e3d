/*
 * Runs one update task through three steps: an install check, a download and an install, reporting
 * each result to the registered ProgressCallback listeners. start runs EnquireExecutor.
 * onStartInstallStatus then ends the flow, goes straight to install when a verified package is
 * already on disk, or starts DownloadExecutor. A successful download calls startInstall. The
 * install callback deletes the package on success and then finishes. Stage 1 events carry download
 * results and stage 2 events carry the final outcome. Every ending path calls reset, which drops
 * the context and listeners and removes the flow from FlowWorks under its workKey.
 */
package com.huawei.mycenter.crowdtest.module.pm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.module.pm.executor.DownloadExecutor;
import com.huawei.mycenter.crowdtest.module.pm.executor.EnquireExecutor;
import com.huawei.mycenter.crowdtest.module.pm.executor.InstallExecutor;
import com.huawei.mycenter.util.ThreadUtil;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppType;
import unnamed.DownloadProgressCallback;
import unnamed.MyCenterLog;
import unnamed.ProgressCallback;

/**
 * 任务工作流
 */
public class Workflow {
    private static final String LOG_TAG = "PM_Workflow";
    /**
     * Every workflow uses UPDATE, so getPackageDir always places its packages in the internal
     * update directory.
     */
    private static final AppType appType = AppType.UPDATE;
    /**
     * A copy-on-write list lets attach add a listener from another thread while a notify loop is
     * iterating, without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<ProgressCallback> listeners = new CopyOnWriteArrayList<>();
    private final TaskInfo taskInfo;
    private final String workKey;
    /**
     * Held weakly so the flow does not keep an Activity alive; attach may swap it for a newer
     * context.
     */
    private WeakReference<Context> contextRef;
    /**
     * Volatile so a start call on another thread sees that the flow is already running.
     */
    private volatile boolean running;

    Workflow(Context context, @NonNull TaskInfo taskInfo,
             @NonNull String workKey, @NonNull ProgressCallback callback) {
        this.contextRef = new WeakReference<>(context);
        this.taskInfo = taskInfo;
        this.workKey = workKey;
        this.listeners.add(callback);
    }

    private void reset() {
        this.contextRef.clear();
        this.contextRef = null;
        // With the listener list emptied, any later executor callback delivers events to no one.
        this.listeners.clear();
        this.running = false;
        FlowWorks.removeFlow(workKey);
    }

    private void startDownload() {
        // Each stage gets its own random report id, so its start and finish reports pair up.
        final String reportId = UUID.randomUUID().toString();
        TaskReporter.getInstance().startReport(reportId, taskInfo, "download");
        DownloadExecutor executor = new DownloadExecutor(appType);
        executor.execute(taskInfo, new DownloadProgressCallback() {
            @Override
            public void onProgress(int progress) {
                MyCenterLog.info(LOG_TAG, "download package progress:" + progress);
                notifyProgress(progress);
            }

            @Override
            public void onResult(int status, @NonNull String msg) {
                TaskReporter.getInstance().finishReport(reportId, String.valueOf(status), msg);
                // A stage 1 event is sent for every download result, including success, before the
                // install begins.
                notifyListeners(1, status, msg);
                if (status == 0) {
                    startInstall();
                } else {
                    MyCenterLog.error(LOG_TAG, "download error status:" + status + ", msg:" + msg);
                    reset();
                }
            }
        });
    }

    private void startInstall() {
        Context context = contextRef.get();
        if (context == null) {
            MyCenterLog.error(LOG_TAG, "install context error.");
            // With the context gone, no install can run, so the flow ends with a stage 2 event of
            // status -1.
            finish(-1, "install context error.");
            return;
        }
        final String reportId = UUID.randomUUID().toString();
        TaskReporter.getInstance().startReport(reportId, taskInfo, "installApp");
        InstallExecutor executor = new InstallExecutor(context, appType);
        executor.execute(taskInfo, (status, msg) -> onInstallCallback(reportId, status, msg));
    }

    private void finish(int status, String msg) {
        notifyListeners(2, status, msg);
        reset();
    }

    private void onInstallCallback(String reportId, int status, String msg) {
        MyCenterLog.warn(LOG_TAG, "install callback status:" + status + ", msg:" + msg);
        TaskReporter.getInstance().finishReport(reportId, String.valueOf(status), msg);
        if (status == 0) {
            // delete package
            boolean deleteResult = PackageInfoManager.deletePackage(taskInfo, appType);
            MyCenterLog.info(LOG_TAG, "install success & delete package result:" + deleteResult);
        }
        // finish, and with it the listener callbacks and reset, runs through
        // ThreadUtil.runOrScheduleBackground rather than directly in the install callback.
        ThreadUtil.runOrScheduleBackground(() -> finish(status, msg));
    }

    private void onStartInstallStatus(int status, String msg) {
        MyCenterLog.info(LOG_TAG, "start install status code:" + status + ", msg:" + msg);
        TaskReporter.getInstance().report(taskInfo, "queryInstall", String.valueOf(status), msg);
        // Enquiry statuses 0 and 1 end the flow with a stage 2 event and no download; any other
        // status goes on to check the local package.
        switch (status) {
            case 0:
            case 1:
                MyCenterLog.info(LOG_TAG, "start has installed or exist high version.");
                notifyListeners(2, status, msg);
                reset();
                break;
            default:
                // 判断是否已下载
                int downloadStatus = PackageInfoManager.queryDownloadStatus(taskInfo, appType);
                MyCenterLog.info(LOG_TAG, "start download status code:" + downloadStatus);
                TaskReporter.getInstance().report(taskInfo, "queryDownload",
                        String.valueOf(downloadStatus), "download status.");
                // Statuses 2, 3 and 4 start a fresh download, and 0 means a verified file is on
                // disk, so install starts at once. Any other status ends the flow with a stage 1
                // event: -1, 1 for a hash mismatch or 5 for a size mismatch.
                switch (downloadStatus) {
                    case 2:
                    case 3:
                    case 4:
                        startDownload();
                        break;
                    case 0:
                        notifyListeners(1, downloadStatus, msg);
                        startInstall();
                        break;
                    default:
                        notifyListeners(1, downloadStatus, "start download failed.");
                        reset();
                }
                break;
        }
    }

    private void notifyProgress(int progress) {
        for (ProgressCallback callback : listeners) {
            callback.onProgress(progress);
        }
    }

    private void notifyListeners(int stage, int status, String msg) {
        for (ProgressCallback callback : listeners) {
            callback.onEvent(stage, status, msg);
        }
    }

    void attach(Context context, @NonNull ProgressCallback callback) {
        // The stored context is replaced when it has been collected or when the new one is a
        // LifecycleOwner such as an Activity; the callback is added in every case.
        if (this.contextRef.get() == null || context instanceof LifecycleOwner) {
            this.contextRef.clear();
            this.contextRef = new WeakReference<>(context);
        }
        this.listeners.add(callback);
    }

    @WorkerThread
    public void start() {
        // A second start while running is ignored, but callbacks added through attach still
        // receive this run's events.
        if (running) {
            MyCenterLog.info(LOG_TAG, "workflow is running.");
            return;
        }
        running = true;
        Context context = contextRef.get();
        if (context == null) {
            MyCenterLog.error(LOG_TAG, "start context error.");
            reset();
            return;
        }
        // 安装检查
        EnquireExecutor executor = new EnquireExecutor(context, appType, EnquireExecutor.beforeInstallation);
        // The enquiry result continues the flow in onStartInstallStatus.
        executor.execute(taskInfo, (status, msg) -> onStartInstallStatus(status, msg));
    }
}
