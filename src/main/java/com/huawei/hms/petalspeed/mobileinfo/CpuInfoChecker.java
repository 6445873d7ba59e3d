package com.huawei.hms.petalspeed.mobileinfo;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Tells whether the device's chipset, as /proc/cpuinfo names it, has a 5G modem.
 */
public final class CpuInfoChecker {
    /** Chipset names with an integrated or paired 5G modem, in lower case. */
    private static final String[] CHIPS_5G = {
        "kirin 990 5g", "kirin 985", "kirin 820", "kirin 9000", "sm8250", "sm8350", "sm8450", "sm7250", "sm6350",
        "mt6873", "mt6875", "mt6877", "mt6885", "mt6889", "mt6893", "exynos 980", "exynos 990", "exynos 1080"
    };

    private static final CpuInfoChecker INSTANCE = new CpuInfoChecker();

    private CpuInfoChecker() {
    }

    public static CpuInfoChecker getInstance() {
        return INSTANCE;
    }

    public boolean containCpuInfo(Context context, String cpuInfo) {
        if (TextUtils.isEmpty(cpuInfo)) {
            return false;
        }
        String lower = cpuInfo.toLowerCase(Locale.ENGLISH);
        for (String chip : CHIPS_5G) {
            if (lower.contains(chip)) {
                return true;
            }
        }
        return false;
    }
}
