package unnamed;

import android.os.Build;

/**
 * Whether the app runs on the maker's own phone, where its system services (push, account, the
 * system toast style) are present.
 */
public final class HuaweiDeviceChecker {
    private HuaweiDeviceChecker() {
    }

    public static boolean isHuaweiDevice() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * True where the maker's system services can be used.
     */
    public static boolean isSupported() {
        return isHuaweiDevice();
    }

    /**
     * True on another maker's phone.
     */
    public static boolean isSpecialDevice() {
        return !isHuaweiDevice();
    }

    public static boolean check() {
        return isSpecialDevice();
    }
}
