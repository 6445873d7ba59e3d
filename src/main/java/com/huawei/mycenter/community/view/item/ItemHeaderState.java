package com.huawei.mycenter.community.view.item;

/**
 * What a post row's header shows: the post time and the more button by default; the top button,
 * the follow button and the jump to the author's page are off unless a list turns them on.
 */
public class ItemHeaderState {
    public boolean isShowTime() {
        return true;
    }

    public boolean isShowMore() {
        return true;
    }

    public boolean isShowTop() {
        return false;
    }

    public boolean isTopAction() {
        return false;
    }

    public boolean isShowAttention() {
        return false;
    }

    public boolean isJumpDisabled() {
        return false;
    }
}
