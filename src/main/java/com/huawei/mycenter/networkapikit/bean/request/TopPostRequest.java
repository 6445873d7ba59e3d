/*
 * Extends DeletePostRequest to pin or unpin a post in a circle. It reuses the inherited post ID
 * and adds a circle ID and an action flag: FLAG_TOP_ACTION (1) pins and FLAG_CANCEL_TOP_ACTION (0)
 * unpins.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

/**
 * 置顶或取消置顶请求
 */
public class TopPostRequest extends DeletePostRequest {
    /**
     * 置顶
     */
    public static final int FLAG_TOP_ACTION = 1;

    /**
     * 取消置顶
     */
    public static final int FLAG_CANCEL_TOP_ACTION = 0;

    private String circleID;

    /**
     * Primitive int, so an unset action is 0, the same value as FLAG_CANCEL_TOP_ACTION.
     */
    private int actionType;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Reads postID through super.getPostID() because the parent's field is private. For
        // example, post p1, circle c1 and action 1 give
        // TopPostRequest{postID='p1',circleID='c1',actionType='1'}, a different key from the
        // parent's for the same post.
        return "TopPostRequest{" +
                /* query parameter */
                "postID='" + super.getPostID() + '\'' +
                ",circleID='" + circleID + '\'' +
                ",actionType='" + actionType + '\'' +
                '}';
    }

    public int getActionType() {
        return actionType;
    }

    public String getCircleID() {
        return circleID;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setCircleID(String circleID) {
        this.circleID = circleID;
    }
}
