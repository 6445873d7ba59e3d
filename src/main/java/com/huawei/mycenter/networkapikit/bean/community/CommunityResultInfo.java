/*
 * Carries the outcome of a community action: a result code fixed at construction, plus optional
 * circle, post and user IDs and several int marks, all as plain get/set fields.
 */
package com.huawei.mycenter.networkapikit.bean.community;

/**
 * 社区数据结果信息
 */
public class CommunityResultInfo {
    /**
     * 当前圈子用户未关注
     */
    public static final int UN_FOLLOWED_CIRCLE = 0;

    /**
     * 当前圈子用户已关注
     */
    public static final int FOLLOWED_CIRCLE = 1;
    /**
     * The int marks and followAction default to 0 when never set, which equals UN_FOLLOWED_CIRCLE;
     * the constants are not checked against any field here.
     */
    private String circleID;

    private int concernMark;

    /**
     * followAction is stored as given, with no range check.
     */
    private int followAction;

    private int likeDiscussMark;

    private String postID;

    private int postingMark;

    //结果码
    private int resultCode;

    private String userId;

    /**
     * @param connectorCode 结果码
     */
    public CommunityResultInfo(int connectorCode) {
        // The only constructor requires the result code, so there is no no-argument way to build
        // this object; setResultCode can still change the code later.
        resultCode = connectorCode;
    }

    public String getCircleID() {
        return circleID;
    }

    public int getConcernMark() {
        return concernMark;
    }

    public int getFollowAction() {
        return followAction;
    }

    public int getLikeDiscussMark() {
        return likeDiscussMark;
    }

    public String getPostID() {
        return postID;
    }

    public int getPostingMark() {
        return postingMark;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setCircleID(String circleID) {
        this.circleID = circleID;
    }

    public void setConcernMark(int concernMark) {
        this.concernMark = concernMark;
    }

    public void setFollowAction(int followAction) {
        this.followAction = followAction;
    }

    public void setLikeDiscussMark(int likeDiscussMark) {
        this.likeDiscussMark = likeDiscussMark;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setPostingMark(int postingMark) {
        this.postingMark = postingMark;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
