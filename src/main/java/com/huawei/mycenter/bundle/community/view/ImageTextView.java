/*
 * Resizes and optionally tints the four compound drawables of a text view from XML attributes. The
 * constructor reads per-side sizes, a size strategy, a scale factor and a tint color, then sends
 * the drawables already on the view through updateDrawables; setDrawables takes the same path for
 * drawables supplied later. updateDrawables pairs each drawable with its side's configured size
 * and passes it to applyDrawableBounds, then installs all four as relative compound drawables
 * (start, top, end, bottom). Under the "none" strategy the drawables are installed with no tint
 * and no resizing.
 */
package com.huawei.mycenter.bundle.community.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.mycenter.bundle.R;

import unnamed.MyCenterLog;

public class ImageTextView extends AppCompatTextView {
    // 0: leave drawables untouched, 1: intrinsic size times scale, 2: one given side times scale
    private static final int DRAWABLE_SIZE_STRATEGY_NONE = 0;
    private static final int DRAWABLE_SIZE_STRATEGY_OWN = 1;
    private static final int DRAWABLE_SIZE_STRATEGY_SCALE = 2;
    /**
     * Used when the attribute is absent; any value that is not above zero makes
     * applyDrawableBounds skip every drawable.
     */
    private static final float DRAWABLE_DEFAULT_SCALE_FACTORY = 1.0f;
    /**
     * The indexes follow the slot order of getCompoundDrawablesRelative and
     * setCompoundDrawablesRelative, so the "left" slot is the start side and the "right" slot is
     * the end side.
     */
    private static final int DRAWABLE_INDEX_LEFT = 0;
    private static final int DRAWABLE_INDEX_TOP = 1;
    private static final int DRAWABLE_INDEX_RIGHT = 2;
    private static final int DRAWABLE_INDEX_BOTTOM = 3;
    /**
     * Pixel sizes per side, 0 when the attribute is not set; only the scale strategy reads them.
     */
    private int leftDrawableWidth;
    private int leftDrawableHeight;
    private int rightDrawableWidth;
    private int rightDrawableHeight;
    private int topDrawableWidth;
    private int topDrawableHeight;
    private int bottomDrawableWidth;
    private int bottomDrawableHeight;
    private int drawableSizeStrategy;
    /**
     * 0 means no tint, so a color whose int value is 0 cannot be requested as a tint.
     */
    private int tintColor;
    private float scaleFactor;

    public ImageTextView(@NonNull Context context) {
        this(context, null);
    }

    public ImageTextView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        // readAttributes must run first, because the strategy it reads decides whether the
        // existing drawables are resized at all.
        updateDrawables(getCompoundDrawablesRelative());
    }

    /**
     * Returns without touching the bounds when the drawable is null, the scale factor is not
     * positive, or the intrinsic size it needs is zero. A drawable skipped for size is still
     * tinted, because the tint goes on before the size checks.
     */
    private void applyDrawableBounds(Drawable drawable, int width, int height) {
        if (drawable == null){
            return;
        }
        if (Float.compare(scaleFactor, 0f) <= 0) {
            MyCenterLog.error("ImageTextView", "setDrawableBounds...invalid scale factory");
            return;
        }
        if (tintColor != 0) {
            drawable.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.MULTIPLY));
        }
        int actualWidth = drawable.getIntrinsicWidth();
        int actualHeight = drawable.getIntrinsicHeight();
        int actualH = height;
        int actualW = width;
        switch (drawableSizeStrategy) {
            case DRAWABLE_SIZE_STRATEGY_OWN:
                if (actualWidth == 0 || actualHeight == 0) {
                    return;
                }
                // Example: a 24 x 24 intrinsic drawable at scale 1.5 gets bounds 36 x 36.
                actualW = (int) (actualWidth * scaleFactor);
                actualH = (int) (actualHeight * scaleFactor);
                break;
            // Only one configured side is used. A non-zero width wins and the height is derived
            // from it: width 40 px at scale 0.5 gives 40 x 20. With width 0 and height 30, scale 2
            // gives 60 x 30. The casts truncate toward zero. With neither side configured the
            // drawable keeps its intrinsic size.
            case DRAWABLE_SIZE_STRATEGY_SCALE:
                if (actualW == 0 && actualH == 0) {
                    drawable.setBounds(0, 0, actualWidth, actualHeight);
                    return;
                }
                if (actualW != 0) {
                    actualH = (int) (actualW * scaleFactor);
                } else {
                    actualW = (int) (actualH * scaleFactor);
                }
                break;
            default:
                return;
        }
        drawable.setBounds(0, 0, actualW, actualH);
    }

    /**
     * Final because the constructor calls it, so a subclass cannot override it before its own
     * fields exist.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        leftDrawableWidth = a.getDimensionPixelOffset(R.styleable.ImageTextView_leftDrawableWidth, 0);
        leftDrawableHeight = a.getDimensionPixelOffset(R.styleable.ImageTextView_leftDrawableHeight, 0);
        rightDrawableWidth = a.getDimensionPixelOffset(R.styleable.ImageTextView_rightDrawableWidth, 0);
        rightDrawableHeight = a.getDimensionPixelOffset(R.styleable.ImageTextView_rightDrawableHeight, 0);
        topDrawableWidth = a.getDimensionPixelOffset(R.styleable.ImageTextView_topDrawableWidth, 0);
        topDrawableHeight = a.getDimensionPixelOffset(R.styleable.ImageTextView_topDrawableHeight, 0);
        bottomDrawableWidth = a.getDimensionPixelOffset(R.styleable.ImageTextView_bottomDrawableWidth, 0);
        bottomDrawableHeight = a.getDimensionPixelOffset(R.styleable.ImageTextView_bottomDrawableHeight, 0);
        // With no attribute the scale strategy applies; a value outside 0..2 is forced back to it
        // below. scaleFactor is not checked here but in applyDrawableBounds.
        drawableSizeStrategy = a.getInteger(R.styleable.ImageTextView_drawableSizeStrategy, DRAWABLE_SIZE_STRATEGY_SCALE);
        scaleFactor = a.getFloat(R.styleable.ImageTextView_drawableScaleFactory, DRAWABLE_DEFAULT_SCALE_FACTORY);
        tintColor = a.getColor(R.styleable.ImageTextView_drawableTintColor, 0);
        if (drawableSizeStrategy < 0 || drawableSizeStrategy > 2) {
            drawableSizeStrategy = DRAWABLE_SIZE_STRATEGY_SCALE;
        }
        // The TypedArray must be recycled after the last read and not used again.
        a.recycle();
    }

    /**
     * The arguments land in the start, top, end and bottom slots, so "left" and "right" follow
     * layout direction.
     */
    public void setDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        updateDrawables(new Drawable[]{left, top, right, bottom});
    }

    private void updateDrawables(@NonNull Drawable[] drawables) {
        // Null entries pass straight through, which leaves that side empty.
        if (drawableSizeStrategy == DRAWABLE_SIZE_STRATEGY_NONE) {
            setCompoundDrawablesRelative(drawables[DRAWABLE_INDEX_LEFT], drawables[DRAWABLE_INDEX_TOP],
                    drawables[DRAWABLE_INDEX_RIGHT], drawables[DRAWABLE_INDEX_BOTTOM]);
            return;
        }
        // Both callers pass four entries, so only indexes 0 to 3 occur and the default branch is
        // not reached.
        for (int index = 0; index < drawables.length; index++) {
            Drawable drawable = null;
            int width = 0;
            int height = 0;
            switch (index) {
                case DRAWABLE_INDEX_LEFT:
                    drawable = drawables[DRAWABLE_INDEX_LEFT];
                    width = leftDrawableWidth;
                    height = leftDrawableHeight;
                    break;
                case DRAWABLE_INDEX_TOP:
                    drawable = drawables[DRAWABLE_INDEX_TOP];
                    width = topDrawableWidth;
                    height = topDrawableHeight;
                    break;
                case DRAWABLE_INDEX_RIGHT:
                    drawable = drawables[DRAWABLE_INDEX_RIGHT];
                    width = rightDrawableWidth;
                    height = rightDrawableHeight;
                    break;
                case DRAWABLE_INDEX_BOTTOM:
                    drawable = drawables[DRAWABLE_INDEX_BOTTOM];
                    width = bottomDrawableWidth;
                    height = bottomDrawableHeight;
                    break;
                default:
                    MyCenterLog.warn("ImageTextView", "updateDrawables...invalid index");
            }
            // A null drawable returns early inside applyDrawableBounds, so empty sides need no
            // check here.
            applyDrawableBounds(drawable, width, height);
        }
        // Installed only after the bounds are set, because setCompoundDrawablesRelative uses each
        // drawable's current bounds rather than its intrinsic size.
        setCompoundDrawablesRelative(drawables[DRAWABLE_INDEX_LEFT], drawables[DRAWABLE_INDEX_TOP], drawables[DRAWABLE_INDEX_RIGHT],
                drawables[DRAWABLE_INDEX_BOTTOM]);
    }
}
