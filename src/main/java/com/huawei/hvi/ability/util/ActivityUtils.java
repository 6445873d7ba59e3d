package com.huawei.hvi.ability.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.huawei.hvi.ability.component.log.Logger;

/**
 * Launch helpers that check their inputs and catch launch exceptions, so a failed launch returns
 * false instead of throwing.
 */
public final class ActivityUtils {
    private static final String TAG = "ActivityUtils";
    /**
     * Used only for a warning. Out-of-range request codes are logged, and the launch still goes
     * ahead.
     */
    private static final int MAX_REQUEST_CODE = 65535;

    private ActivityUtils() {
    }

    /**
     * @see Intent#resolveActivity(PackageManager)
     * @param context Context object
     * @param intent  Intent object
     * @return true if context and intent can be resolved in PackageManager
     */
    public static boolean resolveActivity(Context context, Intent intent) {
        if (context == null) {
            return false;
        }

        if (intent == null) {
            return false;
        }

        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return false;
        }
        return intent.resolveActivity(pm) != null;
    }

    /**
     * @see Context#startActivity(Intent)
     * @param context Context object which calls this interface
     * @param intent  parameter which used to start target activity
     * @return true if start successfully
     *         false if failed to start
     */
    public static boolean safeStartActivity(Context context, Intent intent) {
        if (context == null) {
            Logger.w(TAG, "safeStartActivity by context, context can not be null!");
            return false;
        }

        if (intent == null) {
            Logger.w(TAG, "safeStartActivity by context, intent can not be null!");
            return false;
        }

        // Resolving first turns "no matching activity" into a plain false. startActivity can still
        // throw, so the try/catch below is still needed.
        if (!resolveActivity(context, intent)) {
            Logger.w(TAG, "safeStartActivity by context, intent can not be resolved!");
            return false;
        }
        // This changes the caller's Intent object, so the NEW_TASK flag stays on it if the caller
        // reuses it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// should add flag if context is not activity, for it has no tasks.
        }

        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.e(TAG, "safeStartActivity ActivityNotFoundException");
        } catch (Exception e) {
            Logger.e(TAG, "safeStartActivity Exception");
        }
        return false;
    }

    /**
     * @see Context#startActivity(Intent, Bundle)
     * @param context Context object which calls this interface
     * @param intent  parameter which used to start target activity
     * @param options additional options for how the Activity should be started.
     * @return true if start successfully
     *         false if failed to start
     */
    public static boolean safeStartActivity(Context context, Intent intent, Bundle options) {
        if (context == null) {
            Logger.w(TAG, "safeStartActivity by context, context can not be null!");
            return false;
        }

        if (intent == null) {
            Logger.w(TAG, "safeStartActivity by context, intent can not be null!");
            return false;
        }

        if (!resolveActivity(context, intent)) {
            Logger.w(TAG, "safeStartActivity by context, intent can not be resolved!");
            return false;
        }
        // Same rule as the two-argument variant: the NEW_TASK flag is added to the caller's intent
        // when the context is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// should add flag if context is not activity, for it has no tasks.
        }

        try {
            context.startActivity(intent, options);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.e(TAG, "safeStartActivity with options ActivityNotFoundException");
        } catch (Exception e) {
            Logger.e(TAG, "safeStartActivity with options Exception");
        }
        return false;
    }

    /**
     * @see Fragment#startActivity(Intent)
     * @param fragment parameter which used to start activity
     * @param intent   Intent object
     * @return true if start successfully
     *         false if failed to start
     */
    public static boolean safeStartActivity(Fragment fragment, Intent intent) {
        // No NEW_TASK flag is added here, because the fragment launches through its host activity.
        if (fragment == null) {
            Logger.w(TAG, "safeStartActivity by fragment, fragment can not be null!");
            return false;
        }

        if (intent == null) {
            Logger.w(TAG, "safeStartActivity by fragment, intent can not be null!");
            return false;
        }

        // An unattached fragment has a null context, so this returns false before startActivity
        // could throw IllegalStateException.
        if (!resolveActivity(fragment.getContext(), intent)) {
            Logger.w(TAG, "safeStartActivity by fragment, intent can not be resolved!");
            return false;
        }

        try {
            fragment.startActivity(intent);
            return true;
        } catch (IllegalStateException e) {
            Logger.e(TAG, "safeStartActivity by fragment IllegalStateException");
        } catch (ActivityNotFoundException e) {
            Logger.e(TAG, "safeStartActivity by fragment ActivityNotFoundException");
        } catch (Exception e) {
            Logger.e(TAG, "safeStartActivity by fragment Exception");
        }
        return false;
    }

    /**
     * @see Activity#startActivityForResult(Intent, int)
     * @param activity    parameter which used to start target activity
     * @param intent      parameter which used to start target activity
     * @param requestCode Request code of start activity.
     * @return true if start successfully
     *         false if failed to start
     */
    public static boolean safeStartActivityForResult(Activity activity, Intent intent, int requestCode) {
        if (activity == null) {
            Logger.w(TAG, "safeStartActivityForResult by activity, activity can not be null!");
            return false;
        }

        if (intent == null) {
            Logger.w(TAG, "safeStartActivityForResult by activity, intent can not be null!");
            return false;
        }

        if (!resolveActivity(activity, intent)) {
            Logger.w(TAG, "safeStartActivityForResult by activity, intent can not be resolved!");
            return false;
        }

        // A negative requestCode reaches startActivityForResult unchanged, and in that case no
        // result is delivered back.
        if (requestCode < 0 || requestCode > MAX_REQUEST_CODE) {
            Logger.w(TAG, "safeStartActivityForResult by activity, but requestCode is not illegal, should be [0,65535]: "
                    + requestCode);
        }

        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.e(TAG, "safeStartActivityForResult ActivityNotFoundException");
        } catch (Exception e) {
            Logger.e(TAG, "safeStartActivityForResult Exception");
        }
        return false;
    }

}
