/*
 * A LinearLayoutManager that turns off predictive item animations and catches certain runtime
 * exceptions from the layout and prefetch passes. Instead of letting those exceptions reach
 * RecyclerView, it logs each one and returns.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.MyCenterLog;

/**
 * 自定义 LinearLayoutManager，处理异常，取消预测动画
 */
public class BaseLinearLayoutManager extends LinearLayoutManager {

    public BaseLinearLayoutManager(Context context) {
        super(context);
    }

    public BaseLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public BaseLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout pass that predictive animations
        // need, so item changes animate only from their final layout.
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException or IllegalStateException from the superclass ends this
        // layout pass with just a log entry, and any children not yet laid out stay missing until
        // the next pass; other exceptions still propagate.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ie) {
            MyCenterLog.f("BaseLinearLayoutManager", "IndexOutOfBoundsException");
        } catch (IllegalStateException ise) {
            MyCenterLog.f("BaseLinearLayoutManager", "IllegalStateException");
        }
    }

    @Override
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state, RecyclerView.LayoutManager.LayoutPrefetchRegistry layoutPrefetchRegistry) {
        // Only IllegalArgumentException is caught here; on it, prefetch for this scroll step is
        // abandoned and a log entry is written.
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);
        } catch (IllegalArgumentException iae) {
            MyCenterLog.f("BaseLinearLayoutManager", "IllegalArgumentException");
        }
    }
}
