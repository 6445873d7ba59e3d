/*
 * Paged request for a list of circles. The query range picks the list: hot 0, list 1 or list v2 2.
 * It also carries a page size that defaults to 10, a string cursor, a direction and a topic id,
 * and all of these are appended to the parent page key. Whether a page gets cached depends on the
 * range: v2 leaves the decision to BasePageRequest, and every other range caches only the page
 * with an empty cursor.
 */
package com.huawei.mycenter.community.bean.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

import unnamed.JsonKey;

public class CircleListRequest extends BasePageRequest {
    /**
     * Because this is 0, a request whose range is never set queries the hot range.
     */
    public static final int QUERY_RANGE_HOT = 0;

    /**
     * 1列表
     */
    public static final int QUERY_RANGE_LIST = 1;

    /**
     * 2列表v2
     */
    public static final int QUERY_RANGE_LIST_V2 = 2;

    /**
     * 查询范围
     */
    @JsonKey(name = "queryRange")
    private int queryRange;

    /**
     * 每页大小
     */
    @JsonKey(name = "limit")
    private int limit = 10;

    /**
     * 游标
     */
    @JsonKey(name = "cursor")
    private String cursor;

    /**
     * 翻页方向
     */
    @JsonKey(name = "direction")
    private int direction = 0;

    /**
     * 话题ID
     */
    @JsonKey(name = "topicID")
    private String topicID;

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public @NonNull String generateCacheKey() {
        // The parent key comes first, so the base paging fields also separate entries. With
        // defaults and no cursor or topic, the appended part is CircleListRequest{queryRange=0,
        // limit=10, cursor='null', direction=0, topicID='null'}.
        return super.generateCacheKey() + "CircleListRequest{" +
                "queryRange=" + queryRange +
                ", limit=" + limit +
                ", cursor='" + cursor + '\'' +
                ", direction=" + direction +
                ", topicID='" + topicID + '\'' +
                '}';
    }

    public String getCursor() {
        return cursor;
    }

    public int getDirection() {
        return direction;
    }

    public int getLimit() {
        return limit;
    }

    public int getQueryRange() {
        return queryRange;
    }

    public String getTopicID() {
        return topicID;
    }

    @Override
    public boolean isNeedCachePageReq() {
        // Example: range 1 with a null or empty cursor returns true, and range 1 with cursor "abc"
        // returns false. Only range 2 asks the parent instead.
        if (queryRange == QUERY_RANGE_LIST_V2) {
            return super.isNeedCachePageReq();
        } else {
            // 其他查询范围只缓存第一页（游标为空）
            return TextUtils.isEmpty(cursor);
        }
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setQueryRange(int queryRange) {
        this.queryRange = queryRange;
    }

    public void setTopicID(String topicID) {
        this.topicID = topicID;
    }
}
