package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.CircleListRequest;
import com.huawei.mycenter.networkapikit.bean.response.CircleListResponse;

import unnamed.AbstractNetworkRequest;

public class CircleListApi extends AbstractNetworkRequest<CircleListRequest, CircleListResponse> {
    public CircleListApi() {
        super("community/v1/circleList");
    }
}
