/*
 * Looks up ticket details by campaignID, which is the single field and the only part of the cache
 * key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class TicketDetailRequest extends BaseRequest {
    /**
     * 抢\兑换ID
     */
    private String campaignID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Example: campaignID "k1" yields "TicketDetailRequest{campaignID='k1'}", and an unset ID
        // prints as 'null'.
        return "TicketDetailRequest{"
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
