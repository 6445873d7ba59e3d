package com.huawei.uikit.hwdateandtimepicker;

/**
 * Holds int identifiers for the dimension resources this picker library can look up, one public
 * constant per resource name. Each value must match the identifier recorded for that name in the
 * packaged resource table. A changed value points the lookup at a different resource, or at none.
 * Every field is a constant of primitive type with a literal initializer, so the compiler copies
 * its value into each class that reads it. A new value here only reaches callers after they are
 * recompiled against it.
 */
public final class R$dimen {
    /**
     * Names are in alphabetical order and values rise in that same order throughout the class. The
     * values are not contiguous, though; the next block starts well above this one. Nothing should
     * step through these identifiers by arithmetic or treat a range between two of them as
     * covering only dimension resources.
     */
    public static final int compat_button_inset_horizontal_material = 2131165291;
    public static final int compat_button_inset_vertical_material = 2131165292;
    public static final int compat_button_padding_horizontal_material = 2131165293;
    public static final int compat_button_padding_vertical_material = 2131165294;
    public static final int compat_control_corner_material = 2131165295;
    public static final int compat_notification_large_icon_max_height = 2131165296;
    public static final int compat_notification_large_icon_max_width = 2131165297;
    /**
     * Where one name continues from another, the values step by one. This block starts far above
     * the one before it, so neighbouring names are not neighbouring values across block
     * boundaries.
     */
    public static final int download_bar_height = 2131165358;
    public static final int download_bar_item_icon_size = 2131165359;
    public static final int download_bar_item_min_text = 2131165360;
    public static final int download_bar_item_text = 2131165361;
    /**
     * Several names in this run describe alpha levels or scale factors rather than lengths, yet
     * they sit under the same dimension type as the sizes around them. Which accessor suits each
     * one depends on the resource's stored form, which this class does not record.
     */
    public static final int emui_background_type_stroke_width = 2131165646;
    public static final int emui_corner_radius_badge = 2131165647;
    public static final int emui_corner_radius_banner = 2131165648;
    public static final int emui_corner_radius_bottomsheet = 2131165649;
    public static final int emui_corner_radius_button = 2131165650;
    public static final int emui_corner_radius_button_small = 2131165651;
    public static final int emui_corner_radius_card = 2131165652;
    public static final int emui_corner_radius_checkbox = 2131165653;
    public static final int emui_corner_radius_chips = 2131165654;
    public static final int emui_corner_radius_clicked = 2131165655;
    public static final int emui_corner_radius_dialog = 2131165656;
    public static final int emui_corner_radius_grid = 2131165657;
    public static final int emui_corner_radius_icon = 2131165658;
    public static final int emui_corner_radius_inputbox = 2131165659;
    public static final int emui_corner_radius_large = 2131165660;
    public static final int emui_corner_radius_mark = 2131165661;
    public static final int emui_corner_radius_mediums = 2131165662;
    public static final int emui_corner_radius_notification = 2131165663;
    public static final int emui_corner_radius_popwindow = 2131165664;
    public static final int emui_corner_radius_progressbar = 2131165665;
    public static final int emui_corner_radius_small = 2131165666;
    public static final int emui_corner_radius_subtab = 2131165667;
    public static final int emui_corner_radius_switchbar = 2131165668;
    public static final int emui_corner_radius_toast = 2131165669;
    public static final int emui_corner_radius_toggle = 2131165670;
    public static final int emui_corner_radius_tooltips = 2131165671;
    public static final int emui_corner_radius_xlarge = 2131165672;
    public static final int emui_corner_radius_xsmal = 2131165673;
    public static final int emui_dimens_card_end = 2131165674;
    public static final int emui_dimens_card_middle = 2131165675;
    public static final int emui_dimens_card_start = 2131165676;
    public static final int emui_dimens_default_bottom_fixed = 2131165677;
    public static final int emui_dimens_default_bottom_flexible = 2131165678;
    public static final int emui_dimens_default_end = 2131165679;
    public static final int emui_dimens_default_start = 2131165680;
    public static final int emui_dimens_default_top = 2131165681;
    public static final int emui_dimens_dialog_bottom = 2131165682;
    public static final int emui_dimens_dialog_end = 2131165683;
    public static final int emui_dimens_dialog_start = 2131165684;
    public static final int emui_dimens_element_horizontal_large = 2131165685;
    public static final int emui_dimens_element_horizontal_middle = 2131165686;
    public static final int emui_dimens_element_vertical_large = 2131165687;
    public static final int emui_dimens_element_vertical_middle = 2131165688;
    public static final int emui_dimens_max_end = 2131165689;
    public static final int emui_dimens_max_start = 2131165690;
    public static final int emui_dimens_notification_end = 2131165691;
    public static final int emui_dimens_notification_start = 2131165692;
    public static final int emui_dimens_text_horizontal = 2131165693;
    public static final int emui_dimens_text_margin_fifth = 2131165694;
    public static final int emui_dimens_text_margin_fourth = 2131165695;
    public static final int emui_dimens_text_margin_primary = 2131165696;
    public static final int emui_dimens_text_margin_secondary = 2131165697;
    public static final int emui_dimens_text_margin_tertiary = 2131165698;
    public static final int emui_dimens_text_vertical = 2131165699;
    public static final int emui_disabled_alpha = 2131165700;
    public static final int emui_disabled_alpha_dark = 2131165701;
    public static final int emui_disabled_alpha_translucent = 2131165702;
    public static final int emui_divider_alpha = 2131165703;
    public static final int emui_divider_alpha_dark = 2131165704;
    public static final int emui_divider_alpha_translucent = 2131165705;
    /**
     * The values skip from the previous entry to this one. Any code that has hard-coded a value
     * from this region must be checked against the current table, not inferred from an entry's
     * position.
     */
    public static final int emui_fourth_content_alpha = 2131165709;
    public static final int emui_fourth_content_alpha_dark = 2131165710;
    public static final int emui_fourth_content_alpha_translucent = 2131165711;
    public static final int emui_highlight_bg_alpha = 2131165712;
    public static final int emui_highlight_bg_alpha_dark = 2131165713;
    public static final int emui_highlight_bg_alpha_translucent = 2131165714;
    public static final int emui_horizontal_bolded_divider_height = 2131165715;
    public static final int emui_horizontal_divider_height = 2131165716;
    public static final int emui_master_body_1 = 2131165717;
    public static final int emui_master_body_2 = 2131165718;
    public static final int emui_master_caption_1 = 2131165719;
    public static final int emui_master_caption_2 = 2131165720;
    public static final int emui_master_display_1 = 2131165721;
    public static final int emui_master_display_2 = 2131165722;
    public static final int emui_master_display_3 = 2131165723;
    public static final int emui_master_display_4 = 2131165724;
    public static final int emui_master_display_5 = 2131165725;
    public static final int emui_master_subtitle = 2131165726;
    public static final int emui_master_title_1 = 2131165727;
    public static final int emui_master_title_2 = 2131165728;
    public static final int emui_normal_bg_alpha = 2131165729;
    public static final int emui_normal_bg_alpha_dark = 2131165730;
    public static final int emui_normal_bg_alpha_translucent = 2131165731;
    public static final int emui_popup_type_stroke_width = 2131165732;
    public static final int emui_primary_body_1 = 2131165733;
    public static final int emui_primary_body_2 = 2131165734;
    public static final int emui_primary_caption_1 = 2131165735;
    public static final int emui_primary_caption_2 = 2131165736;
    public static final int emui_primary_content_alpha = 2131165737;
    public static final int emui_primary_content_alpha_dark = 2131165738;
    public static final int emui_primary_content_alpha_translucent = 2131165739;
    public static final int emui_primary_display_1 = 2131165740;
    public static final int emui_primary_display_2 = 2131165741;
    public static final int emui_primary_display_3 = 2131165742;
    public static final int emui_primary_display_4 = 2131165743;
    public static final int emui_primary_display_5 = 2131165744;
    public static final int emui_primary_subtitle = 2131165745;
    public static final int emui_primary_title_1 = 2131165746;
    public static final int emui_primary_title_2 = 2131165747;
    public static final int emui_scale_enlarge_large = 2131165748;
    public static final int emui_scale_enlarge_medium = 2131165749;
    public static final int emui_scale_enlarge_small = 2131165750;
    public static final int emui_secondary_content_alpha = 2131165751;
    public static final int emui_secondary_content_alpha_dark = 2131165752;
    public static final int emui_secondary_content_alpha_translucent = 2131165753;
    public static final int emui_tertiary_content_alpha = 2131165754;
    public static final int emui_tertiary_content_alpha_dark = 2131165755;
    public static final int emui_tertiary_content_alpha_translucent = 2131165756;
    public static final int emui_text_size_body1 = 2131165757;
    public static final int emui_text_size_body2 = 2131165758;
    public static final int emui_text_size_body3 = 2131165759;
    public static final int emui_text_size_button1 = 2131165760;
    public static final int emui_text_size_button2 = 2131165761;
    public static final int emui_text_size_button3 = 2131165762;
    public static final int emui_text_size_caption = 2131165763;
    public static final int emui_text_size_caption1 = 2131165764;
    public static final int emui_text_size_caption_large_model = 2131165765;
    public static final int emui_text_size_chart1 = 2131165766;
    public static final int emui_text_size_dialog_title = 2131165767;
    public static final int emui_text_size_headline1 = 2131165768;
    public static final int emui_text_size_headline2 = 2131165769;
    public static final int emui_text_size_headline3 = 2131165770;
    public static final int emui_text_size_headline4 = 2131165771;
    public static final int emui_text_size_headline5 = 2131165772;
    public static final int emui_text_size_headline6 = 2131165773;
    public static final int emui_text_size_headline6_medium = 2131165774;
    public static final int emui_text_size_headline7 = 2131165775;
    public static final int emui_text_size_headline7_medium = 2131165776;
    public static final int emui_text_size_headline8 = 2131165777;
    public static final int emui_text_size_headline9 = 2131165778;
    public static final int emui_text_size_overline = 2131165779;
    public static final int emui_text_size_space_large = 2131165780;
    public static final int emui_text_size_space_short = 2131165781;
    public static final int emui_text_size_subtitle1 = 2131165782;
    public static final int emui_text_size_subtitle2 = 2131165783;
    public static final int emui_text_size_subtitle3 = 2131165784;
    public static final int emui_text_size_toggle = 2131165785;
    public static final int emui_tips_bg_alpha = 2131165786;
    public static final int emui_tips_bg_alpha_dark = 2131165787;
    public static final int emui_tips_bg_alpha_translucent = 2131165788;
    /**
     * Identifiers prefixed for the advanced number picker that the date and time picker's spinners
     * are built from. Each is a separate constant from the similarly named general entries above
     * it, so overriding one of those resources does not change these.
     */
    public static final int hwadvancednumberpicker_adjust_height = 2131165933;
    public static final int hwadvancednumberpicker_divider_rect_height = 2131165934;
    public static final int hwadvancednumberpicker_emui_master_subtitle = 2131165935;
    public static final int hwadvancednumberpicker_emui_master_subtitle_min = 2131165936;
    public static final int hwadvancednumberpicker_emui_master_title_1 = 2131165937;
    public static final int hwadvancednumberpicker_emui_master_title_1_min = 2131165938;
    public static final int hwadvancednumberpicker_emui_primary_subtitle = 2131165939;
    public static final int hwadvancednumberpicker_emui_primary_subtitle_min = 2131165940;
    public static final int hwadvancednumberpicker_emui_primary_title_1 = 2131165941;
    public static final int hwadvancednumberpicker_emui_primary_title_1_min = 2131165942;
    public static final int hwadvancednumberpicker_fading_edge_length = 2131165943;
    public static final int hwadvancednumberpicker_input_high = 2131165944;
    public static final int hwadvancednumberpicker_max_height = 2131165945;
    public static final int hwadvancednumberpicker_middle_height = 2131165946;
    public static final int hwadvancednumberpicker_min_height = 2131165947;
    public static final int hwadvancednumberpicker_min_height_half = 2131165948;
    public static final int hwadvancednumberpicker_padding_3dp = 2131165949;
    public static final int hwadvancednumberpicker_padding_xs = 2131165950;
    public static final int hwadvancednumberpicker_select_bottom_offset = 2131165951;
    public static final int hwadvancednumberpicker_select_divider = 2131165952;
    public static final int hwadvancednumberpicker_select_top_offset = 2131165953;
    public static final int hwadvancednumberpicker_selected_view_align_horizontal = 2131165954;
    public static final int hwadvancednumberpicker_selected_view_margin_horizontal = 2131165955;
    public static final int hwadvancednumberpicker_selected_view_margin_vertical = 2131165956;
    public static final int hwadvancednumberpicker_selection_divider_distance = 2131165957;
    public static final int hwadvancednumberpicker_selection_divider_height = 2131165958;
    public static final int hwadvancednumberpicker_selector_element_height = 2131165959;
    public static final int hwadvancednumberpicker_selector_text_gap_height = 2131165960;
    public static final int hwadvancednumberpicker_textSizeHeadline8 = 2131165961;
    public static final int hwadvancednumberpicker_textSizeSubTitle2 = 2131165962;
    public static final int hwadvancednumberpicker_textSizeSubTitle3 = 2131165963;
    public static final int hwadvancednumberpicker_textSizeSubTitle4 = 2131165964;
    public static final int hwadvancednumberpicker_text_step = 2131165965;
    /**
     * Button, checkbox and click-effect entries come from the shared widget dependencies. They
     * appear here so code in this package can refer to them through its own resource class.
     */
    public static final int hwbutton_auto_size_min_text_size = 2131165986;
    public static final int hwbutton_auto_size_step_granularity = 2131165987;
    public static final int hwbutton_bg_stroke_borderless = 2131165988;
    public static final int hwbutton_bg_stroke_width_translucent = 2131165989;
    public static final int hwbutton_big_bg_padding = 2131165990;
    public static final int hwbutton_big_padding_top_or_bottom = 2131165991;
    public static final int hwbutton_borderless_button_bg_padding = 2131165992;
    public static final int hwbutton_borderless_button_min_height = 2131165993;
    public static final int hwbutton_default_height = 2131165994;
    public static final int hwbutton_emui_default_focused_padding = 2131165995;
    public static final int hwbutton_emui_text_focused_padding = 2131165996;
    public static final int hwbutton_focus_status_stroke_radius = 2131165997;
    public static final int hwbutton_focus_status_stroke_radius_small = 2131165998;
    public static final int hwbutton_focus_status_stroke_width = 2131165999;
    public static final int hwbutton_hovered_zoom_scale = 2131166000;
    public static final int hwbutton_hovered_zoom_scale_none = 2131166001;
    public static final int hwbutton_small_bg_padding = 2131166002;
    public static final int hwbutton_small_button_min_height = 2131166003;
    public static final int hwbutton_small_padding_top_or_bottom = 2131166004;
    public static final int hwcheckbox_emui_normal_bg_alpha = 2131166005;
    public static final int hwcheckbox_large_focus_radius = 2131166006;
    public static final int hwcheckbox_large_focus_size = 2131166007;
    public static final int hwcheckbox_large_focus_stroke_width = 2131166008;
    public static final int hwcheckbox_large_size = 2131166009;
    public static final int hwcheckbox_normal_focus_radius = 2131166010;
    public static final int hwcheckbox_normal_focus_size = 2131166011;
    public static final int hwcheckbox_normal_focus_stroke_width = 2131166012;
    public static final int hwcheckbox_normal_radius_size = 2131166013;
    public static final int hwcheckbox_normal_size = 2131166014;
    public static final int hwcheckbox_padding_bottom = 2131166015;
    public static final int hwcheckbox_padding_start = 2131166016;
    public static final int hwcheckbox_padding_top = 2131166017;
    public static final int hwcheckbox_small_focus_radius = 2131166018;
    public static final int hwcheckbox_small_focus_size = 2131166019;
    public static final int hwcheckbox_small_focus_stroke_width = 2131166020;
    public static final int hwcheckbox_small_radius_size = 2131166021;
    public static final int hwcheckbox_small_size = 2131166022;
    public static final int hwcheckbox_text_padding_start = 2131166023;
    public static final int hwclickeffic_default_alpha_emui = 2131166024;
    public static final int hwclickeffic_default_corner_radius_emui = 2131166025;
    public static final int hwclickeffic_default_max_rec_scale_emui = 2131166026;
    public static final int hwclickeffic_default_min_rec_scale_emui = 2131166027;
    public static final int hwclickeffic_other_alpha_emui = 2131166028;
    public static final int hwcommon_focused_path_padding = 2131166029;
    /**
     * Entries prefixed with this package's own name cover the picker dialog and spinner layout.
     * Names ending in "_land" are separate resources with their own identifiers, so choosing
     * between portrait and landscape is left to whichever code reads them.
     */
    public static final int hwdateandtimepicker_alert_dialog_background_dim_amount = 2131166030;
    public static final int hwdateandtimepicker_alert_dialog_button_area_height = 2131166031;
    public static final int hwdateandtimepicker_alert_dialog_button_area_height_land = 2131166032;
    public static final int hwdateandtimepicker_alert_dialog_button_divider_height = 2131166033;
    public static final int hwdateandtimepicker_alert_dialog_button_divider_width = 2131166034;
    public static final int hwdateandtimepicker_alert_dialog_button_height = 2131166035;
    public static final int hwdateandtimepicker_alert_dialog_button_margin_end = 2131166036;
    public static final int hwdateandtimepicker_alert_dialog_button_margin_start = 2131166037;
    public static final int hwdateandtimepicker_alert_dialog_button_margin_top = 2131166038;
    public static final int hwdateandtimepicker_alert_dialog_button_min_text_size = 2131166039;
    public static final int hwdateandtimepicker_alert_dialog_button_text_size = 2131166040;
    public static final int hwdateandtimepicker_alert_dialog_inset = 2131166041;
    public static final int hwdateandtimepicker_alert_dialog_switch_height_land = 2131166042;
    public static final int hwdateandtimepicker_alert_dialog_title_area_height = 2131166043;
    public static final int hwdateandtimepicker_alert_dialog_title_area_height_land = 2131166044;
    public static final int hwdateandtimepicker_alert_dialog_title_area_padding = 2131166045;
    public static final int hwdateandtimepicker_alert_dialog_title_min_text_size = 2131166046;
    public static final int hwdateandtimepicker_alert_dialog_title_min_text_size_land = 2131166047;
    public static final int hwdateandtimepicker_alert_dialog_title_text_size = 2131166048;
    public static final int hwdateandtimepicker_alert_dialog_title_text_size_granularity = 2131166049;
    public static final int hwdateandtimepicker_alert_dialog_title_text_size_granularity_land = 2131166050;
    public static final int hwdateandtimepicker_alert_dialog_title_text_size_land = 2131166051;
    public static final int hwdateandtimepicker_alert_dialog_width_in_tablet = 2131166052;
    public static final int hwdateandtimepicker_divider_height = 2131166053;
    public static final int hwdateandtimepicker_lunar_height = 2131166054;
    public static final int hwdateandtimepicker_lunar_height_land = 2131166055;
    public static final int hwdateandtimepicker_margin_l = 2131166056;
    public static final int hwdateandtimepicker_margin_m = 2131166057;
    public static final int hwdateandtimepicker_margin_s = 2131166058;
    public static final int hwdateandtimepicker_margin_xl = 2131166059;
    public static final int hwdateandtimepicker_padding_l = 2131166060;
    public static final int hwdateandtimepicker_padding_m = 2131166061;
    public static final int hwdateandtimepicker_padding_xl = 2131166062;
    public static final int hwdateandtimepicker_spinner_layout_margin_veritical = 2131166063;
    public static final int hweventbadge_height_large_model = 2131166157;
    /**
     * Progress bar entries pair each alpha with a "_dark" form and a "_spacious" form, each under
     * its own identifier. A caller has to pick the variant itself; nothing in this class chooses
     * one.
     */
    public static final int hwprogressbar_alpha = 2131166164;
    public static final int hwprogressbar_alpha_dark = 2131166165;
    public static final int hwprogressbar_alpha_dark_spacious = 2131166166;
    public static final int hwprogressbar_alpha_spacious = 2131166167;
    public static final int hwprogressbar_background_ring_blur_radius = 2131166168;
    public static final int hwprogressbar_background_ring_stroke_width = 2131166169;
    public static final int hwprogressbar_comet_radius = 2131166170;
    public static final int hwprogressbar_default_min_width_height = 2131166171;
    public static final int hwprogressbar_max_height = 2131166172;
    public static final int hwprogressbar_min_height = 2131166173;
    public static final int hwprogressbar_orbit_radius = 2131166174;
    public static final int hwprogressbar_progress_height = 2131166175;
    public static final int hwprogressbar_ring_blur_radius = 2131166176;
    public static final int hwprogressbar_ring_radius = 2131166177;
    public static final int hwprogressbar_ring_stroke_width = 2131166178;
    public static final int hwtextview_text_size = 2131166357;
    /**
     * Entries with the "id_fa_" prefix are kept as they stand. Their meaning is set by the
     * resources themselves, not by this class.
     */
    public static final int id_fa_alpha_content_fourth = 2131166368;
    public static final int id_fa_alpha_content_fourth_dark = 2131166369;
    public static final int id_fa_alpha_content_primary = 2131166370;
    public static final int id_fa_alpha_content_primary_dark = 2131166371;
    public static final int id_fa_alpha_content_secondary = 2131166372;
    public static final int id_fa_alpha_content_secondary_dark = 2131166373;
    public static final int id_fa_alpha_content_tertiary = 2131166374;
    public static final int id_fa_alpha_content_tertiary_dark = 2131166375;
    public static final int id_fa_alpha_disabled = 2131166376;
    public static final int id_fa_alpha_disabled_dark = 2131166377;
    public static final int id_fa_alpha_highlight_bg = 2131166378;
    public static final int id_fa_alpha_highlight_bg_dark = 2131166379;
    public static final int id_fa_corner_radius_card = 2131166380;
    public static final int id_fa_corner_radius_default_s = 2131166381;
    public static final int id_fa_corner_radius_default_xs = 2131166382;
    public static final int id_fa_corner_radius_list_card_bg = 2131166383;
    /**
     * Short generic names such as these share a name space with every other dimension in the
     * merged set. A library and the app that uses it declaring the same name both resolve to the
     * single identifier given here.
     */
    public static final int linespacing_l = 2131166410;
    public static final int linespacing_m = 2131166411;
    public static final int linespacing_s = 2131166412;
    public static final int margin_l = 2131166415;
    public static final int margin_m = 2131166416;
    public static final int margin_s = 2131166417;
    public static final int margin_xl = 2131166418;
    public static final int margin_xs = 2131166419;
    /**
     * Notification sizes follow the same rule as every other block: the identifier is fixed for
     * the build, and the stored size is read through it at run time.
     */
    public static final int notification_action_icon_size = 2131166643;
    public static final int notification_action_text_size = 2131166644;
    public static final int notification_big_circle_margin = 2131166645;
    public static final int notification_content_margin_start = 2131166646;
    public static final int notification_large_icon_height = 2131166647;
    public static final int notification_large_icon_width = 2131166648;
    public static final int notification_main_column_padding_top = 2131166649;
    public static final int notification_media_narrow_margin = 2131166650;
    public static final int notification_right_icon_size = 2131166651;
    public static final int notification_right_side_padding_top = 2131166652;
    public static final int notification_small_icon_background_padding = 2131166653;
    public static final int notification_small_icon_size_as_large = 2131166654;
    public static final int notification_subtext_size = 2131166655;
    public static final int notification_top_pad = 2131166656;
    public static final int notification_top_pad_large_text = 2131166657;
    public static final int padding_l = 2131166660;
    public static final int padding_m = 2131166661;
    public static final int padding_s = 2131166662;
    public static final int padding_xl = 2131166663;
    public static final int padding_xs = 2131166664;
    public static final int radius_l = 2131166669;
    public static final int radius_m = 2131166670;
    public static final int radius_s = 2131166671;
    
    /**
     * The private constructor stops instances from being made. The class serves only as a holder
     * of static constants.
     */
    private R$dimen() {
    }
}
