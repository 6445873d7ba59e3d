package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

/**
 * Callback for the result of loading a font.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class FontLoadCallback {

    public abstract void onLoadFailed(int code);

    public abstract void onFontLoaded(Typeface typeface, boolean isAsync);
}
