/*
 * Pages through home page recommendations using the last element ID seen as a cursor, along with a
 * page size and area ID. Data caching is on, and only the first page is marked for caching.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.networkkit.bean.request.IPageRequest;

public class HomePageRecRequest extends BaseRequest implements IPageRequest {
    private String lastElementId;
    private int pageSize;
    private String areaID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The key holds lastElementId alone, so pageSize and areaID do not change it.
        return "HomePageRecRequest{" +
                "lastElementId='" + lastElementId + '\'' +
                '}';
    }

    public String getLastElementId() {
        return lastElementId;
    }

    public void setLastElementId(String lastElementId) {
        this.lastElementId = lastElementId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public boolean isNeedCachePageReq() {
        // A null or empty lastElementId means there is no earlier page, so the first request
        // returns true and later ones return false.
        return TextUtils.isEmpty(lastElementId);
    }
}
