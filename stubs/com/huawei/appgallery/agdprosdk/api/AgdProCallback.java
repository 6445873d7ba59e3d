package com.huawei.appgallery.agdprosdk.api;

/*
 * Stand-in for the app-gallery card SDK's AgdProCallback, which the first commit lacks: the host's listener
 * for card events, with the members that the SDK's files call.
 */
public interface AgdProCallback {
    void onAppClick(int instanceId, String packageName, String params);

    void onAppExposure(int instanceId, String packageName, String params);

    void onAppDownloadFail(int instanceId, String packageName, int statusCode, int resultCode);
}
