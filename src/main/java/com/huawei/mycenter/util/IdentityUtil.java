package com.huawei.mycenter.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import unnamed.MyCenterLog;

/**
 * Opens the HMS address picker; the picked address comes back to the page's activity under request
 * code 39033 (read with UserAddress.parseIntent).
 */
public class IdentityUtil {
    private static final String TAG = "IdentityUtil";

    public static void requestUserAddress(Activity activity) {
        Intent intent = new Intent("com.huawei.hms.identity.action.USER_ADDRESS");
        intent.setPackage("com.huawei.hwid");
        try {
            activity.startActivityForResult(intent, 39033);
        } catch (ActivityNotFoundException e) {
            MyCenterLog.error(TAG, "requestUserAddress, no address picker");
        }
    }
}
