/*
 * Carries a post's ID, thumbnail text, image path and post type as a Java-serializable bean. For
 * imgUrl and postType, the annotation names imgURL and posttype differ from the field names in
 * letter case.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;

import unnamed.RemoteFieldName;

/**
 * 激励中心主发帖信息.
 */
public class CreatorPostInfo implements Serializable {
    /**
     * Keeping this value fixed lets older serialized forms still load while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = -1239773456343062911L;

    /** ID. */
    private String postID;

    /** 帖子描述. */
    private String contentThumb;

    /** 帖子图片路径. */
    @RemoteFieldName(name = "imgURL")
    private String imgUrl;

    /** 创作者原创广场的帖子类型. */
    @RemoteFieldName(name = "posttype")
    private String postType;

    public CreatorPostInfo() {
    }

    /**
     * Sets only the ID, thumbnail text and image path, so postType stays null until setPostType is
     * called.
     */
    public CreatorPostInfo(String postID, String contentThumb, String imgUrl) {
        this.postID = postID;
        this.contentThumb = contentThumb;
        this.imgUrl = imgUrl;
    }

    public String getContentThumb() {
        return contentThumb;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPostID() {
        return postID;
    }

    public String getPostType() {
        return postType;
    }

    public void setContentThumb(String contentThumb) {
        this.contentThumb = contentThumb;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }
}
