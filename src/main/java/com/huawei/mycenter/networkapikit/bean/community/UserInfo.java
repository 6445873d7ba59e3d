/*
 * Holds one community user's data as a plain serializable bean: identifier, nickname, avatar,
 * counters, follow and view flags, certification display fields and a list of CreatorPostInfo
 * entries. Each field is read and written only through its own getter and setter, with no
 * validation, defaulting or derived values. Fields never set stay at Java defaults: null strings
 * and list, zero ints and false. Status-like values come in mixed types, some String codes and
 * some ints, so callers must match each against a constant of the same type.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;
import java.util.List;

/**
 * The type User info.
 */
public class UserInfo implements Serializable {
    /**
     * Kept fixed so instances serialized earlier still deserialize; changing it makes Java
     * serialization reject those streams with InvalidClassException.
     */
    private static final long serialVersionUID = -1893965918445162151L;

    /**
     * 用户已存在
     */
    public static final String USER_EXIST = "0";

    /**
     * Zero, the default of any int field here, so an int never passed to its setter already equals
     * this flag.
     */
    public static final int FLAG_NOT_CERTIFIED = 0;

    public static final int FOLLOW_USER = 1;

    private String userID;

    private String nickName;

    private String avatar;

    private int likeNum;

    private int followingStatus;

    /**
     * 0:不展示 1:展示
     */
    private String isAllowView;

    /**
     * 该字段0代表用户存在
     */
    private String userIsExist;

    private int followersCount;

    private int postsCount;

    /**
     * Exposed through isNeedDel() and setNeedDel(boolean), and false until set.
     */
    private boolean isNeedDel;

    private String certify;

    private String certifyNameDesc;

    private String certifyImgURL;

    private String darkCertifyImgURL;

    private int certifyType;

    private int followingsCount;

    /**
     * The getter and setter hand this list over by reference, so changes a caller makes to it show
     * in this object. The list and its elements must be serializable for the whole instance to
     * serialize.
     */
    private List<CreatorPostInfo> nicePostInfos;

    public String getAvatar() {
        return avatar;
    }

    public String getCertify() {
        return certify;
    }

    public String getCertifyImgURL() {
        return certifyImgURL;
    }

    public String getCertifyNameDesc() {
        return certifyNameDesc;
    }

    public int getCertifyType() {
        return certifyType;
    }

    public String getDarkCertifyImgURL() {
        return darkCertifyImgURL;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingStatus() {
        return followingStatus;
    }

    public int getFollowingsCount() {
        return followingsCount;
    }

    public String getIsAllowView() {
        return isAllowView;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public List<CreatorPostInfo> getNicePostInfos() {
        return nicePostInfos;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPostsCount() {
        return postsCount;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserIsExist() {
        return userIsExist;
    }

    public boolean isNeedDel() {
        return isNeedDel;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCertify(String certify) {
        this.certify = certify;
    }

    public void setCertifyImgURL(String certifyImgURL) {
        this.certifyImgURL = certifyImgURL;
    }

    public void setCertifyNameDesc(String certifyNameDesc) {
        this.certifyNameDesc = certifyNameDesc;
    }

    public void setCertifyType(int certifyType) {
        this.certifyType = certifyType;
    }

    public void setDarkCertifyImgURL(String darkCertifyImgURL) {
        this.darkCertifyImgURL = darkCertifyImgURL;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public void setFollowingStatus(int followingStatus) {
        this.followingStatus = followingStatus;
    }

    public void setFollowingsCount(int followingsCount) {
        this.followingsCount = followingsCount;
    }

    public void setIsAllowView(String isAllowView) {
        this.isAllowView = isAllowView;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setNeedDel(boolean needDel) {
        isNeedDel = needDel;
    }

    public void setNicePostInfos(List<CreatorPostInfo> nicePostInfos) {
        this.nicePostInfos = nicePostInfos;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPostsCount(int postsCount) {
        this.postsCount = postsCount;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserIsExist(String userIsExist) {
        this.userIsExist = userIsExist;
    }
}
