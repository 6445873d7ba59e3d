/*
 * Plain holder for an agreement flag and a query time kept as a long; they default to false and 0.
 */
package com.huawei.mycenter.bean;

public class MarketBean {
    private boolean isAgree;
    private long queryTime;

    public long getQueryTime() {
        return queryTime;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public void setQueryTime(long queryTime) {
        this.queryTime = queryTime;
    }
}
