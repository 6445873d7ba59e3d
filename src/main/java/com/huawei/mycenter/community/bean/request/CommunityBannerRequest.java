/*
 * Request for community banners. It carries an update timestamp string and a banner type that
 * starts at 1, and its cache key combines both without a parent key.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class CommunityBannerRequest extends BaseRequest {
    private String updateTS;

    /**
     * banner默认类型，目前写死为1
     */
    private int type = 1;

    @NonNull
    @Override
    public String generateCacheKey() {
        // If no setter has been called, the key is CommunityBannerRequest{updateTS='null',
        // type=1}.
        return "CommunityBannerRequest{" +
                "updateTS='" + updateTS + '\'' +
                ", type=" + type +
                '}';
    }

    public int getType() {
        return type;
    }

    public String getUpdateTS() {
        return updateTS;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTS(String updateTS) {
        this.updateTS = updateTS;
    }
}
