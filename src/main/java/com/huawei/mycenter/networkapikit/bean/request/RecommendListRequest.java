/*
 * Pages through a recommendation list by a type string and an integer cursor. It also tells the
 * paging layer what to cache: needDataCache always returns true, while isNeedCachePageReq returns
 * true only when the cursor is 0.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.networkkit.bean.request.IPageRequest;

/**
 * Recommendation request
 */
public class RecommendListRequest extends BaseRequest implements IPageRequest {
    private String type;

    private int cursor;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The cursor is part of the key, so each page position gets its own key.
        return "RecommendListRequest{" +
                /* query parameter */
                "type='" + type + '\'' +
                ", cursor=" + cursor +
                '}';
    }

    public int getCursor() {
        return cursor;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean isNeedCachePageReq() {
        // Only cursor 0 qualifies. Cursor 0 gives true and cursor 20 gives false, so later pages
        // are not flagged for page caching.
        return cursor == 0;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void setType(String type) {
        this.type = type;
    }
}
