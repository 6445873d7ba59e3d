/*
 * Carries a post ID and a post type as two Strings in a Serializable bean; both stay null until
 * set, and neither is checked here.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;

public class PostInfo implements Serializable {

    private static final long serialVersionUID = -1410105150357513174L;

    private String postID;
    private String postType;

    public PostInfo() {
    }

    public String getPostID() {
        return postID;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }
}
