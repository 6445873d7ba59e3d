package com.huawei.mycenter.community.adapter;

import android.app.Activity;

import com.huawei.mycenter.community.view.PostActionView;

import unnamed.PagedCursor;

/**
 * The posts of one user on the community profile page. A deleted post is reported to the page
 * after its row is gone, so the page can show its empty state.
 */
public class PersonalPostAdapter extends PostListAdapter {
    private PagedCursor postCallback;

    /**
     * @param videoPage the page that is told about playing videos; the rows play none yet, so
     *     it is the same page as the post callback's
     */
    public PersonalPostAdapter(Activity activity, PostActionView.OnPostDeletedListener deletedListener,
        PagedCursor videoPage) {
        super(activity, false);
        postCallback = videoPage;
        setPostActionListener(new PostActionListener() {
            @Override
            public void onDeleted(int position, String postId) {
                deletedListener.onPostDeleted(position, postId);
            }

            @Override
            public void onTopChanged(boolean isTop, int position, String postId) {
            }
        });
    }

    public void setPostCallback(PagedCursor postCallback) {
        this.postCallback = postCallback;
    }

    @Override
    public String getPostListType() {
        return "community_personal_flow";
    }

    @Override
    public void resetState() {
    }

    /**
     * Rebinds the header rows, which size themselves to the page.
     */
    public void updateHeaderLayout() {
        notifyItemRangeChanged(0, getHeaderCount());
    }

    public void onConfigChanged() {
        updateHeaderLayout();
    }
}
