package com.huawei.hvi.ability.util;

/**
 * Reads system properties through the framework's hidden SystemProperties class; a property that
 * can't be read gives the default.
 */
public final class SystemPropertiesInvoke {
    private static final String CLASS_NAME = "android.os.SystemProperties";

    private SystemPropertiesInvoke() {
    }

    public static String getString(String key, String defaultValue) {
        Object value = ReflectionUtils.invoke(CLASS_NAME, "get", new Class<?>[] {String.class, String.class}, key,
            defaultValue);
        return value instanceof String ? (String) value : defaultValue;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Object value = ReflectionUtils.invoke(CLASS_NAME, "getBoolean", new Class<?>[] {String.class, boolean.class},
            key, defaultValue);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
