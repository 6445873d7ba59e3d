/*
 * Contract for opening network settings and reporting the current network state as text.
 */
package com.huawei.mycenter.mcwebview.contract.js.v2;

public interface JSNetwork {

    /**
     * 前往网络设置
     */
    void jumpToSetNetWork();

    /**
     * 获取当前网络状态
     *
     * @return 当前网络状态
     */
    String getNetWorkState();
}
