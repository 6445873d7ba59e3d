/*
 * One page of the user's rewards: the page number, an int more-pages flag and a list of
 * MyRewardInfo records.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class MyRewardResponse extends BaseResponse {
    private int page;
    /**
     * Raw int. The class defines no constant for it, so callers compare it themselves.
     */
    private int hasMore;
    /**
     * Null when no list was set.
     */
    private List<MyRewardInfo> myRewards;

    public int getHasMore() {
        return hasMore;
    }

    public List<MyRewardInfo> getMyRewards() {
        return myRewards;
    }

    public int getPage() {
        return page;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setMyRewards(List<MyRewardInfo> myRewards) {
        this.myRewards = myRewards;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
