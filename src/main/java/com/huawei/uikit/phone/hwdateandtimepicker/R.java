package com.huawei.uikit.phone.hwdateandtimepicker;

public final class R {
    private R() {
    }


    /**
     * R dimen.
     */
    public static final class dimen {
    /**
     * Private constructor so the holder is never instantiated; every member is static and is read
     * through the class name.
     */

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


    /**
     * Holds only int constants. Every field is a compile-time constant, so Java copies its literal
     * value into each class that reads it. A changed value here only reaches callers once they are
     * recompiled. The same property lets these names serve as switch case labels.
     */
    public static final class drawable {

    /**
     * Private and empty so the class is never instantiated. With the class also final, it only
     * serves as a namespace for the static constants below.
     */

    /**
     * Values rise in the same order as the names sorted by character code. For example, 'off2on'
     * sorts before 'off_' because '2' comes before '_', and its values are lower. Code should not
     * rely on that order or on how far apart two values are. Refer to each drawable by its field
     * name.
     */
    public static final int emui_horizontal_bolded_divider = 2131230954;

    public static final int emui_horizontal_bolded_divider_dark = 2131230955;

    public static final int emui_horizontal_bolded_divider_no_padding = 2131230956;

    public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131230957;

    public static final int emui_horizontal_divider = 2131230958;

    public static final int emui_horizontal_divider_dark = 2131230959;

    public static final int emui_horizontal_divider_nopadding = 2131230960;

    public static final int emui_horizontal_divider_nopadding_dark = 2131230961;

    /**
     * This group runs without gaps from 2131231063 to 2131231074, twelve names for twelve values.
     * The sequence breaks at the next group, so no loop should walk from one value to another by
     * adding 1.
     */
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

    /**
     * The value jumps from 2131231074 to 2131231088, a gap of 14. The numbers in between are not
     * assigned by any field of this class, so the span from the lowest to the highest value is not
     * a set of valid entries.
     */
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

    /**
     * A _dark variant's value cannot be found by offset from its base name.
     * hwcheckbox_off_dark_large is 2131231195 but hwcheckbox_off_large is 2131231234, 39 higher.
     * Earlier groups such as hwadvancednumberpicker_shape_focused at 2131231063 and its _dark at
     * 2131231064 happen to sit next to each other, but this pair shows that is not a rule.
     */
    public static final int hwcheckbox_off_dark_large = 2131231195;

    public static final int hwcheckbox_off_dark_normal = 2131231196;

    public static final int hwcheckbox_off_dark_small = 2131231197;

    /**
     * The disable names use two different layouts. Here _dark comes before the size
     * (hwcheckbox_off_disable_dark_large). The vector names further down put _dark after the size
     * (hwcheckbox_vector_off_disable_large_dark). A name built from the other pattern will not
     * compile.
     */
    public static final int hwcheckbox_off_disable_dark_large = 2131231198;

    public static final int hwcheckbox_off_disable_dark_normal = 2131231199;

    public static final int hwcheckbox_off_disable_dark_small = 2131231200;

    public static final int hwcheckbox_off_disable_large = 2131231201;

    public static final int hwcheckbox_off_disable_large_translucent = 2131231202;

    public static final int hwcheckbox_off_disable_normal = 2131231203;

    public static final int hwcheckbox_off_disable_normal_translucent = 2131231204;

    public static final int hwcheckbox_off_disable_small = 2131231205;

    public static final int hwcheckbox_off_disable_small_translucent = 2131231206;

    /**
     * This entry is spelled disabled_focused, with a trailing d, while the plain state above is
     * spelled disable. Both spellings are separate fields and must be used exactly as written.
     */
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

    /**
     * hwcheckbox_off_large has a _translucent partner but no _dark partner under the same base
     * name. The dark form is the separate field hwcheckbox_off_dark_large.
     */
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
     * The _v21 names are separate constants with their own values. For example,
     * hwcheckbox_selector_emui_large_dark_v21 is 2131231296, one above
     * hwcheckbox_selector_emui_large_dark at 2131231295. Picking one over the other is the
     * caller's choice, since nothing here links them.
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

    /**
     * These are the only fields whose prefix matches this package name. They take the contiguous
     * values 2131231348 to 2131231359.
     */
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

    /**
     * The two hwedittext values are 3 apart, 2131231384 and 2131231387, with nothing in between in
     * this class. The _white entry is not the base value plus 1.
     */
    public static final int hwedittext_default_bubble_emui = 2131231384;

    public static final int hwedittext_default_bubble_emui_white = 2131231387;

    /**
     * hwprogressbar_bg_common_emui has no _dark or _translucent partner, unlike
     * hwprogressbar_bg_emui just below it. A name built by adding a suffix to a _common_ entry
     * will not compile.
     */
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

    /**
     * Same spacing as the hwedittext pair: 2131231711 and 2131231714 are 3 apart, so the _white
     * entry cannot be derived from the base entry.
     */
    public static final int hwsearchview_shape_normal = 2131231711;

    public static final int hwsearchview_shape_normal_white = 2131231714;

    /**
     * The value jumps from 2131231714 to 2131232234, a gap of 520, so these constants span far
     * more numbers than there are fields. Storage indexed by value minus the first value here
     * (2131230954) would need over a thousand slots for about three hundred names.
     */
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

    /**
     * This is the highest value in the class, 2131232245. Every value is positive and below
     * Integer.MAX_VALUE (2147483647), so widening to long or comparing as signed int keeps the
     * same order.
     */
    public static final int notify_panel_notification_icon_bg = 2131232245;
    }
}
