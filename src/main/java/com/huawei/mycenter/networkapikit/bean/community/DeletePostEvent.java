/*
 * Carries the list position and ID of a deleted post as a plain mutable event object; it is
 * neither Parcelable nor Serializable.
 */
package com.huawei.mycenter.networkapikit.bean.community;

/**
 * 激励中心成功删除帖子事件.
 */
public class DeletePostEvent {
    /** 位置. */
    private int position;

    /** ID. */
    private String postID;

    /**
     * Both values must be given at construction, since the class has no no-argument constructor.
     */
    public DeletePostEvent(int position, String postID) {
        this.position = position;
        this.postID = postID;
    }

    public int getPosition() {
        return position;
    }

    public String getPostID() {
        return postID;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }
}
