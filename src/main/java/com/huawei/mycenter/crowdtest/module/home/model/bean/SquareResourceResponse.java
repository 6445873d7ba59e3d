/*
 * A paged response carrying the page number, a hasMore flag that defaults to 0, and the list of
 * SquareResource entries.
 */
package com.huawei.mycenter.crowdtest.module.home.model.bean;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 广场资源位响应体
 */
public class SquareResourceResponse extends BaseResponse {
    private int hasMore;

    private int page;

    private List<SquareResource> recommendInfos;

    public int getHasMore() {
        return hasMore;
    }

    public int getPage() {
        return page;
    }

    /**
     * Each entry parses its own columnInfo lazily when getResourceInfo is called. The list is null
     * if it was never set.
     */
    public List<SquareResource> getRecommendInfos() {
        return recommendInfos;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRecommendInfos(List<SquareResource> recommendInfos) {
        this.recommendInfos = recommendInfos;
    }
}
