package com.huawei.hvi.ability.sdkdown.interfaces;

import com.huawei.hvi.ability.sdkdown.bean.SdkInfo;

/**
 * 下载事件接口回调
 *
 */
public interface DownloadEventListener {
    /**
     * 下载完成
     *
     * @param resultInfo resultInfo
     */
    void onCompleted(SdkInfo resultInfo);

    /**
     * 下载错误
     *
     * @param errorNo errorNo
     */
    void onError(int errorNo);

    /**
     * 更新进度
     *
     * @param progress 进度
     */
    void onProgressUpdate(int progress);
}
