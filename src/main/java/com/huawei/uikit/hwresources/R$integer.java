package com.huawei.uikit.hwresources;

/**
 * Holds a single integer resource id, which is inlined into callers at compile time.
 */
public final class R$integer {
    public static final int emui_device_type = 2131492872;

    /**
     * Private constructor: this class only holds constants.
     */
    private R$integer() {
    }
}
