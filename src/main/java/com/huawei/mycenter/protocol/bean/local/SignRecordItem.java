/*
 * Describes one signed agreement: its type, branch, country, local and remote version numbers,
 * sign time, and two flags for agreement and pending upload. All access goes through plain getters
 * and setters; numbers start at zero, flags false and the country code null.
 */
package com.huawei.mycenter.protocol.bean.local;

public class SignRecordItem {
    /**
     * The setter for this field is setAgree and the getter is isAgree(); both work on this one
     * field.
     */
    private boolean isAgree;
    private boolean needUpload;
    private int agrType;
    private int branchID;
    private long versionID;
    private long signTime;
    /**
     * This is kept apart from versionID, so a local version and a remote version can be held side
     * by side.
     */
    private long remoteVersionID;
    private String countryCode;

    public int getAgrType() {
        return agrType;
    }

    public int getBranchID() {
        return branchID;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public long getRemoteVersionID() {
        return remoteVersionID;
    }

    public long getSignTime() {
        return signTime;
    }

    public long getVersionID() {
        return versionID;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public boolean isNeedUpload() {
        return needUpload;
    }

    public void setAgrType(int agrType) {
        this.agrType = agrType;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public void setBranchID(int branchID) {
        this.branchID = branchID;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setNeedUpload(boolean needUpload) {
        this.needUpload = needUpload;
    }

    public void setRemoteVersionID(long remoteVersionID) {
        this.remoteVersionID = remoteVersionID;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public void setVersionID(long versionID) {
        this.versionID = versionID;
    }
}
