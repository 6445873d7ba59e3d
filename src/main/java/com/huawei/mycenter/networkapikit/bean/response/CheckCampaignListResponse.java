/*
 * A response holding one list of CheckCampaignInfo under the remote name "campaignList". The list
 * is null until set, and the setter keeps the caller's list reference.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.CheckCampaignInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

import unnamed.RemoteFieldName;

public class CheckCampaignListResponse extends BaseResponse {
    @RemoteFieldName(name = "campaignList")
    private List<CheckCampaignInfo> campaignList;

    public List<CheckCampaignInfo> getCampaignList() {
        return campaignList;
    }

    public void setCampaignList(List<CheckCampaignInfo> campaignList) {
        this.campaignList = campaignList;
    }
}
