/*
 * A page request for column resources that opts into data caching and keys each cache entry by
 * page and isSupportOS.
 */
package com.huawei.mycenter.crowdtest.module.home.model.bean;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

import unnamed.RemoteFieldName;

/**
 * 请求广场资源位体
 */
public class SquareResourceRequest extends BasePageRequest {
    /**
     * It stays null until setPage is called.
     */
    private Integer page;

    @RemoteFieldName(name = "isSupportOS")
    private boolean isSupportOS;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Appending page and the flag gives each combination its own key. For example, page=null
        // and page=0 produce different keys.
        return super.generateCacheKey() + "SquareResourceRequest{" + "page=" + page
                + ", isSupportOS=" + isSupportOS + '}';
    }

    public Integer getPage() {
        return page;
    }

    @Override
    public boolean isNeedCachePageReq() {
        // Both null and 0 count as the first page, so page 2 returns false.
        return page == null || page == 0;
    }

    public boolean isSupportOS() {
        return isSupportOS;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSupportOS(boolean supportOS) {
        isSupportOS = supportOS;
    }
}
