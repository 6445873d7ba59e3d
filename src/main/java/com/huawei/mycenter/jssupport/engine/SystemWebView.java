/*
 * Adapts an Android WebView to the JsEngine interface, so bridge code can register a JsBridge
 * under a JavaScript name, run script strings, and reach the WebView or its hosting Activity.
 * Script evaluation is posted to the WebView's thread and uses whichever call the platform level
 * supports. The engine id comes from this wrapper's hash code.
 */
package com.huawei.mycenter.jssupport.engine;

import android.app.Activity;
import android.os.Build;
import android.webkit.WebView;

import com.huawei.mycenter.jssupport.JsBridge;
import com.huawei.mycenter.jssupport.JsEngine;

public class SystemWebView implements JsEngine {

    private final WebView mWebView;

    public SystemWebView(WebView webview) {
        mWebView = webview;
    }

    @Override
    public void addJavascriptInterface(JsBridge jsBridge, String interfaceName) {
        mWebView.addJavascriptInterface(new SystemExportJsApi(jsBridge), interfaceName);
    }

    @Override
    public void evaluateJavascript(final String invoke) {
        // Posting queues the script on the WebView's UI thread, so callers may request evaluation
        // from any thread; any result of the script is discarded.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // evaluateJavascript exists only from KITKAT (API 19), so older devices run the
                // script through a javascript: URL instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mWebView.loadUrl("javascript:" + invoke);
                } else {
                    mWebView.evaluateJavascript(invoke, null);
                }
            }
        });
    }

    @Override
    public Activity getActivity() {
        // Returns null when the WebView was created with a non-Activity context, such as an
        // application context.
        if (mWebView.getContext() instanceof Activity) {
            return (Activity) mWebView.getContext();
        }
        return null;
    }

    @Override
    public String getEngineId() {
        // Ids are not guaranteed unique, since distinct objects can share a hash code.
        return String.valueOf(this.hashCode());
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void removeJavascriptInterface(String interfaceName) {
        mWebView.removeJavascriptInterface(interfaceName);
    }
}
