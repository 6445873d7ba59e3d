/*
 * Describes one post (author, circle, status, timestamps, counters, like state and its
 * PostContent) as a Serializable bean with getters and setters. The only derived value is
 * getDescription, which prefers the content's description and falls back to the title.
 * getPostUserID reads through the user object and is what Post.getPostUserID calls. Post writes
 * this object into its Parcel by serialization, and PostWrapper reaches the content, circle, type
 * and ID through it.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import android.text.TextUtils;

import java.io.Serializable;

import unnamed.JsonName;

public class PostProfile implements Serializable {
    /**
     * These two constants are Strings while the status and posting-type constants are ints, so
     * comparisons against POST_LINK or POST_VOTE_LINK must use equals, not ==.
     */
    public static final String POST_LINK = "3";
    public static final String POST_VOTE_LINK = "32";
    /**
     * status reads 0 until set, which matches none of POST_PASSED, POST_UNPASSED_CONTRAL or
     * POST_UNPASSED_OPERATING.
     */
    public static final int POST_PASSED = 1;
    public static final int POST_UNPASSED_CONTRAL = 3;
    public static final int POST_UNPASSED_OPERATING = 4;
    /**
     * The posting-type values are 1 and 2, and neither equals 0, the default of any int field left
     * unset.
     */
    public static final int POSTING_TYPE_PUBLIC_NAME = 1;
    public static final int POSTING_TYPE_ANONYMOUS = 2;
    private static final long serialVersionUID = 7783566362596612491L;
    /**
     * The annotated name is the same as the field name, unlike in ParentComment, where every
     * annotated name differs from its field.
     */
    @JsonName(name = "circleId")
    private String circleId;
    /**
     * May be null; getPostUserID checks for that before calling into it.
     */
    private UserProfile user;
    private int status;
    private String postID;
    private String title;
    private String createTime;
    private String updateTime;
    private String scenes;
    private String type;
    private int anonymous;
    private String appID;
    private String projectID;
    private int reportsCount;
    private int readFlag;
    private int likeStatus;
    private int likesCount;
    private int commentsCount;
    private String hc;
    private String algId;
    /**
     * May be null; getDescription treats missing content as an empty description.
     */
    private PostContent postContent;
    @JsonName(name = "circle")
    private CircleProfile circle;

    public String getAlgId() {
        return algId;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public String getAppID() {
        return appID;
    }

    public CircleProfile getCircle() {
        return circle;
    }

    public String getCircleId() {
        return circleId;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Uses the content's description unless TextUtils.isEmpty reports it null or empty, and
     * otherwise uses the title. For example, with no postContent, desc is "", which is empty, so
     * title is returned; a description of "hello" is returned as-is. The result is null when the
     * description is empty and the title is null.
     */
    public String getDescription() {
        String desc = postContent == null ? "" : postContent.getDescription();
        return TextUtils.isEmpty(desc) ? title : desc;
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
     * Returns null rather than throwing when user is unset.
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

    public void setCircle(CircleProfile circle) {
        this.circle = circle;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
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

    /**
     * likeStatus reads 0, the value of FLAG_UNLIKE, until setLikeStatus is called.
     */
    public static final int FLAG_UNLIKE = 0;
    public static final int FLAG_LIKE = 1;
}
