package com.huawei.uikit.phone.hwtextview;

/**
 * Drawable ids, type 0x08: 2131230954 is 0x7F0800EA. Values are inlined where they are referenced.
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
    /**
     * The two bubble ids differ by 3 (2131231384 and 2131231387), so the numbers between them have
     * no name in this class.
     */
    public static final int hwedittext_default_bubble_emui = 2131231384;
    public static final int hwedittext_default_bubble_emui_white = 2131231387;
    public static final int hwsearchview_shape_normal = 2131231711;
    public static final int hwsearchview_shape_normal_white = 2131231714;

    private R$drawable() {
    }
}
