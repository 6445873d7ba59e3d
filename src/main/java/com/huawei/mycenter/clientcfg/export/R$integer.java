package com.huawei.mycenter.clientcfg.export;

/**
 * Integer resource IDs, type 0x0c: 2131492864 is 0x7f0c0000, entry 0. Each field is an ID. The
 * configured number comes from Resources.getInteger, never from the field's own value.
 */
public final class R$integer {
    /**
     * Private so the class is never instantiated; it only carries constants.
     */
    private R$integer() {
    }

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
