/*
 * Immutable record of one like change: the post and comment it belongs to, the liked object's id
 * and int type, the new like status, the like count and an identity string.
 */
package com.huawei.mycenter.community.bean;

public class CommentReplyLikeChangeWrapper {

    public final String postId;

    public final String commentId;

    public final String objectId;

    public final int objectType;

    public final int likeStatus;

    public final int likesCount;

    public final String identity;

    /**
     * Each argument is assigned to its field as given, so null ids and any int values pass through
     * unchecked.
     */
    public CommentReplyLikeChangeWrapper(String postId, String commentId, String objectId, int objectType, int likeStatus, int likesCount, String identity) {
        this.postId = postId;
        this.commentId = commentId;
        this.objectId = objectId;
        this.objectType = objectType;
        this.likeStatus = likeStatus;
        this.likesCount = likesCount;
        this.identity = identity;
    }
}
