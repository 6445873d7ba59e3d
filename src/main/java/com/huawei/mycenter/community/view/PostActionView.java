package com.huawei.mycenter.community.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.community.util.ExposureHandler;

/**
 * Follows a community post list: when scrolling stops, the posts in view are exposed.
 */
public class PostActionView extends RecyclerView.OnScrollListener {
    private final MultiItemAdapter adapter;

    private final ExposureHandler exposureHandler;

    public PostActionView(MultiItemAdapter adapter, OnPostDeletedListener listener,
            ExposureHandler exposureHandler) {
        this.adapter = adapter;
        this.exposureHandler = exposureHandler;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            exposureHandler.exposeVisibleItems(recyclerView, adapter);
        }
    }

    /**
     * A page whose post at postIndexInAdapter was deleted.
     */
    public interface OnPostDeletedListener {
        void onPostDeleted(int postIndexInAdapter, String postId);
    }
}
