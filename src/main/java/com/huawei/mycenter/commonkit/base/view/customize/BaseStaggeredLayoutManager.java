package com.huawei.mycenter.commonkit.base.view.customize;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import unnamed.MyCenterLog;

/**
 * Staggered grid manager that catches two exception types from the base class, logs them and does
 * not rethrow them.
 */
public class BaseStaggeredLayoutManager extends StaggeredGridLayoutManager {
    /**
     * constructor, need call super
     *
     * @param context parameter must pass to super
     * @param attrs parameter must pass to super
     * @param defStyleAttr parameter must pass to super
     * @param defStyleRes parameter must pass to super
     */
    public BaseStaggeredLayoutManager(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public BaseStaggeredLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    /**
     * Prefetch positions are collected through the restricted registry API. If the base class
     * throws an IllegalArgumentException, it is logged and that pass schedules no prefetch.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state,
            LayoutPrefetchRegistry layoutPrefetchRegistry) {
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);
        } catch (IllegalArgumentException ignore) {
            MyCenterLog.f("BaseStaggeredLayoutManager", "IllegalArgumentException");
        }
    }

    /**
     * 判断Item是否支持动画
     *
     * @return boolean
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Predictive item animations are always off, so layout runs without a pre-layout pass.
        return false;
    }

    /**
     * An IndexOutOfBoundsException during layout is logged and not rethrown, so that layout pass
     * simply ends.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ignore) {
            MyCenterLog.f("BaseStaggeredLayoutManager", "IndexOutOfBoundsException");
        }
    }
}
