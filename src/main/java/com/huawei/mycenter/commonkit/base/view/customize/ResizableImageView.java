/*
 * Replaces RadioImageView's measuring whenever a drawable is set. The content width comes from the
 * spec less padding, capped by the max width, and the height follows the drawable's own aspect
 * ratio. On large screens with needAdjust on, the height is capped at resizeHeightRatio of the
 * screen height. The width then shrinks to keep the aspect, and the scale type becomes FIT_CENTER.
 * Without a drawable, RadioImageView's ratio-based measuring runs instead.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.commonkit.R;

import unnamed.DisplayUtil;

public class ResizableImageView extends RadioImageView {

    private float resizeHeightRatio;

    private boolean needAdjust;

    public ResizableImageView(Context context) {
        this(context, null);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResizableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ResizableImageView);

        // 是否适配大屏
        needAdjust = array.getBoolean(R.styleable.ResizableImageView_need_adjust, false);
        // 调整后的图片最大高度占屏幕高度比例
        resizeHeightRatio = array.getFloat(R.styleable.ResizableImageView_resize_height_ratio, 0.8f);

        array.recycle();
    }

    private int[] computeSize(@NonNull Drawable drawable, int originWidth) {
        // 根据图片宽高比例计算原始图片等比缩放后的高度
        double radio = (double) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        // Example: a 100x200 drawable at width 300 gives radio 2 and height 600.
        int originHeight = (int) Math.ceil(originWidth * radio);

        // 如果是大屏且开关开启, 高度超出上限时则按照新规格进行尺寸调整
        Context appContext = ApplicationManager.getInstance().getApplicationContext();
        // Example: screen height 2000 with ratio 0.8 caps the height at 1600 pixels.
        int maxHeight = (int) Math.ceil(resizeHeightRatio * DisplayUtil.getScreenHeight(appContext));
        if (needAdjust && DisplayUtil.isLargeScreen(appContext) && originHeight > maxHeight) {
            originHeight = maxHeight;
            // Example: a 100x800 drawable at width 300 needs 2400, over a 1600 cap, so height
            // becomes 1600 and width ceil(1600 / 8) = 200.
            originWidth = (int) Math.ceil(originHeight / radio);
            // This class does not set the scale type back when a later measure falls under the
            // cap.
            setScaleType(ScaleType.FIT_CENTER);
        }

        // Vertical padding is added to the height only; the returned width excludes horizontal
        // padding.
        return new int[]{originWidth, originHeight + getPaddingTop() + getPaddingBottom()};
    }

    /**
     * 获取调整后的图片最大高度占屏幕高度比例
     *
     * @return 比例
     */
    public float getResizeHeightRadio() {
        return resizeHeightRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width = Math.min(widthSize - getPaddingLeft() - getPaddingRight(), getMaxWidth());

        Drawable drawable = getDrawable();
        if (drawable != null) {
            int[] size = computeSize(drawable, width);

            setMeasuredDimension(size[0], size[1]);
        } else {
            // Falls back to RadioImageView, which uses its ratio string or a square.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 设置是否需要进行大屏适配
     *
     * @param needAdjust true 为需要进行大屏适配
     */
    public void setNeedAdjust(boolean needAdjust) {
        // Read at the next measure; no layout is requested here.
        this.needAdjust = needAdjust;
    }

    /**
     * 设置调整后的图片最大高度占屏幕高度比例
     *
     * @param ratio 比例
     */
    public void setResizeHeightRadio(float ratio) {
        // Read at the next measure; no layout is requested here.
        resizeHeightRatio = ratio;
    }
}
