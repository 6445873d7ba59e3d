/*
 * Paged reward-list request that adds a page number and answers true to three cache queries,
 * including the encrypt query. It appends the page to the base cache key.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

public class MyRewardRequest extends BasePageRequest {
    private Integer page;

    @Override
    @NonNull
    public String generateCacheKey() {
        // With page 3 this appends MyRewardRequest{page='3}. Before setPage runs, the field is
        // null and the key shows page='null.
        return super.generateCacheKey() + "MyRewardRequest{" +
                "page='" + page +
                "}";
    }

    public Integer getPage() { return page; }

    @Override
    public boolean isNeedCachePageReq() {
        return true;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public boolean needDataCacheEncrypt() {
        return true;
    }
    public void setPage(int page) { this.page = page; }
}
