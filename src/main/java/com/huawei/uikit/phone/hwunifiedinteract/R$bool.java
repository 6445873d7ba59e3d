package com.huawei.uikit.phone.hwunifiedinteract;

/**
 * Holds a single boolean identifier, a compile-time constant that is copied into any caller.
 */
public final class R$bool {
    public static final int emui_stroke_enable = 0x7f050002;

    /**
     * Private, so the class is never instantiated.
     */
    private R$bool() {
    }
}
