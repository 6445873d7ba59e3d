package com.huawei.uikit.hwprogressindicator.widget;

/*
 * Stand-in for the vendor UI kit's ring progress indicator, which no registry serves: a ring whose arc
 * covers progress percent of the circle, drawn in the first indicator colour over the last one.
 */

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HwProgressIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF oval = new RectF();

    private int[] indicatorColors = {0xFF007DFF, 0x33000000};

    private int progress;

    public HwProgressIndicator(Context context) {
        this(context, null);
    }

    public HwProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setIndicatorColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            this.indicatorColors = colors.clone();
            invalidate();
        }
    }

    /** Sets the progress, 0 to 100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
        paint.setStrokeWidth(stroke);
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(indicatorColors[indicatorColors.length - 1]);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(indicatorColors[0]);
        canvas.drawArc(oval, -90, 360f * progress / 100f, false, paint);
    }
}
