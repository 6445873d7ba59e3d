/*
 * Integer task-state codes that download compares against sdkDownloadStatus().
 */
package com.huawei.hvi.ability.sdkdown.api;

/**
 * 任务运行状态
 */
public interface TaskStatus {
    int INIT_DOWNLOAD = 0;
    int DOWNLOADING = 1;
    int PAUSED_DOWNLOAD = 2;
    int CANCEL_DOWNLOAD = 3;
    int DOWNLOAD_DONE = 4;
    int DOWNLOAD_FAILED = 5;
}
