/*
 * Returns the application's display label through the PackageManager, or an empty string when the
 * context gives no package manager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 应用名字工具
 *
 */
public class AppNameUtil {
    public static String getAppName(Context context) {
        final PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return "";
        }
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        return pm.getApplicationLabel(applicationInfo).toString();
    }
}
