/*
 * Paints its text with a two-color linear gradient that runs down the view's height or across its
 * width. It uses the solid stillColor instead when the gradient is off or the text wraps onto more
 * than one line. The shader is rebuilt on every size change and by each setter, which also
 * invalidates the view so the change is redrawn.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public class GradientTextView extends HwTextView {

    /**
     * Whether vertical, otherwise horizontal.
     */
    private boolean vertical = true;

    /**
     * Is the gradient effect enabled.
     */
    private boolean enableGradient = true;

    /**
     * Gradient start color.
     */
    @ColorInt
    private int startColor = Color.parseColor("#FFFFFF");

    /**
     * Gradient end color.
     */
    @ColorInt
    private int endColor = Color.parseColor("#AB9769");

    /**
     * Solid color.
     */
    @ColorInt
    private int stillColor = Color.parseColor("#E1D9C9");

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The gradient runs from (0, 0) to (0, height) when vertical, or to (width, 0) otherwise, and
     * is clamped beyond. Example: a vertical view of height 60 shows startColor at the top and
     * endColor from y = 60 down.
     */
    private void applyShader(int width, int height) {
        int dx = 0;
        int dy = 0;
        if (vertical) {
            dy = height;
        } else  {
            dx = width;
        }

        // Clearing the shader lets the plain text color show.
        if (!enableGradient || getLineCount() > 1) {
            getPaint().setShader(null);
            setTextColor(stillColor);
        } else {
            Shader shader = new LinearGradient(0, 0, dx, dy, startColor, endColor, Shader.TileMode.CLAMP);
            getPaint().setShader(shader);
        }
    }

    /**
     * Before the first layout the size is 0; onSizeChanged reapplies the shader once the real size
     * is known.
     */
    private void refreshShader() {
        applyShader(getWidth(), getHeight());
        this.invalidate();
    }

    /**
     * Setting the colors also turns the gradient on.
     */
    public void setGradientColors(@ColorInt int startColor, @ColorInt int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;

        setEnableGradient(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyShader(w, h);
    }

    public void setEnableGradient(boolean enableGradient) {
        this.enableGradient = enableGradient;
        refreshShader();
    }

    /**
     * Setting the solid color turns the gradient off.
     */
    public void setStillColor(int stillColor) {
        this.stillColor = stillColor;
        setEnableGradient(false);
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
        refreshShader();
    }
}
