/*
 * Starts a HarmonyOS ability named by the package and ability in FADetails. It passes the caller's
 * package and, when present, the module name as intent extras, and returns false if the launch
 * throws.
 */
package com.huawei.mycenter.crowdtest.module.pm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.module.pm.bean.FADetails;
import com.huawei.ohos.localability.AbilityLauncher;

import unnamed.MyCenterLog;

public class FAManager {
    private static final String TAG = "PM_FAManager";

    /**
     * 打开鸿蒙应用
     */
    public static boolean launchHarmonyAbility(@NonNull Context context, @NonNull FADetails faData) {
        MyCenterLog.info(TAG, "launchHarmonyFA " + faData.toString());
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(faData.getPackageName(), faData.getAbilityName()));
        intent.putExtra("calling_package_name", context.getPackageName());
        if (!TextUtils.isEmpty(faData.getModuleName())) {
            intent.putExtra("module_name", faData.getModuleName());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any exception from the launch, not only a missing ability, is reported as false.
        try {
            AbilityLauncher.startAbility(context, intent);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "launchHarmonyFA ability can not be found.");
            return false;
        }
        return true;
    }
}
