package com.huawei.mycenter.imagepicker.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading ring over a picture that is being fetched: an arc that grows to the given angle, and
 * that goes away once it closes (360 degrees) or the load ends.
 */
public class ProgressBarCircle extends View {
    private static final float FULL_CIRCLE = 360f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF bounds = new RectF();

    private float sweepAngle;

    private ValueAnimator animator;

    public ProgressBarCircle(Context context) {
        this(context, null);
    }

    public ProgressBarCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Grows the arc from where it stands to the angle (in degrees) over the duration.
     */
    public void animateProgress(int angle, long duration) {
        cancel();
        setVisibility(VISIBLE);
        animator = ValueAnimator.ofFloat(sweepAngle, Math.min(angle, FULL_CIRCLE));
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            sweepAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && sweepAngle >= FULL_CIRCLE) {
                    stopAnimation();
                }
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        cancel();
        sweepAngle = 0;
        setVisibility(GONE);
    }

    private void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset, getWidth() - getPaddingRight() - inset,
            getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, -90f, sweepAngle, false, paint);
    }
}
