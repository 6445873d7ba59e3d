/*
 * Request for one topic by topicID; its cache key embeds the quoted ID, and needDataCache is
 * overridden to return true.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * 话题详情请求
 */
public class TopicDetailRequest extends BaseRequest {
    private String topicID;

    /**
     * Example: topicID "t9" gives TopicDetailRequest{topicID='t9'}, and an unset ID prints as
     * null.
     */
    @Override
    public @NonNull String generateCacheKey() {
        return "TopicDetailRequest{" +
                "topicID='" + topicID + '\'' +
                '}';
    }

    public String getTopicID() {
        return topicID;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setTopicID(String topicID) {
        this.topicID = topicID;
    }
}
