/*
 * App bar behavior that caps how far the AppBarLayout can scroll when no visible ViewPager is set.
 * On each layout it recomputes offsetLimit as the bar's total scroll range minus the parent's
 * measured height. setTopAndBottomOffset then clamps any offset whose size reaches that limit.
 */
package com.huawei.mycenter.module.base.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.commonkit.behavior.ShakeBehavior;

public class RewardsCenterTitleBehavior extends ShakeBehavior {
    /**
     * -1 means no cap; any other value is the largest allowed upward offset and is never negative.
     */
    private int offsetLimit = -1;

    private ViewPager viewPager;

    public RewardsCenterTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabLayout(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    protected Class getBehaviorClass() {
        // 向上查找一级父类
        return super.getBehaviorClass().getSuperclass();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        updateOffsetLimit(parent, abl);
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        // Example: with a limit of 200, an offset of -250 has size 250, which is at least 200, so
        // it becomes -200. With a limit of 0, every offset is forced to 0.
        if (offsetLimit != -1 && offsetLimit <= Math.abs(offset)) {
            offset = -offsetLimit;
        }
        return super.setTopAndBottomOffset(offset);
    }

    private void updateOffsetLimit(CoordinatorLayout parent, AppBarLayout abl) {
        // A visible ViewPager removes the cap, while a missing or GONE one brings it back.
        if (viewPager != null && viewPager.getVisibility() != View.GONE) {
            offsetLimit = -1;
        } else {
            int height = parent.getMeasuredHeight();
            offsetLimit = abl.getTotalScrollRange() - height;
            // When the scroll range does not exceed the parent height, the limit of 0 keeps the
            // bar from moving at all.
            if (offsetLimit <= 0) {
                offsetLimit = 0;
            }
        }
    }
}
