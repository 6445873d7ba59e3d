/*
 * Extends BaseResponse with a page of score history, made of a list of per-month McScoreDetail
 * entries, plus an int hasMore flag telling whether further records remain to be fetched.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 拉取荣耀积分信息的响应体
 *
 */
public class McScoreDetailResponse extends BaseResponse {

    /**
     * 是否还有更多的积分信息
     */
    private int hasMore;

    /**
     * Null until set; each element covers one month.
     */
    private List<McScoreDetail> mcScoreDetails;

    public int getHasMore() {
        return hasMore;
    }

    public List<McScoreDetail> getMcScoreDetails() {
        return mcScoreDetails;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setMcScoreDetails(List<McScoreDetail> mcScoreDetails) {
        this.mcScoreDetails = mcScoreDetails;
    }


}
