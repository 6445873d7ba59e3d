/*
 * Carries one page of replies for a comment: the comment itself, the replies, a total count, a
 * String cursor and a grade info map, all behind plain accessors.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.Comment;
import com.huawei.mycenter.networkapikit.bean.community.Reply;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;
import java.util.Map;

public class ReplyListResponse extends BaseResponse {
    /**
     * Keyed by strings the sender supplies, with no check made here.
     */
    private Map<String, UserGradeInfo> userGradeInfo; // 用户等级信息
    private String cursor;
    /**
     * Set independently of replies, so it need not equal replies.size(); it reads 0 if never set.
     */
    private int total;
    /**
     * Null until setCurrentComment is called; nothing here links it to the replies list.
     */
    private Comment currentComment;
    private List<Reply> replies;

    public Comment getCurrentComment() {
        return currentComment;
    }

    public String getCursor() {
        return cursor;
    }

    public List<Reply> getReplies() {
        return replies;
    }

    public int getTotal() {
        return total;
    }

    public Map<String, UserGradeInfo> getUserGradeInfo() {
        return userGradeInfo;
    }

    public void setCurrentComment(Comment currentComment) {
        this.currentComment = currentComment;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setReplies(List<Reply> replies) {
        this.replies = replies;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserGradeInfo(Map<String, UserGradeInfo> userGradeInfo) {
        this.userGradeInfo = userGradeInfo;
    }
}
