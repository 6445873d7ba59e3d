package com.huawei.mycenter.clientcfg.export;

/**
 * Boolean resource IDs, type 0x05. Each field is an ID, not the boolean itself; read it with
 * Resources.getBoolean.
 */
public final class R$bool {
    private R$bool() {
    }

    public static final int abc_action_bar_embed_tabs = 2131034112;

    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    public static final int emui_stroke_enable = 2131034114;

    public static final int hwadvancedcardview_click_enable = 2131034118;

    public static final int hwedittext_is_single_line = 2131034119;

    public static final int hwprogressBar_glowing_enabled = 2131034120;

    public static final int mtrl_btn_textappearance_all_caps = 2131034121;
}
