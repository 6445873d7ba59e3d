/*
 * Holds one comment record as plain mutable fields, with a nested ParentComment for one level of
 * the comment it refers to and a list of Reply objects. Each annotated field names its remote key,
 * and that key often differs from the Java field name, so a lookup by key must use the annotation
 * value; for example, the key appid lands in commentAppid. Nothing is validated or derived: every
 * getter returns the field as last set. Unset fields stay null, or 0 for the two int fields.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import java.io.Serializable;
import java.util.List;

import unnamed.RemoteFieldName;

public class Comment implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -781209153944858955L;

    @RemoteFieldName(name = "avatar")
    private String avatar;

    @RemoteFieldName(name = "clientVersion")
    private String clientVersion;

    /**
     * The key appid maps to commentAppid, and contentID, nickname, projectid and userID below
     * likewise gain a comment prefix; commentID keeps its own name.
     */
    @RemoteFieldName(name = "appid")
    private String commentAppid;

    @RemoteFieldName(name = "contentID")
    private String commentContentID;

    @RemoteFieldName(name = "commentID")
    private String commentID;

    @RemoteFieldName(name = "nickname")
    private String commentNickname;

    @RemoteFieldName(name = "projectid")
    private String commentProjectid;

    @RemoteFieldName(name = "userID")
    private String commentUserID;

    /**
     * The comment body arrives under key comment but is stored as communityComment, so a search
     * for a field named comment finds nothing here.
     */
    @RemoteFieldName(name = "comment")
    private String communityComment;

    @RemoteFieldName(name = "contentThumb")
    private String contentThumb;

    @RemoteFieldName(name = "createTime")
    private String createTime;

    @RemoteFieldName(name = "deviceNickName")
    private String deviceNickName;

    @RemoteFieldName(name = "deviceType")
    private String deviceType;

    /**
     * Counts such as dislikesCount, likesCount, repliesCount and sharesCount are held as text; a
     * caller that needs a number must parse it and handle null or non-numeric values itself.
     */
    @RemoteFieldName(name = "dislikesCount")
    private String dislikesCount;

    @RemoteFieldName(name = "extensions")
    private String extensions;

    @RemoteFieldName(name = "hc")
    private String hc;

    /**
     * likeStatus and starRating are primitive ints, so an absent value reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    @RemoteFieldName(name = "likeStatus")
    private int likeStatus;

    @RemoteFieldName(name = "likesCount")
    private String likesCount;

    /**
     * The four mention fields are independent strings set one by one; nothing here keeps
     * mentionCommentID, mentionUserID and mentionNickName consistent with each other.
     */
    @RemoteFieldName(name = "mentionComment")
    private String mentionComment;

    @RemoteFieldName(name = "mentionCommentID")
    private String mentionCommentID;

    @RemoteFieldName(name = "mentionNickName")
    private String mentionNickName;

    @RemoteFieldName(name = "mentionUserID")
    private String mentionUserID;

    /**
     * Only one level of nesting: ParentComment has no ParentComment field or reply list of its
     * own, so a deeper chain is not represented.
     */
    @RemoteFieldName(name = "parentComment")
    private ParentComment parentComment;

    @RemoteFieldName(name = "rejectType")
    private String rejectType;

    /**
     * The list is stored and returned as the same reference, so changes a caller makes to the
     * returned list are seen by this object.
     */
    @RemoteFieldName(name = "replies")
    private List<Reply> replies;

    @RemoteFieldName(name = "repliesCount")
    private String repliesCount;

    @RemoteFieldName(name = "scenes")
    private String scenes;

    @RemoteFieldName(name = "sharesCount")
    private String sharesCount;

    @RemoteFieldName(name = "starRating")
    private int starRating;

    @RemoteFieldName(name = "status")
    private String status;

    /**
     * Unlike every other field here, userGradeInfo carries no RemoteFieldName annotation.
     */
    private UserGradeInfo userGradeInfo;

    public String getAvatar() {
        return this.avatar;
    }

    public String getClientVersion() {
        return this.clientVersion;
    }

    public String getCommentAppid() {
        return this.commentAppid;
    }

    public String getCommentContentID() {
        return this.commentContentID;
    }

    public String getCommentID() {
        return this.commentID;
    }

    public String getCommentNickname() {
        return this.commentNickname;
    }

    public String getCommentProjectid() {
        return this.commentProjectid;
    }

    public String getCommentUserID() {
        return this.commentUserID;
    }

    public String getCommunityComment() {
        return this.communityComment;
    }

    public String getContentThumb() {
        return this.contentThumb;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDeviceNickName() {
        return this.deviceNickName;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getDislikesCount() {
        return this.dislikesCount;
    }

    public String getExtensions() {
        return this.extensions;
    }

    public String getHc() {
        return this.hc;
    }

    public int getLikeStatus() {
        return this.likeStatus;
    }

    public String getLikesCount() {
        return this.likesCount;
    }

    public String getMentionComment() {
        return this.mentionComment;
    }

    public String getMentionCommentID() {
        return this.mentionCommentID;
    }

    public String getMentionNickName() {
        return this.mentionNickName;
    }

    public String getMentionUserID() {
        return this.mentionUserID;
    }

    public ParentComment getParentComment() {
        return this.parentComment;
    }

    public String getRejectType() {
        return this.rejectType;
    }

    /**
     * Returns null when replies were never set, so callers should check before iterating.
     */
    public List<Reply> getReplies() {
        return this.replies;
    }

    public String getRepliesCount() {
        return this.repliesCount;
    }

    public String getScenes() {
        return this.scenes;
    }

    public String getSharesCount() {
        return this.sharesCount;
    }

    public int getStarRating() {
        return this.starRating;
    }

    public String getStatus() {
        return this.status;
    }

    public UserGradeInfo getUserGradeInfo() {
        return userGradeInfo;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setCommentAppid(String commentAppid) {
        this.commentAppid = commentAppid;
    }

    public void setCommentContentID(String commentContentID) {
        this.commentContentID = commentContentID;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public void setCommentNickname(String commentNickname) {
        this.commentNickname = commentNickname;
    }

    public void setCommentProjectid(String commentProjectid) {
        this.commentProjectid = commentProjectid;
    }

    public void setCommentUserID(String commentUserID) {
        this.commentUserID = commentUserID;
    }

    public void setCommunityComment(String communityComment) {
        this.communityComment = communityComment;
    }

    public void setContentThumb(String contentThumb) {
        this.contentThumb = contentThumb;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDislikesCount(String dislikesCount) {
        this.dislikesCount = dislikesCount;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public void setMentionComment(String mentionComment) {
        this.mentionComment = mentionComment;
    }

    public void setMentionCommentID(String mentionCommentID) {
        this.mentionCommentID = mentionCommentID;
    }

    public void setMentionNickName(String mentionNickName) {
        this.mentionNickName = mentionNickName;
    }

    public void setMentionUserID(String mentionUserID) {
        this.mentionUserID = mentionUserID;
    }

    public void setParentComment(ParentComment parentComment) {
        this.parentComment = parentComment;
    }

    public void setRejectType(String rejectType) {
        this.rejectType = rejectType;
    }

    public void setReplies(List<Reply> replies) {
        this.replies = replies;
    }

    public void setRepliesCount(String repliesCount) {
        this.repliesCount = repliesCount;
    }

    public void setScenes(String scenes) {
        this.scenes = scenes;
    }

    public void setSharesCount(String sharesCount) {
        this.sharesCount = sharesCount;
    }

    public void setStarRating(int starRating) {
        this.starRating = starRating;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserGradeInfo(UserGradeInfo userGradeInfo) {
        this.userGradeInfo = userGradeInfo;
    }
}
