/*
 * Request for a single circle's details. It turns data caching on and builds its cache key from
 * the circle id alone, with no parent key in front.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.JsonKey;

public class CircleDetailRequest extends BaseRequest {
    /**
     * 圈子id
     */
    @JsonKey(name = "circleID")
    private String circleId;

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public @NonNull String generateCacheKey() {
        // A null circleId becomes the text null in the key, so the key reads
        // CircleDetailRequest{circleId='null'}.
        return "CircleDetailRequest{" +
                "circleId='" + circleId + '\'' +
                '}';
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }
}
