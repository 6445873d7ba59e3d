/*
 * Request to follow or unfollow a user, sending the target user ID, an action and a risk token.
 * The ID and action fields are package-private, so classes in this package can read them directly.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.JsonName;

/**
 * 关注用户
 * 参数	    说明	                                      M/O	数据类型	    位置
 * followingUserID	关注人的用户ID	M	String	body
 * action	    0：关注；1：取消关注	M	Int	        body
 */
public class FollowUserRequest extends BaseRequest {

    /* 关注人的用户ID */
    String followingUserID;

    /* 0：关注；1：取消关注	 */
    int action;

    /**
     * Only this field carries a JsonName annotation.
     */
    @JsonName(name = "riskToken")
    private String riskToken;

    /**
     * Key holds the user ID and action but not the risk token, so a repeated follow with a new
     * token maps to the same key.
     */
    @NonNull
    @Override
    public String generateCacheKey() {
        return "FollowUserRequest{" + "followingUserID='" + followingUserID + '\'' + ", action="
                + action + '}';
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
