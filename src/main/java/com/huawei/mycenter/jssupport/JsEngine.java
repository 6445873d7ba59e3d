package com.huawei.mycenter.jssupport;

import android.app.Activity;
import android.webkit.WebView;

/**
 * JsEngine<br>
 *
 */
public interface JsEngine {
    /**
     * getWebView
     *
     * @return WebView
     */
    WebView getWebView();

    /**
     * getActivity
     *
     * @return Activity
     */
    Activity getActivity();

    /**
     * evaluateJavascript
     *
     * @param script script
     */
    void evaluateJavascript(String script);

    /**
     * addJavascriptInterface
     *
     * @param jsBridge jsBridge
     * @param name     name
     */
    void addJavascriptInterface(JsBridge jsBridge, String name);

    /**
     * removeJavascriptInterface
     *
     * @param name name
     */
    void removeJavascriptInterface(String name);

    /**
     * getEngineId
     *
     * @return String
     */
    String getEngineId();
}
