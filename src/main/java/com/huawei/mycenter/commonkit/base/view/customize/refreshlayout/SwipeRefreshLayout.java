/*
 * Extends the HwSwipeRefreshLayout pull-to-refresh container so it cooperates with a nested
 * CoordinatorLayout and its ExpandAppBarLayout. dispatchTouchEvent swallows moves while an
 * animation runs or when the finger has not moved vertically. onInterceptTouchEvent decides
 * whether a drag goes to the refresh gesture or to the children, using flags set from outside
 * through setAnimating, setExpand and setRefreshStart. The CoordinatorLayout is searched for on
 * each intercept until one is found, then cached. When expanding is disabled, a downward drag past
 * the touch slop is reported through OnDownListener instead of starting a refresh.
 */
package com.huawei.mycenter.commonkit.base.view.customize.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

public class SwipeRefreshLayout extends HwSwipeRefreshLayout {
    /**
     * Set from outside when a refresh pull has begun; while true, intercept claims every move, and
     * an upward move clears it.
     */
    private boolean refreshStart;

    private boolean animating;

    private boolean expandEnabled;

    private int touchSlop;

    /**
     * Last intercepted touch position in this view's coordinates, reset on each ACTION_DOWN.
     */
    int lastTouchY = 0;

    int lastTouchX = 0;

    /**
     * Screen Y of the previous dispatched event, used only to detect moves with no vertical
     * change.
     */
    int lastRawY = 0;

    private View coordinatorLayout;

    private OnDownListener downListener;

    public SwipeRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeRefreshLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Walks the subtree depth-first and caches the first CoordinatorLayout found; once set, later
     * calls return at once, so the cached view is not looked up again if the hierarchy changes.
     */
    private void findCoordinatorLayout(View view) {
        if (coordinatorLayout != null) {
            return;
        }
        if (view instanceof CoordinatorLayout) {
            coordinatorLayout = view;
            return;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        if (group.getChildCount() <= 0) {
            return;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CoordinatorLayout) {
                coordinatorLayout = child;
                return;
            }
            findCoordinatorLayout(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Looks only at direct children and returns the first ExpandAppBarLayout, or null.
     */
    private ExpandAppBarLayout findExpandAppBarLayout(CoordinatorLayout layout) {
        int childCount = layout.getChildCount();
        if (childCount <= 0) {
            return null;
        }
        for (int i = 0; i < childCount; i++) {
            View view = layout.getChildAt(i);
            if (view instanceof ExpandAppBarLayout) {
                return (ExpandAppBarLayout) view;
            }
        }
        return null;
    }

    private void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Platform minimum drag distance, in pixels scaled for the screen, that counts as a
        // scroll.
        touchSlop = configuration.getScaledTouchSlop();
        refreshStart = false;
        expandEnabled = true;
    }

    /**
     * False until a CoordinatorLayout has been cached, and false when it holds no
     * ExpandAppBarLayout; otherwise true if that bar is collapsed or idle.
     */
    private boolean isAppBarAtEdge() {
        if (coordinatorLayout instanceof CoordinatorLayout) {
            ExpandAppBarLayout expandAppBarLayout = findExpandAppBarLayout((CoordinatorLayout) coordinatorLayout);
            return expandAppBarLayout != null && (expandAppBarLayout.isCollapsed() || expandAppBarLayout.isIdle());
        }
        return false;
    }

    public boolean getRefreshStart() {
        return refreshStart;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (animating) {
                    return true;
                }
                int curRawY = (int) event.getRawY();
                // Positive when the finger moves up, e.g. from 500 to 480 gives 20.
                int moveDiff = lastRawY - curRawY;
                lastRawY = curRawY;
                // A move with no vertical change is consumed here and never reaches the
                // superclass.
                if (moveDiff == 0) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        findCoordinatorLayout(this);
        int curTouchY;
        int curTouchX;
        int diffY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) event.getY();
                lastTouchX = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                curTouchY = (int) event.getY();
                curTouchX = (int) event.getX();
                // Positive for an upward move and negative for a downward one, e.g. 300 to 340
                // gives -40.
                diffY = lastTouchY - curTouchY;
                // While a refresh is starting, every move is intercepted; an upward move clears
                // the flag and calls z0 before returning true.
                if (refreshStart) {
                    if (diffY > 0) {
                        lastTouchY = curTouchY;
                        setRefreshStart(false);
                        z0();
                    }
                    return true;
                }

                // During an animation the start flag is cleared, A0 is called and the move is left
                // to the children.
                if (animating) {
                    setRefreshStart(false);
                    A0();
                    return false;
                }

                // With expanding disabled the refresh gesture is never intercepted; a downward
                // move larger than touchSlop while the app bar is not at its edge calls
                // downListener, so setDownListener must have been called before this point.
                if (!expandEnabled) {
                    // Updated on every move here, so diffY measures a single move rather than the
                    // drag since ACTION_DOWN.
                    lastTouchY = curTouchY;
                    if (diffY < 0 && Math.abs(diffY) > touchSlop  && !isAppBarAtEdge()) {
                        downListener.onDown();
                    }
                    return false;
                }

                if (isAppBarAtEdge()) {
                    return false;
                }
                // A drag that is more horizontal than vertical since the last recorded point is
                // left to the children.
                if (Math.abs(curTouchX - lastTouchX) > Math.abs(curTouchY - lastTouchY)) {
                    return false;
                }
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void setDownListener(OnDownListener listener) {
        downListener = listener;
    }

    public void setExpand(boolean expand) {
        expandEnabled = expand;
    }

    public void setRefreshStart(boolean flag) {
        refreshStart = flag;
    }

    public static class DefaultRefreshStyle implements com.huawei.uikit.hwswiperefreshlayout.widget.b {

        @Override
        public boolean b() {
            return true;
        }

        @Override
        public int a() {
            return 0;
        }
    }

    /**
     * Notified from onInterceptTouchEvent on a downward drag while expanding is disabled.
     */
    public interface OnDownListener {
        void onDown();
    }
}
