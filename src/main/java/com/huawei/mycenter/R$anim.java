package com.huawei.mycenter;

/**
 * anim资源定义
 *
 */
public final class R$anim {

    /**
     * Each value is a compile-time constant, so javac copies it into every class that reads it;
     * changing a value here without rebuilding those classes leaves them holding the old ID. Each
     * value must also match an animation entry in the packaged resources, or loading it, as with
     * AnimationUtils.loadAnimation, throws Resources.NotFoundException.
     */
    public static final int abc_fade_in = 2130771968;

    /**
     * No two names here share a value, so an ID picks out exactly one animation; any new entry
     * needs a value unused by every other entry.
     */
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
     * 透明度动画
     */
    public static final int alpha_in = 2130771982;

    /**
     * 透明度动画
     */
    public static final int anni_alpha = 2130771983;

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

    /**
     * 对话框进入动画
     */
    public static final int dialog_enter = 2130772000;

    public static final int dialog_exit = 2130772001;

    public static final int fade_in = 2130772002;

    public static final int fade_out = 2130772003;

    public static final int float_window_scale_in = 2130772004;

    public static final int float_window_scale_out = 2130772005;

    public static final int fragment_fast_out_extra_slow_in = 2130772006;

    public static final int guide_activity_exit = 2130772007;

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

    /**
     * 缩放动画
     */
    public static final int scale_in = 2130772034;

    /**
     * 搜索进入动画
     */
    public static final int search_in = 2130772035;

    /**
     * 搜索离开动画
     */
    public static final int search_out = 2130772036;

    public static final int slide_in_bottom = 2130772037;

    /**
     * 从底部滑入动画
     */
    public static final int slide_in_from_bottom = 2130772038;

    public static final int slide_in_top = 2130772039;

    /**
     * 向顶部滑出动画
     */
    public static final int slide_out_to_top = 2130772040;

    /**
     * 闪屏页进入动画
     */
    public static final int splash_alpha_in = 2130772041;

    /**
     * 闪屏页离开动画
     */
    public static final int splash_alpha_out = 2130772042;

    /**
     * 卡片移动
     */
    public static final int translate_card = 2130772046;

    /**
     * Default constructor
     */
    private R$anim() {
    }
}
