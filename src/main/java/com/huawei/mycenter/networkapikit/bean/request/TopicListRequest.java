/*
 * Cursor-paged request for a topic list filtered by query range, circle and direction. The Java
 * fields carry a topic prefix, while their annotations give the JSON names queryRange, circleID
 * and direction. The cache key appends these three fields after the BaseCursorRequest key, and
 * needDataCache returns true.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseCursorRequest;

import unnamed.JsonName;

/**
 * 请求互动话题列表
 */
public class TopicListRequest extends BaseCursorRequest {
    @JsonName(name = "queryRange")
    private int topicQueryRange; //查询范围
    @JsonName(name = "circleID")
    private String topicCircleID;
    @JsonName(name = "direction")
    private int topicDirection;

    /**
     * Example: range 2, circle "c1" and direction 1 yield the base key followed by
     * TopicListRequest{topicQueryRange=2, topicCircleID='c1', topicDirection=1}.
     */
    @Override
    public @NonNull String generateCacheKey() {
        return super.generateCacheKey() +
                "TopicListRequest{" +
                "topicQueryRange=" + topicQueryRange +
                ", topicCircleID='" + topicCircleID + '\'' +
                ", topicDirection=" + topicDirection +
                '}';
    }

    public String getTopicCircleID() {
        return topicCircleID;
    }

    public int getTopicDirection() {
        return topicDirection;
    }

    public int getTopicQueryRange() {
        return topicQueryRange;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setTopicCircleID(String topicCircleID) {
        this.topicCircleID = topicCircleID;
    }

    public void setTopicDirection(int topicDirection) {
        this.topicDirection = topicDirection;
    }

    public void setTopicQueryRange(int topicQueryRange) {
        this.topicQueryRange = topicQueryRange;
    }
}
