package com.huawei.appgallery.agdprosdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import unnamed.MyCenterLog;

/*
 * Stand-in for the app-gallery card SDK's log and helper class (AgdProLog), which the first commit lacks: only
 * the members that the SDK's files call. Logging goes to the app's log (MyCenterLog). The app store is not on
 * this machine, so its distribution protocol is never agreed.
 */
public final class AgdProLog {
    private AgdProLog() {
    }

    public static void v(String tag, String msg) {
        MyCenterLog.verbose(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        MyCenterLog.verbose(tag, msg);
    }

    public static void debug(String tag, String msg) {
        MyCenterLog.debug(tag, msg);
    }

    public static void i(String tag, String msg) {
        MyCenterLog.info(tag, msg);
    }

    public static void info(String tag, String msg) {
        MyCenterLog.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        MyCenterLog.warn(tag, msg);
    }

    public static void warning(String tag, String msg) {
        MyCenterLog.warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        MyCenterLog.error(tag, msg);
    }

    public static boolean isProtocolAgreed(Context context) {
        return false;
    }

    public static void reportStayTime(String slotId, long stayTime) {
        MyCenterLog.info("AgdProLog", "stay time of slot " + slotId + ": " + stayTime);
    }

    public static String formatVersion(int version) {
        return String.valueOf(version);
    }

    /**
     * Opens the uri in the app that handles it; false when no app does.
     */
    public static boolean openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            error("AgdProLog", "no app opens " + uri);
            return false;
        }
    }

    public static void openDeepLink(Context context, Uri uri) {
        openUri(context, uri);
    }

    public static Activity getHostActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    public static Activity getActivityFromContext(Context context) {
        return getHostActivity(context);
    }
}
