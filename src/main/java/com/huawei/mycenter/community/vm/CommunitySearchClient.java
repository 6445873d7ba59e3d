package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.community.bean.request.CommunitySearchRequest;
import com.huawei.mycenter.community.bean.response.CommunitySearchResponse;

import unnamed.AbstractNetworkRequest;

public class CommunitySearchClient extends AbstractNetworkRequest<CommunitySearchRequest, CommunitySearchResponse> {
    public CommunitySearchClient() {
        super("community/v1/search");
    }
}
