/*
 * Holds one user's social profile as plain values: an app and a project ID, a user ID, counts of
 * circles, posts, followers and followings, two follow status codes and a string named hc. Each
 * setter stores its value with no checks, so null strings or negative counts are kept as given.
 * The class is Serializable, so instances can be written out and read back through Java
 * serialization.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import java.io.Serializable;

import unnamed.RemoteFieldName;

public class UserProfile implements Serializable {
    /**
     * Fixed version stamp for Java serialization; changing it makes instances serialized earlier
     * fail to read back.
     */
    private static final long serialVersionUID = -8489130932500522771L;

    private String appID;

    /**
     * The count and status fields are primitive ints, so a value never set reads as 0 rather than
     * null.
     */
    private int circlesCount;

    private int followerStatus;

    private int followersCount;

    private int followingStatus;

    private int followingsCount;

    private String hc;

    /**
     * The annotation ties this field to the remote name userID, while Java code reaches it as
     * postUserID.
     */
    @RemoteFieldName(name = "userID")
    private String postUserID;

    private int postsCount;

    private String projectID;

    public String getAppID() {
        return appID;
    }

    public int getCirclesCount() {
        return circlesCount;
    }

    public int getFollowerStatus() {
        return followerStatus;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingStatus() {
        return followingStatus;
    }

    public int getFollowingsCount() {
        return followingsCount;
    }

    public String getHc() {
        return hc;
    }

    public String getPostUserID() {
        return postUserID;
    }

    public int getPostsCount() {
        return postsCount;
    }

    public String getProjectID() {
        return projectID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setCirclesCount(int circlesCount) {
        this.circlesCount = circlesCount;
    }

    public void setFollowerStatus(int followerStatus) {
        this.followerStatus = followerStatus;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public void setFollowingStatus(int followingStatus) {
        this.followingStatus = followingStatus;
    }

    public void setFollowingsCount(int followingsCount) {
        this.followingsCount = followingsCount;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setPostUserID(String postUserID) {
        this.postUserID = postUserID;
    }

    public void setPostsCount(int postsCount) {
        this.postsCount = postsCount;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }
}
