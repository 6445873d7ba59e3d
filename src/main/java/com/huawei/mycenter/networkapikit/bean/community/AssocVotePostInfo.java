/*
 * Holds the post linked to a vote post (its ID, title, poster nickname and an int anonymity flag)
 * as plain get/set fields with no checks, and implements Serializable.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;

/**
 * 关联投票贴信息
 */
public class AssocVotePostInfo implements Serializable {
    public static final int POST_ANONYMOUS = 2;
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -78500185914493893L;
    private int anonymous;

    // 关联贴子的发帖人昵称
    private String nickName;

    private String postId;

    // 关联贴子的标题
    private String title;

    public int getAnonymous() {
        return anonymous;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
