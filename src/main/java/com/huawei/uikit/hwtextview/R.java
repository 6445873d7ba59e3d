package com.huawei.uikit.hwtextview;

public final class R {
    private R() {
    }


    /**
     * Define all the required R attributes.
     */
    public static final class attr {
    /**
     * Minimum auto size of text size when auto text size applied.
     */
    public static final int hwAutoSizeMinTextSize = 0x7f040215;
    /**
     * Step granularity of auto size of text size when auto text size applied.
     */
    public static final int hwAutoSizeStepGranularity = 0x7f040216;
    /**
     * Auto size text type of HwTextView.
     */
    public static final int hwAutoSizeTextType = 0x7f040217;
    /**
     * Like every field in this class, hwBarWidth holds an attribute id, not a width. Resolve it
     * through a theme or TypedArray lookup instead of using it as a pixel count.
     */
    public static final int hwBarAutoWidth = 0x7f04021e;
    public static final int hwBarWidth = 0x7f04021f;
    /**
     * The background color of the view.
     */
    public static final int hwBgColor = 0x7f040221;
    /**
     * The background end color of text view in the view.
     */
    public static final int hwBgEndColor = 0x7f040222;
    /**
     * The background start color of text view in the view.
     */
    public static final int hwBgStartColor = 0x7f040226;
    /**
     * The blur attributes keep the class's rising id order. Any id array built from them for
     * obtainStyledAttributes must stay in ascending order too.
     */
    public static final int hwBlurAlpha = 0x7f040227;
    public static final int hwBlurEnable = 0x7f040229;
    public static final int hwBlurOffsetX = 0x7f04022a;
    public static final int hwBlurOffsetY = 0x7f04022b;
    public static final int hwBlurRadius = 0x7f04022c;
    public static final int hwBlurWidth = 0x7f04022d;
    /**
     * The value to set the attribute whether the view adds the click effect.
     */
    public static final int hwClickAnimationEnabled = 0x7f040240;
    /**
     * The attribute determine the whether the text view attach the column mode.
     */
    public static final int hwColumnEnabled = 0x7f04024a;
    /**
     * Flicker color attribute.
     */
    public static final int hwFlickerColor = 0x7f040283;
    /**
     * Flicker enable attribute.
     */
    public static final int hwFlickerEnable = 0x7f040284;
    /**
     * The drawable of the view when the focus status is true.
     */
    public static final int hwFocusedDrawable = 0x7f040291;
    /**
     * The value to set the attribute whether the view is focused elevation.
     */
    public static final int hwFocusedElevationEnabled = 0x7f040292;
    /**
     * Whether the gradient animation is enabled when the view is focused.
     */
    public static final int hwFocusedGradientAnimEnabled = 0x7f040293;
    /**
     * The color of shadow of the view which contains a focus status.
     */
    public static final int hwFocusedPathColor = 0x7f040295;
    /**
     * The padding of shadow of the view which contains a focus status.
     */
    public static final int hwFocusedPathPadding = 0x7f040296;
    /**
     * The value to set the attribute whether the widget enabled the scale animation.
     */
    public static final int hwFocusedScaleAnimEnabled = 0x7f040298;
    /**
     * The drawable of the view when it is hovered.
     */
    public static final int hwHoveredDrawable = 0x7f0402a8;
    /**
     * When hover is happens, the view can be scaled to the certain size.
     */
    public static final int hwHoveredZoomScale = 0x7f0402a9;
    /**
     * The sensitivity mode attribute of the widget.
     */
    public static final int hwSensitivityMode = 0x7f040330;
    /**
     * Whether the shadow of the view is enabled.
     */
    public static final int hwShadowEnabled = 0x7f040332;
    /**
     * The shadow size attribute of the shadow view which contains a focus status.
     */
    public static final int hwShadowSize = 0x7f040333;
    /**
     * The size mode attribute of the widget.
     */
    public static final int hwSizeMode = 0x7f040335;
    /**
     * The text cursor color of text views.
     */
    public static final int hwTextCursorColor = 0x7f04035f;
    /**
     * The default style attribute of text view.
     */
    public static final int hwTextViewStyle = 0x7f040364;
    /**
     * The default style attribute of layout widget.
     */
    public static final int hwWidgetStyle = 0x7f040381;

    /**
     * The constructor is private so the class remains a holder of constants and no instance is
     * ever created.
     */
    }


    /**
     * Define all the required R booleans.
     */
    public static final class bool {
    /**
     * Whether the stroke is enabled.
     */
    public static final int emui_stroke_enable = 0x7f050002;

    /**
     * Only static ids live here, so instantiation is blocked.
     */
    }


    /**
     * Define all the required R color.
     */
    public static final class color {
    /**
     * Every value in this class is a color resource id with the 0x7f06 prefix, not a packed ARGB
     * color. Resolve it through resources before drawing, or the id itself would be painted as a
     * color.
     */
    public static final int editor_cursor_dark = 0x7f0600ad;
    public static final int editor_cursor_dark_emphasize = 0x7f0600ae;
    public static final int editor_cursor_light = 0x7f0600af;
    /**
     * Ids rise in name order, so a base name and its _dark and _translucent siblings are not
     * always adjacent. For example, emui_accent_inverse (0x7f0600b2) sits between emui_accent_dark
     * and emui_accent_pressed.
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
    public static final int emui_activated_end = 0x7f0600bb;
    public static final int emui_activated_end_dark = 0x7f0600bc;
    public static final int emui_activated_end_translucent = 0x7f0600bd;
    public static final int emui_activated_start = 0x7f0600be;
    public static final int emui_activated_start_dark = 0x7f0600bf;
    public static final int emui_activated_start_translucent = 0x7f0600c0;
    public static final int emui_activated_translucent = 0x7f0600c1;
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
     * emui_black stands alone, with no _dark or _translucent sibling.
     */
    public static final int emui_black = 0x7f0600dd;
    public static final int emui_bottombar_bg = 0x7f0600de;
    public static final int emui_bottombar_bg_blur = 0x7f0600df;
    public static final int emui_bottombar_bg_blur_dark = 0x7f0600e0;
    public static final int emui_bottombar_bg_blur_translucent = 0x7f0600e1;
    public static final int emui_bottombar_bg_dark = 0x7f0600e2;
    public static final int emui_bottombar_bg_translucent = 0x7f0600e3;
    public static final int emui_bottombar_icon_off = 0x7f0600e4;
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
    public static final int emui_center_color = 0x7f060111;
    public static final int emui_center_color_dark = 0x7f060112;
    public static final int emui_center_color_translucent = 0x7f060113;
    public static final int emui_clickeffic_default_color = 0x7f060114;
    public static final int emui_clickeffic_default_color_dark = 0x7f060115;
    public static final int emui_clickeffic_default_color_translucent = 0x7f060116;
    /**
     * Names sort as strings, not as numbers. emui_color_10 (0x7f060118) and emui_color_11 come
     * before emui_color_1_dark (0x7f06011e), so never compute a sibling id by adding an offset.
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
     * The fg series sorts the same way: emui_color_fg_10 follows emui_color_fg_1 directly, going
     * from 0x7f060148 to 0x7f060149.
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
     * The gray series has no _dark or _translucent variants. Building such a name and resolving it
     * with getIdentifier yields 0.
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
    public static final int emui_functional_green = 0x7f0601ed;
    /**
     * emui_functional_green has no _dark or _translucent siblings, unlike its blue and red
     * neighbors.
     */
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
     * The special color series skips numbers (1, 2, 4, 7, 9, 11), so a loop over a numeric range
     * cannot build these names.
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
     * emui_stroke_color has a single entry with no theme variants.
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
     * emui_text_alert_dialog_list_item_dark appears without a base or _translucent partner.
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
    /**
     * emui_white, like emui_black, has no variants.
     */
    public static final int emui_white = 0x7f0602a4;
    /**
     * Ids need not be contiguous: emui_white is 0x7f0602a4 and this one is 0x7f06031a. A range
     * test between the first and last constant would therefore take in ids this class does not
     * declare.
     */
    public static final int hwadvancedcardview_background_color = 0x7f06031a;
    public static final int hwedittext_color_cursor = 0x7f060379;
    /**
     * The id_fa entries pair a base name only with a _dark variant; none has a _translucent one.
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
     * Palette names also sort as strings, so palette10, 11 and 12 (0x7f060466 to 0x7f06046b) fall
     * between palette1 and palette1_dark (0x7f06046c).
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
     * The constructor is private because the class only carries color ids.
     */
    }


    /**
     * Define all the required R dimension.
     */
    public static final class dimen {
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
    }


    /**
     * Define all the required R drawables.
     */
    public static final class drawable {
    /**
     * The divider ids come in plain and _dark pairs, and each must be resolved as a drawable
     * before use.
     */
    public static final int emui_horizontal_bolded_divider = 0x7f0800ea;
    /**
     * The divider drawable with bolded line for EMUI theme component.
     */
    public static final int emui_horizontal_bolded_divider_dark = 0x7f0800eb;
    public static final int emui_horizontal_bolded_divider_no_padding = 0x7f0800ec;
    public static final int emui_horizontal_bolded_divider_no_padding_dark = 0x7f0800ed;
    public static final int emui_horizontal_divider = 0x7f0800ee;
    public static final int emui_horizontal_divider_dark = 0x7f0800ef;
    public static final int emui_horizontal_divider_nopadding = 0x7f0800f0;
    public static final int emui_horizontal_divider_nopadding_dark = 0x7f0800f1;
    /**
     * The default anchor point using when the edittext is clicked.
     */
    public static final int hwedittext_default_bubble_emui = 0x7f080298;
    /**
     * This _white variant sits three ids past its base (0x7f080298 to 0x7f08029b), so never derive
     * one from the other by an offset.
     */
    public static final int hwedittext_default_bubble_emui_white = 0x7f08029b;
    public static final int hwsearchview_shape_normal = 0x7f0803df;
    public static final int hwsearchview_shape_normal_white = 0x7f0803e2;

    /**
     * The class is not instantiable.
     */
    }


    /**
     * Define all the required R ids.
     */
    public static final class id {
    /**
     * changeSizeFirst, wrapFirst and the speed names fast, middle and slow are plain id values.
     * Compare against these constants, since the numbers can change when resources change.
     */
    public static final int changeSizeFirst = 0x7f0a00fd;
    /**
     * The id of dark style EMUI theme.
     */
    public static final int dark = 0x7f0a016f;
    public static final int fast = 0x7f0a0242;
    /**
     * The id of large style EMUI floating af cell.
     */
    public static final int floating_large = 0x7f0a0284;
    /**
     * The id of medium style EMUI floating af cell.
     */
    public static final int floating_medium = 0x7f0a0285;
    /**
     * The id of small style EMUI floating af cell.
     */
    public static final int floating_small = 0x7f0a0286;
    /**
     * The id of large style EMUI af component.
     */
    public static final int large = 0x7f0a0492;
    /**
     * The light style id of EMUI af component.
     */
    public static final int light = 0x7f0a04bc;
    /**
     * The id of medium style EMUI af component.
     */
    public static final int medium = 0x7f0a059f;
    public static final int middle = 0x7f0a05ad;
    /**
     * The id of normal style EMUI af component.
     */
    public static final int normal = 0x7f0a05ee;
    public static final int slow = 0x7f0a076d;
    /**
     * The id of small style EMUI af component.
     */
    public static final int small = 0x7f0a076e;
    public static final int smallest = 0x7f0a0770;
    /**
     * The id of translucent style EMUI theme.
     */
    public static final int translucent = 0x7f0a0830;
    public static final int wrapFirst = 0x7f0a0975;

    /**
     * The constructor is private because the class only carries ids.
     */
    }


    /**
     * Define all the required R integer.
     */
    public static final class integer {
    /**
     * Define the device type.
     */
    public static final int emui_device_type = 0x7f0c0008;

    /**
     * The class only holds an integer resource id; the device type value itself is read through
     * Resources.
     */
    }


    /**
     * Define all the required R strings.
     */
    public static final class string {
    /**
     * The font family of the medium emphasis component for components in the view.
     */
    public static final int emui_text_font_family_medium = 0x7f0b007d;
    /**
     * The font family of the regular emphasis component for components in the view.
     */
    public static final int emui_text_font_family_regular = 0x7f0b007e;

    /**
     * Only string resource ids live here; the font family names themselves come from Resources.
     */
    }


    /**
     * Define all the required R styles.
     */
    public static final class style {
    /**
     * The _Dark, _Light and _Translucent styles are separate ids, so changing the look means
     * passing another constant.
     */
    public static final int Theme_Emui_HwTextView = 0x7f1301e2;
    public static final int Widget_Emui = 0x7f1302a3;
    public static final int Widget_Emui_HwTextView = 0x7f13038b;
    public static final int Widget_Emui_HwTextView_Dark = 0x7f13038c;
    public static final int Widget_Emui_HwTextView_Light = 0x7f13038d;
    public static final int Widget_Emui_HwTextView_TextAppearance = 0x7f13038e;
    public static final int Widget_Emui_HwTextView_TextAppearance_Dark = 0x7f13038f;
    public static final int Widget_Emui_HwTextView_TextAppearance_Translucent = 0x7f130390;
    public static final int Widget_Emui_HwTextView_Translucent = 0x7f130391;

    }


    /**
     * Define all the required R styleable.
     */
    public static final class styleable {
    /**
     * @see #HwTextView_hwAutoSizeMinTextSize
     * @see #HwTextView_hwAutoSizeStepGranularity
     * @see #HwTextView_hwAutoSizeTextType
     */
    public static final int[] HwTextView = new int[] {
        attr.hwAutoSizeMinTextSize,
        attr.hwAutoSizeStepGranularity,
        attr.hwAutoSizeTextType
    };
    /**
     * The value for HwTextView to Textview autosize when the text view is set min
     * size.
     */
    public static final int HwTextView_hwAutoSizeMinTextSize = 0;
    /**
     * The value for HwTextView to Textview autosize when the text view is set
     * granularity size.
     */
    public static final int HwTextView_hwAutoSizeStepGranularity = 1;
    /**
     * The value for HwTextView to support textview autosize.
     */
    public static final int HwTextView_hwAutoSizeTextType = 2;

    /**
     * The class is not instantiable. Each HwTextView_ index must equal that attribute's position
     * in the HwTextView array; for example, index 2 reads hwAutoSizeTextType.
     */
    }
}
