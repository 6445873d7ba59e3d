package com.huawei.uikit.phone.hwcommon;

/**
 * Resource definition class for Hw library
 */
public final class R$integer {
    /**
     * This is the ID of an integer resource. The device type is the value read from resources, not
     * this number.
     */
    public static final int emui_device_type = 2131492872;

    private R$integer() {
    }
}
