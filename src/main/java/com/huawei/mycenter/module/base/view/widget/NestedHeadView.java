/*
 * Header that turns its own finger drags into nested pre-scroll dispatches, so the enclosing
 * nested-scrolling parent (NestedFrameLayout) moves instead of this view. It claims every down,
 * move and up event it receives.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import unnamed.MyCenterLog;

/**
 * 处于NestedFrameLayout中的头部子View，用来消费滑动,并与NestedFrameLayout配合滑动
 * 1.NestedHeadView.dispatchNestedPreScroll()将偏移量传递给NestedFrameLayout产生滑动；
 * 2.NestedFrameLayout.headHeight，初始值为0，直到调用adjustHeadLayout()才有值；
 * 3.NestedFrameLayout的滑动效果，依靠其getScrollY()偏移量实现的；而滑动偏移量getScrollY()的值，
 * 依靠NestedFrameLayout.scrollBy(int x, int y)来实现；所以，尽量避免用系统的滑动方法，改变NestedFrameLayout
 * 的getScrollY()偏移量数值，否则会滑动方向错乱或幅度不一致；而要使用NestedFrameLayout.scrollBy(int x, int y)
 */

public class NestedHeadView extends FrameLayout {

    private static final String TAG = "NestedHeadView";

    private int lastTouchX;

    private int lastTouchY;

    public NestedHeadView(Context context) {
        this(context, null);
    }

    public NestedHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enableNestedScroll();
    }

    private void enableNestedScroll() {
        MyCenterLog.info(TAG, "set nested scroll enable.", false);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                MyCenterLog.info(TAG, "action down event.", false);
                // Claiming the down event and starting a vertical nested scroll lets the later
                // move events reach this view and the parent.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                lastTouchX = (int) event.getX();
                lastTouchY = (int) event.getY();
                return true;

            case MotionEvent.ACTION_MOVE:
                MyCenterLog.info(TAG, "action move event.", false);
                int x = (int) event.getX();
                int y = (int) event.getY();
                // lastTouchX and lastTouchY are set only on ACTION_DOWN, so each move sends the
                // total offset since the press. Example: down at y 300, then moves to 290 and 280,
                // dispatch dy 10 and then 20.
                dispatchNestedPreScroll(lastTouchX - x, lastTouchY - y, null, null);
                return true;
            case MotionEvent.ACTION_UP:
                // Only ACTION_UP ends the nested scroll here; every other action, cancel included,
                // goes to the superclass.
                stopNestedScroll();
                MyCenterLog.info(TAG, "stop nested scroll.", false);
                return true;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
