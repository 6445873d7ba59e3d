/*
 * Groups one key and a remote query time with two agreement items, one for the user agreement and
 * one for the privacy statement. It is a plain holder with no logic.
 */
package com.huawei.mycenter.protocol.bean.local;

public class SignRecord {
    private String key;
    private long remoteQueryTime;
    /**
     * Both items stay null until their setters are called, so callers reading them must check for
     * null.
     */
    private SignRecordItem userAgreement;
    private SignRecordItem privacyStatement;

    public String getKey() {
        return key;
    }

    public SignRecordItem getPrivacyStatement() {
        return privacyStatement;
    }

    public long getRemoteQueryTime() {
        return remoteQueryTime;
    }

    public SignRecordItem getUserAgreement() {
        return userAgreement;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPrivacyStatement(SignRecordItem privacyStatement) {
        this.privacyStatement = privacyStatement;
    }

    public void setRemoteQueryTime(long remoteQueryTime) {
        this.remoteQueryTime = remoteQueryTime;
    }

    public void setUserAgreement(SignRecordItem userAgreement) {
        this.userAgreement = userAgreement;
    }
}
