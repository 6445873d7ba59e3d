/*
 * Scrolls a RecyclerView so the target item ends up centred rather than just visible, at one of
 * two speeds. scrollToCenter stores the speed flag and starts a smooth scroll, and the overridden
 * smoothScrollToPosition builds a CenterSmoothScroller whose speed method reads that flag.
 */
package com.huawei.mycenter.commonkit.base.view.customize.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;

public class CenterLinearLayoutManager extends BaseLinearLayoutManager {
    /**
     * Stays set after scrollToCenter, so later smoothScrollToPosition calls reuse the last chosen
     * speed.
     */
    private boolean smoothCenter = false;

    public CenterLinearLayoutManager(Context context) {
        super(context);
    }

    public CenterLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 将目标位置滚动到居中。
     *
     * @param recyclerView 列表。
     * @param position     目标位置。
     * @param smoothCenter 为 true 时滚动较慢（每像素 150/dpi），否则较快（每像素 5/dpi）。
     */
    public void scrollToCenter(RecyclerView recyclerView, final int position, boolean smoothCenter) {
        this.smoothCenter = smoothCenter;
        // The fresh State is only there to satisfy the signature; the override ignores it.
        smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // 忽略无效位置
        if (position < 0) {
            return;
        }
        RecyclerView.SmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }

    private class CenterSmoothScroller extends LinearSmoothScroller {


        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Moves the view's midpoint onto the container's midpoint and ignores snapPreference:
            // box 0 to 1000 and view 700 to 900 give 500 minus 800, a shift of -300.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 480 dpi the slow setting is about 0.31 ms and the fast
            // one about 0.01 ms.
            return (smoothCenter ? 150f : 5f) / displayMetrics.densityDpi;
        }

    }
}
