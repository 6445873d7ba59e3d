/*
 * Takes over a touch gesture only when the base list would intercept it and the movement is more
 * vertical than horizontal, leaving horizontal swipes to the surrounding pager.
 */
package com.huawei.mycenter.module.main.view.fragment.welfare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;

/**
 * 热门页面自定义的RecycleView，只拦截纵向滑动事件，防止跟viewpager冲突
 */
public class HotRecycleView extends XRecyclerView {

    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }

    private GestureDetector gestureDetector = new GestureDetector(new GestureListener());

    public HotRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because && short-circuits, the detector sees only events the base class wants; a scroll
        // of distanceX 30, distanceY 10 returns false.
        return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
    }
}
