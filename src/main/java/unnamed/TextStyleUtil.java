package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The text style of a user's nickname: medium weight.
 */
public final class TextStyleUtil {
    private TextStyleUtil() {
    }

    public static void applyTextStyle(TextView textView) {
        textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
