package com.huawei.wisevideo;

/**
 * Progress of the player SDK's download and update: a new version found, the download percentage,
 * or an error code.
 */
public interface OnSDKUpdateListener {
    void onNewVersion();

    void onProgress(int progress);

    void onError(int errorCode);
}
