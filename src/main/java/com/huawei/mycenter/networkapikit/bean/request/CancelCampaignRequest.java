/*
 * Request to cancel a campaign, identified only by campaignID.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class CancelCampaignRequest extends BaseRequest {
    /**
     * 活动ID
     */
    private String campaignID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The key depends only on campaignID, so two cancel requests for the same campaign produce
        // the same key.
        return "CancelCampaignRequest{"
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
