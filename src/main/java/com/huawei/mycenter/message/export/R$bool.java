package com.huawei.mycenter.message.export;

/**
 * Holds boolean resource identifiers with type byte 0x05. The index skips from 0x0002 to 0x0006.
 */
public final class R$bool {

    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

    public static final int emui_stroke_enable = 0x7f050002;

    public static final int hwadvancedcardview_click_enable = 0x7f050006;

    public static final int hwedittext_is_single_line = 0x7f050007;

    public static final int hwprogressBar_glowing_enabled = 0x7f050008;

    public static final int mtrl_btn_textappearance_all_caps = 0x7f050009;

    private R$bool() {}
}
