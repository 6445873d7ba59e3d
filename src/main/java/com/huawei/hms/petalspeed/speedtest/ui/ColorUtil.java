package com.huawei.hms.petalspeed.speedtest.ui;

import android.graphics.Color;

/**
 * Splits a packed color into its components as fractions of 1, the form that GL calls take.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static ColorValues toComponents(int color) {
        return new ColorValues(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f,
                Color.alpha(color) / 255f);
    }

    public static class ColorValues {
        public final float red;
        public final float green;
        public final float blue;
        public final float alpha;

        public ColorValues(float red, float green, float blue, float alpha) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
        }
    }
}
