/*
 * Describes a report against a post, comment or reply. It holds the content ID, comment and reply
 * IDs, a comment type code, a reason, a scene and an extension string. The REPORT_TYPE constants
 * supply the codes 1, 2 and 3 that a caller can place in commentType. generateCacheKey folds all
 * seven fields into one string.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.RemoteFieldName;

/**
 * Report comment request
 */
public class ReportCommentRequest extends BaseRequest {
    /**
     * Codes for post, comment and reply. setCommentType accepts any Integer, these included.
     */
    public static final int REPORT_TYPE_POST = 1;
    public static final int REPORT_TYPE_COMMENT = 2;
    public static final int REPORT_TYPE_REPLY = 3;

    @RemoteFieldName(name = "contentId")
    private String contentId;

    /**
     * The field reportCommentId is annotated with the name commentId.
     */
    @RemoteFieldName(name = "commentId")
    private String reportCommentId;

    @RemoteFieldName(name = "replyId")
    private String replyId;

    /**
     * Boxed Integer, so it stays null until set and renders as commentType=null in the key.
     */
    @RemoteFieldName(name = "commentType")
    private Integer commentType;

    @RemoteFieldName(name = "reason")
    private String reason;

    @RemoteFieldName(name = "scene")
    private String scene;

    @RemoteFieldName(name = "extension")
    private String extension;

    @NonNull
    @Override
    public String generateCacheKey() {
        // For example, content c1, comment k1, type 2 (REPORT_TYPE_COMMENT) and reason spam, with
        // the rest unset, gives ReportCommentRequest{contentId='c1', reportCommentId='k1',
        // replyId='null', commentType=2, reason='spam', scene='null', extension='null'} followed
        // by one space.
        return "ReportCommentRequest{" +
                /* query parameter */
                "contentId='" + contentId + '\'' +
                ", reportCommentId='" + reportCommentId + '\'' +
                ", replyId='" + replyId + '\'' +
                ", commentType=" + commentType +
                ", reason='" + reason + '\'' +
                ", scene='" + scene + '\'' +
                ", extension='" + extension + '\'' +
                "} ";
    }

    public Integer getCommentType() {
        return commentType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getExtension() {
        return extension;
    }

    public String getReason() {
        return reason;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReportCommentId() {
        return reportCommentId;
    }

    public String getScene() {
        return scene;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReportCommentId(String reportCommentId) {
        this.reportCommentId = reportCommentId;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
