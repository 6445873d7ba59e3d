/*
 * Cursor-paged request scoped to one user ID; its cache key is the BaseCursorRequest key followed
 * by the quoted followingUserID.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseCursorRequest;

import unnamed.JsonName;

/**
 * 请求被关注的玩友列表
 */
public class QueryFollowingsRequest extends BaseCursorRequest {
    /**
     * Package-private, and annotated with the JSON name userID, the same name
     * QueryFollowersRequest uses.
     */
    @JsonName(name = "userID")
    String followingUserID;

    @Override
    public @NonNull String generateCacheKey() {
        return super.generateCacheKey()
                + "QueryFollowingsRequest{" +
                "followingUserID='" + followingUserID + '\'' +
                '}';
    }

    public String getFollowingUserID() {
        return followingUserID;
    }

    public void setFollowingUserID(String followingUserID) {
        this.followingUserID = followingUserID;
    }
}
