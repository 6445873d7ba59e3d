/*
 * Returns the vote and post identifiers alongside the VoteInfo for a vote action. Each is set and
 * read on its own, with no checks linking them.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.VoteInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class CommunityVoteResponse extends BaseResponse {

    private String voteID;
    private String postID;
    /**
     * Kept by reference; null until setVoteInfo runs.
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
