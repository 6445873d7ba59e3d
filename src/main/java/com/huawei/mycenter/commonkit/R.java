package com.huawei.mycenter.commonkit;

public final class R {
    private R() {
    }


    /**
     * Holds the int IDs of this module's drawable resources, one field per drawable; the class is
     * final and has only a private constructor, so it is used purely through its static fields. Every
     * value follows Android's packed resource ID layout, where the top byte is the package, the next
     * byte is the type and the low 16 bits are the entry index. For example, 2131230727 is 0x7F080007
     * in hex: package 0x7F, type 0x08, entry 7. The last value, 2131232435, is 0x7F0806B3, so every
     * field here shares the 0x7F08 prefix and stays well below Integer.MAX_VALUE.
     */
    public static final class drawable {
        public static final int core_placeholder_state = 0x7f08070d;
        public static final int core_placeholder_home = 0x7f08070c;
        public static final int shape_community_followed_bg = 0x7f0806d2;
        public static final int shape_community_followed_bg_stroke = 0x7f0806d3;
        public static final int shape_community_personal_follow_bg_error = 0x7f0806d4;
        public static final int shape_white = 0x7f080670;
        public static final int svg_emui_pause = 0x7f08068e;
        public static final int svg_emui_play = 0x7f08068f;
    /**
     * Fields are listed in name order, and the values rise strictly with that order, from
     * 2131230727 here to 2131232435 at the end. Because the values strictly increase, no two names
     * share an ID. A new value that breaks the rising order would therefore stand out.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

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
     * Values are not contiguous. This field is 2131230805 and the next is 2131230824, a gap of 19.
     * No ID should be computed from another by adding an offset; always read the named field.
     */
    public static final int abc_vector_test = 2131230805;

    /**
     * This field is 2131230824, which is 19 past the previous one. The gap shows that position in
     * this list does not give an entry index.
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

    /**
     * Base, _dark and _translucent variants each have their own ID. Here they happen to be
     * consecutive: 2131231063, 2131231064 and 2131231065. Not every name has all three variants,
     * so a variant's ID cannot be found by adding 1 or 2 to the base.
     */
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

    /**
     * This _dark name has no _dark_translucent neighbour. It is followed directly by the next size
     * at 2131231196, which is another reason variant IDs must be read by name and never derived.
     */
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
     * The _v21 names are separate fields with their own IDs, distinct from the plain name just
     * above. Code that picks between them must reference each one explicitly.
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

    /**
     * The next field jumps from 2131231609 to 2131231611, skipping one value. This is one more gap
     * in the sequence.
     */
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

    /**
     * This is a blank final, with no initializer on the declaration; its value, 2131231876, is
     * assigned in the static block below. Because of that it is not a compile-time constant.
     * Callers read it at runtime instead of inlining the number. Reading it triggers
     * initialization of this class. It cannot be used as a switch case label or as an annotation
     * value.
     */
    public static final int ic_arrow_down;

    /**
     * The constant fields, unlike the blank finals, are inlined into the bytecode of any class
     * compiled against them. If a value here changes, callers that are not recompiled keep the old
     * number.
     */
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

    /**
     * This is a blank final whose value, 2131231971, is set in the static block. It is therefore
     * read at runtime and is not usable where Java demands a constant expression.
     */
    public static final int ic_get_device_des;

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

    /**
     * This is a blank final whose value, 2131232190, is set in the static block. It sits between
     * 2131232189 above and 2131232191 below, so the rising order holds.
     */
    public static final int mc_img_place_holder_32;

    public static final int mc_img_place_holder_48 = 2131232191;

    public static final int mc_img_place_holder_80 = 2131232192;

    public static final int mc_img_place_holder_80_no_bottom_radius = 2131232193;

    /**
     * This is a blank final whose value, 2131232194, is set in the static block, between
     * 2131232193 and 2131232195.
     */
    public static final int mc_img_place_holder_circle;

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

    /**
     * This is a blank final whose value, 2131232271, is set in the static block. That places it
     * between 2131232270 above and 2131232272 below.
     */
    public static final int selector_foreground_corner_0dp;

    public static final int selector_foreground_corner_8dp = 2131232272;

    /**
     * This is a blank final whose value, 2131232278, is set in the static block. The next field,
     * the immersion variant, gets 2131232279.
     */
    public static final int selector_iv_menu;

    /**
     * This is a blank final whose value, 2131232279, is set in the static block.
     */
    public static final int selector_iv_menu_immersion;

    /**
     * This is a blank final whose value, 2131232285, is set in the static block. Its first and
     * last variants that follow get 2131232286 and 2131232287.
     */
    public static final int selector_popup_window_bg;

    /**
     * This is a blank final whose value, 2131232286, is set in the static block.
     */
    public static final int selector_popup_window_first_bg;

    /**
     * This is a blank final whose value, 2131232287, is set in the static block. It stays below
     * the 2131232289 of the next field.
     */
    public static final int selector_popup_window_last_bg;

    public static final int selector_subscribe = 2131232289;

    public static final int selector_vote_image_option = 2131232292;

    public static final int shap_bg_home_message = 2131232293;

    public static final int shap_iv_menu_press = 2131232294;

    public static final int shap_iv_menu_press_immersion = 2131232295;

    public static final int shape_ad_taget_bg = 2131232296;

    public static final int shape_benefit_tag_bg = 2131232298;

    public static final int shape_benefit_tag_dark_bg = 2131232299;

    public static final int shape_bg_waterfall_act_end_time = 2131232306;

    /**
     * This is a blank final whose value, 2131232307, is set in the static block, between
     * 2131232306 and 2131232311.
     */
    public static final int shape_black_rad4dp;

    public static final int shape_btn_bg = 2131232311;

    public static final int shape_btn_bg_gray = 2131232312;

    public static final int shape_capsule_bg = 2131232315;

    public static final int shape_default_avator_bg = 2131232317;

    public static final int shape_dialog = 2131232318;

    public static final int shape_dialog_custom = 2131232319;

    public static final int shape_dialog_radius12 = 2131232320;

    /**
     * This is a blank final whose value, 2131232321, is set in the static block, just after
     * 2131232320.
     */
    public static final int shape_divider;

    /**
     * This is a blank final whose value, 2131232327, is set in the static block. It stays below
     * the 2131232335 that follows.
     */
    public static final int shape_follow_both_bg;

    public static final int shape_iv_menu_normal = 2131232335;

    public static final int shape_medal_wearing_bg = 2131232338;

    public static final int shape_onekey = 2131232342;

    /**
     * This is a blank final whose value, 2131232351, is set in the static block, between
     * 2131232342 and 2131232362. The name must be used exactly as written.
     */
    public static final int shape_report_reason_selcted_bg;

    public static final int shape_toast = 2131232362;

    public static final int shape_topic_tag = 2131232363;

    /**
     * This is a blank final whose value, 2131232364, is set in the static block, between
     * 2131232363 and 2131232365.
     */
    public static final int shape_trans_rad4dp;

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

    public static final int vote_image_add_bg = 2131232435;

    /**
     * The private constructor stops instances from being created. Together with the final class,
     * it leaves the static fields as the only way to use this type.
     */

    static {
        // Every blank final above must be assigned exactly once in this block. Java rejects the
        // class if one is missing or assigned twice. The block runs once, when the class is first
        // initialized. Until then, only the inlined constants are available to callers without
        // loading this class. The assigned values keep the same rising order as the declarations.
        // This one, 2131231876, falls between 2131231875 and 2131231881.
        ic_arrow_down = 2131231876;
        // 2131231971 lies between 2131231906 above and 2131231984 below. The gap around it is
        // wide, but the order is preserved.
        ic_get_device_des = 2131231971;
        // 2131232190 fills the single slot between 2131232189 and 2131232191.
        mc_img_place_holder_32 = 2131232190;
        mc_img_place_holder_circle = 2131232194;
        // 2131232271 fills the slot between 2131232270 and 2131232272. Changing it would collide
        // with or break the order of its neighbours.
        selector_foreground_corner_0dp = 2131232271;
        // The three popup-window values that follow, 2131232285 to 2131232287, are consecutive.
        // The two menu values here are also consecutive: 2131232278 and 2131232279.
        selector_iv_menu = 2131232278;
        selector_iv_menu_immersion = 2131232279;
        selector_popup_window_bg = 2131232285;
        selector_popup_window_first_bg = 2131232286;
        selector_popup_window_last_bg = 2131232287;
        // 2131232307 sits between 2131232306 and 2131232311 in the declaration order.
        shape_black_rad4dp = 2131232307;
        shape_divider = 2131232321;
        shape_follow_both_bg = 2131232327;
        // 2131232351 sits between 2131232342 and 2131232362.
        shape_report_reason_selcted_bg = 2131232351;
        // 2131232364 is the last blank final assigned. It fills the slot between 2131232363 and
        // 2131232365.
        shape_trans_rad4dp = 2131232364;
    }
    }


    /**
     * Holds layout resource IDs as int constants and nothing else. Each field is a static final int
     * set to a literal, so Java treats it as a compile-time constant and copies the number into every
     * class that reads it. A changed value therefore reaches only the callers that are compiled again.
     */
    public static final class layout {
        public static final int base_state_empty = 0x7f0e033d;
        public static final int base_state_error = 0x7f0e033c;
        public static final int base_state_network = 0x7f0e033b;
        public static final int base_state_loading = 0x7f0e033a;
        public static final int include_community_loading = 0x7f0e0338;
        public static final int fragment_image_picker = 0x7f0e030a;
        public static final int fragment_image_preview = 0x7f0e00f4;
        public static final int fragment_image_video_picker = 0x7f0e00f5;
        public static final int fragment_picker_image_preview = 0x7f0e00ff;
        public static final int fragment_video_preview = 0x7f0e0107;
        public static final int item_folder = 0x7f0e01ac;
        public static final int item_picker_image = 0x7f0e01d1;
        public static final int item_picker_video = 0x7f0e01d3;
        public static final int item_selected_images = 0x7f0e01de;
    /**
     * Each ID follows the Android resource ID layout 0xPPTTEEEE: a package byte, a type byte and a
     * 16-bit entry index. 2131623936 is 0x7F0E0000, which gives package 0x7F (the app's own
     * resources, not the framework's 0x01), type 0x0E and entry 0. Every field in this class
     * shares type 0x0E, which keeps these IDs apart from the menu (0x0F) and plurals (0x11) IDs.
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
     * The values jump here from 2131623963 to 2131623968, and they jump again in many later
     * places. An entry index therefore cannot be found by counting fields; it has to be read from
     * the value itself.
     */
    public static final int activity_base = 2131623968;
    public static final int activity_endisable_service = 2131623976;
    public static final int activity_login = 2131623994;
    public static final int activity_vendor_web = 2131624020;
    public static final int bannerview_layout = 2131624025;
    public static final int colunm_itemview_image = 2131624038;
    public static final int colunm_itemview_round_image = 2131624040;
    public static final int colunmview_list = 2131624044;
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
    public static final int footer_load_more = 2131624172;
    public static final int footer_view_layout = 2131624173;
    public static final int fragment_base = 2131624175;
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
    public static final int item_hint_word = 2131624367;
    public static final int item_multi_choose = 2131624382;
    public static final int item_parallax_banner = 2131624397;
    public static final int item_picker_opencamera = 2131624402;
    public static final int item_recycler_popup = 2131624412;
    public static final int item_report_reason = 2131624413;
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
    /**
     * An ID is only meaningful against the resource table packaged with the same build. A value
     * stored on disk or sent out of the process may name a different layout after a rebuild, so
     * persist the field name instead of the number.
     */
    public static final int view_toast = 2131624622;
    /**
     * The last entry is 2131624624 = 0x7F0E02B0, entry 688, which is well inside the 16-bit entry
     * range of 0 to 65535.
     */
    public static final int x_view_footer_load_more_simple = 2131624624;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
        public static final int view_guide_step_graph_item = 0x7f0e02a9;
    }


    /**
     * Menu resource IDs use type byte 0x0F. For example, 2131689483 is 0x7F0F000B, entry 11.
     */
    public static final class menu {
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_mypost = 2131689487;

    /**
     * The private constructor keeps this class from being instantiated. Its constants are inlined
     * into callers in the same way as the layout IDs.
     */
    }


    /**
     * Plurals resource IDs use type byte 0x11. For example, 2131820546 is 0x7F110002, entry 2. An ID
     * like this is passed to Resources.getQuantityString together with a count. The count, not the ID,
     * selects which wording is returned, following the current locale's plural rules. The formatting
     * arguments must still be passed separately if the chosen text contains placeholders for the
     * number.
     */
    public static final class plurals {
        public static final int mc_community_circle_friends = 0x7f11002c;
        public static final int mc_community_post = 0x7f11002e;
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
    public static final int total_page = 2131820586;

    /**
     * The private constructor keeps this class from being instantiated. Like the other ID holders,
     * its values are compile-time constants and are copied into each reader at compile time.
     */
    }


    /**
     * raw resources
     */
    public static final class raw {
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it. A changed value only reaches callers that are recompiled against this file. The four
     * non-year entries hold the first four IDs, 2131886080 to 2131886083.
     */
    public static final int all_month = 2131886080;
    public static final int concern = 2131886081;
    public static final int hwadvancednumberpicker = 2131886082;
    public static final int refresh = 2131886083;
    /**
     * From here the IDs run without gaps, one per year from 1898 to 2102, 205 entries in all, so
     * year_N equals year_1898 + (N - 1898). For example, year_2000 = 2131886084 + 102 =
     * 2131886186, and year_2102 = 2131886084 + 204 = 2131886288. Code that derives an ID from a
     * year this way relies on the run staying contiguous and ascending. A year outside 1898 to
     * 2102 gives a number no field here holds: 2103 would give 2131886289.
     */
    public static final int year_1898 = 2131886084;
    public static final int year_1899 = 2131886085;
    public static final int year_1900 = 2131886086;
    public static final int year_1901 = 2131886087;
    public static final int year_1902 = 2131886088;
    public static final int year_1903 = 2131886089;
    public static final int year_1904 = 2131886090;
    public static final int year_1905 = 2131886091;
    public static final int year_1906 = 2131886092;
    public static final int year_1907 = 2131886093;
    public static final int year_1908 = 2131886094;
    public static final int year_1909 = 2131886095;
    public static final int year_1910 = 2131886096;
    public static final int year_1911 = 2131886097;
    public static final int year_1912 = 2131886098;
    public static final int year_1913 = 2131886099;
    public static final int year_1914 = 2131886100;
    public static final int year_1915 = 2131886101;
    public static final int year_1916 = 2131886102;
    public static final int year_1917 = 2131886103;
    public static final int year_1918 = 2131886104;
    public static final int year_1919 = 2131886105;
    public static final int year_1920 = 2131886106;
    public static final int year_1921 = 2131886107;
    public static final int year_1922 = 2131886108;
    public static final int year_1923 = 2131886109;
    public static final int year_1924 = 2131886110;
    public static final int year_1925 = 2131886111;
    public static final int year_1926 = 2131886112;
    public static final int year_1927 = 2131886113;
    public static final int year_1928 = 2131886114;
    public static final int year_1929 = 2131886115;
    public static final int year_1930 = 2131886116;
    public static final int year_1931 = 2131886117;
    public static final int year_1932 = 2131886118;
    public static final int year_1933 = 2131886119;
    public static final int year_1934 = 2131886120;
    public static final int year_1935 = 2131886121;
    public static final int year_1936 = 2131886122;
    public static final int year_1937 = 2131886123;
    public static final int year_1938 = 2131886124;
    public static final int year_1939 = 2131886125;
    public static final int year_1940 = 2131886126;
    public static final int year_1941 = 2131886127;
    public static final int year_1942 = 2131886128;
    public static final int year_1943 = 2131886129;
    public static final int year_1944 = 2131886130;
    public static final int year_1945 = 2131886131;
    public static final int year_1946 = 2131886132;
    public static final int year_1947 = 2131886133;
    public static final int year_1948 = 2131886134;
    public static final int year_1949 = 2131886135;
    public static final int year_1950 = 2131886136;
    public static final int year_1951 = 2131886137;
    public static final int year_1952 = 2131886138;
    public static final int year_1953 = 2131886139;
    public static final int year_1954 = 2131886140;
    public static final int year_1955 = 2131886141;
    public static final int year_1956 = 2131886142;
    public static final int year_1957 = 2131886143;
    public static final int year_1958 = 2131886144;
    public static final int year_1959 = 2131886145;
    public static final int year_1960 = 2131886146;
    public static final int year_1961 = 2131886147;
    public static final int year_1962 = 2131886148;
    public static final int year_1963 = 2131886149;
    public static final int year_1964 = 2131886150;
    public static final int year_1965 = 2131886151;
    public static final int year_1966 = 2131886152;
    public static final int year_1967 = 2131886153;
    public static final int year_1968 = 2131886154;
    public static final int year_1969 = 2131886155;
    public static final int year_1970 = 2131886156;
    public static final int year_1971 = 2131886157;
    public static final int year_1972 = 2131886158;
    public static final int year_1973 = 2131886159;
    public static final int year_1974 = 2131886160;
    public static final int year_1975 = 2131886161;
    public static final int year_1976 = 2131886162;
    public static final int year_1977 = 2131886163;
    public static final int year_1978 = 2131886164;
    public static final int year_1979 = 2131886165;
    public static final int year_1980 = 2131886166;
    public static final int year_1981 = 2131886167;
    public static final int year_1982 = 2131886168;
    public static final int year_1983 = 2131886169;
    public static final int year_1984 = 2131886170;
    public static final int year_1985 = 2131886171;
    public static final int year_1986 = 2131886172;
    public static final int year_1987 = 2131886173;
    public static final int year_1988 = 2131886174;
    public static final int year_1989 = 2131886175;
    public static final int year_1990 = 2131886176;
    public static final int year_1991 = 2131886177;
    public static final int year_1992 = 2131886178;
    public static final int year_1993 = 2131886179;
    public static final int year_1994 = 2131886180;
    public static final int year_1995 = 2131886181;
    public static final int year_1996 = 2131886182;
    public static final int year_1997 = 2131886183;
    public static final int year_1998 = 2131886184;
    public static final int year_1999 = 2131886185;
    public static final int year_2000 = 2131886186;
    public static final int year_2001 = 2131886187;
    public static final int year_2002 = 2131886188;
    public static final int year_2003 = 2131886189;
    public static final int year_2004 = 2131886190;
    public static final int year_2005 = 2131886191;
    public static final int year_2006 = 2131886192;
    public static final int year_2007 = 2131886193;
    public static final int year_2008 = 2131886194;
    public static final int year_2009 = 2131886195;
    public static final int year_2010 = 2131886196;
    public static final int year_2011 = 2131886197;
    public static final int year_2012 = 2131886198;
    public static final int year_2013 = 2131886199;
    public static final int year_2014 = 2131886200;
    public static final int year_2015 = 2131886201;
    public static final int year_2016 = 2131886202;
    public static final int year_2017 = 2131886203;
    public static final int year_2018 = 2131886204;
    public static final int year_2019 = 2131886205;
    public static final int year_2020 = 2131886206;
    public static final int year_2021 = 2131886207;
    public static final int year_2022 = 2131886208;
    public static final int year_2023 = 2131886209;
    public static final int year_2024 = 2131886210;
    public static final int year_2025 = 2131886211;
    public static final int year_2026 = 2131886212;
    public static final int year_2027 = 2131886213;
    public static final int year_2028 = 2131886214;
    public static final int year_2029 = 2131886215;
    public static final int year_2030 = 2131886216;
    public static final int year_2031 = 2131886217;
    public static final int year_2032 = 2131886218;
    public static final int year_2033 = 2131886219;
    public static final int year_2034 = 2131886220;
    public static final int year_2035 = 2131886221;
    public static final int year_2036 = 2131886222;
    public static final int year_2037 = 2131886223;
    public static final int year_2038 = 2131886224;
    public static final int year_2039 = 2131886225;
    public static final int year_2040 = 2131886226;
    public static final int year_2041 = 2131886227;
    public static final int year_2042 = 2131886228;
    public static final int year_2043 = 2131886229;
    public static final int year_2044 = 2131886230;
    public static final int year_2045 = 2131886231;
    public static final int year_2046 = 2131886232;
    public static final int year_2047 = 2131886233;
    public static final int year_2048 = 2131886234;
    public static final int year_2049 = 2131886235;
    public static final int year_2050 = 2131886236;
    public static final int year_2051 = 2131886237;
    public static final int year_2052 = 2131886238;
    public static final int year_2053 = 2131886239;
    public static final int year_2054 = 2131886240;
    public static final int year_2055 = 2131886241;
    public static final int year_2056 = 2131886242;
    public static final int year_2057 = 2131886243;
    public static final int year_2058 = 2131886244;
    public static final int year_2059 = 2131886245;
    public static final int year_2060 = 2131886246;
    public static final int year_2061 = 2131886247;
    public static final int year_2062 = 2131886248;
    public static final int year_2063 = 2131886249;
    public static final int year_2064 = 2131886250;
    public static final int year_2065 = 2131886251;
    public static final int year_2066 = 2131886252;
    public static final int year_2067 = 2131886253;
    public static final int year_2068 = 2131886254;
    public static final int year_2069 = 2131886255;
    public static final int year_2070 = 2131886256;
    public static final int year_2071 = 2131886257;
    public static final int year_2072 = 2131886258;
    public static final int year_2073 = 2131886259;
    public static final int year_2074 = 2131886260;
    public static final int year_2075 = 2131886261;
    public static final int year_2076 = 2131886262;
    public static final int year_2077 = 2131886263;
    public static final int year_2078 = 2131886264;
    public static final int year_2079 = 2131886265;
    public static final int year_2080 = 2131886266;
    public static final int year_2081 = 2131886267;
    public static final int year_2082 = 2131886268;
    public static final int year_2083 = 2131886269;
    public static final int year_2084 = 2131886270;
    public static final int year_2085 = 2131886271;
    public static final int year_2086 = 2131886272;
    public static final int year_2087 = 2131886273;
    public static final int year_2088 = 2131886274;
    public static final int year_2089 = 2131886275;
    public static final int year_2090 = 2131886276;
    public static final int year_2091 = 2131886277;
    public static final int year_2092 = 2131886278;
    public static final int year_2093 = 2131886279;
    public static final int year_2094 = 2131886280;
    public static final int year_2095 = 2131886281;
    public static final int year_2096 = 2131886282;
    public static final int year_2097 = 2131886283;
    public static final int year_2098 = 2131886284;
    public static final int year_2099 = 2131886285;
    public static final int year_2100 = 2131886286;
    public static final int year_2101 = 2131886287;
    /**
     * Last year entry, so 2102 is the upper bound of the contiguous run that starts at year_1898.
     */
    public static final int year_2102 = 2131886288;

    /**
     * The class only holds constants, so the private constructor keeps it from being instantiated.
     */
    }

    public static final class string {
        public static final int core_back = 0x7f0b07cc;
        public static final int core_no_content = 0x7f0b07cb;
        public static final int core_load_error = 0x7f0b07ca;
        public static final int core_network_settings = 0x7f0b07c9;
        public static final int core_network_unavailable = 0x7f0b07c8;
        public static final int core_loading = 0x7f0b07c7;
        public static final int mc_community_full_text = 0x7f0b07c5;
        public static final int community_post_offence_report_success = 0x7f0b06f8;
        public static final int mc_community_fans = 0x7f0b075b;
        public static final int mc_community_follow = 0x7f0b075c;
        public static final int mc_community_pick_people_for_you = 0x7f0b075d;
        public static final int mc_community_post_succeeded = 0x7f0b075e;
        public static final int mc_community_post_succeeded_personal_new = 0x7f0b075f;
        public static final int mc_community_post_tips_1 = 0x7f0b0760;
        public static final int mc_community_post_tips_2 = 0x7f0b0761;
        public static final int mc_community_post_tips_3_new = 0x7f0b0762;
        public static final int mc_community_post_tips_4 = 0x7f0b0763;
        public static final int mc_community_post_tips_5 = 0x7f0b0764;
        public static final int mc_community_see_him = 0x7f0b0765;
        public static final int mc_community_whether_delete_post = 0x7f0b0718;
        public static final int mc_im_menu_blacklist_release = 0x7f0b0766;
        public static final int mc_im_remind_blacklist_join_new = 0x7f0b0767;
        public static final int mc_im_remind_blacklist_release_new = 0x7f0b0768;
        public static final int mc_im_title_blacklist_join = 0x7f0b0769;
        public static final int mc_my_community_published_banned = 0x7f0b0723;
        public static final int mc_posts_with_pictures = 0x7f0b076a;
        public static final int mc_publish_text_hint_no_circle = 0x7f0b076b;
        public static final int mc_search_result_empty = 0x7f0b076c;
        public static final int mc_toast_post_anonymous_avatar_click = 0x7f0b075a;

    /**
     * Worked example: 2131427345 is 0x7F0B0011, so package 0x7F, type 0x0B, entry 0x0011 = 17.
     * Fields go in name order, not value order, so this first field is not the lowest id;
     * mc_app_center_name further down has entry 0.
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
    public static final int add_label_des = 2131427372;
    public static final int add_tags = 2131427373;
    public static final int add_tags_hint = 2131427374;
    /**
     * The value jumps from 2131427374 on the line above to 2131427385 here. Ids are not
     * contiguous, so an id cannot be worked out by adding an offset to a neighbour's value.
     */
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
     * five at 2131427647 lands 185 above fab_transformation_sheet_behavior at 2131427462, even
     * though the names are adjacent. Name order says nothing about the distance between two ids.
     */
    public static final int five = 2131427647;
    public static final int four = 2131427649;
    /**
     * The ten gan_ fields run from 2131427650 to 2131427659 with no gaps, in the alphabetical
     * order of their suffixes. Code that needs them in another sequence has to list the fields by
     * name, not add an index to gan_bing.
     */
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
    /**
     * hwnumberpicker_change1 to hwnumberpicker_change6 take the consecutive values 2131427697 to
     * 2131427702. In this block the number in the name rises with the id.
     */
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
    /**
     * The jian_ fields take 34 consecutive values, 2131427719 to 2131427752. A jian_ field and the
     * unprefixed field with the same suffix are not a fixed distance apart: cattle to jian_cattle
     * is 2131427719 - 2131427400 = 319, but chicken to jian_chicken is 2131427720 - 2131427405 =
     * 315. So one cannot be reached from the other by arithmetic.
     */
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
    /**
     * jian_zhi_chen to jian_zhi_zi hold 2131427741 to 2131427752, twelve consecutive values in the
     * same suffix order as the zhi_ fields at the end of the class.
     */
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
    public static final int mc_all_image = 2131427818;
    public static final int mc_all_video = 2131427821;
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
     * mc_app_center_name = 2131427328 is 0x7F0B0000, entry 0, the lowest value in the class. It
     * and eight other mc_ fields have values from 2131427328 to 2131427342, entries 0 to 14, all
     * below the abc_ block that starts at entry 17. Their names still place them among ids near
     * 2131428000, so sorting fields by name does not sort these ones by value.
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
    /**
     * Start of the mc_country_name_ run: 232 fields holding the gap-free values 2131427912 to
     * 2131428143. Two of them, mc_country_name_dialog_text and mc_country_name_service_text, do
     * not end in a two-letter suffix and sit inside the run only because of name order. So the run
     * holds 230 two-letter entries, and an index into it does not map one to one onto the
     * two-letter suffixes.
     */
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
    /**
     * mc_country_name_dialog_text takes 2131427965, the slot between mc_country_name_de
     * (2131427964) and mc_country_name_dj (2131427966). The two-letter fields after it are one
     * higher than a count of two-letter suffixes alone would give.
     */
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
    /**
     * mc_country_name_service_text takes 2131428096, shifting every two-letter field from
     * mc_country_name_sg onward by one more.
     */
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
     * mc_crowdtest_accessibility_description = 2131427335 (entry 7) sits between neighbours at
     * 2131428168 and 2131428169. It belongs to the low group that begins at entry 0, not to the
     * run around it.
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
    public static final int mc_crowdtest_img_choose_max_size = 2131428200;
    public static final int mc_crowdtest_img_choose_over_size = 2131428201;
    public static final int mc_crowdtest_max_num_image_video = 2131428202;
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
    public static final int mc_crowdtest_save_failure = 2131428231;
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
     * mc_guide_accessibility_description = 2131427329 (entry 1) is in the low group, although the
     * fields on either side hold 2131428331 and 2131428332.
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
    public static final int mc_image_and_video = 2131428385;
    public static final int mc_img_delete_comfirm = 2131428386;
    public static final int mc_img_max_size_comfirm = 2131428387;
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
    public static final int mc_max_num_picture = 2131428444;
    public static final int mc_max_num_video = 2131428445;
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
    public static final int mc_my_campaign_delete = 2131428504;
    public static final int mc_my_campaign_delete_no_reminder = 2131428505;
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
     * mc_permission_reason_calendar_new = 2131427332 (entry 4) is in the low group, well below its
     * neighbours near 2131428626.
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
    public static final int mc_preview = 2131428662;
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
    public static final int mc_title_select_image = 2131428799;
    public static final int mc_title_select_video = 2131428800;
    public static final int mc_to_bind = 2131428801;
    public static final int mc_to_check_out = 2131428802;
    public static final int mc_to_exchange = 2131428803;
    public static final int mc_toast_action_wrong = 2131428804;
    public static final int mc_toast_capture_not_allow = 2131428805;
    public static final int mc_toast_has_save_capture = 2131428806;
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
    public static final int mc_video_delete_comfirm = 2131428841;
    public static final int mc_video_error_retry = 2131428842;
    public static final int mc_video_max_size_comfirm = 2131428843;
    public static final int mc_view_detail = 2131428844;
    public static final int mc_view_his_medals = 2131428845;
    public static final int mc_view_my_medals = 2131428846;
    /**
     * mc_view_now = 2131427341 (entry 13) is in the low group, while mc_view_detail above and
     * mc_view_privilege below hold 2131428844 and 2131428847.
     */
    public static final int mc_view_now = 2131427341;
    public static final int mc_view_privilege = 2131428847;
    public static final int mc_view_recent_year = 2131428848;
    public static final int mc_viewpager_indicator = 2131428849;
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
     * spec_ip_0, spec_ip_1 and spec_ip_2 take the consecutive values 2131429011, 2131429012 and
     * 2131429013. The digit in each name matches the value order; the blank lines around them do
     * not change the values.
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
    /**
     * zero to ten are spread through the class by name order: eight is 2131427452, nine is
     * 2131428914, zero is 2131429096. A digit cannot be turned into an id by arithmetic on zero;
     * each has to be picked by its field name.
     */
    public static final int zero = 2131429096;
    public static final int zhengyue = 2131429097;
    /**
     * The twelve zhi_ fields take the consecutive values 2131429098 to 2131429109, in the same
     * suffix order as the jian_zhi_ fields. Each zhi_ field is exactly 1357 above its jian_zhi_
     * counterpart, for example 2131429109 - 2131427752 = 1357 for zhi_zi. That distance holds only
     * for the values as they stand here; new values from a rebuilt resource table can change it.
     */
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
     * zhi_zi = 2131429109 is 0x7F0B06F5, entry 1781, the highest value in the class.
     */
    public static final int zhi_zi = 2131429109;

    /**
     * The private constructor stops anyone making an instance. Together with final on the class,
     * it also stops any subclass, so the class only ever serves as a holder of these constants.
     */
        public static final int mc_check_in_continue = 0x7f0b076d;
        public static final int mc_check_in_title = 0x7f0b076e;
        public static final int mc_member_code = 0x7f0b076f;
        public static final int mc_member_code_auto_refresh_tips = 0x7f0b0770;
        public static final int mc_member_code_barcode = 0x7f0b0771;
        public static final int mc_member_code_swindled_tips = 0x7f0b0772;
        public static final int mc_member_code_view_numbers_default = 0x7f0b0773;
        public static final int mc_permission_camera_tips = 0x7f0b0774;
        public static final int mc_pop_item_scan = 0x7f0b0775;
        public static final int mc_scan_failed = 0x7f0b0776;
        public static final int mc_scan_invalid_ticket = 0x7f0b0777;
        public static final int mc_scan_success = 0x7f0b0778;
        public static final int mc_scan_tickets_checked = 0x7f0b0779;
        public static final int mc_scan_total_enrollment = 0x7f0b077a;
    }


    /**
     * xml resources
     */
    public static final class xml {
    /**
     * These IDs are not contiguous. 2132082697 has no field here, so never derive one ID by offset
     * from another.
     */
    public static final int network_security_config = 2132082696;
    public static final int standalone_badge = 2132082698;
    public static final int standalone_badge_gravity_bottom_end = 2132082699;
    public static final int standalone_badge_gravity_bottom_start = 2132082700;
    public static final int standalone_badge_gravity_top_start = 2132082701;
    public static final int standalone_badge_offset = 2132082702;
    /** The FileProvider paths of the manifest's com.huawei.mycenter.fileprovider (the update packages). */
    public static final int file_paths = 0x7f150600;

    }

    public static final class anim {
        public static final int out_to_right = 2130772027;
        public static final int out_to_left = 2130772026;
        public static final int in_from_right = 2130772022;
        public static final int in_from_left = 2130772021;
        public static final int search_in = 0x7f010043;
        public static final int search_out = 0x7f010044;
    }

    public static final class color {
        public static final int mc_statusbar_transparent = 2131101258;
        public static final int emui_accent = 0x7f0600b0;
        public static final int emui_activated = 0x7f0600b9;
        public static final int emui_color_gray_3 = 0x7f060177;
        public static final int emui_color_subbg = 0x7f060193;
        public static final int emui_color_tertiary = 0x7f060199;
        public static final int emui_color_text_primary = 0x7f06019f;
        public static final int emui_color_text_primary_dark = 0x7f0601a0;
        public static final int emui_color_text_tertiary = 0x7f0601a5;
        public static final int emui_functional_blue = 0x7f0601e7;
        public static final int emui_inputbox_subbg = 0x7f0601f4;
        public static final int emui_white = 0x7f0602a4;
        public static final int mc_90_black_still = 0x7f0604b9;
        public static final int mc_90_white_still = 0x7f0604ba;
        public static final int mc_black_still = 0x7f0604df;
        public static final int mc_color_black = 0x7f0604f1;
        public static final int mc_color_community_personal_gradient_end = 0x7f0604f6;
        public static final int mc_color_community_personal_gradient_start = 0x7f0604f7;
        public static final int mc_color_toolbar_black = 0x7f06050b;
        public static final int mc_color_toolbar_white = 0x7f06050c;
        public static final int mc_color_white = 0x7f06050f;
        public static final int mc_community_personal_bg = 0x7f060519;
        public static final int mc_dialog_button_delete = 0x7f06053d;
        public static final int mc_emui_tips_bg_alpha = 0x7f06054a;
        public static final int mc_emui_tips_bg_no_alpha = 0x7f06054b;
        public static final int mc_medal_share_dialog_bg = 0x7f0605d3;
        public static final int mc_medal_white = 0x7f0605d5;
        public static final int mc_preview_toolbar = 0x7f06060b;
        public static final int mc_white_30 = 0x7f060688;
        public static final int mc_white_still = 0x7f06069a;
        public static final int navigation_bg = 0x7f0606d1;
        public static final int mc_color_grey = 0x7f06073e;
        public static final int mc_color_white_still = 0x7f060513;
        public static final int mc_screenshot_btn_textcolor = 0x7f06063e;
        public static final int mc_ticket_detail_background = 0x7f06065c;
        public static final int scan_view_bg = 0x7f0606ea;
        public static final int scan_view_tip_color = 0x7f0606eb;
        public static final int transparent = 0x7f06071a;
    }

    public static final class dimen {
        public static final int hwsubheader_more_height = 0x7f070665;
        public static final int dp60 = 0x7f070664;
        public static final int emui_text_size_subtitle2 = 0x7f070257;
        public static final int emui_dimens_card_middle = 0x7f0701eb;
        public static final int dp14 = 0x7f0705d4;
        public static final int dp10 = 0x7f0705d1;
        public static final int dp12 = 0x7f0705d2;
        public static final int dp120 = 0x7f0705e1;
        public static final int dp16 = 0x7f0705d5;
        public static final int dp18 = 0x7f0705df;
        public static final int dp20 = 0x7f0705d6;
        public static final int dp21 = 0x7f0705e2;
        public static final int dp24 = 0x7f0705d7;
        public static final int dp30 = 0x7f0705d9;
        public static final int dp31 = 0x7f0705e3;
        public static final int dp36 = 0x7f0705e4;
        public static final int dp4 = 0x7f0705e0;
        public static final int dp48 = 0x7f0705e5;
        public static final int dp5 = 0x7f0705da;
        public static final int dp50 = 0x7f0705e6;
        public static final int dp56 = 0x7f0705db;
        public static final int dp6 = 0x7f0705dc;
        public static final int dp64 = 0x7f0705e7;
        public static final int dp8 = 0x7f0705dd;
        public static final int dp83 = 0x7f0705e8;
        public static final int dp88 = 0x7f0705e9;
        public static final int dp96 = 0x7f0705ea;
        public static final int emui_dimens_default_end = 0x7f0701ef;
        public static final int emui_dimens_default_start = 0x7f0701f0;
        public static final int emui_dimens_element_horizontal_middle = 0x7f0701f6;
        public static final int emui_dimens_max_end = 0x7f0701f9;
        public static final int emui_text_size_body1 = 0x7f07023d;
        public static final int emui_text_size_body2 = 0x7f07023e;
        public static final int emui_text_size_body3 = 0x7f07023f;
        public static final int emui_text_size_caption1 = 0x7f070244;
        public static final int emui_text_size_subtitle1 = 0x7f070256;
        public static final int emui_text_size_subtitle3 = 0x7f070258;
        public static final int margin_l = 0x7f0704cf;
        public static final int padding_l = 0x7f0705c4;
        public static final int padding_m = 0x7f0705c5;
        public static final int page_margin_right_left = 0x7f0705eb;
        public static final int sp10 = 0x7f0705ec;
        public static final int sp12 = 0x7f0705ed;
        public static final int sp14 = 0x7f0705de;
        public static final int sp15 = 0x7f0705ee;
        public static final int sp16 = 0x7f0705ef;
        public static final int sp18 = 0x7f0705f0;
        public static final int video_detail_height = 0x7f0705f1;
    }

    public static final class id {
        public static final int tv_wallet_source_hint = 0x7f0a10cd;
        public static final int wallet_footer = 0x7f0a10ce;
        public static final int wallet_footer_divider = 0x7f0a10cf;
        public static final int tv_title = 0x7f0a0aff;
        public static final int tv_desc = 0x7f0a0b85;
        public static final int item_click_support = 0x7f0a1060;
        public static final int item_multiple_mode = 0x7f0a1061;
        public static final int cv_pop = 0x7f0a1062;
        public static final int pop_recyclerView = 0x7f0a1063;
        public static final int tv_popup = 0x7f0a1064;
        public static final int txt_empty_msg = 0x7f0a0b0f;
        public static final int view_top_space = 0x7f0a1006;
        public static final int view_right = 0x7f0a1036;
        public static final int view_network_not_connected = 0x7f0a1003;
        public static final int view_left = 0x7f0a1035;
        public static final int view_bottom_space = 0x7f0a0ffd;
        public static final int uiplus_banner_indicator = 0x7f0a1034;
        public static final int tangram_linearscrollview_indicator_container = 0x7f0a1033;
        public static final int tangram_linearscrollview_indicator = 0x7f0a1032;
        public static final int stub_network = 0x7f0a1031;
        public static final int stub_loading = 0x7f0a1030;
        public static final int stub_error = 0x7f0a102f;
        public static final int stub_empty = 0x7f0a102e;
        public static final int root = 0x7f0a102d;
        public static final int rl_recycleView = 0x7f0a102c;
        public static final int rl_headview = 0x7f0a102b;
        public static final int recycleView_card = 0x7f0a102a;
        public static final int progress_loading = 0x7f0a1029;
        public static final int pb_view = 0x7f0a1028;
        public static final int parallax_banner_bg_card = 0x7f0a1027;
        public static final int monolayer = 0x7f0a1026;
        public static final int ll_container = 0x7f0a1025;
        public static final int layout_scroll_load_error_item = 0x7f0a1024;
        public static final int layout_scroll_load_empty_item = 0x7f0a1023;
        public static final int layout_menu = 0x7f0a1022;
        public static final int layout_load_error = 0x7f0a1021;
        public static final int layout_load_empty = 0x7f0a1020;
        public static final int iv_network_not_connected = 0x7f0a101f;
        public static final int iv_is_show = 0x7f0a101e;
        public static final int iv_error = 0x7f0a101d;
        public static final int item_banner_rcy = 0x7f0a101c;
        public static final int item_banner_pager = 0x7f0a101b;
        public static final int hwsubheader_title_left = 0x7f0a101a;
        public static final int hwsubheader_right_container = 0x7f0a1019;
        public static final int hwsubheader_more_text = 0x7f0a1018;
        public static final int hwsubheader_more_arrow = 0x7f0a1017;
        public static final int hwsubheader_layout_background = 0x7f0a1016;
        public static final int hwsubheader_iv_container = 0x7f0a1015;
        public static final int hwid_network_not_connected = 0x7f0a1014;
        public static final int hwcard_recycleView = 0x7f0a1013;
        public static final int dialog_text_description = 0x7f0a100c;
        public static final int dialog_subtitle = 0x7f0a100b;
        public static final int dialog_divider = 0x7f0a100a;
        public static final int colunm_sub_header = 0x7f0a1012;
        public static final int card_sub_header = 0x7f0a1011;
        public static final int card_linearscrollview_indicator_container = 0x7f0a1010;
        public static final int card_linearscrollview_indicator = 0x7f0a100f;
        public static final int card_bg = 0x7f0a100e;
        public static final int cardView = 0x7f0a100d;
        public static final int btn_connect_network = 0x7f0a0eae;
        public static final int view_loading = 0x7f0a0b3a;
        public static final int view_load_error = 0x7f0a0bb2;
        public static final int txt_error_msg = 0x7f0a0cec;
        public static final int tv_reason = 0x7f0a0b35;
        public static final int toolbar = 0x7f0a0ab6;
        public static final int text_view = 0x7f0a0c27;
        public static final int rl_selector = 0x7f0a0dca;
        public static final int recycleView = 0x7f0a0a8b;
        public static final int ll_toolbar = 0x7f0a0c15;
        public static final int ll_dialog = 0x7f0a0c06;
        public static final int ll_container_layout = 0x7f0a0c05;
        public static final int layout_loading = 0x7f0a0d4b;
        public static final int iv_title = 0x7f0a0a48;
        public static final int iv_share = 0x7f0a0d48;
        public static final int iv_reward = 0x7f0a0a44;
        public static final int iv_empty_img = 0x7f0a0a38;
        public static final int iv_course_entrance = 0x7f0a0d46;
        public static final int hwsubheader_more_container = 0x7f0a0c75;
        public static final int fragment_container = 0x7f0a0b30;
        public static final int dialog_title = 0x7f0a0bd9;
        public static final int dialog_text = 0x7f0a0bd8;
        public static final int dialog_prompt = 0x7f0a0bd7;
        public static final int dialog_confirm = 0x7f0a0bd6;
        public static final int dialog_cancel = 0x7f0a0bd5;
        public static final int container = 0x7f0a09b8;
        public static final int background = 0x7f0a0983;
        public static final int btn_edit = 0x7f0a0b3b;
        public static final int checkbox = 0x7f0a0b3c;
        public static final int checkboxClickArea = 0x7f0a0b3d;
        public static final int close = 0x7f0a0b3e;
        public static final int constraintLayout = 0x7f0a0b3f;
        public static final int cover_img = 0x7f0a0b40;
        public static final int current_time_tv = 0x7f0a09bd;
        public static final int delete_post = 0x7f0a09c0;
        public static final int dialog_cb = 0x7f0a09c4;
        public static final int folder_recycler = 0x7f0a0b41;
        public static final int full_screen = 0x7f0a09e6;
        public static final int hwswiperefreshlayout_headview = 0x7f0a0b42;
        public static final int image_view = 0x7f0a0b43;
        public static final int img_cover = 0x7f0a0b44;
        public static final int img_selected = 0x7f0a0a02;
        public static final int iv_close = 0x7f0a0a36;
        public static final int iv_image = 0x7f0a0a3b;
        public static final int iv_image_delete = 0x7f0a0b45;
        public static final int ll_bottom = 0x7f0a0b46;
        public static final int pager = 0x7f0a0a78;
        public static final int parallax_banner_bg = 0x7f0a0b47;
        public static final int parallax_banner_fg = 0x7f0a0b48;
        public static final int picker_list = 0x7f0a0b49;
        public static final int play = 0x7f0a0b4a;
        public static final int progress_bar_video = 0x7f0a0a82;
        public static final int rl_full_screen = 0x7f0a0b4b;
        public static final int root_view_pre = 0x7f0a0b4c;
        public static final int rv_selected_images = 0x7f0a0b4d;
        public static final int search_src_text = 0x7f0a0b4e;
        public static final int seek_bar = 0x7f0a0aa0;
        public static final int surface_layout = 0x7f0a0aa7;
        public static final int surface_view = 0x7f0a0b4f;
        public static final int text_folder_name = 0x7f0a0b50;
        public static final int text_item_count = 0x7f0a0b51;
        public static final int toolbar_preview = 0x7f0a0b52;
        public static final int total_time_tv = 0x7f0a0ac9;
        public static final int txt_duration = 0x7f0a0b53;
        public static final int txt_indicator = 0x7f0a0b54;
        public static final int txt_ok = 0x7f0a0b55;
        public static final int txt_picker_title = 0x7f0a0b56;
        public static final int txt_preview = 0x7f0a0b57;
        public static final int txt_total_indicator = 0x7f0a0b58;
        public static final int uiplus_banner_pageview = 0x7f0a0b59;
        public static final int video_cover = 0x7f0a0b5a;
        public static final int video_error_detail_layout = 0x7f0a0b1c;
        public static final int view_load_empty = 0x7f0a0b5b;
        public static final int view_select_folder = 0x7f0a0b5c;
        public static final int close_loading = 0x7f0a0bb4;
        public static final int img_home = 0x7f0a0b78;
        public static final int item_divider = 0x7f0a0bb5;
        public static final int restart_preview = 0x7f0a0bb6;
        public static final int txt_item_step = 0x7f0a0bb7;
        public static final int txt_title = 0x7f0a0b13;
        public static final int wv_vendor = 0x7f0a0bb8;
    }
    public static final class attr {
        public static final int alwaysShow = 0x7f0403db;
        public static final int collapsedText = 0x7f0403dc;
        public static final int leftText = 0x7f0403dd;
        public static final int moreText = 0x7f0403de;
        public static final int showMoreView = 0x7f0403df;
        public static final int image_ratio = 0x7f0403e0;
        public static final int need_adjust = 0x7f0403e1;
        public static final int resize_height_ratio = 0x7f0403e2;
        public static final int big_circle_color = 0x7f0403e3;
        public static final int big_circle_radius = 0x7f0403e4;
        public static final int big_circle_stroke_width = 0x7f0403e5;
        public static final int level_before_progress_circle_color = 0x7f0403e6;
        public static final int level_before_progress_circle_drawable = 0x7f0403e7;
        public static final int level_before_progress_circle_radius = 0x7f0403e8;
        public static final int level_circle_angle_step = 0x7f0403e9;
        public static final int level_circle_color = 0x7f0403ea;
        public static final int level_circle_discrete_angle = 0x7f0403eb;
        public static final int level_circle_drawable = 0x7f0403ec;
        public static final int level_circle_radius = 0x7f0403ed;
        public static final int level_circle_stroke_width = 0x7f0403ee;
        public static final int level_progress_circle_color = 0x7f0403ef;
        public static final int level_progress_circle_drawable = 0x7f0403f0;
        public static final int level_progress_circle_radius = 0x7f0403f1;
        public static final int level_text_color = 0x7f0403f2;
        public static final int level_text_margin_top = 0x7f0403f3;
        public static final int level_text_size = 0x7f0403f4;
        public static final int padding_bottom = 0x7f0403f5;
        public static final int progress_bg_color = 0x7f0403f6;
        public static final int progress_end_gradient_color = 0x7f0403f7;
        public static final int progress_start_gradient_color = 0x7f0403f8;
        public static final int progress_stroke_width = 0x7f0403f9;
        public static final int progress_sweep_angle = 0x7f0403fa;
        public static final int progress_sweep_angle_fixed = 0x7f0403fb;
        public static final int dotMarginBottom = 0x7f0403fc;
        public static final int heightWeight = 0x7f0403fd;
        public static final int widthWeight = 0x7f0403fe;
        public static final int maxPullHeight = 0x7f0403ff;
        public static final int pullDownEnable = 0x7f040400;
        public static final int pullUpEnable = 0x7f040401;
        public static final int scrollBackTime = 0x7f040402;
        public static final int startHeight = 0x7f040403;
        public static final int padding_linear_layout = 0x7f040404;
        public static final int height_placeholder = 0x7f040405;
        public static final int padding_relative_layout = 0x7f040406;
        public static final int color = 0x7f040407;
        public static final int roundRadius = 0x7f040408;
    }
    public static final class style {
        public static final int CustomDialogStyle = 0x7f130392;
    }

    public static final class styleable {
        public static final int[] CollapsibleTextView = {0x7f0403db, 0x7f0403dc};
        public static final int CollapsibleTextView_alwaysShow = 0;
        public static final int CollapsibleTextView_collapsedText = 1;
        public static final int[] SubHeader = {0x7f0403dd, 0x7f0403de, 0x7f0403df};
        public static final int SubHeader_leftText = 0;
        public static final int SubHeader_moreText = 1;
        public static final int SubHeader_showMoreView = 2;
        public static final int[] RatioImageView = {0x7f0403e0};
        public static final int RatioImageView_image_ratio = 0;
        public static final int[] ResizableImageView = {0x7f0403e1, 0x7f0403e2};
        public static final int ResizableImageView_need_adjust = 0;
        public static final int ResizableImageView_resize_height_ratio = 1;
        public static final int[] SwivelGrowthView = {0x7f0403e3, 0x7f0403e4, 0x7f0403e5, 0x7f0403e6, 0x7f0403e7, 0x7f0403e8, 0x7f0403e9, 0x7f0403ea, 0x7f0403eb, 0x7f0403ec, 0x7f0403ed, 0x7f0403ee, 0x7f0403ef, 0x7f0403f0, 0x7f0403f1, 0x7f0403f2, 0x7f0403f3, 0x7f0403f4, 0x7f0403f5, 0x7f0403f6, 0x7f0403f7, 0x7f0403f8, 0x7f0403f9, 0x7f0403fa, 0x7f0403fb};
        public static final int SwivelGrowthView_big_circle_color = 0;
        public static final int SwivelGrowthView_big_circle_radius = 1;
        public static final int SwivelGrowthView_big_circle_stroke_width = 2;
        public static final int SwivelGrowthView_level_before_progress_circle_color = 3;
        public static final int SwivelGrowthView_level_before_progress_circle_drawable = 4;
        public static final int SwivelGrowthView_level_before_progress_circle_radius = 5;
        public static final int SwivelGrowthView_level_circle_angle_step = 6;
        public static final int SwivelGrowthView_level_circle_color = 7;
        public static final int SwivelGrowthView_level_circle_discrete_angle = 8;
        public static final int SwivelGrowthView_level_circle_drawable = 9;
        public static final int SwivelGrowthView_level_circle_radius = 10;
        public static final int SwivelGrowthView_level_circle_stroke_width = 11;
        public static final int SwivelGrowthView_level_progress_circle_color = 12;
        public static final int SwivelGrowthView_level_progress_circle_drawable = 13;
        public static final int SwivelGrowthView_level_progress_circle_radius = 14;
        public static final int SwivelGrowthView_level_text_color = 15;
        public static final int SwivelGrowthView_level_text_margin_top = 16;
        public static final int SwivelGrowthView_level_text_size = 17;
        public static final int SwivelGrowthView_padding_bottom = 18;
        public static final int SwivelGrowthView_progress_bg_color = 19;
        public static final int SwivelGrowthView_progress_end_gradient_color = 20;
        public static final int SwivelGrowthView_progress_start_gradient_color = 21;
        public static final int SwivelGrowthView_progress_stroke_width = 22;
        public static final int SwivelGrowthView_progress_sweep_angle = 23;
        public static final int SwivelGrowthView_progress_sweep_angle_fixed = 24;
        public static final int[] HwBannerView = {0x7f0403fc, 0x7f0403fd, 0x7f0403fe};
        public static final int HwBannerView_dotMarginBottom = 0;
        public static final int HwBannerView_heightWeight = 1;
        public static final int HwBannerView_widthWeight = 2;
        public static final int[] RecyclerViewPullLayout = {0x7f0403ff, 0x7f040400, 0x7f040401, 0x7f040402, 0x7f040403};
        public static final int RecyclerViewPullLayout_maxPullHeight = 0;
        public static final int RecyclerViewPullLayout_pullDownEnable = 1;
        public static final int RecyclerViewPullLayout_pullUpEnable = 2;
        public static final int RecyclerViewPullLayout_scrollBackTime = 3;
        public static final int RecyclerViewPullLayout_startHeight = 4;
        public static final int[] SafeAreaLinearLayout = {0x7f040404};
        public static final int SafeAreaLinearLayout_padding_linear_layout = 0;
        public static final int[] SafeAreaPlaceholder = {0x7f040405};
        public static final int SafeAreaPlaceholder_height_placeholder = 0;
        public static final int[] SafeAreaRelativeLayout = {0x7f040406};
        public static final int SafeAreaRelativeLayout_padding_relative_layout = 0;
        public static final int[] SolidRoundView = {0x7f040407, 0x7f040408};
        public static final int SolidRoundView_color = 0;
        public static final int SolidRoundView_roundRadius = 1;
    }
}
