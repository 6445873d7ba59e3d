package com.huawei.uikit.hwcolumnlayout;

/**
 * Key for a boolean resource. The true or false value lives in resources, not in this number.
 */
public final class R$bool {
    public static final int emui_stroke_enable = 2131034114;

    private R$bool() {
    }
}
