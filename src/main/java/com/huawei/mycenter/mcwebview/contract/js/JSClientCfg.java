package com.huawei.mycenter.mcwebview.contract.js;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * JS 请求客户端配置接口
 */
public interface JSClientCfg {

    /**
     * 获取请求客户端配置信息
     *
     * @param key          key值
     * @param defaultValue defaultValue默认值
     * @return 配置信息
     */
    @Nullable
    String getClientCfgData(@NonNull String key, String defaultValue);

    /**
     * 请求客户端配置接口
     *
     * @param key          key值
     * @param defaultValue defaultValue默认值
     * @return 获取請求客户端配置信息内容
     */
    int getClientCfgData(String key, int defaultValue);

    /**
     * 请求客户端配置接口
     *
     * @param key          key值
     * @param defaultValue defaultValue默认值
     * @return 获取請求客户端配置信息内容
     */
    double getClientCfgData(String key, double defaultValue);

    /**
     * 请求客户端配置接口
     *
     * @param key          key值
     * @param defaultValue defaultValue默认值
     * @return 获取請求客户端配置信息内容
     */
    float getClientCfgData(String key, float defaultValue);

    /**
     * 请求客户端配置接口
     *
     * @param key          key值
     * @param defaultValue defaultValue默认值
     * @return 获取請求客户端配置信息内容
     */
    boolean getClientCfgData(String key, boolean defaultValue);
}
