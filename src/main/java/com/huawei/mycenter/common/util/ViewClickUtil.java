package com.huawei.mycenter.common.util;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.huawei.mycenter.util.NetworkUtils;

public class ViewClickUtil {
    private static final long CLICK_TIME_INTERVAL = 600;

    /** 模拟手指点击View。 */
    /**
     * Ends the touch a coordinator layout's behaviors are following (a drag or fling of its app
     * bar), so that a scroll the page starts itself is not fought by it.
     */
    public static void resetCoordinatorLayout(CoordinatorLayout layout) {
        if (layout == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        layout.onTouchEvent(cancel);
        cancel.recycle();
    }

    public static void simulateClick(View view) {
        if (view != null) {
            // Both events share downTime and use coordinate (0,0). They go straight to
            // onTouchEvent, not through dispatch.
            long downTime = SystemClock.uptimeMillis();
            final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime,
                    MotionEvent.ACTION_DOWN, 0, 0, 0);
            final MotionEvent upEvent = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP, 0, 0, 0);
            view.onTouchEvent(downEvent);
            view.onTouchEvent(upEvent);
            // Events from obtain are recycled after use.
            downEvent.recycle();
            upEvent.recycle();
        }
    }

    /**
     * One timestamp is shared by every caller in the process.
     */
    private static long lastClickTime;

    /**
     * The timestamp is updated on every call, even a rapid one. Example: calls at 1000 and 1500 ms
     * give 500 < 600, so true. abs covers the clock going backwards.
     */
    public static boolean isRapidClick() {
        long time = System.currentTimeMillis();
        long timeD = Math.abs(time - lastClickTime);
        lastClickTime = time;
        return timeD < CLICK_TIME_INTERVAL;
    }

    /**
     * 快速点击检查，并依据网络状态给出提示
     *
     * @param clickType 点击的类型
     * @return true 需要首先处理
     */
    public static boolean checkRapidClick(int clickType) {
        // True when the click is rapid, or when there is no network (the toast is shown then).
        // False for a non-rapid click with a network, which the caller goes on to handle.
        if (isRapidClick()) {
            return true;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.showLongToastByIdFlag(clickType, true);
            return true;
        }
        return false;
    }
}
