package com.huawei.uikit.hwcolumnlayout;

/**
 * Drawable resource keys. The dividers pair a base with _dark, while the hwedittext_ and
 * hwsearchview_ entries pair a base with _white. Note the spellings: bolded dividers use
 * _no_padding and plain dividers use _nopadding, so use each name exactly as listed.
 */
public final class R$drawable {
    public static final int emui_horizontal_bolded_divider = 2131230954;

    public static final int emui_horizontal_bolded_divider_dark = 2131230955;

    public static final int emui_horizontal_bolded_divider_no_padding = 2131230956;

    public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131230957;

    public static final int emui_horizontal_divider = 2131230958;

    public static final int emui_horizontal_divider_dark = 2131230959;

    public static final int emui_horizontal_divider_nopadding = 2131230960;

    public static final int emui_horizontal_divider_nopadding_dark = 2131230961;

    public static final int hwedittext_default_bubble_emui = 2131231384;

    public static final int hwedittext_default_bubble_emui_white = 2131231387;

    public static final int hwsearchview_shape_normal = 2131231711;

    public static final int hwsearchview_shape_normal_white = 2131231714;

    private R$drawable() {
    }
}
