package com.huawei.uikit.hwtextview;

/**
 * Define all the required R strings.
 */
public final class R$string {
    /**
     * The font family of the medium emphasis component for components in the view.
     */
    public static final int emui_text_font_family_medium = 0x7f0b007d;
    /**
     * The font family of the regular emphasis component for components in the view.
     */
    public static final int emui_text_font_family_regular = 0x7f0b007e;

    /**
     * Only string resource ids live here; the font family names themselves come from Resources.
     */
    private R$string() {
    }
}
