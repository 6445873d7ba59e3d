package com.huawei.hvi.ability.sdkdown.interfaces;

/**
 * 检查配置信息更新请求结果接口回调
 *
 */
public interface CheckConfigListener {
    /**
     * 成功回调
     *
     * @param messageImpl 消息对象
     */
    void success(Object messageImpl);

    /**
     * 失败回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误消息
     */
    void failure(String errorCode, String errorMsg);
}
