package com.huawei.mycenter.community.view.item;

/**
 * What a post row's footer shows besides its interaction bar: the post's circle and its first
 * comments (the comments also need the "showFeedComment" client setting).
 */
public class DisplayConfig {
    public boolean isShowCircle() {
        return true;
    }

    public boolean isShowComment() {
        return true;
    }
}
