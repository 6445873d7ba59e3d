package com.huawei.uikit.phone.hwedittext;

/**
 * This class contains all the resource Ids of layout
 */
public final class R$layout {
    /**
     * This is a specific layout resource
     */
    public static final int abc_action_bar_title_item = 0x7f0e0000;

    /**
     * This is a specific layout resource
     */
    public static final int abc_action_bar_up_container = 0x7f0e0001;

    /**
     * This is a specific layout resource
     */
    public static final int abc_action_menu_item_layout = 0x7f0e0002;

    /**
     * This is a specific layout resource
     */
    public static final int abc_action_menu_layout = 0x7f0e0003;

    /**
     * This is a specific layout resource
     */
    public static final int abc_action_mode_bar = 0x7f0e0004;

    /**
     * This is a specific layout resource
     */
    public static final int abc_action_mode_close_item_material = 0x7f0e0005;

    /**
     * This is a specific layout resource
     */
    public static final int abc_activity_chooser_view = 0x7f0e0006;

    /**
     * This is a specific layout resource
     */
    public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;

    /**
     * This is a specific layout resource
     */
    public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;

    /**
     * This is a specific layout resource
     */
    public static final int abc_alert_dialog_material = 0x7f0e0009;

    /**
     * This is a specific layout resource
     */
    public static final int abc_alert_dialog_title_material = 0x7f0e000a;

    /**
     * This is a specific layout resource
     */
    public static final int abc_cascading_menu_item_layout = 0x7f0e000b;

    /**
     * This is a specific layout resource
     */
    public static final int abc_dialog_title_material = 0x7f0e000c;

    /**
     * This is a specific layout resource
     */
    public static final int abc_expanded_menu_layout = 0x7f0e000d;

    /**
     * This is a specific layout resource
     */
    public static final int abc_list_menu_item_checkbox = 0x7f0e000e;

    /**
     * This is a specific layout resource
     */
    public static final int abc_list_menu_item_icon = 0x7f0e000f;

    /**
     * This is a specific layout resource
     */
    public static final int abc_list_menu_item_layout = 0x7f0e0010;

    /**
     * This is a specific layout resource
     */
    public static final int abc_list_menu_item_radio = 0x7f0e0011;

    /**
     * This is a specific layout resource
     */
    public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;

    /**
     * This is a specific layout resource
     */
    public static final int abc_popup_menu_item_layout = 0x7f0e0013;

    /**
     * This is a specific layout resource
     */
    public static final int abc_screen_content_include = 0x7f0e0014;

    /**
     * This is a specific layout resource
     */
    public static final int abc_screen_simple = 0x7f0e0015;

    /**
     * This is a specific layout resource
     */
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;

    /**
     * This is a specific layout resource
     */
    public static final int abc_screen_toolbar = 0x7f0e0017;

    /**
     * This is a specific layout resource
     */
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;

    /**
     * This is a specific layout resource
     */
    public static final int abc_search_view = 0x7f0e0019;

    /**
     * This is a specific layout resource
     */
    public static final int abc_select_dialog_material = 0x7f0e001a;

    /**
     * This is a specific layout resource
     */
    public static final int abc_tooltip = 0x7f0e001b;

    /**
     * This is a specific layout resource
     */
    public static final int custom_dialog = 0x7f0e006f;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_help_text_layout_bubble = 0x7f0e0125;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_help_text_layout_bubble_dark = 0x7f0e0126;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_help_text_layout_bubble_translucent = 0x7f0e0127;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_help_text_layout_bubble_white = 0x7f0e0128;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_help_text_layout_bubble_white_dark = 0x7f0e0129;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_help_text_layout_bubble_white_translucent = 0x7f0e012a;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_help_text_layout_linear = 0x7f0e012b;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_help_text_layout_linear_dark = 0x7f0e012c;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_help_text_layout_linear_translucent = 0x7f0e012d;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_help_text_layout_space = 0x7f0e012e;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_help_text_layout_space_dark = 0x7f0e012f;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_help_text_layout_space_translucent = 0x7f0e0130;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_icon_text_layout_bubble = 0x7f0e0131;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_icon_text_layout_bubble_dark = 0x7f0e0132;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_icon_text_layout_bubble_translucent = 0x7f0e0133;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_icon_text_layout_bubble_white = 0x7f0e0134;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_icon_text_layout_bubble_white_dark = 0x7f0e0135;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_icon_text_layout_bubble_white_translucent = 0x7f0e0136;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_icon_text_layout_linear = 0x7f0e0137;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_icon_text_layout_linear_dark = 0x7f0e0138;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_icon_text_layout_linear_translucent = 0x7f0e0139;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_icon_text_layout_space = 0x7f0e013a;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_icon_text_layout_space_dark = 0x7f0e013b;

    /**
     * This is a specific layout resource
     */
    public static final int hwedittext_icon_text_layout_space_translucent = 0x7f0e013c;

    /**
     * This is a specific layout resource
     */
    public static final int notification_action = 0x7f0e0248;

    /**
     * This is a specific layout resource
     */
    public static final int notification_action_tombstone = 0x7f0e0249;

    /**
     * This is a specific layout resource
     */
    public static final int notification_template_custom_big = 0x7f0e0250;

    /**
     * This is a specific layout resource
     */
    public static final int notification_template_icon_group = 0x7f0e0251;

    /**
     * This is a specific layout resource
     */
    public static final int notification_template_part_chronometer = 0x7f0e0255;

    /**
     * This is a specific layout resource
     */
    public static final int notification_template_part_time = 0x7f0e0256;

    /**
     * This is a specific layout resource
     */
    public static final int select_dialog_item_material = 0x7f0e027c;

    /**
     * This is a specific layout resource
     */
    public static final int select_dialog_multichoice_material = 0x7f0e027d;

    /**
     * This is a specific layout resource
     */
    public static final int select_dialog_singlechoice_material = 0x7f0e027e;

    /**
     * This is a specific layout resource
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0e0282;

    private R$layout() {
    }
}
