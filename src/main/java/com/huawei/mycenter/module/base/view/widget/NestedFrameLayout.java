/*
 * Coordinates a header at child index 0 and a RecyclerView at index 1 by scrolling the whole frame
 * through its own scrollY. initLayout sizes the header from its ll_medals_head view.
 * adjustRecyclerLayout then places the list below the header and makes the frame visible, and the
 * settings observer runs that step again. As a nested-scrolling parent, onNestedPreScroll sends
 * each drag to consumeScroll, which moves the frame between 0 and headHeight - overSize -
 * toolbarHeight before the list scrolls. Past the bottom, drags move the frame at one third speed,
 * and stopNestedScroll animates it back. Flings and snap-backs run on the OverScroller in
 * computeScroll, and position changes are reported to the IntPairListener as (scrollY, furthest
 * stop).
 */
package com.huawei.mycenter.module.base.view.widget;

import unnamed.DisplayUtil;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.StatusBarUtil;

import unnamed.IntPairListener;
import unnamed.MyCenterLog;

/**
 * 可以嵌套的FrameLayout,与NestedHeadView、RecyclerView配合滑动；
 * 1.NestedFrameLayout.headHeight，初始值为0，直到调用adjustHeadLayout()才有值；
 * 2.NestedFrameLayout的滑动效果，依靠其getScrollY()偏移量实现的；而滑动偏移量getScrollY()的值，
 * 依靠NestedFrameLayout.scrollBy(int x, int y)来实现；所以，尽量避免用系统的滑动方法，改变NestedFrameLayout
 * 的getScrollY()偏移量数值，否则会滑动方向错乱或幅度不一致；而要使用NestedFrameLayout.scrollBy(int x, int y)
 */
public class NestedFrameLayout extends FrameLayout {
    private static final String TAG = "NestedFrameLayout";

    private OverScroller scroller;

    /**
     * Height left visible at the top when the frame is scrolled to its furthest stop: 48dp, plus
     * the status bar height when the context is an Activity that is not in multi-window mode.
     */
    private int toolbarHeight;

    /**
     * Stays 0 until the header's post runnable measures it, so every stop computed from it is
     * wrong until initLayout has run.
     */
    private int headHeight;

    /**
     * True when the frame consumed the last pre-scroll; onNestedPreFling uses it to decide whether
     * the frame or the list handles the fling.
     */
    private boolean scrollingNested = false;

    /**
     * True while the frame is pulled past its bottom stop at one third speed; drags and flings are
     * handled differently until it clears.
     */
    private boolean resisting = false;

    /**
     * Refreshed from the scroller on every computeScroll. While true, drags are swallowed and
     * flings are ignored.
     */
    private boolean animating = false;

    /**
     * Updated only by the list's scroll listener. It starts true, so the frame can be pulled back
     * down before the list has ever scrolled.
     */
    private boolean atTop = true;

    private boolean atBottom;

    /**
     * Amount by which the list overlaps the header; both the list's top margin and the lowest
     * scroll stop are headHeight - overSize.
     */
    private int overSize;

    private RecyclerView.OnScrollListener recyclerScrollListener;

    private IntPairListener scrollChangeListener;

    /**
     * 监听导航栏设置变化
     */
    private ContentObserver settingsObserver = new ContentObserver(new Handler()) {

        @Override
        public void onChange(boolean selfChange) {
            MyCenterLog.info(TAG, "ContentObserver.onChange, onChange", false);
            // Runs adjustRecyclerLayout again, so the list's height is recomputed from the frame's
            // current height.
            adjustRecyclerLayout();
        }
    };

    public NestedFrameLayout(Context context) {
        this(context, null);
    }

    public NestedFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        MyCenterLog.info(TAG, "init NestedFrameLayout.", false);
        scroller = new OverScroller(context);
        toolbarHeight = DisplayUtil.dpToPx(context, 48.0F);
        // Only an Activity context outside multi-window mode adds the status bar height.
        if (context instanceof Activity && !((Activity) context).isInMultiWindowMode()) {
            toolbarHeight += StatusBarUtil.getStatusBarHeight(context);
        }
        MyCenterLog.info(TAG, "ToolbarHeight is :" + toolbarHeight, false);
        recyclerScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false once the list is at its top, and
                // canScrollVertically(1) is false once it is at its bottom.
                atTop = !recyclerView.canScrollVertically(-1);
                atBottom = !recyclerView.canScrollVertically(1);
            }
        };
        // A failed registration is only logged, and the observer then never fires.
        try {
            // 监听导航栏设置变化
            context.getContentResolver().registerContentObserver(Settings.Global.getUriFor("navigationbar_is_min"),
                    false, settingsObserver);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "registerContentObserver failed...");
        }
    }

    /**
     * Moves the frame back toward its stop at lowestY - toolbarHeight at one third of the drag,
     * and never beyond that stop. Example: lowestY 500 and toolbarHeight 100 give a stop of 400.
     * With curY 410, maxOffsetY is 10. A drag of dy -60 would move 20, so it is clipped to -10 and
     * lands on the stop. The whole dy is marked consumed, so the list does not move.
     */
    private boolean pullResistance(int dy, int curY, int lowestY, int[] consumed) {
        int offsetY = dy / 3;
        int maxOffsetY = curY - lowestY + toolbarHeight;

        if (Math.abs(dy) / 3 > maxOffsetY) {
            offsetY = -maxOffsetY;
        }

        if (offsetY != 0) {
            scrollBy(0, offsetY);
            consumed[1] = dy;
            resisting = true;
            return true;
        }

        // Integer division makes offsetY 0 for drags under 3 px. Resistance ends only when such a
        // drag arrives with the frame exactly at the stop.
        if (curY == lowestY - toolbarHeight) {
            resisting = false;
            MyCenterLog.info(TAG, "exit resistance pulling.", false);
        }

        return false;
    }

    private boolean consumeScroll(int dy, int[] consumed) {
        int scrollY = getScrollY();
        int lowestScrollY = headHeight - overSize;

        // 手指向上滑动时，视图最多滑动到低点（除去空出的toolbar（toolbarHeight），保证Toolbar正常显示）
        if (dy > 0 && scrollY <= lowestScrollY - toolbarHeight) {
            int remainingDistance = lowestScrollY - scrollY - toolbarHeight;
            dy = dy > remainingDistance ? remainingDistance : dy;

            if (dy != 0) {
                scrollBy(0, dy);
                consumed[1] = dy;
                if (scrollChangeListener != null) {
                    scrollChangeListener.onIntPairChanged(getScrollY(), lowestScrollY - toolbarHeight);
                }
                return true;
            }

            // 手指向下滑动时，阻尼状态下滑动距离/3，RecyclerView滑动到顶部时视图回滚
        } else if (dy <= 0) {
            // Finger moving down: during resistance the frame returns toward its stop. Otherwise
            // the frame scrolls back only once the list is at its top. Example: with scrollY 40,
            // dy -100 is clipped to -40, so the frame stops at 0.
            if (resisting) {
                return pullResistance(dy, scrollY, lowestScrollY, consumed);
            } else if (atTop && scrollY >= 0) {
                int maxOffsetY = scrollY;
                if (Math.abs(dy) > maxOffsetY) {
                    dy = -maxOffsetY;
                }

                if (dy != 0) {
                    scrollBy(0, dy);
                    consumed[1] = dy;
                    if (scrollChangeListener != null) {
                        scrollChangeListener.onIntPairChanged(getScrollY(), lowestScrollY - toolbarHeight);
                    }
                    return true;
                }
            }
        }

        return false;
    }

    private void adjustRecyclerLayout() {
        // Acts only when child 1 is a RecyclerView. The scroll listener is removed right away and
        // added back in the layout callback, so repeated calls never attach it twice.
        View view = getChildAt(1);
        if (view instanceof RecyclerView) {
            // 添加ViewTree监听，等待布局完成后再调整
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The callback removes itself, so each call adjusts the layout once.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (recyclerScrollListener != null) {
                        ((RecyclerView) view).addOnScrollListener(recyclerScrollListener);
                    }
                    FrameLayout.LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                    // The list starts where the lowest stop lands. Its height of frame height
                    // minus toolbarHeight makes it fill the area below the toolbar when the frame
                    // sits at that stop.
                    layoutParams.topMargin = headHeight - overSize;
                    if (view.getContext() != null) {
                        layoutParams.height = getHeight() - toolbarHeight;
                    } else {
                        MyCenterLog.info(TAG, "setRvLayoutParams, context is null", false);
                    }
                    view.setLayoutParams(layoutParams);
                    // The frame is made visible only after the list has been positioned.
                    setVisibility(VISIBLE);
                }
            });
            ((RecyclerView) view).removeOnScrollListener(recyclerScrollListener);
        }
    }

    private void adjustHeadLayout() {
        // Needs exactly two children; with any other count headHeight stays 0.
        if (getChildCount() == 2) {
            View view = getChildAt(0);
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // post defers reading the height until the current layout pass has finished.
                    // The header must contain ll_medals_head, or the lookup yields null.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            headHeight = view.findViewById(R.id.ll_medals_head).getHeight();
                            FrameLayout.LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                            layoutParams.height = headHeight;
                            view.setLayoutParams(layoutParams);
                            // The list is placed only after headHeight is known, because its top
                            // margin depends on it.
                            adjustRecyclerLayout();
                        }
                    });
                }
            });
        }
    }

    private void scrollToBottom() {
        int lowestScrollY = headHeight - overSize;
        int scrollY = getScrollY();

        // Animates from scrollY to headHeight - overSize - toolbarHeight. From a resistance
        // position beyond the stop, the distance is negative and the frame scrolls back.
        scroller.startScroll(0, scrollY, 0, lowestScrollY - scrollY - toolbarHeight);
        invalidate();
    }

    private void fling(int velocityY) {
        // Positive velocity, finger moving up, snaps the frame to its bottom stop; any other
        // velocity snaps it to the top.
        if (velocityY > 0) {
            scrollToBottom();
        } else {
            scrollToTop();
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Becomes false once the animation ends, which stops the invalidate loop below.
        animating = scroller.computeScrollOffset();
        if (animating) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
            if (scrollChangeListener != null) {
                int lowestScrollY = headHeight - overSize;
                scrollChangeListener.onIntPairChanged(getScrollY(), lowestScrollY - toolbarHeight);
            }
        }
    }

    public void initLayout() {
        adjustHeadLayout();
    }

    /**
     * The observer stays registered until this is called. The field is then set to null, so later
     * calls skip unregistering.
     */
    public void unregisterSettingsObserver() {
        if (getContext() != null && getContext().getContentResolver() != null && settingsObserver != null) {
            try {
                getContext().getContentResolver().unregisterContentObserver(settingsObserver);
            } catch (Exception e) {
                MyCenterLog.error(TAG, "unregisterContentObserver failed...");
            }
            settingsObserver = null;
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // During resistance or an animation the fling is reported as consumed and nothing else
        // happens. If the frame consumed the last drag, the frame snaps and only a fifth of the
        // velocity is passed on.
        if (!resisting && !animating) {
            if (scrollingNested) {
                fling((int) velocityY);
                return super.onNestedPreFling(target, velocityX, velocityY / 5);
            } else {
                return super.onNestedPreFling(target, velocityX, velocityY);
            }
        } else {
            return true;
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
        // While the scroller runs, the whole drag is swallowed so the list does not move.
        if (animating) {
            consumed[1] = dy;
            return;
        }

        scrollingNested = consumeScroll(dy, consumed);
        // Resistance begins when the frame did not take the drag, the list is at its bottom and
        // the finger moves up. The frame moves a third of dy past its stop, and consumed is left
        // unchanged for this step.
        if (!scrollingNested && target instanceof RecyclerView && atBottom && dy > 0) {
            int distance = dy / 3;
            scrollBy(0, distance);
            resisting = true;
            MyCenterLog.info(TAG, "The resistance is pulling.", false);
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Accepts any nested scroll that includes the vertical axis.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void stopNestedScroll() {
        super.stopNestedScroll();
        // Releasing the finger during resistance animates the frame back to its bottom stop.
        if (resisting) {
            resisting = false;
            MyCenterLog.info(TAG, "auto scroll to the bottom is complete.", false);
            scrollToBottom();
        }
    }

    public void scrollToTop() {
        int scrollY = getScrollY();

        // Animates scrollY back to 0.
        scroller.startScroll(0, scrollY, 0, -scrollY);
        invalidate();
    }

    public void setOnScrollChangeListener(IntPairListener listener) {
        scrollChangeListener = listener;
    }

    public void setOverSize(int overSize) {
        MyCenterLog.info(TAG, "overSize is :" + overSize, false);
        this.overSize = overSize;
    }
}
