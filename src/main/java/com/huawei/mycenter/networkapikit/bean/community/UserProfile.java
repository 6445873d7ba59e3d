/*
 * Carries one user's community profile as a serializable bean: project and app identifiers, post,
 * following, follower and circle counts, the profiled user's identifier and two follow-relation
 * flags. Each accessor only reads or writes its field, so unset ints read 0 and unset strings read
 * null.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;

import unnamed.RemoteFieldName;

/**
 * 用户信息实体类
 */

public class UserProfile implements Serializable {
    /**
     * Kept unchanged so previously serialized profiles stay readable.
     */
    private static final long serialVersionUID = -8489130932500522771L;

    /**
     * 该用户已粉
     */
    public static final int FOLLOWED_FLAG = 1;

    /**
     * 该用户未粉
     */
    public static final int NOT_FOLLOWED_FLAG = 0;

    private String projectID;

    private int postsCount;

    private int followingsCount;

    private int followersCount;

    private int circlesCount;

    private String appID;

    private String hc;

    /**
     * The annotation carries the name userID while the field and its accessors use postUserID, so
     * renaming the field leaves that name as it is.
     */
    @RemoteFieldName(name = "userID")
    private String postUserID;

    /**
     * 用户与自己的关注状态，0:未关注； 1：已关注
     */
    private int followingStatus;

    /**
     * 用户与自己的粉丝状态，0:未关注； 1：已关注
     */
    private int followerStatus;

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public int getCirclesCount() {
        return circlesCount;
    }

    public void setCirclesCount(int circlesCount) {
        this.circlesCount = circlesCount;
    }

    public int getFollowerStatus() {
        return followerStatus;
    }

    public void setFollowerStatus(int followerStatus) {
        this.followerStatus = followerStatus;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    /**
     * Both follow-status ints default to 0, which equals NOT_FOLLOWED_FLAG, so a profile whose
     * status was never set reads as not followed.
     */
    public int getFollowingStatus() {
        return followingStatus;
    }

    public void setFollowingStatus(int followingStatus) {
        this.followingStatus = followingStatus;
    }

    public int getFollowingsCount() {
        return followingsCount;
    }

    public void setFollowingsCount(int followingsCount) {
        this.followingsCount = followingsCount;
    }

    public String getHc() {
        return hc;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public String getPostUserID() {
        return postUserID;
    }

    public void setPostUserID(String postUserID) {
        this.postUserID = postUserID;
    }

    public int getPostsCount() {
        return postsCount;
    }

    public void setPostsCount(int postsCount) {
        this.postsCount = postsCount;
    }

    public String getProjectID() {
        return projectID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

}
