package com.huawei.mycenter.medal.export;

/**
 * Resource IDs for anim resources. Each value follows Android's 0xPPTTEEEE layout: 0x7F is the app
 * package, 0x01 is the type and the low 16 bits are the entry. For example, abc_fade_in =
 * 0x7F010000 is entry 0 of type 0x01.
 */
public final class R$anim {
    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * A changed value takes effect only after those classes are recompiled.
     */
    public static final int abc_fade_in = 0x7F010000;
    public static final int abc_fade_out = 0x7F010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7F010002;
    public static final int abc_popup_enter = 0x7F010003;
    public static final int abc_popup_exit = 0x7F010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7F010005;
    public static final int abc_slide_in_bottom = 0x7F010006;
    public static final int abc_slide_in_top = 0x7F010007;
    public static final int abc_slide_out_bottom = 0x7F010008;
    public static final int abc_slide_out_top = 0x7F010009;
    public static final int abc_tooltip_enter = 0x7F01000A;
    public static final int abc_tooltip_exit = 0x7F01000B;
    public static final int accessibility_guide_alpha_in = 0x7F01000C;
    public static final int accessibility_guide_alpha_out = 0x7F01000D;
    /**
     * Entry indices here are not contiguous: 0x7F01000D is followed by 0x7F010010. A value
     * therefore cannot be worked out by adding to a neighbour's value.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7F010010;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7F010011;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7F010012;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7F010013;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7F010014;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7F010015;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7F010016;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7F010017;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7F010018;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7F010019;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7F01001A;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7F01001B;
    public static final int design_bottom_sheet_slide_in = 0x7F01001C;
    public static final int design_bottom_sheet_slide_out = 0x7F01001D;
    public static final int design_snackbar_in = 0x7F01001E;
    public static final int design_snackbar_out = 0x7F01001F;
    public static final int dialog_enter = 0x7F010020;
    public static final int dialog_exit = 0x7F010021;
    public static final int fade_in = 0x7F010022;
    public static final int fade_out = 0x7F010023;
    public static final int fragment_fast_out_extra_slow_in = 0x7F010026;
    public static final int hwcheckbox_fast_out_slow_in = 0x7F010028;
    public static final int hwdateandtimepicker_decelerate_cubic = 0x7F010029;
    public static final int hwdateandtimepicker_decelerate_quint = 0x7F01002A;
    public static final int hwdateandtimepicker_dialog_enter = 0x7F01002B;
    public static final int hwdateandtimepicker_dialog_exit = 0x7F01002C;
    public static final int hwedittext_cycle_7 = 0x7F01002D;
    public static final int hwedittext_shake = 0x7F01002E;
    public static final int hwfab_close_anim = 0x7F01002F;
    public static final int hwfab_item_close_anim = 0x7F010030;
    public static final int hwfab_item_label_close_anim = 0x7F010031;
    public static final int hwfab_item_label_open_anim = 0x7F010032;
    public static final int hwfab_item_open_anim = 0x7F010033;
    public static final int hwfab_open_anim = 0x7F010034;
    public static final int in_from_left = 0x7F010035;
    public static final int in_from_right = 0x7F010036;
    public static final int mtrl_bottom_sheet_slide_in = 0x7F010037;
    public static final int mtrl_bottom_sheet_slide_out = 0x7F010038;
    public static final int mtrl_card_lowers_interpolator = 0x7F010039;
    public static final int out_to_left = 0x7F01003A;
    public static final int out_to_right = 0x7F01003B;
    public static final int pop_enter_anim = 0x7F01003D;
    public static final int pop_scale_in = 0x7F010040;
    public static final int pop_scale_out = 0x7F010041;
    public static final int search_in = 0x7F010043;
    public static final int search_out = 0x7F010044;

    /**
     * The private constructor keeps the class from being instantiated; it only holds constants.
     */
    private R$anim() {
    }
}
