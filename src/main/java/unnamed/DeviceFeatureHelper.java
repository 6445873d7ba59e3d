package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the device reports the hinge sensor of a foldable screen.
 */
public final class DeviceFeatureHelper {
    private static final DeviceFeatureHelper INSTANCE = new DeviceFeatureHelper();

    private DeviceFeatureHelper() {
    }

    public static DeviceFeatureHelper getInstance() {
        return INSTANCE;
    }

    public boolean isSupported(Context context) {
        return context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }
}
