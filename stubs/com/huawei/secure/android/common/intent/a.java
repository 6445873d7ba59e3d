package com.huawei.secure.android.common.intent;

/*
 * Stand-in for the vendor secure-coding SDK's safe activity starter (under its one-letter name), which no
 * registry serves: starts an activity and answers false instead of throwing when it can't.
 */

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class a {
    private a() {
    }

    /** Starts the activity; false when it can't be started. */
    public static boolean d(Context context, Intent intent) {
        return e(context, intent, null);
    }

    /** Starts the activity with options; false when it can't be started. */
    public static boolean e(Context context, Intent intent, Bundle options) {
        if (context == null || intent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent, options);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /** Starts the activity for a result; false when it can't be started. */
    public static boolean f(Activity activity, Intent intent, int requestCode) {
        return g(activity, intent, requestCode, null);
    }

    /** Starts the activity for a result with options; false when it can't be started. */
    public static boolean g(Activity activity, Intent intent, int requestCode, Bundle options) {
        if (activity == null || intent == null) {
            return false;
        }
        try {
            activity.startActivityForResult(intent, requestCode, options);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
