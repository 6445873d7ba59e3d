/*
 * Base for floating-button behaviors that react to vertical nested scrolling inside a
 * CoordinatorLayout. Each pre-scroll goes to the subclass hook hideFab when dy is positive and to
 * showFab otherwise, after an optional check on the first child's app bar. Subclasses pass this
 * behavior as the listener of their fades, which sets and clears the animating flag. While a fade
 * runs, the show path is skipped.
 */
package com.huawei.mycenter.community.behaivor;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;

public abstract class PublishAndTopBaseBehavior extends FloatingActionButton.Behavior implements Animator.AnimatorListener {
    private boolean animating;

    PublishAndTopBaseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        // Only a purely vertical axis is accepted; horizontal or combined axes return false, so no
        // pre-scroll calls follow for that scroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        if (coordinatorLayout.getChildAt(0) instanceof ExpandAppBarLayout) {
            ExpandAppBarLayout expandAppBarLayout = (ExpandAppBarLayout) coordinatorLayout.getChildAt(0);
            int distance = Math.abs(expandAppBarLayout.getVerticalOffset());
            // Uses the integer half of the app bar range: with a range of 400 and an offset of
            // -150, distance 150 is below 200 and the scroll is ignored, while at -250 it goes
            // through. With no ExpandAppBarLayout as first child, every scroll goes through.
            if (distance < expandAppBarLayout.getTotalScrollRange() / 2) {
                return;
            }
        }
        // A dy of 0 falls to the upward branch.
        if (dy > 0) {
            handleScrollDown(child);
        } else {
            handleScrollUp(child);
        }
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    private void handleScrollDown(FloatingActionButton fab) {
        hideFab(fab);
    }

    private void handleScrollUp(FloatingActionButton fab) {
        // Only showing is blocked during a fade; hiding always goes through.
        if (animating) {
            return;
        }
        showFab(fab);
    }

    protected abstract void hideFab(FloatingActionButton child);

    protected abstract void showFab(FloatingActionButton child);

    @Override
    public void onAnimationStart(Animator animation) {
        animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
