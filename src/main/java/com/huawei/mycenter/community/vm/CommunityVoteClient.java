package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.CommunityVoteRequest;
import com.huawei.mycenter.networkapikit.bean.response.CommunityVoteResponse;

import unnamed.AbstractNetworkRequest;

public class CommunityVoteClient extends AbstractNetworkRequest<CommunityVoteRequest, CommunityVoteResponse> {
    public CommunityVoteClient() {
        super("community/v1/vote");
    }
}
