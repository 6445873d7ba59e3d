/*
 * Request for one topic's details by topic id. It turns data caching on and keys the cache on the
 * topic id alone, for example TopicDetailRequest{topicID='t1'}, with no parent key in front.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class TopicDetailRequest extends BaseRequest {
    private String topicID;

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public @NonNull String generateCacheKey() {
        return "TopicDetailRequest{" +
                "topicID='" + topicID + '\'' +
                '}';
    }

    public String getTopicID() {
        return topicID;
    }

    public void setTopicID(String topicID) {
        this.topicID = topicID;
    }
}
