/*
 * Sizes, tints and mirrors a TextView's compound drawables from XML attributes. The attributes are
 * read into fields first. Every drawable, whether from the layout or passed to setDrawables, then
 * goes through updateDrawables, which picks a width and height per side and hands the set to
 * setCompoundDrawablesRelative. Strategy 0 leaves drawables untouched, strategy 1 scales their
 * intrinsic size, and strategy 2 derives one side from a configured side. Drawables are taken in
 * start, top, end, bottom order, so the left and right sizes apply to the start and end sides.
 */
package com.huawei.mycenter.community.view;

import unnamed.MyCenterLog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.mycenter.common.R;
import com.huawei.mycenter.util.LanguageUtil;


/**
 * 设置图像宽高的TextView控件
 *
 */
public class ImageTextView extends AppCompatTextView {
    private static final String TAG = "ImageTextView";

    private int leftDrawableWidth;
    private int leftDrawableHeight;
    private int rightDrawableWidth;
    private int rightDrawableHeight;
    private int topDrawableWidth;
    private int topDrawableHeight;
    private int bottomDrawableWidth;
    private int bottomDrawableHeight;
    private int drawableTintColor;
    /**
     * Holds only 0, 1 or 2, because initAttributes maps any other value to 2.
     */
    private int drawableSizeStrategy;
    private float scaleFactor;

    public ImageTextView(@NonNull Context context) {
        this(context, null);
    }

    public ImageTextView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before updateDrawables, which reads the size, strategy, tint and scale fields
        // set here.
        initAttributes(context, attrs);
        Drawable[] drawables = getCompoundDrawablesRelative();
        updateDrawables(drawables);
    }

    public void initAttributes(Context context, AttributeSet attributes) {
        TypedArray typedArray = context.obtainStyledAttributes(attributes, R.styleable.ImageTextView);
        leftDrawableWidth = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_leftDrawableWidth, 0);
        leftDrawableHeight = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_leftDrawableHeight, 0);
        rightDrawableWidth = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_rightDrawableWidth, 0);
        rightDrawableHeight = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_rightDrawableHeight, 0);
        topDrawableWidth = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_topDrawableWidth, 0);
        topDrawableHeight = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_topDrawableHeight, 0);
        bottomDrawableWidth = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_bottomDrawableWidth, 0);
        bottomDrawableHeight = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_bottomDrawableHeight, 0);
        drawableSizeStrategy = typedArray.getInteger(R.styleable.ImageTextView_drawableSizeStrategy, 2);
        scaleFactor = typedArray.getFloat(R.styleable.ImageTextView_drawableScaleFactory, 1.0f);
        // A tint of 0 means no tint, so setDrawableBounds skips the color filter for that value.
        drawableTintColor = typedArray.getColor(R.styleable.ImageTextView_drawableTintColor, 0);

        if (drawableSizeStrategy < 0 || drawableSizeStrategy > 2) {
            drawableSizeStrategy = 2;
        }
        // Recycled after all reads; the array must not be used afterwards.
        typedArray.recycle();
    }

    /**
     * 设置drawable四个方向的drawable，并按配置调整其宽高
     *
     * @param leftDrawable   left默认drawable
     * @param topDrawable    top默认drawable
     * @param rightDrawable  right默认drawable
     * @param bottomDrawable bottom默认drawable
     */
    public void setDrawables(Drawable leftDrawable, Drawable topDrawable, Drawable rightDrawable,
                             Drawable bottomDrawable) {
        // The order matters: updateDrawables treats indexes 0 and 2 as start and end, matching
        // setCompoundDrawablesRelative.
        Drawable[] drawables = {leftDrawable, topDrawable, rightDrawable, bottomDrawable};
        updateDrawables(drawables);
    }

    /**
     * Expects at least four entries in start, top, end, bottom order, because the final call reads
     * indexes 0 to 3 directly.
     */
    private void updateDrawables(@NonNull Drawable[] drawables) {
        // 策略0：不调整drawable尺寸
        if (drawableSizeStrategy == 0) {
            // With strategy 0, setDrawableBounds is skipped, so no tint or mirroring is applied
            // either, and drawables keep whatever bounds they already have.
            setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
            return;
        }

        for (int index = 0; index < drawables.length; index++) {
            switch (index) {
                case 0:
                    setDrawableBounds(drawables[index], leftDrawableWidth, leftDrawableHeight);
                    break;
                case 1:
                    setDrawableBounds(drawables[index], topDrawableWidth, topDrawableHeight);
                    break;
                case 2:
                    setDrawableBounds(drawables[index], rightDrawableWidth, rightDrawableHeight);
                    break;
                case 3:
                    setDrawableBounds(drawables[index], bottomDrawableWidth, bottomDrawableHeight);
                    break;
                default:
                    // Reached only when the array holds more than four drawables; the final call
                    // ignores the extra entries.
                    MyCenterLog.warn(TAG, "updateDrawables...invalid index");
                    break;
            }
        }
        // setCompoundDrawablesRelative uses the bounds already set on each drawable, which is why
        // sizing happens first.
        setCompoundDrawablesRelative(drawables[0],
                drawables[1],
                drawables[2],
                drawables[3]);
    }

    private void setDrawableBounds(Drawable drawable, int width, int height) {
        // A null side stays empty and passes through to the view unchanged.
        if (drawable == null) {
            return;
        }

        // A non-positive factor leaves the drawable unsized and untinted, but it is still set on
        // the view afterwards.
        if (scaleFactor <= 0) {
            MyCenterLog.error(TAG, "setDrawableBounds...invalid scale factory");
            return;
        }

        if (drawableTintColor != 0) {
            // SRC_IN keeps the drawable's alpha shape and fills it with the tint color.
            drawable.setColorFilter(new PorterDuffColorFilter(drawableTintColor, PorterDuff.Mode.SRC_IN));
        }
        // Mirroring follows the layout direction LanguageUtil reports at the time of this call.
        drawable.setAutoMirrored(LanguageUtil.isRtlLayout());
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        switch (drawableSizeStrategy) {
            // 策略1：按固有尺寸乘以缩放系数
            case 1:
                // Example: intrinsic 24 by 20 at factor 1.5 gives 36 by 30. A zero intrinsic side
                // returns here with tint and mirroring already applied but the bounds unchanged.
                if (intrinsicWidth == 0 || intrinsicHeight == 0) {
                    return;
                }
                height = (int) (intrinsicHeight * scaleFactor);
                width = (int) (intrinsicWidth * scaleFactor);
                break;
            // 策略2：由已配置的一边乘以缩放系数得到另一边
            case 2:
                // Width wins when both are set, and the configured height is then ignored.
                // Example: width 48 at factor 0.5 gives height 24; height 40 alone at 0.5 gives
                // width 20. With neither set the drawable keeps its intrinsic size.
                if (width == 0 && height == 0) {
                    drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                    return;
                }
                if (width != 0) {
                    height = (int) (width * scaleFactor);
                } else {
                    width = (int) (height * scaleFactor);
                }
                break;
            default:
                return;
        }

        drawable.setBounds(0, 0, width, height);
    }
}
