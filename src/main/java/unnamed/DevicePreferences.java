package unnamed;

import android.content.Context;

/**
 * The device's own preferences, such as the device-bind result, kept apart from the account's.
 */
public class DevicePreferences extends PreferenceWrapper {
    private static volatile DevicePreferences instance;

    private static final byte[] LOCK = new byte[0];

    private DevicePreferences() {
        preferences = AppContext.getContext().getSharedPreferences("device_sp", Context.MODE_PRIVATE);
    }

    public static DevicePreferences getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DevicePreferences();
                }
            }
        }
        return instance;
    }
}
