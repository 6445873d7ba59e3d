package com.huawei.mycenter.message.export;

/**
 * Holds int identifiers for animation resources. Each value has the form 0xPPTTEEEE: package byte
 * 0x7f, type byte 0x01 shared by every entry here, and a 16-bit entry index. For example,
 * abc_fade_out is 0x7f010001, entry 1 of that type.
 */
public final class R$anim {

    /**
     * Every field is static final with a literal value, so javac copies the number into each class
     * that uses it. Changing a value here only reaches other classes once they are recompiled.
     */
    public static final int abc_fade_in = 0x7f010000;

    public static final int abc_fade_out = 0x7f010001;

    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static final int abc_popup_enter = 0x7f010003;

    public static final int abc_popup_exit = 0x7f010004;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static final int abc_slide_in_bottom = 0x7f010006;

    public static final int abc_slide_in_top = 0x7f010007;

    public static final int abc_slide_out_bottom = 0x7f010008;

    public static final int abc_slide_out_top = 0x7f010009;

    public static final int abc_tooltip_enter = 0x7f01000a;

    public static final int abc_tooltip_exit = 0x7f01000b;

    public static final int accessibility_guide_alpha_in = 0x7f01000c;

    public static final int accessibility_guide_alpha_out = 0x7f01000d;

    /**
     * The entry index jumps here from 0x000d to 0x0010, and it skips again further down. Indexes
     * are not contiguous, so look identifiers up by name rather than adding offsets to a
     * neighbouring value.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;

    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;

    public static final int design_bottom_sheet_slide_in = 0x7f01001c;

    public static final int design_bottom_sheet_slide_out = 0x7f01001d;

    public static final int design_snackbar_in = 0x7f01001e;

    public static final int design_snackbar_out = 0x7f01001f;

    public static final int dialog_enter = 0x7f010020;

    public static final int dialog_exit = 0x7f010021;

    public static final int fade_in = 0x7f010022;

    public static final int fade_out = 0x7f010023;

    public static final int fragment_fast_out_extra_slow_in = 0x7f010026;

    public static final int hwcheckbox_fast_out_slow_in = 0x7f010028;

    public static final int hwdateandtimepicker_decelerate_cubic = 0x7f010029;

    public static final int hwdateandtimepicker_decelerate_quint = 0x7f01002a;

    public static final int hwdateandtimepicker_dialog_enter = 0x7f01002b;

    public static final int hwdateandtimepicker_dialog_exit = 0x7f01002c;

    public static final int hwedittext_cycle_7 = 0x7f01002d;

    public static final int hwedittext_shake = 0x7f01002e;

    public static final int hwfab_close_anim = 0x7f01002f;

    public static final int hwfab_item_close_anim = 0x7f010030;

    public static final int hwfab_item_label_close_anim = 0x7f010031;

    public static final int hwfab_item_label_open_anim = 0x7f010032;

    public static final int hwfab_item_open_anim = 0x7f010033;

    public static final int hwfab_open_anim = 0x7f010034;

    public static final int in_from_left = 0x7f010035;

    public static final int in_from_right = 0x7f010036;

    public static final int mtrl_bottom_sheet_slide_in = 0x7f010037;

    public static final int mtrl_bottom_sheet_slide_out = 0x7f010038;

    public static final int mtrl_card_lowers_interpolator = 0x7f010039;

    public static final int out_to_left = 0x7f01003a;

    public static final int out_to_right = 0x7f01003b;

    public static final int pop_enter_anim = 0x7f01003d;

    public static final int pop_scale_in = 0x7f010040;

    public static final int pop_scale_out = 0x7f010041;

    public static final int search_in = 0x7f010043;

    public static final int search_out = 0x7f010044;

    /**
     * The private constructor means the class is never instantiated; it only carries constants.
     */
    private R$anim() {}
}
