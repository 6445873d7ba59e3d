/*
 * Cursor-paged request for a post list, selected by a query range constant together with a type,
 * circle, direction, topic and exposed-item data. Its cache key starts with the BaseCursorRequest
 * key and adds every field except exposeData, and needDataCache is overridden to return true.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseCursorRequest;

import java.util.List;

import unnamed.JsonName;

/**
 * 请求帖子列表
 */
public class PostListRequest extends BaseCursorRequest {
    /**
     * These are values meant for queryRange, but nothing in this class checks that a value passed
     * to setQueryRange is one of them.
     */
    public static final int QUERY_RANGE_HOT = 0;
    public static final int QUERY_RANGE_NEW = 1;
    // 查询关注的人的帖子列表
    public static final int QUERY_RANGE_CONCERN = 2;
    // 查询某个话题的帖子列表
    public static final int QUERY_RANGE_TOPIC = 3;
    // 查询热门话题列表
    public static final int QUERY_RANGE_HOT_TOPIC = 4;
    // 查询全部信息流
    public static final int QUERY_RANGE_ALL = 6;
    // 查询圈子热门推荐
    public static final int QUERY_RANGE_HOT_RCD = 7;
    private int queryRange; //查询范围
    /**
     * Starts at 1, so a request built without calling setType holds type 1.
     */
    private int type = 1; //查询类型
    /**
     * Annotated with the JSON name circleID; postTopicID below likewise carries the name topicID.
     */
    @JsonName(name = "circleID")
    private String circleId;
    private int direction;
    @JsonName(name = "topicID")
    private String postTopicID;
    /**
     * Left out of the cache key, so two requests that differ only in this list map to one key.
     */
    private List<String> exposeData;

    /**
     * Example: queryRange 3, type 1, circleId "c", direction 0 and topic "t" give the base key
     * followed by PostListRequest{queryRange=3, type=1, circleId='c', direction=0,
     * postTopicID='t'}.
     */
    @Override
    public @NonNull String generateCacheKey() {
        return super.generateCacheKey()
                + "PostListRequest{" +
                "queryRange=" + queryRange +
                ", type=" + type +
                ", circleId='" + circleId + '\'' +
                ", direction=" + direction +
                ", postTopicID='" + postTopicID + '\'' +
                '}';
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

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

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
