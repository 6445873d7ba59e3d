package com.huawei.mycenter;

/**
 * Resource class integer entity
 *
 */
public final class R$integer {
    /**
     * abc_config_activityDefaultDur
     */
    public static final int abc_config_activityDefaultDur = 2131492864;

    /**
     * abc_config_activityShortDur
     */
    public static final int abc_config_activityShortDur = 2131492865;

    /**
     * Class global Constant
     */
    public static final int app_bar_elevation_anim_duration =
            2131492866;

    /**
     * Class global Constant
     */
    public static final int bottom_sheet_slide_duration = 2131492867;

    /**
     * cancel_button_image_alpha
     */
    public static final int cancel_button_image_alpha = 2131492868;

    /**
     * config_tooltipAnimTime
     */
    public static final int config_tooltipAnimTime = 2131492869;

    /**
     * Class global Constant
     */
    public static final int design_snackbar_text_max_lines = 2131492870;

    /**
     * Class global Constant
     */
    public static final int design_tab_indicator_anim_duration_ms =
            2131492871;

    /**
     * Class global Constant
     */
    public static final int emui_device_type = 2131492872;

    /**
     * hide_password_duration
     */
    public static final int hide_password_duration = 2131492873;

    /**
     * hwanimations_hover_animation_duration
     */
    public static final int hwanimations_hover_animation_duration =
            2131492874;

    /**
     * hwbottomnavigationview_blur_type_with_dark_mask
     */
    public static final int hwbottomnavigationview_blur_type_with_dark_mask =
            2131492875;

    /**
     * hwbottomnavigationview_blur_type_with_gray_mask
     */
    public static final int hwbottomnavigationview_blur_type_with_gray_mask =
            2131492876;

    /**
     * hwbottomnavigationview_icon_anim_duration
     */
    public static final int hwbottomnavigationview_icon_anim_duration =
            2131492877;

    /**
     * hwbottomnavigationview_item_land_textsize
     */
    public static final int hwbottomnavigationview_item_land_textsize =
            2131492878;

    /**
     * hwbottomnavigationview_item_min_textsize
     */
    public static final int hwbottomnavigationview_item_min_textsize =
            2131492879;

    /**
     * hwbottomnavigationview_space_thread
     */
    public static final int hwbottomnavigationview_space_thread =
            2131492880;

    /**
     * hwbottomnavigationview_text_stepgranularity
     */
    public static final int hwbottomnavigationview_text_stepgranularity =
            2131492881;

    /**
     * hwbutton_max_line_square
     */
    public static final int hwbutton_max_line_square = 2131492882;

    /**
     * Class global Constant
     */
    public static final int hwbutton_single_line = 2131492883;

    /**
     * hwcheckbox_animation_duration
     */
    public static final int hwcheckbox_animation_duration = 2131492884;

    /**
     * hwcheckbox_inner_animation_duration
     */
    public static final int hwcheckbox_inner_animation_duration =
            2131492885;

    /**
     * hwprogressbar_background_ring_alpha
     */
    public static final int hwprogressbar_background_ring_alpha =
            2131492886;

    /**
     * hwprogressbar_comet_range_degrees
     */
    public static final int hwprogressbar_comet_range_degrees =
            2131492887;

    /**
     * hwprogressbar_comet_tail_count
     */
    public static final int hwprogressbar_comet_tail_count = 2131492888;

    /**
     * Class global Constant
     */
    public static final int hwprogressbar_duration = 2131492889;

    /**
     * hwprogressbar_ring_alpha
     */
    public static final int hwprogressbar_ring_alpha = 2131492890;

    /**
     * hwradiobutton_animation_duration
     */
    public static final int hwradiobutton_animation_duration = 2131492891;

    /**
     * hwradiobutton_touch_scale_duration
     */
    public static final int hwradiobutton_touch_scale_duration =
            2131492892;

    /**
     * Class global Constant
     */
    public static final int hwsubtab_bg_blur_type = 2131492893;

    /**
     * Class global Constant
     */
    public static final int hwswitch_animation_duration = 2131492894;

    /**
     * Class global Constant
     */
    public static final int hwswitch_inner_2_l_duration = 2131492895;

    /**
     * Class global Constant
     */
    public static final int hwswitch_inner_2_r_duration = 2131492896;

    /**
     * mc_msg_constraint_certify
     */
    public static final int mc_msg_constraint_certify = 2131492897;

    /**
     * mc_msg_constraint_circle_angle
     */
    public static final int mc_msg_constraint_circle_angle = 2131492898;

    /**
     * mc_name_max_size
     */
    public static final int mc_name_max_size = 2131492899;

    /**
     * Class global Constant
     */
    public static final int mtrl_badge_max_character_count = 2131492900;

    /**
     * mtrl_btn_anim_delay_ms
     */
    public static final int mtrl_btn_anim_delay_ms = 2131492901;

    /**
     * mtrl_btn_anim_duration_ms
     */
    public static final int mtrl_btn_anim_duration_ms = 2131492902;

    /**
     * Class global Constant
     */
    public static final int mtrl_calendar_header_orientation =
            2131492903;

    /**
     * Class global Constant
     */
    public static final int mtrl_calendar_selection_text_lines =
            2131492904;

    /**
     * Class global Constant
     */
    public static final int mtrl_calendar_year_selector_span =
            2131492905;

    /**
     * Class global Constant
     */
    public static final int mtrl_card_anim_delay_ms = 2131492906;

    /**
     * Class global Constant
     */
    public static final int mtrl_card_anim_duration_ms = 2131492907;

    /**
     * mtrl_chip_anim_duration
     */
    public static final int mtrl_chip_anim_duration = 2131492908;

    /**
     * Class global Constant
     */
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492909;

    /**
     * show_password_duration
     */
    public static final int show_password_duration = 2131492910;

    /**
     * status_bar_notification_info_maxnum
     */
    public static final int status_bar_notification_info_maxnum =
            2131492912;

    /**
     * Default constructor
     */
    private R$integer() {
    }
}
