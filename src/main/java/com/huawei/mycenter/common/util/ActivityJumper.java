package com.huawei.mycenter.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens pages outside the current screen.
 */
public final class ActivityJumper {
    private ActivityJumper() {
    }

    /**
     * Shows a web page (a protocol text, for example) in the browser; an empty url does nothing.
     */
    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        JumpUtil.jump(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
