package com.huawei.uikit.hwresources;

/**
 * Holds the two font family string ids, which are inlined into callers at compile time.
 */
public final class R$string {
    public static final int emui_text_font_family_medium = 2131427453;
    public static final int emui_text_font_family_regular = 2131427454;

    private R$string() {
    }
}
