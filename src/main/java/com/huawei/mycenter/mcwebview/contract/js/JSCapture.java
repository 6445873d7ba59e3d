/*
 * Contract with one method asking the host to capture the WebView screen.
 */
package com.huawei.mycenter.mcwebview.contract.js;

public interface JSCapture {

    /**
     * 获取WebView截屏.
     */
    void captureWebView();
}
