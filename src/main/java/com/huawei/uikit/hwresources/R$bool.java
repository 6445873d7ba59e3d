package com.huawei.uikit.hwresources;

/**
 * Holds a single boolean resource id. Like every constant here, it is copied into callers at
 * compile time.
 */
public final class R$bool {
    public static final int emui_stroke_enable = 2131034114;

    /**
     * Private constructor: this class only holds constants.
     */
    private R$bool() {
    }
}
