package com.huawei.mycenter.app;

/**
 * Holds the IDs of the app's view animation resources. Every value shares the 0x7f package byte
 * and the 0x01 type byte, and only the low 16 bits differ from entry to entry.
 */
public final class R$anim {
    /**
     * Each ID reads as 0xPPTTEEEE: package 0x7f, type 0x01, entry 0x0000. These are compile-time
     * constants, so any class built against them holds the number itself. A changed value reaches
     * a caller only after that caller is rebuilt.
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
    /**
     * Entry indices follow name order, so abc_tooltip_exit is entry 0x000b, which is 11. Inserting
     * a name that sorts earlier shifts the index of every entry after it.
     */
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int accessibility_guide_alpha_in = 0x7f01000c;
    public static final int accessibility_guide_alpha_out = 0x7f01000d;
    public static final int alpha_in = 0x7f01000e;
    public static final int anni_alpha = 0x7f01000f;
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
    public static final int float_window_scale_in = 0x7f010024;
    public static final int float_window_scale_out = 0x7f010025;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010026;
    public static final int guide_activity_exit = 0x7f010027;
    public static final int hwcheckbox_fast_out_slow_in = 0x7f010028;
    public static final int hwdateandtimepicker_decelerate_cubic = 0x7f010029;
    public static final int hwdateandtimepicker_decelerate_quint = 0x7f01002a;
    public static final int hwdateandtimepicker_dialog_enter = 0x7f01002b;
    public static final int hwdateandtimepicker_dialog_exit = 0x7f01002c;
    public static final int hwedittext_cycle_7 = 0x7f01002d;
    public static final int hwedittext_shake = 0x7f01002e;
    /**
     * hwfab_close_anim here is 0x7f01002f. hwfab_close_anim_lite in R$animator is 0x7f020012. The
     * two type bytes differ, so one cannot stand in for the other where a particular resource kind
     * is expected.
     */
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
    public static final int page_left_in = 0x7f01003c;
    public static final int pop_enter_anim = 0x7f01003d;
    public static final int pop_in = 0x7f01003e;
    public static final int pop_out = 0x7f01003f;
    public static final int pop_scale_in = 0x7f010040;
    public static final int pop_scale_out = 0x7f010041;
    public static final int scale_in = 0x7f010042;
    public static final int search_in = 0x7f010043;
    public static final int search_out = 0x7f010044;
    public static final int slide_in_bottom = 0x7f010045;
    public static final int slide_in_from_bottom = 0x7f010046;
    public static final int slide_in_top = 0x7f010047;
    public static final int slide_out_to_top = 0x7f010048;
    public static final int splash_alpha_in = 0x7f010049;
    public static final int splash_alpha_out = 0x7f01004a;
    public static final int top_dialog_in = 0x7f01004b;
    public static final int top_dialog_out = 0x7f01004c;
    public static final int transactivity_out_stay = 0x7f01004d;
    public static final int translate_card = 0x7f01004e;

    /**
     * Private so the class serves only as a namespace of constants and is never instantiated.
     */
    private R$anim() {
    }
}
