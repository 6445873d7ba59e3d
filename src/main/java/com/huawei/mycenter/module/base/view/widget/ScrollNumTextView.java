/*
 * Text view that counts up to a number. animateTo runs a two-second accelerate/decelerate integer
 * animation from the start value to the target, showing each step through NumberFormatUtil. When
 * the target is not larger than the start, it shows the target at once.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.mycenter.util.NumberFormatUtil;

public class ScrollNumTextView extends AppCompatTextView {

    private int startValue = 0;
    private int targetValue;
    private ValueAnimator animator;

    public ScrollNumTextView(Context context) {
        super(context);
    }

    public ScrollNumTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollNumTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isIncreasing(int start, int target) {
        return target > start;
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        // Each frame shows the formatted value; once the target is reached, the animator is
        // cancelled and dropped so animateTo sees no running animation.
        if (animation.getAnimatedValue() instanceof Integer) {
            int value = (Integer) animation.getAnimatedValue();
            setText(NumberFormatUtil.formatInt(value));
            if (value == targetValue && animator != null) {
                animator.cancel();
                animator = null;
            }
        }
    }

    private void startAnimation() {
        animator = ValueAnimator.ofInt(startValue, targetValue);
        animator.setDuration(2_000L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(ScrollNumTextView.this::onAnimationUpdate);

        animator.start();
    }

    public void animateTo(int fromValue, int targetValue) {
        // A repeated call with the same target while an animation runs is ignored, so the count
        // does not restart.
        if (this.targetValue == targetValue && animator != null && animator.isRunning()) {
            return;
        }

        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        this.startValue = (int) fromValue;
        this.targetValue = (int) targetValue;
        // Only increases animate; animateTo(5, 5) or animateTo(10, 3) just shows the target.
        if (isIncreasing(startValue, targetValue)) {
            startAnimation();
        } else {
            setText(NumberFormatUtil.formatInt(targetValue));
        }
    }

    public void setNumberString(int score) {
        // Always counts up from 0, so a score of 0 or below is shown at once without animation.
        animateTo(0, score);
    }
}
