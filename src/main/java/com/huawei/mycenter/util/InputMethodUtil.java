package com.huawei.mycenter.util;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import unnamed.AppContext;

/**
 * Hides the soft keyboard of a window.
 */
public final class InputMethodUtil {
    private InputMethodUtil() {
    }

    public static void hideSoftInput(IBinder windowToken, int flags) {
        Context context = AppContext.getContext();
        InputMethodManager manager = context == null
            ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && windowToken != null) {
            manager.hideSoftInputFromWindow(windowToken, flags);
        }
    }
}
