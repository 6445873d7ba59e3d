package com.huawei.android.os;

/*
 * Stand-in for the vendor system extension's SystemPropertiesEx, which no registry serves: the framework's
 * system properties.
 */

import android.os.SystemProperties;

public final class SystemPropertiesEx {
    private SystemPropertiesEx() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return SystemProperties.getBoolean(key, defaultValue);
    }
}
