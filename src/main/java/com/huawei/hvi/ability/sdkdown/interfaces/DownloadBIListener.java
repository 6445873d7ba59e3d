package com.huawei.hvi.ability.sdkdown.interfaces;

import com.huawei.hvi.ability.sdkdown.bean.DownloadSdkBIInfo;

/**
 * 下载升级BI接口回调
 *
 */
public interface DownloadBIListener {
    /**
     * 获取配置信息回调
     *
     * @param downloadSdkBIInfo downloadSdkBIInfo
     */
    void onGetConfig(DownloadSdkBIInfo downloadSdkBIInfo);

    /**
     * 下载文件回调
     *
     * @param downloadSdkBIInfo downloadSdkBIInfo
     */
    void onDownloads(DownloadSdkBIInfo downloadSdkBIInfo);

    /**
     * 安装文件回调
     *
     * @param downloadSdkBIInfo downloadSdkBIInfo
     */
    void onInstalls(DownloadSdkBIInfo downloadSdkBIInfo);
}
