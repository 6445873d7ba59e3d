package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Keeps the page that was last created or resumed, and the last activity result it got, until all
 * pages are gone.
 */
public final class ActivityLifecycleHelper {
    private static WeakReference<Activity> current;

    private static int lastRequestCode = -1;

    private static int lastResultCode;

    private ActivityLifecycleHelper() {
    }

    public static synchronized void onCreate(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static synchronized void onResume(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
        lastRequestCode = requestCode;
        lastResultCode = resultCode;
    }

    public static synchronized void reset() {
        current = null;
        lastRequestCode = -1;
        lastResultCode = 0;
    }
}
