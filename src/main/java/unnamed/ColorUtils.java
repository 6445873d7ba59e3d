package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Colours given as text such as "#RRGGBB" or "#AARRGGBB", with a fallback for empty or bad text.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    public static int parseColor(String color, String fallbackColor) {
        return parseColor(color, Color.parseColor(fallbackColor));
    }
}
