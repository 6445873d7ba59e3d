package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.CommunityBannerRequest;
import com.huawei.mycenter.networkapikit.bean.response.CommunityBannerResponse;

import unnamed.AbstractNetworkRequest;

public class CommunityBannerClient extends AbstractNetworkRequest<CommunityBannerRequest, CommunityBannerResponse> {
    public CommunityBannerClient() {
        super("community/v1/banner");
    }
}
