/*
 * Mutable holder of a UserGradeInfo and two int status values, one for followers and one for
 * following. It can be created empty and filled through setters, or created in one step with the
 * three-argument constructor.
 */
package com.huawei.mycenter.community.bean;

import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;

public class UserFollowInfo {
    int followerStatus;
    int followingStatus;

    UserGradeInfo userGradeInfo;

    /**
     * Both statuses start at 0 and userGradeInfo stays null until the setters run.
     */
    public UserFollowInfo() {

    }

    /**
     * The arguments come in this order: grade info, then follower status, then following status.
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
