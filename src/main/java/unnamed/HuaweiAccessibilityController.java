package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * On the maker's own devices the app may change the secure settings, so it switches its accessibility
 * services itself through the list of enabled services.
 */
public class HuaweiAccessibilityController implements AccessibilityController {
    private static final String TAG = "HuaweiAccessibilityController";

    private static List<String> enabledServices(Context context) {
        String value = Settings.Secure.getString(context.getContentResolver(),
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        List<String> services = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            for (String service : value.split(":")) {
                if (!TextUtils.isEmpty(service)) {
                    services.add(service);
                }
            }
        }
        return services;
    }

    private static String name(Context context, Class<?> service) {
        return new ComponentName(context, service).flattenToString();
    }

    private static void save(Context context, List<String> services) {
        try {
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                TextUtils.join(":", services));
            Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED,
                services.isEmpty() ? 0 : 1);
        } catch (SecurityException e) {
            MyCenterLog.error(TAG, "no right to change the accessibility settings");
        }
    }

    @Override
    public boolean isServiceEnabled(Context context, Class<?> service) {
        return enabledServices(context).contains(name(context, service));
    }

    @Override
    public void enableService(Context context, Class<?> service) {
        List<String> services = enabledServices(context);
        if (!services.contains(name(context, service))) {
            services.add(name(context, service));
            save(context, services);
        }
    }

    @Override
    public void disableService(Context context, Class<?> service) {
        List<String> services = enabledServices(context);
        if (services.remove(name(context, service))) {
            save(context, services);
        }
    }
}
