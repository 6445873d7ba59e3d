package com.huawei.uikit.hwtextview;

/**
 * Define all the required R styles.
 */
public final class R$style {
    /**
     * The _Dark, _Light and _Translucent styles are separate ids, so changing the look means
     * passing another constant.
     */
    public static final int Theme_Emui_HwTextView = 0x7f1301e2;
    public static final int Widget_Emui = 0x7f1302a3;
    public static final int Widget_Emui_HwTextView = 0x7f13038b;
    public static final int Widget_Emui_HwTextView_Dark = 0x7f13038c;
    public static final int Widget_Emui_HwTextView_Light = 0x7f13038d;
    public static final int Widget_Emui_HwTextView_TextAppearance = 0x7f13038e;
    public static final int Widget_Emui_HwTextView_TextAppearance_Dark = 0x7f13038f;
    public static final int Widget_Emui_HwTextView_TextAppearance_Translucent = 0x7f130390;
    public static final int Widget_Emui_HwTextView_Translucent = 0x7f130391;

    private R$style() {
    }
}
