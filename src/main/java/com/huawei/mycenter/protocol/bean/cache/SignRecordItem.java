/*
 * Tracks one agreement's signing state by comparing the locally signed branch and version with the
 * remote ones. It also checks that the country code stored at signing matches the current service
 * country from AccountService. signProtocol copies the remote branch and version into the local
 * fields and flags the item for upload when anything differs. isAgree and isUpAgree read that
 * state back, so the remote pair should be set before signing for the comparison to mean anything.
 */
package com.huawei.mycenter.protocol.bean.cache;

import android.text.TextUtils;

import unnamed.AccountService;

/**
 * 签署记录条目
 */
public class SignRecordItem {

    /**
     * 签署记录中的国家特定码
     */
    private String countryCode;

    /**
     * 是否同意协议
     */
    private boolean isAgree;

    /**
     * 协议签署时间，拿本地时间即可 时间戳
     *
     * <p>
     * 只记录用户同意协议的时间
     */
    private long signTime;

    /**
     * 远端br
     *
     * <p>
     * br id
     */
    private int remoteBranchID;

    /**
     * 当前最新br
     *
     * <p>
     * br 版本号
     */
    private int branchID;

    /**
     * 远端uv，用于确定是否同意最新的协议
     */
    private long remoteVersionID = 0L;

    /**
     * 签署记录记录时采用的当前最新的uv
     *
     * <p>
     * uv 版本号
     */
    private long versionID;

    /**
     * 是否需要同步上报数据
     */
    private boolean needUpload;

    /**
     * 协议类型
     */
    private int agrType;


    public int getAgrType(){
        return agrType;
    }

    public void setAgrType(int agrType){
        this.agrType = agrType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * 是否同意协议，且签署时的国家码与当前一致
     *
     * @return boolean isAgree
     */
    public boolean isAgree() {
        String currentCountryCode = AccountService.getInstance().getServiceCountryCode();
        // TextUtils.equals treats two nulls as equal, so an agreed item with no stored country
        // still counts when the service country is also null. A stored flag of true returns false
        // once the country has changed.
        return isAgree && TextUtils.equals(currentCountryCode, countryCode);
    }

    public long getSignTime() {
        return this.signTime;
    }

    public int getRemoteBranchID() {
        return this.remoteBranchID;
    }

    public long getRemoteVersionID() {
        return this.remoteVersionID;
    }

    public int getBranchID() {
        return this.branchID;
    }

    public long getVersionID() {
        return this.versionID;
    }

    public boolean isNeedUpload() {
        return needUpload;
    }

    public void setRemoteBranchID(int remoteBranchID) {
        this.remoteBranchID = remoteBranchID;
    }

    @Deprecated
    public void setRemoteVersionID(long remoteVersionID) {
        this.remoteVersionID = remoteVersionID;
    }

    /**
     * Sets both remote fields in one call, so a later isUpAgree or signProtocol compares a
     * consistent branch and version pair.
     */
    public void setRemoteBranchAndVersionID(int remoteBranchID, long remoteVersionID) {
        this.remoteBranchID = remoteBranchID;
        this.remoteVersionID = remoteVersionID;
    }

    public void setBranchID(int branchID) {
        this.branchID = branchID;
    }

    public void setVersionID(long versionID) {
        this.versionID = versionID;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public void setNeedUpload(boolean needUpload) {
        this.needUpload = needUpload;
    }

    /**
     * 是否有新版本协议
     *
     * @return boolean
     */
    public boolean isUpAgree() {
        // A branch mismatch in either direction counts, but the version counts only when the
        // remote one is higher. For example, local branch 3 version 5 against remote branch 3
        // version 4 gives false.
        return remoteBranchID != branchID || remoteVersionID > versionID;
    }

    public void signProtocol() {
        // 如果未发现不同，无需重签
        String currentCountryCode = AccountService.getInstance().getServiceCountryCode();
        // Re-signing is skipped only when the item is already agreed, the local branch and version
        // equal the remote ones, and the country matches. Otherwise the remote values are adopted
        // and the item is marked for upload.
        if (isAgree && versionID == remoteVersionID && branchID == remoteBranchID
                && TextUtils.equals(countryCode, currentCountryCode)) {
            setNeedUpload(false);
        } else {
            isAgree = true;
            setCountryCode(currentCountryCode);
            setBranchID(remoteBranchID);
            setVersionID(remoteVersionID);
            setNeedUpload(true);
        }

        // 无论是不是重签，签署时间均采用本地时间即可
        setSignTime(System.currentTimeMillis());
    }

    /**
     * A version of 0L is the field's default, so this flags an agreed item whose local version was
     * never set.
     */
    public boolean isSignedProtocolAndUnKnownVersion() {
        return isAgree && versionID == 0L;
    }
}
