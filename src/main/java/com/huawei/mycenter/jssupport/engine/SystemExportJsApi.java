/*
 * Exposes a single invoke entry point to page JavaScript, forwarding each message string to the
 * wrapped JsBridge and returning its string reply unchanged.
 */
package com.huawei.mycenter.jssupport.engine;

import android.webkit.JavascriptInterface;

import com.huawei.mycenter.jssupport.JsBridge;
import com.huawei.mycenter.jssupport.JsExportApi;

public class SystemExportJsApi implements JsExportApi {
    private final JsBridge mJsBridge;

    public SystemExportJsApi(JsBridge jsBridge) {
        mJsBridge = jsBridge;
    }

    /**
     * The JavascriptInterface annotation is what lets page scripts call this method on API 17 and
     * later.
     */
    @Override
    @JavascriptInterface
    public String invoke(String message) {
        return mJsBridge.invoke(message);
    }
}
