/*
 * Holds the medal query parameters, returns true from needDataCache and false from
 * ignoreAppVersion, and builds its cache key from all three fields.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class MedalsRequest extends BaseRequest {
    /**
     * 操作类型
     */
    private int getConfInfo;
    /**
     * 位置类型
     */
    private int posType;
    /**
     * 其他用户的uid
     */
    private String otherUid;

    public int getGetConfInfo() {
        return getConfInfo;
    }

    public String getOtherUid() {
        return otherUid;
    }

    public int getPosType() {
        return posType;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    protected boolean ignoreAppVersion() {
        return false;
    }

    @NonNull
    @Override
    public String generateCacheKey() {
        // Every field appears in the key, so requests that differ in otherUid or posType never
        // share a key; an unset otherUid prints as "null", for example
        // "MedalsRequest{getConfInfo=0, posType=0, otherUid=null}".
        return "MedalsRequest{"
                + "getConfInfo=" + getConfInfo
                + ", posType=" + posType
                + ", otherUid=" + otherUid
                + '}';
    }

    public void setGetConfInfo(int getConfInfo) {
        this.getConfInfo = getConfInfo;
    }

    public void setOtherUid(String otherUid) {
        this.otherUid = otherUid;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }
}
