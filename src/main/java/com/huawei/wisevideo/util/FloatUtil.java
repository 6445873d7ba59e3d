/*
 * Decimal-exact multiply and divide for float and double via BigDecimal, plus tolerance and sign
 * checks against zero.
 */
package com.huawei.wisevideo.util;

import java.math.BigDecimal;

public final class FloatUtil {
    private static final float PRECISION_FLOAT = 0.0001f;

    public static float multi(float num, float multi) {
        // Float.toString gives the shortest decimal form, so 0.1f times 3f is computed as exactly
        // 0.3 before converting back to float.
        return new BigDecimal(Float.toString(num)).multiply(new BigDecimal(Float.toString(multi))).floatValue();
    }

    public static boolean isEqual(float src, float dst) {
        // A difference of exactly 0.0001 still counts as equal.
        return !(Math.abs(src - dst) > PRECISION_FLOAT);
    }

    public static boolean isGreaterThanOrEqualToZero(float value) {
        return !(value < 0.0f);
    }

    public static boolean isLessThanOrEqualToZero(float value) {
        return !(value > 0.0f);
    }

    public static boolean isZero(float value) {
        return isEqual(value, 0.0f);
    }

    public static float divide(float num, float divider) {
        // Keeps 4 decimal places with rounding mode 6 (half-even), so 1f divided by 3f gives
        // 0.3333; a zero divider throws ArithmeticException.
        return new BigDecimal(Float.toString(num)).divide(new BigDecimal(Float.toString(divider)), 4, 6).floatValue();
    }

    public static double multi(double num, double multi) {
        return new BigDecimal(Double.toString(num)).multiply(new BigDecimal(Double.toString(multi))).doubleValue();
    }

    public static double divide(double num, double divider) {
        return new BigDecimal(Double.toString(num)).divide(new BigDecimal(Double.toString(divider)), 15, 6).doubleValue();
    }
}
