package com.huawei.mycenter;

/**
 * Resource class animator entity
 *
 */
public final class R$animator {

    /**
     * Class global Constant
     */
    public static final int design_appbar_state_list_animator = 2130837504;

    /**
     * Class global Constant
     */
    public static final int design_fab_hide_motion_spec = 2130837505;

    /**
     * Class global Constant
     */
    public static final int design_fab_show_motion_spec = 2130837506;

    /**
     * Class global Constant
     */
    public static final int fragment_close_enter = 2130837507;

    /**
     * Class global Constant
     */
    public static final int fragment_close_exit = 2130837508;

    /**
     * Class global Constant
     */
    public static final int fragment_fade_enter = 2130837509;

    /**
     * Class global Constant
     */
    public static final int fragment_fade_exit = 2130837510;

    /**
     * Class global Constant
     */
    public static final int fragment_open_enter = 2130837511;

    /**
     * Class global Constant
     */
    public static final int fragment_open_exit = 2130837512;

    /**
     * hwcheckbox_edge_anim_enter
     */
    public static final int hwcheckbox_edge_anim_enter = 2130837513;

    /**
     * hwcheckbox_edge_anim_exit
     */
    public static final int hwcheckbox_edge_anim_exit = 2130837514;

    /**
     * hwcheckbox_inner_anim_enter
     */
    public static final int hwcheckbox_inner_anim_enter = 2130837515;

    /**
     * hwcheckbox_inner_anim_exit
     */
    public static final int hwcheckbox_inner_anim_exit = 2130837516;

    /**
     * hwcheckbox_inner_bg_2_off
     */
    public static final int hwcheckbox_inner_bg_2_off = 2130837517;

    /**
     * hwcheckbox_inner_bg_2_on
     */
    public static final int hwcheckbox_inner_bg_2_on = 2130837518;

    /**
     * hwcheckbox_on_bg_path_enter
     */
    public static final int hwcheckbox_on_bg_path_enter = 2130837519;

    /**
     * hwcheckbox_on_bg_path_exit
     */
    public static final int hwcheckbox_on_bg_path_exit = 2130837520;

    /**
     * hwcheckbox_path_on_anim_exit
     */
    public static final int hwcheckbox_path_on_anim_exit = 2130837521;

    /**
     * Class global Constant
     */
    public static final int hwfab_close_anim_lite = 2130837522;

    /**
     * Class global Constant
     */
    public static final int hwfab_item_close_anim_lite = 2130837523;

    /**
     * Class global Constant
     */
    public static final int hwfab_item_label_close_anim_lite = 2130837524;

    /**
     * Class global Constant
     */
    public static final int hwfab_item_label_open_anim_lite = 2130837525;

    /**
     * Class global Constant
     */
    public static final int hwfab_item_open_anim_lite = 2130837526;

    /**
     * Class global Constant
     */
    public static final int hwfab_open_anim_lite = 2130837527;

    /**
     * hwradiobutton_bg_enter
     */
    public static final int hwradiobutton_bg_enter = 2130837528;

    /**
     * hwradiobutton_bg_enter_dark
     */
    public static final int hwradiobutton_bg_enter_dark = 2130837529;

    /**
     * hwradiobutton_bg_enter_translucent
     */
    public static final int hwradiobutton_bg_enter_translucent = 2130837530;

    /**
     * hwradiobutton_bg_exit
     */
    public static final int hwradiobutton_bg_exit = 2130837531;

    /**
     * hwradiobutton_bg_exit_dark
     */
    public static final int hwradiobutton_bg_exit_dark = 2130837532;

    /**
     * hwradiobutton_bg_exit_translucent
     */
    public static final int hwradiobutton_bg_exit_translucent = 2130837533;

    /**
     * hwradiobutton_inner_bg_2_off
     */
    public static final int hwradiobutton_inner_bg_2_off = 2130837534;

    /**
     * hwradiobutton_inner_bg_2_off_dark
     */
    public static final int hwradiobutton_inner_bg_2_off_dark = 2130837535;

    /**
     * hwradiobutton_inner_bg_2_off_translucent
     */
    public static final int hwradiobutton_inner_bg_2_off_translucent = 2130837536;

    /**
     * hwradiobutton_inner_bg_2_on
     */
    public static final int hwradiobutton_inner_bg_2_on = 2130837537;

    /**
     * hwradiobutton_inner_bg_2_on_dark
     */
    public static final int hwradiobutton_inner_bg_2_on_dark = 2130837538;

    /**
     * hwradiobutton_inner_bg_2_on_translucent
     */
    public static final int hwradiobutton_inner_bg_2_on_translucent = 2130837539;

    /**
     * hwradiobutton_scale_enter
     */
    public static final int hwradiobutton_scale_enter = 2130837540;

    /**
     * hwradiobutton_scale_exit
     */
    public static final int hwradiobutton_scale_exit = 2130837541;

    /**
     * hwradiobutton_touch_scale
     */
    public static final int hwradiobutton_touch_scale = 2130837542;

    /**
     * hwswitch_track_2_off
     */
    public static final int hwswitch_track_2_off = 2130837543;

    /**
     * hwswitch_track_2_off_dark
     */
    public static final int hwswitch_track_2_off_dark = 2130837544;

    /**
     * hwswitch_track_2_off_translucent
     */
    public static final int hwswitch_track_2_off_translucent = 2130837545;

    /**
     * hwswitch_track_2_on
     */
    public static final int hwswitch_track_2_on = 2130837546;

    /**
     * hwswitch_track_2_on_dark
     */
    public static final int hwswitch_track_2_on_dark = 2130837547;

    /**
     * hwswitch_track_2_on_translucent
     */
    public static final int hwswitch_track_2_on_translucent = 2130837548;

    /**
     * hwswitch_track_border_2_off_dark
     */
    public static final int hwswitch_track_border_2_off_dark = 2130837549;

    /**
     * hwswitch_track_border_2_off_translucent
     */
    public static final int hwswitch_track_border_2_off_translucent = 2130837550;

    /**
     * hwswitch_track_border_2_on_dark
     */
    public static final int hwswitch_track_border_2_on_dark = 2130837551;

    /**
     * hwswitch_track_border_2_on_translucent
     */
    public static final int hwswitch_track_border_2_on_translucent = 2130837552;

    /**
     * Class global Constant
     */
    public static final int linear_indeterminate_line1_head_interpolator = 2130837553;

    /**
     * Class global Constant
     */
    public static final int linear_indeterminate_line1_tail_interpolator = 2130837554;

    /**
     * Class global Constant
     */
    public static final int linear_indeterminate_line2_head_interpolator = 2130837555;

    /**
     * Class global Constant
     */
    public static final int linear_indeterminate_line2_tail_interpolator = 2130837556;

    /**
     * Class global Constant
     */
    public static final int mtrl_btn_state_list_anim = 2130837557;

    /**
     * Class global Constant
     */
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837558;

    /**
     * Class global Constant
     */
    public static final int mtrl_card_state_list_anim = 2130837559;

    /**
     * Class global Constant
     */
    public static final int mtrl_chip_state_list_anim = 2130837560;

    /**
     * Class global Constant
     */
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837561;

    /**
     * Class global Constant
     */
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837562;

    /**
     * Class global Constant
     */
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837563;

    /**
     * Class global Constant
     */
    public static final int mtrl_extended_fab_show_motion_spec = 2130837564;

    /**
     * Class global Constant
     */
    public static final int mtrl_extended_fab_state_list_animator = 2130837565;

    /**
     * Class global Constant
     */
    public static final int mtrl_fab_hide_motion_spec = 2130837566;

    /**
     * Class global Constant
     */
    public static final int mtrl_fab_show_motion_spec = 2130837567;

    /**
     * Class global Constant
     */
    public static final int mtrl_fab_transformation_sheet_collapse_spec =
            2130837568;

    /**
     * Class global Constant
     */
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837569;

    /**
     * Default constructor
     */
    private R$animator() {
    }
}
