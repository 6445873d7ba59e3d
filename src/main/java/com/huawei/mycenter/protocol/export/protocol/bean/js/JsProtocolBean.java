/*
 * Mutable holder for an agreement type code, a branch id and a cache time. Values are read and
 * written through plain getters and setters with no checks, and all three stay zero until set.
 */
package com.huawei.mycenter.protocol.export.protocol.bean.js;

public class JsProtocolBean {
    private int agrType;
    private int branchId;
    private long cacheTime;

    public int getAgrType() {
        return this.agrType;
    }

    public int getBranchId() {
        return this.branchId;
    }

    public long getCacheTime() {
        return this.cacheTime;
    }

    public void setAgrType(int agrType) {
        this.agrType = agrType;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }
}
