/*
 * Request that names one medal by medalID, with a cache key that embeds the ID, e.g.
 * LightMedalRequest{medalID='m7'} for "m7".
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class LightMedalRequest extends BaseRequest {
    private String medalID;

    @Override
    public @NonNull String generateCacheKey() {
        return "LightMedalRequest{" +
                "medalID='" + medalID + '\'' +
                '}';
    }

    public String getMedalID() {
        return medalID;
    }

    /**
     * The setter does no validation, so null or empty IDs are stored as given.
     */
    public void setMedalID(String medalID) {
        this.medalID = medalID;
    }
}
