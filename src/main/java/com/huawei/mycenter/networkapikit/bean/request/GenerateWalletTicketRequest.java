/*
 * Request body that names one campaign by campaignID; its cache key is fixed text with that ID
 * embedded.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class GenerateWalletTicketRequest extends BaseRequest {
    private String campaignID;

    /**
     * Example: campaignID "A1" gives GenerateWalletTicketRequest{campaignID='A1'}, and an unset ID
     * prints as null.
     */
    @Override
    public @NonNull String generateCacheKey() {
        return "GenerateWalletTicketRequest{" +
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
