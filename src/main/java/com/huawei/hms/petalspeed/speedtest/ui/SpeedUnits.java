package com.huawei.hms.petalspeed.speedtest.ui;

/**
 * class SpeedUnits
 *
 */
public class SpeedUnits {
    /**
     * speedUnitKey
     */
    public static final String UNIT_KEY = "speedUNit";
    /**
     * speedUnitMbps
     */
    public static final String MBPS = "Mbps";
    /**
     * speedUnitMBs
     */
    public static final String MBS = "MB/s";
    /**
     * speedUnitKBs
     */
    public static final String KBS = "KB/s";

    /**
     * kilo conversion rate
     */
    public static final int KILO = 1000;

    /**
     * bits per byte
     */
    public static final int BITS_PER_BYTE = 8;

    /**
     * const to keep two decimal places
     */
    public static final int DECIMAL_PLACES = 2;
}
