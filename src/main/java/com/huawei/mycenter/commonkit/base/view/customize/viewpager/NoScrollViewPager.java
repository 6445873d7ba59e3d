/*
 * Provides a ViewPager whose swiping can be switched off. While setCanScroll(false) is in effect,
 * both intercept and touch handling return false, so drags never turn pages and touches go to
 * other views.
 */
package com.huawei.mycenter.commonkit.base.view.customize.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import unnamed.MyCenterLog;

public class NoScrollViewPager extends ViewPager {
    private boolean scrollEnabled = true;


    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // An IllegalArgumentException thrown by the superclass intercept is logged and treated as
        // not intercepting, so the touch stream continues instead of crashing.
        try {
            if (scrollEnabled) {
                return super.onInterceptTouchEvent(ev);
            } else {
                return false;
            }
        } catch (IllegalArgumentException err) {
            MyCenterLog.f("NoScrollViewPager", "IllegalArgumentException");
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass handler runs only when scrolling is enabled; otherwise the event is
        // reported as unhandled.
        if (scrollEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setCanScroll(boolean scroll) {
        scrollEnabled = scroll;
    }
}
