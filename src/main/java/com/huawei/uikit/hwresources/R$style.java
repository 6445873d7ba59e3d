package com.huawei.uikit.hwresources;

/**
 * Holds a single style id, which is inlined into callers at compile time.
 */
public final class R$style {
    public static final int Widget_Emui = 2131952291;

    /**
     * Private constructor: this class only holds constants.
     */
    private R$style() {
    }
}
