package com.huawei.mycenter.guidetaskkit;

import androidx.annotation.StringRes;

public final class R {
    private R() {
    }

    public static final class string {
    /**
     * Fields set in place, like this one, are compile-time constants. javac copies the value
     * (2131427375 here) into every class that reads it, so changing it has no effect on those
     * callers until they are recompiled too.
     */
    @StringRes
    public static final int ag_sdk_cbg_root = 2131427375;
    /**
     * This and the next field sit before the constructor, apart from the alphabetical run. Their
     * ids, 2131427453 and 2131427454, fall between eight (2131427452) and enjoyable_rights
     * (2131427456). Declaration order carries no meaning.
     */
    @StringRes
	public static final int emui_text_font_family_medium = 2131427453;
	@StringRes
	public static final int emui_text_font_family_regular = 2131427454;

	/**
	 * Empty and private, so no instance can be made from outside. Nothing in the class reads
	 * instance state.
	 */

	/**
	 * Ids do not follow declaration order. ag_sdk_cbg_root, declared first, is 2131427375, while
	 * CS_overload_message, declared after it, is lower at 2131427333. Look an id up by its name,
	 * never by its position or a neighbour's value.
	 */
	@StringRes
	public static final int CS_overload_message = 2131427333;

	@StringRes
	public static final int CS_read_phone_state_permission = 2131427334;

	@StringRes
	public static final int CS_title_tips = 2131427343;

	@StringRes
	public static final int abc_action_bar_home_description = 2131427345;

	@StringRes
	public static final int abc_action_bar_up_description = 2131427346;

	@StringRes
	public static final int abc_action_menu_overflow_description = 2131427347;

	@StringRes
	public static final int abc_action_mode_done = 2131427348;

	@StringRes
	public static final int abc_activity_chooser_view_see_all = 2131427349;

	@StringRes
	public static final int abc_activitychooserview_choose_application = 2131427350;

	@StringRes
	public static final int abc_capital_off = 2131427351;

	@StringRes
	public static final int abc_capital_on = 2131427352;

	@StringRes
	public static final int abc_menu_alt_shortcut_label = 2131427353;

	@StringRes
	public static final int abc_menu_ctrl_shortcut_label = 2131427354;

	@StringRes
	public static final int abc_menu_delete_shortcut_label = 2131427355;

	@StringRes
	public static final int abc_menu_enter_shortcut_label = 2131427356;

	@StringRes
	public static final int abc_menu_function_shortcut_label = 2131427357;

	@StringRes
	public static final int abc_menu_meta_shortcut_label = 2131427358;

	@StringRes
	public static final int abc_menu_shift_shortcut_label = 2131427359;

	@StringRes
	public static final int abc_menu_space_shortcut_label = 2131427360;

	@StringRes
	public static final int abc_menu_sym_shortcut_label = 2131427361;

	@StringRes
	public static final int abc_prepend_shortcut_label = 2131427362;

	@StringRes
	public static final int abc_search_hint = 2131427363;

	@StringRes
	public static final int abc_searchview_description_clear = 2131427364;

	@StringRes
	public static final int abc_searchview_description_query = 2131427365;

	@StringRes
	public static final int abc_searchview_description_search = 2131427366;

	@StringRes
	public static final int abc_searchview_description_submit = 2131427367;

	@StringRes
	public static final int abc_searchview_description_voice = 2131427368;

	@StringRes
	public static final int abc_shareactionprovider_share_with = 2131427369;

	@StringRes
	public static final int abc_shareactionprovider_share_with_application = 2131427370;

	@StringRes
	public static final int abc_toolbar_collapse_description = 2131427371;

	@StringRes
	public static final int add_label_des = 2131427372;

	@StringRes
	public static final int add_tags = 2131427373;

	@StringRes
	public static final int add_tags_hint = 2131427374;

	@StringRes
	public static final int algorithm_recommendation_record_number = 2131427385;

	@StringRes
	public static final int app_bar_task_behavior_content_tag = 2131427388;

	@StringRes
	public static final int app_bar_task_behavior_space_tag = 2131427389;

	@StringRes
	public static final int app_bar_task_behavior_title_tag = 2131427390;

	@StringRes
	public static final int app_name = 2131427391;

	@StringRes
	public static final int appbar_scrolling_view_behavior = 2131427392;

	@StringRes
	public static final int bottom_sheet_behavior = 2131427393;

	@StringRes
	public static final int bottomsheet_action_expand_halfway = 2131427394;

	@StringRes
	public static final int button_sure_default = 2131427398;

	@StringRes
	public static final int campaign_end_time = 2131427399;

	@StringRes
	public static final int cattle = 2131427400;

	@StringRes
	public static final int character_counter_content_description = 2131427402;

	@StringRes
	public static final int character_counter_overflowed_content_description = 2131427403;

	@StringRes
	public static final int character_counter_pattern = 2131427404;

	@StringRes
	public static final int chicken = 2131427405;

	@StringRes
	public static final int china_lunar_frist_day_of_mouth = 2131427406;

	@StringRes
	public static final int chinese_chu = 2131427407;

	@StringRes
	public static final int chinese_month = 2131427408;

	@StringRes
	public static final int chinese_month1 = 2131427409;

	@StringRes
	public static final int chinese_thirty = 2131427410;

	@StringRes
	public static final int chinese_thirty1 = 2131427411;

	@StringRes
	public static final int chinese_twenty = 2131427412;

	@StringRes
	public static final int chinese_twenty1 = 2131427413;

	@StringRes
	public static final int chinese_year = 2131427414;

	@StringRes
	public static final int chinese_year1 = 2131427415;

    @StringRes
	public static final int chip_text = 2131427416;

	@StringRes
	public static final int clear_text_end_icon_content_description = 2131427417;

	@StringRes
	public static final int content_preferences = 2131427424;

	@StringRes
	public static final int content_preferences_tips = 2131427425;

	@StringRes
	public static final int content_recommend_des_1 = 2131427426;

	@StringRes
	public static final int content_recommend_des_2 = 2131427427;

	@StringRes
	public static final int content_recommend_service = 2131427428;

	@StringRes
	public static final int content_recommend_service_title = 2131427429;

	@StringRes
	public static final int crowdtest_agreement_title_first = 2131427433;

	@StringRes
	public static final int cs_cancel = 2131427434;

	@StringRes
	public static final int delete_query = 2131427442;

	@StringRes
	public static final int devicekit_cust_deviceinfo = 2131427443;

	@StringRes
	public static final int dialog_button_last_step = 2131427444;

	@StringRes
	public static final int dialog_button_next_step = 2131427445;

	@StringRes
	public static final int dog = 2131427446;

	@StringRes
	public static final int dongyue = 2131427447;

	@StringRes
	public static final int dongyue1 = 2131427448;

	@StringRes
	public static final int dragon = 2131427451;

	@StringRes
	public static final int eight = 2131427452;

	@StringRes
	public static final int enjoyable_rights = 2131427456;

	@StringRes
	public static final int error_icon_content_description = 2131427457;

	@StringRes
	public static final int exposed_dropdown_menu_content_description = 2131427460;

	@StringRes
	public static final int fab_transformation_scrim_behavior = 2131427461;

	@StringRes
	public static final int fab_transformation_sheet_behavior = 2131427462;

	/**
	 * Ids are not contiguous across names. five is 2131427647 while the preceding field is
	 * 2131427462, a gap of 185, so no id can be worked out by adding to another.
	 */
	@StringRes
	public static final int five = 2131427647;

	@StringRes
	public static final int four = 2131427649;

	@StringRes
	public static final int gan_bing = 2131427650;

	@StringRes
	public static final int gan_ding = 2131427651;

	@StringRes
	public static final int gan_gen = 2131427652;

	@StringRes
	public static final int gan_gui = 2131427653;

	@StringRes
	public static final int gan_ji = 2131427654;

	@StringRes
	public static final int gan_jia = 2131427655;

	@StringRes
	public static final int gan_ren = 2131427656;

	@StringRes
	public static final int gan_wu = 2131427657;

	@StringRes
	public static final int gan_xin = 2131427658;

	@StringRes
	public static final int gan_yi = 2131427659;

	@StringRes
	public static final int hide_bottom_view_on_scroll_behavior = 2131427662;

	@StringRes
	public static final int history_tags = 2131427663;

	@StringRes
	public static final int hms_apk_not_installed_hints = 2131427664;

	@StringRes
	public static final int hms_bindfaildlg_message = 2131427665;

	@StringRes
	public static final int hms_bindfaildlg_title = 2131427666;

	@StringRes
	public static final int hms_confirm = 2131427667;

	@StringRes
	public static final int hms_is_spoof = 2131427668;

	@StringRes
	public static final int hms_push_channel = 2131427669;

	@StringRes
	public static final int hms_spoof_hints = 2131427670;

	@StringRes
	public static final int horse = 2131427671;

	@StringRes
	public static final int hot_activities = 2131427672;

	@StringRes
	public static final int huaweipay_about = 2131427673;

	@StringRes
	public static final int huaweipay_wait_to_check = 2131427674;

	@StringRes
	public static final int hw_level_page_prompt = 2131427675;

	@StringRes
	public static final int hwadvancednumberpicker_increment_scroll_action = 2131427676;

	@StringRes
	public static final int hwadvancednumberpicker_increment_scroll_mode = 2131427677;

	@StringRes
	public static final int hwbottomnavigationview_access_ability_message_text = 2131427678;

	@StringRes
	public static final int hwdateandtimepicker_calendar_title_today = 2131427679;

	@StringRes
	public static final int hwdateandtimepicker_dialog_button_done = 2131427680;

	@StringRes
	public static final int hwdateandtimepicker_discard_label = 2131427681;

	@StringRes
	public static final int hwdateandtimepicker_lunarcalendar = 2131427682;

	@StringRes
	public static final int hwedittext_count_msg = 2131427683;

	@StringRes
	public static final int hwedittext_font_family = 2131427684;

	@StringRes
	public static final int hwid_huawei_login_button_text = 2131427685;

	@StringRes
	public static final int hwid_string_choose_from_gallery = 2131427687;

	@StringRes
	public static final int hwnumberpicker_change1 = 2131427697;

	@StringRes
	public static final int hwnumberpicker_change2 = 2131427698;

	@StringRes
	public static final int hwnumberpicker_change3 = 2131427699;

	@StringRes
	public static final int hwnumberpicker_change4 = 2131427700;

	@StringRes
	public static final int hwnumberpicker_change5 = 2131427701;

	@StringRes
	public static final int hwnumberpicker_change6 = 2131427702;

	@StringRes
	public static final int hwpay_share_dialog_text = 2131427703;

	@StringRes
	public static final int hwswitch_capital_off = 2131427704;

	@StringRes
	public static final int hwswitch_capital_on = 2131427705;

	@StringRes
	public static final int icon_content_description = 2131427706;

	@StringRes
	public static final int identifier_hiad_str_2 = 2131427707;

	@StringRes
	public static final int identifier_hiad_str_3 = 2131427708;

	@StringRes
	public static final int im_afternoon = 2131427709;

	@StringRes
	public static final int im_early_morning = 2131427710;

	@StringRes
	public static final int im_evening = 2131427711;

	@StringRes
	public static final int im_midnight = 2131427712;

	@StringRes
	public static final int im_morning = 2131427713;

	@StringRes
	public static final int im_morning_time = 2131427714;

	@StringRes
	public static final int im_noon = 2131427715;

	@StringRes
	public static final int im_toward_evening = 2131427716;

	@StringRes
	public static final int im_yesterday = 2131427717;

	@StringRes
	public static final int item_view_role_description = 2131427718;

	@StringRes
	public static final int jian_cattle = 2131427719;

	@StringRes
	public static final int jian_chicken = 2131427720;

	@StringRes
	public static final int jian_dog = 2131427721;

	@StringRes
	public static final int jian_dragon = 2131427722;

	@StringRes
	public static final int jian_eight = 2131427723;

	@StringRes
	public static final int jian_five = 2131427724;

	@StringRes
	public static final int jian_four = 2131427725;

	@StringRes
	public static final int jian_horse = 2131427726;

	@StringRes
	public static final int jian_monkey = 2131427727;

	@StringRes
	public static final int jian_mouse = 2131427728;

	@StringRes
	public static final int jian_nine = 2131427729;

	@StringRes
	public static final int jian_one = 2131427730;

	@StringRes
	public static final int jian_pig = 2131427731;

	@StringRes
	public static final int jian_rabbit = 2131427732;

	@StringRes
	public static final int jian_seven = 2131427733;

	@StringRes
	public static final int jian_sheep = 2131427734;

	@StringRes
	public static final int jian_six = 2131427735;

	@StringRes
	public static final int jian_snake = 2131427736;

	@StringRes
	public static final int jian_ten = 2131427737;

	@StringRes
	public static final int jian_three = 2131427738;

	@StringRes
	public static final int jian_tiger = 2131427739;

	@StringRes
	public static final int jian_two = 2131427740;

	@StringRes
	public static final int jian_zhi_chen = 2131427741;

	@StringRes
	public static final int jian_zhi_chu = 2131427742;

	@StringRes
	public static final int jian_zhi_hai = 2131427743;

	@StringRes
	public static final int jian_zhi_mao = 2131427744;

	@StringRes
	public static final int jian_zhi_shen = 2131427745;

	@StringRes
	public static final int jian_zhi_si = 2131427746;

	@StringRes
	public static final int jian_zhi_wei = 2131427747;

	@StringRes
	public static final int jian_zhi_wu = 2131427748;

	@StringRes
	public static final int jian_zhi_xu = 2131427749;

	@StringRes
	public static final int jian_zhi_yin = 2131427750;

	@StringRes
	public static final int jian_zhi_you = 2131427751;

	@StringRes
	public static final int jian_zhi_zi = 2131427752;

	@StringRes
	public static final int layue = 2131427762;

	@StringRes
	public static final int layue1 = 2131427763;

	@StringRes
	public static final int login = 2131427772;

	@StringRes
	public static final int lunar_month = 2131427773;

	@StringRes
	public static final int lunarcalendar = 2131427774;

	@StringRes
	public static final int material_clock_display_divider = 2131427775;

	@StringRes
	public static final int material_clock_toggle_content_description = 2131427776;

	@StringRes
	public static final int material_hour_selection = 2131427777;

	@StringRes
	public static final int material_hour_suffix = 2131427778;

	@StringRes
	public static final int material_minute_selection = 2131427779;

	@StringRes
	public static final int material_minute_suffix = 2131427780;

	@StringRes
	public static final int material_slider_range_end = 2131427781;

	@StringRes
	public static final int material_slider_range_start = 2131427782;

	@StringRes
	public static final int material_timepicker_am = 2131427783;

	@StringRes
	public static final int material_timepicker_clock_mode_description = 2131427784;

	@StringRes
	public static final int material_timepicker_hour = 2131427785;

	@StringRes
	public static final int material_timepicker_minute = 2131427786;

	@StringRes
	public static final int material_timepicker_pm = 2131427787;

	@StringRes
	public static final int material_timepicker_select_time = 2131427788;

	@StringRes
	public static final int material_timepicker_text_input_mode_description = 2131427789;

	@StringRes
	public static final int mc_access_failed = 2131427792;

	/**
	 * Blank final: its value is assigned in the static block at the end of the class, not here.
	 * The field and that assignment must be added or removed together. javac rejects a static
	 * final that is left unassigned or assigned twice.
	 */
	@StringRes
	public static final int mc_accessibility_service_error_content;

	/**
	 * Blank final, set to 2131427794 in the static block. Unlike the constant fields, reads of it
	 * go through the field at runtime and are not copied into callers.
	 */
	@StringRes
	public static final int mc_accessibility_service_error_restore;

	/**
	 * Blank final, set to 2131427795 in the static block. Because it is not a constant expression,
	 * it cannot be used as a switch case label or as an annotation argument.
	 */
	@StringRes
	public static final int mc_accessibility_service_error_title;

	@StringRes
	public static final int mc_account_no_china = 2131427796;

	@StringRes
	public static final int mc_account_unregister = 2131427797;

	@StringRes
	public static final int mc_add_failed = 2131427798;

	@StringRes
	public static final int mc_add_success = 2131427799;

	@StringRes
	public static final int mc_agreement_sign_description_about_guest = 2131427802;

	@StringRes
	public static final int mc_agreement_sign_description_about_guest3 = 2131427803;

	@StringRes
	public static final int mc_agreement_sign_description_bold2 = 2131427805;

	@StringRes
	public static final int mc_agreement_sign_description_guest2 = 2131427806;

	@StringRes
	public static final int mc_agreement_sign_description_oversea2 = 2131427809;

	@StringRes
	public static final int mc_agreement_sign_description_oversea_multi = 2131427810;

	@StringRes
	public static final int mc_agreement_sign_private_statement_hw = 2131427811;

	@StringRes
	public static final int mc_agreement_sign_subtitle_version_two = 2131427812;

	@StringRes
	public static final int mc_agreement_sign_welcome = 2131427813;

	@StringRes
	public static final int mc_all_image = 2131427818;

	@StringRes
	public static final int mc_all_video = 2131427821;

	@StringRes
	public static final int mc_allow = 2131427822;

	@StringRes
	public static final int mc_allow_location = 2131427823;

	@StringRes
	public static final int mc_allowed_only_this_time = 2131427824;

	@StringRes
	public static final int mc_already_close = 2131427825;

	@StringRes
	public static final int mc_already_open_up = 2131427826;

	/**
	 * Blank final. The static block gives it 2131427827, which fits between mc_already_open_up
	 * (2131427826) and mc_always_going (2131427828) in the id run.
	 */
	@StringRes
	public static final int mc_always_allow;

	@StringRes
	public static final int mc_always_going = 2131427828;

	@StringRes
	public static final int mc_apk_click_check_version_features = 2131427829;

	@StringRes
	public static final int mc_apk_version_need_update = 2131427830;

	/**
	 * Blank final, set to 2131427831 in the static block, right after mc_apk_version_need_update
	 * (2131427830).
	 */
	@StringRes
	public static final int mc_apk_version_none_or_low;

	/**
	 * Lowest value in the class at 2131427328, far below the other mc_ fields, which begin at
	 * 2131427792. The name prefix says nothing about where an id falls.
	 */
	@StringRes
	public static final int mc_app_center_name = 2131427328;

	@StringRes
	public static final int mc_apply_certification = 2131427832;

	@StringRes
	public static final int mc_apply_network_access = 2131427833;

	@StringRes
	public static final int mc_apply_network_access_confirm = 2131427834;

	@StringRes
	public static final int mc_area_title = 2131427835;

	@StringRes
	public static final int mc_auto_recharge = 2131427836;

	@StringRes
	public static final int mc_auto_update = 2131427837;

	@StringRes
	public static final int mc_back = 2131427838;

	@StringRes
	public static final int mc_basic_service_login_dialog_body_10_3_6 = 2131427841;

	@StringRes
	public static final int mc_basic_service_login_failed_tip = 2131427842;

	@StringRes
	public static final int mc_beta_app_update_description = 2131427847;

	@StringRes
	public static final int mc_beta_app_update_label = 2131427848;

	@StringRes
	public static final int mc_bind_phone_number = 2131427849;

	@StringRes
	public static final int mc_btn_disagree = 2131427850;

	@StringRes
	public static final int mc_bulletin_no_record = 2131427851;

	@StringRes
	public static final int mc_bundle_download_porgress = 2131427852;

	@StringRes
	public static final int mc_bundle_download_sizes = 2131427853;

	@StringRes
	public static final int mc_button_open = 2131427854;

	@StringRes
	public static final int mc_calendar = 2131427855;

	@StringRes
	public static final int mc_calendar_content = 2131427856;

	@StringRes
	public static final int mc_calendar_permission_usage_content = 2131427857;

	@StringRes
	public static final int mc_calendar_permission_usage_description = 2131427858;

	@StringRes
	public static final int mc_campaign_end = 2131427859;

	@StringRes
	public static final int mc_campaign_read = 2131427860;

	@StringRes
	public static final int mc_campaign_removed = 2131427861;

	/**
	 * Blank final, set to 2131427862 in the static block. cs_cancel, upsdk_cancel and
	 * mtrl_picker_cancel are separate ids with their own values.
	 */
	@StringRes
	public static final int mc_cancel;

	@StringRes
	public static final int mc_cancel_signup_cutoff = 2131427863;

	@StringRes
	public static final int mc_cancel_singup_fail_not_join = 2131427864;

	@StringRes
	public static final int mc_cancel_singup_fail_wait_try = 2131427865;

	@StringRes
	public static final int mc_cant_get_account_service_country_tip = 2131427866;

	@StringRes
	public static final int mc_cb_push_message = 2131427867;

	@StringRes
	public static final int mc_change_country_text = 2131427868;

	@StringRes
	public static final int mc_change_country_tips = 2131427869;

	@StringRes
	public static final int mc_change_marketing_switch_des_cn = 2131427870;

	@StringRes
	public static final int mc_change_marketing_switch_description = 2131427871;

	@StringRes
	public static final int mc_change_marketing_switch_title = 2131427872;

	@StringRes
	public static final int mc_change_message_switch = 2131427873;

	@StringRes
	public static final int mc_change_push_message_switch = 2131427874;

	@StringRes
	public static final int mc_channel_crowd_test_task = 2131427875;

	@StringRes
	public static final int mc_channel_gift = 2131427876;

	@StringRes
	public static final int mc_channel_harmonyos_update = 2131427877;

	@StringRes
	public static final int mc_channel_precision_location = 2131427878;

	@StringRes
	public static final int mc_check_in_end_time = 2131427879;

	@StringRes
	public static final int mc_city_search_hint = 2131427883;

	@StringRes
	public static final int mc_clean = 2131427884;

	@StringRes
	public static final int mc_click_login = 2131427885;

	@StringRes
	public static final int mc_click_retry = 2131427886;

	@StringRes
	public static final int mc_close = 2131427887;

	@StringRes
	public static final int mc_collapse_item = 2131427888;

	@StringRes
	public static final int mc_collect_personal_information = 2131427889;

	@StringRes
	public static final int mc_comment_anonymization_switch = 2131427890;

	/**
	 * The numeric suffix is part of the field name. mc_comment_anonymization_switch and this field
	 * are distinct entries with distinct ids, 2131427890 and 2131427891.
	 */
	@StringRes
	public static final int mc_comment_anonymization_switch_desc_100209 = 2131427891;

	@StringRes
	public static final int mc_comment_show_nickname_tips_close = 2131427892;

	@StringRes
	public static final int mc_comment_show_nickname_tips_close_detail_100209 = 2131427893;

	@StringRes
	public static final int mc_comment_show_nickname_tips_open = 2131427894;

	@StringRes
	public static final int mc_comment_show_nickname_tips_open_detail_100209 = 2131427895;

	@StringRes
	public static final int mc_comments_number_unit = 2131427896;

	@StringRes
	public static final int mc_comments_number_unit_thousannd = 2131427897;

	@StringRes
	public static final int mc_common_copy_action = 2131427898;

	@StringRes
	public static final int mc_common_copy_failed = 2131427899;

	@StringRes
	public static final int mc_common_copy_success = 2131427900;

	@StringRes
	public static final int mc_community_account_disabled = 2131427901;

	@StringRes
	public static final int mc_community_detail = 2131427902;

	@StringRes
	public static final int mc_community_enter_comments = 2131427903;

	@StringRes
	public static final int mc_community_save_pic = 2131427905;

	@StringRes
	public static final int mc_confirm = 2131427906;

	@StringRes
	public static final int mc_congratulation = 2131427907;

	@StringRes
	public static final int mc_congratulation_upgrade = 2131427908;

	@StringRes
	public static final int mc_congratulation_you_reach = 2131427909;

	@StringRes
	public static final int mc_continue = 2131427910;

	@StringRes
	public static final int mc_copyright_unite = 2131427911;

	/**
	 * Fields with this prefix are declared in order of their suffix, with ids rising by one per
	 * entry from 2131427912. Not every field with the prefix carries a two-letter suffix:
	 * dialog_text and service_text are mixed into the run.
	 */
	@StringRes
	public static final int mc_country_name_ad = 2131427912;

	@StringRes
	public static final int mc_country_name_ae = 2131427913;

	@StringRes
	public static final int mc_country_name_af = 2131427914;

	@StringRes
	public static final int mc_country_name_ag = 2131427915;

	@StringRes
	public static final int mc_country_name_ai = 2131427916;

	@StringRes
	public static final int mc_country_name_al = 2131427917;

	@StringRes
	public static final int mc_country_name_am = 2131427918;

	@StringRes
	public static final int mc_country_name_an = 2131427919;

	@StringRes
	public static final int mc_country_name_ar = 2131427920;

	@StringRes
	public static final int mc_country_name_as = 2131427921;

	@StringRes
	public static final int mc_country_name_at = 2131427922;

	@StringRes
	public static final int mc_country_name_au = 2131427923;

	@StringRes
	public static final int mc_country_name_aw = 2131427924;

	@StringRes
	public static final int mc_country_name_ax = 2131427925;

	@StringRes
	public static final int mc_country_name_az = 2131427926;

	@StringRes
	public static final int mc_country_name_ba = 2131427927;

	@StringRes
	public static final int mc_country_name_bb = 2131427928;

	@StringRes
	public static final int mc_country_name_bd = 2131427929;

	@StringRes
	public static final int mc_country_name_be = 2131427930;

	@StringRes
	public static final int mc_country_name_bf = 2131427931;

	@StringRes
	public static final int mc_country_name_bg = 2131427932;

	@StringRes
	public static final int mc_country_name_bh = 2131427933;

	@StringRes
	public static final int mc_country_name_bi = 2131427934;

	@StringRes
	public static final int mc_country_name_bj = 2131427935;

	@StringRes
	public static final int mc_country_name_bl = 2131427936;

	@StringRes
	public static final int mc_country_name_bm = 2131427937;

	@StringRes
	public static final int mc_country_name_bn = 2131427938;

	@StringRes
	public static final int mc_country_name_bo = 2131427939;

	@StringRes
	public static final int mc_country_name_bq = 2131427940;

	@StringRes
	public static final int mc_country_name_br = 2131427941;

	@StringRes
	public static final int mc_country_name_bs = 2131427942;

	@StringRes
	public static final int mc_country_name_bt = 2131427943;

	@StringRes
	public static final int mc_country_name_bw = 2131427944;

	@StringRes
	public static final int mc_country_name_by = 2131427945;

	@StringRes
	public static final int mc_country_name_bz = 2131427946;

	@StringRes
	public static final int mc_country_name_ca = 2131427947;

	@StringRes
	public static final int mc_country_name_cc = 2131427948;

	@StringRes
	public static final int mc_country_name_cd = 2131427949;

	@StringRes
	public static final int mc_country_name_cf = 2131427950;

	@StringRes
	public static final int mc_country_name_cg = 2131427951;

	@StringRes
	public static final int mc_country_name_ch = 2131427952;

	@StringRes
	public static final int mc_country_name_ci = 2131427953;

	@StringRes
	public static final int mc_country_name_ck = 2131427954;

	@StringRes
	public static final int mc_country_name_cl = 2131427955;

	@StringRes
	public static final int mc_country_name_cm = 2131427956;

	@StringRes
	public static final int mc_country_name_cn = 2131427957;

	@StringRes
	public static final int mc_country_name_co = 2131427958;

	@StringRes
	public static final int mc_country_name_cr = 2131427959;

	@StringRes
	public static final int mc_country_name_cv = 2131427960;

	@StringRes
	public static final int mc_country_name_cx = 2131427961;

	@StringRes
	public static final int mc_country_name_cy = 2131427962;

	@StringRes
	public static final int mc_country_name_cz = 2131427963;

	@StringRes
	public static final int mc_country_name_de = 2131427964;

	/**
	 * Shares the mc_country_name_ prefix but has a word suffix rather than a two-letter one. It
	 * takes the next id in sequence, between dm-prefixed neighbours dj (2131427966) and... in fact
	 * between de (2131427964) and dj (2131427966).
	 */
	@StringRes
	public static final int mc_country_name_dialog_text = 2131427965;

	@StringRes
	public static final int mc_country_name_dj = 2131427966;

	@StringRes
	public static final int mc_country_name_dk = 2131427967;

	@StringRes
	public static final int mc_country_name_dm = 2131427968;

	@StringRes
	public static final int mc_country_name_do = 2131427969;

	@StringRes
	public static final int mc_country_name_dz = 2131427970;

	@StringRes
	public static final int mc_country_name_ec = 2131427971;

	@StringRes
	public static final int mc_country_name_ee = 2131427972;

	@StringRes
	public static final int mc_country_name_eg = 2131427973;

	@StringRes
	public static final int mc_country_name_er = 2131427974;

	@StringRes
	public static final int mc_country_name_es = 2131427975;

	@StringRes
	public static final int mc_country_name_et = 2131427976;

	@StringRes
	public static final int mc_country_name_fi = 2131427977;

	@StringRes
	public static final int mc_country_name_fj = 2131427978;

	@StringRes
	public static final int mc_country_name_fk = 2131427979;

	@StringRes
	public static final int mc_country_name_fm = 2131427980;

	@StringRes
	public static final int mc_country_name_fo = 2131427981;

	@StringRes
	public static final int mc_country_name_fr = 2131427982;

	@StringRes
	public static final int mc_country_name_ga = 2131427983;

	@StringRes
	public static final int mc_country_name_gb = 2131427984;

	@StringRes
	public static final int mc_country_name_gd = 2131427985;

	@StringRes
	public static final int mc_country_name_ge = 2131427986;

	@StringRes
	public static final int mc_country_name_gf = 2131427987;

	@StringRes
	public static final int mc_country_name_gg = 2131427988;

	@StringRes
	public static final int mc_country_name_gh = 2131427989;

	@StringRes
	public static final int mc_country_name_gi = 2131427990;

	@StringRes
	public static final int mc_country_name_gl = 2131427991;

	@StringRes
	public static final int mc_country_name_gm = 2131427992;

	@StringRes
	public static final int mc_country_name_gn = 2131427993;

	@StringRes
	public static final int mc_country_name_gp = 2131427994;

	@StringRes
	public static final int mc_country_name_gq = 2131427995;

	@StringRes
	public static final int mc_country_name_gr = 2131427996;

	@StringRes
	public static final int mc_country_name_gt = 2131427997;

	@StringRes
	public static final int mc_country_name_gu = 2131427998;

	@StringRes
	public static final int mc_country_name_gw = 2131427999;

	@StringRes
	public static final int mc_country_name_gy = 2131428000;

	@StringRes
	public static final int mc_country_name_hk = 2131428001;

	@StringRes
	public static final int mc_country_name_hn = 2131428002;

	@StringRes
	public static final int mc_country_name_hr = 2131428003;

	@StringRes
	public static final int mc_country_name_ht = 2131428004;

	@StringRes
	public static final int mc_country_name_hu = 2131428005;

	@StringRes
	public static final int mc_country_name_id = 2131428006;

	@StringRes
	public static final int mc_country_name_ie = 2131428007;

	/**
	 * Declared ahead of il although its id, 2131428030, belongs between lc (2131428029) and lk
	 * (2131428031). Order of declaration does not affect lookup, so moving it changes nothing.
	 */
	@StringRes
	public static final int mc_country_name_li = 2131428030;

	@StringRes
	public static final int mc_country_name_il = 2131428008;

	@StringRes
	public static final int mc_country_name_im = 2131428009;

	@StringRes
	public static final int mc_country_name_in = 2131428010;

	@StringRes
	public static final int mc_country_name_is = 2131428011;

	@StringRes
	public static final int mc_country_name_it = 2131428012;

	@StringRes
	public static final int mc_country_name_je = 2131428013;

	@StringRes
	public static final int mc_country_name_jm = 2131428014;

	@StringRes
	public static final int mc_country_name_jo = 2131428015;

	@StringRes
	public static final int mc_country_name_jp = 2131428016;

	@StringRes
	public static final int mc_country_name_ke = 2131428017;

	@StringRes
	public static final int mc_country_name_kg = 2131428018;

	@StringRes
	public static final int mc_country_name_kh = 2131428019;

	@StringRes
	public static final int mc_country_name_ki = 2131428020;

	@StringRes
	public static final int mc_country_name_km = 2131428021;

	@StringRes
	public static final int mc_country_name_kn = 2131428022;

	@StringRes
	public static final int mc_country_name_kr = 2131428023;

	@StringRes
	public static final int mc_country_name_kw = 2131428024;

	@StringRes
	public static final int mc_country_name_ky = 2131428025;

	@StringRes
	public static final int mc_country_name_kz = 2131428026;

	@StringRes
	public static final int mc_country_name_la = 2131428027;

	@StringRes
	public static final int mc_country_name_lb = 2131428028;

	@StringRes
	public static final int mc_country_name_lc = 2131428029;

	@StringRes
	public static final int mc_country_name_lk = 2131428031;

	@StringRes
	public static final int mc_country_name_lr = 2131428032;

	@StringRes
	public static final int mc_country_name_ls = 2131428033;

	@StringRes
	public static final int mc_country_name_lt = 2131428034;

	@StringRes
	public static final int mc_country_name_lu = 2131428035;

	@StringRes
	public static final int mc_country_name_lv = 2131428036;

	@StringRes
	public static final int mc_country_name_ma = 2131428037;

	@StringRes
	public static final int mc_country_name_mc = 2131428038;

	@StringRes
	public static final int mc_country_name_md = 2131428039;

	@StringRes
	public static final int mc_country_name_me = 2131428040;

	@StringRes
	public static final int mc_country_name_mg = 2131428041;

	@StringRes
	public static final int mc_country_name_mh = 2131428042;

	@StringRes
	public static final int mc_country_name_mk = 2131428043;

	@StringRes
	public static final int mc_country_name_ml = 2131428044;

	@StringRes
	public static final int mc_country_name_mm = 2131428045;

	@StringRes
	public static final int mc_country_name_mn = 2131428046;

	@StringRes
	public static final int mc_country_name_mo = 2131428047;

	@StringRes
	public static final int mc_country_name_mp = 2131428048;

	@StringRes
	public static final int mc_country_name_mq = 2131428049;

	@StringRes
	public static final int mc_country_name_mr = 2131428050;

	@StringRes
	public static final int mc_country_name_ms = 2131428051;

	@StringRes
	public static final int mc_country_name_mt = 2131428052;

	@StringRes
	public static final int mc_country_name_mu = 2131428053;

	@StringRes
	public static final int mc_country_name_mv = 2131428054;

	@StringRes
	public static final int mc_country_name_mw = 2131428055;

	@StringRes
	public static final int mc_country_name_mx = 2131428056;

	@StringRes
	public static final int mc_country_name_my = 2131428057;

	@StringRes
	public static final int mc_country_name_mz = 2131428058;

	@StringRes
	public static final int mc_country_name_na = 2131428059;

	@StringRes
	public static final int mc_country_name_nc = 2131428060;

	@StringRes
	public static final int mc_country_name_ne = 2131428061;

	@StringRes
	public static final int mc_country_name_nf = 2131428062;

	@StringRes
	public static final int mc_country_name_ng = 2131428063;

	@StringRes
	public static final int mc_country_name_ni = 2131428064;

	@StringRes
	public static final int mc_country_name_nl = 2131428065;

	@StringRes
	public static final int mc_country_name_no = 2131428066;

	@StringRes
	public static final int mc_country_name_np = 2131428067;

	@StringRes
	public static final int mc_country_name_nr = 2131428068;

	@StringRes
	public static final int mc_country_name_nu = 2131428069;

	@StringRes
	public static final int mc_country_name_nz = 2131428070;

	@StringRes
	public static final int mc_country_name_om = 2131428071;

	@StringRes
	public static final int mc_country_name_pa = 2131428072;

	@StringRes
	public static final int mc_country_name_pe = 2131428073;

	@StringRes
	public static final int mc_country_name_pf = 2131428074;

	@StringRes
	public static final int mc_country_name_pg = 2131428075;

	@StringRes
	public static final int mc_country_name_ph = 2131428076;

	@StringRes
	public static final int mc_country_name_pk = 2131428077;

	@StringRes
	public static final int mc_country_name_pl = 2131428078;

	@StringRes
	public static final int mc_country_name_pm = 2131428079;

	@StringRes
	public static final int mc_country_name_pn = 2131428080;

	@StringRes
	public static final int mc_country_name_pr = 2131428081;

	@StringRes
	public static final int mc_country_name_ps = 2131428082;

	@StringRes
	public static final int mc_country_name_pt = 2131428083;

	@StringRes
	public static final int mc_country_name_pw = 2131428084;

	@StringRes
	public static final int mc_country_name_py = 2131428085;

	@StringRes
	public static final int mc_country_name_qa = 2131428086;

	@StringRes
	public static final int mc_country_name_re = 2131428087;

	@StringRes
	public static final int mc_country_name_ro = 2131428088;

	@StringRes
	public static final int mc_country_name_rs = 2131428089;

	@StringRes
	public static final int mc_country_name_ru = 2131428090;

	@StringRes
	public static final int mc_country_name_rw = 2131428091;

	@StringRes
	public static final int mc_country_name_sa = 2131428092;

	@StringRes
	public static final int mc_country_name_sb = 2131428093;

	@StringRes
	public static final int mc_country_name_sc = 2131428094;

	@StringRes
	public static final int mc_country_name_se = 2131428095;

	/**
	 * Another prefix entry with a word suffix, placed by name between se (2131428095) and sg
	 * (2131428097).
	 */
	@StringRes
	public static final int mc_country_name_service_text = 2131428096;

	@StringRes
	public static final int mc_country_name_sg = 2131428097;

	@StringRes
	public static final int mc_country_name_sh = 2131428098;

	@StringRes
	public static final int mc_country_name_si = 2131428099;

	@StringRes
	public static final int mc_country_name_sk = 2131428100;

	@StringRes
	public static final int mc_country_name_sl = 2131428101;

	@StringRes
	public static final int mc_country_name_sm = 2131428102;

	@StringRes
	public static final int mc_country_name_sn = 2131428103;

	@StringRes
	public static final int mc_country_name_so = 2131428104;

	@StringRes
	public static final int mc_country_name_sr = 2131428105;

	@StringRes
	public static final int mc_country_name_ss = 2131428106;

	@StringRes
	public static final int mc_country_name_st = 2131428107;

	@StringRes
	public static final int mc_country_name_sv = 2131428108;

	@StringRes
	public static final int mc_country_name_sx = 2131428109;

	@StringRes
	public static final int mc_country_name_sz = 2131428110;

	@StringRes
	public static final int mc_country_name_tc = 2131428111;

	@StringRes
	public static final int mc_country_name_td = 2131428112;

	@StringRes
	public static final int mc_country_name_tg = 2131428113;

	@StringRes
	public static final int mc_country_name_th = 2131428114;

	@StringRes
	public static final int mc_country_name_tj = 2131428115;

	@StringRes
	public static final int mc_country_name_tk = 2131428116;

	@StringRes
	public static final int mc_country_name_tl = 2131428117;

	@StringRes
	public static final int mc_country_name_tm = 2131428118;

	@StringRes
	public static final int mc_country_name_tn = 2131428119;

	@StringRes
	public static final int mc_country_name_to = 2131428120;

	@StringRes
	public static final int mc_country_name_tr = 2131428121;

	@StringRes
	public static final int mc_country_name_tt = 2131428122;

	@StringRes
	public static final int mc_country_name_tv = 2131428123;

	@StringRes
	public static final int mc_country_name_tw = 2131428124;

	@StringRes
	public static final int mc_country_name_tz = 2131428125;

	@StringRes
	public static final int mc_country_name_ua = 2131428126;

	@StringRes
	public static final int mc_country_name_ug = 2131428127;

	@StringRes
	public static final int mc_country_name_uy = 2131428128;

	@StringRes
	public static final int mc_country_name_uz = 2131428129;

	@StringRes
	public static final int mc_country_name_va = 2131428130;

	@StringRes
	public static final int mc_country_name_vc = 2131428131;

	@StringRes
	public static final int mc_country_name_ve = 2131428132;

	@StringRes
	public static final int mc_country_name_vg = 2131428133;

	@StringRes
	public static final int mc_country_name_vi = 2131428134;

	@StringRes
	public static final int mc_country_name_vn = 2131428135;

	@StringRes
	public static final int mc_country_name_vu = 2131428136;

	@StringRes
	public static final int mc_country_name_wf = 2131428137;

	@StringRes
	public static final int mc_country_name_ws = 2131428138;

	@StringRes
	public static final int mc_country_name_ye = 2131428139;

	@StringRes
	public static final int mc_country_name_yt = 2131428140;

	@StringRes
	public static final int mc_country_name_za = 2131428141;

	@StringRes
	public static final int mc_country_name_zm = 2131428142;

	@StringRes
	public static final int mc_country_name_zw = 2131428143;

	@StringRes
	public static final int mc_coupon_title = 2131428144;

	@StringRes
	public static final int mc_course_confirm_delete_content = 2131428145;

	@StringRes
	public static final int mc_course_confirm_delete_title = 2131428146;

	@StringRes
	public static final int mc_create = 2131428147;

	@StringRes
	public static final int mc_create_shortcut = 2131428148;

	@StringRes
	public static final int mc_crowd_test_app_update_bar = 2131428149;

	@StringRes
	public static final int mc_crowd_test_app_update_complete = 2131428150;

	@StringRes
	public static final int mc_crowd_test_app_update_failed_tip = 2131428151;

	@StringRes
	public static final int mc_crowd_test_app_update_finish = 2131428152;

	@StringRes
	public static final int mc_crowd_test_app_update_installing = 2131428153;

	@StringRes
	public static final int mc_crowd_test_app_update_name = 2131428154;

	@StringRes
	public static final int mc_crowd_test_app_update_request_failed = 2131428155;

	@StringRes
	public static final int mc_crowd_test_app_update_retry = 2131428156;

	@StringRes
	public static final int mc_crowd_test_app_update_size = 2131428157;

	@StringRes
	public static final int mc_crowd_test_app_update_start_download = 2131428158;

	@StringRes
	public static final int mc_crowd_test_app_update_success = 2131428159;

	@StringRes
	public static final int mc_crowd_test_app_update_version = 2131428160;

	@StringRes
	public static final int mc_crowd_test_app_updating_tip = 2131428161;

	@StringRes
	public static final int mc_crowd_test_reply_des_switch = 2131428162;

	@StringRes
	public static final int mc_crowd_test_reply_des_switch_oversea = 2131428163;

	@StringRes
	public static final int mc_crowd_test_reply_dialog_content = 2131428164;

	@StringRes
	public static final int mc_crowd_test_reply_dialog_content_oversea = 2131428165;

	@StringRes
	public static final int mc_crowd_test_reply_switch = 2131428166;

	@StringRes
	public static final int mc_crowd_test_reply_switch_oversea = 2131428167;

	@StringRes
	public static final int mc_crowdtest_accessibility = 2131428168;

    /**
     * Four fields read alike: this one (2131427337), mc_crowdtest_accessibility_service_name
     * (2131428170), mc_huawei_task_accessibility_service_name (2131427336) and
     * mc_task_accessibility_service_name (2131428764). Each is a separate resource, so pick by the
     * exact name.
     */
    @StringRes
    public static final int mc_huawei_crowdtest_accessibility_service_name = 2131427337;

    /**
     * Belongs to the low run of ids starting at 2131427328, not to the mc_crowdtest_ run around
     * it, which starts at 2131428168.
     */
    @StringRes
	public static final int mc_crowdtest_accessibility_description = 2131427335;
    /**
     * Low-run id 2131427329, just above mc_app_center_name. Compare mc_guide_description
     * (2131428336), which is a different entry.
     */
    @StringRes
	public static final int mc_guide_accessibility_description = 2131427329;
	@StringRes
	public static final int mc_crowdtest_accessibility_info_new = 2131428169;

	@StringRes
	public static final int mc_crowdtest_accessibility_service_name = 2131428170;

	@StringRes
	public static final int mc_crowdtest_accessibility_switch = 2131428171;

	@StringRes
	public static final int mc_crowdtest_accessibility_switch_des = 2131428172;

	@StringRes
	public static final int mc_crowdtest_achievement = 2131428173;

	@StringRes
	public static final int mc_crowdtest_add_attachment = 2131428174;

	@StringRes
	public static final int mc_crowdtest_application_log = 2131428175;

	@StringRes
	public static final int mc_crowdtest_attachment_introduction = 2131428176;

	@StringRes
	public static final int mc_crowdtest_attachment_introduction_new = 2131428177;

	@StringRes
	public static final int mc_crowdtest_attachment_introduction_out = 2131428178;

	@StringRes
	public static final int mc_crowdtest_attachment_zipping = 2131428179;

	@StringRes
	public static final int mc_crowdtest_click_image_video_instructions = 2131428180;

	@StringRes
	public static final int mc_crowdtest_color = 2131428181;

	@StringRes
	public static final int mc_crowdtest_commit_pic_max_size = 2131428182;

	@StringRes
	public static final int mc_crowdtest_delete_task = 2131428183;

	@StringRes
	public static final int mc_crowdtest_description1 = 2131428184;

	@StringRes
	public static final int mc_crowdtest_description_prompt1 = 2131428185;

	@StringRes
	public static final int mc_crowdtest_developer = 2131428186;

	@StringRes
	public static final int mc_crowdtest_discard_changes = 2131428187;

	@StringRes
	public static final int mc_crowdtest_edit_text = 2131428188;

	@StringRes
	public static final int mc_crowdtest_ended_task = 2131428189;

	@StringRes
	public static final int mc_crowdtest_feedback_failure = 2131428193;

	@StringRes
	public static final int mc_crowdtest_feedback_submit_err_frequent = 2131428194;

	@StringRes
	public static final int mc_crowdtest_feedback_submit_err_num_max = 2131428195;

	@StringRes
	public static final int mc_crowdtest_feedback_submit_success = 2131428196;

	@StringRes
	public static final int mc_crowdtest_feedback_submitting = 2131428197;

	@StringRes
	public static final int mc_crowdtest_feedback_submitting_tips = 2131428198;

	@StringRes
	public static final int mc_crowdtest_graffiti = 2131428199;

	@StringRes
	public static final int mc_crowdtest_img_choose_max_size = 2131428200;

	@StringRes
	public static final int mc_crowdtest_img_choose_over_size = 2131428201;

	@StringRes
	public static final int mc_crowdtest_max_num_image_video = 2131428202;

	@StringRes
	public static final int mc_crowdtest_me = 2131428203;

	@StringRes
	public static final int mc_crowdtest_mosaic = 2131428204;

	@StringRes
	public static final int mc_crowdtest_my_feedback = 2131428205;

	@StringRes
	public static final int mc_crowdtest_my_reward_enter = 2131428206;

	@StringRes
	public static final int mc_crowdtest_my_reward_time = 2131428207;

	@StringRes
	public static final int mc_crowdtest_need_store_permissions = 2131428208;

	@StringRes
	public static final int mc_crowdtest_need_store_permissions_v2 = 2131428209;

	@StringRes
	public static final int mc_crowdtest_no_feedback = 2131428210;

	@StringRes
	public static final int mc_crowdtest_no_my_task = 2131428211;

	@StringRes
	public static final int mc_crowdtest_no_reward = 2131428212;

	@StringRes
	public static final int mc_crowdtest_no_task = 2131428213;

	@StringRes
	public static final int mc_crowdtest_not_pass = 2131428214;

	@StringRes
	public static final int mc_crowdtest_overlay_quit = 2131428216;

	@StringRes
	public static final int mc_crowdtest_overlay_quit_content = 2131428217;

	@StringRes
	public static final int mc_crowdtest_overlay_quit_content_new = 2131428218;

	@StringRes
	public static final int mc_crowdtest_overlay_quit_title = 2131428219;

	@StringRes
	public static final int mc_crowdtest_overlay_quit_title_new = 2131428220;

	@StringRes
	public static final int mc_crowdtest_pic_too_large = 2131428221;

	@StringRes
	public static final int mc_crowdtest_processed = 2131428222;

	@StringRes
	public static final int mc_crowdtest_processing = 2131428223;

	@StringRes
	public static final int mc_crowdtest_question_feedback = 2131428224;

	@StringRes
	public static final int mc_crowdtest_reached_limit = 2131428225;

	@StringRes
	public static final int mc_crowdtest_reject = 2131428226;

	@StringRes
	public static final int mc_crowdtest_replied = 2131428227;

	@StringRes
	public static final int mc_crowdtest_reviewing = 2131428228;

	@StringRes
	public static final int mc_crowdtest_reward = 2131428229;

	@StringRes
	public static final int mc_crowdtest_save_failure = 2131428231;

	@StringRes
	public static final int mc_crowdtest_size = 2131428233;

	@StringRes
	public static final int mc_crowdtest_square = 2131428234;

	@StringRes
	public static final int mc_crowdtest_square_recommend = 2131428235;

	@StringRes
	public static final int mc_crowdtest_submit_feedback = 2131428236;

	@StringRes
	public static final int mc_crowdtest_summary1 = 2131428237;

	@StringRes
	public static final int mc_crowdtest_summary_prompt1 = 2131428238;

	@StringRes
	public static final int mc_crowdtest_system_log = 2131428239;

	@StringRes
	public static final int mc_crowdtest_system_log_dailog_title = 2131428240;

	@StringRes
	public static final int mc_crowdtest_system_log_dailog_title_new = 2131428241;

	@StringRes
	public static final int mc_crowdtest_task_finished = 2131428242;

	@StringRes
	public static final int mc_crowdtest_task_offline = 2131428243;

	@StringRes
	public static final int mc_crowdtest_task_ongoing = 2131428244;

	@StringRes
	public static final int mc_crowdtest_text = 2131428245;

	@StringRes
	public static final int mc_crowdtest_to_be_awarded = 2131428246;

	@StringRes
	public static final int mc_crowdtest_to_participate = 2131428247;

	@StringRes
	public static final int mc_crowdtest_to_reply = 2131428248;

	@StringRes
	public static final int mc_crowdtest_upload_image_video = 2131428249;

	@StringRes
	public static final int mc_crowdtest_zip_file = 2131428250;

	@StringRes
	public static final int mc_current = 2131428251;

	@StringRes
	public static final int mc_current_location_text = 2131428252;

	@StringRes
	public static final int mc_def_string_still = 2131428253;

	@StringRes
	public static final int mc_delayed_reward_growth_value_text = 2131428258;

	@StringRes
	public static final int mc_delete_fail_and_retry = 2131428259;

	@StringRes
	public static final int mc_delete_trends = 2131428260;

	@StringRes
	public static final int mc_deregister_data_failed_tip = 2131428261;

	@StringRes
	public static final int mc_device_bind_click_receive = 2131428262;

	@StringRes
	public static final int mc_device_bind_gain = 2131428263;

	@StringRes
	public static final int mc_device_bind_gain_grouth_value = 2131428264;

	@StringRes
	public static final int mc_device_bind_growth = 2131428265;

	@StringRes
	public static final int mc_device_bind_have_bound_device = 2131428266;

	@StringRes
	public static final int mc_device_bind_model = 2131428267;

	@StringRes
	public static final int mc_dialog_allow_get_geolocation = 2131428269;

	@StringRes
	public static final int mc_dialog_always_keep_choices = 2131428270;

	@StringRes
	public static final int mc_dialog_clear = 2131428271;

	@StringRes
	public static final int mc_dialog_confirms_clear = 2131428272;

	@StringRes
	public static final int mc_dialog_coummity_comment = 2131428273;

	@StringRes
	public static final int mc_dialog_data_is_affected = 2131428274;

	@StringRes
	public static final int mc_dialog_exit_app = 2131428275;

	@StringRes
	public static final int mc_dialog_growth_level = 2131428276;

	@StringRes
	public static final int mc_dialog_look_out = 2131428277;

	@StringRes
	public static final int mc_dialog_permanently_delete = 2131428278;

	@StringRes
	public static final int mc_dialog_permanently_delete2 = 2131428279;

	@StringRes
	public static final int mc_dialog_reward_data = 2131428280;

	@StringRes
	public static final int mc_dialog_screen_record_tips = 2131428281;

	@StringRes
	public static final int mc_dialog_title_warm_tip = 2131428282;

	@StringRes
	public static final int mc_download_hms = 2131428283;

	@StringRes
	public static final int mc_download_hms_agree = 2131428284;

	@StringRes
	public static final int mc_draw_immediately = 2131428285;

	@StringRes
	public static final int mc_edit = 2131428286;

	@StringRes
	public static final int mc_enable_value_added_services = 2131428287;

	@StringRes
	public static final int mc_enable_value_added_services_desc = 2131428288;

	@StringRes
	public static final int mc_energy_current_value = 2131428289;

	@StringRes
	public static final int mc_energy_detail = 2131428290;

	@StringRes
	public static final int mc_energy_introduction = 2131428291;

	@StringRes
	public static final int mc_energy_level_text_text = 2131428292;

	@StringRes
	public static final int mc_energy_living_rights = 2131428293;

	@StringRes
	public static final int mc_energy_receive_time = 2131428294;

	@StringRes
	public static final int mc_energy_rights_grade_not_qualify = 2131428295;

	@StringRes
	public static final int mc_energy_value = 2131428296;

	@StringRes
	public static final int mc_exit = 2131428297;

	@StringRes
	public static final int mc_exit_app = 2131428298;

	@StringRes
	public static final int mc_experience_point = 2131428299;

	@StringRes
	public static final int mc_experience_points_day_limit_tip = 2131428300;

	@StringRes
	public static final int mc_experience_points_month_limit_tip = 2131428301;

	@StringRes
	public static final int mc_experience_score = 2131428302;

	@StringRes
	public static final int mc_experience_value = 2131428303;

	@StringRes
	public static final int mc_experience_value_day_limit_tip = 2131428304;

	@StringRes
	public static final int mc_experience_value_month_limit_tip = 2131428305;

	@StringRes
	public static final int mc_featured_posts = 2131428306;

	@StringRes
	public static final int mc_feedback = 2131428307;

	@StringRes
	public static final int mc_finish = 2131428308;

	@StringRes
	public static final int mc_fold = 2131428309;

	@StringRes
	public static final int mc_forever_not_expire = 2131428310;

	@StringRes
	public static final int mc_fuction_restricted_to_minors = 2131428311;

	@StringRes
	public static final int mc_get_growth_medals = 2131428312;

	@StringRes
	public static final int mc_get_growth_medals_des = 2131428313;

	@StringRes
	public static final int mc_get_medals = 2131428314;

	/**
	 * Blank final, set to 2131428315 in the static block. mc_guide_back (2131428332) and
	 * mc_task_award_back_btn are different entries.
	 */
	@StringRes
	public static final int mc_go_back;

	@StringRes
	public static final int mc_go_install_app = 2131428316;

	@StringRes
	public static final int mc_go_location_service_setting = 2131428317;

	@StringRes
	public static final int mc_go_setting = 2131428318;

	@StringRes
	public static final int mc_go_to_app_gallery = 2131428319;

	/**
	 * Blank final, set to 2131428320 in the static block, between mc_go_to_app_gallery
	 * (2131428319) and mc_goto_third_app_tips (2131428321).
	 */
	@StringRes
	public static final int mc_go_update_app;

	@StringRes
	public static final int mc_goto_third_app_tips = 2131428321;

	@StringRes
	public static final int mc_grade_period_validity = 2131428322;

	@StringRes
	public static final int mc_grade_period_validity_unlimited = 2131428323;

	@StringRes
	public static final int mc_grouth_value = 2131428324;

	@StringRes
	public static final int mc_growth_detail = 2131428325;

	@StringRes
	public static final int mc_growth_record_tip = 2131428326;

	@StringRes
	public static final int mc_guest_child_mode_notice = 2131428327;

	@StringRes
	public static final int mc_guest_to_user_dialog_body_10_3_6 = 2131428331;

	@StringRes
	public static final int mc_guide_back = 2131428332;

	/**
	 * Start of a group of blank finals with the mc_guide_ prefix, assigned 2131428335 and
	 * 2131428338 to 2131428342 in the static block. mc_guide_description (2131428336) and
	 * mc_guide_function (2131428337) sit between them as ordinary constants.
	 */
	@StringRes
	public static final int mc_guide_current_step;

	@StringRes
	public static final int mc_guide_description = 2131428336;

	@StringRes
	public static final int mc_guide_function = 2131428337;

	/**
	 * Blank final, set to 2131428338 in the static block.
	 */
	@StringRes
	public static final int mc_guide_function_not_enabled;

	/**
	 * Blank final, set to 2131428339 in the static block.
	 */
	@StringRes
	public static final int mc_guide_msg_over_permission;

	/**
	 * Blank final, set to 2131428340 in the static block.
	 */
	@StringRes
	public static final int mc_guide_permission_dialog_check_msg;

	/**
	 * Blank final, set to 2131428341 in the static block.
	 */
	@StringRes
	public static final int mc_guide_permission_dialog_content;

	/**
	 * Blank final, set to 2131428342 in the static block. The settings-permission title just below
	 * is a separate constant, 2131428344.
	 */
	@StringRes
	public static final int mc_guide_permission_dialog_title;

	@StringRes
	public static final int mc_guide_settings_permission_dialog_msg = 2131428343;

	@StringRes
	public static final int mc_guide_settings_permission_dialog_title = 2131428344;

	@StringRes
	public static final int mc_guide_settings_voice = 2131428345;

	@StringRes
	public static final int mc_guide_settings_voice_instructions = 2131428346;

	@StringRes
	public static final int mc_guset_model_choice = 2131428347;

	/**
	 * Low-run id 2131427340. It is a different entry from
	 * mc_harmony_version_congratulation_get_medal (2131428357) despite the similar name.
	 */
	@StringRes
	public static final int mc_harmony_congratulation_get_medal = 2131427340;

	@StringRes
	public static final int mc_harmony_congratulation_no_order = 2131428348;

	@StringRes
	public static final int mc_harmony_congratulation_no_order_v2 = 2131428349;

	@StringRes
	public static final int mc_harmony_congratulation_num = 2131428350;

	@StringRes
	public static final int mc_harmony_medal_name = 2131428351;

	@StringRes
	public static final int mc_harmony_medal_name_v2 = 2131428352;

	@StringRes
	public static final int mc_harmony_os_version_name = 2131428353;

	@StringRes
	public static final int mc_harmony_to_see_more_new = 2131428354;

	@StringRes
	public static final int mc_harmony_update = 2131428355;

	@StringRes
	public static final int mc_harmony_update_v2 = 2131428356;

	@StringRes
	public static final int mc_harmony_version_congratulation_get_medal = 2131428357;

	@StringRes
	public static final int mc_harmony_version_to_see_more_new = 2131428358;

	/**
	 * Low-run id 2131427342, apart from the other mc_harmony_ ids, which run from 2131428348 to
	 * 2131428358.
	 */
	@StringRes
	public static final int mc_harmony_view_medal_order = 2131427342;

	@StringRes
	public static final int mc_harmonyos_feedback_entry_title = 2131428359;

	@StringRes
	public static final int mc_have_earn = 2131428360;

	@StringRes
	public static final int mc_hcoin_exchange_tip = 2131428361;

	@StringRes
	public static final int mc_help_service = 2131428362;

	@StringRes
	public static final int mc_here = 2131428363;

	@StringRes
	public static final int mc_his_medals_title = 2131428364;

	@StringRes
	public static final int mc_hms_version_upgrade = 2131428365;

	@StringRes
	public static final int mc_home_card_grade_level_lable = 2131428366;

	@StringRes
	public static final int mc_home_experience_and_taste_fresh = 2131428367;

	@StringRes
	public static final int mc_home_experience_new_features = 2131428368;

	@StringRes
	public static final int mc_home_get_your_privilege = 2131428369;

	@StringRes
	public static final int mc_home_privilege_benefits = 2131428370;

	@StringRes
	public static final int mc_homepage_permission_explain = 2131428371;

	@StringRes
	public static final int mc_hometab_hot = 2131428372;

	@StringRes
	public static final int mc_hot_discuss = 2131428373;

	@StringRes
	public static final int mc_hot_news = 2131428374;

	@StringRes
	public static final int mc_huawei_level_1_ani_folder = 2131428376;

	@StringRes
	public static final int mc_huawei_level_2_ani_folder = 2131428377;

    /**
     * Low-run id 2131427336, one below mc_huawei_crowdtest_accessibility_service_name
     * (2131427337). Neither shares a value with the unprefixed service-name fields.
     */
    @StringRes
	public static final int mc_huawei_task_accessibility_service_name = 2131427336;

	@StringRes
	public static final int mc_huawei_points = 2131428378;

	@StringRes
	public static final int mc_hw_points = 2131428379;

	@StringRes
	public static final int mc_i_get_it = 2131428380;

	@StringRes
	public static final int mc_icp_filing = 2131428381;

	@StringRes
	public static final int mc_icp_filing_num = 2131428382;

	@StringRes
	public static final int mc_if_create_shortcut = 2131428383;

	@StringRes
	public static final int mc_im_no_messages = 2131428384;

	@StringRes
	public static final int mc_image_and_video = 2131428385;

	@StringRes
	public static final int mc_img_delete_comfirm = 2131428386;

	@StringRes
	public static final int mc_img_max_size_comfirm = 2131428387;

	@StringRes
	public static final int mc_increase_grouth_title = 2131428388;

	@StringRes
	public static final int mc_info_news_title = 2131428389;

	/**
	 * Blank final, set to 2131428392 in the static block. mc_jump_third_app_tip2 is an ordinary
	 * constant, 2131428393.
	 */
	@StringRes
	public static final int mc_jump_third_app_tip;

	@StringRes
	public static final int mc_jump_third_app_tip2 = 2131428393;

	@StringRes
	public static final int mc_just_a_moment_ago = 2131428394;

	@StringRes
	public static final int mc_keep_draft_negativity = 2131428395;

	@StringRes
	public static final int mc_keep_draft_posttive = 2131428396;

	@StringRes
	public static final int mc_keep_draft_tips = 2131428397;

	@StringRes
	public static final int mc_later = 2131428399;

	@StringRes
	public static final int mc_latest_posts = 2131428400;

	@StringRes
	public static final int mc_level_detail_index = 2131428401;

	@StringRes
	public static final int mc_level_period_validity = 2131428402;

	@StringRes
	public static final int mc_level_period_validity_unsigned = 2131428403;

	@StringRes
	public static final int mc_license_center_note = 2131428404;

	@StringRes
	public static final int mc_license_center_note_hw = 2131428405;

	@StringRes
	public static final int mc_light_medals = 2131428406;

	@StringRes
	public static final int mc_light_new_medal = 2131428407;

	@StringRes
	public static final int mc_load_more = 2131428408;

	@StringRes
	public static final int mc_loading = 2131428409;

	@StringRes
	public static final int mc_loading_data = 2131428410;

	@StringRes
	public static final int mc_loading_failed = 2131428411;

	@StringRes
	public static final int mc_loading_finish = 2131428412;

	@StringRes
	public static final int mc_local_not_support_business = 2131428413;

	@StringRes
	public static final int mc_local_not_support_member_business = 2131428414;

	@StringRes
	public static final int mc_location_allow = 2131428415;

	@StringRes
	public static final int mc_location_authorized = 2131428416;

	@StringRes
	public static final int mc_location_authorized_des = 2131428417;

	@StringRes
	public static final int mc_location_click_refresh = 2131428418;

	@StringRes
	public static final int mc_location_failed = 2131428419;

	@StringRes
	public static final int mc_location_first_hints = 2131428420;

	@StringRes
	public static final int mc_location_guestmode = 2131428421;

	@StringRes
	public static final int mc_location_service_unauthorized = 2131428422;

	@StringRes
	public static final int mc_location_service_unauthorized2 = 2131428423;

	@StringRes
	public static final int mc_log_report = 2131428424;

	@StringRes
	public static final int mc_log_report_Subtitle = 2131428425;

	@StringRes
	public static final int mc_login_flow_country_changed_tip = 2131428426;

	@StringRes
	public static final int mc_login_flow_failed_tip = 2131428427;

	@StringRes
	public static final int mc_login_hwid = 2131428428;

	@StringRes
	public static final int mc_login_more = 2131428429;

	@StringRes
	public static final int mc_lv_lable = 2131428430;

	@StringRes
	public static final int mc_main_grouth_value = 2131428431;

	@StringRes
	public static final int mc_marketing_dialog_description = 2131428432;

	@StringRes
	public static final int mc_marketing_dialog_no = 2131428433;

	@StringRes
	public static final int mc_marketing_dialog_title = 2131428434;

	@StringRes
	public static final int mc_marketing_dialog_yes = 2131428435;

	@StringRes
	public static final int mc_marketing_email_switch_title = 2131428436;

	@StringRes
	public static final int mc_marketing_im_switch_description = 2131428437;

	@StringRes
	public static final int mc_marketing_im_switch_title = 2131428438;

	@StringRes
	public static final int mc_marketing_push_switch_title = 2131428440;

	@StringRes
	public static final int mc_marketing_save_failed = 2131428441;

	@StringRes
	public static final int mc_marketing_sms_switch_description = 2131428442;

	@StringRes
	public static final int mc_marketing_sms_switch_title = 2131428443;

	@StringRes
	public static final int mc_max_num_picture = 2131428444;

	@StringRes
	public static final int mc_max_num_video = 2131428445;

	@StringRes
	public static final int mc_medal_check_new_right = 2131428446;

	@StringRes
	public static final int mc_medal_got_congratulation = 2131428447;

	@StringRes
	public static final int mc_medal_in_doing = 2131428448;

	@StringRes
	public static final int mc_medal_light = 2131428449;

	@StringRes
	public static final int mc_medal_light_share = 2131428450;

	@StringRes
	public static final int mc_medal_sharing_tips = 2131428451;

	@StringRes
	public static final int mc_medal_tip = 2131428452;

	@StringRes
	public static final int mc_medals_bar = 2131428453;

	@StringRes
	public static final int mc_medals_ranking_beyond = 2131428454;

	@StringRes
	public static final int mc_medals_ranking_rank = 2131428455;

	@StringRes
	public static final int mc_meetime_is_not_installed_download_it = 2131428456;

	@StringRes
	public static final int mc_member_code_i_got_it = 2131428457;

	@StringRes
	public static final int mc_member_code_refresh = 2131428458;

	@StringRes
	public static final int mc_member_code_refresh_fail = 2131428459;

	@StringRes
	public static final int mc_member_level_introduction = 2131428460;

	@StringRes
	public static final int mc_member_level_title = 2131428461;

	@StringRes
	public static final int mc_member_privilege_detail_title = 2131428462;

	@StringRes
	public static final int mc_membership_level = 2131428463;

	@StringRes
	public static final int mc_membership_point_mp = 2131428464;

	@StringRes
	public static final int mc_menu_home = 2131428465;

	@StringRes
	public static final int mc_menu_member = 2131428466;

	@StringRes
	public static final int mc_menu_privilege = 2131428467;

	@StringRes
	public static final int mc_menu_profile = 2131428468;

	@StringRes
	public static final int mc_menu_task = 2131428469;

	@StringRes
	public static final int mc_message_des_switch = 2131428470;

	@StringRes
	public static final int mc_message_focus_content_center_dialog = 2131428471;

	@StringRes
	public static final int mc_message_nity_nine_plus = 2131428472;

	@StringRes
	public static final int mc_message_switch = 2131428473;

	@StringRes
	public static final int mc_more_item = 2131428474;

	@StringRes
	public static final int mc_msg_benefit_deleted_expired = 2131428475;

	@StringRes
	public static final int mc_msg_comment_your_post = 2131428476;

	@StringRes
	public static final int mc_msg_content_deleted = 2131428477;

	@StringRes
	public static final int mc_msg_delete_confirm = 2131428478;

	@StringRes
	public static final int mc_msg_delete_failed = 2131428479;

	@StringRes
	public static final int mc_msg_delete_msg = 2131428480;

	@StringRes
	public static final int mc_msg_delete_successful = 2131428481;

	@StringRes
	public static final int mc_msg_empty = 2131428482;

	@StringRes
	public static final int mc_msg_liked_your_comment = 2131428483;

	@StringRes
	public static final int mc_msg_liked_your_post = 2131428484;

	@StringRes
	public static final int mc_msg_reply_your_comment = 2131428485;

	@StringRes
	public static final int mc_msg_tab_comment = 2131428486;

	@StringRes
	public static final int mc_msg_tab_like = 2131428487;

	@StringRes
	public static final int mc_msg_tab_sys = 2131428488;

	@StringRes
	public static final int mc_my_achievements = 2131428490;

	@StringRes
	public static final int mc_my_campaign_add = 2131428491;

	@StringRes
	public static final int mc_my_campaign_add_calendar = 2131428492;

	@StringRes
	public static final int mc_my_campaign_add_calendar_default = 2131428493;

	@StringRes
	public static final int mc_my_campaign_add_calendar_fail = 2131428494;

	@StringRes
	public static final int mc_my_campaign_add_calendar_success = 2131428495;

	@StringRes
	public static final int mc_my_campaign_add_wallet = 2131428496;

	@StringRes
	public static final int mc_my_campaign_cancel_calendar = 2131428497;

	@StringRes
	public static final int mc_my_campaign_cancel_calendar_fail = 2131428498;

	@StringRes
	public static final int mc_my_campaign_cancel_calendar_success = 2131428499;

	@StringRes
	public static final int mc_my_campaign_cancel_signup = 2131428500;

	@StringRes
	public static final int mc_my_campaign_check_success = 2131428501;

	@StringRes
	public static final int mc_my_campaign_check_tickets = 2131428502;

	@StringRes
	public static final int mc_my_campaign_checked = 2131428503;

	@StringRes
	public static final int mc_my_campaign_delete = 2131428504;

	@StringRes
	public static final int mc_my_campaign_delete_no_reminder = 2131428505;

	@StringRes
	public static final int mc_my_campaign_delete_records = 2131428506;

	@StringRes
	public static final int mc_my_campaign_goto_wallet = 2131428507;

	@StringRes
	public static final int mc_my_campaign_my_comments = 2131428508;

	@StringRes
	public static final int mc_my_campaign_scene_time = 2131428509;

	@StringRes
	public static final int mc_my_campaign_signup = 2131428510;

	@StringRes
	public static final int mc_my_campaign_start_time = 2131428511;

	@StringRes
	public static final int mc_my_campaign_ticket_detail = 2131428512;

	@StringRes
	public static final int mc_my_campaign_unchecked = 2131428513;

	@StringRes
	public static final int mc_my_campaign_welcome = 2131428514;

	@StringRes
	public static final int mc_my_campaign_whether_delete_records = 2131428515;

	@StringRes
	public static final int mc_my_comments = 2131428516;

	@StringRes
	public static final int mc_my_community_colon = 2131428517;

	@StringRes
	public static final int mc_my_community_comment = 2131428518;

	@StringRes
	public static final int mc_my_community_common_see_more = 2131428519;

	@StringRes
	public static final int mc_my_community_like = 2131428520;

	@StringRes
	public static final int mc_my_community_please_enter = 2131428521;

	@StringRes
	public static final int mc_my_community_published_fail = 2131428522;

	@StringRes
	public static final int mc_my_community_published_not_pass = 2131428523;

	@StringRes
	public static final int mc_my_community_published_success = 2131428524;

	@StringRes
	public static final int mc_my_compaign_more = 2131428525;

	@StringRes
	public static final int mc_my_compaign_more_hot = 2131428526;

	@StringRes
	public static final int mc_my_compaign_no_signup = 2131428527;

	@StringRes
	public static final int mc_my_course = 2131428528;

	@StringRes
	public static final int mc_my_course_empty = 2131428529;

	@StringRes
	public static final int mc_my_course_keep_tip_val = 2131428530;

	@StringRes
	public static final int mc_my_information = 2131428531;

	@StringRes
	public static final int mc_my_lighted_medals = 2131428532;

	@StringRes
	public static final int mc_my_medals_title = 2131428533;

	@StringRes
	public static final int mc_my_message = 2131428534;

	@StringRes
	public static final int mc_my_myposts = 2131428535;

	@StringRes
	public static final int mc_my_pane = 2131428536;

	@StringRes
	public static final int mc_my_payment_bill = 2131428537;

	@StringRes
	public static final int mc_my_privileges = 2131428538;

	@StringRes
	public static final int mc_my_real_name = 2131428539;

	@StringRes
	public static final int mc_my_register = 2131428540;

	@StringRes
	public static final int mc_my_reward = 2131428541;

	@StringRes
	public static final int mc_my_security = 2131428542;

	@StringRes
	public static final int mc_my_subscription = 2131428543;

	@StringRes
	public static final int mc_my_task = 2131428544;

	@StringRes
	public static final int mc_my_wallet = 2131428545;

	@StringRes
	public static final int mc_my_wallet_hide_amount = 2131428546;

	@StringRes
	public static final int mc_my_wallet_show_amount = 2131428547;

	@StringRes
	public static final int mc_my_workspace = 2131428548;

	@StringRes
	public static final int mc_network_check_retry = 2131428549;

	@StringRes
	public static final int mc_network_connect_error = 2131428550;

	@StringRes
	public static final int mc_network_not_connected = 2131428551;

	@StringRes
	public static final int mc_network_setting = 2131428552;

	@StringRes
	public static final int mc_never_ask_again = 2131428553;

	@StringRes
	public static final int mc_new_message_nity_nine_plus = 2131428554;

	@StringRes
	public static final int mc_no_ask_prohibited = 2131428556;

	@StringRes
	public static final int mc_no_completed_task = 2131428557;

	@StringRes
	public static final int mc_no_content = 2131428558;

	@StringRes
	public static final int mc_no_empty = 2131428559;

	@StringRes
	public static final int mc_no_network_error = 2131428560;

	/**
	 * Blank final, set to 2131428561 in the static block.
	 */
	@StringRes
	public static final int mc_no_permission;

	@StringRes
	public static final int mc_no_service_remind = 2131428562;

	@StringRes
	public static final int mc_no_wifi_tips = 2131428563;

	@StringRes
	public static final int mc_non_text_nickname = 2131428564;

	@StringRes
	public static final int mc_non_wifi = 2131428565;

	@StringRes
	public static final int mc_none_mymedals = 2131428566;

	@StringRes
	public static final int mc_not_allow = 2131428567;

	@StringRes
	public static final int mc_not_selected = 2131428568;

	@StringRes
	public static final int mc_notice_agree = 2131428569;

	@StringRes
	public static final int mc_notice_collect_use = 2131428571;

	@StringRes
	public static final int mc_notice_data_improve = 2131428572;

	@StringRes
	public static final int mc_notice_device_info_flag_sys = 2131428573;

	@StringRes
	public static final int mc_notice_device_info_flag_sys_multi = 2131428574;

	@StringRes
	public static final int mc_notice_er_device_flag1 = 2131428575;

	@StringRes
	public static final int mc_notice_er_hwid_flag1 = 2131428576;

	@StringRes
	public static final int mc_notice_er_location_network = 2131428577;

	@StringRes
	public static final int mc_notice_er_location_network_multi = 2131428578;

	@StringRes
	public static final int mc_notice_er_net = 2131428579;

	@StringRes
	public static final int mc_notice_er_phone = 2131428580;

	@StringRes
	public static final int mc_notice_er_service_info1 = 2131428581;

	@StringRes
	public static final int mc_notice_er_storage = 2131428582;

	@StringRes
	public static final int mc_notice_get_online_service = 2131428583;

	@StringRes
	public static final int mc_notice_get_your_device = 2131428584;

	@StringRes
	public static final int mc_notice_hwid_info_flag = 2131428585;

	@StringRes
	public static final int mc_notice_hwid_info_flag_multi = 2131428586;

	@StringRes
	public static final int mc_notice_location_network_flag_multi = 2131428587;

	@StringRes
	public static final int mc_notice_service_info_flag = 2131428588;

	@StringRes
	public static final int mc_notice_store_file = 2131428589;

	@StringRes
	public static final int mc_notification_screen_capture_tip = 2131428590;

	@StringRes
	public static final int mc_notify_agree = 2131428591;

	@StringRes
	public static final int mc_notify_agree_guest = 2131428592;

	@StringRes
	public static final int mc_notify_install_feedback_operation_new = 2131428593;

	@StringRes
	public static final int mc_notify_install_market_before_operation = 2131428594;

	@StringRes
	public static final int mc_official_certification = 2131428595;

	@StringRes
	public static final int mc_one_key_receive = 2131428596;

	@StringRes
	public static final int mc_oobe_networking = 2131428607;

	/**
	 * Blank final, set to 2131428608 in the static block. mc_open_up, mc_button_open and
	 * mc_vip_open are other entries.
	 */
	@StringRes
	public static final int mc_open;

	@StringRes
	public static final int mc_open_cache_permission_contents = 2131428609;

	@StringRes
	public static final int mc_open_cache_permission_contents_v2 = 2131428610;

	@StringRes
	public static final int mc_open_cache_permission_title = 2131428611;

	@StringRes
	public static final int mc_open_cache_permission_title_v2 = 2131428612;

	@StringRes
	public static final int mc_open_calendar_permission = 2131428613;

	@StringRes
	public static final int mc_open_calendar_permission_content = 2131428614;

	@StringRes
	public static final int mc_open_calendar_permission_content_hos = 2131428615;

	@StringRes
	public static final int mc_open_permission = 2131428616;

	@StringRes
	public static final int mc_open_permission_content = 2131428617;

	@StringRes
	public static final int mc_open_permission_content_hos = 2131428618;

	@StringRes
	public static final int mc_open_up = 2131428619;

	@StringRes
	public static final int mc_open_x_app = 2131428620;

	@StringRes
	public static final int mc_order_manage = 2131428621;

	@StringRes
	public static final int mc_over_show_title = 2131428622;

	@StringRes
	public static final int mc_overseas_about_notice = 2131428623;

	@StringRes
	public static final int mc_overshow_content = 2131428624;

	@StringRes
	public static final int mc_overshow_content_new = 2131428625;

	/**
	 * Low-run id 2131427332, not in the mc_permission_reason_ run that continues at 2131428626.
	 */
	@StringRes
	public static final int mc_permission_reason_calendar_new = 2131427332;

	@StringRes
	public static final int mc_permission_reason_location_v100201 = 2131428626;

	@StringRes
	public static final int mc_permission_reason_read_phone_state_10_2_1 = 2131428627;

	@StringRes
	public static final int mc_permission_reason_storage_common_100206 = 2131428628;

	@StringRes
	public static final int mc_personal_center = 2131428629;

	@StringRes
	public static final int mc_personal_growth_upgrade_text = 2131428630;

	@StringRes
	public static final int mc_personal_info_explicit = 2131428631;

	@StringRes
	public static final int mc_personal_my_lucky_draw = 2131428632;

	@StringRes
	public static final int mc_petal_speed = 2131428633;

	@StringRes
	public static final int mc_phone_number = 2131428634;

	@StringRes
	public static final int mc_picture_video_tips = 2131428635;

	@StringRes
	public static final int mc_pm_campaign_msg = 2131428636;

	@StringRes
	public static final int mc_pm_campaign_msg_des = 2131428637;

	@StringRes
	public static final int mc_pm_interact_msg = 2131428638;

	@StringRes
	public static final int mc_pm_interact_msg_des = 2131428639;

	@StringRes
	public static final int mc_pm_msg_des = 2131428640;

	@StringRes
	public static final int mc_pm_service_msg = 2131428641;

	@StringRes
	public static final int mc_pm_service_msg_des = 2131428642;

	@StringRes
	public static final int mc_pm_setting_title = 2131428643;

	@StringRes
	public static final int mc_pm_subscription_msg = 2131428644;

	@StringRes
	public static final int mc_pm_subscription_msg_des = 2131428645;

	@StringRes
	public static final int mc_pm_system_setting_closed = 2131428646;

	@StringRes
	public static final int mc_pm_system_setting_des = 2131428647;

	@StringRes
	public static final int mc_pm_transaction_msg = 2131428648;

	@StringRes
	public static final int mc_pm_transaction_msg_des = 2131428649;

	@StringRes
	public static final int mc_pop_item_about = 2131428650;

	@StringRes
	public static final int mc_pop_item_problem = 2131428651;

	@StringRes
	public static final int mc_pop_item_setting = 2131428652;

	@StringRes
	public static final int mc_pop_item_update = 2131428653;

	@StringRes
	public static final int mc_post_vote_add_options = 2131428654;

	@StringRes
	public static final int mc_post_vote_deadline = 2131428655;

	@StringRes
	public static final int mc_post_vote_multiple = 2131428656;

	@StringRes
	public static final int mc_post_vote_title = 2131428657;

	@StringRes
	public static final int mc_post_vote_title_hint = 2131428658;

	@StringRes
	public static final int mc_posts_draft_reserved = 2131428659;

	@StringRes
	public static final int mc_posts_draft_tips = 2131428660;

	@StringRes
	public static final int mc_press_again_exit = 2131428661;

	@StringRes
	public static final int mc_preview = 2131428662;

	@StringRes
	public static final int mc_privacy_overseas_message_space = 2131428663;

	@StringRes
	public static final int mc_privacy_overseas_next = 2131428664;

	@StringRes
	public static final int mc_privacy_overseas_previous = 2131428665;

	@StringRes
	public static final int mc_privacy_overseas_tip2 = 2131428666;

	@StringRes
	public static final int mc_privacy_settings = 2131428668;

	@StringRes
	public static final int mc_private_message_login_again = 2131428669;

	@StringRes
	public static final int mc_private_policy_center_statement = 2131428670;

	@StringRes
	public static final int mc_privilege_fail_1 = 2131428673;

	@StringRes
	public static final int mc_privilege_sub_title_all = 2131428675;

	@StringRes
	public static final int mc_privilege_sub_title_join = 2131428676;

	@StringRes
	public static final int mc_privilege_use = 2131428677;

	/**
	 * Blank final, set to 2131428678 in the static block.
	 */
	@StringRes
	public static final int mc_prohibiting;

	@StringRes
	public static final int mc_property_points_large = 2131428679;

	@StringRes
	public static final int mc_property_upgrade_taste = 2131428680;

	@StringRes
	public static final int mc_push_message_des_switch = 2131428681;

	@StringRes
	public static final int mc_rcmd_activity = 2131428682;

	@StringRes
	public static final int mc_rcmd_activity_dead_time = 2131428683;

	@StringRes
	public static final int mc_receiving = 2131428684;

	@StringRes
	public static final int mc_recommend_switch = 2131428685;

	@StringRes
	public static final int mc_recommend_switch_close_tip = 2131428686;

	@StringRes
	public static final int mc_recommend_switch_desc1 = 2131428687;

	@StringRes
	public static final int mc_recommend_tip = 2131428688;

	@StringRes
	public static final int mc_recommendations_for_you = 2131428689;

	@StringRes
	public static final int mc_refresh_dropdown = 2131428690;

	@StringRes
	public static final int mc_refresh_loading = 2131428691;

	@StringRes
	public static final int mc_refresh_release = 2131428692;

	@StringRes
	public static final int mc_register_tips = 2131428693;

	@StringRes
	public static final int mc_relegation = 2131428694;

	@StringRes
	public static final int mc_relegation_tips = 2131428695;

	@StringRes
	public static final int mc_reward = 2131428696;

	@StringRes
	public static final int mc_reward_activities = 2131428697;

	@StringRes
	public static final int mc_reward_hw_course = 2131428698;

	@StringRes
	public static final int mc_reward_selections = 2131428699;

	@StringRes
	public static final int mc_rights_updates = 2131428700;

	@StringRes
	public static final int mc_rm_task = 2131428701;

	@StringRes
	public static final int mc_scan_user_checked_in = 2131428702;

	@StringRes
	public static final int mc_scanning_code = 2131428703;

	@StringRes
	public static final int mc_scanning_error_tips = 2131428704;

	@StringRes
	public static final int mc_scanning_title = 2131428705;

	@StringRes
	public static final int mc_screen_record = 2131428706;

	@StringRes
	public static final int mc_screenshot = 2131428707;

	@StringRes
	public static final int mc_search_clear_history = 2131428708;

	@StringRes
	public static final int mc_select = 2131428710;

	@StringRes
	public static final int mc_select_image_video = 2131428711;

	@StringRes
	public static final int mc_selected = 2131428712;

	@StringRes
	public static final int mc_server_error_503 = 2131428713;

	@StringRes
	public static final int mc_server_error_text = 2131428714;

	/**
	 * Blank final, set to 2131428715 in the static block. mc_server_error_text (2131428714) and
	 * mc_server_error_503 (2131428713) are separate entries.
	 */
	@StringRes
	public static final int mc_server_error_toast;

	@StringRes
	public static final int mc_service_deadline = 2131428717;

	@StringRes
	public static final int mc_service_not_found = 2131428718;

	@StringRes
	public static final int mc_service_not_support_tip = 2131428719;

	@StringRes
	public static final int mc_service_phone = 2131428720;

	@StringRes
	public static final int mc_service_remind = 2131428721;

	@StringRes
	public static final int mc_service_remind_benefit = 2131428722;

	@StringRes
	public static final int mc_service_remind_campaign = 2131428723;

	@StringRes
	public static final int mc_service_remind_default = 2131428724;

	@StringRes
	public static final int mc_service_remind_growth = 2131428725;

	@StringRes
	public static final int mc_service_remind_privilege = 2131428726;

	@StringRes
	public static final int mc_service_remind_subscription = 2131428727;

	@StringRes
	public static final int mc_service_remind_task = 2131428728;

	@StringRes
	public static final int mc_setting_center_content = 2131428729;

	@StringRes
	public static final int mc_setting_personalized = 2131428730;

	@StringRes
	public static final int mc_setting_popup_adandon = 2131428731;

	/**
	 * Blank final, set to 2131428732 in the static block, between mc_setting_popup_adandon
	 * (2131428731) and mc_setting_popup_stop (2131428733).
	 */
	@StringRes
	public static final int mc_setting_popup_cancel;

	@StringRes
	public static final int mc_setting_popup_stop = 2131428733;

	@StringRes
	public static final int mc_setting_range_popup_confim = 2131428734;

	@StringRes
	public static final int mc_setting_sdk_list = 2131428735;

	@StringRes
	public static final int mc_setting_titile = 2131428736;

	@StringRes
	public static final int mc_share_medal = 2131428737;

	@StringRes
	public static final int mc_share_medal_v2 = 2131428738;

	@StringRes
	public static final int mc_sign_in = 2131428745;

	@StringRes
	public static final int mc_slide_again_exit = 2131428746;

	@StringRes
	public static final int mc_splash_animation_tip = 2131428747;

	@StringRes
	public static final int mc_square_recom_tab_name = 2131428748;

	@StringRes
	public static final int mc_storage_permission_usage_description = 2131428750;

	@StringRes
	public static final int mc_storage_permission_usage_description_v2 = 2131428751;

	@StringRes
	public static final int mc_sub_title_equipment = 2131428753;

	@StringRes
	public static final int mc_sub_title_more = 2131428754;

	@StringRes
	public static final int mc_sub_title_ordergo = 2131428755;

	@StringRes
	public static final int mc_sub_title_ordergo_on = 2131428756;

	@StringRes
	public static final int mc_sub_title_suggest = 2131428757;

	@StringRes
	public static final int mc_sub_title_vip = 2131428758;

	@StringRes
	public static final int mc_sure_to_count = 2131428759;

	@StringRes
	public static final int mc_switch = 2131428760;

	@StringRes
	public static final int mc_tab_crowd = 2131428761;

	@StringRes
	public static final int mc_tab_multi_home_title = 2131428762;

	@StringRes
	public static final int mc_take_photo = 2131428763;

	@StringRes
	public static final int mc_task_accessibility_service_name = 2131428764;

	@StringRes
	public static final int mc_task_award_back_btn = 2131428765;

	@StringRes
	public static final int mc_task_award_has_received = 2131428766;

	@StringRes
	public static final int mc_task_award_receiving = 2131428767;

	@StringRes
	public static final int mc_task_category = 2131428768;

	@StringRes
	public static final int mc_task_clear_status = 2131428769;

	@StringRes
	public static final int mc_task_comingsoon = 2131428770;

	@StringRes
	public static final int mc_task_complete = 2131428771;

	@StringRes
	public static final int mc_task_complete_desc = 2131428772;

	@StringRes
	public static final int mc_task_continue_more = 2131428773;

	@StringRes
	public static final int mc_task_download = 2131428774;

	@StringRes
	public static final int mc_task_empty = 2131428775;

	/**
	 * Blank final, set to 2131428776 in the static block.
	 */
	@StringRes
	public static final int mc_task_has_completed;

	@StringRes
	public static final int mc_task_lucky_draw = 2131428777;

	@StringRes
	public static final int mc_task_no_area_permission = 2131428778;

	@StringRes
	public static final int mc_task_reached = 2131428779;

	@StringRes
	public static final int mc_task_received = 2131428780;

	@StringRes
	public static final int mc_task_removed = 2131428781;

	@StringRes
	public static final int mc_task_review = 2131428782;

	@StringRes
	public static final int mc_task_state_award = 2131428783;

	@StringRes
	public static final int mc_task_state_continue = 2131428784;

	@StringRes
	public static final int mc_task_state_over = 2131428785;

	@StringRes
	public static final int mc_task_state_start = 2131428786;

	@StringRes
	public static final int mc_task_type_all = 2131428787;

	@StringRes
	public static final int mc_task_type_completed = 2131428788;

	@StringRes
	public static final int mc_task_type_continue = 2131428789;

	@StringRes
	public static final int mc_task_type_daily = 2131428790;

	@StringRes
	public static final int mc_task_type_going = 2131428791;

	@StringRes
	public static final int mc_task_type_initial = 2131428792;

	@StringRes
	public static final int mc_task_update = 2131428793;

	@StringRes
	public static final int mc_terminate_feedback_tips = 2131428794;

	@StringRes
	public static final int mc_third_app_startup_manager = 2131428795;

	@StringRes
	public static final int mc_third_app_startup_manager_close_hints = 2131428796;

	@StringRes
	public static final int mc_tip_overseas_community = 2131428797;

	@StringRes
	public static final int mc_tips_task_clear_status = 2131428798;

	@StringRes
	public static final int mc_title_select_image = 2131428799;

	@StringRes
	public static final int mc_title_select_video = 2131428800;

	@StringRes
	public static final int mc_to_bind = 2131428801;

	@StringRes
	public static final int mc_to_check_out = 2131428802;

	@StringRes
	public static final int mc_to_exchange = 2131428803;

	@StringRes
	public static final int mc_toast_action_wrong = 2131428804;

	@StringRes
	public static final int mc_toast_capture_not_allow = 2131428805;

	@StringRes
	public static final int mc_toast_has_save_capture = 2131428806;

	@StringRes
	public static final int mc_toast_record_file_over_tip = 2131428807;

	@StringRes
	public static final int mc_toast_screen_record_error = 2131428808;

	@StringRes
	public static final int mc_toast_screenshot_error = 2131428809;

	@StringRes
	public static final int mc_unable_to_view_medals = 2131428810;

	@StringRes
	public static final int mc_unfurl = 2131428811;

	@StringRes
	public static final int mc_unregister_account = 2131428812;

	@StringRes
	public static final int mc_unregister_notes = 2131428813;

	@StringRes
	public static final int mc_unregister_permanently_delete = 2131428814;

	@StringRes
	public static final int mc_upgrade = 2131428815;

	@StringRes
	public static final int mc_upgrade_app = 2131428816;

	@StringRes
	public static final int mc_upgrade_new_version_reminder = 2131428818;

	@StringRes
	public static final int mc_upgrade_tips = 2131428819;

	@StringRes
	public static final int mc_upgrade_to_latest_version = 2131428820;

	@StringRes
	public static final int mc_upload_fail = 2131428821;

	@StringRes
	public static final int mc_upload_fail_toast = 2131428822;

	@StringRes
	public static final int mc_use_description = 2131428823;

	@StringRes
	public static final int mc_user_agreement_overseas_tip1 = 2131428827;

	@StringRes
	public static final int mc_user_agreement_overseas_tip2 = 2131428828;

	@StringRes
	public static final int mc_user_head = 2131428829;

	@StringRes
	public static final int mc_user_notice_agree = 2131428830;

	@StringRes
	public static final int mc_user_notice_agree_guest = 2131428831;

	@StringRes
	public static final int mc_validity_period = 2131428838;

	@StringRes
	public static final int mc_version_not_support = 2131428840;

	@StringRes
	public static final int mc_video_delete_comfirm = 2131428841;

	@StringRes
	public static final int mc_video_error_retry = 2131428842;

	@StringRes
	public static final int mc_video_max_size_comfirm = 2131428843;

	@StringRes
	public static final int mc_view_detail = 2131428844;

	@StringRes
	public static final int mc_view_his_medals = 2131428845;

	@StringRes
	public static final int mc_view_my_medals = 2131428846;

	/**
	 * Low-run id 2131427341, between mc_harmony_congratulation_get_medal (2131427340) and
	 * mc_harmony_view_medal_order (2131427342), not next to the mc_view_ ids around it.
	 */
	@StringRes
	public static final int mc_view_now = 2131427341;

	@StringRes
	public static final int mc_view_privilege = 2131428847;

	@StringRes
	public static final int mc_view_recent_year = 2131428848;

	@StringRes
	public static final int mc_viewpager_indicator = 2131428849;

	@StringRes
	public static final int mc_vip_open = 2131428850;

	@StringRes
	public static final int mc_vip_sub_title_recommended = 2131428851;

	@StringRes
	public static final int mc_vote_delete = 2131428852;

	@StringRes
	public static final int mc_vote_stop = 2131428853;

	@StringRes
	public static final int mc_vote_switch_text = 2131428854;

	@StringRes
	public static final int mc_wait_light_medal = 2131428855;

	@StringRes
	public static final int mc_wait_locating = 2131428856;

	@StringRes
	public static final int mc_wallet_app_not_install_or_version_low = 2131428857;

	@StringRes
	public static final int mc_wallet_upgrade_ignore = 2131428858;

	@StringRes
	public static final int mc_wearing_medals = 2131428859;

	@StringRes
	public static final int mc_wechat_is_not_installed_download_it = 2131428860;

	@StringRes
	public static final int mc_weibo_is_not_installed_download_it = 2131428861;

	@StringRes
	public static final int mc_wise_support = 2131428862;

	@StringRes
	public static final int mc_wisesupport_appliceable_scope = 2131428863;

	@StringRes
	public static final int mc_wisesupport_detail = 2131428864;

	@StringRes
	public static final int mc_wisesupport_query_history = 2131428865;

	@StringRes
	public static final int mc_wisesupport_submit_appeal = 2131428866;

	@StringRes
	public static final int mc_workbench_text = 2131428867;

	@StringRes
	public static final int mc_you_have_award_to_receive = 2131428868;

    @StringRes
	public static final int monkey = 2131428869;

    @StringRes
	public static final int mouse = 2131428870;

	@StringRes
	public static final int mtrl_badge_numberless_content_description = 2131428871;

	@StringRes
	public static final int mtrl_chip_close_icon_content_description = 2131428872;

	@StringRes
	public static final int mtrl_exceed_max_badge_number_content_description = 2131428873;

	@StringRes
	public static final int mtrl_exceed_max_badge_number_suffix = 2131428874;

	@StringRes
	public static final int mtrl_picker_a11y_next_month = 2131428875;

	@StringRes
	public static final int mtrl_picker_a11y_prev_month = 2131428876;

	@StringRes
	public static final int mtrl_picker_announce_current_selection = 2131428877;

	@StringRes
	public static final int mtrl_picker_cancel = 2131428878;

	@StringRes
	public static final int mtrl_picker_confirm = 2131428879;

	@StringRes
	public static final int mtrl_picker_date_header_selected = 2131428880;

	@StringRes
	public static final int mtrl_picker_date_header_title = 2131428881;

	@StringRes
	public static final int mtrl_picker_date_header_unselected = 2131428882;

	@StringRes
	public static final int mtrl_picker_day_of_week_column_header = 2131428883;

	@StringRes
	public static final int mtrl_picker_invalid_format = 2131428884;

	@StringRes
	public static final int mtrl_picker_invalid_format_example = 2131428885;

	@StringRes
	public static final int mtrl_picker_invalid_format_use = 2131428886;

	@StringRes
	public static final int mtrl_picker_invalid_range = 2131428887;

	@StringRes
	public static final int mtrl_picker_navigate_to_year_description = 2131428888;

	@StringRes
	public static final int mtrl_picker_out_of_range = 2131428889;

	@StringRes
	public static final int mtrl_picker_range_header_only_end_selected = 2131428890;

	@StringRes
	public static final int mtrl_picker_range_header_only_start_selected = 2131428891;

	@StringRes
	public static final int mtrl_picker_range_header_selected = 2131428892;

	@StringRes
	public static final int mtrl_picker_range_header_title = 2131428893;

	@StringRes
	public static final int mtrl_picker_range_header_unselected = 2131428894;

	@StringRes
	public static final int mtrl_picker_save = 2131428895;

	@StringRes
	public static final int mtrl_picker_text_input_date_hint = 2131428896;

	@StringRes
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131428897;

	@StringRes
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131428898;

	@StringRes
	public static final int mtrl_picker_text_input_day_abbr = 2131428899;

	@StringRes
	public static final int mtrl_picker_text_input_month_abbr = 2131428900;

	@StringRes
	public static final int mtrl_picker_text_input_year_abbr = 2131428901;

	@StringRes
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131428902;

	@StringRes
	public static final int mtrl_picker_toggle_to_day_selection = 2131428903;

	@StringRes
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131428904;

	@StringRes
	public static final int mtrl_picker_toggle_to_year_selection = 2131428905;

	@StringRes
	public static final int my_tags = 2131428906;

	@StringRes
	public static final int my_tags_des = 2131428907;

	@StringRes
	public static final int networkkit_dnkeeper_domain = 2131428911;

	@StringRes
	public static final int networkkit_httpdns_domain = 2131428912;

	@StringRes
	public static final int new_message = 2131428913;

    @StringRes
	public static final int nine = 2131428914;

	@StringRes
	public static final int non_personalized_recommendations = 2131428916;

	@StringRes
	public static final int non_personalized_recommendations_des = 2131428917;

	@StringRes
	public static final int one = 2131428918;

	@StringRes
	public static final int open_source_license_title = 2131428921;

	@StringRes
	public static final int page = 2131428924;

	@StringRes
	public static final int password_toggle_content_description = 2131428925;

	@StringRes
	public static final int path_password_eye = 2131428926;

	@StringRes
	public static final int path_password_eye_mask_strike_through = 2131428927;

	@StringRes
	public static final int path_password_eye_mask_visible = 2131428928;

	@StringRes
	public static final int path_password_strike_through = 2131428929;

	@StringRes
	public static final int personalized_recommendations = 2131428967;

	@StringRes
	public static final int personalized_recommendations_des = 2131428968;

	@StringRes
	public static final int personalized_switch_des = 2131428969;

	@StringRes
	public static final int pig = 2131428976;

	@StringRes
	public static final int private_issues = 2131428979;

	@StringRes
	public static final int private_issues_consult = 2131428980;

	@StringRes
	public static final int push_cat_body = 2131428981;

	@StringRes
	public static final int push_cat_head = 2131428982;

    @StringRes
	public static final int rabbit = 2131428983;

	@StringRes
	public static final int recommendation_principles = 2131428985;

	@StringRes
	public static final int record_information = 2131428986;

	@StringRes
	public static final int reset = 2131428987;

	@StringRes
	public static final int run = 2131428988;

	@StringRes
	public static final int run1 = 2131428989;

	@StringRes
	public static final int save_tag = 2131428998;

	@StringRes
	public static final int search_menu_title = 2131429002;

	@StringRes
	public static final int seven = 2131429007;

	@StringRes
	public static final int sheep = 2131429008;

	@StringRes
	public static final int six = 2131429009;

    @StringRes
	public static final int snake = 2131429010;

	@StringRes
	public static final int spec_ip_0 = 2131429011;

	@StringRes
	public static final int spec_ip_1 = 2131429012;

	@StringRes
	public static final int spec_ip_2 = 2131429013;

	@StringRes
	public static final int status_bar_notification_info_overflow = 2131429053;

	@StringRes
	public static final int switch_card = 2131429055;

	@StringRes
	public static final int ten = 2131429056;

	@StringRes
	public static final int three = 2131429057;

	@StringRes
	public static final int tiger = 2131429058;

	@StringRes
	public static final int title_activity_petal_speed = 2131429059;

	/**
	 * Blank final, the only one outside the mc_ prefix. It is set to 2131429060 in the static
	 * block.
	 */
	@StringRes
	public static final int toast_guide_task_reader_mode_tips;

	@StringRes
	public static final int two = 2131429062;

	@StringRes
	public static final int upsdk_app_download_info_new = 2131429068;

	@StringRes
	public static final int upsdk_app_download_installing = 2131429069;

	@StringRes
	public static final int upsdk_app_size = 2131429070;

	@StringRes
	public static final int upsdk_app_version = 2131429071;

	@StringRes
	public static final int upsdk_appstore_install = 2131429072;

	@StringRes
	public static final int upsdk_cancel = 2131429073;

	@StringRes
	public static final int upsdk_checking_update_prompt = 2131429074;

	@StringRes
	public static final int upsdk_choice_update = 2131429075;

	@StringRes
	public static final int upsdk_detail = 2131429076;

	@StringRes
	public static final int upsdk_getting_message_fail_prompt_toast = 2131429077;

	@StringRes
	public static final int upsdk_mobile_dld_warn = 2131429078;

	@StringRes
	public static final int upsdk_no_available_network_prompt_toast = 2131429079;

	@StringRes
	public static final int upsdk_ota_app_name = 2131429080;

	@StringRes
	public static final int upsdk_ota_cancel = 2131429081;

	@StringRes
	public static final int upsdk_ota_force_cancel_new = 2131429082;

	@StringRes
	public static final int upsdk_ota_notify_updatebtn = 2131429083;

	@StringRes
	public static final int upsdk_ota_title = 2131429084;

	@StringRes
	public static final int upsdk_storage_utils = 2131429085;

	@StringRes
	public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131429086;

	@StringRes
	public static final int upsdk_third_app_dl_install_failed = 2131429087;

	@StringRes
	public static final int upsdk_third_app_dl_sure_cancel_download = 2131429088;

	@StringRes
	public static final int upsdk_update_check_no_new_version = 2131429089;

	@StringRes
	public static final int version_name = 2131429092;

    @StringRes
	public static final int week_sunday = 2131429093;

	@StringRes
	public static final int you_may_also_like = 2131429095;

	@StringRes
	public static final int zero = 2131429096;

	@StringRes
	public static final int zhengyue = 2131429097;

	@StringRes
	public static final int zhi_chen = 2131429098;

	@StringRes
	public static final int zhi_chu = 2131429099;

	@StringRes
	public static final int zhi_hai = 2131429100;

	@StringRes
	public static final int zhi_mao = 2131429101;

	@StringRes
	public static final int zhi_shen = 2131429102;

	@StringRes
	public static final int zhi_si = 2131429103;

	@StringRes
	public static final int zhi_wei = 2131429104;

	@StringRes
	public static final int zhi_wu = 2131429105;

	@StringRes
	public static final int zhi_xu = 2131429106;

	@StringRes
	public static final int zhi_yin = 2131429107;

	@StringRes
	public static final int zhi_you = 2131429108;

	@StringRes
	public static final int zhi_zi = 2131429109;

	// Assigned here rather than inline so these ids are not compile-time constants
	static {
		// Runs once, during class initialisation. Reading any constant field above does not
		// trigger that initialisation, because its value is already copied into the caller.
		// Reading one of these fields does trigger it. Each field named here must be declared
		// static final without an initialiser, and each must be assigned exactly once.
		mc_accessibility_service_error_content = 2131427793;
		mc_accessibility_service_error_restore = 2131427794;
		mc_accessibility_service_error_title = 2131427795;
		mc_always_allow = 2131427827;
		mc_apk_version_none_or_low = 2131427831;
		mc_cancel = 2131427862;
		mc_go_back = 2131428315;
		mc_go_update_app = 2131428320;
		mc_guide_current_step = 2131428335;
		mc_guide_function_not_enabled = 2131428338;
		mc_guide_msg_over_permission = 2131428339;
		mc_guide_permission_dialog_check_msg = 2131428340;
		mc_guide_permission_dialog_content = 2131428341;
		mc_guide_permission_dialog_title = 2131428342;
		mc_jump_third_app_tip = 2131428392;
		mc_no_permission = 2131428561;
		mc_open = 2131428608;
		mc_prohibiting = 2131428678;
		mc_server_error_toast = 2131428715;
		mc_setting_popup_cancel = 2131428732;
		mc_task_has_completed = 2131428776;
		toast_guide_task_reader_mode_tips = 2131429060;
	}
    }
    public static final class id {
        public static final int txt_guide_description = 0x7f0a10b7;
        public static final int iv_guide_arrow = 0x7f0a10b8;
        public static final int ll_guide_action = 0x7f0a10b9;
        public static final int btn_guide_back = 0x7f0a10ba;
        public static final int iv_guide_sound = 0x7f0a10bb;
        public static final int rc_guide_step = 0x7f0a10bc;
        public static final int txt_current_step = 0x7f0a10bd;
        public static final int guide_target_border = 0x7f0a10be;
        public static final int iv_guide_close = 0x7f0a10bf;
        public static final int dialog_cb = 0x7f0a09c4;
        public static final int lav_clock = 0x7f0a0c4b;
        public static final int tv_countDown = 0x7f0a0c4c;
    }
    public static final class layout {
        public static final int view_guide_background = 0x7f0e02a2;
        public static final int view_guide_background_left = 0x7f0e02a3;
        public static final int view_guide_background_right = 0x7f0e02a4;
        public static final int view_guide_step_graph = 0x7f0e02a8;
        public static final int view_guide_step_text = 0x7f0e02aa;
        public static final int view_guide_target_border = 0x7f0e02ab;
        public static final int view_guide_close = 0x7f0e02a5;
        public static final int view_guide_content = 0x7f0e02a6;
        public static final int view_guide_content_light = 0x7f0e02a7;
        public static final int view_count_down = 0x7f0e029a;
    }
    public static final class plurals {
        public static final int mc_count_down = 0x7f110005;
    }
    public static final class attr {
        public static final int bg_color = 0x7f0403c1;
        public static final int corner_type = 0x7f0403c2;
        public static final int inner_corner_radius = 0x7f0403c3;
    }
    public static final class styleable {
        public static final int[] InnerCornerView = {0x7f0403c1, 0x7f0403c2, 0x7f0403c3};
        public static final int InnerCornerView_bg_color = 0;
        public static final int InnerCornerView_corner_type = 1;
        public static final int InnerCornerView_inner_corner_radius = 2;
    }
    public static final class drawable {
        public static final int selector_task_guide_voice = 0x7f08070f;
        public static final int ic_down_arrow = 0x7f080710;
        public static final int ic_up_arrow = 0x7f080711;
        public static final int shape_guide_target_border = 0x7f080712;
        public static final int svg_guide_close = 0x7f080713;
    }
    public static final class dimen {
        public static final int dp24 = 0x7f0705d7;
        public static final int dp96 = 0x7f0705ea;
    }
    public static final class style {
        public static final int accessibility_guide_anim = 0x7f13039f;
    }
}
