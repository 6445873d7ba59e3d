package com.huawei.mycenter.level;

/**
 * bool
 *
 */

public final class R$bool {
    /**
     * Bool resource IDs under type byte 0x05. Entries 0x0003 to 0x0005 have no name in this class.
     */
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int emui_stroke_enable = 0x7f050002;
    public static final int hwadvancedcardview_click_enable = 0x7f050006;
    public static final int hwedittext_is_single_line = 0x7f050007;
    public static final int hwprogressBar_glowing_enabled = 0x7f050008;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050009;

    private R$bool() {
    }
}
