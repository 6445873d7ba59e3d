package com.huawei.mycenter.community.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;

/**
 * Backgrounds of the community profile: a vertical gradient under the header and the page colour
 * behind it.
 */
public final class GradientUtils {
    private GradientUtils() {
    }

    /**
     * A gradient from the view's own background colour (transparent when it has none) at startY to
     * endColor at endY.
     */
    public static Drawable createGradient(View view, int startY, int endY, int endColor) {
        Drawable background = view.getBackground();
        int startColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor()
            : Color.TRANSPARENT;
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[] {startColor, endColor});
        gradient.setSize(view.getWidth(), Math.max(0, endY - startY));
        return gradient;
    }

    /**
     * The page colour with rounded top corners of the given radius, the header gradient on top.
     */
    public static Drawable createBackground(Drawable header, int color, int radius) {
        GradientDrawable page = new GradientDrawable();
        page.setColor(color);
        page.setCornerRadii(new float[] {radius, radius, radius, radius, 0, 0, 0, 0});
        LayerDrawable layers = new LayerDrawable(new Drawable[] {page, header});
        layers.setLayerGravity(1, Gravity.TOP | Gravity.FILL_HORIZONTAL);
        return layers;
    }
}
