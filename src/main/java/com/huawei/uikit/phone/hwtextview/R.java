package com.huawei.uikit.phone.hwtextview;

public final class R {
    private R() {
    }


    /**
     * Resource ids of the attributes this module declares. Each value is a compile-time constant, so
     * classes compiled against it keep the number inlined; a value changed here only reaches code that
     * is recompiled.
     */
    public static final class attr {
    /**
     * The three hwAutoSize ids are consecutive (2130969109 to 2130969111) and appear in this same
     * order as the HwTextView array in R$styleable. Keep the two in step.
     */
    public static final int hwAutoSizeMinTextSize = 2130969109;
    public static final int hwAutoSizeStepGranularity = 2130969110;
    public static final int hwAutoSizeTextType = 2130969111;
    /**
     * Ids jump from 2130969111 to 2130969118, so neighbouring names are not neighbouring numbers.
     * Never derive one id from another by offset.
     */
    public static final int hwBarAutoWidth = 2130969118;
    public static final int hwBarWidth = 2130969119;
    public static final int hwBgColor = 2130969121;
    public static final int hwBgEndColor = 2130969122;
    public static final int hwBgStartColor = 2130969126;
    public static final int hwBlurAlpha = 2130969127;
    public static final int hwBlurEnable = 2130969129;
    public static final int hwBlurOffsetX = 2130969130;
    public static final int hwBlurOffsetY = 2130969131;
    public static final int hwBlurRadius = 2130969132;
    public static final int hwBlurWidth = 2130969133;
    public static final int hwClickAnimationEnabled = 2130969152;
    public static final int hwColumnEnabled = 2130969162;
    public static final int hwFlickerColor = 2130969219;
    public static final int hwFlickerEnable = 2130969220;
    public static final int hwFocusedDrawable = 2130969233;
    public static final int hwFocusedElevationEnabled = 2130969234;
    public static final int hwFocusedGradientAnimEnabled = 2130969235;
    public static final int hwFocusedPathColor = 2130969237;
    public static final int hwFocusedPathPadding = 2130969238;
    public static final int hwFocusedScaleAnimEnabled = 2130969240;
    public static final int hwHoveredDrawable = 2130969256;
    public static final int hwHoveredZoomScale = 2130969257;
    public static final int hwSensitivityMode = 2130969392;
    public static final int hwShadowEnabled = 2130969394;
    public static final int hwShadowSize = 2130969395;
    public static final int hwSizeMode = 2130969397;
    public static final int hwTextCursorColor = 2130969439;
    public static final int hwTextViewStyle = 2130969444;
    public static final int hwWidgetStyle = 2130969473;

    }


    /**
     * Holds the boolean resource id. 2131034114 is 0x7F050002: package 0x7F, type 0x05, entry 2.
     */
    public static final class bool {
    public static final int emui_stroke_enable = 2131034114;

    }


    /**
     * Color resource ids, one per name and sorted by name. Every value is a compile-time constant that
     * referencing classes inline, so renumbering only takes effect after those classes are rebuilt. A
     * number that no longer matches the packaged resource table makes the lookup resolve to another
     * resource or fail.
     */
    public static final class color {
    /**
     * An Android id packs package, type and entry: 2131099821 is 0x7F0600AD, which is package
     * 0x7F, type 0x06 and entry 0xAD. Every id in this class shares the 0x7F06 prefix, up to
     * 2131100814, which is 0x7F06048E.
     */
    public static final int editor_cursor_dark = 2131099821;
    public static final int editor_cursor_dark_emphasize = 2131099822;
    public static final int editor_cursor_light = 2131099823;
    /**
     * From editor_cursor_dark to emui_white the ids run with no gap, one per line. Across those
     * 504 names, sorted order and numeric order are the same.
     */
    public static final int emui_accent = 2131099824;
    public static final int emui_accent_dark = 2131099825;
    public static final int emui_accent_inverse = 2131099826;
    public static final int emui_accent_inverse_dark = 2131099827;
    public static final int emui_accent_inverse_translucent = 2131099828;
    public static final int emui_accent_pressed = 2131099829;
    public static final int emui_accent_pressed_dark = 2131099830;
    public static final int emui_accent_pressed_translucent = 2131099831;
    public static final int emui_accent_translucent = 2131099832;
    public static final int emui_activated = 2131099833;
    public static final int emui_activated_dark = 2131099834;
    public static final int emui_activated_end = 2131099835;
    public static final int emui_activated_end_dark = 2131099836;
    public static final int emui_activated_end_translucent = 2131099837;
    public static final int emui_activated_start = 2131099838;
    public static final int emui_activated_start_dark = 2131099839;
    public static final int emui_activated_start_translucent = 2131099840;
    public static final int emui_activated_translucent = 2131099841;
    public static final int emui_appbar_bg = 2131099842;
    public static final int emui_appbar_bg_blur = 2131099843;
    public static final int emui_appbar_bg_blur_dark = 2131099844;
    public static final int emui_appbar_bg_blur_translucent = 2131099845;
    public static final int emui_appbar_bg_dark = 2131099846;
    public static final int emui_appbar_bg_translucent = 2131099847;
    public static final int emui_appbar_icon = 2131099848;
    public static final int emui_appbar_icon_dark = 2131099849;
    public static final int emui_appbar_icon_pressed = 2131099850;
    public static final int emui_appbar_icon_pressed_dark = 2131099851;
    public static final int emui_appbar_icon_pressed_translucent = 2131099852;
    public static final int emui_appbar_icon_translucent = 2131099853;
    public static final int emui_appbar_subbg = 2131099854;
    public static final int emui_appbar_subbg_dark = 2131099855;
    public static final int emui_appbar_subbg_translucent = 2131099856;
    public static final int emui_appbar_subtitle = 2131099857;
    public static final int emui_appbar_subtitle_dark = 2131099858;
    public static final int emui_appbar_subtitle_translucent = 2131099859;
    public static final int emui_appbar_title = 2131099860;
    public static final int emui_appbar_title_dark = 2131099861;
    public static final int emui_appbar_title_off = 2131099862;
    public static final int emui_appbar_title_off_dark = 2131099863;
    public static final int emui_appbar_title_off_translucent = 2131099864;
    public static final int emui_appbar_title_translucent = 2131099865;
    public static final int emui_badge_red = 2131099866;
    public static final int emui_badge_red_dark = 2131099867;
    public static final int emui_badge_red_translucent = 2131099868;
    /**
     * emui_black and emui_white have no _dark or _translucent form. Code that picks a variant by
     * name has nothing to find for them.
     */
    public static final int emui_black = 2131099869;
    public static final int emui_bottombar_bg = 2131099870;
    public static final int emui_bottombar_bg_blur = 2131099871;
    public static final int emui_bottombar_bg_blur_dark = 2131099872;
    public static final int emui_bottombar_bg_blur_translucent = 2131099873;
    public static final int emui_bottombar_bg_dark = 2131099874;
    public static final int emui_bottombar_bg_translucent = 2131099875;
    public static final int emui_bottombar_icon_off = 2131099876;
    public static final int emui_bottombar_icon_off_auxcolor_01 = 2131099877;
    public static final int emui_bottombar_icon_off_auxcolor_01_dark = 2131099878;
    public static final int emui_bottombar_icon_off_auxcolor_01_translucent = 2131099879;
    public static final int emui_bottombar_icon_off_auxcolor_02 = 2131099880;
    public static final int emui_bottombar_icon_off_auxcolor_02_dark = 2131099881;
    public static final int emui_bottombar_icon_off_auxcolor_02_translucent = 2131099882;
    public static final int emui_bottombar_icon_off_dark = 2131099883;
    public static final int emui_bottombar_icon_off_translucent = 2131099884;
    public static final int emui_bottombar_icon_on = 2131099885;
    public static final int emui_bottombar_icon_on_auxcolor_01 = 2131099886;
    public static final int emui_bottombar_icon_on_auxcolor_01_dark = 2131099887;
    public static final int emui_bottombar_icon_on_auxcolor_01_translucent = 2131099888;
    public static final int emui_bottombar_icon_on_auxcolor_02 = 2131099889;
    public static final int emui_bottombar_icon_on_auxcolor_02_dark = 2131099890;
    public static final int emui_bottombar_icon_on_auxcolor_02_translucent = 2131099891;
    public static final int emui_bottombar_icon_on_dark = 2131099892;
    public static final int emui_bottombar_icon_on_translucent = 2131099893;
    public static final int emui_bottombar_subbg = 2131099894;
    public static final int emui_bottombar_subbg_blur = 2131099895;
    public static final int emui_bottombar_subbg_blur_dark = 2131099896;
    public static final int emui_bottombar_subbg_blur_translucent = 2131099897;
    public static final int emui_bottombar_subbg_dark = 2131099898;
    public static final int emui_bottombar_subbg_translucent = 2131099899;
    public static final int emui_bottombar_text_off = 2131099900;
    public static final int emui_bottombar_text_off_dark = 2131099901;
    public static final int emui_bottombar_text_off_translucent = 2131099902;
    public static final int emui_bottombar_text_on = 2131099903;
    public static final int emui_bottombar_text_on_dark = 2131099904;
    public static final int emui_bottombar_text_on_translucent = 2131099905;
    public static final int emui_bottomsheet_bg = 2131099906;
    public static final int emui_bottomsheet_bg_dark = 2131099907;
    public static final int emui_bottomsheet_bg_translucent = 2131099908;
    public static final int emui_button_default = 2131099909;
    public static final int emui_button_default_dark = 2131099910;
    public static final int emui_button_default_disabled = 2131099911;
    public static final int emui_button_default_disabled_dark = 2131099912;
    public static final int emui_button_default_disabled_translucent = 2131099913;
    public static final int emui_button_default_translucent = 2131099914;
    public static final int emui_card_bg = 2131099915;
    public static final int emui_card_bg_dark = 2131099916;
    public static final int emui_card_bg_translucent = 2131099917;
    public static final int emui_card_panel_bg = 2131099918;
    public static final int emui_card_panel_bg_dark = 2131099919;
    public static final int emui_card_panel_bg_translucent = 2131099920;
    public static final int emui_center_color = 2131099921;
    public static final int emui_center_color_dark = 2131099922;
    public static final int emui_center_color_translucent = 2131099923;
    public static final int emui_clickeffic_default_color = 2131099924;
    public static final int emui_clickeffic_default_color_dark = 2131099925;
    public static final int emui_clickeffic_default_color_translucent = 2131099926;
    /**
     * Names sort as text, not as numbers. emui_color_1 is 2131099927 and emui_color_10 is
     * 2131099928, but emui_color_1_dark only comes at 2131099934, after the 10 and 11 groups.
     */
    public static final int emui_color_1 = 2131099927;
    public static final int emui_color_10 = 2131099928;
    public static final int emui_color_10_dark = 2131099929;
    public static final int emui_color_10_translucent = 2131099930;
    public static final int emui_color_11 = 2131099931;
    public static final int emui_color_11_dark = 2131099932;
    public static final int emui_color_11_translucent = 2131099933;
    public static final int emui_color_1_dark = 2131099934;
    public static final int emui_color_1_translucent = 2131099935;
    public static final int emui_color_2 = 2131099936;
    public static final int emui_color_2_dark = 2131099937;
    public static final int emui_color_2_translucent = 2131099938;
    public static final int emui_color_3 = 2131099939;
    public static final int emui_color_3_dark = 2131099940;
    public static final int emui_color_3_translucent = 2131099941;
    public static final int emui_color_4 = 2131099942;
    public static final int emui_color_4_dark = 2131099943;
    public static final int emui_color_4_translucent = 2131099944;
    public static final int emui_color_5 = 2131099945;
    public static final int emui_color_5_dark = 2131099946;
    public static final int emui_color_5_translucent = 2131099947;
    public static final int emui_color_6 = 2131099948;
    public static final int emui_color_6_dark = 2131099949;
    public static final int emui_color_6_translucent = 2131099950;
    public static final int emui_color_7 = 2131099951;
    public static final int emui_color_7_dark = 2131099952;
    public static final int emui_color_7_translucent = 2131099953;
    public static final int emui_color_8 = 2131099954;
    public static final int emui_color_8_dark = 2131099955;
    public static final int emui_color_8_translucent = 2131099956;
    public static final int emui_color_9 = 2131099957;
    public static final int emui_color_9_dark = 2131099958;
    public static final int emui_color_9_translucent = 2131099959;
    public static final int emui_color_badge = 2131099960;
    public static final int emui_color_badge_dark = 2131099961;
    public static final int emui_color_badge_translucent = 2131099962;
    public static final int emui_color_bg = 2131099963;
    public static final int emui_color_bg_dark = 2131099964;
    public static final int emui_color_bg_floating = 2131099965;
    public static final int emui_color_bg_floating_dark = 2131099966;
    public static final int emui_color_bg_floating_translucent = 2131099967;
    public static final int emui_color_bg_translucent = 2131099968;
    public static final int emui_color_connected = 2131099969;
    public static final int emui_color_connected_dark = 2131099970;
    public static final int emui_color_connected_translucent = 2131099971;
    public static final int emui_color_divider_horizontal = 2131099972;
    public static final int emui_color_divider_horizontal_dark = 2131099973;
    public static final int emui_color_divider_horizontal_translucent = 2131099974;
    /**
     * The same text ordering applies to the fg series: emui_color_fg_1 is 2131099976, fg_10
     * follows at 2131099977, and fg_1_dark is 2131099983.
     */
    public static final int emui_color_fg = 2131099975;
    public static final int emui_color_fg_1 = 2131099976;
    public static final int emui_color_fg_10 = 2131099977;
    public static final int emui_color_fg_10_dark = 2131099978;
    public static final int emui_color_fg_10_translucent = 2131099979;
    public static final int emui_color_fg_11 = 2131099980;
    public static final int emui_color_fg_11_dark = 2131099981;
    public static final int emui_color_fg_11_translucent = 2131099982;
    public static final int emui_color_fg_1_dark = 2131099983;
    public static final int emui_color_fg_1_translucent = 2131099984;
    public static final int emui_color_fg_2 = 2131099985;
    public static final int emui_color_fg_2_dark = 2131099986;
    public static final int emui_color_fg_2_translucent = 2131099987;
    public static final int emui_color_fg_3 = 2131099988;
    public static final int emui_color_fg_3_dark = 2131099989;
    public static final int emui_color_fg_3_translucent = 2131099990;
    public static final int emui_color_fg_4 = 2131099991;
    public static final int emui_color_fg_4_dark = 2131099992;
    public static final int emui_color_fg_4_translucent = 2131099993;
    public static final int emui_color_fg_5 = 2131099994;
    public static final int emui_color_fg_5_dark = 2131099995;
    public static final int emui_color_fg_5_translucent = 2131099996;
    public static final int emui_color_fg_6 = 2131099997;
    public static final int emui_color_fg_6_dark = 2131099998;
    public static final int emui_color_fg_6_translucent = 2131099999;
    public static final int emui_color_fg_7 = 2131100000;
    public static final int emui_color_fg_7_dark = 2131100001;
    public static final int emui_color_fg_7_translucent = 2131100002;
    public static final int emui_color_fg_8 = 2131100003;
    public static final int emui_color_fg_8_dark = 2131100004;
    public static final int emui_color_fg_8_translucent = 2131100005;
    public static final int emui_color_fg_9 = 2131100006;
    public static final int emui_color_fg_9_dark = 2131100007;
    public static final int emui_color_fg_9_translucent = 2131100008;
    public static final int emui_color_fg_dark = 2131100009;
    public static final int emui_color_fg_inverse = 2131100010;
    public static final int emui_color_fg_inverse_dark = 2131100011;
    public static final int emui_color_fg_inverse_disable = 2131100012;
    public static final int emui_color_fg_inverse_disable_dark = 2131100013;
    public static final int emui_color_fg_inverse_disable_translucent = 2131100014;
    public static final int emui_color_fg_inverse_translucent = 2131100015;
    public static final int emui_color_fg_translucent = 2131100016;
    public static final int emui_color_fourth = 2131100017;
    public static final int emui_color_fourth_dark = 2131100018;
    public static final int emui_color_fourth_translucent = 2131100019;
    /**
     * The gray entries come without _dark or _translucent counterparts, unlike most names here. A
     * name built by appending a suffix does not exist for them.
     */
    public static final int emui_color_gray_1 = 2131100020;
    public static final int emui_color_gray_10 = 2131100021;
    public static final int emui_color_gray_2 = 2131100022;
    public static final int emui_color_gray_3 = 2131100023;
    public static final int emui_color_gray_4 = 2131100024;
    public static final int emui_color_gray_5 = 2131100025;
    public static final int emui_color_gray_6 = 2131100026;
    public static final int emui_color_gray_7 = 2131100027;
    public static final int emui_color_gray_8 = 2131100028;
    public static final int emui_color_gray_9 = 2131100029;
    public static final int emui_color_handup = 2131100030;
    public static final int emui_color_handup_dark = 2131100031;
    public static final int emui_color_handup_translucent = 2131100032;
    public static final int emui_color_list_divider = 2131100033;
    public static final int emui_color_list_divider_dark = 2131100034;
    public static final int emui_color_list_divider_translucent = 2131100035;
    public static final int emui_color_primary = 2131100036;
    public static final int emui_color_primary_dark = 2131100037;
    public static final int emui_color_primary_translucent = 2131100038;
    public static final int emui_color_progress = 2131100039;
    public static final int emui_color_progress_dark = 2131100040;
    public static final int emui_color_progress_translucent = 2131100041;
    public static final int emui_color_secondary = 2131100042;
    public static final int emui_color_secondary_dark = 2131100043;
    public static final int emui_color_secondary_translucent = 2131100044;
    public static final int emui_color_shadow = 2131100045;
    public static final int emui_color_shadow_dark = 2131100046;
    public static final int emui_color_shadow_translucent = 2131100047;
    public static final int emui_color_spinner_icon = 2131100048;
    public static final int emui_color_spinner_icon_dark = 2131100049;
    public static final int emui_color_spinner_icon_translucent = 2131100050;
    public static final int emui_color_subbg = 2131100051;
    public static final int emui_color_subbg_dark = 2131100052;
    public static final int emui_color_subbg_translucent = 2131100053;
    public static final int emui_color_subheader_divider = 2131100054;
    public static final int emui_color_subheader_divider_dark = 2131100055;
    public static final int emui_color_subheader_divider_translucent = 2131100056;
    public static final int emui_color_tertiary = 2131100057;
    public static final int emui_color_tertiary_dark = 2131100058;
    public static final int emui_color_tertiary_translucent = 2131100059;
    public static final int emui_color_text_highlight = 2131100060;
    public static final int emui_color_text_highlight_dark = 2131100061;
    public static final int emui_color_text_highlight_translucent = 2131100062;
    public static final int emui_color_text_primary = 2131100063;
    public static final int emui_color_text_primary_dark = 2131100064;
    public static final int emui_color_text_primary_translucent = 2131100065;
    public static final int emui_color_text_secondary = 2131100066;
    public static final int emui_color_text_secondary_dark = 2131100067;
    public static final int emui_color_text_secondary_translucent = 2131100068;
    public static final int emui_color_text_tertiary = 2131100069;
    public static final int emui_color_text_tertiary_dark = 2131100070;
    public static final int emui_color_text_tertiary_translucent = 2131100071;
    public static final int emui_color_tips_bg = 2131100072;
    public static final int emui_color_tips_bg_dark = 2131100073;
    public static final int emui_color_tips_bg_translucent = 2131100074;
    public static final int emui_color_tooltips_bg = 2131100075;
    public static final int emui_color_tooltips_bg_dark = 2131100076;
    public static final int emui_color_tooltips_bg_translucent = 2131100077;
    public static final int emui_color_warning = 2131100078;
    public static final int emui_color_warning_dark = 2131100079;
    public static final int emui_color_warning_translucent = 2131100080;
    public static final int emui_control_focused = 2131100081;
    public static final int emui_control_focused_dark = 2131100082;
    public static final int emui_control_focused_outline = 2131100083;
    public static final int emui_control_focused_outline_dark = 2131100084;
    public static final int emui_control_focused_outline_translucent = 2131100085;
    public static final int emui_control_focused_translucent = 2131100086;
    public static final int emui_control_highlight = 2131100087;
    public static final int emui_control_highlight_dark = 2131100088;
    public static final int emui_control_highlight_translucent = 2131100089;
    public static final int emui_control_hover = 2131100090;
    public static final int emui_control_hover_dark = 2131100091;
    public static final int emui_control_hover_translucent = 2131100092;
    public static final int emui_control_normal = 2131100093;
    public static final int emui_control_normal_dark = 2131100094;
    public static final int emui_control_normal_disabled = 2131100095;
    public static final int emui_control_normal_disabled_dark = 2131100096;
    public static final int emui_control_normal_disabled_translucent = 2131100097;
    public static final int emui_control_normal_translucent = 2131100098;
    public static final int emui_dialog_bg = 2131100099;
    public static final int emui_dialog_bg_dark = 2131100100;
    public static final int emui_dialog_bg_translucent = 2131100101;
    public static final int emui_end_color = 2131100102;
    public static final int emui_end_color_dark = 2131100103;
    public static final int emui_end_color_translucent = 2131100104;
    public static final int emui_fab_bg_normal = 2131100105;
    public static final int emui_fab_bg_normal_dark = 2131100106;
    public static final int emui_fab_bg_normal_translucent = 2131100107;
    public static final int emui_fab_bg_pressed = 2131100108;
    public static final int emui_fab_bg_pressed_dark = 2131100109;
    public static final int emui_fab_bg_pressed_translucent = 2131100110;
    public static final int emui_fab_icon = 2131100111;
    public static final int emui_fab_icon_dark = 2131100112;
    public static final int emui_fab_icon_end = 2131100113;
    public static final int emui_fab_icon_end_dark = 2131100114;
    public static final int emui_fab_icon_end_translucent = 2131100115;
    public static final int emui_fab_icon_start = 2131100116;
    public static final int emui_fab_icon_start_dark = 2131100117;
    public static final int emui_fab_icon_start_translucent = 2131100118;
    public static final int emui_fab_icon_translucent = 2131100119;
    public static final int emui_fab_shadow_end = 2131100120;
    public static final int emui_fab_shadow_end_dark = 2131100121;
    public static final int emui_fab_shadow_end_translucent = 2131100122;
    public static final int emui_fab_shadow_start = 2131100123;
    public static final int emui_fab_shadow_start_dark = 2131100124;
    public static final int emui_fab_shadow_start_translucent = 2131100125;
    public static final int emui_focused_color_1 = 2131100126;
    public static final int emui_focused_color_1_dark = 2131100127;
    public static final int emui_focused_color_1_translucent = 2131100128;
    public static final int emui_focused_color_2 = 2131100129;
    public static final int emui_focused_color_2_dark = 2131100130;
    public static final int emui_focused_color_2_translucent = 2131100131;
    public static final int emui_focused_color_3 = 2131100132;
    public static final int emui_focused_color_3_dark = 2131100133;
    public static final int emui_focused_color_3_translucent = 2131100134;
    public static final int emui_functional_blue = 2131100135;
    public static final int emui_functional_blue_dark = 2131100136;
    public static final int emui_functional_blue_inverse = 2131100137;
    public static final int emui_functional_blue_inverse_dark = 2131100138;
    public static final int emui_functional_blue_inverse_translucent = 2131100139;
    public static final int emui_functional_blue_translucent = 2131100140;
    /**
     * emui_functional_green stands alone, while blue and red each have _dark and _translucent
     * forms. Check the list before assuming a variant.
     */
    public static final int emui_functional_green = 2131100141;
    public static final int emui_functional_red = 2131100142;
    public static final int emui_functional_red_dark = 2131100143;
    public static final int emui_functional_red_translucent = 2131100144;
    public static final int emui_inputbox_bg = 2131100145;
    public static final int emui_inputbox_bg_dark = 2131100146;
    public static final int emui_inputbox_bg_translucent = 2131100147;
    public static final int emui_inputbox_subbg = 2131100148;
    public static final int emui_inputbox_subbg_dark = 2131100149;
    public static final int emui_inputbox_subbg_translucent = 2131100150;
    public static final int emui_list_separator_text = 2131100151;
    public static final int emui_list_separator_text_dark = 2131100152;
    public static final int emui_list_separator_text_translucent = 2131100153;
    public static final int emui_mask_light = 2131100154;
    public static final int emui_mask_light_dark = 2131100155;
    public static final int emui_mask_light_translucent = 2131100156;
    public static final int emui_mask_regular = 2131100157;
    public static final int emui_mask_regular_dark = 2131100158;
    public static final int emui_mask_regular_translucent = 2131100159;
    public static final int emui_mask_thick = 2131100160;
    public static final int emui_mask_thick_dark = 2131100161;
    public static final int emui_mask_thick_translucent = 2131100162;
    public static final int emui_mask_thin = 2131100163;
    public static final int emui_mask_thin_dark = 2131100164;
    public static final int emui_mask_thin_translucent = 2131100165;
    public static final int emui_navigationbar_bg = 2131100166;
    public static final int emui_navigationbar_bg_blur = 2131100167;
    public static final int emui_navigationbar_bg_blur_dark = 2131100168;
    public static final int emui_navigationbar_bg_blur_translucent = 2131100169;
    public static final int emui_navigationbar_bg_dark = 2131100170;
    public static final int emui_navigationbar_bg_translucent = 2131100171;
    public static final int emui_primary = 2131100172;
    public static final int emui_primary_dark = 2131100173;
    public static final int emui_primary_inverse = 2131100174;
    public static final int emui_primary_inverse_dark = 2131100175;
    public static final int emui_primary_inverse_translucent = 2131100176;
    public static final int emui_primary_translucent = 2131100177;
    /**
     * A selector_ name is still a color-type id with the same 0x7F06 prefix. The int alone does
     * not tell it apart from a plain color.
     */
    public static final int emui_selector_button_default = 2131100178;
    public static final int emui_selector_button_default_dark = 2131100179;
    public static final int emui_selector_button_default_translucent = 2131100180;
    public static final int emui_selector_color_fourth = 2131100181;
    public static final int emui_selector_color_fourth_dark = 2131100182;
    public static final int emui_selector_color_fourth_translucent = 2131100183;
    public static final int emui_selector_color_primary = 2131100184;
    public static final int emui_selector_color_primary_dark = 2131100185;
    public static final int emui_selector_color_primary_translucent = 2131100186;
    public static final int emui_selector_color_secondary = 2131100187;
    public static final int emui_selector_color_secondary_dark = 2131100188;
    public static final int emui_selector_color_secondary_translucent = 2131100189;
    public static final int emui_selector_color_tertiary = 2131100190;
    public static final int emui_selector_color_tertiary_dark = 2131100191;
    public static final int emui_selector_color_tertiary_translucent = 2131100192;
    public static final int emui_selector_control_normal = 2131100193;
    public static final int emui_selector_control_normal_dark = 2131100194;
    public static final int emui_selector_control_normal_translucent = 2131100195;
    public static final int emui_selector_text_color_highlight = 2131100196;
    public static final int emui_selector_text_color_highlight_dark = 2131100197;
    public static final int emui_selector_text_color_highlight_translucent = 2131100198;
    public static final int emui_selector_text_primary = 2131100199;
    public static final int emui_selector_text_primary_dark = 2131100200;
    /**
     * The disable_only and nodisable names are separate entries, each with its own _dark and
     * _translucent ids. They are not suffixes applied to another id.
     */
    public static final int emui_selector_text_primary_disable_only = 2131100201;
    public static final int emui_selector_text_primary_disable_only_dark = 2131100202;
    public static final int emui_selector_text_primary_disable_only_translucent = 2131100203;
    public static final int emui_selector_text_primary_inverse_disable_only = 2131100204;
    public static final int emui_selector_text_primary_inverse_disable_only_dark = 2131100205;
    public static final int emui_selector_text_primary_inverse_disable_only_translucent = 2131100206;
    public static final int emui_selector_text_primary_nodisable = 2131100207;
    public static final int emui_selector_text_primary_nodisable_dark = 2131100208;
    public static final int emui_selector_text_primary_nodisable_translucent = 2131100209;
    public static final int emui_selector_text_primary_translucent = 2131100210;
    public static final int emui_selector_text_secondary = 2131100211;
    public static final int emui_selector_text_secondary_dark = 2131100212;
    public static final int emui_selector_text_secondary_nodisable = 2131100213;
    public static final int emui_selector_text_secondary_nodisable_dark = 2131100214;
    public static final int emui_selector_text_secondary_nodisable_translucent = 2131100215;
    public static final int emui_selector_text_secondary_translucent = 2131100216;
    public static final int emui_selector_text_tertiary = 2131100217;
    public static final int emui_selector_text_tertiary_dark = 2131100218;
    public static final int emui_selector_text_tertiary_translucent = 2131100219;
    /**
     * The special colors skip numbers: only 1, 11, 2, 4, 7 and 9 are present, ordered as text, so
     * 11 sits between 1 and 1_dark.
     */
    public static final int emui_special_color_1 = 2131100220;
    public static final int emui_special_color_11 = 2131100221;
    public static final int emui_special_color_11_dark = 2131100222;
    public static final int emui_special_color_11_translucent = 2131100223;
    public static final int emui_special_color_1_dark = 2131100224;
    public static final int emui_special_color_1_translucent = 2131100225;
    public static final int emui_special_color_2 = 2131100226;
    public static final int emui_special_color_2_dark = 2131100227;
    public static final int emui_special_color_2_translucent = 2131100228;
    public static final int emui_special_color_4 = 2131100229;
    public static final int emui_special_color_4_dark = 2131100230;
    public static final int emui_special_color_4_translucent = 2131100231;
    public static final int emui_special_color_7 = 2131100232;
    public static final int emui_special_color_7_dark = 2131100233;
    public static final int emui_special_color_7_translucent = 2131100234;
    public static final int emui_special_color_9 = 2131100235;
    public static final int emui_special_color_9_dark = 2131100236;
    public static final int emui_special_color_9_translucent = 2131100237;
    public static final int emui_start_color = 2131100238;
    public static final int emui_start_color_dark = 2131100239;
    public static final int emui_start_color_translucent = 2131100240;
    /**
     * emui_stroke_color has no variants either.
     */
    public static final int emui_stroke_color = 2131100241;
    public static final int emui_subtab_bg = 2131100242;
    public static final int emui_subtab_bg_blur = 2131100243;
    public static final int emui_subtab_bg_blur_dark = 2131100244;
    public static final int emui_subtab_bg_blur_translucent = 2131100245;
    public static final int emui_subtab_bg_dark = 2131100246;
    public static final int emui_subtab_bg_translucent = 2131100247;
    public static final int emui_subtab_line_on = 2131100248;
    public static final int emui_subtab_line_on_dark = 2131100249;
    public static final int emui_subtab_line_on_translucent = 2131100250;
    public static final int emui_subtab_text_off = 2131100251;
    public static final int emui_subtab_text_off_dark = 2131100252;
    public static final int emui_subtab_text_off_translucent = 2131100253;
    public static final int emui_subtab_text_on = 2131100254;
    public static final int emui_subtab_text_on_dark = 2131100255;
    public static final int emui_subtab_text_on_translucent = 2131100256;
    public static final int emui_switch_bg_off = 2131100257;
    public static final int emui_switch_bg_off_dark = 2131100258;
    public static final int emui_switch_bg_off_translucent = 2131100259;
    public static final int emui_switch_outline_off = 2131100260;
    public static final int emui_switch_outline_off_dark = 2131100261;
    public static final int emui_switch_outline_off_translucent = 2131100262;
    /**
     * This _dark name has no base or _translucent partner. Use it as it stands.
     */
    public static final int emui_text_alert_dialog_list_item_dark = 2131100263;
    public static final int emui_text_disabled = 2131100264;
    public static final int emui_text_disabled_dark = 2131100265;
    public static final int emui_text_disabled_translucent = 2131100266;
    public static final int emui_text_highlight_inverse = 2131100267;
    public static final int emui_text_highlight_inverse_dark = 2131100268;
    public static final int emui_text_highlight_inverse_translucent = 2131100269;
    public static final int emui_text_hint = 2131100270;
    public static final int emui_text_hint_dark = 2131100271;
    public static final int emui_text_hint_inverse = 2131100272;
    public static final int emui_text_hint_inverse_dark = 2131100273;
    public static final int emui_text_hint_inverse_translucent = 2131100274;
    public static final int emui_text_hint_translucent = 2131100275;
    public static final int emui_text_inverse_disable = 2131100276;
    public static final int emui_text_inverse_disable_dark = 2131100277;
    public static final int emui_text_inverse_disable_translucent = 2131100278;
    public static final int emui_text_primary = 2131100279;
    public static final int emui_text_primary_dark = 2131100280;
    public static final int emui_text_primary_inverse = 2131100281;
    public static final int emui_text_primary_inverse_dark = 2131100282;
    public static final int emui_text_primary_inverse_translucent = 2131100283;
    public static final int emui_text_primary_translucent = 2131100284;
    public static final int emui_text_secondary_inverse = 2131100285;
    public static final int emui_text_secondary_inverse_dark = 2131100286;
    public static final int emui_text_secondary_inverse_translucent = 2131100287;
    public static final int emui_text_tertiary_inverse = 2131100288;
    public static final int emui_text_tertiary_inverse_dark = 2131100289;
    public static final int emui_text_tertiary_inverse_translucent = 2131100290;
    public static final int emui_toast_bg = 2131100291;
    public static final int emui_toast_bg_dark = 2131100292;
    public static final int emui_toast_bg_translucent = 2131100293;
    public static final int emui_toggle_bg = 2131100294;
    public static final int emui_toggle_bg_dark = 2131100295;
    public static final int emui_toggle_bg_translucent = 2131100296;
    public static final int emui_toolbar_bg = 2131100297;
    public static final int emui_toolbar_bg_blur = 2131100298;
    public static final int emui_toolbar_bg_blur_dark = 2131100299;
    public static final int emui_toolbar_bg_blur_translucent = 2131100300;
    public static final int emui_toolbar_bg_dark = 2131100301;
    public static final int emui_toolbar_bg_translucent = 2131100302;
    public static final int emui_toolbar_icon = 2131100303;
    public static final int emui_toolbar_icon_actived = 2131100304;
    public static final int emui_toolbar_icon_actived_dark = 2131100305;
    public static final int emui_toolbar_icon_actived_translucent = 2131100306;
    public static final int emui_toolbar_icon_dark = 2131100307;
    public static final int emui_toolbar_icon_pressed = 2131100308;
    public static final int emui_toolbar_icon_pressed_dark = 2131100309;
    public static final int emui_toolbar_icon_pressed_translucent = 2131100310;
    public static final int emui_toolbar_icon_translucent = 2131100311;
    public static final int emui_toolbar_subbg = 2131100312;
    public static final int emui_toolbar_subbg_dark = 2131100313;
    public static final int emui_toolbar_subbg_translucent = 2131100314;
    public static final int emui_toolbar_text = 2131100315;
    public static final int emui_toolbar_text_actived = 2131100316;
    public static final int emui_toolbar_text_actived_dark = 2131100317;
    public static final int emui_toolbar_text_actived_translucent = 2131100318;
    public static final int emui_toolbar_text_dark = 2131100319;
    public static final int emui_toolbar_text_pressed = 2131100320;
    public static final int emui_toolbar_text_pressed_dark = 2131100321;
    public static final int emui_toolbar_text_pressed_translucent = 2131100322;
    public static final int emui_toolbar_text_translucent = 2131100323;
    public static final int emui_white = 2131100324;
    /**
     * The id jumps by 118 from emui_white (2131100324) to here, so the class as a whole is not
     * contiguous, and no name here covers the numbers in between.
     */
    public static final int hwadvancedcardview_background_color = 2131100442;
    /**
     * A further jump of 95 from the previous id.
     */
    public static final int hwedittext_color_cursor = 2131100537;
    /**
     * The id_fa_ colors pair a base with a _dark form only. None has a _translucent variant, so
     * the three-way choice used by the emui_ names does not carry over.
     */
    public static final int id_fa_color_activated = 2131100731;
    public static final int id_fa_color_activated_dark = 2131100732;
    public static final int id_fa_color_alert = 2131100733;
    public static final int id_fa_color_alert_dark = 2131100734;
    public static final int id_fa_color_background = 2131100735;
    public static final int id_fa_color_background_blur = 2131100736;
    public static final int id_fa_color_background_blur_dark = 2131100737;
    public static final int id_fa_color_background_dark = 2131100738;
    public static final int id_fa_color_click_effect = 2131100739;
    public static final int id_fa_color_click_effect_dark = 2131100740;
    public static final int id_fa_color_component_normal = 2131100741;
    public static final int id_fa_color_component_normal_dark = 2131100742;
    public static final int id_fa_color_connected = 2131100743;
    public static final int id_fa_color_connected_dark = 2131100744;
    public static final int id_fa_color_emphasize = 2131100745;
    public static final int id_fa_color_emphasize_dark = 2131100746;
    public static final int id_fa_color_emphasize_outline = 2131100747;
    public static final int id_fa_color_emphasize_outline_dark = 2131100748;
    public static final int id_fa_color_foreground = 2131100749;
    public static final int id_fa_color_foreground_contrary = 2131100750;
    public static final int id_fa_color_foreground_contrary_dark = 2131100751;
    public static final int id_fa_color_foreground_dark = 2131100752;
    public static final int id_fa_color_handup = 2131100753;
    public static final int id_fa_color_handup_dark = 2131100754;
    public static final int id_fa_color_icon = 2131100755;
    public static final int id_fa_color_icon_dark = 2131100756;
    public static final int id_fa_color_icon_fourth = 2131100757;
    public static final int id_fa_color_icon_fourth_dark = 2131100758;
    public static final int id_fa_color_icon_primary = 2131100759;
    public static final int id_fa_color_icon_primary_contrary = 2131100760;
    public static final int id_fa_color_icon_primary_contrary_dark = 2131100761;
    public static final int id_fa_color_icon_primary_dark = 2131100762;
    public static final int id_fa_color_icon_secondary = 2131100763;
    public static final int id_fa_color_icon_secondary_dark = 2131100764;
    public static final int id_fa_color_icon_tertiary = 2131100765;
    public static final int id_fa_color_icon_tertiary_dark = 2131100766;
    public static final int id_fa_color_list_card_bg = 2131100767;
    public static final int id_fa_color_list_card_bg_blur = 2131100768;
    public static final int id_fa_color_list_card_bg_blur_dark = 2131100769;
    public static final int id_fa_color_list_card_bg_dark = 2131100770;
    public static final int id_fa_color_list_separator = 2131100771;
    public static final int id_fa_color_list_separator_dark = 2131100772;
    /**
     * Same text ordering as above: palette1 is 2131100773, palette10 is 2131100774, and
     * palette1_dark is 2131100780.
     */
    public static final int id_fa_color_palette1 = 2131100773;
    public static final int id_fa_color_palette10 = 2131100774;
    public static final int id_fa_color_palette10_dark = 2131100775;
    public static final int id_fa_color_palette11 = 2131100776;
    public static final int id_fa_color_palette11_dark = 2131100777;
    public static final int id_fa_color_palette12 = 2131100778;
    public static final int id_fa_color_palette12_dark = 2131100779;
    public static final int id_fa_color_palette1_dark = 2131100780;
    public static final int id_fa_color_palette2 = 2131100781;
    public static final int id_fa_color_palette2_dark = 2131100782;
    public static final int id_fa_color_palette3 = 2131100783;
    public static final int id_fa_color_palette3_dark = 2131100784;
    public static final int id_fa_color_palette4 = 2131100785;
    public static final int id_fa_color_palette4_dark = 2131100786;
    public static final int id_fa_color_palette5 = 2131100787;
    public static final int id_fa_color_palette5_dark = 2131100788;
    public static final int id_fa_color_palette6 = 2131100789;
    public static final int id_fa_color_palette6_dark = 2131100790;
    public static final int id_fa_color_palette7 = 2131100791;
    public static final int id_fa_color_palette7_dark = 2131100792;
    public static final int id_fa_color_palette8 = 2131100793;
    public static final int id_fa_color_palette8_dark = 2131100794;
    public static final int id_fa_color_palette9 = 2131100795;
    public static final int id_fa_color_palette9_dark = 2131100796;
    public static final int id_fa_color_sub_background = 2131100797;
    public static final int id_fa_color_sub_background_dark = 2131100798;
    public static final int id_fa_color_text = 2131100799;
    public static final int id_fa_color_text_activated = 2131100800;
    public static final int id_fa_color_text_activated_dark = 2131100801;
    public static final int id_fa_color_text_dark = 2131100802;
    public static final int id_fa_color_text_fourth = 2131100803;
    public static final int id_fa_color_text_fourth_dark = 2131100804;
    public static final int id_fa_color_text_primary = 2131100805;
    public static final int id_fa_color_text_primary_contrary = 2131100806;
    public static final int id_fa_color_text_primary_contrary_dark = 2131100807;
    public static final int id_fa_color_text_primary_dark = 2131100808;
    public static final int id_fa_color_text_secondary = 2131100809;
    public static final int id_fa_color_text_secondary_dark = 2131100810;
    public static final int id_fa_color_text_tertiary = 2131100811;
    public static final int id_fa_color_text_tertiary_dark = 2131100812;
    public static final int id_fa_color_warning = 2131100813;
    public static final int id_fa_color_warning_dark = 2131100814;

    /**
     * Private so the class is never instantiated; it is used only for its constants.
     */
    }


    /**
     * Dimension resource ids, sorted by name. The values are inlined wherever they are referenced, so
     * renumbering needs a rebuild of every user.
     */
    public static final class dimen {
    /**
     * 2131165358 is 0x7F0700AE: package 0x7F, type 0x07, entry 0xAE. Every id in this class
     * carries the 0x7F07 prefix.
     */
    public static final int download_bar_height = 2131165358;
    public static final int download_bar_item_icon_size = 2131165359;
    public static final int download_bar_item_min_text = 2131165360;
    public static final int download_bar_item_text = 2131165361;
    /**
     * There is a gap of 285 after the download_bar entries. From here the emui_ ids run
     * contiguously up to emui_tips_bg_alpha_translucent at 2131165788, 143 ids in all.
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
    /**
     * emui_corner_radius_xsmal is the name as it stands in the resource table. A reference under
     * any other spelling will not compile.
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
     * The alpha names are still dimen-type ids, with the same 0x7F07 prefix as the sizes around
     * them. Their type comes from the id, not the name.
     */
    public static final int emui_disabled_alpha = 2131165700;
    public static final int emui_disabled_alpha_dark = 2131165701;
    public static final int emui_disabled_alpha_translucent = 2131165702;
    public static final int emui_divider_alpha = 2131165703;
    public static final int emui_divider_alpha_dark = 2131165704;
    public static final int emui_divider_alpha_translucent = 2131165705;
    public static final int emui_drawable_corner_radius_card = 2131165706;
    public static final int emui_drawable_focus_outline_width = 2131165707;
    public static final int emui_drawable_padding_s = 2131165708;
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
    /**
     * The text_size names sort as text: body1, body2 and body3 come before button1, and
     * headline6_medium sits between headline6 and headline7.
     */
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
     * Ids jump here and again before hwtextview_text_size (2131166157 to 2131166357), so nearby
     * names are not nearby numbers.
     */
    public static final int hweventbadge_height_large_model = 2131166157;
    public static final int hwtextview_text_size = 2131166357;
    /**
     * Like the id_fa_ colors, the id_fa_ dimens pair a base only with a _dark form.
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
     * The linespacing, margin, padding and radius groups are ordered l, m, s, xl, xs. That order
     * is alphabetical, not by size.
     */
    public static final int linespacing_l = 2131166410;
    public static final int linespacing_m = 2131166411;
    public static final int linespacing_s = 2131166412;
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
    public static final int radius_l = 2131166669;
    public static final int radius_m = 2131166670;
    public static final int radius_s = 2131166671;

    /**
     * Private so the class is never instantiated.
     */
    }


    /**
     * Drawable ids, type 0x08: 2131230954 is 0x7F0800EA. Values are inlined where they are referenced.
     */
    public static final class drawable {
    public static final int emui_horizontal_bolded_divider = 2131230954;
    public static final int emui_horizontal_bolded_divider_dark = 2131230955;
    public static final int emui_horizontal_bolded_divider_no_padding = 2131230956;
    public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131230957;
    public static final int emui_horizontal_divider = 2131230958;
    public static final int emui_horizontal_divider_dark = 2131230959;
    public static final int emui_horizontal_divider_nopadding = 2131230960;
    public static final int emui_horizontal_divider_nopadding_dark = 2131230961;
    /**
     * The two bubble ids differ by 3 (2131231384 and 2131231387), so the numbers between them have
     * no name in this class.
     */
    public static final int hwedittext_default_bubble_emui = 2131231384;
    public static final int hwedittext_default_bubble_emui_white = 2131231387;
    public static final int hwsearchview_shape_normal = 2131231711;
    public static final int hwsearchview_shape_normal_white = 2131231714;

    }


    /**
     * Plain ids, type 0x0A: 2131362045 is 0x7F0A00FD. Compare them only for equality; their order
     * carries nothing.
     */
    public static final class id {
    public static final int changeSizeFirst = 2131362045;
    public static final int dark = 2131362159;
    public static final int fast = 2131362370;
    public static final int floating_large = 2131362436;
    public static final int floating_medium = 2131362437;
    public static final int floating_small = 2131362438;
    public static final int large = 2131362962;
    public static final int light = 2131363004;
    public static final int medium = 2131363231;
    public static final int middle = 2131363245;
    public static final int normal = 2131363310;
    public static final int slow = 2131363693;
    public static final int small = 2131363694;
    public static final int smallest = 2131363696;
    public static final int translucent = 2131363888;
    public static final int wrapFirst = 2131364213;

    }


    /**
     * Integer resource id, type 0x0C: 2131492872 is 0x7F0C0008.
     */
    public static final class integer {
    public static final int emui_device_type = 2131492872;

    }


    /**
     * String ids, type 0x0B: 2131427453 is 0x7F0B007D. Inlined where referenced.
     */
    public static final class string {
    public static final int emui_text_font_family_medium = 2131427453;
    public static final int emui_text_font_family_regular = 2131427454;

    }


    /**
     * Style ids, type 0x13. In XML each underscore here is a dot, so Widget_Emui_HwTextView is
     * referenced as Widget.Emui.HwTextView.
     */
    public static final class style {
    public static final int Theme_Emui_HwTextView = 2131952098;
    public static final int Widget_Emui = 2131952291;
    /**
     * Sorted as text, so _Translucent follows the three TextAppearance styles.
     */
    public static final int Widget_Emui_HwTextView = 2131952523;
    public static final int Widget_Emui_HwTextView_Dark = 2131952524;
    public static final int Widget_Emui_HwTextView_Light = 2131952525;
    public static final int Widget_Emui_HwTextView_TextAppearance = 2131952526;
    public static final int Widget_Emui_HwTextView_TextAppearance_Dark = 2131952527;
    public static final int Widget_Emui_HwTextView_TextAppearance_Translucent = 2131952528;
    public static final int Widget_Emui_HwTextView_Translucent = 2131952529;

    }

    public static final class styleable {
    /**
     * obtainStyledAttributes expects this array in ascending id order. It must match R$attr:
     * 2130969109, 2130969110, 2130969111.
     */
    public static final int[] HwTextView = {2130969109, 2130969110, 2130969111};
    /**
     * Each index is a position in HwTextView and selects the matching TypedArray slot. For
     * example, HwTextView[2] is 2130969111, hwAutoSizeTextType.
     */
    public static final int HwTextView_hwAutoSizeMinTextSize = 0;
    public static final int HwTextView_hwAutoSizeStepGranularity = 1;
    public static final int HwTextView_hwAutoSizeTextType = 2;

    }
}
