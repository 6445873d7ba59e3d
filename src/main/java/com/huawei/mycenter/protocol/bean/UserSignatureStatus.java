/*
 * Holds a user's signing status for one agreement: branch, type, country, sign time, language,
 * agree flag and version. It also carries the latest version and a needSign flag. Every field has
 * a plain getter and setter that do no checking.
 */
package com.huawei.mycenter.protocol.bean;

public class UserSignatureStatus {
    private int branchId;

    private int agrType;

    /**
     * 用户此协议的签署国家
     */
    private String country;

    private long signTime;

    private String language;

    private boolean isAgree;

    /**
     * Kept apart from latestVersion; nothing in this class compares them or works out needSign
     * from them.
     */
    private long version;

    /**
     * Set from outside like the other fields, and defaults to false.
     */
    private boolean needSign;

    private long latestVersion;

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getAgrType() {
        return agrType;
    }

    public void setAgrType(int agrType) {
        this.agrType = agrType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public boolean isNeedSign() {
        return needSign;
    }

    public void setNeedSign(boolean needSign) {
        this.needSign = needSign;
    }

    public long getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(long latestVersion) {
        this.latestVersion = latestVersion;
    }
}
