/*
 * Reports a campaign review by campaignID, which is both the only field and the only value in the
 * cache key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class ReportCampReviewRequest extends BaseRequest {
    /**
     * 活动ID
     */
    private String campaignID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Example: campaignID "c1" yields "ReportCampReviewRequest{campaignID='c1'}", and an unset
        // ID yields campaignID='null'.
        return "ReportCampReviewRequest{"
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
