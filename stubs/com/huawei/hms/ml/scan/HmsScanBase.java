package com.huawei.hms.ml.scan;

/*
 * Stand-in for the HMS Core SDK (HmsScanBase), which no registry serves: only the members that this app calls.
 */
public class HmsScanBase {
    public static final int CODE128_SCAN_TYPE = 65;

    public static final int QRCODE_SCAN_TYPE = 861;
}
