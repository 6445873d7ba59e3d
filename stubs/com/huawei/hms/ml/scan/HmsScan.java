package com.huawei.hms.ml.scan;

/*
 * Stand-in for the HMS scan kit's scan result, which no registry serves: the decoded text and its format.
 */

public class HmsScan extends HmsScanBase {
    private final String originalValue;

    private final int scanType;

    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }
}
