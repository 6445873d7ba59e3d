/*
 * Paged request for creator rules, chosen by a page type whose only named value is
 * PAGE_TYPE_RECOMMEND (0). It turns data caching on and appends the page type to the parent page
 * key.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

public class CreatorRuleRequest  extends BasePageRequest {

    /**
     * 页面类型：推荐列表
     */
    public static final int PAGE_TYPE_RECOMMEND = 0;
    /**
     * The default of 0 equals PAGE_TYPE_RECOMMEND.
     */
    private int pageType;

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public @NonNull String generateCacheKey() {
        return super.generateCacheKey() + "CreatorRuleRequest{" +
                "pageType=" + pageType +
                '}';
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
