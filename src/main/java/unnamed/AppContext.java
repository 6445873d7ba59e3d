/*
 * Holds the process-wide application Context, which is set once through init. getAppContext and
 * its aliases fail fast until init has run, while getContextOrDefault prefers overrideContext and
 * may return null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Objects;

public class AppContext {

    private static Context appContext;
    private static Context overrideContext;

    public static Context getAppContext() {
        Objects.requireNonNull(appContext, "Context is null , must init first!");

        return appContext;
    }

    public static Context getContextOrDefault() {
        return overrideContext == null ? appContext : overrideContext;
    }

    public static void init(@NonNull Context context) {
        if (appContext == null) {
            // Only the first init stores anything and later calls are ignored;
            // getApplicationContext keeps an Activity from being held statically.
            appContext = context.getApplicationContext();
        }
    }

    private static final AppContext INSTANCE = new AppContext();

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Context get() {
        return getAppContext();
    }

    public static Application getApplication() {
        return (Application) getAppContext();
    }
}
