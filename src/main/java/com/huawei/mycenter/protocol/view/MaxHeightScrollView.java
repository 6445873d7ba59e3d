/*
 * A ScrollView that can be capped to a caller-set maximum height and that controls whether its
 * parent may take over touch gestures. setMaxHeight stores the cap and requests a layout, and
 * onMeasure then turns the cap into an AT_MOST height spec. The scrollEnable flag defaults to true
 * and is read on every dispatched touch, where it tells the parent not to intercept. onTouchEvent
 * claims the gesture on MOVE and releases it on UP or CANCEL. The nested-scrolling setting is
 * applied only once, in the constructors.
 */
package com.huawei.mycenter.protocol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.MyCenterLog;

/**
 * 外部设置的ScrollView最大高度的控件
 */
public class MaxHeightScrollView extends ScrollView {
    private static final String TAG = "MaxHeightScrollView";
    /**
     * Zero or any negative value means no cap, because onMeasure only rewrites the spec when this
     * is above 0.
     */
    private int maxHeight = 0;

    /**
     * Read on each touch event, so setScrollEnable takes effect from the next event.
     */
    private boolean scrollEnable = true;

    public MaxHeightScrollView(@NonNull Context context) {
        super(context);
        initTouchPolicy();
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchPolicy();
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchPolicy();
    }

    /**
     * Runs once per construction with the default true, so nested scrolling ends up disabled.
     * setScrollEnable does not rerun this, so the nested-scrolling state keeps its constructor
     * value.
     */
    private void initTouchPolicy() {
        requestDisallowInterceptTouchEvent(scrollEnable);
        setNestedScrollingEnabled(!scrollEnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asked again on every dispatch, so when scrollEnable is true the parent cannot intercept
        // any event of the gesture; when false, interception is allowed.
        getParent().requestDisallowInterceptTouchEvent(scrollEnable);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with maxHeight 300 px the spec becomes AT_MOST 300. Content 800 px tall
        // measures at 300 and scrolls, while content 120 px tall measures at 120. The parent's own
        // height spec is discarded, so even an EXACTLY 500 offer yields at most 300.
        if (maxHeight > 0) {
            try {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            } catch (Exception e) {
                MyCenterLog.e(TAG, "onMeasure makeMeasureSpec exception");
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            // MOVE passes scrollEnable and UP or CANCEL pass its inverse, so with the default true
            // the view holds the gesture while dragging and hands control back once the finger
            // lifts or the gesture is cancelled.
            case MotionEvent.ACTION_UP :
                requestDisallowInterceptTouchEvent(!scrollEnable);
                break;
            case MotionEvent.ACTION_MOVE :
                requestDisallowInterceptTouchEvent(scrollEnable);
                break;
            case MotionEvent.ACTION_CANCEL :
                requestDisallowInterceptTouchEvent(!scrollEnable);
                break;
            default:
        }

        // Every action still reaches ScrollView's own handling, so scrolling behaviour and the
        // return value come from the superclass.
        return super.onTouchEvent(ev);
    }

    /**
     * 最大高度
     *
     * @param maxHeight 高度
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Needed so the new cap is applied on the next measure pass rather than waiting for an
        // unrelated layout.
        requestLayout();
    }

    /**
     * 子层嵌套时候是否启动滑动
     * @param scrollEnable 可以滑动为true
     */
    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }
}
