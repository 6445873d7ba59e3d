package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.LikeContentRequest;
import com.huawei.mycenter.networkapikit.bean.response.LikeContentResponse;

import unnamed.AbstractNetworkRequest;

public class LikeApi extends AbstractNetworkRequest<LikeContentRequest, LikeContentResponse> {
    public LikeApi() {
        super("community/v1/like");
    }
}
