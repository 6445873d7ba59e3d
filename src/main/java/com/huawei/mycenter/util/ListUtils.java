package com.huawei.mycenter.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

/**
 * Compares lists by their elements, and does the decimal arithmetic of the views' geometry on
 * the numbers' decimal values (so 0.1 + 0.2 compares equal to 0.3).
 */
public final class ListUtils {
    private static final int DIVIDE_SCALE = 10;

    private ListUtils() {
    }

    /**
     * Whether both lists hold equal elements in the same order (two nulls count as the same).
     */
    public static boolean isSameList(List<?> first, List<?> second) {
        return Objects.equals(first, second);
    }

    public static boolean isChanged(List<?> oldList, List<?> newList) {
        return !isSameList(oldList, newList);
    }

    public static boolean isDifferent(List<?> oldList, List<?> newList) {
        return !isSameList(oldList, newList);
    }

    public static int compare(double first, double second) {
        return BigDecimal.valueOf(first).compareTo(BigDecimal.valueOf(second));
    }

    public static double multiply(double first, double second) {
        return BigDecimal.valueOf(first).multiply(BigDecimal.valueOf(second)).doubleValue();
    }

    public static double subtract(double first, double second) {
        return BigDecimal.valueOf(first).subtract(BigDecimal.valueOf(second)).doubleValue();
    }

    /**
     * @throws ArithmeticException when divisor is 0
     */
    public static double divide(double dividend, double divisor) {
        return BigDecimal.valueOf(dividend)
            .divide(BigDecimal.valueOf(divisor), DIVIDE_SCALE, RoundingMode.HALF_UP)
            .doubleValue();
    }

    /**
     * Rounds half up to the given number of decimal places.
     */
    public static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
