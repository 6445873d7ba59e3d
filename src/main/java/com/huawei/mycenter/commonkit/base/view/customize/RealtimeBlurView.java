package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Covers what lies behind it with a blurred copy: startBlur and refreshBlur draw the window's
 * content without this view into a bitmap scaled down by SCALE, which is drawn back stretched over
 * the view's bounds with filtering, under a light veil.
 */
public class RealtimeBlurView extends View {
    private static final int SCALE = 8;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private Bitmap blurred;

    private final Rect source = new Rect();

    private final Rect target = new Rect();

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startBlur() {
        refreshBlur();
    }

    public void refreshBlur() {
        View root = getRootView();
        if (root == null || root == this || root.getWidth() <= 0 || root.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth() / SCALE),
                Math.max(1, root.getHeight() / SCALE), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / SCALE, 1f / SCALE);
        int visibility = getVisibility();
        setVisibility(INVISIBLE);
        root.draw(canvas);
        setVisibility(visibility);
        blurred = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurred != null) {
            int[] location = new int[2];
            getLocationInWindow(location);
            source.set(location[0] / SCALE, location[1] / SCALE, (location[0] + getWidth()) / SCALE,
                    (location[1] + getHeight()) / SCALE);
            target.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, source, target, paint);
        }
        canvas.drawColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
    }
}
