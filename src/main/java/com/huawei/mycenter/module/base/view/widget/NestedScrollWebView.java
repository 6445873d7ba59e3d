/*
 * WebView (through ProgressWebView) that acts as a nested-scrolling child. onTouchEvent offers
 * each vertical move to the parent through NestedScrollingChildHelper both before and after the
 * WebView scrolls itself, and shifts the event by what the parent took. scrollOffset adds up those
 * shifts over a gesture so each later event is offset the same way, and it resets on ACTION_DOWN.
 * canScrollVertically is worked out from scaled content height, and scroll changes go to an
 * optional OnScrollChangeListener.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import unnamed.MyCenterLog;

/**
 * NestedScrollWebView 支持作为嵌套滑动的子View使用
 */
public class NestedScrollWebView extends ProgressWebView implements NestedScrollingChild {
    /**
     * 滚动变化监听
     */
    protected OnScrollChangeListener scrollListener;

    private static final String TAG = "NestedScrollWebView";

    private NestedScrollingChildHelper nestedScrollingHelper;

    private final int[] consumedOffset = new int[2];

    private final int[] offsetInWindow = new int[2];

    /**
     * Raw y of the last touch event, adjusted by whatever the parent consumes.
     */
    private int lastY;

    /**
     * Total vertical shift taken by the parent during the current gesture, added to each copied
     * event.
     */
    private int scrollOffset;

    /** 按下时的坐标，用于判断横向或纵向滑动 */
    private float downX;
    private float downY;

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // The nested-scrolling methods below delegate to the helper, so it is created before
        // setNestedScrollingEnabled is called.
        nestedScrollingHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        MyCenterLog.warn(TAG, "canScrollVertically...getHeight(),"
                + getHeight() + ",getContentHeight=" + getContentHeight() + ",getScrollY()=" + getScrollY());
        float f = getScale();
        // Distance to the bottom uses the scaled content height. Example: content 1000 at scale
        // 1.5 is 1500; with height 800 and scrollY 698 the distance is 2, which is under 5, so the
        // view counts as at the bottom.
        float distanceToBottom = getContentHeight() * f - (getHeight() + getScrollY());
        boolean bottom = distanceToBottom < 5.0F;
        boolean top = getScrollY() == 0;
        // At both ends, or when the content fits, no direction can scroll. At the bottom only up
        // (direction <= 0) is allowed, at the top only down (direction >= 0), and in between any
        // direction.
        if ((bottom && top)) {
            return false;
        } else if (bottom) {
            return direction <= 0;
        } else if (top) {
            return direction >= 0;
        } else {
            return true;
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollingHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingHelper.isNestedScrollingEnabled();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The listener hears the change before the superclass handles it.
        if (scrollListener != null) {
            scrollListener.onWebScrollChanged(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Works on a copy, so offsetting does not alter the caller's event. y is read before the
        // offset, keeping lastY in raw coordinates.
        MotionEvent motionEvent = MotionEvent.obtain(event);
        boolean returnValue = false;
        int action = MotionEventCompat.getActionMasked(motionEvent);
        if (action == MotionEvent.ACTION_DOWN) {
            scrollOffset = 0;
        }

        int y = (int) motionEvent.getY();
        // Shifts the copy by the total the parent has consumed in this gesture, so the WebView
        // sees consistent coordinates.
        motionEvent.offsetLocation(0, scrollOffset);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                returnValue = super.onTouchEvent(motionEvent);

                lastY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                // 按下时先禁止父布局拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaY = lastY - y;
                // The parent gets the first chance at deltaY. If it takes some, lastY, the event
                // and scrollOffset all shift by that amount, so the WebView does not scroll by
                // that part as well.
                if (dispatchNestedPreScroll(0, deltaY, offsetInWindow, consumedOffset)) {
                    deltaY -= offsetInWindow[1];
                    lastY = y - consumedOffset[1];
                    motionEvent.offsetLocation(0, -consumedOffset[1]);
                    scrollOffset += consumedOffset[1];
                }

                returnValue = super.onTouchEvent(motionEvent);
                // After the WebView has handled the move, the remaining deltaY is offered to the
                // parent as unconsumed, and any reported shift is applied the same way.
                if (dispatchNestedScroll(0, consumedOffset[1], 0, deltaY, consumedOffset)) {
                    motionEvent.offsetLocation(0, consumedOffset[1]);
                    scrollOffset += consumedOffset[1];
                    lastY -= consumedOffset[1];
                }

                // 横向滑动时禁止父布局拦截，纵向滑动时允许父布局拦截
                if (Math.abs(motionEvent.getX() - downX) > Math.abs(motionEvent.getY() - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            // Up and cancel both reach the WebView first, and then the nested scroll is ended.
            case MotionEvent.ACTION_CANCEL:
                returnValue = super.onTouchEvent(motionEvent);
                stopNestedScroll();
                break;
            default:
                returnValue = super.onTouchEvent(motionEvent);
                break;
        }

        // The superclass result is returned for every action.
        return returnValue;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingHelper.setNestedScrollingEnabled(enabled);
    }

    /**
     * setOnScrollListener
     *
     * @param listener 滚动监听
     */
    public void setOnScrollListener(OnScrollChangeListener listener) {
        scrollListener = listener;
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollingHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll();
    }

    /**
     * 监听Scroll发生变化
     */
    public interface OnScrollChangeListener {
        /**
         * onScrollChange
         *
         * @param X    X轴当前所在位置
         * @param Y    Y轴当前所在位置
         * @param oldX X轴原来的位置
         * @param oldY Y轴原来的位置
         */
        void onWebScrollChanged(int X, int Y, int oldX, int oldY);
    }
}
