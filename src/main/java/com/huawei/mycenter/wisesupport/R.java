package com.huawei.mycenter.wisesupport;

public final class R {
    private R() {
    }


    /**
     * Each constant is the resource id of one layout. Code passes it to setContentView or
     * LayoutInflater.inflate instead of naming the XML file. A value only works together with the
     * resource table it was generated alongside. If a number is edited by hand, the lookup either
     * inflates a different layout or fails with Resources.NotFoundException. The class is final and
     * holds only static data, so nothing is meant to extend or change it at run time.
     */
    public static final class layout {
    /**
     * The id packs three fields into one int. 2131623936 is 0x7F0E0000: the top byte 0x7F is the
     * package, the next byte 0x0E is the resource type, and the low 16 bits are the entry index,
     * here 0. Every value in this class shares the 0x7F0E prefix. An id copied in from the menu
     * (0x7F0F) or plurals (0x7F11) class points at another resource type, not at a layout.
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
     * Ids rise in step with the alphabetical order of the names, but not always by one.
     * abc_tooltip is 2131623963 and the next field, activity_base, is 2131623968, a step of 5. An
     * id can therefore never be worked out from a neighbour's value plus one.
     */
    public static final int abc_tooltip = 2131623963;
    /**
     * Entry index here is 2131623968 − 0x7F0E0000 = 32.
     */
    public static final int activity_base = 2131623968;
    /**
     * Another step larger than one: 2131623968 to 2131623976 is 8. Order in this file follows the
     * names, and the numbers only keep rising.
     */
    public static final int activity_endisable_service = 2131623976;
    public static final int activity_login = 2131623994;
    public static final int activity_vendor_web = 2131624020;
    public static final int activity_wise_support = 2131624022;
    public static final int activity_wise_support_detail = 2131624023;
    public static final int bannerview_layout = 2131624025;
    public static final int colunm_itemview_image = 2131624038;
    public static final int colunm_itemview_round_image = 2131624040;
    public static final int colunmview_list = 2131624044;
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
    /**
     * The step from design_text_input_start_icon (2131624064) to this field is 4. Inserting a name
     * between them does not mean taking 2131624065, because the value has to come from the
     * resource table.
     */
    public static final int dialog_crowd_test_reply = 2131624068;
    public static final int dialog_crowd_test_reply_huge_font = 2131624069;
    public static final int dialog_custom = 2131624070;
    public static final int dialog_custom_huge_font = 2131624071;
    public static final int dialog_custom_title = 2131624072;
    public static final int dialog_custom_title_huge_font = 2131624073;
    public static final int dialog_load_progress_bar = 2131624079;
    public static final int dialog_loading_horizontal = 2131624080;
    public static final int elasticity_header_view_layout = 2131624094;
    /**
     * The widest step in the file: elasticity_header_view_layout is 2131624094 and
     * footer_load_more is 2131624172, a step of 78. Sizes of these steps carry no meaning a caller
     * can rely on.
     */
    public static final int footer_load_more = 2131624172;
    public static final int footer_view_layout = 2131624173;
    public static final int fragment_base = 2131624175;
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
    /**
     * Names are plain Java identifiers, so each must be unique within this class. Two layouts
     * whose names differ only in case still compile as separate fields.
     */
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
    public static final int include_load_empty = 2131624332;
    public static final int include_load_error = 2131624333;
    public static final int include_loading = 2131624334;
    public static final int include_network_not_connected = 2131624336;
    public static final int include_scroll_loading = 2131624344;
    public static final int include_sfjfdhb_bubbles = 2131624345;
    public static final int include_toolbar = 2131624349;
    public static final int include_toolbar_fragment = 2131624350;
    public static final int item_banner = 2131624355;
    public static final int item_hint_word = 2131624367;
    public static final int item_hwid_auth_dialog_list = 2131624373;
    public static final int item_multi_choose = 2131624382;
    public static final int item_parallax_banner = 2131624397;
    public static final int item_picker_opencamera = 2131624402;
    public static final int item_recycler_popup = 2131624412;
    public static final int item_report_reason = 2131624413;
    public static final int item_wise_support = 2131624436;
    public static final int jssdk_actionbar_layout = 2131624437;
    public static final int jssdk_loading_progressbar = 2131624438;
    public static final int jssdk_nonet_fail_common = 2131624439;
    public static final int jssdk_webmain = 2131624440;
    public static final int layout_permission_description = 2131624448;
    public static final int layout_scroll_empty = 2131624451;
    public static final int layout_scroll_load_error = 2131624452;
    public static final int layout_scroll_network_not_connected = 2131624453;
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
    public static final int popup_recyclerview = 2131624568;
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
    public static final int upsdk_app_dl_progress_dialog = 2131624600;
    public static final int upsdk_ota_update_view = 2131624601;
    /**
     * From upsdk_ota_update_view (2131624601) to view_toast the step is 21, following the same
     * rule of ascending but not contiguous values.
     */
    public static final int view_toast = 2131624622;
    /**
     * Highest id in the class. 2131624624 − 0x7F0E0000 = 688 (0x2B0), far below the 0xFFFF limit
     * of the 16-bit entry field, so the type byte stays 0x0E.
     */
    public static final int x_view_footer_load_more_simple = 2131624624;

    /**
     * The private constructor keeps instances from being created; all access goes through the
     * static fields.
     */
    }


    /**
     * Menu resource ids, type byte 0x0F. pop_menu_delete is 2131689483 = 0x7F0F000B, entry 11.
     */
    public static final class menu {
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_mypost = 2131689487;

    }


    /**
     * Plural-string ids, type byte 0x11. mc_activity_points_value is 2131820546 = 0x7F110002, entry 2.
     * These are read with Resources.getQuantityString(id, quantity, args…). The quantity only picks
     * the grammatical form, so a number meant to appear in the text must also be passed among the
     * format arguments.
     */
    public static final class plurals {
    public static final int mc_activity_points_value = 2131820546;
    public static final int mc_bind_device_frequently = 2131820547;
    public static final int mc_bundle_download_size = 2131820548;
    public static final int mc_count_down = 2131820549;
    public static final int mc_days_ago = 2131820550;
    public static final int mc_energy_value_levels = 2131820551;
    public static final int mc_growth_value_current = 2131820552;
    public static final int mc_harmony_congratulation_before = 2131820553;
    public static final int mc_have_earn_number_medals_new = 2131820554;
    public static final int mc_hot_news_scan = 2131820555;
    public static final int mc_hours_ago = 2131820556;
    public static final int mc_look_at_privilege = 2131820557;
    public static final int mc_membership_point_value = 2131820558;
    public static final int mc_membership_point_value2 = 2131820559;
    public static final int mc_minutes_ago = 2131820560;
    public static final int mc_my_wallet_wan_yuan = 2131820561;
    public static final int mc_my_wallet_yuan = 2131820562;
    public static final int mc_new_message = 2131820563;
    public static final int mc_num_imgs_item = 2131820564;
    public static final int mc_person_my_medal_value = 2131820565;
    public static final int mc_person_my_medal_value2 = 2131820566;
    public static final int mc_personal_growth_describe = 2131820567;
    public static final int mc_personal_growth_describe_end = 2131820568;
    public static final int mc_privilege_already_enjoyed = 2131820569;
    public static final int mc_privilege_upgrading_already_enjoyed = 2131820570;
    public static final int mc_property_coupon = 2131820571;
    public static final int mc_property_hcoin = 2131820572;
    public static final int mc_property_points = 2131820573;
    public static final int mc_search_result_comments = 2131820574;
    public static final int mc_seconds_ago = 2131820575;
    public static final int mc_task_award_nums_tip = 2131820576;
    public static final int mc_task_experience_points = 2131820577;
    public static final int mc_task_lucky_draw_times = 2131820578;
    public static final int mc_task_lucky_draw_times2 = 2131820579;
    public static final int mc_total_medal = 2131820580;
    public static final int mc_update_post_count = 2131820581;
    public static final int mc_vote_count = 2131820582;
    public static final int mc_vote_deadline_day = 2131820583;
    public static final int mtrl_badge_content_description = 2131820584;
    public static final int page_progress = 2131820585;
    public static final int total_page = 2131820586;

    /**
     * Private so the holder is never instantiated; only the static ids are used.
     */
    }
    public static final class id {
        public static final int appealDesc = 0x7f0a0d19;
        public static final int appealTitle = 0x7f0a0d1a;
        public static final int ll_appeal_content = 0x7f0a0d1b;
        public static final int queryHistoryBtn = 0x7f0a0d1c;
        public static final int startAppealBtn = 0x7f0a0d1d;
        public static final int support_recycler = 0x7f0a0d1e;
        public static final int text_support_name = 0x7f0a0d1f;
    }
}
