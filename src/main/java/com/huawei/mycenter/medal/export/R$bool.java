package com.huawei.mycenter.medal.export;

/**
 * Boolean resource IDs, type 0x05. Each value is an ID to pass to Resources.getBoolean, not the
 * flag itself.
 */
public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7F050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7F050001;
    public static final int emui_stroke_enable = 0x7F050002;
    public static final int hwadvancedcardview_click_enable = 0x7F050006;
    public static final int hwedittext_is_single_line = 0x7F050007;
    public static final int hwprogressBar_glowing_enabled = 0x7F050008;
    public static final int mtrl_btn_textappearance_all_caps = 0x7F050009;

    private R$bool() {
    }
}
