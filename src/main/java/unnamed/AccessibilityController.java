package unnamed;

import android.content.Context;

/**
 * Turns one of this app's accessibility services on or off in the system settings and tells whether
 * it is on.
 */
public interface AccessibilityController {
    boolean isServiceEnabled(Context context, Class<?> service);

    void enableService(Context context, Class<?> service);

    void disableService(Context context, Class<?> service);
}
