package com.huawei.uikit.hwviewpager.widget;

/*
 * Stand-in for the vendor UI kit's view pager, which no registry serves: the AndroidX ViewPager, with the
 * kit's names for its page-change listener (d) and page transformer (e). Looping is only recorded.
 */

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class HwViewPager extends ViewPager {
    public HwViewPager(Context context) {
        super(context);
    }

    public HwViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean supportLoop;

    public void setSupportLoop(boolean supportLoop) {
        this.supportLoop = supportLoop;
    }

    /** Adds a page-change listener. */
    public void L(d listener) {
        addOnPageChangeListener(listener);
    }

    /** Sets the page transformer, drawing pages in reverse order when reverseDrawingOrder is set. */
    public void u1(boolean reverseDrawingOrder, e transformer) {
        setPageTransformer(reverseDrawingOrder, transformer);
    }

    /** Page-change listener. */
    public interface d extends ViewPager.OnPageChangeListener {
    }

    /** Page transformer. */
    public interface e extends ViewPager.PageTransformer {
    }
}
