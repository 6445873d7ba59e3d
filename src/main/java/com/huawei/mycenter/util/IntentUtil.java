package com.huawei.mycenter.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.WebView;

import com.huawei.secure.android.common.intent.SafeBundle;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.MyCenterLog;

/**
 * Reads intent and bundle extras without letting a malformed extra from another app crash the
 * screen: a value that cannot be read gives the default (null, 0, false).
 */
public final class IntentUtil {
    private static final String TAG = "IntentUtil";

    private IntentUtil() {
    }

    private static void logFailure(String what, RuntimeException e) {
        MyCenterLog.error(TAG, what + " failed: " + e.getClass().getSimpleName());
    }

    public static String getStringExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getStringExtra(key);
        } catch (RuntimeException e) {
            logFailure("getStringExtra", e);
            return null;
        }
    }

    public static String getString(Intent intent, String key) {
        return getStringExtra(intent, key);
    }

    public static String getStringExtraFromIntent(Intent intent, String key) {
        return getStringExtra(intent, key);
    }

    public static String getStringExtraSafe(Intent intent, String key) {
        return getStringExtra(intent, key);
    }

    public static int getIntExtraSafe(Intent intent, String key, int defaultValue) {
        return getIntExtra(intent, key, defaultValue);
    }

    public static long getLongExtraSafe(Intent intent, String key, long defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getLongExtra(key, defaultValue);
        } catch (RuntimeException e) {
            logFailure("getLongExtra", e);
            return defaultValue;
        }
    }

    public static boolean getBooleanExtraSafe(Intent intent, String key, boolean defaultValue) {
        return getBooleanExtra(intent, key, defaultValue);
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableListExtraSafe(Intent intent, String key) {
        return getParcelableListExtra(intent, key);
    }

    public static String[] getStringArrayExtraSafe(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getStringArrayExtra(key);
        } catch (RuntimeException e) {
            logFailure("getStringArrayExtra", e);
            return null;
        }
    }

    public static int getIntExtra(Intent intent, String key, int defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getIntExtra(key, defaultValue);
        } catch (RuntimeException e) {
            logFailure("getIntExtra", e);
            return defaultValue;
        }
    }

    public static boolean getBooleanExtra(Intent intent, String key, boolean defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getBooleanExtra(key, defaultValue);
        } catch (RuntimeException e) {
            logFailure("getBooleanExtra", e);
            return defaultValue;
        }
    }

    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getParcelableExtra(key);
        } catch (RuntimeException e) {
            logFailure("getParcelableExtra", e);
            return null;
        }
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getParcelableArrayListExtra(key);
        } catch (RuntimeException e) {
            logFailure("getParcelableArrayListExtra", e);
            return null;
        }
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableListExtra(Intent intent, String key) {
        return getParcelableArrayListExtra(intent, key);
    }

    public static Serializable getSerializableExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getSerializableExtra(key);
        } catch (RuntimeException e) {
            logFailure("getSerializableExtra", e);
            return null;
        }
    }

    public static Uri getData(Intent intent) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getData();
        } catch (RuntimeException e) {
            logFailure("getData", e);
            return null;
        }
    }

    /**
     * The intent's extras, empty when it has none or they cannot be read.
     */
    public static SafeBundle getExtrasBundle(Intent intent) {
        Bundle extras = null;
        if (intent != null) {
            try {
                extras = intent.getExtras();
            } catch (RuntimeException e) {
                logFailure("getExtras", e);
            }
        }
        return new SafeBundle(extras == null ? new Bundle() : extras);
    }

    public static <T extends Parcelable> T getBundleParcelable(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getParcelable(key);
        } catch (RuntimeException e) {
            logFailure("getParcelable", e);
            return null;
        }
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableArrayList(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getParcelableArrayList(key);
        } catch (RuntimeException e) {
            logFailure("getParcelableArrayList", e);
            return null;
        }
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableListFromBundle(Bundle bundle, String key) {
        return getParcelableArrayList(bundle, key);
    }

    /**
     * The page the web view shows, or "" without one; JS permission checks compare its domain.
     */
    public static String getWebViewUrl(WebView webView) {
        if (webView == null) {
            return "";
        }
        String url = webView.getUrl();
        return url == null ? "" : url;
    }
}
