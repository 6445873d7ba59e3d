package com.huawei.mycenter.clientcfg;

public final class R {
    private R() {
    }


    /**
     * 资源
     *
     */
    public static final class drawable {
    /**
     * The private constructor stops anyone creating an instance, and the class is final, so
     * nothing can subclass it either. Every member is a static int, so callers read the fields
     * directly and never need an object.
     */

    /**
     * Each field with a literal initializer is a compile-time constant. Java copies its value into
     * every class that reads it, so a changed value here does not reach classes compiled earlier
     * until they are rebuilt. These fields can also be used as switch case labels and in
     * annotations.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    public static final int abc_star_black_48dp = 0x7f080046;
    public static final int abc_star_half_black_48dp = 0x7f080047;
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;

    /**
     * The numbering has gaps. abc_vector_test is 0x7f080055 but this field is 0x7f080068, so
     * adding 1 to one ID does not give the next field. Always refer to a field by name rather than
     * working out an ID from another one.
     */
    public static final int avd_hide_password = 0x7f080068;
    public static final int avd_show_password = 0x7f080069;
    public static final int bg_energy_living_right_grade_tab = 0x7f080075;
    public static final int bg_hcoin_bubbles = 0x7f080078;
    public static final int bg_placeholder = 0x7f080081;
    public static final int bg_pop_down = 0x7f080083;
    public static final int bg_pop_up = 0x7f080084;
    public static final int bg_straggered_tag = 0x7f080098;
    public static final int bg_take_photo = 0x7f080099;
    public static final int bg_task_item = 0x7f08009d;
    public static final int bg_task_item_bottom_corner = 0x7f08009e;
    public static final int bg_task_item_top_bottom_corner = 0x7f08009f;
    public static final int bg_task_item_top_corner = 0x7f0800a0;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800a8;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a9;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800aa;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ab;
    public static final int btn_radio_off_mtrl = 0x7f0800c6;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c7;
    public static final int btn_radio_on_mtrl = 0x7f0800c8;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800c9;
    public static final int card_huawei_music = 0x7f0800cc;
    public static final int corners_8_bg = 0x7f0800db;

    public static final int design_bottom_navigation_item_background = 0x7f0800e0;
    public static final int design_fab_background = 0x7f0800e1;
    public static final int design_ic_visibility = 0x7f0800e2;
    public static final int design_ic_visibility_off = 0x7f0800e3;
    public static final int design_password_eye = 0x7f0800e4;
    public static final int design_snackbar_background = 0x7f0800e5;
    public static final int dialog_custom_selector_item_bg = 0x7f0800e6;

    public static final int emui_horizontal_bolded_divider = 0x7f0800ea;
    public static final int emui_horizontal_bolded_divider_dark = 0x7f0800eb;
    public static final int emui_horizontal_bolded_divider_no_padding = 0x7f0800ec;
    public static final int emui_horizontal_bolded_divider_no_padding_dark = 0x7f0800ed;
    public static final int emui_horizontal_divider = 0x7f0800ee;
    public static final int emui_horizontal_divider_dark = 0x7f0800ef;
    public static final int emui_horizontal_divider_nopadding = 0x7f0800f0;
    public static final int emui_horizontal_divider_nopadding_dark = 0x7f0800f1;

    /**
     * Another jump: emui_horizontal_divider_nopadding_dark is 0x7f0800f1 and this field is
     * 0x7f080156. Code that walks a range of IDs would hit values that no field here names.
     */
    public static final int huawei_level_1 = 0x7f080156;
    public static final int hwadvancednumberpicker_shape_focused = 0x7f080157;
    public static final int hwadvancednumberpicker_shape_focused_dark = 0x7f080158;
    public static final int hwadvancednumberpicker_shape_focused_translucent = 0x7f080159;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed = 0x7f08015a;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed_dark = 0x7f08015b;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed_translucent = 0x7f08015c;
    public static final int hwadvancednumberpicker_shape_pressed = 0x7f08015d;
    public static final int hwadvancednumberpicker_shape_pressed_dark = 0x7f08015e;
    public static final int hwadvancednumberpicker_shape_pressed_translucent = 0x7f08015f;
    public static final int hwadvancednumberpicker_state_middle_selector = 0x7f080160;
    public static final int hwadvancednumberpicker_state_middle_selector_dark = 0x7f080161;
    public static final int hwadvancednumberpicker_state_middle_selector_translucent = 0x7f080162;
    public static final int hwbottomnavigationview_divider_horizontal = 0x7f080163;
    public static final int hwbottomnavigationview_divider_horizontal_dark = 0x7f080164;
    public static final int hwbottomnavigationview_divider_vertical = 0x7f080165;
    public static final int hwbottomnavigationview_divider_vertical_dark = 0x7f080166;
    public static final int hwbottomnavigationview_item_background_focus = 0x7f080167;
    public static final int hwbottomnavigationview_item_background_focus_dark = 0x7f080168;
    public static final int hwbottomnavigationview_item_background_hovered_or_pressed = 0x7f080169;
    public static final int hwbottomnavigationview_item_background_hovered_or_pressed_dark = 0x7f08016a;
    public static final int hwbottomnavigationview_item_background_press = 0x7f08016b;
    public static final int hwbottomnavigationview_item_background_press_dark = 0x7f08016c;
    public static final int hwbottomnavigationview_item_background_selector = 0x7f08016d;
    public static final int hwbottomnavigationview_item_background_selector_dark = 0x7f08016e;
    public static final int hwbottomnavigationview_popup_item_bg = 0x7f08016f;
    public static final int hwbutton_borderless = 0x7f080170;
    public static final int hwbutton_borderless_dark_focused = 0x7f080171;
    public static final int hwbutton_borderless_dark_hovered_or_pressed = 0x7f080172;
    public static final int hwbutton_borderless_dark_pressed = 0x7f080173;
    public static final int hwbutton_borderless_focused = 0x7f080174;
    public static final int hwbutton_borderless_hovered_or_pressed = 0x7f080175;
    public static final int hwbutton_borderless_pressed = 0x7f080176;
    public static final int hwbutton_borderless_small = 0x7f080177;
    public static final int hwbutton_borderless_small_dark_focused = 0x7f080178;
    public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 0x7f080179;
    public static final int hwbutton_borderless_small_dark_pressed = 0x7f08017a;
    public static final int hwbutton_borderless_small_focused = 0x7f08017b;
    public static final int hwbutton_borderless_small_hovered_or_pressed = 0x7f08017c;
    public static final int hwbutton_borderless_small_pressed = 0x7f08017d;
    public static final int hwbutton_borderless_small_translucent_focused = 0x7f08017e;
    public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 0x7f08017f;
    public static final int hwbutton_borderless_small_translucent_pressed = 0x7f080180;
    public static final int hwbutton_borderless_translucent_focused = 0x7f080181;
    public static final int hwbutton_borderless_translucent_hovered_or_pressed = 0x7f080182;
    public static final int hwbutton_borderless_translucent_pressed = 0x7f080183;
    public static final int hwbutton_default_emui = 0x7f080184;
    public static final int hwbutton_default_emui_dark = 0x7f080185;
    public static final int hwbutton_default_emui_disable_drawable = 0x7f080186;
    public static final int hwbutton_default_emui_disable_drawable_dark = 0x7f080187;
    public static final int hwbutton_default_emui_disable_drawable_translucent = 0x7f080188;
    public static final int hwbutton_default_emui_drawable = 0x7f080189;
    public static final int hwbutton_default_emui_drawable_dark = 0x7f08018a;
    public static final int hwbutton_default_emui_drawable_translucent = 0x7f08018b;
    public static final int hwbutton_default_emui_pressed_layer = 0x7f08018c;
    public static final int hwbutton_default_emui_pressed_layer_dark = 0x7f08018d;
    public static final int hwbutton_default_emui_pressed_layer_translucent = 0x7f08018e;
    public static final int hwbutton_default_emui_translucent = 0x7f08018f;
    public static final int hwbutton_default_small_emui = 0x7f080190;
    public static final int hwbutton_default_small_emui_dark = 0x7f080191;
    public static final int hwbutton_default_small_emui_disable_drawable = 0x7f080192;
    public static final int hwbutton_default_small_emui_disable_drawable_dark = 0x7f080193;
    public static final int hwbutton_default_small_emui_disable_drawable_translucent = 0x7f080194;
    public static final int hwbutton_default_small_emui_drawable = 0x7f080195;
    public static final int hwbutton_default_small_emui_drawable_dark = 0x7f080196;
    public static final int hwbutton_default_small_emui_drawable_translucent = 0x7f080197;
    public static final int hwbutton_default_small_emui_pressed_layer = 0x7f080198;
    public static final int hwbutton_default_small_emui_pressed_layer_dark = 0x7f080199;
    public static final int hwbutton_default_small_emui_pressed_layer_translucent = 0x7f08019a;
    public static final int hwbutton_default_small_emui_translucent = 0x7f08019b;
    public static final int hwbutton_emphasize_emui = 0x7f08019c;
    public static final int hwbutton_emphasize_emui_dark = 0x7f08019d;
    public static final int hwbutton_emphasize_emui_disable_drawable = 0x7f08019e;
    public static final int hwbutton_emphasize_emui_disable_drawable_dark = 0x7f08019f;
    public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 0x7f0801a0;
    public static final int hwbutton_emphasize_emui_drawable = 0x7f0801a1;
    public static final int hwbutton_emphasize_emui_drawable_dark = 0x7f0801a2;
    public static final int hwbutton_emphasize_emui_drawable_translucent = 0x7f0801a3;
    public static final int hwbutton_emphasize_emui_pressed_layer = 0x7f0801a4;
    public static final int hwbutton_emphasize_emui_pressed_layer_dark = 0x7f0801a5;
    public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 0x7f0801a6;
    public static final int hwbutton_emphasize_emui_translucent = 0x7f0801a7;
    public static final int hwbutton_emphasize_small_emui = 0x7f0801a8;
    public static final int hwbutton_emphasize_small_emui_dark = 0x7f0801a9;
    public static final int hwbutton_emphasize_small_emui_disable_drawable = 0x7f0801aa;
    public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 0x7f0801ab;
    public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 0x7f0801ac;
    public static final int hwbutton_emphasize_small_emui_drawable = 0x7f0801ad;
    public static final int hwbutton_emphasize_small_emui_drawable_dark = 0x7f0801ae;
    public static final int hwbutton_emphasize_small_emui_drawable_translucent = 0x7f0801af;
    public static final int hwbutton_emphasize_small_emui_pressed_layer = 0x7f0801b0;
    public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 0x7f0801b1;
    public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 0x7f0801b2;
    public static final int hwbutton_emphasize_small_emui_translucent = 0x7f0801b3;
    public static final int hwbutton_focused_outer_stroke = 0x7f0801b4;
    public static final int hwbutton_focused_outer_stroke_dark = 0x7f0801b5;
    public static final int hwbutton_focused_outer_stroke_dark_small = 0x7f0801b6;
    public static final int hwbutton_focused_outer_stroke_small = 0x7f0801b7;
    public static final int hwbutton_focused_outer_stroke_translucent = 0x7f0801b8;
    public static final int hwbutton_focused_outer_stroke_translucent_small = 0x7f0801b9;
    public static final int hwbutton_selector_borderless_emui = 0x7f0801ba;
    public static final int hwbutton_selector_borderless_emui_dark = 0x7f0801bb;
    public static final int hwbutton_selector_borderless_emui_small = 0x7f0801bc;
    public static final int hwbutton_selector_borderless_emui_small_dark = 0x7f0801bd;
    public static final int hwbutton_selector_borderless_emui_small_translucent = 0x7f0801be;
    public static final int hwbutton_selector_borderless_emui_translucent = 0x7f0801bf;
    public static final int hwcheckbox_focused_bg_large = 0x7f0801c0;
    public static final int hwcheckbox_focused_bg_large_dark = 0x7f0801c1;
    public static final int hwcheckbox_focused_bg_large_translucent = 0x7f0801c2;
    public static final int hwcheckbox_focused_bg_normal = 0x7f0801c3;
    public static final int hwcheckbox_focused_bg_normal_dark = 0x7f0801c4;
    public static final int hwcheckbox_focused_bg_normal_translucent = 0x7f0801c5;
    public static final int hwcheckbox_focused_bg_small = 0x7f0801c6;
    public static final int hwcheckbox_focused_bg_small_dark = 0x7f0801c7;
    public static final int hwcheckbox_focused_bg_small_translucent = 0x7f0801c8;
    public static final int hwcheckbox_hovered_bg_large = 0x7f0801c9;
    public static final int hwcheckbox_hovered_bg_large_dark = 0x7f0801ca;
    public static final int hwcheckbox_hovered_bg_large_translucent = 0x7f0801cb;
    public static final int hwcheckbox_hovered_bg_normal = 0x7f0801cc;
    public static final int hwcheckbox_hovered_bg_normal_dark = 0x7f0801cd;
    public static final int hwcheckbox_hovered_bg_normal_translucent = 0x7f0801ce;
    public static final int hwcheckbox_hovered_bg_small = 0x7f0801cf;
    public static final int hwcheckbox_hovered_bg_small_dark = 0x7f0801d0;
    public static final int hwcheckbox_hovered_bg_small_translucent = 0x7f0801d1;
    /**
     * Names containing "off2" sort before "off_" because '2' comes before '_' in character order.
     * That is why hwcheckbox_off2on_small_translucent (0x7f0801da) comes just before
     * hwcheckbox_off_dark_large (0x7f0801db).
     */
    public static final int hwcheckbox_off2on_large = 0x7f0801d2;
    public static final int hwcheckbox_off2on_large_dark = 0x7f0801d3;
    public static final int hwcheckbox_off2on_large_translucent = 0x7f0801d4;
    public static final int hwcheckbox_off2on_normal = 0x7f0801d5;
    public static final int hwcheckbox_off2on_normal_dark = 0x7f0801d6;
    public static final int hwcheckbox_off2on_normal_translucent = 0x7f0801d7;
    public static final int hwcheckbox_off2on_small = 0x7f0801d8;
    public static final int hwcheckbox_off2on_small_dark = 0x7f0801d9;
    public static final int hwcheckbox_off2on_small_translucent = 0x7f0801da;
    public static final int hwcheckbox_off_dark_large = 0x7f0801db;
    public static final int hwcheckbox_off_dark_normal = 0x7f0801dc;
    public static final int hwcheckbox_off_dark_small = 0x7f0801dd;
    public static final int hwcheckbox_off_disable_dark_large = 0x7f0801de;
    public static final int hwcheckbox_off_disable_dark_normal = 0x7f0801df;
    public static final int hwcheckbox_off_disable_dark_small = 0x7f0801e0;
    public static final int hwcheckbox_off_disable_large = 0x7f0801e1;
    public static final int hwcheckbox_off_disable_large_translucent = 0x7f0801e2;
    public static final int hwcheckbox_off_disable_normal = 0x7f0801e3;
    public static final int hwcheckbox_off_disable_normal_translucent = 0x7f0801e4;
    public static final int hwcheckbox_off_disable_small = 0x7f0801e5;
    public static final int hwcheckbox_off_disable_small_translucent = 0x7f0801e6;
    public static final int hwcheckbox_off_disabled_focused_large = 0x7f0801e7;
    public static final int hwcheckbox_off_disabled_focused_large_dark = 0x7f0801e8;
    public static final int hwcheckbox_off_disabled_focused_large_translucent = 0x7f0801e9;
    public static final int hwcheckbox_off_disabled_focused_normal = 0x7f0801ea;
    public static final int hwcheckbox_off_disabled_focused_normal_dark = 0x7f0801eb;
    public static final int hwcheckbox_off_disabled_focused_normal_translucent = 0x7f0801ec;
    public static final int hwcheckbox_off_disabled_focused_small = 0x7f0801ed;
    public static final int hwcheckbox_off_disabled_focused_small_dark = 0x7f0801ee;
    public static final int hwcheckbox_off_disabled_focused_small_translucent = 0x7f0801ef;
    public static final int hwcheckbox_off_focused_large = 0x7f0801f0;
    public static final int hwcheckbox_off_focused_large_dark = 0x7f0801f1;
    public static final int hwcheckbox_off_focused_large_translucent = 0x7f0801f2;
    public static final int hwcheckbox_off_focused_normal = 0x7f0801f3;
    public static final int hwcheckbox_off_focused_normal_dark = 0x7f0801f4;
    public static final int hwcheckbox_off_focused_normal_translucent = 0x7f0801f5;
    public static final int hwcheckbox_off_focused_small = 0x7f0801f6;
    public static final int hwcheckbox_off_focused_small_dark = 0x7f0801f7;
    public static final int hwcheckbox_off_focused_small_translucent = 0x7f0801f8;
    public static final int hwcheckbox_off_hover_large = 0x7f0801f9;
    public static final int hwcheckbox_off_hover_large_dark = 0x7f0801fa;
    public static final int hwcheckbox_off_hover_large_translucent = 0x7f0801fb;
    public static final int hwcheckbox_off_hover_normal = 0x7f0801fc;
    public static final int hwcheckbox_off_hover_normal_dark = 0x7f0801fd;
    public static final int hwcheckbox_off_hover_normal_translucent = 0x7f0801fe;
    public static final int hwcheckbox_off_hover_small = 0x7f0801ff;
    public static final int hwcheckbox_off_hover_small_dark = 0x7f080200;
    public static final int hwcheckbox_off_hover_small_translucent = 0x7f080201;
    public static final int hwcheckbox_off_large = 0x7f080202;
    public static final int hwcheckbox_off_large_translucent = 0x7f080203;
    public static final int hwcheckbox_off_normal = 0x7f080204;
    public static final int hwcheckbox_off_normal_translucent = 0x7f080205;
    public static final int hwcheckbox_off_small = 0x7f080206;
    public static final int hwcheckbox_off_small_translucent = 0x7f080207;
    public static final int hwcheckbox_on2off_large = 0x7f080208;
    public static final int hwcheckbox_on2off_large_dark = 0x7f080209;
    public static final int hwcheckbox_on2off_large_translucent = 0x7f08020a;
    public static final int hwcheckbox_on2off_normal = 0x7f08020b;
    public static final int hwcheckbox_on2off_normal_dark = 0x7f08020c;
    public static final int hwcheckbox_on2off_normal_translucent = 0x7f08020d;
    public static final int hwcheckbox_on2off_small = 0x7f08020e;
    public static final int hwcheckbox_on2off_small_dark = 0x7f08020f;
    public static final int hwcheckbox_on2off_small_translucent = 0x7f080210;
    public static final int hwcheckbox_on_dark_large = 0x7f080211;
    public static final int hwcheckbox_on_dark_normal = 0x7f080212;
    public static final int hwcheckbox_on_dark_small = 0x7f080213;
    public static final int hwcheckbox_on_disable_dark_large = 0x7f080214;
    public static final int hwcheckbox_on_disable_dark_normal = 0x7f080215;
    public static final int hwcheckbox_on_disable_dark_small = 0x7f080216;
    public static final int hwcheckbox_on_disable_large = 0x7f080217;
    public static final int hwcheckbox_on_disable_large_translucent = 0x7f080218;
    public static final int hwcheckbox_on_disable_normal = 0x7f080219;
    public static final int hwcheckbox_on_disable_normal_translucent = 0x7f08021a;
    public static final int hwcheckbox_on_disable_small = 0x7f08021b;
    public static final int hwcheckbox_on_disable_small_translucent = 0x7f08021c;
    public static final int hwcheckbox_on_disabled_focused_large = 0x7f08021d;
    public static final int hwcheckbox_on_disabled_focused_large_dark = 0x7f08021e;
    public static final int hwcheckbox_on_disabled_focused_large_translucent = 0x7f08021f;
    public static final int hwcheckbox_on_disabled_focused_normal = 0x7f080220;
    public static final int hwcheckbox_on_disabled_focused_normal_dark = 0x7f080221;
    public static final int hwcheckbox_on_disabled_focused_normal_translucent = 0x7f080222;
    public static final int hwcheckbox_on_disabled_focused_small = 0x7f080223;
    public static final int hwcheckbox_on_disabled_focused_small_dark = 0x7f080224;
    public static final int hwcheckbox_on_disabled_focused_small_translucent = 0x7f080225;
    public static final int hwcheckbox_on_focused_large = 0x7f080226;
    public static final int hwcheckbox_on_focused_large_dark = 0x7f080227;
    public static final int hwcheckbox_on_focused_large_translucent = 0x7f080228;
    public static final int hwcheckbox_on_focused_normal = 0x7f080229;
    public static final int hwcheckbox_on_focused_normal_dark = 0x7f08022a;
    public static final int hwcheckbox_on_focused_normal_translucent = 0x7f08022b;
    public static final int hwcheckbox_on_focused_small = 0x7f08022c;
    public static final int hwcheckbox_on_focused_small_dark = 0x7f08022d;
    public static final int hwcheckbox_on_focused_small_translucent = 0x7f08022e;
    public static final int hwcheckbox_on_hover_large = 0x7f08022f;
    public static final int hwcheckbox_on_hover_large_dark = 0x7f080230;
    public static final int hwcheckbox_on_hover_large_translucent = 0x7f080231;
    public static final int hwcheckbox_on_hover_normal = 0x7f080232;
    public static final int hwcheckbox_on_hover_normal_dark = 0x7f080233;
    public static final int hwcheckbox_on_hover_normal_translucent = 0x7f080234;
    public static final int hwcheckbox_on_hover_small = 0x7f080235;
    public static final int hwcheckbox_on_hover_small_dark = 0x7f080236;
    public static final int hwcheckbox_on_hover_small_translucent = 0x7f080237;
    public static final int hwcheckbox_on_large = 0x7f080238;
    public static final int hwcheckbox_on_large_translucent = 0x7f080239;
    public static final int hwcheckbox_on_normal = 0x7f08023a;
    public static final int hwcheckbox_on_normal_translucent = 0x7f08023b;
    public static final int hwcheckbox_on_small = 0x7f08023c;
    public static final int hwcheckbox_on_small_translucent = 0x7f08023d;
    public static final int hwcheckbox_selector_emui_large = 0x7f08023e;
    public static final int hwcheckbox_selector_emui_large_dark = 0x7f08023f;
    public static final int hwcheckbox_selector_emui_large_dark_v21 = 0x7f080240;
    public static final int hwcheckbox_selector_emui_large_translucent = 0x7f080241;
    public static final int hwcheckbox_selector_emui_large_translucent_v21 = 0x7f080242;
    public static final int hwcheckbox_selector_emui_large_v21 = 0x7f080243;
    public static final int hwcheckbox_selector_emui_normal = 0x7f080244;
    public static final int hwcheckbox_selector_emui_normal_dark = 0x7f080245;
    public static final int hwcheckbox_selector_emui_normal_dark_v21 = 0x7f080246;
    public static final int hwcheckbox_selector_emui_normal_translucent = 0x7f080247;
    public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 0x7f080248;
    public static final int hwcheckbox_selector_emui_normal_v21 = 0x7f080249;
    public static final int hwcheckbox_selector_emui_small = 0x7f08024a;
    public static final int hwcheckbox_selector_emui_small_dark = 0x7f08024b;
    public static final int hwcheckbox_selector_emui_small_dark_v21 = 0x7f08024c;
    public static final int hwcheckbox_selector_emui_small_translucent = 0x7f08024d;
    public static final int hwcheckbox_selector_emui_small_translucent_v21 = 0x7f08024e;
    public static final int hwcheckbox_selector_emui_small_v21 = 0x7f08024f;
    public static final int hwcheckbox_vector_off_disable_large = 0x7f080250;
    public static final int hwcheckbox_vector_off_disable_large_dark = 0x7f080251;
    public static final int hwcheckbox_vector_off_disable_large_translucent = 0x7f080252;
    public static final int hwcheckbox_vector_off_disable_normal = 0x7f080253;
    public static final int hwcheckbox_vector_off_disable_normal_dark = 0x7f080254;
    public static final int hwcheckbox_vector_off_disable_normal_translucent = 0x7f080255;
    public static final int hwcheckbox_vector_off_disable_small = 0x7f080256;
    public static final int hwcheckbox_vector_off_disable_small_dark = 0x7f080257;
    public static final int hwcheckbox_vector_off_disable_small_translucent = 0x7f080258;
    public static final int hwcheckbox_vector_off_large = 0x7f080259;
    public static final int hwcheckbox_vector_off_large_dark = 0x7f08025a;
    public static final int hwcheckbox_vector_off_large_translucent = 0x7f08025b;
    public static final int hwcheckbox_vector_off_normal = 0x7f08025c;
    public static final int hwcheckbox_vector_off_normal_dark = 0x7f08025d;
    public static final int hwcheckbox_vector_off_normal_translucent = 0x7f08025e;
    public static final int hwcheckbox_vector_off_small = 0x7f08025f;
    public static final int hwcheckbox_vector_off_small_dark = 0x7f080260;
    public static final int hwcheckbox_vector_off_small_translucent = 0x7f080261;
    public static final int hwcheckbox_vector_on_disable_large = 0x7f080262;
    public static final int hwcheckbox_vector_on_disable_large_dark = 0x7f080263;
    public static final int hwcheckbox_vector_on_disable_large_translucent = 0x7f080264;
    public static final int hwcheckbox_vector_on_disable_normal = 0x7f080265;
    public static final int hwcheckbox_vector_on_disable_normal_dark = 0x7f080266;
    public static final int hwcheckbox_vector_on_disable_normal_translucent = 0x7f080267;
    public static final int hwcheckbox_vector_on_disable_small = 0x7f080268;
    public static final int hwcheckbox_vector_on_disable_small_dark = 0x7f080269;
    public static final int hwcheckbox_vector_on_disable_small_translucent = 0x7f08026a;
    public static final int hwcheckbox_vector_on_large = 0x7f08026b;
    public static final int hwcheckbox_vector_on_large_dark = 0x7f08026c;
    public static final int hwcheckbox_vector_on_large_translucent = 0x7f08026d;
    public static final int hwcheckbox_vector_on_normal = 0x7f08026e;
    public static final int hwcheckbox_vector_on_normal_dark = 0x7f08026f;
    public static final int hwcheckbox_vector_on_normal_translucent = 0x7f080270;
    public static final int hwcheckbox_vector_on_small = 0x7f080271;
    public static final int hwcheckbox_vector_on_small_dark = 0x7f080272;
    public static final int hwcheckbox_vector_on_small_translucent = 0x7f080273;
    public static final int hwdateandtimepicker_alert_dialog_background = 0x7f080274;
    public static final int hwdateandtimepicker_alert_dialog_background_dark = 0x7f080275;
    public static final int hwdateandtimepicker_alert_dialog_background_translucent = 0x7f080276;
    public static final int hwdateandtimepicker_divider_center = 0x7f080277;
    public static final int hwdateandtimepicker_divider_center_dark = 0x7f080278;
    public static final int hwdateandtimepicker_divider_left = 0x7f080279;
    public static final int hwdateandtimepicker_divider_left_dark = 0x7f08027a;
    public static final int hwdateandtimepicker_divider_right = 0x7f08027b;
    public static final int hwdateandtimepicker_divider_right_dark = 0x7f08027c;
    public static final int hwdateandtimepicker_line_title = 0x7f08027d;
    public static final int hwdateandtimepicker_line_title_dark = 0x7f08027e;
    public static final int hwdateandtimepicker_line_title_translucent = 0x7f08027f;
    public static final int hwdialogpattern_ic_close = 0x7f080280;
    public static final int hwdialogpattern_selector_icon_bg = 0x7f080281;
    public static final int hwdialogpattern_selector_item_bg = 0x7f080282;

    public static final int hwedittext_bg_error = 0x7f080285;
    public static final int hwedittext_bg_error_dark = 0x7f080286;
    public static final int hwedittext_bg_error_translucent = 0x7f080287;
    public static final int hwedittext_bg_error_white = 0x7f080288;
    public static final int hwedittext_bg_error_white_dark = 0x7f080289;
    public static final int hwedittext_bg_error_white_translucent = 0x7f08028a;
    public static final int hwedittext_bubble = 0x7f08028b;
    public static final int hwedittext_bubble_dark = 0x7f08028c;
    public static final int hwedittext_bubble_error = 0x7f08028d;
    public static final int hwedittext_bubble_error_dark = 0x7f08028e;
    public static final int hwedittext_bubble_error_translucent = 0x7f08028f;
    public static final int hwedittext_bubble_error_white = 0x7f080290;
    public static final int hwedittext_bubble_error_white_dark = 0x7f080291;
    public static final int hwedittext_bubble_error_white_translucent = 0x7f080292;
    public static final int hwedittext_bubble_translucent = 0x7f080293;
    public static final int hwedittext_bubble_white = 0x7f080294;
    public static final int hwedittext_bubble_white_dark = 0x7f080295;
    public static final int hwedittext_bubble_white_translucent = 0x7f080296;
    public static final int hwedittext_cursor = 0x7f080297;
    public static final int hwedittext_default_bubble_emui = 0x7f080298;
    public static final int hwedittext_default_bubble_emui_dark = 0x7f080299;
    public static final int hwedittext_default_bubble_emui_translucent = 0x7f08029a;
    public static final int hwedittext_default_bubble_emui_white = 0x7f08029b;
    public static final int hwedittext_default_bubble_emui_white_dark = 0x7f08029c;
    public static final int hwedittext_default_bubble_emui_white_translucent = 0x7f08029d;
    public static final int hwedittext_default_bubble_focus_emui = 0x7f08029e;
    public static final int hwedittext_default_bubble_focus_emui_dark = 0x7f08029f;
    public static final int hwedittext_default_bubble_focus_emui_translucent = 0x7f0802a0;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui = 0x7f0802a1;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark = 0x7f0802a2;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent = 0x7f0802a3;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui = 0x7f0802a4;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark = 0x7f0802a5;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent = 0x7f0802a6;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui = 0x7f0802a7;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark = 0x7f0802a8;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent = 0x7f0802a9;
    public static final int hwedittext_default_bubble_press_emui = 0x7f0802aa;
    public static final int hwedittext_default_bubble_press_emui_dark = 0x7f0802ab;
    public static final int hwedittext_default_bubble_press_emui_translucent = 0x7f0802ac;
    public static final int hwedittext_default_bubble_press_white_error_emui = 0x7f0802ad;
    public static final int hwedittext_default_bubble_press_white_error_emui_dark = 0x7f0802ae;
    public static final int hwedittext_default_bubble_press_white_error_emui_translucent = 0x7f0802af;
    public static final int hwedittext_default_linear_actived_bottom_line_emui = 0x7f0802b0;
    public static final int hwedittext_default_linear_actived_bottom_line_emui_dark = 0x7f0802b1;
    public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent = 0x7f0802b2;
    public static final int hwedittext_default_linear_actived_emui = 0x7f0802b3;
    public static final int hwedittext_default_linear_actived_emui_dark = 0x7f0802b4;
    public static final int hwedittext_default_linear_actived_emui_translucent = 0x7f0802b5;
    public static final int hwedittext_default_linear_bottom_line_emui = 0x7f0802b6;
    public static final int hwedittext_default_linear_bottom_line_emui_dark = 0x7f0802b7;
    public static final int hwedittext_default_linear_bottom_line_emui_translucent = 0x7f0802b8;
    public static final int hwedittext_default_linear_emui = 0x7f0802b9;
    public static final int hwedittext_default_linear_emui_dark = 0x7f0802ba;
    public static final int hwedittext_default_linear_emui_translucent = 0x7f0802bb;
    public static final int hwedittext_default_linear_error_bottom_line_emui = 0x7f0802bc;
    public static final int hwedittext_default_linear_error_bottom_line_emui_dark = 0x7f0802bd;
    public static final int hwedittext_default_linear_error_bottom_line_emui_translucent = 0x7f0802be;
    public static final int hwedittext_default_linear_error_emui = 0x7f0802bf;
    public static final int hwedittext_default_linear_error_emui_dark = 0x7f0802c0;
    public static final int hwedittext_default_linear_error_emui_translucent = 0x7f0802c1;
    public static final int hwedittext_default_linear_focus_emui = 0x7f0802c2;
    public static final int hwedittext_default_linear_focus_emui_dark = 0x7f0802c3;
    public static final int hwedittext_default_linear_focus_emui_translucent = 0x7f0802c4;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui = 0x7f0802c5;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark = 0x7f0802c6;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent = 0x7f0802c7;
    public static final int hwedittext_default_linear_icon_focus_emui = 0x7f0802c8;
    public static final int hwedittext_default_linear_icon_focus_emui_dark = 0x7f0802c9;
    public static final int hwedittext_default_linear_icon_focus_emui_translucent = 0x7f0802ca;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui = 0x7f0802cb;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark = 0x7f0802cc;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent = 0x7f0802cd;
    public static final int hwedittext_default_linear_icon_press_emui = 0x7f0802ce;
    public static final int hwedittext_default_linear_icon_press_emui_dark = 0x7f0802cf;
    public static final int hwedittext_default_linear_icon_press_emui_translucent = 0x7f0802d0;
    public static final int hwedittext_default_linear_press_emui = 0x7f0802d1;
    public static final int hwedittext_default_linear_press_emui_dark = 0x7f0802d2;
    public static final int hwedittext_default_linear_press_emui_translucent = 0x7f0802d3;
    public static final int hwedittext_ic_visibility_off_password = 0x7f0802d4;
    public static final int hwedittext_ic_visibility_off_password_dark = 0x7f0802d5;
    public static final int hwedittext_ic_visibility_off_password_translucent = 0x7f0802d6;
    public static final int hwedittext_ic_visibility_password = 0x7f0802d7;
    public static final int hwedittext_ic_visibility_password_dark = 0x7f0802d8;
    public static final int hwedittext_ic_visibility_password_translucent = 0x7f0802d9;
    public static final int hwedittext_icon_res_hot_bubble = 0x7f0802da;
    public static final int hwedittext_icon_res_hot_bubble_dark = 0x7f0802db;
    public static final int hwedittext_icon_res_hot_bubble_translucent = 0x7f0802dc;
    public static final int hwedittext_icon_res_hot_linear = 0x7f0802dd;
    public static final int hwedittext_icon_res_hot_linear_dark = 0x7f0802de;
    public static final int hwedittext_icon_res_hot_linear_translucent = 0x7f0802df;
    public static final int hwedittext_linear = 0x7f0802e0;
    public static final int hwedittext_linear_dark = 0x7f0802e1;
    public static final int hwedittext_linear_error = 0x7f0802e2;
    public static final int hwedittext_linear_error_dark = 0x7f0802e3;
    public static final int hwedittext_linear_error_translucent = 0x7f0802e4;
    public static final int hwedittext_linear_translucent = 0x7f0802e5;
    public static final int hwedittext_space = 0x7f0802e6;
    public static final int hwedittext_space_dark = 0x7f0802e7;
    public static final int hwedittext_space_translucent = 0x7f0802e8;
    public static final int hwfab_background = 0x7f0802e9;
    public static final int hwfab_icon_add = 0x7f0802ea;
    public static final int hwfab_icon_add_gradient = 0x7f0802eb;

    public static final int hwid_auth_button_background = 0x7f0802ec;
    public static final int hwid_auth_button_normal = 0x7f0802ed;
    public static final int hwid_auth_button_round_black = 0x7f0802ee;
    public static final int hwid_auth_button_round_normal = 0x7f0802ef;
    public static final int hwid_auth_button_round_white = 0x7f0802f0;
    public static final int hwid_auth_button_white = 0x7f0802f1;

    public static final int hwlistdrawable_rectangle_active_layer = 0x7f0802f5;
    public static final int hwlistdrawable_rectangle_bg = 0x7f0802f6;
    public static final int hwlistdrawable_rectangle_card_center_bg = 0x7f0802f7;
    public static final int hwlistdrawable_rectangle_focus_layer = 0x7f0802f8;
    public static final int hwlistdrawable_rectangle_hovered_or_pressed_layer = 0x7f0802f9;
    public static final int hwlistdrawable_rectangle_press_layer = 0x7f0802fa;
    public static final int hwlistdrawable_round_rectangle_active_layer = 0x7f0802fb;
    public static final int hwlistdrawable_round_rectangle_bg = 0x7f0802fc;
    public static final int hwlistdrawable_round_rectangle_card_active_bottom_layer = 0x7f0802fd;
    public static final int hwlistdrawable_round_rectangle_card_active_layer = 0x7f0802fe;
    public static final int hwlistdrawable_round_rectangle_card_active_top_layer = 0x7f0802ff;
    public static final int hwlistdrawable_round_rectangle_card_bg = 0x7f080300;
    public static final int hwlistdrawable_round_rectangle_card_bottom_bg = 0x7f080301;
    public static final int hwlistdrawable_round_rectangle_card_focus_bottom_layer = 0x7f080302;
    public static final int hwlistdrawable_round_rectangle_card_focus_layer = 0x7f080303;
    public static final int hwlistdrawable_round_rectangle_card_focus_top_layer = 0x7f080304;
    public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_bottom_layer = 0x7f080305;
    public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_layer = 0x7f080306;
    public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_top_layer = 0x7f080307;
    public static final int hwlistdrawable_round_rectangle_card_press_bottom_layer = 0x7f080308;
    public static final int hwlistdrawable_round_rectangle_card_press_layer = 0x7f080309;
    public static final int hwlistdrawable_round_rectangle_card_press_top_layer = 0x7f08030a;
    public static final int hwlistdrawable_round_rectangle_card_top_bg = 0x7f08030b;
    public static final int hwlistdrawable_round_rectangle_focus_layer = 0x7f08030c;
    public static final int hwlistdrawable_round_rectangle_hovered_or_pressed_layer = 0x7f08030d;
    public static final int hwlistdrawable_round_rectangle_press_layer = 0x7f08030e;
    public static final int hwprogressbar_bg_common_emui = 0x7f08030f;
    public static final int hwprogressbar_bg_emui = 0x7f080310;
    public static final int hwprogressbar_bg_emui_dark = 0x7f080311;
    public static final int hwprogressbar_bg_emui_translucent = 0x7f080312;
    public static final int hwprogressbar_horizontal_emui = 0x7f080313;
    public static final int hwprogressbar_horizontal_emui_dark = 0x7f080314;
    public static final int hwprogressbar_horizontal_emui_translucent = 0x7f080315;
    public static final int hwprogressbar_primary_common_emui = 0x7f080316;
    public static final int hwprogressbar_primary_emui = 0x7f080317;
    public static final int hwprogressbar_primary_emui_dark = 0x7f080318;
    public static final int hwprogressbar_primary_emui_translucent = 0x7f080319;
    public static final int hwprogressbar_secondary_common_emui = 0x7f08031a;
    public static final int hwprogressbar_secondary_emui = 0x7f08031b;
    public static final int hwprogressbar_secondary_emui_dark = 0x7f08031c;
    public static final int hwprogressbar_secondary_emui_translucent = 0x7f08031d;
    public static final int hwprogressbutton_bg_focus_shape = 0x7f08031e;
    public static final int hwprogressbutton_bg_focus_shape_dark = 0x7f08031f;
    public static final int hwprogressbutton_bg_focus_shape_translucent = 0x7f080320;
    public static final int hwprogressbutton_btn_disable_bg = 0x7f080321;
    public static final int hwprogressbutton_btn_normal_bg = 0x7f080322;
    public static final int hwprogressbutton_btn_pressed = 0x7f080323;
    public static final int hwprogressbutton_item_shape = 0x7f080324;
    public static final int hwprogressbutton_progressbar_bg_dark_shape = 0x7f080325;
    public static final int hwprogressbutton_progressbar_bg_normal_shape = 0x7f080326;
    public static final int hwprogressbutton_progressbar_bg_translucent_shape = 0x7f080327;
    public static final int hwprogressbutton_progressbar_dark_layer = 0x7f080328;
    public static final int hwprogressbutton_progressbar_normal_layer = 0x7f080329;
    public static final int hwprogressbutton_progressbar_pressed_bg_dark_shape = 0x7f08032a;
    public static final int hwprogressbutton_progressbar_pressed_bg_shape = 0x7f08032b;
    public static final int hwprogressbutton_progressbar_progress_dark_shape = 0x7f08032c;
    public static final int hwprogressbutton_progressbar_progress_normal_shape = 0x7f08032d;
    public static final int hwprogressbutton_progressbar_progress_translucent_shape = 0x7f08032e;
    public static final int hwprogressbutton_progressbar_transparent_layer = 0x7f08032f;
    public static final int hwprogressbutton_selector_btn_disable_bg_tint = 0x7f080330;
    public static final int hwprogressbutton_selector_btn_normal_bg_tint = 0x7f080331;
    public static final int hwprogressbutton_selector_item_bg = 0x7f080332;
    public static final int hwprogressbutton_widget_layer = 0x7f080333;
    public static final int hwradiobutton_checked_bg = 0x7f080334;
    public static final int hwradiobutton_checked_bg_focused = 0x7f080335;
    public static final int hwradiobutton_checked_bg_hover = 0x7f080336;
    public static final int hwradiobutton_checked_dark_bg = 0x7f080337;
    public static final int hwradiobutton_checked_dark_bg_focused = 0x7f080338;
    public static final int hwradiobutton_checked_dark_bg_hover = 0x7f080339;
    public static final int hwradiobutton_checked_disable_bg = 0x7f08033a;
    public static final int hwradiobutton_checked_disable_dark_bg = 0x7f08033b;
    public static final int hwradiobutton_checked_disable_translucent_bg = 0x7f08033c;
    public static final int hwradiobutton_checked_translucent_bg = 0x7f08033d;
    public static final int hwradiobutton_checked_translucent_bg_focused = 0x7f08033e;
    public static final int hwradiobutton_checked_translucent_bg_hover = 0x7f08033f;
    public static final int hwradiobutton_focused_bg = 0x7f080340;
    public static final int hwradiobutton_focused_bg_dark = 0x7f080341;
    public static final int hwradiobutton_focused_bg_translucent = 0x7f080342;
    public static final int hwradiobutton_hovered_bg = 0x7f080343;
    public static final int hwradiobutton_hovered_bg_dark = 0x7f080344;
    public static final int hwradiobutton_hovered_bg_translucent = 0x7f080345;
    public static final int hwradiobutton_off = 0x7f080346;
    public static final int hwradiobutton_off2on = 0x7f080347;
    public static final int hwradiobutton_off2on_dark = 0x7f080348;
    public static final int hwradiobutton_off2on_translucent = 0x7f080349;
    public static final int hwradiobutton_off_dark = 0x7f08034a;
    public static final int hwradiobutton_off_disable = 0x7f08034b;
    public static final int hwradiobutton_off_disable_dark = 0x7f08034c;
    public static final int hwradiobutton_off_disable_focused = 0x7f08034d;
    public static final int hwradiobutton_off_disable_focused_dark = 0x7f08034e;
    public static final int hwradiobutton_off_disable_focused_translucent = 0x7f08034f;
    public static final int hwradiobutton_off_disable_translucent = 0x7f080350;
    public static final int hwradiobutton_off_focused = 0x7f080351;
    public static final int hwradiobutton_off_focused_dark = 0x7f080352;
    public static final int hwradiobutton_off_focused_translucent = 0x7f080353;
    public static final int hwradiobutton_off_hover = 0x7f080354;
    public static final int hwradiobutton_off_hover_dark = 0x7f080355;
    public static final int hwradiobutton_off_hover_translucent = 0x7f080356;
    public static final int hwradiobutton_off_translucent = 0x7f080357;
    public static final int hwradiobutton_on = 0x7f080358;
    public static final int hwradiobutton_on2off = 0x7f080359;
    public static final int hwradiobutton_on2off_dark = 0x7f08035a;
    public static final int hwradiobutton_on2off_translucent = 0x7f08035b;
    public static final int hwradiobutton_on_dark = 0x7f08035c;
    public static final int hwradiobutton_on_disable = 0x7f08035d;
    public static final int hwradiobutton_on_disable_dark = 0x7f08035e;
    public static final int hwradiobutton_on_disable_focused = 0x7f08035f;
    public static final int hwradiobutton_on_disable_focused_dark = 0x7f080360;
    public static final int hwradiobutton_on_disable_focused_translucent = 0x7f080361;
    public static final int hwradiobutton_on_disable_translucent = 0x7f080362;
    public static final int hwradiobutton_on_focused = 0x7f080363;
    public static final int hwradiobutton_on_focused_dark = 0x7f080364;
    public static final int hwradiobutton_on_focused_translucent = 0x7f080365;
    public static final int hwradiobutton_on_hover = 0x7f080366;
    public static final int hwradiobutton_on_hover_dark = 0x7f080367;
    public static final int hwradiobutton_on_hover_translucent = 0x7f080368;
    public static final int hwradiobutton_on_translucent = 0x7f080369;
    public static final int hwradiobutton_selector_emui = 0x7f08036a;
    public static final int hwradiobutton_selector_emui_dark = 0x7f08036b;
    public static final int hwradiobutton_selector_emui_translucent = 0x7f08036c;
    public static final int hwradiobutton_unchecked_bg = 0x7f08036d;
    public static final int hwradiobutton_unchecked_bg_focused = 0x7f08036e;
    public static final int hwradiobutton_unchecked_bg_hover = 0x7f08036f;
    public static final int hwradiobutton_unchecked_dark_bg = 0x7f080370;
    public static final int hwradiobutton_unchecked_dark_bg_focused = 0x7f080371;
    public static final int hwradiobutton_unchecked_dark_bg_hover = 0x7f080372;
    public static final int hwradiobutton_unchecked_disable_bg = 0x7f080373;
    public static final int hwradiobutton_unchecked_disable_dark_bg = 0x7f080374;
    public static final int hwradiobutton_unchecked_disable_translucent_bg = 0x7f080375;
    public static final int hwradiobutton_unchecked_translucent_bg = 0x7f080376;
    public static final int hwradiobutton_unchecked_translucent_bg_focused = 0x7f080377;
    public static final int hwradiobutton_unchecked_translucent_bg_hover = 0x7f080378;
    public static final int hwscrollbarview_selector_thumb = 0x7f080379;

    public static final int hwsearchview_cancel_focused = 0x7f08037b;
    public static final int hwsearchview_cancel_focused_dark = 0x7f08037c;
    public static final int hwsearchview_cancel_focused_translucent = 0x7f08037d;
    public static final int hwsearchview_cancel_hovered_or_pressed = 0x7f08037e;
    public static final int hwsearchview_cancel_hovered_or_pressed_dark = 0x7f08037f;
    public static final int hwsearchview_cancel_hovered_or_pressed_translucent = 0x7f080380;
    public static final int hwsearchview_cancel_hovered_or_pressed_white = 0x7f080381;
    public static final int hwsearchview_cancel_normal = 0x7f080382;
    public static final int hwsearchview_cancel_pressed = 0x7f080383;
    public static final int hwsearchview_cancel_pressed_dark = 0x7f080384;
    public static final int hwsearchview_cancel_pressed_translucent = 0x7f080385;
    public static final int hwsearchview_cancel_pressed_white = 0x7f080386;
    public static final int hwsearchview_ic_hivoice = 0x7f080387;
    public static final int hwsearchview_ic_hivoice_dark = 0x7f080388;
    public static final int hwsearchview_ic_hivoice_dark_translucent = 0x7f080389;
    public static final int hwsearchview_ic_hivoice_translucent = 0x7f08038a;
    public static final int hwsearchview_ic_public_back = 0x7f08038b;
    public static final int hwsearchview_ic_public_back_dark = 0x7f08038c;
    public static final int hwsearchview_ic_public_back_translucent = 0x7f08038d;
    public static final int hwsearchview_ic_public_cancel = 0x7f08038e;
    public static final int hwsearchview_ic_public_cancel_dark = 0x7f08038f;
    public static final int hwsearchview_ic_public_cancel_translucent = 0x7f080390;
    public static final int hwsearchview_ic_public_input_code = 0x7f080391;
    public static final int hwsearchview_ic_public_input_search = 0x7f080392;
    public static final int hwsearchview_ic_public_input_search_dark = 0x7f080393;
    public static final int hwsearchview_ic_public_input_search_translucent = 0x7f080394;
    public static final int hwsearchview_ic_public_scan = 0x7f080395;
    public static final int hwsearchview_ic_public_scan_dark = 0x7f080396;
    public static final int hwsearchview_ic_public_scan_translucent = 0x7f080397;
    public static final int hwsearchview_ic_public_search = 0x7f080398;
    public static final int hwsearchview_ic_public_search_dark = 0x7f080399;
    public static final int hwsearchview_ic_public_search_translucent = 0x7f08039a;
    public static final int hwsearchview_ic_public_voice = 0x7f08039b;
    public static final int hwsearchview_ic_public_voice_dark = 0x7f08039c;
    public static final int hwsearchview_ic_public_voice_translucent = 0x7f08039d;
    public static final int hwsearchview_ic_scan = 0x7f08039e;
    public static final int hwsearchview_ic_scan_dark = 0x7f08039f;
    public static final int hwsearchview_ic_scan_transluccent = 0x7f0803a0;

    public static final int hwsearchview_search_bg = 0x7f0803a2;
    public static final int hwsearchview_search_bg_actived = 0x7f0803a3;
    public static final int hwsearchview_search_bg_actived_dark = 0x7f0803a4;
    public static final int hwsearchview_search_bg_actived_translucent = 0x7f0803a5;
    public static final int hwsearchview_search_bg_dark = 0x7f0803a6;
    public static final int hwsearchview_search_bg_translucent = 0x7f0803a7;
    public static final int hwsearchview_search_bg_white = 0x7f0803a8;
    public static final int hwsearchview_selector_button_clicked = 0x7f0803a9;
    public static final int hwsearchview_selector_button_clicked_dark = 0x7f0803aa;
    public static final int hwsearchview_selector_button_clicked_translucent = 0x7f0803ab;
    public static final int hwsearchview_selector_cancel_bg = 0x7f0803ac;
    public static final int hwsearchview_selector_cancel_bg_dark = 0x7f0803ad;
    public static final int hwsearchview_selector_cancel_bg_translucent = 0x7f0803ae;
    public static final int hwsearchview_selector_cancel_bg_white = 0x7f0803af;
    public static final int hwsearchview_selector_cancel_white = 0x7f0803b0;
    public static final int hwsearchview_selector_ic_back_bg_translucent = 0x7f0803b1;
    public static final int hwsearchview_selector_ic_barcode_bg = 0x7f0803b2;
    public static final int hwsearchview_selector_ic_intelligent_bg = 0x7f0803b3;
    public static final int hwsearchview_selector_ic_public_back = 0x7f0803b4;
    public static final int hwsearchview_selector_ic_public_back_dark = 0x7f0803b5;
    public static final int hwsearchview_selector_ic_public_back_translucent = 0x7f0803b6;
    public static final int hwsearchview_selector_ic_public_input_search = 0x7f0803b7;
    public static final int hwsearchview_selector_ic_public_input_search_dark = 0x7f0803b8;
    public static final int hwsearchview_selector_ic_public_input_search_translucent = 0x7f0803b9;
    public static final int hwsearchview_selector_ic_public_search = 0x7f0803ba;
    public static final int hwsearchview_selector_ic_public_search_dark = 0x7f0803bb;
    public static final int hwsearchview_selector_ic_public_search_translucent = 0x7f0803bc;
    public static final int hwsearchview_selector_search_bg = 0x7f0803bd;
    public static final int hwsearchview_selector_search_bg_dark = 0x7f0803be;
    public static final int hwsearchview_selector_search_bg_translucent = 0x7f0803bf;
    public static final int hwsearchview_selector_search_bg_white = 0x7f0803c0;
    public static final int hwsearchview_selector_search_bg_white_dark = 0x7f0803c1;
    public static final int hwsearchview_selector_search_bg_white_translucent = 0x7f0803c2;
    public static final int hwsearchview_selector_search_button = 0x7f0803c3;
    public static final int hwsearchview_selector_search_button_dark = 0x7f0803c4;
    public static final int hwsearchview_selector_search_button_translucent = 0x7f0803c5;
    public static final int hwsearchview_shape_activated = 0x7f0803c6;
    public static final int hwsearchview_shape_button_focused = 0x7f0803c7;
    public static final int hwsearchview_shape_button_focused_dark = 0x7f0803c8;
    public static final int hwsearchview_shape_button_focused_translucent = 0x7f0803c9;
    public static final int hwsearchview_shape_button_hovered_or_pressed = 0x7f0803ca;
    public static final int hwsearchview_shape_button_hovered_or_pressed_dark = 0x7f0803cb;
    public static final int hwsearchview_shape_button_hovered_or_pressed_translucent = 0x7f0803cc;
    public static final int hwsearchview_shape_button_pressed = 0x7f0803cd;
    public static final int hwsearchview_shape_button_pressed_dark = 0x7f0803ce;
    public static final int hwsearchview_shape_button_pressed_translucent = 0x7f0803cf;
    public static final int hwsearchview_shape_enabled = 0x7f0803d0;
    public static final int hwsearchview_shape_enabled_dark = 0x7f0803d1;
    public static final int hwsearchview_shape_enabled_translucent = 0x7f0803d2;
    public static final int hwsearchview_shape_enabled_white_dark = 0x7f0803d3;
    public static final int hwsearchview_shape_enabled_white_translucent = 0x7f0803d4;
    public static final int hwsearchview_shape_focused = 0x7f0803d5;
    public static final int hwsearchview_shape_focused_dark = 0x7f0803d6;
    public static final int hwsearchview_shape_focused_translucent = 0x7f0803d7;
    public static final int hwsearchview_shape_focused_white = 0x7f0803d8;
    public static final int hwsearchview_shape_hovered_or_pressed = 0x7f0803d9;
    public static final int hwsearchview_shape_hovered_or_pressed_dark = 0x7f0803da;
    public static final int hwsearchview_shape_hovered_or_pressed_translucent = 0x7f0803db;
    public static final int hwsearchview_shape_hovered_or_pressed_white = 0x7f0803dc;
    public static final int hwsearchview_shape_hovered_or_pressed_white_dark = 0x7f0803dd;
    public static final int hwsearchview_shape_hovered_or_pressed_white_translucent = 0x7f0803de;
    public static final int hwsearchview_shape_normal = 0x7f0803df;
    public static final int hwsearchview_shape_normal_dark = 0x7f0803e0;
    public static final int hwsearchview_shape_normal_translucent = 0x7f0803e1;
    public static final int hwsearchview_shape_normal_white = 0x7f0803e2;
    public static final int hwsearchview_shape_normal_white_dark = 0x7f0803e3;
    public static final int hwsearchview_shape_normal_white_translucent = 0x7f0803e4;
    public static final int hwsearchview_shape_pressed = 0x7f0803e5;
    public static final int hwsearchview_shape_pressed_dark = 0x7f0803e6;
    public static final int hwsearchview_shape_pressed_translucent = 0x7f0803e7;
    public static final int hwsearchview_shape_pressed_white = 0x7f0803e8;
    public static final int hwsearchview_shape_pressed_white_dark = 0x7f0803e9;
    public static final int hwsearchview_shape_pressed_white_translucent = 0x7f0803ea;
    public static final int hwsearchview_shape_search_button_focused = 0x7f0803eb;
    public static final int hwsearchview_shape_search_button_focused_dark = 0x7f0803ec;
    public static final int hwsearchview_shape_search_button_focused_translucent = 0x7f0803ed;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed = 0x7f0803ee;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed_dark = 0x7f0803ef;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed_translucent = 0x7f0803f0;
    public static final int hwsearchview_shape_search_button_pressed = 0x7f0803f1;
    public static final int hwsearchview_shape_search_button_pressed_dark = 0x7f0803f2;
    public static final int hwsearchview_shape_search_button_pressed_translucent = 0x7f0803f3;
    public static final int hwsearchview_text_button = 0x7f0803f4;
    public static final int hwsearchview_text_button_dark = 0x7f0803f5;
    public static final int hwsearchview_text_button_translucent = 0x7f0803f6;
    public static final int hwsearchview_text_search_cursor_emui = 0x7f0803f7;
    public static final int hwsearchview_text_search_cursor_emui_dark = 0x7f0803f8;
    public static final int hwsearchview_text_search_cursor_emui_translucent = 0x7f0803f9;
    public static final int hwspinner_bg_focused = 0x7f0803fa;
    public static final int hwspinner_bg_focused_dark = 0x7f0803fb;
    public static final int hwspinner_bg_focused_translucent = 0x7f0803fc;
    public static final int hwspinner_bg_hovered_or_pressed = 0x7f0803fd;
    public static final int hwspinner_bg_hovered_or_pressed_dark = 0x7f0803fe;
    public static final int hwspinner_bg_hovered_or_pressed_translucent = 0x7f0803ff;
    public static final int hwspinner_default_emui = 0x7f080400;
    public static final int hwspinner_disabled_emui = 0x7f080401;
    public static final int hwspinner_divider_horizontal_gray_emui = 0x7f080402;
    public static final int hwspinner_divider_horizontal_gray_emui_dark = 0x7f080403;
    public static final int hwspinner_item_card_bg = 0x7f080404;
    public static final int hwspinner_item_card_bg_dark = 0x7f080405;
    public static final int hwspinner_list_selector_background_focused = 0x7f080406;
    public static final int hwspinner_list_selector_background_focused_dark = 0x7f080407;
    public static final int hwspinner_list_selector_background_hovered_or_pressed = 0x7f080408;
    public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 0x7f080409;
    public static final int hwspinner_list_selector_background_pressed = 0x7f08040a;
    public static final int hwspinner_list_selector_background_pressed_dark = 0x7f08040b;
    public static final int hwspinner_list_selector_background_selected = 0x7f08040c;
    public static final int hwspinner_list_selector_background_selected_dark = 0x7f08040d;
    public static final int hwspinner_list_selector_emui = 0x7f08040e;
    public static final int hwspinner_list_selector_emui_dark = 0x7f08040f;
    public static final int hwspinner_menu = 0x7f080410;
    public static final int hwspinner_menu_bg = 0x7f080411;
    public static final int hwspinner_menu_bg_dark = 0x7f080412;
    public static final int hwspinner_menu_bg_translucent = 0x7f080413;
    public static final int hwspinner_menu_dark = 0x7f080414;
    public static final int hwspinner_menu_translucent = 0x7f080415;
    public static final int hwspinner_selector_background_emui = 0x7f080416;
    public static final int hwspinner_selector_background_emui_dark = 0x7f080417;
    public static final int hwspinner_selector_background_emui_translucent = 0x7f080418;
    public static final int hwsubheader_ic_public_arrow = 0x7f080419;
    public static final int hwsubheader_selector_more_state = 0x7f08041a;
    public static final int hwsubheader_selector_more_state_focused = 0x7f08041b;
    public static final int hwsubheader_selector_more_state_hovered_or_pressed = 0x7f08041c;
    public static final int hwsubheader_selector_more_state_pressed = 0x7f08041d;
    public static final int hwsubheader_selector_pressed = 0x7f08041e;
    public static final int hwsubheader_selector_state = 0x7f08041f;
    public static final int hwsubheader_selector_state_focused = 0x7f080420;
    public static final int hwsubheader_selector_state_hovered_or_pressed = 0x7f080421;
    public static final int hwsubheader_selector_state_pressed = 0x7f080422;
    public static final int hwsubtab_imagespan = 0x7f080423;
    public static final int hwsubtab_item_focus = 0x7f080424;
    public static final int hwsubtab_item_focus_dark = 0x7f080425;
    public static final int hwsubtab_item_focus_translucent = 0x7f080426;
    public static final int hwsubtab_item_hovered_or_pressed = 0x7f080427;
    public static final int hwsubtab_item_hovered_or_pressed_dark = 0x7f080428;
    public static final int hwsubtab_item_hovered_or_pressed_translucent = 0x7f080429;
    public static final int hwsubtab_item_shape = 0x7f08042a;
    public static final int hwsubtab_item_shape_dark = 0x7f08042b;
    public static final int hwsubtab_item_shape_translucent = 0x7f08042c;
    public static final int hwsubtab_selector_item_bg = 0x7f08042d;
    public static final int hwsubtab_selector_item_bg_dark = 0x7f08042e;
    public static final int hwsubtab_selector_item_bg_translucent = 0x7f08042f;
    public static final int hwsubtab_underline = 0x7f080430;
    public static final int hwswitch_bg_disabled_emui = 0x7f080431;
    public static final int hwswitch_bg_disabled_emui_dark = 0x7f080432;
    public static final int hwswitch_bg_disabled_emui_translucent = 0x7f080433;
    public static final int hwswitch_bg_off_emui = 0x7f080434;
    public static final int hwswitch_bg_off_emui_dark = 0x7f080435;
    public static final int hwswitch_bg_off_emui_translucent = 0x7f080436;
    public static final int hwswitch_bg_on_disabled_emui = 0x7f080437;
    public static final int hwswitch_bg_on_disabled_emui_dark = 0x7f080438;
    public static final int hwswitch_bg_on_disabled_emui_translucent = 0x7f080439;
    public static final int hwswitch_bg_on_emui = 0x7f08043a;
    public static final int hwswitch_bg_on_emui_dark = 0x7f08043b;
    public static final int hwswitch_bg_on_emui_translucent = 0x7f08043c;
    public static final int hwswitch_checked_bg = 0x7f08043d;
    public static final int hwswitch_checked_bg_dark = 0x7f08043e;
    public static final int hwswitch_checked_bg_translucent = 0x7f08043f;
    public static final int hwswitch_checked_disabled_emui = 0x7f080440;
    public static final int hwswitch_cheked_disable_emui_dark = 0x7f080441;
    public static final int hwswitch_cheked_disable_emui_translucent = 0x7f080442;
    public static final int hwswitch_hovered_bg = 0x7f080443;
    public static final int hwswitch_hovered_bg_dark = 0x7f080444;
    public static final int hwswitch_hovered_bg_translucent = 0x7f080445;
    public static final int hwswitch_selector_hovered = 0x7f080446;
    public static final int hwswitch_selector_hovered_dark = 0x7f080447;
    public static final int hwswitch_selector_hovered_translucent = 0x7f080448;
    public static final int hwswitch_selector_inner_emui = 0x7f080449;
    public static final int hwswitch_selector_inner_emui_17 = 0x7f08044a;
    public static final int hwswitch_selector_inner_emui_dark = 0x7f08044b;
    public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 0x7f08044c;
    public static final int hwswitch_selector_inner_emui_translucent = 0x7f08044d;
    public static final int hwswitch_selector_track_emui = 0x7f08044e;
    public static final int hwswitch_selector_track_emui_17 = 0x7f08044f;
    public static final int hwswitch_selector_track_emui_dark = 0x7f080450;
    public static final int hwswitch_selector_track_emui_dark_17 = 0x7f080451;
    public static final int hwswitch_selector_track_emui_translucent = 0x7f080452;
    public static final int hwswitch_selector_track_emui_translucent_17 = 0x7f080453;
    public static final int hwswitch_thumb = 0x7f080454;
    public static final int hwswitch_thumb_dark = 0x7f080455;
    public static final int hwswitch_thumb_disable_dark = 0x7f080456;
    public static final int hwswitch_thumb_disable_emui = 0x7f080457;
    public static final int hwswitch_thumb_disable_translucent = 0x7f080458;
    public static final int hwswitch_thumb_emui = 0x7f080459;
    public static final int hwswitch_thumb_emui_disable = 0x7f08045a;
    public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 0x7f08045b;
    public static final int hwswitch_thumb_translucent = 0x7f08045c;
    public static final int hwswitch_track_off2on = 0x7f08045d;
    public static final int hwswitch_track_off2on_dark = 0x7f08045e;
    public static final int hwswitch_track_off2on_translucent = 0x7f08045f;
    public static final int hwswitch_track_on2off = 0x7f080460;
    public static final int hwswitch_track_on2off_dark = 0x7f080461;
    public static final int hwswitch_track_on2off_translucent = 0x7f080462;
    public static final int hwswitch_unchecked_bg = 0x7f080463;
    public static final int hwswitch_unchecked_bg_dark = 0x7f080464;
    public static final int hwswitch_unchecked_bg_translucent = 0x7f080465;
    public static final int hwswitch_unchecked_disable_emui = 0x7f080466;
    public static final int hwswitch_unchecked_disable_emui_dark = 0x7f080467;
    public static final int hwswitch_unchecked_disable_emui_translucent = 0x7f080468;
    public static final int hwtoggle_checked_bg = 0x7f080469;
    public static final int hwtoggle_checked_bg_dark = 0x7f08046a;
    public static final int hwtoggle_checked_bg_translucent = 0x7f08046b;
    public static final int hwtoggle_checked_disable_bg = 0x7f08046c;
    public static final int hwtoggle_checked_disable_bg_dark = 0x7f08046d;
    public static final int hwtoggle_checked_disable_bg_translucent = 0x7f08046e;
    public static final int hwtoggle_focused_outer_stroke_dark = 0x7f08046f;
    public static final int hwtoggle_focused_outer_stroke_light = 0x7f080470;
    public static final int hwtoggle_focused_outer_stroke_translucent = 0x7f080471;
    public static final int hwtoggle_normal_bg = 0x7f080472;
    public static final int hwtoggle_normal_bg_dark = 0x7f080473;
    public static final int hwtoggle_normal_bg_translucent = 0x7f080474;
    public static final int hwtoggle_normal_disable_bg = 0x7f080475;
    public static final int hwtoggle_normal_disable_bg_dark = 0x7f080476;
    public static final int hwtoggle_normal_disable_bg_translucent = 0x7f080477;
    public static final int hwtoggle_normal_pressed_bg = 0x7f080478;
    public static final int hwtoggle_normal_pressed_bg_dark = 0x7f080479;
    public static final int hwtoggle_normal_pressed_bg_translucent = 0x7f08047a;
    public static final int hwtoggle_selector_bg = 0x7f08047b;
    public static final int hwtoggle_selector_bg_dark = 0x7f08047c;
    public static final int hwtoggle_selector_bg_translucent = 0x7f08047d;
    public static final int hwtoggle_selector_textcolor_dark = 0x7f08047e;
    public static final int hwtoggle_selector_textcolor_transulcent = 0x7f08047f;
    /**
     * Numbering runs on without a break from the hwtoggle entries above.
     * hwtoggle_selector_textcolor_transulcent is 0x7f08047f and this field is 0x7f080480.
     */
    public static final int ic_ad_dislike = 0x7f080480;
    public static final int ic_add = 0x7f080481;

    public static final int ic_appassist_gift = 0x7f080483;
    public static final int ic_arrow_down = 0x7f080484;

    public static final int ic_back_white = 0x7f080489;

    public static final int ic_clock_black_24dp = 0x7f08048e;
    public static final int ic_close = 0x7f08048f;
    public static final int ic_comfirm = 0x7f080490;

    public static final int ic_detail_share = 0x7f080497;

    public static final int ic_down_triangular = 0x7f080499;

    public static final int ic_empty_network_nor = 0x7f08049b;
    public static final int ic_emui_browse = 0x7f08049c;
    public static final int ic_emui_campaign_time = 0x7f08049d;
    public static final int ic_emui_comments = 0x7f08049e;
    public static final int ic_emui_right_grey = 0x7f08049f;
    public static final int ic_emui_search_empty = 0x7f0804a0;
    public static final int ic_emui_toolbar_back = 0x7f0804a1;
    public static final int ic_emui_toolbar_back_white = 0x7f0804a2;

    /**
     * A wide gap before this field: ic_emui_toolbar_back_white is 0x7f0804a2 and this field is
     * 0x7f0804e3, a difference of 0x41 (65).
     */
    public static final int ic_get_device_des = 0x7f0804e3;

    public static final int ic_hcoin_bubble_icon = 0x7f0804f0;

    public static final int ic_keyboard_black_24dp = 0x7f0804fb;
    public static final int ic_launcher = 0x7f0804fc;

    public static final int ic_mtrl_checked_circle = 0x7f08050b;
    public static final int ic_mtrl_chip_checked_black = 0x7f08050c;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08050d;
    public static final int ic_mtrl_chip_close_circle = 0x7f08050e;
    public static final int ic_mywallet_hide = 0x7f08050f;
    public static final int ic_mywallet_show = 0x7f080510;
    public static final int ic_no_content = 0x7f080511;

    public static final int ic_public_arrow_right = 0x7f08051a;
    public static final int ic_public_back = 0x7f08051b;
    public static final int ic_public_cancel = 0x7f08051c;

    public static final int ic_public_homepage = 0x7f08051e;

    public static final int ic_public_search = 0x7f080520;

    public static final int ic_save_watermask = 0x7f080525;

    public static final int ic_share_normal = 0x7f08052f;

    public static final int ic_sorry = 0x7f080531;

    public static final int ic_svg_emui_avatar = 0x7f080534;
    public static final int ic_svg_emui_delete = 0x7f080535;
    public static final int ic_svg_emui_empty_network_nor = 0x7f080536;
    public static final int ic_svg_emui_plus = 0x7f080537;
    public static final int ic_svg_emui_publish_plus = 0x7f080538;

    public static final int ic_task = 0x7f08053f;
    public static final int ic_unfold = 0x7f080540;

    /**
     * Another wide gap: ic_unfold is 0x7f080540 and this field is 0x7f080592, a difference of 0x52
     * (82).
     */
    public static final int linearscrollview_indicator = 0x7f080592;
    public static final int linearscrollview_indicator_bg = 0x7f080593;
    public static final int mask_arrow_down_left = 0x7f080595;
    public static final int mask_arrow_down_right = 0x7f080596;
    public static final int mask_arrow_on_left = 0x7f080597;
    public static final int mask_arrow_on_right = 0x7f080598;
    public static final int material_cursor_drawable = 0x7f080599;
    public static final int material_ic_calendar_black_24dp = 0x7f08059a;
    public static final int material_ic_clear_black_24dp = 0x7f08059b;
    public static final int material_ic_edit_black_24dp = 0x7f08059c;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08059d;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08059e;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08059f;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0805a0;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0805a1;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0805a2;

    public static final int mc_bottomsheet_bg = 0x7f0805a6;

    /**
     * This is a blank final with no initializer, so it is not a compile-time constant. Readers
     * fetch its value at run time instead of having it copied in. Reading it first runs this
     * class's static initializer. It cannot be used as a switch case label or an annotation value,
     * so compare it with if/else instead. Java requires it to be assigned exactly once, and the
     * static block at the end of the class does that.
     */
    public static final int mc_card_default_bg;

    /**
     * The next field after mc_card_default_bg in name order. Its value, 0x7f0805a9, is one more
     * than the value mc_card_default_bg gets in the static block.
     */
    public static final int mc_corners_16_bg = 0x7f0805a9;
    public static final int mc_corners_24_bg = 0x7f0805aa;

    public static final int mc_crowdtest_menu_close = 0x7f0805ae;

    public static final int mc_dot_normal = 0x7f0805b5;
    public static final int mc_dot_selected = 0x7f0805b6;

    public static final int mc_ic_more = 0x7f0805ba;
    public static final int mc_ic_no_post = 0x7f0805bb;
    public static final int mc_img_place_holder_24 = 0x7f0805bd;
    public static final int mc_img_place_holder_32 = 0x7f0805be;
    public static final int mc_img_place_holder_48 = 0x7f0805bf;
    public static final int mc_img_place_holder_80 = 0x7f0805c0;
    public static final int mc_img_place_holder_80_no_bottom_radius = 0x7f0805c1;
    public static final int mc_img_place_holder_circle = 0x7f0805c2;
    public static final int mc_img_place_holder_feed = 0x7f0805c3;
    public static final int mc_img_place_holder_half = 0x7f0805c4;
    public static final int mc_img_place_holder_white_bg = 0x7f0805c5;

    public static final int mc_my_device_short_bg = 0x7f0805cb;
    public static final int mc_my_meda_default = 0x7f0805cc;

    public static final int mc_ticket_qr_image = 0x7f0805d9;
    public static final int mc_wechat = 0x7f0805da;

    public static final int mr_bg = 0x7f0805df;
    public static final int mtrl_dialog_background = 0x7f0805e0;
    public static final int mtrl_dropdown_arrow = 0x7f0805e1;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0805e2;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0805e3;
    public static final int mtrl_ic_cancel = 0x7f0805e4;
    public static final int mtrl_ic_error = 0x7f0805e5;
    public static final int mtrl_popupmenu_background = 0x7f0805e6;
    public static final int mtrl_popupmenu_background_dark = 0x7f0805e7;
    public static final int mtrl_tabs_default_indicator = 0x7f0805e8;
    public static final int navigation_empty_icon = 0x7f0805e9;
    public static final int notification_action_background = 0x7f0805ea;
    public static final int notification_bg = 0x7f0805eb;
    public static final int notification_bg_low = 0x7f0805ec;
    public static final int notification_bg_low_normal = 0x7f0805ed;
    public static final int notification_bg_low_pressed = 0x7f0805ee;
    public static final int notification_bg_normal = 0x7f0805ef;
    public static final int notification_bg_normal_pressed = 0x7f0805f0;
    public static final int notification_icon_background = 0x7f0805f1;
    public static final int notification_template_icon_bg = 0x7f0805f2;
    public static final int notification_template_icon_low_bg = 0x7f0805f3;
    public static final int notification_tile_bg = 0x7f0805f4;
    public static final int notify_panel_notification_icon_bg = 0x7f0805f5;


    public static final int photo_light_color_bg = 0x7f0805f9;
    public static final int publish_bule_corner_2 = 0x7f0805fa;


    public static final int seekbar_bg = 0x7f080606;
    public static final int selector_blue_button = 0x7f080608;

    public static final int selector_feedback_popup_window_bg = 0x7f08060c;
    public static final int selector_feedback_popup_window_first_bg = 0x7f08060d;
    public static final int selector_feedback_popup_window_last_bg = 0x7f08060e;
    public static final int selector_foreground_corner_0dp = 0x7f08060f;
    public static final int selector_foreground_corner_8dp = 0x7f080610;

    public static final int selector_iv_menu = 0x7f080616;
    public static final int selector_iv_menu_immersion = 0x7f080617;

    public static final int selector_popup_window_bg = 0x7f08061d;
    public static final int selector_popup_window_first_bg = 0x7f08061e;
    public static final int selector_popup_window_last_bg = 0x7f08061f;

    public static final int selector_subscribe = 0x7f080621;

    public static final int selector_vote_image_option = 0x7f080624;
    public static final int shap_bg_home_message = 0x7f080625;
    public static final int shap_iv_menu_press = 0x7f080626;
    public static final int shap_iv_menu_press_immersion = 0x7f080627;
    public static final int shape_ad_taget_bg = 0x7f080628;

    public static final int shape_benefit_tag_bg = 0x7f08062a;
    public static final int shape_benefit_tag_dark_bg = 0x7f08062b;


    public static final int shape_bg_waterfall_act_end_time = 0x7f080632;
    public static final int shape_black_rad4dp = 0x7f080633;


    public static final int shape_btn_bg = 0x7f080637;

    public static final int shape_btn_bg_gray = 0x7f080638;


    public static final int shape_capsule_bg = 0x7f08063b;


    public static final int shape_default_avator_bg = 0x7f08063d;
    public static final int shape_dialog = 0x7f08063e;
    public static final int shape_dialog_custom = 0x7f08063f;
    public static final int shape_dialog_radius12 = 0x7f080640;
    public static final int shape_divider = 0x7f080641;

    public static final int shape_follow_both_bg = 0x7f080647;


    public static final int shape_iv_menu_normal = 0x7f08064f;

    public static final int shape_medal_wearing_bg = 0x7f080652;

    public static final int shape_onekey = 0x7f080656;

    public static final int shape_report_reason_selcted_bg = 0x7f08065f;



    public static final int shape_toast = 0x7f08066a;
    public static final int shape_topic_tag = 0x7f08066b;
    public static final int shape_trans_rad4dp = 0x7f08066c;

    public static final int shape_un_hw_grade = 0x7f08066d;


    public static final int shape_view_medal_info_bg = 0x7f08066f;


    public static final int shape_white_rad4dp = 0x7f080672;



    public static final int svg_emui_close_white = 0x7f08067c;


    public static final int svg_emui_mine_comments = 0x7f080682;


    public static final int svg_emui_public_more = 0x7f080690;


    public static final int svg_emui_right_grey = 0x7f080692;


    public static final int svg_ic_personal_card_property = 0x7f0806a0;


    public static final int svg_tip_top = 0x7f0806a2;

    public static final int test_custom_background = 0x7f0806a3;
    public static final int test_level_drawable = 0x7f0806a4;
    public static final int tooltip_frame_dark = 0x7f0806a5;
    public static final int tooltip_frame_light = 0x7f0806a6;

    public static final int uiplus_banner_indicator_selected = 0x7f0806a7;

    public static final int unregister_account_selector_item_bg = 0x7f0806a8;
    public static final int video_thumb_size = 0x7f0806ad;

    public static final int vote_image_add_bg = 0x7f0806b3;

    static {
        // This is the only assignment to mc_card_default_bg. Without it, compilation fails because
        // the blank final would never be definitely assigned. Adding a second assignment also
        // fails. The value 0x7f0805a8 sits between mc_bottomsheet_bg (0x7f0805a6) and
        // mc_corners_16_bg (0x7f0805a9), so the ascending order of the whole class still holds.
        // Moving the literal back onto the declaration would make it a constant again, and its
        // value would then be copied into callers at their compile time.
        mc_card_default_bg = 0x7f0805a8;
    }
    }

    public static final class dimen {
        public static final int dp185 = 0x7f070666;
        public static final int dp5 = 0x7f0705da;
    }

    public static final class string {
        public static final int mc_def_string_still = 0x7f0b039d;
        public static final int mc_forever_not_expire = 0x7f0b03d6;
    }
}
