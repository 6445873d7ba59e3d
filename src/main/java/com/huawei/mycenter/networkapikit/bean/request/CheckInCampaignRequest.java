/*
 * Carries a campaign ID, serial number and pass ID for a campaign check-in, each filled through
 * its own setter. generateCacheKey folds all three into one string.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * 活动核销
 */
public class CheckInCampaignRequest extends BaseRequest {
    private String campaignID;
    private String serialNumber;
    private String passID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // All three fields enter the key in a fixed order, so a change in any one of them gives a
        // different key. For example, c1, s1 and p1 give CheckInCampaignRequest{campaignID='c1',
        // serialNumber='s1', passID='p1'}.
        return "CheckInCampaignRequest{"+
                "campaignID='"+ campaignID +'\''+
                ", serialNumber='"+ serialNumber +'\''+
                ", passID='"+ passID +'\''+
                '}';
    }

    public String getCampaignID(){
        return campaignID;
    }

    public String getPassID(){
        return passID;
    }

    public String getSerialNumber(){
        return serialNumber;
    }

    public void setCampaignID(String campaignID){
        this.campaignID = campaignID;
    }

    public void setPassID(String passID){
        this.passID = passID;
    }

    public void setSerialNumber(String serialNumber){
        this.serialNumber = serialNumber;
    }
}
