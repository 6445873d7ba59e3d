package com.huawei.mycenter.app;

/**
 * Holds boolean resource IDs, which carry type byte 0x05. Each int here is the resource ID, not
 * the flag itself, and the flag must be read through Resources.getBoolean.
 */
public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int emui_stroke_enable = 0x7f050002;
    public static final int enable_system_alarm_service_default = 0x7f050003;
    public static final int enable_system_foreground_service_default = 0x7f050004;
    public static final int enable_system_job_service_default = 0x7f050005;
    public static final int hwadvancedcardview_click_enable = 0x7f050006;
    public static final int hwedittext_is_single_line = 0x7f050007;
    public static final int hwprogressBar_glowing_enabled = 0x7f050008;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050009;
    public static final int workmanager_test_configuration = 0x7f05000a;

    private R$bool() {
    }
}
