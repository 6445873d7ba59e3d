package com.huawei.mycenter.community.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.community.bean.MedalBean;
import com.huawei.mycenter.community.bean.request.MyPostRequest;
import com.huawei.mycenter.community.bean.response.MyPostResponse;
import com.huawei.mycenter.message.bean.request.AddToBlackListRequest;
import com.huawei.mycenter.message.model.BlacklistRemoveModel;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkapikit.bean.request.CommunityUserInfoRequest;
import com.huawei.mycenter.networkapikit.bean.response.CommunityUserInfoResponse;
import com.huawei.mycenter.networkapikit.bean.response.FollowUserResponse;
import com.huawei.mycenter.networkapikit.bean.response.MedalsResponse;
import com.huawei.mycenter.networkapikit.bean.response.PublishPermissionResponse;
import com.huawei.mycenter.networkapikit.bean.response.UserCircleListResponse;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AbstractNetworkRequest;
import unnamed.MedalLoader;

/**
 * The community profile page's data: the user's profile and counts, their circles, medals and posts
 * (paged by cursor), the signed-in user's follow and blacklist actions on them, and the own page's
 * publish permission.
 */
public class PersonalViewModel extends ViewModel {
    private static final int PAGE_SIZE = 10;

    private final MutableLiveData<CommunityUserInfoResponse> userInfoData = new MutableLiveData<>();
    private final MutableLiveData<MyPostResponse> postListData = new MutableLiveData<>();
    private final MutableLiveData<UserCircleListResponse> circleListData = new MutableLiveData<>();
    private final MutableLiveData<MedalBean> medalData = new MutableLiveData<>();
    private final MutableLiveData<FollowUserResponse> followData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> joinBlacklistData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> releaseBlacklistData = new MutableLiveData<>();
    private final MutableLiveData<PublishPermissionResponse> publishPermissionData = new MutableLiveData<>();

    private final UserInfoApi userInfoApi = new UserInfoApi();
    private final UserPostListApi userPostListApi = new UserPostListApi();
    private final UserCircleListApi userCircleListApi = new UserCircleListApi();
    private final MedalLoader medalLoader = new MedalLoader();
    private final FollowUserApi followUserApi = new FollowUserApi();
    private final BlacklistAddApi blacklistAddApi = new BlacklistAddApi();
    private final BlacklistRemoveModel blacklistRemoveApi = new BlacklistRemoveModel();
    private final PublishPermissionClient publishPermissionClient = new PublishPermissionClient();

    /**
     * The cursor of the next post page; null asks for the first page.
     */
    private String cursor;

    public LiveData<CommunityUserInfoResponse> getUserInfoData() {
        return userInfoData;
    }

    public LiveData<MyPostResponse> getPostListData() {
        return postListData;
    }

    public LiveData<UserCircleListResponse> getCircleListData() {
        return circleListData;
    }

    public LiveData<MedalBean> getMedalData() {
        return medalData;
    }

    public LiveData<FollowUserResponse> getFollowData() {
        return followData;
    }

    public LiveData<Boolean> getJoinBlacklistData() {
        return joinBlacklistData;
    }

    public LiveData<Boolean> getReleaseBlacklistData() {
        return releaseBlacklistData;
    }

    public LiveData<PublishPermissionResponse> getPublishPermissionData() {
        return publishPermissionData;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Nothing is read from a cache before the first request: the post request itself falls back to
     * its cached page when the network fails, so the page always starts loading.
     */
    public boolean loadCache(String userId) {
        return false;
    }

    /**
     * The user's profile, then the circles they joined (the page asks for the medals once those
     * arrive).
     */
    public void loadUserInfo(String userId) {
        userInfoApi.send(request -> request.setUsersID(userId), userInfoData::postValue);
        userCircleListApi.send(request -> request.setUsersID(userId), circleListData::postValue);
    }

    public void loadPostList(String userId) {
        userPostListApi.send(request -> {
            request.setUsersID(userId);
            request.setCursor(cursor);
            request.setLimit(PAGE_SIZE);
        }, postListData::postValue);
    }

    /**
     * The medals the user gained, as their icons; another user's medals are asked for by their uid.
     */
    public void loadMedalData(String userId, boolean isSelf) {
        medalLoader.send(request -> {
            request.setGetConfInfo(1);
            request.setPosType(0);
            if (!isSelf) {
                request.setOtherUid(userId);
            }
        }, response -> medalData.postValue(toMedalBean(response)));
    }

    private static MedalBean toMedalBean(MedalsResponse response) {
        List<UserMedalInfo> gained = response.getUserMedalInfos();
        if (!response.isSuccess() || gained == null) {
            return new MedalBean(false, 0, new ArrayList<>());
        }
        Set<String> gainedIds = new HashSet<>();
        for (UserMedalInfo info : gained) {
            gainedIds.add(info.getMedalID());
        }
        List<String> icons = new ArrayList<>();
        if (response.getMedalInfos() != null) {
            for (MedalInfo medal : response.getMedalInfos()) {
                if (gainedIds.contains(medal.getMedalID())) {
                    icons.add(medal.getIconURL());
                }
            }
        }
        return new MedalBean(true, gained.size(), icons);
    }

    /**
     * @param type 0 follows the user, 1 unfollows
     * @param gradeInfo the user's grade as the page shows it; the request needs only the uid
     */
    public void followUser(String userId, int type, UserGradeInfo gradeInfo) {
        followUserApi.send(request -> {
            request.setFollowingUserID(userId);
            request.setAction(type);
        }, followData::postValue);
    }

    /**
     * @param join true puts the user on the signed-in user's blacklist, false takes them off
     */
    public void changeBlacklist(String userId, boolean join) {
        if (join) {
            blacklistAddApi.send(request -> request.setBlackUid(userId),
                response -> joinBlacklistData.postValue(response.isSuccess()));
        } else {
            blacklistRemoveApi.send(request -> request.setBlackUid(userId),
                response -> releaseBlacklistData.postValue(response.isSuccess()));
        }
    }

    public void loadPublishPermission() {
        publishPermissionClient.send(request -> { }, publishPermissionData::postValue);
    }

    public static class UserInfoApi extends AbstractNetworkRequest<CommunityUserInfoRequest, CommunityUserInfoResponse> {
        public UserInfoApi() {
            super("community/v1/queryUserInfo");
        }
    }

    private static class UserPostListApi extends AbstractNetworkRequest<MyPostRequest, MyPostResponse> {
        UserPostListApi() {
            super("community/v1/queryUserPosts");
        }
    }

    private static class BlacklistAddApi extends AbstractNetworkRequest<AddToBlackListRequest, BaseResponse> {
        BlacklistAddApi() {
            super("community/v1/addBlacklist");
        }
    }
}
