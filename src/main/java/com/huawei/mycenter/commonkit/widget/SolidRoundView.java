/*
 * Paints a filled, anti-aliased circle. The constructor reads a radius and a colour from XML and
 * then builds the paint from that colour. onMeasure makes the view square, onDraw centres the
 * circle with half the width as its radius, and setBgColor recolours the paint.
 */
package com.huawei.mycenter.commonkit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.mycenter.commonkit.R;

/**
 * 纯实心圆的view
 */
public class SolidRoundView extends View {
    private Paint paint;

    private int color;

    /**
     * Used only when the width spec is not exact; the value goes straight into pixel sizes, 15 by
     * default.
     */
    private int roundRadius;

    public SolidRoundView(Context context) {
        this(context, null);
    }

    public SolidRoundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolidRoundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must come before initPaint, which copies color into the new paint.
        readAttributes(context, attrs);

        initPaint();
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SolidRoundView);
        roundRadius = ta.getInteger(R.styleable.SolidRoundView_roundRadius, 15);
        color = ta.getColor(R.styleable.SolidRoundView_color, Color.WHITE);
        ta.recycle();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius comes from the width alone, so on a square view the circle touches all four
        // edges.
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, getWidth() / 2.0f, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes set by this call are overwritten below. Only the width spec counts; the height
        // spec is ignored.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measureMode = MeasureSpec.getMode(widthMeasureSpec);
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int width;
        int height;
        if (measureMode == MeasureSpec.EXACTLY) {
            width = measureWidth;
            height = measureWidth;
        } else {
            // Example: with the default radius of 15 and a non-exact width, the view measures
            // 30x30 px.
            width = roundRadius * 2;
            height = roundRadius * 2;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * 设置圆形背景颜色
     *
     * @param color 设置的背景颜色
     */
    public void setBgColor(int color) {
        // Only the paint changes; the color field keeps the XML value, and postInvalidate queues
        // the redraw.
        paint.setColor(color);
        postInvalidate();
    }
}
