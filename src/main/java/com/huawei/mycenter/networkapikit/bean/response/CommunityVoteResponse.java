/*
 * Returns the result of voting on a post. The post ID and vote ID identify the vote, and VoteInfo
 * carries the option data. All three are plain fields that are set and read through their
 * accessors.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.VoteInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 *投票响应
 *
 */
public class CommunityVoteResponse extends BaseResponse {
    /**
     * 帖子id
     */
    private String postID;

    /**
     * 投票id
     */
    private String voteID;

    /**
     * 投票选项信息
     */
    private VoteInfo voteInfo;

    public String getPostID() {
        return postID;
    }

    public String getVoteID() {
        return voteID;
    }

    public VoteInfo getVoteInfo() {
        return voteInfo;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setVoteID(String voteID) {
        this.voteID = voteID;
    }

    public void setVoteInfo(VoteInfo voteInfo) {
        this.voteInfo = voteInfo;
    }
}
