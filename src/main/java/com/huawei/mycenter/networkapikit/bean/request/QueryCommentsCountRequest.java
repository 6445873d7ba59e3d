package com.huawei.mycenter.networkapikit.bean.request;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import java.util.List;

/**
 * Asks for the comment counts and review statistics of the given content ids.
 */
public class QueryCommentsCountRequest extends BaseRequest {
    private List<String> contentIdList;

    public void setContentIdList(List<String> contentIdList) {
        this.contentIdList = contentIdList;
    }

    @Override
    public String generateCacheKey() {
        return "QueryCommentsCountRequest{contentIdList=" + contentIdList + '}';
    }
}
