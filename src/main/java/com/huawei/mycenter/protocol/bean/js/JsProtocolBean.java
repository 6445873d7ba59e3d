/*
 * Plain holder for a third-party protocol's type, branch id and cache time, set and read through
 * paired getters and setters with no checks.
 */
package com.huawei.mycenter.protocol.bean.js;

public class JsProtocolBean {

    /**
     * 三方协议的类型
     */
    private int agrType;

    /**
     * 三方协议的br
     */
    private int branchId;

    /**
     * 缓存的时间
     */
    private long cacheTime;

    public int getAgrType() {
        return agrType;
    }

    public int getBranchId() {
        return branchId;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setAgrType(int agrType) {
        this.agrType = agrType;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    /**
     * Any long is accepted; zero is the unset default.
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }
}
