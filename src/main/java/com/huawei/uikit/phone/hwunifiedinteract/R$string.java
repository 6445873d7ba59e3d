package com.huawei.uikit.phone.hwunifiedinteract;

/**
 * Holds string identifiers as compile-time constants, sorted by name with rising values.
 */
public final class R$string {
    public static final int emui_text_font_family_medium = 0x7f0b007d;
    public static final int emui_text_font_family_regular = 0x7f0b007e;

    /**
     * Private, so the class is never instantiated.
     */
    private R$string() {
    }
}
