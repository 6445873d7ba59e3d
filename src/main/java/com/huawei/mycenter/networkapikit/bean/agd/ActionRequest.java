/*
 * Holds the two inputs of an action, a package name and a transaction ID, both null until set.
 */
package com.huawei.mycenter.networkapikit.bean.agd;

public class ActionRequest {
    private String packageName;
    private String transactionID;

    public String getPackageName() {
        return this.packageName;
    }

    public String getTransactionID() {
        return this.transactionID;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }
}
