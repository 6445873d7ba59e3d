package com.huawei.uikit.phone.hwcolumnlayout;

public final class R {
    private R() {
    }


    /**
     * Attribute resource ids, one int per name. Each is a compile-time constant, so other classes
     * embed the number itself, and a changed value reaches only code that is rebuilt.
     */
    public static final class attr {
    public static final int hwAutoSizeMinTextSize = 0x7f040215;

    public static final int hwAutoSizeStepGranularity = 0x7f040216;

    public static final int hwBarAutoWidth = 0x7f04021e;

    public static final int hwBarWidth = 0x7f04021f;

    public static final int hwBgColor = 0x7f040221;

    public static final int hwBgEndColor = 0x7f040222;

    public static final int hwBgStartColor = 0x7f040226;

    public static final int hwBlurAlpha = 0x7f040227;

    public static final int hwBlurEnable = 0x7f040229;

    public static final int hwBlurOffsetX = 0x7f04022a;

    public static final int hwBlurOffsetY = 0x7f04022b;

    public static final int hwBlurRadius = 0x7f04022c;

    public static final int hwBlurWidth = 0x7f04022d;

    public static final int hwClickAnimationEnabled = 0x7f040240;

    public static final int hwColumnEnabled = 0x7f04024a;

    /**
     * Same number as the only element of each HwColumn*Layout array in R$styleable; change them
     * together.
     */
    public static final int hwColumnType = 0x7f04024b;

    public static final int hwFlickerColor = 0x7f040283;

    public static final int hwFlickerEnable = 0x7f040284;

    public static final int hwFocusedDrawable = 0x7f040290;

    public static final int hwFocusedElevationEnabled = 0x7f040291;

    public static final int hwFocusedGradientAnimEnabled = 0x7f040292;

    public static final int hwFocusedPathColor = 0x7f040294;

    public static final int hwFocusedPathPadding = 0x7f040295;

    public static final int hwFocusedScaleAnimEnabled = 0x7f040297;

    public static final int hwHoveredDrawable = 0x7f0402a8;

    public static final int hwHoveredZoomScale = 0x7f0402a9;

    public static final int hwSensitivityMode = 0x7f040330;

    public static final int hwShadowEnabled = 0x7f040332;

    public static final int hwShadowSize = 0x7f040333;

    public static final int hwSizeMode = 0x7f040335;

    public static final int hwTextCursorColor = 0x7f04035f;

    public static final int hwWidgetStyle = 0x7f040381;


    /**
     * Private so this holder is never instantiated.
     */
    }


    /**
     * One boolean resource id. The int names the resource, not the true or false value.
     */
    public static final class bool {
    public static final int emui_stroke_enable = 0x7f050002;


    /**
     * Private so this holder is never instantiated.
     */
    }


    /**
     * Color resource ids, inlined into callers like every constant here. The int names a color
     * resource, not an ARGB value; the color comes from a Resources or Context lookup at run time.
     */
    public static final class color {
    /**
     * Names run in sorted character order with rising values, stepping by one in this run:
     * editor_cursor_dark is 0x7f0600ad and editor_cursor_dark_emphasize is 0x7f0600ae.
     */
    public static final int editor_cursor_dark = 0x7f0600ad;

    public static final int editor_cursor_dark_emphasize = 0x7f0600ae;


    /**
     * The cursor colors have a light and a dark id, but only the dark one has an _emphasize form.
     */
    public static final int editor_cursor_light = 0x7f0600af;

    /**
     * Most emui_ names come as base, _dark and _translucent, but the three are not adjacent.
     * Sorting puts emui_accent_translucent at 0x7f0600b8, after the inverse and pressed names, not
     * next to emui_accent_dark at 0x7f0600b1. Never find a variant by adding an offset to the base
     * id.
     */
    public static final int emui_accent = 0x7f0600b0;

    public static final int emui_accent_dark = 0x7f0600b1;


    public static final int emui_accent_inverse = 0x7f0600b2;

    public static final int emui_accent_inverse_dark = 0x7f0600b3;

    public static final int emui_accent_inverse_translucent = 0x7f0600b4;

    public static final int emui_accent_pressed = 0x7f0600b5;

    public static final int emui_accent_pressed_dark = 0x7f0600b6;

    public static final int emui_accent_pressed_translucent = 0x7f0600b7;

    public static final int emui_accent_translucent = 0x7f0600b8;

    public static final int emui_activated = 0x7f0600b9;

    public static final int emui_activated_dark = 0x7f0600ba;

    /**
     * The _start and _end names each carry their own _dark and _translucent ids. These sort before
     * the plain emui_activated_translucent, which is 0x7f0600c1.
     */
    public static final int emui_activated_end = 0x7f0600bb;

    public static final int emui_activated_end_dark = 0x7f0600bc;

    public static final int emui_activated_end_translucent = 0x7f0600bd;

    public static final int emui_activated_start = 0x7f0600be;

    public static final int emui_activated_start_dark = 0x7f0600bf;

    public static final int emui_activated_start_translucent = 0x7f0600c0;

    public static final int emui_activated_translucent = 0x7f0600c1;

    /**
     * The plain and _blur backgrounds each have _dark and _translucent ids. The blur names sort
     * first, so emui_appbar_bg_dark (0x7f0600c6) follows emui_appbar_bg_blur_translucent
     * (0x7f0600c5).
     */
    public static final int emui_appbar_bg = 0x7f0600c2;

    public static final int emui_appbar_bg_blur = 0x7f0600c3;

    public static final int emui_appbar_bg_blur_dark = 0x7f0600c4;

    public static final int emui_appbar_bg_blur_translucent = 0x7f0600c5;


    public static final int emui_appbar_bg_dark = 0x7f0600c6;

    public static final int emui_appbar_bg_translucent = 0x7f0600c7;

    public static final int emui_appbar_icon = 0x7f0600c8;

    public static final int emui_appbar_icon_dark = 0x7f0600c9;

    public static final int emui_appbar_icon_pressed = 0x7f0600ca;

    public static final int emui_appbar_icon_pressed_dark = 0x7f0600cb;

    public static final int emui_appbar_icon_pressed_translucent = 0x7f0600cc;

    public static final int emui_appbar_icon_translucent = 0x7f0600cd;

    public static final int emui_appbar_subbg = 0x7f0600ce;

    public static final int emui_appbar_subbg_dark = 0x7f0600cf;

    public static final int emui_appbar_subbg_translucent = 0x7f0600d0;

    public static final int emui_appbar_subtitle = 0x7f0600d1;

    public static final int emui_appbar_subtitle_dark = 0x7f0600d2;

    public static final int emui_appbar_subtitle_translucent = 0x7f0600d3;

    public static final int emui_appbar_title = 0x7f0600d4;

    public static final int emui_appbar_title_dark = 0x7f0600d5;

    public static final int emui_appbar_title_off = 0x7f0600d6;

    public static final int emui_appbar_title_off_dark = 0x7f0600d7;

    public static final int emui_appbar_title_off_translucent = 0x7f0600d8;

    public static final int emui_appbar_title_translucent = 0x7f0600d9;

    public static final int emui_badge_red = 0x7f0600da;

    public static final int emui_badge_red_dark = 0x7f0600db;

    public static final int emui_badge_red_translucent = 0x7f0600dc;

    /**
     * Only the base id exists here; emui_white has no variants either.
     */
    public static final int emui_black = 0x7f0600dd;

    public static final int emui_bottombar_bg = 0x7f0600de;

    public static final int emui_bottombar_bg_blur = 0x7f0600df;

    public static final int emui_bottombar_bg_blur_dark = 0x7f0600e0;

    public static final int emui_bottombar_bg_blur_translucent = 0x7f0600e1;


    public static final int emui_bottombar_bg_dark = 0x7f0600e2;

    public static final int emui_bottombar_bg_translucent = 0x7f0600e3;

    public static final int emui_bottombar_icon_off = 0x7f0600e4;

    /**
     * auxcolor_01 and auxcolor_02 each have their own _dark and _translucent ids. They sort ahead
     * of emui_bottombar_icon_off_dark because 'a' comes before 'd'.
     */
    public static final int emui_bottombar_icon_off_auxcolor_01 = 0x7f0600e5;

    public static final int emui_bottombar_icon_off_auxcolor_01_dark = 0x7f0600e6;

    public static final int emui_bottombar_icon_off_auxcolor_01_translucent = 0x7f0600e7;

    public static final int emui_bottombar_icon_off_auxcolor_02 = 0x7f0600e8;

    public static final int emui_bottombar_icon_off_auxcolor_02_dark = 0x7f0600e9;

    public static final int emui_bottombar_icon_off_auxcolor_02_translucent = 0x7f0600ea;

    public static final int emui_bottombar_icon_off_dark = 0x7f0600eb;

    public static final int emui_bottombar_icon_off_translucent = 0x7f0600ec;

    public static final int emui_bottombar_icon_on = 0x7f0600ed;

    public static final int emui_bottombar_icon_on_auxcolor_01 = 0x7f0600ee;

    public static final int emui_bottombar_icon_on_auxcolor_01_dark = 0x7f0600ef;

    public static final int emui_bottombar_icon_on_auxcolor_01_translucent = 0x7f0600f0;

    public static final int emui_bottombar_icon_on_auxcolor_02 = 0x7f0600f1;

    public static final int emui_bottombar_icon_on_auxcolor_02_dark = 0x7f0600f2;

    public static final int emui_bottombar_icon_on_auxcolor_02_translucent = 0x7f0600f3;

    public static final int emui_bottombar_icon_on_dark = 0x7f0600f4;

    public static final int emui_bottombar_icon_on_translucent = 0x7f0600f5;

    /**
     * The subbg names follow the same blur-first order as the other bar backgrounds, so
     * emui_bottombar_subbg_dark is 0x7f0600fa.
     */
    public static final int emui_bottombar_subbg = 0x7f0600f6;

    public static final int emui_bottombar_subbg_blur = 0x7f0600f7;

    public static final int emui_bottombar_subbg_blur_dark = 0x7f0600f8;

    public static final int emui_bottombar_subbg_blur_translucent = 0x7f0600f9;


    public static final int emui_bottombar_subbg_dark = 0x7f0600fa;

    public static final int emui_bottombar_subbg_translucent = 0x7f0600fb;

    public static final int emui_bottombar_text_off = 0x7f0600fc;

    public static final int emui_bottombar_text_off_dark = 0x7f0600fd;

    public static final int emui_bottombar_text_off_translucent = 0x7f0600fe;

    public static final int emui_bottombar_text_on = 0x7f0600ff;

    public static final int emui_bottombar_text_on_dark = 0x7f060100;

    public static final int emui_bottombar_text_on_translucent = 0x7f060101;

    public static final int emui_bottomsheet_bg = 0x7f060102;

    public static final int emui_bottomsheet_bg_dark = 0x7f060103;

    public static final int emui_bottomsheet_bg_translucent = 0x7f060104;

    public static final int emui_button_default = 0x7f060105;

    public static final int emui_button_default_dark = 0x7f060106;

    public static final int emui_button_default_disabled = 0x7f060107;

    public static final int emui_button_default_disabled_dark = 0x7f060108;

    public static final int emui_button_default_disabled_translucent = 0x7f060109;

    public static final int emui_button_default_translucent = 0x7f06010a;

    public static final int emui_card_bg = 0x7f06010b;

    public static final int emui_card_bg_dark = 0x7f06010c;

    public static final int emui_card_bg_translucent = 0x7f06010d;

    public static final int emui_card_panel_bg = 0x7f06010e;

    public static final int emui_card_panel_bg_dark = 0x7f06010f;

    public static final int emui_card_panel_bg_translucent = 0x7f060110;

    /**
     * Center, start and end colors are separate triples spread through the class:
     * emui_center_color is 0x7f060111, emui_end_color 0x7f0601c6 and emui_start_color 0x7f06024e.
     */
    public static final int emui_center_color = 0x7f060111;

    public static final int emui_center_color_dark = 0x7f060112;

    public static final int emui_center_color_translucent = 0x7f060113;

    public static final int emui_clickeffic_default_color = 0x7f060114;

    public static final int emui_clickeffic_default_color_dark = 0x7f060115;

    public static final int emui_clickeffic_default_color_translucent = 0x7f060116;

    /**
     * Character sort places emui_color_10 (0x7f060118) and emui_color_11 ahead of
     * emui_color_1_dark (0x7f06011e), because '0' and '1' sort before '_'. Numbered names are not
     * in numeric order by value.
     */
    public static final int emui_color_1 = 0x7f060117;

    public static final int emui_color_10 = 0x7f060118;

    public static final int emui_color_10_dark = 0x7f060119;

    public static final int emui_color_10_translucent = 0x7f06011a;

    public static final int emui_color_11 = 0x7f06011b;

    public static final int emui_color_11_dark = 0x7f06011c;

    public static final int emui_color_11_translucent = 0x7f06011d;

    public static final int emui_color_1_dark = 0x7f06011e;

    public static final int emui_color_1_translucent = 0x7f06011f;

    public static final int emui_color_2 = 0x7f060120;

    public static final int emui_color_2_dark = 0x7f060121;

    public static final int emui_color_2_translucent = 0x7f060122;

    public static final int emui_color_3 = 0x7f060123;

    public static final int emui_color_3_dark = 0x7f060124;

    public static final int emui_color_3_translucent = 0x7f060125;

    public static final int emui_color_4 = 0x7f060126;

    public static final int emui_color_4_dark = 0x7f060127;

    public static final int emui_color_4_translucent = 0x7f060128;

    public static final int emui_color_5 = 0x7f060129;

    public static final int emui_color_5_dark = 0x7f06012a;

    public static final int emui_color_5_translucent = 0x7f06012b;

    public static final int emui_color_6 = 0x7f06012c;

    public static final int emui_color_6_dark = 0x7f06012d;

    public static final int emui_color_6_translucent = 0x7f06012e;

    public static final int emui_color_7 = 0x7f06012f;

    public static final int emui_color_7_dark = 0x7f060130;

    public static final int emui_color_7_translucent = 0x7f060131;

    public static final int emui_color_8 = 0x7f060132;

    public static final int emui_color_8_dark = 0x7f060133;

    public static final int emui_color_8_translucent = 0x7f060134;

    public static final int emui_color_9 = 0x7f060135;

    public static final int emui_color_9_dark = 0x7f060136;

    public static final int emui_color_9_translucent = 0x7f060137;

    public static final int emui_color_badge = 0x7f060138;

    public static final int emui_color_badge_dark = 0x7f060139;

    public static final int emui_color_badge_translucent = 0x7f06013a;

    public static final int emui_color_bg = 0x7f06013b;

    public static final int emui_color_bg_dark = 0x7f06013c;

    public static final int emui_color_bg_floating = 0x7f06013d;

    public static final int emui_color_bg_floating_dark = 0x7f06013e;

    public static final int emui_color_bg_floating_translucent = 0x7f06013f;

    public static final int emui_color_bg_translucent = 0x7f060140;

    public static final int emui_color_connected = 0x7f060141;

    public static final int emui_color_connected_dark = 0x7f060142;

    public static final int emui_color_connected_translucent = 0x7f060143;

    public static final int emui_color_divider_horizontal = 0x7f060144;

    public static final int emui_color_divider_horizontal_dark = 0x7f060145;

    public static final int emui_color_divider_horizontal_translucent = 0x7f060146;

    public static final int emui_color_fg = 0x7f060147;

    /**
     * The same rule holds here: emui_color_fg_10 (0x7f060149) comes right after emui_color_fg_1
     * (0x7f060148), and emui_color_fg_1_dark only follows the 11 group.
     */
    public static final int emui_color_fg_1 = 0x7f060148;

    public static final int emui_color_fg_10 = 0x7f060149;

    public static final int emui_color_fg_10_dark = 0x7f06014a;

    public static final int emui_color_fg_10_translucent = 0x7f06014b;

    public static final int emui_color_fg_11 = 0x7f06014c;

    public static final int emui_color_fg_11_dark = 0x7f06014d;

    public static final int emui_color_fg_11_translucent = 0x7f06014e;

    public static final int emui_color_fg_1_dark = 0x7f06014f;

    public static final int emui_color_fg_1_translucent = 0x7f060150;

    public static final int emui_color_fg_2 = 0x7f060151;

    public static final int emui_color_fg_2_dark = 0x7f060152;

    public static final int emui_color_fg_2_translucent = 0x7f060153;

    public static final int emui_color_fg_3 = 0x7f060154;

    public static final int emui_color_fg_3_dark = 0x7f060155;

    public static final int emui_color_fg_3_translucent = 0x7f060156;

    public static final int emui_color_fg_4 = 0x7f060157;

    public static final int emui_color_fg_4_dark = 0x7f060158;

    public static final int emui_color_fg_4_translucent = 0x7f060159;

    public static final int emui_color_fg_5 = 0x7f06015a;

    public static final int emui_color_fg_5_dark = 0x7f06015b;

    public static final int emui_color_fg_5_translucent = 0x7f06015c;

    public static final int emui_color_fg_6 = 0x7f06015d;

    public static final int emui_color_fg_6_dark = 0x7f06015e;

    public static final int emui_color_fg_6_translucent = 0x7f06015f;

    public static final int emui_color_fg_7 = 0x7f060160;

    public static final int emui_color_fg_7_dark = 0x7f060161;

    public static final int emui_color_fg_7_translucent = 0x7f060162;

    public static final int emui_color_fg_8 = 0x7f060163;

    public static final int emui_color_fg_8_dark = 0x7f060164;

    public static final int emui_color_fg_8_translucent = 0x7f060165;

    public static final int emui_color_fg_9 = 0x7f060166;

    public static final int emui_color_fg_9_dark = 0x7f060167;

    public static final int emui_color_fg_9_translucent = 0x7f060168;

    public static final int emui_color_fg_dark = 0x7f060169;

    /**
     * The inverse and inverse_disable names have their own _dark and _translucent ids. They are
     * separate from emui_color_fg and its variants.
     */
    public static final int emui_color_fg_inverse = 0x7f06016a;

    public static final int emui_color_fg_inverse_dark = 0x7f06016b;

    public static final int emui_color_fg_inverse_disable = 0x7f06016c;

    public static final int emui_color_fg_inverse_disable_dark = 0x7f06016d;

    public static final int emui_color_fg_inverse_disable_translucent = 0x7f06016e;

    public static final int emui_color_fg_inverse_translucent = 0x7f06016f;

    public static final int emui_color_fg_translucent = 0x7f060170;

    public static final int emui_color_fourth = 0x7f060171;

    public static final int emui_color_fourth_dark = 0x7f060172;

    public static final int emui_color_fourth_translucent = 0x7f060173;

    /**
     * The gray shades have no _dark or _translucent ids. emui_color_gray_10 (0x7f060175) sits
     * between gray_1 and gray_2 by character order.
     */
    public static final int emui_color_gray_1 = 0x7f060174;

    public static final int emui_color_gray_10 = 0x7f060175;

    public static final int emui_color_gray_2 = 0x7f060176;

    public static final int emui_color_gray_3 = 0x7f060177;

    public static final int emui_color_gray_4 = 0x7f060178;

    public static final int emui_color_gray_5 = 0x7f060179;

    public static final int emui_color_gray_6 = 0x7f06017a;

    public static final int emui_color_gray_7 = 0x7f06017b;

    public static final int emui_color_gray_8 = 0x7f06017c;

    public static final int emui_color_gray_9 = 0x7f06017d;

    public static final int emui_color_handup = 0x7f06017e;

    public static final int emui_color_handup_dark = 0x7f06017f;

    public static final int emui_color_handup_translucent = 0x7f060180;

    public static final int emui_color_list_divider = 0x7f060181;

    public static final int emui_color_list_divider_dark = 0x7f060182;

    public static final int emui_color_list_divider_translucent = 0x7f060183;

    public static final int emui_color_primary = 0x7f060184;

    public static final int emui_color_primary_dark = 0x7f060185;

    public static final int emui_color_primary_translucent = 0x7f060186;

    public static final int emui_color_progress = 0x7f060187;

    public static final int emui_color_progress_dark = 0x7f060188;

    public static final int emui_color_progress_translucent = 0x7f060189;

    public static final int emui_color_secondary = 0x7f06018a;

    public static final int emui_color_secondary_dark = 0x7f06018b;

    public static final int emui_color_secondary_translucent = 0x7f06018c;

    public static final int emui_color_shadow = 0x7f06018d;

    public static final int emui_color_shadow_dark = 0x7f06018e;

    public static final int emui_color_shadow_translucent = 0x7f06018f;

    public static final int emui_color_spinner_icon = 0x7f060190;

    public static final int emui_color_spinner_icon_dark = 0x7f060191;

    public static final int emui_color_spinner_icon_translucent = 0x7f060192;

    public static final int emui_color_subbg = 0x7f060193;

    public static final int emui_color_subbg_dark = 0x7f060194;

    public static final int emui_color_subbg_translucent = 0x7f060195;

    public static final int emui_color_subheader_divider = 0x7f060196;

    public static final int emui_color_subheader_divider_dark = 0x7f060197;

    public static final int emui_color_subheader_divider_translucent = 0x7f060198;

    public static final int emui_color_tertiary = 0x7f060199;

    public static final int emui_color_tertiary_dark = 0x7f06019a;

    public static final int emui_color_tertiary_translucent = 0x7f06019b;

    public static final int emui_color_text_highlight = 0x7f06019c;

    public static final int emui_color_text_highlight_dark = 0x7f06019d;

    public static final int emui_color_text_highlight_translucent = 0x7f06019e;

    public static final int emui_color_text_primary = 0x7f06019f;

    public static final int emui_color_text_primary_dark = 0x7f0601a0;

    public static final int emui_color_text_primary_translucent = 0x7f0601a1;

    public static final int emui_color_text_secondary = 0x7f0601a2;

    public static final int emui_color_text_secondary_dark = 0x7f0601a3;

    public static final int emui_color_text_secondary_translucent = 0x7f0601a4;

    public static final int emui_color_text_tertiary = 0x7f0601a5;

    public static final int emui_color_text_tertiary_dark = 0x7f0601a6;

    public static final int emui_color_text_tertiary_translucent = 0x7f0601a7;

    public static final int emui_color_tips_bg = 0x7f0601a8;

    public static final int emui_color_tips_bg_dark = 0x7f0601a9;

    public static final int emui_color_tips_bg_translucent = 0x7f0601aa;

    public static final int emui_color_tooltips_bg = 0x7f0601ab;

    public static final int emui_color_tooltips_bg_dark = 0x7f0601ac;

    public static final int emui_color_tooltips_bg_translucent = 0x7f0601ad;

    public static final int emui_color_warning = 0x7f0601ae;

    public static final int emui_color_warning_dark = 0x7f0601af;

    public static final int emui_color_warning_translucent = 0x7f0601b0;

    /**
     * The _outline names carry their own variants, and sorting puts them before
     * emui_control_focused_translucent (0x7f0601b6).
     */
    public static final int emui_control_focused = 0x7f0601b1;

    public static final int emui_control_focused_dark = 0x7f0601b2;

    public static final int emui_control_focused_outline = 0x7f0601b3;

    public static final int emui_control_focused_outline_dark = 0x7f0601b4;

    public static final int emui_control_focused_outline_translucent = 0x7f0601b5;

    public static final int emui_control_focused_translucent = 0x7f0601b6;

    public static final int emui_control_highlight = 0x7f0601b7;

    public static final int emui_control_highlight_dark = 0x7f0601b8;

    public static final int emui_control_highlight_translucent = 0x7f0601b9;

    public static final int emui_control_hover = 0x7f0601ba;

    public static final int emui_control_hover_dark = 0x7f0601bb;

    public static final int emui_control_hover_translucent = 0x7f0601bc;

    public static final int emui_control_normal = 0x7f0601bd;

    public static final int emui_control_normal_dark = 0x7f0601be;

    public static final int emui_control_normal_disabled = 0x7f0601bf;

    public static final int emui_control_normal_disabled_dark = 0x7f0601c0;

    public static final int emui_control_normal_disabled_translucent = 0x7f0601c1;

    public static final int emui_control_normal_translucent = 0x7f0601c2;

    public static final int emui_dialog_bg = 0x7f0601c3;

    public static final int emui_dialog_bg_dark = 0x7f0601c4;

    public static final int emui_dialog_bg_translucent = 0x7f0601c5;

    public static final int emui_end_color = 0x7f0601c6;

    public static final int emui_end_color_dark = 0x7f0601c7;

    public static final int emui_end_color_translucent = 0x7f0601c8;

    public static final int emui_fab_bg_normal = 0x7f0601c9;

    public static final int emui_fab_bg_normal_dark = 0x7f0601ca;

    public static final int emui_fab_bg_normal_translucent = 0x7f0601cb;

    public static final int emui_fab_bg_pressed = 0x7f0601cc;

    public static final int emui_fab_bg_pressed_dark = 0x7f0601cd;

    public static final int emui_fab_bg_pressed_translucent = 0x7f0601ce;

    public static final int emui_fab_icon = 0x7f0601cf;

    public static final int emui_fab_icon_dark = 0x7f0601d0;

    /**
     * The _end and _start icon names each have three ids, as do the shadow names below. Only the
     * plain emui_fab_icon_translucent comes after them, at 0x7f0601d7.
     */
    public static final int emui_fab_icon_end = 0x7f0601d1;

    public static final int emui_fab_icon_end_dark = 0x7f0601d2;

    public static final int emui_fab_icon_end_translucent = 0x7f0601d3;

    public static final int emui_fab_icon_start = 0x7f0601d4;

    public static final int emui_fab_icon_start_dark = 0x7f0601d5;

    public static final int emui_fab_icon_start_translucent = 0x7f0601d6;

    public static final int emui_fab_icon_translucent = 0x7f0601d7;

    public static final int emui_fab_shadow_end = 0x7f0601d8;

    public static final int emui_fab_shadow_end_dark = 0x7f0601d9;

    public static final int emui_fab_shadow_end_translucent = 0x7f0601da;

    public static final int emui_fab_shadow_start = 0x7f0601db;

    public static final int emui_fab_shadow_start_dark = 0x7f0601dc;

    public static final int emui_fab_shadow_start_translucent = 0x7f0601dd;

    public static final int emui_focused_color_1 = 0x7f0601de;

    public static final int emui_focused_color_1_dark = 0x7f0601df;

    public static final int emui_focused_color_1_translucent = 0x7f0601e0;

    public static final int emui_focused_color_2 = 0x7f0601e1;

    public static final int emui_focused_color_2_dark = 0x7f0601e2;

    public static final int emui_focused_color_2_translucent = 0x7f0601e3;

    public static final int emui_focused_color_3 = 0x7f0601e4;

    public static final int emui_focused_color_3_dark = 0x7f0601e5;

    public static final int emui_focused_color_3_translucent = 0x7f0601e6;

    public static final int emui_functional_blue = 0x7f0601e7;

    public static final int emui_functional_blue_dark = 0x7f0601e8;

    public static final int emui_functional_blue_inverse = 0x7f0601e9;

    public static final int emui_functional_blue_inverse_dark = 0x7f0601ea;

    public static final int emui_functional_blue_inverse_translucent = 0x7f0601eb;

    public static final int emui_functional_blue_translucent = 0x7f0601ec;

    /**
     * emui_functional_green has only the base id, unlike the blue and red names next to it.
     */
    public static final int emui_functional_green = 0x7f0601ed;

    public static final int emui_functional_red = 0x7f0601ee;

    public static final int emui_functional_red_dark = 0x7f0601ef;

    public static final int emui_functional_red_translucent = 0x7f0601f0;

    public static final int emui_inputbox_bg = 0x7f0601f1;

    public static final int emui_inputbox_bg_dark = 0x7f0601f2;

    public static final int emui_inputbox_bg_translucent = 0x7f0601f3;

    public static final int emui_inputbox_subbg = 0x7f0601f4;

    public static final int emui_inputbox_subbg_dark = 0x7f0601f5;

    public static final int emui_inputbox_subbg_translucent = 0x7f0601f6;

    public static final int emui_list_separator_text = 0x7f0601f7;

    public static final int emui_list_separator_text_dark = 0x7f0601f8;

    public static final int emui_list_separator_text_translucent = 0x7f0601f9;

    public static final int emui_mask_light = 0x7f0601fa;

    public static final int emui_mask_light_dark = 0x7f0601fb;

    public static final int emui_mask_light_translucent = 0x7f0601fc;

    public static final int emui_mask_regular = 0x7f0601fd;

    public static final int emui_mask_regular_dark = 0x7f0601fe;

    public static final int emui_mask_regular_translucent = 0x7f0601ff;

    public static final int emui_mask_thick = 0x7f060200;

    public static final int emui_mask_thick_dark = 0x7f060201;

    public static final int emui_mask_thick_translucent = 0x7f060202;

    public static final int emui_mask_thin = 0x7f060203;

    public static final int emui_mask_thin_dark = 0x7f060204;

    public static final int emui_mask_thin_translucent = 0x7f060205;

    public static final int emui_navigationbar_bg = 0x7f060206;

    public static final int emui_navigationbar_bg_blur = 0x7f060207;

    public static final int emui_navigationbar_bg_blur_dark = 0x7f060208;

    public static final int emui_navigationbar_bg_blur_translucent = 0x7f060209;

    public static final int emui_navigationbar_bg_dark = 0x7f06020a;

    public static final int emui_navigationbar_bg_translucent = 0x7f06020b;

    public static final int emui_primary = 0x7f06020c;

    public static final int emui_primary_dark = 0x7f06020d;

    public static final int emui_primary_inverse = 0x7f06020e;

    public static final int emui_primary_inverse_dark = 0x7f06020f;

    public static final int emui_primary_inverse_translucent = 0x7f060210;

    public static final int emui_primary_translucent = 0x7f060211;

    public static final int emui_selector_button_default = 0x7f060212;

    public static final int emui_selector_button_default_dark = 0x7f060213;

    public static final int emui_selector_button_default_translucent = 0x7f060214;

    public static final int emui_selector_color_fourth = 0x7f060215;

    public static final int emui_selector_color_fourth_dark = 0x7f060216;

    public static final int emui_selector_color_fourth_translucent = 0x7f060217;

    public static final int emui_selector_color_primary = 0x7f060218;

    public static final int emui_selector_color_primary_dark = 0x7f060219;

    public static final int emui_selector_color_primary_translucent = 0x7f06021a;

    public static final int emui_selector_color_secondary = 0x7f06021b;

    public static final int emui_selector_color_secondary_dark = 0x7f06021c;

    public static final int emui_selector_color_secondary_translucent = 0x7f06021d;

    public static final int emui_selector_color_tertiary = 0x7f06021e;

    public static final int emui_selector_color_tertiary_dark = 0x7f06021f;

    public static final int emui_selector_color_tertiary_translucent = 0x7f060220;

    public static final int emui_selector_control_normal = 0x7f060221;

    public static final int emui_selector_control_normal_dark = 0x7f060222;

    public static final int emui_selector_control_normal_translucent = 0x7f060223;

    public static final int emui_selector_text_color_highlight = 0x7f060224;

    public static final int emui_selector_text_color_highlight_dark = 0x7f060225;

    public static final int emui_selector_text_color_highlight_translucent = 0x7f060226;

    public static final int emui_selector_text_primary = 0x7f060227;

    public static final int emui_selector_text_primary_dark = 0x7f060228;

    /**
     * The _disable_only, _inverse_disable_only and _nodisable names are separate resources with
     * their own three ids each. None of them shares a value with emui_selector_text_primary.
     */
    public static final int emui_selector_text_primary_disable_only = 0x7f060229;

    public static final int emui_selector_text_primary_disable_only_dark = 0x7f06022a;

    public static final int emui_selector_text_primary_disable_only_translucent = 0x7f06022b;

    public static final int emui_selector_text_primary_inverse_disable_only = 0x7f06022c;

    public static final int emui_selector_text_primary_inverse_disable_only_dark = 0x7f06022d;

    public static final int emui_selector_text_primary_inverse_disable_only_translucent = 0x7f06022e;

    public static final int emui_selector_text_primary_nodisable = 0x7f06022f;

    public static final int emui_selector_text_primary_nodisable_dark = 0x7f060230;

    public static final int emui_selector_text_primary_nodisable_translucent = 0x7f060231;

    public static final int emui_selector_text_primary_translucent = 0x7f060232;

    public static final int emui_selector_text_secondary = 0x7f060233;

    public static final int emui_selector_text_secondary_dark = 0x7f060234;

    public static final int emui_selector_text_secondary_nodisable = 0x7f060235;

    public static final int emui_selector_text_secondary_nodisable_dark = 0x7f060236;

    public static final int emui_selector_text_secondary_nodisable_translucent = 0x7f060237;

    public static final int emui_selector_text_secondary_translucent = 0x7f060238;

    public static final int emui_selector_text_tertiary = 0x7f060239;

    public static final int emui_selector_text_tertiary_dark = 0x7f06023a;

    public static final int emui_selector_text_tertiary_translucent = 0x7f06023b;

    /**
     * The special color numbers are sparse: only 1, 2, 4, 7, 9 and 11 exist. emui_special_color_11
     * (0x7f06023d) sorts directly after emui_special_color_1.
     */
    public static final int emui_special_color_1 = 0x7f06023c;

    public static final int emui_special_color_11 = 0x7f06023d;

    public static final int emui_special_color_11_dark = 0x7f06023e;

    public static final int emui_special_color_11_translucent = 0x7f06023f;

    public static final int emui_special_color_1_dark = 0x7f060240;

    public static final int emui_special_color_1_translucent = 0x7f060241;

    public static final int emui_special_color_2 = 0x7f060242;

    public static final int emui_special_color_2_dark = 0x7f060243;

    public static final int emui_special_color_2_translucent = 0x7f060244;

    public static final int emui_special_color_4 = 0x7f060245;

    public static final int emui_special_color_4_dark = 0x7f060246;

    public static final int emui_special_color_4_translucent = 0x7f060247;

    public static final int emui_special_color_7 = 0x7f060248;

    public static final int emui_special_color_7_dark = 0x7f060249;

    public static final int emui_special_color_7_translucent = 0x7f06024a;

    public static final int emui_special_color_9 = 0x7f06024b;

    public static final int emui_special_color_9_dark = 0x7f06024c;

    public static final int emui_special_color_9_translucent = 0x7f06024d;

    public static final int emui_start_color = 0x7f06024e;

    public static final int emui_start_color_dark = 0x7f06024f;

    public static final int emui_start_color_translucent = 0x7f060250;

    /**
     * Only the base id exists for this name.
     */
    public static final int emui_stroke_color = 0x7f060251;

    public static final int emui_subtab_bg = 0x7f060252;

    public static final int emui_subtab_bg_blur = 0x7f060253;

    public static final int emui_subtab_bg_blur_dark = 0x7f060254;

    public static final int emui_subtab_bg_blur_translucent = 0x7f060255;

    public static final int emui_subtab_bg_dark = 0x7f060256;

    public static final int emui_subtab_bg_translucent = 0x7f060257;

    public static final int emui_subtab_line_on = 0x7f060258;

    public static final int emui_subtab_line_on_dark = 0x7f060259;

    public static final int emui_subtab_line_on_translucent = 0x7f06025a;

    public static final int emui_subtab_text_off = 0x7f06025b;

    public static final int emui_subtab_text_off_dark = 0x7f06025c;

    public static final int emui_subtab_text_off_translucent = 0x7f06025d;

    public static final int emui_subtab_text_on = 0x7f06025e;

    public static final int emui_subtab_text_on_dark = 0x7f06025f;

    public static final int emui_subtab_text_on_translucent = 0x7f060260;

    public static final int emui_switch_bg_off = 0x7f060261;

    public static final int emui_switch_bg_off_dark = 0x7f060262;

    public static final int emui_switch_bg_off_translucent = 0x7f060263;

    public static final int emui_switch_outline_off = 0x7f060264;

    public static final int emui_switch_outline_off_dark = 0x7f060265;

    public static final int emui_switch_outline_off_translucent = 0x7f060266;

    /**
     * This name ends in _dark but has no base or _translucent form, so removing the suffix gives
     * no existing id.
     */
    public static final int emui_text_alert_dialog_list_item_dark = 0x7f060267;

    public static final int emui_text_disabled = 0x7f060268;

    public static final int emui_text_disabled_dark = 0x7f060269;

    public static final int emui_text_disabled_translucent = 0x7f06026a;

    public static final int emui_text_highlight_inverse = 0x7f06026b;

    public static final int emui_text_highlight_inverse_dark = 0x7f06026c;

    public static final int emui_text_highlight_inverse_translucent = 0x7f06026d;

    public static final int emui_text_hint = 0x7f06026e;

    public static final int emui_text_hint_dark = 0x7f06026f;

    public static final int emui_text_hint_inverse = 0x7f060270;

    public static final int emui_text_hint_inverse_dark = 0x7f060271;

    public static final int emui_text_hint_inverse_translucent = 0x7f060272;

    public static final int emui_text_hint_translucent = 0x7f060273;

    public static final int emui_text_inverse_disable = 0x7f060274;

    public static final int emui_text_inverse_disable_dark = 0x7f060275;

    public static final int emui_text_inverse_disable_translucent = 0x7f060276;

    public static final int emui_text_primary = 0x7f060277;

    public static final int emui_text_primary_dark = 0x7f060278;

    public static final int emui_text_primary_inverse = 0x7f060279;

    public static final int emui_text_primary_inverse_dark = 0x7f06027a;

    public static final int emui_text_primary_inverse_translucent = 0x7f06027b;

    public static final int emui_text_primary_translucent = 0x7f06027c;

    public static final int emui_text_secondary_inverse = 0x7f06027d;

    public static final int emui_text_secondary_inverse_dark = 0x7f06027e;

    public static final int emui_text_secondary_inverse_translucent = 0x7f06027f;

    public static final int emui_text_tertiary_inverse = 0x7f060280;

    public static final int emui_text_tertiary_inverse_dark = 0x7f060281;

    public static final int emui_text_tertiary_inverse_translucent = 0x7f060282;

    public static final int emui_toast_bg = 0x7f060283;

    public static final int emui_toast_bg_dark = 0x7f060284;

    public static final int emui_toast_bg_translucent = 0x7f060285;

    public static final int emui_toggle_bg = 0x7f060286;

    public static final int emui_toggle_bg_dark = 0x7f060287;

    public static final int emui_toggle_bg_translucent = 0x7f060288;

    public static final int emui_toolbar_bg = 0x7f060289;

    /**
     * The toolbar background follows the blur-first order, so emui_toolbar_bg_dark is 0x7f06028d,
     * after emui_toolbar_bg_blur_translucent at 0x7f06028c.
     */
    public static final int emui_toolbar_bg_blur = 0x7f06028a;

    public static final int emui_toolbar_bg_blur_dark = 0x7f06028b;

    public static final int emui_toolbar_bg_blur_translucent = 0x7f06028c;


    public static final int emui_toolbar_bg_dark = 0x7f06028d;

    public static final int emui_toolbar_bg_translucent = 0x7f06028e;

    public static final int emui_toolbar_icon = 0x7f06028f;

    public static final int emui_toolbar_icon_actived = 0x7f060290;

    public static final int emui_toolbar_icon_actived_dark = 0x7f060291;

    public static final int emui_toolbar_icon_actived_translucent = 0x7f060292;

    public static final int emui_toolbar_icon_dark = 0x7f060293;

    public static final int emui_toolbar_icon_pressed = 0x7f060294;

    public static final int emui_toolbar_icon_pressed_dark = 0x7f060295;

    public static final int emui_toolbar_icon_pressed_translucent = 0x7f060296;

    public static final int emui_toolbar_icon_translucent = 0x7f060297;

    public static final int emui_toolbar_subbg = 0x7f060298;

    public static final int emui_toolbar_subbg_dark = 0x7f060299;

    public static final int emui_toolbar_subbg_translucent = 0x7f06029a;

    public static final int emui_toolbar_text = 0x7f06029b;

    public static final int emui_toolbar_text_actived = 0x7f06029c;

    public static final int emui_toolbar_text_actived_dark = 0x7f06029d;

    public static final int emui_toolbar_text_actived_translucent = 0x7f06029e;

    public static final int emui_toolbar_text_dark = 0x7f06029f;

    public static final int emui_toolbar_text_pressed = 0x7f0602a0;

    public static final int emui_toolbar_text_pressed_dark = 0x7f0602a1;

    public static final int emui_toolbar_text_pressed_translucent = 0x7f0602a2;

    public static final int emui_toolbar_text_translucent = 0x7f0602a3;

    public static final int emui_white = 0x7f0602a4;

    /**
     * Values jump from 0x7f0602a4 (emui_white) to 0x7f06031a here. A range from the first to the
     * last id in this class would include numbers with no name.
     */
    public static final int hwadvancedcardview_background_color = 0x7f06031a;

    public static final int hwedittext_color_cursor = 0x7f060379;

    /**
     * The id_fa_ names have a base and a _dark form only, with no _translucent.
     */
    public static final int id_fa_color_activated = 0x7f06043b;

    public static final int id_fa_color_activated_dark = 0x7f06043c;

    public static final int id_fa_color_alert = 0x7f06043d;

    public static final int id_fa_color_alert_dark = 0x7f06043e;

    public static final int id_fa_color_background = 0x7f06043f;

    public static final int id_fa_color_background_blur = 0x7f060440;

    public static final int id_fa_color_background_blur_dark = 0x7f060441;

    public static final int id_fa_color_background_dark = 0x7f060442;

    public static final int id_fa_color_click_effect = 0x7f060443;

    public static final int id_fa_color_click_effect_dark = 0x7f060444;

    public static final int id_fa_color_component_normal = 0x7f060445;

    public static final int id_fa_color_component_normal_dark = 0x7f060446;

    public static final int id_fa_color_connected = 0x7f060447;

    public static final int id_fa_color_connected_dark = 0x7f060448;

    public static final int id_fa_color_emphasize = 0x7f060449;

    public static final int id_fa_color_emphasize_dark = 0x7f06044a;

    public static final int id_fa_color_emphasize_outline = 0x7f06044b;

    public static final int id_fa_color_emphasize_outline_dark = 0x7f06044c;

    public static final int id_fa_color_foreground = 0x7f06044d;

    /**
     * A _contrary name keeps _dark as its last suffix, as in id_fa_color_foreground_contrary_dark.
     */
    public static final int id_fa_color_foreground_contrary = 0x7f06044e;

    public static final int id_fa_color_foreground_contrary_dark = 0x7f06044f;

    public static final int id_fa_color_foreground_dark = 0x7f060450;

    public static final int id_fa_color_handup = 0x7f060451;

    public static final int id_fa_color_handup_dark = 0x7f060452;

    public static final int id_fa_color_icon = 0x7f060453;

    public static final int id_fa_color_icon_dark = 0x7f060454;

    public static final int id_fa_color_icon_fourth = 0x7f060455;

    public static final int id_fa_color_icon_fourth_dark = 0x7f060456;

    public static final int id_fa_color_icon_primary = 0x7f060457;

    public static final int id_fa_color_icon_primary_contrary = 0x7f060458;

    public static final int id_fa_color_icon_primary_contrary_dark = 0x7f060459;

    public static final int id_fa_color_icon_primary_dark = 0x7f06045a;

    public static final int id_fa_color_icon_secondary = 0x7f06045b;

    public static final int id_fa_color_icon_secondary_dark = 0x7f06045c;

    public static final int id_fa_color_icon_tertiary = 0x7f06045d;

    public static final int id_fa_color_icon_tertiary_dark = 0x7f06045e;

    public static final int id_fa_color_list_card_bg = 0x7f06045f;

    public static final int id_fa_color_list_card_bg_blur = 0x7f060460;

    public static final int id_fa_color_list_card_bg_blur_dark = 0x7f060461;

    public static final int id_fa_color_list_card_bg_dark = 0x7f060462;

    public static final int id_fa_color_list_separator = 0x7f060463;

    public static final int id_fa_color_list_separator_dark = 0x7f060464;

    /**
     * Palette numbers follow character order: palette10 (0x7f060466) comes right after palette1
     * (0x7f060465), and palette1_dark (0x7f06046c) comes only after palette12_dark.
     */
    public static final int id_fa_color_palette1 = 0x7f060465;

    public static final int id_fa_color_palette10 = 0x7f060466;

    public static final int id_fa_color_palette10_dark = 0x7f060467;

    public static final int id_fa_color_palette11 = 0x7f060468;

    public static final int id_fa_color_palette11_dark = 0x7f060469;

    public static final int id_fa_color_palette12 = 0x7f06046a;

    public static final int id_fa_color_palette12_dark = 0x7f06046b;

    public static final int id_fa_color_palette1_dark = 0x7f06046c;

    public static final int id_fa_color_palette2 = 0x7f06046d;

    public static final int id_fa_color_palette2_dark = 0x7f06046e;

    public static final int id_fa_color_palette3 = 0x7f06046f;

    public static final int id_fa_color_palette3_dark = 0x7f060470;

    public static final int id_fa_color_palette4 = 0x7f060471;

    public static final int id_fa_color_palette4_dark = 0x7f060472;

    public static final int id_fa_color_palette5 = 0x7f060473;

    public static final int id_fa_color_palette5_dark = 0x7f060474;

    public static final int id_fa_color_palette6 = 0x7f060475;

    public static final int id_fa_color_palette6_dark = 0x7f060476;

    public static final int id_fa_color_palette7 = 0x7f060477;

    public static final int id_fa_color_palette7_dark = 0x7f060478;

    public static final int id_fa_color_palette8 = 0x7f060479;

    public static final int id_fa_color_palette8_dark = 0x7f06047a;

    public static final int id_fa_color_palette9 = 0x7f06047b;

    public static final int id_fa_color_palette9_dark = 0x7f06047c;

    public static final int id_fa_color_sub_background = 0x7f06047d;

    public static final int id_fa_color_sub_background_dark = 0x7f06047e;

    public static final int id_fa_color_text = 0x7f06047f;

    public static final int id_fa_color_text_activated = 0x7f060480;

    public static final int id_fa_color_text_activated_dark = 0x7f060481;

    public static final int id_fa_color_text_dark = 0x7f060482;

    public static final int id_fa_color_text_fourth = 0x7f060483;

    public static final int id_fa_color_text_fourth_dark = 0x7f060484;

    public static final int id_fa_color_text_primary = 0x7f060485;

    public static final int id_fa_color_text_primary_contrary = 0x7f060486;

    public static final int id_fa_color_text_primary_contrary_dark = 0x7f060487;

    public static final int id_fa_color_text_primary_dark = 0x7f060488;

    public static final int id_fa_color_text_secondary = 0x7f060489;

    public static final int id_fa_color_text_secondary_dark = 0x7f06048a;

    public static final int id_fa_color_text_tertiary = 0x7f06048b;

    public static final int id_fa_color_text_tertiary_dark = 0x7f06048c;

    public static final int id_fa_color_warning = 0x7f06048d;

    public static final int id_fa_color_warning_dark = 0x7f06048e;


    /**
     * Private so this holder is never instantiated.
     */
    }


    /**
     * Dimension resource ids, inlined into callers. The int names the resource; its value comes from a
     * Resources lookup at run time, so it can differ by device configuration.
     */
    public static final class dimen {
    public static final int download_bar_height = 0x7f0700ae;

    public static final int download_bar_item_icon_size = 0x7f0700af;

    public static final int download_bar_item_min_text = 0x7f0700b0;

    public static final int download_bar_item_text = 0x7f0700b1;

    /**
     * Values jump from 0x7f0700b1 to 0x7f0701ce here. No name in this class covers the numbers
     * between them.
     */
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
     * Names ending in _alpha are still dimension ids, so they are looked up as dimens, not as
     * color or integer resources. Each has _dark and _translucent forms.
     */
    public static final int emui_disabled_alpha = 0x7f070204;

    public static final int emui_disabled_alpha_dark = 0x7f070205;

    public static final int emui_disabled_alpha_translucent = 0x7f070206;

    public static final int emui_divider_alpha = 0x7f070207;

    public static final int emui_divider_alpha_dark = 0x7f070208;

    public static final int emui_divider_alpha_translucent = 0x7f070209;

    /**
     * emui_divider_alpha_translucent is 0x7f070209 and this is 0x7f07020d, so the three values
     * between them have no name here.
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
     * The master and primary text sets each run body, caption, display 1 to 5, subtitle and title,
     * with no _dark or _translucent forms.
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

    /**
     * Only headline6 and headline7 have a _medium id, each placed right after its plain name.
     */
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
     * The id_fa alpha names have a _dark form but no _translucent, like the id_fa color names.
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

    /**
     * The id_fa corner radii have a single id each, with no _dark form.
     */
    public static final int id_fa_corner_radius_card = 0x7f0704ac;

    public static final int id_fa_corner_radius_default_s = 0x7f0704ad;

    public static final int id_fa_corner_radius_default_xs = 0x7f0704ae;

    public static final int id_fa_corner_radius_list_card_bg = 0x7f0704af;

    /**
     * The short size keys differ by set: linespacing and radius have l, m and s, while margin and
     * padding add xl and xs.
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

    public static final int radius_l = 0x7f0705cd;

    public static final int radius_m = 0x7f0705ce;

    public static final int radius_s = 0x7f0705cf;


    /**
     * Private so this holder is never instantiated.
     */
    }


    /**
     * Drawable resource ids. The dividers come in plain and _dark forms, while the two hw pairs use
     * _white instead, and the values skip from 0x7f080298 to 0x7f08029b.
     */
    public static final class drawable {
    public static final int emui_horizontal_bolded_divider = 0x7f0800ea;

    public static final int emui_horizontal_bolded_divider_dark = 0x7f0800eb;

    public static final int emui_horizontal_bolded_divider_no_padding = 0x7f0800ec;

    public static final int emui_horizontal_bolded_divider_no_padding_dark = 0x7f0800ed;

    public static final int emui_horizontal_divider = 0x7f0800ee;

    public static final int emui_horizontal_divider_dark = 0x7f0800ef;

    public static final int emui_horizontal_divider_nopadding = 0x7f0800f0;

    public static final int emui_horizontal_divider_nopadding_dark = 0x7f0800f1;

    public static final int hwedittext_default_bubble_emui = 0x7f080298;

    public static final int hwedittext_default_bubble_emui_white = 0x7f08029b;

    public static final int hwsearchview_shape_normal = 0x7f0803df;

    public static final int hwsearchview_shape_normal_white = 0x7f0803e2;


    }


    /**
     * Id resources used as named int tokens. A name here, such as dark or translucent, shares no value
     * with the same word used as a suffix in R$color.
     */
    public static final class id {
    public static final int bubble_type = 0x7f0a00c3;

    public static final int button_type = 0x7f0a00d1;

    public static final int card_button_type = 0x7f0a00e1;

    public static final int card_type = 0x7f0a00eb;

    public static final int content_type = 0x7f0a0158;

    public static final int dark = 0x7f0a016f;

    public static final int fast = 0x7f0a0242;

    public static final int floating_large = 0x7f0a0284;

    public static final int floating_medium = 0x7f0a0285;

    public static final int floating_small = 0x7f0a0286;

    public static final int large = 0x7f0a0492;

    public static final int light = 0x7f0a04bc;

    public static final int medium = 0x7f0a059f;

    public static final int middle = 0x7f0a05ad;

    public static final int normal = 0x7f0a05ee;

    public static final int slow = 0x7f0a076d;

    public static final int small = 0x7f0a076e;

    public static final int smallest = 0x7f0a0770;

    public static final int translucent = 0x7f0a0830;


    }


    /**
     * One integer resource id. The device type number itself is read from resources.
     */
    public static final class integer {
    public static final int emui_device_type = 0x7f0c0008;


    }


    /**
     * String resource ids. The font family text is resolved from resources, not held here.
     */
    public static final class string {
    public static final int emui_text_font_family_medium = 0x7f0b007d;

    public static final int emui_text_font_family_regular = 0x7f0b007e;


    }


    /**
     * A style resource id. Its attributes live in resources, not in this int.
     */
    public static final class style {
    public static final int Widget_Emui = 0x7f1302a3;


    }

    public static final class styleable {
    /**
     * The hwColumnType index is 0 and points at the only element, which equals
     * R$attr.hwColumnType. The array is shared and mutable, so a write would change every lookup.
     */
    public static final int[] HwColumnFrameLayout;

    public static final int HwColumnFrameLayout_hwColumnType = 0;

    public static final int[] HwColumnLinearLayout;

    public static final int HwColumnLinearLayout_hwColumnType = 0;

    public static final int[] HwColumnRelativeLayout;

    public static final int HwColumnRelativeLayout_hwColumnType = 0;

    static {
        // An int[] cannot be a compile-time constant, so unlike the int fields these arrays are
        // read at run time.
        HwColumnFrameLayout = new int[]{
                0x7f04024b /* com.huawei.uikit:hwColumnType */
        };
        HwColumnLinearLayout = new int[]{
                0x7f04024b /* com.huawei.uikit:hwColumnType */
        };
        HwColumnRelativeLayout = new int[]{
                0x7f04024b /* com.huawei.uikit:hwColumnType */
        };
    }

    }
}
