package com.huawei.mycenter.protocol.bean;

/**
 * One agreement as the agreement server names it: its type, its text branch and the service
 * country.
 */
public class BaseAgreementInfo {
    private int agrType;
    private int branchId;
    private String country;

    public int getAgrType() {
        return agrType;
    }

    public void setAgrType(int agrType) {
        this.agrType = agrType;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
