package com.huawei.uikit.hwtextview;

/**
 * Define all the required R integer.
 */
public final class R$integer {
    /**
     * Define the device type.
     */
    public static final int emui_device_type = 0x7f0c0008;

    /**
     * The class only holds an integer resource id; the device type value itself is read through
     * Resources.
     */
    private R$integer() {
    }
}
