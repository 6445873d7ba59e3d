/*
 * Touch listener that forwards gestures to a ViewPager but turns a tap on the strips beside the
 * centered page into a one-page step. Down and up coordinates are kept in fields. On up, a
 * movement within the touch slop that ViewClickUtil does not flag as rapid counts as a click and
 * is consumed. The page width is read from the pager's layout params when the handler is built.
 */
package com.huawei.mycenter.module.base.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.common.util.ViewClickUtil;

import unnamed.DisplayUtil;
import unnamed.MyCenterLog;

/**
 * 屏幕左右两边，可以点击viewpager滑动事件
 *
 */
public class GalleryPagerTouchHandler implements View.OnTouchListener {
    private static final String LOG_TAG = "GalleryPagerTouchHandler";

    private ViewPager viewPager;

    /**
     * Read once from the layout params width; stays 0 when the pager has no params.
     */
    private int pageWidth;

    private double downX;

    private double downY;

    private double upX;

    private double upY;

    public GalleryPagerTouchHandler(ViewPager pager) {
        viewPager = pager;
        ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
        if (layoutParams != null) {
            pageWidth = layoutParams.width;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = motionEvent.getX();
                upY = motionEvent.getY();
                if (isOnClick(view) && !ViewClickUtil.isRapidClick()) {
                    onClick(view);
                    return true;
                }
                break;
            default:
                break;
        }
        // Events not consumed as a click go to the ViewPager so swipes still work; with no pager
        // the event is reported as unhandled.
        return (viewPager != null && viewPager.dispatchTouchEvent(motionEvent));
    }

    private boolean isOnClick(View view) {
        MyCenterLog.info(LOG_TAG, "isOnClick");
        if (view == null) {
            MyCenterLog.error(LOG_TAG, "isOnClick, view == null");
            return false;
        }
        int touchSlope = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        // Both axes must stay within the slop: with a slop of 24, a move of 10 px right and 30 px
        // down is not a click.
        return Math.abs(downX - upX) <= touchSlope && Math.abs(downY - upY) <= touchSlope;
    }

    private void onClick(View view) {
        MyCenterLog.info(LOG_TAG, "onClick");
        if (view == null || viewPager == null) {
            return;
        }
        MyCenterLog.info(LOG_TAG, "onClick, view != null and null != mViewPager");
        // The page is taken as centered on screen. With a 1080 px screen and an 800 px page,
        // firstItemLeft is 140, so upX below 140 goes back one page and upX above 940 goes forward
        // one. Taps on the page itself do nothing.
        int firstItemLeft = (DisplayUtil.getScreenWidth(view.getContext()) - pageWidth) / 2;
        int currentIndex = viewPager.getCurrentItem();
        int pageCount = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (upX < firstItemLeft) {
            MyCenterLog.info(LOG_TAG, "onClick, left");
            if (currentIndex == 0) {
                return;
            }
            MyCenterLog.info(LOG_TAG, "onClick, left cur = " + currentIndex);
            viewPager.setCurrentItem(currentIndex - 1);
        } else if (upX > firstItemLeft + pageWidth) {
            MyCenterLog.info(LOG_TAG, "onClick, right");
            // No step is taken past the first or last page.
            if (currentIndex == pageCount - 1) {
                return;
            }
            MyCenterLog.info(LOG_TAG, "onClick, right cur = " + currentIndex);
            viewPager.setCurrentItem(currentIndex + 1);
        }
    }
}
