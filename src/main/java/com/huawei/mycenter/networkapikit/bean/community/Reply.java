/*
 * Serializable data for one reply: its text, the IDs that tie it to a comment, content, app and
 * project, the author details, counts for likes, dislikes, reports and shares, and details of a
 * mentioned user. Nearly every field carries a reply prefix in Java but is annotated with an
 * unprefixed name, so the accessor names differ from the annotated names. All members are plain
 * getters and setters. The counts are kept as Strings, and only the like status is an int.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;

import unnamed.JsonName;

public class Reply implements Serializable {
    /**
     * A fixed UID keeps earlier serialized replies readable. Changing it makes them fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1239773456343062911L;

    /**
     * mentionsExtensions : string
     * mentionsReplyID : string
     */

    private String mentionsExtensions;
    /**
     * Unlike the reply fields below, these two have no JsonName annotation and no reply prefix.
     */
    private String mentionsReplyID;

    /**
     * reply info
     */

    @JsonName(name = "reply")
    private String reply;
    /**
     * The Java name is replyAppID and the annotated name is appID. The getter and setter follow
     * the Java name, so searching for appID will not find these accessors.
     */
    @JsonName(name = "appID")
    private String replyAppID;
    @JsonName(name = "avatar")
    private String replyAvatar;
    /**
     * The comment and content are referenced by ID strings only; no related objects are held.
     */
    @JsonName(name = "commentID")
    private String replyCommentID;
    @JsonName(name = "contentID")
    private String replyContentID;
    /**
     * The creation time is kept as a String and never parsed here, so any formatting or ordering
     * by time is left to the caller.
     */
    @JsonName(name = "createTime")
    private String replyCreateTime;
    @JsonName(name = "deviceNickName")
    private String replyDeviceNickName;
    @JsonName(name = "deviceType")
    private String replyDeviceType;
    /**
     * The dislike, like, report and share counts are all Strings. Any arithmetic on them needs
     * parsing that copes with null or non-numeric values.
     */
    @JsonName(name = "dislikesCount")
    private String replyDislikesCount;
    @JsonName(name = "extensions")
    private String replyExtensions;
    @JsonName(name = "hc")
    private String replyHc;
    @JsonName(name = "replyID")
    private String replyID;
    /**
     * This is the only int among the reply fields. It reads 0 until set, which cannot be told
     * apart from an explicit status of 0.
     */
    @JsonName(name = "likeStatus")
    private int replyLikeStatus;
    @JsonName(name = "likesCount")
    private String replyLikesCount;
    @JsonName(name = "mentionNickName")
    private String replyMentionNickName;
    /**
     * The annotated name is mentionsUserId (plural), while the field and its accessors use
     * replyMentionUserId.
     */
    @JsonName(name = "mentionsUserId")
    private String replyMentionUserId;
    /**
     * The Java name ends in Nickname with a lower-case n, while the annotated name is nickName.
     * The accessors are getReplyNickname and setReplyNickname.
     */
    @JsonName(name = "nickName")
    private String replyNickname;
    @JsonName(name = "projectID")
    private String replyProjectID;
    @JsonName(name = "reportsCount")
    private String replyReportsCount;
    @JsonName(name = "scenes")
    private String replyScenes;
    @JsonName(name = "sharesCount")
    private String replySharesCount;
    @JsonName(name = "userID")
    private String replyUserID;

    /**
     * Has no annotation and no prefix. UserGradeInfo is Serializable, which this field needs
     * because serializing a Reply also serializes this object and everything it references.
     */
    private UserGradeInfo userGradeInfo;


    public String getMentionsExtensions() {
        return mentionsExtensions;
    }

    public String getMentionsReplyID() {
        return mentionsReplyID;
    }

    public String getReply() {
        return reply;
    }

    public String getReplyAppID() {
        return replyAppID;
    }

    public String getReplyAvatar() {
        return replyAvatar;
    }

    public String getReplyCommentID() {
        return replyCommentID;
    }

    public String getReplyContentID() {
        return replyContentID;
    }

    public String getReplyCreateTime() {
        return replyCreateTime;
    }

    public String getReplyDeviceNickName() {
        return replyDeviceNickName;
    }

    public String getReplyDeviceType() {
        return replyDeviceType;
    }

    public String getReplyDislikesCount() {
        return replyDislikesCount;
    }

    public String getReplyExtensions() {
        return replyExtensions;
    }

    public String getReplyHc() {
        return replyHc;
    }

    public String getReplyID() {
        return replyID;
    }

    public int getReplyLikeStatus() {
        return replyLikeStatus;
    }

    public String getReplyLikesCount() {
        return replyLikesCount;
    }

    public String getReplyMentionNickName() {
        return replyMentionNickName;
    }

    public String getReplyMentionUserId() {
        return replyMentionUserId;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public String getReplyProjectID() {
        return replyProjectID;
    }

    public String getReplyReportsCount() {
        return replyReportsCount;
    }

    public String getReplyScenes() {
        return replyScenes;
    }

    public String getReplySharesCount() {
        return replySharesCount;
    }

    public String getReplyUserID() {
        return replyUserID;
    }

    public UserGradeInfo getUserGradeInfo() {
        return userGradeInfo;
    }

    public void setMentionsExtensions(String mentionsExtensions) {
        this.mentionsExtensions = mentionsExtensions;
    }

    public void setMentionsReplyID(String mentionsReplyID) {
        this.mentionsReplyID = mentionsReplyID;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyAppID(String replyAppID) {
        this.replyAppID = replyAppID;
    }

    public void setReplyAvatar(String replyAvatar) {
        this.replyAvatar = replyAvatar;
    }

    public void setReplyCommentID(String replyCommentID) {
        this.replyCommentID = replyCommentID;
    }

    public void setReplyContentID(String replyContentID) {
        this.replyContentID = replyContentID;
    }

    public void setReplyCreateTime(String replyCreateTime) {
        this.replyCreateTime = replyCreateTime;
    }

    public void setReplyDeviceNickName(String replyDeviceNickName) {
        this.replyDeviceNickName = replyDeviceNickName;
    }

    public void setReplyDeviceType(String replyDeviceType) {
        this.replyDeviceType = replyDeviceType;
    }

    public void setReplyDislikesCount(String replyDislikesCount) {
        this.replyDislikesCount = replyDislikesCount;
    }

    public void setReplyExtensions(String replyExtensions) {
        this.replyExtensions = replyExtensions;
    }

    public void setReplyHc(String replyHc) {
        this.replyHc = replyHc;
    }

    public void setReplyID(String replyID) {
        this.replyID = replyID;
    }

    public void setReplyLikeStatus(int replyLikeStatus) {
        this.replyLikeStatus = replyLikeStatus;
    }

    public void setReplyLikesCount(String replyLikesCount) {
        this.replyLikesCount = replyLikesCount;
    }

    public void setReplyMentionNickName(String replyMentionNickName) {
        this.replyMentionNickName = replyMentionNickName;
    }

    public void setReplyMentionUserId(String replyMentionUserId) {
        this.replyMentionUserId = replyMentionUserId;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public void setReplyProjectID(String replyProjectID) {
        this.replyProjectID = replyProjectID;
    }

    public void setReplyReportsCount(String replyReportsCount) {
        this.replyReportsCount = replyReportsCount;
    }

    public void setReplyScenes(String replyScenes) {
        this.replyScenes = replyScenes;
    }

    public void setReplySharesCount(String replySharesCount) {
        this.replySharesCount = replySharesCount;
    }

    public void setReplyUserID(String replyUserID) {
        this.replyUserID = replyUserID;
    }

    public void setUserGradeInfo(UserGradeInfo userGradeInfo) {
        this.userGradeInfo = userGradeInfo;
    }
}
