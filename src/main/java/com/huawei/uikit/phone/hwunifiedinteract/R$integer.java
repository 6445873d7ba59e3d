package com.huawei.uikit.phone.hwunifiedinteract;

/**
 * Holds a single integer identifier, a compile-time constant that is copied into any caller.
 */
public final class R$integer {
    public static final int emui_device_type = 0x7f0c0008;

    /**
     * Private, so the class is never instantiated.
     */
    private R$integer() {
    }
}
