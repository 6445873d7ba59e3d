/*
 * Shows a countdown text next to a Lottie clock animation loaded from the "clock" assets folder.
 * startCountDown first resets any running countdown, then drives a linear ValueAnimator from 1 to
 * 0 over maxNum seconds, and starts the Lottie animation. Each animator frame updates progress and
 * rewrites the text as the ceiling of progress times maxNum. A CountDownListener receives STATUS
 * when the countdown starts, then either CANCELED or FINISH.
 */
package com.huawei.mycenter.guidetaskkit.clocktask.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.guidetaskkit.R;

public class ClockView extends FrameLayout {
    private TextView countDownText;
    private LottieAnimationView animationView;

    private int maxNum;
    /**
     * Fraction of the countdown still remaining. It runs from 1 down to 0, and reset puts it back
     * to 1.
     */
    private float progress = 1F;
    /**
     * Null whenever no countdown has been started since the last reset.
     */
    private ValueAnimator animator;

    public ClockView(@NonNull Context context) {
        this(context, null);
    }

    public ClockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_count_down, this);
        countDownText = findViewById(R.id.tv_countDown);
        animationView = findViewById(R.id.lav_clock);
        animationView.setImageAssetsFolder("clock");
        animationView.setAnimation("clock/anim_clock.json");
    }

    /**
     * Runs on each animator frame. It copies the animated float into progress and redraws the
     * text.
     */
    private void updateProgress(ValueAnimator animation) {
        this.progress = ((float) animation.getAnimatedValue());
        refreshText();
    }

    private void refreshText() {
        if (countDownText != null) {
            // Rounds up so the full number stays visible until the first whole second has passed.
            // With maxNum 5: progress 0.99 gives 5, 0.5 gives ceil(2.5) = 3, and 0 gives 0. If the
            // plural string comes back empty, the old text is kept.
            int count = (int) Math.ceil(progress * maxNum);
            String text = ResourceUtil.getQuantityString(R.plurals.mc_count_down, count);
            if (!TextUtils.isEmpty(text)) {
                countDownText.setText(text);
            }
        }
    }

    /**
     * Does nothing when no countdown is active. Otherwise it resets, which notifies the listener
     * with CANCELED.
     */
    public void cancelIfRunning() {
        if (animator != null && animator.isRunning()) {
            reset();
        }
    }

    /**
     * Cancelling the animator fires its onAnimationCancel, so the listener of the countdown being
     * stopped gets CANCELED. The field is cleared afterwards. The text is then redrawn to show the
     * full maxNum.
     */
    public void reset() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (animationView != null && animationView.isAnimating()) {
            animationView.cancelAnimation();
        }
        progress = 1F;
        refreshText();
    }

    /**
     * maxNum must be set before this call, because the duration is read here. A later setMaxNum
     * changes only the displayed count, not the duration.
     */
    public void startCountDown(CountDownListener listener) {
        reset();
        animator = ValueAnimator.ofFloat(1F, 0F);
        animator.setInterpolator(new LinearInterpolator());
        // Converts seconds to milliseconds, so a maxNum of 3 gives 3000 ms. A maxNum of 0 gives a
        // zero duration.
        animator.setDuration(maxNum * 1000L);
        animator.addUpdateListener(this::updateProgress);
        animator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel, so this flag stops a cancelled
            // countdown from also reporting FINISH.
            boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onStateChanged(CountDownState.STATUS);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null && !cancelled) {
                    listener.onStateChanged(CountDownState.FINISH);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                this.cancelled = true;
                if (listener != null) {
                    listener.onStateChanged(CountDownState.CANCELED);
                }
            }
        });
        animator.start();
        if (animationView != null) {
            animationView.playAnimation();
        }
    }

    /**
     * Refreshes the text at once using the current progress. Before any countdown, progress is 1,
     * so the text shows maxNum itself.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        refreshText();
    }

    public enum CountDownState {
        STATUS, FINISH, CANCELED
    }

    public interface CountDownListener {
        void onStateChanged(CountDownState state);
    }
}
