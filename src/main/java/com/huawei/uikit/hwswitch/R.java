package com.huawei.uikit.hwswitch;

public final class R {
    private R() {
    }


    /**
     * Holds the integer IDs of the color resources visible from this package, one public constant per
     * entry. Each value packs three fields into 32 bits: the top byte is the package ID (0x7f here),
     * the next byte is the resource type, and the low 16 bits are the entry index within that type.
     * Every constant below starts with 0x7f06, so all of them share one package and one type. Only the
     * low 16 bits differ. The values come from the build's resource table, so a hand-edited number
     * will not match the packaged table. An ID that matches no packaged entry makes Resources lookups
     * throw Resources.NotFoundException instead of returning a color. Because each field is static,
     * final and set from a constant, javac copies the number into every class that reads it. Changing
     * a value here therefore does not reach callers that were compiled earlier; they keep the old
     * number until they are rebuilt.
     */
    public static final class color {

    /**
     * The first declared entry has index 0xad, which is 173. Indices 0 through 172 of this type
     * exist in the table but are not declared in this class. Entries are numbered in name order,
     * so every name here sorts after the undeclared ones. Within a run of declared names the index
     * rises by exactly one per line. A name inserted into this list must take its place in that
     * order, and the values of every entry after it shift by one.
     */
    public static final int editor_cursor_dark = 0x7f0600ad;
    public static final int editor_cursor_dark_emphasize = 0x7f0600ae;
    public static final int editor_cursor_light = 0x7f0600af;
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
     * Numbered names sort character by character rather than by numeric value. Because '0' sorts
     * before '_', emui_color_10 (0x7f060118) and emui_color_11 come before emui_color_1_dark
     * (0x7f06011e). Taking the index of emui_color_1 and adding 1 gives the ID of emui_color_10,
     * not of emui_color_1_dark, so code must never compute a neighbouring ID by arithmetic.
     */
    public static final int emui_color_1 = 0x7f060117;
    /**
     * Example of the layout: 0x7f060118 splits into package 0x7f, type 0x06 and entry 0x0118,
     * which is 280.
     */
    public static final int emui_color_10 = 0x7f060118;
    public static final int emui_color_10_dark = 0x7f060119;
    public static final int emui_color_10_translucent = 0x7f06011a;
    public static final int emui_color_11 = 0x7f06011b;
    public static final int emui_color_11_dark = 0x7f06011c;
    public static final int emui_color_11_translucent = 0x7f06011d;
    /**
     * This is the dark form of emui_color_1, but its ID lies six entries after the base (0x11e
     * against 0x117) because the 10 and 11 families sort in between. Base, _dark and _translucent
     * forms are separate entries with unrelated IDs, and nothing in this class maps one form to
     * another. Switching between forms means naming the other constant.
     */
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
     * This family follows the same character ordering: fg_1, fg_10 and fg_11 with their variants
     * come before fg_1_dark at 0x7f06014f.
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
     * The gray series has no _dark or _translucent forms in this class, and it sorts gray_1,
     * gray_10, gray_2 and so on. As a result gray_10 (0x7f060175) sits between gray_1 and gray_2.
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
     * Unlike its blue and red neighbours, this name has no _dark or _translucent entry in this
     * class.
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
     * The special_color series declares only the numbers 1, 2, 4, 7, 9 and 11. Its IDs still run
     * without a gap, from 0x23c to 0x24d, so the absent numbers have no entries between these
     * names.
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
     * Only the _dark form of this name is declared here. There is no plain or _translucent entry
     * to pair it with.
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
     * The prefixed run ends here at index 0x2a4. The next constant is at index 0x31a, and 0x31a -
     * 0x2a4 = 0x76 = 118, so the 117 indices in between belong to entries this class does not
     * declare.
     */
    public static final int emui_white = 0x7f0602a4;
    /**
     * From here on the constants are scattered. Each gap in the IDs holds table entries that this
     * class does not expose, so the IDs cannot be used to count or iterate over the declared
     * colors.
     */
    public static final int hwadvancedcardview_background_color = 0x7f06031a;
    public static final int hwclickeffic_default_color_emui = 0x7f06036c;
    public static final int hwclickeffic_default_color_emui_dark = 0x7f06036d;
    /**
     * The jump from 0x36d to 0x379 skips 11 undeclared indices. The jump that follows, to 0x418,
     * skips another 158.
     */
    public static final int hwedittext_color_cursor = 0x7f060379;
    /**
     * These switch-specific entries are contiguous from 0x418 to 0x423. They are the only run in
     * this class whose names share the package's own switch prefix.
     */
    public static final int hwswitch_accent_dark_disable = 0x7f060418;
    public static final int hwswitch_accent_disable = 0x7f060419;
    public static final int hwswitch_accent_translucent_disable = 0x7f06041a;
    public static final int hwswitch_bg_off_translucent_disable = 0x7f06041b;
    public static final int hwswitch_color_fg_inverse_disable = 0x7f06041c;
    public static final int hwswitch_emui_list_dark_disabled = 0x7f06041d;
    public static final int hwswitch_emui_list_secondary_text_dark = 0x7f06041e;
    public static final int hwswitch_off_track_bg = 0x7f06041f;
    public static final int hwswitch_outline_off_dark_disable = 0x7f060420;
    public static final int hwswitch_outline_off_translucent_disable = 0x7f060421;
    public static final int hwswitch_selector_secondary_text_emui_dark = 0x7f060422;
    public static final int hwswitch_thumb_disable = 0x7f060423;
    /**
     * The id_fa_color names start at 0x43b, 24 indices after the last switch entry, and run
     * without a break to 0x48e. Most of them come as a base form and a _dark form only, with no
     * _translucent form.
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
     * The palette names sort as palette1, palette10, palette11 and palette12 before palette1_dark
     * (0x7f06046c). This is the same character ordering as above.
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
     * This constant's index is 0x6d2, which is 0x244 (580) past the previous one at 0x48e. That
     * distance means 579 undeclared entries in between.
     */
    public static final int notification_action_color_filter = 0x7f0606d2;
    public static final int notification_icon_bg_color = 0x7f0606d3;
    /**
     * The next two constants are not contiguous with their neighbours: 0x6e8 and 0x6ed leave gaps
     * of 20 and 4 undeclared indices.
     */
    public static final int ripple_material_light = 0x7f0606e8;
    public static final int secondary_text_default_material_light = 0x7f0606ed;
    /**
     * Only the _dark and _translucent forms of this name are declared. The index jumps from 0x6ed
     * to 0x707, leaving 25 undeclared indices.
     */
    public static final int switch_off_disable_emui_dark = 0x7f060707;
    public static final int switch_off_disable_emui_translucent = 0x7f060708;
    /**
     * There is another gap of 6 before this run. The four switch_track_off_bg entries that follow
     * are contiguous, from 0x70f to 0x712.
     */
    public static final int switch_track_off_bg_emui = 0x7f06070f;
    public static final int switch_track_off_bg_emui_dark = 0x7f060710;
    public static final int switch_track_off_bg_emui_disable = 0x7f060711;
    public static final int switch_track_off_bg_emui_translucent = 0x7f060712;

    /**
     * This class only carries constants. The private constructor, together with the final
     * modifier, prevents both instantiation and subclassing.
     */
    }
}
