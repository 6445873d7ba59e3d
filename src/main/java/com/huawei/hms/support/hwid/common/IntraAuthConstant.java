/*
 * Integer constants for auth requests: an APK minimum, one SDK version, several minimum versions,
 * and request API levels 1, 5, 6, 7, 11 and 12.
 */
package com.huawei.hms.support.hwid.common;

public interface IntraAuthConstant {
    public static final int HMS_APK_VERSION_MIN = 30000000;
    public static final int HMS_SDK_VERSION = 50008300;
    /**
     * These minimum versions rise in step with their name suffix, from 40004300 up to 50200300.
     */
    public static final int MIN_VERSION_404 = 40004300;
    public static final int MIN_VERSION_500 = 50000300;
    public static final int MIN_VERSION_501 = 50001300;
    public static final int MIN_VERSION_502 = 50002300;
    public static final int MIN_VERSION_520 = 50200300;
    public static final int REQUEST_API_LEVEL_11 = 11;
    public static final int REQUEST_API_LEVEL_12 = 12;
    public static final int REQUEST_API_LEVEL_5 = 5;
    public static final int REQUEST_API_LEVEL_6 = 6;
    public static final int REQUEST_API_LEVEL_7 = 7;
    public static final int REQUEST_API_LEVEL_MIN = 1;
}
