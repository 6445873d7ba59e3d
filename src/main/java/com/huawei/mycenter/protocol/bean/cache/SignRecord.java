/*
 * Cache entry for one protocol's signing state: a record version, a protocol id, the time of the
 * last remote query, and SignRecordItem entries for the user agreement, privacy statement and
 * change details. Callers fill it through setters and read it back. isEmpty is the only method
 * with logic, and it looks at just two of the three entries.
 */
package com.huawei.mycenter.protocol.bean.cache;

public class SignRecord {

    /**
     * 该字段弃用
     *
     * @deprecated
     */
    @Deprecated
    private String key;

    /**
     * 签署记录版本
     */
    private int cacheVer;

    /**
     * 协议id
     */
    private int protocolId;

    /**
     * 远端签署的查询时间
     */
    private long remoteQueryTime;

    /**
     * 用户协议签署记录
     */
    private SignRecordItem userAgreement;

    /**
     * 隐私声明签署记录
     */
    private SignRecordItem privacyStatement;

    /**
     * 变更明细
     */
    private SignRecordItem changeDetails;

    @Deprecated
    public String getKey() {
        return key;
    }

    public int getCacheVer() {
        return cacheVer;
    }

    public int getProtocolId() {
        return protocolId;
    }

    public long getRemoteQueryTime() {
        return remoteQueryTime;
    }

    public SignRecordItem getUserAgreement() {
        return userAgreement;
    }

    public SignRecordItem getPrivacyStatement() {
        return privacyStatement;
    }

    /**
     * Only the user agreement and privacy statement entries count, so a new record is empty, and
     * so is one holding just change details.
     */
    public boolean isEmpty() {
        return userAgreement == null && privacyStatement == null;
    }

    @Deprecated
    public void setKey(String key) {
        this.key = key;
    }

    public void setCacheVer(int cacheVer) {
        this.cacheVer = cacheVer;
    }

    public void setProtocolId(int protocolId) {
        this.protocolId = protocolId;
    }

    public void setRemoteQueryTime(long remoteQueryTime) {
        this.remoteQueryTime = remoteQueryTime;
    }

    public void setUserAgreement(SignRecordItem userAgreement) {
        this.userAgreement = userAgreement;
    }

    public void setPrivacyStatement(SignRecordItem privacyStatement) {
        this.privacyStatement = privacyStatement;
    }

    /**
     * Change details may still be null when isEmpty returns false, so callers must check it
     * separately.
     */
    public SignRecordItem getChangeDetails() {
        return this.changeDetails;
    }

    public void setChangeDetails(SignRecordItem changeDetails) {
        this.changeDetails = changeDetails;
    }
}
