/*
 * Carries a paged score-detail query, and returns true from both needDataCache and
 * needDataCacheEncrypt. Its cache key combines the page size with the last item's operation time.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class McScoreDetailRequest extends BaseRequest {
    private int pageSize;   // 每页请求的条数

    private Long lastOpTime;  // 最后一条数据的操作时间

    @NonNull
    @Override
    public String generateCacheKey() {
        // Example: pageSize 20 with lastOpTime unset gives "McScoreDetailRequest{lastOpTime=null,
        // pageSize=20}", so each page position gets its own key.
        return "McScoreDetailRequest{"
                + "lastOpTime=" + lastOpTime
                + ", pageSize=" + pageSize
                + '}';
    }

    public Long getLastOpTime() {
        return lastOpTime;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public boolean needDataCacheEncrypt() {
        return true;
    }

    public void setLastOpTime(Long lastOpTime) {
        this.lastOpTime = lastOpTime;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
