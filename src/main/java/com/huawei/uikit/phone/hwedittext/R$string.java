package com.huawei.uikit.phone.hwedittext;

/**
 * This class contains all the resource Ids of string
 */
public final class R$string {
    /**
     * This is a specific string resource
     */
    public static final int abc_action_bar_home_description = 0x7f0b0011;

    /**
     * This is a specific string resource
     */
    public static final int abc_action_bar_up_description = 0x7f0b0012;

    /**
     * This is a specific string resource
     */
    public static final int abc_action_menu_overflow_description = 0x7f0b0013;

    /**
     * This is a specific string resource
     */
    public static final int abc_action_mode_done = 0x7f0b0014;

    /**
     * This is a specific string resource
     */
    public static final int abc_activity_chooser_view_see_all = 0x7f0b0015;

    /**
     * This is a specific string resource
     */
    public static final int abc_activitychooserview_choose_application = 0x7f0b0016;

    /**
     * This is a specific string resource
     */
    public static final int abc_capital_off = 0x7f0b0017;

    /**
     * This is a specific string resource
     */
    public static final int abc_capital_on = 0x7f0b0018;

    /**
     * This is a specific string resource
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f0b0019;

    /**
     * This is a specific string resource
     */
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0b001a;

    /**
     * This is a specific string resource
     */
    public static final int abc_menu_delete_shortcut_label = 0x7f0b001b;

    /**
     * This is a specific string resource
     */
    public static final int abc_menu_enter_shortcut_label = 0x7f0b001c;

    /**
     * This is a specific string resource
     */
    public static final int abc_menu_function_shortcut_label = 0x7f0b001d;

    /**
     * This is a specific string resource
     */
    public static final int abc_menu_meta_shortcut_label = 0x7f0b001e;

    /**
     * This is a specific string resource
     */
    public static final int abc_menu_shift_shortcut_label = 0x7f0b001f;

    /**
     * This is a specific string resource
     */
    public static final int abc_menu_space_shortcut_label = 0x7f0b0020;

    /**
     * This is a specific string resource
     */
    public static final int abc_menu_sym_shortcut_label = 0x7f0b0021;

    /**
     * This is a specific string resource
     */
    public static final int abc_prepend_shortcut_label = 0x7f0b0022;

    /**
     * This is a specific string resource
     */
    public static final int abc_search_hint = 0x7f0b0023;

    /**
     * This is a specific string resource
     */
    public static final int abc_searchview_description_clear = 0x7f0b0024;

    /**
     * This is a specific string resource
     */
    public static final int abc_searchview_description_query = 0x7f0b0025;

    /**
     * This is a specific string resource
     */
    public static final int abc_searchview_description_search = 0x7f0b0026;

    /**
     * This is a specific string resource
     */
    public static final int abc_searchview_description_submit = 0x7f0b0027;

    /**
     * This is a specific string resource
     */
    public static final int abc_searchview_description_voice = 0x7f0b0028;

    /**
     * This is a specific string resource
     */
    public static final int abc_shareactionprovider_share_with = 0x7f0b0029;

    /**
     * This is a specific string resource
     */
    public static final int abc_shareactionprovider_share_with_application = 0x7f0b002a;

    /**
     * This is a specific string resource
     */
    public static final int abc_toolbar_collapse_description = 0x7f0b002b;

    /**
     * This is a specific string resource
     */
    public static final int emui_text_font_family_medium = 0x7f0b007d;

    /**
     * This is a specific string resource
     */
    public static final int emui_text_font_family_regular = 0x7f0b007e;

    /**
     * This is a specific string resource
     */
    public static final int hwedittext_count_msg = 0x7f0b0163;

    /**
     * This is a specific string resource
     */
    public static final int hwedittext_font_family = 0x7f0b0164;

    /**
     * This is a specific string resource
     */
    public static final int search_menu_title = 0x7f0b068a;

    /**
     * This is a specific string resource
     */
    public static final int status_bar_notification_info_overflow = 0x7f0b06bd;

    /**
     * The private constructor keeps this holder of static ids from being instantiated. Every id is
     * a compile-time constant that Java inlines into callers, so a changed value reaches other
     * classes only after they are recompiled. The ids share the upper half 0x7f0b but do not start
     * at zero and leave gaps. The first is 0x7f0b0011, and abc_toolbar_collapse_description at
     * 0x7f0b002b is followed by emui_text_font_family_medium at 0x7f0b007d, a jump of 82. Only
     * adjacent pairs such as hwedittext_count_msg and hwedittext_font_family (0x7f0b0163 and
     * 0x7f0b0164) happen to sit next to each other.
     */
    private R$string() {
    }
}
