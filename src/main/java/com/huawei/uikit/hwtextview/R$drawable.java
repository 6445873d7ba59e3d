package com.huawei.uikit.hwtextview;

/**
 * Define all the required R drawables.
 */
public final class R$drawable {
    /**
     * The divider ids come in plain and _dark pairs, and each must be resolved as a drawable
     * before use.
     */
    public static final int emui_horizontal_bolded_divider = 0x7f0800ea;
    /**
     * The divider drawable with bolded line for EMUI theme component.
     */
    public static final int emui_horizontal_bolded_divider_dark = 0x7f0800eb;
    public static final int emui_horizontal_bolded_divider_no_padding = 0x7f0800ec;
    public static final int emui_horizontal_bolded_divider_no_padding_dark = 0x7f0800ed;
    public static final int emui_horizontal_divider = 0x7f0800ee;
    public static final int emui_horizontal_divider_dark = 0x7f0800ef;
    public static final int emui_horizontal_divider_nopadding = 0x7f0800f0;
    public static final int emui_horizontal_divider_nopadding_dark = 0x7f0800f1;
    /**
     * The default anchor point using when the edittext is clicked.
     */
    public static final int hwedittext_default_bubble_emui = 0x7f080298;
    /**
     * This _white variant sits three ids past its base (0x7f080298 to 0x7f08029b), so never derive
     * one from the other by an offset.
     */
    public static final int hwedittext_default_bubble_emui_white = 0x7f08029b;
    public static final int hwsearchview_shape_normal = 0x7f0803df;
    public static final int hwsearchview_shape_normal_white = 0x7f0803e2;

    /**
     * The class is not instantiable.
     */
    private R$drawable() {
    }
}
