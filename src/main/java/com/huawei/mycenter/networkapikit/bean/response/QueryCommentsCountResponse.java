/*
 * Response to a comment-count query, carrying per-item comment counts and campaign review
 * statistics as two independent lists. Each list is null if the server omits it.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.CampaignReviewStatisticInfo;
import com.huawei.mycenter.networkapikit.bean.CommentCount;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.ArrayList;

public class QueryCommentsCountResponse extends BaseResponse {
    /**
     * 评论数
     */
    private ArrayList<CommentCount> commentCountList;

    /**
     * 点评统计信息
     */
    private ArrayList<CampaignReviewStatisticInfo> reviewStatisticInfoList;

    /**
     * Returns the stored list itself, so changes made through it show in this response.
     */
    public ArrayList<CommentCount> getCommentCountList() {
        return commentCountList;
    }

    /**
     * Keeps the caller's list as is rather than copying it.
     */
    public void setCommentCountList(ArrayList<CommentCount> commentCountList) {
        this.commentCountList = commentCountList;
    }

    public ArrayList<CampaignReviewStatisticInfo> getReviewStatisticInfoList() {
        return reviewStatisticInfoList;
    }

    public void setReviewStatisticInfoList(ArrayList<CampaignReviewStatisticInfo> reviewStatisticInfoList) {
        this.reviewStatisticInfoList = reviewStatisticInfoList;
    }
}
