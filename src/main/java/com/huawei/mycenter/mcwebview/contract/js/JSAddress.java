/*
 * Contract whose single method opens the identity and address management page.
 */
package com.huawei.mycenter.mcwebview.contract.js;

/**
 * 功能：接受js调用，处理"身份与地址"相关的点击事件
 */
public interface JSAddress {
    String JS_NAME = "MyCenterAddress";

    /**
     * 跳转至身份与地址管理页
     */
    void goIdentityAddressPage();
}
