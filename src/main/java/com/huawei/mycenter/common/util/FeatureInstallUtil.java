/*
 * Only logs a warning that bundle features are not supported; nothing is installed and the context
 * is not used.
 */
package com.huawei.mycenter.common.util;

import android.content.Context;

import unnamed.MyCenterLog;

public class FeatureInstallUtil {
    public static void installFeatureCompat(Context context) {
        MyCenterLog.logWarning("FeatureInstallUtil", "installFeatureCompat, no support bundle");
    }
}
