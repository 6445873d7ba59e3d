package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.TopicDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.TopicDetailResponse;

import unnamed.AbstractNetworkRequest;

public class TopicDetailClient extends AbstractNetworkRequest<TopicDetailRequest, TopicDetailResponse> {
    public TopicDetailClient() {
        super("community/v1/topicDetail");
    }
}
