package com.huawei.mycenter.util;

import java.text.NumberFormat;

/**
 * All formatters use the default locale, so the decimal separator follows the device, and grouping
 * is off: 1234567.891 becomes "1234567.89", not "1,234,567.89".
 */
public class NumberFormatUtil {

    /**
     * Format double's scale two decimal places.
     * @param sroucse double
     * @return string
     */
    public static String formatTwoDecimals(double sroucse) {
        return formatWithFractionDigits(sroucse, 2);
    }

    /**
     * Format double's scale several decimal places.
     * @param sroucse double
     * @param fractionDigits number of decimal places will be saved
     * @return string
     */
    public static String formatWithFractionDigits(double sroucse, int fractionDigits) {
        NumberFormat format = NumberFormat.getInstance();
        // Only a maximum is set, so trailing zeros are dropped: 2.0 gives "2" and 1.5 gives "1.5".
        // Extra digits round half-even, so 0.125 with two digits gives "0.12".
        format.setMaximumFractionDigits(fractionDigits);
        format.setGroupingUsed(false);
        return format.format(sroucse);
    }

    /**
     * Format double's scale two decimal places.
     * If the decimal places is insufficient, complement zero
     * @param sroucse is the number to be formatted
     * @return String
     */
    public static String formatFixedTwoDecimals(double sroucse) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(2);
        // Minimum and maximum are both 2, so 1.5 gives "1.50" and 2 gives "2.00".
        format.setMinimumFractionDigits(2);
        format.setGroupingUsed(false);
        return format.format(sroucse);
    }

    /**
     * format integer to string ability.(14: 14 ,18: 18)
     * @param sroucse integer
     * @return string
     */
    public static String formatInt(int sroucse) {
        // The int widens to long without loss.
        return formatInteger(sroucse);
    }

    /**
     * format integer to string ability.(14: 14 ,18: 18)
     * @param input long
     * @return string
     */
    public static String formatInteger(long input) {
        NumberFormat format = NumberFormat.getIntegerInstance();
        format.setGroupingUsed(false);
        return format.format(input);
    }

    /**
     * format input to percent string ability.(0.2: 20% ,0.185: 18.5%)
     * @param input double
     * @param fractionDigits maximum number of decimal places
     * @return string
     */
    public static String formatPercent(double input, int fractionDigits) {
        // The percent instance multiplies by 100 and appends the sign, so 0.2 gives "20%".
        NumberFormat format = NumberFormat.getPercentInstance();
        format.setMaximumFractionDigits(fractionDigits);
        format.setGroupingUsed(false);
        return format.format(input);
    }
}
