package com.huawei.phoneservice.faq.base.util;

/*
 * Stand-in for the help and feedback SDK (FaqSdk), which no registry serves: the SDK's settings, such as
 * the language, the access token and the log server's path, kept by name for the process.
 */

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FaqSdk {
    private static final Map<String, String> SETTINGS = new ConcurrentHashMap<>();

    private static com.huawei.phoneservice.faq.base.util.FaqSdk sInstance;

    /** Keeps the value under the name; a null value removes the setting. */
    public static void saveSdk(String key, String value) {
        if (value == null) {
            SETTINGS.remove(key);
        } else {
            SETTINGS.put(key, value);
        }
    }

    /** The value saved under the name, or null. */
    public String getSdk(String key) {
        return SETTINGS.get(key);
    }

    public static synchronized com.huawei.phoneservice.faq.base.util.FaqSdk getSdk() {
        if (sInstance == null) {
            sInstance = new FaqSdk();
        }
        return sInstance;
    }
}
