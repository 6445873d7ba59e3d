/*
 * Turns window insets into effective top and bottom insets and calls a listener only when the ones
 * it watches change. The mode given to the constructor selects top, bottom or both.
 * onApplyWindowInsets computes the watched values and compares them with the stored ones; on a
 * difference it stores them and notifies. An inset counts only while the window's system UI flags
 * let layout extend under that bar. It is limited by the status or navigation bar height, which
 * the constructor reads once from the context.
 */
package com.huawei.mycenter.commonkit.widget;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.StatusBarUtil;

/**
 * 监测外部状态栏\导航栏的变化。通知内部是否需要变化。
 */
public final class SystemBarInsetsMonitor {
    /**
     * Both start at 0, so a first computed inset of 0 produces no notification.
     */
    private int lastTopInset = 0;
    private int lastBottomInset = 0;
    private int statusBarHeight = 0;
    /**
     * Captured once in the constructor; later changes in bar size are not picked up.
     */
    private int navBarHeight = 0;

    /**
     * 监测模式
     */
    private int mode = 0;
    // 监测插入顶部间距的变化
    private static final int MODE_INSET_TOP = 0;
    // 监测插入底部间距的变化
    private static final int MODE_INSET_BOTTOM = 1;
    // 同时监测插入顶部、底部的间距的变化
    private static final int MODE_INSET_TOP_AND_BOTTOM = 2;

    private InsetsChangeListener listener;

    /**
     * mode should be MODE_INSET_TOP, MODE_INSET_BOTTOM or MODE_INSET_TOP_AND_BOTTOM; any other
     * value makes onApplyWindowInsets ignore every call.
     */
    public SystemBarInsetsMonitor(@NonNull Context context, int mode, InsetsChangeListener listener) {
        this.mode = mode;
        this.listener = listener;
        statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        navBarHeight = StatusBarUtil.getNavigationBarHeight(context);
    }

    /**
     * 窗口插入间距变化时调用
     * @param view {@link View#onApplyWindowInsets}
     * @param windowInsets {@link View#onApplyWindowInsets}
     */
    public void onApplyWindowInsets(@NonNull View view, @NonNull WindowInsets windowInsets) {
        switch (mode) {
            case MODE_INSET_TOP_AND_BOTTOM:
                int topInset = computeTopInset(view, windowInsets.getSystemWindowInsetTop());
                int bottomInset = computeBottomInset(view, windowInsets.getSystemWindowInsetBottom());
                // In combined mode a change on either side gives one notification, and both stored
                // values are refreshed together.
                if (lastTopInset == topInset && lastBottomInset == bottomInset) {
                    return;
                }
                lastTopInset = topInset;
                lastBottomInset = bottomInset;
                break;
            case MODE_INSET_BOTTOM:
                int bottomInset2 = computeBottomInset(view, windowInsets.getSystemWindowInsetBottom());
                if (lastBottomInset == bottomInset2) {
                    return;
                }
                lastBottomInset = bottomInset2;
                break;
            case MODE_INSET_TOP:
                int topInset2 = computeTopInset(view, windowInsets.getSystemWindowInsetTop());
                if (lastTopInset == topInset2) {
                    return;
                }
                lastTopInset = topInset2;
                break;
            // Unknown modes neither store anything nor notify.
            default:
                return;
        }
        notifyListener();
    }

    /**
     * Example: with the layout-fullscreen flag set, an 80 px status bar and a 130 px system top
     * inset give 80; without the flag the result is 0 whatever the system reports.
     */
    private int computeTopInset(View decorView, int sysWindowTopInset) {
        int topInset = 0;
        int systemUi = decorView.getWindowSystemUiVisibility();
        if ((systemUi & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) {
            // 适应背景延伸到状态栏， 内容在状态栏下方的情况
            topInset = Math.min(statusBarHeight, sysWindowTopInset);
        }
        return topInset;
    }

    private int computeBottomInset(View decorView, int sysWindowBottomInset) {
        int bottomInset = 0;
        int systemUi = decorView.getWindowSystemUiVisibility();
        // A system inset larger than the navigation bar gives 0 rather than being capped. With a
        // 130 px bar, an inset of 130 gives 130 while 800 gives 0. Because of this check, the min
        // below always equals the system inset.
        if ((systemUi & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) == View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                && sysWindowBottomInset <= navBarHeight) {
            // 适应背景延伸到导航栏， 内容在导航栏上方的情况
            bottomInset = Math.min(navBarHeight, sysWindowBottomInset);
        }
        return bottomInset;
    }

    private void notifyListener() {
        // A null listener is allowed; the stored insets are still updated.
        if (listener != null) {
            listener.onInsetsChanged();
        }
    }

    public int getLastBottomInset() {
        return lastBottomInset;
    }

    public int getMode() {
        return mode;
    }

    /**
     * 获取当前监测的间距大小
     * @return 顶部或者底部间距
     */
    public int getCurrentInset() {
        // Returns 0 in MODE_INSET_TOP_AND_BOTTOM; read getLastTopInset and getLastBottomInset in
        // that mode.
        int inset = 0;
        if (mode == MODE_INSET_TOP) {
            inset = lastTopInset;
        } else if (mode == MODE_INSET_BOTTOM) {
            inset = lastBottomInset;
        }
        return inset;
    }

    public int getLastTopInset() {
        return lastTopInset;
    }

    public interface InsetsChangeListener {
        /**
         * 顶部、底部间距发生变化时调用。
         */
        void onInsetsChanged();
    }
}
