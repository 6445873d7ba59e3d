/*
 * Response holding the tags the user has chosen and the tags on offer, as two separate lists.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.common.RecommendTag;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 用户已选择的标签列表，以及用户可选择的标签列表
 */

public class UserTagManageResponse extends BaseResponse {
    /**
     * 已选择的标签列表
     */
    private List<RecommendTag> selectTags;

    /**
     * 可选择的标签列表
     */
    private List<RecommendTag> optionalTags;


    /**
     * Null when absent; nothing here removes chosen tags from optionalTags.
     */
    public List<RecommendTag> getSelectTags() {
        return selectTags;
    }

    public void setSelectTags(List<RecommendTag> selectTags) {
        this.selectTags = selectTags;
    }

    public List<RecommendTag> getOptionalTags() {
        return optionalTags;
    }

    public void setOptionalTags(List<RecommendTag> optionalTags) {
        this.optionalTags = optionalTags;
    }
}
