package com.huawei.mycenter;

/**
 * Holds one int id per layout, and nothing else. The class is final and cannot be instantiated, so
 * code only reads these fields statically. Every field is a static final int with a literal
 * initializer, which makes it a compile-time constant. The Java compiler copies the literal into
 * every class that reads it. If a number changes here, any class compiled against the old number
 * keeps the old number until that class is compiled again.
 */
public final class R$layout {
    /**
     * This is the smallest value in the class, 2131623936. Every value here is positive and below
     * Integer.MAX_VALUE (2147483647), so each fits in an int without wrapping.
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
     * Neighbouring fields do not always differ by one. abc_tooltip is 2131623963 and
     * activity_about is 2131623966, a step of 3. Code that walks from one id to the next by adding
     * 1 would reach a value that no field here names.
     */
    public static final int activity_about = 2131623966;
    /**
     * A name and its "_huge_font" form are separate ids, here 2131623966 and 2131623967. Choosing
     * between them means picking the other field, not reusing one id.
     */
    public static final int activity_about_huge_font = 2131623967;
    public static final int activity_base = 2131623968;
    public static final int activity_bussiness_medal_share = 2131623969;
    public static final int activity_card_share = 2131623970;
    public static final int activity_city = 2131623971;
    public static final int activity_complete_task = 2131623972;
    public static final int activity_content_preferences = 2131623973;
    public static final int activity_content_recommend = 2131623974;
    public static final int activity_crowd_test_app_update = 2131623975;
    public static final int activity_endisable_service = 2131623976;
    public static final int activity_feed_back_reply = 2131623979;
    public static final int activity_gallery_editor = 2131623980;
    public static final int activity_guide = 2131623981;
    public static final int activity_harmony_medal = 2131623982;
    public static final int activity_harmony_medal_share = 2131623983;
    public static final int activity_hot = 2131623984;
    public static final int activity_image_picker = 2131623991;
    public static final int activity_image_preview = 2131623992;
    public static final int activity_image_video_preview = 2131623993;
    public static final int activity_login = 2131623994;
    public static final int activity_main = 2131623995;
    public static final int activity_medal_share = 2131623996;
    public static final int activity_my_campaign = 2131623999;
    public static final int activity_my_feedback = 2131624000;
    public static final int activity_my_medals = 2131624001;
    public static final int activity_push_msg_setting = 2131624008;
    public static final int activity_request_feedback = 2131624009;
    public static final int activity_scanning_error = 2131624010;
    public static final int activity_task_guide_setting = 2131624014;
    public static final int activity_third_logic = 2131624016;
    public static final int activity_ticket_detail = 2131624018;
    public static final int activity_unregister_account = 2131624019;
    public static final int activity_vendor_web = 2131624020;
    public static final int activity_webview = 2131624021;
    public static final int associative_search_item_layout = 2131624024;
    public static final int bannerview_layout = 2131624025;
    public static final int bulletin_item = 2131624026;
    public static final int col_growth_privilege = 2131624027;
    public static final int column_identity_property = 2131624028;
    public static final int column_item_property = 2131624029;
    public static final int column_itemview_benefitcard = 2131624030;
    public static final int column_person_card_view = 2131624031;
    public static final int column_service_reminder_bar = 2131624032;
    public static final int column_service_reminder_bar_privilege = 2131624033;
    public static final int column_unlogin_member_card = 2131624034;
    public static final int column_view_major_service_area = 2131624035;
    public static final int colunm_itemview_benefit = 2131624036;
    public static final int colunm_itemview_hot = 2131624037;
    public static final int colunm_itemview_image = 2131624038;
    public static final int colunm_itemview_recommend = 2131624039;
    public static final int colunm_itemview_round_image = 2131624040;
    public static final int colunm_member_growth_value = 2131624041;
    public static final int colunm_person_card_inflate = 2131624042;
    public static final int colunmview_banner = 2131624043;
    public static final int colunmview_list = 2131624044;
    public static final int colunmview_privilege_item = 2131624045;
    public static final int cover_video_view = 2131624046;
    public static final int custom_dialog = 2131624047;
    public static final int def_linearlayout = 2131624049;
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
    public static final int dialog_comment_anonymization_tips = 2131624067;
    public static final int dialog_crowd_test_reply = 2131624068;
    /**
     * Same pairing rule as above: dialog_crowd_test_reply is 2131624068 and its "_huge_font" form
     * is 2131624069.
     */
    public static final int dialog_crowd_test_reply_huge_font = 2131624069;
    public static final int dialog_custom = 2131624070;
    /**
     * dialog_custom (2131624070) and dialog_custom_huge_font (2131624071) are distinct ids one
     * apart. The title pair that follows, 2131624072 and 2131624073, is likewise one apart.
     */
    public static final int dialog_custom_huge_font = 2131624071;
    public static final int dialog_custom_title = 2131624072;
    public static final int dialog_custom_title_huge_font = 2131624073;
    public static final int dialog_float_window_accessibility = 2131624075;
    public static final int dialog_load_progress_bar = 2131624079;
    public static final int dialog_loading_horizontal = 2131624080;
    public static final int dialog_notes_stop_service = 2131624084;
    public static final int dialog_notes_stop_service_huge_font = 2131624085;
    public static final int dialog_qrcode = 2131624090;
    public static final int dialog_task_guide_award = 2131624092;
    public static final int elasticity_header_view_layout = 2131624094;
    public static final int experience_home_fragment = 2131624095;
    public static final int faq_base_sdk_actionbar_layout = 2131624096;
    public static final int faq_history_sub_tab_text_layout = 2131624097;
    public static final int faq_hot_sub_tab_text_layout = 2131624098;
    public static final int faq_sdk_activity_faq_common_web_layout = 2131624099;
    public static final int faq_sdk_activity_faq_dispatch_layout = 2131624100;
    public static final int faq_sdk_activity_faq_layout = 2131624101;
    public static final int faq_sdk_activity_faq_question_detail_layout = 2131624102;
    public static final int faq_sdk_activity_faq_secondary_list_layout = 2131624103;
    public static final int faq_sdk_activity_faq_third_list_layout = 2131624104;
    public static final int faq_sdk_activity_problem_classify_layout = 2131624105;
    public static final int faq_sdk_activity_search_layout = 2131624106;
    public static final int faq_sdk_adapter_child_item = 2131624107;
    public static final int faq_sdk_adapter_faq_problem_type_item = 2131624108;
    public static final int faq_sdk_adapter_faq_recommend_list_item = 2131624109;
    public static final int faq_sdk_adapter_faq_secondary_list_item = 2131624110;
    public static final int faq_sdk_adapter_hot_issues_item = 2131624111;
    public static final int faq_sdk_adapter_third_list_item = 2131624112;
    public static final int faq_sdk_common_dialog_message = 2131624113;
    public static final int faq_sdk_disabled_layout = 2131624114;
    public static final int faq_sdk_evaluate_list_item = 2131624115;
    public static final int faq_sdk_footer_layout = 2131624116;
    public static final int faq_sdk_load_more_layout = 2131624117;
    public static final int faq_sdk_progress_dialog = 2131624118;
    public static final int faq_sdk_search_input = 2131624119;
    public static final int faq_sdk_search_item_single_title_layout = 2131624120;
    public static final int faq_sdk_share_layout = 2131624121;
    public static final int faq_sdk_third_notice_item = 2131624122;
    public static final int faq_sdk_widget_notice_view = 2131624123;
    public static final int faq_search_associative_layout = 2131624124;
    public static final int faq_search_history_layout = 2131624125;
    public static final int fastapp_progress_dialog = 2131624126;
    public static final int feedback_comment_dialog = 2131624127;
    public static final int feedback_sdk_activity_deeplink = 2131624128;
    public static final int feedback_sdk_activity_feedback_disabled = 2131624129;
    public static final int feedback_sdk_activity_feeddetails = 2131624130;
    public static final int feedback_sdk_activity_feedlist = 2131624131;
    public static final int feedback_sdk_activity_problem_suggest = 2131624132;
    public static final int feedback_sdk_activity_product_suggestion = 2131624133;
    public static final int feedback_sdk_activity_submit_success = 2131624134;
    public static final int feedback_sdk_activity_uploadfile = 2131624135;
    public static final int feedback_sdk_dialog_close = 2131624136;
    public static final int feedback_sdk_dialog_list = 2131624137;
    public static final int feedback_sdk_dialog_permission_description = 2131624138;
    public static final int feedback_sdk_dialog_remind_view = 2131624139;
    public static final int feedback_sdk_dialog_setting = 2131624140;
    public static final int feedback_sdk_dialog_upload_flow = 2131624141;
    public static final int feedback_sdk_dialog_upload_prompt = 2131624142;
    public static final int feedback_sdk_dialog_uploadzip = 2131624143;
    public static final int feedback_sdk_dispatch_layout = 2131624144;
    public static final int feedback_sdk_item_feedlist = 2131624145;
    public static final int feedback_sdk_item_grid_image = 2131624146;
    public static final int feedback_sdk_item_grid_video = 2131624147;
    public static final int feedback_sdk_item_imagefrom = 2131624148;
    public static final int feedback_sdk_item_imgfrom_questionlist = 2131624149;
    public static final int feedback_sdk_item_list_dialog = 2131624150;
    public static final int feedback_sdk_item_msgfrom = 2131624151;
    public static final int feedback_sdk_item_msgfrom_reply = 2131624152;
    public static final int feedback_sdk_item_msgto_evaluat = 2131624153;
    public static final int feedback_sdk_item_replay = 2131624154;
    public static final int feedback_sdk_item_videofrom = 2131624155;
    public static final int feedback_sdk_list_footer_layout = 2131624156;
    public static final int feedback_sdk_preview_activity = 2131624157;
    public static final int feedback_sdk_preview_default = 2131624158;
    public static final int feedback_sdk_preview_image = 2131624159;
    public static final int feedback_sdk_preview_video = 2131624160;
    public static final int feedback_sdk_problem_item_image = 2131624161;
    public static final int feedback_sdk_question_item_type = 2131624162;
    public static final int feedback_sdk_selector_activity = 2131624163;
    public static final int feedback_sdk_video_item_replay = 2131624164;
    public static final int feedback_sdk_widget_notice_view = 2131624165;
    public static final int feedback_sdk_widget_permission_tip = 2131624166;
    public static final int float_button_window = 2131624168;
    public static final int float_menu_window = 2131624169;
    public static final int float_record_timer_window = 2131624170;
    public static final int float_screenshot_anim_window = 2131624171;
    public static final int footer_load_more = 2131624172;
    public static final int footer_view_layout = 2131624173;
    public static final int fragment_achievement = 2131624174;
    public static final int fragment_base = 2131624175;
    public static final int fragment_home_recommend = 2131624176;
    public static final int fragment_hot = 2131624177;
    public static final int fragment_hot_content = 2131624178;
    public static final int fragment_hot_sub_tab = 2131624179;
    public static final int fragment_image_preview = 2131624180;
    public static final int fragment_image_video_picker = 2131624181;
    public static final int fragment_main_page = 2131624182;
    public static final int fragment_multi_home = 2131624184;
    public static final int fragment_my_campaign = 2131624185;
    public static final int fragment_my_feed_back = 2131624187;
    public static final int fragment_my_reward = 2131624188;
    public static final int fragment_mytask = 2131624189;
    public static final int fragment_personal = 2131624190;
    public static final int fragment_picker_image_preview = 2131624191;
    public static final int fragment_picture_preview = 2131624192;
    public static final int fragment_privilege_center = 2131624193;
    public static final int fragment_square_home = 2131624195;
    public static final int fragment_square_play = 2131624196;
    public static final int fragment_square_resource = 2131624197;
    public static final int fragment_square_task = 2131624198;
    public static final int fragment_video_preview = 2131624199;
    public static final int fragment_webview = 2131624200;
    public static final int fragment_webview_third_party = 2131624201;
    public static final int frg_self_privilege = 2131624202;
    public static final int gallery_cust_editor = 2131624203;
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
    /**
     * Each hwedittext base name comes in plain, "_dark" and "_translucent" forms, and some also
     * have "_white" forms. All of them sit on consecutive ids in name order. For example,
     * hwedittext_help_text_layout_linear is 2131624235, its "_dark" form is 2131624236 and its
     * "_translucent" form is 2131624237. Each variant is still its own field and should be
     * referenced by name.
     */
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
    public static final int hwid_auth_refuse_permission_dialog = 2131624254;
    public static final int hwid_auth_webview = 2131624255;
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
    /**
     * "_dark" and "_translucent" forms of a search view are separate consecutive ids.
     * hwsearchview_icon_hint_search_view is 2131624266, "_dark" is 2131624267 and "_translucent"
     * is 2131624268. Where a base name has no "_dark" form, the "_translucent" form sits directly
     * after it.
     */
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
    public static final int hwsearchview_title_search_view = 2131624280;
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
    public static final int include_home_toolbar_account_huawei = 2131624329;
    public static final int include_layout_frg_square_top_content = 2131624330;
    public static final int include_layout_user_account = 2131624331;
    public static final int include_load_empty = 2131624332;
    public static final int include_load_error = 2131624333;
    public static final int include_loading = 2131624334;
    public static final int include_marketing_notice = 2131624335;
    public static final int include_network_not_connected = 2131624336;
    /**
     * Another gap in the numbering: include_network_not_connected is 2131624336 and this field is
     * 2131624344, a step of 8.
     */
    public static final int include_scroll_loading = 2131624344;
    public static final int include_sfjfdhb_bubbles = 2131624345;
    public static final int include_share = 2131624346;
    public static final int include_sns_message = 2131624347;
    public static final int include_toolbar = 2131624349;
    public static final int include_toolbar_fragment = 2131624350;
    public static final int item_achievement_more_ended_task = 2131624351;
    public static final int item_achievement_task = 2131624352;
    /**
     * item_achievement_task (2131624352) and its "_huge_font" form (2131624353) are distinct ids
     * one apart, like the other "_huge_font" pairs in this class.
     */
    public static final int item_achievement_task_huge_font = 2131624353;
    public static final int item_add_image_video = 2131624354;
    public static final int item_banner = 2131624355;
    public static final int item_card_recyler = 2131624356;
    /**
     * item_card_recyler is 2131624356 and this field is 2131624362, a step of 6. Only the named
     * fields are meaningful ids here.
     */
    public static final int item_feed_back_detail = 2131624362;
    public static final int item_feed_bak_comment = 2131624363;
    public static final int item_folder = 2131624364;
    public static final int item_gallery_preview = 2131624365;
    public static final int item_harmony_feedback = 2131624366;
    public static final int item_hint_word = 2131624367;
    public static final int item_home_life_pri = 2131624368;
    public static final int item_home_page_recommend = 2131624369;
    public static final int item_hot_campaign = 2131624370;
    public static final int item_hot_discuss = 2131624371;
    public static final int item_hot_news_header = 2131624372;
    public static final int item_hwid_auth_dialog_list = 2131624373;
    public static final int item_im_message_detail = 2131624374;
    public static final int item_im_message_detail_huge_font = 2131624375;
    public static final int item_location_tips = 2131624376;
    public static final int item_major_service_area = 2131624377;
    public static final int item_major_service_area_chil = 2131624378;
    public static final int item_multi_choose = 2131624382;
    public static final int item_my_feedback = 2131624386;
    public static final int item_my_feedback_huge_font = 2131624387;
    public static final int item_my_huawei_lv_card = 2131624388;
    public static final int item_my_reward = 2131624389;
    public static final int item_my_reward_huge_font = 2131624390;
    public static final int item_my_wallet = 2131624391;
    public static final int item_myproperty = 2131624394;
    public static final int item_parallax_banner = 2131624397;
    public static final int item_personal_info = 2131624399;
    public static final int item_photoview = 2131624400;
    public static final int item_picker_image = 2131624401;
    public static final int item_picker_opencamera = 2131624402;
    public static final int item_picker_video = 2131624403;
    public static final int item_play_error = 2131624404;
    public static final int item_play_loading = 2131624405;
    public static final int item_play_operation = 2131624406;
    public static final int item_privilege_preference = 2131624407;
    public static final int item_privilege_service = 2131624408;
    public static final int item_recycler_popup = 2131624412;
    public static final int item_report_reason = 2131624413;
    public static final int item_selected_images = 2131624414;
    public static final int item_service_reminder = 2131624418;
    public static final int item_service_reminder_privilege = 2131624419;
    public static final int item_service_reminder_task = 2131624420;
    public static final int item_service_suggest = 2131624421;
    public static final int item_service_suggest_huge_font = 2131624422;
    public static final int item_shortcat = 2131624424;
    public static final int item_sign_date = 2131624425;
    public static final int item_square_play_entry = 2131624426;
    public static final int item_square_resource_picture = 2131624427;
    public static final int item_square_resource_task = 2131624428;
    public static final int item_square_resource_task_huge = 2131624429;
    public static final int item_square_resource_video = 2131624430;
    public static final int item_sub_switch = 2131624431;
    public static final int item_switch = 2131624432;
    public static final int item_tag = 2131624433;
    public static final int item_vip = 2131624435;
    public static final int jssdk_actionbar_layout = 2131624437;
    public static final int jssdk_loading_progressbar = 2131624438;
    public static final int jssdk_nonet_fail_common = 2131624439;
    public static final int jssdk_webmain = 2131624440;
    public static final int layout_main_top_view = 2131624447;
    public static final int layout_permission_description = 2131624448;
    public static final int layout_scroll_empty = 2131624451;
    public static final int layout_scroll_load_error = 2131624452;
    public static final int layout_scroll_network_not_connected = 2131624453;
    public static final int layout_single_tab = 2131624454;
    public static final int layout_webview_error = 2131624464;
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
    public static final int mc_setting_item_view = 2131624484;
    public static final int menu_layout_history = 2131624485;
    public static final int menu_layout_product_history = 2131624486;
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
    /**
     * The step from notification_template_part_time (2131624534) to this field is 2, and the next
     * field, paint_mosaic_container, is 14 further on at 2131624550.
     */
    public static final int notify_europe = 2131624536;
    public static final int paint_mosaic_container = 2131624550;
    public static final int placeholder_reward_main = 2131624551;
    public static final int pop_bulletin_window = 2131624552;
    public static final int pop_coupon = 2131624553;
    public static final int pop_device_bind = 2131624554;
    public static final int pop_device_bind_delay = 2131624555;
    public static final int pop_energy_grade = 2131624556;
    public static final int pop_hot_window = 2131624557;
    public static final int pop_level_increase = 2131624558;
    public static final int pop_light_medal = 2131624559;
    public static final int pop_light_medal_privilege = 2131624560;
    public static final int pop_light_media_item = 2131624561;
    public static final int pop_light_new_medal = 2131624562;
    public static final int pop_medal_info = 2131624563;
    public static final int pop_window_device_bind = 2131624564;
    public static final int pop_window_device_delay_bind = 2131624565;
    public static final int pop_window_plug_growth_value = 2131624566;
    public static final int popup_card_share = 2131624567;
    public static final int popup_recyclerview = 2131624568;
    public static final int remind_update_dialog = 2131624569;
    public static final int select_dialog_item_material = 2131624572;
    public static final int select_dialog_multichoice_material = 2131624573;
    public static final int select_dialog_singlechoice_material = 2131624574;
    public static final int setting = 2131624575;
    public static final int setting_personalized = 2131624576;
    public static final int square_home_item_single_banner = 2131624577;
    public static final int support_simple_spinner_dropdown_item = 2131624578;
    public static final int tangram_item_single_banner = 2131624579;
    public static final int taped_dialog = 2131624580;
    /**
     * The test_ fields are ordinary constants like the rest. They are public, and any class may
     * read them.
     */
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
    public static final int view_crowdtest_actionbar = 2131624603;
    public static final int view_crowdtest_colorbar = 2131624604;
    public static final int view_crowdtest_editbar = 2131624605;
    public static final int view_crowdtest_menu_item = 2131624606;
    public static final int view_crowdtest_operationbar = 2131624607;
    public static final int view_crowdtest_sizebar = 2131624608;
    public static final int view_crowdtest_toolbar = 2131624609;
    public static final int view_share_dialog = 2131624621;
    public static final int view_toast = 2131624622;
    /**
     * This is the largest value in the class, 2131624624. From the smallest value, 2131623936, the
     * span covers 689 integers (2131624624 − 2131623936 + 1). Only the 550 fields listed here name
     * ids within that span.
     */
    public static final int x_view_footer_load_more_simple = 2131624624;

    /**
     * A private constructor with no callers in this class, so no instance of it is ever created.
     * Together with final, this keeps the type a plain holder of static constants.
     */
    private R$layout() {
    }
}
