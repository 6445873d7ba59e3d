/*
 * Carries what is needed to publish a comment or reply on a content item. That is the target
 * content ID, a comment type and text, the comment replied to, the mentioned user and display
 * names, the mention reply ID, the original content type and a risk token. Callers fill it through
 * setters. generateCacheKey then folds every field except riskToken into one string in a fixed
 * order.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.RemoteFieldName;

/**
 * Publish comment request
 */
public class PublishCommentRequest extends BaseRequest {
    /**
     * The field communityContentID is annotated with the name contentId. Likewise, commentID below
     * maps to commentId.
     */
    @RemoteFieldName(name = "contentId")
    private String communityContentID;

    /**
     * commentType and originalContentType are primitive ints, so each is 0 until set.
     */
    @RemoteFieldName(name = "commentType")
    private int commentType;

    @RemoteFieldName(name = "content")
    private String content;

    @RemoteFieldName(name = "commentId")
    private String commentID;

    @RemoteFieldName(name = "mentionUserID")
    private String mentionUserID;

    /**
     * The name displayed for the comment user.
     */
    @RemoteFieldName(name = "anonymization")
    private String anonymization;

    /**
     * The name displayed for the comment user mention.
     */
    @RemoteFieldName(name = "mentionAnonymization")
    private String mentionAnonymization;

    /**
     * The ID of the main reply to which the reply is mention.
     */
    @RemoteFieldName(name = "mentionReplyId")
    private String mentionReplyId;

    @RemoteFieldName(name = "originalContentType")
    private int originalContentType;

    /**
     * Not included in generateCacheKey.
     */
    @RemoteFieldName(name = "riskToken")
    private String riskToken;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The key order differs from the declaration order, with originalContentType placed
        // second. For example, content c1 with text hi, both types unset and the rest null gives
        // PublishCommentRequest{communityContentID='c1', originalContentType=0, commentType=0,
        // content='hi', commentID='null', ...}. Because content is in the key, each distinct text
        // yields a distinct key. Changing only riskToken leaves the key the same.
        return "PublishCommentRequest{" +
                /* query parameter */
                "communityContentID='" + communityContentID + '\'' +
                ", originalContentType=" + originalContentType +
                ", commentType=" + commentType +
                ", content='" + content + '\'' +
                ", commentID='" + commentID + '\'' +
                ", mentionUserID='" + mentionUserID + '\'' +
                ", anonymization='" + anonymization + '\'' +
                ", mentionAnonymization='" + mentionAnonymization + '\'' +
                ", mentionReplyId='" + mentionReplyId + '\'' +
                '}';
    }

    public String getAnonymization() {
        return anonymization;
    }

    public String getCommentID() {
        return commentID;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getCommunityContentID() {
        return communityContentID;
    }

    public String getContent() {
        return content;
    }

    public String getMentionAnonymization() {
        return mentionAnonymization;
    }

    public String getMentionReplyId() {
        return mentionReplyId;
    }

    public String getMentionUserID() {
        return mentionUserID;
    }

    public int getOriginalContentType() {
        return originalContentType;
    }

    public String getRiskToken() {
        return riskToken;
    }

    public void setAnonymization(String anonymization) {
        this.anonymization = anonymization;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setCommunityContentID(String communityContentID) {
        this.communityContentID = communityContentID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMentionAnonymization(String mentionAnonymization) {
        this.mentionAnonymization = mentionAnonymization;
    }

    public void setMentionReplyId(String mentionReplyId) {
        this.mentionReplyId = mentionReplyId;
    }

    public void setMentionUserID(String mentionUserID) {
        this.mentionUserID = mentionUserID;
    }

    public void setOriginalContentType(int originalContentType) {
        this.originalContentType = originalContentType;
    }

    public void setRiskToken(String riskToken) {
        this.riskToken = riskToken;
    }
}
