package com.huawei.uikit.phone.hwcolumnlayout;

/**
 * Drawable resource ids. The dividers come in plain and _dark forms, while the two hw pairs use
 * _white instead, and the values skip from 0x7f080298 to 0x7f08029b.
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

    public static final int hwedittext_default_bubble_emui = 0x7f080298;

    public static final int hwedittext_default_bubble_emui_white = 0x7f08029b;

    public static final int hwsearchview_shape_normal = 0x7f0803df;

    public static final int hwsearchview_shape_normal_white = 0x7f0803e2;


    private R$drawable() {
    }
}
