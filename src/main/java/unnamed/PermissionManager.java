package unnamed;

import android.Manifest;

/**
 * Tells whether a group of the app's runtime permissions is granted; "location" is the fine and
 * coarse location permissions.
 */
public final class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public boolean isGranted(String group) {
        if ("location".equals(group)) {
            return PermissionUtil.hasAllPermissionsGranted(new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        }
        return false;
    }
}
