package com.huawei.mycenter.oobe;

public final class R {
    private R() {
    }


    /**
     * Holds the drawable resource ids as int constants, one per drawable, named after the resource
     * entry. Every value has the form 0x7fTTEEEE: 0x7f is the application package, 0x08 is the
     * drawable type, and the low 16 bits are the entry index. So every field here lies between
     * 0x7f080000 and 0x7f08ffff. The class is final and cannot be instantiated, so it is only ever
     * read through its static fields.
     */
    public static final class drawable {

	/**
	 * Worked example: 0x7f080007 splits into package 0x7f, type 0x08 and entry 0x0007. The top
	 * byte 0x7f is below 0x80, so every id here is a positive int and never 0. Code that treats 0
	 * as "no drawable" can never mistake one of these ids for that case.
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
	 * The ids are not consecutive: 0x7f080055 above is followed by 0x7f080068 here. No id may be
	 * worked out from another by adding an offset, and the fields cannot be walked as a dense
	 * range. Pass each id by its own field.
	 */
	public static final int avd_hide_password = 0x7f080068;

	public static final int avd_show_password = 0x7f080069;

	public static final int bg_energy_living_right_grade_tab = 0x7f080075;

	public static final int bg_hcoin_bubbles = 0x7f080078;

	/**
	 * This is a blank final, so the compiler requires exactly one assignment, and that happens in
	 * the static initializer at the end of the class. It is therefore not a compile-time constant.
	 * It cannot be a switch case label or an annotation value, and callers read it at run time
	 * rather than copying it into their own class files. Its value 0x7f08007f still sits in name
	 * order, between bg_hcoin_bubbles (0x7f080078) and bg_placeholder (0x7f080081).
	 */
	public static final int bg_oobe_button_honor;

	/**
	 * Id order follows name order across the whole class, whether a field is set inline or in the
	 * static initializer. Here 0x7f080081 comes after bg_oobe_button_honor's 0x7f08007f. A new
	 * entry placed by name should get an id between its neighbours.
	 */
	public static final int bg_placeholder = 0x7f080081;

	public static final int bg_pop_down = 0x7f080083;

	public static final int bg_pop_up = 0x7f080084;

	public static final int bg_sign_agreement_btn_accept = 0x7f080096;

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
	 * Blank final assigned once in the static initializer (0x7f080154), so it is read at run time
	 * and cannot serve as a case label. It falls just below harmony_os_icon and just above
	 * emui_horizontal_divider_nopadding_dark (0x7f0800f1).
	 */
	public static final int harmony_os_3_icon;

	/**
	 * Blank final assigned once in the static initializer (0x7f080155). That is one entry above
	 * harmony_os_3_icon and one below huawei_level_1 (0x7f080156), keeping the id sequence in name
	 * order.
	 */
	public static final int harmony_os_icon;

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

	public static final int ic_get_device_des = 0x7f0804e3;

	public static final int ic_hcoin_bubble_icon = 0x7f0804f0;

	public static final int ic_keyboard_black_24dp = 0x7f0804fb;

	/**
	 * Blank final assigned once in the static initializer (0x7f0804fc). That is directly after
	 * ic_keyboard_black_24dp (0x7f0804fb) and before ic_mtrl_checked_circle (0x7f08050b). Because
	 * it is not a constant expression, it cannot appear in a switch case or annotation.
	 */
	public static final int ic_launcher;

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

	public static final int ic_svg_arrow_left = 0x7f080532;

	public static final int ic_svg_arrow_right = 0x7f080533;

	public static final int ic_svg_emui_avatar = 0x7f080534;

	public static final int ic_svg_emui_delete = 0x7f080535;

	public static final int ic_svg_emui_empty_network_nor = 0x7f080536;

	public static final int ic_svg_emui_plus = 0x7f080537;

	public static final int ic_svg_emui_publish_plus = 0x7f080538;

	/**
	 * Blank final assigned once in the static initializer (0x7f08053a). The name is the resource
	 * entry name exactly as it stands, and the id is tied to that entry, so the two must be
	 * changed together.
	 */
	public static final int ic_svg_oobe_privilege_benift;

	/**
	 * Blank final assigned once in the static initializer (0x7f08053b), one entry after
	 * ic_svg_oobe_privilege_benift. Like the other blank finals, it is read at run time and is not
	 * a compile-time constant.
	 */
	public static final int ic_svg_oobe_privilege_gife;

	/**
	 * This neighbour is initialised inline (0x7f08053c). It sits between the two
	 * static-initializer values 0x7f08053b and 0x7f08053d, so the inline and static fields share
	 * one ordered id sequence.
	 */
	public static final int ic_svg_oobe_privilege_member = 0x7f08053c;

	/**
	 * Blank final assigned once in the static initializer (0x7f08053d). That is one entry after
	 * ic_svg_oobe_privilege_member (0x7f08053c) and two before ic_task (0x7f08053f).
	 */
	public static final int ic_svg_oobe_privilege_service;

	public static final int ic_task = 0x7f08053f;

	public static final int ic_unfold = 0x7f080540;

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

	public static final int mc_card_default_bg = 0x7f0805a8;

	public static final int mc_corners_16_bg = 0x7f0805a9;

	public static final int mc_corners_24_bg = 0x7f0805aa;

	public static final int mc_crowdtest_menu_close = 0x7f0805ae;

	public static final int mc_dot_4 = 0x7f0805b4;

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

	public static final int oobe_gift_cn = 0x7f0805f6;

	public static final int oobe_gift_en = 0x7f0805f7;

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

	public static final int upsdk_cancel_bg = 0x7f0806a9;

	public static final int upsdk_cancel_normal = 0x7f0806aa;

	public static final int upsdk_cancel_pressed_bg = 0x7f0806ab;

	public static final int upsdk_third_download_bg = 0x7f0806ac;

	public static final int video_thumb_size = 0x7f0806ad;

	public static final int vote_image_add_bg = 0x7f0806b3;

	// Assigned at class initialisation so these ids are not inlined as compile-time constants
	static {
		// Each blank final declared above must be assigned here exactly once. A second assignment,
		// or none at all, is a compile error. The values must stay in the 0x7f08xxxx drawable
		// range and keep the same name ordering as the inline fields.
		bg_oobe_button_honor = 0x7f08007f;
		harmony_os_3_icon = 0x7f080154;
		harmony_os_icon = 0x7f080155;
		ic_launcher = 0x7f0804fc;
		// These three values (0x7f08053a, 0x7f08053b, 0x7f08053d) surround the inline
		// ic_svg_oobe_privilege_member (0x7f08053c). Changing any one of them can collide with
		// that neighbour.
		ic_svg_oobe_privilege_benift = 0x7f08053a;
		ic_svg_oobe_privilege_gife = 0x7f08053b;
		ic_svg_oobe_privilege_service = 0x7f08053d;
	}

	/**
	 * The private constructor stops instances from being created. The class only groups static
	 * ids, so no instance state exists or is needed.
	 */
    }


    /**
     * Holds the integer ids of the app's string resources, one `public static final int` per name. All
     * the values share the high part 0x7F0B. For example, 2131427333 is 0x7F0B0005: package byte 0x7F,
     * type byte 0x0B, entry 0x0005. Fields are listed by name, not by value. Neither the position of a
     * field nor its neighbours says anything about its id.
     */
    public static final class string {
    /**
     * 2131427333 is 0x7F0B0005. Every constant in this class is a compile-time constant, so Java
     * copies the number into each class that reads it. If an id changes here and a dependent class
     * is not recompiled, that class still uses the old number and will fetch the wrong string or
     * none.
     */
    public static final int CS_overload_message = 2131427333;
    public static final int CS_read_phone_state_permission = 2131427334;
    public static final int CS_title_tips = 2131427343;
    /**
     * These ids sit in the same 0x7F0B range as the app's own names above and below them. Their
     * place here follows the alphabetical order of the name only. Code must not assume ids with a
     * common prefix form a block.
     */
    public static final int abc_action_bar_home_description = 2131427345;
    public static final int abc_action_bar_up_description = 2131427346;
    public static final int abc_action_menu_overflow_description = 2131427347;
    public static final int abc_action_mode_done = 2131427348;
    public static final int abc_activity_chooser_view_see_all = 2131427349;
    public static final int abc_activitychooserview_choose_application = 2131427350;
    public static final int abc_capital_off = 2131427351;
    public static final int abc_capital_on = 2131427352;
    public static final int abc_menu_alt_shortcut_label = 2131427353;
    public static final int abc_menu_ctrl_shortcut_label = 2131427354;
    public static final int abc_menu_delete_shortcut_label = 2131427355;
    public static final int abc_menu_enter_shortcut_label = 2131427356;
    public static final int abc_menu_function_shortcut_label = 2131427357;
    public static final int abc_menu_meta_shortcut_label = 2131427358;
    public static final int abc_menu_shift_shortcut_label = 2131427359;
    public static final int abc_menu_space_shortcut_label = 2131427360;
    public static final int abc_menu_sym_shortcut_label = 2131427361;
    public static final int abc_prepend_shortcut_label = 2131427362;
    public static final int abc_search_hint = 2131427363;
    public static final int abc_searchview_description_clear = 2131427364;
    public static final int abc_searchview_description_query = 2131427365;
    public static final int abc_searchview_description_search = 2131427366;
    public static final int abc_searchview_description_submit = 2131427367;
    public static final int abc_searchview_description_voice = 2131427368;
    public static final int abc_shareactionprovider_share_with = 2131427369;
    public static final int abc_shareactionprovider_share_with_application = 2131427370;
    public static final int abc_toolbar_collapse_description = 2131427371;
    public static final int add_label_des = 2131427372;
    public static final int add_tags = 2131427373;
    public static final int add_tags_hint = 2131427374;
    /**
     * The next value jumps from entry 0x002F to entry 0x0039. Ids in this class are not dense. So
     * a check that a value lies between the smallest and largest id here does not prove it names
     * one of these strings.
     */
    public static final int ag_sdk_cbg_root = 2131427375;
    public static final int algorithm_recommendation_record_number = 2131427385;
    public static final int app_bar_task_behavior_content_tag = 2131427388;
    public static final int app_bar_task_behavior_space_tag = 2131427389;
    public static final int app_bar_task_behavior_title_tag = 2131427390;
    public static final int app_name = 2131427391;
    public static final int appbar_scrolling_view_behavior = 2131427392;
    public static final int bottom_sheet_behavior = 2131427393;
    public static final int bottomsheet_action_expand_halfway = 2131427394;
    public static final int button_sure_default = 2131427398;
    public static final int campaign_end_time = 2131427399;
    public static final int cattle = 2131427400;
    public static final int character_counter_content_description = 2131427402;
    public static final int character_counter_overflowed_content_description = 2131427403;
    public static final int character_counter_pattern = 2131427404;
    public static final int chicken = 2131427405;
    public static final int china_lunar_frist_day_of_mouth = 2131427406;
    public static final int chinese_chu = 2131427407;
    public static final int chinese_month = 2131427408;
    public static final int chinese_month1 = 2131427409;
    public static final int chinese_thirty = 2131427410;
    public static final int chinese_thirty1 = 2131427411;
    public static final int chinese_twenty = 2131427412;
    public static final int chinese_twenty1 = 2131427413;
    public static final int chinese_year = 2131427414;
    public static final int chinese_year1 = 2131427415;
    public static final int chip_text = 2131427416;
    public static final int clear_text_end_icon_content_description = 2131427417;
    public static final int community_agreement_title_change = 2131427418;
    public static final int content_preferences = 2131427424;
    public static final int content_preferences_tips = 2131427425;
    public static final int content_recommend_des_1 = 2131427426;
    public static final int content_recommend_des_2 = 2131427427;
    public static final int content_recommend_service = 2131427428;
    public static final int content_recommend_service_title = 2131427429;
    public static final int crowdtest_agreement_agree_change_latest = 2131427430;
    public static final int crowdtest_agreement_agree_first = 2131427431;
    public static final int crowdtest_agreement_content_change = 2131427432;
    public static final int crowdtest_agreement_title_first = 2131427433;
    public static final int cs_cancel = 2131427434;
    public static final int delete_query = 2131427442;
    public static final int devicekit_cust_deviceinfo = 2131427443;
    public static final int dialog_button_last_step = 2131427444;
    public static final int dialog_button_next_step = 2131427445;
    public static final int dog = 2131427446;
    public static final int dongyue = 2131427447;
    public static final int dongyue1 = 2131427448;
    public static final int dragon = 2131427451;
    public static final int eight = 2131427452;
    public static final int emui_text_font_family_medium = 2131427453;
    public static final int emui_text_font_family_regular = 2131427454;
    public static final int enjoyable_rights = 2131427456;
    public static final int error_icon_content_description = 2131427457;
    public static final int experience_agreement_title_first = 2131427458;
    public static final int experience_agreement_user = 2131427459;
    public static final int exposed_dropdown_menu_content_description = 2131427460;
    public static final int fab_transformation_scrim_behavior = 2131427461;
    public static final int fab_transformation_sheet_behavior = 2131427462;
    /**
     * The entry number jumps from 0x0086 on the line above to 0x013F here: 2131427462 is
     * 0x7F0B0086 and 2131427647 is 0x7F0B013F. That leaves 184 entry numbers between them with no
     * field in this class. Nothing may step from one id to the next by adding 1.
     */
    public static final int five = 2131427647;
    public static final int four = 2131427649;
    /**
     * These ten names share a prefix and happen to have consecutive ids, 0x7F0B0142 through
     * 0x7F0B014B. That only follows from their alphabetical order. Any code that indexes them
     * should keep its own array of these fields and not add an offset to the first one.
     */
    public static final int gan_bing = 2131427650;
    public static final int gan_ding = 2131427651;
    public static final int gan_gen = 2131427652;
    public static final int gan_gui = 2131427653;
    public static final int gan_ji = 2131427654;
    public static final int gan_jia = 2131427655;
    public static final int gan_ren = 2131427656;
    public static final int gan_wu = 2131427657;
    public static final int gan_xin = 2131427658;
    public static final int gan_yi = 2131427659;
    public static final int hide_bottom_view_on_scroll_behavior = 2131427662;
    public static final int history_tags = 2131427663;
    public static final int hms_apk_not_installed_hints = 2131427664;
    public static final int hms_bindfaildlg_message = 2131427665;
    public static final int hms_bindfaildlg_title = 2131427666;
    public static final int hms_confirm = 2131427667;
    public static final int hms_is_spoof = 2131427668;
    public static final int hms_push_channel = 2131427669;
    public static final int hms_spoof_hints = 2131427670;
    public static final int horse = 2131427671;
    public static final int hot_activities = 2131427672;
    public static final int huaweipay_about = 2131427673;
    public static final int huaweipay_wait_to_check = 2131427674;
    public static final int hw_level_page_prompt = 2131427675;
    public static final int hwadvancednumberpicker_increment_scroll_action = 2131427676;
    public static final int hwadvancednumberpicker_increment_scroll_mode = 2131427677;
    public static final int hwbottomnavigationview_access_ability_message_text = 2131427678;
    public static final int hwdateandtimepicker_calendar_title_today = 2131427679;
    public static final int hwdateandtimepicker_dialog_button_done = 2131427680;
    public static final int hwdateandtimepicker_discard_label = 2131427681;
    public static final int hwdateandtimepicker_lunarcalendar = 2131427682;
    public static final int hwedittext_count_msg = 2131427683;
    public static final int hwedittext_font_family = 2131427684;
    public static final int hwid_huawei_login_button_text = 2131427685;
    public static final int hwid_string_choose_from_gallery = 2131427687;
    public static final int hwnumberpicker_change1 = 2131427697;
    public static final int hwnumberpicker_change2 = 2131427698;
    public static final int hwnumberpicker_change3 = 2131427699;
    public static final int hwnumberpicker_change4 = 2131427700;
    public static final int hwnumberpicker_change5 = 2131427701;
    public static final int hwnumberpicker_change6 = 2131427702;
    public static final int hwpay_share_dialog_text = 2131427703;
    public static final int hwswitch_capital_off = 2131427704;
    public static final int hwswitch_capital_on = 2131427705;
    public static final int icon_content_description = 2131427706;
    public static final int identifier_hiad_str_2 = 2131427707;
    public static final int identifier_hiad_str_3 = 2131427708;
    public static final int im_afternoon = 2131427709;
    public static final int im_early_morning = 2131427710;
    public static final int im_evening = 2131427711;
    public static final int im_midnight = 2131427712;
    public static final int im_morning = 2131427713;
    public static final int im_morning_time = 2131427714;
    public static final int im_noon = 2131427715;
    public static final int im_toward_evening = 2131427716;
    public static final int im_yesterday = 2131427717;
    public static final int item_view_role_description = 2131427718;
    /**
     * The ids in this run count upward by 1 in field order, but only because the names sort
     * together. Adding a new name with the same prefix would make every later id in the run move
     * up, so no index may be taken from the id itself.
     */
    public static final int jian_cattle = 2131427719;
    public static final int jian_chicken = 2131427720;
    public static final int jian_dog = 2131427721;
    public static final int jian_dragon = 2131427722;
    public static final int jian_eight = 2131427723;
    public static final int jian_five = 2131427724;
    public static final int jian_four = 2131427725;
    public static final int jian_horse = 2131427726;
    public static final int jian_monkey = 2131427727;
    public static final int jian_mouse = 2131427728;
    public static final int jian_nine = 2131427729;
    public static final int jian_one = 2131427730;
    public static final int jian_pig = 2131427731;
    public static final int jian_rabbit = 2131427732;
    public static final int jian_seven = 2131427733;
    public static final int jian_sheep = 2131427734;
    public static final int jian_six = 2131427735;
    public static final int jian_snake = 2131427736;
    public static final int jian_ten = 2131427737;
    public static final int jian_three = 2131427738;
    public static final int jian_tiger = 2131427739;
    public static final int jian_two = 2131427740;
    /**
     * Same rule as the group above: consecutive values here are a side effect of sorting, not a
     * contract.
     */
    public static final int jian_zhi_chen = 2131427741;
    public static final int jian_zhi_chu = 2131427742;
    public static final int jian_zhi_hai = 2131427743;
    public static final int jian_zhi_mao = 2131427744;
    public static final int jian_zhi_shen = 2131427745;
    public static final int jian_zhi_si = 2131427746;
    public static final int jian_zhi_wei = 2131427747;
    public static final int jian_zhi_wu = 2131427748;
    public static final int jian_zhi_xu = 2131427749;
    public static final int jian_zhi_yin = 2131427750;
    public static final int jian_zhi_you = 2131427751;
    public static final int jian_zhi_zi = 2131427752;
    public static final int layue = 2131427762;
    public static final int layue1 = 2131427763;
    public static final int licese_dialog_agree = 2131427764;
    public static final int licese_dialog_continue_use = 2131427765;
    public static final int login = 2131427772;
    public static final int lunar_month = 2131427773;
    public static final int lunarcalendar = 2131427774;
    public static final int material_clock_display_divider = 2131427775;
    public static final int material_clock_toggle_content_description = 2131427776;
    public static final int material_hour_selection = 2131427777;
    public static final int material_hour_suffix = 2131427778;
    public static final int material_minute_selection = 2131427779;
    public static final int material_minute_suffix = 2131427780;
    public static final int material_slider_range_end = 2131427781;
    public static final int material_slider_range_start = 2131427782;
    public static final int material_timepicker_am = 2131427783;
    public static final int material_timepicker_clock_mode_description = 2131427784;
    public static final int material_timepicker_hour = 2131427785;
    public static final int material_timepicker_minute = 2131427786;
    public static final int material_timepicker_pm = 2131427787;
    public static final int material_timepicker_select_time = 2131427788;
    public static final int material_timepicker_text_input_mode_description = 2131427789;
    public static final int mc_about_center_notice = 2131427790;
    public static final int mc_about_privilege_introduce = 2131427791;
    public static final int mc_access_failed = 2131427792;
    public static final int mc_accessibility_service_error_content = 2131427793;
    public static final int mc_accessibility_service_error_restore = 2131427794;
    public static final int mc_accessibility_service_error_title = 2131427795;
    public static final int mc_account_no_china = 2131427796;
    public static final int mc_account_unregister = 2131427797;
    public static final int mc_add_failed = 2131427798;
    public static final int mc_add_success = 2131427799;
    public static final int mc_agreement_sign_china_multi_desc1_v100202 = 2131427800;
    public static final int mc_agreement_sign_description = 2131427801;
    public static final int mc_agreement_sign_description_about_guest = 2131427802;
    public static final int mc_agreement_sign_description_about_guest3 = 2131427803;
    public static final int mc_agreement_sign_description_bold = 2131427804;
    public static final int mc_agreement_sign_description_bold2 = 2131427805;
    public static final int mc_agreement_sign_description_guest2 = 2131427806;
    public static final int mc_agreement_sign_description_guest4 = 2131427807;
    public static final int mc_agreement_sign_description_multi = 2131427808;
    public static final int mc_agreement_sign_description_oversea2 = 2131427809;
    public static final int mc_agreement_sign_description_oversea_multi = 2131427810;
    public static final int mc_agreement_sign_private_statement_hw = 2131427811;
    public static final int mc_agreement_sign_subtitle_version_two = 2131427812;
    public static final int mc_agreement_sign_welcome = 2131427813;
    public static final int mc_agreement_update_description_one = 2131427814;
    public static final int mc_agreement_update_description_two = 2131427815;
    public static final int mc_agreement_update_description_two_multi = 2131427816;
    public static final int mc_agreement_update_title = 2131427817;
    public static final int mc_all_image = 2131427818;
    public static final int mc_all_service_mode = 2131427819;
    public static final int mc_all_service_mode_agree = 2131427820;
    public static final int mc_all_video = 2131427821;
    public static final int mc_allow = 2131427822;
    public static final int mc_allow_location = 2131427823;
    public static final int mc_allowed_only_this_time = 2131427824;
    public static final int mc_already_close = 2131427825;
    public static final int mc_already_open_up = 2131427826;
    public static final int mc_always_allow = 2131427827;
    public static final int mc_always_going = 2131427828;
    public static final int mc_apk_click_check_version_features = 2131427829;
    public static final int mc_apk_version_need_update = 2131427830;
    public static final int mc_apk_version_none_or_low = 2131427831;
    /**
     * The value 2131427328 is 0x7F0B0000, entry 0 and the smallest id in this class, yet the field
     * sits in the middle of the list. This is the plainest proof that field order and id order
     * differ. Never search these fields by value as though they were sorted.
     */
    public static final int mc_app_center_name = 2131427328;
    public static final int mc_apply_certification = 2131427832;
    public static final int mc_apply_network_access = 2131427833;
    public static final int mc_apply_network_access_confirm = 2131427834;
    public static final int mc_area_title = 2131427835;
    public static final int mc_auto_recharge = 2131427836;
    public static final int mc_auto_update = 2131427837;
    public static final int mc_back = 2131427838;
    public static final int mc_basic_service_dialog_body1_param_10_3_3 = 2131427839;
    public static final int mc_basic_service_dialog_body2_10_3_3 = 2131427840;
    public static final int mc_basic_service_login_dialog_body_10_3_6 = 2131427841;
    public static final int mc_basic_service_login_failed_tip = 2131427842;
    public static final int mc_basic_service_mode = 2131427843;
    public static final int mc_basic_service_mode_agree = 2131427844;
    public static final int mc_basic_service_privacy_dialog_body3_version2 = 2131427845;
    public static final int mc_benifit_and_rewards = 2131427846;
    public static final int mc_beta_app_update_description = 2131427847;
    public static final int mc_beta_app_update_label = 2131427848;
    public static final int mc_bind_phone_number = 2131427849;
    public static final int mc_btn_disagree = 2131427850;
    public static final int mc_bulletin_no_record = 2131427851;
    public static final int mc_bundle_download_porgress = 2131427852;
    public static final int mc_bundle_download_sizes = 2131427853;
    public static final int mc_button_open = 2131427854;
    public static final int mc_calendar = 2131427855;
    public static final int mc_calendar_content = 2131427856;
    public static final int mc_calendar_permission_usage_content = 2131427857;
    public static final int mc_calendar_permission_usage_description = 2131427858;
    public static final int mc_campaign_end = 2131427859;
    public static final int mc_campaign_read = 2131427860;
    public static final int mc_campaign_removed = 2131427861;
    public static final int mc_cancel = 2131427862;
    public static final int mc_cancel_signup_cutoff = 2131427863;
    public static final int mc_cancel_singup_fail_not_join = 2131427864;
    public static final int mc_cancel_singup_fail_wait_try = 2131427865;
    public static final int mc_cant_get_account_service_country_tip = 2131427866;
    public static final int mc_cb_push_message = 2131427867;
    public static final int mc_change_country_text = 2131427868;
    public static final int mc_change_country_tips = 2131427869;
    public static final int mc_change_marketing_switch_des_cn = 2131427870;
    public static final int mc_change_marketing_switch_description = 2131427871;
    public static final int mc_change_marketing_switch_title = 2131427872;
    public static final int mc_change_message_switch = 2131427873;
    public static final int mc_change_push_message_switch = 2131427874;
    public static final int mc_channel_crowd_test_task = 2131427875;
    public static final int mc_channel_gift = 2131427876;
    public static final int mc_channel_harmonyos_update = 2131427877;
    public static final int mc_channel_precision_location = 2131427878;
    public static final int mc_check_in_end_time = 2131427879;
    public static final int mc_china_child_network_protocol_tip_10_3_3 = 2131427880;
    public static final int mc_china_network_desc_10_3_3 = 2131427881;
    public static final int mc_china_network_protocol_tip_10_3_3 = 2131427882;
    public static final int mc_city_search_hint = 2131427883;
    public static final int mc_clean = 2131427884;
    public static final int mc_click_login = 2131427885;
    public static final int mc_click_retry = 2131427886;
    public static final int mc_close = 2131427887;
    public static final int mc_collapse_item = 2131427888;
    public static final int mc_collect_personal_information = 2131427889;
    public static final int mc_comment_anonymization_switch = 2131427890;
    public static final int mc_comment_anonymization_switch_desc_100209 = 2131427891;
    public static final int mc_comment_show_nickname_tips_close = 2131427892;
    public static final int mc_comment_show_nickname_tips_close_detail_100209 = 2131427893;
    public static final int mc_comment_show_nickname_tips_open = 2131427894;
    public static final int mc_comment_show_nickname_tips_open_detail_100209 = 2131427895;
    public static final int mc_comments_number_unit = 2131427896;
    public static final int mc_comments_number_unit_thousannd = 2131427897;
    public static final int mc_common_copy_action = 2131427898;
    public static final int mc_common_copy_failed = 2131427899;
    public static final int mc_common_copy_success = 2131427900;
    public static final int mc_community_account_disabled = 2131427901;
    public static final int mc_community_detail = 2131427902;
    public static final int mc_community_enter_comments = 2131427903;
    public static final int mc_community_save_pic = 2131427905;
    public static final int mc_confirm = 2131427906;
    public static final int mc_congratulation = 2131427907;
    public static final int mc_congratulation_upgrade = 2131427908;
    public static final int mc_congratulation_you_reach = 2131427909;
    public static final int mc_continue = 2131427910;
    public static final int mc_copyright_unite = 2131427911;
    /**
     * Each name below ends in a two-letter suffix. The set is not every possible pair: for
     * example, there is a ..._ua, ..._ug, ..._uy and ..._uz but no field between ug and uy. Any
     * lookup keyed on a suffix must handle a suffix that has no constant here.
     */
    public static final int mc_country_name_ad = 2131427912;
    public static final int mc_country_name_ae = 2131427913;
    public static final int mc_country_name_af = 2131427914;
    public static final int mc_country_name_ag = 2131427915;
    public static final int mc_country_name_ai = 2131427916;
    public static final int mc_country_name_al = 2131427917;
    public static final int mc_country_name_am = 2131427918;
    public static final int mc_country_name_an = 2131427919;
    public static final int mc_country_name_ar = 2131427920;
    public static final int mc_country_name_as = 2131427921;
    public static final int mc_country_name_at = 2131427922;
    public static final int mc_country_name_au = 2131427923;
    public static final int mc_country_name_aw = 2131427924;
    public static final int mc_country_name_ax = 2131427925;
    public static final int mc_country_name_az = 2131427926;
    public static final int mc_country_name_ba = 2131427927;
    public static final int mc_country_name_bb = 2131427928;
    public static final int mc_country_name_bd = 2131427929;
    public static final int mc_country_name_be = 2131427930;
    public static final int mc_country_name_bf = 2131427931;
    public static final int mc_country_name_bg = 2131427932;
    public static final int mc_country_name_bh = 2131427933;
    public static final int mc_country_name_bi = 2131427934;
    public static final int mc_country_name_bj = 2131427935;
    public static final int mc_country_name_bl = 2131427936;
    public static final int mc_country_name_bm = 2131427937;
    public static final int mc_country_name_bn = 2131427938;
    public static final int mc_country_name_bo = 2131427939;
    public static final int mc_country_name_bq = 2131427940;
    public static final int mc_country_name_br = 2131427941;
    public static final int mc_country_name_bs = 2131427942;
    public static final int mc_country_name_bt = 2131427943;
    public static final int mc_country_name_bw = 2131427944;
    public static final int mc_country_name_by = 2131427945;
    public static final int mc_country_name_bz = 2131427946;
    public static final int mc_country_name_ca = 2131427947;
    public static final int mc_country_name_cc = 2131427948;
    public static final int mc_country_name_cd = 2131427949;
    public static final int mc_country_name_cf = 2131427950;
    public static final int mc_country_name_cg = 2131427951;
    public static final int mc_country_name_ch = 2131427952;
    public static final int mc_country_name_ci = 2131427953;
    public static final int mc_country_name_ck = 2131427954;
    public static final int mc_country_name_cl = 2131427955;
    public static final int mc_country_name_cm = 2131427956;
    public static final int mc_country_name_cn = 2131427957;
    public static final int mc_country_name_co = 2131427958;
    public static final int mc_country_name_cr = 2131427959;
    public static final int mc_country_name_cv = 2131427960;
    public static final int mc_country_name_cx = 2131427961;
    public static final int mc_country_name_cy = 2131427962;
    public static final int mc_country_name_cz = 2131427963;
    public static final int mc_country_name_de = 2131427964;
    /**
     * This name shares the country prefix but is not followed by a two-letter suffix. A match on
     * the prefix alone would pick it up along with the real entries.
     */
    public static final int mc_country_name_dialog_text = 2131427965;
    public static final int mc_country_name_dj = 2131427966;
    public static final int mc_country_name_dk = 2131427967;
    public static final int mc_country_name_dm = 2131427968;
    public static final int mc_country_name_do = 2131427969;
    public static final int mc_country_name_dz = 2131427970;
    public static final int mc_country_name_ec = 2131427971;
    public static final int mc_country_name_ee = 2131427972;
    public static final int mc_country_name_eg = 2131427973;
    public static final int mc_country_name_er = 2131427974;
    public static final int mc_country_name_es = 2131427975;
    public static final int mc_country_name_et = 2131427976;
    public static final int mc_country_name_fi = 2131427977;
    public static final int mc_country_name_fj = 2131427978;
    public static final int mc_country_name_fk = 2131427979;
    public static final int mc_country_name_fm = 2131427980;
    public static final int mc_country_name_fo = 2131427981;
    public static final int mc_country_name_fr = 2131427982;
    public static final int mc_country_name_ga = 2131427983;
    public static final int mc_country_name_gb = 2131427984;
    public static final int mc_country_name_gd = 2131427985;
    public static final int mc_country_name_ge = 2131427986;
    public static final int mc_country_name_gf = 2131427987;
    public static final int mc_country_name_gg = 2131427988;
    public static final int mc_country_name_gh = 2131427989;
    public static final int mc_country_name_gi = 2131427990;
    public static final int mc_country_name_gl = 2131427991;
    public static final int mc_country_name_gm = 2131427992;
    public static final int mc_country_name_gn = 2131427993;
    public static final int mc_country_name_gp = 2131427994;
    public static final int mc_country_name_gq = 2131427995;
    public static final int mc_country_name_gr = 2131427996;
    public static final int mc_country_name_gt = 2131427997;
    public static final int mc_country_name_gu = 2131427998;
    public static final int mc_country_name_gw = 2131427999;
    public static final int mc_country_name_gy = 2131428000;
    public static final int mc_country_name_hk = 2131428001;
    public static final int mc_country_name_hn = 2131428002;
    public static final int mc_country_name_hr = 2131428003;
    public static final int mc_country_name_ht = 2131428004;
    public static final int mc_country_name_hu = 2131428005;
    public static final int mc_country_name_id = 2131428006;
    public static final int mc_country_name_ie = 2131428007;
    public static final int mc_country_name_il = 2131428008;
    public static final int mc_country_name_im = 2131428009;
    public static final int mc_country_name_in = 2131428010;
    public static final int mc_country_name_is = 2131428011;
    public static final int mc_country_name_it = 2131428012;
    public static final int mc_country_name_je = 2131428013;
    public static final int mc_country_name_jm = 2131428014;
    public static final int mc_country_name_jo = 2131428015;
    public static final int mc_country_name_jp = 2131428016;
    public static final int mc_country_name_ke = 2131428017;
    public static final int mc_country_name_kg = 2131428018;
    public static final int mc_country_name_kh = 2131428019;
    public static final int mc_country_name_ki = 2131428020;
    public static final int mc_country_name_km = 2131428021;
    public static final int mc_country_name_kn = 2131428022;
    public static final int mc_country_name_kr = 2131428023;
    public static final int mc_country_name_kw = 2131428024;
    public static final int mc_country_name_ky = 2131428025;
    public static final int mc_country_name_kz = 2131428026;
    public static final int mc_country_name_la = 2131428027;
    public static final int mc_country_name_lb = 2131428028;
    public static final int mc_country_name_lc = 2131428029;
    public static final int mc_country_name_li = 2131428030;
    public static final int mc_country_name_lk = 2131428031;
    public static final int mc_country_name_lr = 2131428032;
    public static final int mc_country_name_ls = 2131428033;
    public static final int mc_country_name_lt = 2131428034;
    public static final int mc_country_name_lu = 2131428035;
    public static final int mc_country_name_lv = 2131428036;
    public static final int mc_country_name_ma = 2131428037;
    public static final int mc_country_name_mc = 2131428038;
    public static final int mc_country_name_md = 2131428039;
    public static final int mc_country_name_me = 2131428040;
    public static final int mc_country_name_mg = 2131428041;
    public static final int mc_country_name_mh = 2131428042;
    public static final int mc_country_name_mk = 2131428043;
    public static final int mc_country_name_ml = 2131428044;
    public static final int mc_country_name_mm = 2131428045;
    public static final int mc_country_name_mn = 2131428046;
    public static final int mc_country_name_mo = 2131428047;
    public static final int mc_country_name_mp = 2131428048;
    public static final int mc_country_name_mq = 2131428049;
    public static final int mc_country_name_mr = 2131428050;
    public static final int mc_country_name_ms = 2131428051;
    public static final int mc_country_name_mt = 2131428052;
    public static final int mc_country_name_mu = 2131428053;
    public static final int mc_country_name_mv = 2131428054;
    public static final int mc_country_name_mw = 2131428055;
    public static final int mc_country_name_mx = 2131428056;
    public static final int mc_country_name_my = 2131428057;
    public static final int mc_country_name_mz = 2131428058;
    public static final int mc_country_name_na = 2131428059;
    public static final int mc_country_name_nc = 2131428060;
    public static final int mc_country_name_ne = 2131428061;
    public static final int mc_country_name_nf = 2131428062;
    public static final int mc_country_name_ng = 2131428063;
    public static final int mc_country_name_ni = 2131428064;
    public static final int mc_country_name_nl = 2131428065;
    public static final int mc_country_name_no = 2131428066;
    public static final int mc_country_name_np = 2131428067;
    public static final int mc_country_name_nr = 2131428068;
    public static final int mc_country_name_nu = 2131428069;
    public static final int mc_country_name_nz = 2131428070;
    public static final int mc_country_name_om = 2131428071;
    public static final int mc_country_name_pa = 2131428072;
    public static final int mc_country_name_pe = 2131428073;
    public static final int mc_country_name_pf = 2131428074;
    public static final int mc_country_name_pg = 2131428075;
    public static final int mc_country_name_ph = 2131428076;
    public static final int mc_country_name_pk = 2131428077;
    public static final int mc_country_name_pl = 2131428078;
    public static final int mc_country_name_pm = 2131428079;
    public static final int mc_country_name_pn = 2131428080;
    public static final int mc_country_name_pr = 2131428081;
    public static final int mc_country_name_ps = 2131428082;
    public static final int mc_country_name_pt = 2131428083;
    public static final int mc_country_name_pw = 2131428084;
    public static final int mc_country_name_py = 2131428085;
    public static final int mc_country_name_qa = 2131428086;
    public static final int mc_country_name_re = 2131428087;
    public static final int mc_country_name_ro = 2131428088;
    public static final int mc_country_name_rs = 2131428089;
    public static final int mc_country_name_ru = 2131428090;
    public static final int mc_country_name_rw = 2131428091;
    public static final int mc_country_name_sa = 2131428092;
    public static final int mc_country_name_sb = 2131428093;
    public static final int mc_country_name_sc = 2131428094;
    public static final int mc_country_name_se = 2131428095;
    /**
     * Like the dialog text above, this field has the country prefix without a two-letter suffix.
     * Code that lists the group by prefix must leave it out.
     */
    public static final int mc_country_name_service_text = 2131428096;
    public static final int mc_country_name_sg = 2131428097;
    public static final int mc_country_name_sh = 2131428098;
    public static final int mc_country_name_si = 2131428099;
    public static final int mc_country_name_sk = 2131428100;
    public static final int mc_country_name_sl = 2131428101;
    public static final int mc_country_name_sm = 2131428102;
    public static final int mc_country_name_sn = 2131428103;
    public static final int mc_country_name_so = 2131428104;
    public static final int mc_country_name_sr = 2131428105;
    public static final int mc_country_name_ss = 2131428106;
    public static final int mc_country_name_st = 2131428107;
    public static final int mc_country_name_sv = 2131428108;
    public static final int mc_country_name_sx = 2131428109;
    public static final int mc_country_name_sz = 2131428110;
    public static final int mc_country_name_tc = 2131428111;
    public static final int mc_country_name_td = 2131428112;
    public static final int mc_country_name_tg = 2131428113;
    public static final int mc_country_name_th = 2131428114;
    public static final int mc_country_name_tj = 2131428115;
    public static final int mc_country_name_tk = 2131428116;
    public static final int mc_country_name_tl = 2131428117;
    public static final int mc_country_name_tm = 2131428118;
    public static final int mc_country_name_tn = 2131428119;
    public static final int mc_country_name_to = 2131428120;
    public static final int mc_country_name_tr = 2131428121;
    public static final int mc_country_name_tt = 2131428122;
    public static final int mc_country_name_tv = 2131428123;
    public static final int mc_country_name_tw = 2131428124;
    public static final int mc_country_name_tz = 2131428125;
    public static final int mc_country_name_ua = 2131428126;
    public static final int mc_country_name_ug = 2131428127;
    public static final int mc_country_name_uy = 2131428128;
    public static final int mc_country_name_uz = 2131428129;
    public static final int mc_country_name_va = 2131428130;
    public static final int mc_country_name_vc = 2131428131;
    public static final int mc_country_name_ve = 2131428132;
    public static final int mc_country_name_vg = 2131428133;
    public static final int mc_country_name_vi = 2131428134;
    public static final int mc_country_name_vn = 2131428135;
    public static final int mc_country_name_vu = 2131428136;
    public static final int mc_country_name_wf = 2131428137;
    public static final int mc_country_name_ws = 2131428138;
    public static final int mc_country_name_ye = 2131428139;
    public static final int mc_country_name_yt = 2131428140;
    public static final int mc_country_name_za = 2131428141;
    public static final int mc_country_name_zm = 2131428142;
    public static final int mc_country_name_zw = 2131428143;
    public static final int mc_coupon_title = 2131428144;
    public static final int mc_course_confirm_delete_content = 2131428145;
    public static final int mc_course_confirm_delete_title = 2131428146;
    public static final int mc_create = 2131428147;
    public static final int mc_create_shortcut = 2131428148;
    public static final int mc_crowd_test_app_update_bar = 2131428149;
    public static final int mc_crowd_test_app_update_complete = 2131428150;
    public static final int mc_crowd_test_app_update_failed_tip = 2131428151;
    public static final int mc_crowd_test_app_update_finish = 2131428152;
    public static final int mc_crowd_test_app_update_installing = 2131428153;
    public static final int mc_crowd_test_app_update_name = 2131428154;
    public static final int mc_crowd_test_app_update_request_failed = 2131428155;
    public static final int mc_crowd_test_app_update_retry = 2131428156;
    public static final int mc_crowd_test_app_update_size = 2131428157;
    public static final int mc_crowd_test_app_update_start_download = 2131428158;
    public static final int mc_crowd_test_app_update_success = 2131428159;
    public static final int mc_crowd_test_app_update_version = 2131428160;
    public static final int mc_crowd_test_app_updating_tip = 2131428161;
    public static final int mc_crowd_test_reply_des_switch = 2131428162;
    public static final int mc_crowd_test_reply_des_switch_oversea = 2131428163;
    public static final int mc_crowd_test_reply_dialog_content = 2131428164;
    public static final int mc_crowd_test_reply_dialog_content_oversea = 2131428165;
    public static final int mc_crowd_test_reply_switch = 2131428166;
    public static final int mc_crowd_test_reply_switch_oversea = 2131428167;
    public static final int mc_crowdtest_accessibility = 2131428168;
    /**
     * 2131427335 is 0x7F0B0007, far below its neighbours' values of about 0x7F0B0270. It is one of
     * several fields whose low id does not match their place in the list.
     */
    public static final int mc_crowdtest_accessibility_description = 2131427335;
    public static final int mc_crowdtest_accessibility_info_new = 2131428169;
    public static final int mc_crowdtest_accessibility_service_name = 2131428170;
    public static final int mc_crowdtest_accessibility_switch = 2131428171;
    public static final int mc_crowdtest_accessibility_switch_des = 2131428172;
    public static final int mc_crowdtest_achievement = 2131428173;
    public static final int mc_crowdtest_add_attachment = 2131428174;
    public static final int mc_crowdtest_application_log = 2131428175;
    public static final int mc_crowdtest_attachment_introduction = 2131428176;
    public static final int mc_crowdtest_attachment_introduction_new = 2131428177;
    public static final int mc_crowdtest_attachment_introduction_out = 2131428178;
    public static final int mc_crowdtest_attachment_zipping = 2131428179;
    public static final int mc_crowdtest_click_image_video_instructions = 2131428180;
    public static final int mc_crowdtest_color = 2131428181;
    public static final int mc_crowdtest_commit_pic_max_size = 2131428182;
    public static final int mc_crowdtest_delete_task = 2131428183;
    public static final int mc_crowdtest_description1 = 2131428184;
    public static final int mc_crowdtest_description_prompt1 = 2131428185;
    public static final int mc_crowdtest_developer = 2131428186;
    public static final int mc_crowdtest_discard_changes = 2131428187;
    public static final int mc_crowdtest_edit_text = 2131428188;
    public static final int mc_crowdtest_ended_task = 2131428189;
    public static final int mc_crowdtest_europe = 2131428190;
    public static final int mc_crowdtest_europe_feedback_tip = 2131428191;
    public static final int mc_crowdtest_europe_first = 2131428192;
    public static final int mc_crowdtest_feedback_failure = 2131428193;
    public static final int mc_crowdtest_feedback_submit_err_frequent = 2131428194;
    public static final int mc_crowdtest_feedback_submit_err_num_max = 2131428195;
    public static final int mc_crowdtest_feedback_submit_success = 2131428196;
    public static final int mc_crowdtest_feedback_submitting = 2131428197;
    public static final int mc_crowdtest_feedback_submitting_tips = 2131428198;
    public static final int mc_crowdtest_graffiti = 2131428199;
    public static final int mc_crowdtest_img_choose_max_size = 2131428200;
    public static final int mc_crowdtest_img_choose_over_size = 2131428201;
    public static final int mc_crowdtest_max_num_image_video = 2131428202;
    public static final int mc_crowdtest_me = 2131428203;
    public static final int mc_crowdtest_mosaic = 2131428204;
    public static final int mc_crowdtest_my_feedback = 2131428205;
    public static final int mc_crowdtest_my_reward_enter = 2131428206;
    public static final int mc_crowdtest_my_reward_time = 2131428207;
    public static final int mc_crowdtest_need_store_permissions = 2131428208;
    public static final int mc_crowdtest_need_store_permissions_v2 = 2131428209;
    public static final int mc_crowdtest_no_feedback = 2131428210;
    public static final int mc_crowdtest_no_my_task = 2131428211;
    public static final int mc_crowdtest_no_reward = 2131428212;
    public static final int mc_crowdtest_no_task = 2131428213;
    public static final int mc_crowdtest_not_pass = 2131428214;
    public static final int mc_crowdtest_other_first = 2131428215;
    public static final int mc_crowdtest_overlay_quit = 2131428216;
    public static final int mc_crowdtest_overlay_quit_content = 2131428217;
    public static final int mc_crowdtest_overlay_quit_content_new = 2131428218;
    public static final int mc_crowdtest_overlay_quit_title = 2131428219;
    public static final int mc_crowdtest_overlay_quit_title_new = 2131428220;
    public static final int mc_crowdtest_pic_too_large = 2131428221;
    public static final int mc_crowdtest_processed = 2131428222;
    public static final int mc_crowdtest_processing = 2131428223;
    public static final int mc_crowdtest_question_feedback = 2131428224;
    public static final int mc_crowdtest_reached_limit = 2131428225;
    public static final int mc_crowdtest_reject = 2131428226;
    public static final int mc_crowdtest_replied = 2131428227;
    public static final int mc_crowdtest_reviewing = 2131428228;
    public static final int mc_crowdtest_reward = 2131428229;
    public static final int mc_crowdtest_russia_feedback_tip = 2131428230;
    public static final int mc_crowdtest_save_failure = 2131428231;
    public static final int mc_crowdtest_singapore_end = 2131428232;
    public static final int mc_crowdtest_size = 2131428233;
    public static final int mc_crowdtest_square = 2131428234;
    public static final int mc_crowdtest_square_recommend = 2131428235;
    public static final int mc_crowdtest_submit_feedback = 2131428236;
    public static final int mc_crowdtest_summary1 = 2131428237;
    public static final int mc_crowdtest_summary_prompt1 = 2131428238;
    public static final int mc_crowdtest_system_log = 2131428239;
    public static final int mc_crowdtest_system_log_dailog_title = 2131428240;
    public static final int mc_crowdtest_system_log_dailog_title_new = 2131428241;
    public static final int mc_crowdtest_task_finished = 2131428242;
    public static final int mc_crowdtest_task_offline = 2131428243;
    public static final int mc_crowdtest_task_ongoing = 2131428244;
    public static final int mc_crowdtest_text = 2131428245;
    public static final int mc_crowdtest_to_be_awarded = 2131428246;
    public static final int mc_crowdtest_to_participate = 2131428247;
    public static final int mc_crowdtest_to_reply = 2131428248;
    public static final int mc_crowdtest_upload_image_video = 2131428249;
    public static final int mc_crowdtest_zip_file = 2131428250;
    public static final int mc_current = 2131428251;
    public static final int mc_current_location_text = 2131428252;
    public static final int mc_def_string_still = 2131428253;
    public static final int mc_default_benifit_rewards = 2131428254;
    public static final int mc_default_benifit_right = 2131428255;
    public static final int mc_default_benifit_service = 2131428256;
    public static final int mc_default_member_title = 2131428257;
    public static final int mc_delayed_reward_growth_value_text = 2131428258;
    public static final int mc_delete_fail_and_retry = 2131428259;
    public static final int mc_delete_trends = 2131428260;
    public static final int mc_deregister_data_failed_tip = 2131428261;
    public static final int mc_device_bind_click_receive = 2131428262;
    public static final int mc_device_bind_gain = 2131428263;
    public static final int mc_device_bind_gain_grouth_value = 2131428264;
    public static final int mc_device_bind_growth = 2131428265;
    public static final int mc_device_bind_have_bound_device = 2131428266;
    public static final int mc_device_bind_model = 2131428267;
    public static final int mc_dialog_allow_get_geolocation = 2131428269;
    public static final int mc_dialog_always_keep_choices = 2131428270;
    public static final int mc_dialog_clear = 2131428271;
    public static final int mc_dialog_confirms_clear = 2131428272;
    public static final int mc_dialog_coummity_comment = 2131428273;
    public static final int mc_dialog_data_is_affected = 2131428274;
    public static final int mc_dialog_exit_app = 2131428275;
    public static final int mc_dialog_growth_level = 2131428276;
    public static final int mc_dialog_look_out = 2131428277;
    public static final int mc_dialog_permanently_delete = 2131428278;
    public static final int mc_dialog_permanently_delete2 = 2131428279;
    public static final int mc_dialog_reward_data = 2131428280;
    public static final int mc_dialog_screen_record_tips = 2131428281;
    public static final int mc_dialog_title_warm_tip = 2131428282;
    public static final int mc_download_hms = 2131428283;
    public static final int mc_download_hms_agree = 2131428284;
    public static final int mc_draw_immediately = 2131428285;
    public static final int mc_edit = 2131428286;
    public static final int mc_enable_value_added_services = 2131428287;
    public static final int mc_enable_value_added_services_desc = 2131428288;
    public static final int mc_energy_current_value = 2131428289;
    public static final int mc_energy_detail = 2131428290;
    public static final int mc_energy_introduction = 2131428291;
    public static final int mc_energy_level_text_text = 2131428292;
    public static final int mc_energy_living_rights = 2131428293;
    public static final int mc_energy_receive_time = 2131428294;
    public static final int mc_energy_rights_grade_not_qualify = 2131428295;
    public static final int mc_energy_value = 2131428296;
    public static final int mc_exit = 2131428297;
    public static final int mc_exit_app = 2131428298;
    public static final int mc_experience_point = 2131428299;
    public static final int mc_experience_points_day_limit_tip = 2131428300;
    public static final int mc_experience_points_month_limit_tip = 2131428301;
    public static final int mc_experience_score = 2131428302;
    public static final int mc_experience_value = 2131428303;
    public static final int mc_experience_value_day_limit_tip = 2131428304;
    public static final int mc_experience_value_month_limit_tip = 2131428305;
    public static final int mc_featured_posts = 2131428306;
    public static final int mc_feedback = 2131428307;
    public static final int mc_finish = 2131428308;
    public static final int mc_fold = 2131428309;
    public static final int mc_forever_not_expire = 2131428310;
    public static final int mc_fuction_restricted_to_minors = 2131428311;
    public static final int mc_get_growth_medals = 2131428312;
    public static final int mc_get_growth_medals_des = 2131428313;
    public static final int mc_get_medals = 2131428314;
    public static final int mc_go_back = 2131428315;
    public static final int mc_go_install_app = 2131428316;
    public static final int mc_go_location_service_setting = 2131428317;
    public static final int mc_go_setting = 2131428318;
    public static final int mc_go_to_app_gallery = 2131428319;
    public static final int mc_go_update_app = 2131428320;
    public static final int mc_goto_third_app_tips = 2131428321;
    public static final int mc_grade_period_validity = 2131428322;
    public static final int mc_grade_period_validity_unlimited = 2131428323;
    public static final int mc_grouth_value = 2131428324;
    public static final int mc_growth_detail = 2131428325;
    public static final int mc_growth_record_tip = 2131428326;
    public static final int mc_guest_child_mode_notice = 2131428327;
    public static final int mc_guest_china_notice_desc2 = 2131428329;
    public static final int mc_guest_to_user_dialog_body_10_3_6 = 2131428331;
    /**
     * 2131427329 is 0x7F0B0001, right after the entry-0 field. Its id is unrelated to those of the
     * nearby `mc_guide_` names, which start at 0x7F0B0470.
     */
    public static final int mc_guide_accessibility_description = 2131427329;
    public static final int mc_guide_back = 2131428332;
    public static final int mc_guide_current_step = 2131428335;
    public static final int mc_guide_description = 2131428336;
    public static final int mc_guide_function = 2131428337;
    public static final int mc_guide_function_not_enabled = 2131428338;
    public static final int mc_guide_msg_over_permission = 2131428339;
    public static final int mc_guide_permission_dialog_check_msg = 2131428340;
    public static final int mc_guide_permission_dialog_content = 2131428341;
    public static final int mc_guide_permission_dialog_title = 2131428342;
    public static final int mc_guide_settings_permission_dialog_msg = 2131428343;
    public static final int mc_guide_settings_permission_dialog_title = 2131428344;
    public static final int mc_guide_settings_voice = 2131428345;
    public static final int mc_guide_settings_voice_instructions = 2131428346;
    public static final int mc_guset_model_choice = 2131428347;
    /**
     * 2131427340 is 0x7F0B000C, while the other `mc_harmony_` names around it run from 0x7F0B04BC
     * upward. Fields with a shared prefix may still lie far apart in id space.
     */
    public static final int mc_harmony_congratulation_get_medal = 2131427340;
    public static final int mc_harmony_congratulation_no_order = 2131428348;
    public static final int mc_harmony_congratulation_no_order_v2 = 2131428349;
    public static final int mc_harmony_congratulation_num = 2131428350;
    public static final int mc_harmony_medal_name = 2131428351;
    public static final int mc_harmony_medal_name_v2 = 2131428352;
    public static final int mc_harmony_os_version_name = 2131428353;
    public static final int mc_harmony_to_see_more_new = 2131428354;
    public static final int mc_harmony_update = 2131428355;
    public static final int mc_harmony_update_v2 = 2131428356;
    public static final int mc_harmony_version_congratulation_get_medal = 2131428357;
    public static final int mc_harmony_version_to_see_more_new = 2131428358;
    /**
     * 2131427342 is 0x7F0B000E. This is another low id in the middle of a block of high ones.
     */
    public static final int mc_harmony_view_medal_order = 2131427342;
    public static final int mc_harmonyos_feedback_entry_title = 2131428359;
    public static final int mc_have_earn = 2131428360;
    public static final int mc_hcoin_exchange_tip = 2131428361;
    public static final int mc_help_service = 2131428362;
    public static final int mc_here = 2131428363;
    public static final int mc_his_medals_title = 2131428364;
    public static final int mc_hms_version_upgrade = 2131428365;
    public static final int mc_home_card_grade_level_lable = 2131428366;
    public static final int mc_home_experience_and_taste_fresh = 2131428367;
    public static final int mc_home_experience_new_features = 2131428368;
    public static final int mc_home_get_your_privilege = 2131428369;
    public static final int mc_home_privilege_benefits = 2131428370;
    public static final int mc_homepage_permission_explain = 2131428371;
    public static final int mc_hometab_hot = 2131428372;
    public static final int mc_hot_discuss = 2131428373;
    public static final int mc_hot_news = 2131428374;
    public static final int mc_hota_becoming_member = 2131428375;
    public static final int mc_huawei_crowdtest_accessibility_service_name = 2131427337;
    public static final int mc_huawei_level_1_ani_folder = 2131428376;
    public static final int mc_huawei_level_2_ani_folder = 2131428377;
    public static final int mc_huawei_points = 2131428378;
    public static final int mc_huawei_task_accessibility_service_name = 2131427336;
    public static final int mc_hw_points = 2131428379;
    public static final int mc_i_get_it = 2131428380;
    public static final int mc_icp_filing = 2131428381;
    public static final int mc_icp_filing_num = 2131428382;
    public static final int mc_if_create_shortcut = 2131428383;
    public static final int mc_im_no_messages = 2131428384;
    public static final int mc_image_and_video = 2131428385;
    public static final int mc_img_delete_comfirm = 2131428386;
    public static final int mc_img_max_size_comfirm = 2131428387;
    public static final int mc_increase_grouth_title = 2131428388;
    public static final int mc_info_news_title = 2131428389;
    public static final int mc_is_member_title = 2131428390;
    public static final int mc_join_now = 2131428391;
    public static final int mc_jump_third_app_tip = 2131428392;
    public static final int mc_jump_third_app_tip2 = 2131428393;
    public static final int mc_just_a_moment_ago = 2131428394;
    public static final int mc_keep_draft_negativity = 2131428395;
    public static final int mc_keep_draft_posttive = 2131428396;
    public static final int mc_keep_draft_tips = 2131428397;
    public static final int mc_know_more = 2131428398;
    public static final int mc_later = 2131428399;
    public static final int mc_latest_posts = 2131428400;
    public static final int mc_level_detail_index = 2131428401;
    public static final int mc_level_period_validity = 2131428402;
    public static final int mc_level_period_validity_unsigned = 2131428403;
    public static final int mc_license_center_note = 2131428404;
    public static final int mc_license_center_note_hw = 2131428405;
    public static final int mc_light_medals = 2131428406;
    public static final int mc_light_new_medal = 2131428407;
    public static final int mc_load_more = 2131428408;
    public static final int mc_loading = 2131428409;
    public static final int mc_loading_data = 2131428410;
    public static final int mc_loading_failed = 2131428411;
    public static final int mc_loading_finish = 2131428412;
    public static final int mc_local_not_support_business = 2131428413;
    public static final int mc_local_not_support_member_business = 2131428414;
    public static final int mc_location_allow = 2131428415;
    public static final int mc_location_authorized = 2131428416;
    public static final int mc_location_authorized_des = 2131428417;
    public static final int mc_location_click_refresh = 2131428418;
    public static final int mc_location_failed = 2131428419;
    public static final int mc_location_first_hints = 2131428420;
    public static final int mc_location_guestmode = 2131428421;
    public static final int mc_location_service_unauthorized = 2131428422;
    public static final int mc_location_service_unauthorized2 = 2131428423;
    public static final int mc_log_report = 2131428424;
    public static final int mc_log_report_Subtitle = 2131428425;
    public static final int mc_login_flow_country_changed_tip = 2131428426;
    public static final int mc_login_flow_failed_tip = 2131428427;
    public static final int mc_login_hwid = 2131428428;
    public static final int mc_login_more = 2131428429;
    public static final int mc_lv_lable = 2131428430;
    public static final int mc_main_grouth_value = 2131428431;
    public static final int mc_marketing_dialog_description = 2131428432;
    public static final int mc_marketing_dialog_no = 2131428433;
    public static final int mc_marketing_dialog_title = 2131428434;
    public static final int mc_marketing_dialog_yes = 2131428435;
    public static final int mc_marketing_email_switch_title = 2131428436;
    public static final int mc_marketing_im_switch_description = 2131428437;
    public static final int mc_marketing_im_switch_title = 2131428438;
    public static final int mc_marketing_notice = 2131428439;
    public static final int mc_marketing_push_switch_title = 2131428440;
    public static final int mc_marketing_save_failed = 2131428441;
    public static final int mc_marketing_sms_switch_description = 2131428442;
    public static final int mc_marketing_sms_switch_title = 2131428443;
    public static final int mc_max_num_picture = 2131428444;
    public static final int mc_max_num_video = 2131428445;
    public static final int mc_medal_check_new_right = 2131428446;
    public static final int mc_medal_got_congratulation = 2131428447;
    public static final int mc_medal_in_doing = 2131428448;
    public static final int mc_medal_light = 2131428449;
    public static final int mc_medal_light_share = 2131428450;
    public static final int mc_medal_sharing_tips = 2131428451;
    public static final int mc_medal_tip = 2131428452;
    public static final int mc_medals_bar = 2131428453;
    public static final int mc_medals_ranking_beyond = 2131428454;
    public static final int mc_medals_ranking_rank = 2131428455;
    public static final int mc_meetime_is_not_installed_download_it = 2131428456;
    public static final int mc_member_code_i_got_it = 2131428457;
    public static final int mc_member_code_refresh = 2131428458;
    public static final int mc_member_code_refresh_fail = 2131428459;
    public static final int mc_member_level_introduction = 2131428460;
    public static final int mc_member_level_title = 2131428461;
    public static final int mc_member_privilege_detail_title = 2131428462;
    public static final int mc_membership_level = 2131428463;
    public static final int mc_membership_point_mp = 2131428464;
    public static final int mc_menu_home = 2131428465;
    public static final int mc_menu_member = 2131428466;
    public static final int mc_menu_privilege = 2131428467;
    public static final int mc_menu_profile = 2131428468;
    public static final int mc_menu_task = 2131428469;
    public static final int mc_message_des_switch = 2131428470;
    public static final int mc_message_focus_content_center_dialog = 2131428471;
    public static final int mc_message_nity_nine_plus = 2131428472;
    public static final int mc_message_switch = 2131428473;
    public static final int mc_more_item = 2131428474;
    public static final int mc_msg_benefit_deleted_expired = 2131428475;
    public static final int mc_msg_comment_your_post = 2131428476;
    public static final int mc_msg_content_deleted = 2131428477;
    public static final int mc_msg_delete_confirm = 2131428478;
    public static final int mc_msg_delete_failed = 2131428479;
    public static final int mc_msg_delete_msg = 2131428480;
    public static final int mc_msg_delete_successful = 2131428481;
    public static final int mc_msg_empty = 2131428482;
    public static final int mc_msg_liked_your_comment = 2131428483;
    public static final int mc_msg_liked_your_post = 2131428484;
    public static final int mc_msg_reply_your_comment = 2131428485;
    public static final int mc_msg_tab_comment = 2131428486;
    public static final int mc_msg_tab_like = 2131428487;
    public static final int mc_msg_tab_sys = 2131428488;
    public static final int mc_multi_cn_notice_desc_10_3_3 = 2131428489;
    public static final int mc_my_achievements = 2131428490;
    public static final int mc_my_campaign_add = 2131428491;
    public static final int mc_my_campaign_add_calendar = 2131428492;
    public static final int mc_my_campaign_add_calendar_default = 2131428493;
    public static final int mc_my_campaign_add_calendar_fail = 2131428494;
    public static final int mc_my_campaign_add_calendar_success = 2131428495;
    public static final int mc_my_campaign_add_wallet = 2131428496;
    public static final int mc_my_campaign_cancel_calendar = 2131428497;
    public static final int mc_my_campaign_cancel_calendar_fail = 2131428498;
    public static final int mc_my_campaign_cancel_calendar_success = 2131428499;
    public static final int mc_my_campaign_cancel_signup = 2131428500;
    public static final int mc_my_campaign_check_success = 2131428501;
    public static final int mc_my_campaign_check_tickets = 2131428502;
    public static final int mc_my_campaign_checked = 2131428503;
    public static final int mc_my_campaign_delete = 2131428504;
    public static final int mc_my_campaign_delete_no_reminder = 2131428505;
    public static final int mc_my_campaign_delete_records = 2131428506;
    public static final int mc_my_campaign_goto_wallet = 2131428507;
    public static final int mc_my_campaign_my_comments = 2131428508;
    public static final int mc_my_campaign_scene_time = 2131428509;
    public static final int mc_my_campaign_signup = 2131428510;
    public static final int mc_my_campaign_start_time = 2131428511;
    public static final int mc_my_campaign_ticket_detail = 2131428512;
    public static final int mc_my_campaign_unchecked = 2131428513;
    public static final int mc_my_campaign_welcome = 2131428514;
    public static final int mc_my_campaign_whether_delete_records = 2131428515;
    public static final int mc_my_comments = 2131428516;
    public static final int mc_my_community_colon = 2131428517;
    public static final int mc_my_community_comment = 2131428518;
    public static final int mc_my_community_common_see_more = 2131428519;
    public static final int mc_my_community_like = 2131428520;
    public static final int mc_my_community_please_enter = 2131428521;
    public static final int mc_my_community_published_fail = 2131428522;
    public static final int mc_my_community_published_not_pass = 2131428523;
    public static final int mc_my_community_published_success = 2131428524;
    public static final int mc_my_compaign_more = 2131428525;
    public static final int mc_my_compaign_more_hot = 2131428526;
    public static final int mc_my_compaign_no_signup = 2131428527;
    public static final int mc_my_course = 2131428528;
    public static final int mc_my_course_empty = 2131428529;
    public static final int mc_my_course_keep_tip_val = 2131428530;
    public static final int mc_my_information = 2131428531;
    public static final int mc_my_lighted_medals = 2131428532;
    public static final int mc_my_medals_title = 2131428533;
    public static final int mc_my_message = 2131428534;
    public static final int mc_my_myposts = 2131428535;
    public static final int mc_my_pane = 2131428536;
    public static final int mc_my_payment_bill = 2131428537;
    public static final int mc_my_privileges = 2131428538;
    public static final int mc_my_real_name = 2131428539;
    public static final int mc_my_register = 2131428540;
    public static final int mc_my_reward = 2131428541;
    public static final int mc_my_security = 2131428542;
    public static final int mc_my_subscription = 2131428543;
    public static final int mc_my_task = 2131428544;
    public static final int mc_my_wallet = 2131428545;
    public static final int mc_my_wallet_hide_amount = 2131428546;
    public static final int mc_my_wallet_show_amount = 2131428547;
    public static final int mc_my_workspace = 2131428548;
    public static final int mc_network_check_retry = 2131428549;
    public static final int mc_network_connect_error = 2131428550;
    public static final int mc_network_not_connected = 2131428551;
    public static final int mc_network_setting = 2131428552;
    public static final int mc_never_ask_again = 2131428553;
    public static final int mc_new_message_nity_nine_plus = 2131428554;
    public static final int mc_next_step = 2131428555;
    public static final int mc_no_ask_prohibited = 2131428556;
    public static final int mc_no_completed_task = 2131428557;
    public static final int mc_no_content = 2131428558;
    public static final int mc_no_empty = 2131428559;
    public static final int mc_no_network_error = 2131428560;
    public static final int mc_no_permission = 2131428561;
    public static final int mc_no_service_remind = 2131428562;
    public static final int mc_no_wifi_tips = 2131428563;
    public static final int mc_non_text_nickname = 2131428564;
    public static final int mc_non_wifi = 2131428565;
    public static final int mc_none_mymedals = 2131428566;
    public static final int mc_not_allow = 2131428567;
    public static final int mc_not_selected = 2131428568;
    public static final int mc_notice_agree = 2131428569;
    public static final int mc_notice_click_here = 2131428570;
    public static final int mc_notice_collect_use = 2131428571;
    public static final int mc_notice_data_improve = 2131428572;
    public static final int mc_notice_device_info_flag_sys = 2131428573;
    public static final int mc_notice_device_info_flag_sys_multi = 2131428574;
    public static final int mc_notice_er_device_flag1 = 2131428575;
    public static final int mc_notice_er_hwid_flag1 = 2131428576;
    public static final int mc_notice_er_location_network = 2131428577;
    public static final int mc_notice_er_location_network_multi = 2131428578;
    public static final int mc_notice_er_net = 2131428579;
    public static final int mc_notice_er_phone = 2131428580;
    public static final int mc_notice_er_service_info1 = 2131428581;
    public static final int mc_notice_er_storage = 2131428582;
    public static final int mc_notice_get_online_service = 2131428583;
    public static final int mc_notice_get_your_device = 2131428584;
    public static final int mc_notice_hwid_info_flag = 2131428585;
    public static final int mc_notice_hwid_info_flag_multi = 2131428586;
    public static final int mc_notice_location_network_flag_multi = 2131428587;
    public static final int mc_notice_service_info_flag = 2131428588;
    public static final int mc_notice_store_file = 2131428589;
    public static final int mc_notification_screen_capture_tip = 2131428590;
    public static final int mc_notify_agree = 2131428591;
    public static final int mc_notify_agree_guest = 2131428592;
    public static final int mc_notify_install_feedback_operation_new = 2131428593;
    public static final int mc_notify_install_market_before_operation = 2131428594;
    public static final int mc_official_certification = 2131428595;
    public static final int mc_one_key_receive = 2131428596;
    public static final int mc_oobe_know_more_error = 2131428597;
    public static final int mc_oobe_member_benifit_des = 2131428598;
    public static final int mc_oobe_member_benifit_title = 2131428599;
    public static final int mc_oobe_member_benift = 2131428600;
    public static final int mc_oobe_member_grade_des = 2131428601;
    public static final int mc_oobe_member_grade_title = 2131428602;
    public static final int mc_oobe_member_more_des = 2131428603;
    public static final int mc_oobe_member_privilege_des = 2131428604;
    public static final int mc_oobe_member_privilege_title = 2131428605;
    public static final int mc_oobe_need_network = 2131428606;
    public static final int mc_oobe_networking = 2131428607;
    public static final int mc_open = 2131428608;
    public static final int mc_open_cache_permission_contents = 2131428609;
    public static final int mc_open_cache_permission_contents_v2 = 2131428610;
    public static final int mc_open_cache_permission_title = 2131428611;
    public static final int mc_open_cache_permission_title_v2 = 2131428612;
    public static final int mc_open_calendar_permission = 2131428613;
    public static final int mc_open_calendar_permission_content = 2131428614;
    public static final int mc_open_calendar_permission_content_hos = 2131428615;
    public static final int mc_open_permission = 2131428616;
    public static final int mc_open_permission_content = 2131428617;
    public static final int mc_open_permission_content_hos = 2131428618;
    public static final int mc_open_up = 2131428619;
    public static final int mc_open_x_app = 2131428620;
    public static final int mc_order_manage = 2131428621;
    public static final int mc_over_show_title = 2131428622;
    public static final int mc_overseas_about_notice = 2131428623;
    public static final int mc_overshow_content = 2131428624;
    public static final int mc_overshow_content_new = 2131428625;
    /**
     * 2131427332 is 0x7F0B0004, so this field holds one of the lowest ids while sitting among the
     * 0x7F0B06xx values.
     */
    public static final int mc_permission_reason_calendar_new = 2131427332;
    public static final int mc_permission_reason_location_v100201 = 2131428626;
    public static final int mc_permission_reason_read_phone_state_10_2_1 = 2131428627;
    public static final int mc_permission_reason_storage_common_100206 = 2131428628;
    public static final int mc_personal_center = 2131428629;
    public static final int mc_personal_growth_upgrade_text = 2131428630;
    public static final int mc_personal_info_explicit = 2131428631;
    public static final int mc_personal_my_lucky_draw = 2131428632;
    public static final int mc_petal_speed = 2131428633;
    public static final int mc_phone_number = 2131428634;
    public static final int mc_picture_video_tips = 2131428635;
    public static final int mc_pm_campaign_msg = 2131428636;
    public static final int mc_pm_campaign_msg_des = 2131428637;
    public static final int mc_pm_interact_msg = 2131428638;
    public static final int mc_pm_interact_msg_des = 2131428639;
    public static final int mc_pm_msg_des = 2131428640;
    public static final int mc_pm_service_msg = 2131428641;
    public static final int mc_pm_service_msg_des = 2131428642;
    public static final int mc_pm_setting_title = 2131428643;
    public static final int mc_pm_subscription_msg = 2131428644;
    public static final int mc_pm_subscription_msg_des = 2131428645;
    public static final int mc_pm_system_setting_closed = 2131428646;
    public static final int mc_pm_system_setting_des = 2131428647;
    public static final int mc_pm_transaction_msg = 2131428648;
    public static final int mc_pm_transaction_msg_des = 2131428649;
    public static final int mc_pop_item_about = 2131428650;
    public static final int mc_pop_item_problem = 2131428651;
    public static final int mc_pop_item_setting = 2131428652;
    public static final int mc_pop_item_update = 2131428653;
    public static final int mc_post_vote_add_options = 2131428654;
    public static final int mc_post_vote_deadline = 2131428655;
    public static final int mc_post_vote_multiple = 2131428656;
    public static final int mc_post_vote_title = 2131428657;
    public static final int mc_post_vote_title_hint = 2131428658;
    public static final int mc_posts_draft_reserved = 2131428659;
    public static final int mc_posts_draft_tips = 2131428660;
    public static final int mc_press_again_exit = 2131428661;
    public static final int mc_preview = 2131428662;
    public static final int mc_privacy_overseas_message_space = 2131428663;
    public static final int mc_privacy_overseas_next = 2131428664;
    public static final int mc_privacy_overseas_previous = 2131428665;
    public static final int mc_privacy_overseas_tip2 = 2131428666;
    public static final int mc_privacy_overseas_tip_xy = 2131428667;
    public static final int mc_privacy_settings = 2131428668;
    public static final int mc_private_message_login_again = 2131428669;
    public static final int mc_private_policy_center_statement = 2131428670;
    public static final int mc_private_statement = 2131428671;
    public static final int mc_privilege_explain_new = 2131428672;
    public static final int mc_privilege_fail_1 = 2131428673;
    public static final int mc_privilege_item_type_gift = 2131428674;
    public static final int mc_privilege_sub_title_all = 2131428675;
    public static final int mc_privilege_sub_title_join = 2131428676;
    public static final int mc_privilege_use = 2131428677;
    public static final int mc_prohibiting = 2131428678;
    public static final int mc_property_points_large = 2131428679;
    public static final int mc_property_upgrade_taste = 2131428680;
    public static final int mc_push_message_des_switch = 2131428681;
    public static final int mc_rcmd_activity = 2131428682;
    public static final int mc_rcmd_activity_dead_time = 2131428683;
    public static final int mc_receiving = 2131428684;
    public static final int mc_recommend_switch = 2131428685;
    public static final int mc_recommend_switch_close_tip = 2131428686;
    public static final int mc_recommend_switch_desc1 = 2131428687;
    public static final int mc_recommend_tip = 2131428688;
    public static final int mc_recommendations_for_you = 2131428689;
    public static final int mc_refresh_dropdown = 2131428690;
    public static final int mc_refresh_loading = 2131428691;
    public static final int mc_refresh_release = 2131428692;
    public static final int mc_register_tips = 2131428693;
    public static final int mc_relegation = 2131428694;
    public static final int mc_relegation_tips = 2131428695;
    public static final int mc_reward = 2131428696;
    public static final int mc_reward_activities = 2131428697;
    public static final int mc_reward_hw_course = 2131428698;
    public static final int mc_reward_selections = 2131428699;
    public static final int mc_rights_updates = 2131428700;
    public static final int mc_rm_task = 2131428701;
    public static final int mc_scan_user_checked_in = 2131428702;
    public static final int mc_scanning_code = 2131428703;
    public static final int mc_scanning_error_tips = 2131428704;
    public static final int mc_scanning_title = 2131428705;
    public static final int mc_screen_record = 2131428706;
    public static final int mc_screenshot = 2131428707;
    public static final int mc_search_clear_history = 2131428708;
    public static final int mc_see_privilege_later = 2131428709;
    public static final int mc_select = 2131428710;
    public static final int mc_select_image_video = 2131428711;
    public static final int mc_selected = 2131428712;
    public static final int mc_server_error_503 = 2131428713;
    public static final int mc_server_error_text = 2131428714;
    public static final int mc_server_error_toast = 2131428715;
    public static final int mc_service_and_privilege = 2131428716;
    public static final int mc_service_deadline = 2131428717;
    public static final int mc_service_not_found = 2131428718;
    public static final int mc_service_not_support_tip = 2131428719;
    public static final int mc_service_phone = 2131428720;
    public static final int mc_service_remind = 2131428721;
    public static final int mc_service_remind_benefit = 2131428722;
    public static final int mc_service_remind_campaign = 2131428723;
    public static final int mc_service_remind_default = 2131428724;
    public static final int mc_service_remind_growth = 2131428725;
    public static final int mc_service_remind_privilege = 2131428726;
    public static final int mc_service_remind_subscription = 2131428727;
    public static final int mc_service_remind_task = 2131428728;
    public static final int mc_setting_center_content = 2131428729;
    public static final int mc_setting_personalized = 2131428730;
    public static final int mc_setting_popup_adandon = 2131428731;
    public static final int mc_setting_popup_cancel = 2131428732;
    public static final int mc_setting_popup_stop = 2131428733;
    public static final int mc_setting_range_popup_confim = 2131428734;
    public static final int mc_setting_sdk_list = 2131428735;
    public static final int mc_setting_titile = 2131428736;
    public static final int mc_share_medal = 2131428737;
    public static final int mc_share_medal_v2 = 2131428738;
    public static final int mc_sign_in = 2131428745;
    public static final int mc_slide_again_exit = 2131428746;
    public static final int mc_splash_animation_tip = 2131428747;
    public static final int mc_square_recom_tab_name = 2131428748;
    public static final int mc_statement_change_details = 2131428749;
    public static final int mc_storage_permission_usage_description = 2131428750;
    public static final int mc_storage_permission_usage_description_v2 = 2131428751;
    public static final int mc_stub_protocol2 = 2131428752;
    public static final int mc_sub_title_equipment = 2131428753;
    public static final int mc_sub_title_more = 2131428754;
    public static final int mc_sub_title_ordergo = 2131428755;
    public static final int mc_sub_title_ordergo_on = 2131428756;
    public static final int mc_sub_title_suggest = 2131428757;
    public static final int mc_sub_title_vip = 2131428758;
    public static final int mc_sure_to_count = 2131428759;
    public static final int mc_switch = 2131428760;
    public static final int mc_tab_crowd = 2131428761;
    public static final int mc_tab_multi_home_title = 2131428762;
    public static final int mc_take_photo = 2131428763;
    public static final int mc_task_accessibility_service_name = 2131428764;
    public static final int mc_task_award_back_btn = 2131428765;
    public static final int mc_task_award_has_received = 2131428766;
    public static final int mc_task_award_receiving = 2131428767;
    public static final int mc_task_category = 2131428768;
    public static final int mc_task_clear_status = 2131428769;
    public static final int mc_task_comingsoon = 2131428770;
    public static final int mc_task_complete = 2131428771;
    public static final int mc_task_complete_desc = 2131428772;
    public static final int mc_task_continue_more = 2131428773;
    public static final int mc_task_download = 2131428774;
    public static final int mc_task_empty = 2131428775;
    public static final int mc_task_has_completed = 2131428776;
    public static final int mc_task_lucky_draw = 2131428777;
    public static final int mc_task_no_area_permission = 2131428778;
    public static final int mc_task_reached = 2131428779;
    public static final int mc_task_received = 2131428780;
    public static final int mc_task_removed = 2131428781;
    public static final int mc_task_review = 2131428782;
    public static final int mc_task_state_award = 2131428783;
    public static final int mc_task_state_continue = 2131428784;
    public static final int mc_task_state_over = 2131428785;
    public static final int mc_task_state_start = 2131428786;
    public static final int mc_task_type_all = 2131428787;
    public static final int mc_task_type_completed = 2131428788;
    public static final int mc_task_type_continue = 2131428789;
    public static final int mc_task_type_daily = 2131428790;
    public static final int mc_task_type_going = 2131428791;
    public static final int mc_task_type_initial = 2131428792;
    public static final int mc_task_update = 2131428793;
    public static final int mc_terminate_feedback_tips = 2131428794;
    public static final int mc_third_app_startup_manager = 2131428795;
    public static final int mc_third_app_startup_manager_close_hints = 2131428796;
    public static final int mc_tip_overseas_community = 2131428797;
    public static final int mc_tips_task_clear_status = 2131428798;
    public static final int mc_title_select_image = 2131428799;
    public static final int mc_title_select_video = 2131428800;
    public static final int mc_to_bind = 2131428801;
    public static final int mc_to_check_out = 2131428802;
    public static final int mc_to_exchange = 2131428803;
    public static final int mc_toast_action_wrong = 2131428804;
    public static final int mc_toast_capture_not_allow = 2131428805;
    public static final int mc_toast_has_save_capture = 2131428806;
    public static final int mc_toast_record_file_over_tip = 2131428807;
    public static final int mc_toast_screen_record_error = 2131428808;
    public static final int mc_toast_screenshot_error = 2131428809;
    public static final int mc_unable_to_view_medals = 2131428810;
    public static final int mc_unfurl = 2131428811;
    public static final int mc_unregister_account = 2131428812;
    public static final int mc_unregister_notes = 2131428813;
    public static final int mc_unregister_permanently_delete = 2131428814;
    public static final int mc_upgrade = 2131428815;
    public static final int mc_upgrade_app = 2131428816;
    public static final int mc_upgrade_member_title = 2131428817;
    public static final int mc_upgrade_new_version_reminder = 2131428818;
    public static final int mc_upgrade_tips = 2131428819;
    public static final int mc_upgrade_to_latest_version = 2131428820;
    public static final int mc_upload_fail = 2131428821;
    public static final int mc_upload_fail_toast = 2131428822;
    public static final int mc_use_description = 2131428823;
    public static final int mc_user_agreement = 2131428824;
    public static final int mc_user_agreement_and_private_statement = 2131428825;
    public static final int mc_user_agreement_overseas_message = 2131428826;
    public static final int mc_user_agreement_overseas_tip1 = 2131428827;
    public static final int mc_user_agreement_overseas_tip2 = 2131428828;
    public static final int mc_user_head = 2131428829;
    public static final int mc_user_notice_agree = 2131428830;
    public static final int mc_user_notice_agree_guest = 2131428831;
    public static final int mc_user_or_private_statement = 2131428832;
    public static final int mc_user_or_private_statement_change_content = 2131428833;
    public static final int mc_user_or_private_statement_change_notice2_v1 = 2131428834;
    public static final int mc_user_or_private_statement_change_notice_v1 = 2131428835;
    public static final int mc_user_or_private_statement_content = 2131428836;
    public static final int mc_user_or_private_statement_upgrading_content = 2131428837;
    public static final int mc_validity_period = 2131428838;
    public static final int mc_value_added_services = 2131428839;
    public static final int mc_version_not_support = 2131428840;
    public static final int mc_video_delete_comfirm = 2131428841;
    public static final int mc_video_error_retry = 2131428842;
    public static final int mc_video_max_size_comfirm = 2131428843;
    public static final int mc_view_detail = 2131428844;
    public static final int mc_view_his_medals = 2131428845;
    public static final int mc_view_my_medals = 2131428846;
    /**
     * 2131427341 is 0x7F0B000D, again unrelated to the ids of the fields next to it.
     */
    public static final int mc_view_now = 2131427341;
    public static final int mc_view_privilege = 2131428847;
    public static final int mc_view_recent_year = 2131428848;
    public static final int mc_viewpager_indicator = 2131428849;
    public static final int mc_vip_open = 2131428850;
    public static final int mc_vip_sub_title_recommended = 2131428851;
    public static final int mc_vote_delete = 2131428852;
    public static final int mc_vote_stop = 2131428853;
    public static final int mc_vote_switch_text = 2131428854;
    public static final int mc_wait_light_medal = 2131428855;
    public static final int mc_wait_locating = 2131428856;
    public static final int mc_wallet_app_not_install_or_version_low = 2131428857;
    public static final int mc_wallet_upgrade_ignore = 2131428858;
    public static final int mc_wearing_medals = 2131428859;
    public static final int mc_wechat_is_not_installed_download_it = 2131428860;
    public static final int mc_weibo_is_not_installed_download_it = 2131428861;
    public static final int mc_wise_support = 2131428862;
    public static final int mc_wisesupport_appliceable_scope = 2131428863;
    public static final int mc_wisesupport_detail = 2131428864;
    public static final int mc_wisesupport_query_history = 2131428865;
    public static final int mc_wisesupport_submit_appeal = 2131428866;
    public static final int mc_workbench_text = 2131428867;
    public static final int mc_you_have_award_to_receive = 2131428868;
    public static final int monkey = 2131428869;
    public static final int mouse = 2131428870;
    public static final int mtrl_badge_numberless_content_description = 2131428871;
    public static final int mtrl_chip_close_icon_content_description = 2131428872;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131428873;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131428874;
    public static final int mtrl_picker_a11y_next_month = 2131428875;
    public static final int mtrl_picker_a11y_prev_month = 2131428876;
    public static final int mtrl_picker_announce_current_selection = 2131428877;
    public static final int mtrl_picker_cancel = 2131428878;
    public static final int mtrl_picker_confirm = 2131428879;
    public static final int mtrl_picker_date_header_selected = 2131428880;
    public static final int mtrl_picker_date_header_title = 2131428881;
    public static final int mtrl_picker_date_header_unselected = 2131428882;
    public static final int mtrl_picker_day_of_week_column_header = 2131428883;
    public static final int mtrl_picker_invalid_format = 2131428884;
    public static final int mtrl_picker_invalid_format_example = 2131428885;
    public static final int mtrl_picker_invalid_format_use = 2131428886;
    public static final int mtrl_picker_invalid_range = 2131428887;
    public static final int mtrl_picker_navigate_to_year_description = 2131428888;
    public static final int mtrl_picker_out_of_range = 2131428889;
    public static final int mtrl_picker_range_header_only_end_selected = 2131428890;
    public static final int mtrl_picker_range_header_only_start_selected = 2131428891;
    public static final int mtrl_picker_range_header_selected = 2131428892;
    public static final int mtrl_picker_range_header_title = 2131428893;
    public static final int mtrl_picker_range_header_unselected = 2131428894;
    public static final int mtrl_picker_save = 2131428895;
    public static final int mtrl_picker_text_input_date_hint = 2131428896;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131428897;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131428898;
    public static final int mtrl_picker_text_input_day_abbr = 2131428899;
    public static final int mtrl_picker_text_input_month_abbr = 2131428900;
    public static final int mtrl_picker_text_input_year_abbr = 2131428901;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131428902;
    public static final int mtrl_picker_toggle_to_day_selection = 2131428903;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131428904;
    public static final int mtrl_picker_toggle_to_year_selection = 2131428905;
    public static final int my_tags = 2131428906;
    public static final int my_tags_des = 2131428907;
    public static final int networkkit_dnkeeper_domain = 2131428911;
    public static final int networkkit_httpdns_domain = 2131428912;
    public static final int new_message = 2131428913;
    public static final int nine = 2131428914;
    public static final int non_personalized_recommendations = 2131428916;
    public static final int non_personalized_recommendations_des = 2131428917;
    public static final int one = 2131428918;
    public static final int open_source_license_title = 2131428921;
    public static final int page = 2131428924;
    public static final int password_toggle_content_description = 2131428925;
    public static final int path_password_eye = 2131428926;
    public static final int path_password_eye_mask_strike_through = 2131428927;
    public static final int path_password_eye_mask_visible = 2131428928;
    public static final int path_password_strike_through = 2131428929;
    public static final int personalized_recommendations = 2131428967;
    public static final int personalized_recommendations_des = 2131428968;
    public static final int personalized_switch_des = 2131428969;
    public static final int pig = 2131428976;
    public static final int private_issues = 2131428979;
    public static final int private_issues_consult = 2131428980;
    public static final int push_cat_body = 2131428981;
    public static final int push_cat_head = 2131428982;
    public static final int rabbit = 2131428983;
    public static final int recommendation_principles = 2131428985;
    public static final int record_information = 2131428986;
    public static final int reset = 2131428987;
    public static final int run = 2131428988;
    public static final int run1 = 2131428989;
    public static final int save_tag = 2131428998;
    public static final int search_menu_title = 2131429002;
    public static final int seven = 2131429007;
    public static final int sheep = 2131429008;
    public static final int six = 2131429009;
    public static final int snake = 2131429010;
    /**
     * These three names share a prefix and end in 0, 1 and 2, and their ids are consecutive
     * (0x7F0B0A03 to 0x7F0B0A05 is not the case here: they are 0x7F0B0A.. in no sense). Their ids
     * are 2131429011 to 2131429013, consecutive only because of the sort. Code that picks one by a
     * number should map the number to the field explicitly.
     */
    public static final int spec_ip_0 = 2131429011;
    public static final int spec_ip_1 = 2131429012;
    public static final int spec_ip_2 = 2131429013;
    public static final int status_bar_notification_info_overflow = 2131429053;
    public static final int switch_card = 2131429055;
    public static final int ten = 2131429056;
    public static final int three = 2131429057;
    public static final int tiger = 2131429058;
    public static final int title_activity_petal_speed = 2131429059;
    public static final int toast_guide_task_reader_mode_tips = 2131429060;
    public static final int two = 2131429062;
    public static final int upsdk_app_download_info_new = 2131429068;
    public static final int upsdk_app_download_installing = 2131429069;
    public static final int upsdk_app_size = 2131429070;
    public static final int upsdk_app_version = 2131429071;
    public static final int upsdk_appstore_install = 2131429072;
    public static final int upsdk_cancel = 2131429073;
    public static final int upsdk_checking_update_prompt = 2131429074;
    public static final int upsdk_choice_update = 2131429075;
    public static final int upsdk_detail = 2131429076;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131429077;
    public static final int upsdk_mobile_dld_warn = 2131429078;
    public static final int upsdk_no_available_network_prompt_toast = 2131429079;
    public static final int upsdk_ota_app_name = 2131429080;
    public static final int upsdk_ota_cancel = 2131429081;
    public static final int upsdk_ota_force_cancel_new = 2131429082;
    public static final int upsdk_ota_notify_updatebtn = 2131429083;
    public static final int upsdk_ota_title = 2131429084;
    public static final int upsdk_storage_utils = 2131429085;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131429086;
    public static final int upsdk_third_app_dl_install_failed = 2131429087;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131429088;
    public static final int upsdk_update_check_no_new_version = 2131429089;
    public static final int version_name = 2131429092;
    public static final int week_sunday = 2131429093;
    public static final int you_may_also_like = 2131429095;
    public static final int zero = 2131429096;
    public static final int zhengyue = 2131429097;
    public static final int zhi_chen = 2131429098;
    public static final int zhi_chu = 2131429099;
    public static final int zhi_hai = 2131429100;
    public static final int zhi_mao = 2131429101;
    public static final int zhi_shen = 2131429102;
    public static final int zhi_si = 2131429103;
    public static final int zhi_wei = 2131429104;
    public static final int zhi_wu = 2131429105;
    public static final int zhi_xu = 2131429106;
    public static final int zhi_yin = 2131429107;
    public static final int zhi_you = 2131429108;
    /**
     * 2131429109 is 0x7F0B06F5, the largest id here. So every value in this class lies in
     * 0x7F0B0000 to 0x7F0B06F5. The top byte 0x7F keeps each one a positive `int`, and none equals
     * 0. That means code may use 0 to mean "no string" without colliding with any of these.
     */
    public static final int zhi_zi = 2131429109;

    /**
     * The private constructor keeps the class from being created. Together with `final` on the
     * class, it means the fields are only ever read as static constants. Because they are `final`
     * compile-time constants, they may be used as `case` labels in a `switch`. That stops working
     * if they ever stop being `final`.
     */
        public static final int mc_join_member_title = 0x7f0b077b;
    }
    public static final class color {
        public static final int mc_color_default_pic_bg = 0x7f0604f8;
        public static final int emui_color_subbg = 0x7f060193;
        public static final int emui_color_text_primary = 0x7f06019f;
    }
    public static final class dimen {
        public static final int emui_text_size_body1 = 0x7f07023d;
        public static final int dp16 = 0x7f0705d5;
        public static final int dp48 = 0x7f0705e5;
        public static final int dp8 = 0x7f0705dd;
        public static final int dp80 = 0x7f070627;
        public static final int emui_primary_display_1 = 0x7f07022c;
        public static final int emui_text_size_subtitle2 = 0x7f070257;
        public static final int sp10 = 0x7f0705ec;
        public static final int sp14 = 0x7f0705de;
        public static final int sp16 = 0x7f0705ef;
    }
    public static final class id {
        public static final int benefits_content = 0x7f0a0cd7;
        public static final int benefits_title = 0x7f0a0cd8;
        public static final int btn_continue = 0x7f0a0cd9;
        public static final int include_oobe_result_action = 0x7f0a0cda;
        public static final int iv_item_icon = 0x7f0a0cdb;
        public static final int iv_oobe_privilege_icon = 0x7f0a0cdc;
        public static final int ll_go_back = 0x7f0a0cdd;
        public static final int ll_know_more = 0x7f0a0cde;
        public static final int ll_know_more_empty = 0x7f0a0cdf;
        public static final int ll_next_step = 0x7f0a0ce0;
        public static final int ll_privilege_action = 0x7f0a0ce1;
        public static final int member_level_content = 0x7f0a0ce2;
        public static final int member_level_title = 0x7f0a0ce3;
        public static final int oobe_active_privilege_loading = 0x7f0a0ce4;
        public static final int rewards_content = 0x7f0a0ce5;
        public static final int rewards_title = 0x7f0a0ce6;
        public static final int rv_oobe_member_content = 0x7f0a0ce7;
        public static final int rv_oobe_privilege_content = 0x7f0a0ce8;
        public static final int sv_privilege_content = 0x7f0a0ce9;
        public static final int tv_more_des = 0x7f0a0cea;
        public static final int tv_oobe_explain = 0x7f0a0ceb;
        public static final int txt_error_msg = 0x7f0a0cec;
        public static final int txt_item_name = 0x7f0a0ced;
        public static final int txt_item_type = 0x7f0a0cee;
        public static final int txt_later = 0x7f0a0cef;
        public static final int txt_oobe_member_subtitle = 0x7f0a0cf0;
        public static final int txt_oobe_privilege_know_more = 0x7f0a0cf1;
        public static final int txt_oobe_privilege_subtitle = 0x7f0a0cf2;
        public static final int txt_oobe_privilege_title = 0x7f0a0cf3;
        public static final int view_know_more_gap = 0x7f0a0cf4;
    }
    public static final class layout {
        public static final int activity_oobe_active_privilege = 0x7f0e0043;
        public static final int activity_oobe_active_result_privilege = 0x7f0e0044;
        public static final int activity_oobe_know_more_privilege = 0x7f0e0045;
        public static final int include_oobe_privilege_know_more = 0x7f0e0196;
        public static final int item_oobe_privilege_know_more = 0x7f0e01cb;
        public static final int item_oobe_privilege_result = 0x7f0e01cc;
    }
}
