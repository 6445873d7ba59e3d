/*
 * Carries the ID of a post to delete and builds a cache key from it. TopPostRequest extends this
 * class to reuse the post ID.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * 删除帖子请求
 */
public class DeletePostRequest extends BaseRequest {
    private String postID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Only postID feeds the key.
        return "DeletePostRequest{" +
                /* query parameter */
                "postID='" + postID + '\'' +
                '}';
    }

    public String getPostID() {
        return postID;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }
}
