package com.huawei.uikit.hwswiperefreshlayout.widget;

/*
 * Stand-in for the vendor UI kit's pull-to-refresh layout, which no registry serves: pulling the content
 * down past a distance while it is at its top starts a refresh (callback onRefreshStart, a progress
 * spinner at the top) when the callback is enabled; z0() or A0() ends it.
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
            case MotionEvent.ACTION_UP:
                dragging = false;
                float distance = event.getY() - downY;
                if (distance >= TRIGGER_DP * getResources().getDisplayMetrics().density && canPull()) {
                    startRefresh();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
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

    /** The same callback under its long name. */
    public interface Callback extends a {
    }
}
