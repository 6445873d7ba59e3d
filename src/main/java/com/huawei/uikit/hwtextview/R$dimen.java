package com.huawei.uikit.hwtextview;

/**
 * Define all the required R dimension.
 */
public final class R$dimen {
    /**
     * This is a dimension resource id. Read it through Resources, which converts it to pixels,
     * rather than treating the constant as a size.
     */
    public static final int download_bar_height = 0x7f0700ae;
    /**
     * The icon size of the item in downloading progress bar.
     */
    public static final int download_bar_item_icon_size = 0x7f0700af;
    /**
     * The minimum text size of the item in downloading progress bar.
     */
    public static final int download_bar_item_min_text = 0x7f0700b0;
    /**
     * The text size of the item in downloading progress bar.
     */
    public static final int download_bar_item_text = 0x7f0700b1;
    /**
     * The default stroke type width of the view.
     */
    public static final int emui_background_type_stroke_width = 0x7f0701ce;
    /**
     * The corner radius attribute for a badge component in the view.
     */
    public static final int emui_corner_radius_badge = 0x7f0701cf;
    /**
     * The corner radius attribute for a banner in the view.
     */
    public static final int emui_corner_radius_banner = 0x7f0701d0;
    /**
     * The corner radius attribute for a bottomsheet component in the view.
     */
    public static final int emui_corner_radius_bottomsheet = 0x7f0701d1;
    /**
     * The corner radius attribute for a button component with default size in the view.
     */
    public static final int emui_corner_radius_button = 0x7f0701d2;
    /**
     * The corner radius attribute for a button component with small size in the view.
     */
    public static final int emui_corner_radius_button_small = 0x7f0701d3;
    /**
     * The corner radius attribute for a card component in the view.
     */
    public static final int emui_corner_radius_card = 0x7f0701d4;
    /**
     * The corner radius attribute for a checkbox in the view.
     */
    public static final int emui_corner_radius_checkbox = 0x7f0701d5;
    /**
     * The corner radius attribute for chips component in the view.
     */
    public static final int emui_corner_radius_chips = 0x7f0701d6;
    /**
     * The corner radius attribute for a clicked component in the view.
     */
    public static final int emui_corner_radius_clicked = 0x7f0701d7;
    /**
     * The corner radius attribute for a dialog component in the view.
     */
    public static final int emui_corner_radius_dialog = 0x7f0701d8;
    /**
     * The corner radius attribute for a grid view in the view.
     */
    public static final int emui_corner_radius_grid = 0x7f0701d9;
    /**
     * The corner radius attribute for a icon in the view.
     */
    public static final int emui_corner_radius_icon = 0x7f0701da;
    /**
     * The corner radius attribute for a inputbox in the view.
     */
    public static final int emui_corner_radius_inputbox = 0x7f0701db;
    /**
     * The corner radius attribute for a large component in the view.
     */
    public static final int emui_corner_radius_large = 0x7f0701dc;
    /**
     * The corner radius attribute  for a mark in the view.
     */
    public static final int emui_corner_radius_mark = 0x7f0701dd;
    /**
     * The corner radius attribute for a medium component in the view.
     */
    public static final int emui_corner_radius_mediums = 0x7f0701de;
    /**
     * The corner radius attribute for a notification component in the view.
     */
    public static final int emui_corner_radius_notification = 0x7f0701df;
    /**
     * The corner radius attribute for a popwindow component in the view.
     */
    public static final int emui_corner_radius_popwindow = 0x7f0701e0;
    /**
     * The corner radius attribute for a progressbar in the view.
     */
    public static final int emui_corner_radius_progressbar = 0x7f0701e1;
    /**
     * The corner radius attribute for a small component in the view.
     */
    public static final int emui_corner_radius_small = 0x7f0701e2;
    /**
     * The corner radius attribute for a subtab in the view.
     */
    public static final int emui_corner_radius_subtab = 0x7f0701e3;
    /**
     * The corner radius attribute for a switchbar component in the view.
     */
    public static final int emui_corner_radius_switchbar = 0x7f0701e4;
    /**
     * The corner radius attribute for a toast component in the view.
     */
    public static final int emui_corner_radius_toast = 0x7f0701e5;
    /**
     * The corner radius attribute for a toggle component in the view.
     */
    public static final int emui_corner_radius_toggle = 0x7f0701e6;
    /**
     * The corner radius attribute for a tooltips component in the view.
     */
    public static final int emui_corner_radius_tooltips = 0x7f0701e7;
    /**
     * The corner radius attribute for a xlarge component in the view.
     */
    public static final int emui_corner_radius_xlarge = 0x7f0701e8;
    /**
     * The corner radius attribute for a xsmall component in the view.
     */
    public static final int emui_corner_radius_xsmal = 0x7f0701e9;
    /**
     * The end dimens value for card components in the view.
     */
    public static final int emui_dimens_card_end = 0x7f0701ea;
    /**
     * The middle dimens value for card components in the view.
     */
    public static final int emui_dimens_card_middle = 0x7f0701eb;
    /**
     * The start dimens value for card components in the view.
     */
    public static final int emui_dimens_card_start = 0x7f0701ec;
    /**
     * The bottom fixed dimens value for base components in the view.
     */
    public static final int emui_dimens_default_bottom_fixed = 0x7f0701ed;
    /**
     * The bottom flexible dimens value for base components in the view.
     */
    public static final int emui_dimens_default_bottom_flexible = 0x7f0701ee;
    /**
     * The end dimens value for base components in the view.
     */
    public static final int emui_dimens_default_end = 0x7f0701ef;
    /**
     * The start dimens value for base components in the view.
     */
    public static final int emui_dimens_default_start = 0x7f0701f0;
    /**
     * The top dimens value for base components in the view.
     */
    public static final int emui_dimens_default_top = 0x7f0701f1;
    /**
     * The bottom dimens value for dialog components in the view.
     */
    public static final int emui_dimens_dialog_bottom = 0x7f0701f2;
    /**
     * The end dimens value for dialog components in the view.
     */
    public static final int emui_dimens_dialog_end = 0x7f0701f3;
    /**
     * The start dimens value for dialog components in the view.
     */
    public static final int emui_dimens_dialog_start = 0x7f0701f4;
    /**
     * The value of the large horizontal element spacing for components in the view.
     */
    public static final int emui_dimens_element_horizontal_large = 0x7f0701f5;
    /**
     * The value of the medium horizontal element spacing for components in the view.
     */
    public static final int emui_dimens_element_horizontal_middle = 0x7f0701f6;
    /**
     * The value of the large vertical element spacing for components in the view.
     */
    public static final int emui_dimens_element_vertical_large = 0x7f0701f7;
    /**
     * The value of the medium vertical element spacing for components in the view.
     */
    public static final int emui_dimens_element_vertical_middle = 0x7f0701f8;
    /**
     * The end dimens value for components in the view.
     */
    public static final int emui_dimens_max_end = 0x7f0701f9;
    /**
     * The start dimens value for components in the view.
     */
    public static final int emui_dimens_max_start = 0x7f0701fa;
    /**
     * The end dimens value for notification components in the view.
     */
    public static final int emui_dimens_notification_end = 0x7f0701fb;
    /**
     * The start dimens value for notification components in the view.
     */
    public static final int emui_dimens_notification_start = 0x7f0701fc;
    /**
     * The horizontal dimens value for text components in the view.
     */
    public static final int emui_dimens_text_horizontal = 0x7f0701fd;
    /**
     * The fifth margin dimens value for text components in the view.
     */
    public static final int emui_dimens_text_margin_fifth = 0x7f0701fe;
    /**
     * The fourth margin dimens value for text components in the view.
     */
    public static final int emui_dimens_text_margin_fourth = 0x7f0701ff;
    /**
     * The primary margin dimens value for text components in the view.
     */
    public static final int emui_dimens_text_margin_primary = 0x7f070200;
    /**
     * The secondary margin dimens value for text components in the view.
     */
    public static final int emui_dimens_text_margin_secondary = 0x7f070201;
    /**
     * The tertiary margin dimens value for text components in the view.
     */
    public static final int emui_dimens_text_margin_tertiary = 0x7f070202;
    /**
     * The vertical dimens value for text components in the view.
     */
    public static final int emui_dimens_text_vertical = 0x7f070203;
    /**
     * The default alpha value of the disabled status for components in the view.
     */
    public static final int emui_disabled_alpha = 0x7f070204;
    /**
     * The default alpha value of the disabled dark status for components in the view.
     */
    public static final int emui_disabled_alpha_dark = 0x7f070205;
    /**
     * The default alpha value of the disabled translucent status for components in the view.
     */
    public static final int emui_disabled_alpha_translucent = 0x7f070206;
    /**
     * The alpha value of the divider for components in the view.
     */
    public static final int emui_divider_alpha = 0x7f070207;
    /**
     * The alpha value of the divider dark for components in the view.
     */
    public static final int emui_divider_alpha_dark = 0x7f070208;
    /**
     * The alpha value of the divider translucent for components in the view.
     */
    public static final int emui_divider_alpha_translucent = 0x7f070209;
    /**
     * The alpha value of the fourth component for components in the view.
     */
    public static final int emui_fourth_content_alpha = 0x7f07020d;
    /**
     * The alpha value of the fourth dark component for components in the view.
     */
    public static final int emui_fourth_content_alpha_dark = 0x7f07020e;
    /**
     * The alpha value of the fourth translucent component for components in the view.
     */
    public static final int emui_fourth_content_alpha_translucent = 0x7f07020f;
    /**
     * The alpha value of the highlight background for components in the view.
     */
    public static final int emui_highlight_bg_alpha = 0x7f070210;
    /**
     * The alpha value of the highlight background dark for components in the view.
     */
    public static final int emui_highlight_bg_alpha_dark = 0x7f070211;
    /**
     * The alpha value of the highlight background translucent for components in the view.
     */
    public static final int emui_highlight_bg_alpha_translucent = 0x7f070212;
    /**
     * The height attribute for a horizontal bolded divider in the view.
     */
    public static final int emui_horizontal_bolded_divider_height = 0x7f070213;
    /**
     * The height attribute for a horizontal divider in the view.
     */
    public static final int emui_horizontal_divider_height = 0x7f070214;
    /**
     * The emui_master_ size ids run consecutively from 0x7f070215 to 0x7f070220. Select one by
     * name only, never by adding to another id.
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
    /**
     * Default alpha value of opaque emui background in the view.
     */
    public static final int emui_normal_bg_alpha = 0x7f070221;
    /**
     * Default alpha value of opaque emui background dark in the view.
     */
    public static final int emui_normal_bg_alpha_dark = 0x7f070222;
    /**
     * Default alpha value of opaque emui background translucent in the view.
     */
    public static final int emui_normal_bg_alpha_translucent = 0x7f070223;
    /**
     * The default stroke type width of the view.
     */
    public static final int emui_popup_type_stroke_width = 0x7f070224;
    /**
     * Because sorting is by name, the three content alpha entries (0x7f070229 to 0x7f07022b) split
     * these body and caption ids from the display and title ids below.
     */
    public static final int emui_primary_body_1 = 0x7f070225;
    public static final int emui_primary_body_2 = 0x7f070226;
    public static final int emui_primary_caption_1 = 0x7f070227;
    public static final int emui_primary_caption_2 = 0x7f070228;
    /**
     * The alpha value of the primary component  for components in the view.
     */
    public static final int emui_primary_content_alpha = 0x7f070229;
    /**
     * The alpha value of the primary dark component  for components in the view.
     */
    public static final int emui_primary_content_alpha_dark = 0x7f07022a;
    /**
     * The alpha value of the primary translucent component for components in the view.
     */
    public static final int emui_primary_content_alpha_translucent = 0x7f07022b;
    /**
     * The display and title ids resume at 0x7f07022c, right after the primary content alpha
     * entries.
     */
    public static final int emui_primary_display_1 = 0x7f07022c;
    public static final int emui_primary_display_2 = 0x7f07022d;
    public static final int emui_primary_display_3 = 0x7f07022e;
    public static final int emui_primary_display_4 = 0x7f07022f;
    public static final int emui_primary_display_5 = 0x7f070230;
    public static final int emui_primary_subtitle = 0x7f070231;
    public static final int emui_primary_title_1 = 0x7f070232;
    public static final int emui_primary_title_2 = 0x7f070233;
    /**
     * The value of the large scale enlarge power for components in the view.
     */
    public static final int emui_scale_enlarge_large = 0x7f070234;
    /**
     * The value of the medium scale enlarge power for components in the view.
     */
    public static final int emui_scale_enlarge_medium = 0x7f070235;
    /**
     * The value of the small scale enlarge power for components in the view.
     */
    public static final int emui_scale_enlarge_small = 0x7f070236;
    /**
     * The alpha value of the secondary component  for components in the view.
     */
    public static final int emui_secondary_content_alpha = 0x7f070237;
    /**
     * The alpha value of the secondary dark component  for components in the view.
     */
    public static final int emui_secondary_content_alpha_dark = 0x7f070238;
    /**
     * The alpha value of the secondary translucent component for components in the view.
     */
    public static final int emui_secondary_content_alpha_translucent = 0x7f070239;
    /**
     * The default alpha value of the tertiary component for components in the view.
     */
    public static final int emui_tertiary_content_alpha = 0x7f07023a;
    /**
     * The default alpha value of the tertiary dark component for components in the view.
     */
    public static final int emui_tertiary_content_alpha_dark = 0x7f07023b;
    /**
     * The default alpha value of the tertiary translucent component for components in the view.
     */
    public static final int emui_tertiary_content_alpha_translucent = 0x7f07023c;
    /**
     * The default text size attribute of text1 for emui theme.
     */
    public static final int emui_text_size_body1 = 0x7f07023d;
    /**
     * The default text size attribute of text2 for emui theme.
     */
    public static final int emui_text_size_body2 = 0x7f07023e;
    /**
     * The default text size attribute of text3 for emui theme.
     */
    public static final int emui_text_size_body3 = 0x7f07023f;
    /**
     * The default text size attribute of button1 for emui theme.
     */
    public static final int emui_text_size_button1 = 0x7f070240;
    /**
     * The default text size attribute of button2 for emui theme.
     */
    public static final int emui_text_size_button2 = 0x7f070241;
    /**
     * The default text size attribute of button3 for emui theme.
     */
    public static final int emui_text_size_button3 = 0x7f070242;
    /**
     * The default text size attribute of caption for emui theme.
     */
    public static final int emui_text_size_caption = 0x7f070243;
    /**
     * The default text size attribute of caption1 for emui theme.
     */
    public static final int emui_text_size_caption1 = 0x7f070244;
    /**
     * The default text size of caption in the view for large fontsize.
     */
    public static final int emui_text_size_caption_large_model = 0x7f070245;
    /**
     * The default text size attribute of chart1 for emui theme.
     */
    public static final int emui_text_size_chart1 = 0x7f070246;
    /**
     * The default text size attribute of dialogTitle for emui theme.
     */
    public static final int emui_text_size_dialog_title = 0x7f070247;
    /**
     * The default text size attribute of headline1 for emui theme.
     */
    public static final int emui_text_size_headline1 = 0x7f070248;
    /**
     * The default text size attribute of headline2 for emui theme.
     */
    public static final int emui_text_size_headline2 = 0x7f070249;
    /**
     * The default text size attribute of headline3 for emui theme.
     */
    public static final int emui_text_size_headline3 = 0x7f07024a;
    /**
     * The default text size attribute of headline4 for emui theme.
     */
    public static final int emui_text_size_headline4 = 0x7f07024b;
    /**
     * The default text size attribute of headline5 for emui theme.
     */
    public static final int emui_text_size_headline5 = 0x7f07024c;
    /**
     * The default text size attribute of headline6 for emui theme.
     */
    public static final int emui_text_size_headline6 = 0x7f07024d;
    /**
     * The default text size attribute of headline6_medium for emui theme.
     */
    public static final int emui_text_size_headline6_medium = 0x7f07024e;
    /**
     * The default text size attribute of headline7 for emui theme.
     */
    public static final int emui_text_size_headline7 = 0x7f07024f;
    /**
     * The default text size attribute of headline7_medium for emui theme.
     */
    public static final int emui_text_size_headline7_medium = 0x7f070250;
    /**
     * The default text size attribute of headline8 for emui theme.
     */
    public static final int emui_text_size_headline8 = 0x7f070251;
    /**
     * The default text size attribute of headline9 for emui theme.
     */
    public static final int emui_text_size_headline9 = 0x7f070252;
    /**
     * The default text size attribute of overline for emui theme.
     */
    public static final int emui_text_size_overline = 0x7f070253;
    /**
     * The default text size attribute of spaceLarge for emui theme.
     */
    public static final int emui_text_size_space_large = 0x7f070254;
    /**
     * The default text size attribute of spaceShort for emui theme.
     */
    public static final int emui_text_size_space_short = 0x7f070255;
    /**
     * The default text size attribute of subtitle1 for emui theme.
     */
    public static final int emui_text_size_subtitle1 = 0x7f070256;
    /**
     * The default text size attribute of subtitle2 for emui theme.
     */
    public static final int emui_text_size_subtitle2 = 0x7f070257;
    /**
     * The default text size attribute of subtitle3 for emui theme.
     */
    public static final int emui_text_size_subtitle3 = 0x7f070258;
    /**
     * The default text size of toggle in the view.
     */
    public static final int emui_text_size_toggle = 0x7f070259;
    /**
     * The alpha value of the tips background for components in the view.
     */
    public static final int emui_tips_bg_alpha = 0x7f07025a;
    /**
     * The alpha value of the tips background dark for components in the view.
     */
    public static final int emui_tips_bg_alpha_dark = 0x7f07025b;
    /**
     * The alpha value of the tips background translucent for components in the view.
     */
    public static final int emui_tips_bg_alpha_translucent = 0x7f07025c;
    /**
     * The default size for event badge of large type in the view.
     */
    public static final int hweventbadge_height_large_model = 0x7f0703cd;
    /**
     * The default text size of HwTextView.
     */
    public static final int hwtextview_text_size = 0x7f070495;
    /**
     * The value of the fourth alpha for components in the view.
     */
    public static final int id_fa_alpha_content_fourth = 0x7f0704a0;
    /**
     * The dark value of the fourth alpha for components in the view.
     */
    public static final int id_fa_alpha_content_fourth_dark = 0x7f0704a1;
    /**
     * The value of the primary alpha for components in the view.
     */
    public static final int id_fa_alpha_content_primary = 0x7f0704a2;
    /**
     * The dark value of the primary alpha for components in the view.
     */
    public static final int id_fa_alpha_content_primary_dark = 0x7f0704a3;
    /**
     * The value of the secondary alpha for components in the view.
     */
    public static final int id_fa_alpha_content_secondary = 0x7f0704a4;
    /**
     * The dark value of the secondary alpha for components in the view.
     */
    public static final int id_fa_alpha_content_secondary_dark = 0x7f0704a5;
    /**
     * The value of the tertiary alpha for components in the view.
     */
    public static final int id_fa_alpha_content_tertiary = 0x7f0704a6;
    /**
     * The dark value of the tertiary alpha for components in the view.
     */
    public static final int id_fa_alpha_content_tertiary_dark = 0x7f0704a7;
    /**
     * The value of the disabled alpha for components in the view.
     */
    public static final int id_fa_alpha_disabled = 0x7f0704a8;
    /**
     * The dark value of the disabled alpha for components in the view.
     */
    public static final int id_fa_alpha_disabled_dark = 0x7f0704a9;
    /**
     * The value of the highlight background alpha for components in the view.
     */
    public static final int id_fa_alpha_highlight_bg = 0x7f0704aa;
    /**
     * The dark value of the highlight background alpha for components in the view.
     */
    public static final int id_fa_alpha_highlight_bg_dark = 0x7f0704ab;
    /**
     * The value of the card corner radius for components in the view.
     */
    public static final int id_fa_corner_radius_card = 0x7f0704ac;
    /**
     * The value of the small default corner radius for components in the view.
     */
    public static final int id_fa_corner_radius_default_s = 0x7f0704ad;
    /**
     * The value of the extra small default corner radius for components in the view.
     */
    public static final int id_fa_corner_radius_default_xs = 0x7f0704ae;
    /**
     * The value of the listcard background corner radius for components in the view.
     */
    public static final int id_fa_corner_radius_list_card_bg = 0x7f0704af;
    /**
     * The value of the large line spacing for components in the view.
     */
    public static final int linespacing_l = 0x7f0704ca;
    /**
     * The value of the medium line spacing for components in the view.
     */
    public static final int linespacing_m = 0x7f0704cb;
    /**
     * The value of the small line spacing for components in the view.
     */
    public static final int linespacing_s = 0x7f0704cc;
    /**
     * The value of the large margin for components in the view.
     */
    public static final int margin_l = 0x7f0704cf;
    /**
     * The value of the medium margin for components in the view.
     */
    public static final int margin_m = 0x7f0704d0;
    /**
     * The value of the small margin for components in the view.
     */
    public static final int margin_s = 0x7f0704d1;
    /**
     * The value of the extra large margin for components in the view.
     */
    public static final int margin_xl = 0x7f0704d2;
    /**
     * The value of the extra small margin for components in the view.
     */
    public static final int margin_xs = 0x7f0704d3;
    /**
     * The value of the large padding for components in the view.
     */
    public static final int padding_l = 0x7f0705c4;
    /**
     * The value of the medium padding for components in the view.
     */
    public static final int padding_m = 0x7f0705c5;
    /**
     * The value of the small padding for components in the view.
     */
    public static final int padding_s = 0x7f0705c6;
    /**
     * The value of the extra large padding for components in the view.
     */
    public static final int padding_xl = 0x7f0705c7;
    /**
     * The value of the extra small padding for components in the view.
     */
    public static final int padding_xs = 0x7f0705c8;
    /**
     * The value of the large radius for components in the view.
     */
    public static final int radius_l = 0x7f0705cd;
    /**
     * The value of the medium radius for components in the view.
     */
    public static final int radius_m = 0x7f0705ce;
    /**
     * The value of the small radius for components in the view.
     */
    public static final int radius_s = 0x7f0705cf;

    /**
     * The constructor is private because the class only carries dimension ids.
     */
    private R$dimen() {
    }
}
