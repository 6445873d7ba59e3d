/*
 * Paints a diagonal gradient behind a RelativeLayout's children, from a fixed light start color at
 * the top-left to a fixed grey end color at the bottom-right. The constructor turns drawing on and
 * prepares an anti-aliased fill paint, and onDraw builds the shader lazily and then fills the
 * whole measured area.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class LinearGradientView extends RelativeLayout {
    /**
     * Height the cached gradient was built for. It starts at 0, so the first draw with a nonzero
     * height creates the shader; a change of width alone keeps the old one.
     */
    private int lastHeight;

    private int startColor ;
    private int endColor ;

    private Paint paint;
    private LinearGradient gradient;

    public LinearGradientView(Context context) {
        this(context, null);
    }

    public LinearGradientView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearGradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw unless this flag is cleared, so without it no gradient would
        // appear.
        setWillNotDraw(false);
        initPaint();
    }

    private void initPaint() {
        startColor = Color.parseColor("#FAFEFF");
        endColor = Color.parseColor("#E8EBEC");
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int measuredHeight = getMeasuredHeight();
        if (measuredHeight != lastHeight) {
            lastHeight = measuredHeight;
            gradient = new LinearGradient(0, 0, getMeasuredWidth(), lastHeight, startColor, endColor,
                    Shader.TileMode.MIRROR);
        }

        paint.setShader(gradient);
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
    }
}
