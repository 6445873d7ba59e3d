/*
 * Resources for displaying one item: string resource ids for text and accessibility, a drawable
 * icon and a packed ARGB color.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

public interface ItemResources {

    @StringRes
    int getTitleRes();

    @StringRes
    int getSubtitleRes();

    @StringRes
    int getDescriptionRes();

    Drawable getIcon();

    @StringRes
    int getContentDescriptionRes();

    @ColorInt
    int getColor();

}
