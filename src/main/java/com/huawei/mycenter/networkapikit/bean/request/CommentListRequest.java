/*
 * Describes a comment-list query for one content item. It holds a query type, two independent
 * cursor and limit pairs for the wonderful and latest comment streams, and the IDs of a current
 * comment, reply and mention reply. Callers fill it through setters. generateCacheKey then folds
 * every field into one string, so each distinct combination of paging positions gets its own key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.RemoteFieldName;

/**
 * 评论请求
 */
public class CommentListRequest extends BaseRequest {
    /**
     * Declared as commentListContentID but annotated with the name contentId. Its setter takes a
     * parameter called postID.
     */
    @RemoteFieldName(name = "contentId")
    private String commentListContentID;

    @RemoteFieldName(name = "queryType")
    private String queryType;

    @RemoteFieldName(name = "wonderfulCommentCursor")
    private String wonderfulCommentCursor;

    /**
     * Boxed Integer, as is latestCommentLimit. An unset limit stays null and shows as
     * wonderfulCommentLimit=null in the key, not 0.
     */
    @RemoteFieldName(name = "wonderfulCommentLimit")
    private Integer wonderfulCommentLimit;

    @RemoteFieldName(name = "latestCommentCursor")
    private String latestCommentCursor;

    @RemoteFieldName(name = "latestCommentLimit")
    private Integer latestCommentLimit;

    @RemoteFieldName(name = "currentCommentID")
    private String currentCommentID;

    /**
     * This field and currentMentionReplyID carry no RemoteFieldName annotation, unlike the fields
     * above them.
     */
    private String currentReplyID;

    private String currentMentionReplyID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Every field is included. For example, content c1, queryType 1, latest cursor x and limit
        // 20, with the rest unset, gives CommentListRequest{commentListContentID='c1',
        // queryType='1', wonderfulCommentCursor='null', wonderfulCommentLimit=null,
        // latestCommentCursor='x', latestCommentLimit=20, ...}. Moving either cursor therefore
        // changes the key.
        return "CommentListRequest{" +
                /* query parameter */
                "commentListContentID='" + commentListContentID + '\'' +
                ", queryType='" + queryType + '\'' +
                ", wonderfulCommentCursor='" + wonderfulCommentCursor + '\'' +
                ", wonderfulCommentLimit=" + wonderfulCommentLimit +
                ", latestCommentCursor='" + latestCommentCursor + '\'' +
                ", latestCommentLimit=" + latestCommentLimit +
                ", currentCommentID='" + currentCommentID + '\'' +
                ", currentReplyID='" + currentReplyID + '\'' +
                ", currentMentionReplyID='" + currentMentionReplyID + '\'' +
                '}';
    }

    public String getCommentListContentID() {
        return commentListContentID;
    }

    public String getCurrentCommentID() {
        return currentCommentID;
    }

    public String getCurrentMentionReplyID() {
        return currentMentionReplyID;
    }

    public String getCurrentReplyID() {
        return currentReplyID;
    }

    public String getLatestCommentCursor() {
        return latestCommentCursor;
    }

    public Integer getLatestCommentLimit() {
        return latestCommentLimit;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getWonderfulCommentCursor() {
        return wonderfulCommentCursor;
    }

    public Integer getWonderfulCommentLimit() {
        return wonderfulCommentLimit;
    }

    /**
     * The parameter is named postID, but the value is stored in commentListContentID.
     */
    public void setCommentListContentID(String postID) {
        this.commentListContentID = postID;
    }

    public void setCurrentCommentID(String currentCommentID) {
        this.currentCommentID = currentCommentID;
    }

    public void setCurrentMentionReplyID(String currentMentionReplyID) {
        this.currentMentionReplyID = currentMentionReplyID;
    }

    public void setCurrentReplyID(String currentReplyID) {
        this.currentReplyID = currentReplyID;
    }

    public void setLatestCommentCursor(String latestCommentCursor) {
        this.latestCommentCursor = latestCommentCursor;
    }

    public void setLatestCommentLimit(Integer latestCommentLimit) {
        this.latestCommentLimit = latestCommentLimit;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setWonderfulCommentCursor(String wonderfulCommentCursor) {
        this.wonderfulCommentCursor = wonderfulCommentCursor;
    }

    public void setWonderfulCommentLimit(Integer wonderfulCommentLimit) {
        this.wonderfulCommentLimit = wonderfulCommentLimit;
    }
}
