package com.huawei.phoneservice.faq.base.util;

/*
 * Stand-in for the help and feedback SDK (SdkListener), which no registry serves: only the members that
 * this app calls.
 */

public interface SdkListener {
    boolean haveSdkErr(String component);

    void onSdkErr(String component, String reason);

    void onSdkInit(int result, int errCode, String errMsg);
}
