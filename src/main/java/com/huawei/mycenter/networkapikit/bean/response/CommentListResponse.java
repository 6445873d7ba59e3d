/*
 * A response bundling one current Comment, a String-keyed map of UserGradeInfo and two
 * CommentListInfo groups, one named latest and one named wonderful. The class only stores these
 * values: it does not link the map's keys to the comments or merge the two groups.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.Comment;
import com.huawei.mycenter.networkapikit.bean.community.CommentListInfo;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.Map;

public class CommentListResponse extends BaseResponse {
    private Comment currentComment;

    /**
     * The map is null until set, and matching its String keys against comments is left to whoever
     * reads it.
     */
    private Map<String, UserGradeInfo> userGradeInfo;

    private CommentListInfo latestCommentInfos;

    private CommentListInfo wonderfulCommentInfos;

    public Comment getCurrentComment() {
        return currentComment;
    }

    public Map<String, UserGradeInfo> getUserGradeInfo() {
        return userGradeInfo;
    }

    public CommentListInfo getLatestCommentInfos() {
        return latestCommentInfos;
    }

    public CommentListInfo getWonderfulCommentInfos() {
        return wonderfulCommentInfos;
    }

    public void setCurrentComment(Comment currentComment) {
        this.currentComment = currentComment;
    }

    public void setUserGradeInfo(Map<String, UserGradeInfo> userGradeInfo) {
        this.userGradeInfo = userGradeInfo;
    }

    public void setLatestCommentInfos(CommentListInfo latestCommentInfos) {
        this.latestCommentInfos = latestCommentInfos;
    }

    public void setWonderfulCommentInfos(CommentListInfo wonderfulCommentInfos) {
        this.wonderfulCommentInfos = wonderfulCommentInfos;
    }
}
