/*
 * Reads one entry from the running app's manifest meta-data bundle and returns it as text, or null
 * when the application info, the bundle or the key is missing.
 */
package com.huawei.mycenter.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppMetaDataUtil {
    @Nullable
    public static String getAppMetaData(@NonNull Context context, @NonNull String metaDataKey) {
        ApplicationInfo applicationInfo = PackageUtils.getSafeApplicationInfo(context.getPackageManager(), context.getPackageName());
        if (applicationInfo != null) {
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                Object value = metaData.get(metaDataKey);
                if (value != null) {
                    // toString turns non-string meta-data values, such as integers or booleans,
                    // into their text form.
                    return value.toString();
                }
            }
        }
        return null;
    }
}
