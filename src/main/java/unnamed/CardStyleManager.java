package unnamed;

import android.content.Context;

import com.huawei.mycenter.common.util.ScreenUtils;

/**
 * The style the Tangram cards take for the screen they are shown on: a phone, a tablet, or a
 * foldable phone unfolded (MATEX_FULL), which shows a tablet's width.
 */
public final class CardStyleManager {
    private CardStyleManager() {
    }

    /**
     * The styles of the cards.
     */
    public enum StyleMode {
        STYLE_MODE_PHONE, STYLE_MODE_PAD, STYLE_MODE_MATEX_FULL
    }

    /**
     * The style for the screen as it is now.
     */
    public static StyleMode getStyleMode(Context context) {
        if (context == null || ScreenUtils.getScreenSizeType(context) == 0) {
            return StyleMode.STYLE_MODE_PHONE;
        }
        return ScreenUtils.isFoldableDisplay() ? StyleMode.STYLE_MODE_MATEX_FULL : StyleMode.STYLE_MODE_PAD;
    }

    /**
     * Called when the screen may have changed. The cards here keep no sizes of their own: the
     * engine lays them out by their column count on every bind, so nothing is kept to update.
     */
    public static void updateStyle(Context context, int flags) {
    }
}
