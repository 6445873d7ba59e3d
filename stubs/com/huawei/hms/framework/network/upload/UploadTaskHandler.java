package com.huawei.hms.framework.network.upload;

/*
 * Stand-in for the HMS upload kit's task callback, which no registry serves: the uploader calls it as a
 * task moves on (updateTaskBean on each state change, onProgress while bytes go out, then onCompleted or
 * onException).
 */

public interface UploadTaskHandler {
    void updateTaskBean(UploadTaskBean bean);

    void onProgress(UploadTaskBean bean);

    void onCompleted(UploadTaskBean bean);

    void onException(UploadTaskBean bean, UploadException exception);
}
