package com.huawei.mycenter.crowdtest;

public final class R {

    private R() {
    }

    public final static class string {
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

}
