/*
 * Paged request that names a creator to dislike by user id, together with a rule id. It overrides
 * no caching methods, so caching and the key come unchanged from BasePageRequest.
 */
package com.huawei.mycenter.community.bean.request;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

public class DislikeCreatorRequest extends BasePageRequest {


    private String dislikeUserId;

    private String ruleID;

    public String getDislikeUserId() {
        return dislikeUserId;
    }

    public String getRuleID() {
        return ruleID;
    }

    public void setDislikeUserId(String dislikeUserId) {
        this.dislikeUserId = dislikeUserId;
    }

    public void setRuleID(String ruleID) {
        this.ruleID = ruleID;
    }
}
