package com.huawei.hms.support.api.im.result;

/*
 * Stand-in for the HMS Core SDK (ConnectionCallbackResp), which no registry serves: only the members that this app calls.
 */
public class ConnectionCallbackResp {
    public static com.huawei.hms.support.api.im.result.ConnectionCallbackResp jsonToEntity(String p0) {
        return null;
    }
}
