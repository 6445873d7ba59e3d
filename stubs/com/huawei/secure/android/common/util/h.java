package com.huawei.secure.android.common.util;

/*
 * Stand-in for the vendor secure-coding SDK's checked security exception (under its one-letter name), which
 * no registry serves: thrown by the safe unzip when an archive breaks its limits.
 */

public class h extends Exception {
    public h(String message) {
        super(message);
    }
}
