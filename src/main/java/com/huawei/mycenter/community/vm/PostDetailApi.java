package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.PostDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;

import unnamed.AbstractNetworkRequest;

public class PostDetailApi extends AbstractNetworkRequest<PostDetailRequest, PostDetailResponse> {
    public PostDetailApi() {
        super("community/v1/postDetail");
    }
}
