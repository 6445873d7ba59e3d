package com.huawei.uikit.hwfloatingactionbutton;

public final class R {
    private R() {
    }


    /**
     * R.java contains references to all resources in the project.
     *
     */
    public static final class anim {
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
    }


    /**
     * R.java contains references to all resources in the project.
     *
     */
    public static final class animator {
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
    }


    /**
     * R.java contains references to all resources in the project.
     *
     */
    public static final class bool {
    /**
     * Compile-time constants: callers keep the numbers they were built with until recompiled.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;

    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    public static final int emui_stroke_enable = 2131034114;

    public static final int mtrl_btn_textappearance_all_caps = 2131034121;
    }


    /**
     * R.java contains references to all resources in the project.
     *
     */
    public static final class drawable {
    /**
     * As with the other initialized fields here, each value is copied into calling classes when
     * they are compiled, so editing a number has no effect on callers until they are rebuilt. Such
     * constant fields can be used as switch case labels.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_voice_search_api_material = 2131230760;

    public static final int abc_item_background_holo_dark = 2131230761;

    public static final int abc_item_background_holo_light = 2131230762;

    public static final int abc_list_divider_material = 2131230763;

    public static final int abc_list_divider_mtrl_alpha = 2131230764;

    public static final int abc_list_focused_holo = 2131230765;

    public static final int abc_list_longpressed_holo = 2131230766;

    public static final int abc_list_pressed_holo_dark = 2131230767;

    public static final int abc_list_pressed_holo_light = 2131230768;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

    public static final int abc_list_selector_background_transition_holo_light = 2131230770;

    public static final int abc_list_selector_disabled_holo_dark = 2131230771;

    public static final int abc_list_selector_disabled_holo_light = 2131230772;

    public static final int abc_list_selector_holo_dark = 2131230773;

    public static final int abc_list_selector_holo_light = 2131230774;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

    public static final int abc_popup_background_mtrl_mult = 2131230776;

    public static final int abc_ratingbar_indicator_material = 2131230777;

    public static final int abc_ratingbar_material = 2131230778;

    public static final int abc_ratingbar_small_material = 2131230779;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

    public static final int abc_seekbar_thumb_material = 2131230785;

    public static final int abc_seekbar_tick_mark_material = 2131230786;

    public static final int abc_seekbar_track_material = 2131230787;

    public static final int abc_spinner_mtrl_am_alpha = 2131230788;

    public static final int abc_spinner_textfield_background_material = 2131230789;

    /**
     * The numbers skip 2131230790 and 2131230791 after abc_spinner_textfield_background_material,
     * so ids are not contiguous and one cannot be obtained from another by adding an offset.
     */
    public static final int abc_switch_thumb_material = 2131230792;

    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    public static final int abc_tab_indicator_material = 2131230794;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    public static final int abc_text_cursor_material = 2131230796;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

    public static final int abc_textfield_default_mtrl_alpha = 2131230801;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_material = 2131230804;

    public static final int abc_vector_test = 2131230805;

    public static final int avd_hide_password = 2131230824;

    public static final int avd_show_password = 2131230825;

    public static final int btn_checkbox_checked_mtrl = 2131230888;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230889;

    public static final int btn_checkbox_unchecked_mtrl = 2131230890;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230891;

    public static final int btn_radio_off_mtrl = 2131230918;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230919;

    public static final int btn_radio_on_mtrl = 2131230920;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230921;

    public static final int design_bottom_navigation_item_background = 2131230944;

    public static final int design_fab_background = 2131230945;

    public static final int design_ic_visibility = 2131230946;

    public static final int design_ic_visibility_off = 2131230947;

    public static final int design_password_eye = 2131230948;

    public static final int design_snackbar_background = 2131230949;

    public static final int emui_horizontal_bolded_divider = 2131230954;

    public static final int emui_horizontal_bolded_divider_dark = 2131230955;

    public static final int emui_horizontal_bolded_divider_no_padding = 2131230956;

    public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131230957;

    public static final int emui_horizontal_divider = 2131230958;

    public static final int emui_horizontal_divider_dark = 2131230959;

    public static final int emui_horizontal_divider_nopadding = 2131230960;

    public static final int emui_horizontal_divider_nopadding_dark = 2131230961;

    public static final int hwedittext_default_bubble_emui = 2131231384;

    public static final int hwedittext_default_bubble_emui_white = 2131231387;

    /**
     * Left blank here and set in the static block, so this is the only drawable id in the class
     * read at run time; it cannot appear in a case label or annotation value.
     */
    public static final int hwfab_background;

    /**
     * A constant, unlike hwfab_background just above, whose value 2131231465 is one below this
     * one.
     */
    public static final int hwfab_icon_add = 2131231466;

    public static final int hwfab_icon_add_gradient = 2131231467;

    public static final int hwsearchview_shape_normal = 2131231711;

    public static final int hwsearchview_shape_normal_white = 2131231714;

    public static final int ic_mtrl_checked_circle = 2131232011;

    public static final int ic_mtrl_chip_checked_black = 2131232012;

    public static final int ic_mtrl_chip_checked_circle = 2131232013;

    public static final int ic_mtrl_chip_close_circle = 2131232014;

    public static final int material_ic_calendar_black_24dp = 2131232154;

    public static final int material_ic_clear_black_24dp = 2131232155;

    public static final int material_ic_edit_black_24dp = 2131232156;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232157;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232160;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232161;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232162;

    public static final int mtrl_dialog_background = 2131232224;

    public static final int mtrl_dropdown_arrow = 2131232225;

    public static final int mtrl_ic_arrow_drop_down = 2131232226;

    public static final int mtrl_ic_arrow_drop_up = 2131232227;

    public static final int mtrl_ic_cancel = 2131232228;

    public static final int mtrl_ic_error = 2131232229;

    public static final int mtrl_popupmenu_background = 2131232230;

    public static final int mtrl_popupmenu_background_dark = 2131232231;

    public static final int mtrl_tabs_default_indicator = 2131232232;

    public static final int navigation_empty_icon = 2131232233;

    public static final int notification_action_background = 2131232234;

    public static final int notification_bg = 2131232235;

    public static final int notification_bg_low = 2131232236;

    public static final int notification_bg_low_normal = 2131232237;

    public static final int notification_bg_low_pressed = 2131232238;

    public static final int notification_bg_normal = 2131232239;

    public static final int notification_bg_normal_pressed = 2131232240;

    public static final int notification_icon_background = 2131232241;

    public static final int notification_template_icon_bg = 2131232242;

    public static final int notification_template_icon_low_bg = 2131232243;

    public static final int notification_tile_bg = 2131232244;

    public static final int notify_panel_notification_icon_bg = 2131232245;

    public static final int test_custom_background = 2131232419;

    public static final int tooltip_frame_dark = 2131232421;

    public static final int tooltip_frame_light = 2131232422;

    // Assigned here so the value is not a compile-time constant
    static {
        // Must be assigned exactly once before class initialization completes; a second assignment
        // or none at all fails compilation. Any read of the field runs this block first.
        hwfab_background = 2131231465;
    }

    /**
     * No instances; the class only groups static ids.
     */
    }
}
