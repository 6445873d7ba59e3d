package com.huawei.uikit.phone.hwtextview;

/**
 * Style ids, type 0x13. In XML each underscore here is a dot, so Widget_Emui_HwTextView is
 * referenced as Widget.Emui.HwTextView.
 */
public final class R$style {
    public static final int Theme_Emui_HwTextView = 2131952098;
    public static final int Widget_Emui = 2131952291;
    /**
     * Sorted as text, so _Translucent follows the three TextAppearance styles.
     */
    public static final int Widget_Emui_HwTextView = 2131952523;
    public static final int Widget_Emui_HwTextView_Dark = 2131952524;
    public static final int Widget_Emui_HwTextView_Light = 2131952525;
    public static final int Widget_Emui_HwTextView_TextAppearance = 2131952526;
    public static final int Widget_Emui_HwTextView_TextAppearance_Dark = 2131952527;
    public static final int Widget_Emui_HwTextView_TextAppearance_Translucent = 2131952528;
    public static final int Widget_Emui_HwTextView_Translucent = 2131952529;

    private R$style() {
    }
}
