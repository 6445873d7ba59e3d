/*
 * RecyclerView that makes its own decision on when a move should be intercepted, so it can sit
 * inside another scrolling container. Down and pointer-down events record the active pointer and
 * its rounded start point, and still pass through to the superclass. Move events compare the
 * travel from that point with touchSlop along the axes the layout manager can scroll. Only after
 * that slop is crossed does the default interception get the event. A horizontal start also tells
 * the parent to stop intercepting.
 */
package com.huawei.mycenter.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class NestRecyclerView extends RecyclerView {

    /**
     * Pointer tracked for moves; each down or pointer-down replaces it, so the newest finger
     * becomes the active one.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private int downX;
    private int downY;
    /**
     * Travel in pixels a move must exceed to count as a scroll; setScrollingTouchSlop keeps it in
     * step with the superclass.
     */
    private int touchSlop;

    public NestRecyclerView(Context context) {
        this(context, null);
    }

    public NestRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                touchSlop = vc.getScaledPagingTouchSlop();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        final int actionIndex = ev.getActionIndex();

        boolean isIntercept = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                // Adding 0.5 before the cast rounds non-negative coordinates to the nearest pixel.
                downX = (int) (ev.getX() + 0.5f);
                downY = (int) (ev.getY() + 0.5f);
                // The superclass still sees down events, so its own drag state stays in step.
                isIntercept = super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId = ev.getPointerId(actionIndex);
                downX = (int) (ev.getX(actionIndex) + 0.5f);
                downY = (int) (ev.getY(actionIndex) + 0.5f);
                isIntercept = super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE: {
                // Moves reach the superclass only once shouldInterceptMove decides a scroll has
                // begun.
                isIntercept = shouldInterceptMove(ev);
            }
            break;
            default:
                isIntercept = super.onInterceptTouchEvent(ev);
                break;
        }

        return isIntercept;
    }

    /**
     * Returns false when the active pointer is not in the event. Before dragging, a horizontal
     * start needs |dx| above touchSlop and either |dx| at least |dy| or a layout that can also
     * scroll vertically; the vertical test mirrors it. With touchSlop 8 on a horizontal-only list,
     * dx 12 and dy 5 starts a scroll, but dx 12 and dy 20 does not and the move is left to the
     * parent. Once dragging, every move goes to the superclass.
     */
    private boolean shouldInterceptMove(MotionEvent ev) {
        boolean isIntercept = false;
        final int index = ev.findPointerIndex(activePointerId);
        if (index >= 0) {
            final int x = (int) (ev.getX(index) + 0.5f);
            final int y = (int) (ev.getY(index) + 0.5f);
            if (getScrollState() != SCROLL_STATE_DRAGGING) {
                final int dx = x - downX;
                final int dy = y - downY;
                final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                final boolean canScrollVertically = getLayoutManager().canScrollVertically();

                boolean startScroll = false;
                if (canScrollHorizontally && Math.abs(dx) > touchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                    startScroll = true;
                    // Only the horizontal case stops the parent from taking the rest of the
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (canScrollVertically && Math.abs(dy) > touchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                    startScroll = true;
                }

                if (startScroll) {
                    isIntercept = super.onInterceptTouchEvent(ev);
                }
            } else {
                isIntercept = super.onInterceptTouchEvent(ev);
            }
        }

        return isIntercept;
    }

}
