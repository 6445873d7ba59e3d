/*
 * Adds pull-to-refresh and pull-to-load-more around one RecyclerView by scrolling this vertical
 * layout itself: a negative scrollY reveals a header container laid out above the top edge, and a
 * positive one reveals a footer container below the bottom edge. The RecyclerView is the
 * nested-scrolling child. onNestedPreScroll first closes an open pull, and onNestedScroll turns
 * the distance the list could not use at an edge into a pull; every nested callback is also passed
 * to the parent. When the gesture stops, or when a fling reaches an edge and the list goes idle,
 * settleScroll either opens the header or footer and starts a refresh or load, or springs back to
 * zero through the shared ScrollAnimator. Callers end the open state with finishRefresh or
 * finishLoadMore.
 */
package com.huawei.mycenter.commonkit.base.view.customize.recyclerviewpulllayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.R;

public class RecyclerViewPullLayout extends LinearLayout {
    /**
     * True when the last nested scroll left no unconsumed distance, meaning the list moved by
     * itself; it decides whether a following fling is left to the list and tracked later by
     * ScrollStateListener.
     */
    private boolean dyZero = false;
    private FooterView footer;
    private FrameLayout footerContainer = null;
    private boolean footerLoading = false;
    private boolean footerLocked = false;
    /**
     * Set in onNestedFling and cleared on each new nested scroll; while it is true,
     * onStopNestedScroll skips settling and ScrollStateListener settles once the list goes idle.
     */
    private boolean flinging = false;
    private HeaderView header;
    private FrameLayout headerContainer = null;
    private boolean headerRefreshing = false;
    /**
     * The sign picks the edge to check after a fling: negative checks the top, positive the
     * bottom.
     */
    private int lastFlingVelocity;
    /**
     * Counts load-more starts since the last refresh; triggerRefresh resets it to 0, so the first
     * load after a refresh reports 1.
     */
    private int loadCount = 0;
    /**
     * Limit in pixels on scrollY in both directions, enforced in scrollTo.
     */
    private int maxPullHeight = 400;
    /**
     * Captured on attach; each nested scroll callback is forwarded to it before this layout
     * reacts.
     */
    private ViewGroup parentGroup;
    private PullListener pullListener;
    private boolean pullDownEnabled = true;
    private boolean pullUpEnabled = true;
    private RecyclerView recyclerView;
    /**
     * Duration in milliseconds of the spring-back and open animations; fling overshoots use half
     * of it.
     */
    private int scrollBackTime = 500;
    /**
     * Pull distance in pixels that a release must exceed to open the header or footer.
     */
    private int startHeight = 200;

    /**
     * getView supplies the view placed in the header or footer container, and onStart is called
     * when a refresh or load begins.
     */
    private interface PullView {
        View getView();

        void onStart();
    }

    public RecyclerViewPullLayout(Context context) {
        this(context, null);
    }

    public RecyclerViewPullLayout(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
    }

    public RecyclerViewPullLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Attributes are read and initViews runs before inflated children are added, so the header
     * container is child 0 and the inflated RecyclerView ends up at index 1.
     */
    public RecyclerViewPullLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        readAttributes(context, attributeSet, defStyleAttr);
        initViews();
    }

    /**
     * Handles an upward finger move (dy > 0) while the header shows, closing it before the list
     * scrolls. Crossing zero is clamped, and the whole dy is marked consumed: at scrollY -50 with
     * dy 80 the layout stops at 0 and all 80 count as consumed, so the list does not scroll in
     * that event.
     */
    private void scrollBackUp(int scrollY, int dy, int[] consumed) {
        if (scrollY + dy > 0) {
            scrollTo(0, 0);
        } else {
            scrollBy(0, dy);
        }
        consumed[1] = consumed[1] + dy;
    }

    /**
     * Mirror of scrollBackUp for the footer: a downward move (dy < 0) at a positive scrollY closes
     * the footer first and stops at 0 instead of overshooting.
     */
    private void scrollBackDown(int scrollY, int dy, int[] consumed) {
        if (scrollY + dy < 0) {
            scrollTo(0, 0);
        } else {
            scrollBy(0, dy);
        }
        consumed[1] = consumed[1] + dy;
    }

    /**
     * Routes the release position to the header or footer logic; at scrollY 0 nothing happens.
     */
    private void settleScroll() {
        int scrollY = getScrollY();
        if (scrollY < 0) {
            settleHeader(scrollY);
        }
        if (scrollY > 0) {
            settleFooter(scrollY);
        }
    }

    private void settleHeader(int i) {
        // Opens only when the pull exceeds startHeight and no load is running. With startHeight
        // 200, a release at -250 animates to minus the header height and then calls
        // triggerRefresh, while a release at -150 springs back to 0; during a refresh, a short
        // pull is left where it is.
        if (-i > this.startHeight && !this.footerLoading) {
            ScrollAnimator.animateScrollWithEnd(this, -this.headerContainer.getMeasuredHeight(), this.scrollBackTime, new AnimatorListenerAdapter() {
                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public void onAnimationEnd(Animator animator) {
                    RecyclerViewPullLayout.this.triggerRefresh();
                }
            });
        } else if (!this.headerRefreshing) {
            ScrollAnimator.animateScroll(this, 0, this.scrollBackTime);
        }
    }

    private void settleFooter(int i) {
        // Springs back unless the pull exceeds startHeight with no refresh running and the footer
        // not locked; a footer that is already loading stays open.
        if (i <= this.startHeight || this.headerRefreshing || this.footerLocked) {
            if (!this.footerLoading) {
                ScrollAnimator.animateScroll(this, 0, this.scrollBackTime);
            }
        } else {
            ScrollAnimator.animateScrollWithEnd(this, this.footerContainer.getMeasuredHeight(), this.scrollBackTime, new AnimatorListenerAdapter() {
                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public void onAnimationEnd(Animator animator) {
                    RecyclerViewPullLayout.this.triggerLoadMore();
                }
            });
        }
    }

    /**
     * The footer container is created here but added only in onFinishInflate, after the
     * RecyclerView, so the child order is header, list, footer.
     */
    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        setOnScrollChangeListener(new ScrollChangeListener());
        this.headerContainer = new FrameLayout(getContext());
        addView(this.headerContainer);
        this.footerContainer = new FrameLayout(getContext());
    }

    private void readAttributes(Context context, AttributeSet attributeSet, int i) {
        // Each current field value is passed as the fallback, so attributes missing from the XML
        // keep the defaults.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RecyclerViewPullLayout, i, 0);
        try {
            this.maxPullHeight = obtainStyledAttributes.getDimensionPixelSize(R.styleable.RecyclerViewPullLayout_maxPullHeight, this.maxPullHeight);
            this.scrollBackTime = obtainStyledAttributes.getInt(R.styleable.RecyclerViewPullLayout_scrollBackTime, this.scrollBackTime);
            this.startHeight = obtainStyledAttributes.getDimensionPixelSize(R.styleable.RecyclerViewPullLayout_startHeight, this.startHeight);
            this.pullDownEnabled = obtainStyledAttributes.getBoolean(R.styleable.RecyclerViewPullLayout_pullDownEnable, this.pullDownEnabled);
            this.pullUpEnabled = obtainStyledAttributes.getBoolean(R.styleable.RecyclerViewPullLayout_pullUpEnable, this.pullUpEnabled);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    private boolean isAtBottom() {
        // canScrollVertically(1) is false once the list cannot move further down, i.e. its end is
        // showing.
        return !this.recyclerView.canScrollVertically(1);
    }

    private boolean isAtTop() {
        // canScrollVertically(-1) is false once the list cannot move further up, i.e. its start is
        // showing.
        return !this.recyclerView.canScrollVertically(-1);
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The height is forced to MATCH_PARENT whatever the XML sets, and nested scrolling is
        // switched on for the list so its scroll events reach this layout.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(layoutParams);
        this.recyclerView.setNestedScrollingEnabled(true);
        this.parentGroup = (ViewGroup) getParent();
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator is static shared state, so this stops whichever pull animation is running.
        ScrollAnimator.cancelAnimation();
    }

    @Override // android.widget.LinearLayout, android.view.ViewGroup, android.view.View
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 is already the header container here, so more than two children means more than
        // one inflated child, and child 1 must be the RecyclerView.
        if (getChildCount() > 2) {
            throw new IllegalStateException("RecyclerViewPullLayout can host only one direct child");
        } else if (getChildAt(1) instanceof RecyclerView) {
            this.recyclerView = (RecyclerView) getChildAt(1);
            this.recyclerView.addOnScrollListener(new ScrollStateListener());
            addView(this.footerContainer);
        } else {
            throw new IllegalStateException("RecyclerViewPullLayout can host only one direct child that is RecyclerView");
        }
    }

    @Override // android.widget.LinearLayout, android.view.View
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Replaces the linear placement: the header sits above the top at negative y and the
        // footer below the bottom, so both stay hidden until scrollY moves, and the list fills the
        // full height.
        if (changed) {
            this.headerContainer.layout(left, -this.headerContainer.getMeasuredHeight(), right, 0);
            this.recyclerView.layout(left, 0, right, getMeasuredHeight());
            this.footerContainer.layout(left, getMeasuredHeight(), right, getMeasuredHeight() + this.footerContainer.getMeasuredHeight());
        }
    }

    @Override // android.widget.LinearLayout, android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        HeaderView headerView = this.header;
        if (headerView != null) {
            // Each container is measured from the supplied indicator view's measured height; that
            // height is the open position settleHeader and settleFooter scroll to.
            this.headerContainer.measure(widthMeasureSpec, headerView.getView().getMeasuredHeight());
        }
        FooterView footerView = this.footer;
        if (footerView != null) {
            this.footerContainer.measure(widthMeasureSpec, footerView.getView().getMeasuredHeight());
        }
    }

    @Override
    public boolean onNestedFling(View view, float velocityX, float velocityY, boolean consumed) {
        ViewGroup viewGroup = this.parentGroup;
        if (viewGroup != null) {
            viewGroup.onNestedFling(view, velocityX, velocityY, consumed);
        }
        // A fling is tracked only when the list was scrolling on its own; a fling that starts
        // while pulling is consumed in onNestedPreFling instead.
        this.flinging = this.dyZero;
        this.lastFlingVelocity = (int) velocityY;
        return super.onNestedFling(view, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View view, float velocityX, float velocityY) {
        // Returning true consumes the fling, so the list does not fling after a scroll that
        // overflowed into a pull.
        return !this.dyZero || super.onNestedPreFling(view, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(View view, int dx, int dy, int[] consumed) {
        ViewGroup viewGroup = this.parentGroup;
        if (viewGroup != null) {
            viewGroup.onNestedPreScroll(view, dx, dy, consumed);
        }
        int scrollY = getScrollY();
        // consumed[1] holds the y value, so shorter arrays are ignored; only the dy left over
        // after the parent's share is used here.
        if (consumed.length < 2) {
            return;
        }
        // Only a move back toward scrollY 0 is taken here; opening a pull happens in
        // onNestedScroll.
        if (dy - consumed[1] < 0 && scrollY > 0) {
            scrollBackDown(scrollY, dy - consumed[1], consumed);
        } else if (dy - consumed[1] > 0 && scrollY < 0) {
            scrollBackUp(scrollY, dy - consumed[1], consumed);
        }
    }

    @Override
    public void onNestedScroll(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        ViewGroup viewGroup = this.parentGroup;
        if (viewGroup != null) {
            viewGroup.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }
        // dyUnconsumed is the dy the child could not use.
        this.dyZero = dyUnconsumed == 0;
        // Pulls only at an enabled edge: negative leftover at the top opens the header, positive
        // leftover at the bottom opens the footer, and any other case returns. For example,
        // dyUnconsumed -30 at the top moves scrollY by -30, within the clamp in scrollTo.
        if ((!this.pullDownEnabled || dyUnconsumed >= 0 || !isAtTop()) && (!this.pullUpEnabled || dyUnconsumed <= 0 || !isAtBottom())) {
            return;
        }
        scrollBy(0, dyUnconsumed);
    }

    @Override // android.view.ViewGroup
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // A new touch stops a running spring-back or open animation so the pull can be grabbed
        // mid-way, and it resets the fling flag.
        if (!(this.header == null && this.footer == null)) {
            ScrollAnimator.cancelAnimation();
        }
        this.flinging = false;
        ViewGroup viewGroup = this.parentGroup;
        if (viewGroup != null) {
            viewGroup.onStartNestedScroll(child, target, nestedScrollAxes);
        }
        // 2 is the vertical axis flag, so only vertical nested scrolls are accepted.
        return (nestedScrollAxes & 2) != 0;
    }

    @Override
    public void onStopNestedScroll(View view) {
        ViewGroup viewGroup = this.parentGroup;
        if (viewGroup != null) {
            viewGroup.onStopNestedScroll(view);
        }
        // During a tracked fling, settling waits for ScrollStateListener to see the list go idle.
        if (!this.flinging) {
            settleScroll();
        }
    }

    @Override // android.view.View
    public void scrollTo(int x, int y) {
        // scrollBy and ScrollAnimator updates also pass through here, so every scroll is clamped:
        // with maxPullHeight 400, a request for -500 becomes -400.
        int maxHeight = this.maxPullHeight;
        if (y < (-maxHeight)) {
            y = -maxHeight;
        } else if (y > maxHeight) {
            y = maxHeight;
        }
        super.scrollTo(x, y);
    }

    public void setMaxPullHeight(int maxPullHeight) {
        this.maxPullHeight = maxPullHeight;
    }

    // The given listener is not kept; pull callbacks are not delivered.
    public void setOnPullListener(PullListener pullListener) {
    }

    public void setPullDownEnable(boolean enabled) {
        this.pullDownEnabled = enabled;
    }

    public void setPullUpEnable(boolean enabled) {
        this.pullUpEnabled = enabled;
    }

    public void setScrollBackTime(int scrollBackTime) {
        this.scrollBackTime = scrollBackTime;
    }

    public void setStartHeight(int startHeight) {
        this.startHeight = startHeight;
    }

    public void triggerLoadMore() {
        // The footerLoading flag makes this start at most one load until finishLoadMore clears it.
        if (this.pullUpEnabled) {
            FooterView footerView = this.footer;
            if (footerView != null && !this.footerLoading) {
                this.footerLoading = true;
                this.loadCount++;
                footerView.onStart();
                PullListener listener = this.pullListener;
                if (listener != null) {
                    listener.onLoadMore(this.loadCount);
                    throw null;
                }
            }
        }
    }

    /**
     * Ends the load that a footer pull started: the footer springs back and the next pull can load
     * more.
     */
    public void finishLoadMore() {
        this.footerLoading = false;
        ScrollAnimator.animateScroll(this, 0, this.scrollBackTime);
    }

    /**
     * Ends the refresh that a header pull started: the header springs back and the next pull can
     * refresh again.
     */
    public void finishRefresh() {
        this.headerRefreshing = false;
        ScrollAnimator.animateScroll(this, 0, this.scrollBackTime);
    }

    private class ScrollStateListener extends RecyclerView.OnScrollListener {
        private ScrollStateListener() {
        }

        @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Acts only when a tracked fling ends with the list idle (state 0); the fling
            // direction and the edge reached decide whether to overshoot into the header or the
            // footer.
            if (RecyclerViewPullLayout.this.flinging && newState == 0) {
                int targetScrollY = 0;
                AnimatorListenerAdapter listener = null;
                if (RecyclerViewPullLayout.this.pullDownEnabled && RecyclerViewPullLayout.this.lastFlingVelocity < 0 && RecyclerViewPullLayout.this.isAtTop()) {
                    // Overshoots to twice startHeight over half the back time, e.g. startHeight
                    // 200 and time 500 give -400 over 250 ms. settleScroll then judges it as a
                    // released pull, so it opens unless maxPullHeight clamps it to startHeight or
                    // less or a load is running.
                    int overshoot = -(RecyclerViewPullLayout.this.startHeight << 1);
                    int duration = RecyclerViewPullLayout.this.scrollBackTime >> 1;
                    listener = new AnimatorListenerAdapter() {
                        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                        public void onAnimationEnd(Animator animator) {
                            RecyclerViewPullLayout.this.settleScroll();
                        }
                    };
                    targetScrollY = overshoot;
                    // newState is reused to carry the animation duration.
                    newState = duration;
                } else if (!RecyclerViewPullLayout.this.pullUpEnabled || RecyclerViewPullLayout.this.lastFlingVelocity <= 0 || !RecyclerViewPullLayout.this.isAtBottom()) {
                    return;
                } else {
                    int overshoot = RecyclerViewPullLayout.this.startHeight << 1;
                    int duration = RecyclerViewPullLayout.this.scrollBackTime >> 1;
                    listener = new AnimatorListenerAdapter() {
                        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                        public void onAnimationEnd(Animator animator) {
                            RecyclerViewPullLayout.this.settleScroll();
                        }
                    };
                    targetScrollY = overshoot;
                    newState = duration;
                }
                ScrollAnimator.animateScrollWithEnd(RecyclerViewPullLayout.this, targetScrollY, newState, listener);
            }
        }
    }

    public static class PullListener {
        public void onLoadMore(int loadCount) {
            throw null;
        }

        public void onRefresh() {
            throw null;
        }
    }

    public interface FooterView extends PullView {
        void onFooterScroll(int distance, int startHeight);
    }

    public interface HeaderView extends PullView {
        void onHeaderScroll(int distance, int startHeight);
    }

    /**
     * A null view is ignored; a new view replaces the container's previous content.
     */
    public void setFooterView(FooterView footerView) {
        if (footerView != null) {
            this.footerContainer.removeAllViewsInLayout();
            this.footerContainer.addView(footerView.getView());
            this.footer = footerView;
        }
    }

    public void setHeaderView(HeaderView headerView) {
        if (headerView != null) {
            this.headerContainer.removeAllViewsInLayout();
            this.headerContainer.addView(headerView.getView());
            this.header = headerView;
        }
    }

    private void triggerRefresh() {
        // A refresh needs pull-down enabled, a header, and no refresh already running; it resets
        // loadCount so load numbering restarts.
        if (!this.pullDownEnabled || this.header == null || this.headerRefreshing) {
            return;
        }
        this.loadCount = 0;
        this.headerRefreshing = true;
        this.header.onStart();
        PullListener listener = this.pullListener;
        if (listener != null) {
            listener.onRefresh();
            throw null;
        }
    }

    private class ScrollChangeListener implements View.OnScrollChangeListener {
        private ScrollChangeListener() {
        }

        @Override // android.view.View.OnScrollChangeListener
        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Reports the visible pull distance as a positive number together with startHeight, so
            // an indicator can show progress toward the threshold; updates stop while its refresh
            // or load runs.
            if (scrollY < 0) {
                if (RecyclerViewPullLayout.this.header != null && !RecyclerViewPullLayout.this.headerRefreshing) {
                    RecyclerViewPullLayout.this.header.onHeaderScroll(-scrollY, RecyclerViewPullLayout.this.startHeight);
                }
            } else if (scrollY > 0 && RecyclerViewPullLayout.this.footer != null && !RecyclerViewPullLayout.this.footerLoading && !RecyclerViewPullLayout.this.footerLocked) {
                RecyclerViewPullLayout.this.footer.onFooterScroll(scrollY, RecyclerViewPullLayout.this.startHeight);
            }
        }
    }
}
