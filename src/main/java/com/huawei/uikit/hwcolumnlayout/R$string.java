package com.huawei.uikit.hwcolumnlayout;

/**
 * Keys for string resources. The text is read through Resources, not taken from these numbers.
 */
public final class R$string {
    public static final int emui_text_font_family_medium = 2131427453;

    public static final int emui_text_font_family_regular = 2131427454;

    private R$string() {
    }
}
