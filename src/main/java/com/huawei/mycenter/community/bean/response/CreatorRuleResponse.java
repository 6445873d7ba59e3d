/*
 * Wraps a list of creator rules in a BaseResponse, storing and returning it by reference with no
 * copying or null check.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.CreatorRule;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class CreatorRuleResponse extends BaseResponse {
    private List<CreatorRule> creatorRuleList;

    public List<CreatorRule> getCreatorRuleList() {
        return creatorRuleList;
    }

    public void setCreatorRuleList(List<CreatorRule> creatorRuleList) {
        this.creatorRuleList = creatorRuleList;
    }
}
