/*
 * Cached sign state for one agreement, keeping the locally signed branch and version beside the
 * remote branch and version set on it. isUpAgree() compares the two pairs, and signProtocol()
 * copies the remote pair over the local one and marks the item for upload. isAgree() also requires
 * the stored country code to match AccountService's current one.
 */
package com.huawei.mycenter.protocol.export.protocol.bean.cache;

import android.text.TextUtils;

import unnamed.AccountService;
import unnamed.RemoteFieldName;

/**
 * 注意！——字段变更时，必须考虑新老版本的兼容性
 */
public class SignRecordItem {
    private int agrType;
    private int branchID;
    private String countryCode;
    private long signTime;
    private long versionID;
    private int remoteBranchID;
    /**
     * Starts at 0, as remoteBranchID does, so calling signProtocol before
     * setRemoteBranchAndVersionID copies zeros into branchID and versionID.
     */
    private long remoteVersionID = 0;
    private boolean isAgree;
    private boolean needUpload;

    public int getAgrType() {
        return agrType;
    }

    public int getBranchID() {
        return branchID;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getRemoteBranchID() {
        return remoteBranchID;
    }

    public long getRemoteVersionID() {
        return remoteVersionID;
    }

    public long getSignTime() {
        return signTime;
    }

    public long getVersionID() {
        return versionID;
    }

    public boolean isAgree() {
        // Example: a stored flag of true with countryCode "CN" returns false once the service code
        // is "DE".
        String serviceCountryCode = AccountService.getInstance().getServiceCountryCode();
        return isAgree && TextUtils.equals(serviceCountryCode, countryCode);
    }

    public boolean isNeedUpload() {
        return needUpload;
    }

    /**
     * 已签署，但是计算不出版本号。
     * @return 已签署，但是计算不出版本号 true 否则false
     */
    @RemoteFieldName(serialize = false)
    public boolean isSignedProtocolAndUnKnownVersion(){
        // Reads the raw flag, not isAgree(), so the country check does not apply here.
        return isAgree && versionID == 0;
    }

    /*远端分支不同或远端版本更新时需要重新同意*/
    @RemoteFieldName(serialize = false)
    public boolean isUpAgree() {
        // Example: local branch 1, version 4 against remote 1/5 gives true, remote 2/4 gives true,
        // and remote 1/3 gives false.
        return (remoteBranchID != branchID) || (remoteVersionID > versionID);
    }

    @RemoteFieldName(serialize = false)
    public void setRemoteBranchAndVersionID(int remoteBranchID, long remoteVersionID) {
        this.remoteBranchID = remoteBranchID;
        this.remoteVersionID = remoteVersionID;
    }

    public void setAgrType(int agrType) {
        this.agrType = agrType;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public void setBranchID(int branchID) {
        this.branchID = branchID;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setNeedUpload(boolean needUpload) {
        this.needUpload = needUpload;
    }

    public void setRemoteBranchID(int remoteBranchID) {
        this.remoteBranchID = remoteBranchID;
    }

    /**
     * 远端版本号只读，不应设置。
     */
    @Deprecated
    public void setRemoteVersionID(long remoteVersionID) {
        this.remoteVersionID = remoteVersionID;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public void setVersionID(long versionID) {
        this.versionID = versionID;
    }

    @RemoteFieldName(serialize = false)
    public void signProtocol() {
        String serviceCountryCode = AccountService.getInstance().getServiceCountryCode();

        // If the item is already agreed to exactly the remote branch and version in the current
        // country, only needUpload is cleared. Otherwise the remote pair and current country are
        // adopted and the item is marked for upload, e.g. local 1/4 with remote 1/5 becomes 1/5.
        if (isAgree && versionID == remoteVersionID && branchID == remoteBranchID
            && TextUtils.equals(countryCode, serviceCountryCode)) {
            needUpload = false;
        } else {
            isAgree = true;
            countryCode = serviceCountryCode;
            branchID = remoteBranchID;
            versionID = remoteVersionID;
            needUpload = true;
        }
        // Runs on both branches, so re-signing an unchanged item still refreshes the sign time.
        signTime = System.currentTimeMillis();
    }
}
