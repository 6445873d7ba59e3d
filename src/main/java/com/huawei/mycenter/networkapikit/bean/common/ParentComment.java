/*
 * Holds the comment that a Comment refers to, as the flat field set Comment carries in its
 * parentComment field. It reads the same remote keys as Comment, but every Java field gets a
 * parent prefix, so the key comment lands in the String field parentComment and commentID lands in
 * parentcommentID. It has no reply list, rejectType, status, grade info or nested parent, so it
 * describes one level only. Accessors store and return values without checks.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import java.io.Serializable;

import unnamed.RemoteFieldName;

public class ParentComment implements Serializable {
    /**
     * Fixed stream version for Java serialization; a Comment serialized with its parent depends on
     * this value matching on read.
     */
    private static final long serialVersionUID = -1924326871950694688L;

    /**
     * The key avatar lands in parentCommentAvatar, and every key below follows the same pattern of
     * a prefix on the key Comment uses, so a key renamed in Comment's annotations has a twin here
     * to keep in step.
     */
    @RemoteFieldName(name = "avatar")
    private String parentCommentAvatar;

    @RemoteFieldName(name = "clientVersion")
    private String parentCommentClientVersion;

    @RemoteFieldName(name = "appid")
    private String parentCommentAppid;

    @RemoteFieldName(name = "nickname")
    private String parentCommentNickname;

    @RemoteFieldName(name = "projectid")
    private String parentCommentProjectid;

    @RemoteFieldName(name = "userID")
    private String parentCommentUserID;

    /**
     * In Comment, parentComment is the nested object; here parentComment is the comment text read
     * from key comment, so getParentComment returns a String.
     */
    @RemoteFieldName(name = "comment")
    private String parentComment;

    /**
     * The prefix spelling varies: parentcontentThumb and parentcommentID use a lowercase c, and
     * their getters and setters copy that spelling exactly.
     */
    @RemoteFieldName(name = "contentThumb")
    private String parentcontentThumb;

    @RemoteFieldName(name = "createTime")
    private String parentCommentCreateTime;

    @RemoteFieldName(name = "deviceNickName")
    private String parentCommentDeviceNickName;

    @RemoteFieldName(name = "deviceType")
    private String parentCommentDeviceType;

    /**
     * Counts here are text, as in Comment: dislikes, likes, replies and shares need parsing by the
     * caller, who must handle null or non-numeric values.
     */
    @RemoteFieldName(name = "dislikesCount")
    private String parentCommentDislikesCount;

    @RemoteFieldName(name = "extensions")
    private String parentCommentExtensions;

    /**
     * The hc key is kept as a plain string in parentCommentHc, and nothing here reads or
     * interprets it.
     */
    @RemoteFieldName(name = "hc")
    private String parentCommentHc;

    /**
     * parentCommentLikeStatus and parentCommentStarRating are ints that read 0 when unset, which
     * looks the same as an explicit 0.
     */
    @RemoteFieldName(name = "likeStatus")
    private int parentCommentLikeStatus;

    @RemoteFieldName(name = "likesCount")
    private String parentCommentLikesCount;

    /**
     * The four mention fields are separate strings, set one by one, with no check that the comment
     * ID, user ID and nickname agree.
     */
    @RemoteFieldName(name = "mentionComment")
    private String parentCommentMentionComment;

    @RemoteFieldName(name = "mentionCommentID")
    private String parentCommentMentionCommentID;

    @RemoteFieldName(name = "mentionNickName")
    private String parentCommentMentionNickName;

    @RemoteFieldName(name = "mentionUserID")
    private String parentCommentMentionUserID;

    /**
     * parentCommentRepliesCount carries a reply count even though this class holds no reply list.
     */
    @RemoteFieldName(name = "repliesCount")
    private String parentCommentRepliesCount;

    @RemoteFieldName(name = "scenes")
    private String parentCommentScenes;

    @RemoteFieldName(name = "sharesCount")
    private String parentCommentSharesCount;

    @RemoteFieldName(name = "starRating")
    private int parentCommentStarRating;

    /**
     * Key commentID maps here and contentID maps to parentContentID; the matching Comment values
     * come from getCommentID and getCommentContentID.
     */
    @RemoteFieldName(name = "commentID")
    private String parentcommentID;

    @RemoteFieldName(name = "contentID")
    private String parentContentID;

    public String getParentComment() {
        return this.parentComment;
    }

    public String getParentCommentAppid() {
        return this.parentCommentAppid;
    }

    public String getParentCommentAvatar() {
        return this.parentCommentAvatar;
    }

    public String getParentCommentClientVersion() {
        return this.parentCommentClientVersion;
    }

    public String getParentCommentCreateTime() {
        return this.parentCommentCreateTime;
    }

    public String getParentCommentDeviceNickName() {
        return this.parentCommentDeviceNickName;
    }

    public String getParentCommentDeviceType() {
        return this.parentCommentDeviceType;
    }

    public String getParentCommentDislikesCount() {
        return this.parentCommentDislikesCount;
    }

    public String getParentCommentExtensions() {
        return this.parentCommentExtensions;
    }

    public String getParentCommentHc() {
        return this.parentCommentHc;
    }

    public int getParentCommentLikeStatus() {
        return this.parentCommentLikeStatus;
    }

    public String getParentCommentLikesCount() {
        return this.parentCommentLikesCount;
    }

    public String getParentCommentMentionComment() {
        return this.parentCommentMentionComment;
    }

    public String getParentCommentMentionCommentID() {
        return this.parentCommentMentionCommentID;
    }

    public String getParentCommentMentionNickName() {
        return this.parentCommentMentionNickName;
    }

    public String getParentCommentMentionUserID() {
        return this.parentCommentMentionUserID;
    }

    public String getParentCommentNickname() {
        return this.parentCommentNickname;
    }

    public String getParentCommentProjectid() {
        return this.parentCommentProjectid;
    }

    public String getParentCommentRepliesCount() {
        return this.parentCommentRepliesCount;
    }

    public String getParentCommentScenes() {
        return this.parentCommentScenes;
    }

    public String getParentCommentSharesCount() {
        return this.parentCommentSharesCount;
    }

    /**
     * Returns 0 when the rating was never set.
     */
    public int getParentCommentStarRating() {
        return this.parentCommentStarRating;
    }

    public String getParentCommentUserID() {
        return this.parentCommentUserID;
    }

    public String getParentContentID() {
        return this.parentContentID;
    }

    /**
     * The getter keeps the lowercase spelling parentcommentID, so a search for getParentCommentID
     * finds nothing.
     */
    public String getParentcommentID() {
        return this.parentcommentID;
    }

    public String getParentcontentThumb() {
        return this.parentcontentThumb;
    }

    /**
     * Sets the comment text under key comment; Comment.setParentComment has the same name but
     * takes a ParentComment object.
     */
    public void setParentComment(String parentComment) {
        this.parentComment = parentComment;
    }

    public void setParentCommentAppid(String parentCommentAppid) {
        this.parentCommentAppid = parentCommentAppid;
    }

    public void setParentCommentAvatar(String parentCommentAvatar) {
        this.parentCommentAvatar = parentCommentAvatar;
    }

    public void setParentCommentClientVersion(String parentCommentClientVersion) {
        this.parentCommentClientVersion = parentCommentClientVersion;
    }

    public void setParentCommentCreateTime(String parentCommentCreateTime) {
        this.parentCommentCreateTime = parentCommentCreateTime;
    }

    public void setParentCommentDeviceNickName(String parentCommentDeviceNickName) {
        this.parentCommentDeviceNickName = parentCommentDeviceNickName;
    }

    public void setParentCommentDeviceType(String parentCommentDeviceType) {
        this.parentCommentDeviceType = parentCommentDeviceType;
    }

    public void setParentCommentDislikesCount(String parentCommentDislikesCount) {
        this.parentCommentDislikesCount = parentCommentDislikesCount;
    }

    public void setParentCommentExtensions(String parentCommentExtensions) {
        this.parentCommentExtensions = parentCommentExtensions;
    }

    public void setParentCommentHc(String parentCommentHc) {
        this.parentCommentHc = parentCommentHc;
    }

    public void setParentCommentLikeStatus(int parentCommentLikeStatus) {
        this.parentCommentLikeStatus = parentCommentLikeStatus;
    }

    public void setParentCommentLikesCount(String parentCommentLikesCount) {
        this.parentCommentLikesCount = parentCommentLikesCount;
    }

    public void setParentCommentMentionComment(String parentCommentMentionComment) {
        this.parentCommentMentionComment = parentCommentMentionComment;
    }

    public void setParentCommentMentionCommentID(String parentCommentMentionCommentID) {
        this.parentCommentMentionCommentID = parentCommentMentionCommentID;
    }

    public void setParentCommentMentionNickName(String parentCommentMentionNickName) {
        this.parentCommentMentionNickName = parentCommentMentionNickName;
    }

    public void setParentCommentMentionUserID(String parentCommentMentionUserID) {
        this.parentCommentMentionUserID = parentCommentMentionUserID;
    }

    public void setParentCommentNickname(String parentCommentNickname) {
        this.parentCommentNickname = parentCommentNickname;
    }

    public void setParentCommentProjectid(String parentCommentProjectid) {
        this.parentCommentProjectid = parentCommentProjectid;
    }

    public void setParentCommentRepliesCount(String parentCommentRepliesCount) {
        this.parentCommentRepliesCount = parentCommentRepliesCount;
    }

    public void setParentCommentScenes(String parentCommentScenes) {
        this.parentCommentScenes = parentCommentScenes;
    }

    public void setParentCommentSharesCount(String parentCommentSharesCount) {
        this.parentCommentSharesCount = parentCommentSharesCount;
    }

    /**
     * Accepts any int; no range is checked for the star rating.
     */
    public void setParentCommentStarRating(int parentCommentStarRating) {
        this.parentCommentStarRating = parentCommentStarRating;
    }

    public void setParentCommentUserID(String parentCommentUserID) {
        this.parentCommentUserID = parentCommentUserID;
    }

    public void setParentContentID(String parentContentID) {
        this.parentContentID = parentContentID;
    }

    /**
     * The setter name follows the field spelling parentcommentID.
     */
    public void setParentcommentID(String parentcommentID) {
        this.parentcommentID = parentcommentID;
    }

    /**
     * Like its getter, this keeps the lowercase parentcontentThumb spelling.
     */
    public void setParentcontentThumb(String parentcontentThumb) {
        this.parentcontentThumb = parentcontentThumb;
    }
}
