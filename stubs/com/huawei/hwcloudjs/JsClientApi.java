package com.huawei.hwcloudjs;

/*
 * Stand-in for the cloud JS SDK's bridge, which no registry serves. createApi puts a JavaScript object
 * "hwcloudjs" into the web view; the page reads from it the registered API groups (getApis), the JS SDK
 * URL (getJsUrl) and whether the auth dialog may show (getOptions). App messages reach the page as a call
 * of window.hwcloudjsOnNativeMsg(event). destroyApi takes the object out again.
 */

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.huawei.hwcloudjs.service.jsapi.NativeMsg;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class JsClientApi {
    private static final String JS_NAME = "hwcloudjs";

    private static final Set<String> API_GROUPS = new CopyOnWriteArraySet<>();

    private static final Map<String, WebView> VIEWS = new ConcurrentHashMap<>();

    private static volatile String jsUrl = "";

    private JsClientApi() {
    }

    public static void registerJsApi(Class<?> apiGroup) {
        if (apiGroup != null) {
            API_GROUPS.add(apiGroup.getSimpleName());
        }
    }

    public static void setJsUrl(String url) {
        jsUrl = url == null ? "" : url;
    }

    /** Joins the bridge to the web view and gives its handle. */
    public static String createApi(WebView webView, SdkOpt opt) {
        if (webView == null) {
            return null;
        }
        String handle = UUID.randomUUID().toString();
        webView.addJavascriptInterface(new Bridge(opt == null ? new SdkOpt.Builder().build() : opt), JS_NAME);
        VIEWS.put(handle, webView);
        return handle;
    }

    public static void destroyApi(String handle) {
        WebView webView = handle == null ? null : VIEWS.remove(handle);
        if (webView != null) {
            webView.removeJavascriptInterface(JS_NAME);
        }
    }

    public static void notifyNativeMsgToBridge(String handle, NativeMsg msg) {
        WebView webView = handle == null ? null : VIEWS.get(handle);
        if (webView == null || msg == null) {
            return;
        }
        String script = "window.hwcloudjsOnNativeMsg && window.hwcloudjsOnNativeMsg("
            + JSONObject.quote(msg.getEvent()) + ")";
        webView.post(() -> webView.evaluateJavascript(script, null));
    }

    /** Results of pages that the bridge opened; this bridge opens none, so there is nothing to hand on. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static final class Bridge {
        private final SdkOpt opt;

        Bridge(SdkOpt opt) {
            this.opt = opt;
        }

        @JavascriptInterface
        public String getApis() {
            return new JSONArray(API_GROUPS).toString();
        }

        @JavascriptInterface
        public String getJsUrl() {
            return jsUrl;
        }

        @JavascriptInterface
        public String getOptions() {
            return "{\"showAuthDlg\":" + opt.showAuthDlg + "}";
        }
    }

    /** Options of one bridge. */
    public static final class SdkOpt {
        private final boolean showAuthDlg;

        private SdkOpt(boolean showAuthDlg) {
            this.showAuthDlg = showAuthDlg;
        }

        /** Builds options. */
        public static final class Builder {
            private boolean showAuthDlg = true;

            public Builder setShowAuthDlg(boolean show) {
                this.showAuthDlg = show;
                return this;
            }

            public SdkOpt build() {
                return new SdkOpt(showAuthDlg);
            }
        }
    }
}
