/*
 * Reports the result of a follow request: the followed user's uid and the resulting follow status.
 * Both fields are package-private.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class FollowUserResponse extends BaseResponse {
    /**
     * 被关注人uid
     */
    String uid;

    /**
     * 关注状态
     */
    int followAction;

    /**
     * followAction is a primitive int, so it reads 0 when never set.
     */
    public int getFollowAction() {
        return followAction;
    }

    public String getUid() {
        return uid;
    }

    public void setFollowAction(int followAction) {
        this.followAction = followAction;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
