package com.huawei.mycenter.commonkit.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import unnamed.AppContext;

/**
 * Puts text on the system clipboard.
 */
public final class ClipboardHelper {
    private static final ClipboardHelper INSTANCE = new ClipboardHelper();

    private ClipboardHelper() {
    }

    public static ClipboardHelper getInstance() {
        return INSTANCE;
    }

    public void copy(String text) {
        ClipboardManager manager = (ClipboardManager) AppContext.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
