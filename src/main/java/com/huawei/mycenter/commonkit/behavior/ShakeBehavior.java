package com.huawei.mycenter.commonkit.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

import unnamed.MyCenterLog;

/**
 * App bar behavior that stops the bar's running fling when a new touch starts, so the bar does not
 * shake between the fling and the finger. The fling state lives in the header behavior above the
 * class that getBehaviorClass names.
 */
public class ShakeBehavior extends AppBarLayout.Behavior {
    private static final String TAG = "ShakeBehavior";

    public ShakeBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The material behavior class this one extends; a subclass further down names it again.
     */
    protected Class<?> getBehaviorClass() {
        return getClass().getSuperclass();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child,
            @NonNull MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    private void stopFling(View child) {
        Class<?> headerClass = getBehaviorClass().getSuperclass().getSuperclass();
        try {
            Field runnableField = headerClass.getDeclaredField("flingRunnable");
            runnableField.setAccessible(true);
            Runnable flingRunnable = (Runnable) runnableField.get(this);
            if (flingRunnable != null) {
                child.removeCallbacks(flingRunnable);
                runnableField.set(this, null);
            }
            Field scrollerField = headerClass.getDeclaredField("scroller");
            scrollerField.setAccessible(true);
            OverScroller scroller = (OverScroller) scrollerField.get(this);
            if (scroller != null && !scroller.isFinished()) {
                scroller.abortAnimation();
            }
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            MyCenterLog.error(TAG, "stopFling: " + e.getMessage());
        }
    }
}
