/*
 * Vote request for a community post: post ID, vote ID, an operation type, the chosen OptionProfile
 * list and an originVotePostID.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.community.OptionProfile;
import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

/**
 * 社区投票请求参数
 */
public class CommunityVoteRequest extends BaseRequest {
    private String postID;
    private String voteID;
    private int operateType;
    private List<OptionProfile> optionProfileList;
    private String originVotePostID;

    /**
     * Key covers post ID, vote ID, operation type and the option list as JSON, so picking other
     * options gives a different key; originVotePostID is left out, so requests differing only in
     * it share a key. The operation type appears in quotes, for example operateType='1'.
     */
    @NonNull
    @Override
    public String generateCacheKey() {
        return "CommunityVoteRequest{" + "postID='" + postID + '\'' + ", voteID='" + voteID + '\''
                + ", operateType='" + operateType + '\'' + ", optionProfileList="
                + JsonUtil.toJson(optionProfileList) + '}';
    }

    public int getOperateType() {
        return operateType;
    }

    public List<OptionProfile> getOptionProfileList() {
        return optionProfileList;
    }

    public String getOriginVotePostID() {
        return originVotePostID;
    }

    public String getPostID() {
        return postID;
    }

    public String getVoteID() {
        return voteID;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setOptionProfileList(List<OptionProfile> optionProfileList) {
        this.optionProfileList = optionProfileList;
    }

    public void setOriginVotePostID(String originVotePostID) {
        this.originVotePostID = originVotePostID;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setVoteID(String voteID) {
        this.voteID = voteID;
    }
}
