/*
 * Holds one reply as a Serializable bean with plain accessors. Most fields carry a RemoteFieldName
 * annotation whose name is usually the Java name without its reply prefix: replyHc is annotated
 * hc, and replyNickname is annotated nickName. Three fields carry no annotation: mentionsReplyID,
 * mentionsExtensions and userGradeInfo. Counts such as likes, dislikes, shares and reports are
 * Strings, and replyLikeStatus is the only int field, so callers must parse counts themselves.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import java.io.Serializable;

import unnamed.RemoteFieldName;

public class Reply implements Serializable {
    private static final long serialVersionUID = -1239773456343062911L;

    /**
     * Renaming a Java field here does not change its annotation value. To change the name paired
     * with a field, edit the annotation's name.
     */
    @RemoteFieldName(name = "hc")
    private String replyHc;

    @RemoteFieldName(name = "scenes")
    private String replyScenes;

    @RemoteFieldName(name = "projectID")
    private String replyProjectID;

    @RemoteFieldName(name = "deviceNickName")
    private String replyDeviceNickName;

    @RemoteFieldName(name = "appID")
    private String replyAppID;

    /**
     * For this field and reply, the annotated name matches the Java name, unlike the prefixed
     * fields around them.
     */
    @RemoteFieldName(name = "replyID")
    private String replyID;

    @RemoteFieldName(name = "userID")
    private String replyUserID;

    /**
     * Holds a count but is stored as a String. The dislikes, shares and likes counts are Strings
     * too, so numeric use needs parsing and a plan for null or non-numeric text.
     */
    @RemoteFieldName(name = "reportsCount")
    private String replyReportsCount;

    @RemoteFieldName(name = "commentID")
    private String replyCommentID;

    @RemoteFieldName(name = "dislikesCount")
    private String replyDislikesCount;

    @RemoteFieldName(name = "reply")
    private String reply;

    @RemoteFieldName(name = "sharesCount")
    private String replySharesCount;

    @RemoteFieldName(name = "mentionNickName")
    private String replyMentionNickName;

    /**
     * The Java name ends in Nickname while the annotation reads nickName. The getter and setter
     * follow the Java name.
     */
    @RemoteFieldName(name = "nickName")
    private String replyNickname;

    /**
     * As the only int field, an absent value reads as 0 rather than null.
     */
    @RemoteFieldName(name = "likeStatus")
    private int replyLikeStatus;

    @RemoteFieldName(name = "createTime")
    private String replyCreateTime;

    /**
     * The annotation name mentionsUserId and the field name replyMentionUserId differ beyond the
     * prefix, so search for both when tracing this value.
     */
    @RemoteFieldName(name = "mentionsUserId")
    private String replyMentionUserId;

    @RemoteFieldName(name = "likesCount")
    private String replyLikesCount;

    /**
     * Extensions here are one String, unlike the Map used in PostContent; any structure inside it
     * is up to callers.
     */
    @RemoteFieldName(name = "extensions")
    private String replyExtensions;

    @RemoteFieldName(name = "contentID")
    private String replyContentID;

    @RemoteFieldName(name = "avatar")
    private String replyAvatar;

    /**
     * Unlike its neighbors, this field and the two below carry no RemoteFieldName annotation.
     */
    private String mentionsReplyID;

    private String mentionsExtensions;

    /**
     * The same type that Post holds, and it may be null. It must be Serializable for a Reply to
     * serialize.
     */
    private UserGradeInfo userGradeInfo;

    @RemoteFieldName(name = "deviceType")
    private String replyDeviceType;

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

    /**
     * Setters store the given reference or value as is, with no validation or copying.
     */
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
