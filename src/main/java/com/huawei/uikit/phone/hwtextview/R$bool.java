package com.huawei.uikit.phone.hwtextview;

/**
 * Holds the boolean resource id. 2131034114 is 0x7F050002: package 0x7F, type 0x05, entry 2.
 */
public final class R$bool {
    public static final int emui_stroke_enable = 2131034114;

    private R$bool() {
    }
}
