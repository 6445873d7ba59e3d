/*
 * Plain holder for one protocol's branch id, address URL and version, with no validation. An unset
 * instance reports branch 0, version 0 and a null URL.
 */
package com.huawei.mycenter.protocol.bean.js;

public class ProtocolH5DetailInfo {
    /**
     * 协议对应的branchID
     */
    private int branchID;

    /**
     * 协议对应的地址
     */
    private String addressUrl;

    /**
     * 版本
     */
    private long version;

    public String getAddressUrl() {
        return addressUrl;
    }

    public int getBranchID() {
        return branchID;
    }

    public long getVersion() {
        return version;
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
