package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.CircleDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.CircleDetailResponse;

import unnamed.AbstractNetworkRequest;

public class CircleDetailClient extends AbstractNetworkRequest<CircleDetailRequest, CircleDetailResponse> {
    public CircleDetailClient() {
        super("community/v1/circleDetail");
    }
}
