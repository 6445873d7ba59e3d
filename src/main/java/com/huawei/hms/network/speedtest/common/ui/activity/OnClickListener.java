/*
 * Debounced click listener that forwards accepted clicks to a target held only weakly, silently
 * dropping clicks once that target is garbage-collected.
 */
package com.huawei.hms.network.speedtest.common.ui.activity;

import android.view.View;

import java.lang.ref.WeakReference;

public class OnClickListener extends SafeClickListener {
    public WeakReference<View.OnClickListener> listenerRef;

    public OnClickListener(View.OnClickListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onSafeClick(View v) {
        View.OnClickListener listener = listenerRef.get();
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
