package com.huawei.uikit.phone.hwprogressbar;

public final class R {
    private R() {
    }

    public static final class color {
    /**
     * Each value is the resource identifier that the app's packaged resource table gives a color
     * of the same name. Keep every value equal to that table. If one changes here alone, a lookup
     * resolves to a different color, or throws Resources.NotFoundException if no entry has that
     * identifier.
     */
    public final static int editor_cursor_dark = 2131099821;
    public final static int editor_cursor_dark_emphasize = 2131099822;
    public final static int editor_cursor_light = 2131099823;
    public final static int emui_accent = 2131099824;
    public final static int emui_accent_dark = 2131099825;
    public final static int emui_accent_inverse = 2131099826;
    public final static int emui_accent_inverse_dark = 2131099827;
    public final static int emui_accent_inverse_translucent = 2131099828;
    public final static int emui_accent_pressed = 2131099829;
    public final static int emui_accent_pressed_dark = 2131099830;
    public final static int emui_accent_pressed_translucent = 2131099831;
    public final static int emui_accent_translucent = 2131099832;
    public final static int emui_activated = 2131099833;
    public final static int emui_activated_dark = 2131099834;
    public final static int emui_activated_end = 2131099835;
    public final static int emui_activated_end_dark = 2131099836;
    public final static int emui_activated_end_translucent = 2131099837;
    public final static int emui_activated_start = 2131099838;
    public final static int emui_activated_start_dark = 2131099839;
    public final static int emui_activated_start_translucent = 2131099840;
    public final static int emui_activated_translucent = 2131099841;
    public final static int emui_appbar_bg = 2131099842;
    public final static int emui_appbar_bg_blur = 2131099843;
    public final static int emui_appbar_bg_blur_dark = 2131099844;
    public final static int emui_appbar_bg_blur_translucent = 2131099845;
    public final static int emui_appbar_bg_dark = 2131099846;
    public final static int emui_appbar_bg_translucent = 2131099847;
    public final static int emui_appbar_icon = 2131099848;
    public final static int emui_appbar_icon_dark = 2131099849;
    public final static int emui_appbar_icon_pressed = 2131099850;
    public final static int emui_appbar_icon_pressed_dark = 2131099851;
    public final static int emui_appbar_icon_pressed_translucent = 2131099852;
    public final static int emui_appbar_icon_translucent = 2131099853;
    public final static int emui_appbar_subbg = 2131099854;
    public final static int emui_appbar_subbg_dark = 2131099855;
    public final static int emui_appbar_subbg_translucent = 2131099856;
    public final static int emui_appbar_subtitle = 2131099857;
    public final static int emui_appbar_subtitle_dark = 2131099858;
    public final static int emui_appbar_subtitle_translucent = 2131099859;
    public final static int emui_appbar_title = 2131099860;
    public final static int emui_appbar_title_dark = 2131099861;
    public final static int emui_appbar_title_off = 2131099862;
    public final static int emui_appbar_title_off_dark = 2131099863;
    public final static int emui_appbar_title_off_translucent = 2131099864;
    public final static int emui_appbar_title_translucent = 2131099865;
    public final static int emui_badge_red = 2131099866;
    public final static int emui_badge_red_dark = 2131099867;
    public final static int emui_badge_red_translucent = 2131099868;
    public final static int emui_black = 2131099869;
    public final static int emui_bottombar_bg = 2131099870;
    public final static int emui_bottombar_bg_blur = 2131099871;
    public final static int emui_bottombar_bg_blur_dark = 2131099872;
    public final static int emui_bottombar_bg_blur_translucent = 2131099873;
    public final static int emui_bottombar_bg_dark = 2131099874;
    public final static int emui_bottombar_bg_translucent = 2131099875;
    public final static int emui_bottombar_icon_off = 2131099876;
    public final static int emui_bottombar_icon_off_auxcolor_01 = 2131099877;
    public final static int emui_bottombar_icon_off_auxcolor_01_dark = 2131099878;
    public final static int emui_bottombar_icon_off_auxcolor_01_translucent = 2131099879;
    public final static int emui_bottombar_icon_off_auxcolor_02 = 2131099880;
    public final static int emui_bottombar_icon_off_auxcolor_02_dark = 2131099881;
    public final static int emui_bottombar_icon_off_auxcolor_02_translucent = 2131099882;
    public final static int emui_bottombar_icon_off_dark = 2131099883;
    public final static int emui_bottombar_icon_off_translucent = 2131099884;
    public final static int emui_bottombar_icon_on = 2131099885;
    public final static int emui_bottombar_icon_on_auxcolor_01 = 2131099886;
    public final static int emui_bottombar_icon_on_auxcolor_01_dark = 2131099887;
    public final static int emui_bottombar_icon_on_auxcolor_01_translucent = 2131099888;
    public final static int emui_bottombar_icon_on_auxcolor_02 = 2131099889;
    public final static int emui_bottombar_icon_on_auxcolor_02_dark = 2131099890;
    public final static int emui_bottombar_icon_on_auxcolor_02_translucent = 2131099891;
    public final static int emui_bottombar_icon_on_dark = 2131099892;
    public final static int emui_bottombar_icon_on_translucent = 2131099893;
    public final static int emui_bottombar_subbg = 2131099894;
    public final static int emui_bottombar_subbg_blur = 2131099895;
    public final static int emui_bottombar_subbg_blur_dark = 2131099896;
    public final static int emui_bottombar_subbg_blur_translucent = 2131099897;
    public final static int emui_bottombar_subbg_dark = 2131099898;
    public final static int emui_bottombar_subbg_translucent = 2131099899;
    public final static int emui_bottombar_text_off = 2131099900;
    public final static int emui_bottombar_text_off_dark = 2131099901;
    public final static int emui_bottombar_text_off_translucent = 2131099902;
    public final static int emui_bottombar_text_on = 2131099903;
    public final static int emui_bottombar_text_on_dark = 2131099904;
    public final static int emui_bottombar_text_on_translucent = 2131099905;
    public final static int emui_bottomsheet_bg = 2131099906;
    public final static int emui_bottomsheet_bg_dark = 2131099907;
    public final static int emui_bottomsheet_bg_translucent = 2131099908;
    public final static int emui_button_default = 2131099909;
    public final static int emui_button_default_dark = 2131099910;
    public final static int emui_button_default_disabled = 2131099911;
    public final static int emui_button_default_disabled_dark = 2131099912;
    public final static int emui_button_default_disabled_translucent = 2131099913;
    public final static int emui_button_default_translucent = 2131099914;
    public final static int emui_card_bg = 2131099915;
    public final static int emui_card_bg_dark = 2131099916;
    public final static int emui_card_bg_translucent = 2131099917;
    public final static int emui_card_panel_bg = 2131099918;
    public final static int emui_card_panel_bg_dark = 2131099919;
    public final static int emui_card_panel_bg_translucent = 2131099920;
    public final static int emui_center_color = 2131099921;
    public final static int emui_center_color_dark = 2131099922;
    public final static int emui_center_color_translucent = 2131099923;
    public final static int emui_clickeffic_default_color = 2131099924;
    public final static int emui_clickeffic_default_color_dark = 2131099925;
    public final static int emui_clickeffic_default_color_translucent = 2131099926;
    /**
     * The names sort as strings, and a digit sorts before the underscore. So emui_color_1
     * (2131099927) is followed by emui_color_10 (2131099928) and emui_color_11 (2131099931). Only
     * after those comes emui_color_1_dark (2131099934). Numeric closeness between two fields says
     * nothing about which colors belong together.
     */
    public final static int emui_color_1 = 2131099927;
    public final static int emui_color_10 = 2131099928;
    public final static int emui_color_10_dark = 2131099929;
    public final static int emui_color_10_translucent = 2131099930;
    public final static int emui_color_11 = 2131099931;
    public final static int emui_color_11_dark = 2131099932;
    public final static int emui_color_11_translucent = 2131099933;
    public final static int emui_color_1_dark = 2131099934;
    public final static int emui_color_1_translucent = 2131099935;
    public final static int emui_color_2 = 2131099936;
    public final static int emui_color_2_dark = 2131099937;
    public final static int emui_color_2_translucent = 2131099938;
    public final static int emui_color_3 = 2131099939;
    public final static int emui_color_3_dark = 2131099940;
    public final static int emui_color_3_translucent = 2131099941;
    public final static int emui_color_4 = 2131099942;
    public final static int emui_color_4_dark = 2131099943;
    public final static int emui_color_4_translucent = 2131099944;
    public final static int emui_color_5 = 2131099945;
    public final static int emui_color_5_dark = 2131099946;
    public final static int emui_color_5_translucent = 2131099947;
    public final static int emui_color_6 = 2131099948;
    public final static int emui_color_6_dark = 2131099949;
    public final static int emui_color_6_translucent = 2131099950;
    public final static int emui_color_7 = 2131099951;
    public final static int emui_color_7_dark = 2131099952;
    public final static int emui_color_7_translucent = 2131099953;
    public final static int emui_color_8 = 2131099954;
    public final static int emui_color_8_dark = 2131099955;
    public final static int emui_color_8_translucent = 2131099956;
    public final static int emui_color_9 = 2131099957;
    public final static int emui_color_9_dark = 2131099958;
    public final static int emui_color_9_translucent = 2131099959;
    public final static int emui_color_badge = 2131099960;
    public final static int emui_color_badge_dark = 2131099961;
    public final static int emui_color_badge_translucent = 2131099962;
    public final static int emui_color_bg = 2131099963;
    public final static int emui_color_bg_dark = 2131099964;
    public final static int emui_color_bg_floating = 2131099965;
    public final static int emui_color_bg_floating_dark = 2131099966;
    public final static int emui_color_bg_floating_translucent = 2131099967;
    public final static int emui_color_bg_translucent = 2131099968;
    public final static int emui_color_connected = 2131099969;
    public final static int emui_color_connected_dark = 2131099970;
    public final static int emui_color_connected_translucent = 2131099971;
    public final static int emui_color_divider_horizontal = 2131099972;
    public final static int emui_color_divider_horizontal_dark = 2131099973;
    public final static int emui_color_divider_horizontal_translucent = 2131099974;
    public final static int emui_color_fg = 2131099975;
    /**
     * The same string ordering applies to the emui_color_fg_ entries. emui_color_fg_1 is
     * 2131099976, but emui_color_fg_1_dark is 2131099983, after the whole fg_10 and fg_11 groups.
     */
    public final static int emui_color_fg_1 = 2131099976;
    public final static int emui_color_fg_10 = 2131099977;
    public final static int emui_color_fg_10_dark = 2131099978;
    public final static int emui_color_fg_10_translucent = 2131099979;
    public final static int emui_color_fg_11 = 2131099980;
    public final static int emui_color_fg_11_dark = 2131099981;
    public final static int emui_color_fg_11_translucent = 2131099982;
    public final static int emui_color_fg_1_dark = 2131099983;
    public final static int emui_color_fg_1_translucent = 2131099984;
    public final static int emui_color_fg_2 = 2131099985;
    public final static int emui_color_fg_2_dark = 2131099986;
    public final static int emui_color_fg_2_translucent = 2131099987;
    public final static int emui_color_fg_3 = 2131099988;
    public final static int emui_color_fg_3_dark = 2131099989;
    public final static int emui_color_fg_3_translucent = 2131099990;
    public final static int emui_color_fg_4 = 2131099991;
    public final static int emui_color_fg_4_dark = 2131099992;
    public final static int emui_color_fg_4_translucent = 2131099993;
    public final static int emui_color_fg_5 = 2131099994;
    public final static int emui_color_fg_5_dark = 2131099995;
    public final static int emui_color_fg_5_translucent = 2131099996;
    public final static int emui_color_fg_6 = 2131099997;
    public final static int emui_color_fg_6_dark = 2131099998;
    public final static int emui_color_fg_6_translucent = 2131099999;
    public final static int emui_color_fg_7 = 2131100000;
    public final static int emui_color_fg_7_dark = 2131100001;
    public final static int emui_color_fg_7_translucent = 2131100002;
    public final static int emui_color_fg_8 = 2131100003;
    public final static int emui_color_fg_8_dark = 2131100004;
    public final static int emui_color_fg_8_translucent = 2131100005;
    public final static int emui_color_fg_9 = 2131100006;
    public final static int emui_color_fg_9_dark = 2131100007;
    public final static int emui_color_fg_9_translucent = 2131100008;
    public final static int emui_color_fg_dark = 2131100009;
    public final static int emui_color_fg_inverse = 2131100010;
    public final static int emui_color_fg_inverse_dark = 2131100011;
    public final static int emui_color_fg_inverse_disable = 2131100012;
    public final static int emui_color_fg_inverse_disable_dark = 2131100013;
    public final static int emui_color_fg_inverse_disable_translucent = 2131100014;
    public final static int emui_color_fg_inverse_translucent = 2131100015;
    public final static int emui_color_fg_translucent = 2131100016;
    public final static int emui_color_fourth = 2131100017;
    public final static int emui_color_fourth_dark = 2131100018;
    public final static int emui_color_fourth_translucent = 2131100019;
    /**
     * The gray_ series declares no _dark or _translucent forms, and its order is 1, 10, 2 … 9.
     * Code that picks a color by index must map the index to the field explicitly rather than add
     * an offset to emui_color_gray_1.
     */
    public final static int emui_color_gray_1 = 2131100020;
    public final static int emui_color_gray_10 = 2131100021;
    public final static int emui_color_gray_2 = 2131100022;
    public final static int emui_color_gray_3 = 2131100023;
    public final static int emui_color_gray_4 = 2131100024;
    public final static int emui_color_gray_5 = 2131100025;
    public final static int emui_color_gray_6 = 2131100026;
    public final static int emui_color_gray_7 = 2131100027;
    public final static int emui_color_gray_8 = 2131100028;
    public final static int emui_color_gray_9 = 2131100029;
    public final static int emui_color_handup = 2131100030;
    public final static int emui_color_handup_dark = 2131100031;
    public final static int emui_color_handup_translucent = 2131100032;
    public final static int emui_color_list_divider = 2131100033;
    public final static int emui_color_list_divider_dark = 2131100034;
    public final static int emui_color_list_divider_translucent = 2131100035;
    public final static int emui_color_primary = 2131100036;
    public final static int emui_color_primary_dark = 2131100037;
    public final static int emui_color_primary_translucent = 2131100038;
    public final static int emui_color_progress = 2131100039;
    public final static int emui_color_progress_dark = 2131100040;
    public final static int emui_color_progress_translucent = 2131100041;
    public final static int emui_color_secondary = 2131100042;
    public final static int emui_color_secondary_dark = 2131100043;
    public final static int emui_color_secondary_translucent = 2131100044;
    public final static int emui_color_shadow = 2131100045;
    public final static int emui_color_shadow_dark = 2131100046;
    public final static int emui_color_shadow_translucent = 2131100047;
    public final static int emui_color_spinner_icon = 2131100048;
    public final static int emui_color_spinner_icon_dark = 2131100049;
    public final static int emui_color_spinner_icon_translucent = 2131100050;
    public final static int emui_color_subbg = 2131100051;
    public final static int emui_color_subbg_dark = 2131100052;
    public final static int emui_color_subbg_translucent = 2131100053;
    public final static int emui_color_subheader_divider = 2131100054;
    public final static int emui_color_subheader_divider_dark = 2131100055;
    public final static int emui_color_subheader_divider_translucent = 2131100056;
    public final static int emui_color_tertiary = 2131100057;
    public final static int emui_color_tertiary_dark = 2131100058;
    public final static int emui_color_tertiary_translucent = 2131100059;
    public final static int emui_color_text_highlight = 2131100060;
    public final static int emui_color_text_highlight_dark = 2131100061;
    public final static int emui_color_text_highlight_translucent = 2131100062;
    public final static int emui_color_text_primary = 2131100063;
    public final static int emui_color_text_primary_dark = 2131100064;
    public final static int emui_color_text_primary_translucent = 2131100065;
    public final static int emui_color_text_secondary = 2131100066;
    public final static int emui_color_text_secondary_dark = 2131100067;
    public final static int emui_color_text_secondary_translucent = 2131100068;
    public final static int emui_color_text_tertiary = 2131100069;
    public final static int emui_color_text_tertiary_dark = 2131100070;
    public final static int emui_color_text_tertiary_translucent = 2131100071;
    public final static int emui_color_tips_bg = 2131100072;
    public final static int emui_color_tips_bg_dark = 2131100073;
    public final static int emui_color_tips_bg_translucent = 2131100074;
    public final static int emui_color_tooltips_bg = 2131100075;
    public final static int emui_color_tooltips_bg_dark = 2131100076;
    public final static int emui_color_tooltips_bg_translucent = 2131100077;
    public final static int emui_color_warning = 2131100078;
    public final static int emui_color_warning_dark = 2131100079;
    public final static int emui_color_warning_translucent = 2131100080;
    public final static int emui_control_focused = 2131100081;
    public final static int emui_control_focused_dark = 2131100082;
    public final static int emui_control_focused_outline = 2131100083;
    public final static int emui_control_focused_outline_dark = 2131100084;
    public final static int emui_control_focused_outline_translucent = 2131100085;
    public final static int emui_control_focused_translucent = 2131100086;
    public final static int emui_control_highlight = 2131100087;
    public final static int emui_control_highlight_dark = 2131100088;
    public final static int emui_control_highlight_translucent = 2131100089;
    public final static int emui_control_hover = 2131100090;
    public final static int emui_control_hover_dark = 2131100091;
    public final static int emui_control_hover_translucent = 2131100092;
    public final static int emui_control_normal = 2131100093;
    public final static int emui_control_normal_dark = 2131100094;
    public final static int emui_control_normal_disabled = 2131100095;
    public final static int emui_control_normal_disabled_dark = 2131100096;
    public final static int emui_control_normal_disabled_translucent = 2131100097;
    public final static int emui_control_normal_translucent = 2131100098;
    public final static int emui_dialog_bg = 2131100099;
    public final static int emui_dialog_bg_dark = 2131100100;
    public final static int emui_dialog_bg_translucent = 2131100101;
    public final static int emui_end_color = 2131100102;
    public final static int emui_end_color_dark = 2131100103;
    public final static int emui_end_color_translucent = 2131100104;
    public final static int emui_fab_bg_normal = 2131100105;
    public final static int emui_fab_bg_normal_dark = 2131100106;
    public final static int emui_fab_bg_normal_translucent = 2131100107;
    public final static int emui_fab_bg_pressed = 2131100108;
    public final static int emui_fab_bg_pressed_dark = 2131100109;
    public final static int emui_fab_bg_pressed_translucent = 2131100110;
    public final static int emui_fab_icon = 2131100111;
    public final static int emui_fab_icon_dark = 2131100112;
    public final static int emui_fab_icon_end = 2131100113;
    public final static int emui_fab_icon_end_dark = 2131100114;
    public final static int emui_fab_icon_end_translucent = 2131100115;
    public final static int emui_fab_icon_start = 2131100116;
    public final static int emui_fab_icon_start_dark = 2131100117;
    public final static int emui_fab_icon_start_translucent = 2131100118;
    public final static int emui_fab_icon_translucent = 2131100119;
    public final static int emui_fab_shadow_end = 2131100120;
    public final static int emui_fab_shadow_end_dark = 2131100121;
    public final static int emui_fab_shadow_end_translucent = 2131100122;
    public final static int emui_fab_shadow_start = 2131100123;
    public final static int emui_fab_shadow_start_dark = 2131100124;
    public final static int emui_fab_shadow_start_translucent = 2131100125;
    public final static int emui_focused_color_1 = 2131100126;
    public final static int emui_focused_color_1_dark = 2131100127;
    public final static int emui_focused_color_1_translucent = 2131100128;
    public final static int emui_focused_color_2 = 2131100129;
    public final static int emui_focused_color_2_dark = 2131100130;
    public final static int emui_focused_color_2_translucent = 2131100131;
    public final static int emui_focused_color_3 = 2131100132;
    public final static int emui_focused_color_3_dark = 2131100133;
    public final static int emui_focused_color_3_translucent = 2131100134;
    public final static int emui_functional_blue = 2131100135;
    public final static int emui_functional_blue_dark = 2131100136;
    public final static int emui_functional_blue_inverse = 2131100137;
    public final static int emui_functional_blue_inverse_dark = 2131100138;
    public final static int emui_functional_blue_inverse_translucent = 2131100139;
    public final static int emui_functional_blue_translucent = 2131100140;
    /**
     * emui_functional_green has no _dark or _translucent entry in this class, unlike the blue and
     * red entries around it. Any selection by variant needs a separate case for it.
     */
    public final static int emui_functional_green = 2131100141;
    public final static int emui_functional_red = 2131100142;
    public final static int emui_functional_red_dark = 2131100143;
    public final static int emui_functional_red_translucent = 2131100144;
    public final static int emui_inputbox_bg = 2131100145;
    public final static int emui_inputbox_bg_dark = 2131100146;
    public final static int emui_inputbox_bg_translucent = 2131100147;
    public final static int emui_inputbox_subbg = 2131100148;
    public final static int emui_inputbox_subbg_dark = 2131100149;
    public final static int emui_inputbox_subbg_translucent = 2131100150;
    public final static int emui_list_separator_text = 2131100151;
    public final static int emui_list_separator_text_dark = 2131100152;
    public final static int emui_list_separator_text_translucent = 2131100153;
    public final static int emui_mask_light = 2131100154;
    public final static int emui_mask_light_dark = 2131100155;
    public final static int emui_mask_light_translucent = 2131100156;
    public final static int emui_mask_regular = 2131100157;
    public final static int emui_mask_regular_dark = 2131100158;
    public final static int emui_mask_regular_translucent = 2131100159;
    public final static int emui_mask_thick = 2131100160;
    public final static int emui_mask_thick_dark = 2131100161;
    public final static int emui_mask_thick_translucent = 2131100162;
    public final static int emui_mask_thin = 2131100163;
    public final static int emui_mask_thin_dark = 2131100164;
    public final static int emui_mask_thin_translucent = 2131100165;
    public final static int emui_navigationbar_bg = 2131100166;
    public final static int emui_navigationbar_bg_blur = 2131100167;
    public final static int emui_navigationbar_bg_blur_dark = 2131100168;
    public final static int emui_navigationbar_bg_blur_translucent = 2131100169;
    public final static int emui_navigationbar_bg_dark = 2131100170;
    public final static int emui_navigationbar_bg_translucent = 2131100171;
    public final static int emui_primary = 2131100172;
    public final static int emui_primary_dark = 2131100173;
    public final static int emui_primary_inverse = 2131100174;
    public final static int emui_primary_inverse_dark = 2131100175;
    public final static int emui_primary_inverse_translucent = 2131100176;
    public final static int emui_primary_translucent = 2131100177;
    public final static int emui_selector_button_default = 2131100178;
    public final static int emui_selector_button_default_dark = 2131100179;
    public final static int emui_selector_button_default_translucent = 2131100180;
    public final static int emui_selector_color_fourth = 2131100181;
    public final static int emui_selector_color_fourth_dark = 2131100182;
    public final static int emui_selector_color_fourth_translucent = 2131100183;
    public final static int emui_selector_color_primary = 2131100184;
    public final static int emui_selector_color_primary_dark = 2131100185;
    public final static int emui_selector_color_primary_translucent = 2131100186;
    public final static int emui_selector_color_secondary = 2131100187;
    public final static int emui_selector_color_secondary_dark = 2131100188;
    public final static int emui_selector_color_secondary_translucent = 2131100189;
    public final static int emui_selector_color_tertiary = 2131100190;
    public final static int emui_selector_color_tertiary_dark = 2131100191;
    public final static int emui_selector_color_tertiary_translucent = 2131100192;
    public final static int emui_selector_control_normal = 2131100193;
    public final static int emui_selector_control_normal_dark = 2131100194;
    public final static int emui_selector_control_normal_translucent = 2131100195;
    public final static int emui_selector_text_color_highlight = 2131100196;
    public final static int emui_selector_text_color_highlight_dark = 2131100197;
    public final static int emui_selector_text_color_highlight_translucent = 2131100198;
    public final static int emui_selector_text_primary = 2131100199;
    public final static int emui_selector_text_primary_dark = 2131100200;
    public final static int emui_selector_text_primary_disable_only = 2131100201;
    public final static int emui_selector_text_primary_disable_only_dark = 2131100202;
    public final static int emui_selector_text_primary_disable_only_translucent = 2131100203;
    public final static int emui_selector_text_primary_inverse_disable_only = 2131100204;
    public final static int emui_selector_text_primary_inverse_disable_only_dark = 2131100205;
    public final static int emui_selector_text_primary_inverse_disable_only_translucent = 2131100206;
    public final static int emui_selector_text_primary_nodisable = 2131100207;
    public final static int emui_selector_text_primary_nodisable_dark = 2131100208;
    public final static int emui_selector_text_primary_nodisable_translucent = 2131100209;
    public final static int emui_selector_text_primary_translucent = 2131100210;
    public final static int emui_selector_text_secondary = 2131100211;
    public final static int emui_selector_text_secondary_dark = 2131100212;
    public final static int emui_selector_text_secondary_nodisable = 2131100213;
    public final static int emui_selector_text_secondary_nodisable_dark = 2131100214;
    public final static int emui_selector_text_secondary_nodisable_translucent = 2131100215;
    public final static int emui_selector_text_secondary_translucent = 2131100216;
    public final static int emui_selector_text_tertiary = 2131100217;
    public final static int emui_selector_text_tertiary_dark = 2131100218;
    public final static int emui_selector_text_tertiary_translucent = 2131100219;
    /**
     * Only numbers 1, 2, 4, 7, 9 and 11 exist for emui_special_color_. A loop over a numeric range
     * would have to skip the absent ones.
     */
    public final static int emui_special_color_1 = 2131100220;
    public final static int emui_special_color_11 = 2131100221;
    public final static int emui_special_color_11_dark = 2131100222;
    public final static int emui_special_color_11_translucent = 2131100223;
    public final static int emui_special_color_1_dark = 2131100224;
    public final static int emui_special_color_1_translucent = 2131100225;
    public final static int emui_special_color_2 = 2131100226;
    public final static int emui_special_color_2_dark = 2131100227;
    public final static int emui_special_color_2_translucent = 2131100228;
    public final static int emui_special_color_4 = 2131100229;
    public final static int emui_special_color_4_dark = 2131100230;
    public final static int emui_special_color_4_translucent = 2131100231;
    public final static int emui_special_color_7 = 2131100232;
    public final static int emui_special_color_7_dark = 2131100233;
    public final static int emui_special_color_7_translucent = 2131100234;
    public final static int emui_special_color_9 = 2131100235;
    public final static int emui_special_color_9_dark = 2131100236;
    public final static int emui_special_color_9_translucent = 2131100237;
    public final static int emui_start_color = 2131100238;
    public final static int emui_start_color_dark = 2131100239;
    public final static int emui_start_color_translucent = 2131100240;
    public final static int emui_stroke_color = 2131100241;
    public final static int emui_subtab_bg = 2131100242;
    public final static int emui_subtab_bg_blur = 2131100243;
    public final static int emui_subtab_bg_blur_dark = 2131100244;
    public final static int emui_subtab_bg_blur_translucent = 2131100245;
    public final static int emui_subtab_bg_dark = 2131100246;
    public final static int emui_subtab_bg_translucent = 2131100247;
    public final static int emui_subtab_line_on = 2131100248;
    public final static int emui_subtab_line_on_dark = 2131100249;
    public final static int emui_subtab_line_on_translucent = 2131100250;
    public final static int emui_subtab_text_off = 2131100251;
    public final static int emui_subtab_text_off_dark = 2131100252;
    public final static int emui_subtab_text_off_translucent = 2131100253;
    public final static int emui_subtab_text_on = 2131100254;
    public final static int emui_subtab_text_on_dark = 2131100255;
    public final static int emui_subtab_text_on_translucent = 2131100256;
    public final static int emui_switch_bg_off = 2131100257;
    public final static int emui_switch_bg_off_dark = 2131100258;
    public final static int emui_switch_bg_off_translucent = 2131100259;
    public final static int emui_switch_outline_off = 2131100260;
    public final static int emui_switch_outline_off_dark = 2131100261;
    public final static int emui_switch_outline_off_translucent = 2131100262;
    /**
     * This _dark entry has no plain-named counterpart in this class. It stands alone rather than
     * as the dark form of another field here.
     */
    public final static int emui_text_alert_dialog_list_item_dark = 2131100263;
    public final static int emui_text_disabled = 2131100264;
    public final static int emui_text_disabled_dark = 2131100265;
    public final static int emui_text_disabled_translucent = 2131100266;
    public final static int emui_text_highlight_inverse = 2131100267;
    public final static int emui_text_highlight_inverse_dark = 2131100268;
    public final static int emui_text_highlight_inverse_translucent = 2131100269;
    public final static int emui_text_hint = 2131100270;
    public final static int emui_text_hint_dark = 2131100271;
    public final static int emui_text_hint_inverse = 2131100272;
    public final static int emui_text_hint_inverse_dark = 2131100273;
    public final static int emui_text_hint_inverse_translucent = 2131100274;
    public final static int emui_text_hint_translucent = 2131100275;
    public final static int emui_text_inverse_disable = 2131100276;
    public final static int emui_text_inverse_disable_dark = 2131100277;
    public final static int emui_text_inverse_disable_translucent = 2131100278;
    public final static int emui_text_primary = 2131100279;
    public final static int emui_text_primary_dark = 2131100280;
    public final static int emui_text_primary_inverse = 2131100281;
    public final static int emui_text_primary_inverse_dark = 2131100282;
    public final static int emui_text_primary_inverse_translucent = 2131100283;
    public final static int emui_text_primary_translucent = 2131100284;
    public final static int emui_text_secondary_inverse = 2131100285;
    public final static int emui_text_secondary_inverse_dark = 2131100286;
    public final static int emui_text_secondary_inverse_translucent = 2131100287;
    public final static int emui_text_tertiary_inverse = 2131100288;
    public final static int emui_text_tertiary_inverse_dark = 2131100289;
    public final static int emui_text_tertiary_inverse_translucent = 2131100290;
    public final static int emui_toast_bg = 2131100291;
    public final static int emui_toast_bg_dark = 2131100292;
    public final static int emui_toast_bg_translucent = 2131100293;
    public final static int emui_toggle_bg = 2131100294;
    public final static int emui_toggle_bg_dark = 2131100295;
    public final static int emui_toggle_bg_translucent = 2131100296;
    public final static int emui_toolbar_bg = 2131100297;
    public final static int emui_toolbar_bg_blur = 2131100298;
    public final static int emui_toolbar_bg_blur_dark = 2131100299;
    public final static int emui_toolbar_bg_blur_translucent = 2131100300;
    public final static int emui_toolbar_bg_dark = 2131100301;
    public final static int emui_toolbar_bg_translucent = 2131100302;
    public final static int emui_toolbar_icon = 2131100303;
    public final static int emui_toolbar_icon_actived = 2131100304;
    public final static int emui_toolbar_icon_actived_dark = 2131100305;
    public final static int emui_toolbar_icon_actived_translucent = 2131100306;
    public final static int emui_toolbar_icon_dark = 2131100307;
    public final static int emui_toolbar_icon_pressed = 2131100308;
    public final static int emui_toolbar_icon_pressed_dark = 2131100309;
    public final static int emui_toolbar_icon_pressed_translucent = 2131100310;
    public final static int emui_toolbar_icon_translucent = 2131100311;
    public final static int emui_toolbar_subbg = 2131100312;
    public final static int emui_toolbar_subbg_dark = 2131100313;
    public final static int emui_toolbar_subbg_translucent = 2131100314;
    public final static int emui_toolbar_text = 2131100315;
    public final static int emui_toolbar_text_actived = 2131100316;
    public final static int emui_toolbar_text_actived_dark = 2131100317;
    public final static int emui_toolbar_text_actived_translucent = 2131100318;
    public final static int emui_toolbar_text_dark = 2131100319;
    public final static int emui_toolbar_text_pressed = 2131100320;
    public final static int emui_toolbar_text_pressed_dark = 2131100321;
    public final static int emui_toolbar_text_pressed_translucent = 2131100322;
    public final static int emui_toolbar_text_translucent = 2131100323;
    public final static int emui_white = 2131100324;
    /**
     * The value jumps from 2131100324 on the line above to 2131100442 here. The identifiers do not
     * form one dense range, so never derive one color's identifier from another by arithmetic or
     * iterate over a numeric span.
     */
    public final static int hwadvancedcardview_background_color = 2131100442;
    public final static int hwclickeffic_default_color_emui = 2131100524;
    public final static int hwclickeffic_default_color_emui_dark = 2131100525;
    public final static int hwedittext_color_cursor = 2131100537;
    /**
     * Another jump, from 2131100537 to 2131100590. The progress bar colors form their own
     * contiguous run of twelve values, 2131100590 through 2131100601.
     */
    public final static int hwprogressbar_background_color = 2131100590;
    public final static int hwprogressbar_background_color_dark = 2131100591;
    public final static int hwprogressbar_background_color_translucent = 2131100592;
    public final static int hwprogressbar_first_progress_color = 2131100593;
    public final static int hwprogressbar_first_progress_color_dark = 2131100594;
    public final static int hwprogressbar_first_progress_color_transcent = 2131100595;
    /**
     * Within the progress bar run, hwprogressbar_flicker_color has no _dark or _translucent form.
     * The indeterminate color has a _dark form only.
     */
    public final static int hwprogressbar_flicker_color = 2131100596;
    public final static int hwprogressbar_indeterminate_color = 2131100597;
    public final static int hwprogressbar_indeterminate_color_dark = 2131100598;
    public final static int hwprogressbar_secondary_progress_color = 2131100599;
    public final static int hwprogressbar_secondary_progress_color_dark = 2131100600;
    public final static int hwprogressbar_secondary_progress_color_translucent = 2131100601;
    /**
     * A new run starts at 2131100731 after a jump from 2131100601. The id_fa_color_ names mostly
     * come in pairs of a base and a _dark form, with no _translucent forms.
     */
    public final static int id_fa_color_activated = 2131100731;
    public final static int id_fa_color_activated_dark = 2131100732;
    public final static int id_fa_color_alert = 2131100733;
    public final static int id_fa_color_alert_dark = 2131100734;
    public final static int id_fa_color_background = 2131100735;
    public final static int id_fa_color_background_blur = 2131100736;
    public final static int id_fa_color_background_blur_dark = 2131100737;
    public final static int id_fa_color_background_dark = 2131100738;
    public final static int id_fa_color_click_effect = 2131100739;
    public final static int id_fa_color_click_effect_dark = 2131100740;
    public final static int id_fa_color_component_normal = 2131100741;
    public final static int id_fa_color_component_normal_dark = 2131100742;
    public final static int id_fa_color_connected = 2131100743;
    public final static int id_fa_color_connected_dark = 2131100744;
    public final static int id_fa_color_emphasize = 2131100745;
    public final static int id_fa_color_emphasize_dark = 2131100746;
    public final static int id_fa_color_emphasize_outline = 2131100747;
    public final static int id_fa_color_emphasize_outline_dark = 2131100748;
    public final static int id_fa_color_foreground = 2131100749;
    public final static int id_fa_color_foreground_contrary = 2131100750;
    public final static int id_fa_color_foreground_contrary_dark = 2131100751;
    public final static int id_fa_color_foreground_dark = 2131100752;
    public final static int id_fa_color_handup = 2131100753;
    public final static int id_fa_color_handup_dark = 2131100754;
    public final static int id_fa_color_icon = 2131100755;
    public final static int id_fa_color_icon_dark = 2131100756;
    public final static int id_fa_color_icon_fourth = 2131100757;
    public final static int id_fa_color_icon_fourth_dark = 2131100758;
    public final static int id_fa_color_icon_primary = 2131100759;
    public final static int id_fa_color_icon_primary_contrary = 2131100760;
    public final static int id_fa_color_icon_primary_contrary_dark = 2131100761;
    public final static int id_fa_color_icon_primary_dark = 2131100762;
    public final static int id_fa_color_icon_secondary = 2131100763;
    public final static int id_fa_color_icon_secondary_dark = 2131100764;
    public final static int id_fa_color_icon_tertiary = 2131100765;
    public final static int id_fa_color_icon_tertiary_dark = 2131100766;
    public final static int id_fa_color_list_card_bg = 2131100767;
    public final static int id_fa_color_list_card_bg_blur = 2131100768;
    public final static int id_fa_color_list_card_bg_blur_dark = 2131100769;
    public final static int id_fa_color_list_card_bg_dark = 2131100770;
    public final static int id_fa_color_list_separator = 2131100771;
    public final static int id_fa_color_list_separator_dark = 2131100772;
    /**
     * The palette entries follow the same string ordering. id_fa_color_palette1 is 2131100773, but
     * id_fa_color_palette1_dark is 2131100780, placed after palette10, palette11 and palette12 and
     * their _dark forms.
     */
    public final static int id_fa_color_palette1 = 2131100773;
    public final static int id_fa_color_palette10 = 2131100774;
    public final static int id_fa_color_palette10_dark = 2131100775;
    public final static int id_fa_color_palette11 = 2131100776;
    public final static int id_fa_color_palette11_dark = 2131100777;
    public final static int id_fa_color_palette12 = 2131100778;
    public final static int id_fa_color_palette12_dark = 2131100779;
    public final static int id_fa_color_palette1_dark = 2131100780;
    public final static int id_fa_color_palette2 = 2131100781;
    public final static int id_fa_color_palette2_dark = 2131100782;
    public final static int id_fa_color_palette3 = 2131100783;
    public final static int id_fa_color_palette3_dark = 2131100784;
    public final static int id_fa_color_palette4 = 2131100785;
    public final static int id_fa_color_palette4_dark = 2131100786;
    public final static int id_fa_color_palette5 = 2131100787;
    public final static int id_fa_color_palette5_dark = 2131100788;
    public final static int id_fa_color_palette6 = 2131100789;
    public final static int id_fa_color_palette6_dark = 2131100790;
    public final static int id_fa_color_palette7 = 2131100791;
    public final static int id_fa_color_palette7_dark = 2131100792;
    public final static int id_fa_color_palette8 = 2131100793;
    public final static int id_fa_color_palette8_dark = 2131100794;
    public final static int id_fa_color_palette9 = 2131100795;
    public final static int id_fa_color_palette9_dark = 2131100796;
    public final static int id_fa_color_sub_background = 2131100797;
    public final static int id_fa_color_sub_background_dark = 2131100798;
    public final static int id_fa_color_text = 2131100799;
    public final static int id_fa_color_text_activated = 2131100800;
    public final static int id_fa_color_text_activated_dark = 2131100801;
    public final static int id_fa_color_text_dark = 2131100802;
    public final static int id_fa_color_text_fourth = 2131100803;
    public final static int id_fa_color_text_fourth_dark = 2131100804;
    public final static int id_fa_color_text_primary = 2131100805;
    public final static int id_fa_color_text_primary_contrary = 2131100806;
    public final static int id_fa_color_text_primary_contrary_dark = 2131100807;
    public final static int id_fa_color_text_primary_dark = 2131100808;
    public final static int id_fa_color_text_secondary = 2131100809;
    public final static int id_fa_color_text_secondary_dark = 2131100810;
    public final static int id_fa_color_text_tertiary = 2131100811;
    public final static int id_fa_color_text_tertiary_dark = 2131100812;
    public final static int id_fa_color_warning = 2131100813;
    public final static int id_fa_color_warning_dark = 2131100814;
    /**
     * The last entries fall in separate runs with jumps from 2131100814 to 2131101394, and from
     * 2131101395 to 2131101416. Only the two notification_ values here are adjacent.
     */
    public final static int notification_action_color_filter = 2131101394;
    public final static int notification_icon_bg_color = 2131101395;
    public final static int ripple_material_light = 2131101416;
    public final static int secondary_text_default_material_light = 2131101421;

    /**
     * The private constructor, together with the final class, stops both instantiation and
     * subclassing. The class only holds constants, reached statically as R$color.name.
     */
    }
}
