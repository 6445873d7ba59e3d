package unnamed;

import android.os.Bundle;

/**
 * Bundle tool class
 */
public final class BundleUtils {
    /**
     * Get whether to cancel the intercepting
     *
     * @param bundle Bundle object
     * @return the "DoNotIntercept" flag of the bundle, or false if the bundle is null or has no such flag
     */
    public static boolean isDoNotIntercept(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        // The key is case-sensitive. A stored value of another type also yields false.
        return bundle.getBoolean("DoNotIntercept", false);
    }
}
