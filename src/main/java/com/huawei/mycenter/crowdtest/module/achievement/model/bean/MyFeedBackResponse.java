/*
 * One page of the user's feedback: the page number, an int more-pages flag and a list of
 * MyFeedbackInfo entries.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class MyFeedBackResponse extends BaseResponse {
    private int page;
    /**
     * Raw int flag. Unlike MyCrowdTestTaskResponse, this class has no constant for its values.
     */
    private int hasMore;
    /**
     * Stays null when no list was set.
     */
    private List<MyFeedbackInfo> myFeedback;

    public int getHasMore() {
        return hasMore;
    }

    public List<MyFeedbackInfo> getMyFeedback() {
        return myFeedback;
    }

    public int getPage() {
        return page;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setMyFeedback(List<MyFeedbackInfo> myFeedback) {
        this.myFeedback = myFeedback;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
