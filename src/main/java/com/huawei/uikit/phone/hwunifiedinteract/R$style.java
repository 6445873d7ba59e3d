package com.huawei.uikit.phone.hwunifiedinteract;

/**
 * Holds a single style identifier, a compile-time constant that is copied into any caller.
 */
public final class R$style {
    public static final int Widget_Emui = 0x7f1302a3;

    /**
     * Private, so the class is never instantiated.
     */
    private R$style() {
    }
}
