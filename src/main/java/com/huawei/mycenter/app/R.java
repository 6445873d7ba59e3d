package com.huawei.mycenter.app;

public final class R {
    private R() {
    }


    /**
     * Holds the IDs of the app's view animation resources. Every value shares the 0x7f package byte
     * and the 0x01 type byte, and only the low 16 bits differ from entry to entry.
     */
    public static final class anim {
    /**
     * Each ID reads as 0xPPTTEEEE: package 0x7f, type 0x01, entry 0x0000. These are compile-time
     * constants, so any class built against them holds the number itself. A changed value reaches
     * a caller only after that caller is rebuilt.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    /**
     * Entry indices follow name order, so abc_tooltip_exit is entry 0x000b, which is 11. Inserting
     * a name that sorts earlier shifts the index of every entry after it.
     */
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int accessibility_guide_alpha_in = 0x7f01000c;
    public static final int accessibility_guide_alpha_out = 0x7f01000d;
    public static final int alpha_in = 0x7f01000e;
    public static final int anni_alpha = 0x7f01000f;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;
    public static final int design_bottom_sheet_slide_in = 0x7f01001c;
    public static final int design_bottom_sheet_slide_out = 0x7f01001d;
    public static final int design_snackbar_in = 0x7f01001e;
    public static final int design_snackbar_out = 0x7f01001f;
    public static final int dialog_enter = 0x7f010020;
    public static final int dialog_exit = 0x7f010021;
    public static final int fade_in = 0x7f010022;
    public static final int fade_out = 0x7f010023;
    public static final int float_window_scale_in = 0x7f010024;
    public static final int float_window_scale_out = 0x7f010025;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010026;
    public static final int guide_activity_exit = 0x7f010027;
    public static final int hwcheckbox_fast_out_slow_in = 0x7f010028;
    public static final int hwdateandtimepicker_decelerate_cubic = 0x7f010029;
    public static final int hwdateandtimepicker_decelerate_quint = 0x7f01002a;
    public static final int hwdateandtimepicker_dialog_enter = 0x7f01002b;
    public static final int hwdateandtimepicker_dialog_exit = 0x7f01002c;
    public static final int hwedittext_cycle_7 = 0x7f01002d;
    public static final int hwedittext_shake = 0x7f01002e;
    /**
     * hwfab_close_anim here is 0x7f01002f. hwfab_close_anim_lite in R$animator is 0x7f020012. The
     * two type bytes differ, so one cannot stand in for the other where a particular resource kind
     * is expected.
     */
    public static final int hwfab_close_anim = 0x7f01002f;
    public static final int hwfab_item_close_anim = 0x7f010030;
    public static final int hwfab_item_label_close_anim = 0x7f010031;
    public static final int hwfab_item_label_open_anim = 0x7f010032;
    public static final int hwfab_item_open_anim = 0x7f010033;
    public static final int hwfab_open_anim = 0x7f010034;
    public static final int in_from_left = 0x7f010035;
    public static final int in_from_right = 0x7f010036;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010037;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010038;
    public static final int mtrl_card_lowers_interpolator = 0x7f010039;
    public static final int out_to_left = 0x7f01003a;
    public static final int out_to_right = 0x7f01003b;
    public static final int page_left_in = 0x7f01003c;
    public static final int pop_enter_anim = 0x7f01003d;
    public static final int pop_in = 0x7f01003e;
    public static final int pop_out = 0x7f01003f;
    public static final int pop_scale_in = 0x7f010040;
    public static final int pop_scale_out = 0x7f010041;
    public static final int scale_in = 0x7f010042;
    public static final int search_in = 0x7f010043;
    public static final int search_out = 0x7f010044;
    public static final int slide_in_bottom = 0x7f010045;
    public static final int slide_in_from_bottom = 0x7f010046;
    public static final int slide_in_top = 0x7f010047;
    public static final int slide_out_to_top = 0x7f010048;
    public static final int splash_alpha_in = 0x7f010049;
    public static final int splash_alpha_out = 0x7f01004a;
    public static final int top_dialog_in = 0x7f01004b;
    public static final int top_dialog_out = 0x7f01004c;
    public static final int transactivity_out_stay = 0x7f01004d;
    public static final int translate_card = 0x7f01004e;

    /**
     * Private so the class serves only as a namespace of constants and is never instantiated.
     */
    }


    /**
     * Holds the IDs of property animator resources, which carry type byte 0x02. The hwfab *_lite
     * entries here are separate resources from the hwfab entries in R$anim and have their own IDs.
     */
    public static final class animator {
    /**
     * Decodes as package 0x7f, type 0x02, entry 0. The entries that follow count up by one in name
     * order through 0x41, which is 65.
     */
    public static final int design_appbar_state_list_animator = 0x7f020000;
    public static final int design_fab_hide_motion_spec = 0x7f020001;
    public static final int design_fab_show_motion_spec = 0x7f020002;
    public static final int fragment_close_enter = 0x7f020003;
    public static final int fragment_close_exit = 0x7f020004;
    public static final int fragment_fade_enter = 0x7f020005;
    public static final int fragment_fade_exit = 0x7f020006;
    public static final int fragment_open_enter = 0x7f020007;
    public static final int fragment_open_exit = 0x7f020008;
    public static final int hwcheckbox_edge_anim_enter = 0x7f020009;
    public static final int hwcheckbox_edge_anim_exit = 0x7f02000a;
    public static final int hwcheckbox_inner_anim_enter = 0x7f02000b;
    public static final int hwcheckbox_inner_anim_exit = 0x7f02000c;
    public static final int hwcheckbox_inner_bg_2_off = 0x7f02000d;
    public static final int hwcheckbox_inner_bg_2_on = 0x7f02000e;
    public static final int hwcheckbox_on_bg_path_enter = 0x7f02000f;
    public static final int hwcheckbox_on_bg_path_exit = 0x7f020010;
    public static final int hwcheckbox_path_on_anim_exit = 0x7f020011;
    public static final int hwfab_close_anim_lite = 0x7f020012;
    public static final int hwfab_item_close_anim_lite = 0x7f020013;
    public static final int hwfab_item_label_close_anim_lite = 0x7f020014;
    public static final int hwfab_item_label_open_anim_lite = 0x7f020015;
    public static final int hwfab_item_open_anim_lite = 0x7f020016;
    public static final int hwfab_open_anim_lite = 0x7f020017;
    public static final int hwradiobutton_bg_enter = 0x7f020018;
    public static final int hwradiobutton_bg_enter_dark = 0x7f020019;
    public static final int hwradiobutton_bg_enter_translucent = 0x7f02001a;
    public static final int hwradiobutton_bg_exit = 0x7f02001b;
    public static final int hwradiobutton_bg_exit_dark = 0x7f02001c;
    public static final int hwradiobutton_bg_exit_translucent = 0x7f02001d;
    public static final int hwradiobutton_inner_bg_2_off = 0x7f02001e;
    public static final int hwradiobutton_inner_bg_2_off_dark = 0x7f02001f;
    public static final int hwradiobutton_inner_bg_2_off_translucent = 0x7f020020;
    public static final int hwradiobutton_inner_bg_2_on = 0x7f020021;
    public static final int hwradiobutton_inner_bg_2_on_dark = 0x7f020022;
    public static final int hwradiobutton_inner_bg_2_on_translucent = 0x7f020023;
    public static final int hwradiobutton_scale_enter = 0x7f020024;
    public static final int hwradiobutton_scale_exit = 0x7f020025;
    public static final int hwradiobutton_touch_scale = 0x7f020026;
    public static final int hwswitch_track_2_off = 0x7f020027;
    public static final int hwswitch_track_2_off_dark = 0x7f020028;
    public static final int hwswitch_track_2_off_translucent = 0x7f020029;
    public static final int hwswitch_track_2_on = 0x7f02002a;
    public static final int hwswitch_track_2_on_dark = 0x7f02002b;
    public static final int hwswitch_track_2_on_translucent = 0x7f02002c;
    public static final int hwswitch_track_border_2_off_dark = 0x7f02002d;
    public static final int hwswitch_track_border_2_off_translucent = 0x7f02002e;
    public static final int hwswitch_track_border_2_on_dark = 0x7f02002f;
    public static final int hwswitch_track_border_2_on_translucent = 0x7f020030;
    public static final int linear_indeterminate_line1_head_interpolator = 0x7f020031;
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f020032;
    public static final int linear_indeterminate_line2_head_interpolator = 0x7f020033;
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f020034;
    /**
     * The *_state_list_anim entries name animators keyed on view state. They are distinct
     * resources from the show and hide motion specs below, even where the same widget uses both.
     */
    public static final int mtrl_btn_state_list_anim = 0x7f020035;
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020036;
    public static final int mtrl_card_state_list_anim = 0x7f020037;
    public static final int mtrl_chip_state_list_anim = 0x7f020038;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020039;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02003a;
    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02003b;
    public static final int mtrl_extended_fab_show_motion_spec = 0x7f02003c;
    public static final int mtrl_extended_fab_state_list_animator = 0x7f02003d;
    public static final int mtrl_fab_hide_motion_spec = 0x7f02003e;
    public static final int mtrl_fab_show_motion_spec = 0x7f02003f;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020040;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020041;

    /**
     * Private so the class is never instantiated and only its constants are used.
     */
    }


    /**
     * Holds the IDs of array resources, which carry type byte 0x03. The value identifies an array
     * only, so its length and element type are known only once it is read from resources.
     */
    public static final class array {
    public static final int cers_list = 0x7f030000;
    public static final int com_android_mediacenter = 0x7f030001;
    public static final int com_huawei_hidisk = 0x7f030002;
    public static final int com_huawei_himovie = 0x7f030003;
    public static final int com_huawei_hnreader = 0x7f030004;
    public static final int com_huawei_hwireader = 0x7f030005;
    public static final int com_huawei_reader = 0x7f030006;
    public static final int huawei_module_network_services = 0x7f030007;
    public static final int level_1_animation_list = 0x7f030008;
    public static final int mc_huawei_level_1_name_colors = 0x7f030009;
    public static final int mc_huawei_level_2_name_colors = 0x7f03000a;
    public static final int mc_pm_item_msg_des = 0x7f03000b;
    public static final int mc_pm_item_msgs = 0x7f03000c;
    public static final int networkkit_httpdns_anycastip_array = 0x7f03000d;
    public static final int slide_bar_value_list = 0x7f03000e;

    }


    /**
     * Holds boolean resource IDs, which carry type byte 0x05. Each int here is the resource ID, not
     * the flag itself, and the flag must be read through Resources.getBoolean.
     */
    public static final class bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int emui_stroke_enable = 0x7f050002;
    public static final int enable_system_alarm_service_default = 0x7f050003;
    public static final int enable_system_foreground_service_default = 0x7f050004;
    public static final int enable_system_job_service_default = 0x7f050005;
    public static final int hwadvancedcardview_click_enable = 0x7f050006;
    public static final int hwedittext_is_single_line = 0x7f050007;
    public static final int hwprogressBar_glowing_enabled = 0x7f050008;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050009;
    public static final int workmanager_test_configuration = 0x7f05000a;

    }


    /**
     * Holds a single fraction resource ID, type 0x09, entry 0. It is read with Resources.getFraction.
     */
    public static final class fraction {
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f090000;

    }


    /**
     * Holds integer resource IDs, which carry type byte 0x0c. The constant is only the ID:
     * mc_name_max_size is 0x7f0c0023, entry 35, not the configured limit. The actual number comes from
     * Resources.getInteger and can vary with the device configuration.
     */
    public static final class integer {
    public static final int abc_config_activityDefaultDur = 0x7f0c0000;
    public static final int abc_config_activityShortDur = 0x7f0c0001;
    public static final int app_bar_elevation_anim_duration = 0x7f0c0002;
    public static final int bottom_sheet_slide_duration = 0x7f0c0003;
    public static final int cancel_button_image_alpha = 0x7f0c0004;
    public static final int config_tooltipAnimTime = 0x7f0c0005;
    public static final int design_snackbar_text_max_lines = 0x7f0c0006;
    public static final int design_tab_indicator_anim_duration_ms = 0x7f0c0007;
    public static final int emui_device_type = 0x7f0c0008;
    public static final int hide_password_duration = 0x7f0c0009;
    public static final int hwanimations_hover_animation_duration = 0x7f0c000a;
    public static final int hwbottomnavigationview_blur_type_with_dark_mask = 0x7f0c000b;
    public static final int hwbottomnavigationview_blur_type_with_gray_mask = 0x7f0c000c;
    public static final int hwbottomnavigationview_icon_anim_duration = 0x7f0c000d;
    public static final int hwbottomnavigationview_item_land_textsize = 0x7f0c000e;
    public static final int hwbottomnavigationview_item_min_textsize = 0x7f0c000f;
    public static final int hwbottomnavigationview_space_thread = 0x7f0c0010;
    public static final int hwbottomnavigationview_text_stepgranularity = 0x7f0c0011;
    public static final int hwbutton_max_line_square = 0x7f0c0012;
    public static final int hwbutton_single_line = 0x7f0c0013;
    public static final int hwcheckbox_animation_duration = 0x7f0c0014;
    public static final int hwcheckbox_inner_animation_duration = 0x7f0c0015;
    public static final int hwprogressbar_background_ring_alpha = 0x7f0c0016;
    public static final int hwprogressbar_comet_range_degrees = 0x7f0c0017;
    public static final int hwprogressbar_comet_tail_count = 0x7f0c0018;
    public static final int hwprogressbar_duration = 0x7f0c0019;
    public static final int hwprogressbar_ring_alpha = 0x7f0c001a;
    public static final int hwradiobutton_animation_duration = 0x7f0c001b;
    public static final int hwradiobutton_touch_scale_duration = 0x7f0c001c;
    public static final int hwsubtab_bg_blur_type = 0x7f0c001d;
    public static final int hwswitch_animation_duration = 0x7f0c001e;
    public static final int hwswitch_inner_2_l_duration = 0x7f0c001f;
    public static final int hwswitch_inner_2_r_duration = 0x7f0c0020;
    public static final int mc_msg_constraint_certify = 0x7f0c0021;
    public static final int mc_msg_constraint_circle_angle = 0x7f0c0022;
    public static final int mc_name_max_size = 0x7f0c0023;
    public static final int mtrl_badge_max_character_count = 0x7f0c0024;
    public static final int mtrl_btn_anim_delay_ms = 0x7f0c0025;
    public static final int mtrl_btn_anim_duration_ms = 0x7f0c0026;
    public static final int mtrl_calendar_header_orientation = 0x7f0c0027;
    public static final int mtrl_calendar_selection_text_lines = 0x7f0c0028;
    public static final int mtrl_calendar_year_selector_span = 0x7f0c0029;
    public static final int mtrl_card_anim_delay_ms = 0x7f0c002a;
    public static final int mtrl_card_anim_duration_ms = 0x7f0c002b;
    public static final int mtrl_chip_anim_duration = 0x7f0c002c;
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0c002d;
    public static final int show_password_duration = 0x7f0c002e;
    public static final int small_margin_number = 0x7f0c002f;
    /**
     * This is the last entry, 0x30, so the class holds 49 integer IDs, indexed 0 through 48. A new
     * name shifts the index of every entry that sorts after it.
     */
    public static final int status_bar_notification_info_maxnum = 0x7f0c0030;

    }


    /**
     * Holds interpolator resource IDs, which carry type byte 0x0d. fast_out_slow_in is 0x7f0d000b,
     * entry 11. mtrl_fast_out_slow_in is a separate resource at entry 13, even though the names are
     * close.
     */
    public static final class interpolator {
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0d0000;
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0d0001;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0d0002;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0d0003;
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0d0004;
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0d0005;
    public static final int cubic_bezier_interpolator_type_20_80 = 0x7f0d0006;
    public static final int cubic_bezier_interpolator_type_20_90 = 0x7f0d0007;
    public static final int cubic_bezier_interpolator_type_33_33 = 0x7f0d0008;
    public static final int cubic_bezier_interpolator_type_80_05 = 0x7f0d0009;
    public static final int cubic_bezier_interpolator_type_onshot_bounce = 0x7f0d000a;
    public static final int fast_out_slow_in = 0x7f0d000b;
    public static final int mtrl_fast_out_linear_in = 0x7f0d000c;
    public static final int mtrl_fast_out_slow_in = 0x7f0d000d;
    public static final int mtrl_linear = 0x7f0d000e;
    public static final int mtrl_linear_out_slow_in = 0x7f0d000f;

    }


    /**
     * Holds one int ID per layout resource, one public static final field for each. Each value must
     * match the ID the packaged resource table gives that layout name; if one drifts, inflating by
     * that ID loads a different layout or fails to find any. The fields are compile-time constants, so
     * Java copies each value into every class that reads it. After any value here changes, every class
     * that references it must be recompiled, or it keeps the old number.
     */
    public static final class layout {
    /**
     * IDs follow the Android 0xPPTTEEEE resource ID form: package byte 0x7f, type byte 0x0e
     * (shared by every layout here), and a 16-bit entry index. This first name has entry index
     * 0x0000. Each later line adds one, so value = 0x7f0e0000 + position in this list.
     */
    public static final int abc_action_bar_title_item = 0x7f0e0000;
    public static final int abc_action_bar_up_container = 0x7f0e0001;
    public static final int abc_action_menu_item_layout = 0x7f0e0002;
    public static final int abc_action_menu_layout = 0x7f0e0003;
    public static final int abc_action_mode_bar = 0x7f0e0004;
    public static final int abc_action_mode_close_item_material = 0x7f0e0005;
    public static final int abc_activity_chooser_view = 0x7f0e0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;
    public static final int abc_alert_dialog_material = 0x7f0e0009;
    public static final int abc_alert_dialog_title_material = 0x7f0e000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0e000b;
    public static final int abc_dialog_title_material = 0x7f0e000c;
    public static final int abc_expanded_menu_layout = 0x7f0e000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0e000e;
    public static final int abc_list_menu_item_icon = 0x7f0e000f;
    public static final int abc_list_menu_item_layout = 0x7f0e0010;
    public static final int abc_list_menu_item_radio = 0x7f0e0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;
    public static final int abc_popup_menu_item_layout = 0x7f0e0013;
    public static final int abc_screen_content_include = 0x7f0e0014;
    public static final int abc_screen_simple = 0x7f0e0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
    public static final int abc_screen_toolbar = 0x7f0e0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
    public static final int abc_search_view = 0x7f0e0019;
    public static final int abc_select_dialog_material = 0x7f0e001a;
    public static final int abc_tooltip = 0x7f0e001b;
    /**
     * Names are sorted by character code, one character at a time. "abc_" sorts before "ac_"
     * because 'b' (0x62) is less than 'c' (0x63), which puts ac_my_center_notify at index 0x001c =
     * 28. Inserting any new name above it would push it to 0x001d and shift every later entry the
     * same way.
     */
    public static final int ac_my_center_notify = 0x7f0e001c;
    public static final int ac_protocol_layout = 0x7f0e001d;
    /**
     * A name that is a prefix of another sorts first. That is why activity_about (0x001e) sits
     * directly before activity_about_huge_font (0x001f).
     */
    public static final int activity_about = 0x7f0e001e;
    public static final int activity_about_huge_font = 0x7f0e001f;
    public static final int activity_base = 0x7f0e0020;
    public static final int activity_bussiness_medal_share = 0x7f0e0021;
    public static final int activity_card_share = 0x7f0e0022;
    public static final int activity_city = 0x7f0e0023;
    public static final int activity_complete_task = 0x7f0e0024;
    public static final int activity_content_preferences = 0x7f0e0025;
    public static final int activity_content_recommend = 0x7f0e0026;
    public static final int activity_crowd_test_app_update = 0x7f0e0027;
    public static final int activity_endisable_service = 0x7f0e0028;
    public static final int activity_energy = 0x7f0e0029;
    public static final int activity_energy_list = 0x7f0e002a;
    public static final int activity_feed_back_reply = 0x7f0e002b;
    public static final int activity_gallery_editor = 0x7f0e002c;
    public static final int activity_guide = 0x7f0e002d;
    public static final int activity_harmony_medal = 0x7f0e002e;
    public static final int activity_harmony_medal_share = 0x7f0e002f;
    public static final int activity_hot = 0x7f0e0030;
    public static final int activity_huwei_level_list = 0x7f0e0031;
    public static final int activity_hw_level = 0x7f0e0032;
    public static final int activity_hw_level_huge_font = 0x7f0e0033;
    public static final int activity_hw_level_pad = 0x7f0e0034;
    /**
     * The same prefix rule orders the pad variants: activity_hw_level_pad, then ..._pad_huge_font,
     * then ..._pad_land, because 'h' comes before 'l' after the shared "_pad_".
     */
    public static final int activity_hw_level_pad_huge_font = 0x7f0e0035;
    public static final int activity_hw_level_pad_land = 0x7f0e0036;
    public static final int activity_image_picker = 0x7f0e0037;
    public static final int activity_image_preview = 0x7f0e0038;
    public static final int activity_image_video_preview = 0x7f0e0039;
    public static final int activity_login = 0x7f0e003a;
    public static final int activity_main = 0x7f0e003b;
    public static final int activity_medal_share = 0x7f0e003c;
    public static final int activity_msg_center = 0x7f0e003d;
    public static final int activity_msg_list = 0x7f0e003e;
    public static final int activity_my_campaign = 0x7f0e003f;
    public static final int activity_my_feedback = 0x7f0e0040;
    public static final int activity_my_medals = 0x7f0e0041;
    public static final int activity_my_order = 0x7f0e0042;
    public static final int activity_oobe_active_privilege = 0x7f0e0043;
    public static final int activity_oobe_active_result_privilege = 0x7f0e0044;
    public static final int activity_oobe_know_more_privilege = 0x7f0e0045;
    public static final int activity_petal_speed = 0x7f0e0046;
    public static final int activity_privacy_statement = 0x7f0e0047;
    public static final int activity_push_msg_setting = 0x7f0e0048;
    public static final int activity_request_feedback = 0x7f0e0049;
    public static final int activity_scanning_error = 0x7f0e004a;
    public static final int activity_service_remind_list = 0x7f0e004b;
    public static final int activity_single_goods_campaign_list = 0x7f0e004c;
    public static final int activity_task_category = 0x7f0e004d;
    public static final int activity_task_guide_setting = 0x7f0e004e;
    public static final int activity_task_list = 0x7f0e004f;
    public static final int activity_third_logic = 0x7f0e0050;
    public static final int activity_ticket_check_success = 0x7f0e0051;
    public static final int activity_ticket_detail = 0x7f0e0052;
    public static final int activity_unregister_account = 0x7f0e0053;
    public static final int activity_vendor_web = 0x7f0e0054;
    public static final int activity_webview = 0x7f0e0055;
    public static final int activity_wise_support = 0x7f0e0056;
    public static final int activity_wise_support_detail = 0x7f0e0057;
    public static final int associative_search_item_layout = 0x7f0e0058;
    public static final int bannerview_layout = 0x7f0e0059;
    public static final int bulletin_item = 0x7f0e005a;
    public static final int col_growth_privilege = 0x7f0e005b;
    public static final int column_identity_property = 0x7f0e005c;
    public static final int column_item_property = 0x7f0e005d;
    public static final int column_itemview_benefitcard = 0x7f0e005e;
    public static final int column_person_card_view = 0x7f0e005f;
    public static final int column_service_reminder_bar = 0x7f0e0060;
    public static final int column_service_reminder_bar_privilege = 0x7f0e0061;
    public static final int column_unlogin_member_card = 0x7f0e0062;
    /**
     * Sorting is by raw character, not by intended word. "column_" (0x005c to 0x0063) therefore
     * ends before "colunm_" (0x0064 onward), since 'm' (0x6d) is less than 'n' (0x6e) at the fifth
     * character.
     */
    public static final int column_view_major_service_area = 0x7f0e0063;
    public static final int colunm_itemview_benefit = 0x7f0e0064;
    public static final int colunm_itemview_hot = 0x7f0e0065;
    public static final int colunm_itemview_image = 0x7f0e0066;
    public static final int colunm_itemview_recommend = 0x7f0e0067;
    public static final int colunm_itemview_round_image = 0x7f0e0068;
    public static final int colunm_member_growth_value = 0x7f0e0069;
    public static final int colunm_person_card_inflate = 0x7f0e006a;
    public static final int colunmview_banner = 0x7f0e006b;
    public static final int colunmview_list = 0x7f0e006c;
    public static final int colunmview_privilege_item = 0x7f0e006d;
    public static final int cover_video_view = 0x7f0e006e;
    public static final int custom_dialog = 0x7f0e006f;
    public static final int custom_rv = 0x7f0e0070;
    public static final int def_linearlayout = 0x7f0e0071;
    public static final int design_bottom_navigation_item = 0x7f0e0072;
    public static final int design_bottom_sheet_dialog = 0x7f0e0073;
    public static final int design_layout_snackbar = 0x7f0e0074;
    public static final int design_layout_snackbar_include = 0x7f0e0075;
    public static final int design_layout_tab_icon = 0x7f0e0076;
    public static final int design_layout_tab_text = 0x7f0e0077;
    public static final int design_menu_item_action_area = 0x7f0e0078;
    public static final int design_navigation_item = 0x7f0e0079;
    public static final int design_navigation_item_header = 0x7f0e007a;
    public static final int design_navigation_item_separator = 0x7f0e007b;
    public static final int design_navigation_item_subheader = 0x7f0e007c;
    public static final int design_navigation_menu = 0x7f0e007d;
    public static final int design_navigation_menu_item = 0x7f0e007e;
    public static final int design_text_input_end_icon = 0x7f0e007f;
    public static final int design_text_input_start_icon = 0x7f0e0080;
    public static final int dialog_basic_service_privacy_login = 0x7f0e0081;
    public static final int dialog_basic_service_privacy_login_huge_font = 0x7f0e0082;
    public static final int dialog_comment_anonymization_tips = 0x7f0e0083;
    public static final int dialog_crowd_test_reply = 0x7f0e0084;
    public static final int dialog_crowd_test_reply_huge_font = 0x7f0e0085;
    public static final int dialog_custom = 0x7f0e0086;
    public static final int dialog_custom_huge_font = 0x7f0e0087;
    public static final int dialog_custom_title = 0x7f0e0088;
    public static final int dialog_custom_title_huge_font = 0x7f0e0089;
    public static final int dialog_enable_value_added_services = 0x7f0e008a;
    public static final int dialog_float_window_accessibility = 0x7f0e008b;
    public static final int dialog_layout_harmony_image_text_btn = 0x7f0e008c;
    public static final int dialog_layout_harmony_title_text_btns = 0x7f0e008d;
    public static final int dialog_little_tip = 0x7f0e008e;
    public static final int dialog_load_progress_bar = 0x7f0e008f;
    public static final int dialog_loading_horizontal = 0x7f0e0090;
    public static final int dialog_network_access = 0x7f0e0091;
    public static final int dialog_network_access_huge_font = 0x7f0e0092;
    public static final int dialog_note_layout = 0x7f0e0093;
    public static final int dialog_notes_stop_service = 0x7f0e0094;
    public static final int dialog_notes_stop_service_huge_font = 0x7f0e0095;
    public static final int dialog_protocol = 0x7f0e0096;
    public static final int dialog_protocol_event = 0x7f0e0097;
    public static final int dialog_protocol_event_huge_font = 0x7f0e0098;
    public static final int dialog_protocol_huge = 0x7f0e0099;
    public static final int dialog_qrcode = 0x7f0e009a;
    public static final int dialog_server_list = 0x7f0e009b;
    public static final int dialog_task_guide_award = 0x7f0e009c;
    public static final int dialog_trial_mode_tips = 0x7f0e009d;
    public static final int elasticity_header_view_layout = 0x7f0e009e;
    public static final int experience_home_fragment = 0x7f0e009f;
    public static final int faq_base_sdk_actionbar_layout = 0x7f0e00a0;
    public static final int faq_history_sub_tab_text_layout = 0x7f0e00a1;
    public static final int faq_hot_sub_tab_text_layout = 0x7f0e00a2;
    public static final int faq_sdk_activity_faq_common_web_layout = 0x7f0e00a3;
    public static final int faq_sdk_activity_faq_dispatch_layout = 0x7f0e00a4;
    public static final int faq_sdk_activity_faq_layout = 0x7f0e00a5;
    public static final int faq_sdk_activity_faq_question_detail_layout = 0x7f0e00a6;
    public static final int faq_sdk_activity_faq_secondary_list_layout = 0x7f0e00a7;
    public static final int faq_sdk_activity_faq_third_list_layout = 0x7f0e00a8;
    public static final int faq_sdk_activity_problem_classify_layout = 0x7f0e00a9;
    public static final int faq_sdk_activity_search_layout = 0x7f0e00aa;
    public static final int faq_sdk_adapter_child_item = 0x7f0e00ab;
    public static final int faq_sdk_adapter_faq_problem_type_item = 0x7f0e00ac;
    public static final int faq_sdk_adapter_faq_recommend_list_item = 0x7f0e00ad;
    public static final int faq_sdk_adapter_faq_secondary_list_item = 0x7f0e00ae;
    public static final int faq_sdk_adapter_hot_issues_item = 0x7f0e00af;
    public static final int faq_sdk_adapter_third_list_item = 0x7f0e00b0;
    public static final int faq_sdk_common_dialog_message = 0x7f0e00b1;
    public static final int faq_sdk_disabled_layout = 0x7f0e00b2;
    public static final int faq_sdk_evaluate_list_item = 0x7f0e00b3;
    public static final int faq_sdk_footer_layout = 0x7f0e00b4;
    public static final int faq_sdk_load_more_layout = 0x7f0e00b5;
    public static final int faq_sdk_progress_dialog = 0x7f0e00b6;
    public static final int faq_sdk_search_input = 0x7f0e00b7;
    public static final int faq_sdk_search_item_single_title_layout = 0x7f0e00b8;
    public static final int faq_sdk_share_layout = 0x7f0e00b9;
    public static final int faq_sdk_third_notice_item = 0x7f0e00ba;
    public static final int faq_sdk_widget_notice_view = 0x7f0e00bb;
    public static final int faq_search_associative_layout = 0x7f0e00bc;
    public static final int faq_search_history_layout = 0x7f0e00bd;
    public static final int fastapp_progress_dialog = 0x7f0e00be;
    public static final int feedback_comment_dialog = 0x7f0e00bf;
    public static final int feedback_sdk_activity_deeplink = 0x7f0e00c0;
    public static final int feedback_sdk_activity_feedback_disabled = 0x7f0e00c1;
    public static final int feedback_sdk_activity_feeddetails = 0x7f0e00c2;
    public static final int feedback_sdk_activity_feedlist = 0x7f0e00c3;
    public static final int feedback_sdk_activity_problem_suggest = 0x7f0e00c4;
    public static final int feedback_sdk_activity_product_suggestion = 0x7f0e00c5;
    public static final int feedback_sdk_activity_submit_success = 0x7f0e00c6;
    public static final int feedback_sdk_activity_uploadfile = 0x7f0e00c7;
    public static final int feedback_sdk_dialog_close = 0x7f0e00c8;
    public static final int feedback_sdk_dialog_list = 0x7f0e00c9;
    public static final int feedback_sdk_dialog_permission_description = 0x7f0e00ca;
    public static final int feedback_sdk_dialog_remind_view = 0x7f0e00cb;
    public static final int feedback_sdk_dialog_setting = 0x7f0e00cc;
    public static final int feedback_sdk_dialog_upload_flow = 0x7f0e00cd;
    public static final int feedback_sdk_dialog_upload_prompt = 0x7f0e00ce;
    public static final int feedback_sdk_dialog_uploadzip = 0x7f0e00cf;
    public static final int feedback_sdk_dispatch_layout = 0x7f0e00d0;
    public static final int feedback_sdk_item_feedlist = 0x7f0e00d1;
    public static final int feedback_sdk_item_grid_image = 0x7f0e00d2;
    public static final int feedback_sdk_item_grid_video = 0x7f0e00d3;
    public static final int feedback_sdk_item_imagefrom = 0x7f0e00d4;
    public static final int feedback_sdk_item_imgfrom_questionlist = 0x7f0e00d5;
    public static final int feedback_sdk_item_list_dialog = 0x7f0e00d6;
    public static final int feedback_sdk_item_msgfrom = 0x7f0e00d7;
    public static final int feedback_sdk_item_msgfrom_reply = 0x7f0e00d8;
    public static final int feedback_sdk_item_msgto_evaluat = 0x7f0e00d9;
    public static final int feedback_sdk_item_replay = 0x7f0e00da;
    public static final int feedback_sdk_item_videofrom = 0x7f0e00db;
    public static final int feedback_sdk_list_footer_layout = 0x7f0e00dc;
    public static final int feedback_sdk_preview_activity = 0x7f0e00dd;
    public static final int feedback_sdk_preview_default = 0x7f0e00de;
    public static final int feedback_sdk_preview_image = 0x7f0e00df;
    public static final int feedback_sdk_preview_video = 0x7f0e00e0;
    public static final int feedback_sdk_problem_item_image = 0x7f0e00e1;
    public static final int feedback_sdk_question_item_type = 0x7f0e00e2;
    public static final int feedback_sdk_selector_activity = 0x7f0e00e3;
    public static final int feedback_sdk_video_item_replay = 0x7f0e00e4;
    public static final int feedback_sdk_widget_notice_view = 0x7f0e00e5;
    public static final int feedback_sdk_widget_permission_tip = 0x7f0e00e6;
    public static final int fg_base_protocol = 0x7f0e00e7;
    public static final int float_button_window = 0x7f0e00e8;
    public static final int float_menu_window = 0x7f0e00e9;
    public static final int float_record_timer_window = 0x7f0e00ea;
    public static final int float_screenshot_anim_window = 0x7f0e00eb;
    public static final int footer_load_more = 0x7f0e00ec;
    public static final int footer_view_layout = 0x7f0e00ed;
    public static final int fragment_achievement = 0x7f0e00ee;
    public static final int fragment_base = 0x7f0e00ef;
    public static final int fragment_home_recommend = 0x7f0e00f0;
    public static final int fragment_hot = 0x7f0e00f1;
    public static final int fragment_hot_content = 0x7f0e00f2;
    public static final int fragment_hot_sub_tab = 0x7f0e00f3;
    public static final int fragment_image_preview = 0x7f0e00f4;
    public static final int fragment_image_video_picker = 0x7f0e00f5;
    public static final int fragment_main_page = 0x7f0e00f6;
    public static final int fragment_msg_comment = 0x7f0e00f7;
    public static final int fragment_multi_home = 0x7f0e00f8;
    public static final int fragment_my_campaign = 0x7f0e00f9;
    public static final int fragment_my_course = 0x7f0e00fa;
    public static final int fragment_my_feed_back = 0x7f0e00fb;
    public static final int fragment_my_reward = 0x7f0e00fc;
    public static final int fragment_mytask = 0x7f0e00fd;
    public static final int fragment_personal = 0x7f0e00fe;
    /**
     * The entry index crosses a hex digit boundary here without any gap: 0x00ff (255) is followed
     * by 0x0100 (256) on the next line. Position in the list still equals the low 16 bits.
     */
    public static final int fragment_picker_image_preview = 0x7f0e00ff;
    public static final int fragment_picture_preview = 0x7f0e0100;
    public static final int fragment_privilege_center = 0x7f0e0101;
    public static final int fragment_speed_start = 0x7f0e0102;
    public static final int fragment_square_home = 0x7f0e0103;
    public static final int fragment_square_play = 0x7f0e0104;
    public static final int fragment_square_resource = 0x7f0e0105;
    public static final int fragment_square_task = 0x7f0e0106;
    public static final int fragment_video_preview = 0x7f0e0107;
    public static final int fragment_webview = 0x7f0e0108;
    public static final int fragment_webview_third_party = 0x7f0e0109;
    public static final int frg_self_privilege = 0x7f0e010a;
    public static final int gallery_cust_editor = 0x7f0e010b;
    public static final int header_view_layout = 0x7f0e010c;
    public static final int hwadvancednumberpicker = 0x7f0e010d;
    public static final int hwbottomnavigationview_auxiliary_popup_layout = 0x7f0e010e;
    public static final int hwbottomnavigationview_item_layout = 0x7f0e010f;
    public static final int hwdateandtimepicker = 0x7f0e0110;
    public static final int hwdateandtimepicker_dialog = 0x7f0e0111;
    public static final int hwdialogpattern_double_title = 0x7f0e0112;
    public static final int hwdialogpattern_double_title_layout = 0x7f0e0113;
    public static final int hwdialogpattern_double_title_one_icon = 0x7f0e0114;
    public static final int hwdialogpattern_double_title_two_icon = 0x7f0e0115;
    public static final int hwdialogpattern_horizontal_progress = 0x7f0e0116;
    public static final int hwdialogpattern_horizontal_progress_auxiliary = 0x7f0e0117;
    public static final int hwdialogpattern_horizontal_progress_normal = 0x7f0e0118;
    public static final int hwdialogpattern_image_text = 0x7f0e0119;
    public static final int hwdialogpattern_image_text_inside_check = 0x7f0e011a;
    public static final int hwdialogpattern_image_text_outside_check = 0x7f0e011b;
    public static final int hwdialogpattern_input = 0x7f0e011c;
    public static final int hwdialogpattern_list_header = 0x7f0e011d;
    public static final int hwdialogpattern_list_item_with_radiobutton = 0x7f0e011e;
    public static final int hwdialogpattern_message_with_simple_checkbox = 0x7f0e011f;
    public static final int hwdialogpattern_simple_checkbox = 0x7f0e0120;
    /**
     * A trailing digit sorts after the shorter name it extends. hwdialogpattern_simple_checkbox2
     * (0x0121) follows hwdialogpattern_simple_checkbox (0x0120). The "simple" group also ends
     * before "single" because 'm' is less than 'n'.
     */
    public static final int hwdialogpattern_simple_checkbox2 = 0x7f0e0121;
    public static final int hwdialogpattern_single_checkbox = 0x7f0e0122;
    public static final int hwdialogpattern_single_checkbox2 = 0x7f0e0123;
    public static final int hwdialogpattern_title_progress = 0x7f0e0124;
    public static final int hwedittext_help_text_layout_bubble = 0x7f0e0125;
    public static final int hwedittext_help_text_layout_bubble_dark = 0x7f0e0126;
    public static final int hwedittext_help_text_layout_bubble_translucent = 0x7f0e0127;
    public static final int hwedittext_help_text_layout_bubble_white = 0x7f0e0128;
    public static final int hwedittext_help_text_layout_bubble_white_dark = 0x7f0e0129;
    public static final int hwedittext_help_text_layout_bubble_white_translucent = 0x7f0e012a;
    public static final int hwedittext_help_text_layout_linear = 0x7f0e012b;
    public static final int hwedittext_help_text_layout_linear_dark = 0x7f0e012c;
    public static final int hwedittext_help_text_layout_linear_translucent = 0x7f0e012d;
    public static final int hwedittext_help_text_layout_space = 0x7f0e012e;
    public static final int hwedittext_help_text_layout_space_dark = 0x7f0e012f;
    public static final int hwedittext_help_text_layout_space_translucent = 0x7f0e0130;
    public static final int hwedittext_icon_text_layout_bubble = 0x7f0e0131;
    public static final int hwedittext_icon_text_layout_bubble_dark = 0x7f0e0132;
    public static final int hwedittext_icon_text_layout_bubble_translucent = 0x7f0e0133;
    public static final int hwedittext_icon_text_layout_bubble_white = 0x7f0e0134;
    public static final int hwedittext_icon_text_layout_bubble_white_dark = 0x7f0e0135;
    public static final int hwedittext_icon_text_layout_bubble_white_translucent = 0x7f0e0136;
    public static final int hwedittext_icon_text_layout_linear = 0x7f0e0137;
    public static final int hwedittext_icon_text_layout_linear_dark = 0x7f0e0138;
    public static final int hwedittext_icon_text_layout_linear_translucent = 0x7f0e0139;
    public static final int hwedittext_icon_text_layout_space = 0x7f0e013a;
    public static final int hwedittext_icon_text_layout_space_dark = 0x7f0e013b;
    public static final int hwedittext_icon_text_layout_space_translucent = 0x7f0e013c;
    public static final int hwgrade_card_item = 0x7f0e013d;
    public static final int hwid_auth_refuse_permission_dialog = 0x7f0e013e;
    public static final int hwid_auth_webview = 0x7f0e013f;
    public static final int hwlevel_list_title = 0x7f0e0140;
    public static final int hwprogressbutton_layout = 0x7f0e0141;
    public static final int hwprogressbuttonbar_layout = 0x7f0e0142;
    public static final int hwpush_trans_activity = 0x7f0e0143;
    public static final int hwsearchview_back_icon_hint_search_view = 0x7f0e0144;
    public static final int hwsearchview_back_icon_hint_search_view_translucent = 0x7f0e0145;
    public static final int hwsearchview_icon_hint_scan_intelligent_search_view = 0x7f0e0146;
    public static final int hwsearchview_icon_hint_scan_intelligent_search_view_translucent = 0x7f0e0147;
    public static final int hwsearchview_icon_hint_scan_search_view = 0x7f0e0148;
    public static final int hwsearchview_icon_hint_scan_search_view_translucent = 0x7f0e0149;
    public static final int hwsearchview_icon_hint_search_view = 0x7f0e014a;
    public static final int hwsearchview_icon_hint_search_view_dark = 0x7f0e014b;
    public static final int hwsearchview_icon_hint_search_view_translucent = 0x7f0e014c;
    public static final int hwsearchview_icon_hint_text_inner_search_view = 0x7f0e014d;
    public static final int hwsearchview_icon_hint_text_inner_search_view_translucent = 0x7f0e014e;
    public static final int hwsearchview_icon_hint_text_search_view = 0x7f0e014f;
    public static final int hwsearchview_icon_hint_text_search_view_translucent = 0x7f0e0150;
    public static final int hwsearchview_icon_hint_voice_search_view = 0x7f0e0151;
    public static final int hwsearchview_icon_hint_voice_search_view_dark = 0x7f0e0152;
    public static final int hwsearchview_icon_hint_voice_search_view_translucent = 0x7f0e0153;
    public static final int hwsearchview_one_icon_with_big_title_search_view = 0x7f0e0154;
    public static final int hwsearchview_one_icon_with_big_title_search_view_translucent = 0x7f0e0155;
    public static final int hwsearchview_spinner_icon_hint_search_view = 0x7f0e0156;
    public static final int hwsearchview_spinner_icon_hint_search_view_translucent = 0x7f0e0157;
    public static final int hwsearchview_title_search_view = 0x7f0e0158;
    public static final int hwsearchview_two_icon_with_big_title_search_view = 0x7f0e0159;
    public static final int hwsearchview_two_icon_with_big_title_search_view_translucent = 0x7f0e015a;
    public static final int hwsearchview_with_big_spinner_search_view = 0x7f0e015b;
    public static final int hwsearchview_with_big_spinner_search_view_translucent = 0x7f0e015c;
    public static final int hwsearchview_with_big_title_search_view = 0x7f0e015d;
    public static final int hwsearchview_with_big_title_search_view_translucent = 0x7f0e015e;
    public static final int hwspinner_dropdown_hint_emui = 0x7f0e015f;
    public static final int hwspinner_dropdown_item = 0x7f0e0160;
    public static final int hwspinner_dropdown_item_autotext = 0x7f0e0161;
    public static final int hwspinner_dropdown_item_autotext_dark = 0x7f0e0162;
    public static final int hwspinner_dropdown_item_autotext_translucent = 0x7f0e0163;
    public static final int hwspinner_dropdown_item_dark = 0x7f0e0164;
    public static final int hwspinner_dropdown_item_image = 0x7f0e0165;
    public static final int hwspinner_dropdown_item_image_dark = 0x7f0e0166;
    public static final int hwspinner_dropdown_item_image_translucent = 0x7f0e0167;
    public static final int hwspinner_dropdown_item_translucent = 0x7f0e0168;
    public static final int hwspinner_item = 0x7f0e0169;
    public static final int hwspinner_item_dark = 0x7f0e016a;
    public static final int hwspinner_item_translucent = 0x7f0e016b;
    public static final int hwsubheader_icon_title_action = 0x7f0e016c;
    public static final int hwsubheader_icon_title_single_list = 0x7f0e016d;
    public static final int hwsubheader_layout = 0x7f0e016e;
    public static final int hwsubheader_progressbar = 0x7f0e016f;
    public static final int hwsubheader_progressbar_grid = 0x7f0e0170;
    public static final int hwsubheader_spinner_action_grid = 0x7f0e0171;
    public static final int hwsubheader_spinner_list = 0x7f0e0172;
    public static final int hwsubheader_spliter = 0x7f0e0173;
    public static final int hwsubheader_title_action = 0x7f0e0174;
    public static final int hwsubheader_title_action_grid = 0x7f0e0175;
    public static final int hwsubheader_title_action_overlength = 0x7f0e0176;
    public static final int hwsubheader_title_description = 0x7f0e0177;
    public static final int hwsubheader_title_description_action_grid = 0x7f0e0178;
    public static final int hwsubheader_title_description_more_grid = 0x7f0e0179;
    public static final int hwsubheader_title_description_more_grid_icon = 0x7f0e017a;
    public static final int hwsubheader_title_description_progress_grid = 0x7f0e017b;
    public static final int hwsubheader_title_description_three_icon_grid = 0x7f0e017c;
    public static final int hwsubheader_title_more = 0x7f0e017d;
    public static final int hwsubheader_title_more_grid = 0x7f0e017e;
    public static final int hwsubheader_title_more_grid_icon = 0x7f0e017f;
    public static final int hwsubheader_title_more_huge_font = 0x7f0e0180;
    public static final int hwsubheader_title_more_icon = 0x7f0e0181;
    public static final int hwsubheader_title_single = 0x7f0e0182;
    public static final int hwsubheader_title_single_list = 0x7f0e0183;
    public static final int hwsubheader_title_three_icon = 0x7f0e0184;
    public static final int hwsubheader_title_three_icon_grid = 0x7f0e0185;
    public static final int hwsubtab_content = 0x7f0e0186;
    public static final int hwsubtab_content_headline = 0x7f0e0187;
    public static final int hwswiperefreshlayout_headview_layout = 0x7f0e0188;
    public static final int include_home_toolbar_account_huawei = 0x7f0e0189;
    public static final int include_layout_frg_square_top_content = 0x7f0e018a;
    public static final int include_layout_user_account = 0x7f0e018b;
    public static final int include_load_empty = 0x7f0e018c;
    public static final int include_load_error = 0x7f0e018d;
    public static final int include_loading = 0x7f0e018e;
    public static final int include_marketing_notice = 0x7f0e018f;
    public static final int include_network_not_connected = 0x7f0e0190;
    public static final int include_one_key_award = 0x7f0e0191;
    public static final int include_one_key_award_huge_font = 0x7f0e0192;
    public static final int include_oobe_konw_more_empty = 0x7f0e0193;
    public static final int include_oobe_privilege = 0x7f0e0194;
    public static final int include_oobe_privilege_action = 0x7f0e0195;
    public static final int include_oobe_privilege_know_more = 0x7f0e0196;
    public static final int include_oobe_result_action = 0x7f0e0197;
    public static final int include_scroll_loading = 0x7f0e0198;
    /**
     * Entries whose names carry no readable meaning are still ordered purely by character code and
     * numbered like any other. Their position follows from the sorting rule alone.
     */
    public static final int include_sfjfdhb_bubbles = 0x7f0e0199;
    public static final int include_share = 0x7f0e019a;
    public static final int include_sns_message = 0x7f0e019b;
    public static final int include_task_type = 0x7f0e019c;
    public static final int include_toolbar = 0x7f0e019d;
    public static final int include_toolbar_fragment = 0x7f0e019e;
    public static final int item_achievement_more_ended_task = 0x7f0e019f;
    public static final int item_achievement_task = 0x7f0e01a0;
    public static final int item_achievement_task_huge_font = 0x7f0e01a1;
    public static final int item_add_image_video = 0x7f0e01a2;
    public static final int item_banner = 0x7f0e01a3;
    public static final int item_card_recyler = 0x7f0e01a4;
    public static final int item_city_name = 0x7f0e01a5;
    public static final int item_energy_histroy = 0x7f0e01a6;
    public static final int item_energy_histroy_huge_font = 0x7f0e01a7;
    public static final int item_energy_living_right = 0x7f0e01a8;
    public static final int item_energy_right = 0x7f0e01a9;
    public static final int item_feed_back_detail = 0x7f0e01aa;
    public static final int item_feed_bak_comment = 0x7f0e01ab;
    public static final int item_folder = 0x7f0e01ac;
    public static final int item_gallery_preview = 0x7f0e01ad;
    public static final int item_harmony_feedback = 0x7f0e01ae;
    public static final int item_hint_word = 0x7f0e01af;
    public static final int item_home_life_pri = 0x7f0e01b0;
    public static final int item_home_page_recommend = 0x7f0e01b1;
    public static final int item_hot_campaign = 0x7f0e01b2;
    public static final int item_hot_discuss = 0x7f0e01b3;
    public static final int item_hot_news_header = 0x7f0e01b4;
    public static final int item_hwid_auth_dialog_list = 0x7f0e01b5;
    public static final int item_im_message_detail = 0x7f0e01b6;
    public static final int item_im_message_detail_huge_font = 0x7f0e01b7;
    public static final int item_location_tips = 0x7f0e01b8;
    public static final int item_major_service_area = 0x7f0e01b9;
    public static final int item_major_service_area_chil = 0x7f0e01ba;
    public static final int item_msg = 0x7f0e01bb;
    public static final int item_msg_comment = 0x7f0e01bc;
    public static final int item_msg_like = 0x7f0e01bd;
    public static final int item_multi_choose = 0x7f0e01be;
    public static final int item_my_campaign = 0x7f0e01bf;
    public static final int item_my_course = 0x7f0e01c0;
    public static final int item_my_course_footer = 0x7f0e01c1;
    public static final int item_my_feedback = 0x7f0e01c2;
    public static final int item_my_feedback_huge_font = 0x7f0e01c3;
    public static final int item_my_huawei_lv_card = 0x7f0e01c4;
    public static final int item_my_reward = 0x7f0e01c5;
    public static final int item_my_reward_huge_font = 0x7f0e01c6;
    public static final int item_my_wallet = 0x7f0e01c7;
    public static final int item_myaction_single = 0x7f0e01c8;
    public static final int item_myorder_main = 0x7f0e01c9;
    public static final int item_myproperty = 0x7f0e01ca;
    public static final int item_oobe_privilege_know_more = 0x7f0e01cb;
    public static final int item_oobe_privilege_result = 0x7f0e01cc;
    public static final int item_parallax_banner = 0x7f0e01cd;
    public static final int item_permission_note = 0x7f0e01ce;
    public static final int item_personal_info = 0x7f0e01cf;
    public static final int item_photoview = 0x7f0e01d0;
    public static final int item_picker_image = 0x7f0e01d1;
    public static final int item_picker_opencamera = 0x7f0e01d2;
    public static final int item_picker_video = 0x7f0e01d3;
    public static final int item_play_error = 0x7f0e01d4;
    public static final int item_play_loading = 0x7f0e01d5;
    public static final int item_play_operation = 0x7f0e01d6;
    public static final int item_privilege_preference = 0x7f0e01d7;
    public static final int item_privilege_service = 0x7f0e01d8;
    public static final int item_protocol_event = 0x7f0e01d9;
    public static final int item_protocol_head_view = 0x7f0e01da;
    public static final int item_protocol_push_checkbox = 0x7f0e01db;
    public static final int item_recycler_popup = 0x7f0e01dc;
    public static final int item_report_reason = 0x7f0e01dd;
    public static final int item_selected_images = 0x7f0e01de;
    public static final int item_service_recommend = 0x7f0e01df;
    public static final int item_service_recommend_huge_font = 0x7f0e01e0;
    public static final int item_service_remind = 0x7f0e01e1;
    public static final int item_service_reminder = 0x7f0e01e2;
    public static final int item_service_reminder_privilege = 0x7f0e01e3;
    public static final int item_service_reminder_task = 0x7f0e01e4;
    public static final int item_service_suggest = 0x7f0e01e5;
    public static final int item_service_suggest_huge_font = 0x7f0e01e6;
    public static final int item_service_vip = 0x7f0e01e7;
    public static final int item_shortcat = 0x7f0e01e8;
    public static final int item_sign_date = 0x7f0e01e9;
    public static final int item_square_play_entry = 0x7f0e01ea;
    public static final int item_square_resource_picture = 0x7f0e01eb;
    public static final int item_square_resource_task = 0x7f0e01ec;
    public static final int item_square_resource_task_huge = 0x7f0e01ed;
    public static final int item_square_resource_video = 0x7f0e01ee;
    public static final int item_sub_switch = 0x7f0e01ef;
    public static final int item_switch = 0x7f0e01f0;
    public static final int item_tag = 0x7f0e01f1;
    public static final int item_top_icon = 0x7f0e01f2;
    public static final int item_vip = 0x7f0e01f3;
    public static final int item_wise_support = 0x7f0e01f4;
    public static final int jssdk_actionbar_layout = 0x7f0e01f5;
    public static final int jssdk_loading_progressbar = 0x7f0e01f6;
    public static final int jssdk_nonet_fail_common = 0x7f0e01f7;
    public static final int jssdk_webmain = 0x7f0e01f8;
    public static final int layout_celluer_countdown_text = 0x7f0e01f9;
    public static final int layout_dialog_bottom_btn = 0x7f0e01fa;
    public static final int layout_empty_common = 0x7f0e01fb;
    public static final int layout_hw_level_direct_line = 0x7f0e01fc;
    public static final int layout_loading_error_harmony = 0x7f0e01fd;
    public static final int layout_loading_harmony = 0x7f0e01fe;
    public static final int layout_main_top_view = 0x7f0e01ff;
    public static final int layout_permission_description = 0x7f0e0200;
    public static final int layout_petal_speed_bottom = 0x7f0e0201;
    public static final int layout_ping = 0x7f0e0202;
    public static final int layout_scroll_empty = 0x7f0e0203;
    public static final int layout_scroll_load_error = 0x7f0e0204;
    public static final int layout_scroll_network_not_connected = 0x7f0e0205;
    public static final int layout_single_tab = 0x7f0e0206;
    public static final int layout_speed = 0x7f0e0207;
    public static final int layout_speed_bottom = 0x7f0e0208;
    public static final int layout_speed_button = 0x7f0e0209;
    public static final int layout_speed_empty_view = 0x7f0e020a;
    public static final int layout_speed_line = 0x7f0e020b;
    public static final int layout_speed_result = 0x7f0e020c;
    public static final int layout_toast_bottom = 0x7f0e020d;
    public static final int layout_toast_center = 0x7f0e020e;
    public static final int layout_translate = 0x7f0e020f;
    public static final int layout_webview_error = 0x7f0e0210;
    public static final int load_end_layout = 0x7f0e0211;
    public static final int load_failed_layout = 0x7f0e0212;
    public static final int load_loading_layout = 0x7f0e0213;
    public static final int material_chip_input_combo = 0x7f0e0214;
    public static final int material_clock_display = 0x7f0e0215;
    public static final int material_clock_display_divider = 0x7f0e0216;
    public static final int material_clock_period_toggle = 0x7f0e0217;
    public static final int material_clock_period_toggle_land = 0x7f0e0218;
    public static final int material_clockface_textview = 0x7f0e0219;
    public static final int material_clockface_view = 0x7f0e021a;
    public static final int material_radial_view_group = 0x7f0e021b;
    public static final int material_textinput_timepicker = 0x7f0e021c;
    public static final int material_time_chip = 0x7f0e021d;
    public static final int material_time_input = 0x7f0e021e;
    public static final int material_timepicker = 0x7f0e021f;
    public static final int material_timepicker_dialog = 0x7f0e0220;
    public static final int material_timepicker_textinput_display = 0x7f0e0221;
    public static final int mc_confirm_delete_course = 0x7f0e0222;
    public static final int mc_layout_circle_progress = 0x7f0e0223;
    public static final int mc_setting_item_view = 0x7f0e0224;
    public static final int menu_layout_history = 0x7f0e0225;
    public static final int menu_layout_product_history = 0x7f0e0226;
    public static final int menu_task_status = 0x7f0e0227;
    public static final int msg_header = 0x7f0e0228;
    public static final int msg_header_huge_font = 0x7f0e0229;
    public static final int mtrl_alert_dialog = 0x7f0e022a;
    public static final int mtrl_alert_dialog_actions = 0x7f0e022b;
    public static final int mtrl_alert_dialog_title = 0x7f0e022c;
    public static final int mtrl_alert_select_dialog_item = 0x7f0e022d;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e022e;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e022f;
    public static final int mtrl_calendar_day = 0x7f0e0230;
    public static final int mtrl_calendar_day_of_week = 0x7f0e0231;
    public static final int mtrl_calendar_days_of_week = 0x7f0e0232;
    public static final int mtrl_calendar_horizontal = 0x7f0e0233;
    public static final int mtrl_calendar_month = 0x7f0e0234;
    public static final int mtrl_calendar_month_labeled = 0x7f0e0235;
    public static final int mtrl_calendar_month_navigation = 0x7f0e0236;
    public static final int mtrl_calendar_months = 0x7f0e0237;
    public static final int mtrl_calendar_vertical = 0x7f0e0238;
    public static final int mtrl_calendar_year = 0x7f0e0239;
    public static final int mtrl_layout_snackbar = 0x7f0e023a;
    public static final int mtrl_layout_snackbar_include = 0x7f0e023b;
    public static final int mtrl_picker_actions = 0x7f0e023c;
    public static final int mtrl_picker_dialog = 0x7f0e023d;
    public static final int mtrl_picker_fullscreen = 0x7f0e023e;
    public static final int mtrl_picker_header_dialog = 0x7f0e023f;
    public static final int mtrl_picker_header_fullscreen = 0x7f0e0240;
    public static final int mtrl_picker_header_selection_text = 0x7f0e0241;
    public static final int mtrl_picker_header_title_text = 0x7f0e0242;
    public static final int mtrl_picker_header_toggle = 0x7f0e0243;
    public static final int mtrl_picker_text_input_date = 0x7f0e0244;
    public static final int mtrl_picker_text_input_date_range = 0x7f0e0245;
    /**
     * Underscore (0x5f) sorts before every lowercase letter. mywallet_hwsubheader_title_more
     * (0x0246) therefore precedes mywalletlist_colunmview_list (0x0247), even though "mywallet" is
     * a prefix of both.
     */
    public static final int mywallet_hwsubheader_title_more = 0x7f0e0246;
    public static final int mywalletlist_colunmview_list = 0x7f0e0247;
    public static final int notification_action = 0x7f0e0248;
    public static final int notification_action_tombstone = 0x7f0e0249;
    public static final int notification_media_action = 0x7f0e024a;
    public static final int notification_media_cancel_action = 0x7f0e024b;
    public static final int notification_template_big_media = 0x7f0e024c;
    public static final int notification_template_big_media_custom = 0x7f0e024d;
    public static final int notification_template_big_media_narrow = 0x7f0e024e;
    public static final int notification_template_big_media_narrow_custom = 0x7f0e024f;
    public static final int notification_template_custom_big = 0x7f0e0250;
    public static final int notification_template_icon_group = 0x7f0e0251;
    public static final int notification_template_lines_media = 0x7f0e0252;
    public static final int notification_template_media = 0x7f0e0253;
    public static final int notification_template_media_custom = 0x7f0e0254;
    public static final int notification_template_part_chronometer = 0x7f0e0255;
    public static final int notification_template_part_time = 0x7f0e0256;
    public static final int notify_aal = 0x7f0e0257;
    public static final int notify_europe = 0x7f0e0258;
    public static final int notify_guest = 0x7f0e0259;
    public static final int notify_multi_aal = 0x7f0e025a;
    public static final int notify_multi_europe = 0x7f0e025b;
    public static final int page_aal_guest = 0x7f0e025c;
    public static final int page_asia_pacific = 0x7f0e025d;
    public static final int page_china_network = 0x7f0e025e;
    public static final int page_europe_privacy = 0x7f0e025f;
    public static final int page_europe_user = 0x7f0e0260;
    public static final int page_guest = 0x7f0e0261;
    public static final int page_multi = 0x7f0e0262;
    public static final int page_multi_aal = 0x7f0e0263;
    public static final int page_multi_europe_privacy = 0x7f0e0264;
    public static final int page_multi_europe_user = 0x7f0e0265;
    public static final int paint_mosaic_container = 0x7f0e0266;
    public static final int placeholder_reward_main = 0x7f0e0267;
    public static final int pop_bulletin_window = 0x7f0e0268;
    public static final int pop_coupon = 0x7f0e0269;
    public static final int pop_device_bind = 0x7f0e026a;
    public static final int pop_device_bind_delay = 0x7f0e026b;
    public static final int pop_energy_grade = 0x7f0e026c;
    public static final int pop_hot_window = 0x7f0e026d;
    public static final int pop_level_increase = 0x7f0e026e;
    public static final int pop_light_medal = 0x7f0e026f;
    public static final int pop_light_medal_privilege = 0x7f0e0270;
    public static final int pop_light_media_item = 0x7f0e0271;
    public static final int pop_light_new_medal = 0x7f0e0272;
    public static final int pop_medal_info = 0x7f0e0273;
    public static final int pop_window_device_bind = 0x7f0e0274;
    public static final int pop_window_device_delay_bind = 0x7f0e0275;
    public static final int pop_window_plug_growth_value = 0x7f0e0276;
    /**
     * The same underscore rule places pop_window_plug_growth_value (0x0276) before
     * popup_card_share (0x0277). At the fourth character, '_' (0x5f) is compared with 'u' (0x75).
     */
    public static final int popup_card_share = 0x7f0e0277;
    public static final int popup_recyclerview = 0x7f0e0278;
    public static final int remind_update_dialog = 0x7f0e0279;
    /**
     * se_speedtest_serveraddress_list_item (0x027a) sorts before second_item (0x027b). After "se",
     * the third character '_' (0x5f) is less than 'c' (0x63).
     */
    public static final int se_speedtest_serveraddress_list_item = 0x7f0e027a;
    public static final int second_item = 0x7f0e027b;
    public static final int select_dialog_item_material = 0x7f0e027c;
    public static final int select_dialog_multichoice_material = 0x7f0e027d;
    public static final int select_dialog_singlechoice_material = 0x7f0e027e;
    public static final int setting = 0x7f0e027f;
    public static final int setting_personalized = 0x7f0e0280;
    public static final int square_home_item_single_banner = 0x7f0e0281;
    public static final int support_simple_spinner_dropdown_item = 0x7f0e0282;
    public static final int tangram_item_single_banner = 0x7f0e0283;
    public static final int taped_dialog = 0x7f0e0284;
    public static final int task_category_item = 0x7f0e0285;
    public static final int task_guide_item = 0x7f0e0286;
    public static final int task_guide_item_huge_font = 0x7f0e0287;
    public static final int task_one_key_view = 0x7f0e0288;
    /**
     * The test_ names share the same type byte and numbering as every other layout. They take
     * indexes 0x0289 through 0x0291, so removing them would renumber everything from
     * test_action_chip onward, down to x_view_footer_load_more_simple.
     */
    public static final int test_action_chip = 0x7f0e0289;
    public static final int test_chip_zero_corner_radius = 0x7f0e028a;
    public static final int test_design_checkbox = 0x7f0e028b;
    public static final int test_design_radiobutton = 0x7f0e028c;
    public static final int test_reflow_chipgroup = 0x7f0e028d;
    public static final int test_toolbar = 0x7f0e028e;
    public static final int test_toolbar_custom_background = 0x7f0e028f;
    public static final int test_toolbar_elevation = 0x7f0e0290;
    public static final int test_toolbar_surface = 0x7f0e0291;
    /**
     * "text_" follows the whole "test_" group because 'x' (0x78) is greater than 's' (0x73) at the
     * third character. Within the group, the names are again ordered by plain character
     * comparison.
     */
    public static final int text_view_with_line_height_from_appearance = 0x7f0e0292;
    public static final int text_view_with_line_height_from_layout = 0x7f0e0293;
    public static final int text_view_with_line_height_from_style = 0x7f0e0294;
    public static final int text_view_with_theme_line_height = 0x7f0e0295;
    public static final int text_view_without_line_height = 0x7f0e0296;
    public static final int toast_ai_note = 0x7f0e0297;
    public static final int upsdk_app_dl_progress_dialog = 0x7f0e0298;
    public static final int upsdk_ota_update_view = 0x7f0e0299;
    public static final int view_count_down = 0x7f0e029a;
    public static final int view_crowdtest_actionbar = 0x7f0e029b;
    public static final int view_crowdtest_colorbar = 0x7f0e029c;
    public static final int view_crowdtest_editbar = 0x7f0e029d;
    public static final int view_crowdtest_menu_item = 0x7f0e029e;
    public static final int view_crowdtest_operationbar = 0x7f0e029f;
    public static final int view_crowdtest_sizebar = 0x7f0e02a0;
    public static final int view_crowdtest_toolbar = 0x7f0e02a1;
    public static final int view_guide_background = 0x7f0e02a2;
    public static final int view_guide_background_left = 0x7f0e02a3;
    public static final int view_guide_background_right = 0x7f0e02a4;
    public static final int view_guide_close = 0x7f0e02a5;
    public static final int view_guide_content = 0x7f0e02a6;
    public static final int view_guide_content_light = 0x7f0e02a7;
    public static final int view_guide_step_graph = 0x7f0e02a8;
    public static final int view_guide_step_graph_item = 0x7f0e02a9;
    public static final int view_guide_step_text = 0x7f0e02aa;
    public static final int view_guide_target_border = 0x7f0e02ab;
    public static final int view_node_title = 0x7f0e02ac;
    public static final int view_share_dialog = 0x7f0e02ad;
    public static final int view_toast = 0x7f0e02ae;
    /**
     * The x_ entries come last because 'x' is the highest leading character among these names.
     */
    public static final int x_view_footer_load_more_level = 0x7f0e02af;
    /**
     * This is the last entry, with index 0x02b0 = 688, so the list holds 689 layouts from 0x0000
     * through 0x02b0. A name sorting after this one would receive 0x7f0e02b1. The 16-bit entry
     * field allows up to 0xffff, far above this count.
     */
    public static final int x_view_footer_load_more_simple = 0x7f0e02b0;

    /**
     * The private constructor, together with the final class, means no instance or subclass can
     * exist. The class serves only as a holder for the static constants.
     */
    }


    /**
     * Holds menu resource IDs, which carry type byte 0x0f. Each ID names one menu to inflate.
     */
    public static final class menu {
    public static final int faq_sdk_faq_web_menu = 0x7f0f0000;
    public static final int faq_sdk_help_more_menu = 0x7f0f0001;
    public static final int faq_sdk_manual_menu = 0x7f0f0002;
    public static final int faq_sdk_online_menu = 0x7f0f0003;
    public static final int feedback_sdk_problem_menu_item = 0x7f0f0004;
    public static final int pop_menu_achievement = 0x7f0f0005;
    public static final int pop_menu_achievement_agreement_and_update = 0x7f0f0006;
    public static final int pop_menu_cancel_signup = 0x7f0f0007;
    public static final int pop_menu_cancel_task = 0x7f0f0008;
    public static final int pop_menu_change_card = 0x7f0f0009;
    public static final int pop_menu_checked = 0x7f0f000a;
    public static final int pop_menu_delete = 0x7f0f000b;
    public static final int pop_menu_delete_task = 0x7f0f000c;
    public static final int pop_menu_msg_delete = 0x7f0f000d;
    public static final int pop_menu_multi_home = 0x7f0f000e;
    public static final int pop_menu_mypost = 0x7f0f000f;
    public static final int pop_menu_personal_without_help = 0x7f0f0010;
    public static final int pop_menu_signup = 0x7f0f0011;
    public static final int pop_menu_task_status = 0x7f0f0012;
    public static final int pop_menu_unregister = 0x7f0f0013;
    /**
     * Entries are ordered by name, so this one sorts last, at entry 0x14, which is 20.
     */
    public static final int pop_mune_personal = 0x7f0f0014;

    }


    /**
     * Holds a mipmap resource ID, type byte 0x10. The only entry sits at index 0.
     */
    public static final class mipmap {
    public static final int fastview_sdk_ic_cfu_cancel_normal = 0x7f100000;

    }


    /**
     * Holds plural string IDs, which carry type byte 0x11. They are resolved together with a count
     * through Resources.getQuantityString, which picks the quantity form by the locale's rules. Any
     * format arguments are supplied apart from that count.
     */
    public static final class plurals {
    public static final int feedback_sdk_already_select = 0x7f110000;
    public static final int feedback_sdk_problem_question_info_update = 0x7f110001;
    public static final int mc_activity_points_value = 0x7f110002;
    public static final int mc_bind_device_frequently = 0x7f110003;
    public static final int mc_bundle_download_size = 0x7f110004;
    public static final int mc_count_down = 0x7f110005;
    public static final int mc_days_ago = 0x7f110006;
    public static final int mc_energy_value_levels = 0x7f110007;
    public static final int mc_growth_value_current = 0x7f110008;
    public static final int mc_harmony_congratulation_before = 0x7f110009;
    public static final int mc_have_earn_number_medals_new = 0x7f11000a;
    public static final int mc_hot_news_scan = 0x7f11000b;
    public static final int mc_hours_ago = 0x7f11000c;
    public static final int mc_look_at_privilege = 0x7f11000d;
    /**
     * mc_membership_point_value and mc_membership_point_value2 are distinct resources with
     * consecutive entries 0x0e and 0x0f. Choosing one over the other selects a different set of
     * strings.
     */
    public static final int mc_membership_point_value = 0x7f11000e;
    public static final int mc_membership_point_value2 = 0x7f11000f;
    public static final int mc_minutes_ago = 0x7f110010;
    public static final int mc_my_wallet_wan_yuan = 0x7f110011;
    public static final int mc_my_wallet_yuan = 0x7f110012;
    public static final int mc_new_message = 0x7f110013;
    public static final int mc_num_imgs_item = 0x7f110014;
    public static final int mc_person_my_medal_value = 0x7f110015;
    public static final int mc_person_my_medal_value2 = 0x7f110016;
    public static final int mc_personal_growth_describe = 0x7f110017;
    public static final int mc_personal_growth_describe_end = 0x7f110018;
    public static final int mc_privilege_already_enjoyed = 0x7f110019;
    public static final int mc_privilege_upgrading_already_enjoyed = 0x7f11001a;
    public static final int mc_property_coupon = 0x7f11001b;
    public static final int mc_property_hcoin = 0x7f11001c;
    public static final int mc_property_points = 0x7f11001d;
    public static final int mc_search_result_comments = 0x7f11001e;
    public static final int mc_seconds_ago = 0x7f11001f;
    public static final int mc_task_award_nums_tip = 0x7f110020;
    public static final int mc_task_experience_points = 0x7f110021;
    public static final int mc_task_lucky_draw_times = 0x7f110022;
    public static final int mc_task_lucky_draw_times2 = 0x7f110023;
    public static final int mc_total_medal = 0x7f110024;
    public static final int mc_update_post_count = 0x7f110025;
    public static final int mc_vote_count = 0x7f110026;
    public static final int mc_vote_deadline_day = 0x7f110027;
    public static final int mtrl_badge_content_description = 0x7f110028;
    public static final int page_progress = 0x7f110029;
    public static final int total_page = 0x7f11002a;

    /**
     * Private so the class only groups constants and has no instances.
     */
    }

    public static final class id {
        public static final int wv_privacy_statement = 0x7f0a1050;
    }
}
