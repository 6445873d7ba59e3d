package com.huawei.uikit.hwtextview;

/**
 * Define all the required R booleans.
 */
public final class R$bool {
    /**
     * Whether the stroke is enabled.
     */
    public static final int emui_stroke_enable = 0x7f050002;

    /**
     * Only static ids live here, so instantiation is blocked.
     */
    private R$bool() {
    }
}
