package com.huawei.uikit.hwswiperefreshlayout.widget;

/*
 * Stand-in for the vendor UI kit's pull-to-refresh layout, which no registry serves: pulling the content
 * down past a distance while it is at its top starts a refresh (callback onRefreshStart, a progress
 * spinner at the top) when the callback is enabled; z0() or A0() ends it. While the user pulls, an
 * over-swipe listener is told how far (0 when the finger is lifted).
 */

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class HwSwipeRefreshLayout extends FrameLayout {
    private static final int TRIGGER_DP = 64;

    private a callback;

    private View contentView;

    private final ProgressBar progressView;

    private final int touchSlop;

    private boolean refreshing;

    private float downY;

    private boolean dragging;

    private OverSwipeRefreshListener overSwipeListener;

    public HwSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public HwSwipeRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        progressView = new ProgressBar(context);
        progressView.setVisibility(GONE);
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setCallback(a callback) {
        this.callback = callback;
    }

    public void setOverSwipeRefreshListener(OverSwipeRefreshListener listener) {
        this.overSwipeListener = listener;
    }

    /** Kept for the vendor kit's linked header; this stand-in draws no header. */
    public void setLinkageViewInfoCallBack(LinkageViewInfoCallBack callBack) {
    }

    private void reportOverSwipe(int inset) {
        if (overSwipeListener != null) {
            overSwipeListener.onOverSwipe(Math.max(0, inset));
        }
    }

    /** The view whose top position decides whether a pull refreshes. */
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Ends a refresh. */
    public void z0() {
        refreshing = false;
        progressView.setVisibility(GONE);
    }

    /** Ends a refresh and drops the pull that is under way. */
    public void A0() {
        dragging = false;
        z0();
    }

    private View target() {
        if (contentView != null) {
            return contentView;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != progressView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean canPull() {
        View target = target();
        return callback != null && callback.isEnabled() && !refreshing
            && (target == null || !target.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy < -touchSlop && callback != null) {
                    callback.onScrollUp();
                }
                if (dy > touchSlop && canPull()) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                reportOverSwipe((int) (event.getY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                reportOverSwipe(0);
                float distance = event.getY() - downY;
                if (distance >= TRIGGER_DP * getResources().getDisplayMetrics().density && canPull()) {
                    startRefresh();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                reportOverSwipe(0);
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        refreshing = true;
        progressView.setVisibility(VISIBLE);
        progressView.bringToFront();
        callback.onRefreshStart();
        if (!callback.needToWait()) {
            z0();
        }
    }

    /** Decides whether and how a pull refreshes. */
    public interface a {
        boolean isEnabled();

        boolean needToWait();

        void onRefreshStart();

        default void onScrollUp() {
        }
    }

    /** Told the pull distance in pixels while the content is pulled down. */
    public interface OverSwipeRefreshListener {
        void onOverSwipe(int newTotalInset);
    }

    /** The vendor kit's description of a header linked to the pull. */
    public static class LinkageViewInfoCallBack {
    }

    /** The same callback under its long name. */
    public interface Callback extends a {
    }
}
