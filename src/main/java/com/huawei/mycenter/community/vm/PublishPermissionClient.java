package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.PublishPermissionRequest;
import com.huawei.mycenter.networkapikit.bean.response.PublishPermissionResponse;

import unnamed.AbstractNetworkRequest;

public class PublishPermissionClient extends AbstractNetworkRequest<PublishPermissionRequest, PublishPermissionResponse> {
    public PublishPermissionClient() {
        super("community/v1/publishPermission");
    }
}
