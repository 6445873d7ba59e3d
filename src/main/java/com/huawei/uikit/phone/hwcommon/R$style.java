package com.huawei.uikit.phone.hwcommon;

/**
 * Resource definition class for Hw library
 */
public final class R$style {
    /**
     * These are style IDs. The Dark and Light click-effect styles are separate resources with
     * their own IDs, 2131952355 and 2131952356, and are not derived from the base style here.
     */
    public static final int Widget_Emui = 2131952291;

    public static final int Widget_Emui_HwClickEffectStyle = 2131952354;

    public static final int Widget_Emui_HwClickEffectStyle_Dark = 2131952355;

    public static final int Widget_Emui_HwClickEffectStyle_Light = 2131952356;

    private R$style() {
    }
}
