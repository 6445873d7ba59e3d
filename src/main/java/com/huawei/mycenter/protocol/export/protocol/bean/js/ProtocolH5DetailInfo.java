/*
 * Mutable holder pairing an address URL string with a branch ID and a long version. The setters
 * store values unchecked, so addressUrl stays null and the two numbers stay zero until assigned.
 */
package com.huawei.mycenter.protocol.export.protocol.bean.js;

public class ProtocolH5DetailInfo {
    private String addressUrl;
    private int branchID;
    private long version;

    public String getAddressUrl() {
        return this.addressUrl;
    }

    public int getBranchID() {
        return this.branchID;
    }

    public long getVersion() {
        return this.version;
    }

    public void setAddressUrl(String addressUrl) {
        this.addressUrl = addressUrl;
    }

    public void setBranchID(int branchID) {
        this.branchID = branchID;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
