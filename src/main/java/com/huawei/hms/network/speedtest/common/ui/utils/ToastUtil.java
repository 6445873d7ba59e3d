/*
 * Shows short custom-layout toasts, bottom-offset or centered, built from the application-wide
 * context. Each show cancels the previous toast kept in the static `toast` field, under the class
 * lock, so at most one stays tracked and visible.
 */
package com.huawei.hms.network.speedtest.common.ui.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.huawei.hms.network.speedtest.common.ui.R;
import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;

/**
 * toast util
 */
public class ToastUtil {
    /**
     * The toast's vertical offset from the bottom, in pixels, as `setGravity` takes it.
     */
    public static final int BOTTOM_OFFSET = 200;
    public static Toast toast;

    /**
     * cancelToast
     */
    public static void cancelToast() {
        // Reads the field once, so the null check and `cancel` act on the same instance.
        Toast current = toast;
        if (current != null) {
            current.cancel();
        }
    }

    /**
     * showToastShort
     *
     * @param id id
     */
    public static void showToastShort(@StringRes int id) {
        // The class lock is reentrant, so the nested lock inside `showToastShort(String)` does not
        // block.
        synchronized (ToastUtil.class) {
            showToastShort(ResUtil.getString(id));
        }
    }

    /**
     * showToastShort
     *
     * @param msg msg
     */
    public static void showToastShort(String msg) {
        // The view is inflated outside the lock with no parent, so layout work does not hold up
        // other callers.
        View view = LayoutInflater.from(ContextHolder.getContext()).inflate(R.layout.layout_toast_bottom, null);
        TextView ivTip = view.findViewById(R.id.toast_msg);
        ivTip.setText(msg);
        synchronized (ToastUtil.class) {
            // The old toast is cancelled before the field is replaced; otherwise its reference is
            // lost and it can no longer be cancelled.
            cancelToast();
            toast = new Toast(ContextHolder.getContext());
            toast.setGravity(Gravity.BOTTOM, 0, BOTTOM_OFFSET);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.show();
        }
    }

    /**
     * Toast: display in the center of the screen
     *
     * @param msg msg
     */
    public static void toastCenterMessage(String msg) {
        // The same flow as `showToastShort`, but with the centered layout and no offset.
        View view = LayoutInflater.from(ContextHolder.getContext()).inflate(R.layout.layout_toast_center, null);
        TextView ivTip = view.findViewById(R.id.toast_msg);
        ivTip.setText(msg);
        synchronized (ToastUtil.class) {
            cancelToast();
            toast = new Toast(ContextHolder.getContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.show();
        }
    }
}
