package com.huawei.mycenter.community.model;

import com.huawei.mycenter.community.vm.FollowUserApi;
import com.huawei.mycenter.networkapikit.bean.response.FollowUserResponse;

import unnamed.BaseCallback;

/**
 * Follows (action 0) or unfollows (action 1) a user and hands the answer to the callback.
 */
public class FollowModel {
    private final FollowUserApi followUserApi = new FollowUserApi();

    private final BaseCallback<FollowUserResponse, ?, ?> callback;

    public FollowModel(BaseCallback<FollowUserResponse, ?, ?> callback) {
        this.callback = callback;
    }

    public void updateFollowState(String userId, int action) {
        followUserApi.send(request -> {
            request.setFollowingUserID(userId);
            request.setAction(action);
        }, callback::onResponse);
    }
}
