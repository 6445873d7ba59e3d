package com.huawei.mycenter.app;

/**
 * Holds menu resource IDs, which carry type byte 0x0f. Each ID names one menu to inflate.
 */
public final class R$menu {
    public static final int faq_sdk_faq_web_menu = 0x7f0f0000;
    public static final int faq_sdk_help_more_menu = 0x7f0f0001;
    public static final int faq_sdk_manual_menu = 0x7f0f0002;
    public static final int faq_sdk_online_menu = 0x7f0f0003;
    public static final int feedback_sdk_problem_menu_item = 0x7f0f0004;
    public static final int pop_menu_achievement = 0x7f0f0005;
    public static final int pop_menu_achievement_agreement_and_update = 0x7f0f0006;
    public static final int pop_menu_cancel_signup = 0x7f0f0007;
    public static final int pop_menu_cancel_task = 0x7f0f0008;
    public static final int pop_menu_change_card = 0x7f0f0009;
    public static final int pop_menu_checked = 0x7f0f000a;
    public static final int pop_menu_delete = 0x7f0f000b;
    public static final int pop_menu_delete_task = 0x7f0f000c;
    public static final int pop_menu_msg_delete = 0x7f0f000d;
    public static final int pop_menu_multi_home = 0x7f0f000e;
    public static final int pop_menu_mypost = 0x7f0f000f;
    public static final int pop_menu_personal_without_help = 0x7f0f0010;
    public static final int pop_menu_signup = 0x7f0f0011;
    public static final int pop_menu_task_status = 0x7f0f0012;
    public static final int pop_menu_unregister = 0x7f0f0013;
    /**
     * Entries are ordered by name, so this one sorts last, at entry 0x14, which is 20.
     */
    public static final int pop_mune_personal = 0x7f0f0014;

    private R$menu() {
    }
}
