/*
 * Process-wide holder for a caller-supplied DownloadConfigParams; each getter forwards to it once
 * setmDownloadConfigParams has been called.
 */
package com.huawei.hvi.ability.sdkdown.util;

/**
 * 下载配置类
 *
 */
public final class DownloadConfig {
    private static final DownloadConfig INSTANCE = new DownloadConfig();

    private DownloadConfigParams mDownloadConfigParams;

    private DownloadConfig() {

    }

    public static DownloadConfig getInstance() {
        return INSTANCE;
    }

    public String getConfigServerUrl() {
        if (mDownloadConfigParams != null) {
            return mDownloadConfigParams.getConfigServerUrl();
        }
        return null;
    }

    /**
     * Before params are set, the server URL and download type come back null while the install
     * type falls back to "0", so callers must handle null for the other two.
     */
    public String getApkInstallType() {
        if (mDownloadConfigParams != null) {
            return mDownloadConfigParams.getApkInstallType();
        }
        return "0";
    }

    public String getSdkDownloadType() {
        if (mDownloadConfigParams != null) {
            return mDownloadConfigParams.getSdkDownloadType();
        }
        return null;
    }

    /**
     * Replaces the params as a whole; passing null brings back the defaults the getters return
     * when no params are held.
     */
    public void setmDownloadConfigParams(DownloadConfigParams downloadConfigParams) {
        this.mDownloadConfigParams = downloadConfigParams;
    }

    /**
     * 下载配置接口
     *
     */
    public interface DownloadConfigParams {
        /**
         * 获取查询配置的地址
         *
         * @return 地址
         */
        String getConfigServerUrl();

        /**
         * 获取应用更新的类型
         *
         * @return 更新类型
         */
        String getApkInstallType();

        /**
         * 带下载更新服务sdk的下载类型
         *
         * @return 下载类型
         */
        String getSdkDownloadType();
    }
}
