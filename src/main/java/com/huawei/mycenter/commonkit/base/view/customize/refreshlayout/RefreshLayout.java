package com.huawei.mycenter.commonkit.base.view.customize.refreshlayout;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh container: a header view sits above the content, a downward pull on content that
 * is scrolled to its top drags both down, and a release past the header's height starts a refresh
 * that lasts until {@link #finishRefresh(boolean)}.
 */
public class RefreshLayout extends ViewGroup {
    private static final float DRAG_RATE = 0.5f;

    private static final int DEFAULT_REFRESH_HEIGHT_DP = 64;

    private static final long ANIMATION_DURATION = 200L;

    private final int touchSlop;

    private View headerView;

    private boolean refreshEnable = true;

    private boolean upScrollEnabled = true;

    private boolean playSound = true;

    private boolean refreshing;

    private boolean dragging;

    private float downY;

    private int offset;

    private ValueAnimator animator;

    private OnRefreshListener onRefreshListener;

    private OnRefreshScrollDistanceListener scrollDistanceListener;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Puts the header above the content, in place of the previous one. A header that implements
     * {@link RefreshHeaderCallback} is told the pull progress and the refresh state.
     */
    public void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        if (header != null) {
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Whether the content may still be scrolled up while the header is pulled or refreshing.
     */
    public void setUpScrollState(boolean upScrollEnabled) {
        this.upScrollEnabled = upScrollEnabled;
    }

    public void setPlaySound(boolean playSound) {
        this.playSound = playSound;
    }

    public void setRefreshEnable(boolean refreshEnable) {
        this.refreshEnable = refreshEnable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnRefreshScrollDistanceListener(OnRefreshScrollDistanceListener listener) {
        scrollDistanceListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Ends the refresh: the header is told the result and the content slides back up.
     */
    public void finishRefresh(boolean success) {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (headerView instanceof RefreshHeaderCallback) {
            ((RefreshHeaderCallback) headerView).onRefreshFinished(headerView, success);
        }
        animateOffsetTo(0);
    }

    /**
     * Ends the refresh like finishRefresh; the listener hears the header's closing animation.
     */
    public void closeHeader(boolean success, Animator.AnimatorListener listener) {
        finishRefresh(success);
        if (animator != null && animator.isRunning()) {
            animator.addListener(listener);
        } else {
            listener.onAnimationEnd(animator);
        }
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                return child;
            }
        }
        return null;
    }

    private int getRefreshHeight() {
        if (headerView != null && headerView.getMeasuredHeight() > 0) {
            return headerView.getMeasuredHeight();
        }
        return (int) (DEFAULT_REFRESH_HEIGHT_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View content = getContentView();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (headerView != null) {
            headerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        View content = getContentView();
        if (content != null) {
            content.layout(childLeft, childTop + offset, childLeft + content.getMeasuredWidth(),
                childTop + offset + content.getMeasuredHeight());
        }
        if (headerView != null) {
            int headerBottom = childTop + offset;
            headerView.layout(childLeft, headerBottom - headerView.getMeasuredHeight(),
                childLeft + headerView.getMeasuredWidth(), headerBottom);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!refreshEnable || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getContentView();
                boolean atTop = content == null || !content.canScrollVertically(-1);
                if (atTop && ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!refreshEnable || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(Math.max(0, (int) ((event.getY() - downY - touchSlop) * DRAG_RATE)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= getRefreshHeight()) {
                    startRefresh();
                } else {
                    animateOffsetTo(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRefresh() {
        refreshing = true;
        animateOffsetTo(getRefreshHeight());
        if (headerView instanceof RefreshHeaderCallback) {
            ((RefreshHeaderCallback) headerView).onRefreshing(headerView);
        }
        if (playSound) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    private void animateOffsetTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    /**
     * Moves header and content down by the distance, and tells the header how far the pull is
     * towards the refresh height (percent).
     */
    private void setOffset(int distance) {
        offset = distance;
        requestLayout();
        if (headerView instanceof RefreshHeaderCallback && !refreshing) {
            int percent = distance * 100 / Math.max(1, getRefreshHeight());
            ((RefreshHeaderCallback) headerView).onPullProgress(headerView, Math.min(100, percent), percent);
        }
        if (scrollDistanceListener != null) {
            scrollDistanceListener.onScrollDistance(distance);
        }
    }

    /**
     * A header told how the pull and the refresh go.
     */
    public interface RefreshHeaderCallback {
        void onRefreshing(View view);

        void onRefreshFinished(View view, boolean finished);

        /**
         * @param progress the pull towards the refresh height, 0 to 100
         * @param distance the same without the upper bound: 100 or more starts a refresh on release
         */
        void onPullProgress(View view, int progress, int distance);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnRefreshScrollDistanceListener {
        void onScrollDistance(int distance);
    }
}
