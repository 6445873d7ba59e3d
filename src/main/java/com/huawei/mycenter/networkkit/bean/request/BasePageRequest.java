/*
 * Index-paged request carrying pageIndex and pageSize. Its cache key is built from both fields,
 * and it marks first-page requests as cacheable through isNeedCachePageReq.
 */
package com.huawei.mycenter.networkkit.bean.request;

import androidx.annotation.NonNull;

import unnamed.RemoteFieldName;

/**
 * 页面分页请求实体基类
 */
public class BasePageRequest extends BaseRequest implements IPageRequest {
    public static final int LIMIT_10 = 10;

    public static final int LIMIT_20 = 20;

    public static final int LIMIT_6 = 6;

    /**
     * Boxed Integers, so both fields can stay null when never set and appear as "null" in the
     * cache key.
     */
    @RemoteFieldName(name = "pageIndex")
    private Integer pageIndex;

    @RemoteFieldName(name = "pageSize")
    private Integer pageSize;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "BasePageRequest{" +
            "pageIndex=" + pageIndex +
            ", pageSize=" + pageSize +
            '}';
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public boolean isNeedCachePageReq() {
        // Null, 0 and -1 all count as the first page. For example, pageIndex 1 returns false and
        // an unset pageIndex returns true.
        return pageIndex == null || pageIndex == 0 || pageIndex == -1;
    }
}
