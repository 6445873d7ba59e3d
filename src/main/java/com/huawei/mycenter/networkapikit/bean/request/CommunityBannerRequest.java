/*
 * Requests community banners by type and an update timestamp string; both go into the cache key,
 * which is built without the parent's key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class CommunityBannerRequest extends BaseRequest {
    private int type;
    private String updateTS;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "CommunityBannerRequest{" + "updateTS='" + updateTS + '\'' + ", type=" + type + '}';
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
