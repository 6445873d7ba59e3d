/*
 * Cursor-paged request for posts. The query range picks the list: hot 0, new 1, following 2, topic
 * 3, hot topic 4, all 6, featured 7. It is narrowed by circle id, topic id, a direction, a type
 * that starts at 1 and a list of exposed ids. It turns on both data caching and encrypted caching,
 * and its key appends range, type, circle, direction and topic to the parent cursor key.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseCursorRequest;

import java.util.List;

import unnamed.JsonKey;

public class PostListRequest extends BaseCursorRequest {
    /**
     * 0热门
     */
    public static final int QUERY_RANGE_HOT = 0;

    /**
     * 1最新
     */
    public static final int QUERY_RANGE_NEW = 1;

    /**
     * 2关注
     */
    public static final int QUERY_RANGE_CONCERN = 2;

    /**
     * 3话题
     */
    public static final int QUERY_RANGE_TOPIC = 3;

    /**
     * 4hot_topic
     */
    public static final int QUERY_RANGE_HOT_TOPIC = 4;

    /**
     * 6查看全部
     */
    public static final int QUERY_RANGE_ALL = 6;

    /**
     * 7精选
     */
    public static final int QUERY_RANGE_HOT_RCD = 7;

    /**
     * The range defaults to 0, which is QUERY_RANGE_HOT; setQueryRange stores any int without a
     * check.
     */
    @JsonKey(name = "queryRange")
    private int queryRange;

    private int type = 1;

    @JsonKey(name = "circleID")
    private String circleId;

    private int direction;

    @JsonKey(name = "topicID")
    private String postTopicID;

    private List<String> exposeData;

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public @NonNull String generateCacheKey() {
        // Example: range 3, circle c1 and topic t1, with other fields at their defaults, append
        // PostListRequest{queryRange=3, type=1, circleId='c1', direction=0, postTopicID='t1'}
        // after the parent part.
        return super.generateCacheKey() + "PostListRequest{" +
                "queryRange=" + queryRange +
                ", type=" + type +
                ", circleId='" + circleId + '\'' +
                ", direction=" + direction +
                ", postTopicID='" + postTopicID + '\'' +
                '}';
    }

    /**
     * Together with needDataCache, this override returns true, so the request opts into caching
     * and into encrypted caching.
     */
    @Override
    public boolean needDataCacheEncrypt() {
        return true;
    }

    public String getCircleId() {
        return circleId;
    }

    public int getDirection() {
        return direction;
    }

    public List<String> getExposeData() {
        return exposeData;
    }

    public String getPostTopicID() {
        return postTopicID;
    }

    public int getQueryRange() {
        return queryRange;
    }

    public int getType() {
        return type;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * The list is kept by reference, not copied.
     */
    public void setExposeData(List<String> exposeData) {
        this.exposeData = exposeData;
    }

    public void setPostTopicID(String postTopicID) {
        this.postTopicID = postTopicID;
    }

    public void setQueryRange(int queryRange) {
        this.queryRange = queryRange;
    }

    public void setType(int type) {
        this.type = type;
    }
}
