/*
 * Sends a follow or unfollow request for a user and publishes the server response on a
 * ChangeLiveData. The action is forwarded unchanged, so the caller decides the direction.
 */
package com.huawei.mycenter.community.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.networkapikit.bean.response.FollowUserResponse;
import com.huawei.mycenter.util.ChangeLiveData;

public class FollowUserViewModel extends AndroidViewModel {
    private ChangeLiveData<FollowUserResponse> followUserResult = new ChangeLiveData<>();

    private FollowUserApi followUserApi;

    public FollowUserViewModel(@NonNull Application application) {
        super(application);

        this.followUserApi = new FollowUserApi();
    }

    public ChangeLiveData<FollowUserResponse> getFollowUserResult() {
        return followUserResult;
    }

    public void followUser(String followingUserId, int action) {
        if (null != followUserApi) {
            // Uses plain send instead of sendWithStrategy. The response is posted with false as
            // the second argument, as in DelPostViewModel.
            followUserApi.send(req -> {
                        req.setFollowingUserID(followingUserId);
                        req.setAction(action);
                    }
                    , res -> followUserResult.postValue(res, false));
        }
    }
}
