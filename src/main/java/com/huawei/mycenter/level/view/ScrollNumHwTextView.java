/*
 * Counts a text view's number up from a start value to an end value over two seconds, showing each
 * in-between integer formatted through NumberFormatUtil. setNumber drives it: it animates when the
 * end is not below the start, and otherwise shows the end value at once after stopping any running
 * count.
 */
package com.huawei.mycenter.level.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public class ScrollNumHwTextView extends HwTextView {
    private int startValue = 0;
    private int endValue;
    private ValueAnimator animator;

    public ScrollNumHwTextView(Context context) {
        super(context);
    }

    public ScrollNumHwTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollNumHwTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Equal values count as an increase, so setNumber(5, 5) still starts an animation, which stays
     * at 5 for its whole run.
     */
    private boolean isIncrease(int pre, int cur) {
        return cur >= pre;
    }

    private void startScroll() {
        // A running count is cancelled before a new animator replaces it, so two animators never
        // write text at the same time.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(startValue, endValue);
        animator.setDuration(2000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The check guards the cast, so an update whose animated value is not an Integer
                // leaves the text unchanged.
                if (animation.getAnimatedValue() instanceof Integer) {
                    final int value = (int) animation.getAnimatedValue();
                    setText(NumberFormatUtil.formatInt(value));
                }
            }
        });
        animator.start();
    }

    public void setNumber(int start, int end) {
        startValue = start;
        endValue = end;
        // Example: setNumber(3, 10) animates 3 up to 10, while setNumber(10, 3) stops any running
        // count and shows 3 right away.
        if (isIncrease(start, end)) {
            startScroll();
        } else {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            setText(NumberFormatUtil.formatInt(end));
        }
    }
}
