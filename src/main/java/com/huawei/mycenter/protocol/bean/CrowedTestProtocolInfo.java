/*
 * Holds a protocol's version, branch ID and address URL, exposed through getters and setters that
 * apply no checks.
 */
package com.huawei.mycenter.protocol.bean;

public class CrowedTestProtocolInfo {
    /**
     * Version is a long, while the branch ID is an int.
     */
    private long version;

    private int branchID;

    private String addressUrl;

    public String getAddressUrl() {
        return addressUrl;
    }

    public long getVersion() {
        return version;
    }

    public int getBranchID() {
        return branchID;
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
