package com.huawei.uikit.hwcolumnlayout;

/**
 * This is a style key. The underscore stands for the dot in the declared style name, Widget.Emui.
 */
public final class R$style {
    public static final int Widget_Emui = 2131952291;

    private R$style() {
    }
}
