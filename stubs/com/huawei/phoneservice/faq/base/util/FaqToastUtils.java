package com.huawei.phoneservice.faq.base.util;

/*
 * Stand-in for the help SDK's toast helper, which no registry serves: a short toast, skipped for a
 * finishing activity or an empty text.
 */

import android.app.Activity;
import android.widget.Toast;

public final class FaqToastUtils {
    private FaqToastUtils() {
    }

    public static void makeText(Activity activity, String text) {
        if (activity == null || activity.isFinishing() || text == null || text.isEmpty()) {
            return;
        }
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
