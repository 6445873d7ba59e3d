/*
 * Queries energy detail records page by page, using the last operation time seen as a cursor along
 * with a page size. It asks for data caching with encryption and marks only the first page as one
 * to cache.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.networkkit.bean.request.IPageRequest;

public class EnergyDetailRequest extends BaseRequest implements IPageRequest {
    private String lastOpTime;
    private int pageSize;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "EnergyDetailRequest{" +
                "lastOpTime='" + lastOpTime + '\'' +
                ", pageSize=" + pageSize +
                '}';
    }

    public String getLastOpTime() {
        return lastOpTime;
    }

    public void setLastOpTime(String lastOpTime) {
        this.lastOpTime = lastOpTime;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public boolean isNeedCachePageReq() {
        // TextUtils.isEmpty covers both null and "", so a fresh request with no lastOpTime counts
        // as the first page and returns true, while any request carrying a previous page's time
        // returns false.
        return TextUtils.isEmpty(lastOpTime);
    }

    @Override
    public boolean needDataCacheEncrypt() {
        return true;
    }
}
