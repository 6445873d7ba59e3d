package skin.support.content.res;

import android.content.Context;
import android.content.res.Resources;

/*
 * Stand-in for the skin-support library's resource lookup, which no registry serves. No skin
 * package is ever loaded here, so every resource resolves to the app's own id and the skin's
 * resources are the app's own, as the library's are with its default skin.
 */
public final class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    private SkinCompatResources() {
    }

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    private Resources skinResources;

    public int getTargetResId(Context context, int resId) {
        skinResources = context.getResources();
        return resId;
    }

    public Resources getSkinResources() {
        return skinResources;
    }
}
