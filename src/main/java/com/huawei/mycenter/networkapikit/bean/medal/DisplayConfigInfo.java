/*
 * Holds a min value, a max value and a display type for showing a medal number.
 */
package com.huawei.mycenter.networkapikit.bean.medal;

public class DisplayConfigInfo {
    /**
     * These constants match displayType values 1, 3 and 4. No constant names 2, and setDisplayType
     * accepts any int.
     */
    public static final int SHOW_SPECIFIC_VALUE = 0x01;
    public static final int SHOW_FIRST_UNIT_WAN = 0x03;
    public static final int SHOW_NONE = 0x04;
    /**
     * 最小值配置
     */
    private int minValue;

    /**
     * 最大值配置
     */
    private int maxValue;

    /**
     * 显示类型配置1：显示具体的值
     * 3：10000的整数倍，显示为xx万。
     * 4：都不显示。
     */
    private int displayType;

    public int getDisplayType() {
        return displayType;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    /**
     * Lists all three fields, for logging.
     */
    @Override
    public String toString() {
        return "DisplayConfigInfo{" +
                "minValue=" + minValue +
                ", maxValue=" + maxValue +
                ", displayType=" + displayType +
                '}';
    }
}
