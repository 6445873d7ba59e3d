package com.huawei.uikit.phone.hwtextview;

/**
 * String ids, type 0x0B: 2131427453 is 0x7F0B007D. Inlined where referenced.
 */
public final class R$string {
    public static final int emui_text_font_family_medium = 2131427453;
    public static final int emui_text_font_family_regular = 2131427454;

    private R$string() {
    }
}
