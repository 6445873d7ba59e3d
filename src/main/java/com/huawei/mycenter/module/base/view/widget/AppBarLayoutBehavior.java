/*
 * Extends the app bar's scrolling behavior to cut short flings at the app bar's limits. Both
 * nested-scroll callbacks first let the base behavior move the bar, then check its offset. If the
 * bar has become fully expanded or fully collapsed, the non-touch nested scroll on the target is
 * stopped.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The behavior to fixed appbarlayout scroll
 *
 */

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    public AppBarLayoutBehavior() {
        super();
    }

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                               View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // This check gets dyUnconsumed, the distance left over after the target has scrolled.
        stopNestedScrollAtEdge(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy,
                                  int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // This check gets the raw dy from before anything was consumed.
        stopNestedScrollAtEdge(dy, child, target, type);
    }

    private void stopNestedScrollAtEdge(int dy, AppBarLayout child, View target, int type) {
        // Stop a fling once the app bar has reached its top or bottom edge.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // An offset of 0 means fully expanded. For example, with a total scroll range of 200,
            // an offset of -200 and dy 15 meets the bottom check, and the fling stops.
            boolean isTopShow = dy < 0 && getTopAndBottomOffset() == 0;
            boolean isBottomShow = dy > 0 && getTopAndBottomOffset() == -child.getTotalScrollRange();
            if (isTopShow || isBottomShow) {
                // Only the non-touch (fling) scroll is stopped, so finger drags go on as usual.
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
