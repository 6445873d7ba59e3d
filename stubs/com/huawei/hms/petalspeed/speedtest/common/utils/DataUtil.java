package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK's DataUtil, which no registry serves: arithmetic in BigDecimal, division
 * rounded half-up to 2 places; dividing by 0 gives 0.
 */

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DataUtil {
    private static final int SCALE = 2;

    private DataUtil() {
    }

    public static double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double divide(double a, double b) {
        if (b == 0) {
            return 0d;
        }
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    public static Double divide2Double(double a, double b) {
        return divide(a, b);
    }
}
