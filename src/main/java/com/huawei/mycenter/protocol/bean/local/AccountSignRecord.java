/*
 * Holds an account protocol agreement flag together with a long query time, through plain getters
 * and setters; a new instance starts at time zero with the flag false.
 */
package com.huawei.mycenter.protocol.bean.local;

public class AccountSignRecord {
    private long accountQueryTime;
    private boolean accountProtocolAgree;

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
