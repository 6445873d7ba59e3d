package com.huawei.uikit.phone.hwedittext;

public final class R {
    private R() {
    }


    /**
     * This class contains all the resource Ids of interpolator
     */
    public static final class interpolator {
    /**
     * This is a specific interpolator resource
     */
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0d0000;

    /**
     * This is a specific interpolator resource
     */
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0d0001;

    /**
     * This is a specific interpolator resource
     */
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0d0002;

    /**
     * This is a specific interpolator resource
     */
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0d0003;

    /**
     * This is a specific interpolator resource
     */
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0d0004;

    /**
     * This is a specific interpolator resource
     */
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0d0005;

    /**
     * This is a specific interpolator resource
     */
    public static final int cubic_bezier_interpolator_type_20_80 = 0x7f0d0006;

    /**
     * This is a specific interpolator resource
     */
    public static final int cubic_bezier_interpolator_type_20_90 = 0x7f0d0007;

    /**
     * This is a specific interpolator resource
     */
    public static final int cubic_bezier_interpolator_type_33_33 = 0x7f0d0008;

    /**
     * This is a specific interpolator resource
     */
    public static final int cubic_bezier_interpolator_type_80_05 = 0x7f0d0009;

    /**
     * This is a specific interpolator resource
     */
    public static final int cubic_bezier_interpolator_type_onshot_bounce = 0x7f0d000a;

    /**
     * This is a specific interpolator resource
     */
    public static final int fast_out_slow_in = 0x7f0d000b;

    /**
     * The private constructor keeps this holder of static ids from being instantiated. Each id is
     * a compile-time constant, so Java copies its value into every class that reads it. If a value
     * here changes, callers compiled against the old value keep using it until they are
     * recompiled. The twelve ids here run without gaps from 0x7f0d0000 to 0x7f0d000b.
     */
    }


    /**
     * This class contains all the resource Ids of layout
     */
    public static final class layout {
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

    }


    /**
     * This class contains all the resource Ids of string
     */
    public static final class string {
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
    }
}
