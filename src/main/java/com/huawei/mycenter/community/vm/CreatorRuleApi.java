package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.community.bean.request.CreatorRuleRequest;
import com.huawei.mycenter.community.bean.response.CreatorRuleResponse;

import unnamed.AbstractNetworkRequest;

/**
 * The creator rules of a community page: where the creator cards go in its list.
 */
public class CreatorRuleApi extends AbstractNetworkRequest<CreatorRuleRequest, CreatorRuleResponse> {
    public CreatorRuleApi() {
        super("community/v1/queryCreatorRule");
    }
}
