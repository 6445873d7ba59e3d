/*
 * Paints the text with a two-colour linear gradient that runs top to bottom when direction is 0
 * and left to right otherwise. The shader is rebuilt on every size change and every
 * setGradientColors call, but only when both colours are non-zero and the view has a positive
 * width and height.
 */
package com.huawei.mycenter.community.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public class ObviousGradientTextView extends HwTextView {
    @ColorInt
    private int startColor;
    @ColorInt
    private int endColor;
    // 0 vertical, otherwise horizontal
    private int direction = 0;

    public ObviousGradientTextView(Context context) {
        this(context, null);
    }

    public ObviousGradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObviousGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void updateGradient() {
        int height = getHeight();
        int width = getWidth();
        if (width <= 0 || height <= 0) {
            return;
        }
        // A colour of 0 counts as unset here, so fully transparent black can't be used as either
        // end.
        if (endColor == 0 || startColor == 0) {
            return;
        }
        Paint paint = getPaint();
        // The sum is the extra space the font reserves above the ascent and below the descent.
        // Example: top -30, ascent -25, descent 7 and bottom 9 give 5 + 2 = 7, so x1 is 14, and a
        // vertical gradient spans y 14 to height - 14; CLAMP keeps the end colours flat outside
        // that band.
        float fontHeight = paint.getFontMetrics().ascent - paint.getFontMetrics().top
                + paint.getFontMetrics().bottom - paint.getFontMetrics().descent;
        float x1 = fontHeight * 2;
        LinearGradient gradient = new LinearGradient(direction == 0 ? 0f : x1,
                direction == 0 ? x1 : 0f,
                direction == 0 ? 0f : width - x1,
                direction == 0 ? height - x1 : 0f,
                new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateGradient();
    }

    /**
     * Sets both ends of the gradient and rebuilds it at the current size.
     */
    public void setGradientColors(@ColorInt int startColor, @ColorInt int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        updateGradient();
        invalidate();
    }

    /**
     * Only stores the value; it takes effect the next time the gradient is rebuilt by a size
     * change or setGradientColors.
     */
    public void setDir(int dir) {
        direction = dir;
    }
}
