/*
 * Cursor-paged request for a followings list, with the user id held in followingUserID and sent
 * under the key userID. The key appends that id to the parent cursor key, and caching is left to
 * the parent's default.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseCursorRequest;

import unnamed.JsonKey;

public class QueryFollowingsRequest extends BaseCursorRequest {
    @JsonKey(name = "userID")
    String followingUserID;

    @Override
    public @NonNull String generateCacheKey() {
        return super.generateCacheKey() + "QueryFollowingsRequest{" +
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
