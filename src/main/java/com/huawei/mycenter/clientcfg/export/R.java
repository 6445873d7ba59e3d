package com.huawei.mycenter.clientcfg.export;

public final class R {
    private R() {
    }


    /**
     * Resource IDs of the anim type. Each value packs package, type and entry as 0xPPTTEEEE. For
     * example, 2130771968 is 0x7f010000: package 0x7f, type 0x01, entry 0. Values must match the app's
     * packaged resource table, or lookups return another resource or throw
     * Resources.NotFoundException.
     */
    public static final class anim {
    /**
     * Private so the class is never instantiated; it only carries constants.
     */

    /**
     * These are compile-time constants, so Java inlines them into referencing classes. A changed
     * value does not reach callers compiled against the old one.
     */
    public static final int abc_fade_in = 2130771968;

    public static final int abc_fade_out = 2130771969;

    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    public static final int abc_popup_enter = 2130771971;

    public static final int abc_popup_exit = 2130771972;

    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    public static final int abc_slide_in_bottom = 2130771974;

    public static final int abc_slide_in_top = 2130771975;

    public static final int abc_slide_out_bottom = 2130771976;

    public static final int abc_slide_out_top = 2130771977;

    public static final int abc_tooltip_enter = 2130771978;

    public static final int abc_tooltip_exit = 2130771979;

    public static final int accessibility_guide_alpha_in = 2130771980;

    public static final int accessibility_guide_alpha_out = 2130771981;

    /**
     * Entries are not contiguous: the previous field is entry 13 and this one is entry 16, so an
     * ID cannot be worked out from its neighbour.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;

    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;

    public static final int design_bottom_sheet_slide_in = 2130771996;

    public static final int design_bottom_sheet_slide_out = 2130771997;

    public static final int design_snackbar_in = 2130771998;

    public static final int design_snackbar_out = 2130771999;

    public static final int dialog_enter = 2130772000;

    public static final int dialog_exit = 2130772001;

    public static final int fade_in = 2130772002;

    public static final int fade_out = 2130772003;

    /**
     * Another gap: fade_out is entry 35 and this field is entry 38.
     */
    public static final int fragment_fast_out_extra_slow_in = 2130772006;

    public static final int hwcheckbox_fast_out_slow_in = 2130772008;

    public static final int hwdateandtimepicker_decelerate_cubic = 2130772009;

    public static final int hwdateandtimepicker_decelerate_quint = 2130772010;

    public static final int hwdateandtimepicker_dialog_enter = 2130772011;

    public static final int hwdateandtimepicker_dialog_exit = 2130772012;

    public static final int hwedittext_cycle_7 = 2130772013;

    public static final int hwedittext_shake = 2130772014;

    public static final int hwfab_close_anim = 2130772015;

    public static final int hwfab_item_close_anim = 2130772016;

    public static final int hwfab_item_label_close_anim = 2130772017;

    public static final int hwfab_item_label_open_anim = 2130772018;

    public static final int hwfab_item_open_anim = 2130772019;

    public static final int hwfab_open_anim = 2130772020;

    public static final int in_from_left = 2130772021;

    public static final int in_from_right = 2130772022;

    public static final int mtrl_bottom_sheet_slide_in = 2130772023;

    public static final int mtrl_bottom_sheet_slide_out = 2130772024;

    public static final int mtrl_card_lowers_interpolator = 2130772025;

    public static final int out_to_left = 2130772026;

    public static final int out_to_right = 2130772027;

    public static final int pop_enter_anim = 2130772029;

    public static final int pop_scale_in = 2130772032;

    public static final int pop_scale_out = 2130772033;

    public static final int search_in = 2130772035;

    public static final int search_out = 2130772036;
    }


    /**
     * Resource IDs of the animator type. 2130837504 is 0x7f020000: package 0x7f, type 0x02, entry 0.
     * The entry rises by exactly one per field, ending at 0x7f020041 for
     * mtrl_fab_transformation_sheet_expand_spec, 66 entries with no gaps.
     */
    public static final class animator {
    /**
     * Private so the class is never instantiated; it only carries constants.
     */

    /**
     * The type byte keeps these IDs apart from the anim range. An animator ID therefore never
     * equals an anim ID, even when the names look alike.
     */
    public static final int design_appbar_state_list_animator = 2130837504;

    public static final int design_fab_hide_motion_spec = 2130837505;

    public static final int design_fab_show_motion_spec = 2130837506;

    public static final int fragment_close_enter = 2130837507;

    public static final int fragment_close_exit = 2130837508;

    public static final int fragment_fade_enter = 2130837509;

    public static final int fragment_fade_exit = 2130837510;

    public static final int fragment_open_enter = 2130837511;

    public static final int fragment_open_exit = 2130837512;

    public static final int hwcheckbox_edge_anim_enter = 2130837513;

    public static final int hwcheckbox_edge_anim_exit = 2130837514;

    public static final int hwcheckbox_inner_anim_enter = 2130837515;

    public static final int hwcheckbox_inner_anim_exit = 2130837516;

    public static final int hwcheckbox_inner_bg_2_off = 2130837517;

    public static final int hwcheckbox_inner_bg_2_on = 2130837518;

    public static final int hwcheckbox_on_bg_path_enter = 2130837519;

    public static final int hwcheckbox_on_bg_path_exit = 2130837520;

    public static final int hwcheckbox_path_on_anim_exit = 2130837521;

    public static final int hwfab_close_anim_lite = 2130837522;

    public static final int hwfab_item_close_anim_lite = 2130837523;

    public static final int hwfab_item_label_close_anim_lite = 2130837524;

    public static final int hwfab_item_label_open_anim_lite = 2130837525;

    public static final int hwfab_item_open_anim_lite = 2130837526;

    public static final int hwfab_open_anim_lite = 2130837527;

    /**
     * The _dark and _translucent variants are separate resources with their own IDs. Choosing a
     * variant means choosing a different field, not a qualifier on one ID.
     */
    public static final int hwradiobutton_bg_enter = 2130837528;

    public static final int hwradiobutton_bg_enter_dark = 2130837529;

    public static final int hwradiobutton_bg_enter_translucent = 2130837530;

    public static final int hwradiobutton_bg_exit = 2130837531;

    public static final int hwradiobutton_bg_exit_dark = 2130837532;

    public static final int hwradiobutton_bg_exit_translucent = 2130837533;

    public static final int hwradiobutton_inner_bg_2_off = 2130837534;

    public static final int hwradiobutton_inner_bg_2_off_dark = 2130837535;

    public static final int hwradiobutton_inner_bg_2_off_translucent = 2130837536;

    public static final int hwradiobutton_inner_bg_2_on = 2130837537;

    public static final int hwradiobutton_inner_bg_2_on_dark = 2130837538;

    public static final int hwradiobutton_inner_bg_2_on_translucent = 2130837539;

    public static final int hwradiobutton_scale_enter = 2130837540;

    public static final int hwradiobutton_scale_exit = 2130837541;

    public static final int hwradiobutton_touch_scale = 2130837542;

    /**
     * Like every field here, this is inlined into callers at compile time. Renumbering needs those
     * callers rebuilt.
     */
    public static final int hwswitch_track_2_off = 2130837543;

    public static final int hwswitch_track_2_off_dark = 2130837544;

    public static final int hwswitch_track_2_off_translucent = 2130837545;

    public static final int hwswitch_track_2_on = 2130837546;

    public static final int hwswitch_track_2_on_dark = 2130837547;

    public static final int hwswitch_track_2_on_translucent = 2130837548;

    public static final int hwswitch_track_border_2_off_dark = 2130837549;

    public static final int hwswitch_track_border_2_off_translucent = 2130837550;

    public static final int hwswitch_track_border_2_on_dark = 2130837551;

    public static final int hwswitch_track_border_2_on_translucent = 2130837552;

    public static final int linear_indeterminate_line1_head_interpolator = 2130837553;

    public static final int linear_indeterminate_line1_tail_interpolator = 2130837554;

    public static final int linear_indeterminate_line2_head_interpolator = 2130837555;

    public static final int linear_indeterminate_line2_tail_interpolator = 2130837556;

    public static final int mtrl_btn_state_list_anim = 2130837557;

    public static final int mtrl_btn_unelevated_state_list_anim = 2130837558;

    public static final int mtrl_card_state_list_anim = 2130837559;

    public static final int mtrl_chip_state_list_anim = 2130837560;

    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837561;

    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837562;

    public static final int mtrl_extended_fab_hide_motion_spec = 2130837563;

    public static final int mtrl_extended_fab_show_motion_spec = 2130837564;

    public static final int mtrl_extended_fab_state_list_animator = 2130837565;

    public static final int mtrl_fab_hide_motion_spec = 2130837566;

    public static final int mtrl_fab_show_motion_spec = 2130837567;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837568;

    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837569;
    }


    /**
     * Array resource IDs, type 0x03. 2130903047 is 0x7f030007, entry 7.
     */
    public static final class array {

    public static final int huawei_module_network_services = 2130903047;

    public static final int mc_pm_item_msg_des = 2130903051;

    public static final int mc_pm_item_msgs = 2130903052;

    public static final int networkkit_httpdns_anycastip_array = 2130903053;
    }


    /**
     * Boolean resource IDs, type 0x05. Each field is an ID, not the boolean itself; read it with
     * Resources.getBoolean.
     */
    public static final class bool {

    public static final int abc_action_bar_embed_tabs = 2131034112;

    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    public static final int emui_stroke_enable = 2131034114;

    public static final int hwadvancedcardview_click_enable = 2131034118;

    public static final int hwedittext_is_single_line = 2131034119;

    public static final int hwprogressBar_glowing_enabled = 2131034120;

    public static final int mtrl_btn_textappearance_all_caps = 2131034121;
    }


    /**
     * Holds one int constant per drawable name. The values rise in the same order as the names, but
     * they have gaps, so a value cannot be worked out from a name's position in the list.
     */
    public static final class drawable {
    /**
     * The private constructor and the final class mean this type can't be created or subclassed.
     * The fields are used only as static constants.
     */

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


    /**
     * Fraction resource ID, type 0x09: 2131296256 is 0x7f090000. Read it with Resources.getFraction.
     */
    public static final class fraction {

    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131296256;
    }


    /**
     * Integer resource IDs, type 0x0c: 2131492864 is 0x7f0c0000, entry 0. Each field is an ID. The
     * configured number comes from Resources.getInteger, never from the field's own value.
     */
    public static final class integer {
    /**
     * Private so the class is never instantiated; it only carries constants.
     */

    public static final int abc_config_activityDefaultDur = 2131492864;

    public static final int abc_config_activityShortDur = 2131492865;

    public static final int app_bar_elevation_anim_duration = 2131492866;

    public static final int bottom_sheet_slide_duration = 2131492867;

    public static final int cancel_button_image_alpha = 2131492868;

    public static final int config_tooltipAnimTime = 2131492869;

    public static final int design_snackbar_text_max_lines = 2131492870;

    public static final int design_tab_indicator_anim_duration_ms = 2131492871;

    public static final int emui_device_type = 2131492872;

    public static final int hide_password_duration = 2131492873;

    public static final int hwanimations_hover_animation_duration = 2131492874;

    public static final int hwbottomnavigationview_blur_type_with_dark_mask = 2131492875;

    public static final int hwbottomnavigationview_blur_type_with_gray_mask = 2131492876;

    public static final int hwbottomnavigationview_icon_anim_duration = 2131492877;

    public static final int hwbottomnavigationview_item_land_textsize = 2131492878;

    public static final int hwbottomnavigationview_item_min_textsize = 2131492879;

    public static final int hwbottomnavigationview_space_thread = 2131492880;

    public static final int hwbottomnavigationview_text_stepgranularity = 2131492881;

    public static final int hwbutton_max_line_square = 2131492882;

    public static final int hwbutton_single_line = 2131492883;

    public static final int hwcheckbox_animation_duration = 2131492884;

    public static final int hwcheckbox_inner_animation_duration = 2131492885;

    public static final int hwprogressbar_background_ring_alpha = 2131492886;

    public static final int hwprogressbar_comet_range_degrees = 2131492887;

    public static final int hwprogressbar_comet_tail_count = 2131492888;

    public static final int hwprogressbar_duration = 2131492889;

    public static final int hwprogressbar_ring_alpha = 2131492890;

    public static final int hwradiobutton_animation_duration = 2131492891;

    public static final int hwradiobutton_touch_scale_duration = 2131492892;

    public static final int hwsubtab_bg_blur_type = 2131492893;

    public static final int hwswitch_animation_duration = 2131492894;

    public static final int hwswitch_inner_2_l_duration = 2131492895;

    public static final int hwswitch_inner_2_r_duration = 2131492896;

    /**
     * The mc_ fields share the same entry sequence as the other fields, at entries 0x21 to 0x23.
     * Adding or removing a neighbour can therefore shift their values.
     */
    public static final int mc_msg_constraint_certify = 2131492897;

    public static final int mc_msg_constraint_circle_angle = 2131492898;

    public static final int mc_name_max_size = 2131492899;

    public static final int mtrl_badge_max_character_count = 2131492900;

    public static final int mtrl_btn_anim_delay_ms = 2131492901;

    public static final int mtrl_btn_anim_duration_ms = 2131492902;

    public static final int mtrl_calendar_header_orientation = 2131492903;

    public static final int mtrl_calendar_selection_text_lines = 2131492904;

    public static final int mtrl_calendar_year_selector_span = 2131492905;

    public static final int mtrl_card_anim_delay_ms = 2131492906;

    public static final int mtrl_card_anim_duration_ms = 2131492907;

    public static final int mtrl_chip_anim_duration = 2131492908;

    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492909;

    /**
     * Entries skip after this field: it is 0x7f0c002e, and the next is 0x7f0c0030.
     */
    public static final int show_password_duration = 2131492910;

    /**
     * As a compile-time constant, this is copied into callers. A changed value needs those callers
     * rebuilt.
     */
    public static final int status_bar_notification_info_maxnum = 2131492912;
    }


    /**
     * Interpolator resource IDs, type 0x0d: 2131558400 is 0x7f0d0000. The sixteen fields take entries
     * 0 through 15 without gaps. Load them with AnimationUtils.loadInterpolator.
     */
    public static final class interpolator {
    /**
     * Private so the class is never instantiated.
     */

    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131558400;

    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131558401;

    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131558402;

    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131558403;

    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131558404;

    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131558405;

    public static final int cubic_bezier_interpolator_type_20_80 = 2131558406;

    public static final int cubic_bezier_interpolator_type_20_90 = 2131558407;

    public static final int cubic_bezier_interpolator_type_33_33 = 2131558408;

    public static final int cubic_bezier_interpolator_type_80_05 = 2131558409;

    public static final int cubic_bezier_interpolator_type_onshot_bounce = 2131558410;

    public static final int fast_out_slow_in = 2131558411;

    public static final int mtrl_fast_out_linear_in = 2131558412;

    public static final int mtrl_fast_out_slow_in = 2131558413;

    public static final int mtrl_linear = 2131558414;

    public static final int mtrl_linear_out_slow_in = 2131558415;
    }


    /**
     * Layout相关配置
     */
    public static final class layout {
    /**
     * The private constructor stops anyone from creating an instance. The class only carries
     * static constants, so any member added later must also be static.
     */

    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * javac copies the value into every class that reads it. A changed number therefore does not
     * reach classes compiled earlier until they are rebuilt; until then they keep the old value.
     * Because the fields are constant expressions, they can also serve as switch case labels. Two
     * equal values would then clash as duplicate labels, so every value here must stay distinct.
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
     * Entries are sorted by name, and the values rise with that order. The values are not
     * contiguous, though. The abc_ entries step by one from 2131623936 to 2131623963, 28 entries
     * in all. Then this entry jumps to 2131623968, a gap of 5. A value can never be worked out
     * from its position in the list.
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
    /**
     * Here the _huge_font entry sits exactly one above its base, 2131624068 and 2131624069. That
     * follows only from sorting by name; nothing in this class ties the two together. Callers
     * should name the variant they want rather than add 1 to the base.
     */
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
    /**
     * This run of 24 entries is contiguous, from 2131624229 to 2131624252. Inserting a name inside
     * it would, if renumbered, shift every later value by one. Only code compiled against the new
     * numbers would then agree with them.
     */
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
    /**
     * Variant offsets differ from group to group. Here _translucent is the base plus 1 (2131624260
     * and 2131624261). For hwsearchview_icon_hint_search_view, _dark is the base plus 1 and
     * _translucent is the base plus 2 (2131624266, 2131624267, 2131624268). No fixed offset picks
     * a theme variant; each one must be referred to by its own field.
     */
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
     * The value skips from 2131624279 to 2131624281. The sorted order still holds, but adjacent
     * names are not always one apart.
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
    /**
     * The name is used exactly as it is spelled. Renaming the field breaks every source file that
     * reads it, while compiled callers keep working, since they hold only the number.
     */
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
    /**
     * Entries with the mywallet prefix sort after mtrl_ and before notification_, so their values
     * 2131624518 and 2131624519 fall between those groups. Adding a prefix changes where a name
     * sorts and therefore which value range it lands in.
     */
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
    /**
     * The test_ entries are ordinary constants like the rest, 2131624585 to 2131624593 without a
     * gap. Nothing in this class marks them as different from the other layouts.
     */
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
     * view_toast is 2131624622 and the next entry is 2131624624, so the values leave a gap of two
     * even at the end of the list.
     */
    public static final int view_toast = 2131624622;
    /**
     * This is the largest value, 2131624624. It lies 688 above the first, 2131623936, and that
     * span of 689 values holds 283 entries. All values are positive. They leave 15859023 of
     * headroom below Integer.MAX_VALUE, 2147483647. A decimal int literal above that limit does
     * not compile, so any new value must stay below it.
     */
    public static final int x_view_footer_load_more_simple = 2131624624;
    }


    /**
     * Menu
     */
    public static final class menu {

    /**
     * Like the layout values, these are inlined at compile time. Callers must be recompiled after
     * any change.
     */
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_mypost = 2131689487;
    }


    /**
     * Plurals
     */
    public static final class plurals {

    /**
     * The 41 values here run without a gap from 2131820546 to 2131820586, one per entry in name
     * order. Entries ending in 2, such as mc_membership_point_value2, are separate constants
     * exactly one above their base. Callers must still name each entry rather than compute it.
     * Being compile-time constants, these values stay in callers built against old numbers until
     * those callers are recompiled.
     */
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
    }

    public static final class string {
    /**
     * Worked decoding of this field: 0x7f0b0011 splits into package 0x7f, type 0x0b and entry
     * 0x0011, which is entry 17. As a whole int it is positive, because the top byte 0x7f is below
     * 0x80 and leaves the sign bit clear. The base 0x7f0b0000 alone equals 2131427328.
     */
    public static final int abc_action_bar_home_description = 0x7f0b0011;
    public static final int abc_action_bar_up_description = 0x7f0b0012;
    public static final int abc_action_menu_overflow_description = 0x7f0b0013;
    public static final int abc_action_mode_done = 0x7f0b0014;
    public static final int abc_activity_chooser_view_see_all = 0x7f0b0015;
    public static final int abc_activitychooserview_choose_application = 0x7f0b0016;
    public static final int abc_capital_off = 0x7f0b0017;
    public static final int abc_capital_on = 0x7f0b0018;
    public static final int abc_menu_alt_shortcut_label = 0x7f0b0019;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0b001a;
    public static final int abc_menu_delete_shortcut_label = 0x7f0b001b;
    public static final int abc_menu_enter_shortcut_label = 0x7f0b001c;
    public static final int abc_menu_function_shortcut_label = 0x7f0b001d;
    public static final int abc_menu_meta_shortcut_label = 0x7f0b001e;
    public static final int abc_menu_shift_shortcut_label = 0x7f0b001f;
    public static final int abc_menu_space_shortcut_label = 0x7f0b0020;
    public static final int abc_menu_sym_shortcut_label = 0x7f0b0021;
    public static final int abc_prepend_shortcut_label = 0x7f0b0022;
    public static final int abc_search_hint = 0x7f0b0023;
    public static final int abc_searchview_description_clear = 0x7f0b0024;
    public static final int abc_searchview_description_query = 0x7f0b0025;
    public static final int abc_searchview_description_search = 0x7f0b0026;
    public static final int abc_searchview_description_submit = 0x7f0b0027;
    public static final int abc_searchview_description_voice = 0x7f0b0028;
    public static final int abc_shareactionprovider_share_with = 0x7f0b0029;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0b002a;
    public static final int abc_toolbar_collapse_description = 0x7f0b002b;
    public static final int add_label_des = 0x7f0b002c;
    public static final int add_tags = 0x7f0b002d;
    public static final int add_tags_hint = 0x7f0b002e;
    /**
     * The entry index jumps here from 0x002e (46) on the line above to 0x0039 (57). Values in this
     * class are not consecutive across names, so an ID must never be derived from a neighbour by
     * adding an offset.
     */
    public static final int algorithm_recommendation_record_number = 0x7f0b0039;
    public static final int app_bar_task_behavior_content_tag = 0x7f0b003c;
    public static final int app_bar_task_behavior_space_tag = 0x7f0b003d;
    public static final int app_bar_task_behavior_title_tag = 0x7f0b003e;
    /**
     * app_name (0x7f0b003f) and mc_app_center_name (0x7f0b0000) are separate entries with
     * unrelated IDs. Passing one where the other is expected compiles without error and shows
     * different text.
     */
    public static final int app_name = 0x7f0b003f;
    public static final int appbar_scrolling_view_behavior = 0x7f0b0040;
    public static final int bottom_sheet_behavior = 0x7f0b0041;
    public static final int bottomsheet_action_expand_halfway = 0x7f0b0042;
    public static final int button_sure_default = 0x7f0b0046;
    public static final int campaign_end_time = 0x7f0b0047;
    /**
     * Animal, numeral and calendar names such as this one appear twice in this class: once bare
     * and once with a jian_ prefix, for example cattle here and jian_cattle at 0x7f0b0187. The two
     * IDs have no arithmetic relation. Any mapping between a bare name and its jian_ counterpart
     * has to be written out name by name.
     */
    public static final int cattle = 0x7f0b0048;
    public static final int character_counter_content_description = 0x7f0b004a;
    public static final int character_counter_overflowed_content_description = 0x7f0b004b;
    public static final int character_counter_pattern = 0x7f0b004c;
    public static final int chicken = 0x7f0b004d;
    /**
     * The spelling of this name is part of the API. Renaming the field breaks every caller that
     * refers to it, and the stored value does not change with the name.
     */
    public static final int china_lunar_frist_day_of_mouth = 0x7f0b004e;
    public static final int chinese_chu = 0x7f0b004f;
    public static final int chinese_month = 0x7f0b0050;
    /**
     * chinese_month and chinese_month1 (0x7f0b0050 and 0x7f0b0051) are distinct entries, and so
     * are the other name/name1 pairs below: chinese_thirty/chinese_thirty1,
     * chinese_twenty/chinese_twenty1, chinese_year/chinese_year1, dongyue/dongyue1, layue/layue1
     * and run/run1. Choosing the wrong member of a pair still resolves to a valid string, so such
     * a slip produces no exception.
     */
    public static final int chinese_month1 = 0x7f0b0051;
    public static final int chinese_thirty = 0x7f0b0052;
    public static final int chinese_thirty1 = 0x7f0b0053;
    public static final int chinese_twenty = 0x7f0b0054;
    public static final int chinese_twenty1 = 0x7f0b0055;
    public static final int chinese_year = 0x7f0b0056;
    public static final int chinese_year1 = 0x7f0b0057;
    public static final int chip_text = 0x7f0b0058;
    public static final int clear_text_end_icon_content_description = 0x7f0b0059;
    public static final int content_preferences = 0x7f0b0060;
    public static final int content_preferences_tips = 0x7f0b0061;
    public static final int content_recommend_des_1 = 0x7f0b0062;
    public static final int content_recommend_des_2 = 0x7f0b0063;
    public static final int content_recommend_service = 0x7f0b0064;
    public static final int content_recommend_service_title = 0x7f0b0065;
    public static final int crowdtest_agreement_title_first = 0x7f0b0069;
    public static final int cs_cancel = 0x7f0b006a;
    public static final int delete_query = 0x7f0b0072;
    public static final int devicekit_cust_deviceinfo = 0x7f0b0073;
    public static final int dialog_button_last_step = 0x7f0b0074;
    public static final int dialog_button_next_step = 0x7f0b0075;
    public static final int dog = 0x7f0b0076;
    public static final int dongyue = 0x7f0b0077;
    public static final int dongyue1 = 0x7f0b0078;
    public static final int dragon = 0x7f0b007b;
    /**
     * Bare numeral names (one through ten, and zero) are spread through this class in alphabetical
     * order: eight 0x7f0b007c, five 0x7f0b013f, four 0x7f0b0141, nine 0x7f0b0632, one 0x7f0b0636,
     * and so on. Their IDs do not rise with the number they are named after. A lookup from an int
     * digit to one of these fields needs an explicit table and cannot use base + digit.
     */
    public static final int eight = 0x7f0b007c;
    public static final int emui_text_font_family_medium = 0x7f0b007d;
    public static final int emui_text_font_family_regular = 0x7f0b007e;
    public static final int enjoyable_rights = 0x7f0b0080;
    public static final int error_icon_content_description = 0x7f0b0081;
    public static final int exposed_dropdown_menu_content_description = 0x7f0b0084;
    public static final int fab_transformation_scrim_behavior = 0x7f0b0085;
    public static final int fab_transformation_sheet_behavior = 0x7f0b0086;
    /**
     * The entry index jumps from 0x0086 on the line above to 0x013f (319) here. This is one more
     * place where IDs are not contiguous.
     */
    public static final int five = 0x7f0b013f;
    public static final int four = 0x7f0b0141;
    /**
     * The ten gan_ entries run from 0x7f0b0142 to 0x7f0b014b with consecutive indexes, and their
     * numeric order matches the alphabetical order of their suffixes (bing, ding, gen, gui, ji,
     * jia, ren, wu, xin, yi). Any ordering a caller needs other than that alphabetical one must
     * come from an explicit array of these fields, not from the ID values.
     */
    public static final int gan_bing = 0x7f0b0142;
    public static final int gan_ding = 0x7f0b0143;
    public static final int gan_gen = 0x7f0b0144;
    public static final int gan_gui = 0x7f0b0145;
    public static final int gan_ji = 0x7f0b0146;
    public static final int gan_jia = 0x7f0b0147;
    public static final int gan_ren = 0x7f0b0148;
    public static final int gan_wu = 0x7f0b0149;
    public static final int gan_xin = 0x7f0b014a;
    public static final int gan_yi = 0x7f0b014b;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0b014e;
    public static final int history_tags = 0x7f0b014f;
    public static final int hms_apk_not_installed_hints = 0x7f0b0150;
    public static final int hms_bindfaildlg_message = 0x7f0b0151;
    public static final int hms_bindfaildlg_title = 0x7f0b0152;
    public static final int hms_confirm = 0x7f0b0153;
    public static final int hms_is_spoof = 0x7f0b0154;
    public static final int hms_spoof_hints = 0x7f0b0156;
    public static final int horse = 0x7f0b0157;
    public static final int hot_activities = 0x7f0b0158;
    public static final int huaweipay_about = 0x7f0b0159;
    public static final int huaweipay_wait_to_check = 0x7f0b015a;
    public static final int hw_level_page_prompt = 0x7f0b015b;
    public static final int hwadvancednumberpicker_increment_scroll_action = 0x7f0b015c;
    public static final int hwadvancednumberpicker_increment_scroll_mode = 0x7f0b015d;
    public static final int hwbottomnavigationview_access_ability_message_text = 0x7f0b015e;
    public static final int hwdateandtimepicker_calendar_title_today = 0x7f0b015f;
    public static final int hwdateandtimepicker_dialog_button_done = 0x7f0b0160;
    public static final int hwdateandtimepicker_discard_label = 0x7f0b0161;
    public static final int hwdateandtimepicker_lunarcalendar = 0x7f0b0162;
    public static final int hwedittext_count_msg = 0x7f0b0163;
    public static final int hwedittext_font_family = 0x7f0b0164;
    public static final int hwid_huawei_login_button_text = 0x7f0b0165;
    /**
     * hwnumberpicker_change1 to hwnumberpicker_change6 occupy 0x7f0b0171 to 0x7f0b0176 (indexes
     * 369 to 374). They happen to be consecutive, but nothing in this class promises that adding
     * or removing strings keeps them so. Referring to each by name stays correct, while change1 +
     * (n - 1) holds only as long as the numbering does.
     */
    public static final int hwnumberpicker_change1 = 0x7f0b0171;
    public static final int hwnumberpicker_change2 = 0x7f0b0172;
    public static final int hwnumberpicker_change3 = 0x7f0b0173;
    public static final int hwnumberpicker_change4 = 0x7f0b0174;
    public static final int hwnumberpicker_change5 = 0x7f0b0175;
    public static final int hwnumberpicker_change6 = 0x7f0b0176;
    public static final int hwpay_share_dialog_text = 0x7f0b0177;
    public static final int hwswitch_capital_off = 0x7f0b0178;
    public static final int hwswitch_capital_on = 0x7f0b0179;
    public static final int icon_content_description = 0x7f0b017a;
    public static final int im_afternoon = 0x7f0b017d;
    public static final int im_early_morning = 0x7f0b017e;
    public static final int im_evening = 0x7f0b017f;
    public static final int im_midnight = 0x7f0b0180;
    public static final int im_morning = 0x7f0b0181;
    public static final int im_morning_time = 0x7f0b0182;
    public static final int im_noon = 0x7f0b0183;
    public static final int im_toward_evening = 0x7f0b0184;
    public static final int im_yesterday = 0x7f0b0185;
    public static final int item_view_role_description = 0x7f0b0186;
    /**
     * The jian_ block runs from 0x7f0b0187 to 0x7f0b01a8 and mirrors bare names elsewhere in this
     * class. jian_tiger is 0x7f0b019b (index 411), while tiger is 0x7f0b06c2 (index 1730). A
     * conversion between the two forms must pair fields explicitly.
     */
    public static final int jian_cattle = 0x7f0b0187;
    public static final int jian_chicken = 0x7f0b0188;
    public static final int jian_dog = 0x7f0b0189;
    public static final int jian_dragon = 0x7f0b018a;
    public static final int jian_eight = 0x7f0b018b;
    public static final int jian_five = 0x7f0b018c;
    public static final int jian_four = 0x7f0b018d;
    public static final int jian_horse = 0x7f0b018e;
    public static final int jian_monkey = 0x7f0b018f;
    public static final int jian_mouse = 0x7f0b0190;
    public static final int jian_nine = 0x7f0b0191;
    public static final int jian_one = 0x7f0b0192;
    public static final int jian_pig = 0x7f0b0193;
    public static final int jian_rabbit = 0x7f0b0194;
    public static final int jian_seven = 0x7f0b0195;
    public static final int jian_sheep = 0x7f0b0196;
    public static final int jian_six = 0x7f0b0197;
    public static final int jian_snake = 0x7f0b0198;
    public static final int jian_ten = 0x7f0b0199;
    public static final int jian_three = 0x7f0b019a;
    public static final int jian_tiger = 0x7f0b019b;
    public static final int jian_two = 0x7f0b019c;
    /**
     * The jian_zhi_ entries (0x7f0b019d to 0x7f0b01a8, twelve consecutive indexes) pair one-to-one
     * with the bare zhi_ entries at 0x7f0b06ea to 0x7f0b06f5. Both runs are ordered alphabetically
     * by suffix, so position k in one run lines up with position k in the other. That alignment
     * depends on both runs keeping the same suffix set.
     */
    public static final int jian_zhi_chen = 0x7f0b019d;
    public static final int jian_zhi_chu = 0x7f0b019e;
    public static final int jian_zhi_hai = 0x7f0b019f;
    public static final int jian_zhi_mao = 0x7f0b01a0;
    public static final int jian_zhi_shen = 0x7f0b01a1;
    public static final int jian_zhi_si = 0x7f0b01a2;
    public static final int jian_zhi_wei = 0x7f0b01a3;
    public static final int jian_zhi_wu = 0x7f0b01a4;
    public static final int jian_zhi_xu = 0x7f0b01a5;
    public static final int jian_zhi_yin = 0x7f0b01a6;
    public static final int jian_zhi_you = 0x7f0b01a7;
    public static final int jian_zhi_zi = 0x7f0b01a8;
    public static final int layue = 0x7f0b01b2;
    public static final int layue1 = 0x7f0b01b3;
    public static final int login = 0x7f0b01bc;
    public static final int lunar_month = 0x7f0b01bd;
    public static final int lunarcalendar = 0x7f0b01be;
    public static final int material_clock_display_divider = 0x7f0b01bf;
    public static final int material_clock_toggle_content_description = 0x7f0b01c0;
    public static final int material_hour_selection = 0x7f0b01c1;
    public static final int material_hour_suffix = 0x7f0b01c2;
    public static final int material_minute_selection = 0x7f0b01c3;
    public static final int material_minute_suffix = 0x7f0b01c4;
    public static final int material_slider_range_end = 0x7f0b01c5;
    public static final int material_slider_range_start = 0x7f0b01c6;
    public static final int material_timepicker_am = 0x7f0b01c7;
    public static final int material_timepicker_clock_mode_description = 0x7f0b01c8;
    public static final int material_timepicker_hour = 0x7f0b01c9;
    public static final int material_timepicker_minute = 0x7f0b01ca;
    public static final int material_timepicker_pm = 0x7f0b01cb;
    public static final int material_timepicker_select_time = 0x7f0b01cc;
    public static final int material_timepicker_text_input_mode_description = 0x7f0b01cd;
    public static final int mc_access_failed = 0x7f0b01d0;
    public static final int mc_accessibility_service_error_content = 0x7f0b01d1;
    public static final int mc_accessibility_service_error_restore = 0x7f0b01d2;
    public static final int mc_accessibility_service_error_title = 0x7f0b01d3;
    public static final int mc_account_no_china = 0x7f0b01d4;
    public static final int mc_account_unregister = 0x7f0b01d5;
    public static final int mc_add_failed = 0x7f0b01d6;
    public static final int mc_add_success = 0x7f0b01d7;
    public static final int mc_agreement_sign_description_about_guest = 0x7f0b01da;
    public static final int mc_agreement_sign_description_about_guest3 = 0x7f0b01db;
    public static final int mc_agreement_sign_description_bold2 = 0x7f0b01dd;
    public static final int mc_agreement_sign_description_guest2 = 0x7f0b01de;
    public static final int mc_agreement_sign_description_oversea2 = 0x7f0b01e1;
    public static final int mc_agreement_sign_description_oversea_multi = 0x7f0b01e2;
    public static final int mc_agreement_sign_private_statement_hw = 0x7f0b01e3;
    public static final int mc_agreement_sign_subtitle_version_two = 0x7f0b01e4;
    public static final int mc_agreement_sign_welcome = 0x7f0b01e5;
    public static final int mc_all_image = 0x7f0b01ea;
    public static final int mc_all_video = 0x7f0b01ed;
    public static final int mc_allow = 0x7f0b01ee;
    public static final int mc_allow_location = 0x7f0b01ef;
    public static final int mc_allowed_only_this_time = 0x7f0b01f0;
    public static final int mc_already_close = 0x7f0b01f1;
    public static final int mc_already_open_up = 0x7f0b01f2;
    public static final int mc_always_allow = 0x7f0b01f3;
    public static final int mc_always_going = 0x7f0b01f4;
    public static final int mc_apk_click_check_version_features = 0x7f0b01f5;
    public static final int mc_apk_version_need_update = 0x7f0b01f6;
    public static final int mc_apk_version_none_or_low = 0x7f0b01f7;
    /**
     * This field has entry index 0x0000, yet the full ID 0x7f0b0000 (2131427328) is not zero. Code
     * that treats a resource ID of 0 as "no resource" must compare the whole int with 0. Testing
     * only the low 16 bits would wrongly reject this valid string.
     */
    public static final int mc_app_center_name = 0x7f0b0000;
    public static final int mc_apply_certification = 0x7f0b01f8;
    public static final int mc_apply_network_access = 0x7f0b01f9;
    public static final int mc_apply_network_access_confirm = 0x7f0b01fa;
    public static final int mc_area_title = 0x7f0b01fb;
    public static final int mc_auto_recharge = 0x7f0b01fc;
    public static final int mc_auto_update = 0x7f0b01fd;
    public static final int mc_back = 0x7f0b01fe;
    public static final int mc_basic_service_login_dialog_body_10_3_6 = 0x7f0b0201;
    public static final int mc_basic_service_login_failed_tip = 0x7f0b0202;
    public static final int mc_beta_app_update_description = 0x7f0b0207;
    public static final int mc_beta_app_update_label = 0x7f0b0208;
    public static final int mc_bind_phone_number = 0x7f0b0209;
    public static final int mc_btn_disagree = 0x7f0b020a;
    public static final int mc_bulletin_no_record = 0x7f0b020b;
    public static final int mc_bundle_download_porgress = 0x7f0b020c;
    public static final int mc_bundle_download_sizes = 0x7f0b020d;
    public static final int mc_button_open = 0x7f0b020e;
    public static final int mc_calendar = 0x7f0b020f;
    public static final int mc_calendar_content = 0x7f0b0210;
    public static final int mc_calendar_permission_usage_content = 0x7f0b0211;
    public static final int mc_calendar_permission_usage_description = 0x7f0b0212;
    public static final int mc_campaign_end = 0x7f0b0213;
    public static final int mc_campaign_read = 0x7f0b0214;
    public static final int mc_campaign_removed = 0x7f0b0215;
    public static final int mc_cancel = 0x7f0b0216;
    public static final int mc_cancel_signup_cutoff = 0x7f0b0217;
    public static final int mc_cancel_singup_fail_not_join = 0x7f0b0218;
    public static final int mc_cancel_singup_fail_wait_try = 0x7f0b0219;
    public static final int mc_cant_get_account_service_country_tip = 0x7f0b021a;
    public static final int mc_cb_push_message = 0x7f0b021b;
    public static final int mc_change_country_text = 0x7f0b021c;
    public static final int mc_change_country_tips = 0x7f0b021d;
    public static final int mc_change_marketing_switch_des_cn = 0x7f0b021e;
    public static final int mc_change_marketing_switch_description = 0x7f0b021f;
    public static final int mc_change_marketing_switch_title = 0x7f0b0220;
    public static final int mc_change_message_switch = 0x7f0b0221;
    public static final int mc_change_push_message_switch = 0x7f0b0222;
    public static final int mc_channel_crowd_test_task = 0x7f0b0223;
    public static final int mc_channel_gift = 0x7f0b0224;
    public static final int mc_channel_harmonyos_update = 0x7f0b0225;
    public static final int mc_channel_precision_location = 0x7f0b0226;
    public static final int mc_check_in_end_time = 0x7f0b0227;
    public static final int mc_city_search_hint = 0x7f0b022b;
    public static final int mc_clean = 0x7f0b022c;
    public static final int mc_click_login = 0x7f0b022d;
    public static final int mc_click_retry = 0x7f0b022e;
    public static final int mc_close = 0x7f0b022f;
    public static final int mc_collapse_item = 0x7f0b0230;
    public static final int mc_collect_personal_information = 0x7f0b0231;
    public static final int mc_comment_anonymization_switch = 0x7f0b0232;
    public static final int mc_comment_anonymization_switch_desc_100209 = 0x7f0b0233;
    public static final int mc_comment_show_nickname_tips_close = 0x7f0b0234;
    public static final int mc_comment_show_nickname_tips_close_detail_100209 = 0x7f0b0235;
    public static final int mc_comment_show_nickname_tips_open = 0x7f0b0236;
    public static final int mc_comment_show_nickname_tips_open_detail_100209 = 0x7f0b0237;
    public static final int mc_comments_number_unit = 0x7f0b0238;
    public static final int mc_comments_number_unit_thousannd = 0x7f0b0239;
    public static final int mc_common_copy_action = 0x7f0b023a;
    public static final int mc_common_copy_failed = 0x7f0b023b;
    public static final int mc_common_copy_success = 0x7f0b023c;
    public static final int mc_community_account_disabled = 0x7f0b023d;
    public static final int mc_community_detail = 0x7f0b023e;
    public static final int mc_community_enter_comments = 0x7f0b023f;
    public static final int mc_community_save_pic = 0x7f0b0241;
    public static final int mc_confirm = 0x7f0b0242;
    public static final int mc_congratulation = 0x7f0b0243;
    public static final int mc_congratulation_upgrade = 0x7f0b0244;
    public static final int mc_congratulation_you_reach = 0x7f0b0245;
    public static final int mc_continue = 0x7f0b0246;
    public static final int mc_copyright_unite = 0x7f0b0247;
    /**
     * The mc_country_name_ suffixes are lowercase two-letter codes, listed alphabetically from ad
     * to zw, with IDs rising in the same order (0x7f0b0248 onward). Code that builds a field name
     * from a code must lowercase it first, because the field names contain no uppercase letters.
     */
    public static final int mc_country_name_ad = 0x7f0b0248;
    public static final int mc_country_name_ae = 0x7f0b0249;
    public static final int mc_country_name_af = 0x7f0b024a;
    public static final int mc_country_name_ag = 0x7f0b024b;
    public static final int mc_country_name_ai = 0x7f0b024c;
    public static final int mc_country_name_al = 0x7f0b024d;
    public static final int mc_country_name_am = 0x7f0b024e;
    public static final int mc_country_name_an = 0x7f0b024f;
    public static final int mc_country_name_ar = 0x7f0b0250;
    public static final int mc_country_name_as = 0x7f0b0251;
    public static final int mc_country_name_at = 0x7f0b0252;
    public static final int mc_country_name_au = 0x7f0b0253;
    public static final int mc_country_name_aw = 0x7f0b0254;
    public static final int mc_country_name_ax = 0x7f0b0255;
    public static final int mc_country_name_az = 0x7f0b0256;
    public static final int mc_country_name_ba = 0x7f0b0257;
    public static final int mc_country_name_bb = 0x7f0b0258;
    public static final int mc_country_name_bd = 0x7f0b0259;
    public static final int mc_country_name_be = 0x7f0b025a;
    public static final int mc_country_name_bf = 0x7f0b025b;
    public static final int mc_country_name_bg = 0x7f0b025c;
    public static final int mc_country_name_bh = 0x7f0b025d;
    public static final int mc_country_name_bi = 0x7f0b025e;
    public static final int mc_country_name_bj = 0x7f0b025f;
    public static final int mc_country_name_bl = 0x7f0b0260;
    public static final int mc_country_name_bm = 0x7f0b0261;
    public static final int mc_country_name_bn = 0x7f0b0262;
    public static final int mc_country_name_bo = 0x7f0b0263;
    public static final int mc_country_name_bq = 0x7f0b0264;
    public static final int mc_country_name_br = 0x7f0b0265;
    public static final int mc_country_name_bs = 0x7f0b0266;
    public static final int mc_country_name_bt = 0x7f0b0267;
    public static final int mc_country_name_bw = 0x7f0b0268;
    public static final int mc_country_name_by = 0x7f0b0269;
    public static final int mc_country_name_bz = 0x7f0b026a;
    public static final int mc_country_name_ca = 0x7f0b026b;
    public static final int mc_country_name_cc = 0x7f0b026c;
    public static final int mc_country_name_cd = 0x7f0b026d;
    public static final int mc_country_name_cf = 0x7f0b026e;
    public static final int mc_country_name_cg = 0x7f0b026f;
    public static final int mc_country_name_ch = 0x7f0b0270;
    public static final int mc_country_name_ci = 0x7f0b0271;
    public static final int mc_country_name_ck = 0x7f0b0272;
    public static final int mc_country_name_cl = 0x7f0b0273;
    public static final int mc_country_name_cm = 0x7f0b0274;
    public static final int mc_country_name_cn = 0x7f0b0275;
    public static final int mc_country_name_co = 0x7f0b0276;
    public static final int mc_country_name_cr = 0x7f0b0277;
    public static final int mc_country_name_cv = 0x7f0b0278;
    public static final int mc_country_name_cx = 0x7f0b0279;
    public static final int mc_country_name_cy = 0x7f0b027a;
    public static final int mc_country_name_cz = 0x7f0b027b;
    public static final int mc_country_name_de = 0x7f0b027c;
    /**
     * This field shares the mc_country_name_ prefix but its suffix is not a two-letter code.
     * Anything that walks every field with this prefix to list countries must skip it and
     * mc_country_name_service_text, or they will be counted as countries.
     */
    public static final int mc_country_name_dialog_text = 0x7f0b027d;
    public static final int mc_country_name_dj = 0x7f0b027e;
    public static final int mc_country_name_dk = 0x7f0b027f;
    public static final int mc_country_name_dm = 0x7f0b0280;
    public static final int mc_country_name_do = 0x7f0b0281;
    public static final int mc_country_name_dz = 0x7f0b0282;
    public static final int mc_country_name_ec = 0x7f0b0283;
    public static final int mc_country_name_ee = 0x7f0b0284;
    public static final int mc_country_name_eg = 0x7f0b0285;
    public static final int mc_country_name_er = 0x7f0b0286;
    public static final int mc_country_name_es = 0x7f0b0287;
    public static final int mc_country_name_et = 0x7f0b0288;
    public static final int mc_country_name_fi = 0x7f0b0289;
    public static final int mc_country_name_fj = 0x7f0b028a;
    public static final int mc_country_name_fk = 0x7f0b028b;
    public static final int mc_country_name_fm = 0x7f0b028c;
    public static final int mc_country_name_fo = 0x7f0b028d;
    public static final int mc_country_name_fr = 0x7f0b028e;
    public static final int mc_country_name_ga = 0x7f0b028f;
    public static final int mc_country_name_gb = 0x7f0b0290;
    public static final int mc_country_name_gd = 0x7f0b0291;
    public static final int mc_country_name_ge = 0x7f0b0292;
    public static final int mc_country_name_gf = 0x7f0b0293;
    public static final int mc_country_name_gg = 0x7f0b0294;
    public static final int mc_country_name_gh = 0x7f0b0295;
    public static final int mc_country_name_gi = 0x7f0b0296;
    public static final int mc_country_name_gl = 0x7f0b0297;
    public static final int mc_country_name_gm = 0x7f0b0298;
    public static final int mc_country_name_gn = 0x7f0b0299;
    public static final int mc_country_name_gp = 0x7f0b029a;
    public static final int mc_country_name_gq = 0x7f0b029b;
    public static final int mc_country_name_gr = 0x7f0b029c;
    public static final int mc_country_name_gt = 0x7f0b029d;
    public static final int mc_country_name_gu = 0x7f0b029e;
    public static final int mc_country_name_gw = 0x7f0b029f;
    public static final int mc_country_name_gy = 0x7f0b02a0;
    public static final int mc_country_name_hk = 0x7f0b02a1;
    public static final int mc_country_name_hn = 0x7f0b02a2;
    public static final int mc_country_name_hr = 0x7f0b02a3;
    public static final int mc_country_name_ht = 0x7f0b02a4;
    public static final int mc_country_name_hu = 0x7f0b02a5;
    public static final int mc_country_name_id = 0x7f0b02a6;
    public static final int mc_country_name_ie = 0x7f0b02a7;
    public static final int mc_country_name_il = 0x7f0b02a8;
    public static final int mc_country_name_im = 0x7f0b02a9;
    public static final int mc_country_name_in = 0x7f0b02aa;
    public static final int mc_country_name_is = 0x7f0b02ab;
    public static final int mc_country_name_it = 0x7f0b02ac;
    public static final int mc_country_name_je = 0x7f0b02ad;
    public static final int mc_country_name_jm = 0x7f0b02ae;
    public static final int mc_country_name_jo = 0x7f0b02af;
    public static final int mc_country_name_jp = 0x7f0b02b0;
    public static final int mc_country_name_ke = 0x7f0b02b1;
    public static final int mc_country_name_kg = 0x7f0b02b2;
    public static final int mc_country_name_kh = 0x7f0b02b3;
    public static final int mc_country_name_ki = 0x7f0b02b4;
    public static final int mc_country_name_km = 0x7f0b02b5;
    public static final int mc_country_name_kn = 0x7f0b02b6;
    public static final int mc_country_name_kr = 0x7f0b02b7;
    public static final int mc_country_name_kw = 0x7f0b02b8;
    public static final int mc_country_name_ky = 0x7f0b02b9;
    public static final int mc_country_name_kz = 0x7f0b02ba;
    public static final int mc_country_name_la = 0x7f0b02bb;
    public static final int mc_country_name_lb = 0x7f0b02bc;
    public static final int mc_country_name_lc = 0x7f0b02bd;
    public static final int mc_country_name_li = 0x7f0b02be;
    public static final int mc_country_name_lk = 0x7f0b02bf;
    public static final int mc_country_name_lr = 0x7f0b02c0;
    public static final int mc_country_name_ls = 0x7f0b02c1;
    public static final int mc_country_name_lt = 0x7f0b02c2;
    public static final int mc_country_name_lu = 0x7f0b02c3;
    public static final int mc_country_name_lv = 0x7f0b02c4;
    public static final int mc_country_name_ma = 0x7f0b02c5;
    public static final int mc_country_name_mc = 0x7f0b02c6;
    public static final int mc_country_name_md = 0x7f0b02c7;
    public static final int mc_country_name_me = 0x7f0b02c8;
    public static final int mc_country_name_mg = 0x7f0b02c9;
    public static final int mc_country_name_mh = 0x7f0b02ca;
    public static final int mc_country_name_mk = 0x7f0b02cb;
    public static final int mc_country_name_ml = 0x7f0b02cc;
    public static final int mc_country_name_mm = 0x7f0b02cd;
    public static final int mc_country_name_mn = 0x7f0b02ce;
    public static final int mc_country_name_mo = 0x7f0b02cf;
    public static final int mc_country_name_mp = 0x7f0b02d0;
    public static final int mc_country_name_mq = 0x7f0b02d1;
    public static final int mc_country_name_mr = 0x7f0b02d2;
    public static final int mc_country_name_ms = 0x7f0b02d3;
    public static final int mc_country_name_mt = 0x7f0b02d4;
    public static final int mc_country_name_mu = 0x7f0b02d5;
    public static final int mc_country_name_mv = 0x7f0b02d6;
    public static final int mc_country_name_mw = 0x7f0b02d7;
    public static final int mc_country_name_mx = 0x7f0b02d8;
    public static final int mc_country_name_my = 0x7f0b02d9;
    public static final int mc_country_name_mz = 0x7f0b02da;
    public static final int mc_country_name_na = 0x7f0b02db;
    public static final int mc_country_name_nc = 0x7f0b02dc;
    public static final int mc_country_name_ne = 0x7f0b02dd;
    public static final int mc_country_name_nf = 0x7f0b02de;
    public static final int mc_country_name_ng = 0x7f0b02df;
    public static final int mc_country_name_ni = 0x7f0b02e0;
    public static final int mc_country_name_nl = 0x7f0b02e1;
    public static final int mc_country_name_no = 0x7f0b02e2;
    public static final int mc_country_name_np = 0x7f0b02e3;
    public static final int mc_country_name_nr = 0x7f0b02e4;
    public static final int mc_country_name_nu = 0x7f0b02e5;
    public static final int mc_country_name_nz = 0x7f0b02e6;
    public static final int mc_country_name_om = 0x7f0b02e7;
    public static final int mc_country_name_pa = 0x7f0b02e8;
    public static final int mc_country_name_pe = 0x7f0b02e9;
    public static final int mc_country_name_pf = 0x7f0b02ea;
    public static final int mc_country_name_pg = 0x7f0b02eb;
    public static final int mc_country_name_ph = 0x7f0b02ec;
    public static final int mc_country_name_pk = 0x7f0b02ed;
    public static final int mc_country_name_pl = 0x7f0b02ee;
    public static final int mc_country_name_pm = 0x7f0b02ef;
    public static final int mc_country_name_pn = 0x7f0b02f0;
    public static final int mc_country_name_pr = 0x7f0b02f1;
    public static final int mc_country_name_ps = 0x7f0b02f2;
    public static final int mc_country_name_pt = 0x7f0b02f3;
    public static final int mc_country_name_pw = 0x7f0b02f4;
    public static final int mc_country_name_py = 0x7f0b02f5;
    public static final int mc_country_name_qa = 0x7f0b02f6;
    public static final int mc_country_name_re = 0x7f0b02f7;
    public static final int mc_country_name_ro = 0x7f0b02f8;
    public static final int mc_country_name_rs = 0x7f0b02f9;
    public static final int mc_country_name_ru = 0x7f0b02fa;
    public static final int mc_country_name_rw = 0x7f0b02fb;
    public static final int mc_country_name_sa = 0x7f0b02fc;
    public static final int mc_country_name_sb = 0x7f0b02fd;
    public static final int mc_country_name_sc = 0x7f0b02fe;
    public static final int mc_country_name_se = 0x7f0b02ff;
    /**
     * Like mc_country_name_dialog_text, this field carries the country prefix without being a
     * country code. It also sits between se and sg, so the country IDs are not one unbroken run:
     * 0x7f0b0300 lies between mc_country_name_se (0x7f0b02ff) and mc_country_name_sg (0x7f0b0301).
     */
    public static final int mc_country_name_service_text = 0x7f0b0300;
    public static final int mc_country_name_sg = 0x7f0b0301;
    public static final int mc_country_name_sh = 0x7f0b0302;
    public static final int mc_country_name_si = 0x7f0b0303;
    public static final int mc_country_name_sk = 0x7f0b0304;
    public static final int mc_country_name_sl = 0x7f0b0305;
    public static final int mc_country_name_sm = 0x7f0b0306;
    public static final int mc_country_name_sn = 0x7f0b0307;
    public static final int mc_country_name_so = 0x7f0b0308;
    public static final int mc_country_name_sr = 0x7f0b0309;
    public static final int mc_country_name_ss = 0x7f0b030a;
    public static final int mc_country_name_st = 0x7f0b030b;
    public static final int mc_country_name_sv = 0x7f0b030c;
    public static final int mc_country_name_sx = 0x7f0b030d;
    public static final int mc_country_name_sz = 0x7f0b030e;
    public static final int mc_country_name_tc = 0x7f0b030f;
    public static final int mc_country_name_td = 0x7f0b0310;
    public static final int mc_country_name_tg = 0x7f0b0311;
    public static final int mc_country_name_th = 0x7f0b0312;
    public static final int mc_country_name_tj = 0x7f0b0313;
    public static final int mc_country_name_tk = 0x7f0b0314;
    public static final int mc_country_name_tl = 0x7f0b0315;
    public static final int mc_country_name_tm = 0x7f0b0316;
    public static final int mc_country_name_tn = 0x7f0b0317;
    public static final int mc_country_name_to = 0x7f0b0318;
    public static final int mc_country_name_tr = 0x7f0b0319;
    public static final int mc_country_name_tt = 0x7f0b031a;
    public static final int mc_country_name_tv = 0x7f0b031b;
    public static final int mc_country_name_tw = 0x7f0b031c;
    public static final int mc_country_name_tz = 0x7f0b031d;
    public static final int mc_country_name_ua = 0x7f0b031e;
    public static final int mc_country_name_ug = 0x7f0b031f;
    public static final int mc_country_name_uy = 0x7f0b0320;
    public static final int mc_country_name_uz = 0x7f0b0321;
    public static final int mc_country_name_va = 0x7f0b0322;
    public static final int mc_country_name_vc = 0x7f0b0323;
    public static final int mc_country_name_ve = 0x7f0b0324;
    public static final int mc_country_name_vg = 0x7f0b0325;
    public static final int mc_country_name_vi = 0x7f0b0326;
    public static final int mc_country_name_vn = 0x7f0b0327;
    public static final int mc_country_name_vu = 0x7f0b0328;
    public static final int mc_country_name_wf = 0x7f0b0329;
    public static final int mc_country_name_ws = 0x7f0b032a;
    public static final int mc_country_name_ye = 0x7f0b032b;
    public static final int mc_country_name_yt = 0x7f0b032c;
    public static final int mc_country_name_za = 0x7f0b032d;
    public static final int mc_country_name_zm = 0x7f0b032e;
    public static final int mc_country_name_zw = 0x7f0b032f;
    public static final int mc_coupon_title = 0x7f0b0330;
    public static final int mc_course_confirm_delete_content = 0x7f0b0331;
    public static final int mc_course_confirm_delete_title = 0x7f0b0332;
    public static final int mc_create = 0x7f0b0333;
    public static final int mc_create_shortcut = 0x7f0b0334;
    public static final int mc_crowd_test_app_update_bar = 0x7f0b0335;
    public static final int mc_crowd_test_app_update_complete = 0x7f0b0336;
    public static final int mc_crowd_test_app_update_failed_tip = 0x7f0b0337;
    public static final int mc_crowd_test_app_update_finish = 0x7f0b0338;
    public static final int mc_crowd_test_app_update_installing = 0x7f0b0339;
    public static final int mc_crowd_test_app_update_name = 0x7f0b033a;
    public static final int mc_crowd_test_app_update_request_failed = 0x7f0b033b;
    public static final int mc_crowd_test_app_update_retry = 0x7f0b033c;
    public static final int mc_crowd_test_app_update_size = 0x7f0b033d;
    public static final int mc_crowd_test_app_update_start_download = 0x7f0b033e;
    public static final int mc_crowd_test_app_update_success = 0x7f0b033f;
    public static final int mc_crowd_test_app_update_version = 0x7f0b0340;
    public static final int mc_crowd_test_app_updating_tip = 0x7f0b0341;
    public static final int mc_crowd_test_reply_des_switch = 0x7f0b0342;
    public static final int mc_crowd_test_reply_des_switch_oversea = 0x7f0b0343;
    public static final int mc_crowd_test_reply_dialog_content = 0x7f0b0344;
    public static final int mc_crowd_test_reply_dialog_content_oversea = 0x7f0b0345;
    public static final int mc_crowd_test_reply_switch = 0x7f0b0346;
    public static final int mc_crowd_test_reply_switch_oversea = 0x7f0b0347;
    public static final int mc_crowdtest_accessibility = 0x7f0b0348;
    /**
     * This ID has entry index 0x0007, far below its alphabetical neighbours such as
     * mc_crowdtest_accessibility at 0x7f0b0348. A name's position in this list says nothing about
     * the size of its ID. Low-numbered entries here include mc_app_center_name (0x0000),
     * mc_guide_accessibility_description (0x0001), mc_permission_reason_calendar_new (0x0004),
     * this one (0x0007), mc_huawei_task_accessibility_service_name (0x0008),
     * mc_huawei_crowdtest_accessibility_service_name (0x0009), mc_harmony_congratulation_get_medal
     * (0x000c), mc_view_now (0x000d) and mc_harmony_view_medal_order (0x000e).
     */
    public static final int mc_crowdtest_accessibility_description = 0x7f0b0007;
    public static final int mc_crowdtest_accessibility_info_new = 0x7f0b0349;
    /**
     * mc_crowdtest_accessibility_service_name (0x7f0b034a) and
     * mc_huawei_crowdtest_accessibility_service_name (0x7f0b0009) are different entries despite
     * similar names. Swapping one for the other raises no error and yields different text.
     */
    public static final int mc_crowdtest_accessibility_service_name = 0x7f0b034a;
    public static final int mc_crowdtest_accessibility_switch = 0x7f0b034b;
    public static final int mc_crowdtest_accessibility_switch_des = 0x7f0b034c;
    public static final int mc_crowdtest_achievement = 0x7f0b034d;
    public static final int mc_crowdtest_add_attachment = 0x7f0b034e;
    public static final int mc_crowdtest_application_log = 0x7f0b034f;
    public static final int mc_crowdtest_attachment_introduction = 0x7f0b0350;
    public static final int mc_crowdtest_attachment_introduction_new = 0x7f0b0351;
    public static final int mc_crowdtest_attachment_introduction_out = 0x7f0b0352;
    public static final int mc_crowdtest_attachment_zipping = 0x7f0b0353;
    public static final int mc_crowdtest_click_image_video_instructions = 0x7f0b0354;
    public static final int mc_crowdtest_color = 0x7f0b0355;
    public static final int mc_crowdtest_commit_pic_max_size = 0x7f0b0356;
    public static final int mc_crowdtest_delete_task = 0x7f0b0357;
    public static final int mc_crowdtest_description1 = 0x7f0b0358;
    public static final int mc_crowdtest_description_prompt1 = 0x7f0b0359;
    public static final int mc_crowdtest_developer = 0x7f0b035a;
    public static final int mc_crowdtest_discard_changes = 0x7f0b035b;
    public static final int mc_crowdtest_edit_text = 0x7f0b035c;
    public static final int mc_crowdtest_ended_task = 0x7f0b035d;
    public static final int mc_crowdtest_feedback_failure = 0x7f0b0361;
    public static final int mc_crowdtest_feedback_submit_err_frequent = 0x7f0b0362;
    public static final int mc_crowdtest_feedback_submit_err_num_max = 0x7f0b0363;
    public static final int mc_crowdtest_feedback_submit_success = 0x7f0b0364;
    public static final int mc_crowdtest_feedback_submitting = 0x7f0b0365;
    public static final int mc_crowdtest_feedback_submitting_tips = 0x7f0b0366;
    public static final int mc_crowdtest_graffiti = 0x7f0b0367;
    public static final int mc_crowdtest_img_choose_max_size = 0x7f0b0368;
    public static final int mc_crowdtest_img_choose_over_size = 0x7f0b0369;
    public static final int mc_crowdtest_max_num_image_video = 0x7f0b036a;
    public static final int mc_crowdtest_me = 0x7f0b036b;
    public static final int mc_crowdtest_mosaic = 0x7f0b036c;
    public static final int mc_crowdtest_my_feedback = 0x7f0b036d;
    public static final int mc_crowdtest_my_reward_enter = 0x7f0b036e;
    public static final int mc_crowdtest_my_reward_time = 0x7f0b036f;
    public static final int mc_crowdtest_need_store_permissions = 0x7f0b0370;
    /**
     * A _v2 field is its own entry, not an alias of the base name.
     * mc_crowdtest_need_store_permissions is 0x7f0b0370 (880) and this one is 0x7f0b0371 (881).
     * Callers pick one or the other explicitly, and updating one string leaves the other
     * untouched.
     */
    public static final int mc_crowdtest_need_store_permissions_v2 = 0x7f0b0371;
    public static final int mc_crowdtest_no_feedback = 0x7f0b0372;
    public static final int mc_crowdtest_no_my_task = 0x7f0b0373;
    public static final int mc_crowdtest_no_reward = 0x7f0b0374;
    public static final int mc_crowdtest_no_task = 0x7f0b0375;
    public static final int mc_crowdtest_not_pass = 0x7f0b0376;
    public static final int mc_crowdtest_overlay_quit = 0x7f0b0378;
    public static final int mc_crowdtest_overlay_quit_content = 0x7f0b0379;
    public static final int mc_crowdtest_overlay_quit_content_new = 0x7f0b037a;
    public static final int mc_crowdtest_overlay_quit_title = 0x7f0b037b;
    public static final int mc_crowdtest_overlay_quit_title_new = 0x7f0b037c;
    public static final int mc_crowdtest_pic_too_large = 0x7f0b037d;
    public static final int mc_crowdtest_processed = 0x7f0b037e;
    public static final int mc_crowdtest_processing = 0x7f0b037f;
    public static final int mc_crowdtest_question_feedback = 0x7f0b0380;
    public static final int mc_crowdtest_reached_limit = 0x7f0b0381;
    public static final int mc_crowdtest_reject = 0x7f0b0382;
    public static final int mc_crowdtest_replied = 0x7f0b0383;
    public static final int mc_crowdtest_reviewing = 0x7f0b0384;
    public static final int mc_crowdtest_reward = 0x7f0b0385;
    public static final int mc_crowdtest_save_failure = 0x7f0b0387;
    public static final int mc_crowdtest_size = 0x7f0b0389;
    public static final int mc_crowdtest_square = 0x7f0b038a;
    public static final int mc_crowdtest_square_recommend = 0x7f0b038b;
    public static final int mc_crowdtest_submit_feedback = 0x7f0b038c;
    public static final int mc_crowdtest_summary1 = 0x7f0b038d;
    public static final int mc_crowdtest_summary_prompt1 = 0x7f0b038e;
    public static final int mc_crowdtest_system_log = 0x7f0b038f;
    public static final int mc_crowdtest_system_log_dailog_title = 0x7f0b0390;
    public static final int mc_crowdtest_system_log_dailog_title_new = 0x7f0b0391;
    public static final int mc_crowdtest_task_finished = 0x7f0b0392;
    public static final int mc_crowdtest_task_offline = 0x7f0b0393;
    public static final int mc_crowdtest_task_ongoing = 0x7f0b0394;
    public static final int mc_crowdtest_text = 0x7f0b0395;
    public static final int mc_crowdtest_to_be_awarded = 0x7f0b0396;
    public static final int mc_crowdtest_to_participate = 0x7f0b0397;
    public static final int mc_crowdtest_to_reply = 0x7f0b0398;
    public static final int mc_crowdtest_upload_image_video = 0x7f0b0399;
    public static final int mc_crowdtest_zip_file = 0x7f0b039a;
    public static final int mc_current = 0x7f0b039b;
    public static final int mc_current_location_text = 0x7f0b039c;
    public static final int mc_def_string_still = 0x7f0b039d;
    public static final int mc_delayed_reward_growth_value_text = 0x7f0b03a2;
    public static final int mc_delete_fail_and_retry = 0x7f0b03a3;
    public static final int mc_delete_trends = 0x7f0b03a4;
    public static final int mc_deregister_data_failed_tip = 0x7f0b03a5;
    public static final int mc_device_bind_click_receive = 0x7f0b03a6;
    public static final int mc_device_bind_gain = 0x7f0b03a7;
    public static final int mc_device_bind_gain_grouth_value = 0x7f0b03a8;
    public static final int mc_device_bind_growth = 0x7f0b03a9;
    public static final int mc_device_bind_have_bound_device = 0x7f0b03aa;
    public static final int mc_device_bind_model = 0x7f0b03ab;
    public static final int mc_dialog_allow_get_geolocation = 0x7f0b03ad;
    public static final int mc_dialog_always_keep_choices = 0x7f0b03ae;
    public static final int mc_dialog_clear = 0x7f0b03af;
    public static final int mc_dialog_confirms_clear = 0x7f0b03b0;
    public static final int mc_dialog_coummity_comment = 0x7f0b03b1;
    public static final int mc_dialog_data_is_affected = 0x7f0b03b2;
    public static final int mc_dialog_exit_app = 0x7f0b03b3;
    public static final int mc_dialog_growth_level = 0x7f0b03b4;
    public static final int mc_dialog_look_out = 0x7f0b03b5;
    public static final int mc_dialog_permanently_delete = 0x7f0b03b6;
    public static final int mc_dialog_permanently_delete2 = 0x7f0b03b7;
    public static final int mc_dialog_reward_data = 0x7f0b03b8;
    public static final int mc_dialog_screen_record_tips = 0x7f0b03b9;
    public static final int mc_dialog_title_warm_tip = 0x7f0b03ba;
    public static final int mc_download_hms = 0x7f0b03bb;
    public static final int mc_download_hms_agree = 0x7f0b03bc;
    public static final int mc_draw_immediately = 0x7f0b03bd;
    public static final int mc_edit = 0x7f0b03be;
    public static final int mc_enable_value_added_services = 0x7f0b03bf;
    public static final int mc_enable_value_added_services_desc = 0x7f0b03c0;
    public static final int mc_energy_current_value = 0x7f0b03c1;
    public static final int mc_energy_detail = 0x7f0b03c2;
    public static final int mc_energy_introduction = 0x7f0b03c3;
    public static final int mc_energy_level_text_text = 0x7f0b03c4;
    public static final int mc_energy_living_rights = 0x7f0b03c5;
    public static final int mc_energy_receive_time = 0x7f0b03c6;
    public static final int mc_energy_rights_grade_not_qualify = 0x7f0b03c7;
    public static final int mc_energy_value = 0x7f0b03c8;
    public static final int mc_exit = 0x7f0b03c9;
    public static final int mc_exit_app = 0x7f0b03ca;
    public static final int mc_experience_point = 0x7f0b03cb;
    public static final int mc_experience_points_day_limit_tip = 0x7f0b03cc;
    public static final int mc_experience_points_month_limit_tip = 0x7f0b03cd;
    public static final int mc_experience_score = 0x7f0b03ce;
    public static final int mc_experience_value = 0x7f0b03cf;
    public static final int mc_experience_value_day_limit_tip = 0x7f0b03d0;
    public static final int mc_experience_value_month_limit_tip = 0x7f0b03d1;
    public static final int mc_featured_posts = 0x7f0b03d2;
    public static final int mc_feedback = 0x7f0b03d3;
    public static final int mc_finish = 0x7f0b03d4;
    public static final int mc_fold = 0x7f0b03d5;
    public static final int mc_forever_not_expire = 0x7f0b03d6;
    public static final int mc_fuction_restricted_to_minors = 0x7f0b03d7;
    public static final int mc_get_growth_medals = 0x7f0b03d8;
    public static final int mc_get_growth_medals_des = 0x7f0b03d9;
    public static final int mc_get_medals = 0x7f0b03da;
    public static final int mc_go_back = 0x7f0b03db;
    public static final int mc_go_install_app = 0x7f0b03dc;
    public static final int mc_go_location_service_setting = 0x7f0b03dd;
    public static final int mc_go_setting = 0x7f0b03de;
    public static final int mc_go_to_app_gallery = 0x7f0b03df;
    public static final int mc_go_update_app = 0x7f0b03e0;
    public static final int mc_goto_third_app_tips = 0x7f0b03e1;
    public static final int mc_grade_period_validity = 0x7f0b03e2;
    public static final int mc_grade_period_validity_unlimited = 0x7f0b03e3;
    public static final int mc_grouth_value = 0x7f0b03e4;
    public static final int mc_growth_detail = 0x7f0b03e5;
    public static final int mc_growth_record_tip = 0x7f0b03e6;
    public static final int mc_guest_child_mode_notice = 0x7f0b03e7;
    public static final int mc_guest_to_user_dialog_body_10_3_6 = 0x7f0b03eb;
    /**
     * Entry index 0x0001, placed here by name rather than by value. Sorting these fields by ID
     * puts this one second of all, right after mc_app_center_name.
     */
    public static final int mc_guide_accessibility_description = 0x7f0b0001;
    public static final int mc_guide_back = 0x7f0b03ec;
    public static final int mc_guide_current_step = 0x7f0b03ef;
    public static final int mc_guide_description = 0x7f0b03f0;
    public static final int mc_guide_function = 0x7f0b03f1;
    public static final int mc_guide_function_not_enabled = 0x7f0b03f2;
    public static final int mc_guide_msg_over_permission = 0x7f0b03f3;
    public static final int mc_guide_permission_dialog_check_msg = 0x7f0b03f4;
    public static final int mc_guide_permission_dialog_content = 0x7f0b03f5;
    public static final int mc_guide_permission_dialog_title = 0x7f0b03f6;
    public static final int mc_guide_settings_permission_dialog_msg = 0x7f0b03f7;
    public static final int mc_guide_settings_permission_dialog_title = 0x7f0b03f8;
    public static final int mc_guide_settings_voice = 0x7f0b03f9;
    public static final int mc_guide_settings_voice_instructions = 0x7f0b03fa;
    public static final int mc_guset_model_choice = 0x7f0b03fb;
    /**
     * mc_harmony_congratulation_get_medal has index 0x000c, while
     * mc_harmony_version_congratulation_get_medal further down is 0x7f0b0405. The two differ only
     * by the word "version" in the name and resolve to different strings.
     */
    public static final int mc_harmony_congratulation_get_medal = 0x7f0b000c;
    public static final int mc_harmony_congratulation_no_order = 0x7f0b03fc;
    public static final int mc_harmony_congratulation_no_order_v2 = 0x7f0b03fd;
    public static final int mc_harmony_congratulation_num = 0x7f0b03fe;
    public static final int mc_harmony_medal_name = 0x7f0b03ff;
    public static final int mc_harmony_medal_name_v2 = 0x7f0b0400;
    public static final int mc_harmony_os_version_name = 0x7f0b0401;
    public static final int mc_harmony_to_see_more_new = 0x7f0b0402;
    public static final int mc_harmony_update = 0x7f0b0403;
    public static final int mc_harmony_update_v2 = 0x7f0b0404;
    public static final int mc_harmony_version_congratulation_get_medal = 0x7f0b0405;
    public static final int mc_harmony_version_to_see_more_new = 0x7f0b0406;
    /**
     * Entry index 0x000e, one of the low-numbered IDs. Its neighbours by name, such as
     * mc_harmonyos_feedback_entry_title at 0x7f0b0407, are far away in value.
     */
    public static final int mc_harmony_view_medal_order = 0x7f0b000e;
    public static final int mc_harmonyos_feedback_entry_title = 0x7f0b0407;
    public static final int mc_have_earn = 0x7f0b0408;
    public static final int mc_hcoin_exchange_tip = 0x7f0b0409;
    public static final int mc_help_service = 0x7f0b040a;
    public static final int mc_here = 0x7f0b040b;
    public static final int mc_his_medals_title = 0x7f0b040c;
    public static final int mc_hms_version_upgrade = 0x7f0b040d;
    public static final int mc_home_card_grade_level_lable = 0x7f0b040e;
    public static final int mc_home_experience_and_taste_fresh = 0x7f0b040f;
    public static final int mc_home_experience_new_features = 0x7f0b0410;
    public static final int mc_home_get_your_privilege = 0x7f0b0411;
    public static final int mc_home_privilege_benefits = 0x7f0b0412;
    public static final int mc_homepage_permission_explain = 0x7f0b0413;
    public static final int mc_hometab_hot = 0x7f0b0414;
    public static final int mc_hot_discuss = 0x7f0b0415;
    public static final int mc_hot_news = 0x7f0b0416;
    /**
     * Entry index 0x0009. Compare mc_crowdtest_accessibility_service_name (0x7f0b034a) and
     * mc_task_accessibility_service_name (0x7f0b059c): the three service-name fields are separate
     * entries with their own IDs.
     */
    public static final int mc_huawei_crowdtest_accessibility_service_name = 0x7f0b0009;
    public static final int mc_huawei_level_1_ani_folder = 0x7f0b0418;
    public static final int mc_huawei_level_2_ani_folder = 0x7f0b0419;
    public static final int mc_huawei_points = 0x7f0b041a;
    /**
     * Entry index 0x0008. This field and mc_task_accessibility_service_name (0x7f0b059c) differ
     * only by the mc_huawei_ part of the name and do not share an ID.
     */
    public static final int mc_huawei_task_accessibility_service_name = 0x7f0b0008;
    public static final int mc_hw_points = 0x7f0b041b;
    public static final int mc_i_get_it = 0x7f0b041c;
    public static final int mc_icp_filing = 0x7f0b041d;
    public static final int mc_icp_filing_num = 0x7f0b041e;
    public static final int mc_if_create_shortcut = 0x7f0b041f;
    public static final int mc_im_no_messages = 0x7f0b0420;
    public static final int mc_image_and_video = 0x7f0b0421;
    public static final int mc_img_delete_comfirm = 0x7f0b0422;
    public static final int mc_img_max_size_comfirm = 0x7f0b0423;
    public static final int mc_increase_grouth_title = 0x7f0b0424;
    public static final int mc_info_news_title = 0x7f0b0425;
    public static final int mc_jump_third_app_tip = 0x7f0b0428;
    public static final int mc_jump_third_app_tip2 = 0x7f0b0429;
    public static final int mc_just_a_moment_ago = 0x7f0b042a;
    public static final int mc_keep_draft_negativity = 0x7f0b042b;
    public static final int mc_keep_draft_posttive = 0x7f0b042c;
    public static final int mc_keep_draft_tips = 0x7f0b042d;
    public static final int mc_later = 0x7f0b042f;
    public static final int mc_latest_posts = 0x7f0b0430;
    public static final int mc_level_detail_index = 0x7f0b0431;
    public static final int mc_level_period_validity = 0x7f0b0432;
    public static final int mc_level_period_validity_unsigned = 0x7f0b0433;
    public static final int mc_license_center_note = 0x7f0b0434;
    public static final int mc_license_center_note_hw = 0x7f0b0435;
    public static final int mc_light_medals = 0x7f0b0436;
    public static final int mc_light_new_medal = 0x7f0b0437;
    public static final int mc_load_more = 0x7f0b0438;
    public static final int mc_loading = 0x7f0b0439;
    public static final int mc_loading_data = 0x7f0b043a;
    public static final int mc_loading_failed = 0x7f0b043b;
    public static final int mc_loading_finish = 0x7f0b043c;
    public static final int mc_local_not_support_business = 0x7f0b043d;
    public static final int mc_local_not_support_member_business = 0x7f0b043e;
    public static final int mc_location_allow = 0x7f0b043f;
    public static final int mc_location_authorized = 0x7f0b0440;
    public static final int mc_location_authorized_des = 0x7f0b0441;
    public static final int mc_location_click_refresh = 0x7f0b0442;
    public static final int mc_location_failed = 0x7f0b0443;
    public static final int mc_location_first_hints = 0x7f0b0444;
    public static final int mc_location_guestmode = 0x7f0b0445;
    public static final int mc_location_service_unauthorized = 0x7f0b0446;
    public static final int mc_location_service_unauthorized2 = 0x7f0b0447;
    public static final int mc_log_report = 0x7f0b0448;
    public static final int mc_log_report_Subtitle = 0x7f0b0449;
    public static final int mc_login_flow_country_changed_tip = 0x7f0b044a;
    public static final int mc_login_flow_failed_tip = 0x7f0b044b;
    public static final int mc_login_hwid = 0x7f0b044c;
    public static final int mc_login_more = 0x7f0b044d;
    public static final int mc_lv_lable = 0x7f0b044e;
    public static final int mc_main_grouth_value = 0x7f0b044f;
    public static final int mc_marketing_dialog_description = 0x7f0b0450;
    public static final int mc_marketing_dialog_no = 0x7f0b0451;
    public static final int mc_marketing_dialog_title = 0x7f0b0452;
    public static final int mc_marketing_dialog_yes = 0x7f0b0453;
    public static final int mc_marketing_email_switch_title = 0x7f0b0454;
    public static final int mc_marketing_im_switch_description = 0x7f0b0455;
    public static final int mc_marketing_im_switch_title = 0x7f0b0456;
    public static final int mc_marketing_push_switch_title = 0x7f0b0458;
    public static final int mc_marketing_save_failed = 0x7f0b0459;
    public static final int mc_marketing_sms_switch_description = 0x7f0b045a;
    public static final int mc_marketing_sms_switch_title = 0x7f0b045b;
    public static final int mc_max_num_picture = 0x7f0b045c;
    public static final int mc_max_num_video = 0x7f0b045d;
    public static final int mc_medal_check_new_right = 0x7f0b045e;
    public static final int mc_medal_got_congratulation = 0x7f0b045f;
    public static final int mc_medal_in_doing = 0x7f0b0460;
    public static final int mc_medal_light = 0x7f0b0461;
    public static final int mc_medal_light_share = 0x7f0b0462;
    public static final int mc_medal_sharing_tips = 0x7f0b0463;
    public static final int mc_medal_tip = 0x7f0b0464;
    public static final int mc_medals_bar = 0x7f0b0465;
    public static final int mc_medals_ranking_beyond = 0x7f0b0466;
    public static final int mc_medals_ranking_rank = 0x7f0b0467;
    public static final int mc_meetime_is_not_installed_download_it = 0x7f0b0468;
    public static final int mc_member_code_i_got_it = 0x7f0b0469;
    public static final int mc_member_code_refresh = 0x7f0b046a;
    public static final int mc_member_code_refresh_fail = 0x7f0b046b;
    public static final int mc_member_level_introduction = 0x7f0b046c;
    public static final int mc_member_level_title = 0x7f0b046d;
    public static final int mc_member_privilege_detail_title = 0x7f0b046e;
    public static final int mc_membership_level = 0x7f0b046f;
    public static final int mc_membership_point_mp = 0x7f0b0470;
    public static final int mc_menu_home = 0x7f0b0471;
    public static final int mc_menu_member = 0x7f0b0472;
    public static final int mc_menu_privilege = 0x7f0b0473;
    public static final int mc_menu_profile = 0x7f0b0474;
    public static final int mc_menu_task = 0x7f0b0475;
    public static final int mc_message_des_switch = 0x7f0b0476;
    public static final int mc_message_focus_content_center_dialog = 0x7f0b0477;
    /**
     * mc_message_nity_nine_plus (0x7f0b0478) and mc_new_message_nity_nine_plus (0x7f0b04ca) are
     * separate entries. Use the field names exactly as spelled, since any other spelling does not
     * compile.
     */
    public static final int mc_message_nity_nine_plus = 0x7f0b0478;
    public static final int mc_message_switch = 0x7f0b0479;
    public static final int mc_more_item = 0x7f0b047a;
    public static final int mc_msg_benefit_deleted_expired = 0x7f0b047b;
    public static final int mc_msg_comment_your_post = 0x7f0b047c;
    public static final int mc_msg_content_deleted = 0x7f0b047d;
    public static final int mc_msg_delete_confirm = 0x7f0b047e;
    public static final int mc_msg_delete_failed = 0x7f0b047f;
    public static final int mc_msg_delete_msg = 0x7f0b0480;
    public static final int mc_msg_delete_successful = 0x7f0b0481;
    public static final int mc_msg_empty = 0x7f0b0482;
    public static final int mc_msg_liked_your_comment = 0x7f0b0483;
    public static final int mc_msg_liked_your_post = 0x7f0b0484;
    public static final int mc_msg_reply_your_comment = 0x7f0b0485;
    public static final int mc_msg_tab_comment = 0x7f0b0486;
    public static final int mc_msg_tab_like = 0x7f0b0487;
    public static final int mc_msg_tab_sys = 0x7f0b0488;
    public static final int mc_my_achievements = 0x7f0b048a;
    public static final int mc_my_campaign_add = 0x7f0b048b;
    public static final int mc_my_campaign_add_calendar = 0x7f0b048c;
    public static final int mc_my_campaign_add_calendar_default = 0x7f0b048d;
    public static final int mc_my_campaign_add_calendar_fail = 0x7f0b048e;
    public static final int mc_my_campaign_add_calendar_success = 0x7f0b048f;
    public static final int mc_my_campaign_add_wallet = 0x7f0b0490;
    public static final int mc_my_campaign_cancel_calendar = 0x7f0b0491;
    public static final int mc_my_campaign_cancel_calendar_fail = 0x7f0b0492;
    public static final int mc_my_campaign_cancel_calendar_success = 0x7f0b0493;
    public static final int mc_my_campaign_cancel_signup = 0x7f0b0494;
    public static final int mc_my_campaign_check_success = 0x7f0b0495;
    public static final int mc_my_campaign_check_tickets = 0x7f0b0496;
    public static final int mc_my_campaign_checked = 0x7f0b0497;
    public static final int mc_my_campaign_delete = 0x7f0b0498;
    public static final int mc_my_campaign_delete_no_reminder = 0x7f0b0499;
    public static final int mc_my_campaign_delete_records = 0x7f0b049a;
    public static final int mc_my_campaign_goto_wallet = 0x7f0b049b;
    public static final int mc_my_campaign_my_comments = 0x7f0b049c;
    public static final int mc_my_campaign_scene_time = 0x7f0b049d;
    public static final int mc_my_campaign_signup = 0x7f0b049e;
    public static final int mc_my_campaign_start_time = 0x7f0b049f;
    public static final int mc_my_campaign_ticket_detail = 0x7f0b04a0;
    public static final int mc_my_campaign_unchecked = 0x7f0b04a1;
    public static final int mc_my_campaign_welcome = 0x7f0b04a2;
    public static final int mc_my_campaign_whether_delete_records = 0x7f0b04a3;
    public static final int mc_my_comments = 0x7f0b04a4;
    public static final int mc_my_community_colon = 0x7f0b04a5;
    public static final int mc_my_community_comment = 0x7f0b04a6;
    public static final int mc_my_community_common_see_more = 0x7f0b04a7;
    public static final int mc_my_community_like = 0x7f0b04a8;
    public static final int mc_my_community_please_enter = 0x7f0b04a9;
    public static final int mc_my_community_published_fail = 0x7f0b04aa;
    public static final int mc_my_community_published_not_pass = 0x7f0b04ab;
    public static final int mc_my_community_published_success = 0x7f0b04ac;
    public static final int mc_my_compaign_more = 0x7f0b04ad;
    public static final int mc_my_compaign_more_hot = 0x7f0b04ae;
    public static final int mc_my_compaign_no_signup = 0x7f0b04af;
    public static final int mc_my_course = 0x7f0b04b0;
    public static final int mc_my_course_empty = 0x7f0b04b1;
    public static final int mc_my_course_keep_tip_val = 0x7f0b04b2;
    public static final int mc_my_information = 0x7f0b04b3;
    public static final int mc_my_lighted_medals = 0x7f0b04b4;
    public static final int mc_my_medals_title = 0x7f0b04b5;
    public static final int mc_my_message = 0x7f0b04b6;
    public static final int mc_my_myposts = 0x7f0b04b7;
    public static final int mc_my_pane = 0x7f0b04b8;
    public static final int mc_my_payment_bill = 0x7f0b04b9;
    public static final int mc_my_privileges = 0x7f0b04ba;
    public static final int mc_my_real_name = 0x7f0b04bb;
    public static final int mc_my_register = 0x7f0b04bc;
    public static final int mc_my_reward = 0x7f0b04bd;
    public static final int mc_my_security = 0x7f0b04be;
    public static final int mc_my_subscription = 0x7f0b04bf;
    public static final int mc_my_task = 0x7f0b04c0;
    public static final int mc_my_wallet = 0x7f0b04c1;
    public static final int mc_my_wallet_hide_amount = 0x7f0b04c2;
    public static final int mc_my_wallet_show_amount = 0x7f0b04c3;
    public static final int mc_my_workspace = 0x7f0b04c4;
    public static final int mc_network_check_retry = 0x7f0b04c5;
    public static final int mc_network_connect_error = 0x7f0b04c6;
    public static final int mc_network_not_connected = 0x7f0b04c7;
    public static final int mc_network_setting = 0x7f0b04c8;
    public static final int mc_never_ask_again = 0x7f0b04c9;
    public static final int mc_new_message_nity_nine_plus = 0x7f0b04ca;
    public static final int mc_no_ask_prohibited = 0x7f0b04cc;
    public static final int mc_no_completed_task = 0x7f0b04cd;
    public static final int mc_no_content = 0x7f0b04ce;
    public static final int mc_no_empty = 0x7f0b04cf;
    public static final int mc_no_network_error = 0x7f0b04d0;
    public static final int mc_no_permission = 0x7f0b04d1;
    public static final int mc_no_service_remind = 0x7f0b04d2;
    public static final int mc_no_wifi_tips = 0x7f0b04d3;
    public static final int mc_non_text_nickname = 0x7f0b04d4;
    public static final int mc_non_wifi = 0x7f0b04d5;
    public static final int mc_none_mymedals = 0x7f0b04d6;
    public static final int mc_not_allow = 0x7f0b04d7;
    public static final int mc_not_selected = 0x7f0b04d8;
    public static final int mc_notice_agree = 0x7f0b04d9;
    public static final int mc_notice_collect_use = 0x7f0b04db;
    public static final int mc_notice_data_improve = 0x7f0b04dc;
    public static final int mc_notice_device_info_flag_sys = 0x7f0b04dd;
    public static final int mc_notice_device_info_flag_sys_multi = 0x7f0b04de;
    public static final int mc_notice_er_device_flag1 = 0x7f0b04df;
    public static final int mc_notice_er_hwid_flag1 = 0x7f0b04e0;
    public static final int mc_notice_er_location_network = 0x7f0b04e1;
    public static final int mc_notice_er_location_network_multi = 0x7f0b04e2;
    public static final int mc_notice_er_net = 0x7f0b04e3;
    public static final int mc_notice_er_phone = 0x7f0b04e4;
    public static final int mc_notice_er_service_info1 = 0x7f0b04e5;
    public static final int mc_notice_er_storage = 0x7f0b04e6;
    public static final int mc_notice_get_online_service = 0x7f0b04e7;
    public static final int mc_notice_get_your_device = 0x7f0b04e8;
    public static final int mc_notice_hwid_info_flag = 0x7f0b04e9;
    public static final int mc_notice_hwid_info_flag_multi = 0x7f0b04ea;
    public static final int mc_notice_location_network_flag_multi = 0x7f0b04eb;
    public static final int mc_notice_service_info_flag = 0x7f0b04ec;
    public static final int mc_notice_store_file = 0x7f0b04ed;
    public static final int mc_notification_screen_capture_tip = 0x7f0b04ee;
    public static final int mc_notify_agree = 0x7f0b04ef;
    public static final int mc_notify_agree_guest = 0x7f0b04f0;
    public static final int mc_notify_install_feedback_operation_new = 0x7f0b04f1;
    public static final int mc_notify_install_market_before_operation = 0x7f0b04f2;
    public static final int mc_official_certification = 0x7f0b04f3;
    public static final int mc_one_key_receive = 0x7f0b04f4;
    public static final int mc_oobe_networking = 0x7f0b04ff;
    public static final int mc_open = 0x7f0b0500;
    public static final int mc_open_cache_permission_contents = 0x7f0b0501;
    public static final int mc_open_cache_permission_contents_v2 = 0x7f0b0502;
    public static final int mc_open_cache_permission_title = 0x7f0b0503;
    public static final int mc_open_cache_permission_title_v2 = 0x7f0b0504;
    public static final int mc_open_calendar_permission = 0x7f0b0505;
    public static final int mc_open_calendar_permission_content = 0x7f0b0506;
    public static final int mc_open_calendar_permission_content_hos = 0x7f0b0507;
    public static final int mc_open_permission = 0x7f0b0508;
    public static final int mc_open_permission_content = 0x7f0b0509;
    public static final int mc_open_permission_content_hos = 0x7f0b050a;
    public static final int mc_open_up = 0x7f0b050b;
    public static final int mc_open_x_app = 0x7f0b050c;
    public static final int mc_order_manage = 0x7f0b050d;
    public static final int mc_over_show_title = 0x7f0b050e;
    public static final int mc_overseas_about_notice = 0x7f0b050f;
    public static final int mc_overshow_content = 0x7f0b0510;
    public static final int mc_overshow_content_new = 0x7f0b0511;
    /**
     * Entry index 0x0004. Other mc_permission_reason_ fields (0x7f0b0512 to 0x7f0b0514) sit in the
     * normal alphabetical run, so this prefix does not mark a contiguous ID range.
     */
    public static final int mc_permission_reason_calendar_new = 0x7f0b0004;
    public static final int mc_permission_reason_location_v100201 = 0x7f0b0512;
    public static final int mc_permission_reason_read_phone_state_10_2_1 = 0x7f0b0513;
    public static final int mc_permission_reason_storage_common_100206 = 0x7f0b0514;
    public static final int mc_personal_center = 0x7f0b0515;
    public static final int mc_personal_growth_upgrade_text = 0x7f0b0516;
    public static final int mc_personal_info_explicit = 0x7f0b0517;
    public static final int mc_personal_my_lucky_draw = 0x7f0b0518;
    public static final int mc_petal_speed = 0x7f0b0519;
    public static final int mc_phone_number = 0x7f0b051a;
    public static final int mc_picture_video_tips = 0x7f0b051b;
    public static final int mc_pm_campaign_msg = 0x7f0b051c;
    public static final int mc_pm_campaign_msg_des = 0x7f0b051d;
    public static final int mc_pm_interact_msg = 0x7f0b051e;
    public static final int mc_pm_interact_msg_des = 0x7f0b051f;
    public static final int mc_pm_msg_des = 0x7f0b0520;
    public static final int mc_pm_service_msg = 0x7f0b0521;
    public static final int mc_pm_service_msg_des = 0x7f0b0522;
    public static final int mc_pm_setting_title = 0x7f0b0523;
    public static final int mc_pm_subscription_msg = 0x7f0b0524;
    public static final int mc_pm_subscription_msg_des = 0x7f0b0525;
    public static final int mc_pm_system_setting_closed = 0x7f0b0526;
    public static final int mc_pm_system_setting_des = 0x7f0b0527;
    public static final int mc_pm_transaction_msg = 0x7f0b0528;
    public static final int mc_pm_transaction_msg_des = 0x7f0b0529;
    public static final int mc_pop_item_about = 0x7f0b052a;
    public static final int mc_pop_item_problem = 0x7f0b052b;
    public static final int mc_pop_item_setting = 0x7f0b052c;
    public static final int mc_pop_item_update = 0x7f0b052d;
    public static final int mc_post_vote_add_options = 0x7f0b052e;
    public static final int mc_post_vote_deadline = 0x7f0b052f;
    public static final int mc_post_vote_multiple = 0x7f0b0530;
    public static final int mc_post_vote_title = 0x7f0b0531;
    public static final int mc_post_vote_title_hint = 0x7f0b0532;
    public static final int mc_posts_draft_reserved = 0x7f0b0533;
    public static final int mc_posts_draft_tips = 0x7f0b0534;
    public static final int mc_press_again_exit = 0x7f0b0535;
    public static final int mc_preview = 0x7f0b0536;
    public static final int mc_privacy_overseas_message_space = 0x7f0b0537;
    public static final int mc_privacy_overseas_next = 0x7f0b0538;
    public static final int mc_privacy_overseas_previous = 0x7f0b0539;
    public static final int mc_privacy_overseas_tip2 = 0x7f0b053a;
    public static final int mc_privacy_settings = 0x7f0b053c;
    public static final int mc_private_message_login_again = 0x7f0b053d;
    public static final int mc_private_policy_center_statement = 0x7f0b053e;
    public static final int mc_privilege_fail_1 = 0x7f0b0541;
    public static final int mc_privilege_sub_title_all = 0x7f0b0543;
    public static final int mc_privilege_sub_title_join = 0x7f0b0544;
    public static final int mc_privilege_use = 0x7f0b0545;
    public static final int mc_prohibiting = 0x7f0b0546;
    public static final int mc_property_points_large = 0x7f0b0547;
    public static final int mc_property_upgrade_taste = 0x7f0b0548;
    public static final int mc_push_message_des_switch = 0x7f0b0549;
    public static final int mc_rcmd_activity = 0x7f0b054a;
    public static final int mc_rcmd_activity_dead_time = 0x7f0b054b;
    public static final int mc_receiving = 0x7f0b054c;
    public static final int mc_recommend_switch = 0x7f0b054d;
    public static final int mc_recommend_switch_close_tip = 0x7f0b054e;
    public static final int mc_recommend_switch_desc1 = 0x7f0b054f;
    public static final int mc_recommend_tip = 0x7f0b0550;
    public static final int mc_recommendations_for_you = 0x7f0b0551;
    public static final int mc_refresh_dropdown = 0x7f0b0552;
    public static final int mc_refresh_loading = 0x7f0b0553;
    public static final int mc_refresh_release = 0x7f0b0554;
    public static final int mc_register_tips = 0x7f0b0555;
    public static final int mc_relegation = 0x7f0b0556;
    public static final int mc_relegation_tips = 0x7f0b0557;
    public static final int mc_reward = 0x7f0b0558;
    public static final int mc_reward_activities = 0x7f0b0559;
    public static final int mc_reward_hw_course = 0x7f0b055a;
    public static final int mc_reward_selections = 0x7f0b055b;
    public static final int mc_rights_updates = 0x7f0b055c;
    public static final int mc_rm_task = 0x7f0b055d;
    public static final int mc_scan_user_checked_in = 0x7f0b055e;
    public static final int mc_scanning_code = 0x7f0b055f;
    public static final int mc_scanning_error_tips = 0x7f0b0560;
    public static final int mc_scanning_title = 0x7f0b0561;
    public static final int mc_screen_record = 0x7f0b0562;
    public static final int mc_screenshot = 0x7f0b0563;
    public static final int mc_search_clear_history = 0x7f0b0564;
    public static final int mc_select = 0x7f0b0566;
    public static final int mc_select_image_video = 0x7f0b0567;
    public static final int mc_selected = 0x7f0b0568;
    public static final int mc_server_error_503 = 0x7f0b0569;
    public static final int mc_server_error_text = 0x7f0b056a;
    public static final int mc_server_error_toast = 0x7f0b056b;
    public static final int mc_service_deadline = 0x7f0b056d;
    public static final int mc_service_not_found = 0x7f0b056e;
    public static final int mc_service_not_support_tip = 0x7f0b056f;
    public static final int mc_service_phone = 0x7f0b0570;
    public static final int mc_service_remind = 0x7f0b0571;
    public static final int mc_service_remind_benefit = 0x7f0b0572;
    public static final int mc_service_remind_campaign = 0x7f0b0573;
    public static final int mc_service_remind_default = 0x7f0b0574;
    public static final int mc_service_remind_growth = 0x7f0b0575;
    public static final int mc_service_remind_privilege = 0x7f0b0576;
    public static final int mc_service_remind_subscription = 0x7f0b0577;
    public static final int mc_service_remind_task = 0x7f0b0578;
    public static final int mc_setting_center_content = 0x7f0b0579;
    public static final int mc_setting_personalized = 0x7f0b057a;
    public static final int mc_setting_popup_adandon = 0x7f0b057b;
    public static final int mc_setting_popup_cancel = 0x7f0b057c;
    public static final int mc_setting_popup_stop = 0x7f0b057d;
    public static final int mc_setting_range_popup_confim = 0x7f0b057e;
    public static final int mc_setting_sdk_list = 0x7f0b057f;
    public static final int mc_setting_titile = 0x7f0b0580;
    public static final int mc_share_medal = 0x7f0b0581;
    public static final int mc_share_medal_v2 = 0x7f0b0582;
    public static final int mc_sign_in = 0x7f0b0589;
    public static final int mc_slide_again_exit = 0x7f0b058a;
    public static final int mc_splash_animation_tip = 0x7f0b058b;
    public static final int mc_square_recom_tab_name = 0x7f0b058c;
    public static final int mc_storage_permission_usage_description = 0x7f0b058e;
    public static final int mc_storage_permission_usage_description_v2 = 0x7f0b058f;
    public static final int mc_sub_title_equipment = 0x7f0b0591;
    public static final int mc_sub_title_more = 0x7f0b0592;
    public static final int mc_sub_title_ordergo = 0x7f0b0593;
    public static final int mc_sub_title_ordergo_on = 0x7f0b0594;
    public static final int mc_sub_title_suggest = 0x7f0b0595;
    public static final int mc_sub_title_vip = 0x7f0b0596;
    public static final int mc_sure_to_count = 0x7f0b0597;
    public static final int mc_switch = 0x7f0b0598;
    public static final int mc_tab_crowd = 0x7f0b0599;
    public static final int mc_tab_multi_home_title = 0x7f0b059a;
    public static final int mc_take_photo = 0x7f0b059b;
    /**
     * This is the shorter-named task service string at 0x7f0b059c. The similarly named
     * mc_huawei_task_accessibility_service_name is at 0x7f0b0008.
     */
    public static final int mc_task_accessibility_service_name = 0x7f0b059c;
    public static final int mc_task_award_back_btn = 0x7f0b059d;
    public static final int mc_task_award_has_received = 0x7f0b059e;
    public static final int mc_task_award_receiving = 0x7f0b059f;
    public static final int mc_task_category = 0x7f0b05a0;
    public static final int mc_task_clear_status = 0x7f0b05a1;
    public static final int mc_task_comingsoon = 0x7f0b05a2;
    public static final int mc_task_complete = 0x7f0b05a3;
    public static final int mc_task_complete_desc = 0x7f0b05a4;
    public static final int mc_task_continue_more = 0x7f0b05a5;
    public static final int mc_task_download = 0x7f0b05a6;
    public static final int mc_task_empty = 0x7f0b05a7;
    public static final int mc_task_has_completed = 0x7f0b05a8;
    public static final int mc_task_lucky_draw = 0x7f0b05a9;
    public static final int mc_task_no_area_permission = 0x7f0b05aa;
    public static final int mc_task_reached = 0x7f0b05ab;
    public static final int mc_task_received = 0x7f0b05ac;
    public static final int mc_task_removed = 0x7f0b05ad;
    public static final int mc_task_review = 0x7f0b05ae;
    public static final int mc_task_state_award = 0x7f0b05af;
    public static final int mc_task_state_continue = 0x7f0b05b0;
    public static final int mc_task_state_over = 0x7f0b05b1;
    public static final int mc_task_state_start = 0x7f0b05b2;
    public static final int mc_task_type_all = 0x7f0b05b3;
    public static final int mc_task_type_completed = 0x7f0b05b4;
    public static final int mc_task_type_continue = 0x7f0b05b5;
    public static final int mc_task_type_daily = 0x7f0b05b6;
    public static final int mc_task_type_going = 0x7f0b05b7;
    public static final int mc_task_type_initial = 0x7f0b05b8;
    public static final int mc_task_update = 0x7f0b05b9;
    public static final int mc_terminate_feedback_tips = 0x7f0b05ba;
    public static final int mc_third_app_startup_manager = 0x7f0b05bb;
    public static final int mc_third_app_startup_manager_close_hints = 0x7f0b05bc;
    public static final int mc_tip_overseas_community = 0x7f0b05bd;
    public static final int mc_tips_task_clear_status = 0x7f0b05be;
    public static final int mc_title_select_image = 0x7f0b05bf;
    public static final int mc_title_select_video = 0x7f0b05c0;
    public static final int mc_to_bind = 0x7f0b05c1;
    public static final int mc_to_check_out = 0x7f0b05c2;
    public static final int mc_to_exchange = 0x7f0b05c3;
    public static final int mc_toast_action_wrong = 0x7f0b05c4;
    public static final int mc_toast_capture_not_allow = 0x7f0b05c5;
    public static final int mc_toast_has_save_capture = 0x7f0b05c6;
    public static final int mc_toast_record_file_over_tip = 0x7f0b05c7;
    public static final int mc_toast_screen_record_error = 0x7f0b05c8;
    public static final int mc_toast_screenshot_error = 0x7f0b05c9;
    public static final int mc_unable_to_view_medals = 0x7f0b05ca;
    public static final int mc_unfurl = 0x7f0b05cb;
    public static final int mc_unregister_account = 0x7f0b05cc;
    public static final int mc_unregister_notes = 0x7f0b05cd;
    public static final int mc_unregister_permanently_delete = 0x7f0b05ce;
    public static final int mc_upgrade = 0x7f0b05cf;
    public static final int mc_upgrade_app = 0x7f0b05d0;
    public static final int mc_upgrade_new_version_reminder = 0x7f0b05d2;
    public static final int mc_upgrade_tips = 0x7f0b05d3;
    public static final int mc_upgrade_to_latest_version = 0x7f0b05d4;
    public static final int mc_upload_fail = 0x7f0b05d5;
    public static final int mc_upload_fail_toast = 0x7f0b05d6;
    public static final int mc_use_description = 0x7f0b05d7;
    public static final int mc_user_agreement_overseas_tip1 = 0x7f0b05db;
    public static final int mc_user_agreement_overseas_tip2 = 0x7f0b05dc;
    public static final int mc_user_head = 0x7f0b05dd;
    public static final int mc_user_notice_agree = 0x7f0b05de;
    public static final int mc_user_notice_agree_guest = 0x7f0b05df;
    public static final int mc_validity_period = 0x7f0b05e6;
    public static final int mc_version_not_support = 0x7f0b05e8;
    public static final int mc_video_delete_comfirm = 0x7f0b05e9;
    public static final int mc_video_error_retry = 0x7f0b05ea;
    public static final int mc_video_max_size_comfirm = 0x7f0b05eb;
    public static final int mc_view_detail = 0x7f0b05ec;
    public static final int mc_view_his_medals = 0x7f0b05ed;
    public static final int mc_view_my_medals = 0x7f0b05ee;
    /**
     * Entry index 0x000d, one of the low-numbered IDs. mc_view_detail just above is 0x7f0b05ec, so
     * adjacent names here can be more than 1500 entries apart: 0x05ec is 1516 and 0x000d is 13.
     */
    public static final int mc_view_now = 0x7f0b000d;
    public static final int mc_view_privilege = 0x7f0b05ef;
    public static final int mc_view_recent_year = 0x7f0b05f0;
    public static final int mc_viewpager_indicator = 0x7f0b05f1;
    public static final int mc_vip_open = 0x7f0b05f2;
    public static final int mc_vip_sub_title_recommended = 0x7f0b05f3;
    public static final int mc_vote_delete = 0x7f0b05f4;
    public static final int mc_vote_stop = 0x7f0b05f5;
    public static final int mc_vote_switch_text = 0x7f0b05f6;
    public static final int mc_wait_light_medal = 0x7f0b05f7;
    public static final int mc_wait_locating = 0x7f0b05f8;
    public static final int mc_wallet_app_not_install_or_version_low = 0x7f0b05f9;
    public static final int mc_wallet_upgrade_ignore = 0x7f0b05fa;
    public static final int mc_wearing_medals = 0x7f0b05fb;
    public static final int mc_wechat_is_not_installed_download_it = 0x7f0b05fc;
    public static final int mc_weibo_is_not_installed_download_it = 0x7f0b05fd;
    public static final int mc_wise_support = 0x7f0b05fe;
    public static final int mc_wisesupport_appliceable_scope = 0x7f0b05ff;
    public static final int mc_wisesupport_detail = 0x7f0b0600;
    public static final int mc_wisesupport_query_history = 0x7f0b0601;
    public static final int mc_wisesupport_submit_appeal = 0x7f0b0602;
    public static final int mc_workbench_text = 0x7f0b0603;
    public static final int mc_you_have_award_to_receive = 0x7f0b0604;
    public static final int monkey = 0x7f0b0605;
    public static final int mouse = 0x7f0b0606;
    public static final int mtrl_badge_numberless_content_description = 0x7f0b0607;
    public static final int mtrl_chip_close_icon_content_description = 0x7f0b0608;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0b0609;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0b060a;
    public static final int mtrl_picker_a11y_next_month = 0x7f0b060b;
    public static final int mtrl_picker_a11y_prev_month = 0x7f0b060c;
    public static final int mtrl_picker_announce_current_selection = 0x7f0b060d;
    public static final int mtrl_picker_cancel = 0x7f0b060e;
    public static final int mtrl_picker_confirm = 0x7f0b060f;
    public static final int mtrl_picker_date_header_selected = 0x7f0b0610;
    public static final int mtrl_picker_date_header_title = 0x7f0b0611;
    public static final int mtrl_picker_date_header_unselected = 0x7f0b0612;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f0b0613;
    public static final int mtrl_picker_invalid_format = 0x7f0b0614;
    public static final int mtrl_picker_invalid_format_example = 0x7f0b0615;
    public static final int mtrl_picker_invalid_format_use = 0x7f0b0616;
    public static final int mtrl_picker_invalid_range = 0x7f0b0617;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f0b0618;
    public static final int mtrl_picker_out_of_range = 0x7f0b0619;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f0b061a;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f0b061b;
    public static final int mtrl_picker_range_header_selected = 0x7f0b061c;
    public static final int mtrl_picker_range_header_title = 0x7f0b061d;
    public static final int mtrl_picker_range_header_unselected = 0x7f0b061e;
    public static final int mtrl_picker_save = 0x7f0b061f;
    public static final int mtrl_picker_text_input_date_hint = 0x7f0b0620;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0b0621;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0b0622;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f0b0623;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f0b0624;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f0b0625;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0b0626;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f0b0627;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0b0628;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f0b0629;
    public static final int my_tags = 0x7f0b062a;
    public static final int my_tags_des = 0x7f0b062b;
    /**
     * networkkit_dnkeeper_domain and networkkit_httpdns_domain (0x7f0b062f and 0x7f0b0630) are
     * string resources. Their text is read at run time through the resource system, not fixed in
     * this class. Only the IDs live here.
     */
    public static final int networkkit_dnkeeper_domain = 0x7f0b062f;
    public static final int networkkit_httpdns_domain = 0x7f0b0630;
    public static final int new_message = 0x7f0b0631;
    public static final int nine = 0x7f0b0632;
    public static final int non_personalized_recommendations = 0x7f0b0634;
    public static final int non_personalized_recommendations_des = 0x7f0b0635;
    public static final int one = 0x7f0b0636;
    public static final int open_source_license_title = 0x7f0b0639;
    public static final int page = 0x7f0b063c;
    public static final int password_toggle_content_description = 0x7f0b063d;
    public static final int path_password_eye = 0x7f0b063e;
    public static final int path_password_eye_mask_strike_through = 0x7f0b063f;
    public static final int path_password_eye_mask_visible = 0x7f0b0640;
    public static final int path_password_strike_through = 0x7f0b0641;
    public static final int personalized_recommendations = 0x7f0b0667;
    public static final int personalized_recommendations_des = 0x7f0b0668;
    public static final int personalized_switch_des = 0x7f0b0669;
    public static final int pig = 0x7f0b0670;
    public static final int private_issues = 0x7f0b0673;
    public static final int private_issues_consult = 0x7f0b0674;
    public static final int rabbit = 0x7f0b0677;
    public static final int recommendation_principles = 0x7f0b0679;
    public static final int record_information = 0x7f0b067a;
    public static final int reset = 0x7f0b067b;
    public static final int run = 0x7f0b067c;
    public static final int run1 = 0x7f0b067d;
    public static final int save_tag = 0x7f0b0686;
    public static final int search_menu_title = 0x7f0b068a;
    public static final int seven = 0x7f0b068f;
    public static final int sheep = 0x7f0b0690;
    public static final int six = 0x7f0b0691;
    public static final int snake = 0x7f0b0692;
    /**
     * spec_ip_0 to spec_ip_2 take three consecutive indexes, 0x0693 to 0x0695 (1683 to 1685). As
     * with the other numbered runs, rely on the names, not on base + n.
     */
    public static final int spec_ip_0 = 0x7f0b0693;
    public static final int spec_ip_1 = 0x7f0b0694;
    public static final int spec_ip_2 = 0x7f0b0695;
    public static final int status_bar_notification_info_overflow = 0x7f0b06bd;
    public static final int switch_card = 0x7f0b06bf;
    public static final int ten = 0x7f0b06c0;
    public static final int three = 0x7f0b06c1;
    public static final int tiger = 0x7f0b06c2;
    public static final int title_activity_petal_speed = 0x7f0b06c3;
    public static final int toast_guide_task_reader_mode_tips = 0x7f0b06c4;
    public static final int two = 0x7f0b06c6;
    /**
     * version_name is an ordinary string resource ID like every other field here. It holds no
     * version number itself, and its text is only available through a resource lookup.
     */
    public static final int version_name = 0x7f0b06e4;
    public static final int week_sunday = 0x7f0b06e5;
    public static final int you_may_also_like = 0x7f0b06e7;
    /**
     * The field named zero has the value 0x7f0b06e8, which is not 0. Its name has nothing to do
     * with the int it holds.
     */
    public static final int zero = 0x7f0b06e8;
    public static final int zhengyue = 0x7f0b06e9;
    /**
     * The bare zhi_ entries run from 0x7f0b06ea to 0x7f0b06f5, twelve consecutive indexes (1770 to
     * 1781). 0x06f5 (1781) is the highest entry index in this class, well under the 16-bit limit
     * of 0xffff (65535) for one type.
     */
    public static final int zhi_chen = 0x7f0b06ea;
    public static final int zhi_chu = 0x7f0b06eb;
    public static final int zhi_hai = 0x7f0b06ec;
    public static final int zhi_mao = 0x7f0b06ed;
    public static final int zhi_shen = 0x7f0b06ee;
    public static final int zhi_si = 0x7f0b06ef;
    public static final int zhi_wei = 0x7f0b06f0;
    public static final int zhi_wu = 0x7f0b06f1;
    public static final int zhi_xu = 0x7f0b06f2;
    public static final int zhi_yin = 0x7f0b06f3;
    public static final int zhi_you = 0x7f0b06f4;
    public static final int zhi_zi = 0x7f0b06f5;

    /**
     * The private constructor means no instance is ever created. The class exists only to hold the
     * constants, and each one is read statically as R$string.name.
     */
    }
}
