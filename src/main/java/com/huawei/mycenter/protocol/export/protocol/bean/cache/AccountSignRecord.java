/*
 * Cache bean pairing an account protocol agree flag with a query time, both stored and returned
 * unchanged and defaulting to false and 0.
 */
package com.huawei.mycenter.protocol.export.protocol.bean.cache;

/**
 * Account Sign Record
 */
public class AccountSignRecord {
    private boolean accountProtocolAgree;

    private long accountQueryTime;

    public long getAccountQueryTime() {
        return accountQueryTime;
    }

    public boolean isAccountProtocolAgree() {
        return accountProtocolAgree;
    }

    public void setAccountProtocolAgree(boolean accountProtocolAgree) {
        this.accountProtocolAgree = accountProtocolAgree;
    }

    public void setAccountQueryTime(long accountQueryTime) {
        this.accountQueryTime = accountQueryTime;
    }
}
