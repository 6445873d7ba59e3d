package com.huawei.mycenter.common;

/**
 * String resource IDs. Each int is only a lookup key: the text is read at run time through
 * Resources.getString, so editing the text needs no change here. Changing a value, though, needs
 * every reading class recompiled, because Java inlines these constants.
 */
public final class R$string {
    /**
     * Worked split: 2131427345 is 0x7F0B0011, which is package 0x7F, type 0x0B and entry 0x11
     * (17). All string IDs here share the 0x7F0B prefix.
     */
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
    /**
     * IDs jump from 2131427371 to 2131427391, so entries are not contiguous. No string ID can be
     * computed from a neighbour.
     */
    public static final int app_name = 2131427391;
    public static final int appbar_scrolling_view_behavior = 2131427392;
    public static final int bottom_sheet_behavior = 2131427393;
    public static final int character_counter_content_description = 2131427402;
    public static final int character_counter_overflowed_content_description = 2131427403;
    public static final int character_counter_pattern = 2131427404;
    public static final int chip_text = 2131427416;
    public static final int clear_text_end_icon_content_description = 2131427417;
    public static final int cs_cancel = 2131427434;
    public static final int devicekit_cust_deviceinfo = 2131427443;
    public static final int emui_text_font_family_medium = 2131427453;
    public static final int emui_text_font_family_regular = 2131427454;
    public static final int error_icon_content_description = 2131427457;
    public static final int exposed_dropdown_menu_content_description = 2131427460;
    public static final int fab_transformation_scrim_behavior = 2131427461;
    public static final int fab_transformation_sheet_behavior = 2131427462;
    public static final int hide_bottom_view_on_scroll_behavior = 2131427662;
    public static final int icon_content_description = 2131427706;
    public static final int item_view_role_description = 2131427718;
    public static final int login = 2131427772;
    public static final int material_slider_range_end = 2131427781;
    public static final int material_slider_range_start = 2131427782;
    public static final int mc_always_allow = 2131427827;
    /**
     * This is the lowest string ID, 2131427328 (0x7F0B0000, entry 0), yet it is listed among the
     * mc_ names. Ordering follows the names, not the values.
     */
    public static final int mc_app_center_name = 2131427328;
    /**
     * Callers bind to the field name at compile time. Renaming a field breaks them at build time
     * even though the value stays the same.
     */
    public static final int mc_basic_service_login_dialog_body_10_3_6 = 2131427841;
    public static final int mc_bundle_download_porgress = 2131427852;
    public static final int mc_bundle_download_sizes = 2131427853;
    public static final int mc_button_open = 2131427854;
    public static final int mc_cancel = 2131427862;
    public static final int mc_cant_get_account_service_country_tip = 2131427866;
    public static final int mc_change_country_text = 2131427868;
    public static final int mc_change_country_tips = 2131427869;
    public static final int mc_continue = 2131427910;
    public static final int mc_country_name_dialog_text = 2131427965;
    public static final int mc_country_name_service_text = 2131428096;
    public static final int mc_crowd_test_reply_dialog_content = 2131428164;
    /**
     * The _oversea entry is a separate ID, 2131428165, one above the plain one. Any choice between
     * the two is made by the caller, not here.
     */
    public static final int mc_crowd_test_reply_dialog_content_oversea = 2131428165;
    public static final int mc_dialog_title_warm_tip = 2131428282;
    public static final int mc_download_hms = 2131428283;
    public static final int mc_download_hms_agree = 2131428284;
    public static final int mc_go_location_service_setting = 2131428317;
    public static final int mc_guest_to_user_dialog_body_10_3_6 = 2131428331;
    public static final int mc_guide_permission_dialog_check_msg = 2131428340;
    public static final int mc_i_get_it = 2131428380;
    public static final int mc_jump_third_app_tip = 2131428392;
    public static final int mc_jump_third_app_tip2 = 2131428393;
    public static final int mc_loading = 2131428409;
    public static final int mc_local_not_support_member_business = 2131428414;
    public static final int mc_login_flow_country_changed_tip = 2131428426;
    public static final int mc_login_flow_failed_tip = 2131428427;
    public static final int mc_login_hwid = 2131428428;
    public static final int mc_not_selected = 2131428568;
    public static final int mc_notice_agree = 2131428569;
    public static final int mc_open = 2131428608;
    public static final int mc_open_x_app = 2131428620;
    public static final int mc_prohibiting = 2131428678;
    public static final int mc_register_tips = 2131428693;
    public static final int mc_selected = 2131428712;
    public static final int mc_service_not_support_tip = 2131428719;
    public static final int mc_setting_popup_cancel = 2131428732;
    public static final int mc_viewpager_indicator = 2131428849;
    public static final int mtrl_badge_numberless_content_description = 2131428871;
    public static final int mtrl_chip_close_icon_content_description = 2131428872;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131428873;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131428874;
    public static final int mtrl_picker_a11y_next_month = 2131428875;
    public static final int mtrl_picker_a11y_prev_month = 2131428876;
    public static final int mtrl_picker_announce_current_selection = 2131428877;
    public static final int mtrl_picker_cancel = 2131428878;
    public static final int mtrl_picker_confirm = 2131428879;
    public static final int mtrl_picker_date_header_selected = 2131428880;
    public static final int mtrl_picker_date_header_title = 2131428881;
    public static final int mtrl_picker_date_header_unselected = 2131428882;
    public static final int mtrl_picker_day_of_week_column_header = 2131428883;
    public static final int mtrl_picker_invalid_format = 2131428884;
    public static final int mtrl_picker_invalid_format_example = 2131428885;
    public static final int mtrl_picker_invalid_format_use = 2131428886;
    public static final int mtrl_picker_invalid_range = 2131428887;
    public static final int mtrl_picker_navigate_to_year_description = 2131428888;
    public static final int mtrl_picker_out_of_range = 2131428889;
    public static final int mtrl_picker_range_header_only_end_selected = 2131428890;
    public static final int mtrl_picker_range_header_only_start_selected = 2131428891;
    public static final int mtrl_picker_range_header_selected = 2131428892;
    public static final int mtrl_picker_range_header_title = 2131428893;
    public static final int mtrl_picker_range_header_unselected = 2131428894;
    public static final int mtrl_picker_save = 2131428895;
    public static final int mtrl_picker_text_input_date_hint = 2131428896;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131428897;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131428898;
    public static final int mtrl_picker_text_input_day_abbr = 2131428899;
    public static final int mtrl_picker_text_input_month_abbr = 2131428900;
    public static final int mtrl_picker_text_input_year_abbr = 2131428901;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131428902;
    public static final int mtrl_picker_toggle_to_day_selection = 2131428903;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131428904;
    public static final int mtrl_picker_toggle_to_year_selection = 2131428905;
    /**
     * Only the key lives here. The domain text comes from Resources.getString at run time and can
     * differ per resource configuration.
     */
    public static final int networkkit_httpdns_domain = 2131428912;
    public static final int password_toggle_content_description = 2131428925;
    public static final int path_password_eye = 2131428926;
    public static final int path_password_eye_mask_strike_through = 2131428927;
    public static final int path_password_eye_mask_visible = 2131428928;
    public static final int path_password_strike_through = 2131428929;
    public static final int reset = 2131428987;
    public static final int search_menu_title = 2131429002;
    /**
     * Three consecutive IDs, 2131429011 to 2131429013. They are keys into string resources, and
     * their text is resolved at run time, not stored in this class.
     */
    public static final int spec_ip_0 = 2131429011;
    public static final int spec_ip_1 = 2131429012;
    public static final int spec_ip_2 = 2131429013;
    public static final int status_bar_notification_info_overflow = 2131429053;

    /**
     * The private constructor stops instantiation; the class only holds static constants.
     */
    private R$string() {
    }
}
