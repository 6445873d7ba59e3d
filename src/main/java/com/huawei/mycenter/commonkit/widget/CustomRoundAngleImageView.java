/*
 * Clips an image view's drawing to a shape with rounded top corners and square bottom corners.
 * onLayout stores the laid-out size in viewWidth and viewHeight, and onDraw builds a clip path
 * from those sizes and the corner radius before AppCompatImageView draws the image inside it.
 */
package com.huawei.mycenter.commonkit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DisplayUtil;

/**
 * 自定义顶部圆角图片类
 */
public class CustomRoundAngleImageView extends androidx.appcompat.widget.AppCompatImageView {
    private int cornerRadius;
    private PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    float viewWidth;
    float viewHeight;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        initCornerRadius(context);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initCornerRadius(context);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCornerRadius(context);
    }

    private void initCornerRadius(Context context) {
        cornerRadius = DisplayUtil.dpToPx(context, 8.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both sizes stay zero until the first onLayout, so a draw before layout is unclipped; so
        // is a view narrower than the radius or no taller than it.
        if (viewWidth >= cornerRadius && viewHeight > cornerRadius) {
            Path path = new Path();
            // Example with a 300x200 px view and a 24 px radius: the path runs from (24,0) to
            // (276,0), curves to (300,24), drops to (300,200), crosses to (0,200), rises to (0,24)
            // and curves back to (24,0).
            path.moveTo(cornerRadius, 0);
            path.lineTo(viewWidth - cornerRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, cornerRadius);
            path.lineTo(viewWidth,  viewHeight);
            path.lineTo(0, viewHeight);
            path.lineTo(0, cornerRadius);
            path.quadTo(0, 0, cornerRadius, 0);

            // Adds anti-aliasing and bitmap filtering to later draws on this canvas.
            canvas.setDrawFilter(drawFilter);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewHeight = getHeight();
        viewWidth = getWidth();
    }
}
