/*
 * Cursor-paged request for replies to a comment. It carries the comment id, a content id and a
 * reply limit. Caching follows the parent's default, and the key appends these three values to the
 * parent cursor key.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseCursorRequest;

public class ReplyListRequest extends BaseCursorRequest {
    private String commentId;

    private String contentId;

    private int replyLimit;

    @Override
    public @NonNull String generateCacheKey() {
        // Example: limit 5, content p1 and comment c1 append
        // ReplyListRequest{replyLimit=5contentId='p1', commentId='c1'}.
        return super.generateCacheKey() + "ReplyListRequest{" +
                "replyLimit=" + replyLimit +
                "contentId='" + contentId + '\'' +
                ", commentId='" + commentId + '\'' +
                '}';
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getReplyLimit() {
        return replyLimit;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setReplyLimit(int replyLimit) {
        this.replyLimit = replyLimit;
    }
}
