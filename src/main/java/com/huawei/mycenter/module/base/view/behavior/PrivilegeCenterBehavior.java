/*
 * Clamps the vertical offset of an AppBarLayout in a CoordinatorLayout and reports each applied
 * offset to a bound callback. onLayoutChild recomputes the scroll limit from the bar's total
 * scroll range and the parent's measured height. setTopAndBottomOffset then uses that limit before
 * passing the offset to the parent behavior. Until bindCallback is called, offsets pass straight
 * through with no clamping or reporting. The callback is held strongly here but only weakly by the
 * offset monitor, and onDetached releases both.
 */
package com.huawei.mycenter.module.base.view.behavior;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.commonkit.behavior.ShakeBehavior;
import com.huawei.mycenter.commonkit.widget.OffsetChangeMonitor;

import java.lang.ref.WeakReference;

import unnamed.MyCenterLog;

public class PrivilegeCenterBehavior extends ShakeBehavior {

    private int currentOffset = 0;
    private BehaviorCallback callback;
    private OffsetChangeMonitor offsetAnimator;

    /**
     * Stays -1 until the first layout, and is set back to -1 by any layout while the callback
     * reports disabled.
     */
    private int maxScrollOffset = -1;

    public PrivilegeCenterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Class<?> getBehaviorClass() {
        // Returns the superclass of the runtime class's superclass; the fallback to the parent
        // implementation only runs when there is no superclass.
        if (getClass().getSuperclass() != null) {
            return getClass().getSuperclass().getSuperclass();
        }
        return super.getBehaviorClass();
    }

    public int getOffset() {
        return currentOffset;
    }

    public void onDetached() {
        MyCenterLog.debug("PrivilegeCenterBehavior", "onDetachedFromWindow...");
        if (offsetAnimator != null) {
            offsetAnimator.onDetached();
            offsetAnimator = null;
        }

        if (callback != null) {
            callback = null;
        }
    }

    public void bindCallback(BehaviorCallback callback) {
        this.callback = callback;

        // Each call replaces the monitor. WeakCallback keeps the monitor from holding the callback
        // alive.
        offsetAnimator = new OffsetChangeMonitor(new WeakCallback(callback));
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, int layoutDirection) {
        // Computed before the parent lays out, so offsets applied during and after this layout see
        // the current limit.
        maxScrollOffset = computeMaxScrollOffset(parent, child);

        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /**
     * 设置偏移值，启用时限制在可滚动范围内，并通知监听
     */
    @Override
    public boolean setTopAndBottomOffset(int offset) {
        if (callback == null) {
            return super.setTopAndBottomOffset(offset);
        }

        if (callback.isEnabled()) {
            if (maxScrollOffset > 0) {
                // Offsets are zero or negative when scrolled, so this floors them at
                // -maxScrollOffset; with a limit of 200, -300 becomes -200, while -150 and any
                // positive value are kept.
                offset = maxScrollOffset > -offset ? offset : -maxScrollOffset;
            } else {
                // A limit of zero or less (content fits, or -1) pins the bar at 0 while enabled.
                offset = 0;
            }
        }

        if (offsetAnimator != null) {
            offsetAnimator.updateOffset(0, offset);
        }

        currentOffset = offset;
        // The callback hears the clamped value before the parent behavior applies it.
        callback.onOffsetChanged(currentOffset);

        return super.setTopAndBottomOffset(offset);
    }

    private int computeMaxScrollOffset(CoordinatorLayout parent, AppBarLayout child) {
        if (callback != null && !callback.isEnabled()) {
            return -1;
        }

        int parentHeight = parent.getMeasuredHeight();
        // For example, a total scroll range of 1500 in a parent measured at 1200 tall gives a
        // limit of 300.
        return child.getTotalScrollRange() - parentHeight;
    }

    public interface BehaviorCallback {
        // 请求滚动到一定高度
        void requestScroll(int duration);

        // 滚动监听
        void onOffsetChanged(int offset);

        boolean isEnabled();
    }

    private static class WeakCallback implements OffsetChangeMonitor.OffsetChangeListener {
        private final WeakReference<BehaviorCallback> callbackRef;

        private WeakCallback(BehaviorCallback callback) {
            this.callbackRef = new WeakReference<>(callback);
        }

        @Override
        public void onOffsetChanged() {
            BehaviorCallback callback = this.callbackRef.get();
            if (callback != null) {
                // Passes a fixed value of 16 as the scroll duration.
                callback.requestScroll(16);
            }
        }
    }

}
