/*
 * Vote request for a post. It carries the post id, a vote id, an int operation type, the list of
 * chosen options and the id of an original post whose vote status is to be queried. It does not
 * override needDataCache. Its key lists the post, the vote, the operation type and the options,
 * with no parent key in front.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.community.OptionProfile;
import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

public class CommunityVoteRequest extends BaseRequest {
    //投票的帖子ID
    private String postID;

    //投票ID
    private String voteID;

    //操作类型
    private int operateType;

    //投票选择列表
    private List<OptionProfile> optionProfileList;

    // 查询原帖是否投票参数
    private String originVotePostID;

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

    /**
     * The caller's list is stored as is, so later edits to it change both the request and its key.
     */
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

    @Override
    public @NonNull String generateCacheKey() {
        // The options go into the key as JSON from JsonUtil.toJsonString, not through the list's
        // toString. operateType is quoted like text, so type 2 appears as operateType='2'.
        return "CommunityVoteRequest{" +
                "postID='" + postID + '\'' +
                ", voteID='" + voteID + '\'' +
                ", operateType='" + operateType + '\'' +
                ", optionProfileList=" + JsonUtil.toJsonString(optionProfileList) +
                '}';
    }
}
