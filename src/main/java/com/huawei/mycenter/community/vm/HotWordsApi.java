package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.SearchHotWordsRequest;
import com.huawei.mycenter.networkapikit.bean.response.SearchHotWordsResponse;

import unnamed.AbstractNetworkRequest;

public class HotWordsApi extends AbstractNetworkRequest<SearchHotWordsRequest, SearchHotWordsResponse> {
    public HotWordsApi() {
        super("community/v1/hotWords");
    }
}
