/*
 * Holds the campaign ID for a campaign-info query and turns it into a cache key. The one field is
 * the only input to that key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * 查询活动信息
 */
public class CheckCampaignInfoRequest extends BaseRequest {
    private String campaignID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // An unset ID renders as campaignID='null', so every request without an ID shares one key.
        return "CheckCampaignInfoRequest{" +
                /* query parameter */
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
