package com.huawei.mycenter.medal.export;

/**
 * Integer resource IDs, type 0x0C. Each constant is an ID, not the number itself. Durations,
 * counts and alphas come from Resources.getInteger at runtime and can differ by device
 * configuration. For example, hwswitch_animation_duration = 0x7F0C001E is entry 30.
 */
public final class R$integer {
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
    private R$integer() {
    }
}
