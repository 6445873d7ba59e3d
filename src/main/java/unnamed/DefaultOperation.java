package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Defaults and helpers of the image editor's text labels.
 */
public final class DefaultOperation {
    /**
     * Orange text at 16 dp without a background patch.
     */
    public static final LabelStyle DEFAULT_STYLE = new LabelStyle(Color.rgb(0xFF, 0x7F, 0x00), 16f, 0);

    private static final float EPSILON = 1e-6f;

    private DefaultOperation() {
    }

    public static StaticLayout buildStaticLayout(String text, TextPaint textPaint, RectF bounds) {
        int width = Math.max(1, (int) bounds.width());
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
            .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
    }

    public static boolean isFloatEqual(float first, float second) {
        return Math.abs(first - second) < EPSILON;
    }

    public static boolean isPointEqual(PointF first, PointF second) {
        return isFloatEqual(first.x, second.x) && isFloatEqual(first.y, second.y);
    }

    public static boolean isRectEqual(RectF first, RectF second) {
        return isFloatEqual(first.left, second.left) && isFloatEqual(first.top, second.top)
            && isFloatEqual(first.right, second.right) && isFloatEqual(first.bottom, second.bottom);
    }
}
