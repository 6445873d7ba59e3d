/*
 * Bundles three optional vote objects, CreateVoteInfo, VoteProfile and AssocVotePostInfo, with an
 * anonymity flag. Plain accessors set and read them, and isEmpty reports whether any of the three
 * is present.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;

/**
 * 投票实体类，包括查询投票信息、查询投票份数、创建投票
 *
 */
public class VoteInfo implements Serializable {
    private static final long serialVersionUID = -7553448806387207236L;
    private CreateVoteInfo createVoteInfo;

    /**
     * 是否是匿名投票
     */
    private boolean isAnonymous;

    /**
     * 查询投票返回的字段
     */
    private VoteProfile voteProfile;

    /**
     * 根据voteId查询投票返回贴子信息
     */
    private AssocVotePostInfo assocVotePostInfo;

    /**
     * 判断VoteInfo是否为空
     *
     * @return 判断结果boolean
     */
    public boolean isEmpty() {
        // Only the three references are checked. isAnonymous is ignored, so an instance with only
        // setAnonymous(true) still reports empty. A present VoteProfile counts as content even
        // when its own isEmpty is true.
        return createVoteInfo == null && voteProfile == null && assocVotePostInfo == null;
    }

    public AssocVotePostInfo getAssocVotePostInfo() {
        return assocVotePostInfo;
    }

    public CreateVoteInfo getCreateVoteInfo() {
        return createVoteInfo;
    }

    public VoteProfile getVoteProfile() {
        return voteProfile;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public void setAssocVotePostInfo(AssocVotePostInfo assocVotePostInfo) {
        this.assocVotePostInfo = assocVotePostInfo;
    }

    public void setCreateVoteInfo(CreateVoteInfo createVoteInfo) {
        this.createVoteInfo = createVoteInfo;
    }

    public void setVoteProfile(VoteProfile voteProfile) {
        this.voteProfile = voteProfile;
    }
}
