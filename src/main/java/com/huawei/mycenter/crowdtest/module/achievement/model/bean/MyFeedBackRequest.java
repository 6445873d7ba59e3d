/*
 * Paged feedback-list request that adds a page number and an upgrade flag and answers true to both
 * cache queries. It builds its cache key by appending these fields to the base key.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

public class MyFeedBackRequest extends BasePageRequest {
    private int fromUpgradeSpecial;
    /**
     * Boxed Integer, so it stays null until setPage runs. In that case the key shows page=null.
     */
    private Integer page;

    @Override
    @NonNull
    public String generateCacheKey() {
        // With page 2 and fromUpgradeSpecial 1, this appends MyFeedBackRequest{page=2,
        // fromUpgradeSpecial=1} to the base key, so each page and flag value caches apart.
        return super.generateCacheKey() + "MyFeedBackRequest{" +
                "page=" + page +
                ", fromUpgradeSpecial=" + fromUpgradeSpecial +
                "}";
    }

    public int getFromUpgradeSpecial() {
        return fromUpgradeSpecial;
    }

    public Integer getPage() {
        return page;
    }

    @Override
    public boolean isNeedCachePageReq() {
        return true;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setFromUpgradeSpecial(int fromUpgradeSpecial) {
        this.fromUpgradeSpecial = fromUpgradeSpecial;
    }

    /**
     * The int argument is autoboxed into the Integer field.
     */
    public void setPage(int page) {
        this.page = page;
    }
}
