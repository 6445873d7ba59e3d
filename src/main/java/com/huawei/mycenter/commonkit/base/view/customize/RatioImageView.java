/*
 * Image view that derives one side from the other using ratio = height / width. The ratio comes
 * from the image_ratio attribute (default 0) or from setRatio. When exactly one side is fixed by
 * an EXACTLY spec and ratio is non-zero, onMeasure replaces the other spec with an exact computed
 * size. In every other case it logs an error and measures with the specs unchanged.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.mycenter.commonkit.R;

import unnamed.MyCenterLog;

public class RatioImageView extends AppCompatImageView {

    private float ratio;

    /**
     * Leaves ratio at 0, so no side is derived until setRatio is called.
     */
    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray defaultParameters = context.obtainStyledAttributes(attrs,
                R.styleable.RatioImageView);

        ratio = defaultParameters.getFloat(R.styleable.RatioImageView_image_ratio, 0);

        defaultParameters.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Example: exact width 400 with ratio 0.5 gives an exact height of 200. The ratio check
        // also keeps the width branch from dividing by zero.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && ratio != 0.0f) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (widthSize * ratio + 0.5f), MeasureSpec.EXACTLY);
        } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY && ratio != 0.0f) {
            // Example: exact height 300 with ratio 0.5 gives an exact width of 600.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightSize / ratio + 0.5f), MeasureSpec.EXACTLY);
        } else {
            // Reached when both sides are exact, neither is, or ratio is 0; measuring still
            // proceeds with the original specs.
            MyCenterLog.error("RatioImageView", "onMeasure...error");
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The new ratio is used at the next measure pass; no layout is requested here.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
