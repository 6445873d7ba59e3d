/*
 * A response wrapping one CampaignInfo whose remote name equals the field name; the getter returns
 * null until the field is set.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import unnamed.RemoteFieldName;

public class CampaignDetailResponse extends BaseResponse {
    @RemoteFieldName(name = "campaignInfo")
    private CampaignInfo campaignInfo;

    public CampaignInfo getCampaignInfo() {
        return campaignInfo;
    }

    public void setCampaignInfo(CampaignInfo campaignInfo) {
        this.campaignInfo = campaignInfo;
    }
}
