/*
 * Names the campaign to delete by its ID and uses that ID as the whole content of its cache key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class DeleteCampaignRequest extends BaseRequest {
    private String campaignID;
    @NonNull
    @Override
    public String generateCacheKey() {
        // A null campaignID still yields a key, with the text null in place of the ID.
        return "DeleteCampaignRequest{" +
                "campaignID='" + campaignID + '\'' +
                '}';
    }

    public String getCampaignID() {
        return campaignID;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }
}
