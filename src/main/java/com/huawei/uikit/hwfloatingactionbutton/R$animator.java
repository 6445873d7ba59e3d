package com.huawei.uikit.hwfloatingactionbutton;

/**
 * R.java contains references to all resources in the project.
 *
 */

public final class R$animator {
    /**
     * Copied into callers at compile time, like every field given its value on the same line.
     */
    public static final int design_appbar_state_list_animator = 2130837504;

    public static final int design_fab_hide_motion_spec = 2130837505;

    public static final int design_fab_show_motion_spec = 2130837506;

    public static final int mtrl_btn_state_list_anim = 2130837557;

    public static final int mtrl_btn_unelevated_state_list_anim = 2130837558;

    public static final int mtrl_card_state_list_anim = 2130837559;

    public static final int mtrl_chip_state_list_anim = 2130837560;

    public static final int mtrl_extended_fab_hide_motion_spec = 2130837563;

    public static final int mtrl_extended_fab_show_motion_spec = 2130837564;

    public static final int mtrl_extended_fab_state_list_animator = 2130837565;

    public static final int mtrl_fab_hide_motion_spec = 2130837566;

    public static final int mtrl_fab_show_motion_spec = 2130837567;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837568;

    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837569;

    /**
     * The six *_lite ids are read at run time, since the static block below sets them.
     */
    public static final int hwfab_close_anim_lite;

    public static final int hwfab_item_close_anim_lite;

    public static final int hwfab_item_label_close_anim_lite;

    public static final int hwfab_item_label_open_anim_lite;

    public static final int hwfab_item_open_anim_lite;

    public static final int hwfab_open_anim_lite;

    // Assigned here so the values are not compile-time constants
    static {
        // Reading any of these fields triggers class initialization, which runs this block first;
        // the six values run consecutively from 2130837522 to 2130837527.
        hwfab_close_anim_lite = 2130837522;
        hwfab_item_close_anim_lite = 2130837523;
        hwfab_item_label_close_anim_lite = 2130837524;
        hwfab_item_label_open_anim_lite = 2130837525;
        hwfab_item_open_anim_lite = 2130837526;
        hwfab_open_anim_lite = 2130837527;
    }

    private R$animator() {}
}
