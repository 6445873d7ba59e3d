package com.huawei.hms.petalspeed.speedtest.ui;

/**
 * class BuildConfig
 *
 */
public final class BuildConfig {
    /**
     * DEBUG
     */
    public static final boolean DEBUG = false;
    /**
     * LIBRARY_PACKAGE_NAME
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hms.network.speedtest.ui";
    /**
     * BUILD_TYPE
     */
    public static final String BUILD_TYPE = "release";
    /**
     * FLAVOR
     */
    public static final String FLAVOR = "product";
    /**
     * VERSION_CODE
     */
    public static final int VERSION_CODE = 40500300;
    /**
     * VERSION_NAME
     */
    public static final String VERSION_NAME = "4.5.0.300";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.huawei.hms.network.speedtest.ui";
}
