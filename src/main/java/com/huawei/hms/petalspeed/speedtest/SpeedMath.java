package com.huawei.hms.petalspeed.speedtest;

import com.huawei.hms.petalspeed.speedtest.model.SpeedTestUnit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数学公式
 *
 */
public class SpeedMath {
    /**
     * Serves as the upper outlier multiplier in robustAverage, not as a unit conversion.
     */
    public static final float BYTES_TO_BITS_FACTOR = 1.5f;

    public static final int BITS_PER_BYTE = 8;

    public static final float LOWER_OUTLIER_FACTOR = 0.5f;

    public static final int MBPS_DIVISOR = 125;

    public static final int KB_PER_MB = 1000;

    public static final int KBS_DIVISOR = 1;

    /**
     * bytesToBits
     *
     * @param bytesValue double
     * @return double
     */
    public static double bytesToBits(double bytesValue) {
        return bytesValue * BITS_PER_BYTE;
    }

    /**
     * 除法，除数为0或精度为负时返回0
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @param scale 精度
     * @return 结果
     */
    public static double safeDivide(double dividend, double divisor, int scale) {
        if (divisor == 0 || scale < 0) {
            return 0d;
        }
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 除法
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @return 结果
     */
    public static double divideByCount(double dividend, int divisor) {
        if (divisor == 0) {
            return 0d;
        }
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), 2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 计算mbps
     *
     * @param unit  SpeedTestUnit
     * @param speed double
     * @return double
     */
    public static double toMbps(SpeedTestUnit unit, double speed) {
        int unitConverter;
        if (unit == SpeedTestUnit.KBS) {
            unitConverter = KBS_DIVISOR;
        } else if (unit == SpeedTestUnit.MBS) {
            unitConverter = KB_PER_MB;
        } else if (unit == SpeedTestUnit.MBPS) {
            unitConverter = MBPS_DIVISOR;
        } else {
            return -1.0;
        }

        return divideByCount(speed, unitConverter);
    }

    /**
     * average
     *
     * @param a     float[]
     * @param start int
     * @param end   int
     * @return float
     */
    public static float average(float[] a, int start, int end) {
        // An empty range returns a[start] instead of dividing by zero, so start must still be a
        // valid index.
        if (end - start == 0) {
            return a[start];
        }
        float average = 0;
        for (int i = start; i < end; i++) {
            average += a[i];
        }
        return average / (end - start);
    }

    /**
     * 去除离群值后的平均值
     *
     * @param a     float[]
     * @param start int
     * @param end   int
     * @return float
     */
    public static float robustAverage(float[] a, int start, int end) {
        if (start >= end) {
            return 0;
        }
        if (a == null || a.length == 0) {
            return 0;
        }
        float average = average(a, start, end);
        float stDev = standardDeviation(average, a, start, end);
        float lower = average - LOWER_OUTLIER_FACTOR * stDev;
        float upper = average + BYTES_TO_BITS_FACTOR * stDev;
        float removeOutlierAverage = 0;
        int cnt = 0;
        for (int i = start; i < end; i++) {
            if (a[i] >= lower && a[i] <= upper) {
                removeOutlierAverage += a[i];
                cnt++;
            }
        }
        if (cnt == 0) {
            return 0;
        }
        return removeOutlierAverage / cnt;
    }

    /**
     * 从下标0开始去除离群值后的平均值
     *
     * @param a float[]
     * @param startIndex int
     * @return float
     */
    public static float robustAverageUpTo(float[] a, int startIndex) {
        return robustAverage(a, 0, startIndex);
    }

    /**
     * standardDeviation
     *
     * @param average float
     * @param a       float[]
     * @param start   int
     * @param end     int
     * @return float
     */
    public static float standardDeviation(float average, float[] a, int start, int end) {
        // Population deviation: it divides by the count, not count - 1. An empty range gives 0.
        float sum = 0;
        if (end == start) {
            return 0;
        }
        for (int i = start; i < end; i++) {
            sum += (a[i] - average) * (a[i] - average);
        }
        return (float) Math.sqrt(sum / (end - start));
    }
}
