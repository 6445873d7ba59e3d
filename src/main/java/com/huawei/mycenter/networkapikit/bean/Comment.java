/*
 * Bundles one HomePageCfgResponse column item with its CommentCount and
 * CampaignReviewStatisticInfo, plus a change flag. The constructor stores the three objects, and
 * the flag starts false and moves only through setCommentChange.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

public class Comment {
    private CampaignReviewStatisticInfo campaignReviewStatisticInfo;
    private HomePageCfgResponse.ColumItemInfo columInfo;
    private CommentCount commentCount;
    /**
     * Not set by the constructor, so a new Comment reports no change until setCommentChange(true)
     * is called.
     */
    private boolean isCommentChange = false;

    /**
     * Stores the three arguments as given. Null is accepted, and nothing is copied, so this object
     * shares them with the caller.
     */
    public Comment(HomePageCfgResponse.ColumItemInfo columInfo, CommentCount commentCount, CampaignReviewStatisticInfo campaignReviewStatisticInfo) {
        this.columInfo = columInfo;
        this.commentCount = commentCount;
        this.campaignReviewStatisticInfo = campaignReviewStatisticInfo;
    }

    public CampaignReviewStatisticInfo getCampaignReviewStatisticInfo() {
        return this.campaignReviewStatisticInfo;
    }

    public HomePageCfgResponse.ColumItemInfo getColumInfo() {
        return this.columInfo;
    }

    public CommentCount getCommentCount() {
        return this.commentCount;
    }

    public boolean isCommentChange() {
        return this.isCommentChange;
    }

    public void setCampaignReviewStatisticInfo(CampaignReviewStatisticInfo campaignReviewStatisticInfo) {
        this.campaignReviewStatisticInfo = campaignReviewStatisticInfo;
    }

    public void setColumInfo(HomePageCfgResponse.ColumItemInfo columInfo) {
        this.columInfo = columInfo;
    }

    public void setCommentChange(boolean isCommentChange) {
        this.isCommentChange = isCommentChange;
    }

    public void setCommentCount(CommentCount commentCount) {
        this.commentCount = commentCount;
    }
}
