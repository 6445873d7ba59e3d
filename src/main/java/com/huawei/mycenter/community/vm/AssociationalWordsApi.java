package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.SearchAssociationalWordsRequest;
import com.huawei.mycenter.networkapikit.bean.response.SearchAssociationalWordsResponse;

import unnamed.AbstractNetworkRequest;

public class AssociationalWordsApi extends AbstractNetworkRequest<SearchAssociationalWordsRequest, SearchAssociationalWordsResponse> {
    public AssociationalWordsApi() {
        super("community/v1/associationalWords");
    }
}
