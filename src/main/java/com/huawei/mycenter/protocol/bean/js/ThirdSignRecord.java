/*
 * Result object for a third-party sign-record lookup. It combines the action type, agreement type
 * and branch, whether the answer came from cache and the time that cache entry was used, and the
 * remote sign info. It also carries a result code and message. The remote info field carries a
 * JsonName annotation with the name signInfo.
 */
package com.huawei.mycenter.protocol.bean.js;

import com.huawei.mycenter.protocol.bean.RemoteSignInfo;

import unnamed.JsonName;

/**
 * 签署信息返回的结果
 */
public class ThirdSignRecord {

    /**
     * h5 传过来的type。可空
     */
    private String actionType;
    /**
     * 三方协议的类型
     */
    private int agrType;

    /**
     * 三方协议的br
     */
    private int branchId;

    /**
     * 缓存实体实际使用的时间
     */
    private long cacheTime;

    /**
     * 是否是缓存结果
     */
    private boolean isCache;

    /**
     * 查询接口的结果
     */
    @JsonName(name = "signInfo")
    private RemoteSignInfo remoteSignInfo;

    /**
     * 错误码
     */
    private int resultCode;

    /**
     * 错误信息
     */
    private String resultMsg = "";

    public String getActionType() {
        return actionType;
    }

    public int getAgrType() {
        return agrType;
    }

    public int getBranchId() {
        return branchId;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    /**
     * Null until setRemoteSignInfo is called.
     */
    public RemoteSignInfo getRemoteSignInfo() {
        return remoteSignInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Starts as an empty string rather than null, and stays that way until setResultMsg is called;
     * setResultMsg accepts null as well.
     */
    public String getResultMsg() {
        return resultMsg;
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

    /**
     * Writes the flag that isCache() returns; the setter drops the is prefix from the field name.
     */
    public void setCache(boolean cache) {
        isCache = cache;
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
