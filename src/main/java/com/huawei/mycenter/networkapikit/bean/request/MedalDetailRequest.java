/*
 * Request that names one medal by medalID; its cache key is the class name plus the quoted ID,
 * e.g. MedalDetailRequest{medalID='m1'}.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class MedalDetailRequest extends BaseRequest {
    private String medalID;

    /**
     * A null ID yields medalID='null' in the key.
     */
    @Override
    public @NonNull String generateCacheKey() {
        return "MedalDetailRequest{" +
                "medalID='" + medalID + '\'' +
                '}';
    }

    public String getMedalID() {
        return medalID;
    }

    public void setMedalID(String medalID) {
        this.medalID = medalID;
    }
}
