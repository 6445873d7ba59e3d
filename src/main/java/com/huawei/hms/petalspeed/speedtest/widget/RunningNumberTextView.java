/*
 * Text view that counts a number up to a target. animateTo stores the target and starts the shared
 * ValueAnimation, whose applyTransformation sets displayValue for each frame and posts a redraw.
 * onDraw then writes displayValue, passed through SpeedUnitUtil, as the text in TextStyleUtil's
 * small size.
 */
package com.huawei.hms.petalspeed.speedtest.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

import com.huawei.hms.petalspeed.speedtest.ui.SpeedUnitUtil;
import com.huawei.hms.petalspeed.speedtest.ui.TextStyleUtil;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * 可以变动的数据
 *
 */
public class RunningNumberTextView extends HwTextView {

    public double targetValue;

    public double displayValue;

    public Animation animation;

    public RunningNumberTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAnimation();
    }

    private void initAnimation() {
        animation = new ValueAnimation();
        animation.setDuration(300l);
    }

    /**
     * 以动画方式显示到目标值
     *
     * @param value 目标值
     */
    public void animateTo(double value) {
        this.targetValue = value;
        startAnimation(animation);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextStyleUtil.setTextWithSize(this, SpeedUnitUtil.convertToCurrentUnit(displayValue) + "", TextStyleUtil.getSmallTextSize(this));
    }

    public void setTime(long time) {
        // Changes the duration, 300 ms by default, for later runs of the shared animation.
        animation.setDuration(time);
    }

    public class ValueAnimation extends Animation {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation transformation) {
            super.applyTransformation(interpolatedTime, transformation);
            if (interpolatedTime < 1.0) {
                // Each run starts from zero, not from the previous value: a target of 80 at
                // interpolated time 0.5 shows 40.
                displayValue = targetValue * interpolatedTime;
            } else {
                displayValue = targetValue;
            }

            postInvalidate();
        }
    }
}
