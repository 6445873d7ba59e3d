package com.huawei.uikit.phone.hwunifiedinteract;

/**
 * Holds dimension identifiers as compile-time constants that are copied into their callers.
 * Classes that use them must be recompiled after a value changes.
 */
public final class R$dimen {
    /**
     * Names are in character-code order and the values strictly increase, so each value is unique.
     * The values have gaps, though: 0x7f0700b1 is followed by 0x7f0701ce.
     */
    public static final int download_bar_height = 0x7f0700ae;
    public static final int download_bar_item_icon_size = 0x7f0700af;
    public static final int download_bar_item_min_text = 0x7f0700b0;
    public static final int download_bar_item_text = 0x7f0700b1;
    public static final int emui_background_type_stroke_width = 0x7f0701ce;
    public static final int emui_corner_radius_badge = 0x7f0701cf;
    public static final int emui_corner_radius_banner = 0x7f0701d0;
    public static final int emui_corner_radius_bottomsheet = 0x7f0701d1;
    public static final int emui_corner_radius_button = 0x7f0701d2;
    public static final int emui_corner_radius_button_small = 0x7f0701d3;
    public static final int emui_corner_radius_card = 0x7f0701d4;
    public static final int emui_corner_radius_checkbox = 0x7f0701d5;
    public static final int emui_corner_radius_chips = 0x7f0701d6;
    public static final int emui_corner_radius_clicked = 0x7f0701d7;
    public static final int emui_corner_radius_dialog = 0x7f0701d8;
    public static final int emui_corner_radius_grid = 0x7f0701d9;
    public static final int emui_corner_radius_icon = 0x7f0701da;
    public static final int emui_corner_radius_inputbox = 0x7f0701db;
    public static final int emui_corner_radius_large = 0x7f0701dc;
    public static final int emui_corner_radius_mark = 0x7f0701dd;
    public static final int emui_corner_radius_mediums = 0x7f0701de;
    public static final int emui_corner_radius_notification = 0x7f0701df;
    public static final int emui_corner_radius_popwindow = 0x7f0701e0;
    public static final int emui_corner_radius_progressbar = 0x7f0701e1;
    public static final int emui_corner_radius_small = 0x7f0701e2;
    public static final int emui_corner_radius_subtab = 0x7f0701e3;
    public static final int emui_corner_radius_switchbar = 0x7f0701e4;
    public static final int emui_corner_radius_toast = 0x7f0701e5;
    public static final int emui_corner_radius_toggle = 0x7f0701e6;
    public static final int emui_corner_radius_tooltips = 0x7f0701e7;
    public static final int emui_corner_radius_xlarge = 0x7f0701e8;
    public static final int emui_corner_radius_xsmal = 0x7f0701e9;
    public static final int emui_dimens_card_end = 0x7f0701ea;
    public static final int emui_dimens_card_middle = 0x7f0701eb;
    public static final int emui_dimens_card_start = 0x7f0701ec;
    public static final int emui_dimens_default_bottom_fixed = 0x7f0701ed;
    public static final int emui_dimens_default_bottom_flexible = 0x7f0701ee;
    public static final int emui_dimens_default_end = 0x7f0701ef;
    public static final int emui_dimens_default_start = 0x7f0701f0;
    public static final int emui_dimens_default_top = 0x7f0701f1;
    public static final int emui_dimens_dialog_bottom = 0x7f0701f2;
    public static final int emui_dimens_dialog_end = 0x7f0701f3;
    public static final int emui_dimens_dialog_start = 0x7f0701f4;
    public static final int emui_dimens_element_horizontal_large = 0x7f0701f5;
    public static final int emui_dimens_element_horizontal_middle = 0x7f0701f6;
    public static final int emui_dimens_element_vertical_large = 0x7f0701f7;
    public static final int emui_dimens_element_vertical_middle = 0x7f0701f8;
    public static final int emui_dimens_max_end = 0x7f0701f9;
    public static final int emui_dimens_max_start = 0x7f0701fa;
    public static final int emui_dimens_notification_end = 0x7f0701fb;
    public static final int emui_dimens_notification_start = 0x7f0701fc;
    public static final int emui_dimens_text_horizontal = 0x7f0701fd;
    public static final int emui_dimens_text_margin_fifth = 0x7f0701fe;
    public static final int emui_dimens_text_margin_fourth = 0x7f0701ff;
    public static final int emui_dimens_text_margin_primary = 0x7f070200;
    public static final int emui_dimens_text_margin_secondary = 0x7f070201;
    public static final int emui_dimens_text_margin_tertiary = 0x7f070202;
    public static final int emui_dimens_text_vertical = 0x7f070203;
    /**
     * Alpha entries sit among the dimensions and come as plain, "_dark" and "_translucent"
     * triples, each with its own identifier.
     */
    public static final int emui_disabled_alpha = 0x7f070204;
    public static final int emui_disabled_alpha_dark = 0x7f070205;
    public static final int emui_disabled_alpha_translucent = 0x7f070206;
    public static final int emui_divider_alpha = 0x7f070207;
    public static final int emui_divider_alpha_dark = 0x7f070208;
    public static final int emui_divider_alpha_translucent = 0x7f070209;
    /**
     * Values skip from 0x7f070209 to 0x7f07020d here, so neighbouring entries can differ by more
     * than one.
     */
    public static final int emui_fourth_content_alpha = 0x7f07020d;
    public static final int emui_fourth_content_alpha_dark = 0x7f07020e;
    public static final int emui_fourth_content_alpha_translucent = 0x7f07020f;
    public static final int emui_highlight_bg_alpha = 0x7f070210;
    public static final int emui_highlight_bg_alpha_dark = 0x7f070211;
    public static final int emui_highlight_bg_alpha_translucent = 0x7f070212;
    public static final int emui_horizontal_bolded_divider_height = 0x7f070213;
    public static final int emui_horizontal_divider_height = 0x7f070214;
    /**
     * The master and primary text sets share the same suffixes (body, caption, display 1 to 5,
     * subtitle, title). Each suffix still has a separate identifier in each set.
     */
    public static final int emui_master_body_1 = 0x7f070215;
    public static final int emui_master_body_2 = 0x7f070216;
    public static final int emui_master_caption_1 = 0x7f070217;
    public static final int emui_master_caption_2 = 0x7f070218;
    public static final int emui_master_display_1 = 0x7f070219;
    public static final int emui_master_display_2 = 0x7f07021a;
    public static final int emui_master_display_3 = 0x7f07021b;
    public static final int emui_master_display_4 = 0x7f07021c;
    public static final int emui_master_display_5 = 0x7f07021d;
    public static final int emui_master_subtitle = 0x7f07021e;
    public static final int emui_master_title_1 = 0x7f07021f;
    public static final int emui_master_title_2 = 0x7f070220;
    public static final int emui_normal_bg_alpha = 0x7f070221;
    public static final int emui_normal_bg_alpha_dark = 0x7f070222;
    public static final int emui_normal_bg_alpha_translucent = 0x7f070223;
    public static final int emui_popup_type_stroke_width = 0x7f070224;
    public static final int emui_primary_body_1 = 0x7f070225;
    public static final int emui_primary_body_2 = 0x7f070226;
    public static final int emui_primary_caption_1 = 0x7f070227;
    public static final int emui_primary_caption_2 = 0x7f070228;
    public static final int emui_primary_content_alpha = 0x7f070229;
    public static final int emui_primary_content_alpha_dark = 0x7f07022a;
    public static final int emui_primary_content_alpha_translucent = 0x7f07022b;
    public static final int emui_primary_display_1 = 0x7f07022c;
    public static final int emui_primary_display_2 = 0x7f07022d;
    public static final int emui_primary_display_3 = 0x7f07022e;
    public static final int emui_primary_display_4 = 0x7f07022f;
    public static final int emui_primary_display_5 = 0x7f070230;
    public static final int emui_primary_subtitle = 0x7f070231;
    public static final int emui_primary_title_1 = 0x7f070232;
    public static final int emui_primary_title_2 = 0x7f070233;
    public static final int emui_scale_enlarge_large = 0x7f070234;
    public static final int emui_scale_enlarge_medium = 0x7f070235;
    public static final int emui_scale_enlarge_small = 0x7f070236;
    public static final int emui_secondary_content_alpha = 0x7f070237;
    public static final int emui_secondary_content_alpha_dark = 0x7f070238;
    public static final int emui_secondary_content_alpha_translucent = 0x7f070239;
    public static final int emui_tertiary_content_alpha = 0x7f07023a;
    public static final int emui_tertiary_content_alpha_dark = 0x7f07023b;
    public static final int emui_tertiary_content_alpha_translucent = 0x7f07023c;
    /**
     * Text sizes have no "_dark" or "_translucent" variants.
     */
    public static final int emui_text_size_body1 = 0x7f07023d;
    public static final int emui_text_size_body2 = 0x7f07023e;
    public static final int emui_text_size_body3 = 0x7f07023f;
    public static final int emui_text_size_button1 = 0x7f070240;
    public static final int emui_text_size_button2 = 0x7f070241;
    public static final int emui_text_size_button3 = 0x7f070242;
    public static final int emui_text_size_caption = 0x7f070243;
    public static final int emui_text_size_caption1 = 0x7f070244;
    public static final int emui_text_size_caption_large_model = 0x7f070245;
    public static final int emui_text_size_chart1 = 0x7f070246;
    public static final int emui_text_size_dialog_title = 0x7f070247;
    public static final int emui_text_size_headline1 = 0x7f070248;
    public static final int emui_text_size_headline2 = 0x7f070249;
    public static final int emui_text_size_headline3 = 0x7f07024a;
    public static final int emui_text_size_headline4 = 0x7f07024b;
    public static final int emui_text_size_headline5 = 0x7f07024c;
    public static final int emui_text_size_headline6 = 0x7f07024d;
    public static final int emui_text_size_headline6_medium = 0x7f07024e;
    public static final int emui_text_size_headline7 = 0x7f07024f;
    public static final int emui_text_size_headline7_medium = 0x7f070250;
    public static final int emui_text_size_headline8 = 0x7f070251;
    public static final int emui_text_size_headline9 = 0x7f070252;
    public static final int emui_text_size_overline = 0x7f070253;
    public static final int emui_text_size_space_large = 0x7f070254;
    public static final int emui_text_size_space_short = 0x7f070255;
    public static final int emui_text_size_subtitle1 = 0x7f070256;
    public static final int emui_text_size_subtitle2 = 0x7f070257;
    public static final int emui_text_size_subtitle3 = 0x7f070258;
    public static final int emui_text_size_toggle = 0x7f070259;
    public static final int emui_tips_bg_alpha = 0x7f07025a;
    public static final int emui_tips_bg_alpha_dark = 0x7f07025b;
    public static final int emui_tips_bg_alpha_translucent = 0x7f07025c;
    public static final int hweventbadge_height_large_model = 0x7f0703cd;
    /**
     * Each id_fa_ alpha pairs a plain entry with a "_dark" entry only.
     */
    public static final int id_fa_alpha_content_fourth = 0x7f0704a0;
    public static final int id_fa_alpha_content_fourth_dark = 0x7f0704a1;
    public static final int id_fa_alpha_content_primary = 0x7f0704a2;
    public static final int id_fa_alpha_content_primary_dark = 0x7f0704a3;
    public static final int id_fa_alpha_content_secondary = 0x7f0704a4;
    public static final int id_fa_alpha_content_secondary_dark = 0x7f0704a5;
    public static final int id_fa_alpha_content_tertiary = 0x7f0704a6;
    public static final int id_fa_alpha_content_tertiary_dark = 0x7f0704a7;
    public static final int id_fa_alpha_disabled = 0x7f0704a8;
    public static final int id_fa_alpha_disabled_dark = 0x7f0704a9;
    public static final int id_fa_alpha_highlight_bg = 0x7f0704aa;
    public static final int id_fa_alpha_highlight_bg_dark = 0x7f0704ab;
    public static final int id_fa_corner_radius_card = 0x7f0704ac;
    public static final int id_fa_corner_radius_default_s = 0x7f0704ad;
    public static final int id_fa_corner_radius_default_xs = 0x7f0704ae;
    public static final int id_fa_corner_radius_list_card_bg = 0x7f0704af;
    /**
     * linespacing_ exists only in sizes s, m and l, while margin_ and padding_ run from xs to xl.
     */
    public static final int linespacing_l = 0x7f0704ca;
    public static final int linespacing_m = 0x7f0704cb;
    public static final int linespacing_s = 0x7f0704cc;
    public static final int margin_l = 0x7f0704cf;
    public static final int margin_m = 0x7f0704d0;
    public static final int margin_s = 0x7f0704d1;
    public static final int margin_xl = 0x7f0704d2;
    public static final int margin_xs = 0x7f0704d3;
    public static final int padding_l = 0x7f0705c4;
    public static final int padding_m = 0x7f0705c5;
    public static final int padding_s = 0x7f0705c6;
    public static final int padding_xl = 0x7f0705c7;
    public static final int padding_xs = 0x7f0705c8;
    /**
     * The radius_ set has only l, m and s. There is no radius_xs or radius_xl constant.
     */
    public static final int radius_l = 0x7f0705cd;
    public static final int radius_m = 0x7f0705ce;
    public static final int radius_s = 0x7f0705cf;

    /**
     * Private, so the class is never instantiated.
     */
    private R$dimen() {
    }
}
