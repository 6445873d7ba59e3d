/*
 * A pageable request carrying an operation type and a tag ID. It turns data caching on and adds
 * both fields to the cache key that the base class builds.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

public class UserTagManageRequest extends BasePageRequest {
    /**
     * These are the intended values for opType, but setOpType does not check against them, so any
     * int is stored.
     */
    public static final int READ = 0;
    public static final int ADD = 1;
    public static final int DELETE = 2;

    private int opType;
    private String tagID;

    /**
     * The key is the base key with the two fields appended. For example, opType 1 and tagID "t1"
     * append "UserTagManageRequest{opType=1tagID=t1}", and a null tagID appears as "null".
     */
    @NonNull
    @Override
    public String generateCacheKey() {
        return super.generateCacheKey() + "UserTagManageRequest{" +
                "opType=" + opType +
                "tagID=" + tagID +
                '}';
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public String getTagID() {
        return tagID;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }
}
