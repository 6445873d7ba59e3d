/*
 * Queries a sign-in result for one campaign, keyed on campaignID alone.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class SigninResultRequest extends BaseRequest {
    /**
     * 活动Id
     */
    private String campaignID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Example: campaignID "c7" yields "SigninResultRequest{campaignID='c7'}", so each campaign
        // is cached separately.
        return "SigninResultRequest{"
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
