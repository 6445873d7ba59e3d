/*
 * Paged request for circle lists, where queryRange picks hot (0), recommended (1) or merged v2 (2)
 * lists, with cursor-based paging set by cursor, limit and direction and an optional topicID.
 * needDataCache is always true, and isNeedCachePageReq decides which pages are cached.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

import unnamed.JsonName;

/**
 * 精选话题列表获取、推荐话题列表获取
 */
public class CircleListRequest extends BasePageRequest {
    /**
     * 查询精选话题
     */
    public static final int QUERY_RANGE_HOT = 0;

    /**
     * 查询推荐话题
     */
    public static final int QUERY_RANGE_LIST = 1;

    /**
     * 查询推荐话题v2：合并原精选话题列表和推荐话题列表
     */
    public static final int QUERY_RANGE_LIST_V2 = 2;

    @JsonName(name = "queryRange")
    private int queryRange;

    /**
     * Defaults to 10 items per page, and direction to 0, unless set.
     */
    @JsonName(name = "limit")
    private int limit = 10;

    @JsonName(name = "cursor")
    private String cursor;

    @JsonName(name = "direction")
    private int direction = 0;

    @JsonName(name = "topicID")
    private String topicID;

    /**
     * Adds all five fields to the parent's key, so requests that differ only in cursor get
     * separate entries.
     */
    @NonNull
    @Override
    public String generateCacheKey() {
        return super.generateCacheKey() + "CircleListRequest{" + "queryRange=" + queryRange
                + ", limit=" + limit + ", cursor='" + cursor + '\'' + ", direction=" + direction
                + ", topicID='" + topicID + '\'' + '}';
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

    /**
     * For v2 the parent's paging rule decides; for the other ranges only a request with a null or
     * empty cursor qualifies. Example: queryRange 1 with cursor null gives true, with cursor "c1"
     * gives false.
     */
    @Override
    public boolean isNeedCachePageReq() {
        if (queryRange == QUERY_RANGE_LIST_V2) {
            return super.isNeedCachePageReq();
        }
        return TextUtils.isEmpty(cursor);
    }

    @Override
    public boolean needDataCache() {
        return true;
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
