/*
 * Pager view that wraps the base class's touch interception, logging each call and swallowing
 * IllegalArgumentException and ArrayIndexOutOfBoundsException thrown from it, so neither reaches
 * the caller.
 */
package com.huawei.mycenter.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import unnamed.MyCenterLog;

/**
 * 用于捕获viewpager的异常
 *
 */
public class HackyViewPager extends HwViewPager {
    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        MyCenterLog.info("HackyViewPager", "onInterceptTouchEvent");
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException exception) {
            Log.e("HackyViewPager", "hacky viewpager IllegalArgumentException");
        } catch (ArrayIndexOutOfBoundsException exception) {
            Log.e("HackyViewPager", "hacky viewpager ArrayIndexOutOfBoundsException");
        }
        // Reached only after one of those exceptions; returning false leaves the event
        // unintercepted, so it goes on to the child views.
        return false;
    }
}
