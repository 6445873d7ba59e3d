/*
 * Request body for a reward list, holding an optional unique ID and a list type that defaults to
 * 1. It opts into data caching and builds its cache key from both fields, so each ID and type pair
 * is cached on its own.
 */
package com.huawei.mycenter.networkapikit.bean.task;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class RewardListRequest extends BaseRequest {
    private Integer uniqueID;

    private int rewardListType = 1;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Both fields go into the key, so requests differing in either never share a cache entry;
        // with no ID set and the default type the key reads
        // RewardListRequest{uniqueID=null,rewardListType=1}.
        return "RewardListRequest{" + "uniqueID=" + uniqueID + ","
                + "rewardListType=" + rewardListType + '}';
    }

    public int getRewardListType() {
        return rewardListType;
    }

    public Integer getUniqueID() {
        return uniqueID;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setRewardListType(int rewardListType) {
        this.rewardListType = rewardListType;
    }

    public void setUniqueID(Integer uniqueID) {
        this.uniqueID = uniqueID;
    }
}
