package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Whether the system's dark theme is on for the given context.
 */
public final class DarkModeUtil {
    private DarkModeUtil() {
    }

    public static boolean isDarkMode(Context context) {
        if (context == null) {
            return false;
        }
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
