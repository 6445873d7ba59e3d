package com.huawei.mycenter.module.main.view.fragment.mainpage.adapter;

/**
 * The post row the user last opened from the home feed, and whether it was by its comment or its
 * like button, so that the feed refreshes that count when the user comes back.
 */
public class ClickedItemInfo {
    private final String postId;

    private final boolean commentClicked;

    private final boolean likeClicked;

    public ClickedItemInfo(String postId, boolean commentClicked, boolean likeClicked) {
        this.postId = postId;
        this.commentClicked = commentClicked;
        this.likeClicked = likeClicked;
    }

    public String getPostId() {
        return postId;
    }

    public boolean isCommentClicked() {
        return commentClicked;
    }

    public boolean isLikeClicked() {
        return likeClicked;
    }
}
