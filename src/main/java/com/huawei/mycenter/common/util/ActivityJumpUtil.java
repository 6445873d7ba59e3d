package com.huawei.mycenter.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity of this app by class name.
 */
public final class ActivityJumpUtil {
    private ActivityJumpUtil() {
    }

    /**
     * Starts from the given activity when there is one, else from the context in a new task.
     */
    public static void startActivity(Context context, Activity activity, String className) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), className);
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
