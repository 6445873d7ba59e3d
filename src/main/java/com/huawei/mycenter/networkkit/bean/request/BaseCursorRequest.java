/*
 * Cursor-paged request whose cache key combines the limit and the cursor. It asks for page caching
 * only for the first page, which is marked by an empty cursor.
 */
package com.huawei.mycenter.networkkit.bean.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import unnamed.RemoteFieldName;

public class BaseCursorRequest extends BaseRequest implements IPageRequest {
    /**
     * Defaults to 10 items per page when the caller never sets it.
     */
    @RemoteFieldName(name = "limit")
    private int limit = 10;

    @RemoteFieldName(name = "cursor")
    private String cursor;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "BaseCursorRequest{" +
            "limit=" + limit +
            ", cursor='" + cursor + '\'' +
            '}';
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * True for a null or empty cursor. A fresh request with no cursor returns true, and any later
     * page with a cursor returns false.
     */
    @Override
    public boolean isNeedCachePageReq() {
        return TextUtils.isEmpty(cursor);
    }
}
