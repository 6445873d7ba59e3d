/*
 * Answers questions about a GuideInfo: its steps and exception targets filtered for the current
 * language, and whether the installed app versions fall inside the ranges the guide declares.
 */
package com.huawei.mycenter.guidetaskkit.util;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.guidetaskkit.data.bean.GuideInfo;
import com.huawei.mycenter.guidetaskkit.data.bean.StepInfo;
import com.huawei.mycenter.guidetaskkit.data.bean.TargetView;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.PackageUtils;

import java.util.List;

import unnamed.HmsPackageHelper;

public class GuideInfoHelper {
    public static List<StepInfo> getSteps(GuideInfo guideInfo) {
        return LanguageUtil.getDataWithLanguage(guideInfo.getAllSteps());
    }

    public static List<TargetView> getExceptionTargets(GuideInfo guideInfo) {
        return LanguageUtil.getDataWithLanguage(guideInfo.getAllExceptionTargets());
    }

    /**
     * True when this app's own version code is at least the guide's minimum. For example, a
     * minimum of 100 with version 120 installed gives true.
     */
    public static boolean isMcStartVersionMatched(Context context, GuideInfo guideInfo) {
        int dstVersion = PackageUtils.getVersionCode(context, context.getPackageName());
        return guideInfo.getMcStartVersion() <= dstVersion;
    }

    /**
     * Both bounds are inclusive: start 10 and end 20 accept versions 10 through 20 and reject 21.
     * An empty target package gives false.
     */
    public static boolean isTargetVersionMatched(GuideInfo guideInfo) {
        boolean result = false;
        String pkName = guideInfo.getTargetPackage();
        if (!TextUtils.isEmpty(pkName)) {
            // This package name is replaced by the one HmsPackageHelper reports before its version
            // is read.
            if ("com.huawei.hwid".equals(pkName)) {
                pkName = HmsPackageHelper.getInstance().getHmsPackageName();
            }
            int currentVersion = PackageUtils.getVersionCode(ApplicationManager.getInstance().getApplicationContext(),
                    pkName);
            int startVersion = guideInfo.getTargetStartVersion();
            int endVersion = guideInfo.getTargetEndVersion();

            if (startVersion <= currentVersion && endVersion >= currentVersion) {
                result = true;
            }
        }
        return result;
    }
}
