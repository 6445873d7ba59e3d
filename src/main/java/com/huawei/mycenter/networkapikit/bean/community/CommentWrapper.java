/*
 * Lets one list hold both comments and replies: the type string says which of comment or reply an
 * entry uses, and isCommentType and isReplyType test it.
 */
package com.huawei.mycenter.networkapikit.bean.community;

/**
 * 评论列表封装类，对父评论和回复做的统一封装
 */
public class CommentWrapper {
    public static final String TYPE_COMMENT = "comment";
    public static final String TYPE_REPLY = "reply";

    // 评论对象
    private Comment comment;

    // 评论列表封装类型，如果为父评论，类型为TYPE_COMMENT，对应父评论对象；
    // 如果为回复类型，类型为TYPE_REPLY，对应回复对象
    private String commentWrapperType;

    // 回复对象
    private Reply reply;

    public Comment getComment() {
        return comment;
    }

    public String getCommentWrapperType() {
        return commentWrapperType;
    }

    public Reply getReply() {
        return reply;
    }

    /**
     * 是否为父评论类型
     *
     * @return 是否为父评论类型
     */
    public boolean isCommentType() {
        // Case-sensitive and null-tolerant: a null or "Comment" type gives false here and in
        // isReplyType.
        return TYPE_COMMENT.equals(commentWrapperType);
    }

    /**
     * 是否为回复类型
     *
     * @return 是否为回复类型
     */
    public boolean isReplyType() {
        return TYPE_REPLY.equals(commentWrapperType);
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    /**
     * Setting the type does not set or clear comment or reply; callers have to keep them in step.
     */
    public void setCommentWrapperType(String commentWrapperType) {
        this.commentWrapperType = commentWrapperType;
    }

    public void setReply(Reply reply) {
        this.reply = reply;
    }
}
