package com.huawei.hwcloudjs;

/*
 * Stand-in for the cloud JS SDK (JsClientApi), which no registry serves: only the members that this app calls.
 */
public class JsClientApi {
    public static String createApi(com.huawei.secure.android.common.webview.SafeWebView p0, Object p1) {
        return null;
    }

    public static void registerJsApi(Class p0) {
    }

    public static void handleActivityResult(int p0, int p1, android.content.Intent p2) {
    }

    public static void setJsUrl(String p0) {
    }

    public static void destroyApi(String p0) {
    }

    public static void notifyNativeMsgToBridge(String p0, com.huawei.hwcloudjs.service.jsapi.OnShowMsg p1) {
    }

    public static void notifyNativeMsgToBridge(String p0, com.huawei.hwcloudjs.service.jsapi.OnHideMsg p1) {
    }

    public static class SdkOpt {
    }
}
