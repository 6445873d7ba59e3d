/*
 * Converts speeds from Mbps into the chosen unit and maps a speed to a display range label. The
 * preferred unit is read from SpeedPreferences, and labels come from string resources filled with
 * the range bounds.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import android.text.TextUtils;

import com.huawei.hms.network.speedtest.common.ui.utils.ResUtil;
import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.hms.petalspeed.speedtest.common.utils.DataUtil;

import java.util.Locale;

public class SpeedUnitUtil {
    public static double convertToCurrentUnit(double speed) {
        String unit = SpeedPreferences.getSpeedUnit();
        return convertSpeed(speed, unit);
    }

    /**
     * Mbps returns the input unchanged. MB/s divides by 8, and KB/s multiplies by 1000 then
     * divides by 8, so 80 Mbps gives 10 MB/s or 10000 KB/s. Any other unit, including null,
     * returns 0.0.
     */
    public static double convertSpeed(double speed, String targetUnit) {
        if (TextUtils.equals(targetUnit, "Mbps")) {
            return speed;
        }
        if (TextUtils.equals(targetUnit, "MB/s")) {
            Double value = DataUtil.divide2Double(speed, 8.0);
            return value;
        } else if (TextUtils.equals(targetUnit, "KB/s")) {
            return DataUtil.divide(DataUtil.multiply(speed, 1000.0), 8.0);
        }
        return 0.0d;
    }

    /**
     * Divides by 1000 twice and truncates with the int cast, so 2,500,000 bytes gives 2.
     */
    public static int bytesToMegabytes(long bytes) {
        return (int) DataUtil.divide(DataUtil.divide(bytes, 1000.0), 1000.0);
    }

    /**
     * Each band excludes its lower bound and includes its upper one, so 250 formats with 200 and
     * 300, and exactly 1000 falls in 500–1000. Anything above 1000 uses the over_one_gb text with
     * 1000. Zero, negatives and NaN fail every test and get the speed_0 text. Locale.ENGLISH keeps
     * the numbers in Western digits.
     */
    public static String formatSpeedScope(double speed) {
        if (speed > 1000) {
            return String.format(Locale.ENGLISH, ResUtil.getString(R.string.over_one_gb), 1000);
        } else if (speed > 500 && speed <= 1000) {
            return String.format(Locale.ENGLISH, ResUtil.getString(R.string.speed_scope), 500, 1000);
        } else if (speed > 300 && speed <= 500) {
            return String.format(Locale.ENGLISH, ResUtil.getString(R.string.speed_scope), 300, 500);
        } else if (speed > 200 && speed <= 300) {
            return String.format(Locale.ENGLISH, ResUtil.getString(R.string.speed_scope), 200, 300);
        } else if (speed > 100 && speed <= 200) {
            return String.format(Locale.ENGLISH, ResUtil.getString(R.string.speed_scope), 100, 200);
        } else if (speed > 50 && speed <= 100) {
            return String.format(Locale.ENGLISH, ResUtil.getString(R.string.speed_scope), 50, 100);
        } else if (speed > 20 && speed <= 50) {
            return String.format(Locale.ENGLISH, ResUtil.getString(R.string.speed_scope), 20, 50);
        } else if (speed > 10 && speed <= 20) {
            return String.format(Locale.ENGLISH, ResUtil.getString(R.string.speed_scope), 10, 20);
        } else if (speed > 5 && speed <= 10) {
            return String.format(Locale.ENGLISH, ResUtil.getString(R.string.speed_scope), 5, 10);
        } else if (speed > 0 && speed <= 5) {
            return String.format(Locale.ENGLISH, ResUtil.getString(R.string.speed_scope), 0, 5);
        } else {
            return ResUtil.getString(R.string.speed_0);
        }
    }
}
