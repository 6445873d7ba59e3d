/*
 * Mutable record of one sign action's outcome: action type, agreement type, branch id, a cache
 * flag and cache time, a nested RemoteSignInfo, and a result code with message. Every field is set
 * and read through plain accessors without validation.
 */
package com.huawei.mycenter.protocol.export.protocol.bean.js;

import com.huawei.mycenter.protocol.export.protocol.bean.RemoteSignInfo;

import unnamed.RemoteFieldName;

public class ThirdSignRecord {
    private String actionType;
    private int agrType;
    private int branchId;
    private long cacheTime;
    private boolean isCache;
    /**
     * Annotated with the remote field name signInfo, which differs from the Java field name
     * remoteSignInfo.
     */
    @RemoteFieldName(name = "signInfo")
    private RemoteSignInfo remoteSignInfo;
    private int resultCode;
    /**
     * Starts as an empty string rather than null, so getResultMsg returns "" until it is set;
     * setResultMsg still accepts null.
     */
    private String resultMsg = "";

    public String getActionType() {
        return this.actionType;
    }

    public int getAgrType() {
        return this.agrType;
    }

    public int getBranchId() {
        return this.branchId;
    }

    public long getCacheTime() {
        return this.cacheTime;
    }

    public RemoteSignInfo getRemoteSignInfo() {
        return this.remoteSignInfo;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public String getResultMsg() {
        return this.resultMsg;
    }

    /**
     * The boolean getter and setter are named isCache and setCache rather than following the field
     * name.
     */
    public boolean isCache() {
        return this.isCache;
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

    public void setCache(boolean isCache) {
        this.isCache = isCache;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setRemoteSignInfo(RemoteSignInfo remoteSignInfo) {
        this.remoteSignInfo = remoteSignInfo;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
