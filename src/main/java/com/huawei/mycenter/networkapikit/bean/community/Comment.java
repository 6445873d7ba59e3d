/*
 * Carries one comment as plain get/set fields: author and target IDs, text, device info, counters,
 * moderation fields, the parent item and a list of replies. Every instance field except
 * userGradeInfo carries a @RemoteFieldName naming its remote key, and several of those names
 * differ from the Java field names, so renaming a field must leave the annotation value unchanged.
 * Counters are held as strings, while likeStatus and starRating are ints.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;
import java.util.List;

import unnamed.RemoteFieldName;

/**
 * 评论
 */
public class Comment implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -781209153944858955L;

    // 评论者的头像地址
    @RemoteFieldName(name = "avatar")
    private String avatar;

    // 评论发表时客户端版本
    @RemoteFieldName(name = "clientVersion")
    private String clientVersion;

    // 评论所属应用的唯一标识
    @RemoteFieldName(name = "appid")
    private String commentAppid;

    // 评论所属贴的ID
    @RemoteFieldName(name = "contentID")
    private String commentContentID;

    // 评论的唯一标识
    @RemoteFieldName(name = "commentID")
    private String commentID;

    // 评论者的昵称
    @RemoteFieldName(name = "nickname")
    private String commentNickname;

    // 评论所属应用下关联的项目信息
    @RemoteFieldName(name = "projectid")
    private String commentProjectid;

    // 评论者的userID
    @RemoteFieldName(name = "userID")
    private String commentUserID;

    // 评论的内容
    @RemoteFieldName(name = "comment")
    private String communityComment;

    // 评论的贴所配封面图的缩略图地址
    @RemoteFieldName(name = "contentThumb")
    private String contentThumb;

    // 评论创建时间
    @RemoteFieldName(name = "createTime")
    private String createTime;

    // 设备昵称
    @RemoteFieldName(name = "deviceNickName")
    private String deviceNickName;

    // 设备类型
    @RemoteFieldName(name = "deviceType")
    private String deviceType;

    // 评论的点踩数
    @RemoteFieldName(name = "dislikesCount")
    private String dislikesCount;

    /**
     * Stored and returned as the raw string, with no parsing in this class.
     */
    @RemoteFieldName(name = "extensions")
    private String extensions;

    // 评论的hash码
    @RemoteFieldName(name = "hc")
    private String hc;

    // 当前用户对该评论的点赞状态
    @RemoteFieldName(name = "likeStatus")
    private int likeStatus;

    // 评论的点赞数
    @RemoteFieldName(name = "likesCount")
    private String likesCount;

    // 被评论人的评论内容
    @RemoteFieldName(name = "mentionComment")
    private String mentionComment;

    // 被评论人的评论的唯一标识
    @RemoteFieldName(name = "mentionCommentID")
    private String mentionCommentID;

    // 被评论人的昵称
    @RemoteFieldName(name = "mentionNickName")
    private String mentionNickName;

    // 被评论人的userID
    @RemoteFieldName(name = "mentionUserID")
    private String mentionUserID;

    // 父评论、父回复或源贴信息
    @RemoteFieldName(name = "parentComment")
    private ParentComment parentComment;

    // 驳回类型
    @RemoteFieldName(name = "rejectType")
    private String rejectType;

    // 评论回复列表
    @RemoteFieldName(name = "replies")
    private List<Reply> replies;

    // 评论的回复数
    @RemoteFieldName(name = "repliesCount")
    private String repliesCount;

    // 评论或回复具体标签
    @RemoteFieldName(name = "scenes")
    private String scenes;

    // 评论的转发数
    @RemoteFieldName(name = "sharesCount")
    private String sharesCount;

    // 评分
    @RemoteFieldName(name = "starRating")
    private int starRating;

    // 评论内容审核状态
    @RemoteFieldName(name = "status")
    private String status;

    private UserGradeInfo userGradeInfo;

    public String getAvatar() {
        return avatar;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    /**
     * Returns the value under the remote key appid; the field name commentAppid differs from it.
     */
    public String getCommentAppid() {
        return commentAppid;
    }

    public String getCommentContentID() {
        return commentContentID;
    }

    /**
     * commentID is this comment's own key, whereas mentionCommentID points at the comment it
     * answers.
     */
    public String getCommentID() {
        return commentID;
    }

    /**
     * commentNickname maps to the remote key nickname; mentionNickName holds the other party's
     * nickname instead.
     */
    public String getCommentNickname() {
        return commentNickname;
    }

    public String getCommentProjectid() {
        return commentProjectid;
    }

    public String getCommentUserID() {
        return commentUserID;
    }

    /**
     * The comment text itself, stored under the remote key comment while the field is named
     * communityComment.
     */
    public String getCommunityComment() {
        return communityComment;
    }

    public String getContentThumb() {
        return contentThumb;
    }

    /**
     * createTime is kept as the received string with no parsing.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Counters such as dislikesCount are strings, so callers must parse them; they are null when
     * never set, and nothing here ensures they are numeric.
     */
    public String getDislikesCount() {
        return dislikesCount;
    }

    public String getExtensions() {
        return extensions;
    }

    public String getHc() {
        return hc;
    }

    /**
     * likeStatus is an int that stays 0 when never set; this class gives no meaning to its values.
     */
    public int getLikeStatus() {
        return likeStatus;
    }

    /**
     * likesCount is a string count, unlike likeStatus, which is an int.
     */
    public String getLikesCount() {
        return likesCount;
    }

    public String getMentionComment() {
        return mentionComment;
    }

    public String getMentionCommentID() {
        return mentionCommentID;
    }

    public String getMentionNickName() {
        return mentionNickName;
    }

    /**
     * The mention fields describe the comment this one replies to and are set independently of
     * parentComment; nothing here keeps them consistent.
     */
    public String getMentionUserID() {
        return mentionUserID;
    }

    public ParentComment getParentComment() {
        return parentComment;
    }

    public String getRejectType() {
        return rejectType;
    }

    /**
     * Returns the stored list reference itself, or null when never set, so changes through it
     * affect this comment.
     */
    public List<Reply> getReplies() {
        return replies;
    }

    /**
     * repliesCount is a separate string total, not derived from replies, so the two can differ,
     * e.g. a count of "10" with only 3 listed replies.
     */
    public String getRepliesCount() {
        return repliesCount;
    }

    public String getScenes() {
        return scenes;
    }

    public String getSharesCount() {
        return sharesCount;
    }

    /**
     * starRating stays 0 when never set, which this class cannot tell apart from a rating of 0.
     */
    public int getStarRating() {
        return starRating;
    }

    /**
     * status is a string here, while CircleProfile stores its status as an int.
     */
    public String getStatus() {
        return status;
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

    /**
     * Keeps the given list reference without copying, so later changes by the caller show through
     * getReplies.
     */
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

    /**
     * Accepts any int; no rating range is enforced.
     */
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
