package com.huawei.uikit.phone.hwunifiedinteract;

/**
 * Holds drawable identifiers as compile-time constants, ordered by name with strictly increasing
 * values.
 */
public final class R$drawable {
    public static final int emui_horizontal_bolded_divider = 0x7f0800ea;
    public static final int emui_horizontal_bolded_divider_dark = 0x7f0800eb;
    public static final int emui_horizontal_bolded_divider_no_padding = 0x7f0800ec;
    public static final int emui_horizontal_bolded_divider_no_padding_dark = 0x7f0800ed;
    public static final int emui_horizontal_divider = 0x7f0800ee;
    public static final int emui_horizontal_divider_dark = 0x7f0800ef;
    public static final int emui_horizontal_divider_nopadding = 0x7f0800f0;
    public static final int emui_horizontal_divider_nopadding_dark = 0x7f0800f1;
    /**
     * The "_white" form of this drawable is 0x7f08029b, not the next value after 0x7f080298, so a
     * variant cannot be reached by incrementing.
     */
    public static final int hwedittext_default_bubble_emui = 0x7f080298;
    public static final int hwedittext_default_bubble_emui_white = 0x7f08029b;
    public static final int hwsearchview_shape_normal = 0x7f0803df;
    public static final int hwsearchview_shape_normal_white = 0x7f0803e2;

    /**
     * Private, so the class is never instantiated.
     */
    private R$drawable() {
    }
}
