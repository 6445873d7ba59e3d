package com.huawei.uikit.hwresources;

/**
 * Drawable resource ids. Each value is a compile-time constant held by callers until they are
 * recompiled.
 */
public final class R$drawable {
    public static final int emui_horizontal_bolded_divider = 2131230954;
    public static final int emui_horizontal_bolded_divider_dark = 2131230955;
    public static final int emui_horizontal_bolded_divider_no_padding = 2131230956;
    public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131230957;
    public static final int emui_horizontal_divider = 2131230958;
    public static final int emui_horizontal_divider_dark = 2131230959;
    /**
     * This family is spelled nopadding, while the bolded family above uses no_padding. Names must
     * match exactly.
     */
    public static final int emui_horizontal_divider_nopadding = 2131230960;
    public static final int emui_horizontal_divider_nopadding_dark = 2131230961;
    public static final int hwedittext_default_bubble_emui = 2131231384;
    /**
     * The ids skip from 2131231384 to 2131231387 between these two bubble entries.
     */
    public static final int hwedittext_default_bubble_emui_white = 2131231387;
    public static final int hwsearchview_shape_normal = 2131231711;
    public static final int hwsearchview_shape_normal_white = 2131231714;

    /**
     * Private constructor: this class only holds constants.
     */
    private R$drawable() {
    }
}
