package com.huawei.uikit.hwedittext;

/**
 * Only int identifiers live here. The class is final and its constructor is private, so it is
 * never subclassed or instantiated. Fields with a literal initializer are constant variables, and
 * Java copies their values into every class that reads them, so a changed number there reaches
 * callers only after they are recompiled.
 */
public final class R$layout {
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
    private R$layout() {
    }
}
