package com.huawei.uikit.phone.hwdateandtimepicker;

/**
 * R dimen.
 */
public final class R$dimen {
    /**
     * Private constructor so the holder is never instantiated; every member is static and is read
     * through the class name.
     */
    private R$dimen() {}

    /**
     * Every field is a static final int with a literal initializer, so it is a compile-time
     * constant and javac copies the number into each class that reads it. A changed value reaches
     * other classes only once they are recompiled as well.
     */
    public final static int margin_xl = 2131166418;

    public final static int margin_xs = 2131166419;

    /**
     * The numbers follow alphabetical name order, not declaration order. margin_l is 2131166415,
     * margin_m 2131166416, margin_s 2131166417, margin_xl 2131166418 and margin_xs 2131166419.
     */
    public final static int margin_l = 2131166415;

    public final static int margin_m = 2131166416;

    public final static int margin_s = 2131166417;

    /**
     * The padding_* ids follow the same rule: l 2131166660, m 2131166661, s 2131166662, xl
     * 2131166663, xs 2131166664. Code should refer to these fields by name and never to the
     * numbers, since adding a name earlier in the alphabet would give a different number to every
     * later one.
     */
    public final static int padding_xl = 2131166663;

    public final static int padding_xs = 2131166664;

    public final static int padding_l = 2131166660;

    public final static int padding_m = 2131166661;

    public final static int padding_s = 2131166662;

    public final static int linespacing_l = 2131166410;

    public final static int linespacing_m = 2131166411;

    public final static int linespacing_s = 2131166412;

    public final static int radius_l = 2131166669;

    public final static int radius_m = 2131166670;

    public final static int radius_s = 2131166671;

    /**
     * The hwdateandtimepicker_* block runs without gaps from 2131166053 to 2131166062, ten ids for
     * the ten fields that follow. It has no padding_s or padding_xs, unlike the plain padding_*
     * set above, so a reference to hwdateandtimepicker_padding_s does not compile.
     */
    public final static int hwdateandtimepicker_divider_height = 2131166053;

    public final static int hwdateandtimepicker_lunar_height = 2131166054;

    /**
     * A _land name sorts straight after its base name, so lunar_height is 2131166054 and
     * lunar_height_land is 2131166055.
     */
    public final static int hwdateandtimepicker_lunar_height_land = 2131166055;

    public final static int hwdateandtimepicker_margin_l = 2131166056;

    public final static int hwdateandtimepicker_margin_m = 2131166057;

    public final static int hwdateandtimepicker_margin_s = 2131166058;

    public final static int hwdateandtimepicker_margin_xl = 2131166059;

    public final static int hwdateandtimepicker_padding_l = 2131166060;

    public final static int hwdateandtimepicker_padding_m = 2131166061;

    public final static int hwdateandtimepicker_padding_xl = 2131166062;

    /**
     * The hwadvancednumberpicker_* block is also contiguous. It holds 33 fields from 2131165933 to
     * 2131165965, and 2131165965 - 2131165933 + 1 = 33.
     */
    public final static int hwadvancednumberpicker_adjust_height = 2131165933;

    public final static int hwadvancednumberpicker_divider_rect_height = 2131165934;

    public final static int hwadvancednumberpicker_emui_master_subtitle = 2131165935;

    public final static int hwadvancednumberpicker_emui_master_subtitle_min = 2131165936;

    public final static int hwadvancednumberpicker_emui_master_title_1 = 2131165937;

    public final static int hwadvancednumberpicker_emui_master_title_1_min = 2131165938;

    public final static int hwadvancednumberpicker_emui_primary_subtitle = 2131165939;

    public final static int hwadvancednumberpicker_emui_primary_subtitle_min = 2131165940;

    public final static int hwadvancednumberpicker_emui_primary_title_1 = 2131165941;

    public final static int hwadvancednumberpicker_emui_primary_title_1_min = 2131165942;

    public final static int hwadvancednumberpicker_fading_edge_length = 2131165943;

    public final static int hwadvancednumberpicker_input_high = 2131165944;

    public final static int hwadvancednumberpicker_max_height = 2131165945;

    public final static int hwadvancednumberpicker_middle_height = 2131165946;

    public final static int hwadvancednumberpicker_min_height = 2131165947;

    public final static int hwadvancednumberpicker_min_height_half = 2131165948;

    public final static int hwadvancednumberpicker_padding_3dp = 2131165949;

    public final static int hwadvancednumberpicker_padding_xs = 2131165950;

    public final static int hwadvancednumberpicker_select_bottom_offset = 2131165951;

    public final static int hwadvancednumberpicker_select_divider = 2131165952;

    public final static int hwadvancednumberpicker_select_top_offset = 2131165953;

    public final static int hwadvancednumberpicker_selected_view_align_horizontal = 2131165954;

    public final static int hwadvancednumberpicker_selected_view_margin_horizontal = 2131165955;

    public final static int hwadvancednumberpicker_selected_view_margin_vertical = 2131165956;

    public final static int hwadvancednumberpicker_selection_divider_distance = 2131165957;

    public final static int hwadvancednumberpicker_selection_divider_height = 2131165958;

    public final static int hwadvancednumberpicker_selector_element_height = 2131165959;

    public final static int hwadvancednumberpicker_selector_text_gap_height = 2131165960;

    /**
     * These names keep their mixed case. A field name is the only handle other classes have on its
     * value, so renaming any field here breaks every class that refers to it.
     */
    public final static int hwadvancednumberpicker_textSizeHeadline8 = 2131165961;

    public final static int hwadvancednumberpicker_textSizeSubTitle2 = 2131165962;

    public final static int hwadvancednumberpicker_textSizeSubTitle3 = 2131165963;

    public final static int hwadvancednumberpicker_textSizeSubTitle4 = 2131165964;

    public final static int hwadvancednumberpicker_text_step = 2131165965;

    /**
     * From here on the fields come in no particular order and without blank lines. Java does not
     * depend on declaration order, only on each name and value, so fields may be moved freely but
     * not renamed or renumbered.
     */
    public final static int emui_text_size_overline = 2131165779;
    public final static int emui_dimens_element_horizontal_middle = 2131165686;
    public final static int emui_dimens_element_vertical_middle = 2131165688;
    public final static int emui_drawable_padding_s = 2131165708;
    public final static int emui_horizontal_bolded_divider_height = 2131165715;
    public final static int emui_horizontal_divider_height = 2131165716;
    public final static int emui_text_size_button1 = 2131165760;
    public final static int emui_text_size_button2 = 2131165761;
    public final static int emui_text_size_caption = 2131165763;
    public final static int emui_text_size_headline4 = 2131165771;
    public final static int emui_text_size_headline5 = 2131165772;
    public final static int emui_text_size_headline8 = 2131165777;
    public final static int emui_text_size_headline9 = 2131165778;
    /**
     * Related ids are spread over this class. The hwclickeffic_* values 2131166024 to 2131166026
     * are here, min_rec_scale (2131166027) is further down and other_alpha (2131166028) further
     * still. Look a name up by searching the class, not by its neighbours.
     */
    public final static int hwclickeffic_default_alpha_emui = 2131166024;
    public final static int hwclickeffic_default_corner_radius_emui = 2131166025;
    public final static int hwclickeffic_default_max_rec_scale_emui = 2131166026;
    public final static int emui_dimens_card_start = 2131165676;
    public final static int emui_dimens_card_end = 2131165674;
    public final static int emui_dimens_default_end = 2131165679;
    public final static int emui_dimens_default_start = 2131165680;
    public final static int id_fa_corner_radius_default_xs = 2131166382;
    /**
     * A _dark name sorts straight after its base name, so id_fa_alpha_disabled is 2131166376 and
     * id_fa_alpha_disabled_dark is 2131166377.
     */
    public final static int id_fa_alpha_disabled_dark = 2131166377;
    public final static int hwdateandtimepicker_alert_dialog_button_margin_end = 2131166036;
    public final static int hwdateandtimepicker_alert_dialog_title_area_padding = 2131166045;
    public final static int hwdateandtimepicker_alert_dialog_button_height = 2131166035;
    public final static int emui_dimens_dialog_bottom = 2131165682;
    /**
     * Alpha, scale and corner-radius names are held in this dimen class together with sizes and
     * margins, so the name is the only guide to what a field is used for.
     */
    public final static int emui_fourth_content_alpha = 2131165709;
    public final static int emui_divider_alpha = 2131165703;
    public final static int emui_dimens_max_end = 2131165689;
    public final static int emui_dimens_max_start = 2131165690;
    public final static int emui_corner_radius_button = 2131165650;
    public final static int emui_text_size_body3 = 2131165759;
    public final static int emui_text_size_headline2 = 2131165769;
    public final static int id_fa_alpha_highlight_bg_dark = 2131166379;
    public final static int emui_text_size_headline7_medium = 2131165776;
    public final static int emui_text_size_body2 = 2131165758;
    public final static int id_fa_alpha_content_primary_dark = 2131166371;
    public final static int id_fa_alpha_content_secondary_dark = 2131166373;
    public final static int emui_secondary_content_alpha = 2131165751;
    public final static int emui_master_display_5 = 2131165725;
    public final static int emui_text_size_body1 = 2131165757;
    public final static int emui_master_title_2 = 2131165728;
    public final static int emui_tertiary_content_alpha = 2131165754;
    public final static int emui_dimens_text_margin_secondary = 2131165697;
    public final static int id_fa_alpha_content_tertiary_dark = 2131166375;
    public final static int id_fa_alpha_content_fourth_dark = 2131166369;
    public final static int id_fa_alpha_content_fourth = 2131166368;
    public final static int emui_text_size_subtitle3 = 2131165784;
    public final static int emui_text_size_headline7 = 2131165775;
    public final static int id_fa_alpha_disabled = 2131166376;
    public final static int hwdateandtimepicker_alert_dialog_title_text_size = 2131166048;
    public final static int hwdateandtimepicker_alert_dialog_inset = 2131166041;
    public final static int hwprogressbar_background_ring_stroke_width = 2131166169;
    public final static int hwdateandtimepicker_alert_dialog_button_divider_width = 2131166034;
    public final static int id_fa_alpha_content_primary = 2131166370;
    public final static int id_fa_alpha_content_tertiary = 2131166374;
    public final static int id_fa_alpha_content_secondary = 2131166372;
    public final static int emui_primary_content_alpha = 2131165737;
    public final static int hwclickeffic_default_min_rec_scale_emui = 2131166027;
    public final static int hwprogressbar_alpha = 2131166164;
    public final static int emui_text_size_subtitle2 = 2131165783;
    public final static int id_fa_corner_radius_default_s = 2131166381;
    public final static int notification_large_icon_width = 2131166648;
    public final static int notification_large_icon_height = 2131166647;
    public final static int notification_right_icon_size = 2131166651;
    public final static int emui_text_size_chart1 = 2131165766;
    public final static int emui_dimens_text_vertical = 2131165699;
    public final static int notification_action_text_size = 2131166644;
    public final static int emui_text_size_headline6 = 2131165773;
    public final static int emui_text_size_subtitle1 = 2131165782;
    public final static int hwdateandtimepicker_alert_dialog_button_margin_start = 2131166037;
    public final static int emui_corner_radius_checkbox = 2131165653;
    public final static int emui_dimens_default_top = 2131165681;
    public final static int emui_fourth_content_alpha_translucent = 2131165711;
    public final static int id_fa_corner_radius_card = 2131166380;
    /**
     * The alphabetical rule holds across the whole class. compat_* starts at 2131165291,
     * download_bar_* at 2131165358, emui_* at 2131165646, hw* at 2131165933, id_fa_* at
     * 2131166368, linespacing_* at 2131166410, margin_* at 2131166415, notification_* at
     * 2131166643, padding_* at 2131166660 and radius_* at 2131166669.
     */
    public final static int compat_button_inset_horizontal_material = 2131165291;
    public final static int compat_button_inset_vertical_material = 2131165292;
    public final static int compat_button_padding_horizontal_material = 2131165293;
    public final static int compat_button_padding_vertical_material = 2131165294;
    public final static int compat_control_corner_material = 2131165295;
    public final static int compat_notification_large_icon_max_height = 2131165296;
    public final static int compat_notification_large_icon_max_width = 2131165297;
    public final static int download_bar_height = 2131165358;
    public final static int download_bar_item_icon_size = 2131165359;
    public final static int download_bar_item_min_text = 2131165360;
    public final static int download_bar_item_text = 2131165361;
    public final static int emui_background_type_stroke_width = 2131165646;
    public final static int emui_corner_radius_badge = 2131165647;
    public final static int emui_corner_radius_banner = 2131165648;
    public final static int emui_corner_radius_bottomsheet = 2131165649;
    public final static int emui_corner_radius_button_small = 2131165651;
    public final static int emui_corner_radius_card = 2131165652;
    public final static int emui_corner_radius_chips = 2131165654;
    public final static int emui_corner_radius_clicked = 2131165655;
    public final static int emui_corner_radius_dialog = 2131165656;
    public final static int emui_corner_radius_grid = 2131165657;
    public final static int emui_corner_radius_icon = 2131165658;
    public final static int emui_corner_radius_inputbox = 2131165659;
    public final static int emui_corner_radius_large = 2131165660;
    public final static int emui_corner_radius_mark = 2131165661;
    public final static int emui_corner_radius_mediums = 2131165662;
    public final static int emui_corner_radius_notification = 2131165663;
    public final static int emui_corner_radius_popwindow = 2131165664;
    public final static int emui_corner_radius_progressbar = 2131165665;
    public final static int emui_corner_radius_small = 2131165666;
    public final static int emui_corner_radius_subtab = 2131165667;
    public final static int emui_corner_radius_switchbar = 2131165668;
    public final static int emui_corner_radius_toast = 2131165669;
    public final static int emui_corner_radius_toggle = 2131165670;
    public final static int emui_corner_radius_tooltips = 2131165671;
    public final static int emui_corner_radius_xlarge = 2131165672;
    public final static int emui_corner_radius_xsmal = 2131165673;
    public final static int emui_dimens_card_middle = 2131165675;
    public final static int emui_dimens_default_bottom_fixed = 2131165677;
    public final static int emui_dimens_default_bottom_flexible = 2131165678;
    public final static int emui_dimens_dialog_end = 2131165683;
    public final static int emui_dimens_dialog_start = 2131165684;
    public final static int emui_dimens_element_horizontal_large = 2131165685;
    public final static int emui_dimens_element_vertical_large = 2131165687;
    public final static int emui_dimens_notification_end = 2131165691;
    public final static int emui_dimens_notification_start = 2131165692;
    public final static int emui_dimens_text_horizontal = 2131165693;
    public final static int emui_dimens_text_margin_fifth = 2131165694;
    public final static int emui_dimens_text_margin_fourth = 2131165695;
    public final static int emui_dimens_text_margin_primary = 2131165696;
    public final static int emui_dimens_text_margin_tertiary = 2131165698;
    public final static int emui_disabled_alpha = 2131165700;
    public final static int emui_disabled_alpha_dark = 2131165701;
    /**
     * Many emui_* names come as a base, _dark and _translucent trio with consecutive values, for
     * example disabled_alpha 2131165700, _dark 2131165701 and _translucent 2131165702.
     */
    public final static int emui_disabled_alpha_translucent = 2131165702;
    public final static int emui_divider_alpha_dark = 2131165704;
    public final static int emui_divider_alpha_translucent = 2131165705;
    public final static int emui_drawable_corner_radius_card = 2131165706;
    public final static int emui_drawable_focus_outline_width = 2131165707;
    public final static int emui_fourth_content_alpha_dark = 2131165710;
    public final static int emui_highlight_bg_alpha = 2131165712;
    public final static int emui_highlight_bg_alpha_dark = 2131165713;
    public final static int emui_highlight_bg_alpha_translucent = 2131165714;
    public final static int emui_master_body_1 = 2131165717;
    public final static int emui_master_body_2 = 2131165718;
    public final static int emui_master_caption_1 = 2131165719;
    public final static int emui_master_caption_2 = 2131165720;
    public final static int emui_master_display_1 = 2131165721;
    public final static int emui_master_display_2 = 2131165722;
    public final static int emui_master_display_3 = 2131165723;
    public final static int emui_master_display_4 = 2131165724;
    public final static int emui_master_subtitle = 2131165726;
    public final static int emui_master_title_1 = 2131165727;
    public final static int emui_normal_bg_alpha = 2131165729;
    public final static int emui_normal_bg_alpha_dark = 2131165730;
    public final static int emui_normal_bg_alpha_translucent = 2131165731;
    public final static int emui_popup_type_stroke_width = 2131165732;
    public final static int emui_primary_body_1 = 2131165733;
    public final static int emui_primary_body_2 = 2131165734;
    public final static int emui_primary_caption_1 = 2131165735;
    public final static int emui_primary_caption_2 = 2131165736;
    public final static int emui_primary_content_alpha_dark = 2131165738;
    public final static int emui_primary_content_alpha_translucent = 2131165739;
    public final static int emui_primary_display_1 = 2131165740;
    public final static int emui_primary_display_2 = 2131165741;
    public final static int emui_primary_display_3 = 2131165742;
    public final static int emui_primary_display_4 = 2131165743;
    public final static int emui_primary_display_5 = 2131165744;
    public final static int emui_primary_subtitle = 2131165745;
    public final static int emui_primary_title_1 = 2131165746;
    public final static int emui_primary_title_2 = 2131165747;
    public final static int emui_scale_enlarge_large = 2131165748;
    public final static int emui_scale_enlarge_medium = 2131165749;
    public final static int emui_scale_enlarge_small = 2131165750;
    public final static int emui_secondary_content_alpha_dark = 2131165752;
    public final static int emui_secondary_content_alpha_translucent = 2131165753;
    public final static int emui_tertiary_content_alpha_dark = 2131165755;
    public final static int emui_tertiary_content_alpha_translucent = 2131165756;
    public final static int emui_text_size_button3 = 2131165762;
    public final static int emui_text_size_caption1 = 2131165764;
    public final static int emui_text_size_caption_large_model = 2131165765;
    public final static int emui_text_size_dialog_title = 2131165767;
    public final static int emui_text_size_headline1 = 2131165768;
    public final static int emui_text_size_headline3 = 2131165770;
    public final static int emui_text_size_headline6_medium = 2131165774;
    public final static int emui_text_size_space_large = 2131165780;
    public final static int emui_text_size_space_short = 2131165781;
    public final static int emui_text_size_toggle = 2131165785;
    public final static int emui_tips_bg_alpha = 2131165786;
    public final static int emui_tips_bg_alpha_dark = 2131165787;
    public final static int emui_tips_bg_alpha_translucent = 2131165788;
    public final static int hwbutton_auto_size_min_text_size = 2131165986;
    public final static int hwbutton_auto_size_step_granularity = 2131165987;
    public final static int hwbutton_bg_stroke_borderless = 2131165988;
    public final static int hwbutton_bg_stroke_width_translucent = 2131165989;
    public final static int hwbutton_big_bg_padding = 2131165990;
    public final static int hwbutton_big_padding_top_or_bottom = 2131165991;
    public final static int hwbutton_borderless_button_bg_padding = 2131165992;
    public final static int hwbutton_borderless_button_min_height = 2131165993;
    public final static int hwbutton_default_height = 2131165994;
    public final static int hwbutton_emui_default_focused_padding = 2131165995;
    public final static int hwbutton_emui_text_focused_padding = 2131165996;
    public final static int hwbutton_focus_status_stroke_radius = 2131165997;
    public final static int hwbutton_focus_status_stroke_radius_small = 2131165998;
    public final static int hwbutton_focus_status_stroke_width = 2131165999;
    public final static int hwbutton_hovered_zoom_scale = 2131166000;
    public final static int hwbutton_hovered_zoom_scale_none = 2131166001;
    public final static int hwbutton_small_bg_padding = 2131166002;
    public final static int hwbutton_small_button_min_height = 2131166003;
    public final static int hwbutton_small_padding_top_or_bottom = 2131166004;
    public final static int hwcheckbox_emui_normal_bg_alpha = 2131166005;
    public final static int hwcheckbox_large_focus_radius = 2131166006;
    public final static int hwcheckbox_large_focus_size = 2131166007;
    public final static int hwcheckbox_large_focus_stroke_width = 2131166008;
    public final static int hwcheckbox_large_size = 2131166009;
    public final static int hwcheckbox_normal_focus_radius = 2131166010;
    public final static int hwcheckbox_normal_focus_size = 2131166011;
    public final static int hwcheckbox_normal_focus_stroke_width = 2131166012;
    public final static int hwcheckbox_normal_radius_size = 2131166013;
    public final static int hwcheckbox_normal_size = 2131166014;
    public final static int hwcheckbox_padding_bottom = 2131166015;
    public final static int hwcheckbox_padding_start = 2131166016;
    public final static int hwcheckbox_padding_top = 2131166017;
    public final static int hwcheckbox_small_focus_radius = 2131166018;
    public final static int hwcheckbox_small_focus_size = 2131166019;
    public final static int hwcheckbox_small_focus_stroke_width = 2131166020;
    public final static int hwcheckbox_small_radius_size = 2131166021;
    public final static int hwcheckbox_small_size = 2131166022;
    public final static int hwcheckbox_text_padding_start = 2131166023;
    public final static int hwclickeffic_other_alpha_emui = 2131166028;
    public final static int hwcommon_focused_path_padding = 2131166029;
    /**
     * The hwdateandtimepicker_alert_dialog_* ids run from 2131166030 to 2131166052 and end just
     * before hwdateandtimepicker_divider_height (2131166053), because "alert" sorts before
     * "divider".
     */
    public final static int hwdateandtimepicker_alert_dialog_background_dim_amount = 2131166030;
    public final static int hwdateandtimepicker_alert_dialog_button_area_height = 2131166031;
    public final static int hwdateandtimepicker_alert_dialog_button_area_height_land = 2131166032;
    public final static int hwdateandtimepicker_alert_dialog_button_divider_height = 2131166033;
    public final static int hwdateandtimepicker_alert_dialog_button_margin_top = 2131166038;
    public final static int hwdateandtimepicker_alert_dialog_button_min_text_size = 2131166039;
    public final static int hwdateandtimepicker_alert_dialog_button_text_size = 2131166040;
    public final static int hwdateandtimepicker_alert_dialog_switch_height_land = 2131166042;
    public final static int hwdateandtimepicker_alert_dialog_title_area_height = 2131166043;
    public final static int hwdateandtimepicker_alert_dialog_title_area_height_land = 2131166044;
    public final static int hwdateandtimepicker_alert_dialog_title_min_text_size = 2131166046;
    public final static int hwdateandtimepicker_alert_dialog_title_min_text_size_land = 2131166047;
    public final static int hwdateandtimepicker_alert_dialog_title_text_size_granularity = 2131166049;
    public final static int hwdateandtimepicker_alert_dialog_title_text_size_granularity_land = 2131166050;
    public final static int hwdateandtimepicker_alert_dialog_title_text_size_land = 2131166051;
    public final static int hwdateandtimepicker_alert_dialog_width_in_tablet = 2131166052;
    public final static int hwdateandtimepicker_spinner_layout_margin_veritical = 2131166063;
    /**
     * Only this hweventbadge_* field appears, at 2131166157. The numbers between it and nearby hw*
     * fields belong to names not declared here, so gaps in the sequence are normal.
     */
    public final static int hweventbadge_height_large_model = 2131166157;
    public final static int hwprogressbar_alpha_dark = 2131166165;
    public final static int hwprogressbar_alpha_dark_spacious = 2131166166;
    public final static int hwprogressbar_alpha_spacious = 2131166167;
    public final static int hwprogressbar_background_ring_blur_radius = 2131166168;
    public final static int hwprogressbar_comet_radius = 2131166170;
    public final static int hwprogressbar_default_min_width_height = 2131166171;
    public final static int hwprogressbar_max_height = 2131166172;
    public final static int hwprogressbar_min_height = 2131166173;
    public final static int hwprogressbar_orbit_radius = 2131166174;
    public final static int hwprogressbar_progress_height = 2131166175;
    public final static int hwprogressbar_ring_blur_radius = 2131166176;
    public final static int hwprogressbar_ring_radius = 2131166177;
    public final static int hwprogressbar_ring_stroke_width = 2131166178;
    public final static int hwtextview_text_size = 2131166357;
    public final static int id_fa_alpha_highlight_bg = 2131166378;
    public final static int id_fa_corner_radius_list_card_bg = 2131166383;
    /**
     * The notification_* fields run from 2131166643 to 2131166657 with the numbers in name order.
     * For example, action_icon_size is 2131166643 and action_text_size is 2131166644.
     */
    public final static int notification_action_icon_size = 2131166643;
    public final static int notification_big_circle_margin = 2131166645;
    public final static int notification_content_margin_start = 2131166646;
    public final static int notification_main_column_padding_top = 2131166649;
    public final static int notification_media_narrow_margin = 2131166650;
    public final static int notification_right_side_padding_top = 2131166652;
    public final static int notification_small_icon_background_padding = 2131166653;
    public final static int notification_small_icon_size_as_large = 2131166654;
    public final static int notification_subtext_size = 2131166655;
    public final static int notification_top_pad = 2131166656;
    public final static int notification_top_pad_large_text = 2131166657;
}
