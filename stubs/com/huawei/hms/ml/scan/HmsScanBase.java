package com.huawei.hms.ml.scan;

/*
 * Stand-in for the HMS scan kit's code formats, which no registry serves: one bit per format.
 */

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;

    public static final int CODE128_SCAN_TYPE = 1 << 6;
}
