package com.huawei.uikit.hwanimations;

public final class R {
    private R() {
    }


    /**
     * This class holds only int constants that name color resources. Each field is static final with a
     * constant initializer, so javac copies the value into every class that reads it. That also lets
     * the fields serve as switch case labels. If the resource table is rebuilt with new numbers, every
     * class that reads these fields must be recompiled too. Otherwise it keeps the old id, and a
     * lookup either throws Resources.NotFoundException or returns whatever color now sits at that
     * number.
     */
    public static final class color {
  /**
   * Each value is a resource identifier, not a color. Every entry in this class shares the high
   * byte 0x7F and the next byte 0x06, and the low 16 bits are the entry index; for example,
   * 0x7F0600AD has index 0x00AD. Pass the id to a lookup such as Context.getColor or
   * ContextCompat.getColor to get the ARGB value. Handing the id itself to a method that expects a
   * color int compiles, then draws the wrong color without any error.
   */
  public static final int editor_cursor_dark = 0x7F0600AD;
  public static final int editor_cursor_dark_emphasize = 0x7F0600AE;
  public static final int editor_cursor_light = 0x7F0600AF;
  /**
   * Most names come in a set of three: the base name, _dark and _translucent, each with its own
   * id. Resource qualifiers only choose among values stored under a single id, so the resource
   * system never swaps emui_accent for emui_accent_dark. The caller has to read the other field.
   */
  public static final int emui_accent = 0x7F0600B0;
  public static final int emui_accent_dark = 0x7F0600B1;
  public static final int emui_accent_inverse = 0x7F0600B2;
  public static final int emui_accent_inverse_dark = 0x7F0600B3;
  public static final int emui_accent_inverse_translucent = 0x7F0600B4;
  public static final int emui_accent_pressed = 0x7F0600B5;
  public static final int emui_accent_pressed_dark = 0x7F0600B6;
  public static final int emui_accent_pressed_translucent = 0x7F0600B7;
  public static final int emui_accent_translucent = 0x7F0600B8;
  public static final int emui_activated = 0x7F0600B9;
  public static final int emui_activated_dark = 0x7F0600BA;
  public static final int emui_activated_end = 0x7F0600BB;
  public static final int emui_activated_end_dark = 0x7F0600BC;
  public static final int emui_activated_end_translucent = 0x7F0600BD;
  public static final int emui_activated_start = 0x7F0600BE;
  public static final int emui_activated_start_dark = 0x7F0600BF;
  public static final int emui_activated_start_translucent = 0x7F0600C0;
  public static final int emui_activated_translucent = 0x7F0600C1;
  public static final int emui_appbar_bg = 0x7F0600C2;
  public static final int emui_appbar_bg_blur = 0x7F0600C3;
  public static final int emui_appbar_bg_blur_dark = 0x7F0600C4;
  public static final int emui_appbar_bg_blur_translucent = 0x7F0600C5;
  public static final int emui_appbar_bg_dark = 0x7F0600C6;
  public static final int emui_appbar_bg_translucent = 0x7F0600C7;
  public static final int emui_appbar_icon = 0x7F0600C8;
  public static final int emui_appbar_icon_dark = 0x7F0600C9;
  public static final int emui_appbar_icon_pressed = 0x7F0600CA;
  public static final int emui_appbar_icon_pressed_dark = 0x7F0600CB;
  public static final int emui_appbar_icon_pressed_translucent = 0x7F0600CC;
  public static final int emui_appbar_icon_translucent = 0x7F0600CD;
  public static final int emui_appbar_subbg = 0x7F0600CE;
  public static final int emui_appbar_subbg_dark = 0x7F0600CF;
  public static final int emui_appbar_subbg_translucent = 0x7F0600D0;
  public static final int emui_appbar_subtitle = 0x7F0600D1;
  public static final int emui_appbar_subtitle_dark = 0x7F0600D2;
  public static final int emui_appbar_subtitle_translucent = 0x7F0600D3;
  public static final int emui_appbar_title = 0x7F0600D4;
  public static final int emui_appbar_title_dark = 0x7F0600D5;
  public static final int emui_appbar_title_off = 0x7F0600D6;
  public static final int emui_appbar_title_off_dark = 0x7F0600D7;
  public static final int emui_appbar_title_off_translucent = 0x7F0600D8;
  public static final int emui_appbar_title_translucent = 0x7F0600D9;
  public static final int emui_badge_red = 0x7F0600DA;
  public static final int emui_badge_red_dark = 0x7F0600DB;
  public static final int emui_badge_red_translucent = 0x7F0600DC;
  /**
   * emui_black, emui_white and emui_stroke_color each have one id with no themed variant. Whatever
   * theme is active, the same id is read.
   */
  public static final int emui_black = 0x7F0600DD;
  public static final int emui_bottombar_bg = 0x7F0600DE;
  public static final int emui_bottombar_bg_blur = 0x7F0600DF;
  public static final int emui_bottombar_bg_blur_dark = 0x7F0600E0;
  public static final int emui_bottombar_bg_blur_translucent = 0x7F0600E1;
  public static final int emui_bottombar_bg_dark = 0x7F0600E2;
  public static final int emui_bottombar_bg_translucent = 0x7F0600E3;
  public static final int emui_bottombar_icon_off = 0x7F0600E4;
  public static final int emui_bottombar_icon_off_auxcolor_01 = 0x7F0600E5;
  public static final int emui_bottombar_icon_off_auxcolor_01_dark = 0x7F0600E6;
  public static final int emui_bottombar_icon_off_auxcolor_01_translucent = 0x7F0600E7;
  public static final int emui_bottombar_icon_off_auxcolor_02 = 0x7F0600E8;
  public static final int emui_bottombar_icon_off_auxcolor_02_dark = 0x7F0600E9;
  public static final int emui_bottombar_icon_off_auxcolor_02_translucent = 0x7F0600EA;
  public static final int emui_bottombar_icon_off_dark = 0x7F0600EB;
  public static final int emui_bottombar_icon_off_translucent = 0x7F0600EC;
  public static final int emui_bottombar_icon_on = 0x7F0600ED;
  public static final int emui_bottombar_icon_on_auxcolor_01 = 0x7F0600EE;
  public static final int emui_bottombar_icon_on_auxcolor_01_dark = 0x7F0600EF;
  public static final int emui_bottombar_icon_on_auxcolor_01_translucent = 0x7F0600F0;
  public static final int emui_bottombar_icon_on_auxcolor_02 = 0x7F0600F1;
  public static final int emui_bottombar_icon_on_auxcolor_02_dark = 0x7F0600F2;
  public static final int emui_bottombar_icon_on_auxcolor_02_translucent = 0x7F0600F3;
  public static final int emui_bottombar_icon_on_dark = 0x7F0600F4;
  public static final int emui_bottombar_icon_on_translucent = 0x7F0600F5;
  public static final int emui_bottombar_subbg = 0x7F0600F6;
  public static final int emui_bottombar_subbg_blur = 0x7F0600F7;
  public static final int emui_bottombar_subbg_blur_dark = 0x7F0600F8;
  public static final int emui_bottombar_subbg_blur_translucent = 0x7F0600F9;
  public static final int emui_bottombar_subbg_dark = 0x7F0600FA;
  public static final int emui_bottombar_subbg_translucent = 0x7F0600FB;
  public static final int emui_bottombar_text_off = 0x7F0600FC;
  public static final int emui_bottombar_text_off_dark = 0x7F0600FD;
  public static final int emui_bottombar_text_off_translucent = 0x7F0600FE;
  public static final int emui_bottombar_text_on = 0x7F0600FF;
  public static final int emui_bottombar_text_on_dark = 0x7F060100;
  public static final int emui_bottombar_text_on_translucent = 0x7F060101;
  public static final int emui_bottomsheet_bg = 0x7F060102;
  public static final int emui_bottomsheet_bg_dark = 0x7F060103;
  public static final int emui_bottomsheet_bg_translucent = 0x7F060104;
  public static final int emui_button_default = 0x7F060105;
  public static final int emui_button_default_dark = 0x7F060106;
  public static final int emui_button_default_disabled = 0x7F060107;
  public static final int emui_button_default_disabled_dark = 0x7F060108;
  public static final int emui_button_default_disabled_translucent = 0x7F060109;
  public static final int emui_button_default_translucent = 0x7F06010A;
  public static final int emui_card_bg = 0x7F06010B;
  public static final int emui_card_bg_dark = 0x7F06010C;
  public static final int emui_card_bg_translucent = 0x7F06010D;
  public static final int emui_card_panel_bg = 0x7F06010E;
  public static final int emui_card_panel_bg_dark = 0x7F06010F;
  public static final int emui_card_panel_bg_translucent = 0x7F060110;
  public static final int emui_center_color = 0x7F060111;
  public static final int emui_center_color_dark = 0x7F060112;
  public static final int emui_center_color_translucent = 0x7F060113;
  public static final int emui_clickeffic_default_color = 0x7F060114;
  public static final int emui_clickeffic_default_color_dark = 0x7F060115;
  public static final int emui_clickeffic_default_color_translucent = 0x7F060116;
  public static final int emui_color_1 = 0x7F060117;
  /**
   * Entries are sorted by name in byte order, and the ids rise in that same order, so a base name
   * and its _dark twin are not always neighbours. emui_color_1 is 0x7F060117, emui_color_10 comes
   * next at 0x7F060118 because the character '0' sorts before '_', and emui_color_1_dark only
   * arrives at 0x7F06011E.
   */
  public static final int emui_color_10 = 0x7F060118;
  public static final int emui_color_10_dark = 0x7F060119;
  public static final int emui_color_10_translucent = 0x7F06011A;
  public static final int emui_color_11 = 0x7F06011B;
  public static final int emui_color_11_dark = 0x7F06011C;
  public static final int emui_color_11_translucent = 0x7F06011D;
  public static final int emui_color_1_dark = 0x7F06011E;
  public static final int emui_color_1_translucent = 0x7F06011F;
  public static final int emui_color_2 = 0x7F060120;
  public static final int emui_color_2_dark = 0x7F060121;
  public static final int emui_color_2_translucent = 0x7F060122;
  public static final int emui_color_3 = 0x7F060123;
  public static final int emui_color_3_dark = 0x7F060124;
  public static final int emui_color_3_translucent = 0x7F060125;
  public static final int emui_color_4 = 0x7F060126;
  public static final int emui_color_4_dark = 0x7F060127;
  public static final int emui_color_4_translucent = 0x7F060128;
  public static final int emui_color_5 = 0x7F060129;
  public static final int emui_color_5_dark = 0x7F06012A;
  public static final int emui_color_5_translucent = 0x7F06012B;
  public static final int emui_color_6 = 0x7F06012C;
  public static final int emui_color_6_dark = 0x7F06012D;
  public static final int emui_color_6_translucent = 0x7F06012E;
  public static final int emui_color_7 = 0x7F06012F;
  public static final int emui_color_7_dark = 0x7F060130;
  public static final int emui_color_7_translucent = 0x7F060131;
  public static final int emui_color_8 = 0x7F060132;
  public static final int emui_color_8_dark = 0x7F060133;
  public static final int emui_color_8_translucent = 0x7F060134;
  public static final int emui_color_9 = 0x7F060135;
  public static final int emui_color_9_dark = 0x7F060136;
  public static final int emui_color_9_translucent = 0x7F060137;
  public static final int emui_color_badge = 0x7F060138;
  public static final int emui_color_badge_dark = 0x7F060139;
  public static final int emui_color_badge_translucent = 0x7F06013A;
  public static final int emui_color_bg = 0x7F06013B;
  public static final int emui_color_bg_dark = 0x7F06013C;
  public static final int emui_color_bg_floating = 0x7F06013D;
  public static final int emui_color_bg_floating_dark = 0x7F06013E;
  public static final int emui_color_bg_floating_translucent = 0x7F06013F;
  public static final int emui_color_bg_translucent = 0x7F060140;
  public static final int emui_color_connected = 0x7F060141;
  public static final int emui_color_connected_dark = 0x7F060142;
  public static final int emui_color_connected_translucent = 0x7F060143;
  public static final int emui_color_divider_horizontal = 0x7F060144;
  public static final int emui_color_divider_horizontal_dark = 0x7F060145;
  public static final int emui_color_divider_horizontal_translucent = 0x7F060146;
  public static final int emui_color_fg = 0x7F060147;
  public static final int emui_color_fg_1 = 0x7F060148;
  public static final int emui_color_fg_10 = 0x7F060149;
  public static final int emui_color_fg_10_dark = 0x7F06014A;
  public static final int emui_color_fg_10_translucent = 0x7F06014B;
  public static final int emui_color_fg_11 = 0x7F06014C;
  public static final int emui_color_fg_11_dark = 0x7F06014D;
  public static final int emui_color_fg_11_translucent = 0x7F06014E;
  public static final int emui_color_fg_1_dark = 0x7F06014F;
  public static final int emui_color_fg_1_translucent = 0x7F060150;
  public static final int emui_color_fg_2 = 0x7F060151;
  public static final int emui_color_fg_2_dark = 0x7F060152;
  public static final int emui_color_fg_2_translucent = 0x7F060153;
  public static final int emui_color_fg_3 = 0x7F060154;
  public static final int emui_color_fg_3_dark = 0x7F060155;
  public static final int emui_color_fg_3_translucent = 0x7F060156;
  public static final int emui_color_fg_4 = 0x7F060157;
  public static final int emui_color_fg_4_dark = 0x7F060158;
  public static final int emui_color_fg_4_translucent = 0x7F060159;
  public static final int emui_color_fg_5 = 0x7F06015A;
  public static final int emui_color_fg_5_dark = 0x7F06015B;
  public static final int emui_color_fg_5_translucent = 0x7F06015C;
  public static final int emui_color_fg_6 = 0x7F06015D;
  public static final int emui_color_fg_6_dark = 0x7F06015E;
  public static final int emui_color_fg_6_translucent = 0x7F06015F;
  public static final int emui_color_fg_7 = 0x7F060160;
  public static final int emui_color_fg_7_dark = 0x7F060161;
  public static final int emui_color_fg_7_translucent = 0x7F060162;
  public static final int emui_color_fg_8 = 0x7F060163;
  public static final int emui_color_fg_8_dark = 0x7F060164;
  public static final int emui_color_fg_8_translucent = 0x7F060165;
  public static final int emui_color_fg_9 = 0x7F060166;
  public static final int emui_color_fg_9_dark = 0x7F060167;
  public static final int emui_color_fg_9_translucent = 0x7F060168;
  public static final int emui_color_fg_dark = 0x7F060169;
  public static final int emui_color_fg_inverse = 0x7F06016A;
  public static final int emui_color_fg_inverse_dark = 0x7F06016B;
  public static final int emui_color_fg_inverse_disable = 0x7F06016C;
  public static final int emui_color_fg_inverse_disable_dark = 0x7F06016D;
  public static final int emui_color_fg_inverse_disable_translucent = 0x7F06016E;
  public static final int emui_color_fg_inverse_translucent = 0x7F06016F;
  public static final int emui_color_fg_translucent = 0x7F060170;
  public static final int emui_color_fourth = 0x7F060171;
  public static final int emui_color_fourth_dark = 0x7F060172;
  public static final int emui_color_fourth_translucent = 0x7F060173;
  /**
   * The gray steps have a single id each, with no _dark or _translucent name. A lookup of a
   * suffixed gray name by string yields 0. They also sort as 1, 10, 2, ... 9, so iterating the
   * fields in declaration order does not give the steps in numeric order.
   */
  public static final int emui_color_gray_1 = 0x7F060174;
  public static final int emui_color_gray_10 = 0x7F060175;
  public static final int emui_color_gray_2 = 0x7F060176;
  public static final int emui_color_gray_3 = 0x7F060177;
  public static final int emui_color_gray_4 = 0x7F060178;
  public static final int emui_color_gray_5 = 0x7F060179;
  public static final int emui_color_gray_6 = 0x7F06017A;
  public static final int emui_color_gray_7 = 0x7F06017B;
  public static final int emui_color_gray_8 = 0x7F06017C;
  public static final int emui_color_gray_9 = 0x7F06017D;
  public static final int emui_color_handup = 0x7F06017E;
  public static final int emui_color_handup_dark = 0x7F06017F;
  public static final int emui_color_handup_translucent = 0x7F060180;
  public static final int emui_color_list_divider = 0x7F060181;
  public static final int emui_color_list_divider_dark = 0x7F060182;
  public static final int emui_color_list_divider_translucent = 0x7F060183;
  public static final int emui_color_primary = 0x7F060184;
  public static final int emui_color_primary_dark = 0x7F060185;
  public static final int emui_color_primary_translucent = 0x7F060186;
  public static final int emui_color_progress = 0x7F060187;
  public static final int emui_color_progress_dark = 0x7F060188;
  public static final int emui_color_progress_translucent = 0x7F060189;
  public static final int emui_color_secondary = 0x7F06018A;
  public static final int emui_color_secondary_dark = 0x7F06018B;
  public static final int emui_color_secondary_translucent = 0x7F06018C;
  public static final int emui_color_shadow = 0x7F06018D;
  public static final int emui_color_shadow_dark = 0x7F06018E;
  public static final int emui_color_shadow_translucent = 0x7F06018F;
  public static final int emui_color_spinner_icon = 0x7F060190;
  public static final int emui_color_spinner_icon_dark = 0x7F060191;
  public static final int emui_color_spinner_icon_translucent = 0x7F060192;
  public static final int emui_color_subbg = 0x7F060193;
  public static final int emui_color_subbg_dark = 0x7F060194;
  public static final int emui_color_subbg_translucent = 0x7F060195;
  public static final int emui_color_subheader_divider = 0x7F060196;
  public static final int emui_color_subheader_divider_dark = 0x7F060197;
  public static final int emui_color_subheader_divider_translucent = 0x7F060198;
  public static final int emui_color_tertiary = 0x7F060199;
  public static final int emui_color_tertiary_dark = 0x7F06019A;
  public static final int emui_color_tertiary_translucent = 0x7F06019B;
  public static final int emui_color_text_highlight = 0x7F06019C;
  public static final int emui_color_text_highlight_dark = 0x7F06019D;
  public static final int emui_color_text_highlight_translucent = 0x7F06019E;
  public static final int emui_color_text_primary = 0x7F06019F;
  public static final int emui_color_text_primary_dark = 0x7F0601A0;
  public static final int emui_color_text_primary_translucent = 0x7F0601A1;
  public static final int emui_color_text_secondary = 0x7F0601A2;
  public static final int emui_color_text_secondary_dark = 0x7F0601A3;
  public static final int emui_color_text_secondary_translucent = 0x7F0601A4;
  public static final int emui_color_text_tertiary = 0x7F0601A5;
  public static final int emui_color_text_tertiary_dark = 0x7F0601A6;
  public static final int emui_color_text_tertiary_translucent = 0x7F0601A7;
  public static final int emui_color_tips_bg = 0x7F0601A8;
  public static final int emui_color_tips_bg_dark = 0x7F0601A9;
  public static final int emui_color_tips_bg_translucent = 0x7F0601AA;
  public static final int emui_color_tooltips_bg = 0x7F0601AB;
  public static final int emui_color_tooltips_bg_dark = 0x7F0601AC;
  public static final int emui_color_tooltips_bg_translucent = 0x7F0601AD;
  public static final int emui_color_warning = 0x7F0601AE;
  public static final int emui_color_warning_dark = 0x7F0601AF;
  public static final int emui_color_warning_translucent = 0x7F0601B0;
  public static final int emui_control_focused = 0x7F0601B1;
  public static final int emui_control_focused_dark = 0x7F0601B2;
  public static final int emui_control_focused_outline = 0x7F0601B3;
  public static final int emui_control_focused_outline_dark = 0x7F0601B4;
  public static final int emui_control_focused_outline_translucent = 0x7F0601B5;
  public static final int emui_control_focused_translucent = 0x7F0601B6;
  public static final int emui_control_highlight = 0x7F0601B7;
  public static final int emui_control_highlight_dark = 0x7F0601B8;
  public static final int emui_control_highlight_translucent = 0x7F0601B9;
  public static final int emui_control_hover = 0x7F0601BA;
  public static final int emui_control_hover_dark = 0x7F0601BB;
  public static final int emui_control_hover_translucent = 0x7F0601BC;
  public static final int emui_control_normal = 0x7F0601BD;
  public static final int emui_control_normal_dark = 0x7F0601BE;
  public static final int emui_control_normal_disabled = 0x7F0601BF;
  public static final int emui_control_normal_disabled_dark = 0x7F0601C0;
  public static final int emui_control_normal_disabled_translucent = 0x7F0601C1;
  public static final int emui_control_normal_translucent = 0x7F0601C2;
  public static final int emui_dialog_bg = 0x7F0601C3;
  public static final int emui_dialog_bg_dark = 0x7F0601C4;
  public static final int emui_dialog_bg_translucent = 0x7F0601C5;
  public static final int emui_end_color = 0x7F0601C6;
  public static final int emui_end_color_dark = 0x7F0601C7;
  public static final int emui_end_color_translucent = 0x7F0601C8;
  public static final int emui_fab_bg_normal = 0x7F0601C9;
  public static final int emui_fab_bg_normal_dark = 0x7F0601CA;
  public static final int emui_fab_bg_normal_translucent = 0x7F0601CB;
  public static final int emui_fab_bg_pressed = 0x7F0601CC;
  public static final int emui_fab_bg_pressed_dark = 0x7F0601CD;
  public static final int emui_fab_bg_pressed_translucent = 0x7F0601CE;
  public static final int emui_fab_icon = 0x7F0601CF;
  public static final int emui_fab_icon_dark = 0x7F0601D0;
  public static final int emui_fab_icon_end = 0x7F0601D1;
  public static final int emui_fab_icon_end_dark = 0x7F0601D2;
  public static final int emui_fab_icon_end_translucent = 0x7F0601D3;
  public static final int emui_fab_icon_start = 0x7F0601D4;
  public static final int emui_fab_icon_start_dark = 0x7F0601D5;
  public static final int emui_fab_icon_start_translucent = 0x7F0601D6;
  public static final int emui_fab_icon_translucent = 0x7F0601D7;
  public static final int emui_fab_shadow_end = 0x7F0601D8;
  public static final int emui_fab_shadow_end_dark = 0x7F0601D9;
  public static final int emui_fab_shadow_end_translucent = 0x7F0601DA;
  public static final int emui_fab_shadow_start = 0x7F0601DB;
  public static final int emui_fab_shadow_start_dark = 0x7F0601DC;
  public static final int emui_fab_shadow_start_translucent = 0x7F0601DD;
  public static final int emui_focused_color_1 = 0x7F0601DE;
  public static final int emui_focused_color_1_dark = 0x7F0601DF;
  public static final int emui_focused_color_1_translucent = 0x7F0601E0;
  public static final int emui_focused_color_2 = 0x7F0601E1;
  public static final int emui_focused_color_2_dark = 0x7F0601E2;
  public static final int emui_focused_color_2_translucent = 0x7F0601E3;
  public static final int emui_focused_color_3 = 0x7F0601E4;
  public static final int emui_focused_color_3_dark = 0x7F0601E5;
  public static final int emui_focused_color_3_translucent = 0x7F0601E6;
  public static final int emui_functional_blue = 0x7F0601E7;
  public static final int emui_functional_blue_dark = 0x7F0601E8;
  public static final int emui_functional_blue_inverse = 0x7F0601E9;
  public static final int emui_functional_blue_inverse_dark = 0x7F0601EA;
  public static final int emui_functional_blue_inverse_translucent = 0x7F0601EB;
  public static final int emui_functional_blue_translucent = 0x7F0601EC;
  /**
   * Unlike its blue and red neighbours, emui_functional_green has neither a _dark nor a
   * _translucent name. Code that picks a themed variant by suffix needs a fallback for it.
   */
  public static final int emui_functional_green = 0x7F0601ED;
  public static final int emui_functional_red = 0x7F0601EE;
  public static final int emui_functional_red_dark = 0x7F0601EF;
  public static final int emui_functional_red_translucent = 0x7F0601F0;
  public static final int emui_inputbox_bg = 0x7F0601F1;
  public static final int emui_inputbox_bg_dark = 0x7F0601F2;
  public static final int emui_inputbox_bg_translucent = 0x7F0601F3;
  public static final int emui_inputbox_subbg = 0x7F0601F4;
  public static final int emui_inputbox_subbg_dark = 0x7F0601F5;
  public static final int emui_inputbox_subbg_translucent = 0x7F0601F6;
  public static final int emui_list_separator_text = 0x7F0601F7;
  public static final int emui_list_separator_text_dark = 0x7F0601F8;
  public static final int emui_list_separator_text_translucent = 0x7F0601F9;
  public static final int emui_mask_light = 0x7F0601FA;
  public static final int emui_mask_light_dark = 0x7F0601FB;
  public static final int emui_mask_light_translucent = 0x7F0601FC;
  public static final int emui_mask_regular = 0x7F0601FD;
  public static final int emui_mask_regular_dark = 0x7F0601FE;
  public static final int emui_mask_regular_translucent = 0x7F0601FF;
  public static final int emui_mask_thick = 0x7F060200;
  public static final int emui_mask_thick_dark = 0x7F060201;
  public static final int emui_mask_thick_translucent = 0x7F060202;
  public static final int emui_mask_thin = 0x7F060203;
  public static final int emui_mask_thin_dark = 0x7F060204;
  public static final int emui_mask_thin_translucent = 0x7F060205;
  public static final int emui_navigationbar_bg = 0x7F060206;
  public static final int emui_navigationbar_bg_blur = 0x7F060207;
  public static final int emui_navigationbar_bg_blur_dark = 0x7F060208;
  public static final int emui_navigationbar_bg_blur_translucent = 0x7F060209;
  public static final int emui_navigationbar_bg_dark = 0x7F06020A;
  public static final int emui_navigationbar_bg_translucent = 0x7F06020B;
  public static final int emui_primary = 0x7F06020C;
  public static final int emui_primary_dark = 0x7F06020D;
  public static final int emui_primary_inverse = 0x7F06020E;
  public static final int emui_primary_inverse_dark = 0x7F06020F;
  public static final int emui_primary_inverse_translucent = 0x7F060210;
  public static final int emui_primary_translucent = 0x7F060211;
  public static final int emui_selector_button_default = 0x7F060212;
  public static final int emui_selector_button_default_dark = 0x7F060213;
  public static final int emui_selector_button_default_translucent = 0x7F060214;
  public static final int emui_selector_color_fourth = 0x7F060215;
  public static final int emui_selector_color_fourth_dark = 0x7F060216;
  public static final int emui_selector_color_fourth_translucent = 0x7F060217;
  public static final int emui_selector_color_primary = 0x7F060218;
  public static final int emui_selector_color_primary_dark = 0x7F060219;
  public static final int emui_selector_color_primary_translucent = 0x7F06021A;
  public static final int emui_selector_color_secondary = 0x7F06021B;
  public static final int emui_selector_color_secondary_dark = 0x7F06021C;
  public static final int emui_selector_color_secondary_translucent = 0x7F06021D;
  public static final int emui_selector_color_tertiary = 0x7F06021E;
  public static final int emui_selector_color_tertiary_dark = 0x7F06021F;
  public static final int emui_selector_color_tertiary_translucent = 0x7F060220;
  public static final int emui_selector_control_normal = 0x7F060221;
  public static final int emui_selector_control_normal_dark = 0x7F060222;
  public static final int emui_selector_control_normal_translucent = 0x7F060223;
  public static final int emui_selector_text_color_highlight = 0x7F060224;
  public static final int emui_selector_text_color_highlight_dark = 0x7F060225;
  public static final int emui_selector_text_color_highlight_translucent = 0x7F060226;
  public static final int emui_selector_text_primary = 0x7F060227;
  public static final int emui_selector_text_primary_dark = 0x7F060228;
  public static final int emui_selector_text_primary_disable_only = 0x7F060229;
  public static final int emui_selector_text_primary_disable_only_dark = 0x7F06022A;
  public static final int emui_selector_text_primary_disable_only_translucent = 0x7F06022B;
  public static final int emui_selector_text_primary_inverse_disable_only = 0x7F06022C;
  public static final int emui_selector_text_primary_inverse_disable_only_dark = 0x7F06022D;
  public static final int emui_selector_text_primary_inverse_disable_only_translucent = 0x7F06022E;
  public static final int emui_selector_text_primary_nodisable = 0x7F06022F;
  public static final int emui_selector_text_primary_nodisable_dark = 0x7F060230;
  public static final int emui_selector_text_primary_nodisable_translucent = 0x7F060231;
  public static final int emui_selector_text_primary_translucent = 0x7F060232;
  public static final int emui_selector_text_secondary = 0x7F060233;
  public static final int emui_selector_text_secondary_dark = 0x7F060234;
  public static final int emui_selector_text_secondary_nodisable = 0x7F060235;
  public static final int emui_selector_text_secondary_nodisable_dark = 0x7F060236;
  public static final int emui_selector_text_secondary_nodisable_translucent = 0x7F060237;
  public static final int emui_selector_text_secondary_translucent = 0x7F060238;
  public static final int emui_selector_text_tertiary = 0x7F060239;
  public static final int emui_selector_text_tertiary_dark = 0x7F06023A;
  public static final int emui_selector_text_tertiary_translucent = 0x7F06023B;
  /**
   * Only the numbers 1, 2, 4, 7, 9 and 11 have special_color entries. Code that builds these names
   * from a counter must not assume every number in between exists. The same byte ordering applies
   * here: emui_special_color_11 sits between emui_special_color_1 and emui_special_color_1_dark.
   */
  public static final int emui_special_color_1 = 0x7F06023C;
  public static final int emui_special_color_11 = 0x7F06023D;
  public static final int emui_special_color_11_dark = 0x7F06023E;
  public static final int emui_special_color_11_translucent = 0x7F06023F;
  public static final int emui_special_color_1_dark = 0x7F060240;
  public static final int emui_special_color_1_translucent = 0x7F060241;
  public static final int emui_special_color_2 = 0x7F060242;
  public static final int emui_special_color_2_dark = 0x7F060243;
  public static final int emui_special_color_2_translucent = 0x7F060244;
  public static final int emui_special_color_4 = 0x7F060245;
  public static final int emui_special_color_4_dark = 0x7F060246;
  public static final int emui_special_color_4_translucent = 0x7F060247;
  public static final int emui_special_color_7 = 0x7F060248;
  public static final int emui_special_color_7_dark = 0x7F060249;
  public static final int emui_special_color_7_translucent = 0x7F06024A;
  public static final int emui_special_color_9 = 0x7F06024B;
  public static final int emui_special_color_9_dark = 0x7F06024C;
  public static final int emui_special_color_9_translucent = 0x7F06024D;
  public static final int emui_start_color = 0x7F06024E;
  public static final int emui_start_color_dark = 0x7F06024F;
  public static final int emui_start_color_translucent = 0x7F060250;
  public static final int emui_stroke_color = 0x7F060251;
  public static final int emui_subtab_bg = 0x7F060252;
  public static final int emui_subtab_bg_blur = 0x7F060253;
  public static final int emui_subtab_bg_blur_dark = 0x7F060254;
  public static final int emui_subtab_bg_blur_translucent = 0x7F060255;
  public static final int emui_subtab_bg_dark = 0x7F060256;
  public static final int emui_subtab_bg_translucent = 0x7F060257;
  public static final int emui_subtab_line_on = 0x7F060258;
  public static final int emui_subtab_line_on_dark = 0x7F060259;
  public static final int emui_subtab_line_on_translucent = 0x7F06025A;
  public static final int emui_subtab_text_off = 0x7F06025B;
  public static final int emui_subtab_text_off_dark = 0x7F06025C;
  public static final int emui_subtab_text_off_translucent = 0x7F06025D;
  public static final int emui_subtab_text_on = 0x7F06025E;
  public static final int emui_subtab_text_on_dark = 0x7F06025F;
  public static final int emui_subtab_text_on_translucent = 0x7F060260;
  public static final int emui_switch_bg_off = 0x7F060261;
  public static final int emui_switch_bg_off_dark = 0x7F060262;
  public static final int emui_switch_bg_off_translucent = 0x7F060263;
  public static final int emui_switch_outline_off = 0x7F060264;
  public static final int emui_switch_outline_off_dark = 0x7F060265;
  public static final int emui_switch_outline_off_translucent = 0x7F060266;
  /**
   * This is the only emui_text_alert_dialog_list_item entry. It has a _dark name but no base or
   * _translucent name, so code that strips _dark to reach a base name finds nothing.
   * Resources.getIdentifier returns 0 for a name with no entry, and 0 is never a valid resource
   * id, so check for it before use.
   */
  public static final int emui_text_alert_dialog_list_item_dark = 0x7F060267;
  public static final int emui_text_disabled = 0x7F060268;
  public static final int emui_text_disabled_dark = 0x7F060269;
  public static final int emui_text_disabled_translucent = 0x7F06026A;
  public static final int emui_text_highlight_inverse = 0x7F06026B;
  public static final int emui_text_highlight_inverse_dark = 0x7F06026C;
  public static final int emui_text_highlight_inverse_translucent = 0x7F06026D;
  public static final int emui_text_hint = 0x7F06026E;
  public static final int emui_text_hint_dark = 0x7F06026F;
  public static final int emui_text_hint_inverse = 0x7F060270;
  public static final int emui_text_hint_inverse_dark = 0x7F060271;
  public static final int emui_text_hint_inverse_translucent = 0x7F060272;
  public static final int emui_text_hint_translucent = 0x7F060273;
  public static final int emui_text_inverse_disable = 0x7F060274;
  public static final int emui_text_inverse_disable_dark = 0x7F060275;
  public static final int emui_text_inverse_disable_translucent = 0x7F060276;
  public static final int emui_text_primary = 0x7F060277;
  public static final int emui_text_primary_dark = 0x7F060278;
  public static final int emui_text_primary_inverse = 0x7F060279;
  public static final int emui_text_primary_inverse_dark = 0x7F06027A;
  public static final int emui_text_primary_inverse_translucent = 0x7F06027B;
  public static final int emui_text_primary_translucent = 0x7F06027C;
  public static final int emui_text_secondary_inverse = 0x7F06027D;
  public static final int emui_text_secondary_inverse_dark = 0x7F06027E;
  public static final int emui_text_secondary_inverse_translucent = 0x7F06027F;
  public static final int emui_text_tertiary_inverse = 0x7F060280;
  public static final int emui_text_tertiary_inverse_dark = 0x7F060281;
  public static final int emui_text_tertiary_inverse_translucent = 0x7F060282;
  public static final int emui_toast_bg = 0x7F060283;
  public static final int emui_toast_bg_dark = 0x7F060284;
  public static final int emui_toast_bg_translucent = 0x7F060285;
  public static final int emui_toggle_bg = 0x7F060286;
  public static final int emui_toggle_bg_dark = 0x7F060287;
  public static final int emui_toggle_bg_translucent = 0x7F060288;
  public static final int emui_toolbar_bg = 0x7F060289;
  public static final int emui_toolbar_bg_blur = 0x7F06028A;
  public static final int emui_toolbar_bg_blur_dark = 0x7F06028B;
  public static final int emui_toolbar_bg_blur_translucent = 0x7F06028C;
  public static final int emui_toolbar_bg_dark = 0x7F06028D;
  public static final int emui_toolbar_bg_translucent = 0x7F06028E;
  public static final int emui_toolbar_icon = 0x7F06028F;
  public static final int emui_toolbar_icon_actived = 0x7F060290;
  public static final int emui_toolbar_icon_actived_dark = 0x7F060291;
  public static final int emui_toolbar_icon_actived_translucent = 0x7F060292;
  public static final int emui_toolbar_icon_dark = 0x7F060293;
  public static final int emui_toolbar_icon_pressed = 0x7F060294;
  public static final int emui_toolbar_icon_pressed_dark = 0x7F060295;
  public static final int emui_toolbar_icon_pressed_translucent = 0x7F060296;
  public static final int emui_toolbar_icon_translucent = 0x7F060297;
  public static final int emui_toolbar_subbg = 0x7F060298;
  public static final int emui_toolbar_subbg_dark = 0x7F060299;
  public static final int emui_toolbar_subbg_translucent = 0x7F06029A;
  public static final int emui_toolbar_text = 0x7F06029B;
  public static final int emui_toolbar_text_actived = 0x7F06029C;
  public static final int emui_toolbar_text_actived_dark = 0x7F06029D;
  public static final int emui_toolbar_text_actived_translucent = 0x7F06029E;
  public static final int emui_toolbar_text_dark = 0x7F06029F;
  public static final int emui_toolbar_text_pressed = 0x7F0602A0;
  public static final int emui_toolbar_text_pressed_dark = 0x7F0602A1;
  public static final int emui_toolbar_text_pressed_translucent = 0x7F0602A2;
  public static final int emui_toolbar_text_translucent = 0x7F0602A3;
  public static final int emui_white = 0x7F0602A4;
  /**
   * The ids jump here from 0x7F0602A4 to 0x7F06031A, so the numbering is not contiguous. Never
   * derive one id from another by adding an offset; always refer to the field by name.
   */
  public static final int hwadvancedcardview_background_color = 0x7F06031A;
  /**
   * This pair ends in _emui and _emui_dark and has no _translucent form, so it does not match the
   * three-way pattern of emui_clickeffic_default_color just above.
   */
  public static final int hwclickeffic_default_color_emui = 0x7F06036C;
  public static final int hwclickeffic_default_color_emui_dark = 0x7F06036D;
  public static final int hwedittext_color_cursor = 0x7F060379;
  /**
   * The id_fa_color group pairs each name only with a _dark name. No name in this group ends in
   * _translucent, unlike most of the emui entries, so a three-way theme switch cannot be applied
   * to it unchanged.
   */
  public static final int id_fa_color_activated = 0x7F06043B;
  public static final int id_fa_color_activated_dark = 0x7F06043C;
  public static final int id_fa_color_alert = 0x7F06043D;
  public static final int id_fa_color_alert_dark = 0x7F06043E;
  public static final int id_fa_color_background = 0x7F06043F;
  public static final int id_fa_color_background_blur = 0x7F060440;
  public static final int id_fa_color_background_blur_dark = 0x7F060441;
  public static final int id_fa_color_background_dark = 0x7F060442;
  public static final int id_fa_color_click_effect = 0x7F060443;
  public static final int id_fa_color_click_effect_dark = 0x7F060444;
  public static final int id_fa_color_component_normal = 0x7F060445;
  public static final int id_fa_color_component_normal_dark = 0x7F060446;
  public static final int id_fa_color_connected = 0x7F060447;
  public static final int id_fa_color_connected_dark = 0x7F060448;
  public static final int id_fa_color_emphasize = 0x7F060449;
  public static final int id_fa_color_emphasize_dark = 0x7F06044A;
  public static final int id_fa_color_emphasize_outline = 0x7F06044B;
  public static final int id_fa_color_emphasize_outline_dark = 0x7F06044C;
  public static final int id_fa_color_foreground = 0x7F06044D;
  public static final int id_fa_color_foreground_contrary = 0x7F06044E;
  public static final int id_fa_color_foreground_contrary_dark = 0x7F06044F;
  public static final int id_fa_color_foreground_dark = 0x7F060450;
  public static final int id_fa_color_handup = 0x7F060451;
  public static final int id_fa_color_handup_dark = 0x7F060452;
  public static final int id_fa_color_icon = 0x7F060453;
  public static final int id_fa_color_icon_dark = 0x7F060454;
  public static final int id_fa_color_icon_fourth = 0x7F060455;
  public static final int id_fa_color_icon_fourth_dark = 0x7F060456;
  public static final int id_fa_color_icon_primary = 0x7F060457;
  public static final int id_fa_color_icon_primary_contrary = 0x7F060458;
  public static final int id_fa_color_icon_primary_contrary_dark = 0x7F060459;
  public static final int id_fa_color_icon_primary_dark = 0x7F06045A;
  public static final int id_fa_color_icon_secondary = 0x7F06045B;
  public static final int id_fa_color_icon_secondary_dark = 0x7F06045C;
  public static final int id_fa_color_icon_tertiary = 0x7F06045D;
  public static final int id_fa_color_icon_tertiary_dark = 0x7F06045E;
  public static final int id_fa_color_list_card_bg = 0x7F06045F;
  public static final int id_fa_color_list_card_bg_blur = 0x7F060460;
  public static final int id_fa_color_list_card_bg_blur_dark = 0x7F060461;
  public static final int id_fa_color_list_card_bg_dark = 0x7F060462;
  public static final int id_fa_color_list_separator = 0x7F060463;
  public static final int id_fa_color_list_separator_dark = 0x7F060464;
  /**
   * The palette entries follow the same byte ordering. palette1 is 0x7F060465, palette10 through
   * palette12_dark come next, and palette1_dark only arrives at 0x7F06046C. Declaration order is
   * therefore not numeric palette order.
   */
  public static final int id_fa_color_palette1 = 0x7F060465;
  public static final int id_fa_color_palette10 = 0x7F060466;
  public static final int id_fa_color_palette10_dark = 0x7F060467;
  public static final int id_fa_color_palette11 = 0x7F060468;
  public static final int id_fa_color_palette11_dark = 0x7F060469;
  public static final int id_fa_color_palette12 = 0x7F06046A;
  public static final int id_fa_color_palette12_dark = 0x7F06046B;
  public static final int id_fa_color_palette1_dark = 0x7F06046C;
  public static final int id_fa_color_palette2 = 0x7F06046D;
  public static final int id_fa_color_palette2_dark = 0x7F06046E;
  public static final int id_fa_color_palette3 = 0x7F06046F;
  public static final int id_fa_color_palette3_dark = 0x7F060470;
  public static final int id_fa_color_palette4 = 0x7F060471;
  public static final int id_fa_color_palette4_dark = 0x7F060472;
  public static final int id_fa_color_palette5 = 0x7F060473;
  public static final int id_fa_color_palette5_dark = 0x7F060474;
  public static final int id_fa_color_palette6 = 0x7F060475;
  public static final int id_fa_color_palette6_dark = 0x7F060476;
  public static final int id_fa_color_palette7 = 0x7F060477;
  public static final int id_fa_color_palette7_dark = 0x7F060478;
  public static final int id_fa_color_palette8 = 0x7F060479;
  public static final int id_fa_color_palette8_dark = 0x7F06047A;
  public static final int id_fa_color_palette9 = 0x7F06047B;
  public static final int id_fa_color_palette9_dark = 0x7F06047C;
  public static final int id_fa_color_sub_background = 0x7F06047D;
  public static final int id_fa_color_sub_background_dark = 0x7F06047E;
  public static final int id_fa_color_text = 0x7F06047F;
  public static final int id_fa_color_text_activated = 0x7F060480;
  public static final int id_fa_color_text_activated_dark = 0x7F060481;
  public static final int id_fa_color_text_dark = 0x7F060482;
  public static final int id_fa_color_text_fourth = 0x7F060483;
  public static final int id_fa_color_text_fourth_dark = 0x7F060484;
  public static final int id_fa_color_text_primary = 0x7F060485;
  public static final int id_fa_color_text_primary_contrary = 0x7F060486;
  public static final int id_fa_color_text_primary_contrary_dark = 0x7F060487;
  public static final int id_fa_color_text_primary_dark = 0x7F060488;
  public static final int id_fa_color_text_secondary = 0x7F060489;
  public static final int id_fa_color_text_secondary_dark = 0x7F06048A;
  public static final int id_fa_color_text_tertiary = 0x7F06048B;
  public static final int id_fa_color_text_tertiary_dark = 0x7F06048C;
  public static final int id_fa_color_warning = 0x7F06048D;
  public static final int id_fa_color_warning_dark = 0x7F06048E;
  /**
   * The numbering jumps again here, from 0x7F06048E to 0x7F0606D2, and once more before
   * ripple_material_light. Sorted order of the ids holds only within this class; it gives no fixed
   * spacing.
   */
  public static final int notification_action_color_filter = 0x7F0606D2;
  public static final int notification_icon_bg_color = 0x7F0606D3;
  public static final int ripple_material_light = 0x7F0606E8;
  public static final int secondary_text_default_material_light = 0x7F0606ED;

  /**
   * The private constructor stops anyone creating an instance, and the final class cannot be
   * subclassed, so the constants are only ever read through the class name.
   */
    }
}
