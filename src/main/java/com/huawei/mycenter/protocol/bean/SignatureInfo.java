/*
 * Holds one signing entry: its branch, agreement type, country, language and agree flag. The
 * accessors do not check anything, so unset numbers read 0 and an unset flag reads false.
 */
package com.huawei.mycenter.protocol.bean;

public class SignatureInfo {
    private int branchId;

    private int agrType;

    private String country;

    private String language;

    private boolean isAgree;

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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean isAgree) {
        this.isAgree = isAgree;
    }
}
