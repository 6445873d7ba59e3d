package com.huawei.uikit.phone.hwcolumnlayout;

/**
 * String resource ids. The font family text is resolved from resources, not held here.
 */
public final class R$string {
    public static final int emui_text_font_family_medium = 0x7f0b007d;

    public static final int emui_text_font_family_regular = 0x7f0b007e;


    private R$string() {
    }
}
