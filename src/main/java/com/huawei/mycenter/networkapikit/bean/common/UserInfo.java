/*
 * Holds a user summary as a Serializable bean: nickname, avatar, ID, an existence flag, like,
 * following and follower counts, and a removal mark. Unlike UserGradeInfo, it has no annotations
 * and no derived methods.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private static final long serialVersionUID = -1893965918445162151L;

    private String nickName;

    /**
     * Counts are ints with no bounds checks, and an unset count reads as 0.
     */
    private int likeNum;

    private String userID;

    /**
     * Kept as a String, like userIsExist in UserGradeInfo, not as a boolean.
     */
    private String userIsExist;

    private String avatar;

    private int followingsCount;

    private int followersCount;

    /** 是否需要移除 */
    private boolean isNeedDel;

    public String getAvatar() {
        return avatar;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingsCount() {
        return followingsCount;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserIsExist() {
        return userIsExist;
    }

    /**
     * The accessors drop the is prefix from the field: isNeedDel reads it and setNeedDel writes
     * it. The default is false.
     */
    public boolean isNeedDel() {
        return isNeedDel;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public void setFollowingsCount(int followingsCount) {
        this.followingsCount = followingsCount;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setNeedDel(boolean needDel) {
        isNeedDel = needDel;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserIsExist(String userIsExist) {
        this.userIsExist = userIsExist;
    }
}
