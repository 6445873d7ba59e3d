package com.huawei.uikit.hwedittext;

/**
 * Final with a private constructor, so this class serves only as a holder of static int
 * identifiers.
 */
public final class R$string {
    public static final int abc_action_bar_home_description = 2131427345;
    public static final int abc_action_bar_up_description = 2131427346;
    public static final int abc_action_menu_overflow_description = 2131427347;
    public static final int abc_action_mode_done = 2131427348;
    public static final int abc_activity_chooser_view_see_all = 2131427349;
    public static final int abc_activitychooserview_choose_application = 2131427350;
    public static final int abc_capital_off = 2131427351;
    public static final int abc_capital_on = 2131427352;
    public static final int abc_menu_alt_shortcut_label = 2131427353;
    public static final int abc_menu_ctrl_shortcut_label = 2131427354;
    public static final int abc_menu_delete_shortcut_label = 2131427355;
    public static final int abc_menu_enter_shortcut_label = 2131427356;
    public static final int abc_menu_function_shortcut_label = 2131427357;
    public static final int abc_menu_meta_shortcut_label = 2131427358;
    public static final int abc_menu_shift_shortcut_label = 2131427359;
    public static final int abc_menu_space_shortcut_label = 2131427360;
    public static final int abc_menu_sym_shortcut_label = 2131427361;
    public static final int abc_prepend_shortcut_label = 2131427362;
    public static final int abc_search_hint = 2131427363;
    public static final int abc_searchview_description_clear = 2131427364;
    public static final int abc_searchview_description_query = 2131427365;
    public static final int abc_searchview_description_search = 2131427366;
    public static final int abc_searchview_description_submit = 2131427367;
    public static final int abc_searchview_description_voice = 2131427368;
    public static final int abc_shareactionprovider_share_with = 2131427369;
    public static final int abc_shareactionprovider_share_with_application = 2131427370;
    public static final int abc_toolbar_collapse_description = 2131427371;
    public static final int emui_text_font_family_medium = 2131427453;
    public static final int emui_text_font_family_regular = 2131427454;
    public static final int search_menu_title = 2131429002;
    public static final int status_bar_notification_info_overflow = 2131429053;
    /**
     * The literal initializer makes this a compile-time constant that readers copy in.
     * hwedittext_count_msg, one below at 2131427683, is instead read at run time.
     */
    public static final int hwedittext_font_family = 2131427684;
    /**
     * This is a blank final that the static block below must assign exactly once.
     */
    public static final int hwedittext_count_msg;

    // Assigned here rather than inline so the value is not a compile-time constant.
    static {
        hwedittext_count_msg = 2131427683;
    }

    /**
     * Private, so the class is never instantiated.
     */
    private R$string() {
    }
}
