/*
 * Measures an image view whose height is its width divided by an aspect ratio. The ratio comes
 * from a string given to setRatio, or from the drawable's intrinsic width over height when that
 * string parses to 0. The divisor is never below maxRatio (0.75 by default), so height never
 * exceeds width / maxRatio plus vertical padding.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.mycenter.util.StringParseUtil;

import unnamed.MyCenterLog;

public class RadioImageView extends AppCompatImageView {
    private double maxRatio = 0.75;

    private String ratio;

    public RadioImageView(Context context) {
        super(context);
    }

    public RadioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private double getDrawableRatio() {
        Drawable drawable = getDrawable();
        // Width over height; no drawable gives 1, a square.
        return drawable == null ? 1 : (double) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // The measure mode is ignored: width is the spec size less horizontal padding, capped by
        // getMaxWidth, and that content width is what gets measured.
        int width = Math.min(widthSize - getPaddingLeft() - getPaddingRight(),
                getMaxWidth());

        double imageRatio = StringParseUtil.parseDouble(ratio, 0d);
        if (Double.compare(imageRatio, 0) == 0) {
            MyCenterLog.warn("RadioImageView", "imageRatio is 0");
            imageRatio = getDrawableRatio();
        }
        // Example: width 300 with ratio "2" gives 150 plus padding; ratio "0.5" is raised to 0.75,
        // giving 400.
        int height = (int) (width / Math.max(maxRatio, imageRatio)) + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(width, height);
    }

    public void setMaxRatio(double maxRatio) {
        this.maxRatio = maxRatio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
