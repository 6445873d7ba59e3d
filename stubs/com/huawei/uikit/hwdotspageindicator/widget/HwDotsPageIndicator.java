package com.huawei.uikit.hwdotspageindicator.widget;

/*
 * Stand-in for the vendor UI kit's dots page indicator, which no registry serves: it follows a
 * ViewPager and, while auto-play runs (j1), moves it on one page every interval until k1 stops it.
 * It draws no dots.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class HwDotsPageIndicator extends View {
    private ViewPager viewPager;
    private int interval;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, interval);
        }
    };

    public HwDotsPageIndicator(Context context) {
        super(context);
    }

    public HwDotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /** Starts auto-play, one page each interval (ms). */
    public void j1(int interval) {
        k1();
        this.interval = interval;
        postDelayed(nextPage, interval);
    }

    /** Stops auto-play. */
    public void k1() {
        removeCallbacks(nextPage);
    }
}
