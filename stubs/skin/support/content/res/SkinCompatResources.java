package skin.support.content.res;

import android.content.Context;

/*
 * Stand-in for the skin-support library's resource lookup, which no registry serves. No skin
 * package is ever loaded here, so every resource resolves to the app's own id, as the library
 * does with its default skin.
 */
public final class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    private SkinCompatResources() {
    }

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    public int getTargetResId(Context context, int resId) {
        return resId;
    }
}
