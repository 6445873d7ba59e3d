package com.huawei.hms.framework.network.download;

/*
 * Stand-in for the HMS download kit's task callback, which no registry serves: DownloadManager calls it
 * from its worker thread as a task moves on (updateTaskBean on each state change, onProgress while bytes
 * arrive, then onCompleted or onException).
 */

public interface DownloadTaskHandler {
    void updateTaskBean(DownloadTaskBean bean);

    void onProgress(DownloadTaskBean bean);

    void onCompleted(DownloadTaskBean bean);

    void onException(DownloadTaskBean bean, DownloadException exception);
}
