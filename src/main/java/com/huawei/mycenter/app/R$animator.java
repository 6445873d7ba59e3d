package com.huawei.mycenter.app;

/**
 * Holds the IDs of property animator resources, which carry type byte 0x02. The hwfab *_lite
 * entries here are separate resources from the hwfab entries in R$anim and have their own IDs.
 */
public final class R$animator {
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
    private R$animator() {
    }
}
