package com.huawei.hms.location.api.request;

/*
 * Stand-in for the HMS Core SDK (BaseLocationReq), which no registry serves: only the members that this app calls.
 */

public class BaseLocationReq {
    private Object locTransactionId;
    private Object packageName;

    public Object getLocTransactionId() {
        return locTransactionId;
    }

    public Object getPackageName() {
        return packageName;
    }
}
