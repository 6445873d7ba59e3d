/*
 * Cursor-based request for the benefit package list, narrowed by a numeric queryRange sent as
 * "queryRange".
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseCursorRequest;

import unnamed.RemoteFieldName;

public class BenefitPackageListRequest extends BaseCursorRequest {
    /**
     * 查询所有福利总数
     */
    public static final int QUERY_TOTAL_COUNT = 4;

    /**
     * 查询范围
     */
    @RemoteFieldName(name = "queryRange")
    private int queryRange;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Appends queryRange to the key from BaseCursorRequest, so the same cursor with a
        // different range gets a different key.
        return super.generateCacheKey() + "BenefitPackageListRequest{"
                + "queryRange=" + queryRange
                + '}';
    }

    /**
     * queryRange is an int, so it is 0 until set; QUERY_TOTAL_COUNT (4) is one named value for it.
     */
    public int getQueryRange() {
        return queryRange;
    }

    public void setQueryRange(int queryRange) {
        this.queryRange = queryRange;
    }
}
