package com.huawei.mycenter;

/**
 * Resource class bool entity
 *
 */
public final class R$bool {
    /**
     * abc_action_bar_embed_tabs
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;

    /**
     * abc_config_actionMenuItemAllCaps
     */
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    /**
     * Class global Constant
     */
    public static final int emui_stroke_enable = 2131034114;

    /**
     * Class global Constant
     */
    public static final int enable_system_alarm_service_default =
            2131034115;

    /**
     * Class global Constant
     */
    public static final int enable_system_foreground_service_default =
            2131034116;

    /**
     * Class global Constant
     */
    public static final int enable_system_job_service_default = 2131034117;

    /**
     * hwadvancedcardview_click_enable
     */
    public static final int hwadvancedcardview_click_enable = 2131034118;

    /**
     * Class global Constant
     */
    public static final int hwedittext_is_single_line = 2131034119;

    /**
     * hwprogressBar_glowing_enabled
     */
    public static final int hwprogressBar_glowing_enabled = 2131034120;

    /**
     * mtrl_btn_textappearance_all_caps
     */
    public static final int mtrl_btn_textappearance_all_caps =
            2131034121;

    /**
     * Class global Constant
     */
    public static final int workmanager_test_configuration = 2131034122;

    /**
     * Default constructor
     */
    private R$bool() {
    }
}
