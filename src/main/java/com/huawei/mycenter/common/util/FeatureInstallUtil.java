package com.huawei.mycenter.common.util;

import android.content.Context;

import unnamed.Logger3;

public class FeatureInstallUtil {
    public static void installFeatureCompat(Context context) {
        // Only logs a warning. Nothing is installed.
        Logger3.logWarning("FeatureInstallUtil", "installFeatureCompat, no support bundle");
    }
}
