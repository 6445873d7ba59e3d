package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.mycenter.common.util.ApplicationManager;

/**
 * Remembers, across starts, the answer the user last gave to each runtime permission request:
 * a permission with a record was requested; its value is true when it was refused.
 */
public final class PermissionRecorder {
    private static final PermissionRecorder INSTANCE = new PermissionRecorder();

    private SharedPreferences preferences;

    private PermissionRecorder() {
    }

    public static PermissionRecorder getInstance() {
        return INSTANCE;
    }

    private synchronized SharedPreferences prefs() {
        if (preferences == null) {
            preferences = ApplicationManager.getInstance().getApplicationContext()
                .getSharedPreferences("permission_recorder", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public void recordPermissionRefused(String permission, boolean refused) {
        prefs().edit().putBoolean(permission, refused).apply();
    }

    public void recordPermission(String[] permissions, boolean refused) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String permission : permissions) {
            editor.putBoolean(permission, refused);
        }
        editor.apply();
    }

    /** True when every one of the permissions has been asked for and answered. */
    public boolean hasRequested(String[] permissions) {
        for (String permission : permissions) {
            if (!prefs().contains(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when one of the permissions was asked for and refused, so that a new request stays
     * open with the user (LocationLocator then sends them to the app's settings instead).
     */
    public boolean isRequestingPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (prefs().getBoolean(permission, false)) {
                return true;
            }
        }
        return false;
    }
}
