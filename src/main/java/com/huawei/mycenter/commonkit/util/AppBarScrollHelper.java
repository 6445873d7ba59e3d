package com.huawei.mycenter.commonkit.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;

/**
 * Keeps a page's app bar in step with its list: when the list comes to rest at its top, the app bar
 * opens fully.
 */
public class AppBarScrollHelper {
    private final RecyclerView recyclerView;

    private AppBarLayout appBarLayout;

    private boolean enabled = true;

    public AppBarScrollHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    expandAtTop(true);
                }
            }
        });
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void bindAppBarLayout(AppBarLayout layout) {
        this.appBarLayout = layout;
    }

    /**
     * Binds the app bar and opens it at once when the list already shows its top.
     */
    public void syncAppBar(ExpandAppBarLayout layout) {
        bindAppBarLayout(layout);
        expandAtTop(false);
    }

    private void expandAtTop(boolean animate) {
        if (enabled && appBarLayout != null && !recyclerView.canScrollVertically(-1)) {
            appBarLayout.setExpanded(true, animate);
        }
    }
}
