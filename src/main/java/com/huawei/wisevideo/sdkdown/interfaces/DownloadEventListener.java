/*
 * Receives progress percentages, an integer error code, or the finished download's SdkInfo.
 */
package com.huawei.wisevideo.sdkdown.interfaces;

import com.huawei.wisevideo.sdkdown.bean.SdkInfo;

public interface DownloadEventListener {

    void onCompleted(SdkInfo sdkInfo);

    void onError(int msg);

    void onProgressUpdate(int percent);
}
