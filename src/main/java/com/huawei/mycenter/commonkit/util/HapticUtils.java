package com.huawei.mycenter.commonkit.util;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import unnamed.AppContext;
import unnamed.MyCenterLog;

/**
 * Short haptic feedback (as when an item is picked up to be dragged): a vibration of the given
 * length; the named effect is logged.
 */
public final class HapticUtils {
    private static final String TAG = "HapticUtils";

    private HapticUtils() {
    }

    public static void perform(long durationMillis, String effect) {
        Context context = AppContext.getAppContext();
        Vibrator vibrator = context != null ? context.getSystemService(Vibrator.class) : null;
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        MyCenterLog.info(TAG, "perform " + effect);
        vibrator.vibrate(VibrationEffect.createOneShot(durationMillis, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
