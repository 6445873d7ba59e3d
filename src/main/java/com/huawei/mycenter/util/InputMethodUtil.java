package com.huawei.mycenter.util;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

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

    /**
     * Whether a touch, in window coordinates, falls outside the focused text field.
     */
    public static boolean isTouchOutsideEditText(View focus, MotionEvent event) {
        if (!(focus instanceof EditText) || event == null) {
            return false;
        }
        int[] location = new int[2];
        focus.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        return x < location[0] || x > location[0] + focus.getWidth()
            || y < location[1] || y > location[1] + focus.getHeight();
    }
}
