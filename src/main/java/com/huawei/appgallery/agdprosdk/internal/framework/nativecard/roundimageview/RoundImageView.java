/*
 * Clips an ImageView's drawing to a rounded rectangle the size of the view, using a corner radius
 * read once from the AgdRoundImageView styled attribute in the constructor. On each draw, onDraw
 * rebuilds the clip path from the current width and height and then lets ImageView draw inside it.
 */
package com.huawei.appgallery.agdprosdk.internal.framework.nativecard.roundimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.appgallery.agdprosdk.R;

public class RoundImageView extends ImageView {
    public RectF bounds;
    public Path clipPath;
    public float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor no path is created, so clipPath stays null and onDraw returns
        // without drawing the image.
        if (!isInEditMode()) {
            clipPath = new Path();
            TypedArray typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.AgdRoundImageView);
            try {
                // The radius defaults to 0 when the attribute is absent, which gives square
                // corners. The finally block recycles the TypedArray even if reading fails.
                radius = typedArray.getDimension(R.styleable.AgdRoundImageView_radius, 0);
            } finally {
                typedArray.recycle();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (clipPath == null) {
            return;
        } else {
            // Bounds are rebuilt on every draw so that size changes are picked up. The reset
            // clears the previous rectangle before the new one is added.
            bounds = new RectF(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
        }
    }
}
