package com.huawei.uikit.hwfloatingactionbutton;

/**
 * R.java contains references to all resources in the project.
 *
 */

public final class R$bool {
    /**
     * Compile-time constants: callers keep the numbers they were built with until recompiled.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;

    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    public static final int emui_stroke_enable = 2131034114;

    public static final int mtrl_btn_textappearance_all_caps = 2131034121;

    private R$bool() {}
}
