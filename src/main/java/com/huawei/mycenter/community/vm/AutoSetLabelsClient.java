package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.AutoSetLabelsRequest;
import com.huawei.mycenter.community.bean.response.AutoSetLabelsResponse;

import unnamed.AbstractNetworkRequest;

public class AutoSetLabelsClient extends AbstractNetworkRequest<AutoSetLabelsRequest, AutoSetLabelsResponse> {
    public AutoSetLabelsClient() {
        super("community/v1/autoSetLabels");
    }
}
