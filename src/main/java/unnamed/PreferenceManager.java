/*
 * Lazy singleton over the "myCenterParam" shared preferences. Each init reopens that file from the
 * app context. If a file was already open and the context is not device-protected, all entries are
 * copied out, the old store is cleared, and the entries are written into the newly opened one.
 * While the context is device-protected, init stops early and mNeedReInit stays true, so each
 * later getInstance retries until it is not.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PreferenceManager extends BaseSpManager {

    private static final byte[] sLock = new byte[0];

    private static volatile PreferenceManager sInstance = null;

    private boolean mNeedReInit = false;

    private PreferenceManager() {
        initPreferences();
    }

    public static PreferenceManager getInstance() {
        if (sInstance == null) {
            synchronized (sLock) {
                if(sInstance == null) {
                    sInstance = new PreferenceManager();
                    // Returns right after creation, so the first caller skips the re-init check.
                    return sInstance;
                }
            }
        }
        if (sInstance.mNeedReInit) {
            MyCenterLog.w("PreferenceManager","getInstance, needReInit");
            sInstance.reInit();
        }
        return sInstance;
    }

    private void initPreferences() {
        final Context appContext = AppContext.getAppContext();
        boolean isDeviceProtectedStorage = appContext.isDeviceProtectedStorage();
        MyCenterLog.i("PreferenceManager", "reInit, sp: " + this.preferences);
        MyCenterLog.i("PreferenceManager", "reInit, isDeviceProtectedStorage: "
            + isDeviceProtectedStorage);
        SharedPreferences preferences = this.preferences;
        // Skipping here keeps mNeedReInit true, so the next getInstance tries again.
        if (preferences != null && isDeviceProtectedStorage) {
            return;
        }
        Map<String, ?> map = null;
        if (preferences != null) {
            MyCenterLog.w("PreferenceManager", "reInit, getAll DeviceProtectedStorage data");
            map = this.preferences.getAll();
            clearAll();
        }
        this.preferences = appContext.getSharedPreferences("myCenterParam", Context.MODE_PRIVATE);
        if (map != null && !map.isEmpty()) {
            MyCenterLog.w("PreferenceManager", "reInit, setValueAll data to sp");
            putAll(map);
        }
        // True only when the file was opened from a device-protected context.
        mNeedReInit = isDeviceProtectedStorage;
    }

    public void reInit() {
        initPreferences();
    }
}
