/*
 * Decides whether a RecyclerView nested in another scrolling container takes a touch gesture. The
 * decision uses which axes its layout manager can scroll and how far the tracked finger has moved
 * from where it landed. onInterceptTouchEvent records the pointer id and start point on each down
 * event and passes moves to checkScrollIntercept. That method tests the travelled distance against
 * touchSlop and then defers to RecyclerView's own intercept logic. touchSlop starts from
 * ViewConfiguration and is kept in step by setScrollingTouchSlop.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

/**
 * 适配二维滚动
 */
public class NestRecyclerView extends NoOverScrollRecyclerView {

    /**
     * Id of the finger being tracked; INVALID_POINTER_ID until the first down event arrives.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * Start point of the tracked finger, rounded to whole pixels the same way as the move
     * coordinates.
     */
    private int initialX;

    private int initialY;

    /**
     * Pixels the finger must travel on an axis before that axis's distance test passes.
     */
    private int touchSlop;

    public NestRecyclerView(Context context) {
        this(context, null);
    }

    public NestRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private boolean checkScrollIntercept(MotionEvent motionEvent) {
        // Returns -1 when the tracked finger is not in this event, for example after it was
        // lifted, and the move is then never intercepted.
        int index = motionEvent.findPointerIndex(this.activePointerId);
        if (index < 0) {
            return false;
        }
        int x = (int)(motionEvent.getX(index) + 0.5f);
        int y = (int)(motionEvent.getY(index) + 0.5f);
        // Once a drag is under way, RecyclerView's own decision stands and the slop tests are
        // skipped.
        if (getScrollState() != SCROLL_STATE_DRAGGING) {
            int dx = x - this.initialX;
            int dy = y - this.initialY;
            boolean canScrollH = getLayoutManager().canScrollHorizontally();
            boolean canScrollV = getLayoutManager().canScrollVertically();
            // Example with slop 8 and only horizontal scrolling: dx=20, dy=5 passes (20>8, 20>=5),
            // so the parent is told not to intercept. When the manager scrolls on both axes, this
            // flag is true through canScrollV, and the parent is always blocked.
            boolean horizontalIntercept = (canScrollH
                    && Math.abs(dx) > this.touchSlop
                    && Math.abs(dx) >= Math.abs(dy))
                    || canScrollV;
            if (horizontalIntercept && canScrollH) {
                // 横向滚动时禁止父容器拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // When the manager scrolls on only one axis, one of the two flags is true through its
            // trailing OR, so the result then rests on super.onInterceptTouchEvent.
            boolean verticalIntercept = (canScrollV
                    && Math.abs(dy) > this.touchSlop
                    && Math.abs(dy) >= Math.abs(dx))
                    || canScrollH;
            return (verticalIntercept || horizontalIntercept)
                    && super.onInterceptTouchEvent(motionEvent);
        } else {
            return super.onInterceptTouchEvent(motionEvent);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        int actionIndex = motionEvent.getActionIndex();
        switch (action) {
            // Tracking switches to the newest finger and its start
            // point, so later slop checks measure from where that finger landed.
            case MotionEvent.ACTION_POINTER_DOWN:
                this.activePointerId = motionEvent.getPointerId(actionIndex);
                this.initialX = (int)((float)motionEvent.getX(actionIndex) + 0.5f);
                this.initialY = (int)((float)motionEvent.getY(actionIndex) + 0.5f);
                break;
            // A move is the only action that goes through the axis check.
            case MotionEvent.ACTION_MOVE:
                return this.checkScrollIntercept(motionEvent);
            // This records the first finger. With no break, it then falls
            // through to the base class, which must also see the down event.
            case MotionEvent.ACTION_DOWN:
                this.activePointerId = motionEvent.getPointerId(0);
                this.initialX = (int)((float)motionEvent.getX() + 0.5f);
                this.initialY = (int)((float)motionEvent.getY() + 0.5f);
        }

        // Up, cancel and pointer-up events, and both kinds of down event, reach the base class
        // here; pointer-up does not reset activePointerId.
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Keeps the local slop in step with RecyclerView's slop mode, TOUCH_SLOP_DEFAULT or
     * TOUCH_SLOP_PAGING. Other values leave the local slop unchanged.
     */
    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        // The base class is updated first so RecyclerView's own drag detection and the local axis
        // tests use matching slop modes.
        super.setScrollingTouchSlop(slopConstant);
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                this.touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                this.touchSlop = vc.getScaledPagingTouchSlop();
                break;
            default: break;
        }

    }
}
