/*
 * Adapts download-manager events for one task into ExecutorCallback results. Constructing it
 * registers a network listener, which onCompleted and onException remove again; every early
 * failure in DownloadExecutor goes through onException so the registration ends. A network change
 * schedules a check 5 s later, and that check pauses the task only if the network is still down
 * then. The executor sets taskId once the task is known and sets autoCancel before it cancels a
 * task itself.
 */
package com.huawei.mycenter.crowdtest.module.pm.executor;

import androidx.annotation.NonNull;

import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.hms.framework.network.download.DownloadTaskHandler;
import com.huawei.mycenter.crowdtest.module.pm.DownloadCore;
import com.huawei.mycenter.crowdtest.module.pm.TaskReporter;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.RxTimer;
import com.huawei.mycenter.util.manager.NetworkStateDispatcher;

import unnamed.DownloadProgressCallback;
import unnamed.ExecutorCallback;
import unnamed.MyCenterLog;

public class DownloadCallback implements DownloadTaskHandler, NetworkStateDispatcher.NetworkStateListener {
    private static final String TAG = "PM_DownloadCallback";
    private final ExecutorCallback callback;
    private final TaskInfo taskInfo;
    /**
     * Zero until setTaskId is called; the pause request and the log lines use it.
     */
    private long taskId;
    /**
     * When true, failures are logged but not passed on, so the executor's own cancel-and-retry
     * does not surface as an error.
     */
    private boolean autoCancel;

    public DownloadCallback(@NonNull TaskInfo taskInfo, @NonNull ExecutorCallback callback) {
        this.taskInfo = taskInfo;
        this.callback = callback;
        // Registration happens before any download starts, so a network drop during task creation
        // is already seen.
        NetworkStateDispatcher.getInstance().addListener(this);
    }

    /**
     * The timer's emitted value is only logged. Re-checking the network at fire time means a short
     * drop that recovers within the delay does not pause the download.
     */
    private void pauseTask(long aLong) {
        MyCenterLog.info(TAG, "pauseTask number:" + aLong);
        if (NetworkUtils.isNetworkUnavailable()) {
            boolean pause = DownloadCore.getInstance().pauseTask(taskId);
            MyCenterLog.info(TAG, "pauseTask id:" + taskId + ", result:" + pause);
            TaskReporter.getInstance().reportSuccess(taskInfo, "actionPauseByNet");
        }
    }

    private void scheduleNetworkPause() {
        // 5000 ms delay; every state change starts a new, independent timer.
        new RxTimer().startTimer(5000, this::pauseTask);
    }

    private void unregisterNetworkListener() {
        NetworkStateDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onNetworkStateChanged(boolean networkAvailable) {
        MyCenterLog.info(TAG, "networkAvailable:" + networkAvailable);
        scheduleNetworkPause();
    }

    @Override
    public void onCompleted(DownloadTaskBean downloadTaskBean) {
        unregisterNetworkListener();
        // A null bean is turned into a failure with code -1 rather than reported as success.
        if (downloadTaskBean == null) {
            onException(null, new DownloadException(-1, "onCompleted error."));
        } else {
            // The file is renamed before success is reported, so the caller sees the final name.
            DownloadCore.modifyFileName(downloadTaskBean);
            callback.onResult(0, "download success.");
        }
    }

    @Override
    public void onException(DownloadTaskBean downloadTaskBean, DownloadException e) {
        unregisterNetworkListener();
        // Defaults used when no exception object is supplied: code -1 and a generic message.
        int code = -1;
        String msg = "download error.";
        if (e != null) {
            code = e.getErrorCode();
            msg = e.getErrorMessage();
        }
        MyCenterLog.error(TAG, "download_callback taskId:" + taskId
            + ", status:" + code + ", message:" + msg + ", isAutoCancel:" + autoCancel);
        if (!autoCancel) {
            callback.onResult(code, msg);
        }
    }

    /**
     * Forwarded progress is the manager's own getProgress value, unchanged.
     */
    @Override
    public void onProgress(DownloadTaskBean downloadTaskBean) {
        if (downloadTaskBean != null) {
            int progress = downloadTaskBean.getProgress();
            MyCenterLog.info(TAG, "download_callback taskId:" + taskId + ", progress" + progress);
            // Progress reaches only callbacks that also implement DownloadProgressCallback.
            if (callback instanceof DownloadProgressCallback) {
                ((DownloadProgressCallback) callback).onProgress(progress);
            }
        }
    }

    @Override
    public void updateTaskBean(DownloadTaskBean downloadTaskBean) {
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
