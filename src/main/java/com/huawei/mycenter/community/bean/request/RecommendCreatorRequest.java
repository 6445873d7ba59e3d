/*
 * Paged request for recommended creators, on either the recommend list (0) or the following list
 * (1). It carries an int cursor, a page limit and a rule id. It turns data caching on and appends
 * these values to the parent page key.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

public class RecommendCreatorRequest  extends BasePageRequest {

    /**
     * 页面类型(0:推荐列表，1:关注列表)
     */
    public static final int PAGE_TYPE_RECOMMEND = 0;
    public static final int PAGE_TYPE_CONCERN = 1;
    /**
     * The cursor and the limit both start at 0 here, unlike the limit of 10 in CircleListRequest.
     */
    private int cursor;
    private int pageType;
    private int limit;
    private String ruleID;

    @Override
    public boolean needDataCache() {
        return true;
    }

    /**
     * The key includes pageType, ruleID, cursor and limit, so each list's and rule's pages get distinct keys.
     */
    @Override
    public @NonNull String generateCacheKey() {
        // Example: page type 1, rule r1, cursor 20 and limit 10 append
        // RecommendCreatorRequest{pageType=1,ruleID='r1',cursor=20,limit=10}, with no spaces after
        // the commas.
        return super.generateCacheKey() + "RecommendCreatorRequest{" +
                "pageType=" + pageType +
                ",ruleID='" + ruleID + '\'' +
                ",cursor=" + cursor +
                ",limit=" + limit +
                '}';
    }

    public int getCursor() {
        return cursor;
    }

    public int getLimit() {
        return limit;
    }

    public int getPageType() {
        return pageType;
    }

    public String getRuleID() {
        return ruleID;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setRuleID(String ruleID) {
        this.ruleID = ruleID;
    }
}
