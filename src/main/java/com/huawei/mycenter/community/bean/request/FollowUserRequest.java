/*
 * Request to follow or unfollow a user. It carries the target user id, an int action and a risk
 * token. Caching is left to BaseRequest, and the key is built from the user id and the action
 * only.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.JsonKey;

public class FollowUserRequest extends BaseRequest {
    /**
     * 被关注用户ID
     */
    String followingUserID;

    /**
     * 行为
     */
    int action;

    /**
     * 风控token
     */
    @JsonKey(name = "riskToken")
    private String riskToken;

    @Override
    public @NonNull String generateCacheKey() {
        // Example: user u1 and action 1 give FollowUserRequest{followingUserID='u1', action=1}. No
        // parent key is put in front, and riskToken does not appear.
        return "FollowUserRequest{" +
                "followingUserID='" + followingUserID + '\'' +
                ", action=" + action +
                '}';
    }

    public int getAction() {
        return action;
    }

    public String getFollowingUserID() {
        return followingUserID;
    }

    public String getRiskToken() {
        return riskToken;
    }

    /**
     * Any int is stored as the action without a check.
     */
    public void setAction(int action) {
        this.action = action;
    }

    public void setFollowingUserID(String followingUserID) {
        this.followingUserID = followingUserID;
    }

    public void setRiskToken(String riskToken) {
        this.riskToken = riskToken;
    }
}
