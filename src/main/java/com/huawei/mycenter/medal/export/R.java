package com.huawei.mycenter.medal.export;

public final class R {
    private R() {
    }


    /**
     * Resource IDs for anim resources. Each value follows Android's 0xPPTTEEEE layout: 0x7F is the app
     * package, 0x01 is the type and the low 16 bits are the entry. For example, abc_fade_in =
     * 0x7F010000 is entry 0 of type 0x01.
     */
    public static final class anim {
    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * A changed value takes effect only after those classes are recompiled.
     */
    public static final int abc_fade_in = 0x7F010000;
    public static final int abc_fade_out = 0x7F010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7F010002;
    public static final int abc_popup_enter = 0x7F010003;
    public static final int abc_popup_exit = 0x7F010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7F010005;
    public static final int abc_slide_in_bottom = 0x7F010006;
    public static final int abc_slide_in_top = 0x7F010007;
    public static final int abc_slide_out_bottom = 0x7F010008;
    public static final int abc_slide_out_top = 0x7F010009;
    public static final int abc_tooltip_enter = 0x7F01000A;
    public static final int abc_tooltip_exit = 0x7F01000B;
    public static final int accessibility_guide_alpha_in = 0x7F01000C;
    public static final int accessibility_guide_alpha_out = 0x7F01000D;
    /**
     * Entry indices here are not contiguous: 0x7F01000D is followed by 0x7F010010. A value
     * therefore cannot be worked out by adding to a neighbour's value.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7F010010;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7F010011;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7F010012;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7F010013;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7F010014;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7F010015;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7F010016;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7F010017;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7F010018;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7F010019;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7F01001A;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7F01001B;
    public static final int design_bottom_sheet_slide_in = 0x7F01001C;
    public static final int design_bottom_sheet_slide_out = 0x7F01001D;
    public static final int design_snackbar_in = 0x7F01001E;
    public static final int design_snackbar_out = 0x7F01001F;
    public static final int dialog_enter = 0x7F010020;
    public static final int dialog_exit = 0x7F010021;
    public static final int fade_in = 0x7F010022;
    public static final int fade_out = 0x7F010023;
    public static final int fragment_fast_out_extra_slow_in = 0x7F010026;
    public static final int hwcheckbox_fast_out_slow_in = 0x7F010028;
    public static final int hwdateandtimepicker_decelerate_cubic = 0x7F010029;
    public static final int hwdateandtimepicker_decelerate_quint = 0x7F01002A;
    public static final int hwdateandtimepicker_dialog_enter = 0x7F01002B;
    public static final int hwdateandtimepicker_dialog_exit = 0x7F01002C;
    public static final int hwedittext_cycle_7 = 0x7F01002D;
    public static final int hwedittext_shake = 0x7F01002E;
    public static final int hwfab_close_anim = 0x7F01002F;
    public static final int hwfab_item_close_anim = 0x7F010030;
    public static final int hwfab_item_label_close_anim = 0x7F010031;
    public static final int hwfab_item_label_open_anim = 0x7F010032;
    public static final int hwfab_item_open_anim = 0x7F010033;
    public static final int hwfab_open_anim = 0x7F010034;
    public static final int in_from_left = 0x7F010035;
    public static final int in_from_right = 0x7F010036;
    public static final int mtrl_bottom_sheet_slide_in = 0x7F010037;
    public static final int mtrl_bottom_sheet_slide_out = 0x7F010038;
    public static final int mtrl_card_lowers_interpolator = 0x7F010039;
    public static final int out_to_left = 0x7F01003A;
    public static final int out_to_right = 0x7F01003B;
    public static final int pop_enter_anim = 0x7F01003D;
    public static final int pop_scale_in = 0x7F010040;
    public static final int pop_scale_out = 0x7F010041;
    public static final int search_in = 0x7F010043;
    public static final int search_out = 0x7F010044;

    /**
     * The private constructor keeps the class from being instantiated; it only holds constants.
     */
    }


    /**
     * Resource IDs for animator resources, with type byte 0x02. For example, hwfab_close_anim_lite =
     * 0x7F020012 is entry 0x12, which is 18, of that type. Each value must match the resource table
     * packed with the app, or a lookup resolves to another resource or to none.
     */
    public static final class animator {
    /**
     * This list runs from entry 0x00 to 0x41 without gaps, 66 entries in all, unlike the anim
     * list.
     */
    public static final int design_appbar_state_list_animator = 0x7F020000;
    public static final int design_fab_hide_motion_spec = 0x7F020001;
    public static final int design_fab_show_motion_spec = 0x7F020002;
    public static final int fragment_close_enter = 0x7F020003;
    public static final int fragment_close_exit = 0x7F020004;
    public static final int fragment_fade_enter = 0x7F020005;
    public static final int fragment_fade_exit = 0x7F020006;
    public static final int fragment_open_enter = 0x7F020007;
    public static final int fragment_open_exit = 0x7F020008;
    public static final int hwcheckbox_edge_anim_enter = 0x7F020009;
    public static final int hwcheckbox_edge_anim_exit = 0x7F02000A;
    public static final int hwcheckbox_inner_anim_enter = 0x7F02000B;
    public static final int hwcheckbox_inner_anim_exit = 0x7F02000C;
    public static final int hwcheckbox_inner_bg_2_off = 0x7F02000D;
    public static final int hwcheckbox_inner_bg_2_on = 0x7F02000E;
    public static final int hwcheckbox_on_bg_path_enter = 0x7F02000F;
    public static final int hwcheckbox_on_bg_path_exit = 0x7F020010;
    public static final int hwcheckbox_path_on_anim_exit = 0x7F020011;
    public static final int hwfab_close_anim_lite = 0x7F020012;
    public static final int hwfab_item_close_anim_lite = 0x7F020013;
    public static final int hwfab_item_label_close_anim_lite = 0x7F020014;
    public static final int hwfab_item_label_open_anim_lite = 0x7F020015;
    public static final int hwfab_item_open_anim_lite = 0x7F020016;
    public static final int hwfab_open_anim_lite = 0x7F020017;
    /**
     * The _dark and _translucent variants have their own IDs. Look each one up by its constant,
     * not by adding an offset to the base name.
     */
    public static final int hwradiobutton_bg_enter = 0x7F020018;
    public static final int hwradiobutton_bg_enter_dark = 0x7F020019;
    public static final int hwradiobutton_bg_enter_translucent = 0x7F02001A;
    public static final int hwradiobutton_bg_exit = 0x7F02001B;
    public static final int hwradiobutton_bg_exit_dark = 0x7F02001C;
    public static final int hwradiobutton_bg_exit_translucent = 0x7F02001D;
    public static final int hwradiobutton_inner_bg_2_off = 0x7F02001E;
    public static final int hwradiobutton_inner_bg_2_off_dark = 0x7F02001F;
    public static final int hwradiobutton_inner_bg_2_off_translucent = 0x7F020020;
    public static final int hwradiobutton_inner_bg_2_on = 0x7F020021;
    public static final int hwradiobutton_inner_bg_2_on_dark = 0x7F020022;
    public static final int hwradiobutton_inner_bg_2_on_translucent = 0x7F020023;
    public static final int hwradiobutton_scale_enter = 0x7F020024;
    public static final int hwradiobutton_scale_exit = 0x7F020025;
    public static final int hwradiobutton_touch_scale = 0x7F020026;
    public static final int hwswitch_track_2_off = 0x7F020027;
    public static final int hwswitch_track_2_off_dark = 0x7F020028;
    public static final int hwswitch_track_2_off_translucent = 0x7F020029;
    public static final int hwswitch_track_2_on = 0x7F02002A;
    public static final int hwswitch_track_2_on_dark = 0x7F02002B;
    public static final int hwswitch_track_2_on_translucent = 0x7F02002C;
    public static final int hwswitch_track_border_2_off_dark = 0x7F02002D;
    public static final int hwswitch_track_border_2_off_translucent = 0x7F02002E;
    public static final int hwswitch_track_border_2_on_dark = 0x7F02002F;
    public static final int hwswitch_track_border_2_on_translucent = 0x7F020030;
    public static final int linear_indeterminate_line1_head_interpolator = 0x7F020031;
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7F020032;
    public static final int linear_indeterminate_line2_head_interpolator = 0x7F020033;
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7F020034;
    public static final int mtrl_btn_state_list_anim = 0x7F020035;
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7F020036;
    public static final int mtrl_card_state_list_anim = 0x7F020037;
    public static final int mtrl_chip_state_list_anim = 0x7F020038;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7F020039;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7F02003A;
    public static final int mtrl_extended_fab_hide_motion_spec = 0x7F02003B;
    public static final int mtrl_extended_fab_show_motion_spec = 0x7F02003C;
    public static final int mtrl_extended_fab_state_list_animator = 0x7F02003D;
    public static final int mtrl_fab_hide_motion_spec = 0x7F02003E;
    public static final int mtrl_fab_show_motion_spec = 0x7F02003F;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7F020040;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7F020041;

    /**
     * The private constructor keeps the class from being instantiated; it only holds constants.
     */
    }


    /**
     * Array resource IDs, type 0x03. Entries start at 0x07, not 0.
     */
    public static final class array {
    public static final int huawei_module_network_services = 0x7F030007;
    public static final int mc_pm_item_msg_des = 0x7F03000B;
    public static final int mc_pm_item_msgs = 0x7F03000C;
    public static final int networkkit_httpdns_anycastip_array = 0x7F03000D;

    }


    /**
     * Boolean resource IDs, type 0x05. Each value is an ID to pass to Resources.getBoolean, not the
     * flag itself.
     */
    public static final class bool {
    public static final int abc_action_bar_embed_tabs = 0x7F050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7F050001;
    public static final int emui_stroke_enable = 0x7F050002;
    public static final int hwadvancedcardview_click_enable = 0x7F050006;
    public static final int hwedittext_is_single_line = 0x7F050007;
    public static final int hwprogressBar_glowing_enabled = 0x7F050008;
    public static final int mtrl_btn_textappearance_all_caps = 0x7F050009;

    }


    /**
     * The only fraction resource ID here, type 0x09. It is read through Resources.getFraction with
     * base multipliers.
     */
    public static final class fraction {
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7F090000;

    }


    /**
     * Integer resource IDs, type 0x0C. Each constant is an ID, not the number itself. Durations,
     * counts and alphas come from Resources.getInteger at runtime and can differ by device
     * configuration. For example, hwswitch_animation_duration = 0x7F0C001E is entry 30.
     */
    public static final class integer {
    public static final int abc_config_activityDefaultDur = 0x7F0C0000;
    public static final int abc_config_activityShortDur = 0x7F0C0001;
    public static final int app_bar_elevation_anim_duration = 0x7F0C0002;
    public static final int bottom_sheet_slide_duration = 0x7F0C0003;
    public static final int cancel_button_image_alpha = 0x7F0C0004;
    public static final int config_tooltipAnimTime = 0x7F0C0005;
    public static final int design_snackbar_text_max_lines = 0x7F0C0006;
    public static final int design_tab_indicator_anim_duration_ms = 0x7F0C0007;
    /**
     * An ID, not a device type code. Compare the value returned by getInteger, never this
     * constant.
     */
    public static final int emui_device_type = 0x7F0C0008;
    public static final int hide_password_duration = 0x7F0C0009;
    public static final int hwanimations_hover_animation_duration = 0x7F0C000A;
    public static final int hwbottomnavigationview_blur_type_with_dark_mask = 0x7F0C000B;
    public static final int hwbottomnavigationview_blur_type_with_gray_mask = 0x7F0C000C;
    public static final int hwbottomnavigationview_icon_anim_duration = 0x7F0C000D;
    public static final int hwbottomnavigationview_item_land_textsize = 0x7F0C000E;
    public static final int hwbottomnavigationview_item_min_textsize = 0x7F0C000F;
    public static final int hwbottomnavigationview_space_thread = 0x7F0C0010;
    public static final int hwbottomnavigationview_text_stepgranularity = 0x7F0C0011;
    public static final int hwbutton_max_line_square = 0x7F0C0012;
    public static final int hwbutton_single_line = 0x7F0C0013;
    public static final int hwcheckbox_animation_duration = 0x7F0C0014;
    public static final int hwcheckbox_inner_animation_duration = 0x7F0C0015;
    public static final int hwprogressbar_background_ring_alpha = 0x7F0C0016;
    public static final int hwprogressbar_comet_range_degrees = 0x7F0C0017;
    public static final int hwprogressbar_comet_tail_count = 0x7F0C0018;
    public static final int hwprogressbar_duration = 0x7F0C0019;
    public static final int hwprogressbar_ring_alpha = 0x7F0C001A;
    public static final int hwradiobutton_animation_duration = 0x7F0C001B;
    public static final int hwradiobutton_touch_scale_duration = 0x7F0C001C;
    public static final int hwsubtab_bg_blur_type = 0x7F0C001D;
    public static final int hwswitch_animation_duration = 0x7F0C001E;
    public static final int hwswitch_inner_2_l_duration = 0x7F0C001F;
    public static final int hwswitch_inner_2_r_duration = 0x7F0C0020;
    public static final int mc_msg_constraint_certify = 0x7F0C0021;
    public static final int mc_msg_constraint_circle_angle = 0x7F0C0022;
    public static final int mc_name_max_size = 0x7F0C0023;
    public static final int mtrl_badge_max_character_count = 0x7F0C0024;
    public static final int mtrl_btn_anim_delay_ms = 0x7F0C0025;
    public static final int mtrl_btn_anim_duration_ms = 0x7F0C0026;
    public static final int mtrl_calendar_header_orientation = 0x7F0C0027;
    public static final int mtrl_calendar_selection_text_lines = 0x7F0C0028;
    public static final int mtrl_calendar_year_selector_span = 0x7F0C0029;
    public static final int mtrl_card_anim_delay_ms = 0x7F0C002A;
    public static final int mtrl_card_anim_duration_ms = 0x7F0C002B;
    public static final int mtrl_chip_anim_duration = 0x7F0C002C;
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7F0C002D;
    public static final int show_password_duration = 0x7F0C002E;
    /**
     * Entry 0x2F is skipped before this one, so this is entry 0x30, which is 48, not 47.
     */
    public static final int status_bar_notification_info_maxnum = 0x7F0C0030;

    /**
     * The private constructor keeps the class from being instantiated; it only holds constants.
     */
    }


    /**
     * Interpolator resource IDs, type 0x0D, with entries 0x00 to 0x0F in unbroken order.
     */
    public static final class interpolator {
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7F0D0000;
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7F0D0001;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7F0D0002;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7F0D0003;
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7F0D0004;
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7F0D0005;
    /**
     * The digits in the cubic_bezier names belong to the name only. The curve itself is read from
     * the resource this ID points to.
     */
    public static final int cubic_bezier_interpolator_type_20_80 = 0x7F0D0006;
    public static final int cubic_bezier_interpolator_type_20_90 = 0x7F0D0007;
    public static final int cubic_bezier_interpolator_type_33_33 = 0x7F0D0008;
    public static final int cubic_bezier_interpolator_type_80_05 = 0x7F0D0009;
    public static final int cubic_bezier_interpolator_type_onshot_bounce = 0x7F0D000A;
    public static final int fast_out_slow_in = 0x7F0D000B;
    public static final int mtrl_fast_out_linear_in = 0x7F0D000C;
    public static final int mtrl_fast_out_slow_in = 0x7F0D000D;
    public static final int mtrl_linear = 0x7F0D000E;
    public static final int mtrl_linear_out_slow_in = 0x7F0D000F;

    }
}
