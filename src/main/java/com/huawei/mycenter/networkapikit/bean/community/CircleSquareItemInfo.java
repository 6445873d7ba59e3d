/*
 * Holds one card of the circle square (a title, a detail text and the post it shows) as plain
 * get/set fields with no checks, and implements Serializable with a fixed serialVersionUID.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;

/**
 * 圈子广场里面图Card信息
 */
public class CircleSquareItemInfo implements Serializable {
    private static final long serialVersionUID = -305790565053833139L;
    private String detailInfo;

    private PostInfo postInfo;

    private String title;

    public String getDetailInfo() {
        return detailInfo;
    }

    public PostInfo getPostInfo() {
        return postInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setDetailInfo(String detailInfo) {
        this.detailInfo = detailInfo;
    }

    public void setPostInfo(PostInfo postInfo) {
        this.postInfo = postInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
