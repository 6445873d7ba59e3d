/*
 * A mutable holder that carries a follow flag with either a bare user id or a full UserFollowInfo.
 * Which one is set depends on the constructor used.
 */
package com.huawei.mycenter.community.bean;

public class UserFollowInfoWrapper {

    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    String followUserId;
    String flag;
    UserFollowInfo userFollowInfo;

    /**
     * This constructor leaves userFollowInfo null, and the other one leaves followUserId null.
     * Callers must check which one is set.
     */
    public UserFollowInfoWrapper(String followUserId, String flag) {
        this.followUserId = followUserId;
        this.flag = flag;
    }

    public UserFollowInfoWrapper(UserFollowInfo userFollowInfo, String flag){
        this.userFollowInfo=userFollowInfo;
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public String getFollowUserId() {
        return followUserId;
    }

    public UserFollowInfo getUserFollowInfo() {
        return userFollowInfo;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
    }

    public void setUserFollowInfo(UserFollowInfo userFollowInfo) {
        this.userFollowInfo = userFollowInfo;
    }
}
