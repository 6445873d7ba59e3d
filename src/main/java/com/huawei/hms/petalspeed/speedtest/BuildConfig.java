package com.huawei.hms.petalspeed.speedtest;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hms.petalspeed.speedtest";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use
   *     LIBRARY_PACKAGE_NAME
   */
  @Deprecated public static final String APPLICATION_ID = "com.huawei.hms.petalspeed.speedtest";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 40500300;
  public static final String VERSION_NAME = "4.5.0.300";
}
