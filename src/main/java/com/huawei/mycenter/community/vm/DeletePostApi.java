package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.DeletePostRequest;
import com.huawei.mycenter.networkapikit.bean.response.DeletePostResponse;

import unnamed.AbstractNetworkRequest;

public class DeletePostApi extends AbstractNetworkRequest<DeletePostRequest, DeletePostResponse> {
    public DeletePostApi() {
        super("community/v1/deletePost");
    }
}
