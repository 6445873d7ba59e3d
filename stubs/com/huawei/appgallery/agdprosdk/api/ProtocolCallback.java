package com.huawei.appgallery.agdprosdk.api;

/*
 * Stand-in for the app-gallery card SDK's ProtocolCallback, which the first commit lacks: told whether the
 * app store's distribution protocol is agreed (result 0) and why.
 */
public interface ProtocolCallback {
    void onGuideProtocolResult(int result, int errCode);
}
