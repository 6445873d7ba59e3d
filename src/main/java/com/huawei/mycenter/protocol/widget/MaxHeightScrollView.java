/*
 * A ScrollView that caps its measured height at a pixel limit and, while scrolling is enabled,
 * asks its parent not to intercept touches so the whole gesture stays in this view. maxHeight is
 * read in onMeasure and changed by setMaxHeight, which requests a new layout, while scrollEnabled
 * is read on every touch dispatch and move.
 */
package com.huawei.mycenter.protocol.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.MyCenterLog;

/**
 * a ScrollView can set MaxHeight
 */
public class MaxHeightScrollView extends ScrollView {
    /**
     * Height cap in pixels, and 0 or less means the parent's height spec is used unchanged.
     */
    private int maxHeight;

    private boolean scrollEnabled;

    public MaxHeightScrollView(@NonNull Context context) {
        super(context);
        maxHeight = 0;
        scrollEnabled = true;
        setupScrolling();
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maxHeight = 0;
        scrollEnabled = true;
        setupScrolling();
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxHeight = 0;
        scrollEnabled = true;
        setupScrolling();
    }

    /**
     * Runs once at construction with scrollEnabled true, so nested scrolling starts off whenever
     * this view handles scrolling itself.
     */
    private void setupScrolling() {
        requestDisallowInterceptTouchEvent(scrollEnabled);
        setNestedScrollingEnabled(!scrollEnabled);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs before any handling of each event, so ancestors are kept from taking over the
        // gesture for its whole length while scrolling is enabled.
        getParent().requestDisallowInterceptTouchEvent(scrollEnabled);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = heightMeasureSpec;
        // Example: with maxHeight 600 the spec becomes AT_MOST 600, so content 1000 px tall is
        // measured at 600 and scrolls, while content 400 px tall keeps 400; the parent's height
        // spec is then ignored.
        if (maxHeight > 0) {
            try {
                height = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            } catch (Exception e) {
                MyCenterLog.error("MaxHeightScrollView", "onMeasure makeMeasureSpec exception");
            }
        }
        super.onMeasure(widthMeasureSpec, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                requestDisallowInterceptTouchEvent(scrollEnabled);
                break;
            case MotionEvent.ACTION_CANCEL:
                requestDisallowInterceptTouchEvent(!scrollEnabled);
                break;
            case MotionEvent.ACTION_UP:
                requestDisallowInterceptTouchEvent(!scrollEnabled);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setMaxHeight(int height) {
        maxHeight = height;
        requestLayout();
    }

    /**
     * Takes effect from the next touch event, since both touch methods read the field each time.
     */
    public void setScrollEnable(boolean enable) {
        scrollEnabled = enable;
    }

}
