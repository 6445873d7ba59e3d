/*
 * Outcome of one protocol action: the action type, which agreement and branch it concerns, a
 * result code and message, the user's signature status, and whether the data came from cache.
 */
package com.huawei.mycenter.protocol.bean.third;

import com.huawei.mycenter.protocol.bean.UserSignatureStatus;

public class ProtocolActionResult {
    private String actionType;
    private int agrType;
    private int branchId;
    private int resultCode;
    /**
     * The message starts non-null, so it stays non-null unless a caller passes null to the setter.
     */
    private String resultMsg = "";
    /**
     * Stays null until a caller sets it.
     */
    private UserSignatureStatus signInfo;
    /**
     * The flag defaults to false and changes only through setCache.
     */
    private boolean isCache;

    public String getActionType() {
        return actionType;
    }

    public int getAgrType() {
        return agrType;
    }

    public int getBranchId() {
        return branchId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public UserSignatureStatus getSignInfo() {
        return signInfo;
    }

    public boolean isCache() {
        return isCache;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setAgrType(int agrType) {
        this.agrType = agrType;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setSignInfo(UserSignatureStatus signInfo) {
        this.signInfo = signInfo;
    }
}
