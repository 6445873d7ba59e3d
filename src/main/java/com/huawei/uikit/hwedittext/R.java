package com.huawei.uikit.hwedittext;

public final class R {
    private R() {
    }


    /**
     * Only int identifiers live here. The class is final and its constructor is private, so it is
     * never subclassed or instantiated. Fields with a literal initializer are constant variables, and
     * Java copies their values into every class that reads them, so a changed number there reaches
     * callers only after they are recompiled.
     */
    public static final class layout {
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_tooltip = 2131623963;
    public static final int custom_dialog = 2131624047;
    public static final int notification_action = 2131624520;
    public static final int notification_action_tombstone = 2131624521;
    public static final int notification_template_custom_big = 2131624528;
    public static final int notification_template_icon_group = 2131624529;
    public static final int notification_template_part_chronometer = 2131624533;
    public static final int notification_template_part_time = 2131624534;
    public static final int select_dialog_item_material = 2131624572;
    public static final int select_dialog_multichoice_material = 2131624573;
    public static final int select_dialog_singlechoice_material = 2131624574;
    public static final int support_simple_spinner_dropdown_item = 2131624578;
    /**
     * These 24 fields are blank finals. Each must be assigned exactly once in the static block
     * below, or the class does not compile. Readers get the value the block stored when the class
     * was initialized.
     */
    public static final int hwedittext_icon_text_layout_linear;
    public static final int hwedittext_icon_text_layout_linear_translucent;
    public static final int hwedittext_icon_text_layout_linear_dark;
    public static final int hwedittext_icon_text_layout_space;
    public static final int hwedittext_icon_text_layout_space_translucent;
    public static final int hwedittext_icon_text_layout_space_dark;
    public static final int hwedittext_icon_text_layout_bubble;
    public static final int hwedittext_icon_text_layout_bubble_translucent;
    public static final int hwedittext_icon_text_layout_bubble_dark;
    public static final int hwedittext_icon_text_layout_bubble_white;
    public static final int hwedittext_icon_text_layout_bubble_white_translucent;
    public static final int hwedittext_icon_text_layout_bubble_white_dark;
    public static final int hwedittext_help_text_layout_linear;
    public static final int hwedittext_help_text_layout_linear_translucent;
    public static final int hwedittext_help_text_layout_linear_dark;
    public static final int hwedittext_help_text_layout_space;
    public static final int hwedittext_help_text_layout_space_translucent;
    public static final int hwedittext_help_text_layout_space_dark;
    public static final int hwedittext_help_text_layout_bubble;
    public static final int hwedittext_help_text_layout_bubble_translucent;
    public static final int hwedittext_help_text_layout_bubble_dark;
    public static final int hwedittext_help_text_layout_bubble_white;
    public static final int hwedittext_help_text_layout_bubble_white_translucent;
    public static final int hwedittext_help_text_layout_bubble_white_dark;

    // Assigned here rather than inline so the values are not compile-time constants.
    static {
        // Assignments need not follow declaration order because none reads another field. The
        // values climb by one from 2131624229 to 2131624252, which is 24 numbers for 24 fields, in
        // alphabetical order of the names. That is why the help_text layouts come before the
        // icon_text ones.
        hwedittext_help_text_layout_bubble = 2131624229;
        hwedittext_help_text_layout_bubble_dark = 2131624230;
        hwedittext_help_text_layout_bubble_translucent = 2131624231;
        hwedittext_help_text_layout_bubble_white = 2131624232;
        hwedittext_help_text_layout_bubble_white_dark = 2131624233;
        hwedittext_help_text_layout_bubble_white_translucent = 2131624234;
        hwedittext_help_text_layout_linear = 2131624235;
        hwedittext_help_text_layout_linear_dark = 2131624236;
        hwedittext_help_text_layout_linear_translucent = 2131624237;
        hwedittext_help_text_layout_space = 2131624238;
        hwedittext_help_text_layout_space_dark = 2131624239;
        hwedittext_help_text_layout_space_translucent = 2131624240;
        hwedittext_icon_text_layout_bubble = 2131624241;
        hwedittext_icon_text_layout_bubble_dark = 2131624242;
        hwedittext_icon_text_layout_bubble_translucent = 2131624243;
        hwedittext_icon_text_layout_bubble_white = 2131624244;
        hwedittext_icon_text_layout_bubble_white_dark = 2131624245;
        hwedittext_icon_text_layout_bubble_white_translucent = 2131624246;
        hwedittext_icon_text_layout_linear = 2131624247;
        hwedittext_icon_text_layout_linear_dark = 2131624248;
        hwedittext_icon_text_layout_linear_translucent = 2131624249;
        hwedittext_icon_text_layout_space = 2131624250;
        hwedittext_icon_text_layout_space_dark = 2131624251;
        hwedittext_icon_text_layout_space_translucent = 2131624252;
    }

    /**
     * Private, so no instance can exist; only the static fields are used.
     */
    }


    /**
     * Final with a private constructor, so this class serves only as a holder of static int
     * identifiers.
     */
    public static final class string {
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
    }
}
