/*
 * Cached sign state for one protocol id. It holds separate SignRecordItem entries for the user
 * agreement, the privacy statement and the change details, plus a cache version and the time of
 * the last remote query. isEmpty() looks only at the first two items.
 */
package com.huawei.mycenter.protocol.export.protocol.bean.cache;

import unnamed.RemoteFieldName;

/**
 * 注意！——字段变更时，必须考虑新老版本的兼容性
 * 如果无法保证兼容性 一定要手动更新缓存版本和缓存版本兼容性校验
 */
public class SignRecord {
    private int cacheVer;
    private int protocolId;
    private SignRecordItem userAgreement;
    private SignRecordItem privacyStatement;
    private long remoteQueryTime;
    private SignRecordItem changeDetails;

    public int getCacheVer() {
        return cacheVer;
    }

    public SignRecordItem getChangeDetails() {
        return changeDetails;
    }

    public SignRecordItem getPrivacyStatement() {
        return privacyStatement;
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

    /**
     * True only when both the user agreement and the privacy statement are null. A record holding
     * only changeDetails still counts as empty, and one with either of the two items set does not.
     */
    @RemoteFieldName(serialize = false)
    public boolean isEmpty() {
        return userAgreement == null && privacyStatement == null;
    }

    public void setCacheVer(int cacheVer) {
        this.cacheVer = cacheVer;
    }

    public void setChangeDetails(SignRecordItem changeDetails) {
        this.changeDetails = changeDetails;
    }

    public void setPrivacyStatement(SignRecordItem privacyStatement) {
        this.privacyStatement = privacyStatement;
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
}
