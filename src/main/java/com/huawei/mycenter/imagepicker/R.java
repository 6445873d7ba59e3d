package com.huawei.mycenter.imagepicker;

public final class R {
    private R() {
    }


    /**
     * Each constant is a compile-time int constant, so Java copies its value into every class that
     * reads it when that class is compiled. Editing a value here does not change code already compiled
     * against the old one. Each value has to match the resource table packaged with the app, or a
     * lookup finds a different colour or none at all.
     */
    public static final class color {
    /**
     * Ids follow the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry
     * index. 2131099648 is 0x7F060000, so package 0x7F, type 0x06 and entry 0x0000. Every id in
     * this class shares the 0x7F06 prefix, and only the low 16 bits change.
     */
    public static final int CS_background = 2131099648;
    public static final int CS_black = 2131099649;
    public static final int CS_black_0_percent = 2131099650;
    /**
     * Names compare character by character, not as numbers. '0' (48) sorts before '_' (95), so
     * CS_black_100_percent (entry 0x03) comes before CS_black_10_percent (0x04), and
     * CS_black_2_percent (0x07) lands after CS_black_20_percent (0x06).
     */
    public static final int CS_black_100_percent = 2131099651;
    public static final int CS_black_10_percent = 2131099652;
    public static final int CS_black_15_percent = 2131099653;
    public static final int CS_black_20_percent = 2131099654;
    public static final int CS_black_2_percent = 2131099655;
    public static final int CS_black_30_percent = 2131099656;
    public static final int CS_black_40_percent = 2131099657;
    public static final int CS_black_50_percent = 2131099658;
    public static final int CS_black_5_percent = 2131099659;
    public static final int CS_black_60_percent = 2131099660;
    public static final int CS_black_65_percent = 2131099661;
    public static final int CS_black_70_percent = 2131099662;
    public static final int CS_black_75_percent = 2131099663;
    public static final int CS_black_85_percent = 2131099664;
    public static final int CS_black_90_percent = 2131099665;
    public static final int CS_black_follow_percent = 2131099666;
    public static final int CS_blue = 2131099667;
    public static final int CS_blue_text = 2131099668;
    public static final int CS_blue_text_bg = 2131099669;
    public static final int CS_both_black_80_percent = 2131099670;
    public static final int CS_both_black_85_percent = 2131099671;
    public static final int CS_delete_red = 2131099672;
    public static final int CS_divider_color = 2131099673;
    public static final int CS_error_text_color = 2131099674;
    public static final int CS_gray_color = 2131099675;
    public static final int CS_gray_text = 2131099676;
    public static final int CS_highlight_color = 2131099677;
    public static final int CS_hint_color = 2131099678;
    public static final int CS_hint_color_emui5 = 2131099679;
    public static final int CS_img_picture_selected_color = 2131099680;
    public static final int CS_item_pressed = 2131099681;
    public static final int CS_link_color = 2131099682;
    public static final int CS_medal_default = 2131099683;
    public static final int CS_more_detail = 2131099684;
    public static final int CS_panel_bg = 2131099685;
    public static final int CS_password_and_welcome_color = 2131099686;
    public static final int CS_red_color = 2131099687;
    public static final int CS_security_setting_text_color = 2131099688;
    public static final int CS_steep_blue = 2131099689;
    public static final int CS_textview_jump_color = 2131099690;
    public static final int CS_upgrade_account_success = 2131099691;
    public static final int CS_white = 2131099692;
    public static final int CS_white_30_percent = 2131099693;
    public static final int CS_white_50_percent = 2131099694;
    public static final int CS_white_60_percent = 2131099695;
    public static final int CS_white_65_percent = 2131099696;
    public static final int CS_white_66_percent = 2131099697;
    public static final int CS_white_80_percent = 2131099698;
    public static final int CS_white_community_personal_follow_color = 2131099699;
    /**
     * Constants run in ASCII name order, and uppercase sorts before lowercase. That is why every
     * CS_ name, entries 0x0000 to 0x0033, comes before
     * abc_background_cache_hint_selector_material_dark at 2131099700, entry 0x34.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099700;
    public static final int abc_background_cache_hint_selector_material_light = 2131099701;
    public static final int abc_btn_colored_borderless_text_material = 2131099702;
    public static final int abc_btn_colored_text_material = 2131099703;
    public static final int abc_color_highlight_material = 2131099704;
    public static final int abc_decor_view_status_guard = 2131099705;
    public static final int abc_decor_view_status_guard_light = 2131099706;
    public static final int abc_hint_foreground_material_dark = 2131099707;
    public static final int abc_hint_foreground_material_light = 2131099708;
    public static final int abc_primary_text_disable_only_material_dark = 2131099709;
    public static final int abc_primary_text_disable_only_material_light = 2131099710;
    public static final int abc_primary_text_material_dark = 2131099711;
    public static final int abc_primary_text_material_light = 2131099712;
    public static final int abc_search_url_text = 2131099713;
    public static final int abc_search_url_text_normal = 2131099714;
    public static final int abc_search_url_text_pressed = 2131099715;
    public static final int abc_search_url_text_selected = 2131099716;
    public static final int abc_secondary_text_material_dark = 2131099717;
    public static final int abc_secondary_text_material_light = 2131099718;
    public static final int abc_tint_btn_checkable = 2131099719;
    public static final int abc_tint_default = 2131099720;
    public static final int abc_tint_edittext = 2131099721;
    public static final int abc_tint_seek_thumb = 2131099722;
    public static final int abc_tint_spinner = 2131099723;
    public static final int abc_tint_switch_track = 2131099724;
    public static final int accent_material_dark = 2131099725;
    public static final int accent_material_light = 2131099726;
    /**
     * Ids are not consecutive. accent_material_light is entry 0x4E and album_list_bg is entry
     * 0x53, so no code may compute one id by adding an offset to another.
     */
    public static final int album_list_bg = 2131099731;
    public static final int androidx_core_ripple_material_light = 2131099732;
    public static final int androidx_core_secondary_text_default_material_light = 2131099733;
    public static final int background_floating_material_dark = 2131099734;
    public static final int background_floating_material_light = 2131099735;
    public static final int background_material_dark = 2131099736;
    public static final int background_material_light = 2131099737;
    public static final int black = 2131099738;
    public static final int black5unalpha = 2131099739;
    /**
     * The index also jumps by two here: black5unalpha is entry 0x5B and this is 0x5D. Neighbouring
     * lines are not always neighbouring ids.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099741;
    public static final int bright_foreground_disabled_material_light = 2131099742;
    public static final int bright_foreground_inverse_material_dark = 2131099743;
    public static final int bright_foreground_inverse_material_light = 2131099744;
    public static final int bright_foreground_material_dark = 2131099745;
    public static final int bright_foreground_material_light = 2131099746;
    public static final int btn_blue = 2131099747;
    public static final int button_material_dark = 2131099748;
    public static final int button_material_light = 2131099749;
    public static final int cardview_dark_background = 2131099750;
    public static final int cardview_light_background = 2131099751;
    public static final int cardview_shadow_end_color = 2131099752;
    public static final int cardview_shadow_start_color = 2131099753;
    public static final int certification_tips = 2131099754;
    public static final int certification_tips_bg = 2131099755;
    public static final int checkbox_themeable_attribute_color = 2131099756;
    public static final int circle_inner_tip_color = 2131099757;
    public static final int circle_view_inner_color = 2131099758;
    public static final int circle_view_outter_color = 2131099759;
    /**
     * circle_view_outter_color is entry 0x6F and default_button_normal is 0x7F, a jump of 16.
     * Iterating over a range of ids would hit values this class does not declare.
     */
    public static final int default_button_normal = 2131099775;
    public static final int default_button_presess = 2131099776;
    public static final int design_bottom_navigation_shadow_color = 2131099777;
    public static final int design_box_stroke_color = 2131099778;
    public static final int design_dark_default_color_background = 2131099779;
    public static final int design_dark_default_color_error = 2131099780;
    public static final int design_dark_default_color_on_background = 2131099781;
    public static final int design_dark_default_color_on_error = 2131099782;
    public static final int design_dark_default_color_on_primary = 2131099783;
    public static final int design_dark_default_color_on_secondary = 2131099784;
    public static final int design_dark_default_color_on_surface = 2131099785;
    public static final int design_dark_default_color_primary = 2131099786;
    public static final int design_dark_default_color_primary_dark = 2131099787;
    public static final int design_dark_default_color_primary_variant = 2131099788;
    public static final int design_dark_default_color_secondary = 2131099789;
    public static final int design_dark_default_color_secondary_variant = 2131099790;
    public static final int design_dark_default_color_surface = 2131099791;
    public static final int design_default_color_background = 2131099792;
    public static final int design_default_color_error = 2131099793;
    public static final int design_default_color_on_background = 2131099794;
    public static final int design_default_color_on_error = 2131099795;
    public static final int design_default_color_on_primary = 2131099796;
    public static final int design_default_color_on_secondary = 2131099797;
    public static final int design_default_color_on_surface = 2131099798;
    public static final int design_default_color_primary = 2131099799;
    public static final int design_default_color_primary_dark = 2131099800;
    public static final int design_default_color_primary_variant = 2131099801;
    public static final int design_default_color_secondary = 2131099802;
    public static final int design_default_color_secondary_variant = 2131099803;
    public static final int design_default_color_surface = 2131099804;
    public static final int design_error = 2131099805;
    public static final int design_fab_shadow_end_color = 2131099806;
    public static final int design_fab_shadow_mid_color = 2131099807;
    public static final int design_fab_shadow_start_color = 2131099808;
    public static final int design_fab_stroke_end_inner_color = 2131099809;
    public static final int design_fab_stroke_end_outer_color = 2131099810;
    public static final int design_fab_stroke_top_inner_color = 2131099811;
    public static final int design_fab_stroke_top_outer_color = 2131099812;
    public static final int design_icon_tint = 2131099813;
    public static final int design_snackbar_background_color = 2131099814;
    public static final int dialog_bg_color = 2131099815;
    public static final int dim_foreground_disabled_material_dark = 2131099816;
    public static final int dim_foreground_disabled_material_light = 2131099817;
    public static final int dim_foreground_material_dark = 2131099818;
    public static final int dim_foreground_material_light = 2131099819;
    public static final int editor_cursor_dark = 2131099821;
    public static final int editor_cursor_dark_emphasize = 2131099822;
    public static final int editor_cursor_light = 2131099823;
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
     * The same string ordering applies here. emui_color_1 (entry 0x117) is followed by
     * emui_color_10, emui_color_10_dark, emui_color_10_translucent and the _11 names before
     * emui_color_1_dark (0x11E). The suffix after the digit decides the position, not the number.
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
    public static final int emui_color_fg = 2131099975;
    /**
     * emui_color_fg_1 and emui_color_fg_10 sit next to each other for the same reason. '_' sorts
     * after every digit, so emui_color_fg_1_dark only appears after all the _10 and _11 names.
     */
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
     * emui_color_gray_10 sorts between gray_1 and gray_2. A list built from these names in
     * declaration order is not in numeric order.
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
    public static final int encode_view = 2131100325;
    public static final int energy_head_bg = 2131100326;
    public static final int error_color_material_dark = 2131100327;
    public static final int error_color_material_light = 2131100328;
    /**
     * The index jumps from 0x2B0 (error_color_material_light) to 0x2B9 (faq_sdk_action_bar_grey).
     * The faq_sdk_ names that follow are not consecutive among themselves either.
     */
    public static final int faq_sdk_action_bar_grey = 2131100337;
    public static final int faq_sdk_btn_blue = 2131100339;
    public static final int faq_sdk_category_menu_bg = 2131100340;
    public static final int faq_sdk_grid_divider_color = 2131100344;
    public static final int faq_sdk_label_assist_text_color_normal = 2131100345;
    public static final int faq_sdk_label_highlight_text_color_normal = 2131100346;
    public static final int faq_sdk_label_text_color_normal = 2131100347;
    public static final int faq_sdk_list_divider_color = 2131100348;
    public static final int faq_sdk_list_item_hint_text_color_normal = 2131100349;
    public static final int faq_sdk_list_item_selector_color = 2131100350;
    public static final int faq_sdk_list_item_title_text_color_normal = 2131100351;
    public static final int faq_sdk_notice_view_background = 2131100354;
    public static final int faq_sdk_notice_view_default_text_color = 2131100355;
    public static final int faq_sdk_notice_view_pad_background = 2131100356;
    public static final int faq_sdk_online_them = 2131100357;
    public static final int faq_sdk_search_bg = 2131100360;
    public static final int faq_sdk_section_background_color_normal = 2131100361;
    public static final int faq_sdk_section_sub_title_text_color_normal = 2131100362;
    public static final int faq_sdk_share_bg = 2131100363;
    public static final int faq_sdk_white_bg = 2131100366;
    /**
     * feedback_sdk_ ids jump as well: feedback_sdk_action_bar_grey is entry 0x2CA and
     * feedback_sdk_common_black_20 is 0x2D2.
     */
    public static final int feedback_sdk_action_bar_grey = 2131100370;
    public static final int feedback_sdk_common_black_20 = 2131100378;
    public static final int feedback_sdk_common_black_30 = 2131100379;
    public static final int feedback_sdk_common_black_40 = 2131100380;
    public static final int feedback_sdk_common_btn_blue = 2131100383;
    public static final int feedback_sdk_grid_divider_color = 2131100388;
    public static final int feedback_sdk_label_assist_text_color_normal = 2131100390;
    public static final int feedback_sdk_label_text_color_normal = 2131100391;
    public static final int feedback_sdk_list_item_hint_text_color_normal = 2131100392;
    public static final int feedback_sdk_moreservice_choose_text_color = 2131100394;
    public static final int feedback_sdk_moreservice_text_color = 2131100395;
    public static final int feedback_sdk_notice_view_background = 2131100396;
    public static final int feedback_sdk_notice_view_default_text_color = 2131100397;
    public static final int feedback_sdk_notice_view_pad_background = 2131100398;
    public static final int feedback_sdk_problem_common_type_info_phone = 2131100403;
    public static final int feedback_sdk_problem_photo_bg = 2131100404;
    public static final int feedback_sdk_problem_question_info_bg = 2131100405;
    public static final int feedback_sdk_problem_question_info_or_phone_hint = 2131100406;
    public static final int feedback_sdk_problem_question_info_or_phone_text = 2131100407;
    public static final int feedback_sdk_problem_question_max_number = 2131100408;
    public static final int feedback_sdk_problem_question_number = 2131100409;
    public static final int feedback_sdk_problem_recycle_normol_question_type_bg = 2131100410;
    public static final int feedback_sdk_problem_recycle_select_question_type = 2131100411;
    public static final int feedback_sdk_problem_recycle_select_question_type_bg = 2131100412;
    public static final int feedback_sdk_problem_select_question_type = 2131100413;
    public static final int feedback_sdk_problem_submit_normol_bg = 2131100414;
    public static final int feedback_sdk_problem_submit_select_bg = 2131100415;
    public static final int feedback_sdk_problem_submit_select_text = 2131100416;
    public static final int feedback_sdk_problem_submit_text = 2131100417;
    public static final int feedback_sdk_tab_slider_bg_color_selected = 2131100418;
    public static final int feedback_sdk_tab_slider_bg_color_selected_50 = 2131100419;
    public static final int feedback_sdk_text_normal_black = 2131100420;
    public static final int feedback_sdk_text_normal_black_50 = 2131100421;
    public static final int feedback_tab_text_color_selected_20 = 2131100422;
    public static final int feedback_toggle_item_bg_color = 2131100423;
    public static final int foreground_material_dark = 2131100424;
    public static final int foreground_material_light = 2131100425;
    public static final int growth_grade_name = 2131100429;
    public static final int growth_item_sub_growth = 2131100430;
    public static final int highlighted_text_material_dark = 2131100431;
    public static final int highlighted_text_material_light = 2131100432;
    public static final int history_tags_background = 2131100433;
    public static final int home_guide_colunm_divider_bg = 2131100434;
    public static final int huaweipay_black_a_0C = 2131100435;
    public static final int hw_level_title_bg = 2131100436;
    public static final int hw_level_title_value_color = 2131100437;
    public static final int hw_theme_value = 2131100438;
    public static final int hwadvancedcardview_Shadow_Color_dark = 2131100439;
    public static final int hwadvancedcardview_Shadow_Color_light = 2131100440;
    public static final int hwadvancedcardview_Shadow_Color_translucent = 2131100441;
    public static final int hwadvancedcardview_background_color = 2131100442;
    public static final int hwadvancednumberpicker_selector_color_foreground = 2131100443;
    public static final int hwbottomnavigationview_bg = 2131100444;
    public static final int hwbottomnavigationview_bg_dark = 2131100445;
    public static final int hwbottomnavigationview_bg_translucent = 2131100446;
    public static final int hwbottomnavigationview_blur_color = 2131100447;
    public static final int hwbottomnavigationview_blur_color_dark = 2131100448;
    public static final int hwbottomnavigationview_blur_color_invalid = 2131100449;
    public static final int hwbottomnavigationview_blur_color_translucent = 2131100450;
    public static final int hwbottomnavigationview_divider_color = 2131100451;
    public static final int hwbottomnavigationview_divider_color_dark = 2131100452;
    public static final int hwbottomnavigationview_item_active = 2131100453;
    public static final int hwbottomnavigationview_item_active_dark = 2131100454;
    public static final int hwbottomnavigationview_item_active_translucent = 2131100455;
    public static final int hwbottomnavigationview_item_default = 2131100456;
    public static final int hwbottomnavigationview_item_default_dark = 2131100457;
    public static final int hwbottomnavigationview_item_default_translucent = 2131100458;
    public static final int hwbottomnavigationview_item_title_active = 2131100459;
    public static final int hwbottomnavigationview_item_title_active_dark = 2131100460;
    public static final int hwbottomnavigationview_item_title_active_translucent = 2131100461;
    public static final int hwbottomnavigationview_item_title_default = 2131100462;
    public static final int hwbottomnavigationview_item_title_default_dark = 2131100463;
    public static final int hwbottomnavigationview_item_title_default_translucent = 2131100464;
    public static final int hwbottomnavigationview_message_bg = 2131100465;
    public static final int hwbottomnavigationview_message_bg_dark = 2131100466;
    public static final int hwbottomnavigationview_message_bg_translucent = 2131100467;
    public static final int hwbottomnavigationview_sub_bg = 2131100468;
    public static final int hwbottomnavigationview_sub_bg_dark = 2131100469;
    public static final int hwbottomnavigationview_sub_bg_translucent = 2131100470;
    public static final int hwbottomnavigationview_sub_blur_color = 2131100471;
    public static final int hwbottomnavigationview_sub_blur_color_dark = 2131100472;
    public static final int hwbottomnavigationview_sub_blur_color_translucent = 2131100473;
    public static final int hwbutton_accent_dark_disable = 2131100474;
    public static final int hwbutton_accent_disable = 2131100475;
    public static final int hwbutton_bg_stroked_color_translucent = 2131100476;
    public static final int hwbutton_bg_stroked_color_translucent_disable = 2131100477;
    public static final int hwbutton_color_emui_accent_disable = 2131100478;
    public static final int hwbutton_color_emui_accent_disable_dark = 2131100479;
    public static final int hwbutton_color_emui_accent_disable_translucent = 2131100480;
    public static final int hwbutton_color_emui_disable_translucent = 2131100481;
    public static final int hwbutton_color_fg_inverse_dark_disable = 2131100482;
    public static final int hwbutton_color_fg_inverse_disable_translucent_disable = 2131100483;
    public static final int hwbutton_color_fg_inverse_text_disable = 2131100484;
    public static final int hwbutton_color_fg_inverse_translucent = 2131100485;
    public static final int hwbutton_default_disable_translucent = 2131100486;
    public static final int hwbutton_default_functional_blue_dark_disable = 2131100487;
    public static final int hwbutton_default_functional_blue_disable = 2131100488;
    public static final int hwbutton_default_pressed_color_layer = 2131100489;
    public static final int hwbutton_default_pressed_color_layer_dark = 2131100490;
    public static final int hwbutton_default_pressed_color_layer_translucent = 2131100491;
    public static final int hwbutton_default_translucent_disable = 2131100492;
    public static final int hwbutton_emphasize_emui_press_translucent = 2131100493;
    public static final int hwbutton_emphasize_pressed_color_layer = 2131100494;
    public static final int hwbutton_emphasize_pressed_color_layer_dark = 2131100495;
    public static final int hwbutton_emphasize_pressed_color_layer_translucent = 2131100496;
    public static final int hwbutton_focused_path_color = 2131100497;
    public static final int hwbutton_focused_path_color_dark = 2131100498;
    public static final int hwbutton_focused_path_color_translucent = 2131100499;
    public static final int hwbutton_functional_blue_dark_disable = 2131100500;
    public static final int hwbutton_functional_blue_disable = 2131100501;
    public static final int hwbutton_functional_blue_translucent_disable = 2131100502;
    public static final int hwbutton_functional_red_dark_disable = 2131100503;
    public static final int hwbutton_functional_red_disable = 2131100504;
    public static final int hwbutton_functional_red_translucent_disable = 2131100505;
    public static final int hwbutton_selector_color_default_emui = 2131100506;
    public static final int hwbutton_selector_color_default_emui_dark = 2131100507;
    public static final int hwbutton_selector_color_emphasize_emui = 2131100508;
    public static final int hwbutton_selector_color_emphasize_emui_dark = 2131100509;
    public static final int hwbutton_selector_color_emphasize_emui_translucent = 2131100510;
    public static final int hwbutton_selector_text_emphasize_emui = 2131100511;
    public static final int hwbutton_selector_text_emphasize_emui_dark = 2131100512;
    public static final int hwbutton_selector_text_emphasize_emui_translucent = 2131100513;
    public static final int hwbutton_selector_text_normal_emui = 2131100514;
    public static final int hwbutton_selector_text_normal_emui_dark = 2131100515;
    public static final int hwbutton_selector_text_normal_emui_translucent = 2131100516;
    public static final int hwbutton_selector_text_warning = 2131100517;
    public static final int hwbutton_selector_text_warning_dark = 2131100518;
    public static final int hwbutton_selector_text_warning_translucent = 2131100519;
    public static final int hwbutton_text_emphasize_emui_translucent = 2131100520;
    public static final int hwbutton_text_emphasize_emui_translucent_disable = 2131100521;
    public static final int hwbutton_text_primary_inverse_translucent_disable = 2131100522;
    public static final int hwcheckbox_focused_path_color = 2131100523;
    public static final int hwclickeffic_default_color_emui = 2131100524;
    public static final int hwclickeffic_default_color_emui_dark = 2131100525;
    public static final int hwdateandtimepicker_middle_color = 2131100526;
    public static final int hwdateandtimepicker_non_middle_color = 2131100527;
    public static final int hwdivider_horizontal_color_emui = 2131100529;
    public static final int hwdotspageindicator_default_bg_start_color = 2131100530;
    public static final int hwdotspageindicator_unselected_focus_color = 2131100531;
    public static final int hwedittext_bubble_error_stroke_color = 2131100532;
    public static final int hwedittext_bubble_error_stroke_color_dark = 2131100533;
    public static final int hwedittext_bubble_error_stroke_color_translucent = 2131100534;
    public static final int hwedittext_color_click = 2131100535;
    public static final int hwedittext_color_control_highlight = 2131100536;
    public static final int hwedittext_color_cursor = 2131100537;
    public static final int hwedittext_color_cursor_dark = 2131100538;
    public static final int hwedittext_color_cursor_translucent = 2131100539;
    public static final int hwedittext_color_error = 2131100540;
    public static final int hwedittext_color_error_dark = 2131100541;
    public static final int hwedittext_color_error_translucent = 2131100542;
    public static final int hwedittext_color_hint_dark = 2131100543;
    public static final int hwedittext_linear_actived_color = 2131100544;
    public static final int hwedittext_linear_actived_color_dark = 2131100545;
    public static final int hwedittext_linear_actived_color_translucent = 2131100546;
    public static final int hwedittext_selector_text_color = 2131100547;
    public static final int hwedittext_selector_text_color_dark = 2131100548;
    public static final int hwedittext_selector_text_color_hint = 2131100549;
    public static final int hwedittext_selector_text_color_hint_dark = 2131100550;
    public static final int hwedittext_selector_text_color_hint_translucent = 2131100551;
    public static final int hwedittext_selector_text_color_translucent = 2131100552;
    public static final int hwfab_bg = 2131100553;
    public static final int hwfab_bg_dark = 2131100554;
    public static final int hwfab_bg_translucent = 2131100555;
    public static final int hwfab_black = 2131100556;
    public static final int hwfab_disabled_shadow_end = 2131100557;
    public static final int hwfab_disabled_shadow_start = 2131100558;
    public static final int hwfab_icon = 2131100559;
    public static final int hwfab_icon_dark = 2131100560;
    public static final int hwfab_icon_dark_end = 2131100561;
    public static final int hwfab_icon_dark_start = 2131100562;
    public static final int hwfab_icon_end = 2131100563;
    public static final int hwfab_icon_start = 2131100564;
    public static final int hwfab_icon_translucent = 2131100565;
    public static final int hwfab_icon_translucent_end = 2131100566;
    public static final int hwfab_icon_translucent_start = 2131100567;
    public static final int hwfab_mask_bg = 2131100568;
    public static final int hwfab_pressed = 2131100569;
    public static final int hwfab_pressed_dark = 2131100570;
    public static final int hwfab_pressed_translucent = 2131100571;
    public static final int hwfab_selector_bg_color = 2131100572;
    public static final int hwfab_shadow_end = 2131100573;
    public static final int hwfab_shadow_start = 2131100574;
    public static final int hwfab_transparent = 2131100575;
    public static final int hwgrade_card_sub_color = 2131100576;
    /**
     * hwgrade_card_sub_color is entry 0x3A0 and hwprogressbar_background_color is 0x3AE. Thirteen
     * index values in between are not declared in this class.
     */
    public static final int hwprogressbar_background_color = 2131100590;
    public static final int hwprogressbar_background_color_dark = 2131100591;
    public static final int hwprogressbar_background_color_translucent = 2131100592;
    public static final int hwprogressbar_first_progress_color = 2131100593;
    public static final int hwprogressbar_first_progress_color_dark = 2131100594;
    public static final int hwprogressbar_first_progress_color_transcent = 2131100595;
    public static final int hwprogressbar_flicker_color = 2131100596;
    public static final int hwprogressbar_indeterminate_color = 2131100597;
    public static final int hwprogressbar_indeterminate_color_dark = 2131100598;
    public static final int hwprogressbar_secondary_progress_color = 2131100599;
    public static final int hwprogressbar_secondary_progress_color_dark = 2131100600;
    public static final int hwprogressbar_secondary_progress_color_translucent = 2131100601;
    public static final int hwprogressbutton_bg_dark = 2131100602;
    public static final int hwprogressbutton_bg_light = 2131100603;
    public static final int hwprogressbutton_bg_translucent = 2131100604;
    public static final int hwprogressbutton_click_effect_color = 2131100605;
    public static final int hwprogressbutton_color = 2131100606;
    public static final int hwprogressbutton_progress_dark = 2131100607;
    public static final int hwprogressbutton_progress_light = 2131100608;
    public static final int hwprogressbutton_progress_translucent = 2131100609;
    public static final int hwprogressbutton_selector_button_text_dark = 2131100610;
    public static final int hwprogressbutton_selector_button_text_emphasize = 2131100611;
    public static final int hwprogressbutton_selector_button_text_light = 2131100612;
    public static final int hwprogressbutton_selector_button_text_translucent = 2131100613;
    public static final int hwprogressbutton_selector_progressbar_bg = 2131100614;
    public static final int hwprogressbutton_selector_progressbar_bg_dark = 2131100615;
    public static final int hwprogressbutton_selector_progressbar_bg_translucent = 2131100616;
    public static final int hwprogressbutton_selector_progressbar_progress_dark = 2131100617;
    public static final int hwprogressbutton_selector_progressbar_progress_normal = 2131100618;
    public static final int hwprogressbutton_selector_progressbar_progress_translucent = 2131100619;
    public static final int hwprogressbutton_text_dark = 2131100620;
    public static final int hwprogressbutton_text_emphasize_color = 2131100621;
    public static final int hwprogressbutton_text_emphasize_disabled = 2131100622;
    public static final int hwprogressbutton_text_light = 2131100623;
    public static final int hwprogressbutton_text_translucent = 2131100624;
    public static final int hwprogressindicator_background_color = 2131100625;
    public static final int hwprogressindicator_background_color_dark = 2131100626;
    public static final int hwprogressindicator_bar_begin_color = 2131100627;
    public static final int hwprogressindicator_bar_begin_color_dark = 2131100628;
    public static final int hwprogressindicator_bar_end_color = 2131100629;
    public static final int hwprogressindicator_bar_end_color_dark = 2131100630;
    public static final int hwprogressindicator_flicker_color = 2131100631;
    public static final int hwprogressindicator_flicker_color_dark = 2131100632;
    public static final int hwprogressindicator_waiting_begin_color = 2131100633;
    public static final int hwprogressindicator_waiting_begin_color_dark = 2131100634;
    public static final int hwprogressindicator_waiting_end_color = 2131100635;
    public static final int hwprogressindicator_waiting_end_color_dark = 2131100636;
    public static final int hwradiobutton_invisiable_background = 2131100637;
    public static final int hwscrollbarview_selector_color_thumb = 2131100638;
    public static final int hwscrollbarview_selector_color_thumb_dark = 2131100639;
    public static final int hwscrollbarview_selector_color_thumb_translucent = 2131100640;
    public static final int hwscrollbarview_thumb = 2131100641;
    public static final int hwscrollbarview_thumb_dark = 2131100642;
    public static final int hwscrollbarview_thumb_translucent = 2131100643;
    public static final int hwscrollbarview_track = 2131100644;
    public static final int hwsearchview_color_control_highlight = 2131100645;
    public static final int hwsearchview_color_plate_bg = 2131100646;
    public static final int hwsearchview_color_plate_bg_click = 2131100647;
    public static final int hwsearchview_color_plate_bg_click_dark = 2131100648;
    public static final int hwsearchview_color_plate_bg_click_translucent = 2131100649;
    public static final int hwsearchview_color_plate_bg_dark = 2131100650;
    public static final int hwsearchview_color_plate_bg_translucent = 2131100651;
    public static final int hwsearchview_focused_path_color = 2131100652;
    public static final int hwsearchview_focused_path_color_dark = 2131100653;
    public static final int hwsearchview_focused_path_color_translucent = 2131100654;
    public static final int hwspinner_item_disabled = 2131100655;
    public static final int hwspinner_item_disabled_dark = 2131100656;
    public static final int hwspinner_list_selector_bg_activated_emui = 2131100657;
    public static final int hwspinner_list_selector_bg_activated_emui_dark = 2131100658;
    public static final int hwspinner_list_selector_bg_activated_emui_translucent = 2131100659;
    public static final int hwspinner_list_selector_bg_focused_emui = 2131100660;
    public static final int hwspinner_list_shadow_color = 2131100661;
    public static final int hwspinner_list_shadow_color_dark = 2131100662;
    public static final int hwspinner_list_shadow_color_translucent = 2131100663;
    public static final int hwspinner_selector_dropdown_item = 2131100664;
    public static final int hwspinner_selector_dropdown_item_dark = 2131100665;
    public static final int hwspinner_selector_dropdown_item_translucent = 2131100666;
    public static final int hwspinner_selector_item_emui = 2131100667;
    public static final int hwspinner_selector_item_emui_dark = 2131100668;
    public static final int hwsubtab_accent = 2131100669;
    public static final int hwsubtab_bg_blur = 2131100670;
    public static final int hwsubtab_click_effect_color = 2131100671;
    public static final int hwsubtab_click_effect_color_dark = 2131100672;
    public static final int hwsubtab_click_effect_color_translucent = 2131100673;
    public static final int hwsubtab_color_bg = 2131100674;
    public static final int hwsubtab_color_bg_dark = 2131100675;
    public static final int hwsubtab_color_bg_translucent = 2131100676;
    public static final int hwsubtab_color_pressed_dark = 2131100677;
    public static final int hwsubtab_focused_path_color = 2131100678;
    public static final int hwsubtab_focused_path_color_dark = 2131100679;
    public static final int hwsubtab_focused_path_color_translucent = 2131100680;
    public static final int hwsubtab_indicator_color = 2131100681;
    public static final int hwsubtab_indicator_color_dark = 2131100682;
    public static final int hwsubtab_indicator_color_translucent = 2131100683;
    public static final int hwsubtab_selector_title_emui = 2131100684;
    public static final int hwsubtab_selector_title_emui_dark = 2131100685;
    public static final int hwsubtab_selector_title_emui_headline = 2131100686;
    public static final int hwsubtab_selector_title_emui_headline_dark = 2131100687;
    public static final int hwsubtab_selector_title_emui_headline_translucent = 2131100688;
    public static final int hwsubtab_selector_title_emui_translucent = 2131100689;
    public static final int hwsubtab_subtab_text_off = 2131100690;
    public static final int hwsubtab_subtab_text_off_dark = 2131100691;
    public static final int hwsubtab_subtab_text_off_translucent = 2131100692;
    public static final int hwsubtab_subtab_text_on = 2131100693;
    public static final int hwsubtab_subtab_text_on_dark = 2131100694;
    public static final int hwsubtab_subtab_text_on_translucent = 2131100695;
    public static final int hwswitch_accent_dark_disable = 2131100696;
    public static final int hwswitch_accent_disable = 2131100697;
    public static final int hwswitch_accent_translucent_disable = 2131100698;
    public static final int hwswitch_bg_off_translucent_disable = 2131100699;
    public static final int hwswitch_color_fg_inverse_disable = 2131100700;
    public static final int hwswitch_emui_list_dark_disabled = 2131100701;
    public static final int hwswitch_emui_list_secondary_text_dark = 2131100702;
    public static final int hwswitch_off_track_bg = 2131100703;
    public static final int hwswitch_outline_off_dark_disable = 2131100704;
    public static final int hwswitch_outline_off_translucent_disable = 2131100705;
    public static final int hwswitch_selector_secondary_text_emui_dark = 2131100706;
    public static final int hwswitch_thumb_disable = 2131100707;
    public static final int hwtoggle_checked_bg_color = 2131100708;
    public static final int hwtoggle_checked_bg_color_dark = 2131100709;
    public static final int hwtoggle_checked_bg_color_dark_disable = 2131100710;
    public static final int hwtoggle_checked_bg_color_disable = 2131100711;
    public static final int hwtoggle_checked_bg_color_translucent = 2131100712;
    public static final int hwtoggle_checked_bg_color_translucent_disable = 2131100713;
    public static final int hwtoggle_checked_disable_txt_color = 2131100714;
    public static final int hwtoggle_checked_disable_txt_color_dark = 2131100715;
    public static final int hwtoggle_normal_disable_bg = 2131100716;
    public static final int hwtoggle_normal_disable_bg_dark = 2131100717;
    public static final int hwtoggle_normal_disable_bg_translucent = 2131100718;
    public static final int hwtoggle_selector_checked_bg_color = 2131100719;
    public static final int hwtoggle_selector_checked_bg_color_dark = 2131100720;
    public static final int hwtoggle_selector_checked_bg_color_translucent = 2131100721;
    public static final int hwtoggle_selector_checked_disable_bg_color = 2131100722;
    public static final int hwtoggle_selector_checked_disable_bg_color_dark = 2131100723;
    public static final int hwtoggle_selector_checked_disable_bg_color_translucent = 2131100724;
    public static final int hwtoggle_selector_normal_disable_bg = 2131100725;
    public static final int hwtoggle_selector_normal_disable_bg_dark = 2131100726;
    public static final int hwtoggle_selector_normal_disable_bg_translucent = 2131100727;
    public static final int hwviewpager_shadow_color = 2131100728;
    /**
     * hwviewpager_shadow_color is entry 0x3F8 and id_fa_color_activated is 0x3FB. The id_fa_ block
     * starts after a gap, not directly after the hw names.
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
     * The jump here means image_view_cover_color_normal and list_item_selector_color are not
     * adjacent: entries 0x4BF and 0x4C1.
     */
    public static final int image_view_cover_color_normal = 2131100815;
    /**
     * list_item_selector_color uses entry 0x4C1 and material_blue_grey_800 uses 0x4C4, so the
     * material_ block starts after another jump.
     */
    public static final int list_item_selector_color = 2131100817;
    public static final int material_blue_grey_800 = 2131100820;
    public static final int material_blue_grey_900 = 2131100821;
    public static final int material_blue_grey_950 = 2131100822;
    public static final int material_cursor_color = 2131100823;
    public static final int material_deep_teal_200 = 2131100824;
    public static final int material_deep_teal_500 = 2131100825;
    public static final int material_grey_100 = 2131100826;
    public static final int material_grey_300 = 2131100827;
    public static final int material_grey_50 = 2131100828;
    public static final int material_grey_600 = 2131100829;
    public static final int material_grey_800 = 2131100830;
    public static final int material_grey_850 = 2131100831;
    public static final int material_grey_900 = 2131100832;
    public static final int material_on_background_disabled = 2131100833;
    public static final int material_on_background_emphasis_high_type = 2131100834;
    public static final int material_on_background_emphasis_medium = 2131100835;
    public static final int material_on_primary_disabled = 2131100836;
    public static final int material_on_primary_emphasis_high_type = 2131100837;
    public static final int material_on_primary_emphasis_medium = 2131100838;
    public static final int material_on_surface_disabled = 2131100839;
    public static final int material_on_surface_emphasis_high_type = 2131100840;
    public static final int material_on_surface_emphasis_medium = 2131100841;
    public static final int material_on_surface_stroke = 2131100842;
    public static final int material_slider_active_tick_marks_color = 2131100843;
    public static final int material_slider_active_track_color = 2131100844;
    public static final int material_slider_halo_color = 2131100845;
    public static final int material_slider_inactive_tick_marks_color = 2131100846;
    public static final int material_slider_inactive_track_color = 2131100847;
    public static final int material_slider_thumb_color = 2131100848;
    public static final int material_timepicker_button_background = 2131100849;
    public static final int material_timepicker_button_stroke = 2131100850;
    public static final int material_timepicker_clock_text_color = 2131100851;
    public static final int material_timepicker_clockface = 2131100852;
    public static final int material_timepicker_modebutton_tint = 2131100853;
    /**
     * mc_ names start at entry 0x4D6. Mixed-case suffixes such as mc_10_3A and mc_back_1A are kept
     * exactly as they appear, because resource lookup by name is case sensitive.
     */
    public static final int mc_10_3A = 2131100854;
    public static final int mc_26_white = 2131100855;
    public static final int mc_60_alpha = 2131100856;
    public static final int mc_90_black_still = 2131100857;
    public static final int mc_90_white_still = 2131100858;
    public static final int mc_ad_dislike_color = 2131100859;
    public static final int mc_area_normal = 2131100860;
    public static final int mc_award_dialog_fdf0b2 = 2131100861;
    public static final int mc_award_shader_text_color = 2131100862;
    public static final int mc_back_19 = 2131100863;
    public static final int mc_back_1A = 2131100864;
    public static final int mc_back_1A_30 = 2131100865;
    public static final int mc_back_333 = 2131100866;
    public static final int mc_back_8D = 2131100867;
    public static final int mc_bg_emui_ticket_checked = 2131100868;
    public static final int mc_bg_emui_ticket_expire = 2131100869;
    public static final int mc_bg_emui_ticket_unchecked = 2131100870;
    public static final int mc_bg_home_message = 2131100871;
    public static final int mc_bg_ticket_expire = 2131100872;
    public static final int mc_black_05 = 2131100873;
    public static final int mc_black_100_dark = 2131100874;
    public static final int mc_black_19 = 2131100875;
    public static final int mc_black_19_30 = 2131100876;
    public static final int mc_black_19_50 = 2131100877;
    public static final int mc_black_19_60 = 2131100878;
    public static final int mc_black_19_still = 2131100879;
    public static final int mc_black_19_vote = 2131100880;
    public static final int mc_black_20 = 2131100881;
    public static final int mc_black_38 = 2131100882;
    public static final int mc_black_4f = 2131100883;
    public static final int mc_black_50 = 2131100884;
    public static final int mc_black_50_dark = 2131100885;
    public static final int mc_black_60 = 2131100886;
    public static final int mc_black_60_still = 2131100887;
    public static final int mc_black_61 = 2131100888;
    public static final int mc_black_61_for_vote = 2131100889;
    public static final int mc_black_61_still = 2131100890;
    public static final int mc_black_80 = 2131100891;
    public static final int mc_black_bg_5 = 2131100892;
    public static final int mc_black_bg_75 = 2131100893;
    public static final int mc_black_d_8 = 2131100894;
    public static final int mc_black_still = 2131100895;
    public static final int mc_blue = 2131100896;
    public static final int mc_blue_text_bg = 2131100897;
    public static final int mc_bottom_navigation_color = 2131100898;
    public static final int mc_brandcolor_7_f = 2131100899;
    public static final int mc_brown_63 = 2131100900;
    public static final int mc_bule_30_still = 2131100901;
    public static final int mc_bulletin_button_color = 2131100902;
    public static final int mc_button_gray = 2131100903;
    public static final int mc_campagin_status = 2131100904;
    public static final int mc_campaign_card_checked = 2131100905;
    public static final int mc_campaign_card_unchecked = 2131100906;
    public static final int mc_campaign_finish_shadow = 2131100907;
    public static final int mc_center_entry_bg = 2131100908;
    public static final int mc_checkbox_border = 2131100909;
    public static final int mc_checkbox_fill = 2131100910;
    public static final int mc_circle_list_label_bg = 2131100911;
    public static final int mc_circle_list_label_tv = 2131100912;
    public static final int mc_color_black = 2131100913;
    public static final int mc_color_black_80 = 2131100914;
    public static final int mc_color_black_80_still = 2131100915;
    public static final int mc_color_bulletin_close = 2131100916;
    public static final int mc_color_bulletin_list_text = 2131100917;
    public static final int mc_color_community_personal_gradient_end = 2131100918;
    public static final int mc_color_community_personal_gradient_start = 2131100919;
    public static final int mc_color_default_pic_bg = 2131100920;
    public static final int mc_color_divide_5 = 2131100921;
    public static final int mc_color_gray = 2131100922;
    public static final int mc_color_guid_end = 2131100923;
    public static final int mc_color_guid_start = 2131100924;
    public static final int mc_color_home_toolbar_dark = 2131100925;
    public static final int mc_color_home_toolbar_diamond = 2131100926;
    public static final int mc_color_home_toolbar_gold = 2131100927;
    public static final int mc_color_home_toolbar_platinum = 2131100928;
    public static final int mc_color_home_toolbar_sapphire = 2131100929;
    public static final int mc_color_home_toolbar_silver = 2131100930;
    public static final int mc_color_home_toolbar_standard = 2131100931;
    public static final int mc_color_level_progress = 2131100932;
    public static final int mc_color_level_tip = 2131100933;
    public static final int mc_color_private_msg_login = 2131100934;
    public static final int mc_color_private_msg_login_bg = 2131100935;
    public static final int mc_color_relegation_progress_begin = 2131100936;
    public static final int mc_color_relegation_progress_end = 2131100937;
    public static final int mc_color_toast_bg_still = 2131100938;
    public static final int mc_color_toolbar_black = 2131100939;
    public static final int mc_color_toolbar_white = 2131100940;
    public static final int mc_color_upgrade_progress_begin = 2131100941;
    public static final int mc_color_upgrade_progress_end = 2131100942;
    public static final int mc_color_white = 2131100943;
    public static final int mc_color_white_100_dark_90 = 2131100944;
    public static final int mc_color_white_80_black_60 = 2131100945;
    public static final int mc_color_white_pic_bg = 2131100946;
    public static final int mc_color_white_still = 2131100947;
    public static final int mc_comment_bar_90_black = 2131100948;
    public static final int mc_community_card_bg = 2131100949;
    public static final int mc_community_comment_button_background = 2131100950;
    public static final int mc_community_feedback_popup_bg = 2131100951;
    public static final int mc_community_nova_title = 2131100952;
    public static final int mc_community_personal_bg = 2131100953;
    public static final int mc_community_private_chat_bg = 2131100954;
    public static final int mc_community_search_bg = 2131100955;
    public static final int mc_control_normal = 2131100956;
    public static final int mc_cover_hint_bg = 2131100957;
    /**
     * mc_cover_hint_bg is entry 0x59D and mc_crowdtest_feedback_app_name is 0x5AB. The
     * mc_crowdtest_ names are split into two runs by a further jump at mc_crowdtest_preview_edit
     * (0x5B5).
     */
    public static final int mc_crowdtest_feedback_app_name = 2131100971;
    public static final int mc_crowdtest_feedback_app_version = 2131100972;
    public static final int mc_crowdtest_feedback_divider = 2131100973;
    public static final int mc_crowdtest_feedback_edit_bg = 2131100974;
    public static final int mc_crowdtest_feedback_edit_limit = 2131100975;
    public static final int mc_crowdtest_preview_edit = 2131100981;
    public static final int mc_crowdtest_preview_edit_bg = 2131100982;
    public static final int mc_d8_white = 2131100983;
    public static final int mc_dark_80 = 2131100984;
    public static final int mc_default_privilege_textColor = 2131100985;
    public static final int mc_device_bind_delay = 2131100986;
    public static final int mc_device_bind_pop_window_growth_value = 2131100987;
    public static final int mc_dialog_bg = 2131100988;
    public static final int mc_dialog_button_delete = 2131100989;
    public static final int mc_dialog_divider = 2131100990;
    public static final int mc_dialog_exit = 2131100991;
    public static final int mc_dialog_extra_text = 2131100992;
    public static final int mc_dialog_highlight_text_color = 2131100993;
    public static final int mc_dialog_text = 2131100994;
    public static final int mc_dialog_text_color = 2131100995;
    public static final int mc_divider_d1 = 2131100996;
    public static final int mc_divider_f2 = 2131100997;
    public static final int mc_edittext_bg = 2131100998;
    public static final int mc_emui_color_fg_9 = 2131100999;
    public static final int mc_emui_color_toolbar_normal = 2131101000;
    public static final int mc_emui_level_list_top_bg = 2131101001;
    public static final int mc_emui_tips_bg_alpha = 2131101002;
    public static final int mc_emui_tips_bg_no_alpha = 2131101003;
    public static final int mc_energy_191919_value = 2131101004;
    public static final int mc_energy_1a1a1a_value = 2131101005;
    public static final int mc_energy_46_gradient_start = 2131101006;
    public static final int mc_energy_59000000_value = 2131101007;
    public static final int mc_energy_5a2c21_value = 2131101008;
    public static final int mc_energy_8e8e8e_value = 2131101009;
    public static final int mc_energy_919191_value = 2131101010;
    public static final int mc_energy_d12e30_gradient_start = 2131101011;
    public static final int mc_energy_desc_text = 2131101012;
    public static final int mc_energy_desc_title_text = 2131101013;
    public static final int mc_energy_f3402b_value = 2131101014;
    public static final int mc_energy_f3a748_gradient_start = 2131101015;
    public static final int mc_energy_f6dfb2_value = 2131101016;
    public static final int mc_energy_fe7400_value = 2131101017;
    public static final int mc_energy_ff8a01_gradient_end = 2131101018;
    public static final int mc_energy_ffd494_gradient_end = 2131101019;
    public static final int mc_energy_grade_end = 2131101020;
    public static final int mc_energy_grade_start = 2131101021;
    public static final int mc_energy_title_white = 2131101022;
    public static final int mc_ff_363126 = 2131101023;
    public static final int mc_fixed_circle_button = 2131101024;
    public static final int mc_fixed_circle_divider = 2131101025;
    public static final int mc_follewed = 2131101026;
    public static final int mc_follewed_color = 2131101027;
    public static final int mc_gallery_background = 2131101028;
    public static final int mc_gallery_edit = 2131101029;
    public static final int mc_grade_card_bg_color = 2131101030;
    public static final int mc_grade_color = 2131101031;
    public static final int mc_grade_def_color = 2131101032;
    public static final int mc_grade_def_color_66 = 2131101033;
    public static final int mc_grade_def_color_still = 2131101034;
    public static final int mc_grade_info = 2131101035;
    public static final int mc_grade_name_color = 2131101036;
    public static final int mc_grade_sea_def_color_still = 2131101037;
    public static final int mc_grade_txt_color_lv1_still = 2131101038;
    public static final int mc_grade_txt_color_lv2_still = 2131101039;
    public static final int mc_grade_txt_color_lv3_still = 2131101040;
    public static final int mc_gray_80 = 2131101041;
    public static final int mc_growth_grade_icon_alpha = 2131101042;
    public static final int mc_growth_grade_icon_shadow = 2131101043;
    /**
     * mc_growth_grade_icon_shadow is entry 0x5FB and mc_growth_progress is 0x602, so the growth
     * names also leave a gap of six.
     */
    public static final int mc_growth_progress = 2131101050;
    public static final int mc_growth_toolbar_bg = 2131101051;
    public static final int mc_growth_translate_end_color = 2131101052;
    public static final int mc_guide_back_background = 2131101053;
    public static final int mc_guide_background = 2131101054;
    public static final int mc_guide_des = 2131101055;
    public static final int mc_guide_des_light = 2131101056;
    public static final int mc_guide_step = 2131101057;
    public static final int mc_guide_step_bg = 2131101058;
    public static final int mc_harmony_3_subtitle = 2131101059;
    public static final int mc_harmony_3_title = 2131101060;
    public static final int mc_harmony_medal_still = 2131101061;
    public static final int mc_home_account_bg_color = 2131101062;
    public static final int mc_home_account_text_color = 2131101063;
    public static final int mc_home_card_bg_color_light = 2131101064;
    public static final int mc_home_card_medal_point_divide = 2131101066;
    public static final int mc_home_city_list_character_title = 2131101067;
    public static final int mc_home_city_list_character_title_bg = 2131101068;
    public static final int mc_home_city_list_city_location_bg = 2131101069;
    public static final int mc_home_city_list_city_name = 2131101070;
    public static final int mc_home_color_black = 2131101071;
    public static final int mc_home_energy_bg_end_color = 2131101072;
    public static final int mc_home_energy_bg_start_color = 2131101073;
    public static final int mc_home_energy_bg_stroke_color = 2131101074;
    public static final int mc_home_energy_text_color = 2131101075;
    public static final int mc_home_headview_color = 2131101076;
    public static final int mc_home_location_level_1_color = 2131101077;
    public static final int mc_home_location_level_2_color = 2131101078;
    public static final int mc_home_location_level_3_color = 2131101079;
    public static final int mc_home_location_level_dark_color = 2131101080;
    public static final int mc_home_medal_text_color = 2131101081;
    public static final int mc_home_message_icon_dark_color = 2131101082;
    public static final int mc_home_message_icon_level_1_color = 2131101083;
    public static final int mc_home_message_icon_level_2_color = 2131101084;
    public static final int mc_home_message_icon_level_3_color = 2131101085;
    public static final int mc_home_message_icon_over_limit_color = 2131101086;
    public static final int mc_home_privilege = 2131101087;
    public static final int mc_home_scan_icon_over_limit_color = 2131101088;
    public static final int mc_home_search_text_color = 2131101089;
    public static final int mc_home_search_text_dark_color = 2131101090;
    public static final int mc_home_side_bar_character_text = 2131101091;
    public static final int mc_home_side_bar_character_text_selected = 2131101092;
    public static final int mc_home_side_bar_hint_square_bg = 2131101093;
    public static final int mc_home_side_bar_hint_text = 2131101094;
    public static final int mc_home_user_card_bg_color = 2131101095;
    public static final int mc_home_user_card_divider = 2131101096;
    public static final int mc_home_user_card_gradient_end_color = 2131101097;
    public static final int mc_home_user_card_gradient_start_color = 2131101098;
    public static final int mc_home_user_info_card_bg_color = 2131101099;
    /**
     * mc_huaweiBlue (entry 0x5AC) comes before mc_huawei_level_1_congratulation because 'B' (66)
     * sorts before '_' (95). With a lowercase 'b' it would sort after every mc_huawei_ name.
     */
    public static final int mc_huaweiBlue = 2131101100;
    public static final int mc_huawei_level_1_congratulation = 2131101101;
    public static final int mc_huawei_level_1_icon_name = 2131101102;
    public static final int mc_huawei_level_1_name = 2131101103;
    public static final int mc_huawei_level_2_congratulation = 2131101104;
    public static final int mc_huawei_level_2_icon_name = 2131101105;
    public static final int mc_huawei_level_2_name_end = 2131101106;
    public static final int mc_huawei_level_2_name_start = 2131101107;
    public static final int mc_huaweipay_black_a_4C = 2131101108;
    public static final int mc_huaweipay_black_a_ff = 2131101109;
    public static final int mc_hw_grade_card_subtitle_Color = 2131101110;
    public static final int mc_hw_grade_card_title_default_color = 2131101111;
    public static final int mc_hw_grade_card_title_gold_color = 2131101112;
    public static final int mc_hw_privilege_bg_default = 2131101113;
    public static final int mc_hw_privilege_bg_level_1 = 2131101114;
    public static final int mc_hw_privilege_bg_level_2 = 2131101115;
    public static final int mc_hw_privilege_bg_level_3 = 2131101116;
    public static final int mc_hw_privilege_icon_level_1 = 2131101117;
    public static final int mc_hw_privilege_icon_level_2 = 2131101118;
    public static final int mc_hw_privilege_icon_level_3 = 2131101119;
    public static final int mc_hw_privilege_text_level_1 = 2131101120;
    public static final int mc_hw_privilege_text_level_2 = 2131101121;
    public static final int mc_hw_privilege_text_level_3 = 2131101122;
    public static final int mc_hw_privilege_title_level_2 = 2131101123;
    public static final int mc_ic_vector_fillcolor = 2131101124;
    public static final int mc_icon_white = 2131101125;
    public static final int mc_image_picker_bottom_bg = 2131101126;
    public static final int mc_image_picker_bottom_border = 2131101127;
    public static final int mc_indicator_bg_color = 2131101128;
    public static final int mc_info_card_growthvalue_color = 2131101129;
    public static final int mc_info_card_level_color = 2131101130;
    public static final int mc_info_card_nickname_color = 2131101131;
    public static final int mc_info_card_text_bgcolor = 2131101132;
    public static final int mc_knew_it = 2131101133;
    public static final int mc_license_dialog = 2131101134;
    public static final int mc_location_text_bg = 2131101135;
    public static final int mc_main_page_privilege_color = 2131101136;
    public static final int mc_main_tilte_bar_white = 2131101137;
    public static final int mc_medal_black = 2131101138;
    public static final int mc_medal_share_dialog_bg = 2131101139;
    public static final int mc_medal_tip_txt = 2131101140;
    public static final int mc_medal_white = 2131101141;
    public static final int mc_medal_white_4F = 2131101142;
    public static final int mc_medal_white_bg = 2131101143;
    public static final int mc_member_growing_color = 2131101144;
    public static final int mc_member_growing_energy_color = 2131101145;
    public static final int mc_member_growing_level_name_bg_border_color = 2131101146;
    public static final int mc_member_growing_level_name_bg_color = 2131101147;
    public static final int mc_member_growing_name_color = 2131101148;
    public static final int mc_member_growing_other_text_color = 2131101149;
    public static final int mc_member_growing_privilege_color = 2131101150;
    public static final int mc_member_honor_color = 2131101151;
    public static final int mc_member_honor_energy_color = 2131101152;
    public static final int mc_member_honor_level_name_bg_border_color = 2131101153;
    public static final int mc_member_honor_level_name_bg_color = 2131101154;
    public static final int mc_member_honor_name_color = 2131101155;
    public static final int mc_member_honor_other_text_color = 2131101156;
    public static final int mc_member_honor_privilege_color = 2131101157;
    public static final int mc_member_senior_color = 2131101158;
    public static final int mc_member_senior_energy_color = 2131101159;
    public static final int mc_member_senior_level_name_bg_border_color = 2131101160;
    public static final int mc_member_senior_level_name_bg_color = 2131101161;
    public static final int mc_member_senior_name_color = 2131101162;
    public static final int mc_member_senior_other_text_color = 2131101163;
    public static final int mc_member_senior_privilege_color = 2131101164;
    public static final int mc_msg_f9 = 2131101165;
    public static final int mc_msg_mailbox_background = 2131101166;
    public static final int mc_msg_mailbox_post_background = 2131101167;
    public static final int mc_msg_reply_bg = 2131101168;
    public static final int mc_myaction_f3 = 2131101169;
    public static final int mc_mypost_label_passed = 2131101170;
    public static final int mc_mypost_label_reviewing = 2131101171;
    public static final int mc_mypost_label_unpassed = 2131101172;
    public static final int mc_new_device_medal_desc = 2131101173;
    public static final int mc_new_device_medal_light_bgn = 2131101174;
    public static final int mc_new_device_medal_title = 2131101175;
    public static final int mc_not_support_business = 2131101176;
    public static final int mc_one_key_award_bg = 2131101177;
    public static final int mc_one_key_award_state_color = 2131101178;
    public static final int mc_one_key_award_state_color_50 = 2131101179;
    public static final int mc_oobe_button_activation_unenable = 2131101180;
    public static final int mc_paycode_bg_color = 2131101181;
    public static final int mc_permission_usage_bg = 2131101182;
    public static final int mc_personal_card_end_color = 2131101183;
    public static final int mc_personal_card_start_color = 2131101184;
    public static final int mc_personal_center_bg = 2131101185;
    public static final int mc_personal_head_background = 2131101186;
    public static final int mc_personal_privilege_icon = 2131101187;
    public static final int mc_photoview_bg = 2131101188;
    public static final int mc_pic_placeholder_gray = 2131101189;
    public static final int mc_placeholder_gray = 2131101190;
    public static final int mc_popup_window_bg = 2131101191;
    public static final int mc_popup_window_click_bg = 2131101192;
    public static final int mc_popwindowitem_press = 2131101193;
    public static final int mc_post_detail_circle_bg = 2131101194;
    public static final int mc_preview_toolbar = 2131101195;
    /**
     * mc_preview_toolbar is entry 0x5FB and mc_primarycolor is 0x600. The declaration order of
     * these names still matches id order despite the gap.
     */
    public static final int mc_primarycolor = 2131101200;
    public static final int mc_privilege = 2131101201;
    public static final int mc_privilege_app_bar = 2131101202;
    public static final int mc_privilege_color_default = 2131101203;
    public static final int mc_privilege_grade_diamond = 2131101204;
    public static final int mc_privilege_grade_gold = 2131101205;
    public static final int mc_privilege_grade_platinum = 2131101206;
    public static final int mc_privilege_grade_standard = 2131101207;
    public static final int mc_privilege_item_dec_color = 2131101208;
    public static final int mc_privilege_name_diamond = 2131101209;
    public static final int mc_privilege_name_gold = 2131101210;
    public static final int mc_privilege_name_platinum = 2131101211;
    public static final int mc_privilege_name_sapphire = 2131101212;
    public static final int mc_privilege_name_standard = 2131101213;
    public static final int mc_privilege_reminder_bg = 2131101214;
    public static final int mc_privilege_table_bg_end = 2131101215;
    public static final int mc_privilege_table_bg_start = 2131101216;
    public static final int mc_privilege_top_bg_end_color_still = 2131101217;
    public static final int mc_privilege_top_bg_start_color_still = 2131101218;
    public static final int mc_progress_color = 2131101219;
    public static final int mc_progresscolor = 2131101220;
    public static final int mc_property_hcoin_bubbles_bg = 2131101221;
    public static final int mc_property_name_color = 2131101222;
    public static final int mc_property_value_color = 2131101223;
    public static final int mc_publish_add_pic_bg = 2131101224;
    public static final int mc_publish_add_pic_icon_1 = 2131101225;
    public static final int mc_publish_add_pic_icon_2 = 2131101226;
    public static final int mc_publish_add_pic_icon_3 = 2131101227;
    public static final int mc_publish_add_pic_text = 2131101228;
    public static final int mc_publish_edit_title = 2131101229;
    public static final int mc_publish_post_hint = 2131101230;
    public static final int mc_publish_title_line = 2131101231;
    public static final int mc_publishpost_upload_fail = 2131101232;
    /**
     * mc_publishpost_upload_fail is entry 0x610 and mc_rcmd_attendStartTime_bg is 0x615. The
     * camel-case parts of these names are part of the lookup key as written.
     */
    public static final int mc_rcmd_attendStartTime_bg = 2131101237;
    public static final int mc_rcmd_expireTime = 2131101238;
    public static final int mc_rcmd_expireTime_bg = 2131101239;
    public static final int mc_recommend_main = 2131101240;
    public static final int mc_red_33 = 2131101241;
    public static final int mc_red_fb = 2131101242;
    public static final int mc_red_point = 2131101243;
    public static final int mc_relegation_percent_color = 2131101244;
    public static final int mc_rewords_center_fg_bg_still = 2131101245;
    public static final int mc_screenshot_btn_textcolor = 2131101246;
    public static final int mc_search_bg = 2131101247;
    /**
     * mc_search_bg is entry 0x61F and mc_secondarycolor is 0x622.
     */
    public static final int mc_secondarycolor = 2131101250;
    public static final int mc_selector_color_preview_btn = 2131101251;
    /**
     * mc_selector_color_preview_btn is entry 0x623 and mc_setting_dialog is 0x625.
     */
    public static final int mc_setting_dialog = 2131101253;
    public static final int mc_setting_dialog_button = 2131101254;
    public static final int mc_shape_publish_selected_text_bg = 2131101255;
    public static final int mc_share_dialog_bg_still = 2131101256;
    public static final int mc_spinner_select_item = 2131101257;
    public static final int mc_statusbar_transparent = 2131101258;
    public static final int mc_stroke_gray_dark = 2131101259;
    public static final int mc_svg_color_emui_avatar = 2131101260;
    public static final int mc_svg_color_emui_avatar_bg = 2131101261;
    public static final int mc_svg_color_emui_check_update = 2131101262;
    public static final int mc_svg_color_emui_reply = 2131101263;
    public static final int mc_task_arrow_down = 2131101264;
    public static final int mc_task_award_partial_error_text = 2131101265;
    public static final int mc_task_card_bg = 2131101266;
    public static final int mc_task_card_bg_99 = 2131101267;
    public static final int mc_task_guide_award_btn_text = 2131101268;
    public static final int mc_task_guide_award_dialog_grey = 2131101269;
    public static final int mc_task_guide_award_dialog_score = 2131101270;
    public static final int mc_task_guide_award_dialog_title = 2131101271;
    public static final int mc_textColor_add_calendar = 2131101272;
    public static final int mc_textColor_ticket_checked = 2131101273;
    public static final int mc_textColor_ticket_expire = 2131101274;
    public static final int mc_textColor_ticket_unchecked = 2131101275;
    public static final int mc_ticket_detail_background = 2131101276;
    public static final int mc_toast_bg_color = 2131101277;
    public static final int mc_toolbar_bg = 2131101278;
    public static final int mc_toolbar_search_bg = 2131101279;
    public static final int mc_topic_new_label_bg = 2131101280;
    public static final int mc_trans_black = 2131101281;
    public static final int mc_trans_white = 2131101282;
    public static final int mc_transpaent = 2131101283;
    public static final int mc_transpaent_95 = 2131101284;
    public static final int mc_transpaent_black_95 = 2131101285;
    public static final int mc_transpaent_black_95_dark = 2131101286;
    public static final int mc_transpaent_black_95_dark_button = 2131101287;
    public static final int mc_transpaent_screenshot = 2131101288;
    public static final int mc_transpaent_screenshot_white = 2131101289;
    public static final int mc_upgrade_btn = 2131101290;
    public static final int mc_upgrade_gradient_center = 2131101291;
    public static final int mc_upgrade_gradient_end = 2131101292;
    public static final int mc_upgrade_gradient_start = 2131101293;
    public static final int mc_upgrade_percent_color = 2131101294;
    public static final int mc_upgrade_tip = 2131101295;
    public static final int mc_user_grade = 2131101296;
    public static final int mc_video_bg = 2131101297;
    public static final int mc_video_bg_dark = 2131101298;
    public static final int mc_video_inner_padding = 2131101299;
    public static final int mc_viewpager_indicator_color = 2131101300;
    public static final int mc_vip_item_background = 2131101301;
    public static final int mc_vote_bar = 2131101302;
    public static final int mc_vote_bg = 2131101303;
    public static final int mc_vote_bg_card = 2131101304;
    public static final int mc_vote_blue_bt = 2131101305;
    public static final int mc_vote_deadline_press = 2131101306;
    public static final int mc_vote_other_voted_secondary_progress_color = 2131101307;
    public static final int mc_vote_progress_background = 2131101308;
    public static final int mc_vote_progress_bg_color = 2131101309;
    public static final int mc_vote_progress_progress = 2131101310;
    public static final int mc_vote_progress_secondary_progress = 2131101311;
    public static final int mc_vote_select_reach_color = 2131101312;
    public static final int mc_vote_self_voted_secondary_progress_color = 2131101313;
    public static final int mc_vote_stroke_color = 2131101314;
    public static final int mc_vote_support_progress_second_progress = 2131101315;
    public static final int mc_vote_switch_selected = 2131101316;
    /**
     * mc_whiteF2 (entry 0x685) comes before mc_white_08 (0x686) because uppercase 'F' (70) sorts
     * before '_' (95).
     */
    public static final int mc_whiteF2 = 2131101317;
    public static final int mc_white_08 = 2131101318;
    public static final int mc_white_10 = 2131101319;
    public static final int mc_white_30 = 2131101320;
    public static final int mc_white_4_4_myorder_bg = 2131101321;
    public static final int mc_white_4_d = 2131101322;
    public static final int mc_white_5 = 2131101323;
    public static final int mc_white_60_still = 2131101324;
    public static final int mc_white_6_6 = 2131101325;
    public static final int mc_white_6_6_myorder_bg = 2131101326;
    public static final int mc_white_7_f = 2131101327;
    public static final int mc_white_FB = 2131101328;
    public static final int mc_white_bg_end = 2131101329;
    public static final int mc_white_bg_start = 2131101330;
    public static final int mc_white_cc_f2 = 2131101331;
    public static final int mc_white_ccc = 2131101332;
    public static final int mc_white_ccc_30 = 2131101333;
    public static final int mc_white_edit = 2131101334;
    public static final int mc_white_f2 = 2131101335;
    public static final int mc_white_one_key_button = 2131101336;
    public static final int mc_white_screenshot = 2131101337;
    public static final int mc_white_still = 2131101338;
    /**
     * mc_whiteff (entry 0x69B) sorts after every mc_white_ name because lowercase 'f' (102) sorts
     * after '_'. It differs from mc_whiteF2 only in case and is a separate constant with a
     * separate id.
     */
    public static final int mc_whiteff = 2131101339;
    public static final int module_base_label_text_color_normal = 2131101340;
    public static final int module_base_list_divider_color = 2131101341;
    public static final int mtrl_bottom_nav_colored_item_tint = 2131101342;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131101343;
    public static final int mtrl_bottom_nav_item_tint = 2131101344;
    public static final int mtrl_bottom_nav_ripple_color = 2131101345;
    public static final int mtrl_btn_bg_color_selector = 2131101346;
    public static final int mtrl_btn_ripple_color = 2131101347;
    public static final int mtrl_btn_stroke_color_selector = 2131101348;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131101349;
    public static final int mtrl_btn_text_btn_ripple_color = 2131101350;
    public static final int mtrl_btn_text_color_disabled = 2131101351;
    public static final int mtrl_btn_text_color_selector = 2131101352;
    public static final int mtrl_btn_transparent_bg_color = 2131101353;
    public static final int mtrl_calendar_item_stroke_color = 2131101354;
    public static final int mtrl_calendar_selected_range = 2131101355;
    public static final int mtrl_card_view_foreground = 2131101356;
    public static final int mtrl_card_view_ripple = 2131101357;
    public static final int mtrl_chip_background_color = 2131101358;
    public static final int mtrl_chip_close_icon_tint = 2131101359;
    public static final int mtrl_chip_surface_color = 2131101360;
    public static final int mtrl_chip_text_color = 2131101361;
    public static final int mtrl_choice_chip_background_color = 2131101362;
    public static final int mtrl_choice_chip_ripple_color = 2131101363;
    public static final int mtrl_choice_chip_text_color = 2131101364;
    public static final int mtrl_error = 2131101365;
    public static final int mtrl_fab_bg_color_selector = 2131101366;
    public static final int mtrl_fab_icon_text_color_selector = 2131101367;
    public static final int mtrl_fab_ripple_color = 2131101368;
    public static final int mtrl_filled_background_color = 2131101369;
    public static final int mtrl_filled_icon_tint = 2131101370;
    public static final int mtrl_filled_stroke_color = 2131101371;
    public static final int mtrl_indicator_text_color = 2131101372;
    public static final int mtrl_navigation_item_background_color = 2131101373;
    public static final int mtrl_navigation_item_icon_tint = 2131101374;
    public static final int mtrl_navigation_item_text_color = 2131101375;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131101376;
    public static final int mtrl_on_surface_ripple_color = 2131101377;
    public static final int mtrl_outlined_icon_tint = 2131101378;
    public static final int mtrl_outlined_stroke_color = 2131101379;
    public static final int mtrl_popupmenu_overlay_color = 2131101380;
    public static final int mtrl_scrim_color = 2131101381;
    public static final int mtrl_tabs_colored_ripple_color = 2131101382;
    public static final int mtrl_tabs_icon_color_selector = 2131101383;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131101384;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131101385;
    public static final int mtrl_tabs_ripple_color = 2131101386;
    public static final int mtrl_text_btn_text_color_selector = 2131101387;
    public static final int mtrl_textinput_default_box_stroke_color = 2131101388;
    public static final int mtrl_textinput_disabled_color = 2131101389;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131101390;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131101391;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131101392;
    public static final int navigation_bg = 2131101393;
    public static final int notification_action_color_filter = 2131101394;
    public static final int notification_icon_bg_color = 2131101395;
    public static final int notification_material_background_media_default_color = 2131101396;
    /**
     * notification_material_background_media_default_color is entry 0x6BC and
     * possible_result_points is 0x6C0.
     */
    public static final int possible_result_points = 2131101400;
    public static final int primary_dark_material_dark = 2131101401;
    public static final int primary_dark_material_light = 2131101402;
    public static final int primary_material_dark = 2131101403;
    public static final int primary_material_light = 2131101404;
    public static final int primary_text_default_material_dark = 2131101405;
    public static final int primary_text_default_material_light = 2131101406;
    public static final int primary_text_disabled_material_dark = 2131101407;
    public static final int primary_text_disabled_material_light = 2131101408;
    /**
     * primary_text_disabled_material_light is entry 0x6C0 + 8 = 0x6C8, and
     * radiobutton_themeable_attribute_color is 0x6CA.
     */
    public static final int radiobutton_themeable_attribute_color = 2131101410;
    public static final int result_minor_text = 2131101411;
    public static final int result_points = 2131101412;
    public static final int result_text = 2131101413;
    public static final int result_view = 2131101414;
    public static final int ripple_material_dark = 2131101415;
    public static final int ripple_material_light = 2131101416;
    /**
     * ripple_material_light is entry 0x6D8 and scan_view_bg is 0x6DA.
     */
    public static final int scan_view_bg = 2131101418;
    public static final int scan_view_tip_color = 2131101419;
    public static final int secondary_text_default_material_dark = 2131101420;
    public static final int secondary_text_default_material_light = 2131101421;
    public static final int secondary_text_disabled_material_dark = 2131101422;
    public static final int secondary_text_disabled_material_light = 2131101423;
    /**
     * setting_space_bg and setting_update_dot_bg are consecutive ids, 0x6E8 and 0x6E9, like most
     * neighbouring names. Consecutive ids are common but never guaranteed.
     */
    public static final int setting_space_bg = 2131101424;
    public static final int setting_update_dot_bg = 2131101425;
    /**
     * setting_update_dot_bg is entry 0x6D9 + 0x10 = 0x6E9 and status_text is 0x6FE, a jump of 21
     * index values.
     */
    public static final int status_text = 2131101446;
    public static final int switch_off_disable_emui_dark = 2131101447;
    public static final int switch_off_disable_emui_translucent = 2131101448;
    public static final int switch_thumb_disabled_material_dark = 2131101449;
    public static final int switch_thumb_disabled_material_light = 2131101450;
    public static final int switch_thumb_material_dark = 2131101451;
    public static final int switch_thumb_material_light = 2131101452;
    public static final int switch_thumb_normal_material_dark = 2131101453;
    public static final int switch_thumb_normal_material_light = 2131101454;
    public static final int switch_track_off_bg_emui = 2131101455;
    public static final int switch_track_off_bg_emui_dark = 2131101456;
    public static final int switch_track_off_bg_emui_disable = 2131101457;
    public static final int switch_track_off_bg_emui_translucent = 2131101458;
    public static final int tags_background = 2131101459;
    public static final int test_mtrl_calendar_day = 2131101460;
    public static final int test_mtrl_calendar_day_selected = 2131101461;
    /**
     * test_mtrl_calendar_day_selected is entry 0x71B and toggle_item_bg_color is 0x71D.
     */
    public static final int toggle_item_bg_color = 2131101463;
    public static final int tooltip_background_dark = 2131101464;
    public static final int tooltip_background_light = 2131101465;
    public static final int transparent = 2131101466;
    public static final int ucd_lib_black = 2131101467;
    public static final int ucd_lib_black_50_opacity = 2131101468;
    public static final int ucd_lib_gray_2 = 2131101469;
    public static final int ucd_lib_gray_6 = 2131101470;
    public static final int ucd_lib_gray_7 = 2131101471;
    public static final int ucd_lib_pink = 2131101472;
    public static final int ucd_lib_primary_color = 2131101473;
    public static final int ucd_lib_pureblack = 2131101474;
    public static final int ucd_lib_trans = 2131101475;
    public static final int ucd_lib_white = 2131101476;
    public static final int ucd_lib_white_50_opacity = 2131101477;
    public static final int ucd_lib_white_80_opacity = 2131101478;
    /**
     * ucd_lic_white_5_opacity sorts after every ucd_lib_ name because 'c' follows 'b'. It does not
     * belong to the ucd_lib_ run, and its name is kept as written.
     */
    public static final int ucd_lic_white_5_opacity = 2131101479;
    /**
     * ucd_lic_white_5_opacity is entry 0x72F and viewfinder_laser is 0x734.
     */
    public static final int viewfinder_laser = 2131101484;
    public static final int viewfinder_mask = 2131101485;
    public static final int wallet_sdk_black_a_BF = 2131101486;
    public static final int wallet_sdk_black_message = 2131101487;
    public static final int wallet_sdk_black_title = 2131101488;
    public static final int wallet_sdk_hwpay_bg_color = 2131101489;
    public static final int wallet_sdk_primarycolor = 2131101490;
    public static final int wallet_sdk_white = 2131101491;
    public static final int web_progress_bar = 2131101492;
    /**
     * web_progress_bar is entry 0x738 and white5unalpha is 0x73B - 4 = 0x737? No: white5unalpha is
     * 2131101495, entry 0x737 + 0x00 = 1847 = 0x737, and web_progress_bar is 1844 = 0x734. Names
     * beginning with "white" still sort after "web" because 'h' follows 'e'.
     */
    public static final int white5unalpha = 2131101495;
    /**
     * This is the highest id in the class: 2131101499 - 2131099648 = 1851 = 0x73B, so the value is
     * 0x7F06073B. Entries stay far below the 0xFFFF limit of the 16-bit index.
     */
    public static final int white_60_percent = 2131101499;

    /**
     * The private constructor is the only constructor, so the class can never be instantiated. It
     * is only a namespace for the static ids.
     */
    }


    /**
     * Holds one int per drawable name. Every field is public, static and final, so callers read the
     * values but cannot reassign them. The class is final and its only constructor is private, so it
     * is never subclassed or instantiated. All access goes through the static fields.
     */
    public static final class drawable {
  /**
   * This field and every other one given a literal initializer is a compile-time constant. Java
   * copies such a value into each class that reads it. A class compiled against an older value
   * keeps that old number until it is recompiled, even after this file changes.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  
  public static final int abc_cab_background_top_material = 0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  
  public static final int abc_control_background_material = 0x7f080019;
  
  public static final int abc_dialog_material_background = 0x7f08001a;
  
  public static final int abc_edit_text_material = 0x7f08001b;
  
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  
  public static final int abc_ic_clear_material = 0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_search_api_material = 0x7f080027;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  
  public static final int abc_item_background_holo_dark = 0x7f080029;
  
  public static final int abc_item_background_holo_light = 0x7f08002a;
  
  public static final int abc_list_divider_material = 0x7f08002b;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  
  public static final int abc_list_focused_holo = 0x7f08002d;
  
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  
  public static final int abc_list_selector_holo_light = 0x7f080036;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  
  public static final int abc_ratingbar_material = 0x7f08003a;
  
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  
  public static final int abc_seekbar_track_material = 0x7f080043;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  
  public static final int abc_star_black_48dp = 0x7f080046;
  
  public static final int abc_star_half_black_48dp = 0x7f080047;
  
  public static final int abc_switch_thumb_material = 0x7f080048;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  
  public static final int abc_tab_indicator_material = 0x7f08004a;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  
  public static final int abc_text_cursor_material = 0x7f08004c;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  
  public static final int abc_textfield_search_material = 0x7f080054;
  
  /**
   * The next field jumps from 0x7f080055 to 0x7f080068. That leaves 0x68 - 0x55 - 1 = 18 values
   * (0x7f080056 to 0x7f080067) with no field in this class, so a range check between two known IDs
   * can accept values that match no name here.
   */
  public static final int abc_vector_test = 0x7f080055;
  
  /**
   * Gaps like the one above recur throughout the list, for example 0x7f080069 to 0x7f080075 before
   * the next field. Range and offset assumptions fail at many points, not just one.
   */
  public static final int avd_hide_password = 0x7f080068;
  
  public static final int avd_show_password = 0x7f080069;
  
  public static final int bg_energy_living_right_grade_tab = 0x7f080075;
  
  public static final int bg_hcoin_bubbles = 0x7f080078;
  
  public static final int bg_placeholder = 0x7f080081;
  
  public static final int bg_pop_down = 0x7f080083;
  
  public static final int bg_pop_up = 0x7f080084;
  
  public static final int bg_straggered_tag = 0x7f080098;
  
  public static final int bg_take_photo = 0x7f080099;
  
  public static final int bg_task_item = 0x7f08009d;
  
  public static final int bg_task_item_bottom_corner = 0x7f08009e;
  
  public static final int bg_task_item_top_bottom_corner = 0x7f08009f;
  
  public static final int bg_task_item_top_corner = 0x7f0800a0;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f0800a8;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a9;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800aa;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ab;
  
  public static final int btn_radio_off_mtrl = 0x7f0800c6;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c7;
  
  public static final int btn_radio_on_mtrl = 0x7f0800c8;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800c9;
  
  public static final int card_huawei_music = 0x7f0800cc;
  
  public static final int corners_8_bg = 0x7f0800db;
  
  public static final int design_bottom_navigation_item_background = 0x7f0800e0;
  
  public static final int design_fab_background = 0x7f0800e1;
  
  public static final int design_ic_visibility = 0x7f0800e2;
  
  public static final int design_ic_visibility_off = 0x7f0800e3;
  
  public static final int design_password_eye = 0x7f0800e4;
  
  public static final int design_snackbar_background = 0x7f0800e5;
  
  public static final int dialog_custom_selector_item_bg = 0x7f0800e6;
  
  /**
   * Names that differ only by a suffix such as _dark, _translucent or _no_padding are independent
   * constants. Nothing in this class links a base name to its variants except the spelling. Code
   * that picks a variant must name the exact field rather than shift from the base value, even
   * where neighbours happen to differ by 1.
   */
  public static final int emui_horizontal_bolded_divider = 0x7f0800ea;
  
  public static final int emui_horizontal_bolded_divider_dark = 0x7f0800eb;
  
  public static final int emui_horizontal_bolded_divider_no_padding = 0x7f0800ec;
  
  public static final int emui_horizontal_bolded_divider_no_padding_dark = 0x7f0800ed;
  
  public static final int emui_horizontal_divider = 0x7f0800ee;
  
  public static final int emui_horizontal_divider_dark = 0x7f0800ef;
  
  public static final int emui_horizontal_divider_nopadding = 0x7f0800f0;
  
  public static final int emui_horizontal_divider_nopadding_dark = 0x7f0800f1;
  
  public static final int huawei_level_1 = 0x7f080156;
  
  public static final int hwadvancednumberpicker_shape_focused = 0x7f080157;
  
  public static final int hwadvancednumberpicker_shape_focused_dark = 0x7f080158;
  
  public static final int hwadvancednumberpicker_shape_focused_translucent = 0x7f080159;
  
  public static final int hwadvancednumberpicker_shape_hovered_or_pressed = 0x7f08015a;
  
  public static final int hwadvancednumberpicker_shape_hovered_or_pressed_dark = 0x7f08015b;
  
  public static final int hwadvancednumberpicker_shape_hovered_or_pressed_translucent = 0x7f08015c;
  
  public static final int hwadvancednumberpicker_shape_pressed = 0x7f08015d;
  
  public static final int hwadvancednumberpicker_shape_pressed_dark = 0x7f08015e;
  
  public static final int hwadvancednumberpicker_shape_pressed_translucent = 0x7f08015f;
  
  public static final int hwadvancednumberpicker_state_middle_selector = 0x7f080160;
  
  public static final int hwadvancednumberpicker_state_middle_selector_dark = 0x7f080161;
  
  public static final int hwadvancednumberpicker_state_middle_selector_translucent = 0x7f080162;
  
  public static final int hwbottomnavigationview_divider_horizontal = 0x7f080163;
  
  public static final int hwbottomnavigationview_divider_horizontal_dark = 0x7f080164;
  
  public static final int hwbottomnavigationview_divider_vertical = 0x7f080165;
  
  public static final int hwbottomnavigationview_divider_vertical_dark = 0x7f080166;
  
  public static final int hwbottomnavigationview_item_background_focus = 0x7f080167;
  
  public static final int hwbottomnavigationview_item_background_focus_dark = 0x7f080168;
  
  public static final int hwbottomnavigationview_item_background_hovered_or_pressed = 0x7f080169;
  
  public static final int hwbottomnavigationview_item_background_hovered_or_pressed_dark = 0x7f08016a;
  
  public static final int hwbottomnavigationview_item_background_press = 0x7f08016b;
  
  public static final int hwbottomnavigationview_item_background_press_dark = 0x7f08016c;
  
  public static final int hwbottomnavigationview_item_background_selector = 0x7f08016d;
  
  public static final int hwbottomnavigationview_item_background_selector_dark = 0x7f08016e;
  
  public static final int hwbottomnavigationview_popup_item_bg = 0x7f08016f;
  
  /**
   * In this run the _dark, _translucent and _small variants often sit one value apart, e.g.
   * 0x7f080184 and 0x7f080185. That adjacency follows only from the sorted names, so it is not a
   * rule to build on.
   */
  public static final int hwbutton_borderless = 0x7f080170;
  
  public static final int hwbutton_borderless_dark_focused = 0x7f080171;
  
  public static final int hwbutton_borderless_dark_hovered_or_pressed = 0x7f080172;
  
  public static final int hwbutton_borderless_dark_pressed = 0x7f080173;
  
  public static final int hwbutton_borderless_focused = 0x7f080174;
  
  public static final int hwbutton_borderless_hovered_or_pressed = 0x7f080175;
  
  public static final int hwbutton_borderless_pressed = 0x7f080176;
  
  public static final int hwbutton_borderless_small = 0x7f080177;
  
  public static final int hwbutton_borderless_small_dark_focused = 0x7f080178;
  
  public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 0x7f080179;
  
  public static final int hwbutton_borderless_small_dark_pressed = 0x7f08017a;
  
  public static final int hwbutton_borderless_small_focused = 0x7f08017b;
  
  public static final int hwbutton_borderless_small_hovered_or_pressed = 0x7f08017c;
  
  public static final int hwbutton_borderless_small_pressed = 0x7f08017d;
  
  public static final int hwbutton_borderless_small_translucent_focused = 0x7f08017e;
  
  public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 0x7f08017f;
  
  public static final int hwbutton_borderless_small_translucent_pressed = 0x7f080180;
  
  public static final int hwbutton_borderless_translucent_focused = 0x7f080181;
  
  public static final int hwbutton_borderless_translucent_hovered_or_pressed = 0x7f080182;
  
  public static final int hwbutton_borderless_translucent_pressed = 0x7f080183;
  
  public static final int hwbutton_default_emui = 0x7f080184;
  
  public static final int hwbutton_default_emui_dark = 0x7f080185;
  
  public static final int hwbutton_default_emui_disable_drawable = 0x7f080186;
  
  public static final int hwbutton_default_emui_disable_drawable_dark = 0x7f080187;
  
  public static final int hwbutton_default_emui_disable_drawable_translucent = 0x7f080188;
  
  public static final int hwbutton_default_emui_drawable = 0x7f080189;
  
  public static final int hwbutton_default_emui_drawable_dark = 0x7f08018a;
  
  public static final int hwbutton_default_emui_drawable_translucent = 0x7f08018b;
  
  public static final int hwbutton_default_emui_pressed_layer = 0x7f08018c;
  
  public static final int hwbutton_default_emui_pressed_layer_dark = 0x7f08018d;
  
  public static final int hwbutton_default_emui_pressed_layer_translucent = 0x7f08018e;
  
  public static final int hwbutton_default_emui_translucent = 0x7f08018f;
  
  public static final int hwbutton_default_small_emui = 0x7f080190;
  
  public static final int hwbutton_default_small_emui_dark = 0x7f080191;
  
  public static final int hwbutton_default_small_emui_disable_drawable = 0x7f080192;
  
  public static final int hwbutton_default_small_emui_disable_drawable_dark = 0x7f080193;
  
  public static final int hwbutton_default_small_emui_disable_drawable_translucent = 0x7f080194;
  
  public static final int hwbutton_default_small_emui_drawable = 0x7f080195;
  
  public static final int hwbutton_default_small_emui_drawable_dark = 0x7f080196;
  
  public static final int hwbutton_default_small_emui_drawable_translucent = 0x7f080197;
  
  public static final int hwbutton_default_small_emui_pressed_layer = 0x7f080198;
  
  public static final int hwbutton_default_small_emui_pressed_layer_dark = 0x7f080199;
  
  public static final int hwbutton_default_small_emui_pressed_layer_translucent = 0x7f08019a;
  
  public static final int hwbutton_default_small_emui_translucent = 0x7f08019b;
  
  public static final int hwbutton_emphasize_emui = 0x7f08019c;
  
  public static final int hwbutton_emphasize_emui_dark = 0x7f08019d;
  
  public static final int hwbutton_emphasize_emui_disable_drawable = 0x7f08019e;
  
  public static final int hwbutton_emphasize_emui_disable_drawable_dark = 0x7f08019f;
  
  public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 0x7f0801a0;
  
  public static final int hwbutton_emphasize_emui_drawable = 0x7f0801a1;
  
  public static final int hwbutton_emphasize_emui_drawable_dark = 0x7f0801a2;
  
  public static final int hwbutton_emphasize_emui_drawable_translucent = 0x7f0801a3;
  
  public static final int hwbutton_emphasize_emui_pressed_layer = 0x7f0801a4;
  
  public static final int hwbutton_emphasize_emui_pressed_layer_dark = 0x7f0801a5;
  
  public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 0x7f0801a6;
  
  public static final int hwbutton_emphasize_emui_translucent = 0x7f0801a7;
  
  public static final int hwbutton_emphasize_small_emui = 0x7f0801a8;
  
  public static final int hwbutton_emphasize_small_emui_dark = 0x7f0801a9;
  
  public static final int hwbutton_emphasize_small_emui_disable_drawable = 0x7f0801aa;
  
  public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 0x7f0801ab;
  
  public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 0x7f0801ac;
  
  public static final int hwbutton_emphasize_small_emui_drawable = 0x7f0801ad;
  
  public static final int hwbutton_emphasize_small_emui_drawable_dark = 0x7f0801ae;
  
  public static final int hwbutton_emphasize_small_emui_drawable_translucent = 0x7f0801af;
  
  public static final int hwbutton_emphasize_small_emui_pressed_layer = 0x7f0801b0;
  
  public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 0x7f0801b1;
  
  public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 0x7f0801b2;
  
  public static final int hwbutton_emphasize_small_emui_translucent = 0x7f0801b3;
  
  public static final int hwbutton_focused_outer_stroke = 0x7f0801b4;
  
  public static final int hwbutton_focused_outer_stroke_dark = 0x7f0801b5;
  
  public static final int hwbutton_focused_outer_stroke_dark_small = 0x7f0801b6;
  
  public static final int hwbutton_focused_outer_stroke_small = 0x7f0801b7;
  
  public static final int hwbutton_focused_outer_stroke_translucent = 0x7f0801b8;
  
  public static final int hwbutton_focused_outer_stroke_translucent_small = 0x7f0801b9;
  
  public static final int hwbutton_selector_borderless_emui = 0x7f0801ba;
  
  public static final int hwbutton_selector_borderless_emui_dark = 0x7f0801bb;
  
  public static final int hwbutton_selector_borderless_emui_small = 0x7f0801bc;
  
  public static final int hwbutton_selector_borderless_emui_small_dark = 0x7f0801bd;
  
  public static final int hwbutton_selector_borderless_emui_small_translucent = 0x7f0801be;
  
  public static final int hwbutton_selector_borderless_emui_translucent = 0x7f0801bf;
  
  public static final int hwcheckbox_focused_bg_large = 0x7f0801c0;
  
  public static final int hwcheckbox_focused_bg_large_dark = 0x7f0801c1;
  
  public static final int hwcheckbox_focused_bg_large_translucent = 0x7f0801c2;
  
  public static final int hwcheckbox_focused_bg_normal = 0x7f0801c3;
  
  public static final int hwcheckbox_focused_bg_normal_dark = 0x7f0801c4;
  
  public static final int hwcheckbox_focused_bg_normal_translucent = 0x7f0801c5;
  
  public static final int hwcheckbox_focused_bg_small = 0x7f0801c6;
  
  public static final int hwcheckbox_focused_bg_small_dark = 0x7f0801c7;
  
  public static final int hwcheckbox_focused_bg_small_translucent = 0x7f0801c8;
  
  public static final int hwcheckbox_hovered_bg_large = 0x7f0801c9;
  
  public static final int hwcheckbox_hovered_bg_large_dark = 0x7f0801ca;
  
  public static final int hwcheckbox_hovered_bg_large_translucent = 0x7f0801cb;
  
  public static final int hwcheckbox_hovered_bg_normal = 0x7f0801cc;
  
  public static final int hwcheckbox_hovered_bg_normal_dark = 0x7f0801cd;
  
  public static final int hwcheckbox_hovered_bg_normal_translucent = 0x7f0801ce;
  
  public static final int hwcheckbox_hovered_bg_small = 0x7f0801cf;
  
  public static final int hwcheckbox_hovered_bg_small_dark = 0x7f0801d0;
  
  public static final int hwcheckbox_hovered_bg_small_translucent = 0x7f0801d1;
  
  public static final int hwcheckbox_off2on_large = 0x7f0801d2;
  
  public static final int hwcheckbox_off2on_large_dark = 0x7f0801d3;
  
  public static final int hwcheckbox_off2on_large_translucent = 0x7f0801d4;
  
  public static final int hwcheckbox_off2on_normal = 0x7f0801d5;
  
  public static final int hwcheckbox_off2on_normal_dark = 0x7f0801d6;
  
  public static final int hwcheckbox_off2on_normal_translucent = 0x7f0801d7;
  
  public static final int hwcheckbox_off2on_small = 0x7f0801d8;
  
  public static final int hwcheckbox_off2on_small_dark = 0x7f0801d9;
  
  public static final int hwcheckbox_off2on_small_translucent = 0x7f0801da;
  
  public static final int hwcheckbox_off_dark_large = 0x7f0801db;
  
  public static final int hwcheckbox_off_dark_normal = 0x7f0801dc;
  
  public static final int hwcheckbox_off_dark_small = 0x7f0801dd;
  
  public static final int hwcheckbox_off_disable_dark_large = 0x7f0801de;
  
  public static final int hwcheckbox_off_disable_dark_normal = 0x7f0801df;
  
  public static final int hwcheckbox_off_disable_dark_small = 0x7f0801e0;
  
  public static final int hwcheckbox_off_disable_large = 0x7f0801e1;
  
  public static final int hwcheckbox_off_disable_large_translucent = 0x7f0801e2;
  
  public static final int hwcheckbox_off_disable_normal = 0x7f0801e3;
  
  public static final int hwcheckbox_off_disable_normal_translucent = 0x7f0801e4;
  
  public static final int hwcheckbox_off_disable_small = 0x7f0801e5;
  
  public static final int hwcheckbox_off_disable_small_translucent = 0x7f0801e6;
  
  public static final int hwcheckbox_off_disabled_focused_large = 0x7f0801e7;
  
  public static final int hwcheckbox_off_disabled_focused_large_dark = 0x7f0801e8;
  
  public static final int hwcheckbox_off_disabled_focused_large_translucent = 0x7f0801e9;
  
  public static final int hwcheckbox_off_disabled_focused_normal = 0x7f0801ea;
  
  public static final int hwcheckbox_off_disabled_focused_normal_dark = 0x7f0801eb;
  
  public static final int hwcheckbox_off_disabled_focused_normal_translucent = 0x7f0801ec;
  
  public static final int hwcheckbox_off_disabled_focused_small = 0x7f0801ed;
  
  public static final int hwcheckbox_off_disabled_focused_small_dark = 0x7f0801ee;
  
  public static final int hwcheckbox_off_disabled_focused_small_translucent = 0x7f0801ef;
  
  public static final int hwcheckbox_off_focused_large = 0x7f0801f0;
  
  public static final int hwcheckbox_off_focused_large_dark = 0x7f0801f1;
  
  public static final int hwcheckbox_off_focused_large_translucent = 0x7f0801f2;
  
  public static final int hwcheckbox_off_focused_normal = 0x7f0801f3;
  
  public static final int hwcheckbox_off_focused_normal_dark = 0x7f0801f4;
  
  public static final int hwcheckbox_off_focused_normal_translucent = 0x7f0801f5;
  
  public static final int hwcheckbox_off_focused_small = 0x7f0801f6;
  
  public static final int hwcheckbox_off_focused_small_dark = 0x7f0801f7;
  
  public static final int hwcheckbox_off_focused_small_translucent = 0x7f0801f8;
  
  public static final int hwcheckbox_off_hover_large = 0x7f0801f9;
  
  public static final int hwcheckbox_off_hover_large_dark = 0x7f0801fa;
  
  public static final int hwcheckbox_off_hover_large_translucent = 0x7f0801fb;
  
  public static final int hwcheckbox_off_hover_normal = 0x7f0801fc;
  
  public static final int hwcheckbox_off_hover_normal_dark = 0x7f0801fd;
  
  public static final int hwcheckbox_off_hover_normal_translucent = 0x7f0801fe;
  
  public static final int hwcheckbox_off_hover_small = 0x7f0801ff;
  
  public static final int hwcheckbox_off_hover_small_dark = 0x7f080200;
  
  public static final int hwcheckbox_off_hover_small_translucent = 0x7f080201;
  
  public static final int hwcheckbox_off_large = 0x7f080202;
  
  public static final int hwcheckbox_off_large_translucent = 0x7f080203;
  
  public static final int hwcheckbox_off_normal = 0x7f080204;
  
  public static final int hwcheckbox_off_normal_translucent = 0x7f080205;
  
  public static final int hwcheckbox_off_small = 0x7f080206;
  
  public static final int hwcheckbox_off_small_translucent = 0x7f080207;
  
  public static final int hwcheckbox_on2off_large = 0x7f080208;
  
  public static final int hwcheckbox_on2off_large_dark = 0x7f080209;
  
  public static final int hwcheckbox_on2off_large_translucent = 0x7f08020a;
  
  public static final int hwcheckbox_on2off_normal = 0x7f08020b;
  
  public static final int hwcheckbox_on2off_normal_dark = 0x7f08020c;
  
  public static final int hwcheckbox_on2off_normal_translucent = 0x7f08020d;
  
  public static final int hwcheckbox_on2off_small = 0x7f08020e;
  
  public static final int hwcheckbox_on2off_small_dark = 0x7f08020f;
  
  public static final int hwcheckbox_on2off_small_translucent = 0x7f080210;
  
  public static final int hwcheckbox_on_dark_large = 0x7f080211;
  
  public static final int hwcheckbox_on_dark_normal = 0x7f080212;
  
  public static final int hwcheckbox_on_dark_small = 0x7f080213;
  
  public static final int hwcheckbox_on_disable_dark_large = 0x7f080214;
  
  public static final int hwcheckbox_on_disable_dark_normal = 0x7f080215;
  
  public static final int hwcheckbox_on_disable_dark_small = 0x7f080216;
  
  public static final int hwcheckbox_on_disable_large = 0x7f080217;
  
  public static final int hwcheckbox_on_disable_large_translucent = 0x7f080218;
  
  public static final int hwcheckbox_on_disable_normal = 0x7f080219;
  
  public static final int hwcheckbox_on_disable_normal_translucent = 0x7f08021a;
  
  public static final int hwcheckbox_on_disable_small = 0x7f08021b;
  
  public static final int hwcheckbox_on_disable_small_translucent = 0x7f08021c;
  
  public static final int hwcheckbox_on_disabled_focused_large = 0x7f08021d;
  
  public static final int hwcheckbox_on_disabled_focused_large_dark = 0x7f08021e;
  
  public static final int hwcheckbox_on_disabled_focused_large_translucent = 0x7f08021f;
  
  public static final int hwcheckbox_on_disabled_focused_normal = 0x7f080220;
  
  public static final int hwcheckbox_on_disabled_focused_normal_dark = 0x7f080221;
  
  public static final int hwcheckbox_on_disabled_focused_normal_translucent = 0x7f080222;
  
  public static final int hwcheckbox_on_disabled_focused_small = 0x7f080223;
  
  public static final int hwcheckbox_on_disabled_focused_small_dark = 0x7f080224;
  
  public static final int hwcheckbox_on_disabled_focused_small_translucent = 0x7f080225;
  
  public static final int hwcheckbox_on_focused_large = 0x7f080226;
  
  public static final int hwcheckbox_on_focused_large_dark = 0x7f080227;
  
  public static final int hwcheckbox_on_focused_large_translucent = 0x7f080228;
  
  public static final int hwcheckbox_on_focused_normal = 0x7f080229;
  
  public static final int hwcheckbox_on_focused_normal_dark = 0x7f08022a;
  
  public static final int hwcheckbox_on_focused_normal_translucent = 0x7f08022b;
  
  public static final int hwcheckbox_on_focused_small = 0x7f08022c;
  
  public static final int hwcheckbox_on_focused_small_dark = 0x7f08022d;
  
  public static final int hwcheckbox_on_focused_small_translucent = 0x7f08022e;
  
  public static final int hwcheckbox_on_hover_large = 0x7f08022f;
  
  public static final int hwcheckbox_on_hover_large_dark = 0x7f080230;
  
  public static final int hwcheckbox_on_hover_large_translucent = 0x7f080231;
  
  public static final int hwcheckbox_on_hover_normal = 0x7f080232;
  
  public static final int hwcheckbox_on_hover_normal_dark = 0x7f080233;
  
  public static final int hwcheckbox_on_hover_normal_translucent = 0x7f080234;
  
  public static final int hwcheckbox_on_hover_small = 0x7f080235;
  
  public static final int hwcheckbox_on_hover_small_dark = 0x7f080236;
  
  public static final int hwcheckbox_on_hover_small_translucent = 0x7f080237;
  
  public static final int hwcheckbox_on_large = 0x7f080238;
  
  public static final int hwcheckbox_on_large_translucent = 0x7f080239;
  
  public static final int hwcheckbox_on_normal = 0x7f08023a;
  
  public static final int hwcheckbox_on_normal_translucent = 0x7f08023b;
  
  public static final int hwcheckbox_on_small = 0x7f08023c;
  
  public static final int hwcheckbox_on_small_translucent = 0x7f08023d;
  
  public static final int hwcheckbox_selector_emui_large = 0x7f08023e;
  
  public static final int hwcheckbox_selector_emui_large_dark = 0x7f08023f;
  
  /**
   * The _v21 fields are separate values from the unsuffixed ones beside them. For example,
   * hwcheckbox_selector_emui_large_dark_v21 is 0x7f080240 while
   * hwcheckbox_selector_emui_large_dark is 0x7f08023f, so each must be referenced by its own name.
   */
  public static final int hwcheckbox_selector_emui_large_dark_v21 = 0x7f080240;
  
  public static final int hwcheckbox_selector_emui_large_translucent = 0x7f080241;
  
  public static final int hwcheckbox_selector_emui_large_translucent_v21 = 0x7f080242;
  
  public static final int hwcheckbox_selector_emui_large_v21 = 0x7f080243;
  
  public static final int hwcheckbox_selector_emui_normal = 0x7f080244;
  
  public static final int hwcheckbox_selector_emui_normal_dark = 0x7f080245;
  
  public static final int hwcheckbox_selector_emui_normal_dark_v21 = 0x7f080246;
  
  public static final int hwcheckbox_selector_emui_normal_translucent = 0x7f080247;
  
  public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 0x7f080248;
  
  public static final int hwcheckbox_selector_emui_normal_v21 = 0x7f080249;
  
  public static final int hwcheckbox_selector_emui_small = 0x7f08024a;
  
  public static final int hwcheckbox_selector_emui_small_dark = 0x7f08024b;
  
  public static final int hwcheckbox_selector_emui_small_dark_v21 = 0x7f08024c;
  
  public static final int hwcheckbox_selector_emui_small_translucent = 0x7f08024d;
  
  public static final int hwcheckbox_selector_emui_small_translucent_v21 = 0x7f08024e;
  
  public static final int hwcheckbox_selector_emui_small_v21 = 0x7f08024f;
  
  public static final int hwcheckbox_vector_off_disable_large = 0x7f080250;
  
  public static final int hwcheckbox_vector_off_disable_large_dark = 0x7f080251;
  
  public static final int hwcheckbox_vector_off_disable_large_translucent = 0x7f080252;
  
  public static final int hwcheckbox_vector_off_disable_normal = 0x7f080253;
  
  public static final int hwcheckbox_vector_off_disable_normal_dark = 0x7f080254;
  
  public static final int hwcheckbox_vector_off_disable_normal_translucent = 0x7f080255;
  
  public static final int hwcheckbox_vector_off_disable_small = 0x7f080256;
  
  public static final int hwcheckbox_vector_off_disable_small_dark = 0x7f080257;
  
  public static final int hwcheckbox_vector_off_disable_small_translucent = 0x7f080258;
  
  public static final int hwcheckbox_vector_off_large = 0x7f080259;
  
  public static final int hwcheckbox_vector_off_large_dark = 0x7f08025a;
  
  public static final int hwcheckbox_vector_off_large_translucent = 0x7f08025b;
  
  public static final int hwcheckbox_vector_off_normal = 0x7f08025c;
  
  public static final int hwcheckbox_vector_off_normal_dark = 0x7f08025d;
  
  public static final int hwcheckbox_vector_off_normal_translucent = 0x7f08025e;
  
  public static final int hwcheckbox_vector_off_small = 0x7f08025f;
  
  public static final int hwcheckbox_vector_off_small_dark = 0x7f080260;
  
  public static final int hwcheckbox_vector_off_small_translucent = 0x7f080261;
  
  public static final int hwcheckbox_vector_on_disable_large = 0x7f080262;
  
  public static final int hwcheckbox_vector_on_disable_large_dark = 0x7f080263;
  
  public static final int hwcheckbox_vector_on_disable_large_translucent = 0x7f080264;
  
  public static final int hwcheckbox_vector_on_disable_normal = 0x7f080265;
  
  public static final int hwcheckbox_vector_on_disable_normal_dark = 0x7f080266;
  
  public static final int hwcheckbox_vector_on_disable_normal_translucent = 0x7f080267;
  
  public static final int hwcheckbox_vector_on_disable_small = 0x7f080268;
  
  public static final int hwcheckbox_vector_on_disable_small_dark = 0x7f080269;
  
  public static final int hwcheckbox_vector_on_disable_small_translucent = 0x7f08026a;
  
  public static final int hwcheckbox_vector_on_large = 0x7f08026b;
  
  public static final int hwcheckbox_vector_on_large_dark = 0x7f08026c;
  
  public static final int hwcheckbox_vector_on_large_translucent = 0x7f08026d;
  
  public static final int hwcheckbox_vector_on_normal = 0x7f08026e;
  
  public static final int hwcheckbox_vector_on_normal_dark = 0x7f08026f;
  
  public static final int hwcheckbox_vector_on_normal_translucent = 0x7f080270;
  
  public static final int hwcheckbox_vector_on_small = 0x7f080271;
  
  public static final int hwcheckbox_vector_on_small_dark = 0x7f080272;
  
  public static final int hwcheckbox_vector_on_small_translucent = 0x7f080273;
  
  public static final int hwdateandtimepicker_alert_dialog_background = 0x7f080274;
  
  public static final int hwdateandtimepicker_alert_dialog_background_dark = 0x7f080275;
  
  public static final int hwdateandtimepicker_alert_dialog_background_translucent = 0x7f080276;
  
  public static final int hwdateandtimepicker_divider_center = 0x7f080277;
  
  public static final int hwdateandtimepicker_divider_center_dark = 0x7f080278;
  
  public static final int hwdateandtimepicker_divider_left = 0x7f080279;
  
  public static final int hwdateandtimepicker_divider_left_dark = 0x7f08027a;
  
  public static final int hwdateandtimepicker_divider_right = 0x7f08027b;
  
  public static final int hwdateandtimepicker_divider_right_dark = 0x7f08027c;
  
  public static final int hwdateandtimepicker_line_title = 0x7f08027d;
  
  public static final int hwdateandtimepicker_line_title_dark = 0x7f08027e;
  
  public static final int hwdateandtimepicker_line_title_translucent = 0x7f08027f;
  
  public static final int hwdialogpattern_ic_close = 0x7f080280;
  
  public static final int hwdialogpattern_selector_icon_bg = 0x7f080281;
  
  public static final int hwdialogpattern_selector_item_bg = 0x7f080282;
  
  public static final int hwedittext_bg_error = 0x7f080285;
  
  public static final int hwedittext_bg_error_dark = 0x7f080286;
  
  public static final int hwedittext_bg_error_translucent = 0x7f080287;
  
  public static final int hwedittext_bg_error_white = 0x7f080288;
  
  public static final int hwedittext_bg_error_white_dark = 0x7f080289;
  
  public static final int hwedittext_bg_error_white_translucent = 0x7f08028a;
  
  public static final int hwedittext_bubble = 0x7f08028b;
  
  public static final int hwedittext_bubble_dark = 0x7f08028c;
  
  public static final int hwedittext_bubble_error = 0x7f08028d;
  
  public static final int hwedittext_bubble_error_dark = 0x7f08028e;
  
  public static final int hwedittext_bubble_error_translucent = 0x7f08028f;
  
  public static final int hwedittext_bubble_error_white = 0x7f080290;
  
  public static final int hwedittext_bubble_error_white_dark = 0x7f080291;
  
  public static final int hwedittext_bubble_error_white_translucent = 0x7f080292;
  
  public static final int hwedittext_bubble_translucent = 0x7f080293;
  
  public static final int hwedittext_bubble_white = 0x7f080294;
  
  public static final int hwedittext_bubble_white_dark = 0x7f080295;
  
  public static final int hwedittext_bubble_white_translucent = 0x7f080296;
  
  public static final int hwedittext_cursor = 0x7f080297;
  
  public static final int hwedittext_default_bubble_emui = 0x7f080298;
  
  public static final int hwedittext_default_bubble_emui_dark = 0x7f080299;
  
  public static final int hwedittext_default_bubble_emui_translucent = 0x7f08029a;
  
  public static final int hwedittext_default_bubble_emui_white = 0x7f08029b;
  
  public static final int hwedittext_default_bubble_emui_white_dark = 0x7f08029c;
  
  public static final int hwedittext_default_bubble_emui_white_translucent = 0x7f08029d;
  
  public static final int hwedittext_default_bubble_focus_emui = 0x7f08029e;
  
  public static final int hwedittext_default_bubble_focus_emui_dark = 0x7f08029f;
  
  public static final int hwedittext_default_bubble_focus_emui_translucent = 0x7f0802a0;
  
  public static final int hwedittext_default_bubble_hovered_or_pressed_emui = 0x7f0802a1;
  
  public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark = 0x7f0802a2;
  
  public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent = 0x7f0802a3;
  
  public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui = 0x7f0802a4;
  
  public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark = 0x7f0802a5;
  
  public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent = 0x7f0802a6;
  
  public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui = 0x7f0802a7;
  
  public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark = 0x7f0802a8;
  
  public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent = 0x7f0802a9;
  
  public static final int hwedittext_default_bubble_press_emui = 0x7f0802aa;
  
  public static final int hwedittext_default_bubble_press_emui_dark = 0x7f0802ab;
  
  public static final int hwedittext_default_bubble_press_emui_translucent = 0x7f0802ac;
  
  public static final int hwedittext_default_bubble_press_white_error_emui = 0x7f0802ad;
  
  public static final int hwedittext_default_bubble_press_white_error_emui_dark = 0x7f0802ae;
  
  public static final int hwedittext_default_bubble_press_white_error_emui_translucent = 0x7f0802af;
  
  public static final int hwedittext_default_linear_actived_bottom_line_emui = 0x7f0802b0;
  
  public static final int hwedittext_default_linear_actived_bottom_line_emui_dark = 0x7f0802b1;
  
  public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent = 0x7f0802b2;
  
  public static final int hwedittext_default_linear_actived_emui = 0x7f0802b3;
  
  public static final int hwedittext_default_linear_actived_emui_dark = 0x7f0802b4;
  
  public static final int hwedittext_default_linear_actived_emui_translucent = 0x7f0802b5;
  
  public static final int hwedittext_default_linear_bottom_line_emui = 0x7f0802b6;
  
  public static final int hwedittext_default_linear_bottom_line_emui_dark = 0x7f0802b7;
  
  public static final int hwedittext_default_linear_bottom_line_emui_translucent = 0x7f0802b8;
  
  public static final int hwedittext_default_linear_emui = 0x7f0802b9;
  
  public static final int hwedittext_default_linear_emui_dark = 0x7f0802ba;
  
  public static final int hwedittext_default_linear_emui_translucent = 0x7f0802bb;
  
  public static final int hwedittext_default_linear_error_bottom_line_emui = 0x7f0802bc;
  
  public static final int hwedittext_default_linear_error_bottom_line_emui_dark = 0x7f0802bd;
  
  public static final int hwedittext_default_linear_error_bottom_line_emui_translucent = 0x7f0802be;
  
  public static final int hwedittext_default_linear_error_emui = 0x7f0802bf;
  
  public static final int hwedittext_default_linear_error_emui_dark = 0x7f0802c0;
  
  public static final int hwedittext_default_linear_error_emui_translucent = 0x7f0802c1;
  
  public static final int hwedittext_default_linear_focus_emui = 0x7f0802c2;
  
  public static final int hwedittext_default_linear_focus_emui_dark = 0x7f0802c3;
  
  public static final int hwedittext_default_linear_focus_emui_translucent = 0x7f0802c4;
  
  public static final int hwedittext_default_linear_hovered_or_pressed_emui = 0x7f0802c5;
  
  public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark = 0x7f0802c6;
  
  public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent = 0x7f0802c7;
  
  public static final int hwedittext_default_linear_icon_focus_emui = 0x7f0802c8;
  
  public static final int hwedittext_default_linear_icon_focus_emui_dark = 0x7f0802c9;
  
  public static final int hwedittext_default_linear_icon_focus_emui_translucent = 0x7f0802ca;
  
  public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui = 0x7f0802cb;
  
  public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark = 0x7f0802cc;
  
  public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent = 0x7f0802cd;
  
  public static final int hwedittext_default_linear_icon_press_emui = 0x7f0802ce;
  
  public static final int hwedittext_default_linear_icon_press_emui_dark = 0x7f0802cf;
  
  public static final int hwedittext_default_linear_icon_press_emui_translucent = 0x7f0802d0;
  
  public static final int hwedittext_default_linear_press_emui = 0x7f0802d1;
  
  public static final int hwedittext_default_linear_press_emui_dark = 0x7f0802d2;
  
  public static final int hwedittext_default_linear_press_emui_translucent = 0x7f0802d3;
  
  public static final int hwedittext_ic_visibility_off_password = 0x7f0802d4;
  
  public static final int hwedittext_ic_visibility_off_password_dark = 0x7f0802d5;
  
  public static final int hwedittext_ic_visibility_off_password_translucent = 0x7f0802d6;
  
  public static final int hwedittext_ic_visibility_password = 0x7f0802d7;
  
  public static final int hwedittext_ic_visibility_password_dark = 0x7f0802d8;
  
  public static final int hwedittext_ic_visibility_password_translucent = 0x7f0802d9;
  
  public static final int hwedittext_icon_res_hot_bubble = 0x7f0802da;
  
  public static final int hwedittext_icon_res_hot_bubble_dark = 0x7f0802db;
  
  public static final int hwedittext_icon_res_hot_bubble_translucent = 0x7f0802dc;
  
  public static final int hwedittext_icon_res_hot_linear = 0x7f0802dd;
  
  public static final int hwedittext_icon_res_hot_linear_dark = 0x7f0802de;
  
  public static final int hwedittext_icon_res_hot_linear_translucent = 0x7f0802df;
  
  public static final int hwedittext_linear = 0x7f0802e0;
  
  public static final int hwedittext_linear_dark = 0x7f0802e1;
  
  public static final int hwedittext_linear_error = 0x7f0802e2;
  
  public static final int hwedittext_linear_error_dark = 0x7f0802e3;
  
  public static final int hwedittext_linear_error_translucent = 0x7f0802e4;
  
  public static final int hwedittext_linear_translucent = 0x7f0802e5;
  
  public static final int hwedittext_space = 0x7f0802e6;
  
  public static final int hwedittext_space_dark = 0x7f0802e7;
  
  public static final int hwedittext_space_translucent = 0x7f0802e8;
  
  public static final int hwfab_background = 0x7f0802e9;
  
  public static final int hwfab_icon_add = 0x7f0802ea;
  
  public static final int hwfab_icon_add_gradient = 0x7f0802eb;
  
  public static final int hwlistdrawable_rectangle_active_layer = 0x7f0802f5;
  
  public static final int hwlistdrawable_rectangle_bg = 0x7f0802f6;
  
  public static final int hwlistdrawable_rectangle_card_center_bg = 0x7f0802f7;
  
  public static final int hwlistdrawable_rectangle_focus_layer = 0x7f0802f8;
  
  public static final int hwlistdrawable_rectangle_hovered_or_pressed_layer = 0x7f0802f9;
  
  public static final int hwlistdrawable_rectangle_press_layer = 0x7f0802fa;
  
  public static final int hwlistdrawable_round_rectangle_active_layer = 0x7f0802fb;
  
  public static final int hwlistdrawable_round_rectangle_bg = 0x7f0802fc;
  
  public static final int hwlistdrawable_round_rectangle_card_active_bottom_layer = 0x7f0802fd;
  
  public static final int hwlistdrawable_round_rectangle_card_active_layer = 0x7f0802fe;
  
  public static final int hwlistdrawable_round_rectangle_card_active_top_layer = 0x7f0802ff;
  
  public static final int hwlistdrawable_round_rectangle_card_bg = 0x7f080300;
  
  public static final int hwlistdrawable_round_rectangle_card_bottom_bg = 0x7f080301;
  
  public static final int hwlistdrawable_round_rectangle_card_focus_bottom_layer = 0x7f080302;
  
  public static final int hwlistdrawable_round_rectangle_card_focus_layer = 0x7f080303;
  
  public static final int hwlistdrawable_round_rectangle_card_focus_top_layer = 0x7f080304;
  
  public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_bottom_layer = 0x7f080305;
  
  public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_layer = 0x7f080306;
  
  public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_top_layer = 0x7f080307;
  
  public static final int hwlistdrawable_round_rectangle_card_press_bottom_layer = 0x7f080308;
  
  public static final int hwlistdrawable_round_rectangle_card_press_layer = 0x7f080309;
  
  public static final int hwlistdrawable_round_rectangle_card_press_top_layer = 0x7f08030a;
  
  public static final int hwlistdrawable_round_rectangle_card_top_bg = 0x7f08030b;
  
  public static final int hwlistdrawable_round_rectangle_focus_layer = 0x7f08030c;
  
  public static final int hwlistdrawable_round_rectangle_hovered_or_pressed_layer = 0x7f08030d;
  
  public static final int hwlistdrawable_round_rectangle_press_layer = 0x7f08030e;
  
  public static final int hwprogressbar_bg_common_emui = 0x7f08030f;
  
  public static final int hwprogressbar_bg_emui = 0x7f080310;
  
  public static final int hwprogressbar_bg_emui_dark = 0x7f080311;
  
  public static final int hwprogressbar_bg_emui_translucent = 0x7f080312;
  
  public static final int hwprogressbar_horizontal_emui = 0x7f080313;
  
  public static final int hwprogressbar_horizontal_emui_dark = 0x7f080314;
  
  public static final int hwprogressbar_horizontal_emui_translucent = 0x7f080315;
  
  public static final int hwprogressbar_primary_common_emui = 0x7f080316;
  
  public static final int hwprogressbar_primary_emui = 0x7f080317;
  
  public static final int hwprogressbar_primary_emui_dark = 0x7f080318;
  
  public static final int hwprogressbar_primary_emui_translucent = 0x7f080319;
  
  public static final int hwprogressbar_secondary_common_emui = 0x7f08031a;
  
  public static final int hwprogressbar_secondary_emui = 0x7f08031b;
  
  public static final int hwprogressbar_secondary_emui_dark = 0x7f08031c;
  
  public static final int hwprogressbar_secondary_emui_translucent = 0x7f08031d;
  
  public static final int hwprogressbutton_bg_focus_shape = 0x7f08031e;
  
  public static final int hwprogressbutton_bg_focus_shape_dark = 0x7f08031f;
  
  public static final int hwprogressbutton_bg_focus_shape_translucent = 0x7f080320;
  
  public static final int hwprogressbutton_btn_disable_bg = 0x7f080321;
  
  public static final int hwprogressbutton_btn_normal_bg = 0x7f080322;
  
  public static final int hwprogressbutton_btn_pressed = 0x7f080323;
  
  public static final int hwprogressbutton_item_shape = 0x7f080324;
  
  public static final int hwprogressbutton_progressbar_bg_dark_shape = 0x7f080325;
  
  public static final int hwprogressbutton_progressbar_bg_normal_shape = 0x7f080326;
  
  public static final int hwprogressbutton_progressbar_bg_translucent_shape = 0x7f080327;
  
  public static final int hwprogressbutton_progressbar_dark_layer = 0x7f080328;
  
  public static final int hwprogressbutton_progressbar_normal_layer = 0x7f080329;
  
  public static final int hwprogressbutton_progressbar_pressed_bg_dark_shape = 0x7f08032a;
  
  public static final int hwprogressbutton_progressbar_pressed_bg_shape = 0x7f08032b;
  
  public static final int hwprogressbutton_progressbar_progress_dark_shape = 0x7f08032c;
  
  public static final int hwprogressbutton_progressbar_progress_normal_shape = 0x7f08032d;
  
  public static final int hwprogressbutton_progressbar_progress_translucent_shape = 0x7f08032e;
  
  public static final int hwprogressbutton_progressbar_transparent_layer = 0x7f08032f;
  
  public static final int hwprogressbutton_selector_btn_disable_bg_tint = 0x7f080330;
  
  public static final int hwprogressbutton_selector_btn_normal_bg_tint = 0x7f080331;
  
  public static final int hwprogressbutton_selector_item_bg = 0x7f080332;
  
  public static final int hwprogressbutton_widget_layer = 0x7f080333;
  
  public static final int hwradiobutton_checked_bg = 0x7f080334;
  
  public static final int hwradiobutton_checked_bg_focused = 0x7f080335;
  
  public static final int hwradiobutton_checked_bg_hover = 0x7f080336;
  
  public static final int hwradiobutton_checked_dark_bg = 0x7f080337;
  
  public static final int hwradiobutton_checked_dark_bg_focused = 0x7f080338;
  
  public static final int hwradiobutton_checked_dark_bg_hover = 0x7f080339;
  
  public static final int hwradiobutton_checked_disable_bg = 0x7f08033a;
  
  public static final int hwradiobutton_checked_disable_dark_bg = 0x7f08033b;
  
  public static final int hwradiobutton_checked_disable_translucent_bg = 0x7f08033c;
  
  public static final int hwradiobutton_checked_translucent_bg = 0x7f08033d;
  
  public static final int hwradiobutton_checked_translucent_bg_focused = 0x7f08033e;
  
  public static final int hwradiobutton_checked_translucent_bg_hover = 0x7f08033f;
  
  public static final int hwradiobutton_focused_bg = 0x7f080340;
  
  public static final int hwradiobutton_focused_bg_dark = 0x7f080341;
  
  public static final int hwradiobutton_focused_bg_translucent = 0x7f080342;
  
  public static final int hwradiobutton_hovered_bg = 0x7f080343;
  
  public static final int hwradiobutton_hovered_bg_dark = 0x7f080344;
  
  public static final int hwradiobutton_hovered_bg_translucent = 0x7f080345;
  
  public static final int hwradiobutton_off = 0x7f080346;
  
  public static final int hwradiobutton_off2on = 0x7f080347;
  
  public static final int hwradiobutton_off2on_dark = 0x7f080348;
  
  public static final int hwradiobutton_off2on_translucent = 0x7f080349;
  
  public static final int hwradiobutton_off_dark = 0x7f08034a;
  
  public static final int hwradiobutton_off_disable = 0x7f08034b;
  
  public static final int hwradiobutton_off_disable_dark = 0x7f08034c;
  
  public static final int hwradiobutton_off_disable_focused = 0x7f08034d;
  
  public static final int hwradiobutton_off_disable_focused_dark = 0x7f08034e;
  
  public static final int hwradiobutton_off_disable_focused_translucent = 0x7f08034f;
  
  public static final int hwradiobutton_off_disable_translucent = 0x7f080350;
  
  public static final int hwradiobutton_off_focused = 0x7f080351;
  
  public static final int hwradiobutton_off_focused_dark = 0x7f080352;
  
  public static final int hwradiobutton_off_focused_translucent = 0x7f080353;
  
  public static final int hwradiobutton_off_hover = 0x7f080354;
  
  public static final int hwradiobutton_off_hover_dark = 0x7f080355;
  
  public static final int hwradiobutton_off_hover_translucent = 0x7f080356;
  
  public static final int hwradiobutton_off_translucent = 0x7f080357;
  
  public static final int hwradiobutton_on = 0x7f080358;
  
  public static final int hwradiobutton_on2off = 0x7f080359;
  
  public static final int hwradiobutton_on2off_dark = 0x7f08035a;
  
  public static final int hwradiobutton_on2off_translucent = 0x7f08035b;
  
  public static final int hwradiobutton_on_dark = 0x7f08035c;
  
  public static final int hwradiobutton_on_disable = 0x7f08035d;
  
  public static final int hwradiobutton_on_disable_dark = 0x7f08035e;
  
  public static final int hwradiobutton_on_disable_focused = 0x7f08035f;
  
  public static final int hwradiobutton_on_disable_focused_dark = 0x7f080360;
  
  public static final int hwradiobutton_on_disable_focused_translucent = 0x7f080361;
  
  public static final int hwradiobutton_on_disable_translucent = 0x7f080362;
  
  public static final int hwradiobutton_on_focused = 0x7f080363;
  
  public static final int hwradiobutton_on_focused_dark = 0x7f080364;
  
  public static final int hwradiobutton_on_focused_translucent = 0x7f080365;
  
  public static final int hwradiobutton_on_hover = 0x7f080366;
  
  public static final int hwradiobutton_on_hover_dark = 0x7f080367;
  
  public static final int hwradiobutton_on_hover_translucent = 0x7f080368;
  
  public static final int hwradiobutton_on_translucent = 0x7f080369;
  
  public static final int hwradiobutton_selector_emui = 0x7f08036a;
  
  public static final int hwradiobutton_selector_emui_dark = 0x7f08036b;
  
  public static final int hwradiobutton_selector_emui_translucent = 0x7f08036c;
  
  public static final int hwradiobutton_unchecked_bg = 0x7f08036d;
  
  public static final int hwradiobutton_unchecked_bg_focused = 0x7f08036e;
  
  public static final int hwradiobutton_unchecked_bg_hover = 0x7f08036f;
  
  public static final int hwradiobutton_unchecked_dark_bg = 0x7f080370;
  
  public static final int hwradiobutton_unchecked_dark_bg_focused = 0x7f080371;
  
  public static final int hwradiobutton_unchecked_dark_bg_hover = 0x7f080372;
  
  public static final int hwradiobutton_unchecked_disable_bg = 0x7f080373;
  
  public static final int hwradiobutton_unchecked_disable_dark_bg = 0x7f080374;
  
  public static final int hwradiobutton_unchecked_disable_translucent_bg = 0x7f080375;
  
  public static final int hwradiobutton_unchecked_translucent_bg = 0x7f080376;
  
  public static final int hwradiobutton_unchecked_translucent_bg_focused = 0x7f080377;
  
  public static final int hwradiobutton_unchecked_translucent_bg_hover = 0x7f080378;
  
  public static final int hwscrollbarview_selector_thumb = 0x7f080379;
  
  public static final int hwsearchview_cancel_focused = 0x7f08037b;
  
  public static final int hwsearchview_cancel_focused_dark = 0x7f08037c;
  
  public static final int hwsearchview_cancel_focused_translucent = 0x7f08037d;
  
  public static final int hwsearchview_cancel_hovered_or_pressed = 0x7f08037e;
  
  public static final int hwsearchview_cancel_hovered_or_pressed_dark = 0x7f08037f;
  
  public static final int hwsearchview_cancel_hovered_or_pressed_translucent = 0x7f080380;
  
  public static final int hwsearchview_cancel_hovered_or_pressed_white = 0x7f080381;
  
  public static final int hwsearchview_cancel_normal = 0x7f080382;
  
  public static final int hwsearchview_cancel_pressed = 0x7f080383;
  
  public static final int hwsearchview_cancel_pressed_dark = 0x7f080384;
  
  public static final int hwsearchview_cancel_pressed_translucent = 0x7f080385;
  
  public static final int hwsearchview_cancel_pressed_white = 0x7f080386;
  
  public static final int hwsearchview_ic_hivoice = 0x7f080387;
  
  public static final int hwsearchview_ic_hivoice_dark = 0x7f080388;
  
  public static final int hwsearchview_ic_hivoice_dark_translucent = 0x7f080389;
  
  public static final int hwsearchview_ic_hivoice_translucent = 0x7f08038a;
  
  public static final int hwsearchview_ic_public_back = 0x7f08038b;
  
  public static final int hwsearchview_ic_public_back_dark = 0x7f08038c;
  
  public static final int hwsearchview_ic_public_back_translucent = 0x7f08038d;
  
  public static final int hwsearchview_ic_public_cancel = 0x7f08038e;
  
  public static final int hwsearchview_ic_public_cancel_dark = 0x7f08038f;
  
  public static final int hwsearchview_ic_public_cancel_translucent = 0x7f080390;
  
  public static final int hwsearchview_ic_public_input_code = 0x7f080391;
  
  public static final int hwsearchview_ic_public_input_search = 0x7f080392;
  
  public static final int hwsearchview_ic_public_input_search_dark = 0x7f080393;
  
  public static final int hwsearchview_ic_public_input_search_translucent = 0x7f080394;
  
  public static final int hwsearchview_ic_public_scan = 0x7f080395;
  
  public static final int hwsearchview_ic_public_scan_dark = 0x7f080396;
  
  public static final int hwsearchview_ic_public_scan_translucent = 0x7f080397;
  
  public static final int hwsearchview_ic_public_search = 0x7f080398;
  
  public static final int hwsearchview_ic_public_search_dark = 0x7f080399;
  
  public static final int hwsearchview_ic_public_search_translucent = 0x7f08039a;
  
  public static final int hwsearchview_ic_public_voice = 0x7f08039b;
  
  public static final int hwsearchview_ic_public_voice_dark = 0x7f08039c;
  
  public static final int hwsearchview_ic_public_voice_translucent = 0x7f08039d;
  
  public static final int hwsearchview_ic_scan = 0x7f08039e;
  
  public static final int hwsearchview_ic_scan_dark = 0x7f08039f;
  
  /**
   * This name is used exactly as spelled here. Any reference elsewhere must match it character for
   * character, or it will not compile.
   */
  public static final int hwsearchview_ic_scan_transluccent = 0x7f0803a0;
  
  public static final int hwsearchview_search_bg = 0x7f0803a2;
  
  public static final int hwsearchview_search_bg_actived = 0x7f0803a3;
  
  public static final int hwsearchview_search_bg_actived_dark = 0x7f0803a4;
  
  public static final int hwsearchview_search_bg_actived_translucent = 0x7f0803a5;
  
  public static final int hwsearchview_search_bg_dark = 0x7f0803a6;
  
  public static final int hwsearchview_search_bg_translucent = 0x7f0803a7;
  
  public static final int hwsearchview_search_bg_white = 0x7f0803a8;
  
  public static final int hwsearchview_selector_button_clicked = 0x7f0803a9;
  
  public static final int hwsearchview_selector_button_clicked_dark = 0x7f0803aa;
  
  public static final int hwsearchview_selector_button_clicked_translucent = 0x7f0803ab;
  
  public static final int hwsearchview_selector_cancel_bg = 0x7f0803ac;
  
  public static final int hwsearchview_selector_cancel_bg_dark = 0x7f0803ad;
  
  public static final int hwsearchview_selector_cancel_bg_translucent = 0x7f0803ae;
  
  public static final int hwsearchview_selector_cancel_bg_white = 0x7f0803af;
  
  public static final int hwsearchview_selector_cancel_white = 0x7f0803b0;
  
  public static final int hwsearchview_selector_ic_back_bg_translucent = 0x7f0803b1;
  
  public static final int hwsearchview_selector_ic_barcode_bg = 0x7f0803b2;
  
  public static final int hwsearchview_selector_ic_intelligent_bg = 0x7f0803b3;
  
  public static final int hwsearchview_selector_ic_public_back = 0x7f0803b4;
  
  public static final int hwsearchview_selector_ic_public_back_dark = 0x7f0803b5;
  
  public static final int hwsearchview_selector_ic_public_back_translucent = 0x7f0803b6;
  
  public static final int hwsearchview_selector_ic_public_input_search = 0x7f0803b7;
  
  public static final int hwsearchview_selector_ic_public_input_search_dark = 0x7f0803b8;
  
  public static final int hwsearchview_selector_ic_public_input_search_translucent = 0x7f0803b9;
  
  public static final int hwsearchview_selector_ic_public_search = 0x7f0803ba;
  
  public static final int hwsearchview_selector_ic_public_search_dark = 0x7f0803bb;
  
  public static final int hwsearchview_selector_ic_public_search_translucent = 0x7f0803bc;
  
  public static final int hwsearchview_selector_search_bg = 0x7f0803bd;
  
  public static final int hwsearchview_selector_search_bg_dark = 0x7f0803be;
  
  public static final int hwsearchview_selector_search_bg_translucent = 0x7f0803bf;
  
  public static final int hwsearchview_selector_search_bg_white = 0x7f0803c0;
  
  public static final int hwsearchview_selector_search_bg_white_dark = 0x7f0803c1;
  
  public static final int hwsearchview_selector_search_bg_white_translucent = 0x7f0803c2;
  
  public static final int hwsearchview_selector_search_button = 0x7f0803c3;
  
  public static final int hwsearchview_selector_search_button_dark = 0x7f0803c4;
  
  public static final int hwsearchview_selector_search_button_translucent = 0x7f0803c5;
  
  public static final int hwsearchview_shape_activated = 0x7f0803c6;
  
  public static final int hwsearchview_shape_button_focused = 0x7f0803c7;
  
  public static final int hwsearchview_shape_button_focused_dark = 0x7f0803c8;
  
  public static final int hwsearchview_shape_button_focused_translucent = 0x7f0803c9;
  
  public static final int hwsearchview_shape_button_hovered_or_pressed = 0x7f0803ca;
  
  public static final int hwsearchview_shape_button_hovered_or_pressed_dark = 0x7f0803cb;
  
  public static final int hwsearchview_shape_button_hovered_or_pressed_translucent = 0x7f0803cc;
  
  public static final int hwsearchview_shape_button_pressed = 0x7f0803cd;
  
  public static final int hwsearchview_shape_button_pressed_dark = 0x7f0803ce;
  
  public static final int hwsearchview_shape_button_pressed_translucent = 0x7f0803cf;
  
  public static final int hwsearchview_shape_enabled = 0x7f0803d0;
  
  public static final int hwsearchview_shape_enabled_dark = 0x7f0803d1;
  
  public static final int hwsearchview_shape_enabled_translucent = 0x7f0803d2;
  
  public static final int hwsearchview_shape_enabled_white_dark = 0x7f0803d3;
  
  public static final int hwsearchview_shape_enabled_white_translucent = 0x7f0803d4;
  
  public static final int hwsearchview_shape_focused = 0x7f0803d5;
  
  public static final int hwsearchview_shape_focused_dark = 0x7f0803d6;
  
  public static final int hwsearchview_shape_focused_translucent = 0x7f0803d7;
  
  public static final int hwsearchview_shape_focused_white = 0x7f0803d8;
  
  public static final int hwsearchview_shape_hovered_or_pressed = 0x7f0803d9;
  
  public static final int hwsearchview_shape_hovered_or_pressed_dark = 0x7f0803da;
  
  public static final int hwsearchview_shape_hovered_or_pressed_translucent = 0x7f0803db;
  
  public static final int hwsearchview_shape_hovered_or_pressed_white = 0x7f0803dc;
  
  public static final int hwsearchview_shape_hovered_or_pressed_white_dark = 0x7f0803dd;
  
  public static final int hwsearchview_shape_hovered_or_pressed_white_translucent = 0x7f0803de;
  
  public static final int hwsearchview_shape_normal = 0x7f0803df;
  
  public static final int hwsearchview_shape_normal_dark = 0x7f0803e0;
  
  public static final int hwsearchview_shape_normal_translucent = 0x7f0803e1;
  
  public static final int hwsearchview_shape_normal_white = 0x7f0803e2;
  
  public static final int hwsearchview_shape_normal_white_dark = 0x7f0803e3;
  
  public static final int hwsearchview_shape_normal_white_translucent = 0x7f0803e4;
  
  public static final int hwsearchview_shape_pressed = 0x7f0803e5;
  
  public static final int hwsearchview_shape_pressed_dark = 0x7f0803e6;
  
  public static final int hwsearchview_shape_pressed_translucent = 0x7f0803e7;
  
  public static final int hwsearchview_shape_pressed_white = 0x7f0803e8;
  
  public static final int hwsearchview_shape_pressed_white_dark = 0x7f0803e9;
  
  public static final int hwsearchview_shape_pressed_white_translucent = 0x7f0803ea;
  
  public static final int hwsearchview_shape_search_button_focused = 0x7f0803eb;
  
  public static final int hwsearchview_shape_search_button_focused_dark = 0x7f0803ec;
  
  public static final int hwsearchview_shape_search_button_focused_translucent = 0x7f0803ed;
  
  public static final int hwsearchview_shape_search_button_hovered_or_pressed = 0x7f0803ee;
  
  public static final int hwsearchview_shape_search_button_hovered_or_pressed_dark = 0x7f0803ef;
  
  public static final int hwsearchview_shape_search_button_hovered_or_pressed_translucent = 0x7f0803f0;
  
  public static final int hwsearchview_shape_search_button_pressed = 0x7f0803f1;
  
  public static final int hwsearchview_shape_search_button_pressed_dark = 0x7f0803f2;
  
  public static final int hwsearchview_shape_search_button_pressed_translucent = 0x7f0803f3;
  
  public static final int hwsearchview_text_button = 0x7f0803f4;
  
  public static final int hwsearchview_text_button_dark = 0x7f0803f5;
  
  public static final int hwsearchview_text_button_translucent = 0x7f0803f6;
  
  public static final int hwsearchview_text_search_cursor_emui = 0x7f0803f7;
  
  public static final int hwsearchview_text_search_cursor_emui_dark = 0x7f0803f8;
  
  public static final int hwsearchview_text_search_cursor_emui_translucent = 0x7f0803f9;
  
  public static final int hwspinner_bg_focused = 0x7f0803fa;
  
  public static final int hwspinner_bg_focused_dark = 0x7f0803fb;
  
  public static final int hwspinner_bg_focused_translucent = 0x7f0803fc;
  
  public static final int hwspinner_bg_hovered_or_pressed = 0x7f0803fd;
  
  public static final int hwspinner_bg_hovered_or_pressed_dark = 0x7f0803fe;
  
  public static final int hwspinner_bg_hovered_or_pressed_translucent = 0x7f0803ff;
  
  public static final int hwspinner_default_emui = 0x7f080400;
  
  public static final int hwspinner_disabled_emui = 0x7f080401;
  
  public static final int hwspinner_divider_horizontal_gray_emui = 0x7f080402;
  
  public static final int hwspinner_divider_horizontal_gray_emui_dark = 0x7f080403;
  
  public static final int hwspinner_item_card_bg = 0x7f080404;
  
  public static final int hwspinner_item_card_bg_dark = 0x7f080405;
  
  public static final int hwspinner_list_selector_background_focused = 0x7f080406;
  
  public static final int hwspinner_list_selector_background_focused_dark = 0x7f080407;
  
  public static final int hwspinner_list_selector_background_hovered_or_pressed = 0x7f080408;
  
  public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 0x7f080409;
  
  public static final int hwspinner_list_selector_background_pressed = 0x7f08040a;
  
  public static final int hwspinner_list_selector_background_pressed_dark = 0x7f08040b;
  
  public static final int hwspinner_list_selector_background_selected = 0x7f08040c;
  
  public static final int hwspinner_list_selector_background_selected_dark = 0x7f08040d;
  
  public static final int hwspinner_list_selector_emui = 0x7f08040e;
  
  public static final int hwspinner_list_selector_emui_dark = 0x7f08040f;
  
  public static final int hwspinner_menu = 0x7f080410;
  
  public static final int hwspinner_menu_bg = 0x7f080411;
  
  public static final int hwspinner_menu_bg_dark = 0x7f080412;
  
  public static final int hwspinner_menu_bg_translucent = 0x7f080413;
  
  public static final int hwspinner_menu_dark = 0x7f080414;
  
  public static final int hwspinner_menu_translucent = 0x7f080415;
  
  public static final int hwspinner_selector_background_emui = 0x7f080416;
  
  public static final int hwspinner_selector_background_emui_dark = 0x7f080417;
  
  public static final int hwspinner_selector_background_emui_translucent = 0x7f080418;
  
  public static final int hwsubheader_ic_public_arrow = 0x7f080419;
  
  public static final int hwsubheader_selector_more_state = 0x7f08041a;
  
  public static final int hwsubheader_selector_more_state_focused = 0x7f08041b;
  
  public static final int hwsubheader_selector_more_state_hovered_or_pressed = 0x7f08041c;
  
  public static final int hwsubheader_selector_more_state_pressed = 0x7f08041d;
  
  public static final int hwsubheader_selector_pressed = 0x7f08041e;
  
  public static final int hwsubheader_selector_state = 0x7f08041f;
  
  public static final int hwsubheader_selector_state_focused = 0x7f080420;
  
  public static final int hwsubheader_selector_state_hovered_or_pressed = 0x7f080421;
  
  public static final int hwsubheader_selector_state_pressed = 0x7f080422;
  
  public static final int hwsubtab_imagespan = 0x7f080423;
  
  public static final int hwsubtab_item_focus = 0x7f080424;
  
  public static final int hwsubtab_item_focus_dark = 0x7f080425;
  
  public static final int hwsubtab_item_focus_translucent = 0x7f080426;
  
  public static final int hwsubtab_item_hovered_or_pressed = 0x7f080427;
  
  public static final int hwsubtab_item_hovered_or_pressed_dark = 0x7f080428;
  
  public static final int hwsubtab_item_hovered_or_pressed_translucent = 0x7f080429;
  
  public static final int hwsubtab_item_shape = 0x7f08042a;
  
  public static final int hwsubtab_item_shape_dark = 0x7f08042b;
  
  public static final int hwsubtab_item_shape_translucent = 0x7f08042c;
  
  public static final int hwsubtab_selector_item_bg = 0x7f08042d;
  
  public static final int hwsubtab_selector_item_bg_dark = 0x7f08042e;
  
  public static final int hwsubtab_selector_item_bg_translucent = 0x7f08042f;
  
  public static final int hwsubtab_underline = 0x7f080430;
  
  public static final int hwswitch_bg_disabled_emui = 0x7f080431;
  
  public static final int hwswitch_bg_disabled_emui_dark = 0x7f080432;
  
  public static final int hwswitch_bg_disabled_emui_translucent = 0x7f080433;
  
  public static final int hwswitch_bg_off_emui = 0x7f080434;
  
  public static final int hwswitch_bg_off_emui_dark = 0x7f080435;
  
  public static final int hwswitch_bg_off_emui_translucent = 0x7f080436;
  
  public static final int hwswitch_bg_on_disabled_emui = 0x7f080437;
  
  public static final int hwswitch_bg_on_disabled_emui_dark = 0x7f080438;
  
  public static final int hwswitch_bg_on_disabled_emui_translucent = 0x7f080439;
  
  public static final int hwswitch_bg_on_emui = 0x7f08043a;
  
  public static final int hwswitch_bg_on_emui_dark = 0x7f08043b;
  
  public static final int hwswitch_bg_on_emui_translucent = 0x7f08043c;
  
  public static final int hwswitch_checked_bg = 0x7f08043d;
  
  public static final int hwswitch_checked_bg_dark = 0x7f08043e;
  
  public static final int hwswitch_checked_bg_translucent = 0x7f08043f;
  
  public static final int hwswitch_checked_disabled_emui = 0x7f080440;
  
  public static final int hwswitch_cheked_disable_emui_dark = 0x7f080441;
  
  public static final int hwswitch_cheked_disable_emui_translucent = 0x7f080442;
  
  public static final int hwswitch_hovered_bg = 0x7f080443;
  
  public static final int hwswitch_hovered_bg_dark = 0x7f080444;
  
  public static final int hwswitch_hovered_bg_translucent = 0x7f080445;
  
  public static final int hwswitch_selector_hovered = 0x7f080446;
  
  public static final int hwswitch_selector_hovered_dark = 0x7f080447;
  
  public static final int hwswitch_selector_hovered_translucent = 0x7f080448;
  
  public static final int hwswitch_selector_inner_emui = 0x7f080449;
  
  public static final int hwswitch_selector_inner_emui_17 = 0x7f08044a;
  
  public static final int hwswitch_selector_inner_emui_dark = 0x7f08044b;
  
  public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 0x7f08044c;
  
  public static final int hwswitch_selector_inner_emui_translucent = 0x7f08044d;
  
  public static final int hwswitch_selector_track_emui = 0x7f08044e;
  
  public static final int hwswitch_selector_track_emui_17 = 0x7f08044f;
  
  public static final int hwswitch_selector_track_emui_dark = 0x7f080450;
  
  public static final int hwswitch_selector_track_emui_dark_17 = 0x7f080451;
  
  public static final int hwswitch_selector_track_emui_translucent = 0x7f080452;
  
  public static final int hwswitch_selector_track_emui_translucent_17 = 0x7f080453;
  
  public static final int hwswitch_thumb = 0x7f080454;
  
  public static final int hwswitch_thumb_dark = 0x7f080455;
  
  public static final int hwswitch_thumb_disable_dark = 0x7f080456;
  
  public static final int hwswitch_thumb_disable_emui = 0x7f080457;
  
  public static final int hwswitch_thumb_disable_translucent = 0x7f080458;
  
  public static final int hwswitch_thumb_emui = 0x7f080459;
  
  public static final int hwswitch_thumb_emui_disable = 0x7f08045a;
  
  public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 0x7f08045b;
  
  public static final int hwswitch_thumb_translucent = 0x7f08045c;
  
  public static final int hwswitch_track_off2on = 0x7f08045d;
  
  public static final int hwswitch_track_off2on_dark = 0x7f08045e;
  
  public static final int hwswitch_track_off2on_translucent = 0x7f08045f;
  
  public static final int hwswitch_track_on2off = 0x7f080460;
  
  public static final int hwswitch_track_on2off_dark = 0x7f080461;
  
  public static final int hwswitch_track_on2off_translucent = 0x7f080462;
  
  public static final int hwswitch_unchecked_bg = 0x7f080463;
  
  public static final int hwswitch_unchecked_bg_dark = 0x7f080464;
  
  public static final int hwswitch_unchecked_bg_translucent = 0x7f080465;
  
  public static final int hwswitch_unchecked_disable_emui = 0x7f080466;
  
  public static final int hwswitch_unchecked_disable_emui_dark = 0x7f080467;
  
  public static final int hwswitch_unchecked_disable_emui_translucent = 0x7f080468;
  
  public static final int hwtoggle_checked_bg = 0x7f080469;
  
  public static final int hwtoggle_checked_bg_dark = 0x7f08046a;
  
  public static final int hwtoggle_checked_bg_translucent = 0x7f08046b;
  
  public static final int hwtoggle_checked_disable_bg = 0x7f08046c;
  
  public static final int hwtoggle_checked_disable_bg_dark = 0x7f08046d;
  
  public static final int hwtoggle_checked_disable_bg_translucent = 0x7f08046e;
  
  public static final int hwtoggle_focused_outer_stroke_dark = 0x7f08046f;
  
  public static final int hwtoggle_focused_outer_stroke_light = 0x7f080470;
  
  public static final int hwtoggle_focused_outer_stroke_translucent = 0x7f080471;
  
  public static final int hwtoggle_normal_bg = 0x7f080472;
  
  public static final int hwtoggle_normal_bg_dark = 0x7f080473;
  
  public static final int hwtoggle_normal_bg_translucent = 0x7f080474;
  
  public static final int hwtoggle_normal_disable_bg = 0x7f080475;
  
  public static final int hwtoggle_normal_disable_bg_dark = 0x7f080476;
  
  public static final int hwtoggle_normal_disable_bg_translucent = 0x7f080477;
  
  public static final int hwtoggle_normal_pressed_bg = 0x7f080478;
  
  public static final int hwtoggle_normal_pressed_bg_dark = 0x7f080479;
  
  public static final int hwtoggle_normal_pressed_bg_translucent = 0x7f08047a;
  
  public static final int hwtoggle_selector_bg = 0x7f08047b;
  
  public static final int hwtoggle_selector_bg_dark = 0x7f08047c;
  
  public static final int hwtoggle_selector_bg_translucent = 0x7f08047d;
  
  public static final int hwtoggle_selector_textcolor_dark = 0x7f08047e;
  
  /**
   * As above, the spelling of this name is what callers must use. A differently spelled reference
   * does not resolve to this field.
   */
  public static final int hwtoggle_selector_textcolor_transulcent = 0x7f08047f;
  
  public static final int ic_ad_dislike = 0x7f080480;
  
  public static final int ic_add = 0x7f080481;
  
  public static final int ic_appassist_gift = 0x7f080483;
  
  public static final int ic_arrow_down = 0x7f080484;
  
  public static final int ic_back = 0x7f080488;
  
  public static final int ic_back_white = 0x7f080489;
  
  public static final int ic_clock_black_24dp = 0x7f08048e;
  
  public static final int ic_close = 0x7f08048f;
  
  public static final int ic_comfirm = 0x7f080490;
  
  public static final int ic_detail_share = 0x7f080497;
  
  public static final int ic_down_triangular = 0x7f080499;
  
  public static final int ic_empty_network_nor = 0x7f08049b;
  
  public static final int ic_emui_browse = 0x7f08049c;
  
  public static final int ic_emui_campaign_time = 0x7f08049d;
  
  public static final int ic_emui_comments = 0x7f08049e;
  
  public static final int ic_emui_right_grey = 0x7f08049f;
  
  public static final int ic_emui_search_empty = 0x7f0804a0;
  
  public static final int ic_emui_toolbar_back = 0x7f0804a1;
  
  public static final int ic_emui_toolbar_back_white = 0x7f0804a2;
  
  public static final int ic_examine_delete = 0x7f0804a3;
  
  public static final int ic_get_device_des = 0x7f0804e3;
  
  public static final int ic_hcoin_bubble_icon = 0x7f0804f0;
  
  public static final int ic_home_play = 0x7f0804f5;
  
  public static final int ic_keyboard_black_24dp = 0x7f0804fb;
  
  public static final int ic_launcher = 0x7f0804fc;
  
  public static final int ic_mtrl_checked_circle = 0x7f08050b;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f08050c;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f08050d;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f08050e;
  
  public static final int ic_mywallet_hide = 0x7f08050f;
  
  public static final int ic_mywallet_show = 0x7f080510;
  
  public static final int ic_no_content = 0x7f080511;
  
  public static final int ic_public_arrow_right = 0x7f08051a;
  
  public static final int ic_public_back = 0x7f08051b;
  
  public static final int ic_public_cancel = 0x7f08051c;
  
  public static final int ic_public_homepage = 0x7f08051e;
  
  public static final int ic_public_search = 0x7f080520;
  
  /**
   * Unlike its neighbours, this field has no initializer on its declaration. It is a blank final
   * assigned once in the static block below, so it is not a compile-time constant. Readers fetch
   * it at run time instead of copying the number in. It also cannot appear as a case label in a
   * switch statement, while the literal-initialized fields can.
   */
  public static final int ic_save_watermask;
  
  public static final int ic_share_normal = 0x7f08052f;
  
  public static final int ic_sorry = 0x7f080531;
  
  public static final int ic_svg_emui_avatar = 0x7f080534;
  
  public static final int ic_svg_emui_delete = 0x7f080535;
  
  public static final int ic_svg_emui_empty_network_nor = 0x7f080536;
  
  public static final int ic_svg_emui_plus = 0x7f080537;
  
  public static final int ic_svg_emui_publish_plus = 0x7f080538;
  
  public static final int ic_task = 0x7f08053f;
  
  public static final int ic_unfold = 0x7f080540;
  
  public static final int ic_video_error = 0x7f080548;
  
  public static final int linearscrollview_indicator = 0x7f080592;
  
  public static final int linearscrollview_indicator_bg = 0x7f080593;
  
  public static final int mask_arrow_down_left = 0x7f080595;
  
  public static final int mask_arrow_down_right = 0x7f080596;
  
  public static final int mask_arrow_on_left = 0x7f080597;
  
  public static final int mask_arrow_on_right = 0x7f080598;
  
  public static final int material_cursor_drawable = 0x7f080599;
  
  public static final int material_ic_calendar_black_24dp = 0x7f08059a;
  
  public static final int material_ic_clear_black_24dp = 0x7f08059b;
  
  public static final int material_ic_edit_black_24dp = 0x7f08059c;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08059d;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08059e;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08059f;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0805a0;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0805a1;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0805a2;
  
  public static final int mc_bottomsheet_bg = 0x7f0805a6;
  
  public static final int mc_card_default_bg = 0x7f0805a8;
  
  public static final int mc_corners_16_bg = 0x7f0805a9;
  
  public static final int mc_corners_24_bg = 0x7f0805aa;
  
  public static final int mc_crowdtest_menu_close = 0x7f0805ae;
  
  public static final int mc_dot_normal = 0x7f0805b5;
  
  public static final int mc_dot_selected = 0x7f0805b6;
  
  public static final int mc_ic_choose = 0x7f0805b9;
  
  public static final int mc_ic_more = 0x7f0805ba;
  
  public static final int mc_ic_no_post = 0x7f0805bb;
  
  public static final int mc_img_place_holder_24 = 0x7f0805bd;
  
  public static final int mc_img_place_holder_32 = 0x7f0805be;
  
  public static final int mc_img_place_holder_48 = 0x7f0805bf;
  
  public static final int mc_img_place_holder_80 = 0x7f0805c0;
  
  public static final int mc_img_place_holder_80_no_bottom_radius = 0x7f0805c1;
  
  public static final int mc_img_place_holder_circle = 0x7f0805c2;
  
  public static final int mc_img_place_holder_feed = 0x7f0805c3;
  
  public static final int mc_img_place_holder_half = 0x7f0805c4;
  
  public static final int mc_img_place_holder_white_bg = 0x7f0805c5;
  
  public static final int mc_my_device_short_bg = 0x7f0805cb;
  
  public static final int mc_my_meda_default = 0x7f0805cc;
  
  public static final int mc_ticket_qr_image = 0x7f0805d9;
  
  public static final int mc_wechat = 0x7f0805da;
  
  public static final int mr_bg = 0x7f0805df;
  
  public static final int mtrl_dialog_background = 0x7f0805e0;
  
  public static final int mtrl_dropdown_arrow = 0x7f0805e1;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0805e2;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0805e3;
  
  public static final int mtrl_ic_cancel = 0x7f0805e4;
  
  public static final int mtrl_ic_error = 0x7f0805e5;
  
  public static final int mtrl_popupmenu_background = 0x7f0805e6;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f0805e7;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0805e8;
  
  public static final int navigation_empty_icon = 0x7f0805e9;
  
  public static final int notification_action_background = 0x7f0805ea;
  
  public static final int notification_bg = 0x7f0805eb;
  
  public static final int notification_bg_low = 0x7f0805ec;
  
  public static final int notification_bg_low_normal = 0x7f0805ed;
  
  public static final int notification_bg_low_pressed = 0x7f0805ee;
  
  public static final int notification_bg_normal = 0x7f0805ef;
  
  public static final int notification_bg_normal_pressed = 0x7f0805f0;
  
  public static final int notification_icon_background = 0x7f0805f1;
  
  public static final int notification_template_icon_bg = 0x7f0805f2;
  
  public static final int notification_template_icon_low_bg = 0x7f0805f3;
  
  public static final int notification_tile_bg = 0x7f0805f4;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0805f5;
  
  public static final int photo_light_color_bg = 0x7f0805f9;
  
  public static final int publish_bule_corner_2 = 0x7f0805fa;
  
  public static final int seekbar_background = 0x7f080605;
  
  public static final int seekbar_bg = 0x7f080606;
  
  public static final int selector_blue_button = 0x7f080608;
  
  public static final int selector_feedback_popup_window_bg = 0x7f08060c;
  
  public static final int selector_feedback_popup_window_first_bg = 0x7f08060d;
  
  public static final int selector_feedback_popup_window_last_bg = 0x7f08060e;
  
  public static final int selector_foreground_corner_0dp = 0x7f08060f;
  
  public static final int selector_foreground_corner_8dp = 0x7f080610;
  
  public static final int selector_image_picker = 0x7f080613;
  
  public static final int selector_img_picker = 0x7f080614;
  
  public static final int selector_img_picker_cover = 0x7f080615;
  
  public static final int selector_iv_menu = 0x7f080616;
  
  public static final int selector_iv_menu_immersion = 0x7f080617;
  
  public static final int selector_popup_window_bg = 0x7f08061d;
  
  public static final int selector_popup_window_first_bg = 0x7f08061e;
  
  public static final int selector_popup_window_last_bg = 0x7f08061f;
  
  public static final int selector_subscribe = 0x7f080621;
  
  public static final int selector_vote_image_option = 0x7f080624;
  
  public static final int shap_bg_home_message = 0x7f080625;
  
  public static final int shap_iv_menu_press = 0x7f080626;
  
  public static final int shap_iv_menu_press_immersion = 0x7f080627;
  
  public static final int shape_ad_taget_bg = 0x7f080628;
  
  public static final int shape_benefit_tag_bg = 0x7f08062a;
  
  public static final int shape_benefit_tag_dark_bg = 0x7f08062b;
  
  public static final int shape_bg_waterfall_act_end_time = 0x7f080632;
  
  public static final int shape_black_rad4dp = 0x7f080633;
  
  public static final int shape_btn_bg = 0x7f080637;
  
  public static final int shape_btn_bg_gray = 0x7f080638;
  
  public static final int shape_capsule_bg = 0x7f08063b;
  
  public static final int shape_default_avator_bg = 0x7f08063d;
  
  public static final int shape_dialog = 0x7f08063e;
  
  public static final int shape_dialog_custom = 0x7f08063f;
  
  public static final int shape_dialog_radius12 = 0x7f080640;
  
  public static final int shape_divider = 0x7f080641;
  
  public static final int shape_follow_both_bg = 0x7f080647;
  
  public static final int shape_iv_menu_normal = 0x7f08064f;
  
  public static final int shape_medal_wearing_bg = 0x7f080652;
  
  public static final int shape_onekey = 0x7f080656;
  
  public static final int shape_report_reason_selcted_bg = 0x7f08065f;
  
  public static final int shape_toast = 0x7f08066a;
  
  public static final int shape_topic_tag = 0x7f08066b;
  
  public static final int shape_trans_rad4dp = 0x7f08066c;
  
  public static final int shape_un_hw_grade = 0x7f08066d;
  
  public static final int shape_video_bar_bg = 0x7f08066e;
  
  public static final int shape_view_medal_info_bg = 0x7f08066f;
  
  /**
   * This is the second blank final in the class. It is set only in the static block, so like
   * ic_save_watermask it is read at run time and is not usable as a switch case label. Its value
   * 0x7f080670 still falls in the sorted order, between shape_view_medal_info_bg (0x7f08066f) and
   * shape_white_rad4dp (0x7f080672).
   */
  public static final int shape_white;
  
  public static final int shape_white_rad4dp = 0x7f080672;
  
  public static final int svg_emui_close_white = 0x7f08067c;
  
  public static final int svg_emui_expand = 0x7f08067e;
  
  public static final int svg_emui_mine_comments = 0x7f080682;
  
  public static final int svg_emui_pause = 0x7f08068e;
  
  public static final int svg_emui_play = 0x7f08068f;
  
  public static final int svg_emui_public_more = 0x7f080690;
  
  public static final int svg_emui_reduce = 0x7f080691;
  
  public static final int svg_emui_right_grey = 0x7f080692;
  
  public static final int svg_ic_personal_card_property = 0x7f0806a0;
  
  public static final int svg_tip_top = 0x7f0806a2;
  
  public static final int test_custom_background = 0x7f0806a3;
  
  public static final int test_level_drawable = 0x7f0806a4;
  
  public static final int tooltip_frame_dark = 0x7f0806a5;
  
  public static final int tooltip_frame_light = 0x7f0806a6;
  
  public static final int uiplus_banner_indicator_selected = 0x7f0806a7;
  
  public static final int unregister_account_selector_item_bg = 0x7f0806a8;
  
  public static final int video_thumb_size = 0x7f0806ad;
  
  public static final int vote_image_add_bg = 0x7f0806b3;
  
  static {
    // A blank static final must be assigned exactly once before class initialization completes.
    // Removing this line makes the class fail to compile, and assigning it twice is likewise
    // rejected. 0x7f080525 places it between ic_public_search (0x7f080520) and ic_share_normal
    // (0x7f08052f), matching the sorted order of the names.
    ic_save_watermask = 0x7f080525;
    // This is the single permitted assignment of shape_white; the same rule applies as for
    // ic_save_watermask above. Any code that reads shape_white triggers this block first, so the
    // value is always set before it is observed.
    shape_white = 0x7f080670;
  }
  
  /**
   * The private constructor keeps callers from creating instances. The class carries only static
   * values, so an instance would hold nothing. Because the constructor is private and the class is
   * final, no subclass can be declared either.
   */
    }


    /**
     * Holds the int ids of layout resources. Every field is a static final int set from a literal, so
     * it is a compile-time constant, and javac copies the number into each class that reads it. A
     * changed value here reaches those classes only when they are compiled again. Until then they keep
     * asking for the old id.
     */
    public static final class layout {
    /**
     * The ids rise strictly in the order the names are listed, and no two are equal, so they can
     * all serve as case labels in one switch without a duplicate-label error. Between neighbours
     * the step is usually 1, as here: 2131623936, then 2131623937.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_tooltip = 2131623963;
    /**
     * The run breaks here. abc_tooltip is 2131623963 and activity_base is 2131623968, so
     * 2131623964 through 2131623967 belong to no field in this class. Because of gaps like this,
     * never derive an id from another by adding an offset or a position in this list; name the
     * field directly.
     */
    public static final int activity_base = 2131623968;
    /**
     * A wider gap follows: 2131623969 through 2131623975 are unnamed. Counting up from
     * activity_base would land on numbers this class does not define.
     */
    public static final int activity_endisable_service = 2131623976;
    /**
     * These are plain ints, so the compiler will not stop a layout id like this one from being
     * passed where a string, menu or plural id is expected. Only the call that resolves the id can
     * notice the mismatch.
     */
    public static final int activity_image_picker = 2131623991;
    public static final int activity_image_preview = 2131623992;
    public static final int activity_login = 2131623994;
    public static final int activity_vendor_web = 2131624020;
    public static final int bannerview_layout = 2131624025;
    public static final int colunm_itemview_image = 2131624038;
    public static final int colunm_itemview_round_image = 2131624040;
    public static final int colunmview_list = 2131624044;
    public static final int cover_video_view = 2131624046;
    public static final int custom_dialog = 2131624047;
    public static final int design_bottom_navigation_item = 2131624050;
    public static final int design_bottom_sheet_dialog = 2131624051;
    public static final int design_layout_snackbar = 2131624052;
    public static final int design_layout_snackbar_include = 2131624053;
    public static final int design_layout_tab_icon = 2131624054;
    public static final int design_layout_tab_text = 2131624055;
    public static final int design_menu_item_action_area = 2131624056;
    public static final int design_navigation_item = 2131624057;
    public static final int design_navigation_item_header = 2131624058;
    public static final int design_navigation_item_separator = 2131624059;
    public static final int design_navigation_item_subheader = 2131624060;
    public static final int design_navigation_menu = 2131624061;
    public static final int design_navigation_menu_item = 2131624062;
    public static final int design_text_input_end_icon = 2131624063;
    public static final int design_text_input_start_icon = 2131624064;
    public static final int dialog_crowd_test_reply = 2131624068;
    public static final int dialog_crowd_test_reply_huge_font = 2131624069;
    public static final int dialog_custom = 2131624070;
    public static final int dialog_custom_huge_font = 2131624071;
    public static final int dialog_custom_title = 2131624072;
    public static final int dialog_custom_title_huge_font = 2131624073;
    public static final int dialog_load_progress_bar = 2131624079;
    public static final int dialog_loading_horizontal = 2131624080;
    public static final int elasticity_header_view_layout = 2131624094;
    /**
     * This is the widest gap in the class. elasticity_header_view_layout is 2131624094 and
     * footer_load_more is 2131624172, a jump of 78 with 77 values unnamed here. Any table built
     * from these ids must handle numbers in that span that match no field.
     */
    public static final int footer_load_more = 2131624172;
    public static final int footer_view_layout = 2131624173;
    public static final int fragment_base = 2131624175;
    public static final int fragment_image_preview = 2131624180;
    public static final int fragment_image_video_picker = 2131624181;
    public static final int fragment_picker_image_preview = 2131624191;
    public static final int fragment_video_preview = 2131624199;
    public static final int frg_self_privilege = 2131624202;
    public static final int header_view_layout = 2131624204;
    public static final int hwadvancednumberpicker = 2131624205;
    public static final int hwbottomnavigationview_auxiliary_popup_layout = 2131624206;
    public static final int hwbottomnavigationview_item_layout = 2131624207;
    public static final int hwdateandtimepicker = 2131624208;
    public static final int hwdateandtimepicker_dialog = 2131624209;
    public static final int hwdialogpattern_double_title = 2131624210;
    public static final int hwdialogpattern_double_title_layout = 2131624211;
    public static final int hwdialogpattern_double_title_one_icon = 2131624212;
    public static final int hwdialogpattern_double_title_two_icon = 2131624213;
    public static final int hwdialogpattern_horizontal_progress = 2131624214;
    public static final int hwdialogpattern_horizontal_progress_auxiliary = 2131624215;
    public static final int hwdialogpattern_horizontal_progress_normal = 2131624216;
    public static final int hwdialogpattern_image_text = 2131624217;
    public static final int hwdialogpattern_image_text_inside_check = 2131624218;
    public static final int hwdialogpattern_image_text_outside_check = 2131624219;
    public static final int hwdialogpattern_input = 2131624220;
    public static final int hwdialogpattern_list_header = 2131624221;
    public static final int hwdialogpattern_list_item_with_radiobutton = 2131624222;
    public static final int hwdialogpattern_message_with_simple_checkbox = 2131624223;
    public static final int hwdialogpattern_simple_checkbox = 2131624224;
    public static final int hwdialogpattern_simple_checkbox2 = 2131624225;
    public static final int hwdialogpattern_single_checkbox = 2131624226;
    public static final int hwdialogpattern_single_checkbox2 = 2131624227;
    public static final int hwdialogpattern_title_progress = 2131624228;
    public static final int hwedittext_help_text_layout_bubble = 2131624229;
    public static final int hwedittext_help_text_layout_bubble_dark = 2131624230;
    public static final int hwedittext_help_text_layout_bubble_translucent = 2131624231;
    public static final int hwedittext_help_text_layout_bubble_white = 2131624232;
    public static final int hwedittext_help_text_layout_bubble_white_dark = 2131624233;
    public static final int hwedittext_help_text_layout_bubble_white_translucent = 2131624234;
    public static final int hwedittext_help_text_layout_linear = 2131624235;
    public static final int hwedittext_help_text_layout_linear_dark = 2131624236;
    public static final int hwedittext_help_text_layout_linear_translucent = 2131624237;
    public static final int hwedittext_help_text_layout_space = 2131624238;
    public static final int hwedittext_help_text_layout_space_dark = 2131624239;
    public static final int hwedittext_help_text_layout_space_translucent = 2131624240;
    public static final int hwedittext_icon_text_layout_bubble = 2131624241;
    public static final int hwedittext_icon_text_layout_bubble_dark = 2131624242;
    public static final int hwedittext_icon_text_layout_bubble_translucent = 2131624243;
    public static final int hwedittext_icon_text_layout_bubble_white = 2131624244;
    public static final int hwedittext_icon_text_layout_bubble_white_dark = 2131624245;
    public static final int hwedittext_icon_text_layout_bubble_white_translucent = 2131624246;
    public static final int hwedittext_icon_text_layout_linear = 2131624247;
    public static final int hwedittext_icon_text_layout_linear_dark = 2131624248;
    public static final int hwedittext_icon_text_layout_linear_translucent = 2131624249;
    public static final int hwedittext_icon_text_layout_space = 2131624250;
    public static final int hwedittext_icon_text_layout_space_dark = 2131624251;
    public static final int hwedittext_icon_text_layout_space_translucent = 2131624252;
    public static final int hwprogressbutton_layout = 2131624257;
    public static final int hwprogressbuttonbar_layout = 2131624258;
    public static final int hwsearchview_back_icon_hint_search_view = 2131624260;
    public static final int hwsearchview_back_icon_hint_search_view_translucent = 2131624261;
    public static final int hwsearchview_icon_hint_scan_intelligent_search_view = 2131624262;
    public static final int hwsearchview_icon_hint_scan_intelligent_search_view_translucent = 2131624263;
    public static final int hwsearchview_icon_hint_scan_search_view = 2131624264;
    public static final int hwsearchview_icon_hint_scan_search_view_translucent = 2131624265;
    public static final int hwsearchview_icon_hint_search_view = 2131624266;
    public static final int hwsearchview_icon_hint_search_view_dark = 2131624267;
    public static final int hwsearchview_icon_hint_search_view_translucent = 2131624268;
    public static final int hwsearchview_icon_hint_text_inner_search_view = 2131624269;
    public static final int hwsearchview_icon_hint_text_inner_search_view_translucent = 2131624270;
    public static final int hwsearchview_icon_hint_text_search_view = 2131624271;
    public static final int hwsearchview_icon_hint_text_search_view_translucent = 2131624272;
    public static final int hwsearchview_icon_hint_voice_search_view = 2131624273;
    public static final int hwsearchview_icon_hint_voice_search_view_dark = 2131624274;
    public static final int hwsearchview_icon_hint_voice_search_view_translucent = 2131624275;
    public static final int hwsearchview_one_icon_with_big_title_search_view = 2131624276;
    public static final int hwsearchview_one_icon_with_big_title_search_view_translucent = 2131624277;
    public static final int hwsearchview_spinner_icon_hint_search_view = 2131624278;
    public static final int hwsearchview_spinner_icon_hint_search_view_translucent = 2131624279;
    /**
     * 2131624280 is skipped between the spinner search view at 2131624279 and this one at
     * 2131624281, although the two names sit side by side. Adjacent names do not imply adjacent
     * ids.
     */
    public static final int hwsearchview_two_icon_with_big_title_search_view = 2131624281;
    public static final int hwsearchview_two_icon_with_big_title_search_view_translucent = 2131624282;
    public static final int hwsearchview_with_big_spinner_search_view = 2131624283;
    public static final int hwsearchview_with_big_spinner_search_view_translucent = 2131624284;
    public static final int hwsearchview_with_big_title_search_view = 2131624285;
    public static final int hwsearchview_with_big_title_search_view_translucent = 2131624286;
    public static final int hwspinner_dropdown_hint_emui = 2131624287;
    public static final int hwspinner_dropdown_item = 2131624288;
    public static final int hwspinner_dropdown_item_autotext = 2131624289;
    public static final int hwspinner_dropdown_item_autotext_dark = 2131624290;
    public static final int hwspinner_dropdown_item_autotext_translucent = 2131624291;
    public static final int hwspinner_dropdown_item_dark = 2131624292;
    public static final int hwspinner_dropdown_item_image = 2131624293;
    public static final int hwspinner_dropdown_item_image_dark = 2131624294;
    public static final int hwspinner_dropdown_item_image_translucent = 2131624295;
    public static final int hwspinner_dropdown_item_translucent = 2131624296;
    public static final int hwspinner_item = 2131624297;
    public static final int hwspinner_item_dark = 2131624298;
    public static final int hwspinner_item_translucent = 2131624299;
    public static final int hwsubheader_icon_title_action = 2131624300;
    public static final int hwsubheader_icon_title_single_list = 2131624301;
    public static final int hwsubheader_layout = 2131624302;
    public static final int hwsubheader_progressbar = 2131624303;
    public static final int hwsubheader_progressbar_grid = 2131624304;
    public static final int hwsubheader_spinner_action_grid = 2131624305;
    public static final int hwsubheader_spinner_list = 2131624306;
    public static final int hwsubheader_spliter = 2131624307;
    public static final int hwsubheader_title_action = 2131624308;
    public static final int hwsubheader_title_action_grid = 2131624309;
    public static final int hwsubheader_title_action_overlength = 2131624310;
    public static final int hwsubheader_title_description = 2131624311;
    public static final int hwsubheader_title_description_action_grid = 2131624312;
    public static final int hwsubheader_title_description_more_grid = 2131624313;
    public static final int hwsubheader_title_description_more_grid_icon = 2131624314;
    public static final int hwsubheader_title_description_progress_grid = 2131624315;
    public static final int hwsubheader_title_description_three_icon_grid = 2131624316;
    public static final int hwsubheader_title_more = 2131624317;
    public static final int hwsubheader_title_more_grid = 2131624318;
    public static final int hwsubheader_title_more_grid_icon = 2131624319;
    public static final int hwsubheader_title_more_huge_font = 2131624320;
    public static final int hwsubheader_title_more_icon = 2131624321;
    public static final int hwsubheader_title_single = 2131624322;
    public static final int hwsubheader_title_single_list = 2131624323;
    public static final int hwsubheader_title_three_icon = 2131624324;
    public static final int hwsubheader_title_three_icon_grid = 2131624325;
    public static final int hwsubtab_content = 2131624326;
    public static final int hwsubtab_content_headline = 2131624327;
    public static final int hwswiperefreshlayout_headview_layout = 2131624328;
    public static final int include_load_empty = 2131624332;
    public static final int include_load_error = 2131624333;
    public static final int include_loading = 2131624334;
    public static final int include_network_not_connected = 2131624336;
    public static final int include_scroll_loading = 2131624344;
    public static final int include_sfjfdhb_bubbles = 2131624345;
    public static final int include_toolbar = 2131624349;
    public static final int include_toolbar_fragment = 2131624350;
    public static final int item_banner = 2131624355;
    public static final int item_folder = 2131624364;
    public static final int item_gallery_preview = 2131624365;
    public static final int item_hint_word = 2131624367;
    public static final int item_multi_choose = 2131624382;
    public static final int item_parallax_banner = 2131624397;
    public static final int item_photoview = 2131624400;
    public static final int item_picker_image = 2131624401;
    public static final int item_picker_opencamera = 2131624402;
    public static final int item_picker_video = 2131624403;
    public static final int item_play_error = 2131624404;
    public static final int item_play_loading = 2131624405;
    public static final int item_play_operation = 2131624406;
    public static final int item_recycler_popup = 2131624412;
    public static final int item_report_reason = 2131624413;
    public static final int item_selected_images = 2131624414;
    public static final int layout_permission_description = 2131624448;
    public static final int layout_scroll_empty = 2131624451;
    public static final int layout_scroll_load_error = 2131624452;
    public static final int layout_scroll_network_not_connected = 2131624453;
    public static final int material_chip_input_combo = 2131624468;
    public static final int material_clock_display = 2131624469;
    public static final int material_clock_display_divider = 2131624470;
    public static final int material_clock_period_toggle = 2131624471;
    public static final int material_clock_period_toggle_land = 2131624472;
    public static final int material_clockface_textview = 2131624473;
    public static final int material_clockface_view = 2131624474;
    public static final int material_radial_view_group = 2131624475;
    public static final int material_textinput_timepicker = 2131624476;
    public static final int material_time_chip = 2131624477;
    public static final int material_time_input = 2131624478;
    public static final int material_timepicker = 2131624479;
    public static final int material_timepicker_dialog = 2131624480;
    public static final int material_timepicker_textinput_display = 2131624481;
    public static final int mtrl_alert_dialog = 2131624490;
    public static final int mtrl_alert_dialog_actions = 2131624491;
    public static final int mtrl_alert_dialog_title = 2131624492;
    public static final int mtrl_alert_select_dialog_item = 2131624493;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624494;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624495;
    public static final int mtrl_calendar_day = 2131624496;
    public static final int mtrl_calendar_day_of_week = 2131624497;
    public static final int mtrl_calendar_days_of_week = 2131624498;
    public static final int mtrl_calendar_horizontal = 2131624499;
    public static final int mtrl_calendar_month = 2131624500;
    public static final int mtrl_calendar_month_labeled = 2131624501;
    public static final int mtrl_calendar_month_navigation = 2131624502;
    public static final int mtrl_calendar_months = 2131624503;
    public static final int mtrl_calendar_vertical = 2131624504;
    public static final int mtrl_calendar_year = 2131624505;
    public static final int mtrl_layout_snackbar = 2131624506;
    public static final int mtrl_layout_snackbar_include = 2131624507;
    public static final int mtrl_picker_actions = 2131624508;
    public static final int mtrl_picker_dialog = 2131624509;
    public static final int mtrl_picker_fullscreen = 2131624510;
    public static final int mtrl_picker_header_dialog = 2131624511;
    public static final int mtrl_picker_header_fullscreen = 2131624512;
    public static final int mtrl_picker_header_selection_text = 2131624513;
    public static final int mtrl_picker_header_title_text = 2131624514;
    public static final int mtrl_picker_header_toggle = 2131624515;
    public static final int mtrl_picker_text_input_date = 2131624516;
    public static final int mtrl_picker_text_input_date_range = 2131624517;
    public static final int mywallet_hwsubheader_title_more = 2131624518;
    public static final int mywalletlist_colunmview_list = 2131624519;
    public static final int notification_action = 2131624520;
    public static final int notification_action_tombstone = 2131624521;
    public static final int notification_media_action = 2131624522;
    public static final int notification_media_cancel_action = 2131624523;
    public static final int notification_template_big_media = 2131624524;
    public static final int notification_template_big_media_custom = 2131624525;
    public static final int notification_template_big_media_narrow = 2131624526;
    public static final int notification_template_big_media_narrow_custom = 2131624527;
    public static final int notification_template_custom_big = 2131624528;
    public static final int notification_template_icon_group = 2131624529;
    public static final int notification_template_lines_media = 2131624530;
    public static final int notification_template_media = 2131624531;
    public static final int notification_template_media_custom = 2131624532;
    public static final int notification_template_part_chronometer = 2131624533;
    public static final int notification_template_part_time = 2131624534;
    public static final int popup_recyclerview = 2131624568;
    public static final int select_dialog_item_material = 2131624572;
    public static final int select_dialog_multichoice_material = 2131624573;
    public static final int select_dialog_singlechoice_material = 2131624574;
    public static final int support_simple_spinner_dropdown_item = 2131624578;
    public static final int test_action_chip = 2131624585;
    public static final int test_chip_zero_corner_radius = 2131624586;
    public static final int test_design_checkbox = 2131624587;
    public static final int test_design_radiobutton = 2131624588;
    public static final int test_reflow_chipgroup = 2131624589;
    public static final int test_toolbar = 2131624590;
    public static final int test_toolbar_custom_background = 2131624591;
    public static final int test_toolbar_elevation = 2131624592;
    public static final int test_toolbar_surface = 2131624593;
    public static final int text_view_with_line_height_from_appearance = 2131624594;
    public static final int text_view_with_line_height_from_layout = 2131624595;
    public static final int text_view_with_line_height_from_style = 2131624596;
    public static final int text_view_with_theme_line_height = 2131624597;
    public static final int text_view_without_line_height = 2131624598;
    public static final int view_toast = 2131624622;
    /**
     * view_toast holds 2131624622 and this last field holds 2131624624, so 2131624623 is unnamed.
     * Across the whole class the values run from 2131623936 to 2131624624. That span of 689
     * numbers is covered by only 299 fields, so an array indexed by id minus the first value would
     * be more than half empty.
     */
    public static final int x_view_footer_load_more_simple = 2131624624;

    /**
     * The class only carries constants. The private constructor blocks instantiation from outside,
     * and because the class is final it cannot be subclassed either, so the fields are read
     * through the class name.
     */
    }


    /**
     * Holds menu ids. Like the layout ids, these constants are copied into callers at compile time.
     */
    public static final class menu {
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_mypost = 2131689487;

    }


    /**
     * Holds ids meant for quantity strings. When one is passed to Resources.getQuantityString, the
     * count argument picks the grammatical form by the locale's plural rules. The count appears in the
     * text only if it is also passed as a format argument.
     */
    public static final class plurals {
    public static final int mc_activity_points_value = 2131820546;
    public static final int mc_bind_device_frequently = 2131820547;
    public static final int mc_bundle_download_size = 2131820548;
    public static final int mc_count_down = 2131820549;
    public static final int mc_days_ago = 2131820550;
    public static final int mc_energy_value_levels = 2131820551;
    public static final int mc_growth_value_current = 2131820552;
    public static final int mc_harmony_congratulation_before = 2131820553;
    public static final int mc_have_earn_number_medals_new = 2131820554;
    public static final int mc_hot_news_scan = 2131820555;
    public static final int mc_hours_ago = 2131820556;
    public static final int mc_look_at_privilege = 2131820557;
    public static final int mc_membership_point_value = 2131820558;
    public static final int mc_membership_point_value2 = 2131820559;
    public static final int mc_minutes_ago = 2131820560;
    public static final int mc_my_wallet_wan_yuan = 2131820561;
    public static final int mc_my_wallet_yuan = 2131820562;
    public static final int mc_new_message = 2131820563;
    public static final int mc_num_imgs_item = 2131820564;
    public static final int mc_person_my_medal_value = 2131820565;
    public static final int mc_person_my_medal_value2 = 2131820566;
    public static final int mc_personal_growth_describe = 2131820567;
    public static final int mc_personal_growth_describe_end = 2131820568;
    public static final int mc_privilege_already_enjoyed = 2131820569;
    public static final int mc_privilege_upgrading_already_enjoyed = 2131820570;
    public static final int mc_property_coupon = 2131820571;
    public static final int mc_property_hcoin = 2131820572;
    public static final int mc_property_points = 2131820573;
    public static final int mc_search_result_comments = 2131820574;
    public static final int mc_seconds_ago = 2131820575;
    public static final int mc_task_award_nums_tip = 2131820576;
    public static final int mc_task_experience_points = 2131820577;
    public static final int mc_task_lucky_draw_times = 2131820578;
    public static final int mc_task_lucky_draw_times2 = 2131820579;
    public static final int mc_total_medal = 2131820580;
    public static final int mc_update_post_count = 2131820581;
    public static final int mc_vote_count = 2131820582;
    public static final int mc_vote_deadline_day = 2131820583;
    public static final int mtrl_badge_content_description = 2131820584;
    public static final int page_progress = 2131820585;
    /**
     * Like every field here, this value is copied into callers at compile time, so a change needs
     * those callers recompiled.
     */
    public static final int total_page = 2131820586;

    }


    /**
     * Holds one int ID per string resource. Every field is a static final int set from a literal, so
     * each is a compile-time constant. javac copies the number into every class that reads it, so a
     * value edited here reaches a caller only after that caller is recompiled. Being constants, the
     * fields can also serve as switch case labels.
     */
    public static final class string {
    /**
     * Every value in this class shares the upper 16 bits 0x7F0B and differs only in the low 16
     * bits. Here 2131427345 is 0x7F0B0011, low half 0x0011 (17). The low half of any field is its
     * value minus 2131427328 (0x7F0B0000).
     */
    public static final int abc_action_bar_home_description = 2131427345;
    public static final int abc_action_bar_up_description = 2131427346;
    public static final int abc_action_menu_overflow_description = 2131427347;
    public static final int abc_action_mode_done = 2131427348;
    public static final int abc_activity_chooser_view_see_all = 2131427349;
    public static final int abc_activitychooserview_choose_application = 2131427350;
    public static final int abc_capital_off = 2131427351;
    public static final int abc_capital_on = 2131427352;
    public static final int abc_menu_alt_shortcut_label = 2131427353;
    public static final int abc_menu_ctrl_shortcut_label = 2131427354;
    public static final int abc_menu_delete_shortcut_label = 2131427355;
    public static final int abc_menu_enter_shortcut_label = 2131427356;
    public static final int abc_menu_function_shortcut_label = 2131427357;
    public static final int abc_menu_meta_shortcut_label = 2131427358;
    public static final int abc_menu_shift_shortcut_label = 2131427359;
    public static final int abc_menu_space_shortcut_label = 2131427360;
    public static final int abc_menu_sym_shortcut_label = 2131427361;
    public static final int abc_prepend_shortcut_label = 2131427362;
    public static final int abc_search_hint = 2131427363;
    public static final int abc_searchview_description_clear = 2131427364;
    public static final int abc_searchview_description_query = 2131427365;
    public static final int abc_searchview_description_search = 2131427366;
    public static final int abc_searchview_description_submit = 2131427367;
    public static final int abc_searchview_description_voice = 2131427368;
    public static final int abc_shareactionprovider_share_with = 2131427369;
    public static final int abc_shareactionprovider_share_with_application = 2131427370;
    public static final int abc_toolbar_collapse_description = 2131427371;
    /**
     * Values rise one by one within runs but skip elsewhere: add_tags_hint is 2131427374 and the
     * next field, algorithm_recommendation_record_number, is 2131427385. Never derive one ID from
     * a neighbour by adding or subtracting; read the named field.
     */
    public static final int add_label_des = 2131427372;
    public static final int add_tags = 2131427373;
    public static final int add_tags_hint = 2131427374;
    public static final int algorithm_recommendation_record_number = 2131427385;
    public static final int app_bar_task_behavior_content_tag = 2131427388;
    public static final int app_bar_task_behavior_space_tag = 2131427389;
    public static final int app_bar_task_behavior_title_tag = 2131427390;
    public static final int app_name = 2131427391;
    public static final int appbar_scrolling_view_behavior = 2131427392;
    public static final int bottom_sheet_behavior = 2131427393;
    public static final int bottomsheet_action_expand_halfway = 2131427394;
    public static final int button_sure_default = 2131427398;
    public static final int campaign_end_time = 2131427399;
    public static final int cattle = 2131427400;
    public static final int character_counter_content_description = 2131427402;
    public static final int character_counter_overflowed_content_description = 2131427403;
    public static final int character_counter_pattern = 2131427404;
    public static final int chicken = 2131427405;
    public static final int china_lunar_frist_day_of_mouth = 2131427406;
    public static final int chinese_chu = 2131427407;
    public static final int chinese_month = 2131427408;
    public static final int chinese_month1 = 2131427409;
    public static final int chinese_thirty = 2131427410;
    public static final int chinese_thirty1 = 2131427411;
    public static final int chinese_twenty = 2131427412;
    public static final int chinese_twenty1 = 2131427413;
    public static final int chinese_year = 2131427414;
    public static final int chinese_year1 = 2131427415;
    public static final int chip_text = 2131427416;
    public static final int clear_text_end_icon_content_description = 2131427417;
    public static final int content_preferences = 2131427424;
    public static final int content_preferences_tips = 2131427425;
    public static final int content_recommend_des_1 = 2131427426;
    public static final int content_recommend_des_2 = 2131427427;
    public static final int content_recommend_service = 2131427428;
    public static final int content_recommend_service_title = 2131427429;
    public static final int crowdtest_agreement_title_first = 2131427433;
    public static final int cs_cancel = 2131427434;
    public static final int delete_query = 2131427442;
    public static final int devicekit_cust_deviceinfo = 2131427443;
    public static final int dialog_button_last_step = 2131427444;
    public static final int dialog_button_next_step = 2131427445;
    public static final int dog = 2131427446;
    public static final int dongyue = 2131427447;
    public static final int dongyue1 = 2131427448;
    public static final int dragon = 2131427451;
    public static final int eight = 2131427452;
    public static final int emui_text_font_family_medium = 2131427453;
    public static final int emui_text_font_family_regular = 2131427454;
    public static final int enjoyable_rights = 2131427456;
    public static final int error_icon_content_description = 2131427457;
    public static final int exposed_dropdown_menu_content_description = 2131427460;
    public static final int fab_transformation_scrim_behavior = 2131427461;
    public static final int fab_transformation_sheet_behavior = 2131427462;
    /**
     * Another jump: fab_transformation_sheet_behavior is 2131427462 and five is 2131427647, a step
     * of 185. four is 2131427649, two past five, with nothing at 2131427648 in this class.
     */
    public static final int five = 2131427647;
    public static final int four = 2131427649;
    public static final int gan_bing = 2131427650;
    public static final int gan_ding = 2131427651;
    public static final int gan_gen = 2131427652;
    public static final int gan_gui = 2131427653;
    public static final int gan_ji = 2131427654;
    public static final int gan_jia = 2131427655;
    public static final int gan_ren = 2131427656;
    public static final int gan_wu = 2131427657;
    public static final int gan_xin = 2131427658;
    public static final int gan_yi = 2131427659;
    public static final int hide_bottom_view_on_scroll_behavior = 2131427662;
    public static final int history_tags = 2131427663;
    public static final int hms_apk_not_installed_hints = 2131427664;
    public static final int hms_bindfaildlg_message = 2131427665;
    public static final int hms_bindfaildlg_title = 2131427666;
    public static final int hms_confirm = 2131427667;
    public static final int hms_is_spoof = 2131427668;
    public static final int hms_spoof_hints = 2131427670;
    public static final int horse = 2131427671;
    public static final int hot_activities = 2131427672;
    public static final int huaweipay_about = 2131427673;
    public static final int huaweipay_wait_to_check = 2131427674;
    public static final int hw_level_page_prompt = 2131427675;
    public static final int hwadvancednumberpicker_increment_scroll_action = 2131427676;
    public static final int hwadvancednumberpicker_increment_scroll_mode = 2131427677;
    public static final int hwbottomnavigationview_access_ability_message_text = 2131427678;
    public static final int hwdateandtimepicker_calendar_title_today = 2131427679;
    public static final int hwdateandtimepicker_dialog_button_done = 2131427680;
    public static final int hwdateandtimepicker_discard_label = 2131427681;
    public static final int hwdateandtimepicker_lunarcalendar = 2131427682;
    public static final int hwedittext_count_msg = 2131427683;
    public static final int hwedittext_font_family = 2131427684;
    public static final int hwnumberpicker_change1 = 2131427697;
    public static final int hwnumberpicker_change2 = 2131427698;
    public static final int hwnumberpicker_change3 = 2131427699;
    public static final int hwnumberpicker_change4 = 2131427700;
    public static final int hwnumberpicker_change5 = 2131427701;
    public static final int hwnumberpicker_change6 = 2131427702;
    public static final int hwpay_share_dialog_text = 2131427703;
    public static final int hwswitch_capital_off = 2131427704;
    public static final int hwswitch_capital_on = 2131427705;
    public static final int icon_content_description = 2131427706;
    public static final int im_afternoon = 2131427709;
    public static final int im_early_morning = 2131427710;
    public static final int im_evening = 2131427711;
    public static final int im_midnight = 2131427712;
    public static final int im_morning = 2131427713;
    public static final int im_morning_time = 2131427714;
    public static final int im_noon = 2131427715;
    public static final int im_toward_evening = 2131427716;
    public static final int im_yesterday = 2131427717;
    public static final int item_view_role_description = 2131427718;
    public static final int jian_cattle = 2131427719;
    public static final int jian_chicken = 2131427720;
    public static final int jian_dog = 2131427721;
    public static final int jian_dragon = 2131427722;
    public static final int jian_eight = 2131427723;
    public static final int jian_five = 2131427724;
    public static final int jian_four = 2131427725;
    public static final int jian_horse = 2131427726;
    public static final int jian_monkey = 2131427727;
    public static final int jian_mouse = 2131427728;
    public static final int jian_nine = 2131427729;
    public static final int jian_one = 2131427730;
    public static final int jian_pig = 2131427731;
    public static final int jian_rabbit = 2131427732;
    public static final int jian_seven = 2131427733;
    public static final int jian_sheep = 2131427734;
    public static final int jian_six = 2131427735;
    public static final int jian_snake = 2131427736;
    public static final int jian_ten = 2131427737;
    public static final int jian_three = 2131427738;
    public static final int jian_tiger = 2131427739;
    public static final int jian_two = 2131427740;
    public static final int jian_zhi_chen = 2131427741;
    public static final int jian_zhi_chu = 2131427742;
    public static final int jian_zhi_hai = 2131427743;
    public static final int jian_zhi_mao = 2131427744;
    public static final int jian_zhi_shen = 2131427745;
    public static final int jian_zhi_si = 2131427746;
    public static final int jian_zhi_wei = 2131427747;
    public static final int jian_zhi_wu = 2131427748;
    public static final int jian_zhi_xu = 2131427749;
    public static final int jian_zhi_yin = 2131427750;
    public static final int jian_zhi_you = 2131427751;
    public static final int jian_zhi_zi = 2131427752;
    public static final int layue = 2131427762;
    public static final int layue1 = 2131427763;
    public static final int login = 2131427772;
    public static final int lunar_month = 2131427773;
    public static final int lunarcalendar = 2131427774;
    public static final int material_clock_display_divider = 2131427775;
    public static final int material_clock_toggle_content_description = 2131427776;
    public static final int material_hour_selection = 2131427777;
    public static final int material_hour_suffix = 2131427778;
    public static final int material_minute_selection = 2131427779;
    public static final int material_minute_suffix = 2131427780;
    public static final int material_slider_range_end = 2131427781;
    public static final int material_slider_range_start = 2131427782;
    public static final int material_timepicker_am = 2131427783;
    public static final int material_timepicker_clock_mode_description = 2131427784;
    public static final int material_timepicker_hour = 2131427785;
    public static final int material_timepicker_minute = 2131427786;
    public static final int material_timepicker_pm = 2131427787;
    public static final int material_timepicker_select_time = 2131427788;
    public static final int material_timepicker_text_input_mode_description = 2131427789;
    public static final int mc_access_failed = 2131427792;
    public static final int mc_accessibility_service_error_content = 2131427793;
    public static final int mc_accessibility_service_error_restore = 2131427794;
    public static final int mc_accessibility_service_error_title = 2131427795;
    public static final int mc_account_no_china = 2131427796;
    public static final int mc_account_unregister = 2131427797;
    public static final int mc_add_failed = 2131427798;
    public static final int mc_add_success = 2131427799;
    public static final int mc_agreement_sign_description_about_guest = 2131427802;
    public static final int mc_agreement_sign_description_about_guest3 = 2131427803;
    public static final int mc_agreement_sign_description_bold2 = 2131427805;
    public static final int mc_agreement_sign_description_guest2 = 2131427806;
    public static final int mc_agreement_sign_description_oversea2 = 2131427809;
    public static final int mc_agreement_sign_description_oversea_multi = 2131427810;
    public static final int mc_agreement_sign_private_statement_hw = 2131427811;
    public static final int mc_agreement_sign_subtitle_version_two = 2131427812;
    public static final int mc_agreement_sign_welcome = 2131427813;
    public static final int mc_allow = 2131427822;
    public static final int mc_allow_location = 2131427823;
    public static final int mc_allowed_only_this_time = 2131427824;
    public static final int mc_already_close = 2131427825;
    public static final int mc_already_open_up = 2131427826;
    public static final int mc_always_allow = 2131427827;
    public static final int mc_always_going = 2131427828;
    public static final int mc_apk_click_check_version_features = 2131427829;
    public static final int mc_apk_version_need_update = 2131427830;
    public static final int mc_apk_version_none_or_low = 2131427831;
    /**
     * 2131427328 is 0x7F0B0000, low half zero and the smallest value in the class, though the name
     * sits mid-list. It is one of the nine out-of-run values between 2131427328 and 2131427342.
     */
    public static final int mc_app_center_name = 2131427328;
    public static final int mc_apply_certification = 2131427832;
    public static final int mc_apply_network_access = 2131427833;
    public static final int mc_apply_network_access_confirm = 2131427834;
    public static final int mc_area_title = 2131427835;
    public static final int mc_auto_recharge = 2131427836;
    public static final int mc_auto_update = 2131427837;
    public static final int mc_back = 2131427838;
    public static final int mc_basic_service_login_dialog_body_10_3_6 = 2131427841;
    public static final int mc_basic_service_login_failed_tip = 2131427842;
    public static final int mc_beta_app_update_description = 2131427847;
    public static final int mc_beta_app_update_label = 2131427848;
    public static final int mc_bind_phone_number = 2131427849;
    public static final int mc_btn_disagree = 2131427850;
    public static final int mc_bulletin_no_record = 2131427851;
    public static final int mc_bundle_download_porgress = 2131427852;
    public static final int mc_bundle_download_sizes = 2131427853;
    public static final int mc_button_open = 2131427854;
    public static final int mc_calendar = 2131427855;
    public static final int mc_calendar_content = 2131427856;
    public static final int mc_calendar_permission_usage_content = 2131427857;
    public static final int mc_calendar_permission_usage_description = 2131427858;
    public static final int mc_campaign_end = 2131427859;
    public static final int mc_campaign_read = 2131427860;
    public static final int mc_campaign_removed = 2131427861;
    public static final int mc_cancel = 2131427862;
    public static final int mc_cancel_signup_cutoff = 2131427863;
    public static final int mc_cancel_singup_fail_not_join = 2131427864;
    public static final int mc_cancel_singup_fail_wait_try = 2131427865;
    public static final int mc_cant_get_account_service_country_tip = 2131427866;
    public static final int mc_cb_push_message = 2131427867;
    public static final int mc_change_country_text = 2131427868;
    public static final int mc_change_country_tips = 2131427869;
    public static final int mc_change_marketing_switch_des_cn = 2131427870;
    public static final int mc_change_marketing_switch_description = 2131427871;
    public static final int mc_change_marketing_switch_title = 2131427872;
    public static final int mc_change_message_switch = 2131427873;
    public static final int mc_change_push_message_switch = 2131427874;
    public static final int mc_channel_crowd_test_task = 2131427875;
    public static final int mc_channel_gift = 2131427876;
    public static final int mc_channel_harmonyos_update = 2131427877;
    public static final int mc_channel_precision_location = 2131427878;
    public static final int mc_check_in_end_time = 2131427879;
    public static final int mc_city_search_hint = 2131427883;
    public static final int mc_clean = 2131427884;
    public static final int mc_click_login = 2131427885;
    public static final int mc_click_retry = 2131427886;
    public static final int mc_close = 2131427887;
    public static final int mc_collapse_item = 2131427888;
    public static final int mc_collect_personal_information = 2131427889;
    public static final int mc_comment_anonymization_switch = 2131427890;
    public static final int mc_comment_anonymization_switch_desc_100209 = 2131427891;
    public static final int mc_comment_show_nickname_tips_close = 2131427892;
    public static final int mc_comment_show_nickname_tips_close_detail_100209 = 2131427893;
    public static final int mc_comment_show_nickname_tips_open = 2131427894;
    public static final int mc_comment_show_nickname_tips_open_detail_100209 = 2131427895;
    public static final int mc_comments_number_unit = 2131427896;
    public static final int mc_comments_number_unit_thousannd = 2131427897;
    public static final int mc_common_copy_action = 2131427898;
    public static final int mc_common_copy_failed = 2131427899;
    public static final int mc_common_copy_success = 2131427900;
    public static final int mc_community_account_disabled = 2131427901;
    public static final int mc_community_detail = 2131427902;
    public static final int mc_community_enter_comments = 2131427903;
    public static final int mc_community_save_pic = 2131427905;
    public static final int mc_confirm = 2131427906;
    public static final int mc_congratulation = 2131427907;
    public static final int mc_congratulation_upgrade = 2131427908;
    public static final int mc_congratulation_you_reach = 2131427909;
    public static final int mc_continue = 2131427910;
    public static final int mc_copyright_unite = 2131427911;
    public static final int mc_country_name_ad = 2131427912;
    public static final int mc_country_name_ae = 2131427913;
    public static final int mc_country_name_af = 2131427914;
    public static final int mc_country_name_ag = 2131427915;
    public static final int mc_country_name_ai = 2131427916;
    public static final int mc_country_name_al = 2131427917;
    public static final int mc_country_name_am = 2131427918;
    public static final int mc_country_name_an = 2131427919;
    public static final int mc_country_name_ar = 2131427920;
    public static final int mc_country_name_as = 2131427921;
    public static final int mc_country_name_at = 2131427922;
    public static final int mc_country_name_au = 2131427923;
    public static final int mc_country_name_aw = 2131427924;
    public static final int mc_country_name_ax = 2131427925;
    public static final int mc_country_name_az = 2131427926;
    public static final int mc_country_name_ba = 2131427927;
    public static final int mc_country_name_bb = 2131427928;
    public static final int mc_country_name_bd = 2131427929;
    public static final int mc_country_name_be = 2131427930;
    public static final int mc_country_name_bf = 2131427931;
    public static final int mc_country_name_bg = 2131427932;
    public static final int mc_country_name_bh = 2131427933;
    public static final int mc_country_name_bi = 2131427934;
    public static final int mc_country_name_bj = 2131427935;
    public static final int mc_country_name_bl = 2131427936;
    public static final int mc_country_name_bm = 2131427937;
    public static final int mc_country_name_bn = 2131427938;
    public static final int mc_country_name_bo = 2131427939;
    public static final int mc_country_name_bq = 2131427940;
    public static final int mc_country_name_br = 2131427941;
    public static final int mc_country_name_bs = 2131427942;
    public static final int mc_country_name_bt = 2131427943;
    public static final int mc_country_name_bw = 2131427944;
    public static final int mc_country_name_by = 2131427945;
    public static final int mc_country_name_bz = 2131427946;
    public static final int mc_country_name_ca = 2131427947;
    public static final int mc_country_name_cc = 2131427948;
    public static final int mc_country_name_cd = 2131427949;
    public static final int mc_country_name_cf = 2131427950;
    public static final int mc_country_name_cg = 2131427951;
    public static final int mc_country_name_ch = 2131427952;
    public static final int mc_country_name_ci = 2131427953;
    public static final int mc_country_name_ck = 2131427954;
    public static final int mc_country_name_cl = 2131427955;
    public static final int mc_country_name_cm = 2131427956;
    public static final int mc_country_name_cn = 2131427957;
    public static final int mc_country_name_co = 2131427958;
    public static final int mc_country_name_cr = 2131427959;
    public static final int mc_country_name_cv = 2131427960;
    public static final int mc_country_name_cx = 2131427961;
    public static final int mc_country_name_cy = 2131427962;
    public static final int mc_country_name_cz = 2131427963;
    public static final int mc_country_name_de = 2131427964;
    public static final int mc_country_name_dialog_text = 2131427965;
    public static final int mc_country_name_dj = 2131427966;
    public static final int mc_country_name_dk = 2131427967;
    public static final int mc_country_name_dm = 2131427968;
    public static final int mc_country_name_do = 2131427969;
    public static final int mc_country_name_dz = 2131427970;
    public static final int mc_country_name_ec = 2131427971;
    public static final int mc_country_name_ee = 2131427972;
    public static final int mc_country_name_eg = 2131427973;
    public static final int mc_country_name_er = 2131427974;
    public static final int mc_country_name_es = 2131427975;
    public static final int mc_country_name_et = 2131427976;
    public static final int mc_country_name_fi = 2131427977;
    public static final int mc_country_name_fj = 2131427978;
    public static final int mc_country_name_fk = 2131427979;
    public static final int mc_country_name_fm = 2131427980;
    public static final int mc_country_name_fo = 2131427981;
    public static final int mc_country_name_fr = 2131427982;
    public static final int mc_country_name_ga = 2131427983;
    public static final int mc_country_name_gb = 2131427984;
    public static final int mc_country_name_gd = 2131427985;
    public static final int mc_country_name_ge = 2131427986;
    public static final int mc_country_name_gf = 2131427987;
    public static final int mc_country_name_gg = 2131427988;
    public static final int mc_country_name_gh = 2131427989;
    public static final int mc_country_name_gi = 2131427990;
    public static final int mc_country_name_gl = 2131427991;
    public static final int mc_country_name_gm = 2131427992;
    public static final int mc_country_name_gn = 2131427993;
    public static final int mc_country_name_gp = 2131427994;
    public static final int mc_country_name_gq = 2131427995;
    public static final int mc_country_name_gr = 2131427996;
    public static final int mc_country_name_gt = 2131427997;
    public static final int mc_country_name_gu = 2131427998;
    public static final int mc_country_name_gw = 2131427999;
    public static final int mc_country_name_gy = 2131428000;
    public static final int mc_country_name_hk = 2131428001;
    public static final int mc_country_name_hn = 2131428002;
    public static final int mc_country_name_hr = 2131428003;
    public static final int mc_country_name_ht = 2131428004;
    public static final int mc_country_name_hu = 2131428005;
    public static final int mc_country_name_id = 2131428006;
    public static final int mc_country_name_ie = 2131428007;
    public static final int mc_country_name_il = 2131428008;
    public static final int mc_country_name_im = 2131428009;
    public static final int mc_country_name_in = 2131428010;
    public static final int mc_country_name_is = 2131428011;
    public static final int mc_country_name_it = 2131428012;
    public static final int mc_country_name_je = 2131428013;
    public static final int mc_country_name_jm = 2131428014;
    public static final int mc_country_name_jo = 2131428015;
    public static final int mc_country_name_jp = 2131428016;
    public static final int mc_country_name_ke = 2131428017;
    public static final int mc_country_name_kg = 2131428018;
    public static final int mc_country_name_kh = 2131428019;
    public static final int mc_country_name_ki = 2131428020;
    public static final int mc_country_name_km = 2131428021;
    public static final int mc_country_name_kn = 2131428022;
    public static final int mc_country_name_kr = 2131428023;
    public static final int mc_country_name_kw = 2131428024;
    public static final int mc_country_name_ky = 2131428025;
    public static final int mc_country_name_kz = 2131428026;
    public static final int mc_country_name_la = 2131428027;
    public static final int mc_country_name_lb = 2131428028;
    public static final int mc_country_name_lc = 2131428029;
    public static final int mc_country_name_li = 2131428030;
    public static final int mc_country_name_lk = 2131428031;
    public static final int mc_country_name_lr = 2131428032;
    public static final int mc_country_name_ls = 2131428033;
    public static final int mc_country_name_lt = 2131428034;
    public static final int mc_country_name_lu = 2131428035;
    public static final int mc_country_name_lv = 2131428036;
    public static final int mc_country_name_ma = 2131428037;
    public static final int mc_country_name_mc = 2131428038;
    public static final int mc_country_name_md = 2131428039;
    public static final int mc_country_name_me = 2131428040;
    public static final int mc_country_name_mg = 2131428041;
    public static final int mc_country_name_mh = 2131428042;
    public static final int mc_country_name_mk = 2131428043;
    public static final int mc_country_name_ml = 2131428044;
    public static final int mc_country_name_mm = 2131428045;
    public static final int mc_country_name_mn = 2131428046;
    public static final int mc_country_name_mo = 2131428047;
    public static final int mc_country_name_mp = 2131428048;
    public static final int mc_country_name_mq = 2131428049;
    public static final int mc_country_name_mr = 2131428050;
    public static final int mc_country_name_ms = 2131428051;
    public static final int mc_country_name_mt = 2131428052;
    public static final int mc_country_name_mu = 2131428053;
    public static final int mc_country_name_mv = 2131428054;
    public static final int mc_country_name_mw = 2131428055;
    public static final int mc_country_name_mx = 2131428056;
    public static final int mc_country_name_my = 2131428057;
    public static final int mc_country_name_mz = 2131428058;
    public static final int mc_country_name_na = 2131428059;
    public static final int mc_country_name_nc = 2131428060;
    public static final int mc_country_name_ne = 2131428061;
    public static final int mc_country_name_nf = 2131428062;
    public static final int mc_country_name_ng = 2131428063;
    public static final int mc_country_name_ni = 2131428064;
    public static final int mc_country_name_nl = 2131428065;
    public static final int mc_country_name_no = 2131428066;
    public static final int mc_country_name_np = 2131428067;
    public static final int mc_country_name_nr = 2131428068;
    public static final int mc_country_name_nu = 2131428069;
    public static final int mc_country_name_nz = 2131428070;
    public static final int mc_country_name_om = 2131428071;
    public static final int mc_country_name_pa = 2131428072;
    public static final int mc_country_name_pe = 2131428073;
    public static final int mc_country_name_pf = 2131428074;
    public static final int mc_country_name_pg = 2131428075;
    public static final int mc_country_name_ph = 2131428076;
    public static final int mc_country_name_pk = 2131428077;
    public static final int mc_country_name_pl = 2131428078;
    public static final int mc_country_name_pm = 2131428079;
    public static final int mc_country_name_pn = 2131428080;
    public static final int mc_country_name_pr = 2131428081;
    public static final int mc_country_name_ps = 2131428082;
    public static final int mc_country_name_pt = 2131428083;
    public static final int mc_country_name_pw = 2131428084;
    public static final int mc_country_name_py = 2131428085;
    public static final int mc_country_name_qa = 2131428086;
    public static final int mc_country_name_re = 2131428087;
    public static final int mc_country_name_ro = 2131428088;
    public static final int mc_country_name_rs = 2131428089;
    public static final int mc_country_name_ru = 2131428090;
    public static final int mc_country_name_rw = 2131428091;
    public static final int mc_country_name_sa = 2131428092;
    public static final int mc_country_name_sb = 2131428093;
    public static final int mc_country_name_sc = 2131428094;
    public static final int mc_country_name_se = 2131428095;
    public static final int mc_country_name_service_text = 2131428096;
    public static final int mc_country_name_sg = 2131428097;
    public static final int mc_country_name_sh = 2131428098;
    public static final int mc_country_name_si = 2131428099;
    public static final int mc_country_name_sk = 2131428100;
    public static final int mc_country_name_sl = 2131428101;
    public static final int mc_country_name_sm = 2131428102;
    public static final int mc_country_name_sn = 2131428103;
    public static final int mc_country_name_so = 2131428104;
    public static final int mc_country_name_sr = 2131428105;
    public static final int mc_country_name_ss = 2131428106;
    public static final int mc_country_name_st = 2131428107;
    public static final int mc_country_name_sv = 2131428108;
    public static final int mc_country_name_sx = 2131428109;
    public static final int mc_country_name_sz = 2131428110;
    public static final int mc_country_name_tc = 2131428111;
    public static final int mc_country_name_td = 2131428112;
    public static final int mc_country_name_tg = 2131428113;
    public static final int mc_country_name_th = 2131428114;
    public static final int mc_country_name_tj = 2131428115;
    public static final int mc_country_name_tk = 2131428116;
    public static final int mc_country_name_tl = 2131428117;
    public static final int mc_country_name_tm = 2131428118;
    public static final int mc_country_name_tn = 2131428119;
    public static final int mc_country_name_to = 2131428120;
    public static final int mc_country_name_tr = 2131428121;
    public static final int mc_country_name_tt = 2131428122;
    public static final int mc_country_name_tv = 2131428123;
    public static final int mc_country_name_tw = 2131428124;
    public static final int mc_country_name_tz = 2131428125;
    public static final int mc_country_name_ua = 2131428126;
    public static final int mc_country_name_ug = 2131428127;
    public static final int mc_country_name_uy = 2131428128;
    public static final int mc_country_name_uz = 2131428129;
    public static final int mc_country_name_va = 2131428130;
    public static final int mc_country_name_vc = 2131428131;
    public static final int mc_country_name_ve = 2131428132;
    public static final int mc_country_name_vg = 2131428133;
    public static final int mc_country_name_vi = 2131428134;
    public static final int mc_country_name_vn = 2131428135;
    public static final int mc_country_name_vu = 2131428136;
    public static final int mc_country_name_wf = 2131428137;
    public static final int mc_country_name_ws = 2131428138;
    public static final int mc_country_name_ye = 2131428139;
    public static final int mc_country_name_yt = 2131428140;
    public static final int mc_country_name_za = 2131428141;
    public static final int mc_country_name_zm = 2131428142;
    public static final int mc_country_name_zw = 2131428143;
    public static final int mc_coupon_title = 2131428144;
    public static final int mc_course_confirm_delete_content = 2131428145;
    public static final int mc_course_confirm_delete_title = 2131428146;
    public static final int mc_create = 2131428147;
    public static final int mc_create_shortcut = 2131428148;
    public static final int mc_crowd_test_app_update_bar = 2131428149;
    public static final int mc_crowd_test_app_update_complete = 2131428150;
    public static final int mc_crowd_test_app_update_failed_tip = 2131428151;
    public static final int mc_crowd_test_app_update_finish = 2131428152;
    public static final int mc_crowd_test_app_update_installing = 2131428153;
    public static final int mc_crowd_test_app_update_name = 2131428154;
    public static final int mc_crowd_test_app_update_request_failed = 2131428155;
    public static final int mc_crowd_test_app_update_retry = 2131428156;
    public static final int mc_crowd_test_app_update_size = 2131428157;
    public static final int mc_crowd_test_app_update_start_download = 2131428158;
    public static final int mc_crowd_test_app_update_success = 2131428159;
    public static final int mc_crowd_test_app_update_version = 2131428160;
    public static final int mc_crowd_test_app_updating_tip = 2131428161;
    public static final int mc_crowd_test_reply_des_switch = 2131428162;
    public static final int mc_crowd_test_reply_des_switch_oversea = 2131428163;
    public static final int mc_crowd_test_reply_dialog_content = 2131428164;
    public static final int mc_crowd_test_reply_dialog_content_oversea = 2131428165;
    public static final int mc_crowd_test_reply_switch = 2131428166;
    public static final int mc_crowd_test_reply_switch_oversea = 2131428167;
    public static final int mc_crowdtest_accessibility = 2131428168;
    /**
     * 2131427335 sits below the alphabetical run started at 2131427345, unlike crowdtest
     * neighbours such as mc_crowdtest_accessibility at 2131428168. Its low half is 7.
     */
    public static final int mc_crowdtest_accessibility_description = 2131427335;
    public static final int mc_crowdtest_accessibility_info_new = 2131428169;
    public static final int mc_crowdtest_accessibility_service_name = 2131428170;
    public static final int mc_crowdtest_accessibility_switch = 2131428171;
    public static final int mc_crowdtest_accessibility_switch_des = 2131428172;
    public static final int mc_crowdtest_achievement = 2131428173;
    public static final int mc_crowdtest_add_attachment = 2131428174;
    public static final int mc_crowdtest_application_log = 2131428175;
    public static final int mc_crowdtest_attachment_introduction = 2131428176;
    public static final int mc_crowdtest_attachment_introduction_new = 2131428177;
    public static final int mc_crowdtest_attachment_introduction_out = 2131428178;
    public static final int mc_crowdtest_attachment_zipping = 2131428179;
    public static final int mc_crowdtest_click_image_video_instructions = 2131428180;
    public static final int mc_crowdtest_color = 2131428181;
    public static final int mc_crowdtest_commit_pic_max_size = 2131428182;
    public static final int mc_crowdtest_delete_task = 2131428183;
    public static final int mc_crowdtest_description1 = 2131428184;
    public static final int mc_crowdtest_description_prompt1 = 2131428185;
    public static final int mc_crowdtest_developer = 2131428186;
    public static final int mc_crowdtest_discard_changes = 2131428187;
    public static final int mc_crowdtest_edit_text = 2131428188;
    public static final int mc_crowdtest_ended_task = 2131428189;
    public static final int mc_crowdtest_feedback_failure = 2131428193;
    public static final int mc_crowdtest_feedback_submit_err_frequent = 2131428194;
    public static final int mc_crowdtest_feedback_submit_err_num_max = 2131428195;
    public static final int mc_crowdtest_feedback_submit_success = 2131428196;
    public static final int mc_crowdtest_feedback_submitting = 2131428197;
    public static final int mc_crowdtest_feedback_submitting_tips = 2131428198;
    public static final int mc_crowdtest_graffiti = 2131428199;
    public static final int mc_crowdtest_me = 2131428203;
    public static final int mc_crowdtest_mosaic = 2131428204;
    public static final int mc_crowdtest_my_feedback = 2131428205;
    public static final int mc_crowdtest_my_reward_enter = 2131428206;
    public static final int mc_crowdtest_my_reward_time = 2131428207;
    public static final int mc_crowdtest_need_store_permissions = 2131428208;
    public static final int mc_crowdtest_need_store_permissions_v2 = 2131428209;
    public static final int mc_crowdtest_no_feedback = 2131428210;
    public static final int mc_crowdtest_no_my_task = 2131428211;
    public static final int mc_crowdtest_no_reward = 2131428212;
    public static final int mc_crowdtest_no_task = 2131428213;
    public static final int mc_crowdtest_not_pass = 2131428214;
    public static final int mc_crowdtest_overlay_quit = 2131428216;
    public static final int mc_crowdtest_overlay_quit_content = 2131428217;
    public static final int mc_crowdtest_overlay_quit_content_new = 2131428218;
    public static final int mc_crowdtest_overlay_quit_title = 2131428219;
    public static final int mc_crowdtest_overlay_quit_title_new = 2131428220;
    public static final int mc_crowdtest_pic_too_large = 2131428221;
    public static final int mc_crowdtest_processed = 2131428222;
    public static final int mc_crowdtest_processing = 2131428223;
    public static final int mc_crowdtest_question_feedback = 2131428224;
    public static final int mc_crowdtest_reached_limit = 2131428225;
    public static final int mc_crowdtest_reject = 2131428226;
    public static final int mc_crowdtest_replied = 2131428227;
    public static final int mc_crowdtest_reviewing = 2131428228;
    public static final int mc_crowdtest_reward = 2131428229;
    public static final int mc_crowdtest_size = 2131428233;
    public static final int mc_crowdtest_square = 2131428234;
    public static final int mc_crowdtest_square_recommend = 2131428235;
    public static final int mc_crowdtest_submit_feedback = 2131428236;
    public static final int mc_crowdtest_summary1 = 2131428237;
    public static final int mc_crowdtest_summary_prompt1 = 2131428238;
    public static final int mc_crowdtest_system_log = 2131428239;
    public static final int mc_crowdtest_system_log_dailog_title = 2131428240;
    public static final int mc_crowdtest_system_log_dailog_title_new = 2131428241;
    public static final int mc_crowdtest_task_finished = 2131428242;
    public static final int mc_crowdtest_task_offline = 2131428243;
    public static final int mc_crowdtest_task_ongoing = 2131428244;
    public static final int mc_crowdtest_text = 2131428245;
    public static final int mc_crowdtest_to_be_awarded = 2131428246;
    public static final int mc_crowdtest_to_participate = 2131428247;
    public static final int mc_crowdtest_to_reply = 2131428248;
    public static final int mc_crowdtest_upload_image_video = 2131428249;
    public static final int mc_crowdtest_zip_file = 2131428250;
    public static final int mc_current = 2131428251;
    public static final int mc_current_location_text = 2131428252;
    public static final int mc_def_string_still = 2131428253;
    public static final int mc_delayed_reward_growth_value_text = 2131428258;
    public static final int mc_delete_fail_and_retry = 2131428259;
    public static final int mc_delete_trends = 2131428260;
    public static final int mc_deregister_data_failed_tip = 2131428261;
    public static final int mc_device_bind_click_receive = 2131428262;
    public static final int mc_device_bind_gain = 2131428263;
    public static final int mc_device_bind_gain_grouth_value = 2131428264;
    public static final int mc_device_bind_growth = 2131428265;
    public static final int mc_device_bind_have_bound_device = 2131428266;
    public static final int mc_device_bind_model = 2131428267;
    public static final int mc_dialog_allow_get_geolocation = 2131428269;
    public static final int mc_dialog_always_keep_choices = 2131428270;
    public static final int mc_dialog_clear = 2131428271;
    public static final int mc_dialog_confirms_clear = 2131428272;
    public static final int mc_dialog_coummity_comment = 2131428273;
    public static final int mc_dialog_data_is_affected = 2131428274;
    public static final int mc_dialog_exit_app = 2131428275;
    public static final int mc_dialog_growth_level = 2131428276;
    public static final int mc_dialog_look_out = 2131428277;
    public static final int mc_dialog_permanently_delete = 2131428278;
    public static final int mc_dialog_permanently_delete2 = 2131428279;
    public static final int mc_dialog_reward_data = 2131428280;
    public static final int mc_dialog_screen_record_tips = 2131428281;
    public static final int mc_dialog_title_warm_tip = 2131428282;
    public static final int mc_download_hms = 2131428283;
    public static final int mc_download_hms_agree = 2131428284;
    public static final int mc_draw_immediately = 2131428285;
    public static final int mc_edit = 2131428286;
    public static final int mc_enable_value_added_services = 2131428287;
    public static final int mc_enable_value_added_services_desc = 2131428288;
    public static final int mc_energy_current_value = 2131428289;
    public static final int mc_energy_detail = 2131428290;
    public static final int mc_energy_introduction = 2131428291;
    public static final int mc_energy_level_text_text = 2131428292;
    public static final int mc_energy_living_rights = 2131428293;
    public static final int mc_energy_receive_time = 2131428294;
    public static final int mc_energy_rights_grade_not_qualify = 2131428295;
    public static final int mc_energy_value = 2131428296;
    public static final int mc_exit = 2131428297;
    public static final int mc_exit_app = 2131428298;
    public static final int mc_experience_point = 2131428299;
    public static final int mc_experience_points_day_limit_tip = 2131428300;
    public static final int mc_experience_points_month_limit_tip = 2131428301;
    public static final int mc_experience_score = 2131428302;
    public static final int mc_experience_value = 2131428303;
    public static final int mc_experience_value_day_limit_tip = 2131428304;
    public static final int mc_experience_value_month_limit_tip = 2131428305;
    public static final int mc_featured_posts = 2131428306;
    public static final int mc_feedback = 2131428307;
    public static final int mc_finish = 2131428308;
    public static final int mc_fold = 2131428309;
    public static final int mc_forever_not_expire = 2131428310;
    public static final int mc_fuction_restricted_to_minors = 2131428311;
    public static final int mc_get_growth_medals = 2131428312;
    public static final int mc_get_growth_medals_des = 2131428313;
    public static final int mc_get_medals = 2131428314;
    public static final int mc_go_back = 2131428315;
    public static final int mc_go_install_app = 2131428316;
    public static final int mc_go_location_service_setting = 2131428317;
    public static final int mc_go_setting = 2131428318;
    public static final int mc_go_to_app_gallery = 2131428319;
    public static final int mc_go_update_app = 2131428320;
    public static final int mc_goto_third_app_tips = 2131428321;
    public static final int mc_grade_period_validity = 2131428322;
    public static final int mc_grade_period_validity_unlimited = 2131428323;
    public static final int mc_grouth_value = 2131428324;
    public static final int mc_growth_detail = 2131428325;
    public static final int mc_growth_record_tip = 2131428326;
    public static final int mc_guest_child_mode_notice = 2131428327;
    public static final int mc_guest_to_user_dialog_body_10_3_6 = 2131428331;
    /**
     * Low value again: 2131427329 is 0x7F0B0001, low half 1. The mc_guide_ fields around it are
     * all above 2131428330.
     */
    public static final int mc_guide_accessibility_description = 2131427329;
    public static final int mc_guide_back = 2131428332;
    public static final int mc_guide_current_step = 2131428335;
    public static final int mc_guide_description = 2131428336;
    public static final int mc_guide_function = 2131428337;
    public static final int mc_guide_function_not_enabled = 2131428338;
    public static final int mc_guide_msg_over_permission = 2131428339;
    public static final int mc_guide_permission_dialog_check_msg = 2131428340;
    public static final int mc_guide_permission_dialog_content = 2131428341;
    public static final int mc_guide_permission_dialog_title = 2131428342;
    public static final int mc_guide_settings_permission_dialog_msg = 2131428343;
    public static final int mc_guide_settings_permission_dialog_title = 2131428344;
    public static final int mc_guide_settings_voice = 2131428345;
    public static final int mc_guide_settings_voice_instructions = 2131428346;
    public static final int mc_guset_model_choice = 2131428347;
    /**
     * 2131427340 (low half 12) lies far below the other mc_harmony_ fields, which start at
     * 2131428348.
     */
    public static final int mc_harmony_congratulation_get_medal = 2131427340;
    public static final int mc_harmony_congratulation_no_order = 2131428348;
    public static final int mc_harmony_congratulation_no_order_v2 = 2131428349;
    public static final int mc_harmony_congratulation_num = 2131428350;
    public static final int mc_harmony_medal_name = 2131428351;
    public static final int mc_harmony_medal_name_v2 = 2131428352;
    public static final int mc_harmony_os_version_name = 2131428353;
    public static final int mc_harmony_to_see_more_new = 2131428354;
    public static final int mc_harmony_update = 2131428355;
    public static final int mc_harmony_update_v2 = 2131428356;
    public static final int mc_harmony_version_congratulation_get_medal = 2131428357;
    public static final int mc_harmony_version_to_see_more_new = 2131428358;
    public static final int mc_harmony_view_medal_order = 2131427342;
    public static final int mc_harmonyos_feedback_entry_title = 2131428359;
    public static final int mc_have_earn = 2131428360;
    public static final int mc_hcoin_exchange_tip = 2131428361;
    public static final int mc_help_service = 2131428362;
    public static final int mc_here = 2131428363;
    public static final int mc_his_medals_title = 2131428364;
    public static final int mc_hms_version_upgrade = 2131428365;
    public static final int mc_home_card_grade_level_lable = 2131428366;
    public static final int mc_home_experience_and_taste_fresh = 2131428367;
    public static final int mc_home_experience_new_features = 2131428368;
    public static final int mc_home_get_your_privilege = 2131428369;
    public static final int mc_home_privilege_benefits = 2131428370;
    public static final int mc_homepage_permission_explain = 2131428371;
    public static final int mc_hometab_hot = 2131428372;
    public static final int mc_hot_discuss = 2131428373;
    public static final int mc_hot_news = 2131428374;
    /**
     * mc_huawei_crowdtest_accessibility_service_name and mc_huawei_task_accessibility_service_name
     * take 2131427337 and 2131427336. They sit out of their textual neighbours' range, while
     * mc_task_accessibility_service_name has 2131428764.
     */
    public static final int mc_huawei_crowdtest_accessibility_service_name = 2131427337;
    public static final int mc_huawei_level_1_ani_folder = 2131428376;
    public static final int mc_huawei_level_2_ani_folder = 2131428377;
    public static final int mc_huawei_points = 2131428378;
    public static final int mc_huawei_task_accessibility_service_name = 2131427336;
    public static final int mc_hw_points = 2131428379;
    public static final int mc_i_get_it = 2131428380;
    public static final int mc_icp_filing = 2131428381;
    public static final int mc_icp_filing_num = 2131428382;
    public static final int mc_if_create_shortcut = 2131428383;
    public static final int mc_im_no_messages = 2131428384;
    public static final int mc_increase_grouth_title = 2131428388;
    public static final int mc_info_news_title = 2131428389;
    public static final int mc_jump_third_app_tip = 2131428392;
    public static final int mc_jump_third_app_tip2 = 2131428393;
    public static final int mc_just_a_moment_ago = 2131428394;
    public static final int mc_keep_draft_negativity = 2131428395;
    public static final int mc_keep_draft_posttive = 2131428396;
    public static final int mc_keep_draft_tips = 2131428397;
    public static final int mc_later = 2131428399;
    public static final int mc_latest_posts = 2131428400;
    public static final int mc_level_detail_index = 2131428401;
    public static final int mc_level_period_validity = 2131428402;
    public static final int mc_level_period_validity_unsigned = 2131428403;
    public static final int mc_license_center_note = 2131428404;
    public static final int mc_license_center_note_hw = 2131428405;
    public static final int mc_light_medals = 2131428406;
    public static final int mc_light_new_medal = 2131428407;
    public static final int mc_load_more = 2131428408;
    public static final int mc_loading = 2131428409;
    public static final int mc_loading_data = 2131428410;
    public static final int mc_loading_failed = 2131428411;
    public static final int mc_loading_finish = 2131428412;
    public static final int mc_local_not_support_business = 2131428413;
    public static final int mc_local_not_support_member_business = 2131428414;
    public static final int mc_location_allow = 2131428415;
    public static final int mc_location_authorized = 2131428416;
    public static final int mc_location_authorized_des = 2131428417;
    public static final int mc_location_click_refresh = 2131428418;
    public static final int mc_location_failed = 2131428419;
    public static final int mc_location_first_hints = 2131428420;
    public static final int mc_location_guestmode = 2131428421;
    public static final int mc_location_service_unauthorized = 2131428422;
    public static final int mc_location_service_unauthorized2 = 2131428423;
    public static final int mc_log_report = 2131428424;
    public static final int mc_log_report_Subtitle = 2131428425;
    public static final int mc_login_flow_country_changed_tip = 2131428426;
    public static final int mc_login_flow_failed_tip = 2131428427;
    public static final int mc_login_hwid = 2131428428;
    public static final int mc_login_more = 2131428429;
    public static final int mc_lv_lable = 2131428430;
    public static final int mc_main_grouth_value = 2131428431;
    public static final int mc_marketing_dialog_description = 2131428432;
    public static final int mc_marketing_dialog_no = 2131428433;
    public static final int mc_marketing_dialog_title = 2131428434;
    public static final int mc_marketing_dialog_yes = 2131428435;
    public static final int mc_marketing_email_switch_title = 2131428436;
    public static final int mc_marketing_im_switch_description = 2131428437;
    public static final int mc_marketing_im_switch_title = 2131428438;
    public static final int mc_marketing_push_switch_title = 2131428440;
    public static final int mc_marketing_save_failed = 2131428441;
    public static final int mc_marketing_sms_switch_description = 2131428442;
    public static final int mc_marketing_sms_switch_title = 2131428443;
    public static final int mc_medal_check_new_right = 2131428446;
    public static final int mc_medal_got_congratulation = 2131428447;
    public static final int mc_medal_in_doing = 2131428448;
    public static final int mc_medal_light = 2131428449;
    public static final int mc_medal_light_share = 2131428450;
    public static final int mc_medal_sharing_tips = 2131428451;
    public static final int mc_medal_tip = 2131428452;
    public static final int mc_medals_bar = 2131428453;
    public static final int mc_medals_ranking_beyond = 2131428454;
    public static final int mc_medals_ranking_rank = 2131428455;
    public static final int mc_meetime_is_not_installed_download_it = 2131428456;
    public static final int mc_member_code_i_got_it = 2131428457;
    public static final int mc_member_code_refresh = 2131428458;
    public static final int mc_member_code_refresh_fail = 2131428459;
    public static final int mc_member_level_introduction = 2131428460;
    public static final int mc_member_level_title = 2131428461;
    public static final int mc_member_privilege_detail_title = 2131428462;
    public static final int mc_membership_level = 2131428463;
    public static final int mc_membership_point_mp = 2131428464;
    public static final int mc_menu_home = 2131428465;
    public static final int mc_menu_member = 2131428466;
    public static final int mc_menu_privilege = 2131428467;
    public static final int mc_menu_profile = 2131428468;
    public static final int mc_menu_task = 2131428469;
    public static final int mc_message_des_switch = 2131428470;
    public static final int mc_message_focus_content_center_dialog = 2131428471;
    public static final int mc_message_nity_nine_plus = 2131428472;
    public static final int mc_message_switch = 2131428473;
    public static final int mc_more_item = 2131428474;
    public static final int mc_msg_benefit_deleted_expired = 2131428475;
    public static final int mc_msg_comment_your_post = 2131428476;
    public static final int mc_msg_content_deleted = 2131428477;
    public static final int mc_msg_delete_confirm = 2131428478;
    public static final int mc_msg_delete_failed = 2131428479;
    public static final int mc_msg_delete_msg = 2131428480;
    public static final int mc_msg_delete_successful = 2131428481;
    public static final int mc_msg_empty = 2131428482;
    public static final int mc_msg_liked_your_comment = 2131428483;
    public static final int mc_msg_liked_your_post = 2131428484;
    public static final int mc_msg_reply_your_comment = 2131428485;
    public static final int mc_msg_tab_comment = 2131428486;
    public static final int mc_msg_tab_like = 2131428487;
    public static final int mc_msg_tab_sys = 2131428488;
    public static final int mc_my_achievements = 2131428490;
    public static final int mc_my_campaign_add = 2131428491;
    public static final int mc_my_campaign_add_calendar = 2131428492;
    public static final int mc_my_campaign_add_calendar_default = 2131428493;
    public static final int mc_my_campaign_add_calendar_fail = 2131428494;
    public static final int mc_my_campaign_add_calendar_success = 2131428495;
    public static final int mc_my_campaign_add_wallet = 2131428496;
    public static final int mc_my_campaign_cancel_calendar = 2131428497;
    public static final int mc_my_campaign_cancel_calendar_fail = 2131428498;
    public static final int mc_my_campaign_cancel_calendar_success = 2131428499;
    public static final int mc_my_campaign_cancel_signup = 2131428500;
    public static final int mc_my_campaign_check_success = 2131428501;
    public static final int mc_my_campaign_check_tickets = 2131428502;
    public static final int mc_my_campaign_checked = 2131428503;
    public static final int mc_my_campaign_delete_records = 2131428506;
    public static final int mc_my_campaign_goto_wallet = 2131428507;
    public static final int mc_my_campaign_my_comments = 2131428508;
    public static final int mc_my_campaign_scene_time = 2131428509;
    public static final int mc_my_campaign_signup = 2131428510;
    public static final int mc_my_campaign_start_time = 2131428511;
    public static final int mc_my_campaign_ticket_detail = 2131428512;
    public static final int mc_my_campaign_unchecked = 2131428513;
    public static final int mc_my_campaign_welcome = 2131428514;
    public static final int mc_my_campaign_whether_delete_records = 2131428515;
    public static final int mc_my_comments = 2131428516;
    public static final int mc_my_community_colon = 2131428517;
    public static final int mc_my_community_comment = 2131428518;
    public static final int mc_my_community_common_see_more = 2131428519;
    public static final int mc_my_community_like = 2131428520;
    public static final int mc_my_community_please_enter = 2131428521;
    public static final int mc_my_community_published_fail = 2131428522;
    public static final int mc_my_community_published_not_pass = 2131428523;
    public static final int mc_my_community_published_success = 2131428524;
    public static final int mc_my_compaign_more = 2131428525;
    public static final int mc_my_compaign_more_hot = 2131428526;
    public static final int mc_my_compaign_no_signup = 2131428527;
    public static final int mc_my_course = 2131428528;
    public static final int mc_my_course_empty = 2131428529;
    public static final int mc_my_course_keep_tip_val = 2131428530;
    public static final int mc_my_information = 2131428531;
    public static final int mc_my_lighted_medals = 2131428532;
    public static final int mc_my_medals_title = 2131428533;
    public static final int mc_my_message = 2131428534;
    public static final int mc_my_myposts = 2131428535;
    public static final int mc_my_pane = 2131428536;
    public static final int mc_my_payment_bill = 2131428537;
    public static final int mc_my_privileges = 2131428538;
    public static final int mc_my_real_name = 2131428539;
    public static final int mc_my_register = 2131428540;
    public static final int mc_my_reward = 2131428541;
    public static final int mc_my_security = 2131428542;
    public static final int mc_my_subscription = 2131428543;
    public static final int mc_my_task = 2131428544;
    public static final int mc_my_wallet = 2131428545;
    public static final int mc_my_wallet_hide_amount = 2131428546;
    public static final int mc_my_wallet_show_amount = 2131428547;
    public static final int mc_my_workspace = 2131428548;
    public static final int mc_network_check_retry = 2131428549;
    public static final int mc_network_connect_error = 2131428550;
    public static final int mc_network_not_connected = 2131428551;
    public static final int mc_network_setting = 2131428552;
    public static final int mc_never_ask_again = 2131428553;
    public static final int mc_new_message_nity_nine_plus = 2131428554;
    public static final int mc_no_ask_prohibited = 2131428556;
    public static final int mc_no_completed_task = 2131428557;
    public static final int mc_no_content = 2131428558;
    public static final int mc_no_empty = 2131428559;
    public static final int mc_no_network_error = 2131428560;
    public static final int mc_no_permission = 2131428561;
    public static final int mc_no_service_remind = 2131428562;
    public static final int mc_no_wifi_tips = 2131428563;
    public static final int mc_non_text_nickname = 2131428564;
    public static final int mc_non_wifi = 2131428565;
    public static final int mc_none_mymedals = 2131428566;
    public static final int mc_not_allow = 2131428567;
    public static final int mc_not_selected = 2131428568;
    public static final int mc_notice_agree = 2131428569;
    public static final int mc_notice_collect_use = 2131428571;
    public static final int mc_notice_data_improve = 2131428572;
    public static final int mc_notice_device_info_flag_sys = 2131428573;
    public static final int mc_notice_device_info_flag_sys_multi = 2131428574;
    public static final int mc_notice_er_device_flag1 = 2131428575;
    public static final int mc_notice_er_hwid_flag1 = 2131428576;
    public static final int mc_notice_er_location_network = 2131428577;
    public static final int mc_notice_er_location_network_multi = 2131428578;
    public static final int mc_notice_er_net = 2131428579;
    public static final int mc_notice_er_phone = 2131428580;
    public static final int mc_notice_er_service_info1 = 2131428581;
    public static final int mc_notice_er_storage = 2131428582;
    public static final int mc_notice_get_online_service = 2131428583;
    public static final int mc_notice_get_your_device = 2131428584;
    public static final int mc_notice_hwid_info_flag = 2131428585;
    public static final int mc_notice_hwid_info_flag_multi = 2131428586;
    public static final int mc_notice_location_network_flag_multi = 2131428587;
    public static final int mc_notice_service_info_flag = 2131428588;
    public static final int mc_notice_store_file = 2131428589;
    public static final int mc_notification_screen_capture_tip = 2131428590;
    public static final int mc_notify_agree = 2131428591;
    public static final int mc_notify_agree_guest = 2131428592;
    public static final int mc_notify_install_feedback_operation_new = 2131428593;
    public static final int mc_notify_install_market_before_operation = 2131428594;
    public static final int mc_official_certification = 2131428595;
    public static final int mc_one_key_receive = 2131428596;
    public static final int mc_oobe_networking = 2131428607;
    public static final int mc_open = 2131428608;
    public static final int mc_open_cache_permission_contents = 2131428609;
    public static final int mc_open_cache_permission_contents_v2 = 2131428610;
    public static final int mc_open_cache_permission_title = 2131428611;
    public static final int mc_open_cache_permission_title_v2 = 2131428612;
    public static final int mc_open_calendar_permission = 2131428613;
    public static final int mc_open_calendar_permission_content = 2131428614;
    public static final int mc_open_calendar_permission_content_hos = 2131428615;
    public static final int mc_open_permission = 2131428616;
    public static final int mc_open_permission_content = 2131428617;
    public static final int mc_open_permission_content_hos = 2131428618;
    public static final int mc_open_up = 2131428619;
    public static final int mc_open_x_app = 2131428620;
    public static final int mc_order_manage = 2131428621;
    public static final int mc_over_show_title = 2131428622;
    public static final int mc_overseas_about_notice = 2131428623;
    public static final int mc_overshow_content = 2131428624;
    public static final int mc_overshow_content_new = 2131428625;
    /**
     * 2131427332 (low half 4) is one of the low out-of-run values; the mc_permission_reason_
     * fields after it are in the 2131428626 range.
     */
    public static final int mc_permission_reason_calendar_new = 2131427332;
    public static final int mc_permission_reason_location_v100201 = 2131428626;
    public static final int mc_permission_reason_read_phone_state_10_2_1 = 2131428627;
    public static final int mc_permission_reason_storage_common_100206 = 2131428628;
    public static final int mc_personal_center = 2131428629;
    public static final int mc_personal_growth_upgrade_text = 2131428630;
    public static final int mc_personal_info_explicit = 2131428631;
    public static final int mc_personal_my_lucky_draw = 2131428632;
    public static final int mc_petal_speed = 2131428633;
    public static final int mc_phone_number = 2131428634;
    public static final int mc_picture_video_tips = 2131428635;
    public static final int mc_pm_campaign_msg = 2131428636;
    public static final int mc_pm_campaign_msg_des = 2131428637;
    public static final int mc_pm_interact_msg = 2131428638;
    public static final int mc_pm_interact_msg_des = 2131428639;
    public static final int mc_pm_msg_des = 2131428640;
    public static final int mc_pm_service_msg = 2131428641;
    public static final int mc_pm_service_msg_des = 2131428642;
    public static final int mc_pm_setting_title = 2131428643;
    public static final int mc_pm_subscription_msg = 2131428644;
    public static final int mc_pm_subscription_msg_des = 2131428645;
    public static final int mc_pm_system_setting_closed = 2131428646;
    public static final int mc_pm_system_setting_des = 2131428647;
    public static final int mc_pm_transaction_msg = 2131428648;
    public static final int mc_pm_transaction_msg_des = 2131428649;
    public static final int mc_pop_item_about = 2131428650;
    public static final int mc_pop_item_problem = 2131428651;
    public static final int mc_pop_item_setting = 2131428652;
    public static final int mc_pop_item_update = 2131428653;
    public static final int mc_post_vote_add_options = 2131428654;
    public static final int mc_post_vote_deadline = 2131428655;
    public static final int mc_post_vote_multiple = 2131428656;
    public static final int mc_post_vote_title = 2131428657;
    public static final int mc_post_vote_title_hint = 2131428658;
    public static final int mc_posts_draft_reserved = 2131428659;
    public static final int mc_posts_draft_tips = 2131428660;
    public static final int mc_press_again_exit = 2131428661;
    public static final int mc_privacy_overseas_message_space = 2131428663;
    public static final int mc_privacy_overseas_next = 2131428664;
    public static final int mc_privacy_overseas_previous = 2131428665;
    public static final int mc_privacy_overseas_tip2 = 2131428666;
    public static final int mc_privacy_settings = 2131428668;
    public static final int mc_private_message_login_again = 2131428669;
    public static final int mc_private_policy_center_statement = 2131428670;
    public static final int mc_privilege_fail_1 = 2131428673;
    public static final int mc_privilege_sub_title_all = 2131428675;
    public static final int mc_privilege_sub_title_join = 2131428676;
    public static final int mc_privilege_use = 2131428677;
    public static final int mc_prohibiting = 2131428678;
    public static final int mc_property_points_large = 2131428679;
    public static final int mc_property_upgrade_taste = 2131428680;
    public static final int mc_push_message_des_switch = 2131428681;
    public static final int mc_rcmd_activity = 2131428682;
    public static final int mc_rcmd_activity_dead_time = 2131428683;
    public static final int mc_receiving = 2131428684;
    public static final int mc_recommend_switch = 2131428685;
    public static final int mc_recommend_switch_close_tip = 2131428686;
    public static final int mc_recommend_switch_desc1 = 2131428687;
    public static final int mc_recommend_tip = 2131428688;
    public static final int mc_recommendations_for_you = 2131428689;
    public static final int mc_refresh_dropdown = 2131428690;
    public static final int mc_refresh_loading = 2131428691;
    public static final int mc_refresh_release = 2131428692;
    public static final int mc_register_tips = 2131428693;
    public static final int mc_relegation = 2131428694;
    public static final int mc_relegation_tips = 2131428695;
    public static final int mc_reward = 2131428696;
    public static final int mc_reward_activities = 2131428697;
    public static final int mc_reward_hw_course = 2131428698;
    public static final int mc_reward_selections = 2131428699;
    public static final int mc_rights_updates = 2131428700;
    public static final int mc_rm_task = 2131428701;
    public static final int mc_scan_user_checked_in = 2131428702;
    public static final int mc_scanning_code = 2131428703;
    public static final int mc_scanning_error_tips = 2131428704;
    public static final int mc_scanning_title = 2131428705;
    public static final int mc_screen_record = 2131428706;
    public static final int mc_screenshot = 2131428707;
    public static final int mc_search_clear_history = 2131428708;
    public static final int mc_select = 2131428710;
    public static final int mc_select_image_video = 2131428711;
    public static final int mc_selected = 2131428712;
    public static final int mc_server_error_503 = 2131428713;
    public static final int mc_server_error_text = 2131428714;
    public static final int mc_server_error_toast = 2131428715;
    public static final int mc_service_deadline = 2131428717;
    public static final int mc_service_not_found = 2131428718;
    public static final int mc_service_not_support_tip = 2131428719;
    public static final int mc_service_phone = 2131428720;
    public static final int mc_service_remind = 2131428721;
    public static final int mc_service_remind_benefit = 2131428722;
    public static final int mc_service_remind_campaign = 2131428723;
    public static final int mc_service_remind_default = 2131428724;
    public static final int mc_service_remind_growth = 2131428725;
    public static final int mc_service_remind_privilege = 2131428726;
    public static final int mc_service_remind_subscription = 2131428727;
    public static final int mc_service_remind_task = 2131428728;
    public static final int mc_setting_center_content = 2131428729;
    public static final int mc_setting_personalized = 2131428730;
    public static final int mc_setting_popup_adandon = 2131428731;
    public static final int mc_setting_popup_cancel = 2131428732;
    public static final int mc_setting_popup_stop = 2131428733;
    public static final int mc_setting_range_popup_confim = 2131428734;
    public static final int mc_setting_sdk_list = 2131428735;
    public static final int mc_setting_titile = 2131428736;
    public static final int mc_share_medal = 2131428737;
    public static final int mc_share_medal_v2 = 2131428738;
    public static final int mc_sign_in = 2131428745;
    public static final int mc_slide_again_exit = 2131428746;
    public static final int mc_splash_animation_tip = 2131428747;
    public static final int mc_square_recom_tab_name = 2131428748;
    public static final int mc_storage_permission_usage_description = 2131428750;
    public static final int mc_storage_permission_usage_description_v2 = 2131428751;
    public static final int mc_sub_title_equipment = 2131428753;
    public static final int mc_sub_title_more = 2131428754;
    public static final int mc_sub_title_ordergo = 2131428755;
    public static final int mc_sub_title_ordergo_on = 2131428756;
    public static final int mc_sub_title_suggest = 2131428757;
    public static final int mc_sub_title_vip = 2131428758;
    public static final int mc_sure_to_count = 2131428759;
    public static final int mc_switch = 2131428760;
    public static final int mc_tab_crowd = 2131428761;
    public static final int mc_tab_multi_home_title = 2131428762;
    public static final int mc_take_photo = 2131428763;
    public static final int mc_task_accessibility_service_name = 2131428764;
    public static final int mc_task_award_back_btn = 2131428765;
    public static final int mc_task_award_has_received = 2131428766;
    public static final int mc_task_award_receiving = 2131428767;
    public static final int mc_task_category = 2131428768;
    public static final int mc_task_clear_status = 2131428769;
    public static final int mc_task_comingsoon = 2131428770;
    public static final int mc_task_complete = 2131428771;
    public static final int mc_task_complete_desc = 2131428772;
    public static final int mc_task_continue_more = 2131428773;
    public static final int mc_task_download = 2131428774;
    public static final int mc_task_empty = 2131428775;
    public static final int mc_task_has_completed = 2131428776;
    public static final int mc_task_lucky_draw = 2131428777;
    public static final int mc_task_no_area_permission = 2131428778;
    public static final int mc_task_reached = 2131428779;
    public static final int mc_task_received = 2131428780;
    public static final int mc_task_removed = 2131428781;
    public static final int mc_task_review = 2131428782;
    public static final int mc_task_state_award = 2131428783;
    public static final int mc_task_state_continue = 2131428784;
    public static final int mc_task_state_over = 2131428785;
    public static final int mc_task_state_start = 2131428786;
    public static final int mc_task_type_all = 2131428787;
    public static final int mc_task_type_completed = 2131428788;
    public static final int mc_task_type_continue = 2131428789;
    public static final int mc_task_type_daily = 2131428790;
    public static final int mc_task_type_going = 2131428791;
    public static final int mc_task_type_initial = 2131428792;
    public static final int mc_task_update = 2131428793;
    public static final int mc_terminate_feedback_tips = 2131428794;
    public static final int mc_third_app_startup_manager = 2131428795;
    public static final int mc_third_app_startup_manager_close_hints = 2131428796;
    public static final int mc_tip_overseas_community = 2131428797;
    public static final int mc_tips_task_clear_status = 2131428798;
    public static final int mc_to_bind = 2131428801;
    public static final int mc_to_check_out = 2131428802;
    public static final int mc_to_exchange = 2131428803;
    public static final int mc_toast_action_wrong = 2131428804;
    public static final int mc_toast_capture_not_allow = 2131428805;
    public static final int mc_toast_record_file_over_tip = 2131428807;
    public static final int mc_toast_screen_record_error = 2131428808;
    public static final int mc_toast_screenshot_error = 2131428809;
    public static final int mc_unable_to_view_medals = 2131428810;
    public static final int mc_unfurl = 2131428811;
    public static final int mc_unregister_account = 2131428812;
    public static final int mc_unregister_notes = 2131428813;
    public static final int mc_unregister_permanently_delete = 2131428814;
    public static final int mc_upgrade = 2131428815;
    public static final int mc_upgrade_app = 2131428816;
    public static final int mc_upgrade_new_version_reminder = 2131428818;
    public static final int mc_upgrade_tips = 2131428819;
    public static final int mc_upgrade_to_latest_version = 2131428820;
    public static final int mc_upload_fail = 2131428821;
    public static final int mc_upload_fail_toast = 2131428822;
    public static final int mc_use_description = 2131428823;
    public static final int mc_user_agreement_overseas_tip1 = 2131428827;
    public static final int mc_user_agreement_overseas_tip2 = 2131428828;
    public static final int mc_user_head = 2131428829;
    public static final int mc_user_notice_agree = 2131428830;
    public static final int mc_user_notice_agree_guest = 2131428831;
    public static final int mc_validity_period = 2131428838;
    public static final int mc_version_not_support = 2131428840;
    public static final int mc_video_error_retry = 2131428842;
    public static final int mc_view_detail = 2131428844;
    public static final int mc_view_his_medals = 2131428845;
    public static final int mc_view_my_medals = 2131428846;
    /**
     * 2131427341 (low half 13) breaks from mc_view_detail at 2131428844 and mc_view_his_medals at
     * 2131428845 around it.
     */
    public static final int mc_view_now = 2131427341;
    public static final int mc_view_privilege = 2131428847;
    public static final int mc_view_recent_year = 2131428848;
    public static final int mc_vip_open = 2131428850;
    public static final int mc_vip_sub_title_recommended = 2131428851;
    public static final int mc_vote_delete = 2131428852;
    public static final int mc_vote_stop = 2131428853;
    public static final int mc_vote_switch_text = 2131428854;
    public static final int mc_wait_light_medal = 2131428855;
    public static final int mc_wait_locating = 2131428856;
    public static final int mc_wallet_app_not_install_or_version_low = 2131428857;
    public static final int mc_wallet_upgrade_ignore = 2131428858;
    public static final int mc_wearing_medals = 2131428859;
    public static final int mc_wechat_is_not_installed_download_it = 2131428860;
    public static final int mc_weibo_is_not_installed_download_it = 2131428861;
    public static final int mc_wise_support = 2131428862;
    public static final int mc_wisesupport_appliceable_scope = 2131428863;
    public static final int mc_wisesupport_detail = 2131428864;
    public static final int mc_wisesupport_query_history = 2131428865;
    public static final int mc_wisesupport_submit_appeal = 2131428866;
    public static final int mc_workbench_text = 2131428867;
    public static final int mc_you_have_award_to_receive = 2131428868;
    public static final int monkey = 2131428869;
    public static final int mouse = 2131428870;
    public static final int mtrl_badge_numberless_content_description = 2131428871;
    public static final int mtrl_chip_close_icon_content_description = 2131428872;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131428873;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131428874;
    public static final int mtrl_picker_a11y_next_month = 2131428875;
    public static final int mtrl_picker_a11y_prev_month = 2131428876;
    public static final int mtrl_picker_announce_current_selection = 2131428877;
    public static final int mtrl_picker_cancel = 2131428878;
    public static final int mtrl_picker_confirm = 2131428879;
    public static final int mtrl_picker_date_header_selected = 2131428880;
    public static final int mtrl_picker_date_header_title = 2131428881;
    public static final int mtrl_picker_date_header_unselected = 2131428882;
    public static final int mtrl_picker_day_of_week_column_header = 2131428883;
    public static final int mtrl_picker_invalid_format = 2131428884;
    public static final int mtrl_picker_invalid_format_example = 2131428885;
    public static final int mtrl_picker_invalid_format_use = 2131428886;
    public static final int mtrl_picker_invalid_range = 2131428887;
    public static final int mtrl_picker_navigate_to_year_description = 2131428888;
    public static final int mtrl_picker_out_of_range = 2131428889;
    public static final int mtrl_picker_range_header_only_end_selected = 2131428890;
    public static final int mtrl_picker_range_header_only_start_selected = 2131428891;
    public static final int mtrl_picker_range_header_selected = 2131428892;
    public static final int mtrl_picker_range_header_title = 2131428893;
    public static final int mtrl_picker_range_header_unselected = 2131428894;
    public static final int mtrl_picker_save = 2131428895;
    public static final int mtrl_picker_text_input_date_hint = 2131428896;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131428897;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131428898;
    public static final int mtrl_picker_text_input_day_abbr = 2131428899;
    public static final int mtrl_picker_text_input_month_abbr = 2131428900;
    public static final int mtrl_picker_text_input_year_abbr = 2131428901;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131428902;
    public static final int mtrl_picker_toggle_to_day_selection = 2131428903;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131428904;
    public static final int mtrl_picker_toggle_to_year_selection = 2131428905;
    public static final int my_tags = 2131428906;
    public static final int my_tags_des = 2131428907;
    public static final int networkkit_httpdns_domain = 2131428912;
    public static final int new_message = 2131428913;
    public static final int nine = 2131428914;
    public static final int non_personalized_recommendations = 2131428916;
    public static final int non_personalized_recommendations_des = 2131428917;
    public static final int one = 2131428918;
    public static final int open_source_license_title = 2131428921;
    public static final int page = 2131428924;
    public static final int password_toggle_content_description = 2131428925;
    public static final int path_password_eye = 2131428926;
    public static final int path_password_eye_mask_strike_through = 2131428927;
    public static final int path_password_eye_mask_visible = 2131428928;
    public static final int path_password_strike_through = 2131428929;
    public static final int personalized_recommendations = 2131428967;
    public static final int personalized_recommendations_des = 2131428968;
    public static final int personalized_switch_des = 2131428969;
    public static final int pig = 2131428976;
    public static final int private_issues = 2131428979;
    public static final int private_issues_consult = 2131428980;
    public static final int rabbit = 2131428983;
    public static final int recommendation_principles = 2131428985;
    public static final int record_information = 2131428986;
    public static final int reset = 2131428987;
    public static final int run = 2131428988;
    public static final int run1 = 2131428989;
    public static final int save_tag = 2131428998;
    public static final int search_menu_title = 2131429002;
    public static final int seven = 2131429007;
    public static final int sheep = 2131429008;
    public static final int six = 2131429009;
    public static final int snake = 2131429010;
    /**
     * Three numbered fields with consecutive values 2131429011 to 2131429013; each is its own
     * resource, and the suffix is part of the name only.
     */
    public static final int spec_ip_0 = 2131429011;
    public static final int spec_ip_1 = 2131429012;
    public static final int spec_ip_2 = 2131429013;
    public static final int status_bar_notification_info_overflow = 2131429053;
    public static final int switch_card = 2131429055;
    public static final int ten = 2131429056;
    public static final int three = 2131429057;
    public static final int tiger = 2131429058;
    public static final int title_activity_petal_speed = 2131429059;
    public static final int toast_guide_task_reader_mode_tips = 2131429060;
    public static final int two = 2131429062;
    public static final int version_name = 2131429092;
    public static final int week_sunday = 2131429093;
    public static final int you_may_also_like = 2131429095;
    public static final int zero = 2131429096;
    public static final int zhengyue = 2131429097;
    public static final int zhi_chen = 2131429098;
    public static final int zhi_chu = 2131429099;
    public static final int zhi_hai = 2131429100;
    public static final int zhi_mao = 2131429101;
    public static final int zhi_shen = 2131429102;
    public static final int zhi_si = 2131429103;
    public static final int zhi_wei = 2131429104;
    public static final int zhi_wu = 2131429105;
    public static final int zhi_xu = 2131429106;
    public static final int zhi_yin = 2131429107;
    public static final int zhi_you = 2131429108;
    /**
     * 2131429109 is the largest value in the class, low half 1781 (0x06F5). With the smallest at
     * low half 0, every field fits within the single 0x7F0B block.
     */
    public static final int zhi_zi = 2131429109;
    /**
     * The fields from here on are out of name order in the file, yet each value fits between its
     * alphabetical neighbours. mc_image_and_video, 2131428385, falls between mc_im_no_messages
     * (2131428384) and mc_increase_grouth_title (2131428388). Field position in this file says
     * nothing about the value.
     */
    public static final int mc_image_and_video = 2131428385;
    /**
     * With mc_img_max_size_comfirm at 2131428387, the three fields from mc_image_and_video fill
     * 2131428385 to 2131428387 with no clash against the earlier list.
     */
    public static final int mc_img_delete_comfirm = 2131428386;
    public static final int mc_img_max_size_comfirm = 2131428387;
    /**
     * mc_max_num_picture (2131428444) and mc_max_num_video (2131428445) fill the gap between
     * mc_marketing_sms_switch_title at 2131428443 and mc_medal_check_new_right at 2131428446.
     */
    public static final int mc_max_num_picture = 2131428444;
    /**
     * mc_all_image (2131427818) and mc_all_video (2131427821) sit between
     * mc_agreement_sign_welcome at 2131427813 and mc_allow at 2131427822.
     */
    public static final int mc_all_image = 2131427818;
    public static final int mc_max_num_video = 2131428445;
    public static final int mc_all_video = 2131427821;
    /**
     * 2131428799 and 2131428800 come right after mc_tips_task_clear_status at 2131428798 and
     * before mc_to_bind at 2131428801.
     */
    public static final int mc_title_select_image = 2131428799;
    public static final int mc_title_select_video = 2131428800;
    /**
     * 2131428806 falls between mc_toast_capture_not_allow (2131428805) and
     * mc_toast_record_file_over_tip (2131428807).
     */
    public static final int mc_toast_has_save_capture = 2131428806;
    /**
     * mc_video_delete_comfirm (2131428841) and mc_video_max_size_comfirm (2131428843) surround
     * mc_video_error_retry at 2131428842.
     */
    public static final int mc_video_delete_comfirm = 2131428841;
    public static final int mc_video_max_size_comfirm = 2131428843;
    /**
     * 2131428504 and 2131428505 fill the gap between mc_my_campaign_checked (2131428503) and
     * mc_my_campaign_delete_records (2131428506).
     */
    public static final int mc_my_campaign_delete = 2131428504;
    public static final int mc_my_campaign_delete_no_reminder = 2131428505;
    /**
     * 2131428231 sits between mc_crowdtest_reward at 2131428229 and mc_crowdtest_size at
     * 2131428233.
     */
    public static final int mc_crowdtest_save_failure = 2131428231;
    /**
     * The three crowdtest fields here take 2131428200 to 2131428202, between mc_crowdtest_graffiti
     * (2131428199) and mc_crowdtest_me (2131428203).
     */
    public static final int mc_crowdtest_max_num_image_video = 2131428202;
    public static final int mc_crowdtest_img_choose_max_size = 2131428200;
    public static final int mc_crowdtest_img_choose_over_size = 2131428201;
    /**
     * 2131428849 falls between mc_view_recent_year (2131428848) and mc_vip_open (2131428850).
     */
    public static final int mc_viewpager_indicator = 2131428849;
    /**
     * 2131428662 is low half 1334 (0x0536), between mc_press_again_exit at 2131428661 and
     * mc_privacy_overseas_message_space at 2131428663.
     */
    public static final int mc_preview = 2131428662;

    /**
     * Private and empty, so no instance can be made; the class is only a holder for the static IDs
     * above.
     */
    }

    public static final class id {
        public static final int background = 0x7f0a0983;
        public static final int btn_edit = 0x7f0a0b3b;
        public static final int checkbox = 0x7f0a0b3c;
        public static final int checkboxClickArea = 0x7f0a0b3d;
        public static final int close = 0x7f0a0b3e;
        public static final int constraintLayout = 0x7f0a0b3f;
        public static final int detail_image = 0x7f0a09c3;
        public static final int dialog_cb = 0x7f0a09c4;
        public static final int folder_recycler = 0x7f0a0b41;
        public static final int frg_video_preview_back = 0x7f0a103a;
        public static final int frg_video_preview_error = 0x7f0a103b;
        public static final int frg_video_preview_img = 0x7f0a103c;
        public static final int frg_video_preview_iv_back = 0x7f0a103d;
        public static final int frg_video_preview_iv_delete = 0x7f0a103e;
        public static final int frg_video_preview_root = 0x7f0a103f;
        public static final int frg_video_preview_toolbar = 0x7f0a1040;
        public static final int frg_video_preview_video = 0x7f0a1041;
        public static final int image_view = 0x7f0a0b43;
        public static final int img_cover = 0x7f0a0b44;
        public static final int img_selected = 0x7f0a0a02;
        public static final int item_gallery_preview_cover = 0x7f0a1042;
        public static final int item_gallery_preview_error = 0x7f0a1043;
        public static final int item_gallery_preview_operation = 0x7f0a1044;
        public static final int item_gallery_preview_play_pause = 0x7f0a1045;
        public static final int item_gallery_preview_video = 0x7f0a1046;
        public static final int item_gallery_preview_video_group = 0x7f0a1047;
        public static final int item_play_pause = 0x7f0a1048;
        public static final int iv_close = 0x7f0a0a36;
        public static final int iv_image_delete = 0x7f0a0b45;
        public static final int ll_bottom = 0x7f0a0b46;
        public static final int pager = 0x7f0a0a78;
        public static final int picker_list = 0x7f0a0b49;
        public static final int rv_selected_images = 0x7f0a0b4d;
        public static final int text_folder_name = 0x7f0a0b50;
        public static final int text_item_count = 0x7f0a0b51;
        public static final int toolbar_preview = 0x7f0a0b52;
        public static final int txt_duration = 0x7f0a0b53;
        public static final int txt_indicator = 0x7f0a0b54;
        public static final int txt_ok = 0x7f0a0b55;
        public static final int txt_picker_title = 0x7f0a0b56;
        public static final int txt_preview = 0x7f0a0b57;
        public static final int txt_total_indicator = 0x7f0a0b58;
        public static final int view_select_folder = 0x7f0a0b5c;
        public static final int fragment_container = 0x7f0a0b30;
        public static final int root_view_img_pre = 0x7f0a0b31;
        public static final int share_element_info = 0x7f0a0b32;
    }

    public static final class attr {
        public static final int color_background = 0x7f04039a;
        public static final int color_border = 0x7f04039b;
        public static final int color_fill = 0x7f04039c;
        public static final int size = 0x7f04039d;
        public static final int size_border = 0x7f04039e;
    }

    public static final class styleable {
        public static final int[] NumberCheckBox = {0x7f04039a, 0x7f04039b, 0x7f04039c, 0x7f04039d, 0x7f04039e};
        public static final int NumberCheckBox_color_background = 0;
        public static final int NumberCheckBox_color_border = 1;
        public static final int NumberCheckBox_color_fill = 2;
        public static final int NumberCheckBox_size = 3;
        public static final int NumberCheckBox_size_border = 4;
    }

    public static final class dimen {
        public static final int dp1 = 0x7f0705d0;
        public static final int dp10 = 0x7f0705d1;
        public static final int dp16 = 0x7f0705d5;
        public static final int dp20 = 0x7f0705d6;
        public static final int dp24 = 0x7f0705d7;
        public static final int dp26 = 0x7f0705d8;
        public static final int dp48 = 0x7f0705e5;
        public static final int dp56 = 0x7f0705db;
        public static final int dp6 = 0x7f0705dc;
        public static final int dp8 = 0x7f0705dd;
    }
}
