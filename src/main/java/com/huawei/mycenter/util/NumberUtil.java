/*
 * Decimal helpers that compute a growth ratio as formatted text and a float division rounded to
 * three places. Both fall back to the dividend when the divisor is zero.
 */
package com.huawei.mycenter.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字操作类
 */
public final class NumberUtil {
    /**
     * 计算ratio值
     *
     * @param growthValue 成长值
     * @param upGrowthValue 升级成长值
     * @return ratio
     */
    public static String formatRatio(int growthValue, int upGrowthValue) {
        BigDecimal growthDecimal = new BigDecimal(growthValue);
        BigDecimal upGrowthDecimal = new BigDecimal(upGrowthValue);
        // A zero target returns the growth value formatted as an integer instead of a ratio.
        if (upGrowthValue == 0) {
            return NumberFormatUtil.formatInt(growthValue);
        }
        // Two decimals, rounded half up: 150 / 200 gives 0.75 and 1 / 3 gives 0.33.
        BigDecimal result = growthDecimal.divide(upGrowthDecimal, 2, RoundingMode.HALF_UP);
        return NumberFormatUtil.formatTwoDecimals(result.floatValue());
    }

    /**
     * 安全除法, 除数为零时返回被除数
     *
     * @param value 被除数
     * @param divisor 除数
     * @return 计算结果，保留3位小数
     */
    public static float safeDivide(float value, float divisor) {
        // String.valueOf gives the float's short decimal form, so 0.1f becomes exactly 0.1. NaN or
        // infinity make the constructor throw NumberFormatException.
        BigDecimal valueDecimal = new BigDecimal(String.valueOf(value));
        BigDecimal divisorDecimal = new BigDecimal(String.valueOf(divisor));
        BigDecimal nonzeroTarget = new BigDecimal("0");
        if (divisorDecimal.compareTo(nonzeroTarget) == 0) {
            return value;
        }
        // Three decimals, rounded half up: 1 / 3 gives 0.333 and 2 / 3 gives 0.667.
        BigDecimal resultDecimal = valueDecimal.divide(divisorDecimal, 3, RoundingMode.HALF_UP);
        return resultDecimal.floatValue();
    }
}
