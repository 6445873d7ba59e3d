package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.SparseArray;

/**
 * Loads the nine-patch backgrounds of text labels once per resource id.
 */
public class NinePatchProvider {
    private final SparseArray<NinePatchDrawable> cache = new SparseArray<>();

    public NinePatchDrawable getDrawable(int resId, Context context) {
        NinePatchDrawable drawable = cache.get(resId);
        if (drawable == null) {
            Drawable loaded = context.getDrawable(resId);
            if (loaded instanceof NinePatchDrawable) {
                drawable = (NinePatchDrawable) loaded;
                cache.put(resId, drawable);
            }
        }
        return drawable;
    }
}
