package com.huawei.uikit.hwresources;

/**
 * Dimension resource ids. This includes the *_alpha entries, which are kept under this type as
 * well. Every value is a compile-time constant held by callers until they are recompiled.
 */
public final class R$dimen {
    public static final int download_bar_height = 2131165358;
    public static final int download_bar_item_icon_size = 2131165359;
    public static final int download_bar_item_min_text = 2131165360;
    public static final int download_bar_item_text = 2131165361;
    /**
     * The stroke width entries for background and popup types are separate ids that sit far apart
     * in the class.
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
    /**
     * The name is spelled mediums; references must use it as written.
     */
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
    /**
     * The name is spelled xsmal; references must use it as written.
     */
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
    /**
     * The alpha entries come in base, _dark and _translucent forms. The id_fa alpha entries
     * further down have only base and _dark.
     */
    public static final int emui_disabled_alpha = 2131165700;
    public static final int emui_disabled_alpha_dark = 2131165701;
    public static final int emui_disabled_alpha_translucent = 2131165702;
    public static final int emui_divider_alpha = 2131165703;
    public static final int emui_divider_alpha_dark = 2131165704;
    public static final int emui_divider_alpha_translucent = 2131165705;
    /**
     * The ids skip from 2131165705 to 2131165709 here, so no id lies between the divider and
     * fourth-content alpha entries.
     */
    public static final int emui_fourth_content_alpha = 2131165709;
    public static final int emui_fourth_content_alpha_dark = 2131165710;
    public static final int emui_fourth_content_alpha_translucent = 2131165711;
    public static final int emui_highlight_bg_alpha = 2131165712;
    public static final int emui_highlight_bg_alpha_dark = 2131165713;
    public static final int emui_highlight_bg_alpha_translucent = 2131165714;
    public static final int emui_horizontal_bolded_divider_height = 2131165715;
    public static final int emui_horizontal_divider_height = 2131165716;
    /**
     * The master and primary type scales use an underscore before the number (body_1). The
     * emui_text_size family does not (body1).
     */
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
    /**
     * The text size numbering is separate from the master and primary scales and has its own
     * naming.
     */
    public static final int emui_text_size_body1 = 2131165757;
    public static final int emui_text_size_body2 = 2131165758;
    public static final int emui_text_size_body3 = 2131165759;
    public static final int emui_text_size_button1 = 2131165760;
    public static final int emui_text_size_button2 = 2131165761;
    public static final int emui_text_size_button3 = 2131165762;
    public static final int emui_text_size_caption = 2131165763;
    public static final int emui_text_size_caption1 = 2131165764;
    /**
     * caption_large_model is a separate entry from caption and caption1.
     */
    public static final int emui_text_size_caption_large_model = 2131165765;
    public static final int emui_text_size_chart1 = 2131165766;
    public static final int emui_text_size_dialog_title = 2131165767;
    public static final int emui_text_size_headline1 = 2131165768;
    public static final int emui_text_size_headline2 = 2131165769;
    public static final int emui_text_size_headline3 = 2131165770;
    public static final int emui_text_size_headline4 = 2131165771;
    public static final int emui_text_size_headline5 = 2131165772;
    public static final int emui_text_size_headline6 = 2131165773;
    /**
     * headline6 and headline7 each have a _medium entry alongside the plain one. The other
     * headlines do not.
     */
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
     * The ids jump here from 2131165788 to 2131166157.
     */
    public static final int hweventbadge_height_large_model = 2131166157;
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
    /**
     * The id_fa corner radius entries use the s and xs suffixes, not the names of the emui corner
     * radius family.
     */
    public static final int id_fa_corner_radius_card = 2131166380;
    public static final int id_fa_corner_radius_default_s = 2131166381;
    public static final int id_fa_corner_radius_default_xs = 2131166382;
    public static final int id_fa_corner_radius_list_card_bg = 2131166383;
    /**
     * linespacing has only l, m and s. margin and padding also have xl and xs. radius has only l,
     * m and s.
     */
    public static final int linespacing_l = 2131166410;
    public static final int linespacing_m = 2131166411;
    public static final int linespacing_s = 2131166412;
    /**
     * margin_l to margin_xs run from 2131166415 to 2131166419 with no gap.
     */
    public static final int margin_l = 2131166415;
    public static final int margin_m = 2131166416;
    public static final int margin_s = 2131166417;
    public static final int margin_xl = 2131166418;
    public static final int margin_xs = 2131166419;
    public static final int padding_l = 2131166660;
    public static final int padding_m = 2131166661;
    public static final int padding_s = 2131166662;
    public static final int padding_xl = 2131166663;
    public static final int padding_xs = 2131166664;
    /**
     * radius ids skip from 2131166664 to 2131166669 after padding_xs.
     */
    public static final int radius_l = 2131166669;
    public static final int radius_m = 2131166670;
    public static final int radius_s = 2131166671;

    /**
     * Private constructor: this class only holds constants.
     */
    private R$dimen() {
    }
}
