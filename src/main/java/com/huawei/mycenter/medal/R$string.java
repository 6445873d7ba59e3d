package com.huawei.mycenter.medal;

/**
 * 文字
 *
 */
public final class   R$string {
    /**
     * Every field holds an int resource ID of the form 0x7f0bNNNN. The upper two bytes are the
     * same for every entry in this class, and the low 16 bits are the entry index. For example,
     * 0x7f0b0005 = 2131427333 has index 5. The top byte 0x7f is below 0x80, so every ID is a
     * positive int. None is 0, which Android treats as "no resource". Each number must match the
     * compiled resource table packaged with the app. Changing one here alone makes a lookup show a
     * different string or throw Resources.NotFoundException. Two fields with the same value would
     * resolve to the same string. This entry is one of a small set with indices below 0x0011 that
     * do not follow the alphabetical order of the declarations.
     */
    public static final int CS_overload_message = 0x7f0b0005;
    /**
     * Index 0x0006, directly after CS_overload_message at 0x0005. The two CS_ entries are adjacent
     * in value as well as in the list. CS_title_tips, declared next, jumps to 0x000f.
     */
    public static final int CS_read_phone_state_permission = 0x7f0b0006;
    /**
     * Index 0x000f. The next field, abc_action_bar_home_description, starts at 0x0011. No field
     * here holds 0x0010.
     */
    public static final int CS_title_tips = 0x7f0b000f;
    /**
     * From here on the indices mostly rise in step with the alphabetical order of the names,
     * starting at 0x0011. A few fields listed further down break this by holding low indices
     * between 0x0000 and 0x000f. Neither the list order nor a neighbour's value is therefore a
     * safe way to work out an ID.
     */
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
    public static final int add_label_des = 0x7f0b002c;
    public static final int add_tags = 0x7f0b002d;
    public static final int add_tags_hint = 0x7f0b002e;
    public static final int ag_sdk_cbg_root = 0x7f0b002f;
    /**
     * The index jumps from 0x002f on the previous line to 0x0039. No field here holds the nine
     * indices 0x0030 through 0x0038.
     */
    public static final int algorithm_recommendation_record_number = 0x7f0b0039;
    public static final int app_bar_task_behavior_content_tag = 0x7f0b003c;
    public static final int app_bar_task_behavior_space_tag = 0x7f0b003d;
    public static final int app_bar_task_behavior_title_tag = 0x7f0b003e;
    public static final int app_name = 0x7f0b003f;
    public static final int appbar_scrolling_view_behavior = 0x7f0b0040;
    public static final int bottom_sheet_behavior = 0x7f0b0041;
    public static final int bottomsheet_action_expand_halfway = 0x7f0b0042;
    public static final int button_sure_default = 0x7f0b0046;
    public static final int campaign_end_time = 0x7f0b0047;
    public static final int cattle = 0x7f0b0048;
    public static final int character_counter_content_description = 0x7f0b004a;
    public static final int character_counter_overflowed_content_description = 0x7f0b004b;
    public static final int character_counter_pattern = 0x7f0b004c;
    public static final int chicken = 0x7f0b004d;
    public static final int china_lunar_frist_day_of_mouth = 0x7f0b004e;
    public static final int chinese_chu = 0x7f0b004f;
    /**
     * chinese_month (0x0050) and chinese_month1 (0x0051) are distinct resources. The trailing 1 is
     * part of the name, and swapping the two fields changes which text is shown. The same applies
     * to the other pairs whose names differ only by a trailing 1, such as chinese_year, dongyue,
     * layue and run.
     */
    public static final int chinese_month = 0x7f0b0050;
    public static final int chinese_month1 = 0x7f0b0051;
    public static final int chinese_thirty = 0x7f0b0052;
    public static final int chinese_thirty1 = 0x7f0b0053;
    public static final int chinese_twenty = 0x7f0b0054;
    public static final int chinese_twenty1 = 0x7f0b0055;
    public static final int chinese_year = 0x7f0b0056;
    public static final int chinese_year1 = 0x7f0b0057;
    public static final int chip_text = 0x7f0b0058;
    public static final int clear_text_end_icon_content_description = 0x7f0b0059;
    public static final int community_agreement_title_change = 0x7f0b005a;
    public static final int content_preferences = 0x7f0b0060;
    public static final int content_preferences_tips = 0x7f0b0061;
    public static final int content_recommend_des_1 = 0x7f0b0062;
    public static final int content_recommend_des_2 = 0x7f0b0063;
    public static final int content_recommend_service = 0x7f0b0064;
    public static final int content_recommend_service_title = 0x7f0b0065;
    public static final int crowdtest_agreement_agree_change_latest = 0x7f0b0066;
    public static final int crowdtest_agreement_agree_first = 0x7f0b0067;
    public static final int crowdtest_agreement_content_change = 0x7f0b0068;
    public static final int crowdtest_agreement_title_first = 0x7f0b0069;
    public static final int cs_cancel = 0x7f0b006a;
    public static final int delete_query = 0x7f0b0072;
    public static final int devicekit_cust_deviceinfo = 0x7f0b0073;
    public static final int dialog_button_last_step = 0x7f0b0074;
    public static final int dialog_button_next_step = 0x7f0b0075;
    public static final int dog = 0x7f0b0076;
    public static final int dongyue = 0x7f0b0077;
    public static final int dongyue1 = 0x7f0b0078;
    public static final int dragon = 0x7f0b007b;
    public static final int eight = 0x7f0b007c;
    public static final int emui_text_font_family_medium = 0x7f0b007d;
    public static final int emui_text_font_family_regular = 0x7f0b007e;
    public static final int enjoyable_rights = 0x7f0b0080;
    public static final int error_icon_content_description = 0x7f0b0081;
    public static final int experience_agreement_title_first = 0x7f0b0082;
    public static final int experience_agreement_user = 0x7f0b0083;
    public static final int exposed_dropdown_menu_content_description = 0x7f0b0084;
    public static final int fab_transformation_scrim_behavior = 0x7f0b0085;
    public static final int fab_transformation_sheet_behavior = 0x7f0b0086;
    /**
     * The index jumps from 0x0086 to 0x013f, that is from 134 to 319. No field in this class holds
     * the 184 indices from 0x0087 through 0x013e. This is the largest jump in the list, so adding
     * or subtracting from an ID here gives a number with no field behind it.
     */
    public static final int five = 0x7f0b013f;
    public static final int four = 0x7f0b0141;
    /**
     * The ten gan_ entries are contiguous, 0x0142 to 0x014b, and sorted by name. An offset from
     * gan_bing therefore gives only the alphabetical rank of the name.
     */
    public static final int gan_bing = 0x7f0b0142;
    public static final int gan_ding = 0x7f0b0143;
    public static final int gan_gen = 0x7f0b0144;
    public static final int gan_gui = 0x7f0b0145;
    public static final int gan_ji = 0x7f0b0146;
    public static final int gan_jia = 0x7f0b0147;
    public static final int gan_ren = 0x7f0b0148;
    public static final int gan_wu = 0x7f0b0149;
    public static final int gan_xin = 0x7f0b014a;
    public static final int gan_yi = 0x7f0b014b;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0b014e;
    public static final int history_tags = 0x7f0b014f;
    public static final int hms_apk_not_installed_hints = 0x7f0b0150;
    public static final int hms_bindfaildlg_message = 0x7f0b0151;
    public static final int hms_bindfaildlg_title = 0x7f0b0152;
    public static final int hms_confirm = 0x7f0b0153;
    public static final int hms_is_spoof = 0x7f0b0154;
    public static final int hms_push_channel = 0x7f0b0155;
    public static final int hms_spoof_hints = 0x7f0b0156;
    public static final int horse = 0x7f0b0157;
    public static final int hot_activities = 0x7f0b0158;
    public static final int huaweipay_about = 0x7f0b0159;
    public static final int huaweipay_wait_to_check = 0x7f0b015a;
    public static final int hw_level_page_prompt = 0x7f0b015b;
    public static final int hwadvancednumberpicker_increment_scroll_action = 0x7f0b015c;
    public static final int hwadvancednumberpicker_increment_scroll_mode = 0x7f0b015d;
    public static final int hwbottomnavigationview_access_ability_message_text = 0x7f0b015e;
    public static final int hwdateandtimepicker_calendar_title_today = 0x7f0b015f;
    public static final int hwdateandtimepicker_dialog_button_done = 0x7f0b0160;
    public static final int hwdateandtimepicker_discard_label = 0x7f0b0161;
    public static final int hwdateandtimepicker_lunarcalendar = 0x7f0b0162;
    public static final int hwedittext_count_msg = 0x7f0b0163;
    public static final int hwedittext_font_family = 0x7f0b0164;
    public static final int hwid_huawei_login_button_text = 0x7f0b0165;
    public static final int hwid_string_choose_from_gallery = 0x7f0b0167;
    public static final int hwnumberpicker_change1 = 0x7f0b0171;
    public static final int hwnumberpicker_change2 = 0x7f0b0172;
    public static final int hwnumberpicker_change3 = 0x7f0b0173;
    public static final int hwnumberpicker_change4 = 0x7f0b0174;
    public static final int hwnumberpicker_change5 = 0x7f0b0175;
    public static final int hwnumberpicker_change6 = 0x7f0b0176;
    public static final int hwpay_share_dialog_text = 0x7f0b0177;
    public static final int hwswitch_capital_off = 0x7f0b0178;
    public static final int hwswitch_capital_on = 0x7f0b0179;
    public static final int icon_content_description = 0x7f0b017a;
    public static final int identifier_hiad_str_2 = 0x7f0b017b;
    public static final int identifier_hiad_str_3 = 0x7f0b017c;
    public static final int im_afternoon = 0x7f0b017d;
    public static final int im_early_morning = 0x7f0b017e;
    public static final int im_evening = 0x7f0b017f;
    public static final int im_midnight = 0x7f0b0180;
    public static final int im_morning = 0x7f0b0181;
    public static final int im_morning_time = 0x7f0b0182;
    public static final int im_noon = 0x7f0b0183;
    public static final int im_toward_evening = 0x7f0b0184;
    public static final int im_yesterday = 0x7f0b0185;
    public static final int item_view_role_description = 0x7f0b0186;
    /**
     * The 22 jian_ entries from jian_cattle through jian_two are contiguous, 0x0187 to 0x019c, and
     * interleave the number words and animal names by alphabetical order. The unprefixed entries
     * of the same names are scattered. For example, cattle is 0x0048 while jian_cattle is 0x0187,
     * so the two sets cannot be mapped by a fixed offset.
     */
    public static final int jian_cattle = 0x7f0b0187;
    public static final int jian_chicken = 0x7f0b0188;
    public static final int jian_dog = 0x7f0b0189;
    public static final int jian_dragon = 0x7f0b018a;
    public static final int jian_eight = 0x7f0b018b;
    public static final int jian_five = 0x7f0b018c;
    public static final int jian_four = 0x7f0b018d;
    public static final int jian_horse = 0x7f0b018e;
    public static final int jian_monkey = 0x7f0b018f;
    public static final int jian_mouse = 0x7f0b0190;
    public static final int jian_nine = 0x7f0b0191;
    public static final int jian_one = 0x7f0b0192;
    public static final int jian_pig = 0x7f0b0193;
    public static final int jian_rabbit = 0x7f0b0194;
    public static final int jian_seven = 0x7f0b0195;
    public static final int jian_sheep = 0x7f0b0196;
    public static final int jian_six = 0x7f0b0197;
    public static final int jian_snake = 0x7f0b0198;
    public static final int jian_ten = 0x7f0b0199;
    public static final int jian_three = 0x7f0b019a;
    public static final int jian_tiger = 0x7f0b019b;
    public static final int jian_two = 0x7f0b019c;
    /**
     * The twelve jian_zhi_ entries are contiguous, 0x019d to 0x01a8, and use the same twelve
     * suffixes as the zhi_ entries at 0x06ea to 0x06f5. For a matching suffix the offset from the
     * first entry of each block is equal. For example, jian_zhi_mao is 0x019d + 3 = 0x01a0 and
     * zhi_mao is 0x06ea + 3 = 0x06ed. This holds only while both sets keep exactly the same
     * suffixes.
     */
    public static final int jian_zhi_chen = 0x7f0b019d;
    public static final int jian_zhi_chu = 0x7f0b019e;
    public static final int jian_zhi_hai = 0x7f0b019f;
    public static final int jian_zhi_mao = 0x7f0b01a0;
    public static final int jian_zhi_shen = 0x7f0b01a1;
    public static final int jian_zhi_si = 0x7f0b01a2;
    public static final int jian_zhi_wei = 0x7f0b01a3;
    public static final int jian_zhi_wu = 0x7f0b01a4;
    public static final int jian_zhi_xu = 0x7f0b01a5;
    public static final int jian_zhi_yin = 0x7f0b01a6;
    public static final int jian_zhi_you = 0x7f0b01a7;
    public static final int jian_zhi_zi = 0x7f0b01a8;
    public static final int layue = 0x7f0b01b2;
    public static final int layue1 = 0x7f0b01b3;
    public static final int licese_dialog_continue_use = 0x7f0b01b5;
    public static final int login = 0x7f0b01bc;
    public static final int lunar_month = 0x7f0b01bd;
    public static final int lunarcalendar = 0x7f0b01be;
    public static final int material_clock_display_divider = 0x7f0b01bf;
    public static final int material_clock_toggle_content_description = 0x7f0b01c0;
    public static final int material_hour_selection = 0x7f0b01c1;
    public static final int material_hour_suffix = 0x7f0b01c2;
    public static final int material_minute_selection = 0x7f0b01c3;
    public static final int material_minute_suffix = 0x7f0b01c4;
    public static final int material_slider_range_end = 0x7f0b01c5;
    public static final int material_slider_range_start = 0x7f0b01c6;
    public static final int material_timepicker_am = 0x7f0b01c7;
    public static final int material_timepicker_clock_mode_description = 0x7f0b01c8;
    public static final int material_timepicker_hour = 0x7f0b01c9;
    public static final int material_timepicker_minute = 0x7f0b01ca;
    public static final int material_timepicker_pm = 0x7f0b01cb;
    public static final int material_timepicker_select_time = 0x7f0b01cc;
    public static final int material_timepicker_text_input_mode_description = 0x7f0b01cd;
    public static final int mc_about_center_notice = 0x7f0b01ce;
    /**
     * This holds index 0x0000, the lowest index in the class, even though its name sorts among the
     * mc_a entries around 0x01f5. The full value 0x7f0b0000 is still nonzero, so index 0 is a
     * valid resource and not the "no resource" value.
     */
    public static final int mc_app_center_name = 0x7f0b0000;
    public static final int mc_access_failed = 0x7f0b01d0;
    public static final int mc_accessibility_service_error_content = 0x7f0b01d1;
    public static final int mc_accessibility_service_error_restore = 0x7f0b01d2;
    public static final int mc_accessibility_service_error_title = 0x7f0b01d3;
    public static final int mc_account_no_china = 0x7f0b01d4;
    public static final int mc_account_unregister = 0x7f0b01d5;
    public static final int mc_add_failed = 0x7f0b01d6;
    public static final int mc_add_success = 0x7f0b01d7;
    public static final int mc_agreement_sign_china_multi_desc1_v100202 = 0x7f0b01d8;
    public static final int mc_agreement_sign_description = 0x7f0b01d9;
    public static final int mc_agreement_sign_description_about_guest = 0x7f0b01da;
    public static final int mc_agreement_sign_description_about_guest3 = 0x7f0b01db;
    public static final int mc_agreement_sign_description_bold = 0x7f0b01dc;
    public static final int mc_agreement_sign_description_bold2 = 0x7f0b01dd;
    public static final int mc_agreement_sign_description_guest2 = 0x7f0b01de;
    public static final int mc_agreement_sign_description_guest4 = 0x7f0b01df;
    public static final int mc_agreement_sign_description_multi = 0x7f0b01e0;
    public static final int mc_agreement_sign_description_oversea2 = 0x7f0b01e1;
    public static final int mc_agreement_sign_description_oversea_multi = 0x7f0b01e2;
    public static final int mc_agreement_sign_private_statement_hw = 0x7f0b01e3;
    public static final int mc_agreement_sign_subtitle_version_two = 0x7f0b01e4;
    public static final int mc_agreement_sign_welcome = 0x7f0b01e5;
    public static final int mc_agreement_update_description_one = 0x7f0b01e6;
    public static final int mc_agreement_update_description_two = 0x7f0b01e7;
    public static final int mc_agreement_update_description_two_multi = 0x7f0b01e8;
    public static final int mc_agreement_update_title = 0x7f0b01e9;
    public static final int mc_all_image = 0x7f0b01ea;
    public static final int mc_all_service_mode = 0x7f0b01eb;
    public static final int mc_all_service_mode_agree = 0x7f0b01ec;
    public static final int mc_all_video = 0x7f0b01ed;
    public static final int mc_allow = 0x7f0b01ee;
    public static final int mc_allow_location = 0x7f0b01ef;
    public static final int mc_allowed_only_this_time = 0x7f0b01f0;
    public static final int mc_already_close = 0x7f0b01f1;
    public static final int mc_already_open_up = 0x7f0b01f2;
    public static final int mc_always_allow = 0x7f0b01f3;
    public static final int mc_always_going = 0x7f0b01f4;
    public static final int mc_apk_click_check_version_features = 0x7f0b01f5;
    public static final int mc_apk_version_need_update = 0x7f0b01f6;
    public static final int mc_apk_version_none_or_low = 0x7f0b01f7;
    public static final int mc_apply_certification = 0x7f0b01f8;
    public static final int mc_apply_network_access = 0x7f0b01f9;
    public static final int mc_apply_network_access_confirm = 0x7f0b01fa;
    public static final int mc_area_title = 0x7f0b01fb;
    public static final int mc_auto_recharge = 0x7f0b01fc;
    public static final int mc_auto_update = 0x7f0b01fd;
    public static final int mc_back = 0x7f0b01fe;
    /**
     * The trailing digits are part of the resource name. A lookup by ID uses only the number and
     * never the field name. Renaming this field without renaming the resource therefore leaves
     * lookups by ID working but breaks any lookup by name, which goes through the resource table
     * and not through this class.
     */
    public static final int mc_basic_service_dialog_body1_param_10_3_3 = 0x7f0b01ff;
    public static final int mc_basic_service_dialog_body2_10_3_3 = 0x7f0b0200;
    public static final int mc_basic_service_login_dialog_body_10_3_6 = 0x7f0b0201;
    public static final int mc_basic_service_login_failed_tip = 0x7f0b0202;
    public static final int mc_basic_service_mode = 0x7f0b0203;
    public static final int mc_basic_service_mode_agree = 0x7f0b0204;
    public static final int mc_basic_service_privacy_dialog_body3_version2 = 0x7f0b0205;
    public static final int mc_beta_app_update_description = 0x7f0b0207;
    public static final int mc_beta_app_update_label = 0x7f0b0208;
    public static final int mc_bind_phone_number = 0x7f0b0209;
    public static final int mc_btn_disagree = 0x7f0b020a;
    public static final int mc_bulletin_no_record = 0x7f0b020b;
    public static final int mc_bundle_download_porgress = 0x7f0b020c;
    public static final int mc_bundle_download_sizes = 0x7f0b020d;
    public static final int mc_button_open = 0x7f0b020e;
    public static final int mc_calendar = 0x7f0b020f;
    public static final int mc_calendar_content = 0x7f0b0210;
    public static final int mc_calendar_permission_usage_content = 0x7f0b0211;
    public static final int mc_calendar_permission_usage_description = 0x7f0b0212;
    public static final int mc_campaign_end = 0x7f0b0213;
    public static final int mc_campaign_read = 0x7f0b0214;
    public static final int mc_campaign_removed = 0x7f0b0215;
    public static final int mc_cancel = 0x7f0b0216;
    public static final int mc_cancel_signup_cutoff = 0x7f0b0217;
    public static final int mc_cancel_singup_fail_not_join = 0x7f0b0218;
    public static final int mc_cancel_singup_fail_wait_try = 0x7f0b0219;
    public static final int mc_cant_get_account_service_country_tip = 0x7f0b021a;
    public static final int mc_cb_push_message = 0x7f0b021b;
    public static final int mc_change_country_text = 0x7f0b021c;
    public static final int mc_change_country_tips = 0x7f0b021d;
    public static final int mc_change_marketing_switch_des_cn = 0x7f0b021e;
    public static final int mc_change_marketing_switch_description = 0x7f0b021f;
    public static final int mc_change_marketing_switch_title = 0x7f0b0220;
    public static final int mc_change_message_switch = 0x7f0b0221;
    public static final int mc_change_push_message_switch = 0x7f0b0222;
    public static final int mc_channel_crowd_test_task = 0x7f0b0223;
    public static final int mc_channel_gift = 0x7f0b0224;
    public static final int mc_channel_harmonyos_update = 0x7f0b0225;
    public static final int mc_channel_precision_location = 0x7f0b0226;
    public static final int mc_check_in_end_time = 0x7f0b0227;
    public static final int mc_china_child_network_protocol_tip_10_3_3 = 0x7f0b0228;
    public static final int mc_china_network_desc_10_3_3 = 0x7f0b0229;
    public static final int mc_china_network_protocol_tip_10_3_3 = 0x7f0b022a;
    public static final int mc_city_search_hint = 0x7f0b022b;
    public static final int mc_clean = 0x7f0b022c;
    public static final int mc_click_login = 0x7f0b022d;
    public static final int mc_click_retry = 0x7f0b022e;
    public static final int mc_close = 0x7f0b022f;
    /**
     * Declared without a value and set to 0x7f0b0230 in the static block at the end of the class.
     * Its entry index is 0x0230 = 560, which sits between mc_close (0x022f) and
     * mc_collect_personal_information (0x0231), so the run of indices stays continuous. Adding an
     * initializer here would make it a compile-time constant like its neighbours. Callers would
     * then copy the number into their own code, so any later change would need every caller
     * recompiled.
     */
    public static final int mc_collapse_item;
    public static final int mc_collect_personal_information = 0x7f0b0231;
    public static final int mc_comment_anonymization_switch = 0x7f0b0232;
    public static final int mc_comment_anonymization_switch_desc_100209 = 0x7f0b0233;
    public static final int mc_comment_show_nickname_tips_close = 0x7f0b0234;
    public static final int mc_comment_show_nickname_tips_close_detail_100209 = 0x7f0b0235;
    public static final int mc_comment_show_nickname_tips_open = 0x7f0b0236;
    public static final int mc_comment_show_nickname_tips_open_detail_100209 = 0x7f0b0237;
    public static final int mc_comments_number_unit = 0x7f0b0238;
    public static final int mc_comments_number_unit_thousannd = 0x7f0b0239;
    public static final int mc_common_copy_action = 0x7f0b023a;
    public static final int mc_common_copy_failed = 0x7f0b023b;
    public static final int mc_common_copy_success = 0x7f0b023c;
    public static final int mc_community_account_disabled = 0x7f0b023d;
    public static final int mc_community_detail = 0x7f0b023e;
    public static final int mc_community_enter_comments = 0x7f0b023f;
    public static final int mc_community_save_pic = 0x7f0b0241;
    public static final int mc_confirm = 0x7f0b0242;
    public static final int mc_congratulation = 0x7f0b0243;
    public static final int mc_congratulation_upgrade = 0x7f0b0244;
    public static final int mc_congratulation_you_reach = 0x7f0b0245;
    public static final int mc_continue = 0x7f0b0246;
    public static final int mc_copyright_unite = 0x7f0b0247;
    /**
     * The mc_country_name_ entries run contiguously from 0x0248 to 0x032f, which is 232 values.
     * Two of them, mc_country_name_dialog_text and mc_country_name_service_text, are not
     * two-letter entries. That leaves 230 two-letter ones.
     */
    public static final int mc_country_name_ad = 0x7f0b0248;
    public static final int mc_country_name_ae = 0x7f0b0249;
    public static final int mc_country_name_af = 0x7f0b024a;
    public static final int mc_country_name_ag = 0x7f0b024b;
    public static final int mc_country_name_ai = 0x7f0b024c;
    public static final int mc_country_name_al = 0x7f0b024d;
    public static final int mc_country_name_am = 0x7f0b024e;
    public static final int mc_country_name_an = 0x7f0b024f;
    public static final int mc_country_name_ar = 0x7f0b0250;
    public static final int mc_country_name_as = 0x7f0b0251;
    public static final int mc_country_name_at = 0x7f0b0252;
    public static final int mc_country_name_au = 0x7f0b0253;
    public static final int mc_country_name_aw = 0x7f0b0254;
    public static final int mc_country_name_ax = 0x7f0b0255;
    public static final int mc_country_name_az = 0x7f0b0256;
    public static final int mc_country_name_ba = 0x7f0b0257;
    public static final int mc_country_name_bb = 0x7f0b0258;
    public static final int mc_country_name_bd = 0x7f0b0259;
    public static final int mc_country_name_be = 0x7f0b025a;
    public static final int mc_country_name_bf = 0x7f0b025b;
    public static final int mc_country_name_bg = 0x7f0b025c;
    public static final int mc_country_name_bh = 0x7f0b025d;
    public static final int mc_country_name_bi = 0x7f0b025e;
    public static final int mc_country_name_bj = 0x7f0b025f;
    public static final int mc_country_name_bl = 0x7f0b0260;
    public static final int mc_country_name_bm = 0x7f0b0261;
    public static final int mc_country_name_bn = 0x7f0b0262;
    public static final int mc_country_name_bo = 0x7f0b0263;
    public static final int mc_country_name_bq = 0x7f0b0264;
    public static final int mc_country_name_br = 0x7f0b0265;
    public static final int mc_country_name_bs = 0x7f0b0266;
    public static final int mc_country_name_bt = 0x7f0b0267;
    public static final int mc_country_name_bw = 0x7f0b0268;
    public static final int mc_country_name_by = 0x7f0b0269;
    public static final int mc_country_name_bz = 0x7f0b026a;
    public static final int mc_country_name_ca = 0x7f0b026b;
    public static final int mc_country_name_cc = 0x7f0b026c;
    public static final int mc_country_name_cd = 0x7f0b026d;
    public static final int mc_country_name_cf = 0x7f0b026e;
    public static final int mc_country_name_cg = 0x7f0b026f;
    public static final int mc_country_name_ch = 0x7f0b0270;
    public static final int mc_country_name_ci = 0x7f0b0271;
    public static final int mc_country_name_ck = 0x7f0b0272;
    public static final int mc_country_name_cl = 0x7f0b0273;
    public static final int mc_country_name_cm = 0x7f0b0274;
    public static final int mc_country_name_cn = 0x7f0b0275;
    public static final int mc_country_name_co = 0x7f0b0276;
    public static final int mc_country_name_cr = 0x7f0b0277;
    public static final int mc_country_name_cv = 0x7f0b0278;
    public static final int mc_country_name_cx = 0x7f0b0279;
    public static final int mc_country_name_cy = 0x7f0b027a;
    public static final int mc_country_name_cz = 0x7f0b027b;
    public static final int mc_country_name_de = 0x7f0b027c;
    /**
     * This name shares the mc_country_name_ prefix with the two-letter entries around it and takes
     * its slot, 0x027d, in the same alphabetical run. Selecting entries by that prefix alone would
     * include it.
     */
    public static final int mc_country_name_dialog_text = 0x7f0b027d;
    public static final int mc_country_name_dj = 0x7f0b027e;
    public static final int mc_country_name_dk = 0x7f0b027f;
    public static final int mc_country_name_dm = 0x7f0b0280;
    public static final int mc_country_name_do = 0x7f0b0281;
    public static final int mc_country_name_dz = 0x7f0b0282;
    public static final int mc_country_name_ec = 0x7f0b0283;
    public static final int mc_country_name_ee = 0x7f0b0284;
    public static final int mc_country_name_eg = 0x7f0b0285;
    public static final int mc_country_name_er = 0x7f0b0286;
    public static final int mc_country_name_es = 0x7f0b0287;
    public static final int mc_country_name_et = 0x7f0b0288;
    public static final int mc_country_name_fi = 0x7f0b0289;
    public static final int mc_country_name_fj = 0x7f0b028a;
    public static final int mc_country_name_fk = 0x7f0b028b;
    public static final int mc_country_name_fm = 0x7f0b028c;
    public static final int mc_country_name_fo = 0x7f0b028d;
    public static final int mc_country_name_fr = 0x7f0b028e;
    public static final int mc_country_name_ga = 0x7f0b028f;
    public static final int mc_country_name_gb = 0x7f0b0290;
    public static final int mc_country_name_gd = 0x7f0b0291;
    public static final int mc_country_name_ge = 0x7f0b0292;
    public static final int mc_country_name_gf = 0x7f0b0293;
    public static final int mc_country_name_gg = 0x7f0b0294;
    public static final int mc_country_name_gh = 0x7f0b0295;
    public static final int mc_country_name_gi = 0x7f0b0296;
    public static final int mc_country_name_gl = 0x7f0b0297;
    public static final int mc_country_name_gm = 0x7f0b0298;
    public static final int mc_country_name_gn = 0x7f0b0299;
    public static final int mc_country_name_gp = 0x7f0b029a;
    public static final int mc_country_name_gq = 0x7f0b029b;
    public static final int mc_country_name_gr = 0x7f0b029c;
    public static final int mc_country_name_gt = 0x7f0b029d;
    public static final int mc_country_name_gu = 0x7f0b029e;
    public static final int mc_country_name_gw = 0x7f0b029f;
    public static final int mc_country_name_gy = 0x7f0b02a0;
    public static final int mc_country_name_hk = 0x7f0b02a1;
    public static final int mc_country_name_hn = 0x7f0b02a2;
    public static final int mc_country_name_hr = 0x7f0b02a3;
    public static final int mc_country_name_ht = 0x7f0b02a4;
    public static final int mc_country_name_hu = 0x7f0b02a5;
    public static final int mc_country_name_id = 0x7f0b02a6;
    public static final int mc_country_name_ie = 0x7f0b02a7;
    public static final int mc_country_name_il = 0x7f0b02a8;
    public static final int mc_country_name_im = 0x7f0b02a9;
    public static final int mc_country_name_in = 0x7f0b02aa;
    public static final int mc_country_name_is = 0x7f0b02ab;
    public static final int mc_country_name_it = 0x7f0b02ac;
    public static final int mc_country_name_je = 0x7f0b02ad;
    public static final int mc_country_name_jm = 0x7f0b02ae;
    public static final int mc_country_name_jo = 0x7f0b02af;
    public static final int mc_country_name_jp = 0x7f0b02b0;
    public static final int mc_country_name_ke = 0x7f0b02b1;
    public static final int mc_country_name_kg = 0x7f0b02b2;
    public static final int mc_country_name_kh = 0x7f0b02b3;
    public static final int mc_country_name_ki = 0x7f0b02b4;
    public static final int mc_country_name_km = 0x7f0b02b5;
    public static final int mc_country_name_kn = 0x7f0b02b6;
    public static final int mc_country_name_kr = 0x7f0b02b7;
    public static final int mc_country_name_kw = 0x7f0b02b8;
    public static final int mc_country_name_ky = 0x7f0b02b9;
    public static final int mc_country_name_kz = 0x7f0b02ba;
    public static final int mc_country_name_la = 0x7f0b02bb;
    public static final int mc_country_name_lb = 0x7f0b02bc;
    public static final int mc_country_name_lc = 0x7f0b02bd;
    public static final int mc_country_name_li = 0x7f0b02be;
    public static final int mc_country_name_lk = 0x7f0b02bf;
    public static final int mc_country_name_lr = 0x7f0b02c0;
    public static final int mc_country_name_ls = 0x7f0b02c1;
    public static final int mc_country_name_lt = 0x7f0b02c2;
    public static final int mc_country_name_lu = 0x7f0b02c3;
    public static final int mc_country_name_lv = 0x7f0b02c4;
    public static final int mc_country_name_ma = 0x7f0b02c5;
    public static final int mc_country_name_mc = 0x7f0b02c6;
    public static final int mc_country_name_md = 0x7f0b02c7;
    public static final int mc_country_name_me = 0x7f0b02c8;
    public static final int mc_country_name_mg = 0x7f0b02c9;
    public static final int mc_country_name_mh = 0x7f0b02ca;
    public static final int mc_country_name_mk = 0x7f0b02cb;
    public static final int mc_country_name_ml = 0x7f0b02cc;
    public static final int mc_country_name_mm = 0x7f0b02cd;
    public static final int mc_country_name_mn = 0x7f0b02ce;
    public static final int mc_country_name_mo = 0x7f0b02cf;
    public static final int mc_country_name_mp = 0x7f0b02d0;
    public static final int mc_country_name_mq = 0x7f0b02d1;
    public static final int mc_country_name_mr = 0x7f0b02d2;
    public static final int mc_country_name_ms = 0x7f0b02d3;
    public static final int mc_country_name_mt = 0x7f0b02d4;
    public static final int mc_country_name_mu = 0x7f0b02d5;
    public static final int mc_country_name_mv = 0x7f0b02d6;
    public static final int mc_country_name_mw = 0x7f0b02d7;
    public static final int mc_country_name_mx = 0x7f0b02d8;
    public static final int mc_country_name_my = 0x7f0b02d9;
    public static final int mc_country_name_mz = 0x7f0b02da;
    public static final int mc_country_name_na = 0x7f0b02db;
    public static final int mc_country_name_nc = 0x7f0b02dc;
    public static final int mc_country_name_ne = 0x7f0b02dd;
    public static final int mc_country_name_nf = 0x7f0b02de;
    public static final int mc_country_name_ng = 0x7f0b02df;
    public static final int mc_country_name_ni = 0x7f0b02e0;
    public static final int mc_country_name_nl = 0x7f0b02e1;
    public static final int mc_country_name_no = 0x7f0b02e2;
    public static final int mc_country_name_np = 0x7f0b02e3;
    public static final int mc_country_name_nr = 0x7f0b02e4;
    public static final int mc_country_name_nu = 0x7f0b02e5;
    public static final int mc_country_name_nz = 0x7f0b02e6;
    public static final int mc_country_name_om = 0x7f0b02e7;
    public static final int mc_country_name_pa = 0x7f0b02e8;
    public static final int mc_country_name_pe = 0x7f0b02e9;
    public static final int mc_country_name_pf = 0x7f0b02ea;
    public static final int mc_country_name_pg = 0x7f0b02eb;
    public static final int mc_country_name_ph = 0x7f0b02ec;
    public static final int mc_country_name_pk = 0x7f0b02ed;
    public static final int mc_country_name_pl = 0x7f0b02ee;
    public static final int mc_country_name_pm = 0x7f0b02ef;
    public static final int mc_country_name_pn = 0x7f0b02f0;
    public static final int mc_country_name_pr = 0x7f0b02f1;
    public static final int mc_country_name_ps = 0x7f0b02f2;
    public static final int mc_country_name_pt = 0x7f0b02f3;
    public static final int mc_country_name_pw = 0x7f0b02f4;
    public static final int mc_country_name_py = 0x7f0b02f5;
    public static final int mc_country_name_qa = 0x7f0b02f6;
    public static final int mc_country_name_re = 0x7f0b02f7;
    public static final int mc_country_name_ro = 0x7f0b02f8;
    public static final int mc_country_name_rs = 0x7f0b02f9;
    public static final int mc_country_name_ru = 0x7f0b02fa;
    public static final int mc_country_name_rw = 0x7f0b02fb;
    public static final int mc_country_name_sa = 0x7f0b02fc;
    public static final int mc_country_name_sb = 0x7f0b02fd;
    public static final int mc_country_name_sc = 0x7f0b02fe;
    public static final int mc_country_name_se = 0x7f0b02ff;
    /**
     * Like mc_country_name_dialog_text, this shares the mc_country_name_ prefix and sits in the
     * same run at 0x0300, between the two-letter entries se (0x02ff) and sg (0x0301).
     */
    public static final int mc_country_name_service_text = 0x7f0b0300;
    public static final int mc_country_name_sg = 0x7f0b0301;
    public static final int mc_country_name_sh = 0x7f0b0302;
    public static final int mc_country_name_si = 0x7f0b0303;
    public static final int mc_country_name_sk = 0x7f0b0304;
    public static final int mc_country_name_sl = 0x7f0b0305;
    public static final int mc_country_name_sm = 0x7f0b0306;
    public static final int mc_country_name_sn = 0x7f0b0307;
    public static final int mc_country_name_so = 0x7f0b0308;
    public static final int mc_country_name_sr = 0x7f0b0309;
    public static final int mc_country_name_ss = 0x7f0b030a;
    public static final int mc_country_name_st = 0x7f0b030b;
    public static final int mc_country_name_sv = 0x7f0b030c;
    public static final int mc_country_name_sx = 0x7f0b030d;
    public static final int mc_country_name_sz = 0x7f0b030e;
    public static final int mc_country_name_tc = 0x7f0b030f;
    public static final int mc_country_name_td = 0x7f0b0310;
    public static final int mc_country_name_tg = 0x7f0b0311;
    public static final int mc_country_name_th = 0x7f0b0312;
    public static final int mc_country_name_tj = 0x7f0b0313;
    public static final int mc_country_name_tk = 0x7f0b0314;
    public static final int mc_country_name_tl = 0x7f0b0315;
    public static final int mc_country_name_tm = 0x7f0b0316;
    public static final int mc_country_name_tn = 0x7f0b0317;
    public static final int mc_country_name_to = 0x7f0b0318;
    public static final int mc_country_name_tr = 0x7f0b0319;
    public static final int mc_country_name_tt = 0x7f0b031a;
    public static final int mc_country_name_tv = 0x7f0b031b;
    public static final int mc_country_name_tw = 0x7f0b031c;
    public static final int mc_country_name_tz = 0x7f0b031d;
    public static final int mc_country_name_ua = 0x7f0b031e;
    public static final int mc_country_name_ug = 0x7f0b031f;
    public static final int mc_country_name_uy = 0x7f0b0320;
    public static final int mc_country_name_uz = 0x7f0b0321;
    public static final int mc_country_name_va = 0x7f0b0322;
    public static final int mc_country_name_vc = 0x7f0b0323;
    public static final int mc_country_name_ve = 0x7f0b0324;
    public static final int mc_country_name_vg = 0x7f0b0325;
    public static final int mc_country_name_vi = 0x7f0b0326;
    public static final int mc_country_name_vn = 0x7f0b0327;
    public static final int mc_country_name_vu = 0x7f0b0328;
    public static final int mc_country_name_wf = 0x7f0b0329;
    public static final int mc_country_name_ws = 0x7f0b032a;
    public static final int mc_country_name_ye = 0x7f0b032b;
    public static final int mc_country_name_yt = 0x7f0b032c;
    public static final int mc_country_name_za = 0x7f0b032d;
    public static final int mc_country_name_zm = 0x7f0b032e;
    public static final int mc_country_name_zw = 0x7f0b032f;
    public static final int mc_coupon_title = 0x7f0b0330;
    public static final int mc_course_confirm_delete_content = 0x7f0b0331;
    public static final int mc_course_confirm_delete_title = 0x7f0b0332;
    public static final int mc_create = 0x7f0b0333;
    public static final int mc_create_shortcut = 0x7f0b0334;
    public static final int mc_crowd_test_app_update_bar = 0x7f0b0335;
    public static final int mc_crowd_test_app_update_complete = 0x7f0b0336;
    public static final int mc_crowd_test_app_update_failed_tip = 0x7f0b0337;
    public static final int mc_crowd_test_app_update_finish = 0x7f0b0338;
    public static final int mc_crowd_test_app_update_installing = 0x7f0b0339;
    public static final int mc_crowd_test_app_update_name = 0x7f0b033a;
    public static final int mc_crowd_test_app_update_request_failed = 0x7f0b033b;
    public static final int mc_crowd_test_app_update_retry = 0x7f0b033c;
    public static final int mc_crowd_test_app_update_size = 0x7f0b033d;
    public static final int mc_crowd_test_app_update_start_download = 0x7f0b033e;
    public static final int mc_crowd_test_app_update_success = 0x7f0b033f;
    public static final int mc_crowd_test_app_update_version = 0x7f0b0340;
    public static final int mc_crowd_test_app_updating_tip = 0x7f0b0341;
    public static final int mc_crowd_test_reply_des_switch = 0x7f0b0342;
    public static final int mc_crowd_test_reply_des_switch_oversea = 0x7f0b0343;
    public static final int mc_crowd_test_reply_dialog_content = 0x7f0b0344;
    public static final int mc_crowd_test_reply_dialog_content_oversea = 0x7f0b0345;
    public static final int mc_crowd_test_reply_switch = 0x7f0b0346;
    public static final int mc_crowd_test_reply_switch_oversea = 0x7f0b0347;
    public static final int mc_crowdtest_accessibility = 0x7f0b0348;
    /**
     * Index 0x0007. Its neighbours in the list, mc_crowdtest_accessibility (0x0348) and
     * mc_crowdtest_accessibility_info_new (0x0349), are adjacent in value even though this field
     * sits between them.
     */
    public static final int mc_crowdtest_accessibility_description = 0x7f0b0007;
    public static final int mc_crowdtest_accessibility_info_new = 0x7f0b0349;
    public static final int mc_crowdtest_accessibility_service_name = 0x7f0b034a;
    public static final int mc_crowdtest_accessibility_switch = 0x7f0b034b;
    public static final int mc_crowdtest_accessibility_switch_des = 0x7f0b034c;
    public static final int mc_crowdtest_achievement = 0x7f0b034d;
    public static final int mc_crowdtest_add_attachment = 0x7f0b034e;
    public static final int mc_crowdtest_application_log = 0x7f0b034f;
    public static final int mc_crowdtest_attachment_introduction = 0x7f0b0350;
    public static final int mc_crowdtest_attachment_introduction_new = 0x7f0b0351;
    public static final int mc_crowdtest_attachment_introduction_out = 0x7f0b0352;
    public static final int mc_crowdtest_attachment_zipping = 0x7f0b0353;
    public static final int mc_crowdtest_click_image_video_instructions = 0x7f0b0354;
    public static final int mc_crowdtest_color = 0x7f0b0355;
    public static final int mc_crowdtest_commit_pic_max_size = 0x7f0b0356;
    public static final int mc_crowdtest_delete_task = 0x7f0b0357;
    public static final int mc_crowdtest_description1 = 0x7f0b0358;
    public static final int mc_crowdtest_description_prompt1 = 0x7f0b0359;
    public static final int mc_crowdtest_developer = 0x7f0b035a;
    public static final int mc_crowdtest_discard_changes = 0x7f0b035b;
    public static final int mc_crowdtest_edit_text = 0x7f0b035c;
    public static final int mc_crowdtest_ended_task = 0x7f0b035d;
    public static final int mc_crowdtest_europe = 0x7f0b035e;
    public static final int mc_crowdtest_europe_feedback_tip = 0x7f0b035f;
    public static final int mc_crowdtest_europe_first = 0x7f0b0360;
    public static final int mc_crowdtest_feedback_failure = 0x7f0b0361;
    public static final int mc_crowdtest_feedback_submit_err_frequent = 0x7f0b0362;
    public static final int mc_crowdtest_feedback_submit_err_num_max = 0x7f0b0363;
    public static final int mc_crowdtest_feedback_submit_success = 0x7f0b0364;
    public static final int mc_crowdtest_feedback_submitting = 0x7f0b0365;
    public static final int mc_crowdtest_feedback_submitting_tips = 0x7f0b0366;
    public static final int mc_crowdtest_graffiti = 0x7f0b0367;
    public static final int mc_crowdtest_img_choose_max_size = 0x7f0b0368;
    public static final int mc_crowdtest_img_choose_over_size = 0x7f0b0369;
    public static final int mc_crowdtest_max_num_image_video = 0x7f0b036a;
    public static final int mc_crowdtest_me = 0x7f0b036b;
    public static final int mc_crowdtest_mosaic = 0x7f0b036c;
    public static final int mc_crowdtest_my_feedback = 0x7f0b036d;
    public static final int mc_crowdtest_my_reward_enter = 0x7f0b036e;
    public static final int mc_crowdtest_my_reward_time = 0x7f0b036f;
    public static final int mc_crowdtest_need_store_permissions = 0x7f0b0370;
    public static final int mc_crowdtest_need_store_permissions_v2 = 0x7f0b0371;
    public static final int mc_crowdtest_no_feedback = 0x7f0b0372;
    public static final int mc_crowdtest_no_my_task = 0x7f0b0373;
    public static final int mc_crowdtest_no_reward = 0x7f0b0374;
    public static final int mc_crowdtest_no_task = 0x7f0b0375;
    public static final int mc_crowdtest_not_pass = 0x7f0b0376;
    public static final int mc_crowdtest_other_first = 0x7f0b0377;
    public static final int mc_crowdtest_overlay_quit = 0x7f0b0378;
    public static final int mc_crowdtest_overlay_quit_content = 0x7f0b0379;
    public static final int mc_crowdtest_overlay_quit_content_new = 0x7f0b037a;
    public static final int mc_crowdtest_overlay_quit_title = 0x7f0b037b;
    public static final int mc_crowdtest_overlay_quit_title_new = 0x7f0b037c;
    public static final int mc_crowdtest_pic_too_large = 0x7f0b037d;
    public static final int mc_crowdtest_processed = 0x7f0b037e;
    public static final int mc_crowdtest_processing = 0x7f0b037f;
    public static final int mc_crowdtest_question_feedback = 0x7f0b0380;
    public static final int mc_crowdtest_reached_limit = 0x7f0b0381;
    public static final int mc_crowdtest_reject = 0x7f0b0382;
    public static final int mc_crowdtest_replied = 0x7f0b0383;
    public static final int mc_crowdtest_reviewing = 0x7f0b0384;
    public static final int mc_crowdtest_reward = 0x7f0b0385;
    public static final int mc_crowdtest_russia_feedback_tip = 0x7f0b0386;
    public static final int mc_crowdtest_save_failure = 0x7f0b0387;
    public static final int mc_crowdtest_singapore_end = 0x7f0b0388;
    public static final int mc_crowdtest_size = 0x7f0b0389;
    public static final int mc_crowdtest_square = 0x7f0b038a;
    public static final int mc_crowdtest_square_recommend = 0x7f0b038b;
    public static final int mc_crowdtest_submit_feedback = 0x7f0b038c;
    public static final int mc_crowdtest_summary1 = 0x7f0b038d;
    public static final int mc_crowdtest_summary_prompt1 = 0x7f0b038e;
    public static final int mc_crowdtest_system_log = 0x7f0b038f;
    public static final int mc_crowdtest_system_log_dailog_title = 0x7f0b0390;
    public static final int mc_crowdtest_system_log_dailog_title_new = 0x7f0b0391;
    public static final int mc_crowdtest_task_finished = 0x7f0b0392;
    public static final int mc_crowdtest_task_offline = 0x7f0b0393;
    public static final int mc_crowdtest_task_ongoing = 0x7f0b0394;
    public static final int mc_crowdtest_text = 0x7f0b0395;
    public static final int mc_crowdtest_to_be_awarded = 0x7f0b0396;
    public static final int mc_crowdtest_to_participate = 0x7f0b0397;
    public static final int mc_crowdtest_to_reply = 0x7f0b0398;
    public static final int mc_crowdtest_upload_image_video = 0x7f0b0399;
    public static final int mc_crowdtest_zip_file = 0x7f0b039a;
    public static final int mc_current = 0x7f0b039b;
    public static final int mc_current_location_text = 0x7f0b039c;
    public static final int mc_def_string_still = 0x7f0b039d;
    public static final int mc_delayed_reward_growth_value_text = 0x7f0b03a2;
    public static final int mc_delete_fail_and_retry = 0x7f0b03a3;
    public static final int mc_delete_trends = 0x7f0b03a4;
    public static final int mc_deregister_data_failed_tip = 0x7f0b03a5;
    public static final int mc_device_bind_click_receive = 0x7f0b03a6;
    public static final int mc_device_bind_gain = 0x7f0b03a7;
    public static final int mc_device_bind_gain_grouth_value = 0x7f0b03a8;
    public static final int mc_device_bind_growth = 0x7f0b03a9;
    public static final int mc_device_bind_have_bound_device = 0x7f0b03aa;
    public static final int mc_device_bind_model = 0x7f0b03ab;
    public static final int mc_dialog_allow_get_geolocation = 0x7f0b03ad;
    public static final int mc_dialog_always_keep_choices = 0x7f0b03ae;
    public static final int mc_dialog_clear = 0x7f0b03af;
    public static final int mc_dialog_confirms_clear = 0x7f0b03b0;
    public static final int mc_dialog_coummity_comment = 0x7f0b03b1;
    public static final int mc_dialog_data_is_affected = 0x7f0b03b2;
    public static final int mc_dialog_exit_app = 0x7f0b03b3;
    public static final int mc_dialog_growth_level = 0x7f0b03b4;
    public static final int mc_dialog_look_out = 0x7f0b03b5;
    public static final int mc_dialog_permanently_delete = 0x7f0b03b6;
    public static final int mc_dialog_permanently_delete2 = 0x7f0b03b7;
    public static final int mc_dialog_reward_data = 0x7f0b03b8;
    public static final int mc_dialog_screen_record_tips = 0x7f0b03b9;
    public static final int mc_dialog_title_warm_tip = 0x7f0b03ba;
    public static final int mc_download_hms = 0x7f0b03bb;
    public static final int mc_download_hms_agree = 0x7f0b03bc;
    public static final int mc_draw_immediately = 0x7f0b03bd;
    public static final int mc_edit = 0x7f0b03be;
    public static final int mc_enable_value_added_services = 0x7f0b03bf;
    public static final int mc_enable_value_added_services_desc = 0x7f0b03c0;
    public static final int mc_energy_current_value = 0x7f0b03c1;
    public static final int mc_energy_detail = 0x7f0b03c2;
    public static final int mc_energy_introduction = 0x7f0b03c3;
    public static final int mc_energy_level_text_text = 0x7f0b03c4;
    public static final int mc_energy_living_rights = 0x7f0b03c5;
    public static final int mc_energy_receive_time = 0x7f0b03c6;
    public static final int mc_energy_rights_grade_not_qualify = 0x7f0b03c7;
    public static final int mc_energy_value = 0x7f0b03c8;
    public static final int mc_exit = 0x7f0b03c9;
    public static final int mc_exit_app = 0x7f0b03ca;
    public static final int mc_experience_point = 0x7f0b03cb;
    public static final int mc_experience_points_day_limit_tip = 0x7f0b03cc;
    public static final int mc_experience_points_month_limit_tip = 0x7f0b03cd;
    public static final int mc_experience_score = 0x7f0b03ce;
    public static final int mc_experience_value = 0x7f0b03cf;
    public static final int mc_experience_value_day_limit_tip = 0x7f0b03d0;
    public static final int mc_experience_value_month_limit_tip = 0x7f0b03d1;
    public static final int mc_featured_posts = 0x7f0b03d2;
    public static final int mc_feedback = 0x7f0b03d3;
    public static final int mc_finish = 0x7f0b03d4;
    public static final int mc_fold = 0x7f0b03d5;
    public static final int mc_forever_not_expire = 0x7f0b03d6;
    public static final int mc_fuction_restricted_to_minors = 0x7f0b03d7;
    public static final int mc_get_growth_medals = 0x7f0b03d8;
    public static final int mc_get_growth_medals_des = 0x7f0b03d9;
    public static final int mc_get_medals = 0x7f0b03da;
    public static final int mc_go_back = 0x7f0b03db;
    public static final int mc_go_install_app = 0x7f0b03dc;
    public static final int mc_go_location_service_setting = 0x7f0b03dd;
    public static final int mc_go_setting = 0x7f0b03de;
    public static final int mc_go_to_app_gallery = 0x7f0b03df;
    public static final int mc_go_update_app = 0x7f0b03e0;
    public static final int mc_goto_third_app_tips = 0x7f0b03e1;
    public static final int mc_grade_period_validity = 0x7f0b03e2;
    public static final int mc_grade_period_validity_unlimited = 0x7f0b03e3;
    public static final int mc_grouth_value = 0x7f0b03e4;
    public static final int mc_growth_detail = 0x7f0b03e5;
    public static final int mc_growth_record_tip = 0x7f0b03e6;
    public static final int mc_guest_child_mode_notice = 0x7f0b03e7;
    public static final int mc_guest_china_notice_desc2 = 0x7f0b03e9;
    public static final int mc_guest_to_user_dialog_body_10_3_6 = 0x7f0b03eb;
    /**
     * Index 0x0001, although the fields on either side of it in the list hold 0x03e9-range values.
     * Code must use this field and not an offset from mc_guide_back.
     */
    public static final int mc_guide_accessibility_description = 0x7f0b0001;
    public static final int mc_guide_back = 0x7f0b03ec;
    public static final int mc_guide_current_step = 0x7f0b03ef;
    public static final int mc_guide_description = 0x7f0b03f0;
    public static final int mc_guide_function = 0x7f0b03f1;
    public static final int mc_guide_function_not_enabled = 0x7f0b03f2;
    public static final int mc_guide_msg_over_permission = 0x7f0b03f3;
    public static final int mc_guide_permission_dialog_check_msg = 0x7f0b03f4;
    public static final int mc_guide_permission_dialog_content = 0x7f0b03f5;
    public static final int mc_guide_permission_dialog_title = 0x7f0b03f6;
    public static final int mc_guide_settings_permission_dialog_msg = 0x7f0b03f7;
    public static final int mc_guide_settings_permission_dialog_title = 0x7f0b03f8;
    public static final int mc_guide_settings_voice = 0x7f0b03f9;
    public static final int mc_guide_settings_voice_instructions = 0x7f0b03fa;
    public static final int mc_guset_model_choice = 0x7f0b03fb;
    /**
     * Index 0x000c. The entries around it in the list run 0x03fb, then 0x03fc, skipping this field
     * entirely.
     */
    public static final int mc_harmony_congratulation_get_medal = 0x7f0b000c;
    public static final int mc_harmony_congratulation_no_order = 0x7f0b03fc;
    public static final int mc_harmony_congratulation_no_order_v2 = 0x7f0b03fd;
    public static final int mc_harmony_congratulation_num = 0x7f0b03fe;
    public static final int mc_harmony_medal_name = 0x7f0b03ff;
    public static final int mc_harmony_medal_name_v2 = 0x7f0b0400;
    public static final int mc_harmony_os_version_name = 0x7f0b0401;
    public static final int mc_harmony_to_see_more_new = 0x7f0b0402;
    public static final int mc_harmony_update = 0x7f0b0403;
    public static final int mc_harmony_update_v2 = 0x7f0b0404;
    public static final int mc_harmony_version_congratulation_get_medal = 0x7f0b0405;
    public static final int mc_harmony_version_to_see_more_new = 0x7f0b0406;
    /**
     * Index 0x000e, placed among mc_harmony_ entries in the 0x0400 range. Only the field name ties
     * it to them.
     */
    public static final int mc_harmony_view_medal_order = 0x7f0b000e;
    public static final int mc_harmonyos_feedback_entry_title = 0x7f0b0407;
    public static final int mc_have_earn = 0x7f0b0408;
    public static final int mc_hcoin_exchange_tip = 0x7f0b0409;
    public static final int mc_help_service = 0x7f0b040a;
    public static final int mc_here = 0x7f0b040b;
    public static final int mc_his_medals_title = 0x7f0b040c;
    public static final int mc_hms_version_upgrade = 0x7f0b040d;
    public static final int mc_home_card_grade_level_lable = 0x7f0b040e;
    public static final int mc_home_experience_and_taste_fresh = 0x7f0b040f;
    public static final int mc_home_experience_new_features = 0x7f0b0410;
    public static final int mc_home_get_your_privilege = 0x7f0b0411;
    public static final int mc_home_privilege_benefits = 0x7f0b0412;
    public static final int mc_homepage_permission_explain = 0x7f0b0413;
    public static final int mc_hometab_hot = 0x7f0b0414;
    public static final int mc_hot_discuss = 0x7f0b0415;
    public static final int mc_hot_news = 0x7f0b0416;
    /**
     * Index 0x0009, while mc_huawei_task_accessibility_service_name, declared later, holds 0x0008.
     * In this low block the value order is the reverse of the declaration order.
     */
    public static final int mc_huawei_crowdtest_accessibility_service_name = 0x7f0b0009;
    public static final int mc_huawei_level_1_ani_folder = 0x7f0b0418;
    public static final int mc_huawei_level_2_ani_folder = 0x7f0b0419;
    public static final int mc_huawei_points = 0x7f0b041a;
    /**
     * Index 0x0008, one below mc_huawei_crowdtest_accessibility_service_name (0x0009) even though
     * it is declared after it.
     */
    public static final int mc_huawei_task_accessibility_service_name = 0x7f0b0008;
    public static final int mc_hw_points = 0x7f0b041b;
    public static final int mc_i_get_it = 0x7f0b041c;
    public static final int mc_icp_filing = 0x7f0b041d;
    public static final int mc_icp_filing_num = 0x7f0b041e;
    public static final int mc_if_create_shortcut = 0x7f0b041f;
    public static final int mc_im_no_messages = 0x7f0b0420;
    public static final int mc_image_and_video = 0x7f0b0421;
    public static final int mc_img_delete_comfirm = 0x7f0b0422;
    public static final int mc_img_max_size_comfirm = 0x7f0b0423;
    public static final int mc_increase_grouth_title = 0x7f0b0424;
    public static final int mc_info_news_title = 0x7f0b0425;
    public static final int mc_jump_third_app_tip = 0x7f0b0428;
    public static final int mc_jump_third_app_tip2 = 0x7f0b0429;
    public static final int mc_just_a_moment_ago = 0x7f0b042a;
    public static final int mc_keep_draft_negativity = 0x7f0b042b;
    public static final int mc_keep_draft_posttive = 0x7f0b042c;
    public static final int mc_keep_draft_tips = 0x7f0b042d;
    public static final int mc_later = 0x7f0b042f;
    public static final int mc_latest_posts = 0x7f0b0430;
    public static final int mc_level_detail_index = 0x7f0b0431;
    public static final int mc_level_period_validity = 0x7f0b0432;
    public static final int mc_level_period_validity_unsigned = 0x7f0b0433;
    public static final int mc_license_center_note = 0x7f0b0434;
    public static final int mc_license_center_note_hw = 0x7f0b0435;
    public static final int mc_light_medals = 0x7f0b0436;
    public static final int mc_light_new_medal = 0x7f0b0437;
    public static final int mc_load_more = 0x7f0b0438;
    public static final int mc_loading = 0x7f0b0439;
    public static final int mc_loading_data = 0x7f0b043a;
    public static final int mc_loading_failed = 0x7f0b043b;
    public static final int mc_loading_finish = 0x7f0b043c;
    public static final int mc_local_not_support_business = 0x7f0b043d;
    public static final int mc_local_not_support_member_business = 0x7f0b043e;
    public static final int mc_location_allow = 0x7f0b043f;
    public static final int mc_location_authorized = 0x7f0b0440;
    public static final int mc_location_authorized_des = 0x7f0b0441;
    public static final int mc_location_click_refresh = 0x7f0b0442;
    public static final int mc_location_failed = 0x7f0b0443;
    public static final int mc_location_first_hints = 0x7f0b0444;
    public static final int mc_location_guestmode = 0x7f0b0445;
    public static final int mc_location_service_unauthorized = 0x7f0b0446;
    public static final int mc_location_service_unauthorized2 = 0x7f0b0447;
    public static final int mc_log_report = 0x7f0b0448;
    public static final int mc_log_report_Subtitle = 0x7f0b0449;
    public static final int mc_login_flow_country_changed_tip = 0x7f0b044a;
    public static final int mc_login_flow_failed_tip = 0x7f0b044b;
    public static final int mc_login_hwid = 0x7f0b044c;
    public static final int mc_login_more = 0x7f0b044d;
    public static final int mc_lv_lable = 0x7f0b044e;
    public static final int mc_main_grouth_value = 0x7f0b044f;
    public static final int mc_marketing_dialog_description = 0x7f0b0450;
    public static final int mc_marketing_dialog_no = 0x7f0b0451;
    public static final int mc_marketing_dialog_title = 0x7f0b0452;
    public static final int mc_marketing_dialog_yes = 0x7f0b0453;
    public static final int mc_marketing_email_switch_title = 0x7f0b0454;
    public static final int mc_marketing_im_switch_description = 0x7f0b0455;
    public static final int mc_marketing_im_switch_title = 0x7f0b0456;
    public static final int mc_marketing_notice = 0x7f0b0457;
    public static final int mc_marketing_push_switch_title = 0x7f0b0458;
    public static final int mc_marketing_save_failed = 0x7f0b0459;
    public static final int mc_marketing_sms_switch_description = 0x7f0b045a;
    public static final int mc_marketing_sms_switch_title = 0x7f0b045b;
    public static final int mc_max_num_picture = 0x7f0b045c;
    public static final int mc_max_num_video = 0x7f0b045d;
    public static final int mc_medal_check_new_right = 0x7f0b045e;
    public static final int mc_medal_got_congratulation = 0x7f0b045f;
    public static final int mc_medal_in_doing = 0x7f0b0460;
    public static final int mc_medal_light = 0x7f0b0461;
    public static final int mc_medal_light_share = 0x7f0b0462;
    public static final int mc_medal_sharing_tips = 0x7f0b0463;
    public static final int mc_medal_tip = 0x7f0b0464;
    public static final int mc_medals_bar = 0x7f0b0465;
    public static final int mc_medals_ranking_beyond = 0x7f0b0466;
    public static final int mc_medals_ranking_rank = 0x7f0b0467;
    public static final int mc_meetime_is_not_installed_download_it = 0x7f0b0468;
    public static final int mc_member_code_i_got_it = 0x7f0b0469;
    public static final int mc_member_code_refresh = 0x7f0b046a;
    public static final int mc_member_code_refresh_fail = 0x7f0b046b;
    public static final int mc_member_level_introduction = 0x7f0b046c;
    public static final int mc_member_level_title = 0x7f0b046d;
    public static final int mc_member_privilege_detail_title = 0x7f0b046e;
    public static final int mc_membership_level = 0x7f0b046f;
    public static final int mc_membership_point_mp = 0x7f0b0470;
    public static final int mc_menu_home = 0x7f0b0471;
    public static final int mc_menu_member = 0x7f0b0472;
    public static final int mc_menu_privilege = 0x7f0b0473;
    public static final int mc_menu_profile = 0x7f0b0474;
    public static final int mc_menu_task = 0x7f0b0475;
    public static final int mc_message_des_switch = 0x7f0b0476;
    public static final int mc_message_focus_content_center_dialog = 0x7f0b0477;
    /**
     * mc_message_nity_nine_plus (0x0478) and mc_new_message_nity_nine_plus (0x04ca) are separate
     * resources with separate IDs. Changing the text of one leaves the other as it is.
     */
    public static final int mc_message_nity_nine_plus = 0x7f0b0478;
    public static final int mc_message_switch = 0x7f0b0479;
    /**
     * Set in the static block to 0x7f0b047a. Its index 0x047a = 1146 falls between
     * mc_message_switch (0x0479) and mc_msg_benefit_deleted_expired (0x047b). As a non-constant
     * field it is read at run time, so it cannot be a switch case label.
     */
    public static final int mc_more_item;
    public static final int mc_msg_benefit_deleted_expired = 0x7f0b047b;
    public static final int mc_msg_comment_your_post = 0x7f0b047c;
    public static final int mc_msg_content_deleted = 0x7f0b047d;
    public static final int mc_msg_delete_confirm = 0x7f0b047e;
    public static final int mc_msg_delete_failed = 0x7f0b047f;
    public static final int mc_msg_delete_msg = 0x7f0b0480;
    public static final int mc_msg_delete_successful = 0x7f0b0481;
    public static final int mc_msg_empty = 0x7f0b0482;
    public static final int mc_msg_liked_your_comment = 0x7f0b0483;
    public static final int mc_msg_liked_your_post = 0x7f0b0484;
    public static final int mc_msg_reply_your_comment = 0x7f0b0485;
    public static final int mc_msg_tab_comment = 0x7f0b0486;
    public static final int mc_msg_tab_like = 0x7f0b0487;
    public static final int mc_msg_tab_sys = 0x7f0b0488;
    public static final int mc_multi_cn_notice_desc_10_3_3 = 0x7f0b0489;
    public static final int mc_my_achievements = 0x7f0b048a;
    public static final int mc_my_campaign_add = 0x7f0b048b;
    public static final int mc_my_campaign_add_calendar = 0x7f0b048c;
    public static final int mc_my_campaign_add_calendar_default = 0x7f0b048d;
    public static final int mc_my_campaign_add_calendar_fail = 0x7f0b048e;
    public static final int mc_my_campaign_add_calendar_success = 0x7f0b048f;
    public static final int mc_my_campaign_add_wallet = 0x7f0b0490;
    public static final int mc_my_campaign_cancel_calendar = 0x7f0b0491;
    public static final int mc_my_campaign_cancel_calendar_fail = 0x7f0b0492;
    public static final int mc_my_campaign_cancel_calendar_success = 0x7f0b0493;
    public static final int mc_my_campaign_cancel_signup = 0x7f0b0494;
    public static final int mc_my_campaign_check_success = 0x7f0b0495;
    public static final int mc_my_campaign_check_tickets = 0x7f0b0496;
    public static final int mc_my_campaign_checked = 0x7f0b0497;
    public static final int mc_my_campaign_delete = 0x7f0b0498;
    public static final int mc_my_campaign_delete_no_reminder = 0x7f0b0499;
    public static final int mc_my_campaign_delete_records = 0x7f0b049a;
    public static final int mc_my_campaign_goto_wallet = 0x7f0b049b;
    public static final int mc_my_campaign_my_comments = 0x7f0b049c;
    public static final int mc_my_campaign_scene_time = 0x7f0b049d;
    public static final int mc_my_campaign_signup = 0x7f0b049e;
    public static final int mc_my_campaign_start_time = 0x7f0b049f;
    public static final int mc_my_campaign_ticket_detail = 0x7f0b04a0;
    public static final int mc_my_campaign_unchecked = 0x7f0b04a1;
    public static final int mc_my_campaign_welcome = 0x7f0b04a2;
    public static final int mc_my_campaign_whether_delete_records = 0x7f0b04a3;
    public static final int mc_my_comments = 0x7f0b04a4;
    public static final int mc_my_community_colon = 0x7f0b04a5;
    public static final int mc_my_community_comment = 0x7f0b04a6;
    public static final int mc_my_community_common_see_more = 0x7f0b04a7;
    public static final int mc_my_community_like = 0x7f0b04a8;
    public static final int mc_my_community_please_enter = 0x7f0b04a9;
    public static final int mc_my_community_published_fail = 0x7f0b04aa;
    public static final int mc_my_community_published_not_pass = 0x7f0b04ab;
    public static final int mc_my_community_published_success = 0x7f0b04ac;
    public static final int mc_my_compaign_more = 0x7f0b04ad;
    public static final int mc_my_compaign_more_hot = 0x7f0b04ae;
    public static final int mc_my_compaign_no_signup = 0x7f0b04af;
    public static final int mc_my_course = 0x7f0b04b0;
    public static final int mc_my_course_empty = 0x7f0b04b1;
    public static final int mc_my_course_keep_tip_val = 0x7f0b04b2;
    public static final int mc_my_information = 0x7f0b04b3;
    /**
     * Set in the static block to 0x7f0b04b4. Its index 0x04b4 = 1204 is the slot between
     * mc_my_information (0x04b3) and mc_my_medals_title (0x04b5). As a non-constant field it
     * cannot serve as a switch case label or annotation value.
     */
    public static final int mc_my_lighted_medals;
    public static final int mc_my_medals_title = 0x7f0b04b5;
    public static final int mc_my_message = 0x7f0b04b6;
    public static final int mc_my_myposts = 0x7f0b04b7;
    public static final int mc_my_pane = 0x7f0b04b8;
    public static final int mc_my_payment_bill = 0x7f0b04b9;
    public static final int mc_my_privileges = 0x7f0b04ba;
    public static final int mc_my_real_name = 0x7f0b04bb;
    public static final int mc_my_register = 0x7f0b04bc;
    public static final int mc_my_reward = 0x7f0b04bd;
    public static final int mc_my_security = 0x7f0b04be;
    public static final int mc_my_subscription = 0x7f0b04bf;
    public static final int mc_my_task = 0x7f0b04c0;
    public static final int mc_my_wallet = 0x7f0b04c1;
    public static final int mc_my_wallet_hide_amount = 0x7f0b04c2;
    public static final int mc_my_wallet_show_amount = 0x7f0b04c3;
    public static final int mc_my_workspace = 0x7f0b04c4;
    public static final int mc_network_check_retry = 0x7f0b04c5;
    public static final int mc_network_connect_error = 0x7f0b04c6;
    public static final int mc_network_not_connected = 0x7f0b04c7;
    public static final int mc_network_setting = 0x7f0b04c8;
    public static final int mc_never_ask_again = 0x7f0b04c9;
    /**
     * A separate entry from mc_message_nity_nine_plus. The shared part of the name does not make
     * the two IDs related, and they are 0x04ca - 0x0478 = 82 indices apart.
     */
    public static final int mc_new_message_nity_nine_plus = 0x7f0b04ca;
    public static final int mc_no_ask_prohibited = 0x7f0b04cc;
    public static final int mc_no_completed_task = 0x7f0b04cd;
    public static final int mc_no_content = 0x7f0b04ce;
    public static final int mc_no_empty = 0x7f0b04cf;
    public static final int mc_no_network_error = 0x7f0b04d0;
    public static final int mc_no_permission = 0x7f0b04d1;
    public static final int mc_no_service_remind = 0x7f0b04d2;
    public static final int mc_no_wifi_tips = 0x7f0b04d3;
    public static final int mc_non_text_nickname = 0x7f0b04d4;
    public static final int mc_non_wifi = 0x7f0b04d5;
    public static final int mc_none_mymedals = 0x7f0b04d6;
    public static final int mc_not_allow = 0x7f0b04d7;
    public static final int mc_not_selected = 0x7f0b04d8;
    public static final int mc_notice_agree = 0x7f0b04d9;
    public static final int mc_notice_click_here = 0x7f0b04da;
    public static final int mc_notice_collect_use = 0x7f0b04db;
    public static final int mc_notice_data_improve = 0x7f0b04dc;
    public static final int mc_notice_device_info_flag_sys = 0x7f0b04dd;
    public static final int mc_notice_device_info_flag_sys_multi = 0x7f0b04de;
    public static final int mc_notice_er_device_flag1 = 0x7f0b04df;
    public static final int mc_notice_er_hwid_flag1 = 0x7f0b04e0;
    public static final int mc_notice_er_location_network = 0x7f0b04e1;
    public static final int mc_notice_er_location_network_multi = 0x7f0b04e2;
    public static final int mc_notice_er_net = 0x7f0b04e3;
    public static final int mc_notice_er_phone = 0x7f0b04e4;
    public static final int mc_notice_er_service_info1 = 0x7f0b04e5;
    public static final int mc_notice_er_storage = 0x7f0b04e6;
    public static final int mc_notice_get_online_service = 0x7f0b04e7;
    public static final int mc_notice_get_your_device = 0x7f0b04e8;
    public static final int mc_notice_hwid_info_flag = 0x7f0b04e9;
    public static final int mc_notice_hwid_info_flag_multi = 0x7f0b04ea;
    public static final int mc_notice_location_network_flag_multi = 0x7f0b04eb;
    public static final int mc_notice_service_info_flag = 0x7f0b04ec;
    public static final int mc_notice_store_file = 0x7f0b04ed;
    public static final int mc_notification_screen_capture_tip = 0x7f0b04ee;
    public static final int mc_notify_agree = 0x7f0b04ef;
    public static final int mc_notify_agree_guest = 0x7f0b04f0;
    public static final int mc_notify_install_feedback_operation_new = 0x7f0b04f1;
    public static final int mc_notify_install_market_before_operation = 0x7f0b04f2;
    public static final int mc_official_certification = 0x7f0b04f3;
    public static final int mc_one_key_receive = 0x7f0b04f4;
    public static final int mc_oobe_networking = 0x7f0b04ff;
    public static final int mc_open = 0x7f0b0500;
    public static final int mc_open_cache_permission_contents = 0x7f0b0501;
    public static final int mc_open_cache_permission_contents_v2 = 0x7f0b0502;
    public static final int mc_open_cache_permission_title = 0x7f0b0503;
    public static final int mc_open_cache_permission_title_v2 = 0x7f0b0504;
    public static final int mc_open_calendar_permission = 0x7f0b0505;
    public static final int mc_open_calendar_permission_content = 0x7f0b0506;
    public static final int mc_open_calendar_permission_content_hos = 0x7f0b0507;
    public static final int mc_open_permission = 0x7f0b0508;
    public static final int mc_open_permission_content = 0x7f0b0509;
    public static final int mc_open_permission_content_hos = 0x7f0b050a;
    public static final int mc_open_up = 0x7f0b050b;
    public static final int mc_open_x_app = 0x7f0b050c;
    public static final int mc_order_manage = 0x7f0b050d;
    public static final int mc_over_show_title = 0x7f0b050e;
    public static final int mc_overseas_about_notice = 0x7f0b050f;
    public static final int mc_overshow_content = 0x7f0b0510;
    public static final int mc_overshow_content_new = 0x7f0b0511;
    /**
     * Index 0x0004, between mc_overshow_content_new (0x0511) and
     * mc_permission_reason_location_v100201 (0x0512), which are adjacent in value.
     */
    public static final int mc_permission_reason_calendar_new = 0x7f0b0004;
    public static final int mc_permission_reason_location_v100201 = 0x7f0b0512;
    public static final int mc_permission_reason_read_phone_state_10_2_1 = 0x7f0b0513;
    public static final int mc_permission_reason_storage_common_100206 = 0x7f0b0514;
    public static final int mc_personal_center = 0x7f0b0515;
    public static final int mc_personal_growth_upgrade_text = 0x7f0b0516;
    public static final int mc_personal_info_explicit = 0x7f0b0517;
    public static final int mc_personal_my_lucky_draw = 0x7f0b0518;
    public static final int mc_petal_speed = 0x7f0b0519;
    public static final int mc_phone_number = 0x7f0b051a;
    public static final int mc_picture_video_tips = 0x7f0b051b;
    public static final int mc_pm_campaign_msg = 0x7f0b051c;
    public static final int mc_pm_campaign_msg_des = 0x7f0b051d;
    public static final int mc_pm_interact_msg = 0x7f0b051e;
    public static final int mc_pm_interact_msg_des = 0x7f0b051f;
    public static final int mc_pm_msg_des = 0x7f0b0520;
    public static final int mc_pm_service_msg = 0x7f0b0521;
    public static final int mc_pm_service_msg_des = 0x7f0b0522;
    public static final int mc_pm_setting_title = 0x7f0b0523;
    public static final int mc_pm_subscription_msg = 0x7f0b0524;
    public static final int mc_pm_subscription_msg_des = 0x7f0b0525;
    public static final int mc_pm_system_setting_closed = 0x7f0b0526;
    public static final int mc_pm_system_setting_des = 0x7f0b0527;
    public static final int mc_pm_transaction_msg = 0x7f0b0528;
    public static final int mc_pm_transaction_msg_des = 0x7f0b0529;
    public static final int mc_pop_item_about = 0x7f0b052a;
    public static final int mc_pop_item_problem = 0x7f0b052b;
    public static final int mc_pop_item_setting = 0x7f0b052c;
    public static final int mc_pop_item_update = 0x7f0b052d;
    public static final int mc_post_vote_add_options = 0x7f0b052e;
    public static final int mc_post_vote_deadline = 0x7f0b052f;
    public static final int mc_post_vote_multiple = 0x7f0b0530;
    public static final int mc_post_vote_title = 0x7f0b0531;
    public static final int mc_post_vote_title_hint = 0x7f0b0532;
    public static final int mc_posts_draft_reserved = 0x7f0b0533;
    public static final int mc_posts_draft_tips = 0x7f0b0534;
    public static final int mc_press_again_exit = 0x7f0b0535;
    public static final int mc_preview = 0x7f0b0536;
    public static final int mc_privacy_overseas_message_space = 0x7f0b0537;
    public static final int mc_privacy_overseas_next = 0x7f0b0538;
    public static final int mc_privacy_overseas_previous = 0x7f0b0539;
    public static final int mc_privacy_overseas_tip2 = 0x7f0b053a;
    public static final int mc_privacy_overseas_tip_xy = 0x7f0b053b;
    public static final int mc_privacy_settings = 0x7f0b053c;
    public static final int mc_private_message_login_again = 0x7f0b053d;
    public static final int mc_private_policy_center_statement = 0x7f0b053e;
    public static final int mc_private_statement = 0x7f0b053f;
    public static final int mc_privilege_fail_1 = 0x7f0b0541;
    public static final int mc_privilege_sub_title_all = 0x7f0b0543;
    public static final int mc_privilege_sub_title_join = 0x7f0b0544;
    public static final int mc_privilege_use = 0x7f0b0545;
    public static final int mc_prohibiting = 0x7f0b0546;
    public static final int mc_property_points_large = 0x7f0b0547;
    public static final int mc_property_upgrade_taste = 0x7f0b0548;
    public static final int mc_push_message_des_switch = 0x7f0b0549;
    public static final int mc_rcmd_activity = 0x7f0b054a;
    public static final int mc_rcmd_activity_dead_time = 0x7f0b054b;
    public static final int mc_receiving = 0x7f0b054c;
    public static final int mc_recommend_switch = 0x7f0b054d;
    public static final int mc_recommend_switch_close_tip = 0x7f0b054e;
    public static final int mc_recommend_switch_desc1 = 0x7f0b054f;
    public static final int mc_recommend_tip = 0x7f0b0550;
    public static final int mc_recommendations_for_you = 0x7f0b0551;
    public static final int mc_refresh_dropdown = 0x7f0b0552;
    public static final int mc_refresh_loading = 0x7f0b0553;
    public static final int mc_refresh_release = 0x7f0b0554;
    public static final int mc_register_tips = 0x7f0b0555;
    public static final int mc_relegation = 0x7f0b0556;
    public static final int mc_relegation_tips = 0x7f0b0557;
    public static final int mc_reward = 0x7f0b0558;
    public static final int mc_reward_activities = 0x7f0b0559;
    public static final int mc_reward_hw_course = 0x7f0b055a;
    public static final int mc_reward_selections = 0x7f0b055b;
    public static final int mc_rights_updates = 0x7f0b055c;
    public static final int mc_rm_task = 0x7f0b055d;
    public static final int mc_scan_user_checked_in = 0x7f0b055e;
    public static final int mc_scanning_code = 0x7f0b055f;
    public static final int mc_scanning_error_tips = 0x7f0b0560;
    public static final int mc_scanning_title = 0x7f0b0561;
    public static final int mc_screen_record = 0x7f0b0562;
    public static final int mc_screenshot = 0x7f0b0563;
    public static final int mc_search_clear_history = 0x7f0b0564;
    public static final int mc_select = 0x7f0b0566;
    public static final int mc_select_image_video = 0x7f0b0567;
    public static final int mc_selected = 0x7f0b0568;
    public static final int mc_server_error_503 = 0x7f0b0569;
    public static final int mc_server_error_text = 0x7f0b056a;
    public static final int mc_server_error_toast = 0x7f0b056b;
    public static final int mc_service_deadline = 0x7f0b056d;
    public static final int mc_service_not_found = 0x7f0b056e;
    public static final int mc_service_not_support_tip = 0x7f0b056f;
    public static final int mc_service_phone = 0x7f0b0570;
    public static final int mc_service_remind = 0x7f0b0571;
    public static final int mc_service_remind_benefit = 0x7f0b0572;
    public static final int mc_service_remind_campaign = 0x7f0b0573;
    public static final int mc_service_remind_default = 0x7f0b0574;
    public static final int mc_service_remind_growth = 0x7f0b0575;
    public static final int mc_service_remind_privilege = 0x7f0b0576;
    public static final int mc_service_remind_subscription = 0x7f0b0577;
    public static final int mc_service_remind_task = 0x7f0b0578;
    public static final int mc_setting_center_content = 0x7f0b0579;
    public static final int mc_setting_personalized = 0x7f0b057a;
    public static final int mc_setting_popup_adandon = 0x7f0b057b;
    public static final int mc_setting_popup_cancel = 0x7f0b057c;
    public static final int mc_setting_popup_stop = 0x7f0b057d;
    public static final int mc_setting_range_popup_confim = 0x7f0b057e;
    public static final int mc_setting_sdk_list = 0x7f0b057f;
    public static final int mc_setting_titile = 0x7f0b0580;
    public static final int mc_share_medal = 0x7f0b0581;
    public static final int mc_share_medal_v2 = 0x7f0b0582;
    public static final int mc_sign_in = 0x7f0b0589;
    public static final int mc_slide_again_exit = 0x7f0b058a;
    public static final int mc_splash_animation_tip = 0x7f0b058b;
    public static final int mc_square_recom_tab_name = 0x7f0b058c;
    public static final int mc_statement_change_details = 0x7f0b058d;
    public static final int mc_storage_permission_usage_description = 0x7f0b058e;
    public static final int mc_storage_permission_usage_description_v2 = 0x7f0b058f;
    public static final int mc_sub_title_equipment = 0x7f0b0591;
    public static final int mc_sub_title_more = 0x7f0b0592;
    public static final int mc_sub_title_ordergo = 0x7f0b0593;
    public static final int mc_sub_title_ordergo_on = 0x7f0b0594;
    /**
     * Set in the static block to 0x7f0b0595. Its index 0x0595 = 1429 lies between
     * mc_sub_title_ordergo_on (0x0594) and mc_sub_title_vip (0x0596). As a non-constant field it
     * is read from this class at run time rather than inlined.
     */
    public static final int mc_sub_title_suggest;
    public static final int mc_sub_title_vip = 0x7f0b0596;
    public static final int mc_sure_to_count = 0x7f0b0597;
    public static final int mc_switch = 0x7f0b0598;
    public static final int mc_tab_crowd = 0x7f0b0599;
    public static final int mc_tab_multi_home_title = 0x7f0b059a;
    public static final int mc_take_photo = 0x7f0b059b;
    public static final int mc_task_accessibility_service_name = 0x7f0b059c;
    public static final int mc_task_award_back_btn = 0x7f0b059d;
    public static final int mc_task_award_has_received = 0x7f0b059e;
    public static final int mc_task_award_receiving = 0x7f0b059f;
    public static final int mc_task_category = 0x7f0b05a0;
    public static final int mc_task_clear_status = 0x7f0b05a1;
    public static final int mc_task_comingsoon = 0x7f0b05a2;
    public static final int mc_task_complete = 0x7f0b05a3;
    public static final int mc_task_complete_desc = 0x7f0b05a4;
    public static final int mc_task_continue_more = 0x7f0b05a5;
    public static final int mc_task_download = 0x7f0b05a6;
    public static final int mc_task_empty = 0x7f0b05a7;
    public static final int mc_task_has_completed = 0x7f0b05a8;
    public static final int mc_task_lucky_draw = 0x7f0b05a9;
    public static final int mc_task_no_area_permission = 0x7f0b05aa;
    public static final int mc_task_reached = 0x7f0b05ab;
    public static final int mc_task_received = 0x7f0b05ac;
    public static final int mc_task_removed = 0x7f0b05ad;
    public static final int mc_task_review = 0x7f0b05ae;
    public static final int mc_task_state_award = 0x7f0b05af;
    public static final int mc_task_state_continue = 0x7f0b05b0;
    public static final int mc_task_state_over = 0x7f0b05b1;
    public static final int mc_task_state_start = 0x7f0b05b2;
    public static final int mc_task_type_all = 0x7f0b05b3;
    public static final int mc_task_type_completed = 0x7f0b05b4;
    public static final int mc_task_type_continue = 0x7f0b05b5;
    public static final int mc_task_type_daily = 0x7f0b05b6;
    public static final int mc_task_type_going = 0x7f0b05b7;
    public static final int mc_task_type_initial = 0x7f0b05b8;
    public static final int mc_task_update = 0x7f0b05b9;
    public static final int mc_terminate_feedback_tips = 0x7f0b05ba;
    public static final int mc_third_app_startup_manager = 0x7f0b05bb;
    public static final int mc_third_app_startup_manager_close_hints = 0x7f0b05bc;
    public static final int mc_tip_overseas_community = 0x7f0b05bd;
    public static final int mc_tips_task_clear_status = 0x7f0b05be;
    public static final int mc_title_select_image = 0x7f0b05bf;
    public static final int mc_title_select_video = 0x7f0b05c0;
    public static final int mc_to_bind = 0x7f0b05c1;
    public static final int mc_to_check_out = 0x7f0b05c2;
    public static final int mc_to_exchange = 0x7f0b05c3;
    public static final int mc_toast_action_wrong = 0x7f0b05c4;
    public static final int mc_toast_capture_not_allow = 0x7f0b05c5;
    public static final int mc_toast_has_save_capture = 0x7f0b05c6;
    public static final int mc_toast_record_file_over_tip = 0x7f0b05c7;
    public static final int mc_toast_screen_record_error = 0x7f0b05c8;
    public static final int mc_toast_screenshot_error = 0x7f0b05c9;
    public static final int mc_unable_to_view_medals = 0x7f0b05ca;
    public static final int mc_unfurl = 0x7f0b05cb;
    public static final int mc_unregister_account = 0x7f0b05cc;
    public static final int mc_unregister_notes = 0x7f0b05cd;
    public static final int mc_unregister_permanently_delete = 0x7f0b05ce;
    public static final int mc_upgrade = 0x7f0b05cf;
    public static final int mc_upgrade_app = 0x7f0b05d0;
    public static final int mc_upgrade_new_version_reminder = 0x7f0b05d2;
    public static final int mc_upgrade_tips = 0x7f0b05d3;
    public static final int mc_upgrade_to_latest_version = 0x7f0b05d4;
    public static final int mc_upload_fail = 0x7f0b05d5;
    public static final int mc_upload_fail_toast = 0x7f0b05d6;
    public static final int mc_use_description = 0x7f0b05d7;
    public static final int mc_user_agreement = 0x7f0b05d8;
    public static final int mc_user_agreement_and_private_statement = 0x7f0b05d9;
    public static final int mc_user_agreement_overseas_message = 0x7f0b05da;
    public static final int mc_user_agreement_overseas_tip1 = 0x7f0b05db;
    public static final int mc_user_agreement_overseas_tip2 = 0x7f0b05dc;
    public static final int mc_user_head = 0x7f0b05dd;
    public static final int mc_user_notice_agree = 0x7f0b05de;
    public static final int mc_user_notice_agree_guest = 0x7f0b05df;
    public static final int mc_user_or_private_statement = 0x7f0b05e0;
    public static final int mc_user_or_private_statement_change_content = 0x7f0b05e1;
    public static final int mc_user_or_private_statement_change_notice2_v1 = 0x7f0b05e2;
    public static final int mc_user_or_private_statement_change_notice_v1 = 0x7f0b05e3;
    public static final int mc_user_or_private_statement_content = 0x7f0b05e4;
    public static final int mc_user_or_private_statement_upgrading_content = 0x7f0b05e5;
    public static final int mc_validity_period = 0x7f0b05e6;
    public static final int mc_value_added_services = 0x7f0b05e7;
    public static final int mc_version_not_support = 0x7f0b05e8;
    public static final int mc_video_delete_comfirm = 0x7f0b05e9;
    public static final int mc_video_error_retry = 0x7f0b05ea;
    public static final int mc_video_max_size_comfirm = 0x7f0b05eb;
    public static final int mc_view_detail = 0x7f0b05ec;
    public static final int mc_view_his_medals = 0x7f0b05ed;
    public static final int mc_view_my_medals = 0x7f0b05ee;
    /**
     * Index 0x000d, between mc_view_my_medals (0x05ee) and mc_view_privilege (0x05ef), which are
     * adjacent in value.
     */
    public static final int mc_view_now = 0x7f0b000d;
    public static final int mc_view_privilege = 0x7f0b05ef;
    public static final int mc_view_recent_year = 0x7f0b05f0;
    public static final int mc_viewpager_indicator = 0x7f0b05f1;
    public static final int mc_vip_open = 0x7f0b05f2;
    public static final int mc_vip_sub_title_recommended = 0x7f0b05f3;
    public static final int mc_vote_delete = 0x7f0b05f4;
    public static final int mc_vote_stop = 0x7f0b05f5;
    public static final int mc_vote_switch_text = 0x7f0b05f6;
    /**
     * Set in the static block to 0x7f0b05f7. Its index 0x05f7 = 1527 lies between
     * mc_vote_switch_text (0x05f6) and mc_wait_locating (0x05f8). As a non-constant field it is
     * read from this class at run time rather than inlined.
     */
    public static final int mc_wait_light_medal;
    public static final int mc_wait_locating = 0x7f0b05f8;
    public static final int mc_wallet_app_not_install_or_version_low = 0x7f0b05f9;
    public static final int mc_wallet_upgrade_ignore = 0x7f0b05fa;
    public static final int mc_wearing_medals = 0x7f0b05fb;
    public static final int mc_wechat_is_not_installed_download_it = 0x7f0b05fc;
    public static final int mc_weibo_is_not_installed_download_it = 0x7f0b05fd;
    public static final int mc_wise_support = 0x7f0b05fe;
    public static final int mc_wisesupport_appliceable_scope = 0x7f0b05ff;
    public static final int mc_wisesupport_detail = 0x7f0b0600;
    public static final int mc_wisesupport_query_history = 0x7f0b0601;
    public static final int mc_wisesupport_submit_appeal = 0x7f0b0602;
    public static final int mc_workbench_text = 0x7f0b0603;
    public static final int mc_you_have_award_to_receive = 0x7f0b0604;
    public static final int monkey = 0x7f0b0605;
    public static final int mouse = 0x7f0b0606;
    public static final int mtrl_badge_numberless_content_description = 0x7f0b0607;
    public static final int mtrl_chip_close_icon_content_description = 0x7f0b0608;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0b0609;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0b060a;
    public static final int mtrl_picker_a11y_next_month = 0x7f0b060b;
    public static final int mtrl_picker_a11y_prev_month = 0x7f0b060c;
    public static final int mtrl_picker_announce_current_selection = 0x7f0b060d;
    public static final int mtrl_picker_cancel = 0x7f0b060e;
    public static final int mtrl_picker_confirm = 0x7f0b060f;
    public static final int mtrl_picker_date_header_selected = 0x7f0b0610;
    public static final int mtrl_picker_date_header_title = 0x7f0b0611;
    public static final int mtrl_picker_date_header_unselected = 0x7f0b0612;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f0b0613;
    public static final int mtrl_picker_invalid_format = 0x7f0b0614;
    public static final int mtrl_picker_invalid_format_example = 0x7f0b0615;
    public static final int mtrl_picker_invalid_format_use = 0x7f0b0616;
    public static final int mtrl_picker_invalid_range = 0x7f0b0617;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f0b0618;
    public static final int mtrl_picker_out_of_range = 0x7f0b0619;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f0b061a;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f0b061b;
    public static final int mtrl_picker_range_header_selected = 0x7f0b061c;
    public static final int mtrl_picker_range_header_title = 0x7f0b061d;
    public static final int mtrl_picker_range_header_unselected = 0x7f0b061e;
    public static final int mtrl_picker_save = 0x7f0b061f;
    public static final int mtrl_picker_text_input_date_hint = 0x7f0b0620;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0b0621;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0b0622;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f0b0623;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f0b0624;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f0b0625;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0b0626;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f0b0627;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0b0628;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f0b0629;
    public static final int my_tags = 0x7f0b062a;
    public static final int my_tags_des = 0x7f0b062b;
    /**
     * No field holds 0x062c through 0x062e. The three indices between my_tags_des (0x062b) and
     * this entry are skipped.
     */
    public static final int networkkit_dnkeeper_domain = 0x7f0b062f;
    public static final int networkkit_httpdns_domain = 0x7f0b0630;
    public static final int new_message = 0x7f0b0631;
    public static final int nine = 0x7f0b0632;
    public static final int non_personalized_recommendations = 0x7f0b0634;
    public static final int non_personalized_recommendations_des = 0x7f0b0635;
    public static final int one = 0x7f0b0636;
    public static final int open_source_license_title = 0x7f0b0639;
    public static final int page = 0x7f0b063c;
    public static final int password_toggle_content_description = 0x7f0b063d;
    public static final int path_password_eye = 0x7f0b063e;
    public static final int path_password_eye_mask_strike_through = 0x7f0b063f;
    public static final int path_password_eye_mask_visible = 0x7f0b0640;
    public static final int path_password_strike_through = 0x7f0b0641;
    /**
     * The index jumps from 0x0641 to 0x0667, that is from 1601 to 1639. No field here holds the 37
     * indices in between.
     */
    public static final int personalized_recommendations = 0x7f0b0667;
    public static final int personalized_recommendations_des = 0x7f0b0668;
    public static final int personalized_switch_des = 0x7f0b0669;
    public static final int pig = 0x7f0b0670;
    public static final int private_issues = 0x7f0b0673;
    public static final int private_issues_consult = 0x7f0b0674;
    public static final int push_cat_body = 0x7f0b0675;
    public static final int push_cat_head = 0x7f0b0676;
    public static final int rabbit = 0x7f0b0677;
    public static final int recommendation_principles = 0x7f0b0679;
    public static final int record_information = 0x7f0b067a;
    public static final int reset = 0x7f0b067b;
    public static final int run = 0x7f0b067c;
    public static final int run1 = 0x7f0b067d;
    public static final int save_tag = 0x7f0b0686;
    public static final int search_menu_title = 0x7f0b068a;
    public static final int seven = 0x7f0b068f;
    public static final int sheep = 0x7f0b0690;
    public static final int six = 0x7f0b0691;
    public static final int snake = 0x7f0b0692;
    /**
     * spec_ip_0, spec_ip_1 and spec_ip_2 are contiguous, 0x0693 to 0x0695. The field after them,
     * status_bar_notification_info_overflow, is at 0x06bd. That leaves 39 indices, 0x0696 through
     * 0x06bc, with no field. Stepping past spec_ip_2 by offset therefore reaches no entry.
     */
    public static final int spec_ip_0 = 0x7f0b0693;
    public static final int spec_ip_1 = 0x7f0b0694;
    public static final int spec_ip_2 = 0x7f0b0695;
    public static final int status_bar_notification_info_overflow = 0x7f0b06bd;
    public static final int switch_card = 0x7f0b06bf;
    public static final int ten = 0x7f0b06c0;
    public static final int three = 0x7f0b06c1;
    public static final int tiger = 0x7f0b06c2;
    public static final int title_activity_petal_speed = 0x7f0b06c3;
    public static final int toast_guide_task_reader_mode_tips = 0x7f0b06c4;
    public static final int two = 0x7f0b06c6;
    public static final int upsdk_app_download_info_new = 0x7f0b06cc;
    public static final int upsdk_app_download_installing = 0x7f0b06cd;
    public static final int upsdk_app_size = 0x7f0b06ce;
    public static final int upsdk_app_version = 0x7f0b06cf;
    public static final int upsdk_appstore_install = 0x7f0b06d0;
    public static final int upsdk_cancel = 0x7f0b06d1;
    public static final int upsdk_checking_update_prompt = 0x7f0b06d2;
    public static final int upsdk_choice_update = 0x7f0b06d3;
    public static final int upsdk_detail = 0x7f0b06d4;
    public static final int upsdk_getting_message_fail_prompt_toast = 0x7f0b06d5;
    public static final int upsdk_mobile_dld_warn = 0x7f0b06d6;
    public static final int upsdk_no_available_network_prompt_toast = 0x7f0b06d7;
    public static final int upsdk_ota_app_name = 0x7f0b06d8;
    public static final int upsdk_ota_cancel = 0x7f0b06d9;
    public static final int upsdk_ota_force_cancel_new = 0x7f0b06da;
    public static final int upsdk_ota_notify_updatebtn = 0x7f0b06db;
    public static final int upsdk_ota_title = 0x7f0b06dc;
    public static final int upsdk_storage_utils = 0x7f0b06dd;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f0b06de;
    public static final int upsdk_third_app_dl_install_failed = 0x7f0b06df;
    public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f0b06e0;
    public static final int upsdk_update_check_no_new_version = 0x7f0b06e1;
    public static final int version_name = 0x7f0b06e4;
    public static final int week_sunday = 0x7f0b06e5;
    public static final int you_may_also_like = 0x7f0b06e7;
    /**
     * The spelled-out number entries get their indices from the alphabetical order of their names,
     * not their numeric order. For example, zero is 0x06e8, one 0x0636, two 0x06c6, eight 0x007c
     * and five 0x013f. The ID for a digit n is therefore not zero's ID plus n, and each one has to
     * be read from its own field.
     */
    public static final int zero = 0x7f0b06e8;
    public static final int zhengyue = 0x7f0b06e9;
    /**
     * zhi_chen through zhi_zi occupy 0x06ea to 0x06f5, twelve contiguous values. zhi_zi at 0x06f5
     * = 1781 is the highest index in the class.
     */
    public static final int zhi_chen = 0x7f0b06ea;
    public static final int zhi_chu = 0x7f0b06eb;
    public static final int zhi_hai = 0x7f0b06ec;
    public static final int zhi_mao = 0x7f0b06ed;
    public static final int zhi_shen = 0x7f0b06ee;
    public static final int zhi_si = 0x7f0b06ef;
    public static final int zhi_wei = 0x7f0b06f0;
    public static final int zhi_wu = 0x7f0b06f1;
    public static final int zhi_xu = 0x7f0b06f2;
    public static final int zhi_yin = 0x7f0b06f3;
    public static final int zhi_you = 0x7f0b06f4;
    public static final int zhi_zi = 0x7f0b06f5;

    static {
        // The five fields assigned here have no initializer where they are declared, so this block
        // is the only place that sets them, and each must be set exactly once or the class will
        // not compile. Because the values are set in a static block, they are not compile-time
        // constants. Callers read them from this class at run time instead of copying the number
        // into their own bytecode. For the same reason they cannot be used as case labels in a
        // switch or as annotation values; code that needs that must use one of the other fields.
        mc_collapse_item = 0x7f0b0230;
        mc_more_item = 0x7f0b047a;
        mc_my_lighted_medals = 0x7f0b04b4;
        mc_sub_title_suggest = 0x7f0b0595;
        mc_wait_light_medal = 0x7f0b05f7;
    }

    /**
     * The private constructor and the final class mean there is never an instance or subclass.
     * Everything is reached through the static fields.
     */
    private R$string() {
    }
}
