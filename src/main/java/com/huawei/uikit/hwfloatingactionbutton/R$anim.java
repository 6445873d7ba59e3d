package com.huawei.uikit.hwfloatingactionbutton;

/**
 * R.java contains references to all resources in the project.
 *
 */

public final class R$anim {
    /**
     * Fields with an initializer are compile-time constants, so javac copies these numbers into
     * every class that reads them; a changed value here reaches only callers that are recompiled.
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

    public static final int mtrl_bottom_sheet_slide_in = 2130772023;

    public static final int mtrl_bottom_sheet_slide_out = 2130772024;

    public static final int mtrl_card_lowers_interpolator = 2130772025;

    /**
     * Blank final: it holds no value until the static block below runs, and readers fetch it at
     * run time instead of having it copied in.
     */
    public static final int hwfab_close_anim;

    public static final int hwfab_item_close_anim;

    public static final int hwfab_item_label_close_anim;

    public static final int hwfab_item_label_open_anim;

    public static final int hwfab_item_open_anim;

    public static final int hwfab_open_anim;

    // Assigned here so the values are not compile-time constants
    static {
        // Each blank final must be assigned exactly once here, or the class fails to compile.
        // Because these are not constant expressions, they cannot serve as switch case labels or
        // annotation values.
        hwfab_close_anim = 2130772015;
        hwfab_item_close_anim = 2130772016;
        hwfab_item_label_close_anim = 2130772017;
        hwfab_item_label_open_anim = 2130772018;
        hwfab_item_open_anim = 2130772019;
        hwfab_open_anim = 2130772020;
    }

    /**
     * Private and empty so the class is never instantiated; all members are static.
     */
    private R$anim() {}
}
