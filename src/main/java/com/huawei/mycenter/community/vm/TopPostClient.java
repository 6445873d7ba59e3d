package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.TopPostRequest;
import com.huawei.mycenter.networkapikit.bean.response.TopPostResponse;

import unnamed.AbstractNetworkRequest;

public class TopPostClient extends AbstractNetworkRequest<TopPostRequest, TopPostResponse> {
    public TopPostClient() {
        super("community/v1/topPost");
    }
}
