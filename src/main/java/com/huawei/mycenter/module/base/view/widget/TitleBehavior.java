/*
 * An AppBarLayout behaviour that moves the bar between two offsets with a 200 ms animation instead
 * of following the scroll, scaling the txt_title view as it goes. onNestedPreScroll keeps a weak
 * reference to the scrolling child. onNestedScroll uses the consumed dy and the title's minimum
 * height to decide through checkExpand or checkCollapse whether to animate, and animateIfNeeded
 * then starts at most one animation. One ValueAnimator is created and reused: its update listener
 * sets the bar offset and the title scale, and its end listener stores savedOffset and stops fling
 * scrolling. needAnimate, isAnimating and savedOffset together stop animations from starting
 * mid-run or repeating at the same scroll position.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.R;
import com.huawei.mycenter.util.LanguageUtil;

import java.lang.ref.WeakReference;

import unnamed.AnimUtils;

public class TitleBehavior extends AppBarLayout.Behavior {

    private ValueAnimator animator;
    private float fromScale;
    private float toScale;
    private float startScale;
    private float scaleRatio;
    private WeakReference<View> nestedScrollView;
    private boolean needAnimate;
    private boolean isAnimating;
    private int savedOffset;
    private TitleAnimationListener animationListener;

    public TitleBehavior() {
    }

    public TitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void startTitleAnimation(final AppBarLayout layout, final View child, final int[] offsets,
                                     final float[] titleSizes) {
        // Needs exactly a start size and an end size; anything else returns without animating.
        if (titleSizes.length != 2) {
            return;
        }

        fromScale = titleSizes[0];
        toScale = titleSizes[1];
        // A start size of zero also returns without animating.
        if (Math.abs(fromScale - 0F) < 1e-6F) {
            return;
        }
        // For example, sizes 30 and 20 give a ratio of 20/30, about 0.667, so the title scales by
        // about 0.333 over one run.
        scaleRatio = Math.min(fromScale, toScale) / Math.max(fromScale, toScale);

        if (animator == null) {
            // The animator and its listeners are built only on the first call, so they keep the
            // layout and child from that call; later calls with other views still update the first
            // ones.
            animator = new ValueAnimator();
            animator.setInterpolator(AnimUtils.INTERPOLATOR);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float currentValue = animation.getAnimatedFraction();
                    TextView tv = layout.findViewById(R.id.txt_title);

                    float scaleSize;
                    if (fromScale > toScale) {
                        // Going from 30 to 20 with startScale 1, the fraction 0→1 takes the scale
                        // from 1 down to about 0.667; the other branch takes 0.667 back up to 1.
                        scaleSize = startScale - currentValue * (1.0F - scaleRatio);
                    } else {
                        scaleSize = startScale + currentValue * (1.0F - scaleRatio);
                    }

                    // The pivot is the leading edge, the right edge in RTL layouts, so the text
                    // shrinks toward its start.
                    tv.setPivotX(LanguageUtil.isRtlLayout() ? tv.getWidth() : 0);
                    tv.setScaleX(scaleSize);
                    tv.setScaleY(scaleSize);
                    setOffsetClamped((int) animation.getAnimatedValue());
                    if (animationListener != null) {
                        // textOffset is the integer size difference, so 10 when shrinking from 30
                        // to 20 and -10 when growing back.
                        animationListener.onTitleAnimate(animation, (int) (fromScale - toScale));
                    }
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    isAnimating = true;
                    TextView tv = layout.findViewById(R.id.txt_title);
                    // The current scale is captured at start so that each run continues from where
                    // the previous one left the title.
                    startScale = tv.getScaleX();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isAnimating = false;
                    // Remembers where the content stood at the end, so checkExpand and
                    // checkCollapse can skip repeats within 5px of it.
                    savedOffset = getScrollOffset(child);
                    if (nestedScrollView != null) {
                        View currentChild = nestedScrollView.get();
                        if (currentChild != null) {
                            stopNestedScroll(currentChild);
                        }
                    }
                }
            });
        }
        animator.setDuration(200);
        animator.setIntValues(offsets);
        animator.start();
    }

    private void animateIfNeeded(AppBarLayout child, View recyclerView, int[] offsets, float[] fontSizes) {
        if (isAnimating) {
            return;
        }

        if (needAnimate) {
            // Clearing the flag after starting means one scroll decision produces a single run.
            startTitleAnimation(child, recyclerView, offsets, fontSizes);
            needAnimate = false;
        }
    }

    private int getScrollOffset(View view) {
        // A RecyclerView's offset is estimated as height × position − top, which assumes equal
        // item heights; for example, position 3, height 100 and top −40 give 340. The cast
        // requires a LinearLayoutManager, and other views use getScrollY().
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (manager != null) {
                int position = manager.findFirstVisibleItemPosition();
                View item = manager.findViewByPosition(position);
                if (item != null) {
                    int top = item.getTop();
                    int height = item.getHeight();
                    return height * position - top;
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        }
        return view.getScrollY();
    }

    private void updateAnimationState(int dy, AppBarLayout child, View view, int layoutMinHeight) {
        // Positive dy goes to checkExpand, which arms the animation that moves the bar up; zero or
        // negative dy goes to checkCollapse.
        if (dy > 0) {
            checkExpand(child, view, layoutMinHeight);
        } else {
            checkCollapse(child, view, layoutMinHeight);
        }
    }

    private void checkCollapse(AppBarLayout child, View view, int layoutMinHeight) {
        // This arms only when the bar is already shifted up (top < 0) and the content offset is
        // below 0.8 × min height; with a minimum of 100px, an offset of 70 qualifies and 85 does
        // not.
        needAnimate = child.getTop() < 0 && getScrollOffset(view) < layoutMinHeight * 0.8F && !isAnimating;

        // 如果距离上次动画结束的位置偏差在阈值内，则不再重复动画
        if (savedOffset != 0) {
            // A savedOffset of 0 means no earlier run, so this check is skipped; otherwise the
            // offset must have moved more than 5px since then.
            int childOffset = Math.abs(savedOffset - getScrollOffset(view));
            needAnimate = needAnimate && childOffset > 5F;
        }
    }

    private void checkExpand(AppBarLayout child, View view, int layoutMinHeight) {
        // This arms only when the bar is fully down (top ≥ 0) and the content offset has reached
        // 1.2 × min height, for example 120px for a 100px minimum.
        needAnimate = child.getTop() >= 0 && getScrollOffset(view) >= layoutMinHeight * 1.2F && !isAnimating;

        // 如果距离上次动画结束的位置偏差在阈值内，则不再重复动画
        if (savedOffset != 0) {
            int childOffset = Math.abs(savedOffset - getScrollOffset(view));
            needAnimate = needAnimate && childOffset > 5F;
        }
    }

    private int setOffsetClamped(int offset) {
        // With the full int range as bounds, clamping has no effect; the offset is applied
        // whenever it differs, and the return value is the old offset minus the new one.
        return setTopAndBottomOffsetClamped(offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    private int setTopAndBottomOffsetClamped(int topBottomOffset, int minOffset, int maxOffset) {
        int curOffset = getTopAndBottomOffset();
        if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset) {
            topBottomOffset = MathUtils.clamp(topBottomOffset, minOffset, maxOffset);
            if (curOffset != topBottomOffset) {
                setTopAndBottomOffset(topBottomOffset);
                return curOffset - topBottomOffset;
            }
        }

        return 0;
    }

    private void stopNestedScroll(View currentChild) {
        // Ends the child's non-touch (fling) nested scroll.
        if (!isAnimating) {
            ViewCompat.stopNestedScroll(currentChild, ViewCompat.TYPE_NON_TOUCH);
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // super is not called, so the base behaviour's touch dragging of the bar never runs and
        // every touch on it is consumed.
        return true;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View current, int dx, int dy, int[] consumed, int type) {
        // Only the target view is remembered; super is not called, so the base behaviour consumes
        // no pre-scroll.
        nestedScrollView = new WeakReference<>(current);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Scrolls that consumed no vertical distance cannot change the decision and are ignored.
        if (dyConsumed == 0) {
            return;
        }
        View titleView = child.findViewById(R.id.txt_title);
        // The title's minimum height serves as the distance the bar travels and as the basis for
        // the 0.8 and 1.2 thresholds.
        int layoutMinHeight = titleView.getMinimumHeight();
        updateAnimationState(dyConsumed, child, view, layoutMinHeight);
        if (dyConsumed > 0) {
            // Moves the bar from 0 to −min and shrinks the title's 30-to-20 scale.
            animateIfNeeded(child, view, new int[] {0, -layoutMinHeight}, new float[] {30F, 20F});
        } else {
            // The reverse: moves the bar from −min back to 0 and grows the title back.
            animateIfNeeded(child, view, new int[] {-layoutMinHeight, 0}, new float[] {20F, 30F});
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
    }

    public interface TitleAnimationListener {
        void onTitleAnimate(ValueAnimator animation, int textOffset);
    }
}
