/*
 * Request for one campaign's details, identified only by campaignID.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class CampaignDetailRequest extends BaseRequest {
    /**
     * 活动ID
     */
    private String campaignID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The key depends only on campaignID; a null ID appears as 'null' inside the key.
        return "CampaignDetailRequest{"
                + "campaignID='" + campaignID + '\''
                + '}';
    }

    public String getCampaignID() {
        return campaignID;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }
}
