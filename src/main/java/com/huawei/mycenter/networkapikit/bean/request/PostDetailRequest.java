/*
 * Holds a post ID, answer ID and integer type for a post-detail query, and folds all three into a
 * cache key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * Post detail request
 */
public class PostDetailRequest extends BaseRequest {
    private String postID;

    private String answerID;

    /**
     * Primitive int, so an unset type is 0 and cannot be told apart from an explicit 0.
     */
    private int type;

    @NonNull
    @Override
    public String generateCacheKey() {
        // For example, post p1 with no answer and no type set gives PostDetailRequest{postID='p1',
        // answerID='null', type=0}.
        return "PostDetailRequest{" +
                /* query parameter */
                "postID='" + postID + '\'' +
                ", answerID='" + answerID + '\'' +
                ", type=" + type +
                '}';
    }

    public String getAnswerID() {
        return answerID;
    }

    public String getPostID() {
        return postID;
    }

    public int getType() {
        return type;
    }

    public void setAnswerID(String answerID) {
        this.answerID = answerID;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setType(int type) {
        this.type = type;
    }
}
