/*
 * Plain data holder used as an entry of QueryAgreementResponse's sign info list. It holds one
 * protocol's type, branch, country, language, version, latest version, sign time, and agree and
 * need-sign flags. Getters and setters only store and return values, and nothing ties version to
 * latestVersion or needSign to isAgree.
 */
package com.huawei.mycenter.protocol.export.protocol.bean;

/**
 * remote sign info
 */
public class RemoteSignInfo {
    /**
     * All fields start at 0, null or false. agrType and branchId are ints, while both version
     * numbers and signTime are longs.
     */
    private int agrType;
    private int branchId;
    private String country;
    private String language;
    private long version;
    private long latestVersion;
    private long signTime;
    private boolean isAgree;
    private boolean needSign;

    /**
     * get sign protocol Type
     *
     * @return sign type
     */
    public int getAgrType() {
        return agrType;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public long getLatestVersion() {
        return latestVersion;
    }

    public long getSignTime() {
        return signTime;
    }

    public long getVersion() {
        return version;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public boolean isNeedSign() {
        return needSign;
    }

    public void setAgrType(int agrType) {
        this.agrType = agrType;
    }

    /**
     * The agree flag is exposed through isAgree()/setAgree() instead of a get-prefixed pair.
     */
    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLatestVersion(long latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setNeedSign(boolean needSign) {
        this.needSign = needSign;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
