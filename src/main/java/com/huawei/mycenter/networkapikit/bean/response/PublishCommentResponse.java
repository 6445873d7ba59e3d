/*
 * Holds the identifiers returned after a comment is published, on top of BaseResponse.
 * RemoteFieldName ties two of the fields to remote key names that differ from their Java names;
 * the third carries no such annotation.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import unnamed.RemoteFieldName;

public class PublishCommentResponse extends BaseResponse {
    /**
     * The annotation names "commentID" as the remote key for this field, so the field and its
     * accessors can keep a different name.
     */
    @RemoteFieldName(name = "commentID")
    private String commentResponsecommentID;

    @RemoteFieldName(name = "replyID")
    private String commentResponseReplyID;

    /**
     * Unlike the two fields above, it has no RemoteFieldName annotation.
     */
    private String mentionUserID;

    public String getCommentResponseReplyID() {
        return commentResponseReplyID;
    }

    public String getCommentResponsecommentID() {
        return commentResponsecommentID;
    }

    public String getMentionUserID() {
        return mentionUserID;
    }

    public void setCommentResponseReplyID(String commentResponseReplyID) {
        this.commentResponseReplyID = commentResponseReplyID;
    }

    public void setCommentResponsecommentID(String commentResponsecommentID) {
        this.commentResponsecommentID = commentResponsecommentID;
    }

    public void setMentionUserID(String mentionUserID) {
        this.mentionUserID = mentionUserID;
    }
}
