/*
 * Holds the account protocol's query timestamp and whether that protocol was agreed, set and read
 * through plain setters with no checks or derived state.
 */
package com.huawei.mycenter.protocol.bean.cache;

/**
 * 账号协议签署记录
 */
public class AccountSignRecord {
    /**
     * 账号协议查询时间戳
     */
    private long accountQueryTime;

    /**
     * 协议同意状态
     */
    private boolean accountProtocolAgree;

    public long getAccountQueryTime() {
        return this.accountQueryTime;
    }

    public boolean isAccountProtocolAgree() {
        return this.accountProtocolAgree;
    }

    public void setAccountProtocolAgree(boolean accountProtocolAgree) {
        this.accountProtocolAgree = accountProtocolAgree;
    }

    /**
     * Stores whatever long is passed; zero is also the default before any call.
     */
    public void setAccountQueryTime(long currentTime) {
        this.accountQueryTime = currentTime;
    }
}
