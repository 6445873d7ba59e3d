/*
 * Plain holder for an agreement type, branch id, country and matched version, with one getter and
 * one setter per field. The numeric fields start at 0 and country starts as null until they are
 * set.
 */
package com.huawei.mycenter.protocol.bean;

public class VersionInfo {
    private int agrType;

    private int branchId;

    private String country;

    /**
     * The matched version is a long, so its values may exceed the int range used by the other
     * numeric fields.
     */
    private long matchedVersion;

    public int getAgrType() {
        return agrType;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getCountry() {
        return country;
    }

    public long getMatchedVersion() {
        return matchedVersion;
    }

    public void setAgrType(int agrType) {
        this.agrType = agrType;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setMatchedVersion(long matchedVersion) {
        this.matchedVersion = matchedVersion;
    }
}
