package com.huawei.mycenter.medal.export;

/**
 * Resource IDs for animator resources, with type byte 0x02. For example, hwfab_close_anim_lite =
 * 0x7F020012 is entry 0x12, which is 18, of that type. Each value must match the resource table
 * packed with the app, or a lookup resolves to another resource or to none.
 */
public final class R$animator {
    /**
     * This list runs from entry 0x00 to 0x41 without gaps, 66 entries in all, unlike the anim
     * list.
     */
    public static final int design_appbar_state_list_animator = 0x7F020000;
    public static final int design_fab_hide_motion_spec = 0x7F020001;
    public static final int design_fab_show_motion_spec = 0x7F020002;
    public static final int fragment_close_enter = 0x7F020003;
    public static final int fragment_close_exit = 0x7F020004;
    public static final int fragment_fade_enter = 0x7F020005;
    public static final int fragment_fade_exit = 0x7F020006;
    public static final int fragment_open_enter = 0x7F020007;
    public static final int fragment_open_exit = 0x7F020008;
    public static final int hwcheckbox_edge_anim_enter = 0x7F020009;
    public static final int hwcheckbox_edge_anim_exit = 0x7F02000A;
    public static final int hwcheckbox_inner_anim_enter = 0x7F02000B;
    public static final int hwcheckbox_inner_anim_exit = 0x7F02000C;
    public static final int hwcheckbox_inner_bg_2_off = 0x7F02000D;
    public static final int hwcheckbox_inner_bg_2_on = 0x7F02000E;
    public static final int hwcheckbox_on_bg_path_enter = 0x7F02000F;
    public static final int hwcheckbox_on_bg_path_exit = 0x7F020010;
    public static final int hwcheckbox_path_on_anim_exit = 0x7F020011;
    public static final int hwfab_close_anim_lite = 0x7F020012;
    public static final int hwfab_item_close_anim_lite = 0x7F020013;
    public static final int hwfab_item_label_close_anim_lite = 0x7F020014;
    public static final int hwfab_item_label_open_anim_lite = 0x7F020015;
    public static final int hwfab_item_open_anim_lite = 0x7F020016;
    public static final int hwfab_open_anim_lite = 0x7F020017;
    /**
     * The _dark and _translucent variants have their own IDs. Look each one up by its constant,
     * not by adding an offset to the base name.
     */
    public static final int hwradiobutton_bg_enter = 0x7F020018;
    public static final int hwradiobutton_bg_enter_dark = 0x7F020019;
    public static final int hwradiobutton_bg_enter_translucent = 0x7F02001A;
    public static final int hwradiobutton_bg_exit = 0x7F02001B;
    public static final int hwradiobutton_bg_exit_dark = 0x7F02001C;
    public static final int hwradiobutton_bg_exit_translucent = 0x7F02001D;
    public static final int hwradiobutton_inner_bg_2_off = 0x7F02001E;
    public static final int hwradiobutton_inner_bg_2_off_dark = 0x7F02001F;
    public static final int hwradiobutton_inner_bg_2_off_translucent = 0x7F020020;
    public static final int hwradiobutton_inner_bg_2_on = 0x7F020021;
    public static final int hwradiobutton_inner_bg_2_on_dark = 0x7F020022;
    public static final int hwradiobutton_inner_bg_2_on_translucent = 0x7F020023;
    public static final int hwradiobutton_scale_enter = 0x7F020024;
    public static final int hwradiobutton_scale_exit = 0x7F020025;
    public static final int hwradiobutton_touch_scale = 0x7F020026;
    public static final int hwswitch_track_2_off = 0x7F020027;
    public static final int hwswitch_track_2_off_dark = 0x7F020028;
    public static final int hwswitch_track_2_off_translucent = 0x7F020029;
    public static final int hwswitch_track_2_on = 0x7F02002A;
    public static final int hwswitch_track_2_on_dark = 0x7F02002B;
    public static final int hwswitch_track_2_on_translucent = 0x7F02002C;
    public static final int hwswitch_track_border_2_off_dark = 0x7F02002D;
    public static final int hwswitch_track_border_2_off_translucent = 0x7F02002E;
    public static final int hwswitch_track_border_2_on_dark = 0x7F02002F;
    public static final int hwswitch_track_border_2_on_translucent = 0x7F020030;
    public static final int linear_indeterminate_line1_head_interpolator = 0x7F020031;
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7F020032;
    public static final int linear_indeterminate_line2_head_interpolator = 0x7F020033;
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7F020034;
    public static final int mtrl_btn_state_list_anim = 0x7F020035;
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7F020036;
    public static final int mtrl_card_state_list_anim = 0x7F020037;
    public static final int mtrl_chip_state_list_anim = 0x7F020038;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7F020039;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7F02003A;
    public static final int mtrl_extended_fab_hide_motion_spec = 0x7F02003B;
    public static final int mtrl_extended_fab_show_motion_spec = 0x7F02003C;
    public static final int mtrl_extended_fab_state_list_animator = 0x7F02003D;
    public static final int mtrl_fab_hide_motion_spec = 0x7F02003E;
    public static final int mtrl_fab_show_motion_spec = 0x7F02003F;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7F020040;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7F020041;

    /**
     * The private constructor keeps the class from being instantiated; it only holds constants.
     */
    private R$animator() {
    }
}
