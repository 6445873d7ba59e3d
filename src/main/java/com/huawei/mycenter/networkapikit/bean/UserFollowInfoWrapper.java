/*
 * Wraps follow data for the web side with a flag string and either a follow user ID or a
 * UserFollowInfo.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 给web端返回的用户关注信息封装
 *
 */

public class UserFollowInfoWrapper {
    /**
     * 关注标识
     */
    String flag;
    /**
     * 关注用户的ID
     */
    String followUserId;
    /**
     * 关注用户的基本信息
     */
    UserFollowInfo userFollowInfo;

    /**
     * Leaves followUserId null; only the flag and the info object are set.
     */
    public UserFollowInfoWrapper(UserFollowInfo userFollowInfo, String flag) {
        this.userFollowInfo = userFollowInfo;
        this.flag = flag;
    }

    /**
     * Leaves userFollowInfo null, so callers reading a wrapper built this way get only the ID and
     * the flag; there is no no-argument constructor.
     */
    public UserFollowInfoWrapper(String followUserId, String flag) {
        this.followUserId = followUserId;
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
