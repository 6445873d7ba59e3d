package com.huawei.mycenter.crowdtest;

public final class R {

    private R() {
    }

    public final static class string {
        public static final int mc_crowdtest_reply_ask = 0x7f0b07cd;
        public final static int CS_overload_message = com.huawei.mycenter.common.R.string.CS_overload_message;

        public final static int CS_read_phone_state_permission = com.huawei.mycenter.common.R.string.CS_read_phone_state_permission;

        public final static int CS_title_tips = com.huawei.mycenter.common.R.string.CS_title_tips;

        public final static int abc_action_bar_home_description = com.huawei.mycenter.common.R.string.abc_action_bar_home_description;

        public final static int abc_action_bar_up_description = com.huawei.mycenter.common.R.string.abc_action_bar_up_description;

        public final static int abc_action_menu_overflow_description = com.huawei.mycenter.common.R.string.abc_action_menu_overflow_description;

        public final static int abc_action_mode_done = com.huawei.mycenter.common.R.string.abc_action_mode_done;

        public final static int abc_activity_chooser_view_see_all = com.huawei.mycenter.common.R.string.abc_activity_chooser_view_see_all;

        public final static int abc_activitychooserview_choose_application = com.huawei.mycenter.common.R.string.abc_activitychooserview_choose_application;

        public final static int abc_capital_off = com.huawei.mycenter.common.R.string.abc_capital_off;

        public final static int abc_capital_on = com.huawei.mycenter.common.R.string.abc_capital_on;

        public final static int abc_menu_alt_shortcut_label = com.huawei.mycenter.common.R.string.abc_menu_alt_shortcut_label;

        public final static int abc_menu_ctrl_shortcut_label = com.huawei.mycenter.common.R.string.abc_menu_ctrl_shortcut_label;

        public final static int abc_menu_delete_shortcut_label = com.huawei.mycenter.common.R.string.abc_menu_delete_shortcut_label;

        public final static int abc_menu_enter_shortcut_label = com.huawei.mycenter.common.R.string.abc_menu_enter_shortcut_label;

        public final static int abc_menu_function_shortcut_label = com.huawei.mycenter.common.R.string.abc_menu_function_shortcut_label;

        public final static int abc_menu_meta_shortcut_label = com.huawei.mycenter.common.R.string.abc_menu_meta_shortcut_label;

        public final static int abc_menu_shift_shortcut_label = com.huawei.mycenter.common.R.string.abc_menu_shift_shortcut_label;

        public final static int abc_menu_space_shortcut_label = com.huawei.mycenter.common.R.string.abc_menu_space_shortcut_label;

        public final static int abc_menu_sym_shortcut_label = com.huawei.mycenter.common.R.string.abc_menu_sym_shortcut_label;

        public final static int abc_prepend_shortcut_label = com.huawei.mycenter.common.R.string.abc_prepend_shortcut_label;

        public final static int abc_search_hint = com.huawei.mycenter.common.R.string.abc_search_hint;

        public final static int abc_searchview_description_clear = com.huawei.mycenter.common.R.string.abc_searchview_description_clear;

        public final static int abc_searchview_description_query = com.huawei.mycenter.common.R.string.abc_searchview_description_query;

        public final static int abc_searchview_description_search = com.huawei.mycenter.common.R.string.abc_searchview_description_search;

        public final static int abc_searchview_description_submit = com.huawei.mycenter.common.R.string.abc_searchview_description_submit;

        public final static int abc_searchview_description_voice = com.huawei.mycenter.common.R.string.abc_searchview_description_voice;

        public final static int abc_shareactionprovider_share_with = com.huawei.mycenter.common.R.string.abc_shareactionprovider_share_with;

        public final static int abc_shareactionprovider_share_with_application = com.huawei.mycenter.common.R.string.abc_shareactionprovider_share_with_application;

        public final static int abc_toolbar_collapse_description = com.huawei.mycenter.common.R.string.abc_toolbar_collapse_description;

        public final static int add_label_des = com.huawei.mycenter.common.R.string.add_label_des;

        public final static int add_tags = com.huawei.mycenter.common.R.string.add_tags;

        public final static int add_tags_hint = com.huawei.mycenter.common.R.string.add_tags_hint;

        public final static int ag_sdk_cbg_root = com.huawei.mycenter.common.R.string.ag_sdk_cbg_root;

        public final static int button_sure_default = com.huawei.mycenter.common.R.string.button_sure_default;

        public final static int alert_cancel_button = com.huawei.mycenter.common.R.string.alert_cancel_button;

        public final static int alert_info_1 = com.huawei.mycenter.common.R.string.alert_info_1;

        public final static int alert_info_3 = com.huawei.mycenter.common.R.string.alert_info_3;

        public final static int alert_info_connect = com.huawei.mycenter.common.R.string.alert_info_connect;

        public final static int alert_open_button = com.huawei.mycenter.common.R.string.alert_open_button;

        public final static int algorithm_recommendation_record_number = com.huawei.mycenter.common.R.string.algorithm_recommendation_record_number;

        public final static int androidx_startup = com.huawei.mycenter.common.R.string.androidx_startup;

        public final static int app_bar_task_behavior_content_tag = com.huawei.mycenter.common.R.string.app_bar_task_behavior_content_tag;

        public final static int app_bar_task_behavior_space_tag = com.huawei.mycenter.common.R.string.app_bar_task_behavior_space_tag;

        public final static int app_bar_task_behavior_title_tag = com.huawei.mycenter.common.R.string.app_bar_task_behavior_title_tag;

        public final static int app_name = com.huawei.mycenter.common.R.string.app_name;

        public final static int mc_app_center_name = com.huawei.mycenter.common.R.string.mc_app_center_name;

        public final static int appbar_scrolling_view_behavior = com.huawei.mycenter.common.R.string.appbar_scrolling_view_behavior;

        public final static int bottom_sheet_behavior = com.huawei.mycenter.common.R.string.bottom_sheet_behavior;

        public final static int bottomsheet_action_expand_halfway = com.huawei.mycenter.common.R.string.bottomsheet_action_expand_halfway;

        public final static int bundle_size = com.huawei.mycenter.common.R.string.bundle_size;

        public final static int bundle_version = com.huawei.mycenter.common.R.string.bundle_version;

        public final static int campaign_end_time = com.huawei.mycenter.common.R.string.campaign_end_time;

        public final static int cattle = com.huawei.mycenter.common.R.string.cattle;

        public final static int character_counter_content_description = com.huawei.mycenter.common.R.string.character_counter_content_description;

        public final static int character_counter_overflowed_content_description = com.huawei.mycenter.common.R.string.character_counter_overflowed_content_description;

        public final static int character_counter_pattern = com.huawei.mycenter.common.R.string.character_counter_pattern;

        public final static int chicken = com.huawei.mycenter.common.R.string.chicken;

        public final static int china_lunar_frist_day_of_mouth = com.huawei.mycenter.common.R.string.china_lunar_frist_day_of_mouth;

        public final static int chinese_chu = com.huawei.mycenter.common.R.string.chinese_chu;

        public final static int chinese_month = com.huawei.mycenter.common.R.string.chinese_month;

        public final static int chinese_month1 = com.huawei.mycenter.common.R.string.chinese_month1;

        public final static int chinese_thirty = com.huawei.mycenter.common.R.string.chinese_thirty;

        public final static int chinese_thirty1 = com.huawei.mycenter.common.R.string.chinese_thirty1;

        public final static int chinese_twenty = com.huawei.mycenter.common.R.string.chinese_twenty;

        public final static int chinese_twenty1 = com.huawei.mycenter.common.R.string.chinese_twenty1;

        public final static int chinese_year = com.huawei.mycenter.common.R.string.chinese_year;

        public final static int chinese_year1 = com.huawei.mycenter.common.R.string.chinese_year1;

        public final static int chip_text = com.huawei.mycenter.common.R.string.chip_text;

        public final static int clear_text_end_icon_content_description = com.huawei.mycenter.common.R.string.clear_text_end_icon_content_description;

        public final static int community_agreement_title_change = com.huawei.mycenter.common.R.string.community_agreement_title_change;

        public final static int confirm = com.huawei.mycenter.common.R.string.confirm;

        public final static int cs_cancel = com.huawei.mycenter.common.R.string.cs_cancel;

        public final static int content_preferences = com.huawei.mycenter.common.R.string.content_preferences;

        public final static int content_preferences_tips = com.huawei.mycenter.common.R.string.content_preferences_tips;

        public final static int content_recommend_des_1 = com.huawei.mycenter.common.R.string.content_recommend_des_1;

        public final static int content_recommend_des_2 = com.huawei.mycenter.common.R.string.content_recommend_des_2;

        public final static int content_recommend_service = com.huawei.mycenter.common.R.string.content_recommend_service;

        public final static int content_recommend_service_title = com.huawei.mycenter.common.R.string.content_recommend_service_title;

        public final static int crowdtest_agreement_agree_change_latest = com.huawei.mycenter.common.R.string.crowdtest_agreement_agree_change_latest;

        public final static int crowdtest_agreement_agree_first = com.huawei.mycenter.common.R.string.crowdtest_agreement_agree_first;

        public final static int crowdtest_agreement_content_change = com.huawei.mycenter.common.R.string.crowdtest_agreement_content_change;

        public final static int crowdtest_agreement_title_first = com.huawei.mycenter.common.R.string.crowdtest_agreement_title_first;

        public final static int delete_query = com.huawei.mycenter.common.R.string.delete_query;

        public final static int devicekit_cust_deviceinfo = com.huawei.mycenter.common.R.string.devicekit_cust_deviceinfo;

        public final static int dialog_button_last_step = com.huawei.mycenter.common.R.string.dialog_button_last_step;

        public final static int dialog_button_next_step = com.huawei.mycenter.common.R.string.dialog_button_next_step;

        public final static int dog = com.huawei.mycenter.common.R.string.dog;

        public final static int dongyue = com.huawei.mycenter.common.R.string.dongyue;

        public final static int dongyue1 = com.huawei.mycenter.common.R.string.dongyue1;

        public final static int download_failed_error_info = com.huawei.mycenter.common.R.string.download_failed_error_info;

        public final static int dragon = com.huawei.mycenter.common.R.string.dragon;

        public final static int eight = com.huawei.mycenter.common.R.string.eight;

        public final static int emui_text_font_family_medium = com.huawei.mycenter.common.R.string.emui_text_font_family_medium;

        public final static int emui_text_font_family_regular = com.huawei.mycenter.common.R.string.emui_text_font_family_regular;

        public final static int enjoyable_rights = com.huawei.mycenter.common.R.string.enjoyable_rights;

        public final static int error_icon_content_description = com.huawei.mycenter.common.R.string.error_icon_content_description;

        public final static int experience_agreement_title_first = com.huawei.mycenter.common.R.string.experience_agreement_title_first;

        public final static int experience_agreement_user = com.huawei.mycenter.common.R.string.experience_agreement_user;

        public final static int exposed_dropdown_menu_content_description = com.huawei.mycenter.common.R.string.exposed_dropdown_menu_content_description;

        public final static int fab_transformation_scrim_behavior = com.huawei.mycenter.common.R.string.fab_transformation_scrim_behavior;

        public final static int fab_transformation_sheet_behavior = com.huawei.mycenter.common.R.string.fab_transformation_sheet_behavior;

        public final static int fastapp_dl_cancel_download_prompt_ex = com.huawei.mycenter.common.R.string.fastapp_dl_cancel_download_prompt_ex;

        public final static int fastapp_dl_install_failed = com.huawei.mycenter.common.R.string.fastapp_dl_install_failed;

        public final static int fastapp_dl_installing = com.huawei.mycenter.common.R.string.fastapp_dl_installing;

        public final static int fastapp_dl_sure_cancel_download = com.huawei.mycenter.common.R.string.fastapp_dl_sure_cancel_download;

        public final static int fastapp_exit_cancel = com.huawei.mycenter.common.R.string.fastapp_exit_cancel;

        public final static int fastapp_guide_download_apk = com.huawei.mycenter.common.R.string.fastapp_guide_download_apk;

        public final static int fastapp_guide_download_apk_v2 = com.huawei.mycenter.common.R.string.fastapp_guide_download_apk_v2;

        public final static int fastapp_guide_download_next_step = com.huawei.mycenter.common.R.string.fastapp_guide_download_next_step;

        public final static int fastapp_no_network = com.huawei.mycenter.common.R.string.fastapp_no_network;

        public final static int fastview_sdk_fastapp_aidl_confirm = com.huawei.mycenter.common.R.string.fastview_sdk_fastapp_aidl_confirm;

        public final static int fastview_sdk_fastapp_noopen_msg_honor = com.huawei.mycenter.common.R.string.fastview_sdk_fastapp_noopen_msg_honor;

        public final static int fastview_sdk_fastapp_noopen_msg_v2 = com.huawei.mycenter.common.R.string.fastview_sdk_fastapp_noopen_msg_v2;

        public final static int five = com.huawei.mycenter.common.R.string.five;

        public final static int found_new_version = com.huawei.mycenter.common.R.string.found_new_version;

        public final static int four = com.huawei.mycenter.common.R.string.four;

        public final static int gan_bing = com.huawei.mycenter.common.R.string.gan_bing;

        public final static int gan_ding = com.huawei.mycenter.common.R.string.gan_ding;

        public final static int gan_gen = com.huawei.mycenter.common.R.string.gan_gen;

        public final static int gan_gui = com.huawei.mycenter.common.R.string.gan_gui;

        public final static int gan_ji = com.huawei.mycenter.common.R.string.gan_ji;

        public final static int gan_jia = com.huawei.mycenter.common.R.string.gan_jia;

        public final static int gan_ren = com.huawei.mycenter.common.R.string.gan_ren;

        public final static int gan_wu = com.huawei.mycenter.common.R.string.gan_wu;

        public final static int gan_xin = com.huawei.mycenter.common.R.string.gan_xin;

        public final static int gan_yi = com.huawei.mycenter.common.R.string.gan_yi;

        public final static int hide_bottom_view_on_scroll_behavior = com.huawei.mycenter.common.R.string.hide_bottom_view_on_scroll_behavior;

        public final static int history_tags = com.huawei.mycenter.common.R.string.history_tags;

        public final static int hms_apk_not_installed_hints = com.huawei.mycenter.common.R.string.hms_apk_not_installed_hints;

        public final static int hms_bindfaildlg_message = com.huawei.mycenter.common.R.string.hms_bindfaildlg_message;

        public final static int hms_bindfaildlg_title = com.huawei.mycenter.common.R.string.hms_bindfaildlg_title;

        public final static int hms_confirm = com.huawei.mycenter.common.R.string.hms_confirm;

        public final static int hms_is_spoof = com.huawei.mycenter.common.R.string.hms_is_spoof;

        public final static int hms_push_channel = com.huawei.mycenter.common.R.string.hms_push_channel;

        public final static int hms_spoof_hints = com.huawei.mycenter.common.R.string.hms_spoof_hints;

        public final static int horse = com.huawei.mycenter.common.R.string.horse;

        public final static int hot_activities = com.huawei.mycenter.common.R.string.hot_activities;

        public final static int huaweipay_about = com.huawei.mycenter.common.R.string.huaweipay_about;

        public final static int huaweipay_wait_to_check = com.huawei.mycenter.common.R.string.huaweipay_wait_to_check;

        public final static int hw_level_page_prompt = com.huawei.mycenter.common.R.string.hw_level_page_prompt;

        public final static int hwadvancednumberpicker_increment_scroll_action = com.huawei.mycenter.common.R.string.hwadvancednumberpicker_increment_scroll_action;

        public final static int hwadvancednumberpicker_increment_scroll_mode = com.huawei.mycenter.common.R.string.hwadvancednumberpicker_increment_scroll_mode;

        public final static int hwbottomnavigationview_access_ability_message_text = com.huawei.mycenter.common.R.string.hwbottomnavigationview_access_ability_message_text;

        public final static int hwdateandtimepicker_calendar_title_today = com.huawei.mycenter.common.R.string.hwdateandtimepicker_calendar_title_today;

        public final static int hwdateandtimepicker_dialog_button_done = com.huawei.mycenter.common.R.string.hwdateandtimepicker_dialog_button_done;

        public final static int hwdateandtimepicker_discard_label = com.huawei.mycenter.common.R.string.hwdateandtimepicker_discard_label;

        public final static int hwdateandtimepicker_lunarcalendar = com.huawei.mycenter.common.R.string.hwdateandtimepicker_lunarcalendar;

        public final static int hwedittext_count_msg = com.huawei.mycenter.common.R.string.hwedittext_count_msg;

        public final static int hwedittext_font_family = com.huawei.mycenter.common.R.string.hwedittext_font_family;

        public final static int hwid_huawei_login_button_text = com.huawei.mycenter.common.R.string.hwid_huawei_login_button_text;

        public final static int hwid_string_choose_from_gallery = com.huawei.mycenter.common.R.string.hwid_string_choose_from_gallery;

        public final static int hwnumberpicker_change1 = com.huawei.mycenter.common.R.string.hwnumberpicker_change1;

        public final static int hwnumberpicker_change2 = com.huawei.mycenter.common.R.string.hwnumberpicker_change2;

        public final static int hwnumberpicker_change3 = com.huawei.mycenter.common.R.string.hwnumberpicker_change3;

        public final static int hwnumberpicker_change4 = com.huawei.mycenter.common.R.string.hwnumberpicker_change4;

        public final static int hwnumberpicker_change5 = com.huawei.mycenter.common.R.string.hwnumberpicker_change5;

        public final static int hwnumberpicker_change6 = com.huawei.mycenter.common.R.string.hwnumberpicker_change6;

        public final static int hwpay_share_dialog_text = com.huawei.mycenter.common.R.string.hwpay_share_dialog_text;

        public final static int hwswitch_capital_off = com.huawei.mycenter.common.R.string.hwswitch_capital_off;

        public final static int hwswitch_capital_on = com.huawei.mycenter.common.R.string.hwswitch_capital_on;

        public final static int icon_content_description = com.huawei.mycenter.common.R.string.icon_content_description;

        public final static int identifier_hiad_str_2 = com.huawei.mycenter.common.R.string.identifier_hiad_str_2;

        public final static int identifier_hiad_str_3 = com.huawei.mycenter.common.R.string.identifier_hiad_str_3;

        public final static int im_afternoon = com.huawei.mycenter.common.R.string.im_afternoon;

        public final static int im_early_morning = com.huawei.mycenter.common.R.string.im_early_morning;

        public final static int im_evening = com.huawei.mycenter.common.R.string.im_evening;

        public final static int im_midnight = com.huawei.mycenter.common.R.string.im_midnight;

        public final static int im_morning = com.huawei.mycenter.common.R.string.im_morning;

        public final static int im_morning_time = com.huawei.mycenter.common.R.string.im_morning_time;

        public final static int im_noon = com.huawei.mycenter.common.R.string.im_noon;

        public final static int im_toward_evening = com.huawei.mycenter.common.R.string.im_toward_evening;

        public final static int im_yesterday = com.huawei.mycenter.common.R.string.im_yesterday;

        public final static int item_view_role_description = com.huawei.mycenter.common.R.string.item_view_role_description;

        public final static int jian_cattle = com.huawei.mycenter.common.R.string.jian_cattle;

        public final static int jian_chicken = com.huawei.mycenter.common.R.string.jian_chicken;

        public final static int jian_dog = com.huawei.mycenter.common.R.string.jian_dog;

        public final static int jian_dragon = com.huawei.mycenter.common.R.string.jian_dragon;

        public final static int jian_eight = com.huawei.mycenter.common.R.string.jian_eight;

        public final static int jian_five = com.huawei.mycenter.common.R.string.jian_five;

        public final static int jian_four = com.huawei.mycenter.common.R.string.jian_four;

        public final static int jian_horse = com.huawei.mycenter.common.R.string.jian_horse;

        public final static int jian_monkey = com.huawei.mycenter.common.R.string.jian_monkey;

        public final static int jian_mouse = com.huawei.mycenter.common.R.string.jian_mouse;

        public final static int jian_nine = com.huawei.mycenter.common.R.string.jian_nine;

        public final static int jian_one = com.huawei.mycenter.common.R.string.jian_one;

        public final static int jian_pig = com.huawei.mycenter.common.R.string.jian_pig;

        public final static int jian_rabbit = com.huawei.mycenter.common.R.string.jian_rabbit;

        public final static int jian_seven = com.huawei.mycenter.common.R.string.jian_seven;

        public final static int jian_sheep = com.huawei.mycenter.common.R.string.jian_sheep;

        public final static int jian_six = com.huawei.mycenter.common.R.string.jian_six;

        public final static int jian_snake = com.huawei.mycenter.common.R.string.jian_snake;

        public final static int jian_ten = com.huawei.mycenter.common.R.string.jian_ten;

        public final static int jian_three = com.huawei.mycenter.common.R.string.jian_three;

        public final static int jian_tiger = com.huawei.mycenter.common.R.string.jian_tiger;

        public final static int jian_two = com.huawei.mycenter.common.R.string.jian_two;

        public final static int jian_zhi_chen = com.huawei.mycenter.common.R.string.jian_zhi_chen;

        public final static int jian_zhi_chu = com.huawei.mycenter.common.R.string.jian_zhi_chu;

        public final static int jian_zhi_hai = com.huawei.mycenter.common.R.string.jian_zhi_hai;

        public final static int jian_zhi_mao = com.huawei.mycenter.common.R.string.jian_zhi_mao;

        public final static int jian_zhi_shen = com.huawei.mycenter.common.R.string.jian_zhi_shen;

        public final static int jian_zhi_si = com.huawei.mycenter.common.R.string.jian_zhi_si;

        public final static int jian_zhi_wei = com.huawei.mycenter.common.R.string.jian_zhi_wei;

        public final static int jian_zhi_wu = com.huawei.mycenter.common.R.string.jian_zhi_wu;

        public final static int jian_zhi_xu = com.huawei.mycenter.common.R.string.jian_zhi_xu;

        public final static int jian_zhi_yin = com.huawei.mycenter.common.R.string.jian_zhi_yin;

        public final static int jian_zhi_you = com.huawei.mycenter.common.R.string.jian_zhi_you;

        public final static int jian_zhi_zi = com.huawei.mycenter.common.R.string.jian_zhi_zi;

        public final static int layue = com.huawei.mycenter.common.R.string.layue;

        public final static int layue1 = com.huawei.mycenter.common.R.string.layue1;

        public final static int licese_dialog_continue_use = com.huawei.mycenter.common.R.string.licese_dialog_continue_use;

        public final static int load_error = com.huawei.mycenter.common.R.string.load_error;

        public final static int login = com.huawei.mycenter.common.R.string.login;

        public final static int lunar_month = com.huawei.mycenter.common.R.string.lunar_month;

        public final static int lunarcalendar = com.huawei.mycenter.common.R.string.lunarcalendar;

        public final static int material_clock_display_divider = com.huawei.mycenter.common.R.string.material_clock_display_divider;

        public final static int material_clock_toggle_content_description = com.huawei.mycenter.common.R.string.material_clock_toggle_content_description;

        public final static int material_hour_selection = com.huawei.mycenter.common.R.string.material_hour_selection;

        public final static int material_hour_suffix = com.huawei.mycenter.common.R.string.material_hour_suffix;

        public final static int material_minute_selection = com.huawei.mycenter.common.R.string.material_minute_selection;

        public final static int material_minute_suffix = com.huawei.mycenter.common.R.string.material_minute_suffix;

        public final static int material_slider_range_end = com.huawei.mycenter.common.R.string.material_slider_range_end;

        public final static int material_slider_range_start = com.huawei.mycenter.common.R.string.material_slider_range_start;

        public final static int material_timepicker_am = com.huawei.mycenter.common.R.string.material_timepicker_am;

        public final static int material_timepicker_clock_mode_description = com.huawei.mycenter.common.R.string.material_timepicker_clock_mode_description;

        public final static int material_timepicker_hour = com.huawei.mycenter.common.R.string.material_timepicker_hour;

        public final static int material_timepicker_minute = com.huawei.mycenter.common.R.string.material_timepicker_minute;

        public final static int material_timepicker_pm = com.huawei.mycenter.common.R.string.material_timepicker_pm;

        public final static int material_timepicker_select_time = com.huawei.mycenter.common.R.string.material_timepicker_select_time;

        public final static int material_timepicker_text_input_mode_description = com.huawei.mycenter.common.R.string.material_timepicker_text_input_mode_description;

        public final static int mc_about_center_notice = com.huawei.mycenter.common.R.string.mc_about_center_notice;

        public final static int mc_access_failed = com.huawei.mycenter.common.R.string.mc_access_failed;

        public final static int mc_accessibility_service_error_content = com.huawei.mycenter.common.R.string.mc_accessibility_service_error_content;

        public final static int mc_accessibility_service_error_restore = com.huawei.mycenter.common.R.string.mc_accessibility_service_error_restore;

        public final static int mc_accessibility_service_error_title = com.huawei.mycenter.common.R.string.mc_accessibility_service_error_title;

        public final static int mc_account_no_china = com.huawei.mycenter.common.R.string.mc_account_no_china;

        public final static int mc_account_unregister = com.huawei.mycenter.common.R.string.mc_account_unregister;

        public final static int mc_add_failed = com.huawei.mycenter.common.R.string.mc_add_failed;

        public final static int mc_add_success = com.huawei.mycenter.common.R.string.mc_add_success;

        public final static int mc_agreement_sign_china_multi_desc1_v100202 = com.huawei.mycenter.common.R.string.mc_agreement_sign_china_multi_desc1_v100202;

        public final static int mc_agreement_sign_description = com.huawei.mycenter.common.R.string.mc_agreement_sign_description;

        public final static int mc_agreement_sign_description_about_guest = com.huawei.mycenter.common.R.string.mc_agreement_sign_description_about_guest;

        public final static int mc_agreement_sign_description_about_guest3 = com.huawei.mycenter.common.R.string.mc_agreement_sign_description_about_guest3;

        public final static int mc_agreement_sign_description_bold = com.huawei.mycenter.common.R.string.mc_agreement_sign_description_bold;

        public final static int mc_agreement_sign_description_bold2 = com.huawei.mycenter.common.R.string.mc_agreement_sign_description_bold2;

        public final static int mc_agreement_sign_description_guest2 = com.huawei.mycenter.common.R.string.mc_agreement_sign_description_guest2;

        public final static int mc_agreement_sign_description_guest4 = com.huawei.mycenter.common.R.string.mc_agreement_sign_description_guest4;

        public final static int mc_agreement_sign_description_multi = com.huawei.mycenter.common.R.string.mc_agreement_sign_description_multi;

        public final static int mc_agreement_sign_description_oversea2 = com.huawei.mycenter.common.R.string.mc_agreement_sign_description_oversea2;

        public final static int mc_agreement_sign_description_oversea_multi = com.huawei.mycenter.common.R.string.mc_agreement_sign_description_oversea_multi;

        public final static int mc_agreement_sign_private_statement_hw = com.huawei.mycenter.common.R.string.mc_agreement_sign_private_statement_hw;

        public final static int mc_agreement_sign_subtitle_version_two = com.huawei.mycenter.common.R.string.mc_agreement_sign_subtitle_version_two;

        public final static int mc_agreement_sign_welcome = com.huawei.mycenter.common.R.string.mc_agreement_sign_welcome;

        public final static int mc_agreement_update_description_one = com.huawei.mycenter.common.R.string.mc_agreement_update_description_one;

        public final static int mc_agreement_update_description_two = com.huawei.mycenter.common.R.string.mc_agreement_update_description_two;

        public final static int mc_agreement_update_description_two_multi = com.huawei.mycenter.common.R.string.mc_agreement_update_description_two_multi;

        public final static int mc_agreement_update_title = com.huawei.mycenter.common.R.string.mc_agreement_update_title;

        public final static int mc_all_image = com.huawei.mycenter.common.R.string.mc_all_image;

        public final static int mc_all_service_mode = com.huawei.mycenter.common.R.string.mc_all_service_mode;

        public final static int mc_all_service_mode_agree = com.huawei.mycenter.common.R.string.mc_all_service_mode_agree;

        public final static int mc_all_video = com.huawei.mycenter.common.R.string.mc_all_video;

        public final static int mc_allow = com.huawei.mycenter.common.R.string.mc_allow;

        public final static int mc_allow_location = com.huawei.mycenter.common.R.string.mc_allow_location;

        public final static int mc_allowed_only_this_time = com.huawei.mycenter.common.R.string.mc_allowed_only_this_time;

        public final static int mc_already_close = com.huawei.mycenter.common.R.string.mc_already_close;

        public final static int mc_already_open_up = com.huawei.mycenter.common.R.string.mc_already_open_up;

        public final static int mc_always_allow = com.huawei.mycenter.common.R.string.mc_always_allow;

        public final static int mc_always_going = com.huawei.mycenter.common.R.string.mc_always_going;

        public final static int mc_apk_click_check_version_features = com.huawei.mycenter.common.R.string.mc_apk_click_check_version_features;

        public final static int mc_apk_version_need_update = com.huawei.mycenter.common.R.string.mc_apk_version_need_update;

        public final static int mc_apk_version_none_or_low = com.huawei.mycenter.common.R.string.mc_apk_version_none_or_low;

        public final static int mc_apply_certification = com.huawei.mycenter.common.R.string.mc_apply_certification;

        public final static int mc_apply_network_access = com.huawei.mycenter.common.R.string.mc_apply_network_access;

        public final static int mc_apply_network_access_confirm = com.huawei.mycenter.common.R.string.mc_apply_network_access_confirm;

        public final static int mc_area_title = com.huawei.mycenter.common.R.string.mc_area_title;

        public final static int mc_auto_recharge = com.huawei.mycenter.common.R.string.mc_auto_recharge;

        public final static int mc_auto_update = com.huawei.mycenter.common.R.string.mc_auto_update;

        public final static int mc_back = com.huawei.mycenter.common.R.string.mc_back;

        public final static int mc_basic_service_dialog_body1_param_10_3_3 = com.huawei.mycenter.common.R.string.mc_basic_service_dialog_body1_param_10_3_3;

        public final static int mc_basic_service_dialog_body2_10_3_3 = com.huawei.mycenter.common.R.string.mc_basic_service_dialog_body2_10_3_3;

        public final static int mc_basic_service_login_dialog_body_10_3_6 = com.huawei.mycenter.common.R.string.mc_basic_service_login_dialog_body_10_3_6;

        public final static int mc_basic_service_login_failed_tip = com.huawei.mycenter.common.R.string.mc_basic_service_login_failed_tip;

        public final static int mc_basic_service_mode = com.huawei.mycenter.common.R.string.mc_basic_service_mode;

        public final static int mc_basic_service_mode_agree = com.huawei.mycenter.common.R.string.mc_basic_service_mode_agree;

        public final static int mc_basic_service_privacy_dialog_body3_version2 = com.huawei.mycenter.common.R.string.mc_basic_service_privacy_dialog_body3_version2;

        public final static int mc_beta_app_update_description = com.huawei.mycenter.common.R.string.mc_beta_app_update_description;

        public final static int mc_beta_app_update_label = com.huawei.mycenter.common.R.string.mc_beta_app_update_label;

        public final static int mc_bind_phone_number = com.huawei.mycenter.common.R.string.mc_bind_phone_number;

        public final static int mc_btn_disagree = com.huawei.mycenter.common.R.string.mc_btn_disagree;

        public final static int mc_bulletin_no_record = com.huawei.mycenter.common.R.string.mc_bulletin_no_record;

        public final static int mc_bundle_download_porgress = com.huawei.mycenter.common.R.string.mc_bundle_download_porgress;

        public final static int mc_bundle_download_sizes = com.huawei.mycenter.common.R.string.mc_bundle_download_sizes;

        public final static int mc_button_open = com.huawei.mycenter.common.R.string.mc_button_open;

        public final static int mc_calendar = com.huawei.mycenter.common.R.string.mc_calendar;

        public final static int mc_calendar_content = com.huawei.mycenter.common.R.string.mc_calendar_content;

        public final static int mc_calendar_permission_usage_content = com.huawei.mycenter.common.R.string.mc_calendar_permission_usage_content;

        public final static int mc_calendar_permission_usage_description = com.huawei.mycenter.common.R.string.mc_calendar_permission_usage_description;

        public final static int mc_campaign_end = com.huawei.mycenter.common.R.string.mc_campaign_end;

        public final static int mc_campaign_read = com.huawei.mycenter.common.R.string.mc_campaign_read;

        public final static int mc_campaign_removed = com.huawei.mycenter.common.R.string.mc_campaign_removed;

        public final static int mc_cancel = com.huawei.mycenter.common.R.string.mc_cancel;

        public final static int mc_cancel_signup_cutoff = com.huawei.mycenter.common.R.string.mc_cancel_signup_cutoff;

        public final static int mc_cancel_singup_fail_not_join = com.huawei.mycenter.common.R.string.mc_cancel_singup_fail_not_join;

        public final static int mc_cancel_singup_fail_wait_try = com.huawei.mycenter.common.R.string.mc_cancel_singup_fail_wait_try;

        public final static int mc_cant_get_account_service_country_tip = com.huawei.mycenter.common.R.string.mc_cant_get_account_service_country_tip;

        public final static int mc_cb_push_message = com.huawei.mycenter.common.R.string.mc_cb_push_message;

        public final static int mc_change_country_text = com.huawei.mycenter.common.R.string.mc_change_country_text;

        public final static int mc_change_country_tips = com.huawei.mycenter.common.R.string.mc_change_country_tips;

        public final static int mc_change_marketing_switch_des_cn = com.huawei.mycenter.common.R.string.mc_change_marketing_switch_des_cn;

        public final static int mc_change_marketing_switch_description = com.huawei.mycenter.common.R.string.mc_change_marketing_switch_description;

        public final static int mc_change_marketing_switch_title = com.huawei.mycenter.common.R.string.mc_change_marketing_switch_title;

        public final static int mc_change_message_switch = com.huawei.mycenter.common.R.string.mc_change_message_switch;

        public final static int mc_change_push_message_switch = com.huawei.mycenter.common.R.string.mc_change_push_message_switch;

        public final static int mc_channel_crowd_test_task = com.huawei.mycenter.common.R.string.mc_channel_crowd_test_task;

        public final static int mc_channel_gift = com.huawei.mycenter.common.R.string.mc_channel_gift;

        public final static int mc_channel_harmonyos_update = com.huawei.mycenter.common.R.string.mc_channel_harmonyos_update;

        public final static int mc_channel_precision_location = com.huawei.mycenter.common.R.string.mc_channel_precision_location;

        public final static int mc_check_in_end_time = com.huawei.mycenter.common.R.string.mc_check_in_end_time;

        public final static int mc_china_child_network_protocol_tip_10_3_3 = com.huawei.mycenter.common.R.string.mc_china_child_network_protocol_tip_10_3_3;

        public final static int mc_china_network_desc_10_3_3 = com.huawei.mycenter.common.R.string.mc_china_network_desc_10_3_3;

        public final static int mc_china_network_protocol_tip_10_3_3 = com.huawei.mycenter.common.R.string.mc_china_network_protocol_tip_10_3_3;

        public final static int mc_city_search_hint = com.huawei.mycenter.common.R.string.mc_city_search_hint;

        public final static int mc_clean = com.huawei.mycenter.common.R.string.mc_clean;

        public final static int mc_click_login = com.huawei.mycenter.common.R.string.mc_click_login;

        public final static int mc_click_retry = com.huawei.mycenter.common.R.string.mc_click_retry;

        public final static int mc_close = com.huawei.mycenter.common.R.string.mc_close;

        public final static int mc_collapse_item = com.huawei.mycenter.common.R.string.mc_collapse_item;

        public final static int mc_collect_personal_information = com.huawei.mycenter.common.R.string.mc_collect_personal_information;

        public final static int mc_comment_anonymization_switch = com.huawei.mycenter.common.R.string.mc_comment_anonymization_switch;

        public final static int mc_comment_anonymization_switch_desc_100209 = com.huawei.mycenter.common.R.string.mc_comment_anonymization_switch_desc_100209;

        public final static int mc_comment_show_nickname_tips_close = com.huawei.mycenter.common.R.string.mc_comment_show_nickname_tips_close;

        public final static int mc_comment_show_nickname_tips_close_detail_100209 = com.huawei.mycenter.common.R.string.mc_comment_show_nickname_tips_close_detail_100209;

        public final static int mc_comment_show_nickname_tips_open = com.huawei.mycenter.common.R.string.mc_comment_show_nickname_tips_open;

        public final static int mc_comment_show_nickname_tips_open_detail_100209 = com.huawei.mycenter.common.R.string.mc_comment_show_nickname_tips_open_detail_100209;

        public final static int mc_comments_number_unit = com.huawei.mycenter.common.R.string.mc_comments_number_unit;

        public final static int mc_comments_number_unit_thousannd = com.huawei.mycenter.common.R.string.mc_comments_number_unit_thousannd;

        public final static int mc_common_copy_action = com.huawei.mycenter.common.R.string.mc_common_copy_action;

        public final static int mc_common_copy_failed = com.huawei.mycenter.common.R.string.mc_common_copy_failed;

        public final static int mc_common_copy_success = com.huawei.mycenter.common.R.string.mc_common_copy_success;

        public final static int mc_community_account_disabled = com.huawei.mycenter.common.R.string.mc_community_account_disabled;

        public final static int mc_community_detail = com.huawei.mycenter.common.R.string.mc_community_detail;

        public final static int mc_community_enter_comments = com.huawei.mycenter.common.R.string.mc_community_enter_comments;

        public final static int mc_community_save_pic = com.huawei.mycenter.common.R.string.mc_community_save_pic;

        public final static int mc_confirm = com.huawei.mycenter.common.R.string.mc_confirm;

        public final static int mc_congratulation = com.huawei.mycenter.common.R.string.mc_congratulation;

        public final static int mc_congratulation_upgrade = com.huawei.mycenter.common.R.string.mc_congratulation_upgrade;

        public final static int mc_congratulation_you_reach = com.huawei.mycenter.common.R.string.mc_congratulation_you_reach;

        public final static int mc_continue = com.huawei.mycenter.common.R.string.mc_continue;

        public final static int mc_copyright_unite = com.huawei.mycenter.common.R.string.mc_copyright_unite;

        public final static int mc_country_name_ad = com.huawei.mycenter.common.R.string.mc_country_name_ad;

        public final static int mc_country_name_ae = com.huawei.mycenter.common.R.string.mc_country_name_ae;

        public final static int mc_country_name_af = com.huawei.mycenter.common.R.string.mc_country_name_af;

        public final static int mc_country_name_ag = com.huawei.mycenter.common.R.string.mc_country_name_ag;

        public final static int mc_country_name_ai = com.huawei.mycenter.common.R.string.mc_country_name_ai;

        public final static int mc_country_name_al = com.huawei.mycenter.common.R.string.mc_country_name_al;

        public final static int mc_country_name_am = com.huawei.mycenter.common.R.string.mc_country_name_am;

        public final static int mc_country_name_an = com.huawei.mycenter.common.R.string.mc_country_name_an;

        public final static int mc_country_name_ar = com.huawei.mycenter.common.R.string.mc_country_name_ar;

        public final static int mc_country_name_as = com.huawei.mycenter.common.R.string.mc_country_name_as;

        public final static int mc_country_name_at = com.huawei.mycenter.common.R.string.mc_country_name_at;

        public final static int mc_country_name_au = com.huawei.mycenter.common.R.string.mc_country_name_au;

        public final static int mc_country_name_aw = com.huawei.mycenter.common.R.string.mc_country_name_aw;

        public final static int mc_country_name_ax = com.huawei.mycenter.common.R.string.mc_country_name_ax;

        public final static int mc_country_name_az = com.huawei.mycenter.common.R.string.mc_country_name_az;

        public final static int mc_country_name_ba = com.huawei.mycenter.common.R.string.mc_country_name_ba;

        public final static int mc_country_name_bb = com.huawei.mycenter.common.R.string.mc_country_name_bb;

        public final static int mc_country_name_bd = com.huawei.mycenter.common.R.string.mc_country_name_bd;

        public final static int mc_country_name_be = com.huawei.mycenter.common.R.string.mc_country_name_be;

        public final static int mc_country_name_bf = com.huawei.mycenter.common.R.string.mc_country_name_bf;

        public final static int mc_country_name_bg = com.huawei.mycenter.common.R.string.mc_country_name_bg;

        public final static int mc_country_name_bh = com.huawei.mycenter.common.R.string.mc_country_name_bh;

        public final static int mc_country_name_bi = com.huawei.mycenter.common.R.string.mc_country_name_bi;

        public final static int mc_country_name_bj = com.huawei.mycenter.common.R.string.mc_country_name_bj;

        public final static int mc_country_name_bl = com.huawei.mycenter.common.R.string.mc_country_name_bl;

        public final static int mc_country_name_bm = com.huawei.mycenter.common.R.string.mc_country_name_bm;

        public final static int mc_country_name_bn = com.huawei.mycenter.common.R.string.mc_country_name_bn;

        public final static int mc_country_name_bo = com.huawei.mycenter.common.R.string.mc_country_name_bo;

        public final static int mc_country_name_bq = com.huawei.mycenter.common.R.string.mc_country_name_bq;

        public final static int mc_country_name_br = com.huawei.mycenter.common.R.string.mc_country_name_br;

        public final static int mc_country_name_bs = com.huawei.mycenter.common.R.string.mc_country_name_bs;

        public final static int mc_country_name_bt = com.huawei.mycenter.common.R.string.mc_country_name_bt;

        public final static int mc_country_name_bw = com.huawei.mycenter.common.R.string.mc_country_name_bw;

        public final static int mc_country_name_by = com.huawei.mycenter.common.R.string.mc_country_name_by;

        public final static int mc_country_name_bz = com.huawei.mycenter.common.R.string.mc_country_name_bz;

        public final static int mc_country_name_ca = com.huawei.mycenter.common.R.string.mc_country_name_ca;

        public final static int mc_country_name_cc = com.huawei.mycenter.common.R.string.mc_country_name_cc;

        public final static int mc_country_name_cd = com.huawei.mycenter.common.R.string.mc_country_name_cd;

        public final static int mc_country_name_cf = com.huawei.mycenter.common.R.string.mc_country_name_cf;

        public final static int mc_country_name_cg = com.huawei.mycenter.common.R.string.mc_country_name_cg;

        public final static int mc_country_name_ch = com.huawei.mycenter.common.R.string.mc_country_name_ch;

        public final static int mc_country_name_ci = com.huawei.mycenter.common.R.string.mc_country_name_ci;

        public final static int mc_country_name_ck = com.huawei.mycenter.common.R.string.mc_country_name_ck;

        public final static int mc_country_name_cl = com.huawei.mycenter.common.R.string.mc_country_name_cl;

        public final static int mc_country_name_cm = com.huawei.mycenter.common.R.string.mc_country_name_cm;

        public final static int mc_country_name_cn = com.huawei.mycenter.common.R.string.mc_country_name_cn;

        public final static int mc_country_name_co = com.huawei.mycenter.common.R.string.mc_country_name_co;

        public final static int mc_country_name_cr = com.huawei.mycenter.common.R.string.mc_country_name_cr;

        public final static int mc_country_name_cv = com.huawei.mycenter.common.R.string.mc_country_name_cv;

        public final static int mc_country_name_cx = com.huawei.mycenter.common.R.string.mc_country_name_cx;

        public final static int mc_country_name_cy = com.huawei.mycenter.common.R.string.mc_country_name_cy;

        public final static int mc_country_name_cz = com.huawei.mycenter.common.R.string.mc_country_name_cz;

        public final static int mc_country_name_de = com.huawei.mycenter.common.R.string.mc_country_name_de;

        public final static int mc_country_name_dialog_text = com.huawei.mycenter.common.R.string.mc_country_name_dialog_text;

        public final static int mc_country_name_dj = com.huawei.mycenter.common.R.string.mc_country_name_dj;

        public final static int mc_country_name_dk = com.huawei.mycenter.common.R.string.mc_country_name_dk;

        public final static int mc_country_name_dm = com.huawei.mycenter.common.R.string.mc_country_name_dm;

        public final static int mc_country_name_do = com.huawei.mycenter.common.R.string.mc_country_name_do;

        public final static int mc_country_name_dz = com.huawei.mycenter.common.R.string.mc_country_name_dz;

        public final static int mc_country_name_ec = com.huawei.mycenter.common.R.string.mc_country_name_ec;

        public final static int mc_country_name_ee = com.huawei.mycenter.common.R.string.mc_country_name_ee;

        public final static int mc_country_name_eg = com.huawei.mycenter.common.R.string.mc_country_name_eg;

        public final static int mc_country_name_er = com.huawei.mycenter.common.R.string.mc_country_name_er;

        public final static int mc_country_name_es = com.huawei.mycenter.common.R.string.mc_country_name_es;

        public final static int mc_country_name_et = com.huawei.mycenter.common.R.string.mc_country_name_et;

        public final static int mc_country_name_fi = com.huawei.mycenter.common.R.string.mc_country_name_fi;

        public final static int mc_country_name_fj = com.huawei.mycenter.common.R.string.mc_country_name_fj;

        public final static int mc_country_name_fk = com.huawei.mycenter.common.R.string.mc_country_name_fk;

        public final static int mc_country_name_fm = com.huawei.mycenter.common.R.string.mc_country_name_fm;

        public final static int mc_country_name_fo = com.huawei.mycenter.common.R.string.mc_country_name_fo;

        public final static int mc_country_name_fr = com.huawei.mycenter.common.R.string.mc_country_name_fr;

        public final static int mc_country_name_ga = com.huawei.mycenter.common.R.string.mc_country_name_ga;

        public final static int mc_country_name_gb = com.huawei.mycenter.common.R.string.mc_country_name_gb;

        public final static int mc_country_name_gd = com.huawei.mycenter.common.R.string.mc_country_name_gd;

        public final static int mc_country_name_ge = com.huawei.mycenter.common.R.string.mc_country_name_ge;

        public final static int mc_country_name_gf = com.huawei.mycenter.common.R.string.mc_country_name_gf;

        public final static int mc_country_name_gg = com.huawei.mycenter.common.R.string.mc_country_name_gg;

        public final static int mc_country_name_gh = com.huawei.mycenter.common.R.string.mc_country_name_gh;

        public final static int mc_country_name_gi = com.huawei.mycenter.common.R.string.mc_country_name_gi;

        public final static int mc_country_name_gl = com.huawei.mycenter.common.R.string.mc_country_name_gl;

        public final static int mc_country_name_gm = com.huawei.mycenter.common.R.string.mc_country_name_gm;

        public final static int mc_country_name_gn = com.huawei.mycenter.common.R.string.mc_country_name_gn;

        public final static int mc_country_name_gp = com.huawei.mycenter.common.R.string.mc_country_name_gp;

        public final static int mc_country_name_gq = com.huawei.mycenter.common.R.string.mc_country_name_gq;

        public final static int mc_country_name_gr = com.huawei.mycenter.common.R.string.mc_country_name_gr;

        public final static int mc_country_name_gt = com.huawei.mycenter.common.R.string.mc_country_name_gt;

        public final static int mc_country_name_gu = com.huawei.mycenter.common.R.string.mc_country_name_gu;

        public final static int mc_country_name_gw = com.huawei.mycenter.common.R.string.mc_country_name_gw;

        public final static int mc_country_name_gy = com.huawei.mycenter.common.R.string.mc_country_name_gy;

        public final static int mc_country_name_hk = com.huawei.mycenter.common.R.string.mc_country_name_hk;

        public final static int mc_country_name_hn = com.huawei.mycenter.common.R.string.mc_country_name_hn;

        public final static int mc_country_name_hr = com.huawei.mycenter.common.R.string.mc_country_name_hr;

        public final static int mc_country_name_ht = com.huawei.mycenter.common.R.string.mc_country_name_ht;

        public final static int mc_country_name_hu = com.huawei.mycenter.common.R.string.mc_country_name_hu;

        public final static int mc_country_name_id = com.huawei.mycenter.common.R.string.mc_country_name_id;

        public final static int mc_country_name_ie = com.huawei.mycenter.common.R.string.mc_country_name_ie;

        public final static int mc_country_name_il = com.huawei.mycenter.common.R.string.mc_country_name_il;

        public final static int mc_country_name_im = com.huawei.mycenter.common.R.string.mc_country_name_im;

        public final static int mc_country_name_in = com.huawei.mycenter.common.R.string.mc_country_name_in;

        public final static int mc_country_name_is = com.huawei.mycenter.common.R.string.mc_country_name_is;

        public final static int mc_country_name_it = com.huawei.mycenter.common.R.string.mc_country_name_it;

        public final static int mc_country_name_je = com.huawei.mycenter.common.R.string.mc_country_name_je;

        public final static int mc_country_name_jm = com.huawei.mycenter.common.R.string.mc_country_name_jm;

        public final static int mc_country_name_jo = com.huawei.mycenter.common.R.string.mc_country_name_jo;

        public final static int mc_country_name_jp = com.huawei.mycenter.common.R.string.mc_country_name_jp;

        public final static int mc_country_name_ke = com.huawei.mycenter.common.R.string.mc_country_name_ke;

        public final static int mc_country_name_kg = com.huawei.mycenter.common.R.string.mc_country_name_kg;

        public final static int mc_country_name_kh = com.huawei.mycenter.common.R.string.mc_country_name_kh;

        public final static int mc_country_name_ki = com.huawei.mycenter.common.R.string.mc_country_name_ki;

        public final static int mc_country_name_km = com.huawei.mycenter.common.R.string.mc_country_name_km;

        public final static int mc_country_name_kn = com.huawei.mycenter.common.R.string.mc_country_name_kn;

        public final static int mc_country_name_kr = com.huawei.mycenter.common.R.string.mc_country_name_kr;

        public final static int mc_country_name_kw = com.huawei.mycenter.common.R.string.mc_country_name_kw;

        public final static int mc_country_name_ky = com.huawei.mycenter.common.R.string.mc_country_name_ky;

        public final static int mc_country_name_kz = com.huawei.mycenter.common.R.string.mc_country_name_kz;

        public final static int mc_country_name_la = com.huawei.mycenter.common.R.string.mc_country_name_la;

        public final static int mc_country_name_lb = com.huawei.mycenter.common.R.string.mc_country_name_lb;

        public final static int mc_country_name_lc = com.huawei.mycenter.common.R.string.mc_country_name_lc;

        public final static int mc_country_name_li = com.huawei.mycenter.common.R.string.mc_country_name_li;

        public final static int mc_country_name_lk = com.huawei.mycenter.common.R.string.mc_country_name_lk;

        public final static int mc_country_name_lr = com.huawei.mycenter.common.R.string.mc_country_name_lr;

        public final static int mc_country_name_ls = com.huawei.mycenter.common.R.string.mc_country_name_ls;

        public final static int mc_country_name_lt = com.huawei.mycenter.common.R.string.mc_country_name_lt;

        public final static int mc_country_name_lu = com.huawei.mycenter.common.R.string.mc_country_name_lu;

        public final static int mc_country_name_lv = com.huawei.mycenter.common.R.string.mc_country_name_lv;

        public final static int mc_country_name_ma = com.huawei.mycenter.common.R.string.mc_country_name_ma;

        public final static int mc_country_name_mc = com.huawei.mycenter.common.R.string.mc_country_name_mc;

        public final static int mc_country_name_md = com.huawei.mycenter.common.R.string.mc_country_name_md;

        public final static int mc_country_name_me = com.huawei.mycenter.common.R.string.mc_country_name_me;

        public final static int mc_country_name_mg = com.huawei.mycenter.common.R.string.mc_country_name_mg;

        public final static int mc_country_name_mh = com.huawei.mycenter.common.R.string.mc_country_name_mh;

        public final static int mc_country_name_mk = com.huawei.mycenter.common.R.string.mc_country_name_mk;

        public final static int mc_country_name_ml = com.huawei.mycenter.common.R.string.mc_country_name_ml;

        public final static int mc_country_name_mm = com.huawei.mycenter.common.R.string.mc_country_name_mm;

        public final static int mc_country_name_mn = com.huawei.mycenter.common.R.string.mc_country_name_mn;

        public final static int mc_country_name_mo = com.huawei.mycenter.common.R.string.mc_country_name_mo;

        public final static int mc_country_name_mp = com.huawei.mycenter.common.R.string.mc_country_name_mp;

        public final static int mc_country_name_mq = com.huawei.mycenter.common.R.string.mc_country_name_mq;

        public final static int mc_country_name_mr = com.huawei.mycenter.common.R.string.mc_country_name_mr;

        public final static int mc_country_name_ms = com.huawei.mycenter.common.R.string.mc_country_name_ms;

        public final static int mc_country_name_mt = com.huawei.mycenter.common.R.string.mc_country_name_mt;

        public final static int mc_country_name_mu = com.huawei.mycenter.common.R.string.mc_country_name_mu;

        public final static int mc_country_name_mv = com.huawei.mycenter.common.R.string.mc_country_name_mv;

        public final static int mc_country_name_mw = com.huawei.mycenter.common.R.string.mc_country_name_mw;

        public final static int mc_country_name_mx = com.huawei.mycenter.common.R.string.mc_country_name_mx;

        public final static int mc_country_name_my = com.huawei.mycenter.common.R.string.mc_country_name_my;

        public final static int mc_country_name_mz = com.huawei.mycenter.common.R.string.mc_country_name_mz;

        public final static int mc_country_name_na = com.huawei.mycenter.common.R.string.mc_country_name_na;

        public final static int mc_country_name_nc = com.huawei.mycenter.common.R.string.mc_country_name_nc;

        public final static int mc_country_name_ne = com.huawei.mycenter.common.R.string.mc_country_name_ne;

        public final static int mc_country_name_nf = com.huawei.mycenter.common.R.string.mc_country_name_nf;

        public final static int mc_country_name_ng = com.huawei.mycenter.common.R.string.mc_country_name_ng;

        public final static int mc_country_name_ni = com.huawei.mycenter.common.R.string.mc_country_name_ni;

        public final static int mc_country_name_nl = com.huawei.mycenter.common.R.string.mc_country_name_nl;

        public final static int mc_country_name_no = com.huawei.mycenter.common.R.string.mc_country_name_no;

        public final static int mc_country_name_np = com.huawei.mycenter.common.R.string.mc_country_name_np;

        public final static int mc_country_name_nr = com.huawei.mycenter.common.R.string.mc_country_name_nr;

        public final static int mc_country_name_nu = com.huawei.mycenter.common.R.string.mc_country_name_nu;

        public final static int mc_country_name_nz = com.huawei.mycenter.common.R.string.mc_country_name_nz;

        public final static int mc_country_name_om = com.huawei.mycenter.common.R.string.mc_country_name_om;

        public final static int mc_country_name_pa = com.huawei.mycenter.common.R.string.mc_country_name_pa;

        public final static int mc_country_name_pe = com.huawei.mycenter.common.R.string.mc_country_name_pe;

        public final static int mc_country_name_pf = com.huawei.mycenter.common.R.string.mc_country_name_pf;

        public final static int mc_country_name_pg = com.huawei.mycenter.common.R.string.mc_country_name_pg;

        public final static int mc_country_name_ph = com.huawei.mycenter.common.R.string.mc_country_name_ph;

        public final static int mc_country_name_pk = com.huawei.mycenter.common.R.string.mc_country_name_pk;

        public final static int mc_country_name_pl = com.huawei.mycenter.common.R.string.mc_country_name_pl;

        public final static int mc_country_name_pm = com.huawei.mycenter.common.R.string.mc_country_name_pm;

        public final static int mc_country_name_pn = com.huawei.mycenter.common.R.string.mc_country_name_pn;

        public final static int mc_country_name_pr = com.huawei.mycenter.common.R.string.mc_country_name_pr;

        public final static int mc_country_name_ps = com.huawei.mycenter.common.R.string.mc_country_name_ps;

        public final static int mc_country_name_pt = com.huawei.mycenter.common.R.string.mc_country_name_pt;

        public final static int mc_country_name_pw = com.huawei.mycenter.common.R.string.mc_country_name_pw;

        public final static int mc_country_name_py = com.huawei.mycenter.common.R.string.mc_country_name_py;

        public final static int mc_country_name_qa = com.huawei.mycenter.common.R.string.mc_country_name_qa;

        public final static int mc_country_name_re = com.huawei.mycenter.common.R.string.mc_country_name_re;

        public final static int mc_country_name_ro = com.huawei.mycenter.common.R.string.mc_country_name_ro;

        public final static int mc_country_name_rs = com.huawei.mycenter.common.R.string.mc_country_name_rs;

        public final static int mc_country_name_ru = com.huawei.mycenter.common.R.string.mc_country_name_ru;

        public final static int mc_country_name_rw = com.huawei.mycenter.common.R.string.mc_country_name_rw;

        public final static int mc_country_name_sa = com.huawei.mycenter.common.R.string.mc_country_name_sa;

        public final static int mc_country_name_sb = com.huawei.mycenter.common.R.string.mc_country_name_sb;

        public final static int mc_country_name_sc = com.huawei.mycenter.common.R.string.mc_country_name_sc;

        public final static int mc_country_name_se = com.huawei.mycenter.common.R.string.mc_country_name_se;

        public final static int mc_country_name_service_text = com.huawei.mycenter.common.R.string.mc_country_name_service_text;

        public final static int mc_country_name_sg = com.huawei.mycenter.common.R.string.mc_country_name_sg;

        public final static int mc_country_name_sh = com.huawei.mycenter.common.R.string.mc_country_name_sh;

        public final static int mc_country_name_si = com.huawei.mycenter.common.R.string.mc_country_name_si;

        public final static int mc_country_name_sk = com.huawei.mycenter.common.R.string.mc_country_name_sk;

        public final static int mc_country_name_sl = com.huawei.mycenter.common.R.string.mc_country_name_sl;

        public final static int mc_country_name_sm = com.huawei.mycenter.common.R.string.mc_country_name_sm;

        public final static int mc_country_name_sn = com.huawei.mycenter.common.R.string.mc_country_name_sn;

        public final static int mc_country_name_so = com.huawei.mycenter.common.R.string.mc_country_name_so;

        public final static int mc_country_name_sr = com.huawei.mycenter.common.R.string.mc_country_name_sr;

        public final static int mc_country_name_ss = com.huawei.mycenter.common.R.string.mc_country_name_ss;

        public final static int mc_country_name_st = com.huawei.mycenter.common.R.string.mc_country_name_st;

        public final static int mc_country_name_sv = com.huawei.mycenter.common.R.string.mc_country_name_sv;

        public final static int mc_country_name_sx = com.huawei.mycenter.common.R.string.mc_country_name_sx;

        public final static int mc_country_name_sz = com.huawei.mycenter.common.R.string.mc_country_name_sz;

        public final static int mc_country_name_tc = com.huawei.mycenter.common.R.string.mc_country_name_tc;

        public final static int mc_country_name_td = com.huawei.mycenter.common.R.string.mc_country_name_td;

        public final static int mc_country_name_tg = com.huawei.mycenter.common.R.string.mc_country_name_tg;

        public final static int mc_country_name_th = com.huawei.mycenter.common.R.string.mc_country_name_th;

        public final static int mc_country_name_tj = com.huawei.mycenter.common.R.string.mc_country_name_tj;

        public final static int mc_country_name_tk = com.huawei.mycenter.common.R.string.mc_country_name_tk;

        public final static int mc_country_name_tl = com.huawei.mycenter.common.R.string.mc_country_name_tl;

        public final static int mc_country_name_tm = com.huawei.mycenter.common.R.string.mc_country_name_tm;

        public final static int mc_country_name_tn = com.huawei.mycenter.common.R.string.mc_country_name_tn;

        public final static int mc_country_name_to = com.huawei.mycenter.common.R.string.mc_country_name_to;

        public final static int mc_country_name_tr = com.huawei.mycenter.common.R.string.mc_country_name_tr;

        public final static int mc_country_name_tt = com.huawei.mycenter.common.R.string.mc_country_name_tt;

        public final static int mc_country_name_tv = com.huawei.mycenter.common.R.string.mc_country_name_tv;

        public final static int mc_country_name_tw = com.huawei.mycenter.common.R.string.mc_country_name_tw;

        public final static int mc_country_name_tz = com.huawei.mycenter.common.R.string.mc_country_name_tz;

        public final static int mc_country_name_ua = com.huawei.mycenter.common.R.string.mc_country_name_ua;

        public final static int mc_country_name_ug = com.huawei.mycenter.common.R.string.mc_country_name_ug;

        public final static int mc_country_name_uy = com.huawei.mycenter.common.R.string.mc_country_name_uy;

        public final static int mc_country_name_uz = com.huawei.mycenter.common.R.string.mc_country_name_uz;

        public final static int mc_country_name_va = com.huawei.mycenter.common.R.string.mc_country_name_va;

        public final static int mc_country_name_vc = com.huawei.mycenter.common.R.string.mc_country_name_vc;

        public final static int mc_country_name_ve = com.huawei.mycenter.common.R.string.mc_country_name_ve;

        public final static int mc_country_name_vg = com.huawei.mycenter.common.R.string.mc_country_name_vg;

        public final static int mc_country_name_vi = com.huawei.mycenter.common.R.string.mc_country_name_vi;

        public final static int mc_country_name_vn = com.huawei.mycenter.common.R.string.mc_country_name_vn;

        public final static int mc_country_name_vu = com.huawei.mycenter.common.R.string.mc_country_name_vu;

        public final static int mc_country_name_wf = com.huawei.mycenter.common.R.string.mc_country_name_wf;

        public final static int mc_country_name_ws = com.huawei.mycenter.common.R.string.mc_country_name_ws;

        public final static int mc_country_name_ye = com.huawei.mycenter.common.R.string.mc_country_name_ye;

        public final static int mc_country_name_yt = com.huawei.mycenter.common.R.string.mc_country_name_yt;

        public final static int mc_country_name_za = com.huawei.mycenter.common.R.string.mc_country_name_za;

        public final static int mc_country_name_zm = com.huawei.mycenter.common.R.string.mc_country_name_zm;

        public final static int mc_country_name_zw = com.huawei.mycenter.common.R.string.mc_country_name_zw;

        public final static int mc_coupon_title = com.huawei.mycenter.common.R.string.mc_coupon_title;

        public final static int mc_course_confirm_delete_content = com.huawei.mycenter.common.R.string.mc_course_confirm_delete_content;

        public final static int mc_course_confirm_delete_title = com.huawei.mycenter.common.R.string.mc_course_confirm_delete_title;

        public final static int mc_create = com.huawei.mycenter.common.R.string.mc_create;

        public final static int mc_create_shortcut = com.huawei.mycenter.common.R.string.mc_create_shortcut;

        public final static int mc_crowd_test_app_update_bar = com.huawei.mycenter.common.R.string.mc_crowd_test_app_update_bar;

        public final static int mc_crowd_test_app_update_complete = com.huawei.mycenter.common.R.string.mc_crowd_test_app_update_complete;

        public final static int mc_crowd_test_app_update_failed_tip = com.huawei.mycenter.common.R.string.mc_crowd_test_app_update_failed_tip;

        public final static int mc_crowd_test_app_update_finish = com.huawei.mycenter.common.R.string.mc_crowd_test_app_update_finish;

        public final static int mc_crowd_test_app_update_installing = com.huawei.mycenter.common.R.string.mc_crowd_test_app_update_installing;

        public final static int mc_crowd_test_app_update_name = com.huawei.mycenter.common.R.string.mc_crowd_test_app_update_name;

        public final static int mc_crowd_test_app_update_request_failed = com.huawei.mycenter.common.R.string.mc_crowd_test_app_update_request_failed;

        public final static int mc_crowd_test_app_update_retry = com.huawei.mycenter.common.R.string.mc_crowd_test_app_update_retry;

        public final static int mc_crowd_test_app_update_size = com.huawei.mycenter.common.R.string.mc_crowd_test_app_update_size;

        public final static int mc_crowd_test_app_update_start_download = com.huawei.mycenter.common.R.string.mc_crowd_test_app_update_start_download;

        public final static int mc_crowd_test_app_update_success = com.huawei.mycenter.common.R.string.mc_crowd_test_app_update_success;

        public final static int mc_crowd_test_app_update_version = com.huawei.mycenter.common.R.string.mc_crowd_test_app_update_version;

        public final static int mc_crowd_test_app_updating_tip = com.huawei.mycenter.common.R.string.mc_crowd_test_app_updating_tip;

        public final static int mc_crowd_test_reply_des_switch = com.huawei.mycenter.common.R.string.mc_crowd_test_reply_des_switch;

        public final static int mc_crowd_test_reply_des_switch_oversea = com.huawei.mycenter.common.R.string.mc_crowd_test_reply_des_switch_oversea;

        public final static int mc_crowd_test_reply_dialog_content = com.huawei.mycenter.common.R.string.mc_crowd_test_reply_dialog_content;

        public final static int mc_crowd_test_reply_dialog_content_oversea = com.huawei.mycenter.common.R.string.mc_crowd_test_reply_dialog_content_oversea;

        public final static int mc_crowd_test_reply_switch = com.huawei.mycenter.common.R.string.mc_crowd_test_reply_switch;

        public final static int mc_crowd_test_reply_switch_oversea = com.huawei.mycenter.common.R.string.mc_crowd_test_reply_switch_oversea;

        public final static int mc_crowdtest_accessibility = com.huawei.mycenter.common.R.string.mc_crowdtest_accessibility;

        public final static int mc_crowdtest_accessibility_description = com.huawei.mycenter.common.R.string.mc_crowdtest_accessibility_description;

        public final static int mc_crowdtest_accessibility_info_new = com.huawei.mycenter.common.R.string.mc_crowdtest_accessibility_info_new;

        public final static int mc_crowdtest_accessibility_service_name = com.huawei.mycenter.common.R.string.mc_crowdtest_accessibility_service_name;

        public final static int mc_crowdtest_accessibility_switch = com.huawei.mycenter.common.R.string.mc_crowdtest_accessibility_switch;

        public final static int mc_crowdtest_accessibility_switch_des = com.huawei.mycenter.common.R.string.mc_crowdtest_accessibility_switch_des;

        public final static int mc_crowdtest_achievement = com.huawei.mycenter.common.R.string.mc_crowdtest_achievement;

        public final static int mc_crowdtest_add_attachment = com.huawei.mycenter.common.R.string.mc_crowdtest_add_attachment;

        public final static int mc_crowdtest_application_log = com.huawei.mycenter.common.R.string.mc_crowdtest_application_log;

        public final static int mc_crowdtest_attachment_introduction = com.huawei.mycenter.common.R.string.mc_crowdtest_attachment_introduction;

        public final static int mc_crowdtest_attachment_introduction_new = com.huawei.mycenter.common.R.string.mc_crowdtest_attachment_introduction_new;

        public final static int mc_crowdtest_attachment_introduction_out = com.huawei.mycenter.common.R.string.mc_crowdtest_attachment_introduction_out;

        public final static int mc_crowdtest_attachment_zipping = com.huawei.mycenter.common.R.string.mc_crowdtest_attachment_zipping;

        public final static int mc_crowdtest_click_image_video_instructions = com.huawei.mycenter.common.R.string.mc_crowdtest_click_image_video_instructions;

        public final static int mc_crowdtest_color = com.huawei.mycenter.common.R.string.mc_crowdtest_color;

        public final static int mc_crowdtest_commit_pic_max_size = com.huawei.mycenter.common.R.string.mc_crowdtest_commit_pic_max_size;

        public final static int mc_crowdtest_delete_task = com.huawei.mycenter.common.R.string.mc_crowdtest_delete_task;

        public final static int mc_crowdtest_description1 = com.huawei.mycenter.common.R.string.mc_crowdtest_description1;

        public final static int mc_crowdtest_description_prompt1 = com.huawei.mycenter.common.R.string.mc_crowdtest_description_prompt1;

        public final static int mc_crowdtest_developer = com.huawei.mycenter.common.R.string.mc_crowdtest_developer;

        public final static int mc_crowdtest_discard_changes = com.huawei.mycenter.common.R.string.mc_crowdtest_discard_changes;

        public final static int mc_crowdtest_edit_text = com.huawei.mycenter.common.R.string.mc_crowdtest_edit_text;

        public final static int mc_crowdtest_ended_task = com.huawei.mycenter.common.R.string.mc_crowdtest_ended_task;

        public final static int mc_crowdtest_europe = com.huawei.mycenter.common.R.string.mc_crowdtest_europe;

        public final static int mc_crowdtest_europe_feedback_tip = com.huawei.mycenter.common.R.string.mc_crowdtest_europe_feedback_tip;

        public final static int mc_crowdtest_europe_first = com.huawei.mycenter.common.R.string.mc_crowdtest_europe_first;

        public final static int mc_crowdtest_feedback_failure = com.huawei.mycenter.common.R.string.mc_crowdtest_feedback_failure;

        public final static int mc_crowdtest_feedback_submit_err_frequent = com.huawei.mycenter.common.R.string.mc_crowdtest_feedback_submit_err_frequent;

        public final static int mc_crowdtest_feedback_submit_err_num_max = com.huawei.mycenter.common.R.string.mc_crowdtest_feedback_submit_err_num_max;

        public final static int mc_crowdtest_feedback_submit_success = com.huawei.mycenter.common.R.string.mc_crowdtest_feedback_submit_success;

        public final static int mc_crowdtest_feedback_submitting = com.huawei.mycenter.common.R.string.mc_crowdtest_feedback_submitting;

        public final static int mc_crowdtest_feedback_submitting_tips = com.huawei.mycenter.common.R.string.mc_crowdtest_feedback_submitting_tips;

        public final static int mc_crowdtest_graffiti = com.huawei.mycenter.common.R.string.mc_crowdtest_graffiti;

        public final static int mc_crowdtest_img_choose_max_size = com.huawei.mycenter.common.R.string.mc_crowdtest_img_choose_max_size;

        public final static int mc_crowdtest_img_choose_over_size = com.huawei.mycenter.common.R.string.mc_crowdtest_img_choose_over_size;

        public final static int mc_crowdtest_max_num_image_video = com.huawei.mycenter.common.R.string.mc_crowdtest_max_num_image_video;

        public final static int mc_crowdtest_me = com.huawei.mycenter.common.R.string.mc_crowdtest_me;

        public final static int mc_crowdtest_mosaic = com.huawei.mycenter.common.R.string.mc_crowdtest_mosaic;

        public final static int mc_crowdtest_my_feedback = com.huawei.mycenter.common.R.string.mc_crowdtest_my_feedback;

        public final static int mc_crowdtest_my_reward_enter = com.huawei.mycenter.common.R.string.mc_crowdtest_my_reward_enter;

        public final static int mc_crowdtest_my_reward_time = com.huawei.mycenter.common.R.string.mc_crowdtest_my_reward_time;

        public final static int mc_crowdtest_need_store_permissions = com.huawei.mycenter.common.R.string.mc_crowdtest_need_store_permissions;

        public final static int mc_crowdtest_need_store_permissions_v2 = com.huawei.mycenter.common.R.string.mc_crowdtest_need_store_permissions_v2;

        public final static int mc_crowdtest_no_feedback = com.huawei.mycenter.common.R.string.mc_crowdtest_no_feedback;

        public final static int mc_crowdtest_no_my_task = com.huawei.mycenter.common.R.string.mc_crowdtest_no_my_task;

        public final static int mc_crowdtest_no_reward = com.huawei.mycenter.common.R.string.mc_crowdtest_no_reward;

        public final static int mc_crowdtest_no_task = com.huawei.mycenter.common.R.string.mc_crowdtest_no_task;

        public final static int mc_crowdtest_not_pass = com.huawei.mycenter.common.R.string.mc_crowdtest_not_pass;

        public final static int mc_crowdtest_other_first = com.huawei.mycenter.common.R.string.mc_crowdtest_other_first;

        public final static int mc_crowdtest_overlay_quit = com.huawei.mycenter.common.R.string.mc_crowdtest_overlay_quit;

        public final static int mc_crowdtest_overlay_quit_content = com.huawei.mycenter.common.R.string.mc_crowdtest_overlay_quit_content;

        public final static int mc_crowdtest_overlay_quit_content_new = com.huawei.mycenter.common.R.string.mc_crowdtest_overlay_quit_content_new;

        public final static int mc_crowdtest_overlay_quit_title = com.huawei.mycenter.common.R.string.mc_crowdtest_overlay_quit_title;

        public final static int mc_crowdtest_overlay_quit_title_new = com.huawei.mycenter.common.R.string.mc_crowdtest_overlay_quit_title_new;

        public final static int mc_crowdtest_pic_too_large = com.huawei.mycenter.common.R.string.mc_crowdtest_pic_too_large;

        public final static int mc_crowdtest_processed = com.huawei.mycenter.common.R.string.mc_crowdtest_processed;

        public final static int mc_crowdtest_processing = com.huawei.mycenter.common.R.string.mc_crowdtest_processing;

        public final static int mc_crowdtest_question_feedback = com.huawei.mycenter.common.R.string.mc_crowdtest_question_feedback;

        public final static int mc_crowdtest_reached_limit = com.huawei.mycenter.common.R.string.mc_crowdtest_reached_limit;

        public final static int mc_crowdtest_reject = com.huawei.mycenter.common.R.string.mc_crowdtest_reject;

        public final static int mc_crowdtest_replied = com.huawei.mycenter.common.R.string.mc_crowdtest_replied;

        public final static int mc_crowdtest_reviewing = com.huawei.mycenter.common.R.string.mc_crowdtest_reviewing;

        public final static int mc_crowdtest_reward = com.huawei.mycenter.common.R.string.mc_crowdtest_reward;

        public final static int mc_crowdtest_russia_feedback_tip = com.huawei.mycenter.common.R.string.mc_crowdtest_russia_feedback_tip;

        public final static int mc_crowdtest_save_failure = com.huawei.mycenter.common.R.string.mc_crowdtest_save_failure;

        public final static int mc_crowdtest_singapore_end = com.huawei.mycenter.common.R.string.mc_crowdtest_singapore_end;

        public final static int mc_crowdtest_size = com.huawei.mycenter.common.R.string.mc_crowdtest_size;

        public final static int mc_crowdtest_square = com.huawei.mycenter.common.R.string.mc_crowdtest_square;

        public final static int mc_crowdtest_square_recommend = com.huawei.mycenter.common.R.string.mc_crowdtest_square_recommend;

        public final static int mc_crowdtest_submit_feedback = com.huawei.mycenter.common.R.string.mc_crowdtest_submit_feedback;

        public final static int mc_crowdtest_summary1 = com.huawei.mycenter.common.R.string.mc_crowdtest_summary1;

        public final static int mc_crowdtest_summary_prompt1 = com.huawei.mycenter.common.R.string.mc_crowdtest_summary_prompt1;

        public final static int mc_crowdtest_system_log = com.huawei.mycenter.common.R.string.mc_crowdtest_system_log;

        public final static int mc_crowdtest_system_log_dailog_title = com.huawei.mycenter.common.R.string.mc_crowdtest_system_log_dailog_title;

        public final static int mc_crowdtest_system_log_dailog_title_new = com.huawei.mycenter.common.R.string.mc_crowdtest_system_log_dailog_title_new;

        public final static int mc_crowdtest_task_finished = com.huawei.mycenter.common.R.string.mc_crowdtest_task_finished;

        public final static int mc_crowdtest_task_offline = com.huawei.mycenter.common.R.string.mc_crowdtest_task_offline;

        public final static int mc_crowdtest_task_ongoing = com.huawei.mycenter.common.R.string.mc_crowdtest_task_ongoing;

        public final static int mc_crowdtest_text = com.huawei.mycenter.common.R.string.mc_crowdtest_text;

        public final static int mc_crowdtest_to_be_awarded = com.huawei.mycenter.common.R.string.mc_crowdtest_to_be_awarded;

        public final static int mc_crowdtest_to_participate = com.huawei.mycenter.common.R.string.mc_crowdtest_to_participate;

        public final static int mc_crowdtest_to_reply = com.huawei.mycenter.common.R.string.mc_crowdtest_to_reply;

        public final static int mc_crowdtest_upload_image_video = com.huawei.mycenter.common.R.string.mc_crowdtest_upload_image_video;

        public final static int mc_crowdtest_zip_file = com.huawei.mycenter.common.R.string.mc_crowdtest_zip_file;

        public final static int mc_current = com.huawei.mycenter.common.R.string.mc_current;

        public final static int mc_current_location_text = com.huawei.mycenter.common.R.string.mc_current_location_text;

        public final static int mc_def_string_still = com.huawei.mycenter.common.R.string.mc_def_string_still;

        public final static int mc_delayed_reward_growth_value_text = com.huawei.mycenter.common.R.string.mc_delayed_reward_growth_value_text;

        public final static int mc_delete_fail_and_retry = com.huawei.mycenter.common.R.string.mc_delete_fail_and_retry;

        public final static int mc_delete_trends = com.huawei.mycenter.common.R.string.mc_delete_trends;

        public final static int mc_deregister_data_failed_tip = com.huawei.mycenter.common.R.string.mc_deregister_data_failed_tip;

        public final static int mc_device_bind_click_receive = com.huawei.mycenter.common.R.string.mc_device_bind_click_receive;

        public final static int mc_device_bind_gain = com.huawei.mycenter.common.R.string.mc_device_bind_gain;

        public final static int mc_device_bind_gain_grouth_value = com.huawei.mycenter.common.R.string.mc_device_bind_gain_grouth_value;

        public final static int mc_device_bind_growth = com.huawei.mycenter.common.R.string.mc_device_bind_growth;

        public final static int mc_device_bind_have_bound_device = com.huawei.mycenter.common.R.string.mc_device_bind_have_bound_device;

        public final static int mc_device_bind_model = com.huawei.mycenter.common.R.string.mc_device_bind_model;

        public final static int mc_dialog_allow_get_geolocation = com.huawei.mycenter.common.R.string.mc_dialog_allow_get_geolocation;

        public final static int mc_dialog_always_keep_choices = com.huawei.mycenter.common.R.string.mc_dialog_always_keep_choices;

        public final static int mc_dialog_clear = com.huawei.mycenter.common.R.string.mc_dialog_clear;

        public final static int mc_dialog_confirms_clear = com.huawei.mycenter.common.R.string.mc_dialog_confirms_clear;

        public final static int mc_dialog_coummity_comment = com.huawei.mycenter.common.R.string.mc_dialog_coummity_comment;

        public final static int mc_dialog_data_is_affected = com.huawei.mycenter.common.R.string.mc_dialog_data_is_affected;

        public final static int mc_dialog_exit_app = com.huawei.mycenter.common.R.string.mc_dialog_exit_app;

        public final static int mc_dialog_growth_level = com.huawei.mycenter.common.R.string.mc_dialog_growth_level;

        public final static int mc_dialog_look_out = com.huawei.mycenter.common.R.string.mc_dialog_look_out;

        public final static int mc_dialog_permanently_delete = com.huawei.mycenter.common.R.string.mc_dialog_permanently_delete;

        public final static int mc_dialog_permanently_delete2 = com.huawei.mycenter.common.R.string.mc_dialog_permanently_delete2;

        public final static int mc_dialog_reward_data = com.huawei.mycenter.common.R.string.mc_dialog_reward_data;

        public final static int mc_dialog_screen_record_tips = com.huawei.mycenter.common.R.string.mc_dialog_screen_record_tips;

        public final static int mc_dialog_title_warm_tip = com.huawei.mycenter.common.R.string.mc_dialog_title_warm_tip;

        public final static int mc_download_hms = com.huawei.mycenter.common.R.string.mc_download_hms;

        public final static int mc_download_hms_agree = com.huawei.mycenter.common.R.string.mc_download_hms_agree;

        public final static int mc_draw_immediately = com.huawei.mycenter.common.R.string.mc_draw_immediately;

        public final static int mc_edit = com.huawei.mycenter.common.R.string.mc_edit;

        public final static int mc_enable_value_added_services = com.huawei.mycenter.common.R.string.mc_enable_value_added_services;

        public final static int mc_enable_value_added_services_desc = com.huawei.mycenter.common.R.string.mc_enable_value_added_services_desc;

        public final static int mc_energy_current_value = com.huawei.mycenter.common.R.string.mc_energy_current_value;

        public final static int mc_energy_detail = com.huawei.mycenter.common.R.string.mc_energy_detail;

        public final static int mc_energy_introduction = com.huawei.mycenter.common.R.string.mc_energy_introduction;

        public final static int mc_energy_level_text_text = com.huawei.mycenter.common.R.string.mc_energy_level_text_text;

        public final static int mc_energy_living_rights = com.huawei.mycenter.common.R.string.mc_energy_living_rights;

        public final static int mc_energy_receive_time = com.huawei.mycenter.common.R.string.mc_energy_receive_time;

        public final static int mc_energy_rights_grade_not_qualify = com.huawei.mycenter.common.R.string.mc_energy_rights_grade_not_qualify;

        public final static int mc_energy_value = com.huawei.mycenter.common.R.string.mc_energy_value;

        public final static int mc_exit = com.huawei.mycenter.common.R.string.mc_exit;

        public final static int mc_exit_app = com.huawei.mycenter.common.R.string.mc_exit_app;

        public final static int mc_experience_point = com.huawei.mycenter.common.R.string.mc_experience_point;

        public final static int mc_experience_points_day_limit_tip = com.huawei.mycenter.common.R.string.mc_experience_points_day_limit_tip;

        public final static int mc_experience_points_month_limit_tip = com.huawei.mycenter.common.R.string.mc_experience_points_month_limit_tip;

        public final static int mc_experience_score = com.huawei.mycenter.common.R.string.mc_experience_score;

        public final static int mc_experience_value = com.huawei.mycenter.common.R.string.mc_experience_value;

        public final static int mc_experience_value_day_limit_tip = com.huawei.mycenter.common.R.string.mc_experience_value_day_limit_tip;

        public final static int mc_experience_value_month_limit_tip = com.huawei.mycenter.common.R.string.mc_experience_value_month_limit_tip;

        public final static int mc_featured_posts = com.huawei.mycenter.common.R.string.mc_featured_posts;

        public final static int mc_feedback = com.huawei.mycenter.common.R.string.mc_feedback;

        public final static int mc_finish = com.huawei.mycenter.common.R.string.mc_finish;

        public final static int mc_fold = com.huawei.mycenter.common.R.string.mc_fold;

        public final static int mc_forever_not_expire = com.huawei.mycenter.common.R.string.mc_forever_not_expire;

        public final static int mc_fuction_restricted_to_minors = com.huawei.mycenter.common.R.string.mc_fuction_restricted_to_minors;

        public final static int mc_get_growth_medals = com.huawei.mycenter.common.R.string.mc_get_growth_medals;

        public final static int mc_get_growth_medals_des = com.huawei.mycenter.common.R.string.mc_get_growth_medals_des;

        public final static int mc_get_medals = com.huawei.mycenter.common.R.string.mc_get_medals;

        public final static int mc_go_back = com.huawei.mycenter.common.R.string.mc_go_back;

        public final static int mc_go_install_app = com.huawei.mycenter.common.R.string.mc_go_install_app;

        public final static int mc_go_location_service_setting = com.huawei.mycenter.common.R.string.mc_go_location_service_setting;

        public final static int mc_go_setting = com.huawei.mycenter.common.R.string.mc_go_setting;

        public final static int mc_go_to_app_gallery = com.huawei.mycenter.common.R.string.mc_go_to_app_gallery;

        public final static int mc_go_update_app = com.huawei.mycenter.common.R.string.mc_go_update_app;

        public final static int mc_goto_third_app_tips = com.huawei.mycenter.common.R.string.mc_goto_third_app_tips;

        public final static int mc_grade_period_validity = com.huawei.mycenter.common.R.string.mc_grade_period_validity;

        public final static int mc_grade_period_validity_unlimited = com.huawei.mycenter.common.R.string.mc_grade_period_validity_unlimited;

        public final static int mc_grouth_value = com.huawei.mycenter.common.R.string.mc_grouth_value;

        public final static int mc_growth_detail = com.huawei.mycenter.common.R.string.mc_growth_detail;

        public final static int mc_growth_record_tip = com.huawei.mycenter.common.R.string.mc_growth_record_tip;

        public final static int mc_guest_child_mode_notice = com.huawei.mycenter.common.R.string.mc_guest_child_mode_notice;

        public final static int mc_guest_china_notice_desc2 = com.huawei.mycenter.common.R.string.mc_guest_china_notice_desc2;

        public final static int mc_guest_to_user_dialog_body_10_3_6 = com.huawei.mycenter.common.R.string.mc_guest_to_user_dialog_body_10_3_6;

        public final static int mc_guide_accessibility_description = com.huawei.mycenter.common.R.string.mc_guide_accessibility_description;

        public final static int mc_guide_back = com.huawei.mycenter.common.R.string.mc_guide_back;

        public final static int mc_guide_current_step = com.huawei.mycenter.common.R.string.mc_guide_current_step;

        public final static int mc_guide_description = com.huawei.mycenter.common.R.string.mc_guide_description;

        public final static int mc_guide_function = com.huawei.mycenter.common.R.string.mc_guide_function;

        public final static int mc_guide_function_not_enabled = com.huawei.mycenter.common.R.string.mc_guide_function_not_enabled;

        public final static int mc_guide_msg_over_permission = com.huawei.mycenter.common.R.string.mc_guide_msg_over_permission;

        public final static int mc_guide_permission_dialog_check_msg = com.huawei.mycenter.common.R.string.mc_guide_permission_dialog_check_msg;

        public final static int mc_guide_permission_dialog_content = com.huawei.mycenter.common.R.string.mc_guide_permission_dialog_content;

        public final static int mc_guide_permission_dialog_title = com.huawei.mycenter.common.R.string.mc_guide_permission_dialog_title;

        public final static int mc_guide_settings_permission_dialog_msg = com.huawei.mycenter.common.R.string.mc_guide_settings_permission_dialog_msg;

        public final static int mc_guide_settings_permission_dialog_title = com.huawei.mycenter.common.R.string.mc_guide_settings_permission_dialog_title;

        public final static int mc_guide_settings_voice = com.huawei.mycenter.common.R.string.mc_guide_settings_voice;

        public final static int mc_guide_settings_voice_instructions = com.huawei.mycenter.common.R.string.mc_guide_settings_voice_instructions;

        public final static int mc_guset_model_choice = com.huawei.mycenter.common.R.string.mc_guset_model_choice;

        public final static int mc_harmony_congratulation_get_medal = com.huawei.mycenter.common.R.string.mc_harmony_congratulation_get_medal;

        public final static int mc_harmony_congratulation_no_order = com.huawei.mycenter.common.R.string.mc_harmony_congratulation_no_order;

        public final static int mc_harmony_congratulation_no_order_v2 = com.huawei.mycenter.common.R.string.mc_harmony_congratulation_no_order_v2;

        public final static int mc_harmony_congratulation_num = com.huawei.mycenter.common.R.string.mc_harmony_congratulation_num;

        public final static int mc_harmony_medal_name = com.huawei.mycenter.common.R.string.mc_harmony_medal_name;

        public final static int mc_harmony_medal_name_v2 = com.huawei.mycenter.common.R.string.mc_harmony_medal_name_v2;

        public final static int mc_harmony_os_version_name = com.huawei.mycenter.common.R.string.mc_harmony_os_version_name;

        public final static int mc_harmony_to_see_more_new = com.huawei.mycenter.common.R.string.mc_harmony_to_see_more_new;

        public final static int mc_harmony_update = com.huawei.mycenter.common.R.string.mc_harmony_update;

        public final static int mc_harmony_update_v2 = com.huawei.mycenter.common.R.string.mc_harmony_update_v2;

        public final static int mc_harmony_version_congratulation_get_medal = com.huawei.mycenter.common.R.string.mc_harmony_version_congratulation_get_medal;

        public final static int mc_harmony_version_to_see_more_new = com.huawei.mycenter.common.R.string.mc_harmony_version_to_see_more_new;

        public final static int mc_harmony_view_medal_order = com.huawei.mycenter.common.R.string.mc_harmony_view_medal_order;

        public final static int mc_harmonyos_feedback_entry_title = com.huawei.mycenter.common.R.string.mc_harmonyos_feedback_entry_title;

        public final static int mc_have_earn = com.huawei.mycenter.common.R.string.mc_have_earn;

        public final static int mc_hcoin_exchange_tip = com.huawei.mycenter.common.R.string.mc_hcoin_exchange_tip;

        public final static int mc_help_service = com.huawei.mycenter.common.R.string.mc_help_service;

        public final static int mc_here = com.huawei.mycenter.common.R.string.mc_here;

        public final static int mc_his_medals_title = com.huawei.mycenter.common.R.string.mc_his_medals_title;

        public final static int mc_hms_version_upgrade = com.huawei.mycenter.common.R.string.mc_hms_version_upgrade;

        public final static int mc_home_card_grade_level_lable = com.huawei.mycenter.common.R.string.mc_home_card_grade_level_lable;

        public final static int mc_home_experience_and_taste_fresh = com.huawei.mycenter.common.R.string.mc_home_experience_and_taste_fresh;

        public final static int mc_home_experience_new_features = com.huawei.mycenter.common.R.string.mc_home_experience_new_features;

        public final static int mc_home_get_your_privilege = com.huawei.mycenter.common.R.string.mc_home_get_your_privilege;

        public final static int mc_home_privilege_benefits = com.huawei.mycenter.common.R.string.mc_home_privilege_benefits;

        public final static int mc_homepage_permission_explain = com.huawei.mycenter.common.R.string.mc_homepage_permission_explain;

        public final static int mc_hometab_hot = com.huawei.mycenter.common.R.string.mc_hometab_hot;

        public final static int mc_hot_discuss = com.huawei.mycenter.common.R.string.mc_hot_discuss;

        public final static int mc_hot_news = com.huawei.mycenter.common.R.string.mc_hot_news;

        public final static int mc_huawei_crowdtest_accessibility_service_name = com.huawei.mycenter.common.R.string.mc_huawei_crowdtest_accessibility_service_name;

        public final static int mc_huawei_level_1_ani_folder = com.huawei.mycenter.common.R.string.mc_huawei_level_1_ani_folder;

        public final static int mc_huawei_level_2_ani_folder = com.huawei.mycenter.common.R.string.mc_huawei_level_2_ani_folder;

        public final static int mc_huawei_points = com.huawei.mycenter.common.R.string.mc_huawei_points;

        public final static int mc_huawei_task_accessibility_service_name = com.huawei.mycenter.common.R.string.mc_huawei_task_accessibility_service_name;

        public final static int mc_hw_points = com.huawei.mycenter.common.R.string.mc_hw_points;

        public final static int mc_i_get_it = com.huawei.mycenter.common.R.string.mc_i_get_it;

        public final static int mc_icp_filing = com.huawei.mycenter.common.R.string.mc_icp_filing;

        public final static int mc_icp_filing_num = com.huawei.mycenter.common.R.string.mc_icp_filing_num;

        public final static int mc_if_create_shortcut = com.huawei.mycenter.common.R.string.mc_if_create_shortcut;

        public final static int mc_im_no_messages = com.huawei.mycenter.common.R.string.mc_im_no_messages;

        public final static int mc_image_and_video = com.huawei.mycenter.common.R.string.mc_image_and_video;

        public final static int mc_img_delete_comfirm = com.huawei.mycenter.common.R.string.mc_img_delete_comfirm;

        public final static int mc_img_max_size_comfirm = com.huawei.mycenter.common.R.string.mc_img_max_size_comfirm;

        public final static int mc_increase_grouth_title = com.huawei.mycenter.common.R.string.mc_increase_grouth_title;

        public final static int mc_info_news_title = com.huawei.mycenter.common.R.string.mc_info_news_title;

        public final static int mc_jump_third_app_tip = com.huawei.mycenter.common.R.string.mc_jump_third_app_tip;

        public final static int mc_jump_third_app_tip2 = com.huawei.mycenter.common.R.string.mc_jump_third_app_tip2;

        public final static int mc_just_a_moment_ago = com.huawei.mycenter.common.R.string.mc_just_a_moment_ago;

        public final static int mc_keep_draft_negativity = com.huawei.mycenter.common.R.string.mc_keep_draft_negativity;

        public final static int mc_keep_draft_posttive = com.huawei.mycenter.common.R.string.mc_keep_draft_posttive;

        public final static int mc_keep_draft_tips = com.huawei.mycenter.common.R.string.mc_keep_draft_tips;

        public final static int mc_later = com.huawei.mycenter.common.R.string.mc_later;

        public final static int mc_latest_posts = com.huawei.mycenter.common.R.string.mc_latest_posts;

        public final static int mc_level_detail_index = com.huawei.mycenter.common.R.string.mc_level_detail_index;

        public final static int mc_level_period_validity = com.huawei.mycenter.common.R.string.mc_level_period_validity;

        public final static int mc_level_period_validity_unsigned = com.huawei.mycenter.common.R.string.mc_level_period_validity_unsigned;

        public final static int mc_license_center_note = com.huawei.mycenter.common.R.string.mc_license_center_note;

        public final static int mc_license_center_note_hw = com.huawei.mycenter.common.R.string.mc_license_center_note_hw;

        public final static int mc_light_medals = com.huawei.mycenter.common.R.string.mc_light_medals;

        public final static int mc_light_new_medal = com.huawei.mycenter.common.R.string.mc_light_new_medal;

        public final static int mc_load_more = com.huawei.mycenter.common.R.string.mc_load_more;

        public final static int mc_loading = com.huawei.mycenter.common.R.string.mc_loading;

        public final static int mc_loading_data = com.huawei.mycenter.common.R.string.mc_loading_data;

        public final static int mc_loading_failed = com.huawei.mycenter.common.R.string.mc_loading_failed;

        public final static int mc_loading_finish = com.huawei.mycenter.common.R.string.mc_loading_finish;

        public final static int mc_local_not_support_business = com.huawei.mycenter.common.R.string.mc_local_not_support_business;

        public final static int mc_local_not_support_member_business = com.huawei.mycenter.common.R.string.mc_local_not_support_member_business;

        public final static int mc_location_allow = com.huawei.mycenter.common.R.string.mc_location_allow;

        public final static int mc_location_authorized = com.huawei.mycenter.common.R.string.mc_location_authorized;

        public final static int mc_location_authorized_des = com.huawei.mycenter.common.R.string.mc_location_authorized_des;

        public final static int mc_location_click_refresh = com.huawei.mycenter.common.R.string.mc_location_click_refresh;

        public final static int mc_location_failed = com.huawei.mycenter.common.R.string.mc_location_failed;

        public final static int mc_location_first_hints = com.huawei.mycenter.common.R.string.mc_location_first_hints;

        public final static int mc_location_guestmode = com.huawei.mycenter.common.R.string.mc_location_guestmode;

        public final static int mc_location_service_unauthorized = com.huawei.mycenter.common.R.string.mc_location_service_unauthorized;

        public final static int mc_location_service_unauthorized2 = com.huawei.mycenter.common.R.string.mc_location_service_unauthorized2;

        public final static int mc_log_report = com.huawei.mycenter.common.R.string.mc_log_report;

        public final static int mc_log_report_Subtitle = com.huawei.mycenter.common.R.string.mc_log_report_Subtitle;

        public final static int mc_login_flow_country_changed_tip = com.huawei.mycenter.common.R.string.mc_login_flow_country_changed_tip;

        public final static int mc_login_flow_failed_tip = com.huawei.mycenter.common.R.string.mc_login_flow_failed_tip;

        public final static int mc_login_hwid = com.huawei.mycenter.common.R.string.mc_login_hwid;

        public final static int mc_login_more = com.huawei.mycenter.common.R.string.mc_login_more;

        public final static int mc_lv_lable = com.huawei.mycenter.common.R.string.mc_lv_lable;

        public final static int mc_main_grouth_value = com.huawei.mycenter.common.R.string.mc_main_grouth_value;

        public final static int mc_marketing_dialog_description = com.huawei.mycenter.common.R.string.mc_marketing_dialog_description;

        public final static int mc_marketing_dialog_no = com.huawei.mycenter.common.R.string.mc_marketing_dialog_no;

        public final static int mc_marketing_dialog_title = com.huawei.mycenter.common.R.string.mc_marketing_dialog_title;

        public final static int mc_marketing_dialog_yes = com.huawei.mycenter.common.R.string.mc_marketing_dialog_yes;

        public final static int mc_marketing_email_switch_title = com.huawei.mycenter.common.R.string.mc_marketing_email_switch_title;

        public final static int mc_marketing_im_switch_description = com.huawei.mycenter.common.R.string.mc_marketing_im_switch_description;

        public final static int mc_marketing_im_switch_title = com.huawei.mycenter.common.R.string.mc_marketing_im_switch_title;

        public final static int mc_marketing_notice = com.huawei.mycenter.common.R.string.mc_marketing_notice;

        public final static int mc_marketing_push_switch_title = com.huawei.mycenter.common.R.string.mc_marketing_push_switch_title;

        public final static int mc_marketing_save_failed = com.huawei.mycenter.common.R.string.mc_marketing_save_failed;

        public final static int mc_marketing_sms_switch_description = com.huawei.mycenter.common.R.string.mc_marketing_sms_switch_description;

        public final static int mc_marketing_sms_switch_title = com.huawei.mycenter.common.R.string.mc_marketing_sms_switch_title;

        public final static int mc_max_num_picture = com.huawei.mycenter.common.R.string.mc_max_num_picture;

        public final static int mc_max_num_video = com.huawei.mycenter.common.R.string.mc_max_num_video;

        public final static int mc_medal_check_new_right = com.huawei.mycenter.common.R.string.mc_medal_check_new_right;

        public final static int mc_medal_got_congratulation = com.huawei.mycenter.common.R.string.mc_medal_got_congratulation;

        public final static int mc_medal_in_doing = com.huawei.mycenter.common.R.string.mc_medal_in_doing;

        public final static int mc_medal_light = com.huawei.mycenter.common.R.string.mc_medal_light;

        public final static int mc_medal_light_share = com.huawei.mycenter.common.R.string.mc_medal_light_share;

        public final static int mc_medal_sharing_tips = com.huawei.mycenter.common.R.string.mc_medal_sharing_tips;

        public final static int mc_medal_tip = com.huawei.mycenter.common.R.string.mc_medal_tip;

        public final static int mc_medals_bar = com.huawei.mycenter.common.R.string.mc_medals_bar;

        public final static int mc_medals_ranking_beyond = com.huawei.mycenter.common.R.string.mc_medals_ranking_beyond;

        public final static int mc_medals_ranking_rank = com.huawei.mycenter.common.R.string.mc_medals_ranking_rank;

        public final static int mc_meetime_is_not_installed_download_it = com.huawei.mycenter.common.R.string.mc_meetime_is_not_installed_download_it;

        public final static int mc_member_code_i_got_it = com.huawei.mycenter.common.R.string.mc_member_code_i_got_it;

        public final static int mc_member_code_refresh = com.huawei.mycenter.common.R.string.mc_member_code_refresh;

        public final static int mc_member_code_refresh_fail = com.huawei.mycenter.common.R.string.mc_member_code_refresh_fail;

        public final static int mc_member_level_introduction = com.huawei.mycenter.common.R.string.mc_member_level_introduction;

        public final static int mc_member_level_title = com.huawei.mycenter.common.R.string.mc_member_level_title;

        public final static int mc_member_privilege_detail_title = com.huawei.mycenter.common.R.string.mc_member_privilege_detail_title;

        public final static int mc_membership_level = com.huawei.mycenter.common.R.string.mc_membership_level;

        public final static int mc_membership_point_mp = com.huawei.mycenter.common.R.string.mc_membership_point_mp;

        public final static int mc_menu_home = com.huawei.mycenter.common.R.string.mc_menu_home;

        public final static int mc_menu_member = com.huawei.mycenter.common.R.string.mc_menu_member;

        public final static int mc_menu_privilege = com.huawei.mycenter.common.R.string.mc_menu_privilege;

        public final static int mc_menu_profile = com.huawei.mycenter.common.R.string.mc_menu_profile;

        public final static int mc_menu_task = com.huawei.mycenter.common.R.string.mc_menu_task;

        public final static int mc_message_des_switch = com.huawei.mycenter.common.R.string.mc_message_des_switch;

        public final static int mc_message_focus_content_center_dialog = com.huawei.mycenter.common.R.string.mc_message_focus_content_center_dialog;

        public final static int mc_message_nity_nine_plus = com.huawei.mycenter.common.R.string.mc_message_nity_nine_plus;

        public final static int mc_message_switch = com.huawei.mycenter.common.R.string.mc_message_switch;

        public final static int mc_more_item = com.huawei.mycenter.common.R.string.mc_more_item;

        public final static int mc_msg_benefit_deleted_expired = com.huawei.mycenter.common.R.string.mc_msg_benefit_deleted_expired;

        public final static int mc_msg_comment_your_post = com.huawei.mycenter.common.R.string.mc_msg_comment_your_post;

        public final static int mc_msg_content_deleted = com.huawei.mycenter.common.R.string.mc_msg_content_deleted;

        public final static int mc_msg_delete_confirm = com.huawei.mycenter.common.R.string.mc_msg_delete_confirm;

        public final static int mc_msg_delete_failed = com.huawei.mycenter.common.R.string.mc_msg_delete_failed;

        public final static int mc_msg_delete_msg = com.huawei.mycenter.common.R.string.mc_msg_delete_msg;

        public final static int mc_msg_delete_successful = com.huawei.mycenter.common.R.string.mc_msg_delete_successful;

        public final static int mc_msg_empty = com.huawei.mycenter.common.R.string.mc_msg_empty;

        public final static int mc_msg_liked_your_comment = com.huawei.mycenter.common.R.string.mc_msg_liked_your_comment;

        public final static int mc_msg_liked_your_post = com.huawei.mycenter.common.R.string.mc_msg_liked_your_post;

        public final static int mc_msg_reply_your_comment = com.huawei.mycenter.common.R.string.mc_msg_reply_your_comment;

        public final static int mc_msg_tab_comment = com.huawei.mycenter.common.R.string.mc_msg_tab_comment;

        public final static int mc_msg_tab_like = com.huawei.mycenter.common.R.string.mc_msg_tab_like;

        public final static int mc_msg_tab_sys = com.huawei.mycenter.common.R.string.mc_msg_tab_sys;

        public final static int mc_multi_cn_notice_desc_10_3_3 = com.huawei.mycenter.common.R.string.mc_multi_cn_notice_desc_10_3_3;

        public final static int mc_my_achievements = com.huawei.mycenter.common.R.string.mc_my_achievements;

        public final static int mc_my_campaign_add = com.huawei.mycenter.common.R.string.mc_my_campaign_add;

        public final static int mc_my_campaign_add_calendar = com.huawei.mycenter.common.R.string.mc_my_campaign_add_calendar;

        public final static int mc_my_campaign_add_calendar_default = com.huawei.mycenter.common.R.string.mc_my_campaign_add_calendar_default;

        public final static int mc_my_campaign_add_calendar_fail = com.huawei.mycenter.common.R.string.mc_my_campaign_add_calendar_fail;

        public final static int mc_my_campaign_add_calendar_success = com.huawei.mycenter.common.R.string.mc_my_campaign_add_calendar_success;

        public final static int mc_my_campaign_add_wallet = com.huawei.mycenter.common.R.string.mc_my_campaign_add_wallet;

        public final static int mc_my_campaign_cancel_calendar = com.huawei.mycenter.common.R.string.mc_my_campaign_cancel_calendar;

        public final static int mc_my_campaign_cancel_calendar_fail = com.huawei.mycenter.common.R.string.mc_my_campaign_cancel_calendar_fail;

        public final static int mc_my_campaign_cancel_calendar_success = com.huawei.mycenter.common.R.string.mc_my_campaign_cancel_calendar_success;

        public final static int mc_my_campaign_cancel_signup = com.huawei.mycenter.common.R.string.mc_my_campaign_cancel_signup;

        public final static int mc_my_campaign_check_success = com.huawei.mycenter.common.R.string.mc_my_campaign_check_success;

        public final static int mc_my_campaign_check_tickets = com.huawei.mycenter.common.R.string.mc_my_campaign_check_tickets;

        public final static int mc_my_campaign_checked = com.huawei.mycenter.common.R.string.mc_my_campaign_checked;

        public final static int mc_my_campaign_delete = com.huawei.mycenter.common.R.string.mc_my_campaign_delete;

        public final static int mc_my_campaign_delete_no_reminder = com.huawei.mycenter.common.R.string.mc_my_campaign_delete_no_reminder;

        public final static int mc_my_campaign_delete_records = com.huawei.mycenter.common.R.string.mc_my_campaign_delete_records;

        public final static int mc_my_campaign_goto_wallet = com.huawei.mycenter.common.R.string.mc_my_campaign_goto_wallet;

        public final static int mc_my_campaign_my_comments = com.huawei.mycenter.common.R.string.mc_my_campaign_my_comments;

        public final static int mc_my_campaign_scene_time = com.huawei.mycenter.common.R.string.mc_my_campaign_scene_time;

        public final static int mc_my_campaign_signup = com.huawei.mycenter.common.R.string.mc_my_campaign_signup;

        public final static int mc_my_campaign_start_time = com.huawei.mycenter.common.R.string.mc_my_campaign_start_time;

        public final static int mc_my_campaign_ticket_detail = com.huawei.mycenter.common.R.string.mc_my_campaign_ticket_detail;

        public final static int mc_my_campaign_unchecked = com.huawei.mycenter.common.R.string.mc_my_campaign_unchecked;

        public final static int mc_my_campaign_welcome = com.huawei.mycenter.common.R.string.mc_my_campaign_welcome;

        public final static int mc_my_campaign_whether_delete_records = com.huawei.mycenter.common.R.string.mc_my_campaign_whether_delete_records;

        public final static int mc_my_comments = com.huawei.mycenter.common.R.string.mc_my_comments;

        public final static int mc_my_community_colon = com.huawei.mycenter.common.R.string.mc_my_community_colon;

        public final static int mc_my_community_comment = com.huawei.mycenter.common.R.string.mc_my_community_comment;

        public final static int mc_my_community_common_see_more = com.huawei.mycenter.common.R.string.mc_my_community_common_see_more;

        public final static int mc_my_community_like = com.huawei.mycenter.common.R.string.mc_my_community_like;

        public final static int mc_my_community_please_enter = com.huawei.mycenter.common.R.string.mc_my_community_please_enter;

        public final static int mc_my_community_published_fail = com.huawei.mycenter.common.R.string.mc_my_community_published_fail;

        public final static int mc_my_community_published_not_pass = com.huawei.mycenter.common.R.string.mc_my_community_published_not_pass;

        public final static int mc_my_community_published_success = com.huawei.mycenter.common.R.string.mc_my_community_published_success;

        public final static int mc_my_compaign_more = com.huawei.mycenter.common.R.string.mc_my_compaign_more;

        public final static int mc_my_compaign_more_hot = com.huawei.mycenter.common.R.string.mc_my_compaign_more_hot;

        public final static int mc_my_compaign_no_signup = com.huawei.mycenter.common.R.string.mc_my_compaign_no_signup;

        public final static int mc_my_course = com.huawei.mycenter.common.R.string.mc_my_course;

        public final static int mc_my_course_empty = com.huawei.mycenter.common.R.string.mc_my_course_empty;

        public final static int mc_my_course_keep_tip_val = com.huawei.mycenter.common.R.string.mc_my_course_keep_tip_val;

        public final static int mc_my_information = com.huawei.mycenter.common.R.string.mc_my_information;

        public final static int mc_my_lighted_medals = com.huawei.mycenter.common.R.string.mc_my_lighted_medals;

        public final static int mc_my_medals_title = com.huawei.mycenter.common.R.string.mc_my_medals_title;

        public final static int mc_my_message = com.huawei.mycenter.common.R.string.mc_my_message;

        public final static int mc_my_myposts = com.huawei.mycenter.common.R.string.mc_my_myposts;

        public final static int mc_my_pane = com.huawei.mycenter.common.R.string.mc_my_pane;

        public final static int mc_my_payment_bill = com.huawei.mycenter.common.R.string.mc_my_payment_bill;

        public final static int mc_my_privileges = com.huawei.mycenter.common.R.string.mc_my_privileges;

        public final static int mc_my_real_name = com.huawei.mycenter.common.R.string.mc_my_real_name;

        public final static int mc_my_register = com.huawei.mycenter.common.R.string.mc_my_register;

        public final static int mc_my_reward = com.huawei.mycenter.common.R.string.mc_my_reward;

        public final static int mc_my_security = com.huawei.mycenter.common.R.string.mc_my_security;

        public final static int mc_my_subscription = com.huawei.mycenter.common.R.string.mc_my_subscription;

        public final static int mc_my_task = com.huawei.mycenter.common.R.string.mc_my_task;

        public final static int mc_my_wallet = com.huawei.mycenter.common.R.string.mc_my_wallet;

        public final static int mc_my_wallet_hide_amount = com.huawei.mycenter.common.R.string.mc_my_wallet_hide_amount;

        public final static int mc_my_wallet_show_amount = com.huawei.mycenter.common.R.string.mc_my_wallet_show_amount;

        public final static int mc_my_workspace = com.huawei.mycenter.common.R.string.mc_my_workspace;

        public final static int mc_network_check_retry = com.huawei.mycenter.common.R.string.mc_network_check_retry;

        public final static int mc_network_connect_error = com.huawei.mycenter.common.R.string.mc_network_connect_error;

        public final static int mc_network_not_connected = com.huawei.mycenter.common.R.string.mc_network_not_connected;

        public final static int mc_network_setting = com.huawei.mycenter.common.R.string.mc_network_setting;

        public final static int mc_never_ask_again = com.huawei.mycenter.common.R.string.mc_never_ask_again;

        public final static int mc_new_message_nity_nine_plus = com.huawei.mycenter.common.R.string.mc_new_message_nity_nine_plus;

        public final static int mc_no_ask_prohibited = com.huawei.mycenter.common.R.string.mc_no_ask_prohibited;

        public final static int mc_no_completed_task = com.huawei.mycenter.common.R.string.mc_no_completed_task;

        public final static int mc_no_content = com.huawei.mycenter.common.R.string.mc_no_content;

        public final static int mc_no_empty = com.huawei.mycenter.common.R.string.mc_no_empty;

        public final static int mc_no_network_error = com.huawei.mycenter.common.R.string.mc_no_network_error;

        public final static int mc_no_permission = com.huawei.mycenter.common.R.string.mc_no_permission;

        public final static int mc_no_service_remind = com.huawei.mycenter.common.R.string.mc_no_service_remind;

        public final static int mc_no_wifi_tips = com.huawei.mycenter.common.R.string.mc_no_wifi_tips;

        public final static int mc_non_text_nickname = com.huawei.mycenter.common.R.string.mc_non_text_nickname;

        public final static int mc_non_wifi = com.huawei.mycenter.common.R.string.mc_non_wifi;

        public final static int mc_none_mymedals = com.huawei.mycenter.common.R.string.mc_none_mymedals;

        public final static int mc_not_allow = com.huawei.mycenter.common.R.string.mc_not_allow;

        public final static int mc_not_selected = com.huawei.mycenter.common.R.string.mc_not_selected;

        public final static int mc_notice_agree = com.huawei.mycenter.common.R.string.mc_notice_agree;

        public final static int mc_notice_click_here = com.huawei.mycenter.common.R.string.mc_notice_click_here;

        public final static int mc_notice_collect_use = com.huawei.mycenter.common.R.string.mc_notice_collect_use;

        public final static int mc_notice_data_improve = com.huawei.mycenter.common.R.string.mc_notice_data_improve;

        public final static int mc_notice_device_info_flag_sys = com.huawei.mycenter.common.R.string.mc_notice_device_info_flag_sys;

        public final static int mc_notice_device_info_flag_sys_multi = com.huawei.mycenter.common.R.string.mc_notice_device_info_flag_sys_multi;

        public final static int mc_notice_er_device_flag1 = com.huawei.mycenter.common.R.string.mc_notice_er_device_flag1;

        public final static int mc_notice_er_hwid_flag1 = com.huawei.mycenter.common.R.string.mc_notice_er_hwid_flag1;

        public final static int mc_notice_er_location_network = com.huawei.mycenter.common.R.string.mc_notice_er_location_network;

        public final static int mc_notice_er_location_network_multi = com.huawei.mycenter.common.R.string.mc_notice_er_location_network_multi;

        public final static int mc_notice_er_net = com.huawei.mycenter.common.R.string.mc_notice_er_net;

        public final static int mc_notice_er_phone = com.huawei.mycenter.common.R.string.mc_notice_er_phone;

        public final static int mc_notice_er_service_info1 = com.huawei.mycenter.common.R.string.mc_notice_er_service_info1;

        public final static int mc_notice_er_storage = com.huawei.mycenter.common.R.string.mc_notice_er_storage;

        public final static int mc_notice_get_online_service = com.huawei.mycenter.common.R.string.mc_notice_get_online_service;

        public final static int mc_notice_get_your_device = com.huawei.mycenter.common.R.string.mc_notice_get_your_device;

        public final static int mc_notice_hwid_info_flag = com.huawei.mycenter.common.R.string.mc_notice_hwid_info_flag;

        public final static int mc_notice_hwid_info_flag_multi = com.huawei.mycenter.common.R.string.mc_notice_hwid_info_flag_multi;

        public final static int mc_notice_location_network_flag_multi = com.huawei.mycenter.common.R.string.mc_notice_location_network_flag_multi;

        public final static int mc_notice_service_info_flag = com.huawei.mycenter.common.R.string.mc_notice_service_info_flag;

        public final static int mc_notice_store_file = com.huawei.mycenter.common.R.string.mc_notice_store_file;

        public final static int mc_notification_screen_capture_tip = com.huawei.mycenter.common.R.string.mc_notification_screen_capture_tip;

        public final static int mc_notify_agree = com.huawei.mycenter.common.R.string.mc_notify_agree;

        public final static int mc_notify_agree_guest = com.huawei.mycenter.common.R.string.mc_notify_agree_guest;

        public final static int mc_notify_install_feedback_operation_new = com.huawei.mycenter.common.R.string.mc_notify_install_feedback_operation_new;

        public final static int mc_notify_install_market_before_operation = com.huawei.mycenter.common.R.string.mc_notify_install_market_before_operation;

        public final static int mc_official_certification = com.huawei.mycenter.common.R.string.mc_official_certification;

        public final static int mc_one_key_receive = com.huawei.mycenter.common.R.string.mc_one_key_receive;

        public final static int mc_oobe_networking = com.huawei.mycenter.common.R.string.mc_oobe_networking;

        public final static int mc_open = com.huawei.mycenter.common.R.string.mc_open;

        public final static int mc_open_cache_permission_contents = com.huawei.mycenter.common.R.string.mc_open_cache_permission_contents;

        public final static int mc_open_cache_permission_contents_v2 = com.huawei.mycenter.common.R.string.mc_open_cache_permission_contents_v2;

        public final static int mc_open_cache_permission_title = com.huawei.mycenter.common.R.string.mc_open_cache_permission_title;

        public final static int mc_open_cache_permission_title_v2 = com.huawei.mycenter.common.R.string.mc_open_cache_permission_title_v2;

        public final static int mc_open_calendar_permission = com.huawei.mycenter.common.R.string.mc_open_calendar_permission;

        public final static int mc_open_calendar_permission_content = com.huawei.mycenter.common.R.string.mc_open_calendar_permission_content;

        public final static int mc_open_calendar_permission_content_hos = com.huawei.mycenter.common.R.string.mc_open_calendar_permission_content_hos;

        public final static int mc_open_permission = com.huawei.mycenter.common.R.string.mc_open_permission;

        public final static int mc_open_permission_content = com.huawei.mycenter.common.R.string.mc_open_permission_content;

        public final static int mc_open_permission_content_hos = com.huawei.mycenter.common.R.string.mc_open_permission_content_hos;

        public final static int mc_open_up = com.huawei.mycenter.common.R.string.mc_open_up;

        public final static int mc_open_x_app = com.huawei.mycenter.common.R.string.mc_open_x_app;

        public final static int mc_order_manage = com.huawei.mycenter.common.R.string.mc_order_manage;

        public final static int mc_over_show_title = com.huawei.mycenter.common.R.string.mc_over_show_title;

        public final static int mc_overseas_about_notice = com.huawei.mycenter.common.R.string.mc_overseas_about_notice;

        public final static int mc_overshow_content = com.huawei.mycenter.common.R.string.mc_overshow_content;

        public final static int mc_overshow_content_new = com.huawei.mycenter.common.R.string.mc_overshow_content_new;

        public final static int mc_permission_reason_calendar_new = com.huawei.mycenter.common.R.string.mc_permission_reason_calendar_new;

        public final static int mc_permission_reason_location_v100201 = com.huawei.mycenter.common.R.string.mc_permission_reason_location_v100201;

        public final static int mc_permission_reason_read_phone_state_10_2_1 = com.huawei.mycenter.common.R.string.mc_permission_reason_read_phone_state_10_2_1;

        public final static int mc_permission_reason_storage_common_100206 = com.huawei.mycenter.common.R.string.mc_permission_reason_storage_common_100206;

        public final static int mc_personal_center = com.huawei.mycenter.common.R.string.mc_personal_center;

        public final static int mc_personal_growth_upgrade_text = com.huawei.mycenter.common.R.string.mc_personal_growth_upgrade_text;

        public final static int mc_personal_info_explicit = com.huawei.mycenter.common.R.string.mc_personal_info_explicit;

        public final static int mc_personal_my_lucky_draw = com.huawei.mycenter.common.R.string.mc_personal_my_lucky_draw;

        public final static int mc_petal_speed = com.huawei.mycenter.common.R.string.mc_petal_speed;

        public final static int mc_phone_number = com.huawei.mycenter.common.R.string.mc_phone_number;

        public final static int mc_picture_video_tips = com.huawei.mycenter.common.R.string.mc_picture_video_tips;

        public final static int mc_pm_campaign_msg = com.huawei.mycenter.common.R.string.mc_pm_campaign_msg;

        public final static int mc_pm_campaign_msg_des = com.huawei.mycenter.common.R.string.mc_pm_campaign_msg_des;

        public final static int mc_pm_interact_msg = com.huawei.mycenter.common.R.string.mc_pm_interact_msg;

        public final static int mc_pm_interact_msg_des = com.huawei.mycenter.common.R.string.mc_pm_interact_msg_des;

        public final static int mc_pm_msg_des = com.huawei.mycenter.common.R.string.mc_pm_msg_des;

        public final static int mc_pm_service_msg = com.huawei.mycenter.common.R.string.mc_pm_service_msg;

        public final static int mc_pm_service_msg_des = com.huawei.mycenter.common.R.string.mc_pm_service_msg_des;

        public final static int mc_pm_setting_title = com.huawei.mycenter.common.R.string.mc_pm_setting_title;

        public final static int mc_pm_subscription_msg = com.huawei.mycenter.common.R.string.mc_pm_subscription_msg;

        public final static int mc_pm_subscription_msg_des = com.huawei.mycenter.common.R.string.mc_pm_subscription_msg_des;

        public final static int mc_pm_system_setting_closed = com.huawei.mycenter.common.R.string.mc_pm_system_setting_closed;

        public final static int mc_pm_system_setting_des = com.huawei.mycenter.common.R.string.mc_pm_system_setting_des;

        public final static int mc_pm_transaction_msg = com.huawei.mycenter.common.R.string.mc_pm_transaction_msg;

        public final static int mc_pm_transaction_msg_des = com.huawei.mycenter.common.R.string.mc_pm_transaction_msg_des;

        public final static int mc_pop_item_about = com.huawei.mycenter.common.R.string.mc_pop_item_about;

        public final static int mc_pop_item_problem = com.huawei.mycenter.common.R.string.mc_pop_item_problem;

        public final static int mc_pop_item_setting = com.huawei.mycenter.common.R.string.mc_pop_item_setting;

        public final static int mc_pop_item_update = com.huawei.mycenter.common.R.string.mc_pop_item_update;

        public final static int mc_post_vote_add_options = com.huawei.mycenter.common.R.string.mc_post_vote_add_options;

        public final static int mc_post_vote_deadline = com.huawei.mycenter.common.R.string.mc_post_vote_deadline;

        public final static int mc_post_vote_multiple = com.huawei.mycenter.common.R.string.mc_post_vote_multiple;

        public final static int mc_post_vote_title = com.huawei.mycenter.common.R.string.mc_post_vote_title;

        public final static int mc_post_vote_title_hint = com.huawei.mycenter.common.R.string.mc_post_vote_title_hint;

        public final static int mc_posts_draft_reserved = com.huawei.mycenter.common.R.string.mc_posts_draft_reserved;

        public final static int mc_posts_draft_tips = com.huawei.mycenter.common.R.string.mc_posts_draft_tips;

        public final static int mc_press_again_exit = com.huawei.mycenter.common.R.string.mc_press_again_exit;

        public final static int mc_preview = com.huawei.mycenter.common.R.string.mc_preview;

        public final static int mc_privacy_overseas_message_space = com.huawei.mycenter.common.R.string.mc_privacy_overseas_message_space;

        public final static int mc_privacy_overseas_next = com.huawei.mycenter.common.R.string.mc_privacy_overseas_next;

        public final static int mc_privacy_overseas_previous = com.huawei.mycenter.common.R.string.mc_privacy_overseas_previous;

        public final static int mc_privacy_overseas_tip2 = com.huawei.mycenter.common.R.string.mc_privacy_overseas_tip2;

        public final static int mc_privacy_overseas_tip_xy = com.huawei.mycenter.common.R.string.mc_privacy_overseas_tip_xy;

        public final static int mc_privacy_settings = com.huawei.mycenter.common.R.string.mc_privacy_settings;

        public final static int mc_private_message_login_again = com.huawei.mycenter.common.R.string.mc_private_message_login_again;

        public final static int mc_private_policy_center_statement = com.huawei.mycenter.common.R.string.mc_private_policy_center_statement;

        public final static int mc_private_statement = com.huawei.mycenter.common.R.string.mc_private_statement;

        public final static int mc_privilege_fail_1 = com.huawei.mycenter.common.R.string.mc_privilege_fail_1;

        public final static int mc_privilege_sub_title_all = com.huawei.mycenter.common.R.string.mc_privilege_sub_title_all;

        public final static int mc_privilege_sub_title_join = com.huawei.mycenter.common.R.string.mc_privilege_sub_title_join;

        public final static int mc_privilege_use = com.huawei.mycenter.common.R.string.mc_privilege_use;

        public final static int mc_prohibiting = com.huawei.mycenter.common.R.string.mc_prohibiting;

        public final static int mc_property_points_large = com.huawei.mycenter.common.R.string.mc_property_points_large;

        public final static int mc_property_upgrade_taste = com.huawei.mycenter.common.R.string.mc_property_upgrade_taste;

        public final static int mc_push_message_des_switch = com.huawei.mycenter.common.R.string.mc_push_message_des_switch;

        public final static int mc_rcmd_activity = com.huawei.mycenter.common.R.string.mc_rcmd_activity;

        public final static int mc_rcmd_activity_dead_time = com.huawei.mycenter.common.R.string.mc_rcmd_activity_dead_time;

        public final static int mc_receiving = com.huawei.mycenter.common.R.string.mc_receiving;

        public final static int mc_recommend_switch = com.huawei.mycenter.common.R.string.mc_recommend_switch;

        public final static int mc_recommend_switch_close_tip = com.huawei.mycenter.common.R.string.mc_recommend_switch_close_tip;

        public final static int mc_recommend_switch_desc1 = com.huawei.mycenter.common.R.string.mc_recommend_switch_desc1;

        public final static int mc_recommend_tip = com.huawei.mycenter.common.R.string.mc_recommend_tip;

        public final static int mc_recommendations_for_you = com.huawei.mycenter.common.R.string.mc_recommendations_for_you;

        public final static int mc_refresh_dropdown = com.huawei.mycenter.common.R.string.mc_refresh_dropdown;

        public final static int mc_refresh_loading = com.huawei.mycenter.common.R.string.mc_refresh_loading;

        public final static int mc_refresh_release = com.huawei.mycenter.common.R.string.mc_refresh_release;

        public final static int mc_register_tips = com.huawei.mycenter.common.R.string.mc_register_tips;

        public final static int mc_relegation = com.huawei.mycenter.common.R.string.mc_relegation;

        public final static int mc_relegation_tips = com.huawei.mycenter.common.R.string.mc_relegation_tips;

        public final static int mc_reward = com.huawei.mycenter.common.R.string.mc_reward;

        public final static int mc_reward_activities = com.huawei.mycenter.common.R.string.mc_reward_activities;

        public final static int mc_reward_hw_course = com.huawei.mycenter.common.R.string.mc_reward_hw_course;

        public final static int mc_reward_selections = com.huawei.mycenter.common.R.string.mc_reward_selections;

        public final static int mc_rights_updates = com.huawei.mycenter.common.R.string.mc_rights_updates;

        public final static int mc_rm_task = com.huawei.mycenter.common.R.string.mc_rm_task;

        public final static int mc_scan_user_checked_in = com.huawei.mycenter.common.R.string.mc_scan_user_checked_in;

        public final static int mc_scanning_code = com.huawei.mycenter.common.R.string.mc_scanning_code;

        public final static int mc_scanning_error_tips = com.huawei.mycenter.common.R.string.mc_scanning_error_tips;

        public final static int mc_scanning_title = com.huawei.mycenter.common.R.string.mc_scanning_title;

        public final static int mc_screen_record = com.huawei.mycenter.common.R.string.mc_screen_record;

        public final static int mc_screenshot = com.huawei.mycenter.common.R.string.mc_screenshot;

        public final static int mc_search_clear_history = com.huawei.mycenter.common.R.string.mc_search_clear_history;

        public final static int mc_select = com.huawei.mycenter.common.R.string.mc_select;

        public final static int mc_select_image_video = com.huawei.mycenter.common.R.string.mc_select_image_video;

        public final static int mc_selected = com.huawei.mycenter.common.R.string.mc_selected;

        public final static int mc_server_error_503 = com.huawei.mycenter.common.R.string.mc_server_error_503;

        public final static int mc_server_error_text = com.huawei.mycenter.common.R.string.mc_server_error_text;

        public final static int mc_server_error_toast = com.huawei.mycenter.common.R.string.mc_server_error_toast;

        public final static int mc_service_deadline = com.huawei.mycenter.common.R.string.mc_service_deadline;

        public final static int mc_service_not_found = com.huawei.mycenter.common.R.string.mc_service_not_found;

        public final static int mc_service_not_support_tip = com.huawei.mycenter.common.R.string.mc_service_not_support_tip;

        public final static int mc_service_phone = com.huawei.mycenter.common.R.string.mc_service_phone;

        public final static int mc_service_remind = com.huawei.mycenter.common.R.string.mc_service_remind;

        public final static int mc_service_remind_benefit = com.huawei.mycenter.common.R.string.mc_service_remind_benefit;

        public final static int mc_service_remind_campaign = com.huawei.mycenter.common.R.string.mc_service_remind_campaign;

        public final static int mc_service_remind_default = com.huawei.mycenter.common.R.string.mc_service_remind_default;

        public final static int mc_service_remind_growth = com.huawei.mycenter.common.R.string.mc_service_remind_growth;

        public final static int mc_service_remind_privilege = com.huawei.mycenter.common.R.string.mc_service_remind_privilege;

        public final static int mc_service_remind_subscription = com.huawei.mycenter.common.R.string.mc_service_remind_subscription;

        public final static int mc_service_remind_task = com.huawei.mycenter.common.R.string.mc_service_remind_task;

        public final static int mc_setting_center_content = com.huawei.mycenter.common.R.string.mc_setting_center_content;

        public final static int mc_setting_personalized = com.huawei.mycenter.common.R.string.mc_setting_personalized;

        public final static int mc_setting_popup_adandon = com.huawei.mycenter.common.R.string.mc_setting_popup_adandon;

        public final static int mc_setting_popup_cancel = com.huawei.mycenter.common.R.string.mc_setting_popup_cancel;

        public final static int mc_setting_popup_stop = com.huawei.mycenter.common.R.string.mc_setting_popup_stop;

        public final static int mc_setting_range_popup_confim = com.huawei.mycenter.common.R.string.mc_setting_range_popup_confim;

        public final static int mc_setting_sdk_list = com.huawei.mycenter.common.R.string.mc_setting_sdk_list;

        public final static int mc_setting_titile = com.huawei.mycenter.common.R.string.mc_setting_titile;

        public final static int mc_share_medal = com.huawei.mycenter.common.R.string.mc_share_medal;

        public final static int mc_share_medal_v2 = com.huawei.mycenter.common.R.string.mc_share_medal_v2;

        public final static int mc_sign_in = com.huawei.mycenter.common.R.string.mc_sign_in;

        public final static int mc_slide_again_exit = com.huawei.mycenter.common.R.string.mc_slide_again_exit;

        public final static int mc_splash_animation_tip = com.huawei.mycenter.common.R.string.mc_splash_animation_tip;

        public final static int mc_square_recom_tab_name = com.huawei.mycenter.common.R.string.mc_square_recom_tab_name;

        public final static int mc_statement_change_details = com.huawei.mycenter.common.R.string.mc_statement_change_details;

        public final static int mc_storage_permission_usage_description = com.huawei.mycenter.common.R.string.mc_storage_permission_usage_description;

        public final static int mc_storage_permission_usage_description_v2 = com.huawei.mycenter.common.R.string.mc_storage_permission_usage_description_v2;

        public final static int mc_sub_title_equipment = com.huawei.mycenter.common.R.string.mc_sub_title_equipment;

        public final static int mc_sub_title_more = com.huawei.mycenter.common.R.string.mc_sub_title_more;

        public final static int mc_sub_title_ordergo = com.huawei.mycenter.common.R.string.mc_sub_title_ordergo;

        public final static int mc_sub_title_ordergo_on = com.huawei.mycenter.common.R.string.mc_sub_title_ordergo_on;

        public final static int mc_sub_title_suggest = com.huawei.mycenter.common.R.string.mc_sub_title_suggest;

        public final static int mc_sub_title_vip = com.huawei.mycenter.common.R.string.mc_sub_title_vip;

        public final static int mc_sure_to_count = com.huawei.mycenter.common.R.string.mc_sure_to_count;

        public final static int mc_switch = com.huawei.mycenter.common.R.string.mc_switch;

        public final static int mc_tab_crowd = com.huawei.mycenter.common.R.string.mc_tab_crowd;

        public final static int mc_tab_multi_home_title = com.huawei.mycenter.common.R.string.mc_tab_multi_home_title;

        public final static int mc_take_photo = com.huawei.mycenter.common.R.string.mc_take_photo;

        public final static int mc_task_accessibility_service_name = com.huawei.mycenter.common.R.string.mc_task_accessibility_service_name;

        public final static int mc_task_award_back_btn = com.huawei.mycenter.common.R.string.mc_task_award_back_btn;

        public final static int mc_task_award_has_received = com.huawei.mycenter.common.R.string.mc_task_award_has_received;

        public final static int mc_task_award_receiving = com.huawei.mycenter.common.R.string.mc_task_award_receiving;

        public final static int mc_task_category = com.huawei.mycenter.common.R.string.mc_task_category;

        public final static int mc_task_clear_status = com.huawei.mycenter.common.R.string.mc_task_clear_status;

        public final static int mc_task_comingsoon = com.huawei.mycenter.common.R.string.mc_task_comingsoon;

        public final static int mc_task_complete = com.huawei.mycenter.common.R.string.mc_task_complete;

        public final static int mc_task_complete_desc = com.huawei.mycenter.common.R.string.mc_task_complete_desc;

        public final static int mc_task_continue_more = com.huawei.mycenter.common.R.string.mc_task_continue_more;

        public final static int mc_task_download = com.huawei.mycenter.common.R.string.mc_task_download;

        public final static int mc_task_empty = com.huawei.mycenter.common.R.string.mc_task_empty;

        public final static int mc_task_has_completed = com.huawei.mycenter.common.R.string.mc_task_has_completed;

        public final static int mc_task_lucky_draw = com.huawei.mycenter.common.R.string.mc_task_lucky_draw;

        public final static int mc_task_no_area_permission = com.huawei.mycenter.common.R.string.mc_task_no_area_permission;

        public final static int mc_task_reached = com.huawei.mycenter.common.R.string.mc_task_reached;

        public final static int mc_task_received = com.huawei.mycenter.common.R.string.mc_task_received;

        public final static int mc_task_removed = com.huawei.mycenter.common.R.string.mc_task_removed;

        public final static int mc_task_review = com.huawei.mycenter.common.R.string.mc_task_review;

        public final static int mc_task_state_award = com.huawei.mycenter.common.R.string.mc_task_state_award;

        public final static int mc_task_state_continue = com.huawei.mycenter.common.R.string.mc_task_state_continue;

        public final static int mc_task_state_over = com.huawei.mycenter.common.R.string.mc_task_state_over;

        public final static int mc_task_state_start = com.huawei.mycenter.common.R.string.mc_task_state_start;

        public final static int mc_task_type_all = com.huawei.mycenter.common.R.string.mc_task_type_all;

        public final static int mc_task_type_completed = com.huawei.mycenter.common.R.string.mc_task_type_completed;

        public final static int mc_task_type_continue = com.huawei.mycenter.common.R.string.mc_task_type_continue;

        public final static int mc_task_type_daily = com.huawei.mycenter.common.R.string.mc_task_type_daily;

        public final static int mc_task_type_going = com.huawei.mycenter.common.R.string.mc_task_type_going;

        public final static int mc_task_type_initial = com.huawei.mycenter.common.R.string.mc_task_type_initial;

        public final static int mc_task_update = com.huawei.mycenter.common.R.string.mc_task_update;

        public final static int mc_terminate_feedback_tips = com.huawei.mycenter.common.R.string.mc_terminate_feedback_tips;

        public final static int mc_third_app_startup_manager = com.huawei.mycenter.common.R.string.mc_third_app_startup_manager;

        public final static int mc_third_app_startup_manager_close_hints = com.huawei.mycenter.common.R.string.mc_third_app_startup_manager_close_hints;

        public final static int mc_tip_overseas_community = com.huawei.mycenter.common.R.string.mc_tip_overseas_community;

        public final static int mc_tips_task_clear_status = com.huawei.mycenter.common.R.string.mc_tips_task_clear_status;

        public final static int mc_title_select_image = com.huawei.mycenter.common.R.string.mc_title_select_image;

        public final static int mc_title_select_video = com.huawei.mycenter.common.R.string.mc_title_select_video;

        public final static int mc_to_bind = com.huawei.mycenter.common.R.string.mc_to_bind;

        public final static int mc_to_check_out = com.huawei.mycenter.common.R.string.mc_to_check_out;

        public final static int mc_to_exchange = com.huawei.mycenter.common.R.string.mc_to_exchange;

        public final static int mc_toast_action_wrong = com.huawei.mycenter.common.R.string.mc_toast_action_wrong;

        public final static int mc_toast_capture_not_allow = com.huawei.mycenter.common.R.string.mc_toast_capture_not_allow;

        public final static int mc_toast_has_save_capture = com.huawei.mycenter.common.R.string.mc_toast_has_save_capture;

        public final static int mc_toast_record_file_over_tip = com.huawei.mycenter.common.R.string.mc_toast_record_file_over_tip;

        public final static int mc_toast_screen_record_error = com.huawei.mycenter.common.R.string.mc_toast_screen_record_error;

        public final static int mc_toast_screenshot_error = com.huawei.mycenter.common.R.string.mc_toast_screenshot_error;

        public final static int mc_unable_to_view_medals = com.huawei.mycenter.common.R.string.mc_unable_to_view_medals;

        public final static int mc_unfurl = com.huawei.mycenter.common.R.string.mc_unfurl;

        public final static int mc_unregister_account = com.huawei.mycenter.common.R.string.mc_unregister_account;

        public final static int mc_unregister_notes = com.huawei.mycenter.common.R.string.mc_unregister_notes;

        public final static int mc_unregister_permanently_delete = com.huawei.mycenter.common.R.string.mc_unregister_permanently_delete;

        public final static int mc_upgrade = com.huawei.mycenter.common.R.string.mc_upgrade;

        public final static int mc_upgrade_app = com.huawei.mycenter.common.R.string.mc_upgrade_app;

        public final static int mc_upgrade_new_version_reminder = com.huawei.mycenter.common.R.string.mc_upgrade_new_version_reminder;

        public final static int mc_upgrade_tips = com.huawei.mycenter.common.R.string.mc_upgrade_tips;

        public final static int mc_upgrade_to_latest_version = com.huawei.mycenter.common.R.string.mc_upgrade_to_latest_version;

        public final static int mc_upload_fail = com.huawei.mycenter.common.R.string.mc_upload_fail;

        public final static int mc_upload_fail_toast = com.huawei.mycenter.common.R.string.mc_upload_fail_toast;

        public final static int mc_use_description = com.huawei.mycenter.common.R.string.mc_use_description;

        public final static int mc_user_agreement = com.huawei.mycenter.common.R.string.mc_user_agreement;

        public final static int mc_user_agreement_and_private_statement = com.huawei.mycenter.common.R.string.mc_user_agreement_and_private_statement;

        public final static int mc_user_agreement_overseas_message = com.huawei.mycenter.common.R.string.mc_user_agreement_overseas_message;

        public final static int mc_user_agreement_overseas_tip1 = com.huawei.mycenter.common.R.string.mc_user_agreement_overseas_tip1;

        public final static int mc_user_agreement_overseas_tip2 = com.huawei.mycenter.common.R.string.mc_user_agreement_overseas_tip2;

        public final static int mc_user_head = com.huawei.mycenter.common.R.string.mc_user_head;

        public final static int mc_user_notice_agree = com.huawei.mycenter.common.R.string.mc_user_notice_agree;

        public final static int mc_user_notice_agree_guest = com.huawei.mycenter.common.R.string.mc_user_notice_agree_guest;

        public final static int mc_user_or_private_statement = com.huawei.mycenter.common.R.string.mc_user_or_private_statement;

        public final static int mc_user_or_private_statement_change_content = com.huawei.mycenter.common.R.string.mc_user_or_private_statement_change_content;

        public final static int mc_user_or_private_statement_change_notice2_v1 = com.huawei.mycenter.common.R.string.mc_user_or_private_statement_change_notice2_v1;

        public final static int mc_user_or_private_statement_change_notice_v1 = com.huawei.mycenter.common.R.string.mc_user_or_private_statement_change_notice_v1;

        public final static int mc_user_or_private_statement_content = com.huawei.mycenter.common.R.string.mc_user_or_private_statement_content;

        public final static int mc_user_or_private_statement_upgrading_content = com.huawei.mycenter.common.R.string.mc_user_or_private_statement_upgrading_content;

        public final static int mc_validity_period = com.huawei.mycenter.common.R.string.mc_validity_period;

        public final static int mc_value_added_services = com.huawei.mycenter.common.R.string.mc_value_added_services;

        public final static int mc_version_not_support = com.huawei.mycenter.common.R.string.mc_version_not_support;

        public final static int mc_video_delete_comfirm = com.huawei.mycenter.common.R.string.mc_video_delete_comfirm;

        public final static int mc_video_error_retry = com.huawei.mycenter.common.R.string.mc_video_error_retry;

        public final static int mc_video_max_size_comfirm = com.huawei.mycenter.common.R.string.mc_video_max_size_comfirm;

        public final static int mc_view_detail = com.huawei.mycenter.common.R.string.mc_view_detail;

        public final static int mc_view_his_medals = com.huawei.mycenter.common.R.string.mc_view_his_medals;

        public final static int mc_view_my_medals = com.huawei.mycenter.common.R.string.mc_view_my_medals;

        public final static int mc_view_now = com.huawei.mycenter.common.R.string.mc_view_now;

        public final static int mc_view_privilege = com.huawei.mycenter.common.R.string.mc_view_privilege;

        public final static int mc_view_recent_year = com.huawei.mycenter.common.R.string.mc_view_recent_year;

        public final static int mc_viewpager_indicator = com.huawei.mycenter.common.R.string.mc_viewpager_indicator;

        public final static int mc_vip_open = com.huawei.mycenter.common.R.string.mc_vip_open;

        public final static int mc_vip_sub_title_recommended = com.huawei.mycenter.common.R.string.mc_vip_sub_title_recommended;

        public final static int mc_vote_delete = com.huawei.mycenter.common.R.string.mc_vote_delete;

        public final static int mc_vote_stop = com.huawei.mycenter.common.R.string.mc_vote_stop;

        public final static int mc_vote_switch_text = com.huawei.mycenter.common.R.string.mc_vote_switch_text;

        public final static int mc_wait_light_medal = com.huawei.mycenter.common.R.string.mc_wait_light_medal;

        public final static int mc_wait_locating = com.huawei.mycenter.common.R.string.mc_wait_locating;

        public final static int mc_wallet_app_not_install_or_version_low = com.huawei.mycenter.common.R.string.mc_wallet_app_not_install_or_version_low;

        public final static int mc_wallet_upgrade_ignore = com.huawei.mycenter.common.R.string.mc_wallet_upgrade_ignore;

        public final static int mc_wearing_medals = com.huawei.mycenter.common.R.string.mc_wearing_medals;

        public final static int mc_wechat_is_not_installed_download_it = com.huawei.mycenter.common.R.string.mc_wechat_is_not_installed_download_it;

        public final static int mc_weibo_is_not_installed_download_it = com.huawei.mycenter.common.R.string.mc_weibo_is_not_installed_download_it;

        public final static int mc_wise_support = com.huawei.mycenter.common.R.string.mc_wise_support;

        public final static int mc_wisesupport_appliceable_scope = com.huawei.mycenter.common.R.string.mc_wisesupport_appliceable_scope;

        public final static int mc_wisesupport_detail = com.huawei.mycenter.common.R.string.mc_wisesupport_detail;

        public final static int mc_wisesupport_query_history = com.huawei.mycenter.common.R.string.mc_wisesupport_query_history;

        public final static int mc_wisesupport_submit_appeal = com.huawei.mycenter.common.R.string.mc_wisesupport_submit_appeal;

        public final static int mc_workbench_text = com.huawei.mycenter.common.R.string.mc_workbench_text;

        public final static int mc_you_have_award_to_receive = com.huawei.mycenter.common.R.string.mc_you_have_award_to_receive;

        public final static int monkey = com.huawei.mycenter.common.R.string.monkey;

        public final static int mouse = com.huawei.mycenter.common.R.string.mouse;

        public final static int mtrl_badge_numberless_content_description = com.huawei.mycenter.common.R.string.mtrl_badge_numberless_content_description;

        public final static int mtrl_chip_close_icon_content_description = com.huawei.mycenter.common.R.string.mtrl_chip_close_icon_content_description;

        public final static int mtrl_exceed_max_badge_number_content_description = com.huawei.mycenter.common.R.string.mtrl_exceed_max_badge_number_content_description;

        public final static int mtrl_exceed_max_badge_number_suffix = com.huawei.mycenter.common.R.string.mtrl_exceed_max_badge_number_suffix;

        public final static int mtrl_picker_a11y_next_month = com.huawei.mycenter.common.R.string.mtrl_picker_a11y_next_month;

        public final static int mtrl_picker_a11y_prev_month = com.huawei.mycenter.common.R.string.mtrl_picker_a11y_prev_month;

        public final static int mtrl_picker_announce_current_selection = com.huawei.mycenter.common.R.string.mtrl_picker_announce_current_selection;

        public final static int mtrl_picker_cancel = com.huawei.mycenter.common.R.string.mtrl_picker_cancel;

        public final static int mtrl_picker_confirm = com.huawei.mycenter.common.R.string.mtrl_picker_confirm;

        public final static int mtrl_picker_date_header_selected = com.huawei.mycenter.common.R.string.mtrl_picker_date_header_selected;

        public final static int mtrl_picker_date_header_title = com.huawei.mycenter.common.R.string.mtrl_picker_date_header_title;

        public final static int mtrl_picker_date_header_unselected = com.huawei.mycenter.common.R.string.mtrl_picker_date_header_unselected;

        public final static int mtrl_picker_day_of_week_column_header = com.huawei.mycenter.common.R.string.mtrl_picker_day_of_week_column_header;

        public final static int mtrl_picker_invalid_format = com.huawei.mycenter.common.R.string.mtrl_picker_invalid_format;

        public final static int mtrl_picker_invalid_format_example = com.huawei.mycenter.common.R.string.mtrl_picker_invalid_format_example;

        public final static int mtrl_picker_invalid_format_use = com.huawei.mycenter.common.R.string.mtrl_picker_invalid_format_use;

        public final static int mtrl_picker_invalid_range = com.huawei.mycenter.common.R.string.mtrl_picker_invalid_range;

        public final static int mtrl_picker_navigate_to_year_description = com.huawei.mycenter.common.R.string.mtrl_picker_navigate_to_year_description;

        public final static int mtrl_picker_out_of_range = com.huawei.mycenter.common.R.string.mtrl_picker_out_of_range;

        public final static int mtrl_picker_range_header_only_end_selected = com.huawei.mycenter.common.R.string.mtrl_picker_range_header_only_end_selected;

        public final static int mtrl_picker_range_header_only_start_selected = com.huawei.mycenter.common.R.string.mtrl_picker_range_header_only_start_selected;

        public final static int mtrl_picker_range_header_selected = com.huawei.mycenter.common.R.string.mtrl_picker_range_header_selected;

        public final static int mtrl_picker_range_header_title = com.huawei.mycenter.common.R.string.mtrl_picker_range_header_title;

        public final static int mtrl_picker_range_header_unselected = com.huawei.mycenter.common.R.string.mtrl_picker_range_header_unselected;

        public final static int mtrl_picker_save = com.huawei.mycenter.common.R.string.mtrl_picker_save;

        public final static int mtrl_picker_text_input_date_hint = com.huawei.mycenter.common.R.string.mtrl_picker_text_input_date_hint;

        public final static int mtrl_picker_text_input_date_range_end_hint = com.huawei.mycenter.common.R.string.mtrl_picker_text_input_date_range_end_hint;

        public final static int mtrl_picker_text_input_date_range_start_hint = com.huawei.mycenter.common.R.string.mtrl_picker_text_input_date_range_start_hint;

        public final static int mtrl_picker_text_input_day_abbr = com.huawei.mycenter.common.R.string.mtrl_picker_text_input_day_abbr;

        public final static int mtrl_picker_text_input_month_abbr = com.huawei.mycenter.common.R.string.mtrl_picker_text_input_month_abbr;

        public final static int mtrl_picker_text_input_year_abbr = com.huawei.mycenter.common.R.string.mtrl_picker_text_input_year_abbr;

        public final static int mtrl_picker_toggle_to_calendar_input_mode = com.huawei.mycenter.common.R.string.mtrl_picker_toggle_to_calendar_input_mode;

        public final static int mtrl_picker_toggle_to_day_selection = com.huawei.mycenter.common.R.string.mtrl_picker_toggle_to_day_selection;

        public final static int mtrl_picker_toggle_to_text_input_mode = com.huawei.mycenter.common.R.string.mtrl_picker_toggle_to_text_input_mode;

        public final static int mtrl_picker_toggle_to_year_selection = com.huawei.mycenter.common.R.string.mtrl_picker_toggle_to_year_selection;

        public final static int my_tags = com.huawei.mycenter.common.R.string.my_tags;

        public final static int my_tags_des = com.huawei.mycenter.common.R.string.my_tags_des;

        public final static int network_connect_1 = com.huawei.mycenter.common.R.string.network_connect_1;

        public final static int network_connect_2 = com.huawei.mycenter.common.R.string.network_connect_2;

        public final static int networkkit_dnkeeper_domain = com.huawei.mycenter.common.R.string.networkkit_dnkeeper_domain;

        public final static int networkkit_httpdns_domain = com.huawei.mycenter.common.R.string.networkkit_httpdns_domain;

        public final static int new_message = com.huawei.mycenter.common.R.string.new_message;

        public final static int nine = com.huawei.mycenter.common.R.string.nine;

        public final static int non_personalized_recommendations = com.huawei.mycenter.common.R.string.non_personalized_recommendations;

        public final static int non_personalized_recommendations_des = com.huawei.mycenter.common.R.string.non_personalized_recommendations_des;

        public final static int one = com.huawei.mycenter.common.R.string.one;

        public final static int open_source_license_title = com.huawei.mycenter.common.R.string.open_source_license_title;

        public final static int other_error_info = com.huawei.mycenter.common.R.string.other_error_info;

        public final static int page = com.huawei.mycenter.common.R.string.page;

        public final static int password_toggle_content_description = com.huawei.mycenter.common.R.string.password_toggle_content_description;

        public final static int path_password_eye = com.huawei.mycenter.common.R.string.path_password_eye;

        public final static int path_password_eye_mask_strike_through = com.huawei.mycenter.common.R.string.path_password_eye_mask_strike_through;

        public final static int path_password_eye_mask_visible = com.huawei.mycenter.common.R.string.path_password_eye_mask_visible;

        public final static int path_password_strike_through = com.huawei.mycenter.common.R.string.path_password_strike_through;

        public final static int permission_calender = com.huawei.mycenter.common.R.string.permission_calender;

        public final static int permission_calllog = com.huawei.mycenter.common.R.string.permission_calllog;

        public final static int permission_camera = com.huawei.mycenter.common.R.string.permission_camera;

        public final static int permission_contacts = com.huawei.mycenter.common.R.string.permission_contacts;

        public final static int permission_list_1 = com.huawei.mycenter.common.R.string.permission_list_1;

        public final static int permission_list_10 = com.huawei.mycenter.common.R.string.permission_list_10;

        public final static int permission_list_11 = com.huawei.mycenter.common.R.string.permission_list_11;

        public final static int permission_list_2 = com.huawei.mycenter.common.R.string.permission_list_2;

        public final static int permission_list_3 = com.huawei.mycenter.common.R.string.permission_list_3;

        public final static int permission_list_4 = com.huawei.mycenter.common.R.string.permission_list_4;

        public final static int permission_list_5 = com.huawei.mycenter.common.R.string.permission_list_5;

        public final static int permission_list_6 = com.huawei.mycenter.common.R.string.permission_list_6;

        public final static int permission_list_7 = com.huawei.mycenter.common.R.string.permission_list_7;

        public final static int permission_list_8 = com.huawei.mycenter.common.R.string.permission_list_8;

        public final static int permission_list_9 = com.huawei.mycenter.common.R.string.permission_list_9;

        public final static int permission_location = com.huawei.mycenter.common.R.string.permission_location;

        public final static int permission_message = com.huawei.mycenter.common.R.string.permission_message;

        public final static int permission_mircophone = com.huawei.mycenter.common.R.string.permission_mircophone;

        public final static int permission_phone = com.huawei.mycenter.common.R.string.permission_phone;

        public final static int permission_phone_answer = com.huawei.mycenter.common.R.string.permission_phone_answer;

        public final static int permission_phone_call = com.huawei.mycenter.common.R.string.permission_phone_call;

        public final static int permission_phone_continue = com.huawei.mycenter.common.R.string.permission_phone_continue;

        public final static int permission_phone_read_info = com.huawei.mycenter.common.R.string.permission_phone_read_info;

        public final static int permission_physical = com.huawei.mycenter.common.R.string.permission_physical;

        public final static int permission_sensors = com.huawei.mycenter.common.R.string.permission_sensors;

        public final static int permission_storage = com.huawei.mycenter.common.R.string.permission_storage;

        public final static int permission_voicemail = com.huawei.mycenter.common.R.string.permission_voicemail;

        public final static int personalized_recommendations = com.huawei.mycenter.common.R.string.personalized_recommendations;

        public final static int personalized_recommendations_des = com.huawei.mycenter.common.R.string.personalized_recommendations_des;

        public final static int personalized_switch_des = com.huawei.mycenter.common.R.string.personalized_switch_des;

        public final static int phone_permission_list_1 = com.huawei.mycenter.common.R.string.phone_permission_list_1;

        public final static int phone_permission_list_2 = com.huawei.mycenter.common.R.string.phone_permission_list_2;

        public final static int phone_permission_list_3 = com.huawei.mycenter.common.R.string.phone_permission_list_3;

        public final static int phone_permission_list_4 = com.huawei.mycenter.common.R.string.phone_permission_list_4;

        public final static int phone_permission_list_5 = com.huawei.mycenter.common.R.string.phone_permission_list_5;

        public final static int pig = com.huawei.mycenter.common.R.string.pig;

        public final static int private_issues = com.huawei.mycenter.common.R.string.private_issues;

        public final static int private_issues_consult = com.huawei.mycenter.common.R.string.private_issues_consult;

        public final static int push_cat_body = com.huawei.mycenter.common.R.string.push_cat_body;

        public final static int push_cat_head = com.huawei.mycenter.common.R.string.push_cat_head;

        public final static int rabbit = com.huawei.mycenter.common.R.string.rabbit;

        public final static int recommendation_principles = com.huawei.mycenter.common.R.string.recommendation_principles;

        public final static int record_information = com.huawei.mycenter.common.R.string.record_information;

        public final static int reset = com.huawei.mycenter.common.R.string.reset;

        public final static int run = com.huawei.mycenter.common.R.string.run;

        public final static int run1 = com.huawei.mycenter.common.R.string.run1;

        public final static int save_tag = com.huawei.mycenter.common.R.string.save_tag;

        public final static int search_menu_title = com.huawei.mycenter.common.R.string.search_menu_title;

        public final static int seven = com.huawei.mycenter.common.R.string.seven;

        public final static int sheep = com.huawei.mycenter.common.R.string.sheep;

        public final static int six = com.huawei.mycenter.common.R.string.six;

        public final static int snake = com.huawei.mycenter.common.R.string.snake;

        public final static int spec_ip_0 = com.huawei.mycenter.common.R.string.spec_ip_0;

        public final static int spec_ip_1 = com.huawei.mycenter.common.R.string.spec_ip_1;

        public final static int spec_ip_2 = com.huawei.mycenter.common.R.string.spec_ip_2;

        public final static int status_bar_notification_info_overflow = com.huawei.mycenter.common.R.string.status_bar_notification_info_overflow;

        public final static int switch_card = com.huawei.mycenter.common.R.string.switch_card;

        public final static int ten = com.huawei.mycenter.common.R.string.ten;

        public final static int three = com.huawei.mycenter.common.R.string.three;

        public final static int tiger = com.huawei.mycenter.common.R.string.tiger;

        public final static int title_activity_petal_speed = com.huawei.mycenter.common.R.string.title_activity_petal_speed;

        public final static int toast_guide_task_reader_mode_tips = com.huawei.mycenter.common.R.string.toast_guide_task_reader_mode_tips;

        public final static int two = com.huawei.mycenter.common.R.string.two;

        public final static int update_cancel = com.huawei.mycenter.common.R.string.update_cancel;

        public final static int update_confirm = com.huawei.mycenter.common.R.string.update_confirm;

        public final static int update_error = com.huawei.mycenter.common.R.string.update_error;

        public final static int update_user_agreement = com.huawei.mycenter.common.R.string.update_user_agreement;

        public final static int upsdk_app_download_info_new = com.huawei.mycenter.common.R.string.upsdk_app_download_info_new;

        public final static int upsdk_app_download_installing = com.huawei.mycenter.common.R.string.upsdk_app_download_installing;

        public final static int upsdk_app_size = com.huawei.mycenter.common.R.string.upsdk_app_size;

        public final static int upsdk_app_version = com.huawei.mycenter.common.R.string.upsdk_app_version;

        public final static int upsdk_appstore_install = com.huawei.mycenter.common.R.string.upsdk_appstore_install;

        public final static int upsdk_cancel = com.huawei.mycenter.common.R.string.upsdk_cancel;

        public final static int upsdk_checking_update_prompt = com.huawei.mycenter.common.R.string.upsdk_checking_update_prompt;

        public final static int upsdk_choice_update = com.huawei.mycenter.common.R.string.upsdk_choice_update;

        public final static int upsdk_detail = com.huawei.mycenter.common.R.string.upsdk_detail;

        public final static int upsdk_getting_message_fail_prompt_toast = com.huawei.mycenter.common.R.string.upsdk_getting_message_fail_prompt_toast;

        public final static int upsdk_mobile_dld_warn = com.huawei.mycenter.common.R.string.upsdk_mobile_dld_warn;

        public final static int upsdk_no_available_network_prompt_toast = com.huawei.mycenter.common.R.string.upsdk_no_available_network_prompt_toast;

        public final static int upsdk_ota_app_name = com.huawei.mycenter.common.R.string.upsdk_ota_app_name;

        public final static int upsdk_ota_cancel = com.huawei.mycenter.common.R.string.upsdk_ota_cancel;

        public final static int upsdk_ota_force_cancel_new = com.huawei.mycenter.common.R.string.upsdk_ota_force_cancel_new;

        public final static int upsdk_ota_notify_updatebtn = com.huawei.mycenter.common.R.string.upsdk_ota_notify_updatebtn;

        public final static int upsdk_ota_title = com.huawei.mycenter.common.R.string.upsdk_ota_title;

        public final static int upsdk_storage_utils = com.huawei.mycenter.common.R.string.upsdk_storage_utils;

        public final static int upsdk_third_app_dl_cancel_download_prompt_ex = com.huawei.mycenter.common.R.string.upsdk_third_app_dl_cancel_download_prompt_ex;

        public final static int upsdk_third_app_dl_install_failed = com.huawei.mycenter.common.R.string.upsdk_third_app_dl_install_failed;

        public final static int upsdk_third_app_dl_sure_cancel_download = com.huawei.mycenter.common.R.string.upsdk_third_app_dl_sure_cancel_download;

        public final static int upsdk_update_check_no_new_version = com.huawei.mycenter.common.R.string.upsdk_update_check_no_new_version;

        public final static int version_name = com.huawei.mycenter.common.R.string.version_name;

        public final static int week_sunday = com.huawei.mycenter.common.R.string.week_sunday;

        public final static int you_may_also_like = com.huawei.mycenter.common.R.string.you_may_also_like;

        public final static int zero = com.huawei.mycenter.common.R.string.zero;

        public final static int zhengyue = com.huawei.mycenter.common.R.string.zhengyue;

        public final static int zhi_chen = com.huawei.mycenter.common.R.string.zhi_chen;

        public final static int zhi_chu = com.huawei.mycenter.common.R.string.zhi_chu;

        public final static int zhi_hai = com.huawei.mycenter.common.R.string.zhi_hai;

        public final static int zhi_mao = com.huawei.mycenter.common.R.string.zhi_mao;

        public final static int zhi_shen = com.huawei.mycenter.common.R.string.zhi_shen;

        public final static int zhi_si = com.huawei.mycenter.common.R.string.zhi_si;

        public final static int zhi_wei = com.huawei.mycenter.common.R.string.zhi_wei;

        public final static int zhi_wu = com.huawei.mycenter.common.R.string.zhi_wu;

        public final static int zhi_xu = com.huawei.mycenter.common.R.string.zhi_xu;

        public final static int zhi_yin = com.huawei.mycenter.common.R.string.zhi_yin;

        public final static int zhi_you = com.huawei.mycenter.common.R.string.zhi_you;

        public final static int zhi_zi = com.huawei.mycenter.common.R.string.zhi_zi;

        private string() {
        }

    }


    /**
     * Holds one int ID per drawable; the field name is the drawable's name and the value is the ID
     * used to look it up at runtime. Every field is a static final int initialised with a literal, so
     * it is a compile-time constant. Java copies such constants into each class that reads them when
     * that class is compiled. Changing a value here therefore does not change callers already compiled
     * against the old value, and any edit has to be matched by the resource table packaged with the
     * app, or lookups return the wrong drawable or fail. Each value follows the Android 0xPPTTEEEE
     * layout: package byte, type byte, then a 16-bit entry index. Values rise in the same order as the
     * field names sort.
     */
    public static final class drawable {
    /**
     * Worked example: 2131230727 is 0x7F080007, that is package byte 0x7F, type byte 0x08 and
     * entry 0x0007. Every value in this class shares the 0x7F08 prefix. The top byte 0x7F keeps
     * the sign bit clear, so every ID is positive, and none of them is 0. A caller can therefore
     * use 0 as a "no drawable" marker without it clashing with a real ID.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * The IDs are not contiguous. This value is 2131230805 + 18, so the 17 values in between
     * belong to no field in this class. Code must never derive one ID from another by adding an
     * offset unless both sit inside one unbroken run.
     */
    public static final int alert_dialog_card = 2131230823;
    public static final int avd_hide_password = 2131230824;
    public static final int avd_show_password = 2131230825;
    public static final int bg_crowdtest_button_background = 2131230828;
    public static final int bg_crowdtest_download_button = 2131230829;
    public static final int bg_crowdtest_download_button_progress = 2131230830;
    public static final int bg_crowdtest_error_pic = 2131230831;
    public static final int bg_energy_living_right_grade_tab = 2131230837;
    public static final int bg_hcoin_bubbles = 2131230840;
    public static final int bg_medal_info_back_box = 2131230845;
    public static final int bg_medal_info_foreground_box = 2131230846;
    public static final int bg_picture = 2131230848;
    public static final int bg_placeholder = 2131230849;
    public static final int bg_pop_down = 2131230851;
    public static final int bg_pop_up = 2131230852;
    public static final int bg_sign_agreement_btn_accept = 2131230870;
    public static final int bg_straggered_tag = 2131230872;
    public static final int bg_take_photo = 2131230873;
    public static final int bg_task_item = 2131230877;
    public static final int bg_task_item_bottom_corner = 2131230878;
    public static final int bg_task_item_top_bottom_corner = 2131230879;
    public static final int bg_task_item_top_corner = 2131230880;
    public static final int btn_checkbox_checked_mtrl = 2131230888;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230889;
    public static final int btn_checkbox_unchecked_mtrl = 2131230890;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230891;
    /**
     * From here to btn_menu_color_5 the values run without a break, 2131230892 to 2131230896, so
     * color_n equals 2131230891 + n for n = 1..5. The five label IDs that follow continue the same
     * run (label_n = 2131230896 + n). Arithmetic like this only holds while both runs stay
     * consecutive.
     */
    public static final int btn_menu_color_1 = 2131230892;
    public static final int btn_menu_color_2 = 2131230893;
    public static final int btn_menu_color_3 = 2131230894;
    public static final int btn_menu_color_4 = 2131230895;
    public static final int btn_menu_color_5 = 2131230896;
    public static final int btn_menu_color_label_1 = 2131230897;
    public static final int btn_menu_color_label_2 = 2131230898;
    public static final int btn_menu_color_label_3 = 2131230899;
    public static final int btn_menu_color_label_4 = 2131230900;
    public static final int btn_menu_color_label_5 = 2131230901;
    /**
     * This run starts at suffix 2, not 1: mosaic_2 is 2131230902 and mosaic_6 is 2131230906, so
     * mosaic_n = 2131230900 + n. The label run below starts at suffix 1 (label_1 = 2131230907,
     * label_6 = 2131230912). The two series therefore differ in both length and starting index,
     * and one loop bound cannot serve both.
     */
    public static final int btn_menu_mosaic_2 = 2131230902;
    public static final int btn_menu_mosaic_3 = 2131230903;
    public static final int btn_menu_mosaic_4 = 2131230904;
    public static final int btn_menu_mosaic_5 = 2131230905;
    public static final int btn_menu_mosaic_6 = 2131230906;
    public static final int btn_menu_mosaic_label_1 = 2131230907;
    public static final int btn_menu_mosaic_label_2 = 2131230908;
    public static final int btn_menu_mosaic_label_3 = 2131230909;
    public static final int btn_menu_mosaic_label_4 = 2131230910;
    public static final int btn_menu_mosaic_label_5 = 2131230911;
    public static final int btn_menu_mosaic_label_6 = 2131230912;
    /**
     * The size labels continue straight on from the last mosaic label: label_1 is 2131230913 and
     * label_5 is 2131230917, so label_n = 2131230912 + n for n = 1..5.
     */
    public static final int btn_menu_size_label_1 = 2131230913;
    public static final int btn_menu_size_label_2 = 2131230914;
    public static final int btn_menu_size_label_3 = 2131230915;
    public static final int btn_menu_size_label_4 = 2131230916;
    public static final int btn_menu_size_label_5 = 2131230917;
    public static final int btn_radio_off_mtrl = 2131230918;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230919;
    public static final int btn_radio_on_mtrl = 2131230920;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230921;
    public static final int card_huawei_music = 2131230924;
    public static final int corners_8_bg = 2131230939;
    public static final int default_tapped_icon = 2131230943;
    public static final int design_bottom_navigation_item_background = 2131230944;
    public static final int design_fab_background = 2131230945;
    public static final int design_ic_visibility = 2131230946;
    public static final int design_ic_visibility_off = 2131230947;
    public static final int design_password_eye = 2131230948;
    public static final int design_snackbar_background = 2131230949;
    public static final int dialog_custom_selector_item_bg = 2131230950;
    public static final int divider = 2131230951;
    public static final int emui_horizontal_bolded_divider = 2131230954;
    public static final int emui_horizontal_bolded_divider_dark = 2131230955;
    public static final int emui_horizontal_bolded_divider_no_padding = 2131230956;
    public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131230957;
    public static final int emui_horizontal_divider = 2131230958;
    public static final int emui_horizontal_divider_dark = 2131230959;
    public static final int emui_horizontal_divider_nopadding = 2131230960;
    public static final int emui_horizontal_divider_nopadding_dark = 2131230961;
    public static final int error_dialog_icon = 2131230964;
    public static final int fastapp_download_bg = 2131231000;
    public static final int feedback_bg_normal = 2131231001;
    public static final int huawei_level_1 = 2131231062;
    public static final int hwadvancednumberpicker_shape_focused = 2131231063;
    public static final int hwadvancednumberpicker_shape_focused_dark = 2131231064;
    public static final int hwadvancednumberpicker_shape_focused_translucent = 2131231065;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed = 2131231066;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed_dark = 2131231067;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed_translucent = 2131231068;
    public static final int hwadvancednumberpicker_shape_pressed = 2131231069;
    public static final int hwadvancednumberpicker_shape_pressed_dark = 2131231070;
    public static final int hwadvancednumberpicker_shape_pressed_translucent = 2131231071;
    public static final int hwadvancednumberpicker_state_middle_selector = 2131231072;
    public static final int hwadvancednumberpicker_state_middle_selector_dark = 2131231073;
    public static final int hwadvancednumberpicker_state_middle_selector_translucent = 2131231074;
    public static final int hwbottomnavigationview_divider_horizontal = 2131231075;
    public static final int hwbottomnavigationview_divider_horizontal_dark = 2131231076;
    public static final int hwbottomnavigationview_divider_vertical = 2131231077;
    public static final int hwbottomnavigationview_divider_vertical_dark = 2131231078;
    public static final int hwbottomnavigationview_item_background_focus = 2131231079;
    public static final int hwbottomnavigationview_item_background_focus_dark = 2131231080;
    public static final int hwbottomnavigationview_item_background_hovered_or_pressed = 2131231081;
    public static final int hwbottomnavigationview_item_background_hovered_or_pressed_dark = 2131231082;
    public static final int hwbottomnavigationview_item_background_press = 2131231083;
    public static final int hwbottomnavigationview_item_background_press_dark = 2131231084;
    public static final int hwbottomnavigationview_item_background_selector = 2131231085;
    public static final int hwbottomnavigationview_item_background_selector_dark = 2131231086;
    public static final int hwbottomnavigationview_popup_item_bg = 2131231087;
    public static final int hwbutton_borderless = 2131231088;
    public static final int hwbutton_borderless_dark_focused = 2131231089;
    public static final int hwbutton_borderless_dark_hovered_or_pressed = 2131231090;
    public static final int hwbutton_borderless_dark_pressed = 2131231091;
    public static final int hwbutton_borderless_focused = 2131231092;
    public static final int hwbutton_borderless_hovered_or_pressed = 2131231093;
    public static final int hwbutton_borderless_pressed = 2131231094;
    public static final int hwbutton_borderless_small = 2131231095;
    public static final int hwbutton_borderless_small_dark_focused = 2131231096;
    public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 2131231097;
    public static final int hwbutton_borderless_small_dark_pressed = 2131231098;
    public static final int hwbutton_borderless_small_focused = 2131231099;
    public static final int hwbutton_borderless_small_hovered_or_pressed = 2131231100;
    public static final int hwbutton_borderless_small_pressed = 2131231101;
    public static final int hwbutton_borderless_small_translucent_focused = 2131231102;
    public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 2131231103;
    public static final int hwbutton_borderless_small_translucent_pressed = 2131231104;
    public static final int hwbutton_borderless_translucent_focused = 2131231105;
    public static final int hwbutton_borderless_translucent_hovered_or_pressed = 2131231106;
    public static final int hwbutton_borderless_translucent_pressed = 2131231107;
    public static final int hwbutton_default_emui = 2131231108;
    public static final int hwbutton_default_emui_dark = 2131231109;
    public static final int hwbutton_default_emui_disable_drawable = 2131231110;
    public static final int hwbutton_default_emui_disable_drawable_dark = 2131231111;
    public static final int hwbutton_default_emui_disable_drawable_translucent = 2131231112;
    public static final int hwbutton_default_emui_drawable = 2131231113;
    public static final int hwbutton_default_emui_drawable_dark = 2131231114;
    public static final int hwbutton_default_emui_drawable_translucent = 2131231115;
    public static final int hwbutton_default_emui_pressed_layer = 2131231116;
    public static final int hwbutton_default_emui_pressed_layer_dark = 2131231117;
    public static final int hwbutton_default_emui_pressed_layer_translucent = 2131231118;
    public static final int hwbutton_default_emui_translucent = 2131231119;
    public static final int hwbutton_default_small_emui = 2131231120;
    public static final int hwbutton_default_small_emui_dark = 2131231121;
    public static final int hwbutton_default_small_emui_disable_drawable = 2131231122;
    public static final int hwbutton_default_small_emui_disable_drawable_dark = 2131231123;
    public static final int hwbutton_default_small_emui_disable_drawable_translucent = 2131231124;
    public static final int hwbutton_default_small_emui_drawable = 2131231125;
    public static final int hwbutton_default_small_emui_drawable_dark = 2131231126;
    public static final int hwbutton_default_small_emui_drawable_translucent = 2131231127;
    public static final int hwbutton_default_small_emui_pressed_layer = 2131231128;
    public static final int hwbutton_default_small_emui_pressed_layer_dark = 2131231129;
    public static final int hwbutton_default_small_emui_pressed_layer_translucent = 2131231130;
    public static final int hwbutton_default_small_emui_translucent = 2131231131;
    public static final int hwbutton_emphasize_emui = 2131231132;
    public static final int hwbutton_emphasize_emui_dark = 2131231133;
    public static final int hwbutton_emphasize_emui_disable_drawable = 2131231134;
    public static final int hwbutton_emphasize_emui_disable_drawable_dark = 2131231135;
    public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 2131231136;
    public static final int hwbutton_emphasize_emui_drawable = 2131231137;
    public static final int hwbutton_emphasize_emui_drawable_dark = 2131231138;
    public static final int hwbutton_emphasize_emui_drawable_translucent = 2131231139;
    public static final int hwbutton_emphasize_emui_pressed_layer = 2131231140;
    public static final int hwbutton_emphasize_emui_pressed_layer_dark = 2131231141;
    public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 2131231142;
    public static final int hwbutton_emphasize_emui_translucent = 2131231143;
    public static final int hwbutton_emphasize_small_emui = 2131231144;
    public static final int hwbutton_emphasize_small_emui_dark = 2131231145;
    public static final int hwbutton_emphasize_small_emui_disable_drawable = 2131231146;
    public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 2131231147;
    public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 2131231148;
    public static final int hwbutton_emphasize_small_emui_drawable = 2131231149;
    public static final int hwbutton_emphasize_small_emui_drawable_dark = 2131231150;
    public static final int hwbutton_emphasize_small_emui_drawable_translucent = 2131231151;
    public static final int hwbutton_emphasize_small_emui_pressed_layer = 2131231152;
    public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 2131231153;
    public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 2131231154;
    public static final int hwbutton_emphasize_small_emui_translucent = 2131231155;
    public static final int hwbutton_focused_outer_stroke = 2131231156;
    public static final int hwbutton_focused_outer_stroke_dark = 2131231157;
    public static final int hwbutton_focused_outer_stroke_dark_small = 2131231158;
    public static final int hwbutton_focused_outer_stroke_small = 2131231159;
    public static final int hwbutton_focused_outer_stroke_translucent = 2131231160;
    public static final int hwbutton_focused_outer_stroke_translucent_small = 2131231161;
    public static final int hwbutton_selector_borderless_emui = 2131231162;
    public static final int hwbutton_selector_borderless_emui_dark = 2131231163;
    public static final int hwbutton_selector_borderless_emui_small = 2131231164;
    public static final int hwbutton_selector_borderless_emui_small_dark = 2131231165;
    public static final int hwbutton_selector_borderless_emui_small_translucent = 2131231166;
    public static final int hwbutton_selector_borderless_emui_translucent = 2131231167;
    public static final int hwcheckbox_focused_bg_large = 2131231168;
    public static final int hwcheckbox_focused_bg_large_dark = 2131231169;
    public static final int hwcheckbox_focused_bg_large_translucent = 2131231170;
    public static final int hwcheckbox_focused_bg_normal = 2131231171;
    public static final int hwcheckbox_focused_bg_normal_dark = 2131231172;
    public static final int hwcheckbox_focused_bg_normal_translucent = 2131231173;
    public static final int hwcheckbox_focused_bg_small = 2131231174;
    public static final int hwcheckbox_focused_bg_small_dark = 2131231175;
    public static final int hwcheckbox_focused_bg_small_translucent = 2131231176;
    public static final int hwcheckbox_hovered_bg_large = 2131231177;
    public static final int hwcheckbox_hovered_bg_large_dark = 2131231178;
    public static final int hwcheckbox_hovered_bg_large_translucent = 2131231179;
    public static final int hwcheckbox_hovered_bg_normal = 2131231180;
    public static final int hwcheckbox_hovered_bg_normal_dark = 2131231181;
    public static final int hwcheckbox_hovered_bg_normal_translucent = 2131231182;
    public static final int hwcheckbox_hovered_bg_small = 2131231183;
    public static final int hwcheckbox_hovered_bg_small_dark = 2131231184;
    public static final int hwcheckbox_hovered_bg_small_translucent = 2131231185;
    public static final int hwcheckbox_off2on_large = 2131231186;
    public static final int hwcheckbox_off2on_large_dark = 2131231187;
    public static final int hwcheckbox_off2on_large_translucent = 2131231188;
    public static final int hwcheckbox_off2on_normal = 2131231189;
    public static final int hwcheckbox_off2on_normal_dark = 2131231190;
    public static final int hwcheckbox_off2on_normal_translucent = 2131231191;
    public static final int hwcheckbox_off2on_small = 2131231192;
    public static final int hwcheckbox_off2on_small_dark = 2131231193;
    public static final int hwcheckbox_off2on_small_translucent = 2131231194;
    public static final int hwcheckbox_off_dark_large = 2131231195;
    public static final int hwcheckbox_off_dark_normal = 2131231196;
    public static final int hwcheckbox_off_dark_small = 2131231197;
    public static final int hwcheckbox_off_disable_dark_large = 2131231198;
    public static final int hwcheckbox_off_disable_dark_normal = 2131231199;
    public static final int hwcheckbox_off_disable_dark_small = 2131231200;
    public static final int hwcheckbox_off_disable_large = 2131231201;
    public static final int hwcheckbox_off_disable_large_translucent = 2131231202;
    public static final int hwcheckbox_off_disable_normal = 2131231203;
    public static final int hwcheckbox_off_disable_normal_translucent = 2131231204;
    public static final int hwcheckbox_off_disable_small = 2131231205;
    public static final int hwcheckbox_off_disable_small_translucent = 2131231206;
    public static final int hwcheckbox_off_disabled_focused_large = 2131231207;
    public static final int hwcheckbox_off_disabled_focused_large_dark = 2131231208;
    public static final int hwcheckbox_off_disabled_focused_large_translucent = 2131231209;
    public static final int hwcheckbox_off_disabled_focused_normal = 2131231210;
    public static final int hwcheckbox_off_disabled_focused_normal_dark = 2131231211;
    public static final int hwcheckbox_off_disabled_focused_normal_translucent = 2131231212;
    public static final int hwcheckbox_off_disabled_focused_small = 2131231213;
    public static final int hwcheckbox_off_disabled_focused_small_dark = 2131231214;
    public static final int hwcheckbox_off_disabled_focused_small_translucent = 2131231215;
    public static final int hwcheckbox_off_focused_large = 2131231216;
    public static final int hwcheckbox_off_focused_large_dark = 2131231217;
    public static final int hwcheckbox_off_focused_large_translucent = 2131231218;
    public static final int hwcheckbox_off_focused_normal = 2131231219;
    public static final int hwcheckbox_off_focused_normal_dark = 2131231220;
    public static final int hwcheckbox_off_focused_normal_translucent = 2131231221;
    public static final int hwcheckbox_off_focused_small = 2131231222;
    public static final int hwcheckbox_off_focused_small_dark = 2131231223;
    public static final int hwcheckbox_off_focused_small_translucent = 2131231224;
    public static final int hwcheckbox_off_hover_large = 2131231225;
    public static final int hwcheckbox_off_hover_large_dark = 2131231226;
    public static final int hwcheckbox_off_hover_large_translucent = 2131231227;
    public static final int hwcheckbox_off_hover_normal = 2131231228;
    public static final int hwcheckbox_off_hover_normal_dark = 2131231229;
    public static final int hwcheckbox_off_hover_normal_translucent = 2131231230;
    public static final int hwcheckbox_off_hover_small = 2131231231;
    public static final int hwcheckbox_off_hover_small_dark = 2131231232;
    public static final int hwcheckbox_off_hover_small_translucent = 2131231233;
    public static final int hwcheckbox_off_large = 2131231234;
    public static final int hwcheckbox_off_large_translucent = 2131231235;
    public static final int hwcheckbox_off_normal = 2131231236;
    public static final int hwcheckbox_off_normal_translucent = 2131231237;
    public static final int hwcheckbox_off_small = 2131231238;
    public static final int hwcheckbox_off_small_translucent = 2131231239;
    public static final int hwcheckbox_on2off_large = 2131231240;
    public static final int hwcheckbox_on2off_large_dark = 2131231241;
    public static final int hwcheckbox_on2off_large_translucent = 2131231242;
    public static final int hwcheckbox_on2off_normal = 2131231243;
    public static final int hwcheckbox_on2off_normal_dark = 2131231244;
    public static final int hwcheckbox_on2off_normal_translucent = 2131231245;
    public static final int hwcheckbox_on2off_small = 2131231246;
    public static final int hwcheckbox_on2off_small_dark = 2131231247;
    public static final int hwcheckbox_on2off_small_translucent = 2131231248;
    public static final int hwcheckbox_on_dark_large = 2131231249;
    public static final int hwcheckbox_on_dark_normal = 2131231250;
    public static final int hwcheckbox_on_dark_small = 2131231251;
    public static final int hwcheckbox_on_disable_dark_large = 2131231252;
    public static final int hwcheckbox_on_disable_dark_normal = 2131231253;
    public static final int hwcheckbox_on_disable_dark_small = 2131231254;
    public static final int hwcheckbox_on_disable_large = 2131231255;
    public static final int hwcheckbox_on_disable_large_translucent = 2131231256;
    public static final int hwcheckbox_on_disable_normal = 2131231257;
    public static final int hwcheckbox_on_disable_normal_translucent = 2131231258;
    public static final int hwcheckbox_on_disable_small = 2131231259;
    public static final int hwcheckbox_on_disable_small_translucent = 2131231260;
    public static final int hwcheckbox_on_disabled_focused_large = 2131231261;
    public static final int hwcheckbox_on_disabled_focused_large_dark = 2131231262;
    public static final int hwcheckbox_on_disabled_focused_large_translucent = 2131231263;
    public static final int hwcheckbox_on_disabled_focused_normal = 2131231264;
    public static final int hwcheckbox_on_disabled_focused_normal_dark = 2131231265;
    public static final int hwcheckbox_on_disabled_focused_normal_translucent = 2131231266;
    public static final int hwcheckbox_on_disabled_focused_small = 2131231267;
    public static final int hwcheckbox_on_disabled_focused_small_dark = 2131231268;
    public static final int hwcheckbox_on_disabled_focused_small_translucent = 2131231269;
    public static final int hwcheckbox_on_focused_large = 2131231270;
    public static final int hwcheckbox_on_focused_large_dark = 2131231271;
    public static final int hwcheckbox_on_focused_large_translucent = 2131231272;
    public static final int hwcheckbox_on_focused_normal = 2131231273;
    public static final int hwcheckbox_on_focused_normal_dark = 2131231274;
    public static final int hwcheckbox_on_focused_normal_translucent = 2131231275;
    public static final int hwcheckbox_on_focused_small = 2131231276;
    public static final int hwcheckbox_on_focused_small_dark = 2131231277;
    public static final int hwcheckbox_on_focused_small_translucent = 2131231278;
    public static final int hwcheckbox_on_hover_large = 2131231279;
    public static final int hwcheckbox_on_hover_large_dark = 2131231280;
    public static final int hwcheckbox_on_hover_large_translucent = 2131231281;
    public static final int hwcheckbox_on_hover_normal = 2131231282;
    public static final int hwcheckbox_on_hover_normal_dark = 2131231283;
    public static final int hwcheckbox_on_hover_normal_translucent = 2131231284;
    public static final int hwcheckbox_on_hover_small = 2131231285;
    public static final int hwcheckbox_on_hover_small_dark = 2131231286;
    public static final int hwcheckbox_on_hover_small_translucent = 2131231287;
    public static final int hwcheckbox_on_large = 2131231288;
    public static final int hwcheckbox_on_large_translucent = 2131231289;
    public static final int hwcheckbox_on_normal = 2131231290;
    public static final int hwcheckbox_on_normal_translucent = 2131231291;
    public static final int hwcheckbox_on_small = 2131231292;
    public static final int hwcheckbox_on_small_translucent = 2131231293;
    public static final int hwcheckbox_selector_emui_large = 2131231294;
    public static final int hwcheckbox_selector_emui_large_dark = 2131231295;
    /**
     * The _v21 names are separate fields with their own IDs. Choosing between a name with this
     * suffix and the plain one happens in whatever code reads these fields, not here.
     */
    public static final int hwcheckbox_selector_emui_large_dark_v21 = 2131231296;
    public static final int hwcheckbox_selector_emui_large_translucent = 2131231297;
    public static final int hwcheckbox_selector_emui_large_translucent_v21 = 2131231298;
    public static final int hwcheckbox_selector_emui_large_v21 = 2131231299;
    public static final int hwcheckbox_selector_emui_normal = 2131231300;
    public static final int hwcheckbox_selector_emui_normal_dark = 2131231301;
    public static final int hwcheckbox_selector_emui_normal_dark_v21 = 2131231302;
    public static final int hwcheckbox_selector_emui_normal_translucent = 2131231303;
    public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 2131231304;
    public static final int hwcheckbox_selector_emui_normal_v21 = 2131231305;
    public static final int hwcheckbox_selector_emui_small = 2131231306;
    public static final int hwcheckbox_selector_emui_small_dark = 2131231307;
    public static final int hwcheckbox_selector_emui_small_dark_v21 = 2131231308;
    public static final int hwcheckbox_selector_emui_small_translucent = 2131231309;
    public static final int hwcheckbox_selector_emui_small_translucent_v21 = 2131231310;
    public static final int hwcheckbox_selector_emui_small_v21 = 2131231311;
    public static final int hwcheckbox_vector_off_disable_large = 2131231312;
    public static final int hwcheckbox_vector_off_disable_large_dark = 2131231313;
    public static final int hwcheckbox_vector_off_disable_large_translucent = 2131231314;
    public static final int hwcheckbox_vector_off_disable_normal = 2131231315;
    public static final int hwcheckbox_vector_off_disable_normal_dark = 2131231316;
    public static final int hwcheckbox_vector_off_disable_normal_translucent = 2131231317;
    public static final int hwcheckbox_vector_off_disable_small = 2131231318;
    public static final int hwcheckbox_vector_off_disable_small_dark = 2131231319;
    public static final int hwcheckbox_vector_off_disable_small_translucent = 2131231320;
    public static final int hwcheckbox_vector_off_large = 2131231321;
    public static final int hwcheckbox_vector_off_large_dark = 2131231322;
    public static final int hwcheckbox_vector_off_large_translucent = 2131231323;
    public static final int hwcheckbox_vector_off_normal = 2131231324;
    public static final int hwcheckbox_vector_off_normal_dark = 2131231325;
    public static final int hwcheckbox_vector_off_normal_translucent = 2131231326;
    public static final int hwcheckbox_vector_off_small = 2131231327;
    public static final int hwcheckbox_vector_off_small_dark = 2131231328;
    public static final int hwcheckbox_vector_off_small_translucent = 2131231329;
    public static final int hwcheckbox_vector_on_disable_large = 2131231330;
    public static final int hwcheckbox_vector_on_disable_large_dark = 2131231331;
    public static final int hwcheckbox_vector_on_disable_large_translucent = 2131231332;
    public static final int hwcheckbox_vector_on_disable_normal = 2131231333;
    public static final int hwcheckbox_vector_on_disable_normal_dark = 2131231334;
    public static final int hwcheckbox_vector_on_disable_normal_translucent = 2131231335;
    public static final int hwcheckbox_vector_on_disable_small = 2131231336;
    public static final int hwcheckbox_vector_on_disable_small_dark = 2131231337;
    public static final int hwcheckbox_vector_on_disable_small_translucent = 2131231338;
    public static final int hwcheckbox_vector_on_large = 2131231339;
    public static final int hwcheckbox_vector_on_large_dark = 2131231340;
    public static final int hwcheckbox_vector_on_large_translucent = 2131231341;
    public static final int hwcheckbox_vector_on_normal = 2131231342;
    public static final int hwcheckbox_vector_on_normal_dark = 2131231343;
    public static final int hwcheckbox_vector_on_normal_translucent = 2131231344;
    public static final int hwcheckbox_vector_on_small = 2131231345;
    public static final int hwcheckbox_vector_on_small_dark = 2131231346;
    public static final int hwcheckbox_vector_on_small_translucent = 2131231347;
    public static final int hwdateandtimepicker_alert_dialog_background = 2131231348;
    public static final int hwdateandtimepicker_alert_dialog_background_dark = 2131231349;
    public static final int hwdateandtimepicker_alert_dialog_background_translucent = 2131231350;
    public static final int hwdateandtimepicker_divider_center = 2131231351;
    public static final int hwdateandtimepicker_divider_center_dark = 2131231352;
    public static final int hwdateandtimepicker_divider_left = 2131231353;
    public static final int hwdateandtimepicker_divider_left_dark = 2131231354;
    public static final int hwdateandtimepicker_divider_right = 2131231355;
    public static final int hwdateandtimepicker_divider_right_dark = 2131231356;
    public static final int hwdateandtimepicker_line_title = 2131231357;
    public static final int hwdateandtimepicker_line_title_dark = 2131231358;
    public static final int hwdateandtimepicker_line_title_translucent = 2131231359;
    public static final int hwdialogpattern_ic_close = 2131231360;
    public static final int hwdialogpattern_selector_icon_bg = 2131231361;
    public static final int hwdialogpattern_selector_item_bg = 2131231362;
    public static final int hwdivider_horizontal_gray_emui = 2131231363;
    public static final int hwdivider_horizontal_gray_emui_dark = 2131231364;
    public static final int hwedittext_bg_error = 2131231365;
    public static final int hwedittext_bg_error_dark = 2131231366;
    public static final int hwedittext_bg_error_translucent = 2131231367;
    public static final int hwedittext_bg_error_white = 2131231368;
    public static final int hwedittext_bg_error_white_dark = 2131231369;
    public static final int hwedittext_bg_error_white_translucent = 2131231370;
    public static final int hwedittext_bubble = 2131231371;
    public static final int hwedittext_bubble_dark = 2131231372;
    public static final int hwedittext_bubble_error = 2131231373;
    public static final int hwedittext_bubble_error_dark = 2131231374;
    public static final int hwedittext_bubble_error_translucent = 2131231375;
    public static final int hwedittext_bubble_error_white = 2131231376;
    public static final int hwedittext_bubble_error_white_dark = 2131231377;
    public static final int hwedittext_bubble_error_white_translucent = 2131231378;
    public static final int hwedittext_bubble_translucent = 2131231379;
    public static final int hwedittext_bubble_white = 2131231380;
    public static final int hwedittext_bubble_white_dark = 2131231381;
    public static final int hwedittext_bubble_white_translucent = 2131231382;
    public static final int hwedittext_cursor = 2131231383;
    public static final int hwedittext_default_bubble_emui = 2131231384;
    public static final int hwedittext_default_bubble_emui_dark = 2131231385;
    public static final int hwedittext_default_bubble_emui_translucent = 2131231386;
    public static final int hwedittext_default_bubble_emui_white = 2131231387;
    public static final int hwedittext_default_bubble_emui_white_dark = 2131231388;
    public static final int hwedittext_default_bubble_emui_white_translucent = 2131231389;
    public static final int hwedittext_default_bubble_focus_emui = 2131231390;
    public static final int hwedittext_default_bubble_focus_emui_dark = 2131231391;
    public static final int hwedittext_default_bubble_focus_emui_translucent = 2131231392;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui = 2131231393;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark = 2131231394;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent = 2131231395;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui = 2131231396;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark = 2131231397;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent = 2131231398;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui = 2131231399;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark = 2131231400;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent = 2131231401;
    public static final int hwedittext_default_bubble_press_emui = 2131231402;
    public static final int hwedittext_default_bubble_press_emui_dark = 2131231403;
    public static final int hwedittext_default_bubble_press_emui_translucent = 2131231404;
    public static final int hwedittext_default_bubble_press_white_error_emui = 2131231405;
    public static final int hwedittext_default_bubble_press_white_error_emui_dark = 2131231406;
    public static final int hwedittext_default_bubble_press_white_error_emui_translucent = 2131231407;
    public static final int hwedittext_default_linear_actived_bottom_line_emui = 2131231408;
    public static final int hwedittext_default_linear_actived_bottom_line_emui_dark = 2131231409;
    public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent = 2131231410;
    public static final int hwedittext_default_linear_actived_emui = 2131231411;
    public static final int hwedittext_default_linear_actived_emui_dark = 2131231412;
    public static final int hwedittext_default_linear_actived_emui_translucent = 2131231413;
    public static final int hwedittext_default_linear_bottom_line_emui = 2131231414;
    public static final int hwedittext_default_linear_bottom_line_emui_dark = 2131231415;
    public static final int hwedittext_default_linear_bottom_line_emui_translucent = 2131231416;
    public static final int hwedittext_default_linear_emui = 2131231417;
    public static final int hwedittext_default_linear_emui_dark = 2131231418;
    public static final int hwedittext_default_linear_emui_translucent = 2131231419;
    public static final int hwedittext_default_linear_error_bottom_line_emui = 2131231420;
    public static final int hwedittext_default_linear_error_bottom_line_emui_dark = 2131231421;
    public static final int hwedittext_default_linear_error_bottom_line_emui_translucent = 2131231422;
    public static final int hwedittext_default_linear_error_emui = 2131231423;
    public static final int hwedittext_default_linear_error_emui_dark = 2131231424;
    public static final int hwedittext_default_linear_error_emui_translucent = 2131231425;
    public static final int hwedittext_default_linear_focus_emui = 2131231426;
    public static final int hwedittext_default_linear_focus_emui_dark = 2131231427;
    public static final int hwedittext_default_linear_focus_emui_translucent = 2131231428;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui = 2131231429;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark = 2131231430;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent = 2131231431;
    public static final int hwedittext_default_linear_icon_focus_emui = 2131231432;
    public static final int hwedittext_default_linear_icon_focus_emui_dark = 2131231433;
    public static final int hwedittext_default_linear_icon_focus_emui_translucent = 2131231434;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui = 2131231435;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark = 2131231436;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent = 2131231437;
    public static final int hwedittext_default_linear_icon_press_emui = 2131231438;
    public static final int hwedittext_default_linear_icon_press_emui_dark = 2131231439;
    public static final int hwedittext_default_linear_icon_press_emui_translucent = 2131231440;
    public static final int hwedittext_default_linear_press_emui = 2131231441;
    public static final int hwedittext_default_linear_press_emui_dark = 2131231442;
    public static final int hwedittext_default_linear_press_emui_translucent = 2131231443;
    public static final int hwedittext_ic_visibility_off_password = 2131231444;
    public static final int hwedittext_ic_visibility_off_password_dark = 2131231445;
    public static final int hwedittext_ic_visibility_off_password_translucent = 2131231446;
    public static final int hwedittext_ic_visibility_password = 2131231447;
    public static final int hwedittext_ic_visibility_password_dark = 2131231448;
    public static final int hwedittext_ic_visibility_password_translucent = 2131231449;
    public static final int hwedittext_icon_res_hot_bubble = 2131231450;
    public static final int hwedittext_icon_res_hot_bubble_dark = 2131231451;
    public static final int hwedittext_icon_res_hot_bubble_translucent = 2131231452;
    public static final int hwedittext_icon_res_hot_linear = 2131231453;
    public static final int hwedittext_icon_res_hot_linear_dark = 2131231454;
    public static final int hwedittext_icon_res_hot_linear_translucent = 2131231455;
    public static final int hwedittext_linear = 2131231456;
    public static final int hwedittext_linear_dark = 2131231457;
    public static final int hwedittext_linear_error = 2131231458;
    public static final int hwedittext_linear_error_dark = 2131231459;
    public static final int hwedittext_linear_error_translucent = 2131231460;
    public static final int hwedittext_linear_translucent = 2131231461;
    public static final int hwedittext_space = 2131231462;
    public static final int hwedittext_space_dark = 2131231463;
    public static final int hwedittext_space_translucent = 2131231464;
    public static final int hwfab_background = 2131231465;
    public static final int hwfab_icon_add = 2131231466;
    public static final int hwfab_icon_add_gradient = 2131231467;
    public static final int hwid_auth_button_background = 2131231468;
    public static final int hwid_auth_button_normal = 2131231469;
    public static final int hwid_auth_button_round_black = 2131231470;
    public static final int hwid_auth_button_round_normal = 2131231471;
    public static final int hwid_auth_button_round_white = 2131231472;
    public static final int hwid_auth_button_white = 2131231473;
    public static final int hwlistdrawable_rectangle_active_layer = 2131231477;
    public static final int hwlistdrawable_rectangle_bg = 2131231478;
    public static final int hwlistdrawable_rectangle_card_center_bg = 2131231479;
    public static final int hwlistdrawable_rectangle_focus_layer = 2131231480;
    public static final int hwlistdrawable_rectangle_hovered_or_pressed_layer = 2131231481;
    public static final int hwlistdrawable_rectangle_press_layer = 2131231482;
    public static final int hwlistdrawable_round_rectangle_active_layer = 2131231483;
    public static final int hwlistdrawable_round_rectangle_bg = 2131231484;
    public static final int hwlistdrawable_round_rectangle_card_active_bottom_layer = 2131231485;
    public static final int hwlistdrawable_round_rectangle_card_active_layer = 2131231486;
    public static final int hwlistdrawable_round_rectangle_card_active_top_layer = 2131231487;
    public static final int hwlistdrawable_round_rectangle_card_bg = 2131231488;
    public static final int hwlistdrawable_round_rectangle_card_bottom_bg = 2131231489;
    public static final int hwlistdrawable_round_rectangle_card_focus_bottom_layer = 2131231490;
    public static final int hwlistdrawable_round_rectangle_card_focus_layer = 2131231491;
    public static final int hwlistdrawable_round_rectangle_card_focus_top_layer = 2131231492;
    public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_bottom_layer = 2131231493;
    public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_layer = 2131231494;
    public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_top_layer = 2131231495;
    public static final int hwlistdrawable_round_rectangle_card_press_bottom_layer = 2131231496;
    public static final int hwlistdrawable_round_rectangle_card_press_layer = 2131231497;
    public static final int hwlistdrawable_round_rectangle_card_press_top_layer = 2131231498;
    public static final int hwlistdrawable_round_rectangle_card_top_bg = 2131231499;
    public static final int hwlistdrawable_round_rectangle_focus_layer = 2131231500;
    public static final int hwlistdrawable_round_rectangle_hovered_or_pressed_layer = 2131231501;
    public static final int hwlistdrawable_round_rectangle_press_layer = 2131231502;
    public static final int hwprogressbar_bg_common_emui = 2131231503;
    public static final int hwprogressbar_bg_emui = 2131231504;
    public static final int hwprogressbar_bg_emui_dark = 2131231505;
    public static final int hwprogressbar_bg_emui_translucent = 2131231506;
    public static final int hwprogressbar_horizontal_emui = 2131231507;
    public static final int hwprogressbar_horizontal_emui_dark = 2131231508;
    public static final int hwprogressbar_horizontal_emui_translucent = 2131231509;
    public static final int hwprogressbar_primary_common_emui = 2131231510;
    public static final int hwprogressbar_primary_emui = 2131231511;
    public static final int hwprogressbar_primary_emui_dark = 2131231512;
    public static final int hwprogressbar_primary_emui_translucent = 2131231513;
    public static final int hwprogressbar_secondary_common_emui = 2131231514;
    public static final int hwprogressbar_secondary_emui = 2131231515;
    public static final int hwprogressbar_secondary_emui_dark = 2131231516;
    public static final int hwprogressbar_secondary_emui_translucent = 2131231517;
    public static final int hwprogressbutton_bg_focus_shape = 2131231518;
    public static final int hwprogressbutton_bg_focus_shape_dark = 2131231519;
    public static final int hwprogressbutton_bg_focus_shape_translucent = 2131231520;
    public static final int hwprogressbutton_btn_disable_bg = 2131231521;
    public static final int hwprogressbutton_btn_normal_bg = 2131231522;
    public static final int hwprogressbutton_btn_pressed = 2131231523;
    public static final int hwprogressbutton_item_shape = 2131231524;
    public static final int hwprogressbutton_progressbar_bg_dark_shape = 2131231525;
    public static final int hwprogressbutton_progressbar_bg_normal_shape = 2131231526;
    public static final int hwprogressbutton_progressbar_bg_translucent_shape = 2131231527;
    public static final int hwprogressbutton_progressbar_dark_layer = 2131231528;
    public static final int hwprogressbutton_progressbar_normal_layer = 2131231529;
    public static final int hwprogressbutton_progressbar_pressed_bg_dark_shape = 2131231530;
    public static final int hwprogressbutton_progressbar_pressed_bg_shape = 2131231531;
    public static final int hwprogressbutton_progressbar_progress_dark_shape = 2131231532;
    public static final int hwprogressbutton_progressbar_progress_normal_shape = 2131231533;
    public static final int hwprogressbutton_progressbar_progress_translucent_shape = 2131231534;
    public static final int hwprogressbutton_progressbar_transparent_layer = 2131231535;
    public static final int hwprogressbutton_selector_btn_disable_bg_tint = 2131231536;
    public static final int hwprogressbutton_selector_btn_normal_bg_tint = 2131231537;
    public static final int hwprogressbutton_selector_item_bg = 2131231538;
    public static final int hwprogressbutton_widget_layer = 2131231539;
    public static final int hwradiobutton_checked_bg = 2131231540;
    public static final int hwradiobutton_checked_bg_focused = 2131231541;
    public static final int hwradiobutton_checked_bg_hover = 2131231542;
    public static final int hwradiobutton_checked_dark_bg = 2131231543;
    public static final int hwradiobutton_checked_dark_bg_focused = 2131231544;
    public static final int hwradiobutton_checked_dark_bg_hover = 2131231545;
    public static final int hwradiobutton_checked_disable_bg = 2131231546;
    public static final int hwradiobutton_checked_disable_dark_bg = 2131231547;
    public static final int hwradiobutton_checked_disable_translucent_bg = 2131231548;
    public static final int hwradiobutton_checked_translucent_bg = 2131231549;
    public static final int hwradiobutton_checked_translucent_bg_focused = 2131231550;
    public static final int hwradiobutton_checked_translucent_bg_hover = 2131231551;
    public static final int hwradiobutton_focused_bg = 2131231552;
    public static final int hwradiobutton_focused_bg_dark = 2131231553;
    public static final int hwradiobutton_focused_bg_translucent = 2131231554;
    public static final int hwradiobutton_hovered_bg = 2131231555;
    public static final int hwradiobutton_hovered_bg_dark = 2131231556;
    public static final int hwradiobutton_hovered_bg_translucent = 2131231557;
    public static final int hwradiobutton_off = 2131231558;
    public static final int hwradiobutton_off2on = 2131231559;
    public static final int hwradiobutton_off2on_dark = 2131231560;
    public static final int hwradiobutton_off2on_translucent = 2131231561;
    public static final int hwradiobutton_off_dark = 2131231562;
    public static final int hwradiobutton_off_disable = 2131231563;
    public static final int hwradiobutton_off_disable_dark = 2131231564;
    public static final int hwradiobutton_off_disable_focused = 2131231565;
    public static final int hwradiobutton_off_disable_focused_dark = 2131231566;
    public static final int hwradiobutton_off_disable_focused_translucent = 2131231567;
    public static final int hwradiobutton_off_disable_translucent = 2131231568;
    public static final int hwradiobutton_off_focused = 2131231569;
    public static final int hwradiobutton_off_focused_dark = 2131231570;
    public static final int hwradiobutton_off_focused_translucent = 2131231571;
    public static final int hwradiobutton_off_hover = 2131231572;
    public static final int hwradiobutton_off_hover_dark = 2131231573;
    public static final int hwradiobutton_off_hover_translucent = 2131231574;
    public static final int hwradiobutton_off_translucent = 2131231575;
    public static final int hwradiobutton_on = 2131231576;
    public static final int hwradiobutton_on2off = 2131231577;
    public static final int hwradiobutton_on2off_dark = 2131231578;
    public static final int hwradiobutton_on2off_translucent = 2131231579;
    public static final int hwradiobutton_on_dark = 2131231580;
    public static final int hwradiobutton_on_disable = 2131231581;
    public static final int hwradiobutton_on_disable_dark = 2131231582;
    public static final int hwradiobutton_on_disable_focused = 2131231583;
    public static final int hwradiobutton_on_disable_focused_dark = 2131231584;
    public static final int hwradiobutton_on_disable_focused_translucent = 2131231585;
    public static final int hwradiobutton_on_disable_translucent = 2131231586;
    public static final int hwradiobutton_on_focused = 2131231587;
    public static final int hwradiobutton_on_focused_dark = 2131231588;
    public static final int hwradiobutton_on_focused_translucent = 2131231589;
    public static final int hwradiobutton_on_hover = 2131231590;
    public static final int hwradiobutton_on_hover_dark = 2131231591;
    public static final int hwradiobutton_on_hover_translucent = 2131231592;
    public static final int hwradiobutton_on_translucent = 2131231593;
    public static final int hwradiobutton_selector_emui = 2131231594;
    public static final int hwradiobutton_selector_emui_dark = 2131231595;
    public static final int hwradiobutton_selector_emui_translucent = 2131231596;
    public static final int hwradiobutton_unchecked_bg = 2131231597;
    public static final int hwradiobutton_unchecked_bg_focused = 2131231598;
    public static final int hwradiobutton_unchecked_bg_hover = 2131231599;
    public static final int hwradiobutton_unchecked_dark_bg = 2131231600;
    public static final int hwradiobutton_unchecked_dark_bg_focused = 2131231601;
    public static final int hwradiobutton_unchecked_dark_bg_hover = 2131231602;
    public static final int hwradiobutton_unchecked_disable_bg = 2131231603;
    public static final int hwradiobutton_unchecked_disable_dark_bg = 2131231604;
    public static final int hwradiobutton_unchecked_disable_translucent_bg = 2131231605;
    public static final int hwradiobutton_unchecked_translucent_bg = 2131231606;
    public static final int hwradiobutton_unchecked_translucent_bg_focused = 2131231607;
    public static final int hwradiobutton_unchecked_translucent_bg_hover = 2131231608;
    /**
     * The next value is this one plus 2, so 2131231610 has no field in this class. Any scan that
     * walks IDs in steps of one across this point reaches a value that is not declared here.
     */
    public static final int hwscrollbarview_selector_thumb = 2131231609;
    public static final int hwsearchview_cancel_focused = 2131231611;
    public static final int hwsearchview_cancel_focused_dark = 2131231612;
    public static final int hwsearchview_cancel_focused_translucent = 2131231613;
    public static final int hwsearchview_cancel_hovered_or_pressed = 2131231614;
    public static final int hwsearchview_cancel_hovered_or_pressed_dark = 2131231615;
    public static final int hwsearchview_cancel_hovered_or_pressed_translucent = 2131231616;
    public static final int hwsearchview_cancel_hovered_or_pressed_white = 2131231617;
    public static final int hwsearchview_cancel_normal = 2131231618;
    public static final int hwsearchview_cancel_pressed = 2131231619;
    public static final int hwsearchview_cancel_pressed_dark = 2131231620;
    public static final int hwsearchview_cancel_pressed_translucent = 2131231621;
    public static final int hwsearchview_cancel_pressed_white = 2131231622;
    public static final int hwsearchview_ic_hivoice = 2131231623;
    public static final int hwsearchview_ic_hivoice_dark = 2131231624;
    public static final int hwsearchview_ic_hivoice_dark_translucent = 2131231625;
    public static final int hwsearchview_ic_hivoice_translucent = 2131231626;
    public static final int hwsearchview_ic_public_back = 2131231627;
    public static final int hwsearchview_ic_public_back_dark = 2131231628;
    public static final int hwsearchview_ic_public_back_translucent = 2131231629;
    public static final int hwsearchview_ic_public_cancel = 2131231630;
    public static final int hwsearchview_ic_public_cancel_dark = 2131231631;
    public static final int hwsearchview_ic_public_cancel_translucent = 2131231632;
    public static final int hwsearchview_ic_public_input_code = 2131231633;
    public static final int hwsearchview_ic_public_input_search = 2131231634;
    public static final int hwsearchview_ic_public_input_search_dark = 2131231635;
    public static final int hwsearchview_ic_public_input_search_translucent = 2131231636;
    public static final int hwsearchview_ic_public_scan = 2131231637;
    public static final int hwsearchview_ic_public_scan_dark = 2131231638;
    public static final int hwsearchview_ic_public_scan_translucent = 2131231639;
    public static final int hwsearchview_ic_public_search = 2131231640;
    public static final int hwsearchview_ic_public_search_dark = 2131231641;
    public static final int hwsearchview_ic_public_search_translucent = 2131231642;
    public static final int hwsearchview_ic_public_voice = 2131231643;
    public static final int hwsearchview_ic_public_voice_dark = 2131231644;
    public static final int hwsearchview_ic_public_voice_translucent = 2131231645;
    public static final int hwsearchview_ic_scan = 2131231646;
    public static final int hwsearchview_ic_scan_dark = 2131231647;
    /**
     * The name is used exactly as it stands. Code that looks a drawable up by building this string
     * must spell it the same way, because the identifier is the only link to the ID. The next
     * field's value is this one plus 2.
     */
    public static final int hwsearchview_ic_scan_transluccent = 2131231648;
    public static final int hwsearchview_search_bg = 2131231650;
    public static final int hwsearchview_search_bg_actived = 2131231651;
    public static final int hwsearchview_search_bg_actived_dark = 2131231652;
    public static final int hwsearchview_search_bg_actived_translucent = 2131231653;
    public static final int hwsearchview_search_bg_dark = 2131231654;
    public static final int hwsearchview_search_bg_translucent = 2131231655;
    public static final int hwsearchview_search_bg_white = 2131231656;
    public static final int hwsearchview_selector_button_clicked = 2131231657;
    public static final int hwsearchview_selector_button_clicked_dark = 2131231658;
    public static final int hwsearchview_selector_button_clicked_translucent = 2131231659;
    public static final int hwsearchview_selector_cancel_bg = 2131231660;
    public static final int hwsearchview_selector_cancel_bg_dark = 2131231661;
    public static final int hwsearchview_selector_cancel_bg_translucent = 2131231662;
    public static final int hwsearchview_selector_cancel_bg_white = 2131231663;
    public static final int hwsearchview_selector_cancel_white = 2131231664;
    public static final int hwsearchview_selector_ic_back_bg_translucent = 2131231665;
    public static final int hwsearchview_selector_ic_barcode_bg = 2131231666;
    public static final int hwsearchview_selector_ic_intelligent_bg = 2131231667;
    public static final int hwsearchview_selector_ic_public_back = 2131231668;
    public static final int hwsearchview_selector_ic_public_back_dark = 2131231669;
    public static final int hwsearchview_selector_ic_public_back_translucent = 2131231670;
    public static final int hwsearchview_selector_ic_public_input_search = 2131231671;
    public static final int hwsearchview_selector_ic_public_input_search_dark = 2131231672;
    public static final int hwsearchview_selector_ic_public_input_search_translucent = 2131231673;
    public static final int hwsearchview_selector_ic_public_search = 2131231674;
    public static final int hwsearchview_selector_ic_public_search_dark = 2131231675;
    public static final int hwsearchview_selector_ic_public_search_translucent = 2131231676;
    public static final int hwsearchview_selector_search_bg = 2131231677;
    public static final int hwsearchview_selector_search_bg_dark = 2131231678;
    public static final int hwsearchview_selector_search_bg_translucent = 2131231679;
    public static final int hwsearchview_selector_search_bg_white = 2131231680;
    public static final int hwsearchview_selector_search_bg_white_dark = 2131231681;
    public static final int hwsearchview_selector_search_bg_white_translucent = 2131231682;
    public static final int hwsearchview_selector_search_button = 2131231683;
    public static final int hwsearchview_selector_search_button_dark = 2131231684;
    public static final int hwsearchview_selector_search_button_translucent = 2131231685;
    public static final int hwsearchview_shape_activated = 2131231686;
    public static final int hwsearchview_shape_button_focused = 2131231687;
    public static final int hwsearchview_shape_button_focused_dark = 2131231688;
    public static final int hwsearchview_shape_button_focused_translucent = 2131231689;
    public static final int hwsearchview_shape_button_hovered_or_pressed = 2131231690;
    public static final int hwsearchview_shape_button_hovered_or_pressed_dark = 2131231691;
    public static final int hwsearchview_shape_button_hovered_or_pressed_translucent = 2131231692;
    public static final int hwsearchview_shape_button_pressed = 2131231693;
    public static final int hwsearchview_shape_button_pressed_dark = 2131231694;
    public static final int hwsearchview_shape_button_pressed_translucent = 2131231695;
    public static final int hwsearchview_shape_enabled = 2131231696;
    public static final int hwsearchview_shape_enabled_dark = 2131231697;
    public static final int hwsearchview_shape_enabled_translucent = 2131231698;
    public static final int hwsearchview_shape_enabled_white_dark = 2131231699;
    public static final int hwsearchview_shape_enabled_white_translucent = 2131231700;
    public static final int hwsearchview_shape_focused = 2131231701;
    public static final int hwsearchview_shape_focused_dark = 2131231702;
    public static final int hwsearchview_shape_focused_translucent = 2131231703;
    public static final int hwsearchview_shape_focused_white = 2131231704;
    public static final int hwsearchview_shape_hovered_or_pressed = 2131231705;
    public static final int hwsearchview_shape_hovered_or_pressed_dark = 2131231706;
    public static final int hwsearchview_shape_hovered_or_pressed_translucent = 2131231707;
    public static final int hwsearchview_shape_hovered_or_pressed_white = 2131231708;
    public static final int hwsearchview_shape_hovered_or_pressed_white_dark = 2131231709;
    public static final int hwsearchview_shape_hovered_or_pressed_white_translucent = 2131231710;
    public static final int hwsearchview_shape_normal = 2131231711;
    public static final int hwsearchview_shape_normal_dark = 2131231712;
    public static final int hwsearchview_shape_normal_translucent = 2131231713;
    public static final int hwsearchview_shape_normal_white = 2131231714;
    public static final int hwsearchview_shape_normal_white_dark = 2131231715;
    public static final int hwsearchview_shape_normal_white_translucent = 2131231716;
    public static final int hwsearchview_shape_pressed = 2131231717;
    public static final int hwsearchview_shape_pressed_dark = 2131231718;
    public static final int hwsearchview_shape_pressed_translucent = 2131231719;
    public static final int hwsearchview_shape_pressed_white = 2131231720;
    public static final int hwsearchview_shape_pressed_white_dark = 2131231721;
    public static final int hwsearchview_shape_pressed_white_translucent = 2131231722;
    public static final int hwsearchview_shape_search_button_focused = 2131231723;
    public static final int hwsearchview_shape_search_button_focused_dark = 2131231724;
    public static final int hwsearchview_shape_search_button_focused_translucent = 2131231725;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed = 2131231726;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed_dark = 2131231727;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed_translucent = 2131231728;
    public static final int hwsearchview_shape_search_button_pressed = 2131231729;
    public static final int hwsearchview_shape_search_button_pressed_dark = 2131231730;
    public static final int hwsearchview_shape_search_button_pressed_translucent = 2131231731;
    public static final int hwsearchview_text_button = 2131231732;
    public static final int hwsearchview_text_button_dark = 2131231733;
    public static final int hwsearchview_text_button_translucent = 2131231734;
    public static final int hwsearchview_text_search_cursor_emui = 2131231735;
    public static final int hwsearchview_text_search_cursor_emui_dark = 2131231736;
    public static final int hwsearchview_text_search_cursor_emui_translucent = 2131231737;
    public static final int hwspinner_bg_focused = 2131231738;
    public static final int hwspinner_bg_focused_dark = 2131231739;
    public static final int hwspinner_bg_focused_translucent = 2131231740;
    public static final int hwspinner_bg_hovered_or_pressed = 2131231741;
    public static final int hwspinner_bg_hovered_or_pressed_dark = 2131231742;
    public static final int hwspinner_bg_hovered_or_pressed_translucent = 2131231743;
    public static final int hwspinner_default_emui = 2131231744;
    public static final int hwspinner_disabled_emui = 2131231745;
    public static final int hwspinner_divider_horizontal_gray_emui = 2131231746;
    public static final int hwspinner_divider_horizontal_gray_emui_dark = 2131231747;
    public static final int hwspinner_item_card_bg = 2131231748;
    public static final int hwspinner_item_card_bg_dark = 2131231749;
    public static final int hwspinner_list_selector_background_focused = 2131231750;
    public static final int hwspinner_list_selector_background_focused_dark = 2131231751;
    public static final int hwspinner_list_selector_background_hovered_or_pressed = 2131231752;
    public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 2131231753;
    public static final int hwspinner_list_selector_background_pressed = 2131231754;
    public static final int hwspinner_list_selector_background_pressed_dark = 2131231755;
    public static final int hwspinner_list_selector_background_selected = 2131231756;
    public static final int hwspinner_list_selector_background_selected_dark = 2131231757;
    public static final int hwspinner_list_selector_emui = 2131231758;
    public static final int hwspinner_list_selector_emui_dark = 2131231759;
    public static final int hwspinner_menu = 2131231760;
    public static final int hwspinner_menu_bg = 2131231761;
    public static final int hwspinner_menu_bg_dark = 2131231762;
    public static final int hwspinner_menu_bg_translucent = 2131231763;
    public static final int hwspinner_menu_dark = 2131231764;
    public static final int hwspinner_menu_translucent = 2131231765;
    public static final int hwspinner_selector_background_emui = 2131231766;
    public static final int hwspinner_selector_background_emui_dark = 2131231767;
    public static final int hwspinner_selector_background_emui_translucent = 2131231768;
    public static final int hwsubheader_ic_public_arrow = 2131231769;
    public static final int hwsubheader_selector_more_state = 2131231770;
    public static final int hwsubheader_selector_more_state_focused = 2131231771;
    public static final int hwsubheader_selector_more_state_hovered_or_pressed = 2131231772;
    public static final int hwsubheader_selector_more_state_pressed = 2131231773;
    public static final int hwsubheader_selector_pressed = 2131231774;
    public static final int hwsubheader_selector_state = 2131231775;
    public static final int hwsubheader_selector_state_focused = 2131231776;
    public static final int hwsubheader_selector_state_hovered_or_pressed = 2131231777;
    public static final int hwsubheader_selector_state_pressed = 2131231778;
    public static final int hwsubtab_imagespan = 2131231779;
    public static final int hwsubtab_item_focus = 2131231780;
    public static final int hwsubtab_item_focus_dark = 2131231781;
    public static final int hwsubtab_item_focus_translucent = 2131231782;
    public static final int hwsubtab_item_hovered_or_pressed = 2131231783;
    public static final int hwsubtab_item_hovered_or_pressed_dark = 2131231784;
    public static final int hwsubtab_item_hovered_or_pressed_translucent = 2131231785;
    public static final int hwsubtab_item_shape = 2131231786;
    public static final int hwsubtab_item_shape_dark = 2131231787;
    public static final int hwsubtab_item_shape_translucent = 2131231788;
    public static final int hwsubtab_selector_item_bg = 2131231789;
    public static final int hwsubtab_selector_item_bg_dark = 2131231790;
    public static final int hwsubtab_selector_item_bg_translucent = 2131231791;
    public static final int hwsubtab_underline = 2131231792;
    public static final int hwswitch_bg_disabled_emui = 2131231793;
    public static final int hwswitch_bg_disabled_emui_dark = 2131231794;
    public static final int hwswitch_bg_disabled_emui_translucent = 2131231795;
    public static final int hwswitch_bg_off_emui = 2131231796;
    public static final int hwswitch_bg_off_emui_dark = 2131231797;
    public static final int hwswitch_bg_off_emui_translucent = 2131231798;
    public static final int hwswitch_bg_on_disabled_emui = 2131231799;
    public static final int hwswitch_bg_on_disabled_emui_dark = 2131231800;
    public static final int hwswitch_bg_on_disabled_emui_translucent = 2131231801;
    public static final int hwswitch_bg_on_emui = 2131231802;
    public static final int hwswitch_bg_on_emui_dark = 2131231803;
    public static final int hwswitch_bg_on_emui_translucent = 2131231804;
    public static final int hwswitch_checked_bg = 2131231805;
    public static final int hwswitch_checked_bg_dark = 2131231806;
    public static final int hwswitch_checked_bg_translucent = 2131231807;
    public static final int hwswitch_checked_disabled_emui = 2131231808;
    public static final int hwswitch_cheked_disable_emui_dark = 2131231809;
    public static final int hwswitch_cheked_disable_emui_translucent = 2131231810;
    public static final int hwswitch_hovered_bg = 2131231811;
    public static final int hwswitch_hovered_bg_dark = 2131231812;
    public static final int hwswitch_hovered_bg_translucent = 2131231813;
    public static final int hwswitch_selector_hovered = 2131231814;
    public static final int hwswitch_selector_hovered_dark = 2131231815;
    public static final int hwswitch_selector_hovered_translucent = 2131231816;
    public static final int hwswitch_selector_inner_emui = 2131231817;
    /**
     * The name ends in a number but is an ordinary separate ID, one above the plain inner_emui
     * field. It is not an index into a series.
     */
    public static final int hwswitch_selector_inner_emui_17 = 2131231818;
    public static final int hwswitch_selector_inner_emui_dark = 2131231819;
    public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 2131231820;
    public static final int hwswitch_selector_inner_emui_translucent = 2131231821;
    public static final int hwswitch_selector_track_emui = 2131231822;
    public static final int hwswitch_selector_track_emui_17 = 2131231823;
    public static final int hwswitch_selector_track_emui_dark = 2131231824;
    public static final int hwswitch_selector_track_emui_dark_17 = 2131231825;
    public static final int hwswitch_selector_track_emui_translucent = 2131231826;
    public static final int hwswitch_selector_track_emui_translucent_17 = 2131231827;
    public static final int hwswitch_thumb = 2131231828;
    public static final int hwswitch_thumb_dark = 2131231829;
    public static final int hwswitch_thumb_disable_dark = 2131231830;
    public static final int hwswitch_thumb_disable_emui = 2131231831;
    public static final int hwswitch_thumb_disable_translucent = 2131231832;
    public static final int hwswitch_thumb_emui = 2131231833;
    public static final int hwswitch_thumb_emui_disable = 2131231834;
    public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 2131231835;
    public static final int hwswitch_thumb_translucent = 2131231836;
    public static final int hwswitch_track_off2on = 2131231837;
    public static final int hwswitch_track_off2on_dark = 2131231838;
    public static final int hwswitch_track_off2on_translucent = 2131231839;
    public static final int hwswitch_track_on2off = 2131231840;
    public static final int hwswitch_track_on2off_dark = 2131231841;
    public static final int hwswitch_track_on2off_translucent = 2131231842;
    public static final int hwswitch_unchecked_bg = 2131231843;
    public static final int hwswitch_unchecked_bg_dark = 2131231844;
    public static final int hwswitch_unchecked_bg_translucent = 2131231845;
    public static final int hwswitch_unchecked_disable_emui = 2131231846;
    public static final int hwswitch_unchecked_disable_emui_dark = 2131231847;
    public static final int hwswitch_unchecked_disable_emui_translucent = 2131231848;
    public static final int hwtoggle_checked_bg = 2131231849;
    public static final int hwtoggle_checked_bg_dark = 2131231850;
    public static final int hwtoggle_checked_bg_translucent = 2131231851;
    public static final int hwtoggle_checked_disable_bg = 2131231852;
    public static final int hwtoggle_checked_disable_bg_dark = 2131231853;
    public static final int hwtoggle_checked_disable_bg_translucent = 2131231854;
    public static final int hwtoggle_focused_outer_stroke_dark = 2131231855;
    public static final int hwtoggle_focused_outer_stroke_light = 2131231856;
    public static final int hwtoggle_focused_outer_stroke_translucent = 2131231857;
    public static final int hwtoggle_normal_bg = 2131231858;
    public static final int hwtoggle_normal_bg_dark = 2131231859;
    public static final int hwtoggle_normal_bg_translucent = 2131231860;
    public static final int hwtoggle_normal_disable_bg = 2131231861;
    public static final int hwtoggle_normal_disable_bg_dark = 2131231862;
    public static final int hwtoggle_normal_disable_bg_translucent = 2131231863;
    public static final int hwtoggle_normal_pressed_bg = 2131231864;
    public static final int hwtoggle_normal_pressed_bg_dark = 2131231865;
    public static final int hwtoggle_normal_pressed_bg_translucent = 2131231866;
    public static final int hwtoggle_selector_bg = 2131231867;
    public static final int hwtoggle_selector_bg_dark = 2131231868;
    public static final int hwtoggle_selector_bg_translucent = 2131231869;
    public static final int hwtoggle_selector_textcolor_dark = 2131231870;
    public static final int hwtoggle_selector_textcolor_transulcent = 2131231871;
    public static final int ic_ad_dislike = 2131231872;
    public static final int ic_add = 2131231873;
    public static final int ic_appassist_gift = 2131231875;
    public static final int ic_arrow_down = 2131231876;
    public static final int ic_arrowdown = 2131231878;
    public static final int ic_back = 2131231880;
    public static final int ic_back_white = 2131231881;
    public static final int ic_clock_black_24dp = 2131231886;
    public static final int ic_close = 2131231887;
    public static final int ic_comfirm = 2131231888;
    public static final int ic_comment_more = 2131231889;
    public static final int ic_default_medal = 2131231891;
    public static final int ic_detail_send = 2131231894;
    public static final int ic_detail_share = 2131231895;
    public static final int ic_down_triangular = 2131231897;
    public static final int ic_empty_network_nor = 2131231899;
    public static final int ic_emui_browse = 2131231900;
    public static final int ic_emui_campaign_time = 2131231901;
    public static final int ic_emui_comments = 2131231902;
    public static final int ic_emui_right_grey = 2131231903;
    public static final int ic_emui_search_empty = 2131231904;
    public static final int ic_emui_toolbar_back = 2131231905;
    public static final int ic_emui_toolbar_back_white = 2131231906;
    public static final int ic_examine_delete = 2131231907;
    public static final int ic_gallery_action_close = 2131231908;
    public static final int ic_gallery_action_graffiti = 2131231909;
    public static final int ic_gallery_action_mosaic = 2131231910;
    public static final int ic_gallery_action_right = 2131231911;
    public static final int ic_gallery_action_text = 2131231912;
    /**
     * The four colour series each run five consecutive values in the same order: color_n =
     * 2131231912 + n, press_n = 2131231917 + n, selected_n = 2131231922 + n and selected_press_n =
     * 2131231927 + n. Any of these can be computed from n in 1..5, but only while every series
     * keeps exactly five entries in this order.
     */
    public static final int ic_gallery_edit_color_1 = 2131231913;
    public static final int ic_gallery_edit_color_2 = 2131231914;
    public static final int ic_gallery_edit_color_3 = 2131231915;
    public static final int ic_gallery_edit_color_4 = 2131231916;
    public static final int ic_gallery_edit_color_5 = 2131231917;
    public static final int ic_gallery_edit_color_press_1 = 2131231918;
    public static final int ic_gallery_edit_color_press_2 = 2131231919;
    public static final int ic_gallery_edit_color_press_3 = 2131231920;
    public static final int ic_gallery_edit_color_press_4 = 2131231921;
    public static final int ic_gallery_edit_color_press_5 = 2131231922;
    public static final int ic_gallery_edit_color_selected_1 = 2131231923;
    public static final int ic_gallery_edit_color_selected_2 = 2131231924;
    public static final int ic_gallery_edit_color_selected_3 = 2131231925;
    public static final int ic_gallery_edit_color_selected_4 = 2131231926;
    public static final int ic_gallery_edit_color_selected_5 = 2131231927;
    public static final int ic_gallery_edit_color_selected_press_1 = 2131231928;
    public static final int ic_gallery_edit_color_selected_press_2 = 2131231929;
    public static final int ic_gallery_edit_color_selected_press_3 = 2131231930;
    public static final int ic_gallery_edit_color_selected_press_4 = 2131231931;
    public static final int ic_gallery_edit_color_selected_press_5 = 2131231932;
    public static final int ic_gallery_edit_label_circle = 2131231933;
    public static final int ic_gallery_edit_label_circle_black = 2131231934;
    public static final int ic_gallery_edit_label_delete = 2131231935;
    public static final int ic_gallery_edit_label_rotate = 2131231936;
    /**
     * Stepping from one numbered mosaic to the next does not use a fixed stride. mosaic_1 is
     * 2131231937, mosaic_2 is 2131231939 and mosaic_3 is 2131231942, steps of 2 and then 3,
     * because only numbers 2 to 6 carry a _selected field. Map each number to its ID explicitly
     * rather than computing base + k * n.
     */
    public static final int ic_gallery_edit_mosaic_1 = 2131231937;
    public static final int ic_gallery_edit_mosaic_1_pressed = 2131231938;
    public static final int ic_gallery_edit_mosaic_2 = 2131231939;
    public static final int ic_gallery_edit_mosaic_2_pressed = 2131231940;
    public static final int ic_gallery_edit_mosaic_2_selected = 2131231941;
    public static final int ic_gallery_edit_mosaic_3 = 2131231942;
    public static final int ic_gallery_edit_mosaic_3_pressed = 2131231943;
    public static final int ic_gallery_edit_mosaic_3_selected = 2131231944;
    public static final int ic_gallery_edit_mosaic_4 = 2131231945;
    public static final int ic_gallery_edit_mosaic_4_pressed = 2131231946;
    public static final int ic_gallery_edit_mosaic_4_selected = 2131231947;
    public static final int ic_gallery_edit_mosaic_5 = 2131231948;
    public static final int ic_gallery_edit_mosaic_5_pressed = 2131231949;
    public static final int ic_gallery_edit_mosaic_5_selected = 2131231950;
    public static final int ic_gallery_edit_mosaic_6 = 2131231951;
    public static final int ic_gallery_edit_mosaic_6_pressed = 2131231952;
    public static final int ic_gallery_edit_mosaic_6_selected = 2131231953;
    public static final int ic_gallery_edit_selected = 2131231954;
    /**
     * The stroke IDs form two five-value runs: stroke_n = 2131231954 + n and stroke_selected_n =
     * 2131231959 + n, for n = 1..5.
     */
    public static final int ic_gallery_edit_stroke_1 = 2131231955;
    public static final int ic_gallery_edit_stroke_2 = 2131231956;
    public static final int ic_gallery_edit_stroke_3 = 2131231957;
    public static final int ic_gallery_edit_stroke_4 = 2131231958;
    public static final int ic_gallery_edit_stroke_5 = 2131231959;
    public static final int ic_gallery_edit_stroke_selected_1 = 2131231960;
    public static final int ic_gallery_edit_stroke_selected_2 = 2131231961;
    public static final int ic_gallery_edit_stroke_selected_3 = 2131231962;
    public static final int ic_gallery_edit_stroke_selected_4 = 2131231963;
    public static final int ic_gallery_edit_stroke_selected_5 = 2131231964;
    public static final int ic_gallery_photoedit_label_delete = 2131231965;
    public static final int ic_gallery_photoedit_label_enlarge = 2131231966;
    public static final int ic_gallery_toolbar_back = 2131231967;
    public static final int ic_gallery_toolbar_redo = 2131231968;
    public static final int ic_gallery_toolbar_save = 2131231969;
    public static final int ic_gallery_toolbar_undo = 2131231970;
    public static final int ic_get_device_des = 2131231971;
    public static final int ic_harmnoy_crowdtest = 2131231982;
    public static final int ic_hcoin_bubble_icon = 2131231984;
    public static final int ic_home_play = 2131231989;
    public static final int ic_instruct = 2131231994;
    public static final int ic_keyboard_black_24dp = 2131231995;
    public static final int ic_launcher = 2131231996;
    public static final int ic_mtrl_checked_circle = 2131232011;
    public static final int ic_mtrl_chip_checked_black = 2131232012;
    public static final int ic_mtrl_chip_checked_circle = 2131232013;
    public static final int ic_mtrl_chip_close_circle = 2131232014;
    public static final int ic_mywallet_hide = 2131232015;
    public static final int ic_mywallet_show = 2131232016;
    public static final int ic_no_content = 2131232017;
    public static final int ic_play_daily_task = 2131232020;
    public static final int ic_play_task_category = 2131232021;
    public static final int ic_public_arrow_right = 2131232026;
    public static final int ic_public_back = 2131232027;
    public static final int ic_public_cancel = 2131232028;
    public static final int ic_public_homepage = 2131232030;
    public static final int ic_public_message = 2131232031;
    public static final int ic_public_search = 2131232032;
    public static final int ic_save_watermask = 2131232037;
    public static final int ic_share_normal = 2131232047;
    public static final int ic_sorry = 2131232049;
    public static final int ic_svg_emui_avatar = 2131232052;
    public static final int ic_svg_emui_delete = 2131232053;
    public static final int ic_svg_emui_empty_network_nor = 2131232054;
    public static final int ic_svg_emui_plus = 2131232055;
    public static final int ic_svg_emui_publish_plus = 2131232056;
    public static final int ic_svg_feedback_commit_error = 2131232057;
    public static final int ic_svg_reward = 2131232062;
    public static final int ic_task = 2131232063;
    public static final int ic_unfold = 2131232064;
    public static final int ic_video_error = 2131232072;
    /**
     * This run starts at suffix 2: img_patten_2 is 2131232104 and img_patten_6 is 2131232108, so
     * img_patten_n = 2131232102 + n for n = 2..6. Feeding n = 1 to that formula gives 2131232103,
     * which no field in this class holds.
     */
    public static final int img_patten_2 = 2131232104;
    public static final int img_patten_3 = 2131232105;
    public static final int img_patten_4 = 2131232106;
    public static final int img_patten_5 = 2131232107;
    public static final int img_patten_6 = 2131232108;
    public static final int linearscrollview_indicator = 2131232146;
    public static final int linearscrollview_indicator_bg = 2131232147;
    public static final int mask_arrow_down_left = 2131232149;
    public static final int mask_arrow_down_right = 2131232150;
    public static final int mask_arrow_on_left = 2131232151;
    public static final int mask_arrow_on_right = 2131232152;
    public static final int material_cursor_drawable = 2131232153;
    public static final int material_ic_calendar_black_24dp = 2131232154;
    public static final int material_ic_clear_black_24dp = 2131232155;
    public static final int material_ic_edit_black_24dp = 2131232156;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232157;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232158;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232159;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232160;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232161;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232162;
    public static final int mc_bottomsheet_bg = 2131232166;
    public static final int mc_card_default_bg = 2131232168;
    public static final int mc_corners_16_bg = 2131232169;
    public static final int mc_corners_24_bg = 2131232170;
    public static final int mc_crowdtest_feedback_add_img_video = 2131232171;
    public static final int mc_crowdtest_feedback_ic_must = 2131232172;
    public static final int mc_crowdtest_float_button = 2131232173;
    public static final int mc_crowdtest_menu_close = 2131232174;
    public static final int mc_crowdtest_menu_feedback = 2131232175;
    public static final int mc_crowdtest_menu_record = 2131232176;
    public static final int mc_crowdtest_menu_screenshot = 2131232177;
    public static final int mc_crowdtest_preview_delete = 2131232178;
    public static final int mc_crowdtest_preview_edit = 2131232179;
    public static final int mc_dot_4 = 2131232180;
    public static final int mc_dot_normal = 2131232181;
    public static final int mc_dot_selected = 2131232182;
    public static final int mc_ic_choose = 2131232185;
    public static final int mc_ic_more = 2131232186;
    public static final int mc_ic_no_post = 2131232187;
    public static final int mc_img_place_holder_24 = 2131232189;
    public static final int mc_img_place_holder_32 = 2131232190;
    public static final int mc_img_place_holder_48 = 2131232191;
    public static final int mc_img_place_holder_80 = 2131232192;
    public static final int mc_img_place_holder_80_no_bottom_radius = 2131232193;
    public static final int mc_img_place_holder_circle = 2131232194;
    public static final int mc_img_place_holder_feed = 2131232195;
    public static final int mc_img_place_holder_half = 2131232196;
    public static final int mc_img_place_holder_white_bg = 2131232197;
    public static final int mc_medal_info_bg = 2131232199;
    public static final int mc_my_device_short_bg = 2131232203;
    public static final int mc_my_meda_default = 2131232204;
    public static final int mc_ticket_qr_image = 2131232217;
    public static final int mc_wechat = 2131232218;
    public static final int mr_bg = 2131232223;
    public static final int mtrl_dialog_background = 2131232224;
    public static final int mtrl_dropdown_arrow = 2131232225;
    public static final int mtrl_ic_arrow_drop_down = 2131232226;
    public static final int mtrl_ic_arrow_drop_up = 2131232227;
    public static final int mtrl_ic_cancel = 2131232228;
    public static final int mtrl_ic_error = 2131232229;
    public static final int mtrl_popupmenu_background = 2131232230;
    public static final int mtrl_popupmenu_background_dark = 2131232231;
    public static final int mtrl_tabs_default_indicator = 2131232232;
    public static final int navigation_empty_icon = 2131232233;
    public static final int notification_action_background = 2131232234;
    public static final int notification_bg = 2131232235;
    public static final int notification_bg_low = 2131232236;
    public static final int notification_bg_low_normal = 2131232237;
    public static final int notification_bg_low_pressed = 2131232238;
    public static final int notification_bg_normal = 2131232239;
    public static final int notification_bg_normal_pressed = 2131232240;
    public static final int notification_icon_background = 2131232241;
    public static final int notification_template_icon_bg = 2131232242;
    public static final int notification_template_icon_low_bg = 2131232243;
    public static final int notification_tile_bg = 2131232244;
    public static final int notify_panel_notification_icon_bg = 2131232245;
    public static final int photo_light_color_bg = 2131232249;
    public static final int publish_bule_corner_2 = 2131232250;
    public static final int seekbar_background = 2131232261;
    public static final int seekbar_bg = 2131232262;
    public static final int selector_blue_button = 2131232264;
    public static final int selector_feedback_popup_window_bg = 2131232268;
    public static final int selector_feedback_popup_window_first_bg = 2131232269;
    public static final int selector_feedback_popup_window_last_bg = 2131232270;
    public static final int selector_foreground_corner_0dp = 2131232271;
    public static final int selector_foreground_corner_8dp = 2131232272;
    public static final int selector_image_picker = 2131232275;
    public static final int selector_img_picker = 2131232276;
    public static final int selector_img_picker_cover = 2131232277;
    public static final int selector_iv_menu = 2131232278;
    public static final int selector_iv_menu_immersion = 2131232279;
    public static final int selector_popup_window_bg = 2131232285;
    public static final int selector_popup_window_first_bg = 2131232286;
    public static final int selector_popup_window_last_bg = 2131232287;
    public static final int selector_subscribe = 2131232289;
    public static final int selector_vote_image_option = 2131232292;
    public static final int shap_bg_home_message = 2131232293;
    public static final int shap_iv_menu_press = 2131232294;
    public static final int shap_iv_menu_press_immersion = 2131232295;
    public static final int shape_ad_taget_bg = 2131232296;
    public static final int shape_benefit_tag_bg = 2131232298;
    public static final int shape_benefit_tag_dark_bg = 2131232299;
    public static final int shape_bg_feedback_edittext = 2131232300;
    public static final int shape_bg_waterfall_act_end_time = 2131232306;
    public static final int shape_black_rad4dp = 2131232307;
    public static final int shape_btn_bg = 2131232311;
    public static final int shape_btn_bg_gray = 2131232312;
    public static final int shape_capsule_bg = 2131232315;
    public static final int shape_default_avator_bg = 2131232317;
    public static final int shape_dialog = 2131232318;
    public static final int shape_dialog_custom = 2131232319;
    public static final int shape_dialog_radius12 = 2131232320;
    public static final int shape_divider = 2131232321;
    public static final int shape_float_menu_bg = 2131232323;
    public static final int shape_float_timer_bg = 2131232324;
    public static final int shape_float_timer_circle = 2131232325;
    public static final int shape_float_timer_square = 2131232326;
    public static final int shape_follow_both_bg = 2131232327;
    public static final int shape_gallery_comment_bar = 2131232328;
    public static final int shape_gradient_white = 2131232329;
    public static final int shape_iv_menu_normal = 2131232335;
    public static final int shape_medal_wearing_bg = 2131232338;
    public static final int shape_onekey = 2131232342;
    public static final int shape_report_reason_selcted_bg = 2131232351;
    public static final int shape_task_comment = 2131232355;
    public static final int shape_task_label = 2131232356;
    public static final int shape_task_state_not_pass = 2131232357;
    public static final int shape_task_state_processing = 2131232358;
    public static final int shape_task_state_replied = 2131232359;
    public static final int shape_task_state_repling = 2131232360;
    public static final int shape_toast = 2131232362;
    public static final int shape_topic_tag = 2131232363;
    public static final int shape_trans_rad4dp = 2131232364;
    public static final int shape_un_hw_grade = 2131232365;
    public static final int shape_video_bar_bg = 2131232366;
    public static final int shape_view_medal_info_bg = 2131232367;
    public static final int shape_white = 2131232368;
    public static final int shape_white_circle = 2131232369;
    public static final int shape_white_rad4dp = 2131232370;
    public static final int svg_emui_close_white = 2131232380;
    public static final int svg_emui_expand = 2131232382;
    public static final int svg_emui_mine_comments = 2131232386;
    public static final int svg_emui_pause = 2131232398;
    public static final int svg_emui_play = 2131232399;
    public static final int svg_emui_public_more = 2131232400;
    public static final int svg_emui_reduce = 2131232401;
    public static final int svg_emui_right_grey = 2131232402;
    public static final int svg_ic_personal_card_property = 2131232416;
    public static final int svg_message = 2131232417;
    public static final int svg_tip_top = 2131232418;
    public static final int test_custom_background = 2131232419;
    public static final int test_level_drawable = 2131232420;
    public static final int tooltip_frame_dark = 2131232421;
    public static final int tooltip_frame_light = 2131232422;
    public static final int uiplus_banner_indicator_selected = 2131232423;
    public static final int unregister_account_selector_item_bg = 2131232424;
    public static final int upsdk_cancel_bg = 2131232425;
    public static final int upsdk_cancel_normal = 2131232426;
    public static final int upsdk_cancel_pressed_bg = 2131232427;
    public static final int upsdk_third_download_bg = 2131232428;
    public static final int video_thumb_size = 2131232429;
    /**
     * This is the largest value in the class: 2131232435 is 0x7F0806B3, entry 0x06B3. Together
     * with the smallest, 0x7F080007, it bounds every ID declared here. Keep any range check
     * written against these fields consistent with both ends.
     */
    public static final int vote_image_add_bg = 2131232435;

    /**
     * The class only holds constants, and with this private constructor and the final class
     * modifier it can be neither instantiated nor subclassed.
     */
    }


    /**
     * Layout resource ids for this module, as int constants. The values pack the package byte, type
     * byte and entry index as 0xPPTTEEEE, and every value here shares the prefix 0x7F0E.
     */
    public static final class layout {
    /**
     * Worked example: 2131623936 is 0x7F0E0000, which gives package 0x7F, type 0x0E and entry
     * index 0. Entry n of this type is 2131623936 + n.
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
    /**
     * The entry indexes are not consecutive. This one is 27 and the next is 32, so never compute a
     * neighbouring id by adding one to another.
     */
    public static final int abc_tooltip = 2131623963;
    public static final int activity_base = 2131623968;
    public static final int activity_endisable_service = 2131623976;
    public static final int activity_image_picker = 2131623991;
    public static final int activity_image_preview = 2131623992;
    public static final int activity_login = 2131623994;
    public static final int activity_vendor_web = 2131624020;
    public static final int bannerview_layout = 2131624025;
    public static final int colunm_itemview_image = 2131624038;
    public static final int colunm_itemview_round_image = 2131624040;
    public static final int colunmview_list = 2131624044;
    public static final int cover_video_view = 2131624046;
    public static final int custom_dialog = 2131624047;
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
    public static final int dialog_crowd_test_reply = 2131624068;
    public static final int dialog_crowd_test_reply_huge_font = 2131624069;
    public static final int dialog_custom_huge_font = 2131624071;
    public static final int dialog_custom_title = 2131624072;
    public static final int dialog_custom_title_huge_font = 2131624073;
    public static final int dialog_float_window_accessibility = 2131624075;
    public static final int dialog_load_progress_bar = 2131624079;
    public static final int dialog_loading_horizontal = 2131624080;
    public static final int elasticity_header_view_layout = 2131624094;
    public static final int fastapp_progress_dialog = 2131624126;
    public static final int footer_load_more = 2131624172;
    public static final int footer_view_layout = 2131624173;
    public static final int fragment_base = 2131624175;
    public static final int fragment_image_preview = 2131624180;
    public static final int fragment_image_video_picker = 2131624181;
    public static final int fragment_picker_image_preview = 2131624191;
    public static final int fragment_video_preview = 2131624199;
    public static final int frg_self_privilege = 2131624202;
    public static final int header_view_layout = 2131624204;
    public static final int hwadvancednumberpicker = 2131624205;
    public static final int hwbottomnavigationview_auxiliary_popup_layout = 2131624206;
    public static final int hwbottomnavigationview_item_layout = 2131624207;
    public static final int hwdateandtimepicker = 2131624208;
    public static final int hwdateandtimepicker_dialog = 2131624209;
    public static final int hwdialogpattern_double_title = 2131624210;
    public static final int hwdialogpattern_double_title_layout = 2131624211;
    public static final int hwdialogpattern_double_title_one_icon = 2131624212;
    public static final int hwdialogpattern_double_title_two_icon = 2131624213;
    public static final int hwdialogpattern_horizontal_progress = 2131624214;
    public static final int hwdialogpattern_horizontal_progress_auxiliary = 2131624215;
    public static final int hwdialogpattern_horizontal_progress_normal = 2131624216;
    public static final int hwdialogpattern_image_text = 2131624217;
    public static final int hwdialogpattern_image_text_inside_check = 2131624218;
    public static final int hwdialogpattern_image_text_outside_check = 2131624219;
    public static final int hwdialogpattern_input = 2131624220;
    public static final int hwdialogpattern_list_header = 2131624221;
    public static final int hwdialogpattern_list_item_with_radiobutton = 2131624222;
    public static final int hwdialogpattern_message_with_simple_checkbox = 2131624223;
    public static final int hwdialogpattern_simple_checkbox = 2131624224;
    public static final int hwdialogpattern_simple_checkbox2 = 2131624225;
    public static final int hwdialogpattern_single_checkbox = 2131624226;
    public static final int hwdialogpattern_single_checkbox2 = 2131624227;
    public static final int hwdialogpattern_title_progress = 2131624228;
    public static final int hwedittext_help_text_layout_bubble = 2131624229;
    public static final int hwedittext_help_text_layout_bubble_dark = 2131624230;
    public static final int hwedittext_help_text_layout_bubble_translucent = 2131624231;
    public static final int hwedittext_help_text_layout_bubble_white = 2131624232;
    public static final int hwedittext_help_text_layout_bubble_white_dark = 2131624233;
    public static final int hwedittext_help_text_layout_bubble_white_translucent = 2131624234;
    public static final int hwedittext_help_text_layout_linear = 2131624235;
    public static final int hwedittext_help_text_layout_linear_dark = 2131624236;
    public static final int hwedittext_help_text_layout_linear_translucent = 2131624237;
    public static final int hwedittext_help_text_layout_space = 2131624238;
    public static final int hwedittext_help_text_layout_space_dark = 2131624239;
    public static final int hwedittext_help_text_layout_space_translucent = 2131624240;
    public static final int hwedittext_icon_text_layout_bubble = 2131624241;
    public static final int hwedittext_icon_text_layout_bubble_dark = 2131624242;
    public static final int hwedittext_icon_text_layout_bubble_translucent = 2131624243;
    public static final int hwedittext_icon_text_layout_bubble_white = 2131624244;
    public static final int hwedittext_icon_text_layout_bubble_white_dark = 2131624245;
    public static final int hwedittext_icon_text_layout_bubble_white_translucent = 2131624246;
    public static final int hwedittext_icon_text_layout_linear = 2131624247;
    public static final int hwedittext_icon_text_layout_linear_dark = 2131624248;
    public static final int hwedittext_icon_text_layout_linear_translucent = 2131624249;
    public static final int hwedittext_icon_text_layout_space = 2131624250;
    public static final int hwedittext_icon_text_layout_space_dark = 2131624251;
    public static final int hwedittext_icon_text_layout_space_translucent = 2131624252;
    public static final int hwprogressbutton_layout = 2131624257;
    public static final int hwprogressbuttonbar_layout = 2131624258;
    public static final int hwpush_trans_activity = 2131624259;
    public static final int hwsearchview_back_icon_hint_search_view = 2131624260;
    public static final int hwsearchview_back_icon_hint_search_view_translucent = 2131624261;
    public static final int hwsearchview_icon_hint_scan_intelligent_search_view = 2131624262;
    public static final int hwsearchview_icon_hint_scan_intelligent_search_view_translucent = 2131624263;
    public static final int hwsearchview_icon_hint_scan_search_view = 2131624264;
    public static final int hwsearchview_icon_hint_scan_search_view_translucent = 2131624265;
    public static final int hwsearchview_icon_hint_search_view = 2131624266;
    public static final int hwsearchview_icon_hint_search_view_dark = 2131624267;
    public static final int hwsearchview_icon_hint_search_view_translucent = 2131624268;
    public static final int hwsearchview_icon_hint_text_inner_search_view = 2131624269;
    public static final int hwsearchview_icon_hint_text_inner_search_view_translucent = 2131624270;
    public static final int hwsearchview_icon_hint_text_search_view = 2131624271;
    public static final int hwsearchview_icon_hint_text_search_view_translucent = 2131624272;
    public static final int hwsearchview_icon_hint_voice_search_view = 2131624273;
    public static final int hwsearchview_icon_hint_voice_search_view_dark = 2131624274;
    public static final int hwsearchview_icon_hint_voice_search_view_translucent = 2131624275;
    public static final int hwsearchview_one_icon_with_big_title_search_view = 2131624276;
    public static final int hwsearchview_one_icon_with_big_title_search_view_translucent = 2131624277;
    public static final int hwsearchview_spinner_icon_hint_search_view = 2131624278;
    public static final int hwsearchview_spinner_icon_hint_search_view_translucent = 2131624279;
    public static final int hwsearchview_two_icon_with_big_title_search_view = 2131624281;
    public static final int hwsearchview_two_icon_with_big_title_search_view_translucent = 2131624282;
    public static final int hwsearchview_with_big_spinner_search_view = 2131624283;
    public static final int hwsearchview_with_big_spinner_search_view_translucent = 2131624284;
    public static final int hwsearchview_with_big_title_search_view = 2131624285;
    public static final int hwsearchview_with_big_title_search_view_translucent = 2131624286;
    public static final int hwspinner_dropdown_hint_emui = 2131624287;
    public static final int hwspinner_dropdown_item = 2131624288;
    public static final int hwspinner_dropdown_item_autotext = 2131624289;
    public static final int hwspinner_dropdown_item_autotext_dark = 2131624290;
    public static final int hwspinner_dropdown_item_autotext_translucent = 2131624291;
    public static final int hwspinner_dropdown_item_dark = 2131624292;
    public static final int hwspinner_dropdown_item_image = 2131624293;
    public static final int hwspinner_dropdown_item_image_dark = 2131624294;
    public static final int hwspinner_dropdown_item_image_translucent = 2131624295;
    public static final int hwspinner_dropdown_item_translucent = 2131624296;
    public static final int hwspinner_item = 2131624297;
    public static final int hwspinner_item_dark = 2131624298;
    public static final int hwspinner_item_translucent = 2131624299;
    public static final int hwsubheader_icon_title_action = 2131624300;
    public static final int hwsubheader_icon_title_single_list = 2131624301;
    public static final int hwsubheader_layout = 2131624302;
    public static final int hwsubheader_progressbar = 2131624303;
    public static final int hwsubheader_progressbar_grid = 2131624304;
    public static final int hwsubheader_spinner_action_grid = 2131624305;
    public static final int hwsubheader_spinner_list = 2131624306;
    public static final int hwsubheader_spliter = 2131624307;
    public static final int hwsubheader_title_action = 2131624308;
    public static final int hwsubheader_title_action_grid = 2131624309;
    public static final int hwsubheader_title_action_overlength = 2131624310;
    public static final int hwsubheader_title_description = 2131624311;
    public static final int hwsubheader_title_description_action_grid = 2131624312;
    public static final int hwsubheader_title_description_more_grid = 2131624313;
    public static final int hwsubheader_title_description_more_grid_icon = 2131624314;
    public static final int hwsubheader_title_description_progress_grid = 2131624315;
    public static final int hwsubheader_title_description_three_icon_grid = 2131624316;
    public static final int hwsubheader_title_more = 2131624317;
    public static final int hwsubheader_title_more_grid = 2131624318;
    public static final int hwsubheader_title_more_grid_icon = 2131624319;
    public static final int hwsubheader_title_more_huge_font = 2131624320;
    public static final int hwsubheader_title_more_icon = 2131624321;
    public static final int hwsubheader_title_single = 2131624322;
    public static final int hwsubheader_title_single_list = 2131624323;
    public static final int hwsubheader_title_three_icon = 2131624324;
    public static final int hwsubheader_title_three_icon_grid = 2131624325;
    public static final int hwsubtab_content = 2131624326;
    public static final int hwsubtab_content_headline = 2131624327;
    public static final int hwswiperefreshlayout_headview_layout = 2131624328;
    public static final int include_layout_frg_square_top_content = 2131624330;
    public static final int include_load_empty = 2131624332;
    public static final int include_load_error = 2131624333;
    public static final int include_loading = 2131624334;
    public static final int include_marketing_notice = 2131624335;
    public static final int include_network_not_connected = 2131624336;
    public static final int include_scroll_loading = 2131624344;
    public static final int include_sfjfdhb_bubbles = 2131624345;
    public static final int include_sns_message = 2131624347;
    public static final int include_toolbar = 2131624349;
    public static final int include_toolbar_fragment = 2131624350;
    public static final int item_banner = 2131624355;
    public static final int item_folder = 2131624364;
    public static final int item_gallery_preview = 2131624365;
    public static final int item_hint_word = 2131624367;
    public static final int item_multi_choose = 2131624382;
    public static final int item_parallax_banner = 2131624397;
    public static final int item_photoview = 2131624400;
    public static final int item_picker_image = 2131624401;
    public static final int item_picker_opencamera = 2131624402;
    public static final int item_picker_video = 2131624403;
    public static final int item_play_error = 2131624404;
    public static final int item_play_loading = 2131624405;
    public static final int item_play_operation = 2131624406;
    public static final int item_recycler_popup = 2131624412;
    public static final int item_report_reason = 2131624413;
    public static final int item_selected_images = 2131624414;
    public static final int item_sign_date = 2131624425;
    public static final int item_square_resource_video = 2131624430;
    public static final int layout_permission_description = 2131624448;
    public static final int layout_scroll_empty = 2131624451;
    public static final int layout_scroll_load_error = 2131624452;
    public static final int layout_scroll_network_not_connected = 2131624453;
    public static final int layout_single_tab = 2131624454;
    public static final int material_chip_input_combo = 2131624468;
    public static final int material_clock_display = 2131624469;
    public static final int material_clock_display_divider = 2131624470;
    public static final int material_clock_period_toggle = 2131624471;
    public static final int material_clock_period_toggle_land = 2131624472;
    public static final int material_clockface_textview = 2131624473;
    public static final int material_clockface_view = 2131624474;
    public static final int material_radial_view_group = 2131624475;
    public static final int material_textinput_timepicker = 2131624476;
    public static final int material_time_chip = 2131624477;
    public static final int material_time_input = 2131624478;
    public static final int material_timepicker = 2131624479;
    public static final int material_timepicker_dialog = 2131624480;
    public static final int material_timepicker_textinput_display = 2131624481;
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
    public static final int mywallet_hwsubheader_title_more = 2131624518;
    public static final int mywalletlist_colunmview_list = 2131624519;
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
    public static final int notify_europe = 2131624536;
    public static final int pop_medal_info = 2131624563;
    public static final int popup_recyclerview = 2131624568;
    public static final int remind_update_dialog = 2131624569;
    public static final int select_dialog_item_material = 2131624572;
    public static final int select_dialog_multichoice_material = 2131624573;
    public static final int select_dialog_singlechoice_material = 2131624574;
    public static final int support_simple_spinner_dropdown_item = 2131624578;
    public static final int taped_dialog = 2131624580;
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
    public static final int upsdk_app_dl_progress_dialog = 2131624600;
    public static final int upsdk_ota_update_view = 2131624601;
    public static final int view_toast = 2131624622;
    /**
     * This is the largest id shown, 2131624624, or 0x7F0E02B0 (entry index 688). Every layout id
     * here falls between this value and 0x7F0E0000.
     */
    public static final int x_view_footer_load_more_simple = 2131624624;
    /**
     * The fields from here on are blank finals. Java requires each one to be assigned exactly once
     * in the static block below, so a missing or duplicate assignment fails to compile. They are
     * not constant expressions, so they cannot appear as switch case labels or annotation values.
     * Callers read them when the class initialises.
     */
    public static final int activity_complete_task;
    public static final int activity_crowd_test_app_update;
    public static final int activity_feed_back_reply;
    public static final int activity_gallery_editor;
    public static final int activity_image_video_preview;
    public static final int activity_my_feedback;
    public static final int activity_request_feedback;
    public static final int dialog_custom;
    public static final int experience_home_fragment;
    public static final int feedback_comment_dialog;
    public static final int float_button_window;
    public static final int float_menu_window;
    public static final int float_record_timer_window;
    public static final int float_screenshot_anim_window;
    public static final int fragment_achievement;
    public static final int fragment_my_feed_back;
    public static final int fragment_my_reward;
    public static final int fragment_mytask;
    public static final int fragment_picture_preview;
    public static final int fragment_square_home;
    public static final int fragment_square_play;
    public static final int fragment_square_resource;
    public static final int fragment_square_task;
    public static final int gallery_cust_editor;
    public static final int item_achievement_more_ended_task;
    public static final int item_achievement_task;
    public static final int item_achievement_task_huge_font;
    public static final int item_add_image_video;
    public static final int item_feed_back_detail;
    public static final int item_feed_bak_comment;
    public static final int item_harmony_feedback;
    public static final int item_my_feedback;
    public static final int item_my_feedback_huge_font;
    public static final int item_my_reward;
    public static final int item_my_reward_huge_font;
    public static final int item_square_play_entry;
    public static final int item_square_resource_picture;
    public static final int item_square_resource_task;
    public static final int item_square_resource_task_huge;
    public static final int paint_mosaic_container;
    public static final int square_home_item_single_banner;
    public static final int view_crowdtest_actionbar;
    public static final int view_crowdtest_colorbar;
    public static final int view_crowdtest_editbar;
    public static final int view_crowdtest_menu_item;
    public static final int view_crowdtest_operationbar;
    public static final int view_crowdtest_sizebar;
    public static final int view_crowdtest_toolbar;

    // Assigned at class init so these ids are not inlined as compile-time constants.
    static {
        // This value must be kept in step with the field's declaration above. The assignment order
        // has no effect, because each line writes a distinct field.
        activity_complete_task = 2131623972;
        activity_crowd_test_app_update = 2131623975;
        activity_feed_back_reply = 2131623979;
        activity_gallery_editor = 2131623980;
        activity_image_video_preview = 2131623993;
        activity_my_feedback = 2131624000;
        activity_request_feedback = 2131624009;
        dialog_custom = 2131624070;
        experience_home_fragment = 2131624095;
        feedback_comment_dialog = 2131624127;
        float_button_window = 2131624168;
        float_menu_window = 2131624169;
        float_record_timer_window = 2131624170;
        float_screenshot_anim_window = 2131624171;
        fragment_achievement = 2131624174;
        fragment_my_feed_back = 2131624187;
        fragment_my_reward = 2131624188;
        fragment_mytask = 2131624189;
        fragment_picture_preview = 2131624192;
        fragment_square_home = 2131624195;
        fragment_square_play = 2131624196;
        fragment_square_resource = 2131624197;
        fragment_square_task = 2131624198;
        gallery_cust_editor = 2131624203;
        item_achievement_more_ended_task = 2131624351;
        item_achievement_task = 2131624352;
        item_achievement_task_huge_font = 2131624353;
        item_add_image_video = 2131624354;
        item_feed_back_detail = 2131624362;
        item_feed_bak_comment = 2131624363;
        item_harmony_feedback = 2131624366;
        item_my_feedback = 2131624386;
        item_my_feedback_huge_font = 2131624387;
        item_my_reward = 2131624389;
        item_my_reward_huge_font = 2131624390;
        item_square_play_entry = 2131624426;
        item_square_resource_picture = 2131624427;
        item_square_resource_task = 2131624428;
        item_square_resource_task_huge = 2131624429;
        paint_mosaic_container = 2131624550;
        square_home_item_single_banner = 2131624577;
        view_crowdtest_actionbar = 2131624603;
        view_crowdtest_colorbar = 2131624604;
        view_crowdtest_editbar = 2131624605;
        view_crowdtest_menu_item = 2131624606;
        view_crowdtest_operationbar = 2131624607;
        view_crowdtest_sizebar = 2131624608;
        view_crowdtest_toolbar = 2131624609;
    }

    /**
     * A private constructor means the class only holds static ids and is never instantiated.
     */
        public static final int community_comment_dialog = 0x7f0e02bf;
    }


    /**
     * Menu resource ids. These share the prefix 0x7F0F, for example 2131689483, which is 0x7F0F000B.
     */
    public static final class menu {
    /**
     * Blank final, assigned in the static block, so it is not usable as a case label.
     */
    public static final int pop_menu_achievement;
    public static final int pop_menu_achievement_agreement_and_update;
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_delete_task;
    public static final int pop_menu_mypost = 2131689487;

    // Assigned at class init so these ids are not inlined as compile-time constants.
    static {
        pop_menu_achievement = 2131689477;
        pop_menu_achievement_agreement_and_update = 2131689478;
        pop_menu_delete_task = 2131689484;
    }

    }
    public static final class anim {
        public static final int slide_in_bottom = 0x7f010045;
        public static final int slide_in_top = 0x7f010047;
    }
    public static final class color {
        public static final int mc_rewords_center_fg_bg_still = 0x7f06063d;
        public static final int emui_color_subbg = 0x7f060193;
        public static final int emui_color_text_secondary = 0x7f0601a2;
        public static final int emui_color_warning = 0x7f0601ae;
        public static final int hwbutton_selector_text_normal_emui = 0x7f060362;
        public static final int mc_black_still = 0x7f0604df;
        public static final int mc_color_black = 0x7f0604f1;
        public static final int mc_crowdtest_brush_blue = 0x7f06051f;
        public static final int mc_crowdtest_brush_green = 0x7f060521;
        public static final int mc_crowdtest_brush_orange = 0x7f060523;
        public static final int mc_crowdtest_brush_red = 0x7f060525;
        public static final int mc_crowdtest_brush_yellow = 0x7f060527;
        public static final int mc_crowdtest_feed_reply_title = 0x7f06073f;
        public static final int mc_crowdtest_feedback_edit_bg = 0x7f06052e;
        public static final int mc_crowdtest_preview_edit_bg = 0x7f060536;
        public static final int mc_medal_white_4F = 0x7f0605d6;
        public static final int mc_preview_toolbar = 0x7f06060b;
        public static final int mc_white_still = 0x7f06069a;
        public static final int transparent = 0x7f06071a;
    }
    public static final class dimen {
        public static final int dp11 = 0x7f070667;
        public static final int dp50 = 0x7f0705e6;
        public static final int dp8 = 0x7f0705dd;
        public static final int padding_l = 0x7f0705c4;
        public static final int sp12 = 0x7f0705ed;
        public static final int dp12 = 0x7f0705d2;
        public static final int dp16 = 0x7f0705d5;
        public static final int dp24 = 0x7f0705d7;
        public static final int dp4 = 0x7f0705e0;
        public static final int dp48 = 0x7f0705e5;
        public static final int dp56 = 0x7f0705db;
        public static final int dp64 = 0x7f0705e7;
        public static final int dp72 = 0x7f07061f;
        public static final int dp96 = 0x7f0705ea;
        public static final int emui_dimens_card_middle = 0x7f0701eb;
        public static final int emui_dimens_default_start = 0x7f0701f0;
        public static final int emui_dimens_element_vertical_large = 0x7f0701f7;
        public static final int emui_disabled_alpha = 0x7f070204;
        public static final int margin_l = 0x7f0704cf;
        public static final int padding_xl = 0x7f0705c7;
        public static final int page_margin_right_left = 0x7f0705eb;
    }
    public static final class id {
        public static final int drawLayout = 0x7f0a1098;
        public static final int toolbarLayout = 0x7f0a0ab7;
        public static final int operationBarLayout = 0x7f0a1099;
        public static final int menuLayout = 0x7f0a109a;
        public static final int subMenuLayout = 0x7f0a109b;
        public static final int app_bar = 0x7f0a1073;
        public static final int card_dailyTask = 0x7f0a1074;
        public static final int card_taskCategory = 0x7f0a1075;
        public static final int experience_subTabLayout = 0x7f0a1076;
        public static final int frg_experience_home_tv_my_feedback = 0x7f0a1077;
        public static final int frg_square_home_appbar = 0x7f0a1078;
        public static final int frg_square_home_container = 0x7f0a1079;
        public static final int frg_square_home_pager = 0x7f0a107a;
        public static final int frg_square_home_sub_tab_widget = 0x7f0a107b;
        public static final int frg_square_home_swipeRefreshLayout = 0x7f0a107c;
        public static final int frg_square_play_swipeRefreshLayout = 0x7f0a107d;
        public static final int item_auto_update = 0x7f0a107e;
        public static final int item_user_agreement = 0x7f0a107f;
        public static final int iv_pic1 = 0x7f0a1080;
        public static final int iv_pic2 = 0x7f0a1081;
        public static final int iv_pic3 = 0x7f0a1082;
        public static final int iv_squareTaskIcon = 0x7f0a1083;
        public static final int layout_single_tab = 0x7f0a1084;
        public static final int ll_banner = 0x7f0a1085;
        public static final int ll_more = 0x7f0a1086;
        public static final int pager = 0x7f0a0a78;
        public static final int parallax_banner_bg = 0x7f0a0b47;
        public static final int refresh_layout = 0x7f0a1087;
        public static final int rl_banner = 0x7f0a0a91;
        public static final int rl_bar = 0x7f0a1088;
        public static final int rv_playList = 0x7f0a1089;
        public static final int rv_playList_foreign = 0x7f0a108a;
        public static final int rv_resourceList = 0x7f0a108b;
        public static final int rv_taskList = 0x7f0a108c;
        public static final int subTabLayout = 0x7f0a0aa6;
        public static final int tab_left_line = 0x7f0a108d;
        public static final int tab_right_line = 0x7f0a108e;
        public static final int tv_squareRewardName = 0x7f0a108f;
        public static final int tv_squareTaskEndTime = 0x7f0a1090;
        public static final int tv_squareTaskTile = 0x7f0a1091;
        public static final int tv_square_resource_subtitle = 0x7f0a1092;
        public static final int tv_square_resource_title = 0x7f0a1093;
        public static final int tv_tab_title = 0x7f0a1094;
        public static final int view_card1 = 0x7f0a1095;
        public static final int view_card2 = 0x7f0a1096;
        public static final int view_card3 = 0x7f0a1097;
        public static final int view_line = 0x7f0a1002;
        public static final int ac_crowd_app_update_launcher = 0x7f0a0bb9;
        public static final int app_info = 0x7f0a0bba;
        public static final int bg_rl = 0x7f0a0bbb;
        public static final int brush_blue = 0x7f0a0bbc;
        public static final int brush_green = 0x7f0a0bbd;
        public static final int brush_orange = 0x7f0a0bbe;
        public static final int brush_red = 0x7f0a0bbf;
        public static final int brush_size1 = 0x7f0a0bc0;
        public static final int brush_size2 = 0x7f0a0bc1;
        public static final int brush_size3 = 0x7f0a0bc2;
        public static final int brush_size4 = 0x7f0a0bc3;
        public static final int brush_size5 = 0x7f0a0bc4;
        public static final int brush_view_size1 = 0x7f0a0bc5;
        public static final int brush_view_size2 = 0x7f0a0bc6;
        public static final int brush_view_size3 = 0x7f0a0bc7;
        public static final int brush_view_size4 = 0x7f0a0bc8;
        public static final int brush_view_size5 = 0x7f0a0bc9;
        public static final int brush_yellow = 0x7f0a0bca;
        public static final int btn_task = 0x7f0a0bcb;
        public static final int cb_add_log = 0x7f0a0bcc;
        public static final int cb_add_system_log = 0x7f0a0bcd;
        public static final int close = 0x7f0a0b3e;
        public static final int color_brush_blue = 0x7f0a0bce;
        public static final int color_brush_green = 0x7f0a0bcf;
        public static final int color_brush_orange = 0x7f0a0bd0;
        public static final int color_brush_red = 0x7f0a0bd1;
        public static final int color_brush_yellow = 0x7f0a0bd2;
        public static final int community_comment_content = 0x7f0a09a2;
        public static final int community_comment_send = 0x7f0a09a3;
        public static final int community_detail_load_more_comment_wonderful = 0x7f0a0bd3;
        public static final int delete_task = 0x7f0a0bd4;
        public static final int dialog_cancel = 0x7f0a0bd5;
        public static final int dialog_cb = 0x7f0a09c4;
        public static final int dialog_confirm = 0x7f0a0bd6;
        public static final int dialog_prompt = 0x7f0a0bd7;
        public static final int dialog_text = 0x7f0a0bd8;
        public static final int dialog_title = 0x7f0a0bd9;
        public static final int edit_bar_title_txt = 0x7f0a0bda;
        public static final int et_fb_abstract = 0x7f0a0bdb;
        public static final int et_fb_desc = 0x7f0a0bdc;
        public static final int feed_back_comment_container = 0x7f0a0bdd;
        public static final int feed_back_comment_rv = 0x7f0a0bde;
        public static final int feed_back_container = 0x7f0a0bdf;
        public static final int feed_back_content_tv = 0x7f0a0be0;
        public static final int feed_back_desc_tv = 0x7f0a0be1;
        public static final int feed_back_during_tv = 0x7f0a0be2;
        public static final int feed_back_expand_iv = 0x7f0a0be3;
        public static final int feed_back_list_cv1 = 0x7f0a0be4;
        public static final int feed_back_list_cv2 = 0x7f0a0be5;
        public static final int feed_back_list_cv3 = 0x7f0a0be6;
        public static final int feed_back_list_cv4 = 0x7f0a0be7;
        public static final int feed_back_list_iv1 = 0x7f0a0be8;
        public static final int feed_back_list_iv2 = 0x7f0a0be9;
        public static final int feed_back_list_iv3 = 0x7f0a0bea;
        public static final int feed_back_list_iv4 = 0x7f0a0beb;
        public static final int feed_back_people_tv = 0x7f0a0bec;
        public static final int feed_back_rv = 0x7f0a0bed;
        public static final int feed_back_state_tv = 0x7f0a0bee;
        public static final int feed_back_time_tv = 0x7f0a0bef;
        public static final int feed_back_title_tv = 0x7f0a0bf0;
        public static final int fl_delete = 0x7f0a0bf1;
        public static final int fl_play = 0x7f0a0bf2;
        public static final int footerView = 0x7f0a0bf3;
        public static final int frame_feedback = 0x7f0a0bf4;
        public static final int hpb_download = 0x7f0a0bf5;
        public static final int image_view = 0x7f0a0b43;
        public static final int img_OK = 0x7f0a0bf6;
        public static final int img_back = 0x7f0a09f4;
        public static final int img_cancel = 0x7f0a0bf7;
        public static final int img_feedback_icon = 0x7f0a0bf8;
        public static final int img_home = 0x7f0a0b78;
        public static final int img_redo = 0x7f0a0bf9;
        public static final int img_reward_icon = 0x7f0a0bfa;
        public static final int img_save = 0x7f0a0bfb;
        public static final int img_subtitle_icon = 0x7f0a0bfc;
        public static final int img_undo = 0x7f0a0bfd;
        public static final int iv_close = 0x7f0a0a36;
        public static final int iv_delete = 0x7f0a0bfe;
        public static final int iv_icon = 0x7f0a0b7d;
        public static final int iv_image = 0x7f0a0a3b;
        public static final int iv_image_delete = 0x7f0a0b45;
        public static final int iv_pic = 0x7f0a0a41;
        public static final int iv_play = 0x7f0a0a42;
        public static final int iv_reply = 0x7f0a0bff;
        public static final int iv_square_single_banner = 0x7f0a0c00;
        public static final int ll_add_log = 0x7f0a0c01;
        public static final int ll_app_info = 0x7f0a0c02;
        public static final int ll_bottom = 0x7f0a0b46;
        public static final int ll_color = 0x7f0a0c03;
        public static final int ll_comment = 0x7f0a0a57;
        public static final int ll_commit_error_tip = 0x7f0a0c04;
        public static final int ll_container_layout = 0x7f0a0c05;
        public static final int ll_content = 0x7f0a0ba2;
        public static final int ll_dialog = 0x7f0a0c06;
        public static final int ll_edit = 0x7f0a0c07;
        public static final int ll_graffiti = 0x7f0a0c08;
        public static final int ll_menu_close = 0x7f0a0c09;
        public static final int ll_menu_feedback = 0x7f0a0c0a;
        public static final int ll_menu_location = 0x7f0a0c0b;
        public static final int ll_menu_record = 0x7f0a0c0c;
        public static final int ll_menu_screenshot = 0x7f0a0c0d;
        public static final int ll_mosaic = 0x7f0a0c0e;
        public static final int ll_reward = 0x7f0a0c0f;
        public static final int ll_size = 0x7f0a0c10;
        public static final int ll_subTitle = 0x7f0a0c11;
        public static final int ll_summary = 0x7f0a0c12;
        public static final int ll_text = 0x7f0a0c13;
        public static final int ll_timer_window = 0x7f0a0c14;
        public static final int ll_toolbar = 0x7f0a0c15;
        public static final int mc_crowd_test_float_window = 0x7f0a0c16;
        public static final int menu_mosaic_2 = 0x7f0a0c17;
        public static final int menu_mosaic_3 = 0x7f0a0c18;
        public static final int menu_mosaic_4 = 0x7f0a0c19;
        public static final int menu_mosaic_5 = 0x7f0a0c1a;
        public static final int menu_mosaic_6 = 0x7f0a0c1b;
        public static final int photoView = 0x7f0a0c1c;
        public static final int rl_application_log = 0x7f0a0c1d;
        public static final int rl_item = 0x7f0a0a94;
        public static final int rl_system_log = 0x7f0a0c1e;
        public static final int rootView = 0x7f0a0c1f;
        public static final int rv_complete_task = 0x7f0a0c20;
        public static final int rv_my_feedback = 0x7f0a0c21;
        public static final int rv_my_reward = 0x7f0a0c22;
        public static final int rv_my_task = 0x7f0a0c23;
        public static final int rv_picker = 0x7f0a0c24;
        public static final int sub_header = 0x7f0a0c25;
        public static final int submit_button = 0x7f0a0c26;
        public static final int text_view = 0x7f0a0c27;
        public static final int toolbar_appName = 0x7f0a0c28;
        public static final int toolbar_back = 0x7f0a0c29;
        public static final int toolbar_preview = 0x7f0a0b52;
        public static final int toolbar_title_txt = 0x7f0a0c2a;
        public static final int toolbar_versionName = 0x7f0a0c2b;
        public static final int tv_app_name = 0x7f0a0c2c;
        public static final int tv_app_size = 0x7f0a0c2d;
        public static final int tv_app_version = 0x7f0a0c2e;
        public static final int tv_attachment_introduction = 0x7f0a0c2f;
        public static final int tv_commit_error_tip = 0x7f0a0c30;
        public static final int tv_content = 0x7f0a0c31;
        public static final int tv_content_limit = 0x7f0a0c32;
        public static final int tv_feedback_desc = 0x7f0a0c33;
        public static final int tv_feedback_line = 0x7f0a0c34;
        public static final int tv_feedback_status = 0x7f0a0c35;
        public static final int tv_feedback_time = 0x7f0a0c36;
        public static final int tv_feedback_title = 0x7f0a0c37;
        public static final int tv_harmony_title = 0x7f0a0c38;
        public static final int tv_harmony_title_huge = 0x7f0a0c39;
        public static final int tv_oversea_feedback_tip = 0x7f0a0c3a;
        public static final int tv_record_stop = 0x7f0a0c3b;
        public static final int tv_record_time = 0x7f0a0c3c;
        public static final int tv_reward = 0x7f0a0c3d;
        public static final int tv_reward_enter = 0x7f0a0c3e;
        public static final int tv_reward_line = 0x7f0a0c3f;
        public static final int tv_reward_name = 0x7f0a0c40;
        public static final int tv_reward_status = 0x7f0a0c41;
        public static final int tv_reward_task = 0x7f0a0c42;
        public static final int tv_reward_time = 0x7f0a0c43;
        public static final int tv_subTitle = 0x7f0a0c44;
        public static final int tv_summary = 0x7f0a0c45;
        public static final int tv_tips = 0x7f0a0afe;
        public static final int tv_title = 0x7f0a0aff;
        public static final int tv_title_limit = 0x7f0a0c46;
        public static final int txt_indicator = 0x7f0a0b54;
        public static final int viewPager = 0x7f0a0c47;
        public static final int view_bottom_anim = 0x7f0a0c48;
        public static final int view_button_window = 0x7f0a0c49;
        public static final int view_divider = 0x7f0a0b1d;
        public static final int view_top_anim = 0x7f0a0c4a;
    }
    public static final class plurals {
        public static final int mc_activity_points_value = 0x7f110002;
        public static final int mc_membership_point_value = 0x7f11000e;
        public static final int mc_task_experience_points = 0x7f110021;
        public static final int mc_task_lucky_draw_times = 0x7f110022;
    }
    public static final class style {
        public static final int comment_dialog = 0x7f130395;
        public static final int community_comment_dialog = 0x7f130394;
        public static final int float_window_anim = 0x7f130396;
    }
    public static final class attr {
        public static final int imgSrc = 0x7f0403bf;
        public static final int isSelected = 0x7f0403c0;
        public static final int text = 0x7f0403be;
    }
    public static final class styleable {
        public static final int[] GalleryMenuItem = {0x7f0403be, 0x7f0403bf, 0x7f0403c0};
        public static final int GalleryMenuItem_text = 0;
        public static final int GalleryMenuItem_imgSrc = 1;
        public static final int GalleryMenuItem_isSelected = 2;
    }
}
