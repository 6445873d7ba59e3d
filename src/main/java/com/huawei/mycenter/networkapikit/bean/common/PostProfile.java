/*
 * Describes a post's metadata and counters together with its PostContent body and author
 * UserProfile, as a Serializable bean. Nearly every method is a plain accessor. The two derived
 * methods read through the nested objects: getDescription prefers the content's description and
 * falls back to the profile title, and getPostUserID asks the user profile. Post stores one of
 * these and serializes it whole into its parcel, so the content and user objects travel with it.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import android.text.TextUtils;

import java.io.Serializable;

public class PostProfile implements Serializable {
    private static final long serialVersionUID = 7783566362596612491L;

    /**
     * May be null. getDescription treats a missing content the same as an empty description.
     */
    private PostContent postContent;

    /**
     * May be null, in which case getPostUserID returns null.
     */
    private UserProfile user;

    private String type;

    private int status;

    private int anonymous;

    /**
     * Counters are plain ints with no bounds checks; setters accept any value, including
     * negatives.
     */
    private int likesCount;

    private int commentsCount;

    private String postID;

    private String title;

    private String algId;

    private String scenes;

    /**
     * Times are kept as strings exactly as set, with no parsing or format check here.
     */
    private String createTime;

    private String updateTime;

    private String hc;

    private String appID;

    private String projectID;

    private int likeStatus;

    private int readFlag;

    private int reportsCount;

    public String getAlgId() {
        return algId;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public String getAppID() {
        return appID;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Uses the content description unless it is null or empty, and otherwise returns this
     * profile's title. Example: a content description of "Hi" returns "Hi". A null content, or a
     * description of "", with title "News" returns "News". If the title is also null, null is
     * returned. The fallback is this profile's title, not the title inside PostContent.
     */
    public String getDescription() {
        // A missing content yields an empty string, which the check below handles like a null
        // description.
        String description = postContent == null ? "" : postContent.getDescription();
        if (TextUtils.isEmpty(description)) {
            description = title;
        }
        return description;
    }

    public String getHc() {
        return hc;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public PostContent getPostContent() {
        return postContent;
    }

    public String getPostID() {
        return postID;
    }

    /**
     * Returns null without a user instead of throwing.
     */
    public String getPostUserID() {
        return user != null ? user.getPostUserID() : null;
    }

    public String getProjectID() {
        return projectID;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public int getReportsCount() {
        return reportsCount;
    }

    public String getScenes() {
        return scenes;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public UserProfile getUser() {
        return user;
    }

    public void setAlgId(String algId) {
        this.algId = algId;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public void setPostContent(PostContent postContent) {
        this.postContent = postContent;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public void setReportsCount(int reportsCount) {
        this.reportsCount = reportsCount;
    }

    public void setScenes(String scenes) {
        this.scenes = scenes;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUser(UserProfile user) {
        this.user = user;
    }
}
