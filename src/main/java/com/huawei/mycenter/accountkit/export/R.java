package com.huawei.mycenter.accountkit.export;

public final class R {
    private R() {
    }


    /**
     * IDs are compile-time constants inlined into callers, so changing one requires recompiling every
     * user.
     */
    public static final class integer {
    public static final int abc_config_activityDefaultDur = 0x7f0c0000;
    public static final int abc_config_activityShortDur = 0x7f0c0001;
    public static final int cancel_button_image_alpha = 0x7f0c0004;
    public static final int config_tooltipAnimTime = 0x7f0c0005;
    public static final int status_bar_notification_info_maxnum = 0x7f0c0030;
    
    }


    /**
     * Interpolator IDs share type byte 0x0d. For example, 0x7f0d000b is package 0x7f, type 0x0d, entry
     * 11.
     */
    public static final class interpolator {
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0d0000;
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0d0001;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0d0002;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0d0003;
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0d0004;
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0d0005;
    public static final int fast_out_slow_in = 0x7f0d000b;
    
    }


    /**
     * Layout resource IDs use the packed Android form 0xPPTTEEEE: a package byte, a type byte, then a
     * 16-bit entry index. As static final ints, they are copied into referencing classes at compile
     * time.
     */
    public static final class layout {
    /**
     * Each value must stay unique within type 0x0e, because two names sharing one value would
     * inflate the same layout.
     */
    public static final int abc_action_bar_title_item = 0x7f0e0000;
    public static final int abc_action_bar_up_container = 0x7f0e0001;
    public static final int abc_action_menu_item_layout = 0x7f0e0002;
    public static final int abc_action_menu_layout = 0x7f0e0003;
    public static final int abc_action_mode_bar = 0x7f0e0004;
    public static final int abc_action_mode_close_item_material = 0x7f0e0005;
    public static final int abc_activity_chooser_view = 0x7f0e0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;
    public static final int abc_alert_dialog_material = 0x7f0e0009;
    public static final int abc_alert_dialog_title_material = 0x7f0e000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0e000b;
    public static final int abc_dialog_title_material = 0x7f0e000c;
    public static final int abc_expanded_menu_layout = 0x7f0e000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0e000e;
    public static final int abc_list_menu_item_icon = 0x7f0e000f;
    public static final int abc_list_menu_item_layout = 0x7f0e0010;
    public static final int abc_list_menu_item_radio = 0x7f0e0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;
    public static final int abc_popup_menu_item_layout = 0x7f0e0013;
    public static final int abc_screen_content_include = 0x7f0e0014;
    public static final int abc_screen_simple = 0x7f0e0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
    public static final int abc_screen_toolbar = 0x7f0e0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
    public static final int abc_search_view = 0x7f0e0019;
    public static final int abc_select_dialog_material = 0x7f0e001a;
    public static final int abc_tooltip = 0x7f0e001b;
    /**
     * Worked example: 0x7f0e0028 is package 0x7f, type 0x0e, entry 0x0028, which is 40.
     */
    public static final int activity_endisable_service = 0x7f0e0028;
    public static final int custom_dialog = 0x7f0e006f;
    public static final int notification_action = 0x7f0e0248;
    public static final int notification_action_tombstone = 0x7f0e0249;
    public static final int notification_template_custom_big = 0x7f0e0250;
    public static final int notification_template_icon_group = 0x7f0e0251;
    public static final int notification_template_part_chronometer = 0x7f0e0255;
    public static final int notification_template_part_time = 0x7f0e0256;
    public static final int select_dialog_item_material = 0x7f0e027c;
    public static final int select_dialog_multichoice_material = 0x7f0e027d;
    public static final int select_dialog_singlechoice_material = 0x7f0e027e;
    public static final int support_simple_spinner_dropdown_item = 0x7f0e0282;
    
    /**
     * The private constructor keeps this a pure constant holder that cannot be instantiated from
     * outside.
     */
    }


    /**
     * String resource IDs sit under package 0x7f with type byte 0x0b. Pass them to Context.getString
     * or Resources.getString rather than treating the int as text.
     */
    public static final class string {
    public static final int abc_action_bar_home_description = 0x7f0b0011;
    public static final int abc_action_bar_up_description = 0x7f0b0012;
    public static final int abc_action_menu_overflow_description = 0x7f0b0013;
    public static final int abc_action_mode_done = 0x7f0b0014;
    public static final int abc_activity_chooser_view_see_all = 0x7f0b0015;
    public static final int abc_activitychooserview_choose_application = 0x7f0b0016;
    public static final int abc_capital_off = 0x7f0b0017;
    public static final int abc_capital_on = 0x7f0b0018;
    public static final int abc_menu_alt_shortcut_label = 0x7f0b0019;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0b001a;
    public static final int abc_menu_delete_shortcut_label = 0x7f0b001b;
    public static final int abc_menu_enter_shortcut_label = 0x7f0b001c;
    public static final int abc_menu_function_shortcut_label = 0x7f0b001d;
    public static final int abc_menu_meta_shortcut_label = 0x7f0b001e;
    public static final int abc_menu_shift_shortcut_label = 0x7f0b001f;
    public static final int abc_menu_space_shortcut_label = 0x7f0b0020;
    public static final int abc_menu_sym_shortcut_label = 0x7f0b0021;
    public static final int abc_prepend_shortcut_label = 0x7f0b0022;
    public static final int abc_search_hint = 0x7f0b0023;
    public static final int abc_searchview_description_clear = 0x7f0b0024;
    public static final int abc_searchview_description_query = 0x7f0b0025;
    public static final int abc_searchview_description_search = 0x7f0b0026;
    public static final int abc_searchview_description_submit = 0x7f0b0027;
    public static final int abc_searchview_description_voice = 0x7f0b0028;
    public static final int abc_shareactionprovider_share_with = 0x7f0b0029;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0b002a;
    public static final int abc_toolbar_collapse_description = 0x7f0b002b;
    public static final int app_name = 0x7f0b003f;
    public static final int hms_apk_not_installed_hints = 0x7f0b0150;
    public static final int hms_bindfaildlg_message = 0x7f0b0151;
    public static final int hms_bindfaildlg_title = 0x7f0b0152;
    public static final int hms_confirm = 0x7f0b0153;
    public static final int hms_is_spoof = 0x7f0b0154;
    public static final int hms_spoof_hints = 0x7f0b0156;
    public static final int hwid_huawei_login_button_text = 0x7f0b0165;
    /**
     * These constants hold resource IDs for domain and address strings, not the values themselves.
     * The actual text is resolved from resources at run time.
     */
    public static final int networkkit_dnkeeper_domain = 0x7f0b062f;
    public static final int networkkit_httpdns_domain = 0x7f0b0630;
    public static final int search_menu_title = 0x7f0b068a;
    public static final int spec_ip_0 = 0x7f0b0693;
    public static final int spec_ip_1 = 0x7f0b0694;
    public static final int spec_ip_2 = 0x7f0b0695;
    /**
     * Example of the packed form: 0x7f0b06bd is package 0x7f, type 0x0b, entry 0x06bd, which is
     * 1725.
     */
    public static final int status_bar_notification_info_overflow = 0x7f0b06bd;
    
    /**
     * The private constructor blocks instantiation, so only the static constants are read.
     */
    }
}
