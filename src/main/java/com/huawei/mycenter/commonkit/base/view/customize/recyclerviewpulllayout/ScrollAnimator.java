/*
 * Drives a view's scrollY with a decelerating integer animation. A single static animator is
 * shared by every caller, so starting one animation cancels the previous one, whichever view it
 * was moving. The update listener calls scrollTo on each frame, and an optional listener can react
 * to the end.
 */
package com.huawei.mycenter.commonkit.base.view.customize.recyclerviewpulllayout;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ScrollAnimator {
    private static volatile ValueAnimator animator;

    private static class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private View view;

        ScrollUpdateListener(View view) {
            this.view = view;
        }

        @Override // android.animation.ValueAnimator.AnimatorUpdateListener
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            this.view.scrollTo(0, ((Integer) valueAnimator.getAnimatedValue()).intValue());
        }
    }

    public static void cancelAnimation() {
        // The field is cleared before cancel, and cancel runs before the listeners are removed, so
        // an end listener of a running animation still receives onAnimationEnd.
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            animator = null;
            valueAnimator.cancel();
            valueAnimator.removeAllListeners();
            valueAnimator.removeAllUpdateListeners();
        }
    }

    public static void startAnimation(int fromScrollY, int toScrollY, int duration, ValueAnimator.AnimatorUpdateListener animatorUpdateListener, Animator.AnimatorListener animatorListener) {
        cancelAnimation();
        animator = ValueAnimator.ofInt(fromScrollY, toScrollY);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animatorUpdateListener);
        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        animator.setDuration((long) duration);
        animator.start();
    }

    public static void animateScroll(View view, int toScrollY, int duration) {
        // The animation starts from the view's current scrollY, and the duration is in
        // milliseconds.
        startAnimation(view.getScrollY(), toScrollY, duration, new ScrollUpdateListener(view), null);
    }

    public static void animateScrollWithEnd(View view, int toScrollY, int duration, Animator.AnimatorListener animatorListener) {
        startAnimation(view.getScrollY(), toScrollY, duration, new ScrollUpdateListener(view), animatorListener);
    }
}
