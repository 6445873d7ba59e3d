package com.huawei.mycenter.clientcfg.export;

/**
 * Resource IDs of the anim type. Each value packs package, type and entry as 0xPPTTEEEE. For
 * example, 2130771968 is 0x7f010000: package 0x7f, type 0x01, entry 0. Values must match the app's
 * packaged resource table, or lookups return another resource or throw
 * Resources.NotFoundException.
 */
public final class R$anim {
    /**
     * Private so the class is never instantiated; it only carries constants.
     */
    private R$anim() {
    }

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
