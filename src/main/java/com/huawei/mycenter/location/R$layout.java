package com.huawei.mycenter.location;

/**
 * Holds the integer IDs of the layout resources for this package. Each value packs three fields
 * into 32 bits: the top byte is the package ID, the next byte is the resource type, and the low 16
 * bits are the entry index. For 0x7f0e0000 that gives package 0x7f, type 0x0e and entry 0x0000.
 * Every field here shares the 0x7f0e prefix. A value from another R class, such as 0x7f0f000b in
 * R$menu, therefore never equals one of these, even when the low 16 bits match.
 */
public final class R$layout {
  /**
   * These are compile-time constants, so javac copies the literal value into every class that
   * reads them. If a value here changes and those readers are not rebuilt, they keep the old
   * number. That number may then name a different layout that now sits at that index, or it may
   * throw Resources.NotFoundException if nothing does. Because the fields are final constants,
   * they can serve as case labels in a switch. Such a switch stops compiling if the fields are
   * ever made non-final.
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
   * Entry indices are not consecutive; 0x7f0e001b is followed here by 0x7f0e0020. Treat every ID
   * as an opaque key. Never derive one from another by adding an offset or by assuming the fields
   * are ordered by index.
   */
  public static final int activity_base = 0x7f0e0020;

  /**
   * The value is only a key into the resource table, not the layout itself. Any int compiles where
   * a layout ID is expected. Passing a view ID, string ID or menu ID in its place fails only at
   * runtime, when the inflater looks up the wrong type.
   */
  public static final int activity_endisable_service = 0x7f0e0028;

  public static final int activity_login = 0x7f0e003a;

  public static final int activity_vendor_web = 0x7f0e0054;

  public static final int bannerview_layout = 0x7f0e0059;

  public static final int colunm_itemview_image = 0x7f0e0066;

  public static final int colunm_itemview_round_image = 0x7f0e0068;

  public static final int colunmview_list = 0x7f0e006c;

  public static final int custom_dialog = 0x7f0e006f;

  public static final int design_bottom_navigation_item = 0x7f0e0072;

  public static final int design_bottom_sheet_dialog = 0x7f0e0073;

  public static final int design_layout_snackbar = 0x7f0e0074;

  public static final int design_layout_snackbar_include = 0x7f0e0075;

  public static final int design_layout_tab_icon = 0x7f0e0076;

  public static final int design_layout_tab_text = 0x7f0e0077;

  public static final int design_menu_item_action_area = 0x7f0e0078;

  public static final int design_navigation_item = 0x7f0e0079;

  public static final int design_navigation_item_header = 0x7f0e007a;

  public static final int design_navigation_item_separator = 0x7f0e007b;

  public static final int design_navigation_item_subheader = 0x7f0e007c;

  public static final int design_navigation_menu = 0x7f0e007d;

  public static final int design_navigation_menu_item = 0x7f0e007e;

  public static final int design_text_input_end_icon = 0x7f0e007f;

  public static final int design_text_input_start_icon = 0x7f0e0080;

  public static final int dialog_crowd_test_reply = 0x7f0e0084;

  /**
   * The plain and _huge_font layouts are two separate entries with their own IDs. Nothing in this
   * class links one to the other, so the choice between them rests entirely on which constant the
   * caller passes.
   */
  public static final int dialog_crowd_test_reply_huge_font = 0x7f0e0085;

  public static final int dialog_custom = 0x7f0e0086;

  public static final int dialog_custom_huge_font = 0x7f0e0087;

  public static final int dialog_custom_title = 0x7f0e0088;

  public static final int dialog_custom_title_huge_font = 0x7f0e0089;

  public static final int dialog_load_progress_bar = 0x7f0e008f;

  public static final int dialog_loading_horizontal = 0x7f0e0090;

  public static final int elasticity_header_view_layout = 0x7f0e009e;

  public static final int footer_load_more = 0x7f0e00ec;

  public static final int footer_view_layout = 0x7f0e00ed;

  public static final int fragment_base = 0x7f0e00ef;

  public static final int frg_self_privilege = 0x7f0e010a;

  public static final int header_view_layout = 0x7f0e010c;

  public static final int hwadvancednumberpicker = 0x7f0e010d;

  public static final int hwbottomnavigationview_auxiliary_popup_layout = 0x7f0e010e;

  public static final int hwbottomnavigationview_item_layout = 0x7f0e010f;

  public static final int hwdateandtimepicker = 0x7f0e0110;

  public static final int hwdateandtimepicker_dialog = 0x7f0e0111;

  public static final int hwdialogpattern_double_title = 0x7f0e0112;

  public static final int hwdialogpattern_double_title_layout = 0x7f0e0113;

  public static final int hwdialogpattern_double_title_one_icon = 0x7f0e0114;

  public static final int hwdialogpattern_double_title_two_icon = 0x7f0e0115;

  public static final int hwdialogpattern_horizontal_progress = 0x7f0e0116;

  public static final int hwdialogpattern_horizontal_progress_auxiliary = 0x7f0e0117;

  public static final int hwdialogpattern_horizontal_progress_normal = 0x7f0e0118;

  public static final int hwdialogpattern_image_text = 0x7f0e0119;

  public static final int hwdialogpattern_image_text_inside_check = 0x7f0e011a;

  public static final int hwdialogpattern_image_text_outside_check = 0x7f0e011b;

  public static final int hwdialogpattern_input = 0x7f0e011c;

  public static final int hwdialogpattern_list_header = 0x7f0e011d;

  public static final int hwdialogpattern_list_item_with_radiobutton = 0x7f0e011e;

  public static final int hwdialogpattern_message_with_simple_checkbox = 0x7f0e011f;

  public static final int hwdialogpattern_simple_checkbox = 0x7f0e0120;

  public static final int hwdialogpattern_simple_checkbox2 = 0x7f0e0121;

  public static final int hwdialogpattern_single_checkbox = 0x7f0e0122;

  public static final int hwdialogpattern_single_checkbox2 = 0x7f0e0123;

  public static final int hwdialogpattern_title_progress = 0x7f0e0124;

  public static final int hwedittext_help_text_layout_bubble = 0x7f0e0125;

  /**
   * The _dark, _translucent and _white names are independent constants with distinct entry
   * indices. None of them falls back to another, so each variant a caller may pick must have its
   * own field here.
   */
  public static final int hwedittext_help_text_layout_bubble_dark = 0x7f0e0126;

  public static final int hwedittext_help_text_layout_bubble_translucent = 0x7f0e0127;

  public static final int hwedittext_help_text_layout_bubble_white = 0x7f0e0128;

  public static final int hwedittext_help_text_layout_bubble_white_dark = 0x7f0e0129;

  public static final int hwedittext_help_text_layout_bubble_white_translucent = 0x7f0e012a;

  public static final int hwedittext_help_text_layout_linear = 0x7f0e012b;

  public static final int hwedittext_help_text_layout_linear_dark = 0x7f0e012c;

  public static final int hwedittext_help_text_layout_linear_translucent = 0x7f0e012d;

  public static final int hwedittext_help_text_layout_space = 0x7f0e012e;

  public static final int hwedittext_help_text_layout_space_dark = 0x7f0e012f;

  public static final int hwedittext_help_text_layout_space_translucent = 0x7f0e0130;

  public static final int hwedittext_icon_text_layout_bubble = 0x7f0e0131;

  public static final int hwedittext_icon_text_layout_bubble_dark = 0x7f0e0132;

  public static final int hwedittext_icon_text_layout_bubble_translucent = 0x7f0e0133;

  public static final int hwedittext_icon_text_layout_bubble_white = 0x7f0e0134;

  public static final int hwedittext_icon_text_layout_bubble_white_dark = 0x7f0e0135;

  public static final int hwedittext_icon_text_layout_bubble_white_translucent = 0x7f0e0136;

  public static final int hwedittext_icon_text_layout_linear = 0x7f0e0137;

  public static final int hwedittext_icon_text_layout_linear_dark = 0x7f0e0138;

  public static final int hwedittext_icon_text_layout_linear_translucent = 0x7f0e0139;

  public static final int hwedittext_icon_text_layout_space = 0x7f0e013a;

  public static final int hwedittext_icon_text_layout_space_dark = 0x7f0e013b;

  public static final int hwedittext_icon_text_layout_space_translucent = 0x7f0e013c;

  public static final int hwprogressbutton_layout = 0x7f0e0141;

  public static final int hwprogressbuttonbar_layout = 0x7f0e0142;

  public static final int hwsearchview_back_icon_hint_search_view = 0x7f0e0144;

  public static final int hwsearchview_back_icon_hint_search_view_translucent = 0x7f0e0145;

  public static final int hwsearchview_icon_hint_scan_intelligent_search_view = 0x7f0e0146;

  public static final int hwsearchview_icon_hint_scan_intelligent_search_view_translucent = 0x7f0e0147;

  public static final int hwsearchview_icon_hint_scan_search_view = 0x7f0e0148;

  public static final int hwsearchview_icon_hint_scan_search_view_translucent = 0x7f0e0149;

  public static final int hwsearchview_icon_hint_search_view = 0x7f0e014a;

  public static final int hwsearchview_icon_hint_search_view_dark = 0x7f0e014b;

  public static final int hwsearchview_icon_hint_search_view_translucent = 0x7f0e014c;

  public static final int hwsearchview_icon_hint_text_inner_search_view = 0x7f0e014d;

  public static final int hwsearchview_icon_hint_text_inner_search_view_translucent = 0x7f0e014e;

  public static final int hwsearchview_icon_hint_text_search_view = 0x7f0e014f;

  public static final int hwsearchview_icon_hint_text_search_view_translucent = 0x7f0e0150;

  public static final int hwsearchview_icon_hint_voice_search_view = 0x7f0e0151;

  public static final int hwsearchview_icon_hint_voice_search_view_dark = 0x7f0e0152;

  public static final int hwsearchview_icon_hint_voice_search_view_translucent = 0x7f0e0153;

  public static final int hwsearchview_one_icon_with_big_title_search_view = 0x7f0e0154;

  public static final int hwsearchview_one_icon_with_big_title_search_view_translucent = 0x7f0e0155;

  public static final int hwsearchview_spinner_icon_hint_search_view = 0x7f0e0156;

  public static final int hwsearchview_spinner_icon_hint_search_view_translucent = 0x7f0e0157;

  public static final int hwsearchview_two_icon_with_big_title_search_view = 0x7f0e0159;

  public static final int hwsearchview_two_icon_with_big_title_search_view_translucent = 0x7f0e015a;

  public static final int hwsearchview_with_big_spinner_search_view = 0x7f0e015b;

  public static final int hwsearchview_with_big_spinner_search_view_translucent = 0x7f0e015c;

  public static final int hwsearchview_with_big_title_search_view = 0x7f0e015d;

  public static final int hwsearchview_with_big_title_search_view_translucent = 0x7f0e015e;

  public static final int hwspinner_dropdown_hint_emui = 0x7f0e015f;

  public static final int hwspinner_dropdown_item = 0x7f0e0160;

  public static final int hwspinner_dropdown_item_autotext = 0x7f0e0161;

  public static final int hwspinner_dropdown_item_autotext_dark = 0x7f0e0162;

  public static final int hwspinner_dropdown_item_autotext_translucent = 0x7f0e0163;

  public static final int hwspinner_dropdown_item_dark = 0x7f0e0164;

  public static final int hwspinner_dropdown_item_image = 0x7f0e0165;

  public static final int hwspinner_dropdown_item_image_dark = 0x7f0e0166;

  public static final int hwspinner_dropdown_item_image_translucent = 0x7f0e0167;

  public static final int hwspinner_dropdown_item_translucent = 0x7f0e0168;

  public static final int hwspinner_item = 0x7f0e0169;

  public static final int hwspinner_item_dark = 0x7f0e016a;

  public static final int hwspinner_item_translucent = 0x7f0e016b;

  public static final int hwsubheader_icon_title_action = 0x7f0e016c;

  public static final int hwsubheader_icon_title_single_list = 0x7f0e016d;

  public static final int hwsubheader_layout = 0x7f0e016e;

  public static final int hwsubheader_progressbar = 0x7f0e016f;

  public static final int hwsubheader_progressbar_grid = 0x7f0e0170;

  public static final int hwsubheader_spinner_action_grid = 0x7f0e0171;

  public static final int hwsubheader_spinner_list = 0x7f0e0172;

  public static final int hwsubheader_spliter = 0x7f0e0173;

  public static final int hwsubheader_title_action = 0x7f0e0174;

  public static final int hwsubheader_title_action_grid = 0x7f0e0175;

  public static final int hwsubheader_title_action_overlength = 0x7f0e0176;

  public static final int hwsubheader_title_description = 0x7f0e0177;

  public static final int hwsubheader_title_description_action_grid = 0x7f0e0178;

  public static final int hwsubheader_title_description_more_grid = 0x7f0e0179;

  public static final int hwsubheader_title_description_more_grid_icon = 0x7f0e017a;

  public static final int hwsubheader_title_description_progress_grid = 0x7f0e017b;

  public static final int hwsubheader_title_description_three_icon_grid = 0x7f0e017c;

  public static final int hwsubheader_title_more = 0x7f0e017d;

  public static final int hwsubheader_title_more_grid = 0x7f0e017e;

  public static final int hwsubheader_title_more_grid_icon = 0x7f0e017f;

  public static final int hwsubheader_title_more_huge_font = 0x7f0e0180;

  public static final int hwsubheader_title_more_icon = 0x7f0e0181;

  public static final int hwsubheader_title_single = 0x7f0e0182;

  public static final int hwsubheader_title_single_list = 0x7f0e0183;

  public static final int hwsubheader_title_three_icon = 0x7f0e0184;

  public static final int hwsubheader_title_three_icon_grid = 0x7f0e0185;

  public static final int hwsubtab_content = 0x7f0e0186;

  public static final int hwsubtab_content_headline = 0x7f0e0187;

  public static final int hwswiperefreshlayout_headview_layout = 0x7f0e0188;

  public static final int include_load_empty = 0x7f0e018c;

  public static final int include_load_error = 0x7f0e018d;

  public static final int include_loading = 0x7f0e018e;

  public static final int include_network_not_connected = 0x7f0e0190;

  public static final int include_scroll_loading = 0x7f0e0198;

  public static final int include_sfjfdhb_bubbles = 0x7f0e0199;

  public static final int include_toolbar = 0x7f0e019d;

  public static final int include_toolbar_fragment = 0x7f0e019e;

  public static final int item_banner = 0x7f0e01a3;

  public static final int item_hint_word = 0x7f0e01af;

  public static final int item_multi_choose = 0x7f0e01be;

  public static final int item_parallax_banner = 0x7f0e01cd;

  public static final int item_picker_opencamera = 0x7f0e01d2;

  public static final int item_recycler_popup = 0x7f0e01dc;

  public static final int item_report_reason = 0x7f0e01dd;

  public static final int layout_permission_description = 0x7f0e0200;

  public static final int layout_scroll_empty = 0x7f0e0203;

  public static final int layout_scroll_load_error = 0x7f0e0204;

  public static final int layout_scroll_network_not_connected = 0x7f0e0205;

  public static final int material_chip_input_combo = 0x7f0e0214;

  public static final int material_clock_display = 0x7f0e0215;

  public static final int material_clock_display_divider = 0x7f0e0216;

  public static final int material_clock_period_toggle = 0x7f0e0217;

  public static final int material_clock_period_toggle_land = 0x7f0e0218;

  public static final int material_clockface_textview = 0x7f0e0219;

  public static final int material_clockface_view = 0x7f0e021a;

  public static final int material_radial_view_group = 0x7f0e021b;

  public static final int material_textinput_timepicker = 0x7f0e021c;

  public static final int material_time_chip = 0x7f0e021d;

  public static final int material_time_input = 0x7f0e021e;

  public static final int material_timepicker = 0x7f0e021f;

  public static final int material_timepicker_dialog = 0x7f0e0220;

  public static final int material_timepicker_textinput_display = 0x7f0e0221;

  public static final int mtrl_alert_dialog = 0x7f0e022a;

  public static final int mtrl_alert_dialog_actions = 0x7f0e022b;

  public static final int mtrl_alert_dialog_title = 0x7f0e022c;

  public static final int mtrl_alert_select_dialog_item = 0x7f0e022d;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e022e;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e022f;

  public static final int mtrl_calendar_day = 0x7f0e0230;

  public static final int mtrl_calendar_day_of_week = 0x7f0e0231;

  public static final int mtrl_calendar_days_of_week = 0x7f0e0232;

  public static final int mtrl_calendar_horizontal = 0x7f0e0233;

  public static final int mtrl_calendar_month = 0x7f0e0234;

  public static final int mtrl_calendar_month_labeled = 0x7f0e0235;

  public static final int mtrl_calendar_month_navigation = 0x7f0e0236;

  public static final int mtrl_calendar_months = 0x7f0e0237;

  public static final int mtrl_calendar_vertical = 0x7f0e0238;

  public static final int mtrl_calendar_year = 0x7f0e0239;

  public static final int mtrl_layout_snackbar = 0x7f0e023a;

  public static final int mtrl_layout_snackbar_include = 0x7f0e023b;

  public static final int mtrl_picker_actions = 0x7f0e023c;

  public static final int mtrl_picker_dialog = 0x7f0e023d;

  public static final int mtrl_picker_fullscreen = 0x7f0e023e;

  public static final int mtrl_picker_header_dialog = 0x7f0e023f;

  public static final int mtrl_picker_header_fullscreen = 0x7f0e0240;

  public static final int mtrl_picker_header_selection_text = 0x7f0e0241;

  public static final int mtrl_picker_header_title_text = 0x7f0e0242;

  public static final int mtrl_picker_header_toggle = 0x7f0e0243;

  public static final int mtrl_picker_text_input_date = 0x7f0e0244;

  public static final int mtrl_picker_text_input_date_range = 0x7f0e0245;

  public static final int mywallet_hwsubheader_title_more = 0x7f0e0246;

  public static final int mywalletlist_colunmview_list = 0x7f0e0247;

  public static final int notification_action = 0x7f0e0248;

  public static final int notification_action_tombstone = 0x7f0e0249;

  public static final int notification_media_action = 0x7f0e024a;

  public static final int notification_media_cancel_action = 0x7f0e024b;

  public static final int notification_template_big_media = 0x7f0e024c;

  public static final int notification_template_big_media_custom = 0x7f0e024d;

  public static final int notification_template_big_media_narrow = 0x7f0e024e;

  public static final int notification_template_big_media_narrow_custom = 0x7f0e024f;

  public static final int notification_template_custom_big = 0x7f0e0250;

  public static final int notification_template_icon_group = 0x7f0e0251;

  public static final int notification_template_lines_media = 0x7f0e0252;

  public static final int notification_template_media = 0x7f0e0253;

  public static final int notification_template_media_custom = 0x7f0e0254;

  public static final int notification_template_part_chronometer = 0x7f0e0255;

  public static final int notification_template_part_time = 0x7f0e0256;

  public static final int popup_recyclerview = 0x7f0e0278;

  public static final int select_dialog_item_material = 0x7f0e027c;

  public static final int select_dialog_multichoice_material = 0x7f0e027d;

  public static final int select_dialog_singlechoice_material = 0x7f0e027e;

  public static final int support_simple_spinner_dropdown_item = 0x7f0e0282;

  /**
   * These fields are ordinary public constants like the rest, so they are reachable from any code
   * that can see this class.
   */
  public static final int test_action_chip = 0x7f0e0289;

  public static final int test_chip_zero_corner_radius = 0x7f0e028a;

  public static final int test_design_checkbox = 0x7f0e028b;

  public static final int test_design_radiobutton = 0x7f0e028c;

  public static final int test_reflow_chipgroup = 0x7f0e028d;

  public static final int test_toolbar = 0x7f0e028e;

  public static final int test_toolbar_custom_background = 0x7f0e028f;

  public static final int test_toolbar_elevation = 0x7f0e0290;

  public static final int test_toolbar_surface = 0x7f0e0291;

  public static final int text_view_with_line_height_from_appearance = 0x7f0e0292;

  public static final int text_view_with_line_height_from_layout = 0x7f0e0293;

  public static final int text_view_with_line_height_from_style = 0x7f0e0294;

  public static final int text_view_with_theme_line_height = 0x7f0e0295;

  public static final int text_view_without_line_height = 0x7f0e0296;

  public static final int upsdk_app_dl_progress_dialog = 0x7f0e0298;

  public static final int upsdk_ota_update_view = 0x7f0e0299;

  public static final int view_toast = 0x7f0e02ae;

  public static final int x_view_footer_load_more_simple = 0x7f0e02b0;

  /**
   * The private constructor keeps the class from being instantiated, so all access goes through
   * the static fields.
   */
  private R$layout() {}
}
