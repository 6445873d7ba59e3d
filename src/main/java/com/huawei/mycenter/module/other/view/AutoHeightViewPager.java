/*
 * A ViewPager whose height follows the measured height of the current page and whose swiping stays
 * off until setIsCanScroll(true). The two-argument constructor adds a listener that requests
 * layout on each page selection, so onMeasure resizes the pager to the new page.
 */
package com.huawei.mycenter.module.other.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import unnamed.MyCenterLog;

public class AutoHeightViewPager extends ViewPager {

    /**
     * False by default, so touch swiping and interception are off until setIsCanScroll enables
     * them.
     */
    private boolean canScroll;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Measures normally, then finds the descendant whose view id equals the current item index and
     * measures it with the pager's own specs. The height is replaced by measureHeight's result;
     * the width from the normal pass is kept.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 以当前页面子视图的高度作为 ViewPager 的高度
        View view = findViewById(getCurrentItem());
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, view));
    }

    /**
     * EXACTLY keeps the given size, AT_MOST uses the child height capped at the size, and
     * UNSPECIFIED uses the child height. For a 700 px child, AT_MOST 500 gives 500, UNSPECIFIED
     * gives 700 and EXACTLY 300 gives 300. With no child found the result is 0 unless the mode is
     * EXACTLY.
     */
    private int measureHeight(int measureSpec, View view) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int height = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = height;
        } else {
            result = (view != null) ? view.getMeasuredHeight() : 0;
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, height);
            }
        }
        return result;
    }

    public void setIsCanScroll(boolean enable) {
        canScroll = enable;
    }

    /**
     * When scrolling is off, the event is consumed without reaching ViewPager, so pages cannot be
     * dragged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return canScroll ? super.onTouchEvent(event) : true;
    }
    
    /**
     * Intercepts only while scrolling is on; an IllegalArgumentException from ViewPager is logged
     * and treated as no interception.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = false;
        if (canScroll) {
            try {
                result = super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException e) {
                MyCenterLog.debug("NoScrollViewPager", "IllegalArgumentException");
            }
        }
        return result;
    }
}
