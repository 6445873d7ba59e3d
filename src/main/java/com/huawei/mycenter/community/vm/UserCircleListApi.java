package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.UserCircleListRequest;
import com.huawei.mycenter.networkapikit.bean.response.UserCircleListResponse;

import unnamed.AbstractNetworkRequest;

public class UserCircleListApi extends AbstractNetworkRequest<UserCircleListRequest, UserCircleListResponse> {
    public UserCircleListApi() {
        super("community/v1/userCircleList");
    }
}
