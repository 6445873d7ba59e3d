package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether sharing to MeeTime can be offered: the MeeTime app must be installed.
 */
public class MeeTimeChecker {
    private static final String MEETIME_PACKAGE = "com.huawei.meetime";

    /**
     * Answers through the listener; true when the MeeTime app is installed.
     */
    public static void check(Context context, CheckListener listener) {
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(MEETIME_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        MyCenterLog.info("MeeTimeChecker", "MeeTime installed: " + installed);
        listener.onChecked(installed);
    }

    /**
     * Receives the outcome of check.
     */
    public interface CheckListener {
        void onChecked(boolean available);
    }
}
