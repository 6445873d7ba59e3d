package com.huawei.uikit.phone.hwcommon;

/**
 * Resource definition class for Hw library
 */
public final class R$string {
    /**
     * These are IDs of string resources. The font family names are read from resources, not taken
     * from these numbers.
     */
    public static final int emui_text_font_family_medium = 2131427453;

    public static final int emui_text_font_family_regular = 2131427454;

    private R$string() {
    }
}
