/*
 * Holds one agreement's sign state as data only: agreement type, branch, country, language, the
 * signed version, the latest version, sign time and two flags. Nothing here derives one field from
 * another, so needSign is stored as given rather than computed from version and latestVersion.
 * Every value stays at its default until it is set.
 */
package com.huawei.mycenter.protocol.bean;

public class RemoteSignInfo {

    private int agrType;
    private int branchId;
    private String country;
    /**
     * setAgree writes this field, and isAgree reads it.
     */
    private boolean isAgree;
    private String language;
    private long latestVersion;
    private boolean needSign;
    /**
     * A plain long with no unit fixed by this class.
     */
    private long signTime;
    private long version;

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
