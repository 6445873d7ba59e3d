/*
 * Builds a pulsing start button. It inflates its layout and, right in the constructor, starts five
 * endlessly repeating 3-second float animations together: scale X, scale Y and alpha on a
 * background view, and scale X and scale Y on a central icon. resumeAnimator restarts the set only
 * when it is not running. cancelAnimator stops it and, where the platform allows, rewinds it to
 * the first frame.
 */
package com.huawei.hms.petalspeed.speedtest.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hms.network.speedtest.ui.R;

public class SpeedTestStartButton extends RelativeLayout {

    /**
     * Each array holds 11 values spread evenly over 3000 ms, so one step is 300 ms. The background
     * stays invisible at 0.7 for three steps, appears, grows to 1.0 and fades out in the last
     * step, while the icon swells from 0.9 to 1.0 and snaps back. X and Y share one array so the
     * scaling stays uniform.
     */
    public float[] bgScaleKeyframes = {0.7f, 0.7f, 0.7f, 0.7f, 0.75f, 0.8f, 0.85f, 0.9f, 0.95f, 1.0f, 1.0f};
    public float[] bgAlphaKeyframes = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f};
    public float[] iconScaleKeyframes = {0.9f, 0.9f, 0.9f, 0.9f, 0.9f, 0.9f, 0.93f, 0.96f, 0.98f, 1.0f, 0.9f};

    public AnimatorSet animatorSet;
    public Context context;
    public static final long ANIMATION_DURATION = 3000L;

    public SpeedTestStartButton(Context context) {
        this(context, null);
    }

    public SpeedTestStartButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedTestStartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setupAnimations();
    }

    /**
     * Every animator gets the same duration and repeats forever with the default restart mode, so
     * all five stay in step.
     */
    private ObjectAnimator createAnimator(Object target, String property, float[] values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, property, values)
                .setDuration(ANIMATION_DURATION);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        return animator;
    }

    private void setupAnimations() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_speed_button, this);
        View bgGrident = view.findViewById(R.id.bgGrident);
        View iconCenter = view.findViewById(R.id.iconCenter);

        animatorSet = new AnimatorSet();

        // 背景动画
        ObjectAnimator bgAnimatorX = createAnimator(bgGrident, "scaleX", bgScaleKeyframes);
        ObjectAnimator bgAnimatorY = createAnimator(bgGrident, "scaleY", bgScaleKeyframes);
        ObjectAnimator bgAnimatorA = createAnimator(bgGrident, "alpha", bgAlphaKeyframes);

        // 图标动画
        ObjectAnimator iAnimatorX = createAnimator(iconCenter, "scaleX", iconScaleKeyframes);
        ObjectAnimator iAnimatorY = createAnimator(iconCenter, "scaleY", iconScaleKeyframes);

        animatorSet.playTogether(bgAnimatorX, bgAnimatorY, bgAnimatorA,
                iAnimatorX, iAnimatorY);
        // Starts as soon as the view is built, so the button pulses without any call from outside.
        animatorSet.start();
    }

    /**
     * Running set: nothing happens; stopped set: it restarts from the beginning.
     */
    public void resumeAnimator() {
        if (animatorSet != null && !animatorSet.isRunning()) {
            animatorSet.start();
        }
    }

    public void cancelAnimator() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // AnimatorSet.setCurrentPlayTime exists only from API 26, hence the check; it puts
                // the targets back on their first keyframe after the cancel.
                animatorSet.setCurrentPlayTime(0L);
            }
        }
    }
}
