/*
 * Downloads a task's package, or its ticket into a given path, through the shared download
 * manager. execute first reads a stored download state: 2, 3 or 4 lead to a download, 0 counts as
 * already done, and every other value is a failure. startDownload resolves the URL and target
 * file, checks the manager and the network, then resumes the task already registered for that URL
 * and file, or creates a new one. Each start has its own DownloadCallback, which delivers the
 * final result to the ExecutorCallback.
 */
package com.huawei.mycenter.crowdtest.module.pm.executor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.hms.framework.network.download.DownloadManager;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.hms.framework.network.download.Result;
import com.huawei.mycenter.crowdtest.module.pm.DownloadCore;
import com.huawei.mycenter.crowdtest.module.pm.HarmonyInstallManager;
import com.huawei.mycenter.crowdtest.module.pm.PackageInfoManager;
import com.huawei.mycenter.crowdtest.module.pm.TaskReporter;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.StringParseUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppType;
import unnamed.ExecutorCallback;
import unnamed.MyCenterLog;

public class DownloadExecutor extends TaskExecutor {
    private static final String TAG = "PM_DownloadExecutor";
    /**
     * Allows one cancel-and-retry per executor instance; after that, the same resume errors are
     * reported as failures instead of looping.
     */
    private boolean cancelRetryAllowed = true;

    public DownloadExecutor(@NonNull AppType appType) {
        super(appType);
    }

    /**
     * A null autopilotFilePath means a package download to the path PackageInfoManager computes. A
     * non-null value means downloading the ticket URL into that path, with the file size left at
     * 0.
     */
    private void startDownload(@NonNull TaskInfo taskInfo, @NonNull ExecutorCallback executorCallback,
            String autopilotFilePath) {
        DownloadCallback downloadCallback = new DownloadCallback(taskInfo, executorCallback);
        // 获取下载路径
        String url;
        String filePath;
        long fileSize = 0;
        String logPrefix;
        if (autopilotFilePath == null) {
            url = taskInfo.getApkPath();
            filePath = PackageInfoManager.getPackagePath(taskInfo, config);
            fileSize = StringParseUtil.parseLong(taskInfo.getApkSize(), fileSize);
            logPrefix = "download-ap, ";
        } else {
            url = taskInfo.getTicketPath();
            filePath = autopilotFilePath;
            logPrefix = "download-ticket, ";
        }
        // Failures are routed through the callback's onException, which also unregisters its
        // network listener and reports code -1.
        if (url == null || filePath == null) {
            MyCenterLog.error(TAG, logPrefix + "get filepath error.");
            downloadCallback.onException(null, new DownloadException(-1, "get filepath error."));
            return;
        }
        MyCenterLog.info(TAG, logPrefix);
        DownloadManager downloadManager = DownloadCore.getInstance().getDownloadManager();
        if (downloadManager == null) {
            MyCenterLog.error(TAG, logPrefix + "obtain manager error.");
            downloadCallback.onException(null, new DownloadException(-1, "init error."));
            return;
        }
        // 检测网络
        if (NetworkUtils.isNetworkUnavailable()) {
            MyCenterLog.error(TAG, logPrefix + "network error.");
            downloadCallback.onException(null, new DownloadException(-1, "network error."));
            return;
        }
        // 构建下载任务并启动 ;先获取下载的Task，根据status来继续启动
        DownloadTaskBean downloadTask = DownloadCore.getInstance().queryTask(url, filePath);
        if (downloadTask == null) {
            List<String> downloadUrls = new ArrayList<>();
            downloadUrls.add(url);
            DownloadTaskBean task = new DownloadTaskBean();
            String fileName = filePath.substring(filePath.lastIndexOf(File.separator) + 1);
            if (config == AppType.UPDATE) {
                fileName = "update@" + fileName;
            }
            // 设置taskID
            long taskIdDefault2Time =
                StringParseUtil.parseLong(taskInfo.getTaskId().replaceAll("\\D", ""), -1);
            task.setId(taskIdDefault2Time == -1 ? System.currentTimeMillis() : taskIdDefault2Time);
            task.setName(fileName);
            task.setUrls(downloadUrls);
            // The same single URL serves as both the primary and the failover list.
            task.setFailoverUrls(downloadUrls);
            task.setFilePath(filePath);
            task.setFileSize(fileSize);
            task.setStartPostition(0);
            task.setCallback(downloadCallback);
            try {
                // The id the manager returns, not the one set above, is handed to the callback for
                // logging and pausing.
                long taskId = downloadManager.createTask(task);
                downloadCallback.setTaskId(taskId);
                MyCenterLog.info(TAG, logPrefix + "createTask taskId:" + taskId);
                TaskReporter.getInstance().reportSuccess(taskInfo, "actionCreateDownload");
            } catch (DownloadException e) {
                MyCenterLog.error(TAG, logPrefix + "error:" + e.getErrorCode());
                downloadCallback.onException(null, e);
            }
        } else {
            // The new callback replaces the old one, so the current ExecutorCallback receives this
            // task's results.
            downloadTask.setCallback(downloadCallback);
            downloadCallback.setTaskId(downloadTask.getId());
            // Status 1 is treated as already running; there is no resume call, and the swapped
            // callback will get the outcome.
            if (downloadTask.getStatus() == 1) {
                MyCenterLog.info(TAG, logPrefix + "task:" + downloadTask.getId() + " is downloading.");
                return;
            }
            Result result = downloadManager.resumeTask(downloadTask);
            int code = result.getCode();
            String info = result.getInfo();
            MyCenterLog.info(TAG, logPrefix + "resumeTask taskId:" + downloadTask.getId()
                + ", code:" + code + ", info:" + info);
            TaskReporter.getInstance().reportSuccess(taskInfo, "actionResumeDownload");
            if (code != 0) {
                // For these two resume codes the task is cancelled once and the whole flow runs
                // again from the status query. autoCancel is set first so the cancel's failure
                // event is not reported as this download's result.
                if ((code == 10041003 || code == 10041006) && cancelRetryAllowed) {
                    // 进来后先把状态改了，防止多次调用recall
                    downloadCallback.setAutoCancel(true);
                    cancelRetryAllowed = false;
                    Result cancelResult = downloadManager.cancelTask(downloadTask.getId());
                    MyCenterLog.info(TAG, logPrefix + "cancelTask taskId:" + downloadTask.getId() +
                        ", code:" + cancelResult.getCode() + ", info:" + cancelResult.getInfo());
                    // 防递归
                    execute(taskInfo, executorCallback);
                    return;
                }
                // Any other non-zero resume code is reported as a failure with the manager's code
                // and info.
                downloadCallback.onException(null, new DownloadException(code, info));
            }
        }
    }

    /**
     * Tasks of the one matching source type whose ticket is missing fetch the ticket first; the
     * package download then starts from TicketDownloadCallback on success. All other tasks go
     * straight to the package download.
     */
    private void downloadTicketIfNeeded(@NonNull TaskInfo taskInfo, @NonNull ExecutorCallback executorCallback) {
        if (TextUtils.equals("HARMONY", taskInfo.getSourceType())
            && !HarmonyInstallManager.isTicketExist(taskInfo, true)) {
            MyCenterLog.info(TAG, "execute need download ticket.");
            HarmonyInstallManager.downloadTicket(taskInfo,
                new TicketDownloadCallback(config, taskInfo, executorCallback));
            return;
        }
        startDownload(taskInfo, executorCallback, null);
    }

    @Override
    public void execute(@NonNull TaskInfo taskInfo, @NonNull ExecutorCallback executorCallback) {
        // For example, state 0 reports "download success." at once without downloading, and state
        // 1 reports -1.
        int state = PackageInfoManager.queryDownloadStatus(taskInfo, config);
        MyCenterLog.info(TAG, "execute query download status:" + state);
        if (state == 2 || state == 3 || state == 4) {
            downloadTicketIfNeeded(taskInfo, executorCallback);
        } else {
            int status = state == 0 ? 0 : -1;
            executorCallback.onResult(status, status == 0 ? "download success." : "start download failed.");
        }
    }

    /**
     * Skips the status query and the ticket check and downloads the ticket URL directly into the
     * given path.
     */
    public void downloadFromPath(@NonNull String autopilotFilePath, @NonNull TaskInfo taskInfo,
                                 @NonNull ExecutorCallback executorCallback) {
        startDownload(taskInfo, executorCallback, autopilotFilePath);
    }

    /**
     * Bridges the ticket result back into the package download; it keeps the AppType so it can
     * build a fresh executor.
     */
    private static class TicketDownloadCallback implements HarmonyInstallManager.TicketResultCallback {
        private final TaskInfo taskInfo;
        private final ExecutorCallback callback;
        private final AppType taskType;

        private TicketDownloadCallback(@NonNull AppType taskType, @NonNull TaskInfo taskInfo,
                                       @NonNull ExecutorCallback callback) {
            this.taskType = taskType;
            this.taskInfo = taskInfo;
            this.callback = callback;
        }

        @Override
        public void onResult(int state) {
            if (state == 0) {
                // A new executor, so its cancel-retry allowance starts fresh and the package path
                // uses the same AppType.
                new DownloadExecutor(taskType).startDownload(taskInfo, callback, null);
            } else {
                // The ticket state is passed on unchanged as the result code.
                callback.onResult(state, "ticket download error:" + state);
            }
        }
    }
}
