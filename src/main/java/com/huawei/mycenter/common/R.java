package com.huawei.mycenter.common;

public final class R {
    private R() {
    }


    /**
     * Interpolator resource IDs, consecutive from 2131558400 (0x7F0D0000) to 2131558415 (0x7F0D000F).
     * Each field is a compile-time constant that Java copies into every class that reads it, so
     * changing a value here means rebuilding those classes too.
     */
    public static final class interpolator {
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131558400;

    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131558401;

    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131558402;

    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131558403;

    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131558404;

    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131558405;

    public static final int cubic_bezier_interpolator_type_20_80 = 2131558406;

    public static final int cubic_bezier_interpolator_type_20_90 = 2131558407;

    public static final int cubic_bezier_interpolator_type_33_33 = 2131558408;

    public static final int cubic_bezier_interpolator_type_80_05 = 2131558409;

    public static final int cubic_bezier_interpolator_type_onshot_bounce = 2131558410;

    public static final int fast_out_slow_in = 2131558411;

    public static final int mtrl_fast_out_linear_in = 2131558412;

    public static final int mtrl_fast_out_slow_in = 2131558413;

    public static final int mtrl_linear = 2131558414;

    public static final int mtrl_linear_out_slow_in = 2131558415;

    /**
     * The private constructor stops instantiation; the class only carries static constants.
     */
    }


    /**
     * Layout resource IDs. Like every static final int with a constant initializer, each value is
     * inlined into the classes that read it, so edits here do not reach classes that are not
     * recompiled.
     */
    public static final class layout {
    /**
     * Worked split of an Android resource ID: 2131623936 is 0x7F0E0000, which is package byte
     * 0x7F, type byte 0x0E and entry 0x0000. Every layout ID here shares the 0x7F0E prefix.
     */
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
    /**
     * The jump from 2131623963 to 2131623994 shows the entry numbers are not contiguous. Never
     * derive one layout ID from another by adding an offset.
     */
    public static final int activity_login = 2131623994;
    public static final int custom_dialog = 2131624047;
    public static final int dialog_crowd_test_reply = 2131624068;
    /**
     * Each _huge_font layout sits one above its base here (2131624068, then 2131624069). Look each
     * one up by its own field rather than by adding one.
     */
    public static final int dialog_crowd_test_reply_huge_font = 2131624069;
    public static final int dialog_custom = 2131624070;
    public static final int dialog_custom_huge_font = 2131624071;
    public static final int dialog_custom_title = 2131624072;
    public static final int dialog_custom_title_huge_font = 2131624073;
    public static final int dialog_load_progress_bar = 2131624079;
    public static final int dialog_loading_horizontal = 2131624080;
    /**
     * Fields are not sorted by value. This ID, 2131624050, is lower than the dialog_ IDs declared
     * above it, so code must not rely on declaration order matching numeric order.
     */
    public static final int design_bottom_navigation_item = 2131624050;
    public static final int design_bottom_sheet_dialog = 2131624051;
    public static final int design_layout_snackbar = 2131624052;
    public static final int design_layout_snackbar_include = 2131624053;
    public static final int design_layout_tab_icon = 2131624054;
    public static final int design_layout_tab_text = 2131624055;
    public static final int design_menu_item_action_area = 2131624056;
    public static final int design_navigation_item = 2131624057;
    public static final int design_navigation_item_header = 2131624058;
    public static final int design_navigation_item_separator = 2131624059;
    public static final int design_navigation_item_subheader = 2131624060;
    public static final int design_navigation_menu = 2131624061;
    public static final int design_navigation_menu_item = 2131624062;
    public static final int design_text_input_end_icon = 2131624063;
    public static final int design_text_input_start_icon = 2131624064;
    /**
     * The entry index is the low 16 bits. For 2131624490 it is 0x022A (554), and within one type
     * it cannot go past 0xFFFF.
     */
    public static final int mtrl_alert_dialog = 2131624490;
    public static final int mtrl_alert_dialog_actions = 2131624491;
    public static final int mtrl_alert_dialog_title = 2131624492;
    public static final int mtrl_alert_select_dialog_item = 2131624493;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624494;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624495;
    public static final int mtrl_calendar_day = 2131624496;
    public static final int mtrl_calendar_day_of_week = 2131624497;
    public static final int mtrl_calendar_days_of_week = 2131624498;
    public static final int mtrl_calendar_horizontal = 2131624499;
    public static final int mtrl_calendar_month = 2131624500;
    public static final int mtrl_calendar_month_labeled = 2131624501;
    public static final int mtrl_calendar_month_navigation = 2131624502;
    public static final int mtrl_calendar_months = 2131624503;
    public static final int mtrl_calendar_vertical = 2131624504;
    public static final int mtrl_calendar_year = 2131624505;
    public static final int mtrl_layout_snackbar = 2131624506;
    public static final int mtrl_layout_snackbar_include = 2131624507;
    public static final int mtrl_picker_actions = 2131624508;
    public static final int mtrl_picker_dialog = 2131624509;
    public static final int mtrl_picker_fullscreen = 2131624510;
    public static final int mtrl_picker_header_dialog = 2131624511;
    public static final int mtrl_picker_header_fullscreen = 2131624512;
    public static final int mtrl_picker_header_selection_text = 2131624513;
    public static final int mtrl_picker_header_title_text = 2131624514;
    public static final int mtrl_picker_header_toggle = 2131624515;
    public static final int mtrl_picker_text_input_date = 2131624516;
    public static final int mtrl_picker_text_input_date_range = 2131624517;
    public static final int notification_action = 2131624520;
    public static final int notification_action_tombstone = 2131624521;
    public static final int notification_media_action = 2131624522;
    public static final int notification_media_cancel_action = 2131624523;
    public static final int notification_template_big_media = 2131624524;
    public static final int notification_template_big_media_custom = 2131624525;
    public static final int notification_template_big_media_narrow = 2131624526;
    public static final int notification_template_big_media_narrow_custom = 2131624527;
    public static final int notification_template_custom_big = 2131624528;
    public static final int notification_template_icon_group = 2131624529;
    public static final int notification_template_lines_media = 2131624530;
    public static final int notification_template_media = 2131624531;
    public static final int notification_template_media_custom = 2131624532;
    public static final int notification_template_part_chronometer = 2131624533;
    public static final int notification_template_part_time = 2131624534;
    public static final int select_dialog_item_material = 2131624572;
    public static final int select_dialog_multichoice_material = 2131624573;
    public static final int select_dialog_singlechoice_material = 2131624574;
    public static final int support_simple_spinner_dropdown_item = 2131624578;
    public static final int test_action_chip = 2131624585;
    public static final int test_chip_zero_corner_radius = 2131624586;
    public static final int test_design_checkbox = 2131624587;
    public static final int test_design_radiobutton = 2131624588;
    public static final int test_reflow_chipgroup = 2131624589;
    public static final int test_toolbar = 2131624590;
    public static final int test_toolbar_custom_background = 2131624591;
    public static final int test_toolbar_elevation = 2131624592;
    public static final int test_toolbar_surface = 2131624593;
    public static final int text_view_with_line_height_from_appearance = 2131624594;
    public static final int text_view_with_line_height_from_layout = 2131624595;
    public static final int text_view_with_line_height_from_style = 2131624596;
    public static final int text_view_with_theme_line_height = 2131624597;
    public static final int text_view_without_line_height = 2131624598;
    public static final int view_toast = 2131624622;

    /**
     * The private constructor stops instantiation; only the static constants are meant to be used.
     */
    }


    /**
     * Plural IDs are read through Resources.getQuantityString, which picks the text by a count. For
     * example, 2131820548 is 0x7F110004.
     */
    public static final class plurals {
    public static final int mc_bundle_download_size = 2131820548;
    public static final int mc_num_imgs_item = 2131820564;
    public static final int mtrl_badge_content_description = 2131820584;

    /**
     * The private constructor stops instantiation of this constant holder.
     */
    }


    /**
     * String resource IDs. Each int is only a lookup key: the text is read at run time through
     * Resources.getString, so editing the text needs no change here. Changing a value, though, needs
     * every reading class recompiled, because Java inlines these constants.
     */
    public static final class string {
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
    }


    /**
     * XML resource IDs. For example, 2132082698 is 0x7F15000A, which is type 0x15 and entry 10.
     */
    public static final class xml {
    public static final int standalone_badge = 2132082698;
    public static final int standalone_badge_gravity_bottom_end = 2132082699;

    public static final int standalone_badge_gravity_bottom_start = 2132082700;

    public static final int standalone_badge_gravity_top_start = 2132082701;

    public static final int standalone_badge_offset = 2132082702;

    /**
     * The private constructor stops instantiation of this constant holder.
     */
    }
}
