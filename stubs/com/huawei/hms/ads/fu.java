package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/*
 * Stand-in for the ads SDK's notification handler (fu), which no registry serves: ads are not
 * rebuilt here, so a notification click is taken and nothing is shown.
 */
public class fu {
    private static final fu INSTANCE = new fu();

    public static fu Code(Context context) {
        return INSTANCE;
    }

    public void Code(Activity activity, Intent intent) {
    }
}
