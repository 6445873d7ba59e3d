/*
 * Holds one follow relation: the followed user's UserGradeInfo and two int states, followerStatus
 * and followingStatus.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;

/**
 * 用户web接口返回的用户关注信息
 *
 */

public class UserFollowInfo {
    /**
     * 关注用户的信息
     */
    UserGradeInfo userGradeInfo;
    /**
     * 关注人的关注状态
     */
    int followerStatus;
    /**
     * 被关注人的被关注状态
     */
    int followingStatus;

    /**
     * Leaves userGradeInfo null and both statuses 0; the fields are package-private, so classes in
     * this package can also write them directly without the setters.
     */
    public UserFollowInfo() {

    }

    /**
     * Stores the given reference and values as they are, and accepts null for userGradeInfo.
     */
    public UserFollowInfo(UserGradeInfo userGradeInfo, int followerStatus, int followingStatus) {
        this.userGradeInfo = userGradeInfo;
        this.followerStatus = followerStatus;
        this.followingStatus = followingStatus;
    }

    public int getFollowerStatus() {
        return followerStatus;
    }

    public int getFollowingStatus() {
        return followingStatus;
    }

    public UserGradeInfo getUserGradeInfo() {
        return userGradeInfo;
    }

    public void setFollowerStatus(int followerStatus) {
        this.followerStatus = followerStatus;
    }

    public void setFollowingStatus(int followingStatus) {
        this.followingStatus = followingStatus;
    }

    public void setUserGradeInfo(UserGradeInfo userGradeInfo) {
        this.userGradeInfo = userGradeInfo;
    }
}
