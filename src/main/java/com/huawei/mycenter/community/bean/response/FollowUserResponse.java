/*
 * Echoes a user id and an int follow action. Both fields are package-private, so same-package code
 * can read them without the getters.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class FollowUserResponse extends BaseResponse {
    String uid;
    int followAction;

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
