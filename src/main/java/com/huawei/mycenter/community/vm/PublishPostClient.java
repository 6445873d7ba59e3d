package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.PublishPostRequest;
import com.huawei.mycenter.networkapikit.bean.response.PublishPostResponse;

import unnamed.AbstractNetworkRequest;

public class PublishPostClient extends AbstractNetworkRequest<PublishPostRequest, PublishPostResponse> {
    public PublishPostClient() {
        super("community/v1/publishPost");
    }
}
