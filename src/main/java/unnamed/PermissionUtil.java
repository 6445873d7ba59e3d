package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.huawei.mycenter.common.util.ApplicationManager;

/**
 * Runtime permission checks against the app's context.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /**
     * @return true when every given permission is granted (also for none)
     */
    public static boolean hasAllPermissionsGranted(String[] permissions) {
        Context context = ApplicationManager.getInstance().getApplicationContext();
        if (permissions == null || context == null) {
            return permissions == null || permissions.length == 0;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
