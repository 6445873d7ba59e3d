/*
 * Cursor-paged request scoped to one user ID; its cache key is the BaseCursorRequest key followed
 * by the quoted followerUserID.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseCursorRequest;

import unnamed.JsonName;

/**
 * 请求关注玩友列表
 */
public class QueryFollowersRequest extends BaseCursorRequest {
    /**
     * Package-private rather than private, and annotated with the JSON name userID.
     */
    @JsonName(name = "userID")
    String followerUserID;

    @Override
    public @NonNull String generateCacheKey() {
        return super.generateCacheKey()
                + "QueryFollowersRequest{" +
                "followerUserID='" + followerUserID + '\'' +
                '}';
    }

    public String getFollowerUserID() {
        return followerUserID;
    }

    public void setFollowerUserID(String followerUserID) {
        this.followerUserID = followerUserID;
    }
}
