package unnamed;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Shows an icon drawable in place of a character of a text, aligned as ImageSpan aligns it.
 */
public class IconImageSpan extends ImageSpan {
    public IconImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }
}
