package com.huawei.hms.ml.scan;

/*
 * Stand-in for the HMS Core SDK (HmsScan), which no registry serves: only the members that this app calls.
 */
public class HmsScan {
    private String originalValue;

    public String getOriginalValue() {
        return originalValue;
    }
}
