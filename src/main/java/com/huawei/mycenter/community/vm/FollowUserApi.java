package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.FollowUserRequest;
import com.huawei.mycenter.networkapikit.bean.response.FollowUserResponse;

import unnamed.AbstractNetworkRequest;

public class FollowUserApi extends AbstractNetworkRequest<FollowUserRequest, FollowUserResponse> {
    public FollowUserApi() {
        super("community/v1/followUser");
    }
}
