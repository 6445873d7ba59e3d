package com.huawei.mycenter.mcwebview.contract.js;

/**
 * Supply for H5 JS
 */
public interface JSThirdInvokeJump {
    /**
     * Name that H5 uses to reach this interface. Changing it breaks existing page calls.
     */
    String JS_NAME = "ThirdInvokeJump";

    /**
     * H5聚合跳转接口
     */
    void goWebViewPage();
}
