package com.huawei.mycenter.clientcfg.export;

/**
 * Holds one int constant per drawable name. The values rise in the same order as the names, but
 * they have gaps, so a value cannot be worked out from a name's position in the list.
 */
public final class R$drawable {
    /**
     * The private constructor and the final class mean this type can't be created or subclassed.
     * The fields are used only as static constants.
     */
    private R$drawable() {}

    /**
     * Every field is a static final int set from a literal, which makes it a compile-time
     * constant. The Java compiler copies the number into each class that reads it. If a value here
     * changes, every class that refers to it must be recompiled, or it keeps the old number. Code
     * that reads the field by reflection sees the new value straight away.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    /**
     * The abc_ entries form one unbroken run. They go from 2131230727 up to 2131230805, which is
     * 79 fields taking 79 consecutive values (2131230805 - 2131230727 + 1 = 79).
     */
    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_voice_search_api_material = 2131230760;

    public static final int abc_item_background_holo_dark = 2131230761;

    public static final int abc_item_background_holo_light = 2131230762;

    public static final int abc_list_divider_material = 2131230763;

    public static final int abc_list_divider_mtrl_alpha = 2131230764;

    public static final int abc_list_focused_holo = 2131230765;

    public static final int abc_list_longpressed_holo = 2131230766;

    public static final int abc_list_pressed_holo_dark = 2131230767;

    public static final int abc_list_pressed_holo_light = 2131230768;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

    public static final int abc_list_selector_background_transition_holo_light = 2131230770;

    public static final int abc_list_selector_disabled_holo_dark = 2131230771;

    public static final int abc_list_selector_disabled_holo_light = 2131230772;

    public static final int abc_list_selector_holo_dark = 2131230773;

    public static final int abc_list_selector_holo_light = 2131230774;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

    public static final int abc_popup_background_mtrl_mult = 2131230776;

    public static final int abc_ratingbar_indicator_material = 2131230777;

    public static final int abc_ratingbar_material = 2131230778;

    public static final int abc_ratingbar_small_material = 2131230779;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

    public static final int abc_seekbar_thumb_material = 2131230785;

    public static final int abc_seekbar_tick_mark_material = 2131230786;

    public static final int abc_seekbar_track_material = 2131230787;

    public static final int abc_spinner_mtrl_am_alpha = 2131230788;

    public static final int abc_spinner_textfield_background_material = 2131230789;

    public static final int abc_star_black_48dp = 2131230790;

    public static final int abc_star_half_black_48dp = 2131230791;

    public static final int abc_switch_thumb_material = 2131230792;

    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    public static final int abc_tab_indicator_material = 2131230794;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    public static final int abc_text_cursor_material = 2131230796;

    public static final int abc_text_select_handle_left_mtrl = 2131230797;

    public static final int abc_text_select_handle_middle_mtrl = 2131230798;

    public static final int abc_text_select_handle_right_mtrl = 2131230799;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

    public static final int abc_textfield_default_mtrl_alpha = 2131230801;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_material = 2131230804;

    /**
     * Because these are constants, callers may use them as switch case labels. Java rejects
     * duplicate case labels, so two fields with the same value would break such a switch. All the
     * values in this class are distinct.
     */
    public static final int abc_vector_test = 2131230805;

    /**
     * The numbering jumps here. It goes from 2131230805 to 2131230824, so the 18 values in between
     * belong to no field in this class. The values are sparse, so code must not loop from one id
     * to the next expecting each step to match a field.
     */
    public static final int avd_hide_password = 2131230824;

    public static final int avd_show_password = 2131230825;

    public static final int bg_energy_living_right_grade_tab = 2131230837;

    public static final int bg_hcoin_bubbles = 2131230840;

    public static final int bg_placeholder = 2131230849;

    public static final int bg_pop_down = 2131230851;

    public static final int bg_pop_up = 2131230852;

    public static final int bg_straggered_tag = 2131230872;

    public static final int bg_take_photo = 2131230873;

    public static final int bg_task_item = 2131230877;

    public static final int bg_task_item_bottom_corner = 2131230878;

    public static final int bg_task_item_top_bottom_corner = 2131230879;

    public static final int bg_task_item_top_corner = 2131230880;

    public static final int btn_checkbox_checked_mtrl = 2131230888;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230889;

    public static final int btn_checkbox_unchecked_mtrl = 2131230890;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230891;

    public static final int btn_radio_off_mtrl = 2131230918;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230919;

    public static final int btn_radio_on_mtrl = 2131230920;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230921;

    public static final int card_huawei_music = 2131230924;

    public static final int corners_8_bg = 2131230939;

    public static final int design_bottom_navigation_item_background = 2131230944;

    public static final int design_fab_background = 2131230945;

    public static final int design_ic_visibility = 2131230946;

    public static final int design_ic_visibility_off = 2131230947;

    public static final int design_password_eye = 2131230948;

    public static final int design_snackbar_background = 2131230949;

    public static final int dialog_custom_selector_item_bg = 2131230950;

    public static final int emui_horizontal_bolded_divider = 2131230954;

    public static final int emui_horizontal_bolded_divider_dark = 2131230955;

    public static final int emui_horizontal_bolded_divider_no_padding = 2131230956;

    public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131230957;

    public static final int emui_horizontal_divider = 2131230958;

    public static final int emui_horizontal_divider_dark = 2131230959;

    public static final int emui_horizontal_divider_nopadding = 2131230960;

    public static final int emui_horizontal_divider_nopadding_dark = 2131230961;

    public static final int huawei_level_1 = 2131231062;

    public static final int hwadvancednumberpicker_shape_focused = 2131231063;

    public static final int hwadvancednumberpicker_shape_focused_dark = 2131231064;

    public static final int hwadvancednumberpicker_shape_focused_translucent = 2131231065;

    public static final int hwadvancednumberpicker_shape_hovered_or_pressed = 2131231066;

    public static final int hwadvancednumberpicker_shape_hovered_or_pressed_dark = 2131231067;

    public static final int hwadvancednumberpicker_shape_hovered_or_pressed_translucent = 2131231068;

    public static final int hwadvancednumberpicker_shape_pressed = 2131231069;

    public static final int hwadvancednumberpicker_shape_pressed_dark = 2131231070;

    public static final int hwadvancednumberpicker_shape_pressed_translucent = 2131231071;

    public static final int hwadvancednumberpicker_state_middle_selector = 2131231072;

    public static final int hwadvancednumberpicker_state_middle_selector_dark = 2131231073;

    public static final int hwadvancednumberpicker_state_middle_selector_translucent = 2131231074;

    public static final int hwbottomnavigationview_divider_horizontal = 2131231075;

    public static final int hwbottomnavigationview_divider_horizontal_dark = 2131231076;

    public static final int hwbottomnavigationview_divider_vertical = 2131231077;

    public static final int hwbottomnavigationview_divider_vertical_dark = 2131231078;

    public static final int hwbottomnavigationview_item_background_focus = 2131231079;

    public static final int hwbottomnavigationview_item_background_focus_dark = 2131231080;

    public static final int hwbottomnavigationview_item_background_hovered_or_pressed = 2131231081;

    public static final int hwbottomnavigationview_item_background_hovered_or_pressed_dark = 2131231082;

    public static final int hwbottomnavigationview_item_background_press = 2131231083;

    public static final int hwbottomnavigationview_item_background_press_dark = 2131231084;

    public static final int hwbottomnavigationview_item_background_selector = 2131231085;

    public static final int hwbottomnavigationview_item_background_selector_dark = 2131231086;

    public static final int hwbottomnavigationview_popup_item_bg = 2131231087;

    public static final int hwbutton_borderless = 2131231088;

    public static final int hwbutton_borderless_dark_focused = 2131231089;

    public static final int hwbutton_borderless_dark_hovered_or_pressed = 2131231090;

    public static final int hwbutton_borderless_dark_pressed = 2131231091;

    public static final int hwbutton_borderless_focused = 2131231092;

    public static final int hwbutton_borderless_hovered_or_pressed = 2131231093;

    public static final int hwbutton_borderless_pressed = 2131231094;

    public static final int hwbutton_borderless_small = 2131231095;

    public static final int hwbutton_borderless_small_dark_focused = 2131231096;

    public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 2131231097;

    public static final int hwbutton_borderless_small_dark_pressed = 2131231098;

    public static final int hwbutton_borderless_small_focused = 2131231099;

    public static final int hwbutton_borderless_small_hovered_or_pressed = 2131231100;

    public static final int hwbutton_borderless_small_pressed = 2131231101;

    public static final int hwbutton_borderless_small_translucent_focused = 2131231102;

    public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 2131231103;

    public static final int hwbutton_borderless_small_translucent_pressed = 2131231104;

    public static final int hwbutton_borderless_translucent_focused = 2131231105;

    public static final int hwbutton_borderless_translucent_hovered_or_pressed = 2131231106;

    public static final int hwbutton_borderless_translucent_pressed = 2131231107;

    /**
     * Each base name and its _dark and _translucent variants take adjacent values, for example
     * 2131231108 and 2131231109 for the first two. Nothing in this class links them, though, so
     * callers have to pick the variant by its field name.
     */
    public static final int hwbutton_default_emui = 2131231108;

    public static final int hwbutton_default_emui_dark = 2131231109;

    public static final int hwbutton_default_emui_disable_drawable = 2131231110;

    public static final int hwbutton_default_emui_disable_drawable_dark = 2131231111;

    public static final int hwbutton_default_emui_disable_drawable_translucent = 2131231112;

    public static final int hwbutton_default_emui_drawable = 2131231113;

    public static final int hwbutton_default_emui_drawable_dark = 2131231114;

    public static final int hwbutton_default_emui_drawable_translucent = 2131231115;

    public static final int hwbutton_default_emui_pressed_layer = 2131231116;

    public static final int hwbutton_default_emui_pressed_layer_dark = 2131231117;

    public static final int hwbutton_default_emui_pressed_layer_translucent = 2131231118;

    public static final int hwbutton_default_emui_translucent = 2131231119;

    public static final int hwbutton_default_small_emui = 2131231120;

    public static final int hwbutton_default_small_emui_dark = 2131231121;

    public static final int hwbutton_default_small_emui_disable_drawable = 2131231122;

    public static final int hwbutton_default_small_emui_disable_drawable_dark = 2131231123;

    public static final int hwbutton_default_small_emui_disable_drawable_translucent = 2131231124;

    public static final int hwbutton_default_small_emui_drawable = 2131231125;

    public static final int hwbutton_default_small_emui_drawable_dark = 2131231126;

    public static final int hwbutton_default_small_emui_drawable_translucent = 2131231127;

    public static final int hwbutton_default_small_emui_pressed_layer = 2131231128;

    public static final int hwbutton_default_small_emui_pressed_layer_dark = 2131231129;

    public static final int hwbutton_default_small_emui_pressed_layer_translucent = 2131231130;

    public static final int hwbutton_default_small_emui_translucent = 2131231131;

    public static final int hwbutton_emphasize_emui = 2131231132;

    public static final int hwbutton_emphasize_emui_dark = 2131231133;

    public static final int hwbutton_emphasize_emui_disable_drawable = 2131231134;

    public static final int hwbutton_emphasize_emui_disable_drawable_dark = 2131231135;

    public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 2131231136;

    public static final int hwbutton_emphasize_emui_drawable = 2131231137;

    public static final int hwbutton_emphasize_emui_drawable_dark = 2131231138;

    public static final int hwbutton_emphasize_emui_drawable_translucent = 2131231139;

    public static final int hwbutton_emphasize_emui_pressed_layer = 2131231140;

    public static final int hwbutton_emphasize_emui_pressed_layer_dark = 2131231141;

    public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 2131231142;

    public static final int hwbutton_emphasize_emui_translucent = 2131231143;

    public static final int hwbutton_emphasize_small_emui = 2131231144;

    public static final int hwbutton_emphasize_small_emui_dark = 2131231145;

    public static final int hwbutton_emphasize_small_emui_disable_drawable = 2131231146;

    public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 2131231147;

    public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 2131231148;

    public static final int hwbutton_emphasize_small_emui_drawable = 2131231149;

    public static final int hwbutton_emphasize_small_emui_drawable_dark = 2131231150;

    public static final int hwbutton_emphasize_small_emui_drawable_translucent = 2131231151;

    public static final int hwbutton_emphasize_small_emui_pressed_layer = 2131231152;

    public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 2131231153;

    public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 2131231154;

    public static final int hwbutton_emphasize_small_emui_translucent = 2131231155;

    public static final int hwbutton_focused_outer_stroke = 2131231156;

    public static final int hwbutton_focused_outer_stroke_dark = 2131231157;

    public static final int hwbutton_focused_outer_stroke_dark_small = 2131231158;

    public static final int hwbutton_focused_outer_stroke_small = 2131231159;

    public static final int hwbutton_focused_outer_stroke_translucent = 2131231160;

    public static final int hwbutton_focused_outer_stroke_translucent_small = 2131231161;

    public static final int hwbutton_selector_borderless_emui = 2131231162;

    public static final int hwbutton_selector_borderless_emui_dark = 2131231163;

    public static final int hwbutton_selector_borderless_emui_small = 2131231164;

    public static final int hwbutton_selector_borderless_emui_small_dark = 2131231165;

    public static final int hwbutton_selector_borderless_emui_small_translucent = 2131231166;

    public static final int hwbutton_selector_borderless_emui_translucent = 2131231167;

    public static final int hwcheckbox_focused_bg_large = 2131231168;

    public static final int hwcheckbox_focused_bg_large_dark = 2131231169;

    public static final int hwcheckbox_focused_bg_large_translucent = 2131231170;

    public static final int hwcheckbox_focused_bg_normal = 2131231171;

    public static final int hwcheckbox_focused_bg_normal_dark = 2131231172;

    public static final int hwcheckbox_focused_bg_normal_translucent = 2131231173;

    public static final int hwcheckbox_focused_bg_small = 2131231174;

    public static final int hwcheckbox_focused_bg_small_dark = 2131231175;

    public static final int hwcheckbox_focused_bg_small_translucent = 2131231176;

    public static final int hwcheckbox_hovered_bg_large = 2131231177;

    public static final int hwcheckbox_hovered_bg_large_dark = 2131231178;

    public static final int hwcheckbox_hovered_bg_large_translucent = 2131231179;

    public static final int hwcheckbox_hovered_bg_normal = 2131231180;

    public static final int hwcheckbox_hovered_bg_normal_dark = 2131231181;

    public static final int hwcheckbox_hovered_bg_normal_translucent = 2131231182;

    public static final int hwcheckbox_hovered_bg_small = 2131231183;

    public static final int hwcheckbox_hovered_bg_small_dark = 2131231184;

    public static final int hwcheckbox_hovered_bg_small_translucent = 2131231185;

    public static final int hwcheckbox_off2on_large = 2131231186;

    public static final int hwcheckbox_off2on_large_dark = 2131231187;

    public static final int hwcheckbox_off2on_large_translucent = 2131231188;

    public static final int hwcheckbox_off2on_normal = 2131231189;

    public static final int hwcheckbox_off2on_normal_dark = 2131231190;

    public static final int hwcheckbox_off2on_normal_translucent = 2131231191;

    public static final int hwcheckbox_off2on_small = 2131231192;

    public static final int hwcheckbox_off2on_small_dark = 2131231193;

    public static final int hwcheckbox_off2on_small_translucent = 2131231194;

    public static final int hwcheckbox_off_dark_large = 2131231195;

    public static final int hwcheckbox_off_dark_normal = 2131231196;

    public static final int hwcheckbox_off_dark_small = 2131231197;

    public static final int hwcheckbox_off_disable_dark_large = 2131231198;

    public static final int hwcheckbox_off_disable_dark_normal = 2131231199;

    public static final int hwcheckbox_off_disable_dark_small = 2131231200;

    public static final int hwcheckbox_off_disable_large = 2131231201;

    public static final int hwcheckbox_off_disable_large_translucent = 2131231202;

    public static final int hwcheckbox_off_disable_normal = 2131231203;

    public static final int hwcheckbox_off_disable_normal_translucent = 2131231204;

    public static final int hwcheckbox_off_disable_small = 2131231205;

    public static final int hwcheckbox_off_disable_small_translucent = 2131231206;

    public static final int hwcheckbox_off_disabled_focused_large = 2131231207;

    public static final int hwcheckbox_off_disabled_focused_large_dark = 2131231208;

    public static final int hwcheckbox_off_disabled_focused_large_translucent = 2131231209;

    public static final int hwcheckbox_off_disabled_focused_normal = 2131231210;

    public static final int hwcheckbox_off_disabled_focused_normal_dark = 2131231211;

    public static final int hwcheckbox_off_disabled_focused_normal_translucent = 2131231212;

    public static final int hwcheckbox_off_disabled_focused_small = 2131231213;

    public static final int hwcheckbox_off_disabled_focused_small_dark = 2131231214;

    public static final int hwcheckbox_off_disabled_focused_small_translucent = 2131231215;

    public static final int hwcheckbox_off_focused_large = 2131231216;

    public static final int hwcheckbox_off_focused_large_dark = 2131231217;

    public static final int hwcheckbox_off_focused_large_translucent = 2131231218;

    public static final int hwcheckbox_off_focused_normal = 2131231219;

    public static final int hwcheckbox_off_focused_normal_dark = 2131231220;

    public static final int hwcheckbox_off_focused_normal_translucent = 2131231221;

    public static final int hwcheckbox_off_focused_small = 2131231222;

    public static final int hwcheckbox_off_focused_small_dark = 2131231223;

    public static final int hwcheckbox_off_focused_small_translucent = 2131231224;

    public static final int hwcheckbox_off_hover_large = 2131231225;

    public static final int hwcheckbox_off_hover_large_dark = 2131231226;

    public static final int hwcheckbox_off_hover_large_translucent = 2131231227;

    public static final int hwcheckbox_off_hover_normal = 2131231228;

    public static final int hwcheckbox_off_hover_normal_dark = 2131231229;

    public static final int hwcheckbox_off_hover_normal_translucent = 2131231230;

    public static final int hwcheckbox_off_hover_small = 2131231231;

    public static final int hwcheckbox_off_hover_small_dark = 2131231232;

    public static final int hwcheckbox_off_hover_small_translucent = 2131231233;

    public static final int hwcheckbox_off_large = 2131231234;

    public static final int hwcheckbox_off_large_translucent = 2131231235;

    public static final int hwcheckbox_off_normal = 2131231236;

    public static final int hwcheckbox_off_normal_translucent = 2131231237;

    public static final int hwcheckbox_off_small = 2131231238;

    public static final int hwcheckbox_off_small_translucent = 2131231239;

    public static final int hwcheckbox_on2off_large = 2131231240;

    public static final int hwcheckbox_on2off_large_dark = 2131231241;

    public static final int hwcheckbox_on2off_large_translucent = 2131231242;

    public static final int hwcheckbox_on2off_normal = 2131231243;

    public static final int hwcheckbox_on2off_normal_dark = 2131231244;

    public static final int hwcheckbox_on2off_normal_translucent = 2131231245;

    public static final int hwcheckbox_on2off_small = 2131231246;

    public static final int hwcheckbox_on2off_small_dark = 2131231247;

    public static final int hwcheckbox_on2off_small_translucent = 2131231248;

    public static final int hwcheckbox_on_dark_large = 2131231249;

    public static final int hwcheckbox_on_dark_normal = 2131231250;

    public static final int hwcheckbox_on_dark_small = 2131231251;

    public static final int hwcheckbox_on_disable_dark_large = 2131231252;

    public static final int hwcheckbox_on_disable_dark_normal = 2131231253;

    public static final int hwcheckbox_on_disable_dark_small = 2131231254;

    public static final int hwcheckbox_on_disable_large = 2131231255;

    public static final int hwcheckbox_on_disable_large_translucent = 2131231256;

    public static final int hwcheckbox_on_disable_normal = 2131231257;

    public static final int hwcheckbox_on_disable_normal_translucent = 2131231258;

    public static final int hwcheckbox_on_disable_small = 2131231259;

    public static final int hwcheckbox_on_disable_small_translucent = 2131231260;

    public static final int hwcheckbox_on_disabled_focused_large = 2131231261;

    public static final int hwcheckbox_on_disabled_focused_large_dark = 2131231262;

    public static final int hwcheckbox_on_disabled_focused_large_translucent = 2131231263;

    public static final int hwcheckbox_on_disabled_focused_normal = 2131231264;

    public static final int hwcheckbox_on_disabled_focused_normal_dark = 2131231265;

    public static final int hwcheckbox_on_disabled_focused_normal_translucent = 2131231266;

    public static final int hwcheckbox_on_disabled_focused_small = 2131231267;

    public static final int hwcheckbox_on_disabled_focused_small_dark = 2131231268;

    public static final int hwcheckbox_on_disabled_focused_small_translucent = 2131231269;

    public static final int hwcheckbox_on_focused_large = 2131231270;

    public static final int hwcheckbox_on_focused_large_dark = 2131231271;

    public static final int hwcheckbox_on_focused_large_translucent = 2131231272;

    public static final int hwcheckbox_on_focused_normal = 2131231273;

    public static final int hwcheckbox_on_focused_normal_dark = 2131231274;

    public static final int hwcheckbox_on_focused_normal_translucent = 2131231275;

    public static final int hwcheckbox_on_focused_small = 2131231276;

    public static final int hwcheckbox_on_focused_small_dark = 2131231277;

    public static final int hwcheckbox_on_focused_small_translucent = 2131231278;

    public static final int hwcheckbox_on_hover_large = 2131231279;

    public static final int hwcheckbox_on_hover_large_dark = 2131231280;

    public static final int hwcheckbox_on_hover_large_translucent = 2131231281;

    public static final int hwcheckbox_on_hover_normal = 2131231282;

    public static final int hwcheckbox_on_hover_normal_dark = 2131231283;

    public static final int hwcheckbox_on_hover_normal_translucent = 2131231284;

    public static final int hwcheckbox_on_hover_small = 2131231285;

    public static final int hwcheckbox_on_hover_small_dark = 2131231286;

    public static final int hwcheckbox_on_hover_small_translucent = 2131231287;

    public static final int hwcheckbox_on_large = 2131231288;

    public static final int hwcheckbox_on_large_translucent = 2131231289;

    public static final int hwcheckbox_on_normal = 2131231290;

    public static final int hwcheckbox_on_normal_translucent = 2131231291;

    public static final int hwcheckbox_on_small = 2131231292;

    public static final int hwcheckbox_on_small_translucent = 2131231293;

    public static final int hwcheckbox_selector_emui_large = 2131231294;

    public static final int hwcheckbox_selector_emui_large_dark = 2131231295;

    /**
     * Each _v21 name is a separate constant with its own value, not an alias of the field without
     * the suffix. Code that wants the _v21 drawable must name it directly.
     */
    public static final int hwcheckbox_selector_emui_large_dark_v21 = 2131231296;

    public static final int hwcheckbox_selector_emui_large_translucent = 2131231297;

    public static final int hwcheckbox_selector_emui_large_translucent_v21 = 2131231298;

    public static final int hwcheckbox_selector_emui_large_v21 = 2131231299;

    public static final int hwcheckbox_selector_emui_normal = 2131231300;

    public static final int hwcheckbox_selector_emui_normal_dark = 2131231301;

    public static final int hwcheckbox_selector_emui_normal_dark_v21 = 2131231302;

    public static final int hwcheckbox_selector_emui_normal_translucent = 2131231303;

    public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 2131231304;

    public static final int hwcheckbox_selector_emui_normal_v21 = 2131231305;

    public static final int hwcheckbox_selector_emui_small = 2131231306;

    public static final int hwcheckbox_selector_emui_small_dark = 2131231307;

    public static final int hwcheckbox_selector_emui_small_dark_v21 = 2131231308;

    public static final int hwcheckbox_selector_emui_small_translucent = 2131231309;

    public static final int hwcheckbox_selector_emui_small_translucent_v21 = 2131231310;

    public static final int hwcheckbox_selector_emui_small_v21 = 2131231311;

    public static final int hwcheckbox_vector_off_disable_large = 2131231312;

    public static final int hwcheckbox_vector_off_disable_large_dark = 2131231313;

    public static final int hwcheckbox_vector_off_disable_large_translucent = 2131231314;

    public static final int hwcheckbox_vector_off_disable_normal = 2131231315;

    public static final int hwcheckbox_vector_off_disable_normal_dark = 2131231316;

    public static final int hwcheckbox_vector_off_disable_normal_translucent = 2131231317;

    public static final int hwcheckbox_vector_off_disable_small = 2131231318;

    public static final int hwcheckbox_vector_off_disable_small_dark = 2131231319;

    public static final int hwcheckbox_vector_off_disable_small_translucent = 2131231320;

    public static final int hwcheckbox_vector_off_large = 2131231321;

    public static final int hwcheckbox_vector_off_large_dark = 2131231322;

    public static final int hwcheckbox_vector_off_large_translucent = 2131231323;

    public static final int hwcheckbox_vector_off_normal = 2131231324;

    public static final int hwcheckbox_vector_off_normal_dark = 2131231325;

    public static final int hwcheckbox_vector_off_normal_translucent = 2131231326;

    public static final int hwcheckbox_vector_off_small = 2131231327;

    public static final int hwcheckbox_vector_off_small_dark = 2131231328;

    public static final int hwcheckbox_vector_off_small_translucent = 2131231329;

    public static final int hwcheckbox_vector_on_disable_large = 2131231330;

    public static final int hwcheckbox_vector_on_disable_large_dark = 2131231331;

    public static final int hwcheckbox_vector_on_disable_large_translucent = 2131231332;

    public static final int hwcheckbox_vector_on_disable_normal = 2131231333;

    public static final int hwcheckbox_vector_on_disable_normal_dark = 2131231334;

    public static final int hwcheckbox_vector_on_disable_normal_translucent = 2131231335;

    public static final int hwcheckbox_vector_on_disable_small = 2131231336;

    public static final int hwcheckbox_vector_on_disable_small_dark = 2131231337;

    public static final int hwcheckbox_vector_on_disable_small_translucent = 2131231338;

    public static final int hwcheckbox_vector_on_large = 2131231339;

    public static final int hwcheckbox_vector_on_large_dark = 2131231340;

    public static final int hwcheckbox_vector_on_large_translucent = 2131231341;

    public static final int hwcheckbox_vector_on_normal = 2131231342;

    public static final int hwcheckbox_vector_on_normal_dark = 2131231343;

    public static final int hwcheckbox_vector_on_normal_translucent = 2131231344;

    public static final int hwcheckbox_vector_on_small = 2131231345;

    public static final int hwcheckbox_vector_on_small_dark = 2131231346;

    public static final int hwcheckbox_vector_on_small_translucent = 2131231347;

    public static final int hwdateandtimepicker_alert_dialog_background = 2131231348;

    public static final int hwdateandtimepicker_alert_dialog_background_dark = 2131231349;

    public static final int hwdateandtimepicker_alert_dialog_background_translucent = 2131231350;

    public static final int hwdateandtimepicker_divider_center = 2131231351;

    public static final int hwdateandtimepicker_divider_center_dark = 2131231352;

    public static final int hwdateandtimepicker_divider_left = 2131231353;

    public static final int hwdateandtimepicker_divider_left_dark = 2131231354;

    public static final int hwdateandtimepicker_divider_right = 2131231355;

    public static final int hwdateandtimepicker_divider_right_dark = 2131231356;

    public static final int hwdateandtimepicker_line_title = 2131231357;

    public static final int hwdateandtimepicker_line_title_dark = 2131231358;

    public static final int hwdateandtimepicker_line_title_translucent = 2131231359;

    public static final int hwdialogpattern_ic_close = 2131231360;

    public static final int hwdialogpattern_selector_icon_bg = 2131231361;

    public static final int hwdialogpattern_selector_item_bg = 2131231362;

    public static final int hwedittext_bg_error = 2131231365;

    public static final int hwedittext_bg_error_dark = 2131231366;

    public static final int hwedittext_bg_error_translucent = 2131231367;

    public static final int hwedittext_bg_error_white = 2131231368;

    public static final int hwedittext_bg_error_white_dark = 2131231369;

    public static final int hwedittext_bg_error_white_translucent = 2131231370;

    public static final int hwedittext_bubble = 2131231371;

    public static final int hwedittext_bubble_dark = 2131231372;

    public static final int hwedittext_bubble_error = 2131231373;

    public static final int hwedittext_bubble_error_dark = 2131231374;

    public static final int hwedittext_bubble_error_translucent = 2131231375;

    public static final int hwedittext_bubble_error_white = 2131231376;

    public static final int hwedittext_bubble_error_white_dark = 2131231377;

    public static final int hwedittext_bubble_error_white_translucent = 2131231378;

    public static final int hwedittext_bubble_translucent = 2131231379;

    public static final int hwedittext_bubble_white = 2131231380;

    public static final int hwedittext_bubble_white_dark = 2131231381;

    public static final int hwedittext_bubble_white_translucent = 2131231382;

    public static final int hwedittext_cursor = 2131231383;

    public static final int hwedittext_default_bubble_emui = 2131231384;

    public static final int hwedittext_default_bubble_emui_dark = 2131231385;

    public static final int hwedittext_default_bubble_emui_translucent = 2131231386;

    public static final int hwedittext_default_bubble_emui_white = 2131231387;

    public static final int hwedittext_default_bubble_emui_white_dark = 2131231388;

    public static final int hwedittext_default_bubble_emui_white_translucent = 2131231389;

    public static final int hwedittext_default_bubble_focus_emui = 2131231390;

    public static final int hwedittext_default_bubble_focus_emui_dark = 2131231391;

    public static final int hwedittext_default_bubble_focus_emui_translucent = 2131231392;

    public static final int hwedittext_default_bubble_hovered_or_pressed_emui = 2131231393;

    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark = 2131231394;

    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent = 2131231395;

    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui = 2131231396;

    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark = 2131231397;

    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent = 2131231398;

    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui = 2131231399;

    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark = 2131231400;

    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent = 2131231401;

    public static final int hwedittext_default_bubble_press_emui = 2131231402;

    public static final int hwedittext_default_bubble_press_emui_dark = 2131231403;

    public static final int hwedittext_default_bubble_press_emui_translucent = 2131231404;

    public static final int hwedittext_default_bubble_press_white_error_emui = 2131231405;

    public static final int hwedittext_default_bubble_press_white_error_emui_dark = 2131231406;

    public static final int hwedittext_default_bubble_press_white_error_emui_translucent = 2131231407;

    public static final int hwedittext_default_linear_actived_bottom_line_emui = 2131231408;

    public static final int hwedittext_default_linear_actived_bottom_line_emui_dark = 2131231409;

    public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent = 2131231410;

    public static final int hwedittext_default_linear_actived_emui = 2131231411;

    public static final int hwedittext_default_linear_actived_emui_dark = 2131231412;

    public static final int hwedittext_default_linear_actived_emui_translucent = 2131231413;

    public static final int hwedittext_default_linear_bottom_line_emui = 2131231414;

    public static final int hwedittext_default_linear_bottom_line_emui_dark = 2131231415;

    public static final int hwedittext_default_linear_bottom_line_emui_translucent = 2131231416;

    public static final int hwedittext_default_linear_emui = 2131231417;

    public static final int hwedittext_default_linear_emui_dark = 2131231418;

    public static final int hwedittext_default_linear_emui_translucent = 2131231419;

    public static final int hwedittext_default_linear_error_bottom_line_emui = 2131231420;

    public static final int hwedittext_default_linear_error_bottom_line_emui_dark = 2131231421;

    public static final int hwedittext_default_linear_error_bottom_line_emui_translucent = 2131231422;

    public static final int hwedittext_default_linear_error_emui = 2131231423;

    public static final int hwedittext_default_linear_error_emui_dark = 2131231424;

    public static final int hwedittext_default_linear_error_emui_translucent = 2131231425;

    public static final int hwedittext_default_linear_focus_emui = 2131231426;

    public static final int hwedittext_default_linear_focus_emui_dark = 2131231427;

    public static final int hwedittext_default_linear_focus_emui_translucent = 2131231428;

    public static final int hwedittext_default_linear_hovered_or_pressed_emui = 2131231429;

    public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark = 2131231430;

    public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent = 2131231431;

    public static final int hwedittext_default_linear_icon_focus_emui = 2131231432;

    public static final int hwedittext_default_linear_icon_focus_emui_dark = 2131231433;

    public static final int hwedittext_default_linear_icon_focus_emui_translucent = 2131231434;

    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui = 2131231435;

    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark = 2131231436;

    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent = 2131231437;

    public static final int hwedittext_default_linear_icon_press_emui = 2131231438;

    public static final int hwedittext_default_linear_icon_press_emui_dark = 2131231439;

    public static final int hwedittext_default_linear_icon_press_emui_translucent = 2131231440;

    public static final int hwedittext_default_linear_press_emui = 2131231441;

    public static final int hwedittext_default_linear_press_emui_dark = 2131231442;

    public static final int hwedittext_default_linear_press_emui_translucent = 2131231443;

    public static final int hwedittext_ic_visibility_off_password = 2131231444;

    public static final int hwedittext_ic_visibility_off_password_dark = 2131231445;

    public static final int hwedittext_ic_visibility_off_password_translucent = 2131231446;

    public static final int hwedittext_ic_visibility_password = 2131231447;

    public static final int hwedittext_ic_visibility_password_dark = 2131231448;

    public static final int hwedittext_ic_visibility_password_translucent = 2131231449;

    public static final int hwedittext_icon_res_hot_bubble = 2131231450;

    public static final int hwedittext_icon_res_hot_bubble_dark = 2131231451;

    public static final int hwedittext_icon_res_hot_bubble_translucent = 2131231452;

    public static final int hwedittext_icon_res_hot_linear = 2131231453;

    public static final int hwedittext_icon_res_hot_linear_dark = 2131231454;

    public static final int hwedittext_icon_res_hot_linear_translucent = 2131231455;

    public static final int hwedittext_linear = 2131231456;

    public static final int hwedittext_linear_dark = 2131231457;

    public static final int hwedittext_linear_error = 2131231458;

    public static final int hwedittext_linear_error_dark = 2131231459;

    public static final int hwedittext_linear_error_translucent = 2131231460;

    public static final int hwedittext_linear_translucent = 2131231461;

    public static final int hwedittext_space = 2131231462;

    public static final int hwedittext_space_dark = 2131231463;

    public static final int hwedittext_space_translucent = 2131231464;

    public static final int hwfab_background = 2131231465;

    public static final int hwfab_icon_add = 2131231466;

    public static final int hwfab_icon_add_gradient = 2131231467;

    public static final int hwid_auth_button_background = 2131231468;

    public static final int hwid_auth_button_normal = 2131231469;

    public static final int hwid_auth_button_round_black = 2131231470;

    public static final int hwid_auth_button_round_normal = 2131231471;

    public static final int hwid_auth_button_round_white = 2131231472;

    public static final int hwid_auth_button_white = 2131231473;

    public static final int hwlistdrawable_rectangle_active_layer = 2131231477;

    public static final int hwlistdrawable_rectangle_bg = 2131231478;

    public static final int hwlistdrawable_rectangle_card_center_bg = 2131231479;

    public static final int hwlistdrawable_rectangle_focus_layer = 2131231480;

    public static final int hwlistdrawable_rectangle_hovered_or_pressed_layer = 2131231481;

    public static final int hwlistdrawable_rectangle_press_layer = 2131231482;

    public static final int hwlistdrawable_round_rectangle_active_layer = 2131231483;

    public static final int hwlistdrawable_round_rectangle_bg = 2131231484;

    public static final int hwlistdrawable_round_rectangle_card_active_bottom_layer = 2131231485;

    public static final int hwlistdrawable_round_rectangle_card_active_layer = 2131231486;

    public static final int hwlistdrawable_round_rectangle_card_active_top_layer = 2131231487;

    public static final int hwlistdrawable_round_rectangle_card_bg = 2131231488;

    public static final int hwlistdrawable_round_rectangle_card_bottom_bg = 2131231489;

    public static final int hwlistdrawable_round_rectangle_card_focus_bottom_layer = 2131231490;

    public static final int hwlistdrawable_round_rectangle_card_focus_layer = 2131231491;

    public static final int hwlistdrawable_round_rectangle_card_focus_top_layer = 2131231492;

    public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_bottom_layer = 2131231493;

    public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_layer = 2131231494;

    public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_top_layer = 2131231495;

    public static final int hwlistdrawable_round_rectangle_card_press_bottom_layer = 2131231496;

    public static final int hwlistdrawable_round_rectangle_card_press_layer = 2131231497;

    public static final int hwlistdrawable_round_rectangle_card_press_top_layer = 2131231498;

    public static final int hwlistdrawable_round_rectangle_card_top_bg = 2131231499;

    public static final int hwlistdrawable_round_rectangle_focus_layer = 2131231500;

    public static final int hwlistdrawable_round_rectangle_hovered_or_pressed_layer = 2131231501;

    public static final int hwlistdrawable_round_rectangle_press_layer = 2131231502;

    public static final int hwprogressbar_bg_common_emui = 2131231503;

    public static final int hwprogressbar_bg_emui = 2131231504;

    public static final int hwprogressbar_bg_emui_dark = 2131231505;

    public static final int hwprogressbar_bg_emui_translucent = 2131231506;

    public static final int hwprogressbar_horizontal_emui = 2131231507;

    public static final int hwprogressbar_horizontal_emui_dark = 2131231508;

    public static final int hwprogressbar_horizontal_emui_translucent = 2131231509;

    public static final int hwprogressbar_primary_common_emui = 2131231510;

    public static final int hwprogressbar_primary_emui = 2131231511;

    public static final int hwprogressbar_primary_emui_dark = 2131231512;

    public static final int hwprogressbar_primary_emui_translucent = 2131231513;

    public static final int hwprogressbar_secondary_common_emui = 2131231514;

    public static final int hwprogressbar_secondary_emui = 2131231515;

    public static final int hwprogressbar_secondary_emui_dark = 2131231516;

    public static final int hwprogressbar_secondary_emui_translucent = 2131231517;

    public static final int hwprogressbutton_bg_focus_shape = 2131231518;

    public static final int hwprogressbutton_bg_focus_shape_dark = 2131231519;

    public static final int hwprogressbutton_bg_focus_shape_translucent = 2131231520;

    public static final int hwprogressbutton_btn_disable_bg = 2131231521;

    public static final int hwprogressbutton_btn_normal_bg = 2131231522;

    public static final int hwprogressbutton_btn_pressed = 2131231523;

    public static final int hwprogressbutton_item_shape = 2131231524;

    public static final int hwprogressbutton_progressbar_bg_dark_shape = 2131231525;

    public static final int hwprogressbutton_progressbar_bg_normal_shape = 2131231526;

    public static final int hwprogressbutton_progressbar_bg_translucent_shape = 2131231527;

    public static final int hwprogressbutton_progressbar_dark_layer = 2131231528;

    public static final int hwprogressbutton_progressbar_normal_layer = 2131231529;

    public static final int hwprogressbutton_progressbar_pressed_bg_dark_shape = 2131231530;

    public static final int hwprogressbutton_progressbar_pressed_bg_shape = 2131231531;

    public static final int hwprogressbutton_progressbar_progress_dark_shape = 2131231532;

    public static final int hwprogressbutton_progressbar_progress_normal_shape = 2131231533;

    public static final int hwprogressbutton_progressbar_progress_translucent_shape = 2131231534;

    public static final int hwprogressbutton_progressbar_transparent_layer = 2131231535;

    public static final int hwprogressbutton_selector_btn_disable_bg_tint = 2131231536;

    public static final int hwprogressbutton_selector_btn_normal_bg_tint = 2131231537;

    public static final int hwprogressbutton_selector_item_bg = 2131231538;

    public static final int hwprogressbutton_widget_layer = 2131231539;

    public static final int hwradiobutton_checked_bg = 2131231540;

    public static final int hwradiobutton_checked_bg_focused = 2131231541;

    public static final int hwradiobutton_checked_bg_hover = 2131231542;

    public static final int hwradiobutton_checked_dark_bg = 2131231543;

    public static final int hwradiobutton_checked_dark_bg_focused = 2131231544;

    public static final int hwradiobutton_checked_dark_bg_hover = 2131231545;

    public static final int hwradiobutton_checked_disable_bg = 2131231546;

    public static final int hwradiobutton_checked_disable_dark_bg = 2131231547;

    public static final int hwradiobutton_checked_disable_translucent_bg = 2131231548;

    public static final int hwradiobutton_checked_translucent_bg = 2131231549;

    public static final int hwradiobutton_checked_translucent_bg_focused = 2131231550;

    public static final int hwradiobutton_checked_translucent_bg_hover = 2131231551;

    public static final int hwradiobutton_focused_bg = 2131231552;

    public static final int hwradiobutton_focused_bg_dark = 2131231553;

    public static final int hwradiobutton_focused_bg_translucent = 2131231554;

    public static final int hwradiobutton_hovered_bg = 2131231555;

    public static final int hwradiobutton_hovered_bg_dark = 2131231556;

    public static final int hwradiobutton_hovered_bg_translucent = 2131231557;

    public static final int hwradiobutton_off = 2131231558;

    public static final int hwradiobutton_off2on = 2131231559;

    public static final int hwradiobutton_off2on_dark = 2131231560;

    public static final int hwradiobutton_off2on_translucent = 2131231561;

    public static final int hwradiobutton_off_dark = 2131231562;

    public static final int hwradiobutton_off_disable = 2131231563;

    public static final int hwradiobutton_off_disable_dark = 2131231564;

    public static final int hwradiobutton_off_disable_focused = 2131231565;

    public static final int hwradiobutton_off_disable_focused_dark = 2131231566;

    public static final int hwradiobutton_off_disable_focused_translucent = 2131231567;

    public static final int hwradiobutton_off_disable_translucent = 2131231568;

    public static final int hwradiobutton_off_focused = 2131231569;

    public static final int hwradiobutton_off_focused_dark = 2131231570;

    public static final int hwradiobutton_off_focused_translucent = 2131231571;

    public static final int hwradiobutton_off_hover = 2131231572;

    public static final int hwradiobutton_off_hover_dark = 2131231573;

    public static final int hwradiobutton_off_hover_translucent = 2131231574;

    public static final int hwradiobutton_off_translucent = 2131231575;

    public static final int hwradiobutton_on = 2131231576;

    public static final int hwradiobutton_on2off = 2131231577;

    public static final int hwradiobutton_on2off_dark = 2131231578;

    public static final int hwradiobutton_on2off_translucent = 2131231579;

    public static final int hwradiobutton_on_dark = 2131231580;

    public static final int hwradiobutton_on_disable = 2131231581;

    public static final int hwradiobutton_on_disable_dark = 2131231582;

    public static final int hwradiobutton_on_disable_focused = 2131231583;

    public static final int hwradiobutton_on_disable_focused_dark = 2131231584;

    public static final int hwradiobutton_on_disable_focused_translucent = 2131231585;

    public static final int hwradiobutton_on_disable_translucent = 2131231586;

    public static final int hwradiobutton_on_focused = 2131231587;

    public static final int hwradiobutton_on_focused_dark = 2131231588;

    public static final int hwradiobutton_on_focused_translucent = 2131231589;

    public static final int hwradiobutton_on_hover = 2131231590;

    public static final int hwradiobutton_on_hover_dark = 2131231591;

    public static final int hwradiobutton_on_hover_translucent = 2131231592;

    public static final int hwradiobutton_on_translucent = 2131231593;

    public static final int hwradiobutton_selector_emui = 2131231594;

    public static final int hwradiobutton_selector_emui_dark = 2131231595;

    public static final int hwradiobutton_selector_emui_translucent = 2131231596;

    public static final int hwradiobutton_unchecked_bg = 2131231597;

    public static final int hwradiobutton_unchecked_bg_focused = 2131231598;

    public static final int hwradiobutton_unchecked_bg_hover = 2131231599;

    public static final int hwradiobutton_unchecked_dark_bg = 2131231600;

    public static final int hwradiobutton_unchecked_dark_bg_focused = 2131231601;

    public static final int hwradiobutton_unchecked_dark_bg_hover = 2131231602;

    public static final int hwradiobutton_unchecked_disable_bg = 2131231603;

    public static final int hwradiobutton_unchecked_disable_dark_bg = 2131231604;

    public static final int hwradiobutton_unchecked_disable_translucent_bg = 2131231605;

    public static final int hwradiobutton_unchecked_translucent_bg = 2131231606;

    public static final int hwradiobutton_unchecked_translucent_bg_focused = 2131231607;

    public static final int hwradiobutton_unchecked_translucent_bg_hover = 2131231608;

    public static final int hwscrollbarview_selector_thumb = 2131231609;

    public static final int hwsearchview_cancel_focused = 2131231611;

    public static final int hwsearchview_cancel_focused_dark = 2131231612;

    public static final int hwsearchview_cancel_focused_translucent = 2131231613;

    public static final int hwsearchview_cancel_hovered_or_pressed = 2131231614;

    public static final int hwsearchview_cancel_hovered_or_pressed_dark = 2131231615;

    public static final int hwsearchview_cancel_hovered_or_pressed_translucent = 2131231616;

    public static final int hwsearchview_cancel_hovered_or_pressed_white = 2131231617;

    public static final int hwsearchview_cancel_normal = 2131231618;

    public static final int hwsearchview_cancel_pressed = 2131231619;

    public static final int hwsearchview_cancel_pressed_dark = 2131231620;

    public static final int hwsearchview_cancel_pressed_translucent = 2131231621;

    public static final int hwsearchview_cancel_pressed_white = 2131231622;

    public static final int hwsearchview_ic_hivoice = 2131231623;

    public static final int hwsearchview_ic_hivoice_dark = 2131231624;

    public static final int hwsearchview_ic_hivoice_dark_translucent = 2131231625;

    public static final int hwsearchview_ic_hivoice_translucent = 2131231626;

    public static final int hwsearchview_ic_public_back = 2131231627;

    public static final int hwsearchview_ic_public_back_dark = 2131231628;

    public static final int hwsearchview_ic_public_back_translucent = 2131231629;

    public static final int hwsearchview_ic_public_cancel = 2131231630;

    public static final int hwsearchview_ic_public_cancel_dark = 2131231631;

    public static final int hwsearchview_ic_public_cancel_translucent = 2131231632;

    public static final int hwsearchview_ic_public_input_code = 2131231633;

    public static final int hwsearchview_ic_public_input_search = 2131231634;

    public static final int hwsearchview_ic_public_input_search_dark = 2131231635;

    public static final int hwsearchview_ic_public_input_search_translucent = 2131231636;

    public static final int hwsearchview_ic_public_scan = 2131231637;

    public static final int hwsearchview_ic_public_scan_dark = 2131231638;

    public static final int hwsearchview_ic_public_scan_translucent = 2131231639;

    public static final int hwsearchview_ic_public_search = 2131231640;

    public static final int hwsearchview_ic_public_search_dark = 2131231641;

    public static final int hwsearchview_ic_public_search_translucent = 2131231642;

    public static final int hwsearchview_ic_public_voice = 2131231643;

    public static final int hwsearchview_ic_public_voice_dark = 2131231644;

    public static final int hwsearchview_ic_public_voice_translucent = 2131231645;

    public static final int hwsearchview_ic_scan = 2131231646;

    public static final int hwsearchview_ic_scan_dark = 2131231647;

    /**
     * Field names are the identifiers that source code compiles against. Keep each spelling
     * exactly as it stands, because renaming a field breaks every caller that uses the old name.
     */
    public static final int hwsearchview_ic_scan_transluccent = 2131231648;

    public static final int hwsearchview_search_bg = 2131231650;

    public static final int hwsearchview_search_bg_actived = 2131231651;

    public static final int hwsearchview_search_bg_actived_dark = 2131231652;

    public static final int hwsearchview_search_bg_actived_translucent = 2131231653;

    public static final int hwsearchview_search_bg_dark = 2131231654;

    public static final int hwsearchview_search_bg_translucent = 2131231655;

    public static final int hwsearchview_search_bg_white = 2131231656;

    public static final int hwsearchview_selector_button_clicked = 2131231657;

    public static final int hwsearchview_selector_button_clicked_dark = 2131231658;

    public static final int hwsearchview_selector_button_clicked_translucent = 2131231659;

    public static final int hwsearchview_selector_cancel_bg = 2131231660;

    public static final int hwsearchview_selector_cancel_bg_dark = 2131231661;

    public static final int hwsearchview_selector_cancel_bg_translucent = 2131231662;

    public static final int hwsearchview_selector_cancel_bg_white = 2131231663;

    public static final int hwsearchview_selector_cancel_white = 2131231664;

    public static final int hwsearchview_selector_ic_back_bg_translucent = 2131231665;

    public static final int hwsearchview_selector_ic_barcode_bg = 2131231666;

    public static final int hwsearchview_selector_ic_intelligent_bg = 2131231667;

    public static final int hwsearchview_selector_ic_public_back = 2131231668;

    public static final int hwsearchview_selector_ic_public_back_dark = 2131231669;

    public static final int hwsearchview_selector_ic_public_back_translucent = 2131231670;

    public static final int hwsearchview_selector_ic_public_input_search = 2131231671;

    public static final int hwsearchview_selector_ic_public_input_search_dark = 2131231672;

    public static final int hwsearchview_selector_ic_public_input_search_translucent = 2131231673;

    public static final int hwsearchview_selector_ic_public_search = 2131231674;

    public static final int hwsearchview_selector_ic_public_search_dark = 2131231675;

    public static final int hwsearchview_selector_ic_public_search_translucent = 2131231676;

    public static final int hwsearchview_selector_search_bg = 2131231677;

    public static final int hwsearchview_selector_search_bg_dark = 2131231678;

    public static final int hwsearchview_selector_search_bg_translucent = 2131231679;

    public static final int hwsearchview_selector_search_bg_white = 2131231680;

    public static final int hwsearchview_selector_search_bg_white_dark = 2131231681;

    public static final int hwsearchview_selector_search_bg_white_translucent = 2131231682;

    public static final int hwsearchview_selector_search_button = 2131231683;

    public static final int hwsearchview_selector_search_button_dark = 2131231684;

    public static final int hwsearchview_selector_search_button_translucent = 2131231685;

    public static final int hwsearchview_shape_activated = 2131231686;

    public static final int hwsearchview_shape_button_focused = 2131231687;

    public static final int hwsearchview_shape_button_focused_dark = 2131231688;

    public static final int hwsearchview_shape_button_focused_translucent = 2131231689;

    public static final int hwsearchview_shape_button_hovered_or_pressed = 2131231690;

    public static final int hwsearchview_shape_button_hovered_or_pressed_dark = 2131231691;

    public static final int hwsearchview_shape_button_hovered_or_pressed_translucent = 2131231692;

    public static final int hwsearchview_shape_button_pressed = 2131231693;

    public static final int hwsearchview_shape_button_pressed_dark = 2131231694;

    public static final int hwsearchview_shape_button_pressed_translucent = 2131231695;

    public static final int hwsearchview_shape_enabled = 2131231696;

    public static final int hwsearchview_shape_enabled_dark = 2131231697;

    public static final int hwsearchview_shape_enabled_translucent = 2131231698;

    public static final int hwsearchview_shape_enabled_white_dark = 2131231699;

    public static final int hwsearchview_shape_enabled_white_translucent = 2131231700;

    public static final int hwsearchview_shape_focused = 2131231701;

    public static final int hwsearchview_shape_focused_dark = 2131231702;

    public static final int hwsearchview_shape_focused_translucent = 2131231703;

    public static final int hwsearchview_shape_focused_white = 2131231704;

    public static final int hwsearchview_shape_hovered_or_pressed = 2131231705;

    public static final int hwsearchview_shape_hovered_or_pressed_dark = 2131231706;

    public static final int hwsearchview_shape_hovered_or_pressed_translucent = 2131231707;

    public static final int hwsearchview_shape_hovered_or_pressed_white = 2131231708;

    public static final int hwsearchview_shape_hovered_or_pressed_white_dark = 2131231709;

    public static final int hwsearchview_shape_hovered_or_pressed_white_translucent = 2131231710;

    public static final int hwsearchview_shape_normal = 2131231711;

    public static final int hwsearchview_shape_normal_dark = 2131231712;

    public static final int hwsearchview_shape_normal_translucent = 2131231713;

    public static final int hwsearchview_shape_normal_white = 2131231714;

    public static final int hwsearchview_shape_normal_white_dark = 2131231715;

    public static final int hwsearchview_shape_normal_white_translucent = 2131231716;

    public static final int hwsearchview_shape_pressed = 2131231717;

    public static final int hwsearchview_shape_pressed_dark = 2131231718;

    public static final int hwsearchview_shape_pressed_translucent = 2131231719;

    public static final int hwsearchview_shape_pressed_white = 2131231720;

    public static final int hwsearchview_shape_pressed_white_dark = 2131231721;

    public static final int hwsearchview_shape_pressed_white_translucent = 2131231722;

    public static final int hwsearchview_shape_search_button_focused = 2131231723;

    public static final int hwsearchview_shape_search_button_focused_dark = 2131231724;

    public static final int hwsearchview_shape_search_button_focused_translucent = 2131231725;

    public static final int hwsearchview_shape_search_button_hovered_or_pressed = 2131231726;

    public static final int hwsearchview_shape_search_button_hovered_or_pressed_dark = 2131231727;

    public static final int hwsearchview_shape_search_button_hovered_or_pressed_translucent = 2131231728;

    public static final int hwsearchview_shape_search_button_pressed = 2131231729;

    public static final int hwsearchview_shape_search_button_pressed_dark = 2131231730;

    public static final int hwsearchview_shape_search_button_pressed_translucent = 2131231731;

    public static final int hwsearchview_text_button = 2131231732;

    public static final int hwsearchview_text_button_dark = 2131231733;

    public static final int hwsearchview_text_button_translucent = 2131231734;

    public static final int hwsearchview_text_search_cursor_emui = 2131231735;

    public static final int hwsearchview_text_search_cursor_emui_dark = 2131231736;

    public static final int hwsearchview_text_search_cursor_emui_translucent = 2131231737;

    public static final int hwspinner_bg_focused = 2131231738;

    public static final int hwspinner_bg_focused_dark = 2131231739;

    public static final int hwspinner_bg_focused_translucent = 2131231740;

    public static final int hwspinner_bg_hovered_or_pressed = 2131231741;

    public static final int hwspinner_bg_hovered_or_pressed_dark = 2131231742;

    public static final int hwspinner_bg_hovered_or_pressed_translucent = 2131231743;

    public static final int hwspinner_default_emui = 2131231744;

    public static final int hwspinner_disabled_emui = 2131231745;

    public static final int hwspinner_divider_horizontal_gray_emui = 2131231746;

    public static final int hwspinner_divider_horizontal_gray_emui_dark = 2131231747;

    public static final int hwspinner_item_card_bg = 2131231748;

    public static final int hwspinner_item_card_bg_dark = 2131231749;

    public static final int hwspinner_list_selector_background_focused = 2131231750;

    public static final int hwspinner_list_selector_background_focused_dark = 2131231751;

    public static final int hwspinner_list_selector_background_hovered_or_pressed = 2131231752;

    public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 2131231753;

    public static final int hwspinner_list_selector_background_pressed = 2131231754;

    public static final int hwspinner_list_selector_background_pressed_dark = 2131231755;

    public static final int hwspinner_list_selector_background_selected = 2131231756;

    public static final int hwspinner_list_selector_background_selected_dark = 2131231757;

    public static final int hwspinner_list_selector_emui = 2131231758;

    public static final int hwspinner_list_selector_emui_dark = 2131231759;

    public static final int hwspinner_menu = 2131231760;

    public static final int hwspinner_menu_bg = 2131231761;

    public static final int hwspinner_menu_bg_dark = 2131231762;

    public static final int hwspinner_menu_bg_translucent = 2131231763;

    public static final int hwspinner_menu_dark = 2131231764;

    public static final int hwspinner_menu_translucent = 2131231765;

    public static final int hwspinner_selector_background_emui = 2131231766;

    public static final int hwspinner_selector_background_emui_dark = 2131231767;

    public static final int hwspinner_selector_background_emui_translucent = 2131231768;

    public static final int hwsubheader_ic_public_arrow = 2131231769;

    public static final int hwsubheader_selector_more_state = 2131231770;

    public static final int hwsubheader_selector_more_state_focused = 2131231771;

    public static final int hwsubheader_selector_more_state_hovered_or_pressed = 2131231772;

    public static final int hwsubheader_selector_more_state_pressed = 2131231773;

    public static final int hwsubheader_selector_pressed = 2131231774;

    public static final int hwsubheader_selector_state = 2131231775;

    public static final int hwsubheader_selector_state_focused = 2131231776;

    public static final int hwsubheader_selector_state_hovered_or_pressed = 2131231777;

    public static final int hwsubheader_selector_state_pressed = 2131231778;

    public static final int hwsubtab_imagespan = 2131231779;

    public static final int hwsubtab_item_focus = 2131231780;

    public static final int hwsubtab_item_focus_dark = 2131231781;

    public static final int hwsubtab_item_focus_translucent = 2131231782;

    public static final int hwsubtab_item_hovered_or_pressed = 2131231783;

    public static final int hwsubtab_item_hovered_or_pressed_dark = 2131231784;

    public static final int hwsubtab_item_hovered_or_pressed_translucent = 2131231785;

    public static final int hwsubtab_item_shape = 2131231786;

    public static final int hwsubtab_item_shape_dark = 2131231787;

    public static final int hwsubtab_item_shape_translucent = 2131231788;

    public static final int hwsubtab_selector_item_bg = 2131231789;

    public static final int hwsubtab_selector_item_bg_dark = 2131231790;

    public static final int hwsubtab_selector_item_bg_translucent = 2131231791;

    public static final int hwsubtab_underline = 2131231792;

    public static final int hwswitch_bg_disabled_emui = 2131231793;

    public static final int hwswitch_bg_disabled_emui_dark = 2131231794;

    public static final int hwswitch_bg_disabled_emui_translucent = 2131231795;

    public static final int hwswitch_bg_off_emui = 2131231796;

    public static final int hwswitch_bg_off_emui_dark = 2131231797;

    public static final int hwswitch_bg_off_emui_translucent = 2131231798;

    public static final int hwswitch_bg_on_disabled_emui = 2131231799;

    public static final int hwswitch_bg_on_disabled_emui_dark = 2131231800;

    public static final int hwswitch_bg_on_disabled_emui_translucent = 2131231801;

    public static final int hwswitch_bg_on_emui = 2131231802;

    public static final int hwswitch_bg_on_emui_dark = 2131231803;

    public static final int hwswitch_bg_on_emui_translucent = 2131231804;

    public static final int hwswitch_checked_bg = 2131231805;

    public static final int hwswitch_checked_bg_dark = 2131231806;

    public static final int hwswitch_checked_bg_translucent = 2131231807;

    public static final int hwswitch_checked_disabled_emui = 2131231808;

    public static final int hwswitch_cheked_disable_emui_dark = 2131231809;

    public static final int hwswitch_cheked_disable_emui_translucent = 2131231810;

    public static final int hwswitch_hovered_bg = 2131231811;

    public static final int hwswitch_hovered_bg_dark = 2131231812;

    public static final int hwswitch_hovered_bg_translucent = 2131231813;

    public static final int hwswitch_selector_hovered = 2131231814;

    public static final int hwswitch_selector_hovered_dark = 2131231815;

    public static final int hwswitch_selector_hovered_translucent = 2131231816;

    public static final int hwswitch_selector_inner_emui = 2131231817;

    public static final int hwswitch_selector_inner_emui_17 = 2131231818;

    public static final int hwswitch_selector_inner_emui_dark = 2131231819;

    public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 2131231820;

    public static final int hwswitch_selector_inner_emui_translucent = 2131231821;

    public static final int hwswitch_selector_track_emui = 2131231822;

    public static final int hwswitch_selector_track_emui_17 = 2131231823;

    public static final int hwswitch_selector_track_emui_dark = 2131231824;

    public static final int hwswitch_selector_track_emui_dark_17 = 2131231825;

    public static final int hwswitch_selector_track_emui_translucent = 2131231826;

    public static final int hwswitch_selector_track_emui_translucent_17 = 2131231827;

    public static final int hwswitch_thumb = 2131231828;

    public static final int hwswitch_thumb_dark = 2131231829;

    public static final int hwswitch_thumb_disable_dark = 2131231830;

    public static final int hwswitch_thumb_disable_emui = 2131231831;

    public static final int hwswitch_thumb_disable_translucent = 2131231832;

    public static final int hwswitch_thumb_emui = 2131231833;

    public static final int hwswitch_thumb_emui_disable = 2131231834;

    public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 2131231835;

    public static final int hwswitch_thumb_translucent = 2131231836;

    public static final int hwswitch_track_off2on = 2131231837;

    public static final int hwswitch_track_off2on_dark = 2131231838;

    public static final int hwswitch_track_off2on_translucent = 2131231839;

    public static final int hwswitch_track_on2off = 2131231840;

    public static final int hwswitch_track_on2off_dark = 2131231841;

    public static final int hwswitch_track_on2off_translucent = 2131231842;

    public static final int hwswitch_unchecked_bg = 2131231843;

    public static final int hwswitch_unchecked_bg_dark = 2131231844;

    public static final int hwswitch_unchecked_bg_translucent = 2131231845;

    public static final int hwswitch_unchecked_disable_emui = 2131231846;

    public static final int hwswitch_unchecked_disable_emui_dark = 2131231847;

    public static final int hwswitch_unchecked_disable_emui_translucent = 2131231848;

    public static final int hwtoggle_checked_bg = 2131231849;

    public static final int hwtoggle_checked_bg_dark = 2131231850;

    public static final int hwtoggle_checked_bg_translucent = 2131231851;

    public static final int hwtoggle_checked_disable_bg = 2131231852;

    public static final int hwtoggle_checked_disable_bg_dark = 2131231853;

    public static final int hwtoggle_checked_disable_bg_translucent = 2131231854;

    public static final int hwtoggle_focused_outer_stroke_dark = 2131231855;

    public static final int hwtoggle_focused_outer_stroke_light = 2131231856;

    public static final int hwtoggle_focused_outer_stroke_translucent = 2131231857;

    public static final int hwtoggle_normal_bg = 2131231858;

    public static final int hwtoggle_normal_bg_dark = 2131231859;

    public static final int hwtoggle_normal_bg_translucent = 2131231860;

    public static final int hwtoggle_normal_disable_bg = 2131231861;

    public static final int hwtoggle_normal_disable_bg_dark = 2131231862;

    public static final int hwtoggle_normal_disable_bg_translucent = 2131231863;

    public static final int hwtoggle_normal_pressed_bg = 2131231864;

    public static final int hwtoggle_normal_pressed_bg_dark = 2131231865;

    public static final int hwtoggle_normal_pressed_bg_translucent = 2131231866;

    public static final int hwtoggle_selector_bg = 2131231867;

    public static final int hwtoggle_selector_bg_dark = 2131231868;

    public static final int hwtoggle_selector_bg_translucent = 2131231869;

    public static final int hwtoggle_selector_textcolor_dark = 2131231870;

    public static final int hwtoggle_selector_textcolor_transulcent = 2131231871;

    public static final int ic_ad_dislike = 2131231872;

    public static final int ic_add = 2131231873;

    public static final int ic_appassist_gift = 2131231875;

    public static final int ic_arrow_down = 2131231876;

    public static final int ic_back_white = 2131231881;

    public static final int ic_clock_black_24dp = 2131231886;

    public static final int ic_close = 2131231887;

    public static final int ic_comfirm = 2131231888;

    public static final int ic_detail_share = 2131231895;

    public static final int ic_down_triangular = 2131231897;

    public static final int ic_empty_network_nor = 2131231899;

    public static final int ic_emui_browse = 2131231900;

    public static final int ic_emui_campaign_time = 2131231901;

    public static final int ic_emui_comments = 2131231902;

    public static final int ic_emui_right_grey = 2131231903;

    public static final int ic_emui_search_empty = 2131231904;

    public static final int ic_emui_toolbar_back = 2131231905;

    public static final int ic_emui_toolbar_back_white = 2131231906;

    public static final int ic_get_device_des = 2131231971;

    public static final int ic_hcoin_bubble_icon = 2131231984;

    public static final int ic_keyboard_black_24dp = 2131231995;

    public static final int ic_launcher = 2131231996;

    public static final int ic_mtrl_checked_circle = 2131232011;

    public static final int ic_mtrl_chip_checked_black = 2131232012;

    public static final int ic_mtrl_chip_checked_circle = 2131232013;

    public static final int ic_mtrl_chip_close_circle = 2131232014;

    public static final int ic_mywallet_hide = 2131232015;

    public static final int ic_mywallet_show = 2131232016;

    public static final int ic_no_content = 2131232017;

    public static final int ic_public_arrow_right = 2131232026;

    public static final int ic_public_back = 2131232027;

    public static final int ic_public_cancel = 2131232028;

    public static final int ic_public_homepage = 2131232030;

    public static final int ic_public_search = 2131232032;

    public static final int ic_save_watermask = 2131232037;

    public static final int ic_share_normal = 2131232047;

    public static final int ic_sorry = 2131232049;

    public static final int ic_svg_emui_avatar = 2131232052;

    public static final int ic_svg_emui_delete = 2131232053;

    public static final int ic_svg_emui_empty_network_nor = 2131232054;

    public static final int ic_svg_emui_plus = 2131232055;

    public static final int ic_svg_emui_publish_plus = 2131232056;

    public static final int ic_task = 2131232063;

    public static final int ic_unfold = 2131232064;

    public static final int linearscrollview_indicator = 2131232146;

    public static final int linearscrollview_indicator_bg = 2131232147;

    public static final int mask_arrow_down_left = 2131232149;

    public static final int mask_arrow_down_right = 2131232150;

    public static final int mask_arrow_on_left = 2131232151;

    public static final int mask_arrow_on_right = 2131232152;

    public static final int material_cursor_drawable = 2131232153;

    public static final int material_ic_calendar_black_24dp = 2131232154;

    public static final int material_ic_clear_black_24dp = 2131232155;

    public static final int material_ic_edit_black_24dp = 2131232156;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232157;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232158;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232159;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232160;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232161;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232162;

    public static final int mc_bottomsheet_bg = 2131232166;

    public static final int mc_card_default_bg = 2131232168;

    public static final int mc_corners_16_bg = 2131232169;

    public static final int mc_corners_24_bg = 2131232170;

    public static final int mc_crowdtest_menu_close = 2131232174;

    public static final int mc_dot_normal = 2131232181;

    public static final int mc_dot_selected = 2131232182;

    public static final int mc_ic_more = 2131232186;

    public static final int mc_ic_no_post = 2131232187;

    public static final int mc_img_place_holder_24 = 2131232189;

    public static final int mc_img_place_holder_32 = 2131232190;

    public static final int mc_img_place_holder_48 = 2131232191;

    public static final int mc_img_place_holder_80 = 2131232192;

    public static final int mc_img_place_holder_80_no_bottom_radius = 2131232193;

    public static final int mc_img_place_holder_circle = 2131232194;

    public static final int mc_img_place_holder_feed = 2131232195;

    public static final int mc_img_place_holder_half = 2131232196;

    public static final int mc_img_place_holder_white_bg = 2131232197;

    public static final int mc_my_device_short_bg = 2131232203;

    public static final int mc_my_meda_default = 2131232204;

    public static final int mc_ticket_qr_image = 2131232217;

    public static final int mc_wechat = 2131232218;

    public static final int mr_bg = 2131232223;

    public static final int mtrl_dialog_background = 2131232224;

    public static final int mtrl_dropdown_arrow = 2131232225;

    public static final int mtrl_ic_arrow_drop_down = 2131232226;

    public static final int mtrl_ic_arrow_drop_up = 2131232227;

    public static final int mtrl_ic_cancel = 2131232228;

    public static final int mtrl_ic_error = 2131232229;

    public static final int mtrl_popupmenu_background = 2131232230;

    public static final int mtrl_popupmenu_background_dark = 2131232231;

    public static final int mtrl_tabs_default_indicator = 2131232232;

    public static final int navigation_empty_icon = 2131232233;

    public static final int notification_action_background = 2131232234;

    public static final int notification_bg = 2131232235;

    public static final int notification_bg_low = 2131232236;

    public static final int notification_bg_low_normal = 2131232237;

    public static final int notification_bg_low_pressed = 2131232238;

    public static final int notification_bg_normal = 2131232239;

    public static final int notification_bg_normal_pressed = 2131232240;

    public static final int notification_icon_background = 2131232241;

    public static final int notification_template_icon_bg = 2131232242;

    public static final int notification_template_icon_low_bg = 2131232243;

    public static final int notification_tile_bg = 2131232244;

    public static final int notify_panel_notification_icon_bg = 2131232245;

    public static final int photo_light_color_bg = 2131232249;

    public static final int publish_bule_corner_2 = 2131232250;

    public static final int seekbar_bg = 2131232262;

    public static final int selector_blue_button = 2131232264;

    public static final int selector_feedback_popup_window_bg = 2131232268;

    public static final int selector_feedback_popup_window_first_bg = 2131232269;

    public static final int selector_feedback_popup_window_last_bg = 2131232270;

    public static final int selector_foreground_corner_0dp = 2131232271;

    public static final int selector_foreground_corner_8dp = 2131232272;

    public static final int selector_iv_menu = 2131232278;

    public static final int selector_iv_menu_immersion = 2131232279;

    public static final int selector_popup_window_bg = 2131232285;

    public static final int selector_popup_window_first_bg = 2131232286;

    public static final int selector_popup_window_last_bg = 2131232287;

    public static final int selector_subscribe = 2131232289;

    public static final int selector_vote_image_option = 2131232292;

    public static final int shap_bg_home_message = 2131232293;

    public static final int shap_iv_menu_press = 2131232294;

    public static final int shap_iv_menu_press_immersion = 2131232295;

    public static final int shape_ad_taget_bg = 2131232296;

    public static final int shape_benefit_tag_bg = 2131232298;

    public static final int shape_benefit_tag_dark_bg = 2131232299;

    public static final int shape_bg_waterfall_act_end_time = 2131232306;

    public static final int shape_black_rad4dp = 2131232307;

    public static final int shape_btn_bg = 2131232311;

    public static final int shape_btn_bg_gray = 2131232312;

    public static final int shape_capsule_bg = 2131232315;

    public static final int shape_default_avator_bg = 2131232317;

    public static final int shape_dialog = 2131232318;

    public static final int shape_dialog_custom = 2131232319;

    public static final int shape_dialog_radius12 = 2131232320;

    public static final int shape_divider = 2131232321;

    public static final int shape_follow_both_bg = 2131232327;

    public static final int shape_iv_menu_normal = 2131232335;

    public static final int shape_medal_wearing_bg = 2131232338;

    public static final int shape_onekey = 2131232342;

    public static final int shape_report_reason_selcted_bg = 2131232351;

    public static final int shape_toast = 2131232362;

    public static final int shape_topic_tag = 2131232363;

    public static final int shape_trans_rad4dp = 2131232364;

    public static final int shape_un_hw_grade = 2131232365;

    public static final int shape_view_medal_info_bg = 2131232367;

    public static final int shape_white_rad4dp = 2131232370;

    public static final int svg_emui_close_white = 2131232380;

    public static final int svg_emui_mine_comments = 2131232386;

    public static final int svg_emui_public_more = 2131232400;

    public static final int svg_emui_right_grey = 2131232402;

    public static final int svg_ic_personal_card_property = 2131232416;

    public static final int svg_tip_top = 2131232418;

    public static final int test_custom_background = 2131232419;

    public static final int test_level_drawable = 2131232420;

    public static final int tooltip_frame_dark = 2131232421;

    public static final int tooltip_frame_light = 2131232422;

    public static final int uiplus_banner_indicator_selected = 2131232423;

    public static final int unregister_account_selector_item_bg = 2131232424;

    public static final int video_thumb_size = 2131232429;

    /**
     * This is the last and highest value in the class. From 2131230727 to 2131232435 is a span of
     * 1708, which is far more than the number of fields, because of the gaps above.
     */
    public static final int vote_image_add_bg = 2131232435;
}
