/*
 * Requests deletion of the user's own comment or of a reply to it, identified by content, comment
 * and reply IDs plus a type and a scene. commentType picks the case: COMMENT_TYPE_COMMENT (0) or
 * COMMENT_TYPE_REPLY (1). generateCacheKey strings all five fields together.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.RemoteFieldName;

/**
 * 删除个人评论或者个人评论的回复请求
 */
public class DeleteCommentRequest extends BaseRequest {
    /**
     * 评论
     */
    public static final int COMMENT_TYPE_COMMENT = 0;

    /**
     * 评论的回复
     */
    public static final int COMMENT_TYPE_REPLY = 1;

    /**
     * 评论所属的内容ID
     */
    @RemoteFieldName(name = "contentId")
    private String contentId;

    /**
     * 要删除的个人评论ID
     */
    @RemoteFieldName(name = "commentId")
    private String commentId;

    /**
     * 要删除的回复ID
     */
    @RemoteFieldName(name = "replyId")
    private String replyId;

    /**
     * 删除类型，0表示删除评论，1表示删除回复
     */
    @RemoteFieldName(name = "commentType")
    private int commentType;

    private String scene;

    @NonNull
    @Override
    public String generateCacheKey() {
        // All five fields are in the key, so deleting a comment and deleting one of its replies
        // produce different keys even for the same comment ID, e.g. commentType 0 with replyId
        // null differs from commentType 1 with replyId r1.
        return "DeleteCommentRequest{" +
                "contentId='" + contentId + '\'' +
                ", commentId='" + commentId + '\'' +
                ", replyId='" + replyId + '\'' +
                ", commentType=" + commentType +
                ", scene=" + scene +
                '}';
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public int getCommentType() {
        return commentType;
    }

    /**
     * Callers pass one of the two type constants, and the setter stores any int without checking
     * it.
     */
    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
