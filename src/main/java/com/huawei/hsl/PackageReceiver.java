/*
 * Listens for package broadcasts. When the HSL package itself is added, removed or replaced, it
 * reruns HslPackageManager.updateHslStatus; other packages and unknown actions are only logged.
 */
package com.huawei.hsl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public class PackageReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = "PackageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(LOG_TAG, "receive PackageReceiver");
        if (context == null || intent == null || intent.getData() == null) {
            Log.e(LOG_TAG, "The onReceive intent is null");
            return;
        }
        // Package broadcasts carry a package: URI, whose scheme-specific part is the bare package
        // name.
        String packageName = intent.getData().getSchemeSpecificPart();
        if (TextUtils.isEmpty(packageName)) {
            Log.e(LOG_TAG, "packageName is null");
            return;
        }
        String action = intent.getAction();
        // Broadcasts about any other package stop here, as do intents with no action.
        if (!"com.huawei.hsl".equals(packageName) || TextUtils.isEmpty(action)) {
            Log.i(LOG_TAG, "not daemon app or action is null : " + packageName + ", action : " + action);
        } else if (TextUtils.equals(action, "android.intent.action.PACKAGE_ADDED") || TextUtils.equals(action, "android.intent.action.PACKAGE_REMOVED") || TextUtils.equals(action, "android.intent.action.PACKAGE_REPLACED")) {
            Log.i(LOG_TAG, "Hsl updated.");
            HslPackageManager.updateHslStatus(context);
        } else {
            // A broadcast about the HSL package with any action other than these three is logged
            // as an error and ignored.
            Log.e(LOG_TAG, "Intent not known. Action:" + action);
        }
    }
}
