package unnamed;

import android.content.res.Configuration;

/**
 * Lifecycle and system callbacks forwarded to a component.
 */
public interface AppLifecycleCallbacks {
    void onCreate();

    void onStart();

    void onStop();

    /**
     * @return true if the back press was handled
     */
    boolean onBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    /**
     * Unlike onTrimMemory, this receives no level.
     */
    void onLowMemory();

    void onTrimMemory(int level);
}
