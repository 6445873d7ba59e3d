/*
 * Holds the fields of one parent comment as a Serializable bean with one getter and one setter per
 * field and no other logic. Each field carries a @JsonName annotation whose name differs from the
 * Java field name; for example, parentCommentStarRating is annotated starRating and
 * parentcommentID is annotated commentID. Nothing is validated or derived, so every value read
 * back is exactly what was last set or the Java default.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;

import unnamed.JsonName;

public class ParentComment implements Serializable {
    /**
     * Fixed serialization version: changing it, or changing the fields incompatibly, makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1924326871950694688L;

    /**
     * This is one of only two int fields, so it reads 0 until set, whereas every String field
     * reads null until set.
     */
    @JsonName(name = "starRating")
    private int parentCommentStarRating;
    @JsonName(name = "userID")
    private String parentCommentUserID;
    @JsonName(name = "appid")
    private String parentCommentAppid;
    @JsonName(name = "projectid")
    private String parentCommentProjectid;
    @JsonName(name = "avatar")
    private String parentCommentAvatar;
    @JsonName(name = "nickname")
    private String parentCommentNickname;
    @JsonName(name = "hc")
    private String parentCommentHc;
    /**
     * The Java name uses a lowercase c, and its accessors getParentcommentID and
     * setParentcommentID keep that spelling, so a tool deriving property names from the accessors
     * sees parentcommentID rather than parentCommentID.
     */
    @JsonName(name = "commentID")
    private String parentcommentID;
    @JsonName(name = "contentID")
    private String parentContentID;
    /**
     * The comment text itself. Because the field is named parentComment, its accessors are
     * getParentComment and setParentComment with no further suffix.
     */
    @JsonName(name = "comment")
    private String parentComment;
    /**
     * The likes, replies, shares and dislikes counts are all Strings, not numbers, so a caller
     * doing arithmetic must parse them itself and handle null or non-numeric text.
     */
    @JsonName(name = "likesCount")
    private String parentCommentLikesCount;
    @JsonName(name = "repliesCount")
    private String parentCommentRepliesCount;
    /**
     * int like status, 0 until set; this class defines no constants for its values and accepts any
     * int.
     */
    @JsonName(name = "likeStatus")
    private int parentCommentLikeStatus;
    /**
     * The creation time is kept as raw text; no format is checked or parsed here.
     */
    @JsonName(name = "createTime")
    private String parentCommentCreateTime;
    @JsonName(name = "scenes")
    private String parentCommentScenes;
    @JsonName(name = "deviceNickName")
    private String parentCommentDeviceNickName;
    @JsonName(name = "deviceType")
    private String parentCommentDeviceType;
    @JsonName(name = "clientVersion")
    private String parentCommentClientVersion;
    /**
     * The four mention fields (user ID, comment ID, nickname and comment) are independent Strings,
     * and nothing here keeps them consistent, so any subset of them may be null.
     */
    @JsonName(name = "mentionUserID")
    private String parentCommentMentionUserID;
    @JsonName(name = "mentionCommentID")
    private String parentCommentMentionCommentID;
    @JsonName(name = "mentionNickName")
    private String parentCommentMentionNickName;
    @JsonName(name = "mentionComment")
    private String parentCommentMentionComment;
    /**
     * Lowercase c again: the accessors are getParentcontentThumb and setParentcontentThumb, not
     * the parentComment-prefixed pattern used by most other members.
     */
    @JsonName(name = "contentThumb")
    private String parentcontentThumb;
    @JsonName(name = "sharesCount")
    private String parentCommentSharesCount;
    @JsonName(name = "dislikesCount")
    private String parentCommentDislikesCount;
    /**
     * Extensions are held as a single String here, whereas PostContent holds its extensions as a
     * Map<String, String>.
     */
    @JsonName(name = "extensions")
    private String parentCommentExtensions;

    /**
     * Getters return the stored references directly, and setters store the given value as-is,
     * including null. There is no trimming, validation or copying anywhere in the class.
     */
    public String getParentComment() {
        return parentComment;
    }

    public String getParentCommentAppid() {
        return parentCommentAppid;
    }

    public String getParentCommentAvatar() {
        return parentCommentAvatar;
    }

    public String getParentCommentClientVersion() {
        return parentCommentClientVersion;
    }

    public String getParentCommentCreateTime() {
        return parentCommentCreateTime;
    }

    public String getParentCommentDeviceNickName() {
        return parentCommentDeviceNickName;
    }

    public String getParentCommentDeviceType() {
        return parentCommentDeviceType;
    }

    public String getParentCommentDislikesCount() {
        return parentCommentDislikesCount;
    }

    public String getParentCommentExtensions() {
        return parentCommentExtensions;
    }

    public String getParentCommentHc() {
        return parentCommentHc;
    }

    /**
     * Returns 0 when the like status was never set, because that is the int default.
     */
    public int getParentCommentLikeStatus() {
        return parentCommentLikeStatus;
    }

    public String getParentCommentLikesCount() {
        return parentCommentLikesCount;
    }

    public String getParentCommentMentionComment() {
        return parentCommentMentionComment;
    }

    public String getParentCommentMentionCommentID() {
        return parentCommentMentionCommentID;
    }

    public String getParentCommentMentionNickName() {
        return parentCommentMentionNickName;
    }

    public String getParentCommentMentionUserID() {
        return parentCommentMentionUserID;
    }

    public String getParentCommentNickname() {
        return parentCommentNickname;
    }

    public String getParentCommentProjectid() {
        return parentCommentProjectid;
    }

    public String getParentCommentRepliesCount() {
        return parentCommentRepliesCount;
    }

    public String getParentCommentScenes() {
        return parentCommentScenes;
    }

    public String getParentCommentSharesCount() {
        return parentCommentSharesCount;
    }

    /**
     * Returns 0 when no rating was set; because 0 is also a legal int, a caller cannot tell an
     * unset rating from a rating of 0.
     */
    public int getParentCommentStarRating() {
        return parentCommentStarRating;
    }

    public String getParentCommentUserID() {
        return parentCommentUserID;
    }

    public String getParentContentID() {
        return parentContentID;
    }

    public String getParentcommentID() {
        return parentcommentID;
    }

    public String getParentcontentThumb() {
        return parentcontentThumb;
    }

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

    /**
     * Any int is stored; no range or allowed set of values is enforced.
     */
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
     * Negative values and values of any size are stored unchanged; no rating range is enforced.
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

    public void setParentcommentID(String parentcommentID) {
        this.parentcommentID = parentcommentID;
    }

    public void setParentcontentThumb(String parentcontentThumb) {
        this.parentcontentThumb = parentcontentThumb;
    }
}
