/*
 * Holds one topic ID for a publish-permission query and builds a cache key from it.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * Get publish permission request
 */
public class PublishPermissionRequest extends BaseRequest {
    /**
     * Stored with an m prefix but exposed through getTopicID and setTopicID.
     */
    private String mTopicID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The key labels the value topicID rather than using the field name mTopicID.
        return "PublishPermissionRequest{" +
                /* query parameter */
                "topicID='" + mTopicID + '\'' +
                '}';
    }

    public String getTopicID() {
        return mTopicID;
    }

    public void setTopicID(String mTopicID) {
        this.mTopicID = mTopicID;
    }
}
