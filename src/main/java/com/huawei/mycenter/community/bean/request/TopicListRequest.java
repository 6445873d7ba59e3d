/*
 * Cursor-paged request for topics, filtered by a query range, a circle id and a direction. The
 * Java fields carry a topic prefix but are sent under queryRange, circleID and direction. It turns
 * data caching on and appends all three to the parent cursor key.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseCursorRequest;

import unnamed.JsonKey;

public class TopicListRequest extends BaseCursorRequest {

    /**
     * 查询范围
     */
    @JsonKey(name = "queryRange")
    private int topicQueryRange;

    /**
     * 圈子ID
     */
    @JsonKey(name = "circleID")
    private String topicCircleID;

    /**
     * 翻页方向
     */
    @JsonKey(name = "direction")
    private int topicDirection;

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public @NonNull String generateCacheKey() {
        // Example: range 1, circle c1 and direction 0 append TopicListRequest{topicQueryRange=1,
        // topicCircleID='c1', topicDirection=0}. The key uses the Java names, not the names that
        // are sent.
        return super.generateCacheKey() + "TopicListRequest{" +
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
