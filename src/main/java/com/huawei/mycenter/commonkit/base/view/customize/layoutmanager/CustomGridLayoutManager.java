/*
 * Grid layout manager whose vertical scrolling stays off until setScrollEnabled(true) is called,
 * since the flag starts false; horizontal scrolling keeps the inherited behaviour.
 */
package com.huawei.mycenter.commonkit.base.view.customize.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled;

    public CustomGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
