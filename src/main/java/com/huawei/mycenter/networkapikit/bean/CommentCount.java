/*
 * Carries three string values, commentAllowed, contentId and latestTotal, each annotated with
 * RemoteFieldName under its own Java name. Identity rests on contentId alone, since equals and
 * hashCode ignore the other two fields.
 */
package com.huawei.mycenter.networkapikit.bean;

import unnamed.RemoteFieldName;

public class CommentCount {
    /**
     * A String constant, so compare it using equals; == tests identity, not text.
     */
    public static final String SHOW_COMMENT_COUNT = "1";
    @RemoteFieldName(name = "commentAllowed")
    String commentAllowed;
    @RemoteFieldName(name = "contentId")
    String contentId;
    /**
     * latestTotal is a String, so it must be parsed before any arithmetic.
     */
    @RemoteFieldName(name = "latestTotal")
    String latestTotal;

    /**
     * True only for another CommentCount whose contentId is non-null and equal to this one's, e.g.
     * ids "42" and "42" with latestTotal "5" and "9" compare equal.
     */
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj == null) {
            return false;
        }
        if (obj instanceof CommentCount) {
            CommentCount commentCount = (CommentCount) obj;
            if (!(commentCount.getContentId() == null || !commentCount.getContentId().equals(this.contentId))) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    public String getCommentAllowed() {
        return this.commentAllowed;
    }

    public String getContentId() {
        return this.contentId;
    }

    public String getLatestTotal() {
        return this.latestTotal;
    }

    /**
     * Hashes contentId, or returns 0 when it is null, which keeps it consistent with equals.
     */
    public int hashCode() {
        return this.contentId == null ? 0 : this.contentId.hashCode();
    }

    public void setCommentAllowed(String commentAllowed) {
        this.commentAllowed = commentAllowed;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setLatestTotal(String latestTotal) {
        this.latestTotal = latestTotal;
    }
}
