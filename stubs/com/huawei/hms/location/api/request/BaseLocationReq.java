package com.huawei.hms.location.api.request;

/*
 * Stand-in for the HMS location kit's base request, which no registry serves: the transaction id and the
 * calling package.
 */

public class BaseLocationReq {
    private String locTransactionId;

    private String packageName;

    public String getLocTransactionId() {
        return locTransactionId;
    }

    public void setLocTransactionId(String locTransactionId) {
        this.locTransactionId = locTransactionId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
