/*
 * Loads a post's detail and the circle it belongs to, and sends circle-join and user-follow
 * requests for the detail screen. Each request goes through plain send. Each response is posted
 * with false as the second argument onto its own ChangeLiveData, which the view reads through the
 * getters. The clients are created with the view model and reused for every call.
 */
package com.huawei.mycenter.community.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.response.CircleDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;
import com.huawei.mycenter.networkapikit.bean.response.FollowUserResponse;
import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;
import com.huawei.mycenter.util.ChangeLiveData;

public class PostDetailViewModel extends AndroidViewModel {

    private ChangeLiveData<PostDetailResponse> postDetailResult = new ChangeLiveData<>();

    private PostDetailApi postDetailApi;

    private final ChangeLiveData<CircleDetailResponse> circleResult = new ChangeLiveData<>();

    private final ChangeLiveData<CircleJoinResponse> joinResult = new ChangeLiveData<>();

    private final ChangeLiveData<FollowUserResponse> followResult = new ChangeLiveData<>();

    private final CircleDetailClient circleDetailClient = new CircleDetailClient();

    /**
     * Shares its request type and path with ConcernViewModel's follow-circle api, but is a
     * separate instance.
     */
    private final ConcernViewModel.FollowCircleApi followCircleApi = new ConcernViewModel.FollowCircleApi();

    private final FollowUserApi followUserApi = new FollowUserApi();

    public PostDetailViewModel(@NonNull Application application) {
        super(application);

        this.postDetailApi = new PostDetailApi();
    }

    public ChangeLiveData<PostDetailResponse> getPostDetailResult() {
        return postDetailResult;
    }

    public void queryPostDetail(String postId) {
        if (null != postDetailApi) {
            // Type 1 is the same value HomePageViewModel uses when it reloads a post after a like.
            postDetailApi.send(req -> {
                        req.setPostID(postId);
                        req.setType(1);
                    }
                    , res -> postDetailResult.postValue(res, false));
        }
    }

    public ChangeLiveData<CircleDetailResponse> getCircleResult() {
        return circleResult;
    }

    public ChangeLiveData<CircleJoinResponse> getJoinResult() {
        return joinResult;
    }

    public ChangeLiveData<FollowUserResponse> getFollowResult() {
        return followResult;
    }

    /**
     * Loads the circle a post belongs to, for its join state.
     */
    public void requestCircle(String circleId) {
        // The circle id is passed unchanged, and the response is posted whatever its result code.
        circleDetailClient.send(req -> req.setCircleId(circleId), res -> circleResult.postValue(res, false));
    }

    /**
     * Joins the circle that the detail view has already marked as joined.
     */
    public void updateCircle(Circle circle) {
        // circle and its profile must not be null. The profile is read here and dereferenced again
        // when the request is built.
        CircleProfile profile = circle.getProfile();
        followCircleApi.send(req -> {
            req.setRequestCircleId(profile.getCircleId());
            req.setRequesetGroupId(profile.getGroupID());
            // The join status is sent as the action unchanged, whereas
            // ConcernViewModel.toggleCircleJoin sends 1 minus the status. Example: a profile with
            // status 1 sends action 1. The risk token is an empty string, and no
            // SafetyDetectHelper fetch is made.
            req.setAction(profile.getJoinStatus());
            req.setRiskToken("");
        }, res -> joinResult.postValue(res, false));
    }

    /**
     * action is passed through unchanged, as FollowUserViewModel does.
     */
    public void followUser(String userId, int action) {
        // Plain send. The response is posted whatever its result code.
        followUserApi.send(req -> {
            req.setFollowingUserID(userId);
            req.setAction(action);
        }, res -> followResult.postValue(res, false));
    }
}
