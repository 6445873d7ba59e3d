package com.huawei.mycenter;

public final class R {
    private R() {
    }


    /**
     * anim资源定义
     *
     */
    public static final class anim {

    /**
     * Each value is a compile-time constant, so javac copies it into every class that reads it;
     * changing a value here without rebuilding those classes leaves them holding the old ID. Each
     * value must also match an animation entry in the packaged resources, or loading it, as with
     * AnimationUtils.loadAnimation, throws Resources.NotFoundException.
     */
    public static final int abc_fade_in = 2130771968;

    /**
     * No two names here share a value, so an ID picks out exactly one animation; any new entry
     * needs a value unused by every other entry.
     */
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

    public static final int accessibility_guide_alpha_in = 2130771980;

    public static final int accessibility_guide_alpha_out = 2130771981;

    /**
     * 透明度动画
     */
    public static final int alpha_in = 2130771982;

    /**
     * 透明度动画
     */
    public static final int anni_alpha = 2130771983;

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

    /**
     * 对话框进入动画
     */
    public static final int dialog_enter = 2130772000;

    public static final int dialog_exit = 2130772001;

    public static final int fade_in = 2130772002;

    public static final int fade_out = 2130772003;

    public static final int float_window_scale_in = 2130772004;

    public static final int float_window_scale_out = 2130772005;

    public static final int fragment_fast_out_extra_slow_in = 2130772006;

    public static final int guide_activity_exit = 2130772007;

    public static final int hwcheckbox_fast_out_slow_in = 2130772008;

    public static final int hwdateandtimepicker_decelerate_cubic = 2130772009;

    public static final int hwdateandtimepicker_decelerate_quint = 2130772010;

    public static final int hwdateandtimepicker_dialog_enter = 2130772011;

    public static final int hwdateandtimepicker_dialog_exit = 2130772012;

    public static final int hwedittext_cycle_7 = 2130772013;

    public static final int hwedittext_shake = 2130772014;

    public static final int hwfab_close_anim = 2130772015;

    public static final int hwfab_item_close_anim = 2130772016;

    public static final int hwfab_item_label_close_anim = 2130772017;

    public static final int hwfab_item_label_open_anim = 2130772018;

    public static final int hwfab_item_open_anim = 2130772019;

    public static final int hwfab_open_anim = 2130772020;

    public static final int in_from_left = 2130772021;

    public static final int in_from_right = 2130772022;

    public static final int mtrl_bottom_sheet_slide_in = 2130772023;

    public static final int mtrl_bottom_sheet_slide_out = 2130772024;

    public static final int mtrl_card_lowers_interpolator = 2130772025;

    public static final int out_to_left = 2130772026;

    public static final int out_to_right = 2130772027;

    public static final int pop_enter_anim = 2130772029;

    public static final int pop_scale_in = 2130772032;

    public static final int pop_scale_out = 2130772033;

    /**
     * 缩放动画
     */
    public static final int scale_in = 2130772034;

    /**
     * 搜索进入动画
     */
    public static final int search_in = 2130772035;

    /**
     * 搜索离开动画
     */
    public static final int search_out = 2130772036;

    public static final int slide_in_bottom = 2130772037;

    /**
     * 从底部滑入动画
     */
    public static final int slide_in_from_bottom = 2130772038;

    public static final int slide_in_top = 2130772039;

    /**
     * 向顶部滑出动画
     */
    public static final int slide_out_to_top = 2130772040;

    /**
     * 闪屏页进入动画
     */
    public static final int splash_alpha_in = 2130772041;

    /**
     * 闪屏页离开动画
     */
    public static final int splash_alpha_out = 2130772042;

    /**
     * 卡片移动
     */
    public static final int translate_card = 2130772046;

    /**
     * Default constructor
     */
    }


    /**
     * Resource class animator entity
     *
     */
    public static final class animator {

    /**
     * Class global Constant
     */
    public static final int design_appbar_state_list_animator = 2130837504;

    /**
     * Class global Constant
     */
    public static final int design_fab_hide_motion_spec = 2130837505;

    /**
     * Class global Constant
     */
    public static final int design_fab_show_motion_spec = 2130837506;

    /**
     * Class global Constant
     */
    public static final int fragment_close_enter = 2130837507;

    /**
     * Class global Constant
     */
    public static final int fragment_close_exit = 2130837508;

    /**
     * Class global Constant
     */
    public static final int fragment_fade_enter = 2130837509;

    /**
     * Class global Constant
     */
    public static final int fragment_fade_exit = 2130837510;

    /**
     * Class global Constant
     */
    public static final int fragment_open_enter = 2130837511;

    /**
     * Class global Constant
     */
    public static final int fragment_open_exit = 2130837512;

    /**
     * hwcheckbox_edge_anim_enter
     */
    public static final int hwcheckbox_edge_anim_enter = 2130837513;

    /**
     * hwcheckbox_edge_anim_exit
     */
    public static final int hwcheckbox_edge_anim_exit = 2130837514;

    /**
     * hwcheckbox_inner_anim_enter
     */
    public static final int hwcheckbox_inner_anim_enter = 2130837515;

    /**
     * hwcheckbox_inner_anim_exit
     */
    public static final int hwcheckbox_inner_anim_exit = 2130837516;

    /**
     * hwcheckbox_inner_bg_2_off
     */
    public static final int hwcheckbox_inner_bg_2_off = 2130837517;

    /**
     * hwcheckbox_inner_bg_2_on
     */
    public static final int hwcheckbox_inner_bg_2_on = 2130837518;

    /**
     * hwcheckbox_on_bg_path_enter
     */
    public static final int hwcheckbox_on_bg_path_enter = 2130837519;

    /**
     * hwcheckbox_on_bg_path_exit
     */
    public static final int hwcheckbox_on_bg_path_exit = 2130837520;

    /**
     * hwcheckbox_path_on_anim_exit
     */
    public static final int hwcheckbox_path_on_anim_exit = 2130837521;

    /**
     * Class global Constant
     */
    public static final int hwfab_close_anim_lite = 2130837522;

    /**
     * Class global Constant
     */
    public static final int hwfab_item_close_anim_lite = 2130837523;

    /**
     * Class global Constant
     */
    public static final int hwfab_item_label_close_anim_lite = 2130837524;

    /**
     * Class global Constant
     */
    public static final int hwfab_item_label_open_anim_lite = 2130837525;

    /**
     * Class global Constant
     */
    public static final int hwfab_item_open_anim_lite = 2130837526;

    /**
     * Class global Constant
     */
    public static final int hwfab_open_anim_lite = 2130837527;

    /**
     * hwradiobutton_bg_enter
     */
    public static final int hwradiobutton_bg_enter = 2130837528;

    /**
     * hwradiobutton_bg_enter_dark
     */
    public static final int hwradiobutton_bg_enter_dark = 2130837529;

    /**
     * hwradiobutton_bg_enter_translucent
     */
    public static final int hwradiobutton_bg_enter_translucent = 2130837530;

    /**
     * hwradiobutton_bg_exit
     */
    public static final int hwradiobutton_bg_exit = 2130837531;

    /**
     * hwradiobutton_bg_exit_dark
     */
    public static final int hwradiobutton_bg_exit_dark = 2130837532;

    /**
     * hwradiobutton_bg_exit_translucent
     */
    public static final int hwradiobutton_bg_exit_translucent = 2130837533;

    /**
     * hwradiobutton_inner_bg_2_off
     */
    public static final int hwradiobutton_inner_bg_2_off = 2130837534;

    /**
     * hwradiobutton_inner_bg_2_off_dark
     */
    public static final int hwradiobutton_inner_bg_2_off_dark = 2130837535;

    /**
     * hwradiobutton_inner_bg_2_off_translucent
     */
    public static final int hwradiobutton_inner_bg_2_off_translucent = 2130837536;

    /**
     * hwradiobutton_inner_bg_2_on
     */
    public static final int hwradiobutton_inner_bg_2_on = 2130837537;

    /**
     * hwradiobutton_inner_bg_2_on_dark
     */
    public static final int hwradiobutton_inner_bg_2_on_dark = 2130837538;

    /**
     * hwradiobutton_inner_bg_2_on_translucent
     */
    public static final int hwradiobutton_inner_bg_2_on_translucent = 2130837539;

    /**
     * hwradiobutton_scale_enter
     */
    public static final int hwradiobutton_scale_enter = 2130837540;

    /**
     * hwradiobutton_scale_exit
     */
    public static final int hwradiobutton_scale_exit = 2130837541;

    /**
     * hwradiobutton_touch_scale
     */
    public static final int hwradiobutton_touch_scale = 2130837542;

    /**
     * hwswitch_track_2_off
     */
    public static final int hwswitch_track_2_off = 2130837543;

    /**
     * hwswitch_track_2_off_dark
     */
    public static final int hwswitch_track_2_off_dark = 2130837544;

    /**
     * hwswitch_track_2_off_translucent
     */
    public static final int hwswitch_track_2_off_translucent = 2130837545;

    /**
     * hwswitch_track_2_on
     */
    public static final int hwswitch_track_2_on = 2130837546;

    /**
     * hwswitch_track_2_on_dark
     */
    public static final int hwswitch_track_2_on_dark = 2130837547;

    /**
     * hwswitch_track_2_on_translucent
     */
    public static final int hwswitch_track_2_on_translucent = 2130837548;

    /**
     * hwswitch_track_border_2_off_dark
     */
    public static final int hwswitch_track_border_2_off_dark = 2130837549;

    /**
     * hwswitch_track_border_2_off_translucent
     */
    public static final int hwswitch_track_border_2_off_translucent = 2130837550;

    /**
     * hwswitch_track_border_2_on_dark
     */
    public static final int hwswitch_track_border_2_on_dark = 2130837551;

    /**
     * hwswitch_track_border_2_on_translucent
     */
    public static final int hwswitch_track_border_2_on_translucent = 2130837552;

    /**
     * Class global Constant
     */
    public static final int linear_indeterminate_line1_head_interpolator = 2130837553;

    /**
     * Class global Constant
     */
    public static final int linear_indeterminate_line1_tail_interpolator = 2130837554;

    /**
     * Class global Constant
     */
    public static final int linear_indeterminate_line2_head_interpolator = 2130837555;

    /**
     * Class global Constant
     */
    public static final int linear_indeterminate_line2_tail_interpolator = 2130837556;

    /**
     * Class global Constant
     */
    public static final int mtrl_btn_state_list_anim = 2130837557;

    /**
     * Class global Constant
     */
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837558;

    /**
     * Class global Constant
     */
    public static final int mtrl_card_state_list_anim = 2130837559;

    /**
     * Class global Constant
     */
    public static final int mtrl_chip_state_list_anim = 2130837560;

    /**
     * Class global Constant
     */
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837561;

    /**
     * Class global Constant
     */
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837562;

    /**
     * Class global Constant
     */
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837563;

    /**
     * Class global Constant
     */
    public static final int mtrl_extended_fab_show_motion_spec = 2130837564;

    /**
     * Class global Constant
     */
    public static final int mtrl_extended_fab_state_list_animator = 2130837565;

    /**
     * Class global Constant
     */
    public static final int mtrl_fab_hide_motion_spec = 2130837566;

    /**
     * Class global Constant
     */
    public static final int mtrl_fab_show_motion_spec = 2130837567;

    /**
     * Class global Constant
     */
    public static final int mtrl_fab_transformation_sheet_collapse_spec =
            2130837568;

    /**
     * Class global Constant
     */
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837569;

    /**
     * Default constructor
     */
    }


    /**
     * Resource class array entity
     *
     */
    public static final class array {
    /**
     * Class global Constant
     */
    public static final int cers_list = 2130903040;

    /**
     * Class global Constant
     */
    public static final int com_android_mediacenter = 2130903041;

    /**
     * Class global Constant
     */
    public static final int com_huawei_hidisk = 2130903042;

    /**
     * Class global Constant
     */
    public static final int com_huawei_himovie = 2130903043;

    /**
     * Class global Constant
     */
    public static final int com_huawei_hnreader = 2130903044;

    /**
     * Class global Constant
     */
    public static final int com_huawei_hwireader = 2130903045;

    /**
     * Class global Constant
     */
    public static final int com_huawei_reader = 2130903046;

    /**
     * Class global Constant
     */
    public static final int huawei_module_network_services = 2130903047;

    /**
     * Class global Constant
     */
    public static final int level_1_animation_list = 2130903048;

    /**
     * mc_huawei_level_1_name_colors
     */
    public static final int mc_huawei_level_1_name_colors = 2130903049;

    /**
     * mc_huawei_level_2_name_colors
     */
    public static final int mc_huawei_level_2_name_colors = 2130903050;

    /**
     * mc_pm_item_msg_des
     */
    public static final int mc_pm_item_msg_des = 2130903051;

    /**
     * mc_pm_item_msgs
     */
    public static final int mc_pm_item_msgs = 2130903052;

    /**
     * Class global Constant
     */
    public static final int networkkit_httpdns_anycastip_array = 2130903053;

    /**
     * Class global Constant
     */
    public static final int slide_bar_value_list = 2130903054;

    /**
     * Default constructor
     */
    }


    /**
     * Resource class bool entity
     *
     */
    public static final class bool {
    /**
     * abc_action_bar_embed_tabs
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;

    /**
     * abc_config_actionMenuItemAllCaps
     */
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    /**
     * Class global Constant
     */
    public static final int emui_stroke_enable = 2131034114;

    /**
     * Class global Constant
     */
    public static final int enable_system_alarm_service_default =
            2131034115;

    /**
     * Class global Constant
     */
    public static final int enable_system_foreground_service_default =
            2131034116;

    /**
     * Class global Constant
     */
    public static final int enable_system_job_service_default = 2131034117;

    /**
     * hwadvancedcardview_click_enable
     */
    public static final int hwadvancedcardview_click_enable = 2131034118;

    /**
     * Class global Constant
     */
    public static final int hwedittext_is_single_line = 2131034119;

    /**
     * hwprogressBar_glowing_enabled
     */
    public static final int hwprogressBar_glowing_enabled = 2131034120;

    /**
     * mtrl_btn_textappearance_all_caps
     */
    public static final int mtrl_btn_textappearance_all_caps =
            2131034121;

    /**
     * Class global Constant
     */
    public static final int workmanager_test_configuration = 2131034122;

    /**
     * Default constructor
     */
    }


    /**
     * Holds the resource IDs of the app's colors, not the colors themselves. Each value follows the
     * usual Android layout 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry index. For
     * example, 2131099648 is 0x7F060000, which is package 0x7F, type 0x06 and entry 0. Every field is
     * a static final int with a literal value, so it is a compile-time constant and javac copies the
     * number into each class that uses it. If a value here changes, any caller compiled against the
     * old value keeps the old number until it is rebuilt too.
     */
    public static final class color {
        public static final int emui_color_icon_secondary = 0x7f061100;
        public static final int mc_brandcolor = 0x7f060e01;
        public static final int mc_dfcolor = 0x7f060e00;
        public static final int emui_appbar = 0x7f060747;
    /**
     * This is the lowest value in the class, entry 0 of type 0x06. Names starting with "CS_" come
     * before "abc_" because uppercase 'C' (0x43) sorts below lowercase 'a' (0x61) in the byte
     * order that the values follow.
     */
    public static final int CS_background = 2131099648;
    public static final int CS_black = 2131099649;
    public static final int CS_black_0_percent = 2131099650;
    public static final int CS_black_100_percent = 2131099651;
    public static final int CS_black_10_percent = 2131099652;
    public static final int CS_black_15_percent = 2131099653;
    public static final int CS_black_20_percent = 2131099654;
    public static final int CS_black_2_percent = 2131099655;
    public static final int CS_black_30_percent = 2131099656;
    public static final int CS_black_40_percent = 2131099657;
    public static final int CS_black_50_percent = 2131099658;
    public static final int CS_black_5_percent = 2131099659;
    public static final int CS_black_60_percent = 2131099660;
    public static final int CS_black_65_percent = 2131099661;
    public static final int CS_black_70_percent = 2131099662;
    public static final int CS_black_75_percent = 2131099663;
    public static final int CS_black_85_percent = 2131099664;
    public static final int CS_black_90_percent = 2131099665;
    public static final int CS_black_follow_percent = 2131099666;
    public static final int CS_blue = 2131099667;
    public static final int CS_blue_text = 2131099668;
    public static final int CS_blue_text_bg = 2131099669;
    public static final int CS_both_black_80_percent = 2131099670;
    public static final int CS_both_black_85_percent = 2131099671;
    public static final int CS_delete_red = 2131099672;
    public static final int CS_divider_color = 2131099673;
    public static final int CS_error_text_color = 2131099674;
    public static final int CS_gray_color = 2131099675;
    public static final int CS_gray_text = 2131099676;
    public static final int CS_highlight_color = 2131099677;
    public static final int CS_hint_color = 2131099678;
    public static final int CS_hint_color_emui5 = 2131099679;
    public static final int CS_img_picture_selected_color = 2131099680;
    public static final int CS_item_pressed = 2131099681;
    public static final int CS_link_color = 2131099682;
    public static final int CS_medal_default = 2131099683;
    public static final int CS_more_detail = 2131099684;
    public static final int CS_panel_bg = 2131099685;
    public static final int CS_password_and_welcome_color = 2131099686;
    public static final int CS_red_color = 2131099687;
    public static final int CS_security_setting_text_color = 2131099688;
    public static final int CS_steep_blue = 2131099689;
    public static final int CS_textview_jump_color = 2131099690;
    public static final int CS_upgrade_account_success = 2131099691;
    /**
     * This holds an ID like every other field here. What color it resolves to is set in the
     * resources, not by this number, so a theme or configuration can change the color without
     * changing the ID.
     */
    public static final int CS_white = 2131099692;
    public static final int CS_white_30_percent = 2131099693;
    public static final int CS_white_50_percent = 2131099694;
    public static final int CS_white_60_percent = 2131099695;
    public static final int CS_white_65_percent = 2131099696;
    public static final int CS_white_66_percent = 2131099697;
    public static final int CS_white_80_percent = 2131099698;
    public static final int CS_white_community_personal_follow_color = 2131099699;
    /**
     * Each value is larger than the one before it across the whole class, so no two names share an
     * ID. Because the fields are compile-time constants, they can serve as case labels in one
     * switch without a duplicate-label error.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099700;
    public static final int abc_background_cache_hint_selector_material_light = 2131099701;
    public static final int abc_btn_colored_borderless_text_material = 2131099702;
    public static final int abc_btn_colored_text_material = 2131099703;
    public static final int abc_color_highlight_material = 2131099704;
    public static final int abc_decor_view_status_guard = 2131099705;
    public static final int abc_decor_view_status_guard_light = 2131099706;
    public static final int abc_hint_foreground_material_dark = 2131099707;
    public static final int abc_hint_foreground_material_light = 2131099708;
    public static final int abc_primary_text_disable_only_material_dark = 2131099709;
    public static final int abc_primary_text_disable_only_material_light = 2131099710;
    public static final int abc_primary_text_material_dark = 2131099711;
    public static final int abc_primary_text_material_light = 2131099712;
    public static final int abc_search_url_text = 2131099713;
    public static final int abc_search_url_text_normal = 2131099714;
    public static final int abc_search_url_text_pressed = 2131099715;
    public static final int abc_search_url_text_selected = 2131099716;
    public static final int abc_secondary_text_material_dark = 2131099717;
    public static final int abc_secondary_text_material_light = 2131099718;
    public static final int abc_tint_btn_checkable = 2131099719;
    public static final int abc_tint_default = 2131099720;
    public static final int abc_tint_edittext = 2131099721;
    public static final int abc_tint_seek_thumb = 2131099722;
    public static final int abc_tint_spinner = 2131099723;
    public static final int abc_tint_switch_track = 2131099724;
    public static final int accent_material_dark = 2131099725;
    public static final int accent_material_light = 2131099726;
    /**
     * The values jump from 2131099726 to 2131099731 here, so neighboring names are not always one
     * apart. Look each color up by its own field, never by adding to or counting from another
     * field.
     */
    public static final int album_list_bg = 2131099731;
    public static final int androidx_core_ripple_material_light = 2131099732;
    public static final int androidx_core_secondary_text_default_material_light = 2131099733;
    public static final int background_floating_material_dark = 2131099734;
    public static final int background_floating_material_light = 2131099735;
    public static final int background_material_dark = 2131099736;
    public static final int background_material_light = 2131099737;
    /**
     * The top byte 0x7F keeps every value here positive as a signed int, below Integer.MAX_VALUE
     * (2147483647). A negative int or zero cannot be one of these IDs.
     */
    public static final int black = 2131099738;
    /**
     * The next value after this one is 2131099741, not 2131099740. IDs here have gaps and must not
     * be treated as a dense range.
     */
    public static final int black5unalpha = 2131099739;
    public static final int bright_foreground_disabled_material_dark = 2131099741;
    public static final int bright_foreground_disabled_material_light = 2131099742;
    public static final int bright_foreground_inverse_material_dark = 2131099743;
    public static final int bright_foreground_inverse_material_light = 2131099744;
    public static final int bright_foreground_material_dark = 2131099745;
    public static final int bright_foreground_material_light = 2131099746;
    public static final int btn_blue = 2131099747;
    public static final int button_material_dark = 2131099748;
    public static final int button_material_light = 2131099749;
    public static final int cardview_dark_background = 2131099750;
    public static final int cardview_light_background = 2131099751;
    public static final int cardview_shadow_end_color = 2131099752;
    public static final int cardview_shadow_start_color = 2131099753;
    public static final int certification_tips = 2131099754;
    public static final int certification_tips_bg = 2131099755;
    public static final int checkbox_themeable_attribute_color = 2131099756;
    public static final int circle_inner_tip_color = 2131099757;
    public static final int circle_view_inner_color = 2131099758;
    public static final int circle_view_outter_color = 2131099759;
    /**
     * The following field is 2131099771, eleven above this one. Code that loops over a span of
     * these values would pass through numbers that match no name in this class.
     */
    public static final int colorAccent = 2131099760;
    public static final int color_primary = 2131099771;
    /**
     * The next field jumps from 2131099772 to 2131099775.
     */
    public static final int color_primary_dark = 2131099772;
    public static final int default_button_normal = 2131099775;
    public static final int default_button_presess = 2131099776;
    public static final int design_bottom_navigation_shadow_color = 2131099777;
    public static final int design_box_stroke_color = 2131099778;
    public static final int design_dark_default_color_background = 2131099779;
    public static final int design_dark_default_color_error = 2131099780;
    public static final int design_dark_default_color_on_background = 2131099781;
    public static final int design_dark_default_color_on_error = 2131099782;
    public static final int design_dark_default_color_on_primary = 2131099783;
    public static final int design_dark_default_color_on_secondary = 2131099784;
    public static final int design_dark_default_color_on_surface = 2131099785;
    public static final int design_dark_default_color_primary = 2131099786;
    public static final int design_dark_default_color_primary_dark = 2131099787;
    public static final int design_dark_default_color_primary_variant = 2131099788;
    public static final int design_dark_default_color_secondary = 2131099789;
    public static final int design_dark_default_color_secondary_variant = 2131099790;
    public static final int design_dark_default_color_surface = 2131099791;
    public static final int design_default_color_background = 2131099792;
    public static final int design_default_color_error = 2131099793;
    public static final int design_default_color_on_background = 2131099794;
    public static final int design_default_color_on_error = 2131099795;
    public static final int design_default_color_on_primary = 2131099796;
    public static final int design_default_color_on_secondary = 2131099797;
    public static final int design_default_color_on_surface = 2131099798;
    public static final int design_default_color_primary = 2131099799;
    public static final int design_default_color_primary_dark = 2131099800;
    public static final int design_default_color_primary_variant = 2131099801;
    public static final int design_default_color_secondary = 2131099802;
    public static final int design_default_color_secondary_variant = 2131099803;
    public static final int design_default_color_surface = 2131099804;
    public static final int design_error = 2131099805;
    public static final int design_fab_shadow_end_color = 2131099806;
    public static final int design_fab_shadow_mid_color = 2131099807;
    public static final int design_fab_shadow_start_color = 2131099808;
    public static final int design_fab_stroke_end_inner_color = 2131099809;
    public static final int design_fab_stroke_end_outer_color = 2131099810;
    public static final int design_fab_stroke_top_inner_color = 2131099811;
    public static final int design_fab_stroke_top_outer_color = 2131099812;
    public static final int design_icon_tint = 2131099813;
    public static final int design_snackbar_background_color = 2131099814;
    public static final int dialog_bg_color = 2131099815;
    public static final int dim_foreground_disabled_material_dark = 2131099816;
    public static final int dim_foreground_disabled_material_light = 2131099817;
    public static final int dim_foreground_material_dark = 2131099818;
    /**
     * The next field is 2131099821, two above this one, not one.
     */
    public static final int dim_foreground_material_light = 2131099819;
    public static final int editor_cursor_dark = 2131099821;
    public static final int editor_cursor_dark_emphasize = 2131099822;
    public static final int editor_cursor_light = 2131099823;
    public static final int emui_accent = 2131099824;
    public static final int emui_accent_dark = 2131099825;
    public static final int emui_accent_inverse = 2131099826;
    public static final int emui_accent_inverse_dark = 2131099827;
    public static final int emui_accent_inverse_translucent = 2131099828;
    public static final int emui_accent_pressed = 2131099829;
    public static final int emui_accent_pressed_dark = 2131099830;
    public static final int emui_accent_pressed_translucent = 2131099831;
    public static final int emui_accent_translucent = 2131099832;
    public static final int emui_activated = 2131099833;
    public static final int emui_activated_dark = 2131099834;
    public static final int emui_activated_end = 2131099835;
    public static final int emui_activated_end_dark = 2131099836;
    public static final int emui_activated_end_translucent = 2131099837;
    public static final int emui_activated_start = 2131099838;
    public static final int emui_activated_start_dark = 2131099839;
    public static final int emui_activated_start_translucent = 2131099840;
    public static final int emui_activated_translucent = 2131099841;
    public static final int emui_appbar_bg = 2131099842;
    public static final int emui_appbar_bg_blur = 2131099843;
    public static final int emui_appbar_bg_blur_dark = 2131099844;
    public static final int emui_appbar_bg_blur_translucent = 2131099845;
    public static final int emui_appbar_bg_dark = 2131099846;
    public static final int emui_appbar_bg_translucent = 2131099847;
    public static final int emui_appbar_icon = 2131099848;
    public static final int emui_appbar_icon_dark = 2131099849;
    public static final int emui_appbar_icon_pressed = 2131099850;
    public static final int emui_appbar_icon_pressed_dark = 2131099851;
    public static final int emui_appbar_icon_pressed_translucent = 2131099852;
    public static final int emui_appbar_icon_translucent = 2131099853;
    public static final int emui_appbar_subbg = 2131099854;
    public static final int emui_appbar_subbg_dark = 2131099855;
    public static final int emui_appbar_subbg_translucent = 2131099856;
    public static final int emui_appbar_subtitle = 2131099857;
    public static final int emui_appbar_subtitle_dark = 2131099858;
    public static final int emui_appbar_subtitle_translucent = 2131099859;
    public static final int emui_appbar_title = 2131099860;
    public static final int emui_appbar_title_dark = 2131099861;
    public static final int emui_appbar_title_off = 2131099862;
    public static final int emui_appbar_title_off_dark = 2131099863;
    public static final int emui_appbar_title_off_translucent = 2131099864;
    public static final int emui_appbar_title_translucent = 2131099865;
    public static final int emui_badge_red = 2131099866;
    public static final int emui_badge_red_dark = 2131099867;
    public static final int emui_badge_red_translucent = 2131099868;
    public static final int emui_black = 2131099869;
    public static final int emui_bottombar_bg = 2131099870;
    public static final int emui_bottombar_bg_blur = 2131099871;
    public static final int emui_bottombar_bg_blur_dark = 2131099872;
    public static final int emui_bottombar_bg_blur_translucent = 2131099873;
    public static final int emui_bottombar_bg_dark = 2131099874;
    public static final int emui_bottombar_bg_translucent = 2131099875;
    public static final int emui_bottombar_icon_off = 2131099876;
    public static final int emui_bottombar_icon_off_auxcolor_01 = 2131099877;
    public static final int emui_bottombar_icon_off_auxcolor_01_dark = 2131099878;
    public static final int emui_bottombar_icon_off_auxcolor_01_translucent = 2131099879;
    public static final int emui_bottombar_icon_off_auxcolor_02 = 2131099880;
    public static final int emui_bottombar_icon_off_auxcolor_02_dark = 2131099881;
    public static final int emui_bottombar_icon_off_auxcolor_02_translucent = 2131099882;
    public static final int emui_bottombar_icon_off_dark = 2131099883;
    public static final int emui_bottombar_icon_off_translucent = 2131099884;
    public static final int emui_bottombar_icon_on = 2131099885;
    public static final int emui_bottombar_icon_on_auxcolor_01 = 2131099886;
    public static final int emui_bottombar_icon_on_auxcolor_01_dark = 2131099887;
    public static final int emui_bottombar_icon_on_auxcolor_01_translucent = 2131099888;
    public static final int emui_bottombar_icon_on_auxcolor_02 = 2131099889;
    public static final int emui_bottombar_icon_on_auxcolor_02_dark = 2131099890;
    public static final int emui_bottombar_icon_on_auxcolor_02_translucent = 2131099891;
    public static final int emui_bottombar_icon_on_dark = 2131099892;
    public static final int emui_bottombar_icon_on_translucent = 2131099893;
    public static final int emui_bottombar_subbg = 2131099894;
    public static final int emui_bottombar_subbg_blur = 2131099895;
    public static final int emui_bottombar_subbg_blur_dark = 2131099896;
    public static final int emui_bottombar_subbg_blur_translucent = 2131099897;
    public static final int emui_bottombar_subbg_dark = 2131099898;
    public static final int emui_bottombar_subbg_translucent = 2131099899;
    public static final int emui_bottombar_text_off = 2131099900;
    public static final int emui_bottombar_text_off_dark = 2131099901;
    public static final int emui_bottombar_text_off_translucent = 2131099902;
    public static final int emui_bottombar_text_on = 2131099903;
    public static final int emui_bottombar_text_on_dark = 2131099904;
    public static final int emui_bottombar_text_on_translucent = 2131099905;
    public static final int emui_bottomsheet_bg = 2131099906;
    public static final int emui_bottomsheet_bg_dark = 2131099907;
    public static final int emui_bottomsheet_bg_translucent = 2131099908;
    public static final int emui_button_default = 2131099909;
    public static final int emui_button_default_dark = 2131099910;
    public static final int emui_button_default_disabled = 2131099911;
    public static final int emui_button_default_disabled_dark = 2131099912;
    public static final int emui_button_default_disabled_translucent = 2131099913;
    public static final int emui_button_default_translucent = 2131099914;
    public static final int emui_card_bg = 2131099915;
    public static final int emui_card_bg_dark = 2131099916;
    public static final int emui_card_bg_translucent = 2131099917;
    public static final int emui_card_panel_bg = 2131099918;
    public static final int emui_card_panel_bg_dark = 2131099919;
    public static final int emui_card_panel_bg_translucent = 2131099920;
    public static final int emui_center_color = 2131099921;
    public static final int emui_center_color_dark = 2131099922;
    public static final int emui_center_color_translucent = 2131099923;
    public static final int emui_clickeffic_default_color = 2131099924;
    public static final int emui_clickeffic_default_color_dark = 2131099925;
    public static final int emui_clickeffic_default_color_translucent = 2131099926;
    public static final int emui_color_1 = 2131099927;
    /**
     * emui_color_10 gets a lower value than emui_color_1_dark because the values follow the byte
     * order of the names, and '0' (0x30) sorts before '_' (0x5F). Adding a name can therefore
     * shift the values of every name that sorts after it. Store or send the name, not the number,
     * when an ID has to outlive one build.
     */
    public static final int emui_color_10 = 2131099928;
    public static final int emui_color_10_dark = 2131099929;
    public static final int emui_color_10_translucent = 2131099930;
    public static final int emui_color_11 = 2131099931;
    public static final int emui_color_11_dark = 2131099932;
    public static final int emui_color_11_translucent = 2131099933;
    /**
     * A base name and its variant do not sit at a fixed distance from each other. emui_color_1 is
     * 2131099927 and emui_color_1_dark is 2131099934, seven apart. emui_color_2 and
     * emui_color_2_dark are one apart. Never build a variant's ID by adding an offset to the base
     * ID; use the variant's own name.
     */
    public static final int emui_color_1_dark = 2131099934;
    public static final int emui_color_1_translucent = 2131099935;
    public static final int emui_color_2 = 2131099936;
    public static final int emui_color_2_dark = 2131099937;
    public static final int emui_color_2_translucent = 2131099938;
    public static final int emui_color_3 = 2131099939;
    public static final int emui_color_3_dark = 2131099940;
    public static final int emui_color_3_translucent = 2131099941;
    public static final int emui_color_4 = 2131099942;
    public static final int emui_color_4_dark = 2131099943;
    public static final int emui_color_4_translucent = 2131099944;
    public static final int emui_color_5 = 2131099945;
    public static final int emui_color_5_dark = 2131099946;
    public static final int emui_color_5_translucent = 2131099947;
    public static final int emui_color_6 = 2131099948;
    public static final int emui_color_6_dark = 2131099949;
    public static final int emui_color_6_translucent = 2131099950;
    public static final int emui_color_7 = 2131099951;
    public static final int emui_color_7_dark = 2131099952;
    public static final int emui_color_7_translucent = 2131099953;
    public static final int emui_color_8 = 2131099954;
    public static final int emui_color_8_dark = 2131099955;
    public static final int emui_color_8_translucent = 2131099956;
    public static final int emui_color_9 = 2131099957;
    public static final int emui_color_9_dark = 2131099958;
    public static final int emui_color_9_translucent = 2131099959;
    public static final int emui_color_badge = 2131099960;
    public static final int emui_color_badge_dark = 2131099961;
    public static final int emui_color_badge_translucent = 2131099962;
    public static final int emui_color_bg = 2131099963;
    public static final int emui_color_bg_dark = 2131099964;
    public static final int emui_color_bg_floating = 2131099965;
    public static final int emui_color_bg_floating_dark = 2131099966;
    public static final int emui_color_bg_floating_translucent = 2131099967;
    public static final int emui_color_bg_translucent = 2131099968;
    public static final int emui_color_connected = 2131099969;
    public static final int emui_color_connected_dark = 2131099970;
    public static final int emui_color_connected_translucent = 2131099971;
    public static final int emui_color_divider_horizontal = 2131099972;
    public static final int emui_color_divider_horizontal_dark = 2131099973;
    public static final int emui_color_divider_horizontal_translucent = 2131099974;
    public static final int emui_color_fg = 2131099975;
    public static final int emui_color_fg_1 = 2131099976;
    public static final int emui_color_fg_10 = 2131099977;
    public static final int emui_color_fg_10_dark = 2131099978;
    public static final int emui_color_fg_10_translucent = 2131099979;
    public static final int emui_color_fg_11 = 2131099980;
    public static final int emui_color_fg_11_dark = 2131099981;
    public static final int emui_color_fg_11_translucent = 2131099982;
    public static final int emui_color_fg_1_dark = 2131099983;
    public static final int emui_color_fg_1_translucent = 2131099984;
    public static final int emui_color_fg_2 = 2131099985;
    public static final int emui_color_fg_2_dark = 2131099986;
    public static final int emui_color_fg_2_translucent = 2131099987;
    public static final int emui_color_fg_3 = 2131099988;
    public static final int emui_color_fg_3_dark = 2131099989;
    public static final int emui_color_fg_3_translucent = 2131099990;
    public static final int emui_color_fg_4 = 2131099991;
    public static final int emui_color_fg_4_dark = 2131099992;
    public static final int emui_color_fg_4_translucent = 2131099993;
    public static final int emui_color_fg_5 = 2131099994;
    public static final int emui_color_fg_5_dark = 2131099995;
    public static final int emui_color_fg_5_translucent = 2131099996;
    public static final int emui_color_fg_6 = 2131099997;
    public static final int emui_color_fg_6_dark = 2131099998;
    public static final int emui_color_fg_6_translucent = 2131099999;
    /**
     * 2131100000 is round only in decimal. It is 0x7F060160, entry 352, and carries no meaning
     * beyond its place in the order.
     */
    public static final int emui_color_fg_7 = 2131100000;
    public static final int emui_color_fg_7_dark = 2131100001;
    public static final int emui_color_fg_7_translucent = 2131100002;
    public static final int emui_color_fg_8 = 2131100003;
    public static final int emui_color_fg_8_dark = 2131100004;
    public static final int emui_color_fg_8_translucent = 2131100005;
    public static final int emui_color_fg_9 = 2131100006;
    public static final int emui_color_fg_9_dark = 2131100007;
    public static final int emui_color_fg_9_translucent = 2131100008;
    public static final int emui_color_fg_dark = 2131100009;
    public static final int emui_color_fg_inverse = 2131100010;
    public static final int emui_color_fg_inverse_dark = 2131100011;
    public static final int emui_color_fg_inverse_disable = 2131100012;
    public static final int emui_color_fg_inverse_disable_dark = 2131100013;
    public static final int emui_color_fg_inverse_disable_translucent = 2131100014;
    public static final int emui_color_fg_inverse_translucent = 2131100015;
    public static final int emui_color_fg_translucent = 2131100016;
    public static final int emui_color_fourth = 2131100017;
    public static final int emui_color_fourth_dark = 2131100018;
    public static final int emui_color_fourth_translucent = 2131100019;
    public static final int emui_color_gray_1 = 2131100020;
    public static final int emui_color_gray_10 = 2131100021;
    public static final int emui_color_gray_2 = 2131100022;
    public static final int emui_color_gray_3 = 2131100023;
    public static final int emui_color_gray_4 = 2131100024;
    public static final int emui_color_gray_5 = 2131100025;
    public static final int emui_color_gray_6 = 2131100026;
    public static final int emui_color_gray_7 = 2131100027;
    public static final int emui_color_gray_8 = 2131100028;
    public static final int emui_color_gray_9 = 2131100029;
    public static final int emui_color_handup = 2131100030;
    public static final int emui_color_handup_dark = 2131100031;
    public static final int emui_color_handup_translucent = 2131100032;
    public static final int emui_color_list_divider = 2131100033;
    public static final int emui_color_list_divider_dark = 2131100034;
    public static final int emui_color_list_divider_translucent = 2131100035;
    public static final int emui_color_primary = 2131100036;
    public static final int emui_color_primary_dark = 2131100037;
    public static final int emui_color_primary_translucent = 2131100038;
    public static final int emui_color_progress = 2131100039;
    public static final int emui_color_progress_dark = 2131100040;
    public static final int emui_color_progress_translucent = 2131100041;
    public static final int emui_color_secondary = 2131100042;
    public static final int emui_color_secondary_dark = 2131100043;
    public static final int emui_color_secondary_translucent = 2131100044;
    public static final int emui_color_shadow = 2131100045;
    public static final int emui_color_shadow_dark = 2131100046;
    public static final int emui_color_shadow_translucent = 2131100047;
    public static final int emui_color_spinner_icon = 2131100048;
    public static final int emui_color_spinner_icon_dark = 2131100049;
    public static final int emui_color_spinner_icon_translucent = 2131100050;
    public static final int emui_color_subbg = 2131100051;
    public static final int emui_color_subbg_dark = 2131100052;
    public static final int emui_color_subbg_translucent = 2131100053;
    public static final int emui_color_subheader_divider = 2131100054;
    public static final int emui_color_subheader_divider_dark = 2131100055;
    public static final int emui_color_subheader_divider_translucent = 2131100056;
    public static final int emui_color_tertiary = 2131100057;
    public static final int emui_color_tertiary_dark = 2131100058;
    public static final int emui_color_tertiary_translucent = 2131100059;
    public static final int emui_color_text_highlight = 2131100060;
    public static final int emui_color_text_highlight_dark = 2131100061;
    public static final int emui_color_text_highlight_translucent = 2131100062;
    public static final int emui_color_text_primary = 2131100063;
    public static final int emui_color_text_primary_dark = 2131100064;
    public static final int emui_color_text_primary_translucent = 2131100065;
    public static final int emui_color_text_secondary = 2131100066;
    public static final int emui_color_text_secondary_dark = 2131100067;
    public static final int emui_color_text_secondary_translucent = 2131100068;
    public static final int emui_color_text_tertiary = 2131100069;
    public static final int emui_color_text_tertiary_dark = 2131100070;
    public static final int emui_color_text_tertiary_translucent = 2131100071;
    public static final int emui_color_tips_bg = 2131100072;
    public static final int emui_color_tips_bg_dark = 2131100073;
    public static final int emui_color_tips_bg_translucent = 2131100074;
    public static final int emui_color_tooltips_bg = 2131100075;
    public static final int emui_color_tooltips_bg_dark = 2131100076;
    public static final int emui_color_tooltips_bg_translucent = 2131100077;
    public static final int emui_color_warning = 2131100078;
    public static final int emui_color_warning_dark = 2131100079;
    public static final int emui_color_warning_translucent = 2131100080;
    public static final int emui_control_focused = 2131100081;
    public static final int emui_control_focused_dark = 2131100082;
    public static final int emui_control_focused_outline = 2131100083;
    public static final int emui_control_focused_outline_dark = 2131100084;
    public static final int emui_control_focused_outline_translucent = 2131100085;
    public static final int emui_control_focused_translucent = 2131100086;
    public static final int emui_control_highlight = 2131100087;
    public static final int emui_control_highlight_dark = 2131100088;
    public static final int emui_control_highlight_translucent = 2131100089;
    public static final int emui_control_hover = 2131100090;
    public static final int emui_control_hover_dark = 2131100091;
    public static final int emui_control_hover_translucent = 2131100092;
    public static final int emui_control_normal = 2131100093;
    public static final int emui_control_normal_dark = 2131100094;
    public static final int emui_control_normal_disabled = 2131100095;
    public static final int emui_control_normal_disabled_dark = 2131100096;
    public static final int emui_control_normal_disabled_translucent = 2131100097;
    public static final int emui_control_normal_translucent = 2131100098;
    public static final int emui_dialog_bg = 2131100099;
    public static final int emui_dialog_bg_dark = 2131100100;
    public static final int emui_dialog_bg_translucent = 2131100101;
    public static final int emui_end_color = 2131100102;
    public static final int emui_end_color_dark = 2131100103;
    public static final int emui_end_color_translucent = 2131100104;
    public static final int emui_fab_bg_normal = 2131100105;
    public static final int emui_fab_bg_normal_dark = 2131100106;
    public static final int emui_fab_bg_normal_translucent = 2131100107;
    public static final int emui_fab_bg_pressed = 2131100108;
    public static final int emui_fab_bg_pressed_dark = 2131100109;
    public static final int emui_fab_bg_pressed_translucent = 2131100110;
    public static final int emui_fab_icon = 2131100111;
    public static final int emui_fab_icon_dark = 2131100112;
    public static final int emui_fab_icon_end = 2131100113;
    public static final int emui_fab_icon_end_dark = 2131100114;
    public static final int emui_fab_icon_end_translucent = 2131100115;
    public static final int emui_fab_icon_start = 2131100116;
    public static final int emui_fab_icon_start_dark = 2131100117;
    public static final int emui_fab_icon_start_translucent = 2131100118;
    public static final int emui_fab_icon_translucent = 2131100119;
    public static final int emui_fab_shadow_end = 2131100120;
    public static final int emui_fab_shadow_end_dark = 2131100121;
    public static final int emui_fab_shadow_end_translucent = 2131100122;
    public static final int emui_fab_shadow_start = 2131100123;
    public static final int emui_fab_shadow_start_dark = 2131100124;
    public static final int emui_fab_shadow_start_translucent = 2131100125;
    public static final int emui_focused_color_1 = 2131100126;
    public static final int emui_focused_color_1_dark = 2131100127;
    public static final int emui_focused_color_1_translucent = 2131100128;
    public static final int emui_focused_color_2 = 2131100129;
    public static final int emui_focused_color_2_dark = 2131100130;
    public static final int emui_focused_color_2_translucent = 2131100131;
    public static final int emui_focused_color_3 = 2131100132;
    public static final int emui_focused_color_3_dark = 2131100133;
    public static final int emui_focused_color_3_translucent = 2131100134;
    public static final int emui_functional_blue = 2131100135;
    public static final int emui_functional_blue_dark = 2131100136;
    public static final int emui_functional_blue_inverse = 2131100137;
    public static final int emui_functional_blue_inverse_dark = 2131100138;
    public static final int emui_functional_blue_inverse_translucent = 2131100139;
    public static final int emui_functional_blue_translucent = 2131100140;
    public static final int emui_functional_green = 2131100141;
    public static final int emui_functional_red = 2131100142;
    public static final int emui_functional_red_dark = 2131100143;
    public static final int emui_functional_red_translucent = 2131100144;
    public static final int emui_inputbox_bg = 2131100145;
    public static final int emui_inputbox_bg_dark = 2131100146;
    public static final int emui_inputbox_bg_translucent = 2131100147;
    public static final int emui_inputbox_subbg = 2131100148;
    public static final int emui_inputbox_subbg_dark = 2131100149;
    public static final int emui_inputbox_subbg_translucent = 2131100150;
    public static final int emui_list_separator_text = 2131100151;
    public static final int emui_list_separator_text_dark = 2131100152;
    public static final int emui_list_separator_text_translucent = 2131100153;
    public static final int emui_mask_light = 2131100154;
    public static final int emui_mask_light_dark = 2131100155;
    public static final int emui_mask_light_translucent = 2131100156;
    public static final int emui_mask_regular = 2131100157;
    public static final int emui_mask_regular_dark = 2131100158;
    public static final int emui_mask_regular_translucent = 2131100159;
    public static final int emui_mask_thick = 2131100160;
    public static final int emui_mask_thick_dark = 2131100161;
    public static final int emui_mask_thick_translucent = 2131100162;
    public static final int emui_mask_thin = 2131100163;
    public static final int emui_mask_thin_dark = 2131100164;
    public static final int emui_mask_thin_translucent = 2131100165;
    public static final int emui_navigationbar_bg = 2131100166;
    public static final int emui_navigationbar_bg_blur = 2131100167;
    public static final int emui_navigationbar_bg_blur_dark = 2131100168;
    public static final int emui_navigationbar_bg_blur_translucent = 2131100169;
    public static final int emui_navigationbar_bg_dark = 2131100170;
    public static final int emui_navigationbar_bg_translucent = 2131100171;
    public static final int emui_primary = 2131100172;
    public static final int emui_primary_dark = 2131100173;
    public static final int emui_primary_inverse = 2131100174;
    public static final int emui_primary_inverse_dark = 2131100175;
    public static final int emui_primary_inverse_translucent = 2131100176;
    public static final int emui_primary_translucent = 2131100177;
    public static final int emui_selector_button_default = 2131100178;
    public static final int emui_selector_button_default_dark = 2131100179;
    public static final int emui_selector_button_default_translucent = 2131100180;
    public static final int emui_selector_color_fourth = 2131100181;
    public static final int emui_selector_color_fourth_dark = 2131100182;
    public static final int emui_selector_color_fourth_translucent = 2131100183;
    public static final int emui_selector_color_primary = 2131100184;
    public static final int emui_selector_color_primary_dark = 2131100185;
    public static final int emui_selector_color_primary_translucent = 2131100186;
    public static final int emui_selector_color_secondary = 2131100187;
    public static final int emui_selector_color_secondary_dark = 2131100188;
    public static final int emui_selector_color_secondary_translucent = 2131100189;
    public static final int emui_selector_color_tertiary = 2131100190;
    public static final int emui_selector_color_tertiary_dark = 2131100191;
    public static final int emui_selector_color_tertiary_translucent = 2131100192;
    public static final int emui_selector_control_normal = 2131100193;
    public static final int emui_selector_control_normal_dark = 2131100194;
    public static final int emui_selector_control_normal_translucent = 2131100195;
    public static final int emui_selector_text_color_highlight = 2131100196;
    public static final int emui_selector_text_color_highlight_dark = 2131100197;
    public static final int emui_selector_text_color_highlight_translucent = 2131100198;
    public static final int emui_selector_text_primary = 2131100199;
    public static final int emui_selector_text_primary_dark = 2131100200;
    public static final int emui_selector_text_primary_disable_only = 2131100201;
    public static final int emui_selector_text_primary_disable_only_dark = 2131100202;
    public static final int emui_selector_text_primary_disable_only_translucent = 2131100203;
    public static final int emui_selector_text_primary_inverse_disable_only = 2131100204;
    public static final int emui_selector_text_primary_inverse_disable_only_dark = 2131100205;
    public static final int emui_selector_text_primary_inverse_disable_only_translucent = 2131100206;
    public static final int emui_selector_text_primary_nodisable = 2131100207;
    public static final int emui_selector_text_primary_nodisable_dark = 2131100208;
    public static final int emui_selector_text_primary_nodisable_translucent = 2131100209;
    public static final int emui_selector_text_primary_translucent = 2131100210;
    public static final int emui_selector_text_secondary = 2131100211;
    public static final int emui_selector_text_secondary_dark = 2131100212;
    public static final int emui_selector_text_secondary_nodisable = 2131100213;
    public static final int emui_selector_text_secondary_nodisable_dark = 2131100214;
    public static final int emui_selector_text_secondary_nodisable_translucent = 2131100215;
    public static final int emui_selector_text_secondary_translucent = 2131100216;
    public static final int emui_selector_text_tertiary = 2131100217;
    public static final int emui_selector_text_tertiary_dark = 2131100218;
    public static final int emui_selector_text_tertiary_translucent = 2131100219;
    public static final int emui_special_color_1 = 2131100220;
    public static final int emui_special_color_11 = 2131100221;
    public static final int emui_special_color_11_dark = 2131100222;
    public static final int emui_special_color_11_translucent = 2131100223;
    public static final int emui_special_color_1_dark = 2131100224;
    public static final int emui_special_color_1_translucent = 2131100225;
    public static final int emui_special_color_2 = 2131100226;
    public static final int emui_special_color_2_dark = 2131100227;
    public static final int emui_special_color_2_translucent = 2131100228;
    public static final int emui_special_color_4 = 2131100229;
    public static final int emui_special_color_4_dark = 2131100230;
    public static final int emui_special_color_4_translucent = 2131100231;
    public static final int emui_special_color_7 = 2131100232;
    public static final int emui_special_color_7_dark = 2131100233;
    public static final int emui_special_color_7_translucent = 2131100234;
    public static final int emui_special_color_9 = 2131100235;
    public static final int emui_special_color_9_dark = 2131100236;
    public static final int emui_special_color_9_translucent = 2131100237;
    public static final int emui_start_color = 2131100238;
    public static final int emui_start_color_dark = 2131100239;
    public static final int emui_start_color_translucent = 2131100240;
    public static final int emui_stroke_color = 2131100241;
    public static final int emui_subtab_bg = 2131100242;
    public static final int emui_subtab_bg_blur = 2131100243;
    public static final int emui_subtab_bg_blur_dark = 2131100244;
    public static final int emui_subtab_bg_blur_translucent = 2131100245;
    public static final int emui_subtab_bg_dark = 2131100246;
    public static final int emui_subtab_bg_translucent = 2131100247;
    public static final int emui_subtab_line_on = 2131100248;
    public static final int emui_subtab_line_on_dark = 2131100249;
    public static final int emui_subtab_line_on_translucent = 2131100250;
    public static final int emui_subtab_text_off = 2131100251;
    public static final int emui_subtab_text_off_dark = 2131100252;
    public static final int emui_subtab_text_off_translucent = 2131100253;
    public static final int emui_subtab_text_on = 2131100254;
    public static final int emui_subtab_text_on_dark = 2131100255;
    public static final int emui_subtab_text_on_translucent = 2131100256;
    public static final int emui_switch_bg_off = 2131100257;
    public static final int emui_switch_bg_off_dark = 2131100258;
    public static final int emui_switch_bg_off_translucent = 2131100259;
    public static final int emui_switch_outline_off = 2131100260;
    public static final int emui_switch_outline_off_dark = 2131100261;
    public static final int emui_switch_outline_off_translucent = 2131100262;
    public static final int emui_text_alert_dialog_list_item_dark = 2131100263;
    public static final int emui_text_disabled = 2131100264;
    public static final int emui_text_disabled_dark = 2131100265;
    public static final int emui_text_disabled_translucent = 2131100266;
    public static final int emui_text_highlight_inverse = 2131100267;
    public static final int emui_text_highlight_inverse_dark = 2131100268;
    public static final int emui_text_highlight_inverse_translucent = 2131100269;
    public static final int emui_text_hint = 2131100270;
    public static final int emui_text_hint_dark = 2131100271;
    public static final int emui_text_hint_inverse = 2131100272;
    public static final int emui_text_hint_inverse_dark = 2131100273;
    public static final int emui_text_hint_inverse_translucent = 2131100274;
    public static final int emui_text_hint_translucent = 2131100275;
    public static final int emui_text_inverse_disable = 2131100276;
    public static final int emui_text_inverse_disable_dark = 2131100277;
    public static final int emui_text_inverse_disable_translucent = 2131100278;
    public static final int emui_text_primary = 2131100279;
    public static final int emui_text_primary_dark = 2131100280;
    public static final int emui_text_primary_inverse = 2131100281;
    public static final int emui_text_primary_inverse_dark = 2131100282;
    public static final int emui_text_primary_inverse_translucent = 2131100283;
    public static final int emui_text_primary_translucent = 2131100284;
    public static final int emui_text_secondary_inverse = 2131100285;
    public static final int emui_text_secondary_inverse_dark = 2131100286;
    public static final int emui_text_secondary_inverse_translucent = 2131100287;
    public static final int emui_text_tertiary_inverse = 2131100288;
    public static final int emui_text_tertiary_inverse_dark = 2131100289;
    public static final int emui_text_tertiary_inverse_translucent = 2131100290;
    public static final int emui_toast_bg = 2131100291;
    public static final int emui_toast_bg_dark = 2131100292;
    public static final int emui_toast_bg_translucent = 2131100293;
    public static final int emui_toggle_bg = 2131100294;
    public static final int emui_toggle_bg_dark = 2131100295;
    public static final int emui_toggle_bg_translucent = 2131100296;
    public static final int emui_toolbar_bg = 2131100297;
    public static final int emui_toolbar_bg_blur = 2131100298;
    public static final int emui_toolbar_bg_blur_dark = 2131100299;
    public static final int emui_toolbar_bg_blur_translucent = 2131100300;
    public static final int emui_toolbar_bg_dark = 2131100301;
    public static final int emui_toolbar_bg_translucent = 2131100302;
    public static final int emui_toolbar_icon = 2131100303;
    public static final int emui_toolbar_icon_actived = 2131100304;
    public static final int emui_toolbar_icon_actived_dark = 2131100305;
    public static final int emui_toolbar_icon_actived_translucent = 2131100306;
    public static final int emui_toolbar_icon_dark = 2131100307;
    public static final int emui_toolbar_icon_pressed = 2131100308;
    public static final int emui_toolbar_icon_pressed_dark = 2131100309;
    public static final int emui_toolbar_icon_pressed_translucent = 2131100310;
    public static final int emui_toolbar_icon_translucent = 2131100311;
    public static final int emui_toolbar_subbg = 2131100312;
    public static final int emui_toolbar_subbg_dark = 2131100313;
    public static final int emui_toolbar_subbg_translucent = 2131100314;
    public static final int emui_toolbar_text = 2131100315;
    public static final int emui_toolbar_text_actived = 2131100316;
    public static final int emui_toolbar_text_actived_dark = 2131100317;
    public static final int emui_toolbar_text_actived_translucent = 2131100318;
    public static final int emui_toolbar_text_dark = 2131100319;
    public static final int emui_toolbar_text_pressed = 2131100320;
    public static final int emui_toolbar_text_pressed_dark = 2131100321;
    public static final int emui_toolbar_text_pressed_translucent = 2131100322;
    public static final int emui_toolbar_text_translucent = 2131100323;
    public static final int emui_white = 2131100324;
    public static final int encode_view = 2131100325;
    public static final int energy_head_bg = 2131100326;
    public static final int error_color_material_dark = 2131100327;
    public static final int error_color_material_light = 2131100328;
    public static final int faq_base_sdk_bar_black = 2131100329;
    public static final int faq_base_sdk_themeImageView_normal = 2131100330;
    public static final int faq_base_sdk_white_bg = 2131100331;
    public static final int faq_emui_accent = 2131100332;
    public static final int faq_emui_color_gray_10 = 2131100333;
    public static final int faq_emui_color_gray_5 = 2131100334;
    public static final int faq_emui_white = 2131100335;
    public static final int faq_emui_white_bg = 2131100336;
    public static final int faq_sdk_action_bar_grey = 2131100337;
    public static final int faq_sdk_bar_black = 2131100338;
    public static final int faq_sdk_btn_blue = 2131100339;
    public static final int faq_sdk_category_menu_bg = 2131100340;
    public static final int faq_sdk_dialog_bg = 2131100341;
    public static final int faq_sdk_edit_text_hint = 2131100342;
    public static final int faq_sdk_edit_text_normal_black = 2131100343;
    public static final int faq_sdk_grid_divider_color = 2131100344;
    public static final int faq_sdk_label_assist_text_color_normal = 2131100345;
    public static final int faq_sdk_label_highlight_text_color_normal = 2131100346;
    public static final int faq_sdk_label_text_color_normal = 2131100347;
    public static final int faq_sdk_list_divider_color = 2131100348;
    public static final int faq_sdk_list_item_hint_text_color_normal = 2131100349;
    public static final int faq_sdk_list_item_selector_color = 2131100350;
    public static final int faq_sdk_list_item_title_text_color_normal = 2131100351;
    public static final int faq_sdk_mask = 2131100352;
    public static final int faq_sdk_menu_pressed_bg = 2131100353;
    public static final int faq_sdk_notice_view_background = 2131100354;
    public static final int faq_sdk_notice_view_default_text_color = 2131100355;
    public static final int faq_sdk_notice_view_pad_background = 2131100356;
    public static final int faq_sdk_online_them = 2131100357;
    public static final int faq_sdk_pop_menu_bg = 2131100358;
    public static final int faq_sdk_rectangle_bg_color = 2131100359;
    public static final int faq_sdk_search_bg = 2131100360;
    public static final int faq_sdk_section_background_color_normal = 2131100361;
    public static final int faq_sdk_section_sub_title_text_color_normal = 2131100362;
    public static final int faq_sdk_share_bg = 2131100363;
    public static final int faq_sdk_text_normal_black = 2131100364;
    public static final int faq_sdk_text_normal_black_50 = 2131100365;
    public static final int faq_sdk_white_bg = 2131100366;
    public static final int fastview_sdk_fastapp_black = 2131100367;
    public static final int fastview_sdk_fastapp_half_black = 2131100368;
    public static final int fastview_sdk_fastapp_secondarycolor = 2131100369;
    public static final int feedback_sdk_action_bar_grey = 2131100370;
    public static final int feedback_sdk_bar_black = 2131100371;
    public static final int feedback_sdk_btn_blue = 2131100372;
    public static final int feedback_sdk_check_original_radio_disable = 2131100373;
    public static final int feedback_sdk_color_20000000 = 2131100374;
    public static final int feedback_sdk_color_80000000 = 2131100375;
    public static final int feedback_sdk_color_99CCCCCC = 2131100376;
    public static final int feedback_sdk_common_black = 2131100377;
    public static final int feedback_sdk_common_black_20 = 2131100378;
    public static final int feedback_sdk_common_black_30 = 2131100379;
    public static final int feedback_sdk_common_black_40 = 2131100380;
    public static final int feedback_sdk_common_black_50 = 2131100381;
    public static final int feedback_sdk_common_black_85 = 2131100382;
    public static final int feedback_sdk_common_btn_blue = 2131100383;
    public static final int feedback_sdk_common_color_23a7d9 = 2131100384;
    public static final int feedback_sdk_common_gray = 2131100385;
    public static final int feedback_sdk_common_white = 2131100386;
    public static final int feedback_sdk_dialog_bg = 2131100387;
    public static final int feedback_sdk_grid_divider_color = 2131100388;
    public static final int feedback_sdk_item_checkCircle_backgroundColor = 2131100389;
    public static final int feedback_sdk_label_assist_text_color_normal = 2131100390;
    public static final int feedback_sdk_label_text_color_normal = 2131100391;
    public static final int feedback_sdk_list_item_hint_text_color_normal = 2131100392;
    public static final int feedback_sdk_media_select_white = 2131100393;
    public static final int feedback_sdk_moreservice_choose_text_color = 2131100394;
    public static final int feedback_sdk_moreservice_text_color = 2131100395;
    public static final int feedback_sdk_notice_view_background = 2131100396;
    public static final int feedback_sdk_notice_view_default_text_color = 2131100397;
    public static final int feedback_sdk_notice_view_pad_background = 2131100398;
    public static final int feedback_sdk_permission_content_color = 2131100399;
    public static final int feedback_sdk_permission_dialog_bg = 2131100400;
    public static final int feedback_sdk_preview_bottom_toolbar_bg = 2131100401;
    public static final int feedback_sdk_privacy_link_color = 2131100402;
    public static final int feedback_sdk_problem_common_type_info_phone = 2131100403;
    public static final int feedback_sdk_problem_photo_bg = 2131100404;
    public static final int feedback_sdk_problem_question_info_bg = 2131100405;
    public static final int feedback_sdk_problem_question_info_or_phone_hint = 2131100406;
    public static final int feedback_sdk_problem_question_info_or_phone_text = 2131100407;
    public static final int feedback_sdk_problem_question_max_number = 2131100408;
    public static final int feedback_sdk_problem_question_number = 2131100409;
    public static final int feedback_sdk_problem_recycle_normol_question_type_bg = 2131100410;
    public static final int feedback_sdk_problem_recycle_select_question_type = 2131100411;
    public static final int feedback_sdk_problem_recycle_select_question_type_bg = 2131100412;
    public static final int feedback_sdk_problem_select_question_type = 2131100413;
    public static final int feedback_sdk_problem_submit_normol_bg = 2131100414;
    public static final int feedback_sdk_problem_submit_select_bg = 2131100415;
    public static final int feedback_sdk_problem_submit_select_text = 2131100416;
    public static final int feedback_sdk_problem_submit_text = 2131100417;
    public static final int feedback_sdk_tab_slider_bg_color_selected = 2131100418;
    public static final int feedback_sdk_tab_slider_bg_color_selected_50 = 2131100419;
    public static final int feedback_sdk_text_normal_black = 2131100420;
    public static final int feedback_sdk_text_normal_black_50 = 2131100421;
    public static final int feedback_tab_text_color_selected_20 = 2131100422;
    public static final int feedback_toggle_item_bg_color = 2131100423;
    public static final int foreground_material_dark = 2131100424;
    public static final int foreground_material_light = 2131100425;
    /**
     * The values skip from 2131100426 to 2131100429 after this field.
     */
    public static final int gallery_text_color_selector = 2131100426;
    public static final int growth_grade_name = 2131100429;
    public static final int growth_item_sub_growth = 2131100430;
    public static final int highlighted_text_material_dark = 2131100431;
    public static final int highlighted_text_material_light = 2131100432;
    public static final int history_tags_background = 2131100433;
    public static final int home_guide_colunm_divider_bg = 2131100434;
    public static final int huaweipay_black_a_0C = 2131100435;
    public static final int hw_level_title_bg = 2131100436;
    public static final int hw_level_title_value_color = 2131100437;
    public static final int hw_theme_value = 2131100438;
    public static final int hwadvancedcardview_Shadow_Color_dark = 2131100439;
    public static final int hwadvancedcardview_Shadow_Color_light = 2131100440;
    public static final int hwadvancedcardview_Shadow_Color_translucent = 2131100441;
    public static final int hwadvancedcardview_background_color = 2131100442;
    public static final int hwadvancednumberpicker_selector_color_foreground = 2131100443;
    public static final int hwbottomnavigationview_bg = 2131100444;
    public static final int hwbottomnavigationview_bg_dark = 2131100445;
    public static final int hwbottomnavigationview_bg_translucent = 2131100446;
    public static final int hwbottomnavigationview_blur_color = 2131100447;
    public static final int hwbottomnavigationview_blur_color_dark = 2131100448;
    public static final int hwbottomnavigationview_blur_color_invalid = 2131100449;
    public static final int hwbottomnavigationview_blur_color_translucent = 2131100450;
    public static final int hwbottomnavigationview_divider_color = 2131100451;
    public static final int hwbottomnavigationview_divider_color_dark = 2131100452;
    public static final int hwbottomnavigationview_item_active = 2131100453;
    public static final int hwbottomnavigationview_item_active_dark = 2131100454;
    public static final int hwbottomnavigationview_item_active_translucent = 2131100455;
    public static final int hwbottomnavigationview_item_default = 2131100456;
    public static final int hwbottomnavigationview_item_default_dark = 2131100457;
    public static final int hwbottomnavigationview_item_default_translucent = 2131100458;
    public static final int hwbottomnavigationview_item_title_active = 2131100459;
    public static final int hwbottomnavigationview_item_title_active_dark = 2131100460;
    public static final int hwbottomnavigationview_item_title_active_translucent = 2131100461;
    public static final int hwbottomnavigationview_item_title_default = 2131100462;
    public static final int hwbottomnavigationview_item_title_default_dark = 2131100463;
    public static final int hwbottomnavigationview_item_title_default_translucent = 2131100464;
    public static final int hwbottomnavigationview_message_bg = 2131100465;
    public static final int hwbottomnavigationview_message_bg_dark = 2131100466;
    public static final int hwbottomnavigationview_message_bg_translucent = 2131100467;
    public static final int hwbottomnavigationview_sub_bg = 2131100468;
    public static final int hwbottomnavigationview_sub_bg_dark = 2131100469;
    public static final int hwbottomnavigationview_sub_bg_translucent = 2131100470;
    public static final int hwbottomnavigationview_sub_blur_color = 2131100471;
    public static final int hwbottomnavigationview_sub_blur_color_dark = 2131100472;
    public static final int hwbottomnavigationview_sub_blur_color_translucent = 2131100473;
    public static final int hwbutton_accent_dark_disable = 2131100474;
    public static final int hwbutton_accent_disable = 2131100475;
    public static final int hwbutton_bg_stroked_color_translucent = 2131100476;
    public static final int hwbutton_bg_stroked_color_translucent_disable = 2131100477;
    public static final int hwbutton_color_emui_accent_disable = 2131100478;
    public static final int hwbutton_color_emui_accent_disable_dark = 2131100479;
    public static final int hwbutton_color_emui_accent_disable_translucent = 2131100480;
    public static final int hwbutton_color_emui_disable_translucent = 2131100481;
    public static final int hwbutton_color_fg_inverse_dark_disable = 2131100482;
    public static final int hwbutton_color_fg_inverse_disable_translucent_disable = 2131100483;
    public static final int hwbutton_color_fg_inverse_text_disable = 2131100484;
    public static final int hwbutton_color_fg_inverse_translucent = 2131100485;
    public static final int hwbutton_default_disable_translucent = 2131100486;
    public static final int hwbutton_default_functional_blue_dark_disable = 2131100487;
    public static final int hwbutton_default_functional_blue_disable = 2131100488;
    public static final int hwbutton_default_pressed_color_layer = 2131100489;
    public static final int hwbutton_default_pressed_color_layer_dark = 2131100490;
    public static final int hwbutton_default_pressed_color_layer_translucent = 2131100491;
    public static final int hwbutton_default_translucent_disable = 2131100492;
    public static final int hwbutton_emphasize_emui_press_translucent = 2131100493;
    public static final int hwbutton_emphasize_pressed_color_layer = 2131100494;
    public static final int hwbutton_emphasize_pressed_color_layer_dark = 2131100495;
    public static final int hwbutton_emphasize_pressed_color_layer_translucent = 2131100496;
    public static final int hwbutton_focused_path_color = 2131100497;
    public static final int hwbutton_focused_path_color_dark = 2131100498;
    public static final int hwbutton_focused_path_color_translucent = 2131100499;
    public static final int hwbutton_functional_blue_dark_disable = 2131100500;
    public static final int hwbutton_functional_blue_disable = 2131100501;
    public static final int hwbutton_functional_blue_translucent_disable = 2131100502;
    public static final int hwbutton_functional_red_dark_disable = 2131100503;
    public static final int hwbutton_functional_red_disable = 2131100504;
    public static final int hwbutton_functional_red_translucent_disable = 2131100505;
    public static final int hwbutton_selector_color_default_emui = 2131100506;
    public static final int hwbutton_selector_color_default_emui_dark = 2131100507;
    public static final int hwbutton_selector_color_emphasize_emui = 2131100508;
    public static final int hwbutton_selector_color_emphasize_emui_dark = 2131100509;
    public static final int hwbutton_selector_color_emphasize_emui_translucent = 2131100510;
    public static final int hwbutton_selector_text_emphasize_emui = 2131100511;
    public static final int hwbutton_selector_text_emphasize_emui_dark = 2131100512;
    public static final int hwbutton_selector_text_emphasize_emui_translucent = 2131100513;
    public static final int hwbutton_selector_text_normal_emui = 2131100514;
    public static final int hwbutton_selector_text_normal_emui_dark = 2131100515;
    public static final int hwbutton_selector_text_normal_emui_translucent = 2131100516;
    public static final int hwbutton_selector_text_warning = 2131100517;
    public static final int hwbutton_selector_text_warning_dark = 2131100518;
    public static final int hwbutton_selector_text_warning_translucent = 2131100519;
    public static final int hwbutton_text_emphasize_emui_translucent = 2131100520;
    public static final int hwbutton_text_emphasize_emui_translucent_disable = 2131100521;
    public static final int hwbutton_text_primary_inverse_translucent_disable = 2131100522;
    public static final int hwcheckbox_focused_path_color = 2131100523;
    public static final int hwclickeffic_default_color_emui = 2131100524;
    public static final int hwclickeffic_default_color_emui_dark = 2131100525;
    public static final int hwdateandtimepicker_middle_color = 2131100526;
    public static final int hwdateandtimepicker_non_middle_color = 2131100527;
    public static final int hwdivider_horizontal_color_dark_emui = 2131100528;
    public static final int hwdivider_horizontal_color_emui = 2131100529;
    public static final int hwdotspageindicator_default_bg_start_color = 2131100530;
    public static final int hwdotspageindicator_unselected_focus_color = 2131100531;
    public static final int hwedittext_bubble_error_stroke_color = 2131100532;
    public static final int hwedittext_bubble_error_stroke_color_dark = 2131100533;
    public static final int hwedittext_bubble_error_stroke_color_translucent = 2131100534;
    public static final int hwedittext_color_click = 2131100535;
    public static final int hwedittext_color_control_highlight = 2131100536;
    public static final int hwedittext_color_cursor = 2131100537;
    public static final int hwedittext_color_cursor_dark = 2131100538;
    public static final int hwedittext_color_cursor_translucent = 2131100539;
    public static final int hwedittext_color_error = 2131100540;
    public static final int hwedittext_color_error_dark = 2131100541;
    public static final int hwedittext_color_error_translucent = 2131100542;
    public static final int hwedittext_color_hint_dark = 2131100543;
    public static final int hwedittext_linear_actived_color = 2131100544;
    public static final int hwedittext_linear_actived_color_dark = 2131100545;
    public static final int hwedittext_linear_actived_color_translucent = 2131100546;
    public static final int hwedittext_selector_text_color = 2131100547;
    public static final int hwedittext_selector_text_color_dark = 2131100548;
    public static final int hwedittext_selector_text_color_hint = 2131100549;
    public static final int hwedittext_selector_text_color_hint_dark = 2131100550;
    public static final int hwedittext_selector_text_color_hint_translucent = 2131100551;
    public static final int hwedittext_selector_text_color_translucent = 2131100552;
    public static final int hwfab_bg = 2131100553;
    public static final int hwfab_bg_dark = 2131100554;
    public static final int hwfab_bg_translucent = 2131100555;
    public static final int hwfab_black = 2131100556;
    public static final int hwfab_disabled_shadow_end = 2131100557;
    public static final int hwfab_disabled_shadow_start = 2131100558;
    public static final int hwfab_icon = 2131100559;
    public static final int hwfab_icon_dark = 2131100560;
    public static final int hwfab_icon_dark_end = 2131100561;
    public static final int hwfab_icon_dark_start = 2131100562;
    public static final int hwfab_icon_end = 2131100563;
    public static final int hwfab_icon_start = 2131100564;
    public static final int hwfab_icon_translucent = 2131100565;
    public static final int hwfab_icon_translucent_end = 2131100566;
    public static final int hwfab_icon_translucent_start = 2131100567;
    public static final int hwfab_mask_bg = 2131100568;
    public static final int hwfab_pressed = 2131100569;
    public static final int hwfab_pressed_dark = 2131100570;
    public static final int hwfab_pressed_translucent = 2131100571;
    public static final int hwfab_selector_bg_color = 2131100572;
    public static final int hwfab_shadow_end = 2131100573;
    public static final int hwfab_shadow_start = 2131100574;
    public static final int hwfab_transparent = 2131100575;
    public static final int hwgrade_card_sub_color = 2131100576;
    public static final int hwid_auth_black_100_percent = 2131100577;
    public static final int hwid_auth_blue_text = 2131100578;
    public static final int hwid_auth_button_color_black = 2131100579;
    public static final int hwid_auth_button_color_border = 2131100580;
    public static final int hwid_auth_button_color_gray = 2131100581;
    public static final int hwid_auth_button_color_red = 2131100582;
    public static final int hwid_auth_button_color_text_black = 2131100583;
    public static final int hwid_auth_button_color_text_white = 2131100584;
    public static final int hwid_auth_button_color_white = 2131100585;
    public static final int hwid_auth_dowanload_progressbar_color = 2131100586;
    public static final int hwid_check_theme_color = 2131100587;
    public static final int hwid_check_theme_dark_color = 2131100588;
    public static final int hwid_permission_text_color = 2131100589;
    public static final int hwprogressbar_background_color = 2131100590;
    public static final int hwprogressbar_background_color_dark = 2131100591;
    public static final int hwprogressbar_background_color_translucent = 2131100592;
    public static final int hwprogressbar_first_progress_color = 2131100593;
    public static final int hwprogressbar_first_progress_color_dark = 2131100594;
    public static final int hwprogressbar_first_progress_color_transcent = 2131100595;
    public static final int hwprogressbar_flicker_color = 2131100596;
    public static final int hwprogressbar_indeterminate_color = 2131100597;
    public static final int hwprogressbar_indeterminate_color_dark = 2131100598;
    public static final int hwprogressbar_secondary_progress_color = 2131100599;
    public static final int hwprogressbar_secondary_progress_color_dark = 2131100600;
    public static final int hwprogressbar_secondary_progress_color_translucent = 2131100601;
    public static final int hwprogressbutton_bg_dark = 2131100602;
    public static final int hwprogressbutton_bg_light = 2131100603;
    public static final int hwprogressbutton_bg_translucent = 2131100604;
    public static final int hwprogressbutton_click_effect_color = 2131100605;
    public static final int hwprogressbutton_color = 2131100606;
    public static final int hwprogressbutton_progress_dark = 2131100607;
    public static final int hwprogressbutton_progress_light = 2131100608;
    public static final int hwprogressbutton_progress_translucent = 2131100609;
    public static final int hwprogressbutton_selector_button_text_dark = 2131100610;
    public static final int hwprogressbutton_selector_button_text_emphasize = 2131100611;
    public static final int hwprogressbutton_selector_button_text_light = 2131100612;
    public static final int hwprogressbutton_selector_button_text_translucent = 2131100613;
    public static final int hwprogressbutton_selector_progressbar_bg = 2131100614;
    public static final int hwprogressbutton_selector_progressbar_bg_dark = 2131100615;
    public static final int hwprogressbutton_selector_progressbar_bg_translucent = 2131100616;
    public static final int hwprogressbutton_selector_progressbar_progress_dark = 2131100617;
    public static final int hwprogressbutton_selector_progressbar_progress_normal = 2131100618;
    public static final int hwprogressbutton_selector_progressbar_progress_translucent = 2131100619;
    public static final int hwprogressbutton_text_dark = 2131100620;
    public static final int hwprogressbutton_text_emphasize_color = 2131100621;
    public static final int hwprogressbutton_text_emphasize_disabled = 2131100622;
    public static final int hwprogressbutton_text_light = 2131100623;
    public static final int hwprogressbutton_text_translucent = 2131100624;
    public static final int hwprogressindicator_background_color = 2131100625;
    public static final int hwprogressindicator_background_color_dark = 2131100626;
    public static final int hwprogressindicator_bar_begin_color = 2131100627;
    public static final int hwprogressindicator_bar_begin_color_dark = 2131100628;
    public static final int hwprogressindicator_bar_end_color = 2131100629;
    public static final int hwprogressindicator_bar_end_color_dark = 2131100630;
    public static final int hwprogressindicator_flicker_color = 2131100631;
    public static final int hwprogressindicator_flicker_color_dark = 2131100632;
    public static final int hwprogressindicator_waiting_begin_color = 2131100633;
    public static final int hwprogressindicator_waiting_begin_color_dark = 2131100634;
    public static final int hwprogressindicator_waiting_end_color = 2131100635;
    public static final int hwprogressindicator_waiting_end_color_dark = 2131100636;
    public static final int hwradiobutton_invisiable_background = 2131100637;
    public static final int hwscrollbarview_selector_color_thumb = 2131100638;
    public static final int hwscrollbarview_selector_color_thumb_dark = 2131100639;
    public static final int hwscrollbarview_selector_color_thumb_translucent = 2131100640;
    public static final int hwscrollbarview_thumb = 2131100641;
    public static final int hwscrollbarview_thumb_dark = 2131100642;
    public static final int hwscrollbarview_thumb_translucent = 2131100643;
    public static final int hwscrollbarview_track = 2131100644;
    public static final int hwsearchview_color_control_highlight = 2131100645;
    public static final int hwsearchview_color_plate_bg = 2131100646;
    public static final int hwsearchview_color_plate_bg_click = 2131100647;
    public static final int hwsearchview_color_plate_bg_click_dark = 2131100648;
    public static final int hwsearchview_color_plate_bg_click_translucent = 2131100649;
    public static final int hwsearchview_color_plate_bg_dark = 2131100650;
    public static final int hwsearchview_color_plate_bg_translucent = 2131100651;
    public static final int hwsearchview_focused_path_color = 2131100652;
    public static final int hwsearchview_focused_path_color_dark = 2131100653;
    public static final int hwsearchview_focused_path_color_translucent = 2131100654;
    public static final int hwspinner_item_disabled = 2131100655;
    public static final int hwspinner_item_disabled_dark = 2131100656;
    public static final int hwspinner_list_selector_bg_activated_emui = 2131100657;
    public static final int hwspinner_list_selector_bg_activated_emui_dark = 2131100658;
    public static final int hwspinner_list_selector_bg_activated_emui_translucent = 2131100659;
    public static final int hwspinner_list_selector_bg_focused_emui = 2131100660;
    public static final int hwspinner_list_shadow_color = 2131100661;
    public static final int hwspinner_list_shadow_color_dark = 2131100662;
    public static final int hwspinner_list_shadow_color_translucent = 2131100663;
    public static final int hwspinner_selector_dropdown_item = 2131100664;
    public static final int hwspinner_selector_dropdown_item_dark = 2131100665;
    public static final int hwspinner_selector_dropdown_item_translucent = 2131100666;
    public static final int hwspinner_selector_item_emui = 2131100667;
    public static final int hwspinner_selector_item_emui_dark = 2131100668;
    public static final int hwsubtab_accent = 2131100669;
    public static final int hwsubtab_bg_blur = 2131100670;
    public static final int hwsubtab_click_effect_color = 2131100671;
    public static final int hwsubtab_click_effect_color_dark = 2131100672;
    public static final int hwsubtab_click_effect_color_translucent = 2131100673;
    public static final int hwsubtab_color_bg = 2131100674;
    public static final int hwsubtab_color_bg_dark = 2131100675;
    public static final int hwsubtab_color_bg_translucent = 2131100676;
    public static final int hwsubtab_color_pressed_dark = 2131100677;
    public static final int hwsubtab_focused_path_color = 2131100678;
    public static final int hwsubtab_focused_path_color_dark = 2131100679;
    public static final int hwsubtab_focused_path_color_translucent = 2131100680;
    public static final int hwsubtab_indicator_color = 2131100681;
    public static final int hwsubtab_indicator_color_dark = 2131100682;
    public static final int hwsubtab_indicator_color_translucent = 2131100683;
    public static final int hwsubtab_selector_title_emui = 2131100684;
    public static final int hwsubtab_selector_title_emui_dark = 2131100685;
    public static final int hwsubtab_selector_title_emui_headline = 2131100686;
    public static final int hwsubtab_selector_title_emui_headline_dark = 2131100687;
    public static final int hwsubtab_selector_title_emui_headline_translucent = 2131100688;
    public static final int hwsubtab_selector_title_emui_translucent = 2131100689;
    public static final int hwsubtab_subtab_text_off = 2131100690;
    public static final int hwsubtab_subtab_text_off_dark = 2131100691;
    public static final int hwsubtab_subtab_text_off_translucent = 2131100692;
    public static final int hwsubtab_subtab_text_on = 2131100693;
    public static final int hwsubtab_subtab_text_on_dark = 2131100694;
    public static final int hwsubtab_subtab_text_on_translucent = 2131100695;
    public static final int hwswitch_accent_dark_disable = 2131100696;
    public static final int hwswitch_accent_disable = 2131100697;
    public static final int hwswitch_accent_translucent_disable = 2131100698;
    public static final int hwswitch_bg_off_translucent_disable = 2131100699;
    public static final int hwswitch_color_fg_inverse_disable = 2131100700;
    public static final int hwswitch_emui_list_dark_disabled = 2131100701;
    public static final int hwswitch_emui_list_secondary_text_dark = 2131100702;
    public static final int hwswitch_off_track_bg = 2131100703;
    public static final int hwswitch_outline_off_dark_disable = 2131100704;
    public static final int hwswitch_outline_off_translucent_disable = 2131100705;
    public static final int hwswitch_selector_secondary_text_emui_dark = 2131100706;
    public static final int hwswitch_thumb_disable = 2131100707;
    public static final int hwtoggle_checked_bg_color = 2131100708;
    public static final int hwtoggle_checked_bg_color_dark = 2131100709;
    public static final int hwtoggle_checked_bg_color_dark_disable = 2131100710;
    public static final int hwtoggle_checked_bg_color_disable = 2131100711;
    public static final int hwtoggle_checked_bg_color_translucent = 2131100712;
    public static final int hwtoggle_checked_bg_color_translucent_disable = 2131100713;
    public static final int hwtoggle_checked_disable_txt_color = 2131100714;
    public static final int hwtoggle_checked_disable_txt_color_dark = 2131100715;
    public static final int hwtoggle_normal_disable_bg = 2131100716;
    public static final int hwtoggle_normal_disable_bg_dark = 2131100717;
    public static final int hwtoggle_normal_disable_bg_translucent = 2131100718;
    public static final int hwtoggle_selector_checked_bg_color = 2131100719;
    public static final int hwtoggle_selector_checked_bg_color_dark = 2131100720;
    public static final int hwtoggle_selector_checked_bg_color_translucent = 2131100721;
    public static final int hwtoggle_selector_checked_disable_bg_color = 2131100722;
    public static final int hwtoggle_selector_checked_disable_bg_color_dark = 2131100723;
    public static final int hwtoggle_selector_checked_disable_bg_color_translucent = 2131100724;
    public static final int hwtoggle_selector_normal_disable_bg = 2131100725;
    public static final int hwtoggle_selector_normal_disable_bg_dark = 2131100726;
    public static final int hwtoggle_selector_normal_disable_bg_translucent = 2131100727;
    public static final int hwviewpager_shadow_color = 2131100728;
    public static final int icon_normal_color = 2131100729;
    public static final int icon_selected_color = 2131100730;
    public static final int id_fa_color_activated = 2131100731;
    public static final int id_fa_color_activated_dark = 2131100732;
    public static final int id_fa_color_alert = 2131100733;
    public static final int id_fa_color_alert_dark = 2131100734;
    public static final int id_fa_color_background = 2131100735;
    public static final int id_fa_color_background_blur = 2131100736;
    public static final int id_fa_color_background_blur_dark = 2131100737;
    public static final int id_fa_color_background_dark = 2131100738;
    public static final int id_fa_color_click_effect = 2131100739;
    public static final int id_fa_color_click_effect_dark = 2131100740;
    public static final int id_fa_color_component_normal = 2131100741;
    public static final int id_fa_color_component_normal_dark = 2131100742;
    public static final int id_fa_color_connected = 2131100743;
    public static final int id_fa_color_connected_dark = 2131100744;
    public static final int id_fa_color_emphasize = 2131100745;
    public static final int id_fa_color_emphasize_dark = 2131100746;
    public static final int id_fa_color_emphasize_outline = 2131100747;
    public static final int id_fa_color_emphasize_outline_dark = 2131100748;
    public static final int id_fa_color_foreground = 2131100749;
    public static final int id_fa_color_foreground_contrary = 2131100750;
    public static final int id_fa_color_foreground_contrary_dark = 2131100751;
    public static final int id_fa_color_foreground_dark = 2131100752;
    public static final int id_fa_color_handup = 2131100753;
    public static final int id_fa_color_handup_dark = 2131100754;
    public static final int id_fa_color_icon = 2131100755;
    public static final int id_fa_color_icon_dark = 2131100756;
    public static final int id_fa_color_icon_fourth = 2131100757;
    public static final int id_fa_color_icon_fourth_dark = 2131100758;
    public static final int id_fa_color_icon_primary = 2131100759;
    public static final int id_fa_color_icon_primary_contrary = 2131100760;
    public static final int id_fa_color_icon_primary_contrary_dark = 2131100761;
    public static final int id_fa_color_icon_primary_dark = 2131100762;
    public static final int id_fa_color_icon_secondary = 2131100763;
    public static final int id_fa_color_icon_secondary_dark = 2131100764;
    public static final int id_fa_color_icon_tertiary = 2131100765;
    public static final int id_fa_color_icon_tertiary_dark = 2131100766;
    public static final int id_fa_color_list_card_bg = 2131100767;
    public static final int id_fa_color_list_card_bg_blur = 2131100768;
    public static final int id_fa_color_list_card_bg_blur_dark = 2131100769;
    public static final int id_fa_color_list_card_bg_dark = 2131100770;
    public static final int id_fa_color_list_separator = 2131100771;
    public static final int id_fa_color_list_separator_dark = 2131100772;
    public static final int id_fa_color_palette1 = 2131100773;
    public static final int id_fa_color_palette10 = 2131100774;
    public static final int id_fa_color_palette10_dark = 2131100775;
    public static final int id_fa_color_palette11 = 2131100776;
    public static final int id_fa_color_palette11_dark = 2131100777;
    public static final int id_fa_color_palette12 = 2131100778;
    public static final int id_fa_color_palette12_dark = 2131100779;
    public static final int id_fa_color_palette1_dark = 2131100780;
    public static final int id_fa_color_palette2 = 2131100781;
    public static final int id_fa_color_palette2_dark = 2131100782;
    public static final int id_fa_color_palette3 = 2131100783;
    public static final int id_fa_color_palette3_dark = 2131100784;
    public static final int id_fa_color_palette4 = 2131100785;
    public static final int id_fa_color_palette4_dark = 2131100786;
    public static final int id_fa_color_palette5 = 2131100787;
    public static final int id_fa_color_palette5_dark = 2131100788;
    public static final int id_fa_color_palette6 = 2131100789;
    public static final int id_fa_color_palette6_dark = 2131100790;
    public static final int id_fa_color_palette7 = 2131100791;
    public static final int id_fa_color_palette7_dark = 2131100792;
    public static final int id_fa_color_palette8 = 2131100793;
    public static final int id_fa_color_palette8_dark = 2131100794;
    public static final int id_fa_color_palette9 = 2131100795;
    public static final int id_fa_color_palette9_dark = 2131100796;
    public static final int id_fa_color_sub_background = 2131100797;
    public static final int id_fa_color_sub_background_dark = 2131100798;
    public static final int id_fa_color_text = 2131100799;
    public static final int id_fa_color_text_activated = 2131100800;
    public static final int id_fa_color_text_activated_dark = 2131100801;
    public static final int id_fa_color_text_dark = 2131100802;
    public static final int id_fa_color_text_fourth = 2131100803;
    public static final int id_fa_color_text_fourth_dark = 2131100804;
    public static final int id_fa_color_text_primary = 2131100805;
    public static final int id_fa_color_text_primary_contrary = 2131100806;
    public static final int id_fa_color_text_primary_contrary_dark = 2131100807;
    public static final int id_fa_color_text_primary_dark = 2131100808;
    public static final int id_fa_color_text_secondary = 2131100809;
    public static final int id_fa_color_text_secondary_dark = 2131100810;
    public static final int id_fa_color_text_tertiary = 2131100811;
    public static final int id_fa_color_text_tertiary_dark = 2131100812;
    public static final int id_fa_color_warning = 2131100813;
    public static final int id_fa_color_warning_dark = 2131100814;
    public static final int image_view_cover_color_normal = 2131100815;
    public static final int js_black = 2131100816;
    /**
     * The next field is 2131100820, three above this one.
     */
    public static final int list_item_selector_color = 2131100817;
    public static final int material_blue_grey_800 = 2131100820;
    public static final int material_blue_grey_900 = 2131100821;
    public static final int material_blue_grey_950 = 2131100822;
    public static final int material_cursor_color = 2131100823;
    public static final int material_deep_teal_200 = 2131100824;
    public static final int material_deep_teal_500 = 2131100825;
    public static final int material_grey_100 = 2131100826;
    public static final int material_grey_300 = 2131100827;
    public static final int material_grey_50 = 2131100828;
    public static final int material_grey_600 = 2131100829;
    public static final int material_grey_800 = 2131100830;
    public static final int material_grey_850 = 2131100831;
    public static final int material_grey_900 = 2131100832;
    public static final int material_on_background_disabled = 2131100833;
    public static final int material_on_background_emphasis_high_type = 2131100834;
    public static final int material_on_background_emphasis_medium = 2131100835;
    public static final int material_on_primary_disabled = 2131100836;
    public static final int material_on_primary_emphasis_high_type = 2131100837;
    public static final int material_on_primary_emphasis_medium = 2131100838;
    public static final int material_on_surface_disabled = 2131100839;
    public static final int material_on_surface_emphasis_high_type = 2131100840;
    public static final int material_on_surface_emphasis_medium = 2131100841;
    public static final int material_on_surface_stroke = 2131100842;
    public static final int material_slider_active_tick_marks_color = 2131100843;
    public static final int material_slider_active_track_color = 2131100844;
    public static final int material_slider_halo_color = 2131100845;
    public static final int material_slider_inactive_tick_marks_color = 2131100846;
    public static final int material_slider_inactive_track_color = 2131100847;
    public static final int material_slider_thumb_color = 2131100848;
    public static final int material_timepicker_button_background = 2131100849;
    public static final int material_timepicker_button_stroke = 2131100850;
    public static final int material_timepicker_clock_text_color = 2131100851;
    public static final int material_timepicker_clockface = 2131100852;
    public static final int material_timepicker_modebutton_tint = 2131100853;
    /**
     * The digits and letters in this name are part of the name only. Its ID is 2131100854 like any
     * other entry and tells nothing about the color it resolves to.
     */
    public static final int mc_10_3A = 2131100854;
    public static final int mc_26_white = 2131100855;
    public static final int mc_60_alpha = 2131100856;
    public static final int mc_90_black_still = 2131100857;
    public static final int mc_90_white_still = 2131100858;
    public static final int mc_ad_dislike_color = 2131100859;
    public static final int mc_area_normal = 2131100860;
    public static final int mc_award_dialog_fdf0b2 = 2131100861;
    public static final int mc_award_shader_text_color = 2131100862;
    public static final int mc_back_19 = 2131100863;
    public static final int mc_back_1A = 2131100864;
    public static final int mc_back_1A_30 = 2131100865;
    public static final int mc_back_333 = 2131100866;
    public static final int mc_back_8D = 2131100867;
    public static final int mc_bg_emui_ticket_checked = 2131100868;
    public static final int mc_bg_emui_ticket_expire = 2131100869;
    public static final int mc_bg_emui_ticket_unchecked = 2131100870;
    public static final int mc_bg_home_message = 2131100871;
    public static final int mc_bg_ticket_expire = 2131100872;
    public static final int mc_black_05 = 2131100873;
    public static final int mc_black_100_dark = 2131100874;
    public static final int mc_black_19 = 2131100875;
    public static final int mc_black_19_30 = 2131100876;
    public static final int mc_black_19_50 = 2131100877;
    public static final int mc_black_19_60 = 2131100878;
    public static final int mc_black_19_still = 2131100879;
    public static final int mc_black_19_vote = 2131100880;
    public static final int mc_black_20 = 2131100881;
    public static final int mc_black_38 = 2131100882;
    public static final int mc_black_4f = 2131100883;
    public static final int mc_black_50 = 2131100884;
    public static final int mc_black_50_dark = 2131100885;
    public static final int mc_black_60 = 2131100886;
    public static final int mc_black_60_still = 2131100887;
    public static final int mc_black_61 = 2131100888;
    public static final int mc_black_61_for_vote = 2131100889;
    public static final int mc_black_61_still = 2131100890;
    public static final int mc_black_80 = 2131100891;
    public static final int mc_black_bg_5 = 2131100892;
    public static final int mc_black_bg_75 = 2131100893;
    public static final int mc_black_d_8 = 2131100894;
    public static final int mc_black_still = 2131100895;
    public static final int mc_blue = 2131100896;
    public static final int mc_blue_text_bg = 2131100897;
    public static final int mc_bottom_navigation_color = 2131100898;
    public static final int mc_brandcolor_7_f = 2131100899;
    public static final int mc_brown_63 = 2131100900;
    public static final int mc_bule_30_still = 2131100901;
    public static final int mc_bulletin_button_color = 2131100902;
    public static final int mc_button_gray = 2131100903;
    public static final int mc_campagin_status = 2131100904;
    public static final int mc_campaign_card_checked = 2131100905;
    public static final int mc_campaign_card_unchecked = 2131100906;
    public static final int mc_campaign_finish_shadow = 2131100907;
    public static final int mc_center_entry_bg = 2131100908;
    public static final int mc_checkbox_border = 2131100909;
    public static final int mc_checkbox_fill = 2131100910;
    public static final int mc_circle_list_label_bg = 2131100911;
    public static final int mc_circle_list_label_tv = 2131100912;
    public static final int mc_color_black = 2131100913;
    public static final int mc_color_black_80 = 2131100914;
    public static final int mc_color_black_80_still = 2131100915;
    public static final int mc_color_bulletin_close = 2131100916;
    public static final int mc_color_bulletin_list_text = 2131100917;
    public static final int mc_color_community_personal_gradient_end = 2131100918;
    public static final int mc_color_community_personal_gradient_start = 2131100919;
    public static final int mc_color_default_pic_bg = 2131100920;
    public static final int mc_color_divide_5 = 2131100921;
    public static final int mc_color_gray = 2131100922;
    public static final int mc_color_guid_end = 2131100923;
    public static final int mc_color_guid_start = 2131100924;
    public static final int mc_color_home_toolbar_dark = 2131100925;
    public static final int mc_color_home_toolbar_diamond = 2131100926;
    public static final int mc_color_home_toolbar_gold = 2131100927;
    public static final int mc_color_home_toolbar_platinum = 2131100928;
    public static final int mc_color_home_toolbar_sapphire = 2131100929;
    public static final int mc_color_home_toolbar_silver = 2131100930;
    public static final int mc_color_home_toolbar_standard = 2131100931;
    public static final int mc_color_level_progress = 2131100932;
    public static final int mc_color_level_tip = 2131100933;
    public static final int mc_color_private_msg_login = 2131100934;
    public static final int mc_color_private_msg_login_bg = 2131100935;
    public static final int mc_color_relegation_progress_begin = 2131100936;
    public static final int mc_color_relegation_progress_end = 2131100937;
    public static final int mc_color_toast_bg_still = 2131100938;
    public static final int mc_color_toolbar_black = 2131100939;
    public static final int mc_color_toolbar_white = 2131100940;
    public static final int mc_color_upgrade_progress_begin = 2131100941;
    public static final int mc_color_upgrade_progress_end = 2131100942;
    public static final int mc_color_white = 2131100943;
    public static final int mc_color_white_100_dark_90 = 2131100944;
    public static final int mc_color_white_80_black_60 = 2131100945;
    public static final int mc_color_white_pic_bg = 2131100946;
    public static final int mc_color_white_still = 2131100947;
    public static final int mc_comment_bar_90_black = 2131100948;
    public static final int mc_community_card_bg = 2131100949;
    public static final int mc_community_comment_button_background = 2131100950;
    public static final int mc_community_feedback_popup_bg = 2131100951;
    public static final int mc_community_nova_title = 2131100952;
    public static final int mc_community_personal_bg = 2131100953;
    public static final int mc_community_private_chat_bg = 2131100954;
    public static final int mc_community_search_bg = 2131100955;
    public static final int mc_control_normal = 2131100956;
    public static final int mc_cover_hint_bg = 2131100957;
    public static final int mc_crowdtest_blue_default = 2131100958;
    public static final int mc_crowdtest_brush_blue = 2131100959;
    public static final int mc_crowdtest_brush_blue_selected = 2131100960;
    public static final int mc_crowdtest_brush_green = 2131100961;
    public static final int mc_crowdtest_brush_green_selected = 2131100962;
    public static final int mc_crowdtest_brush_orange = 2131100963;
    public static final int mc_crowdtest_brush_orange_selected = 2131100964;
    public static final int mc_crowdtest_brush_red = 2131100965;
    public static final int mc_crowdtest_brush_red_selected = 2131100966;
    public static final int mc_crowdtest_brush_yellow = 2131100967;
    public static final int mc_crowdtest_brush_yellow_selected = 2131100968;
    public static final int mc_crowdtest_cust_edit_bg = 2131100969;
    public static final int mc_crowdtest_cust_editview_bg = 2131100970;
    public static final int mc_crowdtest_feedback_app_name = 2131100971;
    public static final int mc_crowdtest_feedback_app_version = 2131100972;
    public static final int mc_crowdtest_feedback_divider = 2131100973;
    public static final int mc_crowdtest_feedback_edit_bg = 2131100974;
    public static final int mc_crowdtest_feedback_edit_limit = 2131100975;
    public static final int mc_crowdtest_float_menu_bg = 2131100976;
    public static final int mc_crowdtest_float_text = 2131100977;
    public static final int mc_crowdtest_float_timer_gray = 2131100978;
    public static final int mc_crowdtest_float_timer_red = 2131100979;
    public static final int mc_crowdtest_float_timer_split = 2131100980;
    public static final int mc_crowdtest_preview_edit = 2131100981;
    public static final int mc_crowdtest_preview_edit_bg = 2131100982;
    public static final int mc_d8_white = 2131100983;
    public static final int mc_dark_80 = 2131100984;
    public static final int mc_default_privilege_textColor = 2131100985;
    public static final int mc_device_bind_delay = 2131100986;
    public static final int mc_device_bind_pop_window_growth_value = 2131100987;
    public static final int mc_dialog_bg = 2131100988;
    public static final int mc_dialog_button_delete = 2131100989;
    public static final int mc_dialog_divider = 2131100990;
    public static final int mc_dialog_exit = 2131100991;
    public static final int mc_dialog_extra_text = 2131100992;
    public static final int mc_dialog_highlight_text_color = 2131100993;
    public static final int mc_dialog_text = 2131100994;
    public static final int mc_dialog_text_color = 2131100995;
    public static final int mc_divider_d1 = 2131100996;
    public static final int mc_divider_f2 = 2131100997;
    public static final int mc_edittext_bg = 2131100998;
    public static final int mc_emui_color_fg_9 = 2131100999;
    public static final int mc_emui_color_toolbar_normal = 2131101000;
    public static final int mc_emui_level_list_top_bg = 2131101001;
    public static final int mc_emui_tips_bg_alpha = 2131101002;
    public static final int mc_emui_tips_bg_no_alpha = 2131101003;
    public static final int mc_energy_191919_value = 2131101004;
    public static final int mc_energy_1a1a1a_value = 2131101005;
    public static final int mc_energy_46_gradient_start = 2131101006;
    public static final int mc_energy_59000000_value = 2131101007;
    public static final int mc_energy_5a2c21_value = 2131101008;
    public static final int mc_energy_8e8e8e_value = 2131101009;
    public static final int mc_energy_919191_value = 2131101010;
    public static final int mc_energy_d12e30_gradient_start = 2131101011;
    public static final int mc_energy_desc_text = 2131101012;
    public static final int mc_energy_desc_title_text = 2131101013;
    public static final int mc_energy_f3402b_value = 2131101014;
    public static final int mc_energy_f3a748_gradient_start = 2131101015;
    public static final int mc_energy_f6dfb2_value = 2131101016;
    public static final int mc_energy_fe7400_value = 2131101017;
    public static final int mc_energy_ff8a01_gradient_end = 2131101018;
    public static final int mc_energy_ffd494_gradient_end = 2131101019;
    public static final int mc_energy_grade_end = 2131101020;
    public static final int mc_energy_grade_start = 2131101021;
    public static final int mc_energy_title_white = 2131101022;
    public static final int mc_ff_363126 = 2131101023;
    public static final int mc_fixed_circle_button = 2131101024;
    public static final int mc_fixed_circle_divider = 2131101025;
    public static final int mc_follewed = 2131101026;
    public static final int mc_follewed_color = 2131101027;
    public static final int mc_gallery_background = 2131101028;
    public static final int mc_gallery_edit = 2131101029;
    public static final int mc_grade_card_bg_color = 2131101030;
    public static final int mc_grade_color = 2131101031;
    public static final int mc_grade_def_color = 2131101032;
    public static final int mc_grade_def_color_66 = 2131101033;
    public static final int mc_grade_def_color_still = 2131101034;
    public static final int mc_grade_info = 2131101035;
    public static final int mc_grade_name_color = 2131101036;
    public static final int mc_grade_sea_def_color_still = 2131101037;
    public static final int mc_grade_txt_color_lv1_still = 2131101038;
    public static final int mc_grade_txt_color_lv2_still = 2131101039;
    public static final int mc_grade_txt_color_lv3_still = 2131101040;
    public static final int mc_gray_80 = 2131101041;
    public static final int mc_growth_grade_icon_alpha = 2131101042;
    public static final int mc_growth_grade_icon_shadow = 2131101043;
    public static final int mc_growth_level_text_advanced_end = 2131101044;
    public static final int mc_growth_level_text_advanced_start = 2131101045;
    public static final int mc_growth_level_text_exclusive_end = 2131101046;
    public static final int mc_growth_level_text_exclusive_start = 2131101047;
    public static final int mc_growth_level_text_grow_end = 2131101048;
    public static final int mc_growth_level_text_grow_start = 2131101049;
    public static final int mc_growth_progress = 2131101050;
    public static final int mc_growth_toolbar_bg = 2131101051;
    public static final int mc_growth_translate_end_color = 2131101052;
    public static final int mc_guide_back_background = 2131101053;
    public static final int mc_guide_background = 2131101054;
    public static final int mc_guide_des = 2131101055;
    public static final int mc_guide_des_light = 2131101056;
    public static final int mc_guide_step = 2131101057;
    public static final int mc_guide_step_bg = 2131101058;
    public static final int mc_harmony_3_subtitle = 2131101059;
    public static final int mc_harmony_3_title = 2131101060;
    public static final int mc_harmony_medal_still = 2131101061;
    public static final int mc_home_account_bg_color = 2131101062;
    public static final int mc_home_account_text_color = 2131101063;
    public static final int mc_home_card_bg_color_light = 2131101064;
    public static final int mc_home_card_default_card_color = 2131101065;
    public static final int mc_home_card_medal_point_divide = 2131101066;
    public static final int mc_home_city_list_character_title = 2131101067;
    public static final int mc_home_city_list_character_title_bg = 2131101068;
    public static final int mc_home_city_list_city_location_bg = 2131101069;
    public static final int mc_home_city_list_city_name = 2131101070;
    public static final int mc_home_color_black = 2131101071;
    public static final int mc_home_energy_bg_end_color = 2131101072;
    public static final int mc_home_energy_bg_start_color = 2131101073;
    public static final int mc_home_energy_bg_stroke_color = 2131101074;
    public static final int mc_home_energy_text_color = 2131101075;
    public static final int mc_home_headview_color = 2131101076;
    public static final int mc_home_location_level_1_color = 2131101077;
    public static final int mc_home_location_level_2_color = 2131101078;
    public static final int mc_home_location_level_3_color = 2131101079;
    public static final int mc_home_location_level_dark_color = 2131101080;
    public static final int mc_home_medal_text_color = 2131101081;
    public static final int mc_home_message_icon_dark_color = 2131101082;
    public static final int mc_home_message_icon_level_1_color = 2131101083;
    public static final int mc_home_message_icon_level_2_color = 2131101084;
    public static final int mc_home_message_icon_level_3_color = 2131101085;
    public static final int mc_home_message_icon_over_limit_color = 2131101086;
    public static final int mc_home_privilege = 2131101087;
    public static final int mc_home_scan_icon_over_limit_color = 2131101088;
    public static final int mc_home_search_text_color = 2131101089;
    public static final int mc_home_search_text_dark_color = 2131101090;
    public static final int mc_home_side_bar_character_text = 2131101091;
    public static final int mc_home_side_bar_character_text_selected = 2131101092;
    public static final int mc_home_side_bar_hint_square_bg = 2131101093;
    public static final int mc_home_side_bar_hint_text = 2131101094;
    public static final int mc_home_user_card_bg_color = 2131101095;
    public static final int mc_home_user_card_divider = 2131101096;
    public static final int mc_home_user_card_gradient_end_color = 2131101097;
    public static final int mc_home_user_card_gradient_start_color = 2131101098;
    public static final int mc_home_user_info_card_bg_color = 2131101099;
    public static final int mc_huaweiBlue = 2131101100;
    public static final int mc_huawei_level_1_congratulation = 2131101101;
    public static final int mc_huawei_level_1_icon_name = 2131101102;
    public static final int mc_huawei_level_1_name = 2131101103;
    public static final int mc_huawei_level_2_congratulation = 2131101104;
    public static final int mc_huawei_level_2_icon_name = 2131101105;
    public static final int mc_huawei_level_2_name_end = 2131101106;
    public static final int mc_huawei_level_2_name_start = 2131101107;
    public static final int mc_huaweipay_black_a_4C = 2131101108;
    public static final int mc_huaweipay_black_a_ff = 2131101109;
    public static final int mc_hw_grade_card_subtitle_Color = 2131101110;
    public static final int mc_hw_grade_card_title_default_color = 2131101111;
    public static final int mc_hw_grade_card_title_gold_color = 2131101112;
    public static final int mc_hw_privilege_bg_default = 2131101113;
    public static final int mc_hw_privilege_bg_level_1 = 2131101114;
    public static final int mc_hw_privilege_bg_level_2 = 2131101115;
    public static final int mc_hw_privilege_bg_level_3 = 2131101116;
    public static final int mc_hw_privilege_icon_level_1 = 2131101117;
    public static final int mc_hw_privilege_icon_level_2 = 2131101118;
    public static final int mc_hw_privilege_icon_level_3 = 2131101119;
    public static final int mc_hw_privilege_text_level_1 = 2131101120;
    public static final int mc_hw_privilege_text_level_2 = 2131101121;
    public static final int mc_hw_privilege_text_level_3 = 2131101122;
    public static final int mc_hw_privilege_title_level_2 = 2131101123;
    public static final int mc_ic_vector_fillcolor = 2131101124;
    public static final int mc_icon_white = 2131101125;
    public static final int mc_image_picker_bottom_bg = 2131101126;
    public static final int mc_image_picker_bottom_border = 2131101127;
    public static final int mc_indicator_bg_color = 2131101128;
    public static final int mc_info_card_growthvalue_color = 2131101129;
    public static final int mc_info_card_level_color = 2131101130;
    public static final int mc_info_card_nickname_color = 2131101131;
    public static final int mc_info_card_text_bgcolor = 2131101132;
    public static final int mc_knew_it = 2131101133;
    public static final int mc_license_dialog = 2131101134;
    public static final int mc_location_text_bg = 2131101135;
    public static final int mc_main_page_privilege_color = 2131101136;
    public static final int mc_main_tilte_bar_white = 2131101137;
    public static final int mc_medal_black = 2131101138;
    public static final int mc_medal_share_dialog_bg = 2131101139;
    public static final int mc_medal_tip_txt = 2131101140;
    public static final int mc_medal_white = 2131101141;
    public static final int mc_medal_white_4F = 2131101142;
    public static final int mc_medal_white_bg = 2131101143;
    public static final int mc_member_growing_color = 2131101144;
    public static final int mc_member_growing_energy_color = 2131101145;
    public static final int mc_member_growing_level_name_bg_border_color = 2131101146;
    public static final int mc_member_growing_level_name_bg_color = 2131101147;
    public static final int mc_member_growing_name_color = 2131101148;
    public static final int mc_member_growing_other_text_color = 2131101149;
    public static final int mc_member_growing_privilege_color = 2131101150;
    public static final int mc_member_honor_color = 2131101151;
    public static final int mc_member_honor_energy_color = 2131101152;
    public static final int mc_member_honor_level_name_bg_border_color = 2131101153;
    public static final int mc_member_honor_level_name_bg_color = 2131101154;
    public static final int mc_member_honor_name_color = 2131101155;
    public static final int mc_member_honor_other_text_color = 2131101156;
    public static final int mc_member_honor_privilege_color = 2131101157;
    public static final int mc_member_senior_color = 2131101158;
    public static final int mc_member_senior_energy_color = 2131101159;
    public static final int mc_member_senior_level_name_bg_border_color = 2131101160;
    public static final int mc_member_senior_level_name_bg_color = 2131101161;
    public static final int mc_member_senior_name_color = 2131101162;
    public static final int mc_member_senior_other_text_color = 2131101163;
    public static final int mc_member_senior_privilege_color = 2131101164;
    public static final int mc_msg_f9 = 2131101165;
    public static final int mc_msg_mailbox_background = 2131101166;
    public static final int mc_msg_mailbox_post_background = 2131101167;
    public static final int mc_msg_reply_bg = 2131101168;
    public static final int mc_myaction_f3 = 2131101169;
    public static final int mc_mypost_label_passed = 2131101170;
    public static final int mc_mypost_label_reviewing = 2131101171;
    public static final int mc_mypost_label_unpassed = 2131101172;
    public static final int mc_new_device_medal_desc = 2131101173;
    public static final int mc_new_device_medal_light_bgn = 2131101174;
    public static final int mc_new_device_medal_title = 2131101175;
    public static final int mc_not_support_business = 2131101176;
    public static final int mc_one_key_award_bg = 2131101177;
    public static final int mc_one_key_award_state_color = 2131101178;
    public static final int mc_one_key_award_state_color_50 = 2131101179;
    public static final int mc_oobe_button_activation_unenable = 2131101180;
    public static final int mc_paycode_bg_color = 2131101181;
    public static final int mc_permission_usage_bg = 2131101182;
    public static final int mc_personal_card_end_color = 2131101183;
    public static final int mc_personal_card_start_color = 2131101184;
    public static final int mc_personal_center_bg = 2131101185;
    public static final int mc_personal_head_background = 2131101186;
    public static final int mc_personal_privilege_icon = 2131101187;
    public static final int mc_photoview_bg = 2131101188;
    public static final int mc_pic_placeholder_gray = 2131101189;
    public static final int mc_placeholder_gray = 2131101190;
    public static final int mc_popup_window_bg = 2131101191;
    public static final int mc_popup_window_click_bg = 2131101192;
    public static final int mc_popwindowitem_press = 2131101193;
    public static final int mc_post_detail_circle_bg = 2131101194;
    public static final int mc_preview_toolbar = 2131101195;
    public static final int mc_primary_text_advanced = 2131101196;
    public static final int mc_primary_text_dark = 2131101197;
    public static final int mc_primary_text_exclusive = 2131101198;
    public static final int mc_primary_text_grow = 2131101199;
    public static final int mc_primarycolor = 2131101200;
    public static final int mc_privilege = 2131101201;
    public static final int mc_privilege_app_bar = 2131101202;
    public static final int mc_privilege_color_default = 2131101203;
    public static final int mc_privilege_grade_diamond = 2131101204;
    public static final int mc_privilege_grade_gold = 2131101205;
    public static final int mc_privilege_grade_platinum = 2131101206;
    public static final int mc_privilege_grade_standard = 2131101207;
    public static final int mc_privilege_item_dec_color = 2131101208;
    public static final int mc_privilege_name_diamond = 2131101209;
    public static final int mc_privilege_name_gold = 2131101210;
    public static final int mc_privilege_name_platinum = 2131101211;
    public static final int mc_privilege_name_sapphire = 2131101212;
    public static final int mc_privilege_name_standard = 2131101213;
    public static final int mc_privilege_reminder_bg = 2131101214;
    public static final int mc_privilege_table_bg_end = 2131101215;
    public static final int mc_privilege_table_bg_start = 2131101216;
    public static final int mc_privilege_top_bg_end_color_still = 2131101217;
    public static final int mc_privilege_top_bg_start_color_still = 2131101218;
    public static final int mc_progress_color = 2131101219;
    public static final int mc_progresscolor = 2131101220;
    public static final int mc_property_hcoin_bubbles_bg = 2131101221;
    public static final int mc_property_name_color = 2131101222;
    public static final int mc_property_value_color = 2131101223;
    public static final int mc_publish_add_pic_bg = 2131101224;
    public static final int mc_publish_add_pic_icon_1 = 2131101225;
    public static final int mc_publish_add_pic_icon_2 = 2131101226;
    public static final int mc_publish_add_pic_icon_3 = 2131101227;
    public static final int mc_publish_add_pic_text = 2131101228;
    public static final int mc_publish_edit_title = 2131101229;
    public static final int mc_publish_post_hint = 2131101230;
    public static final int mc_publish_title_line = 2131101231;
    public static final int mc_publishpost_upload_fail = 2131101232;
    public static final int mc_quick_entry_advanced = 2131101233;
    public static final int mc_quick_entry_dark = 2131101234;
    public static final int mc_quick_entry_exclusive = 2131101235;
    public static final int mc_quick_entry_grow = 2131101236;
    public static final int mc_rcmd_attendStartTime_bg = 2131101237;
    public static final int mc_rcmd_expireTime = 2131101238;
    public static final int mc_rcmd_expireTime_bg = 2131101239;
    public static final int mc_recommend_main = 2131101240;
    public static final int mc_red_33 = 2131101241;
    public static final int mc_red_fb = 2131101242;
    public static final int mc_red_point = 2131101243;
    public static final int mc_relegation_percent_color = 2131101244;
    public static final int mc_rewords_center_fg_bg_still = 2131101245;
    public static final int mc_screenshot_btn_textcolor = 2131101246;
    public static final int mc_search_bg = 2131101247;
    public static final int mc_secondary_text_dark = 2131101248;
    public static final int mc_secondary_text_grow = 2131101249;
    public static final int mc_secondarycolor = 2131101250;
    public static final int mc_selector_color_preview_btn = 2131101251;
    public static final int mc_selector_text_color_emui_primary_50 = 2131101252;
    public static final int mc_setting_dialog = 2131101253;
    public static final int mc_setting_dialog_button = 2131101254;
    public static final int mc_shape_publish_selected_text_bg = 2131101255;
    public static final int mc_share_dialog_bg_still = 2131101256;
    public static final int mc_spinner_select_item = 2131101257;
    public static final int mc_statusbar_transparent = 2131101258;
    public static final int mc_stroke_gray_dark = 2131101259;
    public static final int mc_svg_color_emui_avatar = 2131101260;
    public static final int mc_svg_color_emui_avatar_bg = 2131101261;
    public static final int mc_svg_color_emui_check_update = 2131101262;
    public static final int mc_svg_color_emui_reply = 2131101263;
    public static final int mc_task_arrow_down = 2131101264;
    public static final int mc_task_award_partial_error_text = 2131101265;
    public static final int mc_task_card_bg = 2131101266;
    public static final int mc_task_card_bg_99 = 2131101267;
    public static final int mc_task_guide_award_btn_text = 2131101268;
    public static final int mc_task_guide_award_dialog_grey = 2131101269;
    public static final int mc_task_guide_award_dialog_score = 2131101270;
    public static final int mc_task_guide_award_dialog_title = 2131101271;
    public static final int mc_textColor_add_calendar = 2131101272;
    public static final int mc_textColor_ticket_checked = 2131101273;
    public static final int mc_textColor_ticket_expire = 2131101274;
    public static final int mc_textColor_ticket_unchecked = 2131101275;
    public static final int mc_ticket_detail_background = 2131101276;
    public static final int mc_toast_bg_color = 2131101277;
    public static final int mc_toolbar_bg = 2131101278;
    public static final int mc_toolbar_search_bg = 2131101279;
    public static final int mc_topic_new_label_bg = 2131101280;
    public static final int mc_trans_black = 2131101281;
    public static final int mc_trans_white = 2131101282;
    public static final int mc_transpaent = 2131101283;
    public static final int mc_transpaent_95 = 2131101284;
    public static final int mc_transpaent_black_95 = 2131101285;
    public static final int mc_transpaent_black_95_dark = 2131101286;
    public static final int mc_transpaent_black_95_dark_button = 2131101287;
    public static final int mc_transpaent_screenshot = 2131101288;
    public static final int mc_transpaent_screenshot_white = 2131101289;
    public static final int mc_upgrade_btn = 2131101290;
    public static final int mc_upgrade_gradient_center = 2131101291;
    public static final int mc_upgrade_gradient_end = 2131101292;
    public static final int mc_upgrade_gradient_start = 2131101293;
    public static final int mc_upgrade_percent_color = 2131101294;
    public static final int mc_upgrade_tip = 2131101295;
    public static final int mc_user_grade = 2131101296;
    public static final int mc_video_bg = 2131101297;
    public static final int mc_video_bg_dark = 2131101298;
    public static final int mc_video_inner_padding = 2131101299;
    public static final int mc_viewpager_indicator_color = 2131101300;
    public static final int mc_vip_item_background = 2131101301;
    public static final int mc_vote_bar = 2131101302;
    public static final int mc_vote_bg = 2131101303;
    public static final int mc_vote_bg_card = 2131101304;
    public static final int mc_vote_blue_bt = 2131101305;
    public static final int mc_vote_deadline_press = 2131101306;
    public static final int mc_vote_other_voted_secondary_progress_color = 2131101307;
    public static final int mc_vote_progress_background = 2131101308;
    public static final int mc_vote_progress_bg_color = 2131101309;
    public static final int mc_vote_progress_progress = 2131101310;
    public static final int mc_vote_progress_secondary_progress = 2131101311;
    public static final int mc_vote_select_reach_color = 2131101312;
    public static final int mc_vote_self_voted_secondary_progress_color = 2131101313;
    public static final int mc_vote_stroke_color = 2131101314;
    public static final int mc_vote_support_progress_second_progress = 2131101315;
    public static final int mc_vote_switch_selected = 2131101316;
    public static final int mc_whiteF2 = 2131101317;
    public static final int mc_white_08 = 2131101318;
    public static final int mc_white_10 = 2131101319;
    public static final int mc_white_30 = 2131101320;
    public static final int mc_white_4_4_myorder_bg = 2131101321;
    public static final int mc_white_4_d = 2131101322;
    public static final int mc_white_5 = 2131101323;
    public static final int mc_white_60_still = 2131101324;
    public static final int mc_white_6_6 = 2131101325;
    public static final int mc_white_6_6_myorder_bg = 2131101326;
    public static final int mc_white_7_f = 2131101327;
    public static final int mc_white_FB = 2131101328;
    public static final int mc_white_bg_end = 2131101329;
    public static final int mc_white_bg_start = 2131101330;
    public static final int mc_white_cc_f2 = 2131101331;
    public static final int mc_white_ccc = 2131101332;
    public static final int mc_white_ccc_30 = 2131101333;
    public static final int mc_white_edit = 2131101334;
    public static final int mc_white_f2 = 2131101335;
    public static final int mc_white_one_key_button = 2131101336;
    public static final int mc_white_screenshot = 2131101337;
    public static final int mc_white_still = 2131101338;
    public static final int mc_whiteff = 2131101339;
    public static final int module_base_label_text_color_normal = 2131101340;
    public static final int module_base_list_divider_color = 2131101341;
    public static final int mtrl_bottom_nav_colored_item_tint = 2131101342;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131101343;
    public static final int mtrl_bottom_nav_item_tint = 2131101344;
    public static final int mtrl_bottom_nav_ripple_color = 2131101345;
    public static final int mtrl_btn_bg_color_selector = 2131101346;
    public static final int mtrl_btn_ripple_color = 2131101347;
    public static final int mtrl_btn_stroke_color_selector = 2131101348;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131101349;
    public static final int mtrl_btn_text_btn_ripple_color = 2131101350;
    public static final int mtrl_btn_text_color_disabled = 2131101351;
    public static final int mtrl_btn_text_color_selector = 2131101352;
    public static final int mtrl_btn_transparent_bg_color = 2131101353;
    public static final int mtrl_calendar_item_stroke_color = 2131101354;
    public static final int mtrl_calendar_selected_range = 2131101355;
    public static final int mtrl_card_view_foreground = 2131101356;
    public static final int mtrl_card_view_ripple = 2131101357;
    public static final int mtrl_chip_background_color = 2131101358;
    public static final int mtrl_chip_close_icon_tint = 2131101359;
    public static final int mtrl_chip_surface_color = 2131101360;
    public static final int mtrl_chip_text_color = 2131101361;
    public static final int mtrl_choice_chip_background_color = 2131101362;
    public static final int mtrl_choice_chip_ripple_color = 2131101363;
    public static final int mtrl_choice_chip_text_color = 2131101364;
    public static final int mtrl_error = 2131101365;
    public static final int mtrl_fab_bg_color_selector = 2131101366;
    public static final int mtrl_fab_icon_text_color_selector = 2131101367;
    public static final int mtrl_fab_ripple_color = 2131101368;
    public static final int mtrl_filled_background_color = 2131101369;
    public static final int mtrl_filled_icon_tint = 2131101370;
    public static final int mtrl_filled_stroke_color = 2131101371;
    public static final int mtrl_indicator_text_color = 2131101372;
    public static final int mtrl_navigation_item_background_color = 2131101373;
    public static final int mtrl_navigation_item_icon_tint = 2131101374;
    public static final int mtrl_navigation_item_text_color = 2131101375;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131101376;
    public static final int mtrl_on_surface_ripple_color = 2131101377;
    public static final int mtrl_outlined_icon_tint = 2131101378;
    public static final int mtrl_outlined_stroke_color = 2131101379;
    public static final int mtrl_popupmenu_overlay_color = 2131101380;
    public static final int mtrl_scrim_color = 2131101381;
    public static final int mtrl_tabs_colored_ripple_color = 2131101382;
    public static final int mtrl_tabs_icon_color_selector = 2131101383;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131101384;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131101385;
    public static final int mtrl_tabs_ripple_color = 2131101386;
    public static final int mtrl_text_btn_text_color_selector = 2131101387;
    public static final int mtrl_textinput_default_box_stroke_color = 2131101388;
    public static final int mtrl_textinput_disabled_color = 2131101389;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131101390;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131101391;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131101392;
    public static final int navigation_bg = 2131101393;
    public static final int notification_action_color_filter = 2131101394;
    public static final int notification_icon_bg_color = 2131101395;
    /**
     * The values skip from 2131101396 to 2131101400 after this field.
     */
    public static final int notification_material_background_media_default_color = 2131101396;
    public static final int possible_result_points = 2131101400;
    public static final int primary_dark_material_dark = 2131101401;
    public static final int primary_dark_material_light = 2131101402;
    public static final int primary_material_dark = 2131101403;
    public static final int primary_material_light = 2131101404;
    public static final int primary_text_default_material_dark = 2131101405;
    public static final int primary_text_default_material_light = 2131101406;
    public static final int primary_text_disabled_material_dark = 2131101407;
    public static final int primary_text_disabled_material_light = 2131101408;
    public static final int problem_suggest_privacy_color = 2131101409;
    public static final int radiobutton_themeable_attribute_color = 2131101410;
    public static final int result_minor_text = 2131101411;
    public static final int result_points = 2131101412;
    public static final int result_text = 2131101413;
    public static final int result_view = 2131101414;
    public static final int ripple_material_dark = 2131101415;
    /**
     * The next field is 2131101418, two above this one.
     */
    public static final int ripple_material_light = 2131101416;
    public static final int scan_view_bg = 2131101418;
    public static final int scan_view_tip_color = 2131101419;
    public static final int secondary_text_default_material_dark = 2131101420;
    public static final int secondary_text_default_material_light = 2131101421;
    public static final int secondary_text_disabled_material_dark = 2131101422;
    public static final int secondary_text_disabled_material_light = 2131101423;
    public static final int setting_space_bg = 2131101424;
    /**
     * After this field the values jump by 21, from 2131101425 to 2131101446. That is the largest
     * step in the class, so any span check across this point would take in many numbers that match
     * no name here.
     */
    public static final int setting_update_dot_bg = 2131101425;
    public static final int status_text = 2131101446;
    public static final int switch_off_disable_emui_dark = 2131101447;
    public static final int switch_off_disable_emui_translucent = 2131101448;
    public static final int switch_thumb_disabled_material_dark = 2131101449;
    public static final int switch_thumb_disabled_material_light = 2131101450;
    public static final int switch_thumb_material_dark = 2131101451;
    public static final int switch_thumb_material_light = 2131101452;
    public static final int switch_thumb_normal_material_dark = 2131101453;
    public static final int switch_thumb_normal_material_light = 2131101454;
    public static final int switch_track_off_bg_emui = 2131101455;
    public static final int switch_track_off_bg_emui_dark = 2131101456;
    public static final int switch_track_off_bg_emui_disable = 2131101457;
    public static final int switch_track_off_bg_emui_translucent = 2131101458;
    public static final int tags_background = 2131101459;
    public static final int test_mtrl_calendar_day = 2131101460;
    /**
     * The values skip from 2131101461 to 2131101463 after this field.
     */
    public static final int test_mtrl_calendar_day_selected = 2131101461;
    public static final int toggle_item_bg_color = 2131101463;
    public static final int tooltip_background_dark = 2131101464;
    public static final int tooltip_background_light = 2131101465;
    /**
     * This is an ID, not a color. To get the color, pass it to a resource lookup such as
     * Context.getColor. If it is passed straight to a method that takes an ARGB int, 2131101466
     * (0x7F06071A) is read as alpha 0x7F, red 0x06, green 0x07 and blue 0x1A. That paints a
     * half-opaque near-black rather than anything transparent. The same holds for every other name
     * in this class.
     */
    public static final int transparent = 2131101466;
    public static final int ucd_lib_black = 2131101467;
    public static final int ucd_lib_black_50_opacity = 2131101468;
    public static final int ucd_lib_gray_2 = 2131101469;
    public static final int ucd_lib_gray_6 = 2131101470;
    public static final int ucd_lib_gray_7 = 2131101471;
    public static final int ucd_lib_pink = 2131101472;
    public static final int ucd_lib_primary_color = 2131101473;
    public static final int ucd_lib_pureblack = 2131101474;
    public static final int ucd_lib_trans = 2131101475;
    public static final int ucd_lib_white = 2131101476;
    public static final int ucd_lib_white_50_opacity = 2131101477;
    public static final int ucd_lib_white_80_opacity = 2131101478;
    /**
     * The next field is 2131101481, two above this one.
     */
    public static final int ucd_lic_white_5_opacity = 2131101479;
    public static final int upsdk_color_gray_1 = 2131101481;
    public static final int upsdk_color_gray_10 = 2131101482;
    public static final int upsdk_color_gray_7 = 2131101483;
    public static final int viewfinder_laser = 2131101484;
    public static final int viewfinder_mask = 2131101485;
    public static final int wallet_sdk_black_a_BF = 2131101486;
    public static final int wallet_sdk_black_message = 2131101487;
    public static final int wallet_sdk_black_title = 2131101488;
    public static final int wallet_sdk_hwpay_bg_color = 2131101489;
    public static final int wallet_sdk_primarycolor = 2131101490;
    public static final int wallet_sdk_white = 2131101491;
    public static final int web_progress_bar = 2131101492;
    /**
     * The values skip from 2131101493 to 2131101495 after this field.
     */
    public static final int webview_background = 2131101493;
    /**
     * The next and last field is 2131101499, four above this one.
     */
    public static final int white5unalpha = 2131101495;
    /**
     * This is the highest value in the class: 2131101499 is 0x7F06073B, entry 1851. Every entry
     * index here fits in the low 16 bits, so the package and type bytes are the same, 0x7F and
     * 0x06, for every field.
     */
    public static final int white_60_percent = 2131101499;

    /**
     * Private so the table cannot be instantiated. Together with the final class, this leaves the
     * static fields as the only way to use it.
     */
        public static final int color_2a5caa = 0x7f060740;
        public static final int dialog_button_common_color = 0x7f060741;
        public static final int page_background = 0x7f060744;
        public static final int local_black = 0x7f060745;
        public static final int dark_color_page_bg = 0x7f060746;
    }


    /**
     * Holds the integer ids of the app's drawable resources. Each field is a public static final int
     * with a constant initializer, so it is a compile-time constant that javac copies into every class
     * that reads it. Changing a value here does not reach classes that were compiled against the old
     * number; they must be recompiled too. The numbers must match the resource table packaged with the
     * app. If they drift, a lookup either fails with a not-found error or loads a different drawable.
     */
    public static final class drawable {
        public static final int ic_special_vip = 0x7f081100;
        public static final int ic_right = 0x7f080e00;
        public static final int ic_refresh = 0x7f0806d6;
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. Here 2131230727 is 0x7F080007, which is package 0x7F, type 0x08 and
     * entry 7. Every constant in this class shares the 0x7F08 prefix (0x7F080000 = 2131230720), so
     * only the entry index differs between them.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    /**
     * Within this class the values rise in the same order as the names sort alphabetically. Keep
     * that order when editing so a name and its number can still be checked against each other by
     * eye.
     */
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
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * The numbers are not contiguous. abc_vector_test is 2131230805 (entry 0x55) and
     * alert_dialog_card is 2131230823 (entry 0x67). Never derive one id from another by adding an
     * offset; always reference the named constant.
     */
    public static final int alert_dialog_card = 2131230823;
    public static final int avd_hide_password = 2131230824;
    public static final int avd_show_password = 2131230825;
    public static final int bg_coupon_pop = 2131230827;
    public static final int bg_crowdtest_button_background = 2131230828;
    public static final int bg_crowdtest_download_button = 2131230829;
    public static final int bg_crowdtest_download_button_progress = 2131230830;
    public static final int bg_crowdtest_error_pic = 2131230831;
    public static final int bg_energy_living_right_grade_tab = 2131230837;
    public static final int bg_hcoin_bubbles = 2131230840;
    public static final int bg_hot_end_desc = 2131230841;
    public static final int bg_hot_news = 2131230842;
    public static final int bg_hot_news_out = 2131230843;
    public static final int bg_im_message_list = 2131230844;
    public static final int bg_medal_info_back_box = 2131230845;
    public static final int bg_medal_info_foreground_box = 2131230846;
    public static final int bg_picture = 2131230848;
    public static final int bg_placeholder = 2131230849;
    public static final int bg_placeholder_gray_6dp_corners = 2131230850;
    public static final int bg_pop_down = 2131230851;
    public static final int bg_pop_up = 2131230852;
    public static final int bg_privilege_item_bg = 2131230853;
    public static final int bg_search_level = 2131230854;
    public static final int bg_search_level_slide_out_limit = 2131230855;
    public static final int bg_sign_agreement_btn_accept = 2131230870;
    public static final int bg_straggered_tag = 2131230872;
    public static final int bg_take_photo = 2131230873;
    public static final int bg_task_award = 2131230874;
    public static final int bg_task_award_score = 2131230875;
    public static final int bg_task_guide_award_btn = 2131230876;
    public static final int bg_task_item = 2131230877;
    public static final int bg_task_item_bottom_corner = 2131230878;
    public static final int bg_task_item_top_bottom_corner = 2131230879;
    public static final int bg_task_item_top_corner = 2131230880;
    public static final int botton_receive_able = 2131230884;
    public static final int botton_receive_unable = 2131230885;
    public static final int btn_check_emui = 2131230886;
    public static final int btn_check_emui_def = 2131230887;
    public static final int btn_checkbox_checked_mtrl = 2131230888;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230889;
    public static final int btn_checkbox_unchecked_mtrl = 2131230890;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230891;
    public static final int btn_menu_color_1 = 2131230892;
    public static final int btn_menu_color_2 = 2131230893;
    public static final int btn_menu_color_3 = 2131230894;
    public static final int btn_menu_color_4 = 2131230895;
    public static final int btn_menu_color_5 = 2131230896;
    public static final int btn_menu_color_label_1 = 2131230897;
    public static final int btn_menu_color_label_2 = 2131230898;
    public static final int btn_menu_color_label_3 = 2131230899;
    public static final int btn_menu_color_label_4 = 2131230900;
    public static final int btn_menu_color_label_5 = 2131230901;
    public static final int btn_menu_mosaic_2 = 2131230902;
    public static final int btn_menu_mosaic_3 = 2131230903;
    public static final int btn_menu_mosaic_4 = 2131230904;
    public static final int btn_menu_mosaic_5 = 2131230905;
    public static final int btn_menu_mosaic_6 = 2131230906;
    public static final int btn_menu_mosaic_label_1 = 2131230907;
    public static final int btn_menu_mosaic_label_2 = 2131230908;
    public static final int btn_menu_mosaic_label_3 = 2131230909;
    public static final int btn_menu_mosaic_label_4 = 2131230910;
    public static final int btn_menu_mosaic_label_5 = 2131230911;
    public static final int btn_menu_mosaic_label_6 = 2131230912;
    public static final int btn_menu_size_label_1 = 2131230913;
    public static final int btn_menu_size_label_2 = 2131230914;
    public static final int btn_menu_size_label_3 = 2131230915;
    public static final int btn_menu_size_label_4 = 2131230916;
    public static final int btn_menu_size_label_5 = 2131230917;
    public static final int btn_radio_off_mtrl = 2131230918;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230919;
    public static final int btn_radio_on_mtrl = 2131230920;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230921;
    public static final int card_huawei_music = 2131230924;
    public static final int checkbox_off = 2131230925;
    public static final int checkbox_off_def = 2131230926;
    public static final int checkbox_off_disable = 2131230927;
    public static final int checkbox_off_disable_def = 2131230928;
    public static final int checkbox_on = 2131230929;
    public static final int checkbox_on_def = 2131230930;
    public static final int checkbox_on_disable = 2131230931;
    public static final int checkbox_on_disable_def = 2131230932;
    public static final int common_4_corner_press_bg = 2131230933;
    public static final int common_toggle_4_corner_normal_bg = 2131230934;
    public static final int common_toggle_4_corner_press_bg = 2131230935;
    public static final int common_toggle_4_corner_selector = 2131230936;
    public static final int corners_16_personal_card_bg = 2131230937;
    public static final int corners_32_bg = 2131230938;
    public static final int corners_8_bg = 2131230939;
    public static final int corners_8_bottom_bg = 2131230940;
    public static final int corners_8_privilege_remind_bg = 2131230941;
    public static final int corners_8_top_bg = 2131230942;
    public static final int default_tapped_icon = 2131230943;
    public static final int design_bottom_navigation_item_background = 2131230944;
    public static final int design_fab_background = 2131230945;
    public static final int design_ic_visibility = 2131230946;
    public static final int design_ic_visibility_off = 2131230947;
    public static final int design_password_eye = 2131230948;
    public static final int design_snackbar_background = 2131230949;
    public static final int dialog_custom_selector_item_bg = 2131230950;
    public static final int divider = 2131230951;
    public static final int drawable_permission_text_bg = 2131230952;
    public static final int emui_horizontal_bolded_divider = 2131230954;
    public static final int emui_horizontal_bolded_divider_dark = 2131230955;
    public static final int emui_horizontal_bolded_divider_no_padding = 2131230956;
    public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131230957;
    public static final int emui_horizontal_divider = 2131230958;
    public static final int emui_horizontal_divider_dark = 2131230959;
    public static final int emui_horizontal_divider_nopadding = 2131230960;
    public static final int emui_horizontal_divider_nopadding_dark = 2131230961;
    public static final int error_dialog_icon = 2131230964;
    public static final int faq_base_sdk_photo_back = 2131230965;
    public static final int faq_base_sdk_photo_ok = 2131230966;
    public static final int faq_ic_smile_gray = 2131230967;
    public static final int faq_sdk_arrow_right = 2131230968;
    public static final int faq_sdk_bg_searchinput = 2131230969;
    public static final int faq_sdk_default_actionbar_ic_cancel_blue = 2131230970;
    public static final int faq_sdk_default_actionbar_ic_cancel_blue_press = 2131230971;
    public static final int faq_sdk_dialog_bg_shape = 2131230972;
    public static final int faq_sdk_feedback_smarthelper_btn_default_normal = 2131230973;
    public static final int faq_sdk_ic_close = 2131230974;
    public static final int faq_sdk_ic_friend = 2131230975;
    public static final int faq_sdk_ic_icon_deploy_disable = 2131230976;
    public static final int faq_sdk_ic_icon_initialize_disable = 2131230977;
    public static final int faq_sdk_ic_more = 2131230978;
    public static final int faq_sdk_ic_no_pic_disable = 2131230979;
    public static final int faq_sdk_ic_no_pic_disable_small = 2131230980;
    public static final int faq_sdk_ic_no_search_result = 2131230981;
    public static final int faq_sdk_ic_no_wifi_disable = 2131230982;
    public static final int faq_sdk_ic_search_gray = 2131230983;
    public static final int faq_sdk_ic_sina = 2131230984;
    public static final int faq_sdk_ic_wechat = 2131230985;
    public static final int faq_sdk_icon_hot_q = 2131230986;
    public static final int faq_sdk_icon_type_q = 2131230987;
    public static final int faq_sdk_list_divider_color_drawable = 2131230988;
    public static final int faq_sdk_list_item_selector = 2131230989;
    public static final int faq_sdk_menu_click_selector = 2131230990;
    public static final int faq_sdk_menu_click_shape = 2131230991;
    public static final int faq_sdk_menu_item_background_shape = 2131230992;
    public static final int faq_sdk_menu_item_click_selector = 2131230993;
    public static final int faq_sdk_menu_item_click_shape = 2131230994;
    public static final int faq_sdk_no_data_disable = 2131230995;
    public static final int faq_sdk_rectangle_bg = 2131230996;
    public static final int faq_sdk_share = 2131230997;
    public static final int faq_sdk_share_menu_btn = 2131230998;
    public static final int faq_sdk_thanks_feedback = 2131230999;
    public static final int fastapp_download_bg = 2131231000;
    public static final int feedback_bg_normal = 2131231001;
    public static final int feedback_common_toggle_4_corner_normal_bg = 2131231002;
    public static final int feedback_common_toggle_4_corner_press_bg = 2131231003;
    public static final int feedback_common_toggle_4_corner_selector = 2131231004;
    public static final int feedback_ic_smile_gray = 2131231005;
    public static final int feedback_icon_feedback_history = 2131231006;
    public static final int feedback_icon_notice = 2131231007;
    public static final int feedback_icon_pic = 2131231008;
    public static final int feedback_icon_picture_disable = 2131231009;
    public static final int feedback_icon_picture_disable_small = 2131231010;
    public static final int feedback_icon_video = 2131231011;
    public static final int feedback_sdk_anim_progress = 2131231012;
    public static final int feedback_sdk_bg_question_from = 2131231013;
    public static final int feedback_sdk_bg_question_to = 2131231014;
    public static final int feedback_sdk_checkbox_selector = 2131231015;
    public static final int feedback_sdk_cs_arrow_right = 2131231016;
    public static final int feedback_sdk_dialog_bg_shape = 2131231017;
    public static final int feedback_sdk_ic_back_public = 2131231018;
    public static final int feedback_sdk_ic_check_white_24dp = 2131231019;
    public static final int feedback_sdk_ic_close_white_24dp = 2131231020;
    public static final int feedback_sdk_ic_comment_useful = 2131231021;
    public static final int feedback_sdk_ic_comment_useful_gray = 2131231022;
    public static final int feedback_sdk_ic_comment_useless = 2131231023;
    public static final int feedback_sdk_ic_comment_useless_gray = 2131231024;
    public static final int feedback_sdk_ic_editor = 2131231025;
    public static final int feedback_sdk_ic_gif = 2131231026;
    public static final int feedback_sdk_ic_no_pic_disable = 2131231027;
    public static final int feedback_sdk_ic_no_search_result = 2131231028;
    public static final int feedback_sdk_ic_no_wifi_disable = 2131231029;
    public static final int feedback_sdk_ic_progress = 2131231030;
    public static final int feedback_sdk_ic_radio_normal = 2131231031;
    public static final int feedback_sdk_ic_radio_selected = 2131231032;
    public static final int feedback_sdk_ic_shadow_bg = 2131231033;
    public static final int feedback_sdk_icon_add_feedback = 2131231034;
    public static final int feedback_sdk_icon_delete_or_back = 2131231035;
    public static final int feedback_sdk_icon_label_star = 2131231036;
    public static final int feedback_sdk_icon_sure_button = 2131231037;
    public static final int feedback_sdk_icon_sure_disable = 2131231038;
    public static final int feedback_sdk_icon_sure_enable = 2131231039;
    public static final int feedback_sdk_icon_video_play = 2131231040;
    public static final int feedback_sdk_list_dialog_cancel_bg = 2131231041;
    public static final int feedback_sdk_list_dialog_cancel_selector = 2131231042;
    public static final int feedback_sdk_list_divider_color_drawable = 2131231043;
    public static final int feedback_sdk_me_head_icon_def = 2131231044;
    public static final int feedback_sdk_media_bg = 2131231045;
    public static final int feedback_sdk_menu_click_selector = 2131231046;
    public static final int feedback_sdk_menu_click_shape = 2131231047;
    public static final int feedback_sdk_permission_dialog_bg_shape = 2131231048;
    public static final int feedback_sdk_permission_warning = 2131231049;
    public static final int feedback_sdk_problem_history = 2131231050;
    public static final int feedback_sdk_problem_max_num_rectangle_bg = 2131231051;
    public static final int feedback_sdk_problem_photo_rectangle = 2131231052;
    public static final int feedback_sdk_problem_rectangle_bg = 2131231053;
    public static final int feedback_sdk_problem_suggest_bg = 2131231054;
    public static final int feedback_sdk_question_list_tip = 2131231055;
    public static final int feedback_sdk_serviceavatar = 2131231056;
    public static final int feedback_sr_number_bg = 2131231057;
    public static final int harmony_medal_3_bg = 2131231059;
    public static final int huawei_level_1 = 2131231062;
    public static final int hwadvancednumberpicker_shape_focused = 2131231063;
    public static final int hwadvancednumberpicker_shape_focused_dark = 2131231064;
    public static final int hwadvancednumberpicker_shape_focused_translucent = 2131231065;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed = 2131231066;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed_dark = 2131231067;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed_translucent = 2131231068;
    public static final int hwadvancednumberpicker_shape_pressed = 2131231069;
    public static final int hwadvancednumberpicker_shape_pressed_dark = 2131231070;
    public static final int hwadvancednumberpicker_shape_pressed_translucent = 2131231071;
    public static final int hwadvancednumberpicker_state_middle_selector = 2131231072;
    public static final int hwadvancednumberpicker_state_middle_selector_dark = 2131231073;
    public static final int hwadvancednumberpicker_state_middle_selector_translucent = 2131231074;
    public static final int hwbottomnavigationview_divider_horizontal = 2131231075;
    public static final int hwbottomnavigationview_divider_horizontal_dark = 2131231076;
    public static final int hwbottomnavigationview_divider_vertical = 2131231077;
    public static final int hwbottomnavigationview_divider_vertical_dark = 2131231078;
    public static final int hwbottomnavigationview_item_background_focus = 2131231079;
    public static final int hwbottomnavigationview_item_background_focus_dark = 2131231080;
    public static final int hwbottomnavigationview_item_background_hovered_or_pressed = 2131231081;
    public static final int hwbottomnavigationview_item_background_hovered_or_pressed_dark = 2131231082;
    public static final int hwbottomnavigationview_item_background_press = 2131231083;
    public static final int hwbottomnavigationview_item_background_press_dark = 2131231084;
    public static final int hwbottomnavigationview_item_background_selector = 2131231085;
    public static final int hwbottomnavigationview_item_background_selector_dark = 2131231086;
    public static final int hwbottomnavigationview_popup_item_bg = 2131231087;
    public static final int hwbutton_borderless = 2131231088;
    public static final int hwbutton_borderless_dark_focused = 2131231089;
    public static final int hwbutton_borderless_dark_hovered_or_pressed = 2131231090;
    public static final int hwbutton_borderless_dark_pressed = 2131231091;
    public static final int hwbutton_borderless_focused = 2131231092;
    public static final int hwbutton_borderless_hovered_or_pressed = 2131231093;
    public static final int hwbutton_borderless_pressed = 2131231094;
    public static final int hwbutton_borderless_small = 2131231095;
    public static final int hwbutton_borderless_small_dark_focused = 2131231096;
    public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 2131231097;
    public static final int hwbutton_borderless_small_dark_pressed = 2131231098;
    public static final int hwbutton_borderless_small_focused = 2131231099;
    public static final int hwbutton_borderless_small_hovered_or_pressed = 2131231100;
    public static final int hwbutton_borderless_small_pressed = 2131231101;
    public static final int hwbutton_borderless_small_translucent_focused = 2131231102;
    public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 2131231103;
    public static final int hwbutton_borderless_small_translucent_pressed = 2131231104;
    public static final int hwbutton_borderless_translucent_focused = 2131231105;
    public static final int hwbutton_borderless_translucent_hovered_or_pressed = 2131231106;
    public static final int hwbutton_borderless_translucent_pressed = 2131231107;
    public static final int hwbutton_default_emui = 2131231108;
    public static final int hwbutton_default_emui_dark = 2131231109;
    public static final int hwbutton_default_emui_disable_drawable = 2131231110;
    public static final int hwbutton_default_emui_disable_drawable_dark = 2131231111;
    public static final int hwbutton_default_emui_disable_drawable_translucent = 2131231112;
    public static final int hwbutton_default_emui_drawable = 2131231113;
    public static final int hwbutton_default_emui_drawable_dark = 2131231114;
    public static final int hwbutton_default_emui_drawable_translucent = 2131231115;
    public static final int hwbutton_default_emui_pressed_layer = 2131231116;
    public static final int hwbutton_default_emui_pressed_layer_dark = 2131231117;
    public static final int hwbutton_default_emui_pressed_layer_translucent = 2131231118;
    public static final int hwbutton_default_emui_translucent = 2131231119;
    public static final int hwbutton_default_small_emui = 2131231120;
    public static final int hwbutton_default_small_emui_dark = 2131231121;
    public static final int hwbutton_default_small_emui_disable_drawable = 2131231122;
    public static final int hwbutton_default_small_emui_disable_drawable_dark = 2131231123;
    public static final int hwbutton_default_small_emui_disable_drawable_translucent = 2131231124;
    public static final int hwbutton_default_small_emui_drawable = 2131231125;
    public static final int hwbutton_default_small_emui_drawable_dark = 2131231126;
    public static final int hwbutton_default_small_emui_drawable_translucent = 2131231127;
    public static final int hwbutton_default_small_emui_pressed_layer = 2131231128;
    public static final int hwbutton_default_small_emui_pressed_layer_dark = 2131231129;
    public static final int hwbutton_default_small_emui_pressed_layer_translucent = 2131231130;
    public static final int hwbutton_default_small_emui_translucent = 2131231131;
    public static final int hwbutton_emphasize_emui = 2131231132;
    public static final int hwbutton_emphasize_emui_dark = 2131231133;
    public static final int hwbutton_emphasize_emui_disable_drawable = 2131231134;
    public static final int hwbutton_emphasize_emui_disable_drawable_dark = 2131231135;
    public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 2131231136;
    public static final int hwbutton_emphasize_emui_drawable = 2131231137;
    public static final int hwbutton_emphasize_emui_drawable_dark = 2131231138;
    public static final int hwbutton_emphasize_emui_drawable_translucent = 2131231139;
    public static final int hwbutton_emphasize_emui_pressed_layer = 2131231140;
    public static final int hwbutton_emphasize_emui_pressed_layer_dark = 2131231141;
    public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 2131231142;
    public static final int hwbutton_emphasize_emui_translucent = 2131231143;
    public static final int hwbutton_emphasize_small_emui = 2131231144;
    public static final int hwbutton_emphasize_small_emui_dark = 2131231145;
    public static final int hwbutton_emphasize_small_emui_disable_drawable = 2131231146;
    public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 2131231147;
    public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 2131231148;
    public static final int hwbutton_emphasize_small_emui_drawable = 2131231149;
    public static final int hwbutton_emphasize_small_emui_drawable_dark = 2131231150;
    public static final int hwbutton_emphasize_small_emui_drawable_translucent = 2131231151;
    public static final int hwbutton_emphasize_small_emui_pressed_layer = 2131231152;
    public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 2131231153;
    public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 2131231154;
    public static final int hwbutton_emphasize_small_emui_translucent = 2131231155;
    public static final int hwbutton_focused_outer_stroke = 2131231156;
    public static final int hwbutton_focused_outer_stroke_dark = 2131231157;
    public static final int hwbutton_focused_outer_stroke_dark_small = 2131231158;
    public static final int hwbutton_focused_outer_stroke_small = 2131231159;
    public static final int hwbutton_focused_outer_stroke_translucent = 2131231160;
    public static final int hwbutton_focused_outer_stroke_translucent_small = 2131231161;
    public static final int hwbutton_selector_borderless_emui = 2131231162;
    public static final int hwbutton_selector_borderless_emui_dark = 2131231163;
    public static final int hwbutton_selector_borderless_emui_small = 2131231164;
    public static final int hwbutton_selector_borderless_emui_small_dark = 2131231165;
    public static final int hwbutton_selector_borderless_emui_small_translucent = 2131231166;
    public static final int hwbutton_selector_borderless_emui_translucent = 2131231167;
    public static final int hwcheckbox_focused_bg_large = 2131231168;
    public static final int hwcheckbox_focused_bg_large_dark = 2131231169;
    public static final int hwcheckbox_focused_bg_large_translucent = 2131231170;
    public static final int hwcheckbox_focused_bg_normal = 2131231171;
    public static final int hwcheckbox_focused_bg_normal_dark = 2131231172;
    public static final int hwcheckbox_focused_bg_normal_translucent = 2131231173;
    public static final int hwcheckbox_focused_bg_small = 2131231174;
    public static final int hwcheckbox_focused_bg_small_dark = 2131231175;
    public static final int hwcheckbox_focused_bg_small_translucent = 2131231176;
    public static final int hwcheckbox_hovered_bg_large = 2131231177;
    public static final int hwcheckbox_hovered_bg_large_dark = 2131231178;
    public static final int hwcheckbox_hovered_bg_large_translucent = 2131231179;
    public static final int hwcheckbox_hovered_bg_normal = 2131231180;
    public static final int hwcheckbox_hovered_bg_normal_dark = 2131231181;
    public static final int hwcheckbox_hovered_bg_normal_translucent = 2131231182;
    public static final int hwcheckbox_hovered_bg_small = 2131231183;
    public static final int hwcheckbox_hovered_bg_small_dark = 2131231184;
    public static final int hwcheckbox_hovered_bg_small_translucent = 2131231185;
    public static final int hwcheckbox_off2on_large = 2131231186;
    public static final int hwcheckbox_off2on_large_dark = 2131231187;
    public static final int hwcheckbox_off2on_large_translucent = 2131231188;
    public static final int hwcheckbox_off2on_normal = 2131231189;
    public static final int hwcheckbox_off2on_normal_dark = 2131231190;
    public static final int hwcheckbox_off2on_normal_translucent = 2131231191;
    public static final int hwcheckbox_off2on_small = 2131231192;
    public static final int hwcheckbox_off2on_small_dark = 2131231193;
    public static final int hwcheckbox_off2on_small_translucent = 2131231194;
    public static final int hwcheckbox_off_dark_large = 2131231195;
    public static final int hwcheckbox_off_dark_normal = 2131231196;
    public static final int hwcheckbox_off_dark_small = 2131231197;
    public static final int hwcheckbox_off_disable_dark_large = 2131231198;
    public static final int hwcheckbox_off_disable_dark_normal = 2131231199;
    public static final int hwcheckbox_off_disable_dark_small = 2131231200;
    public static final int hwcheckbox_off_disable_large = 2131231201;
    public static final int hwcheckbox_off_disable_large_translucent = 2131231202;
    public static final int hwcheckbox_off_disable_normal = 2131231203;
    public static final int hwcheckbox_off_disable_normal_translucent = 2131231204;
    public static final int hwcheckbox_off_disable_small = 2131231205;
    public static final int hwcheckbox_off_disable_small_translucent = 2131231206;
    public static final int hwcheckbox_off_disabled_focused_large = 2131231207;
    public static final int hwcheckbox_off_disabled_focused_large_dark = 2131231208;
    public static final int hwcheckbox_off_disabled_focused_large_translucent = 2131231209;
    public static final int hwcheckbox_off_disabled_focused_normal = 2131231210;
    public static final int hwcheckbox_off_disabled_focused_normal_dark = 2131231211;
    public static final int hwcheckbox_off_disabled_focused_normal_translucent = 2131231212;
    public static final int hwcheckbox_off_disabled_focused_small = 2131231213;
    public static final int hwcheckbox_off_disabled_focused_small_dark = 2131231214;
    public static final int hwcheckbox_off_disabled_focused_small_translucent = 2131231215;
    public static final int hwcheckbox_off_focused_large = 2131231216;
    public static final int hwcheckbox_off_focused_large_dark = 2131231217;
    public static final int hwcheckbox_off_focused_large_translucent = 2131231218;
    public static final int hwcheckbox_off_focused_normal = 2131231219;
    public static final int hwcheckbox_off_focused_normal_dark = 2131231220;
    public static final int hwcheckbox_off_focused_normal_translucent = 2131231221;
    public static final int hwcheckbox_off_focused_small = 2131231222;
    public static final int hwcheckbox_off_focused_small_dark = 2131231223;
    public static final int hwcheckbox_off_focused_small_translucent = 2131231224;
    public static final int hwcheckbox_off_hover_large = 2131231225;
    public static final int hwcheckbox_off_hover_large_dark = 2131231226;
    public static final int hwcheckbox_off_hover_large_translucent = 2131231227;
    public static final int hwcheckbox_off_hover_normal = 2131231228;
    public static final int hwcheckbox_off_hover_normal_dark = 2131231229;
    public static final int hwcheckbox_off_hover_normal_translucent = 2131231230;
    public static final int hwcheckbox_off_hover_small = 2131231231;
    public static final int hwcheckbox_off_hover_small_dark = 2131231232;
    public static final int hwcheckbox_off_hover_small_translucent = 2131231233;
    public static final int hwcheckbox_off_large = 2131231234;
    public static final int hwcheckbox_off_large_translucent = 2131231235;
    public static final int hwcheckbox_off_normal = 2131231236;
    public static final int hwcheckbox_off_normal_translucent = 2131231237;
    public static final int hwcheckbox_off_small = 2131231238;
    public static final int hwcheckbox_off_small_translucent = 2131231239;
    public static final int hwcheckbox_on2off_large = 2131231240;
    public static final int hwcheckbox_on2off_large_dark = 2131231241;
    public static final int hwcheckbox_on2off_large_translucent = 2131231242;
    public static final int hwcheckbox_on2off_normal = 2131231243;
    public static final int hwcheckbox_on2off_normal_dark = 2131231244;
    public static final int hwcheckbox_on2off_normal_translucent = 2131231245;
    public static final int hwcheckbox_on2off_small = 2131231246;
    public static final int hwcheckbox_on2off_small_dark = 2131231247;
    public static final int hwcheckbox_on2off_small_translucent = 2131231248;
    public static final int hwcheckbox_on_dark_large = 2131231249;
    public static final int hwcheckbox_on_dark_normal = 2131231250;
    public static final int hwcheckbox_on_dark_small = 2131231251;
    public static final int hwcheckbox_on_disable_dark_large = 2131231252;
    public static final int hwcheckbox_on_disable_dark_normal = 2131231253;
    public static final int hwcheckbox_on_disable_dark_small = 2131231254;
    public static final int hwcheckbox_on_disable_large = 2131231255;
    public static final int hwcheckbox_on_disable_large_translucent = 2131231256;
    public static final int hwcheckbox_on_disable_normal = 2131231257;
    public static final int hwcheckbox_on_disable_normal_translucent = 2131231258;
    public static final int hwcheckbox_on_disable_small = 2131231259;
    public static final int hwcheckbox_on_disable_small_translucent = 2131231260;
    public static final int hwcheckbox_on_disabled_focused_large = 2131231261;
    public static final int hwcheckbox_on_disabled_focused_large_dark = 2131231262;
    public static final int hwcheckbox_on_disabled_focused_large_translucent = 2131231263;
    public static final int hwcheckbox_on_disabled_focused_normal = 2131231264;
    public static final int hwcheckbox_on_disabled_focused_normal_dark = 2131231265;
    public static final int hwcheckbox_on_disabled_focused_normal_translucent = 2131231266;
    public static final int hwcheckbox_on_disabled_focused_small = 2131231267;
    public static final int hwcheckbox_on_disabled_focused_small_dark = 2131231268;
    public static final int hwcheckbox_on_disabled_focused_small_translucent = 2131231269;
    public static final int hwcheckbox_on_focused_large = 2131231270;
    public static final int hwcheckbox_on_focused_large_dark = 2131231271;
    public static final int hwcheckbox_on_focused_large_translucent = 2131231272;
    public static final int hwcheckbox_on_focused_normal = 2131231273;
    public static final int hwcheckbox_on_focused_normal_dark = 2131231274;
    public static final int hwcheckbox_on_focused_normal_translucent = 2131231275;
    public static final int hwcheckbox_on_focused_small = 2131231276;
    public static final int hwcheckbox_on_focused_small_dark = 2131231277;
    public static final int hwcheckbox_on_focused_small_translucent = 2131231278;
    public static final int hwcheckbox_on_hover_large = 2131231279;
    public static final int hwcheckbox_on_hover_large_dark = 2131231280;
    public static final int hwcheckbox_on_hover_large_translucent = 2131231281;
    public static final int hwcheckbox_on_hover_normal = 2131231282;
    public static final int hwcheckbox_on_hover_normal_dark = 2131231283;
    public static final int hwcheckbox_on_hover_normal_translucent = 2131231284;
    public static final int hwcheckbox_on_hover_small = 2131231285;
    public static final int hwcheckbox_on_hover_small_dark = 2131231286;
    public static final int hwcheckbox_on_hover_small_translucent = 2131231287;
    public static final int hwcheckbox_on_large = 2131231288;
    public static final int hwcheckbox_on_large_translucent = 2131231289;
    public static final int hwcheckbox_on_normal = 2131231290;
    public static final int hwcheckbox_on_normal_translucent = 2131231291;
    public static final int hwcheckbox_on_small = 2131231292;
    public static final int hwcheckbox_on_small_translucent = 2131231293;
    public static final int hwcheckbox_selector_emui_large = 2131231294;
    public static final int hwcheckbox_selector_emui_large_dark = 2131231295;
    public static final int hwcheckbox_selector_emui_large_dark_v21 = 2131231296;
    public static final int hwcheckbox_selector_emui_large_translucent = 2131231297;
    public static final int hwcheckbox_selector_emui_large_translucent_v21 = 2131231298;
    public static final int hwcheckbox_selector_emui_large_v21 = 2131231299;
    public static final int hwcheckbox_selector_emui_normal = 2131231300;
    public static final int hwcheckbox_selector_emui_normal_dark = 2131231301;
    public static final int hwcheckbox_selector_emui_normal_dark_v21 = 2131231302;
    public static final int hwcheckbox_selector_emui_normal_translucent = 2131231303;
    public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 2131231304;
    public static final int hwcheckbox_selector_emui_normal_v21 = 2131231305;
    public static final int hwcheckbox_selector_emui_small = 2131231306;
    public static final int hwcheckbox_selector_emui_small_dark = 2131231307;
    public static final int hwcheckbox_selector_emui_small_dark_v21 = 2131231308;
    public static final int hwcheckbox_selector_emui_small_translucent = 2131231309;
    public static final int hwcheckbox_selector_emui_small_translucent_v21 = 2131231310;
    public static final int hwcheckbox_selector_emui_small_v21 = 2131231311;
    public static final int hwcheckbox_vector_off_disable_large = 2131231312;
    public static final int hwcheckbox_vector_off_disable_large_dark = 2131231313;
    public static final int hwcheckbox_vector_off_disable_large_translucent = 2131231314;
    public static final int hwcheckbox_vector_off_disable_normal = 2131231315;
    public static final int hwcheckbox_vector_off_disable_normal_dark = 2131231316;
    public static final int hwcheckbox_vector_off_disable_normal_translucent = 2131231317;
    public static final int hwcheckbox_vector_off_disable_small = 2131231318;
    public static final int hwcheckbox_vector_off_disable_small_dark = 2131231319;
    public static final int hwcheckbox_vector_off_disable_small_translucent = 2131231320;
    public static final int hwcheckbox_vector_off_large = 2131231321;
    public static final int hwcheckbox_vector_off_large_dark = 2131231322;
    public static final int hwcheckbox_vector_off_large_translucent = 2131231323;
    public static final int hwcheckbox_vector_off_normal = 2131231324;
    public static final int hwcheckbox_vector_off_normal_dark = 2131231325;
    public static final int hwcheckbox_vector_off_normal_translucent = 2131231326;
    public static final int hwcheckbox_vector_off_small = 2131231327;
    public static final int hwcheckbox_vector_off_small_dark = 2131231328;
    public static final int hwcheckbox_vector_off_small_translucent = 2131231329;
    public static final int hwcheckbox_vector_on_disable_large = 2131231330;
    public static final int hwcheckbox_vector_on_disable_large_dark = 2131231331;
    public static final int hwcheckbox_vector_on_disable_large_translucent = 2131231332;
    public static final int hwcheckbox_vector_on_disable_normal = 2131231333;
    public static final int hwcheckbox_vector_on_disable_normal_dark = 2131231334;
    public static final int hwcheckbox_vector_on_disable_normal_translucent = 2131231335;
    public static final int hwcheckbox_vector_on_disable_small = 2131231336;
    public static final int hwcheckbox_vector_on_disable_small_dark = 2131231337;
    public static final int hwcheckbox_vector_on_disable_small_translucent = 2131231338;
    public static final int hwcheckbox_vector_on_large = 2131231339;
    public static final int hwcheckbox_vector_on_large_dark = 2131231340;
    public static final int hwcheckbox_vector_on_large_translucent = 2131231341;
    public static final int hwcheckbox_vector_on_normal = 2131231342;
    public static final int hwcheckbox_vector_on_normal_dark = 2131231343;
    public static final int hwcheckbox_vector_on_normal_translucent = 2131231344;
    public static final int hwcheckbox_vector_on_small = 2131231345;
    public static final int hwcheckbox_vector_on_small_dark = 2131231346;
    public static final int hwcheckbox_vector_on_small_translucent = 2131231347;
    public static final int hwdateandtimepicker_alert_dialog_background = 2131231348;
    public static final int hwdateandtimepicker_alert_dialog_background_dark = 2131231349;
    public static final int hwdateandtimepicker_alert_dialog_background_translucent = 2131231350;
    public static final int hwdateandtimepicker_divider_center = 2131231351;
    public static final int hwdateandtimepicker_divider_center_dark = 2131231352;
    public static final int hwdateandtimepicker_divider_left = 2131231353;
    public static final int hwdateandtimepicker_divider_left_dark = 2131231354;
    public static final int hwdateandtimepicker_divider_right = 2131231355;
    public static final int hwdateandtimepicker_divider_right_dark = 2131231356;
    public static final int hwdateandtimepicker_line_title = 2131231357;
    public static final int hwdateandtimepicker_line_title_dark = 2131231358;
    public static final int hwdateandtimepicker_line_title_translucent = 2131231359;
    public static final int hwdialogpattern_ic_close = 2131231360;
    public static final int hwdialogpattern_selector_icon_bg = 2131231361;
    public static final int hwdialogpattern_selector_item_bg = 2131231362;
    public static final int hwdivider_horizontal_gray_emui = 2131231363;
    public static final int hwdivider_horizontal_gray_emui_dark = 2131231364;
    public static final int hwedittext_bg_error = 2131231365;
    public static final int hwedittext_bg_error_dark = 2131231366;
    public static final int hwedittext_bg_error_translucent = 2131231367;
    public static final int hwedittext_bg_error_white = 2131231368;
    public static final int hwedittext_bg_error_white_dark = 2131231369;
    public static final int hwedittext_bg_error_white_translucent = 2131231370;
    public static final int hwedittext_bubble = 2131231371;
    public static final int hwedittext_bubble_dark = 2131231372;
    public static final int hwedittext_bubble_error = 2131231373;
    public static final int hwedittext_bubble_error_dark = 2131231374;
    public static final int hwedittext_bubble_error_translucent = 2131231375;
    public static final int hwedittext_bubble_error_white = 2131231376;
    public static final int hwedittext_bubble_error_white_dark = 2131231377;
    public static final int hwedittext_bubble_error_white_translucent = 2131231378;
    public static final int hwedittext_bubble_translucent = 2131231379;
    public static final int hwedittext_bubble_white = 2131231380;
    public static final int hwedittext_bubble_white_dark = 2131231381;
    public static final int hwedittext_bubble_white_translucent = 2131231382;
    public static final int hwedittext_cursor = 2131231383;
    public static final int hwedittext_default_bubble_emui = 2131231384;
    public static final int hwedittext_default_bubble_emui_dark = 2131231385;
    public static final int hwedittext_default_bubble_emui_translucent = 2131231386;
    public static final int hwedittext_default_bubble_emui_white = 2131231387;
    public static final int hwedittext_default_bubble_emui_white_dark = 2131231388;
    public static final int hwedittext_default_bubble_emui_white_translucent = 2131231389;
    public static final int hwedittext_default_bubble_focus_emui = 2131231390;
    public static final int hwedittext_default_bubble_focus_emui_dark = 2131231391;
    public static final int hwedittext_default_bubble_focus_emui_translucent = 2131231392;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui = 2131231393;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark = 2131231394;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent = 2131231395;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui = 2131231396;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark = 2131231397;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent = 2131231398;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui = 2131231399;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark = 2131231400;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent = 2131231401;
    public static final int hwedittext_default_bubble_press_emui = 2131231402;
    public static final int hwedittext_default_bubble_press_emui_dark = 2131231403;
    public static final int hwedittext_default_bubble_press_emui_translucent = 2131231404;
    public static final int hwedittext_default_bubble_press_white_error_emui = 2131231405;
    public static final int hwedittext_default_bubble_press_white_error_emui_dark = 2131231406;
    public static final int hwedittext_default_bubble_press_white_error_emui_translucent = 2131231407;
    public static final int hwedittext_default_linear_actived_bottom_line_emui = 2131231408;
    public static final int hwedittext_default_linear_actived_bottom_line_emui_dark = 2131231409;
    public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent = 2131231410;
    public static final int hwedittext_default_linear_actived_emui = 2131231411;
    public static final int hwedittext_default_linear_actived_emui_dark = 2131231412;
    public static final int hwedittext_default_linear_actived_emui_translucent = 2131231413;
    public static final int hwedittext_default_linear_bottom_line_emui = 2131231414;
    public static final int hwedittext_default_linear_bottom_line_emui_dark = 2131231415;
    public static final int hwedittext_default_linear_bottom_line_emui_translucent = 2131231416;
    public static final int hwedittext_default_linear_emui = 2131231417;
    public static final int hwedittext_default_linear_emui_dark = 2131231418;
    public static final int hwedittext_default_linear_emui_translucent = 2131231419;
    public static final int hwedittext_default_linear_error_bottom_line_emui = 2131231420;
    public static final int hwedittext_default_linear_error_bottom_line_emui_dark = 2131231421;
    public static final int hwedittext_default_linear_error_bottom_line_emui_translucent = 2131231422;
    public static final int hwedittext_default_linear_error_emui = 2131231423;
    public static final int hwedittext_default_linear_error_emui_dark = 2131231424;
    public static final int hwedittext_default_linear_error_emui_translucent = 2131231425;
    public static final int hwedittext_default_linear_focus_emui = 2131231426;
    public static final int hwedittext_default_linear_focus_emui_dark = 2131231427;
    public static final int hwedittext_default_linear_focus_emui_translucent = 2131231428;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui = 2131231429;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark = 2131231430;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent = 2131231431;
    public static final int hwedittext_default_linear_icon_focus_emui = 2131231432;
    public static final int hwedittext_default_linear_icon_focus_emui_dark = 2131231433;
    public static final int hwedittext_default_linear_icon_focus_emui_translucent = 2131231434;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui = 2131231435;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark = 2131231436;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent = 2131231437;
    public static final int hwedittext_default_linear_icon_press_emui = 2131231438;
    public static final int hwedittext_default_linear_icon_press_emui_dark = 2131231439;
    public static final int hwedittext_default_linear_icon_press_emui_translucent = 2131231440;
    public static final int hwedittext_default_linear_press_emui = 2131231441;
    public static final int hwedittext_default_linear_press_emui_dark = 2131231442;
    public static final int hwedittext_default_linear_press_emui_translucent = 2131231443;
    public static final int hwedittext_ic_visibility_off_password = 2131231444;
    public static final int hwedittext_ic_visibility_off_password_dark = 2131231445;
    public static final int hwedittext_ic_visibility_off_password_translucent = 2131231446;
    public static final int hwedittext_ic_visibility_password = 2131231447;
    public static final int hwedittext_ic_visibility_password_dark = 2131231448;
    public static final int hwedittext_ic_visibility_password_translucent = 2131231449;
    public static final int hwedittext_icon_res_hot_bubble = 2131231450;
    public static final int hwedittext_icon_res_hot_bubble_dark = 2131231451;
    public static final int hwedittext_icon_res_hot_bubble_translucent = 2131231452;
    public static final int hwedittext_icon_res_hot_linear = 2131231453;
    public static final int hwedittext_icon_res_hot_linear_dark = 2131231454;
    public static final int hwedittext_icon_res_hot_linear_translucent = 2131231455;
    public static final int hwedittext_linear = 2131231456;
    public static final int hwedittext_linear_dark = 2131231457;
    public static final int hwedittext_linear_error = 2131231458;
    public static final int hwedittext_linear_error_dark = 2131231459;
    public static final int hwedittext_linear_error_translucent = 2131231460;
    public static final int hwedittext_linear_translucent = 2131231461;
    public static final int hwedittext_space = 2131231462;
    public static final int hwedittext_space_dark = 2131231463;
    public static final int hwedittext_space_translucent = 2131231464;
    public static final int hwfab_background = 2131231465;
    public static final int hwfab_icon_add = 2131231466;
    public static final int hwfab_icon_add_gradient = 2131231467;
    public static final int hwid_auth_button_background = 2131231468;
    public static final int hwid_auth_button_normal = 2131231469;
    public static final int hwid_auth_button_round_black = 2131231470;
    public static final int hwid_auth_button_round_normal = 2131231471;
    public static final int hwid_auth_button_round_white = 2131231472;
    public static final int hwid_auth_button_white = 2131231473;
    public static final int hwid_auth_img_cancel = 2131231474;
    public static final int hwid_auth_progress_horizontal = 2131231475;
    public static final int hwid_auth_progress_horizontal_emui5 = 2131231476;
    public static final int hwlistdrawable_rectangle_active_layer = 2131231477;
    public static final int hwlistdrawable_rectangle_bg = 2131231478;
    public static final int hwlistdrawable_rectangle_card_center_bg = 2131231479;
    public static final int hwlistdrawable_rectangle_focus_layer = 2131231480;
    public static final int hwlistdrawable_rectangle_hovered_or_pressed_layer = 2131231481;
    public static final int hwlistdrawable_rectangle_press_layer = 2131231482;
    public static final int hwlistdrawable_round_rectangle_active_layer = 2131231483;
    public static final int hwlistdrawable_round_rectangle_bg = 2131231484;
    public static final int hwlistdrawable_round_rectangle_card_active_bottom_layer = 2131231485;
    public static final int hwlistdrawable_round_rectangle_card_active_layer = 2131231486;
    public static final int hwlistdrawable_round_rectangle_card_active_top_layer = 2131231487;
    public static final int hwlistdrawable_round_rectangle_card_bg = 2131231488;
    public static final int hwlistdrawable_round_rectangle_card_bottom_bg = 2131231489;
    public static final int hwlistdrawable_round_rectangle_card_focus_bottom_layer = 2131231490;
    public static final int hwlistdrawable_round_rectangle_card_focus_layer = 2131231491;
    public static final int hwlistdrawable_round_rectangle_card_focus_top_layer = 2131231492;
    public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_bottom_layer = 2131231493;
    public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_layer = 2131231494;
    public static final int hwlistdrawable_round_rectangle_card_hovered_or_pressed_top_layer = 2131231495;
    public static final int hwlistdrawable_round_rectangle_card_press_bottom_layer = 2131231496;
    public static final int hwlistdrawable_round_rectangle_card_press_layer = 2131231497;
    public static final int hwlistdrawable_round_rectangle_card_press_top_layer = 2131231498;
    public static final int hwlistdrawable_round_rectangle_card_top_bg = 2131231499;
    public static final int hwlistdrawable_round_rectangle_focus_layer = 2131231500;
    public static final int hwlistdrawable_round_rectangle_hovered_or_pressed_layer = 2131231501;
    public static final int hwlistdrawable_round_rectangle_press_layer = 2131231502;
    public static final int hwprogressbar_bg_common_emui = 2131231503;
    public static final int hwprogressbar_bg_emui = 2131231504;
    public static final int hwprogressbar_bg_emui_dark = 2131231505;
    public static final int hwprogressbar_bg_emui_translucent = 2131231506;
    public static final int hwprogressbar_horizontal_emui = 2131231507;
    public static final int hwprogressbar_horizontal_emui_dark = 2131231508;
    public static final int hwprogressbar_horizontal_emui_translucent = 2131231509;
    public static final int hwprogressbar_primary_common_emui = 2131231510;
    public static final int hwprogressbar_primary_emui = 2131231511;
    public static final int hwprogressbar_primary_emui_dark = 2131231512;
    public static final int hwprogressbar_primary_emui_translucent = 2131231513;
    public static final int hwprogressbar_secondary_common_emui = 2131231514;
    public static final int hwprogressbar_secondary_emui = 2131231515;
    public static final int hwprogressbar_secondary_emui_dark = 2131231516;
    public static final int hwprogressbar_secondary_emui_translucent = 2131231517;
    public static final int hwprogressbutton_bg_focus_shape = 2131231518;
    public static final int hwprogressbutton_bg_focus_shape_dark = 2131231519;
    public static final int hwprogressbutton_bg_focus_shape_translucent = 2131231520;
    public static final int hwprogressbutton_btn_disable_bg = 2131231521;
    public static final int hwprogressbutton_btn_normal_bg = 2131231522;
    public static final int hwprogressbutton_btn_pressed = 2131231523;
    public static final int hwprogressbutton_item_shape = 2131231524;
    public static final int hwprogressbutton_progressbar_bg_dark_shape = 2131231525;
    public static final int hwprogressbutton_progressbar_bg_normal_shape = 2131231526;
    public static final int hwprogressbutton_progressbar_bg_translucent_shape = 2131231527;
    public static final int hwprogressbutton_progressbar_dark_layer = 2131231528;
    public static final int hwprogressbutton_progressbar_normal_layer = 2131231529;
    public static final int hwprogressbutton_progressbar_pressed_bg_dark_shape = 2131231530;
    public static final int hwprogressbutton_progressbar_pressed_bg_shape = 2131231531;
    public static final int hwprogressbutton_progressbar_progress_dark_shape = 2131231532;
    public static final int hwprogressbutton_progressbar_progress_normal_shape = 2131231533;
    public static final int hwprogressbutton_progressbar_progress_translucent_shape = 2131231534;
    public static final int hwprogressbutton_progressbar_transparent_layer = 2131231535;
    public static final int hwprogressbutton_selector_btn_disable_bg_tint = 2131231536;
    public static final int hwprogressbutton_selector_btn_normal_bg_tint = 2131231537;
    public static final int hwprogressbutton_selector_item_bg = 2131231538;
    public static final int hwprogressbutton_widget_layer = 2131231539;
    public static final int hwradiobutton_checked_bg = 2131231540;
    public static final int hwradiobutton_checked_bg_focused = 2131231541;
    public static final int hwradiobutton_checked_bg_hover = 2131231542;
    public static final int hwradiobutton_checked_dark_bg = 2131231543;
    public static final int hwradiobutton_checked_dark_bg_focused = 2131231544;
    public static final int hwradiobutton_checked_dark_bg_hover = 2131231545;
    public static final int hwradiobutton_checked_disable_bg = 2131231546;
    public static final int hwradiobutton_checked_disable_dark_bg = 2131231547;
    public static final int hwradiobutton_checked_disable_translucent_bg = 2131231548;
    public static final int hwradiobutton_checked_translucent_bg = 2131231549;
    public static final int hwradiobutton_checked_translucent_bg_focused = 2131231550;
    public static final int hwradiobutton_checked_translucent_bg_hover = 2131231551;
    public static final int hwradiobutton_focused_bg = 2131231552;
    public static final int hwradiobutton_focused_bg_dark = 2131231553;
    public static final int hwradiobutton_focused_bg_translucent = 2131231554;
    public static final int hwradiobutton_hovered_bg = 2131231555;
    public static final int hwradiobutton_hovered_bg_dark = 2131231556;
    public static final int hwradiobutton_hovered_bg_translucent = 2131231557;
    public static final int hwradiobutton_off = 2131231558;
    public static final int hwradiobutton_off2on = 2131231559;
    public static final int hwradiobutton_off2on_dark = 2131231560;
    public static final int hwradiobutton_off2on_translucent = 2131231561;
    public static final int hwradiobutton_off_dark = 2131231562;
    public static final int hwradiobutton_off_disable = 2131231563;
    public static final int hwradiobutton_off_disable_dark = 2131231564;
    public static final int hwradiobutton_off_disable_focused = 2131231565;
    public static final int hwradiobutton_off_disable_focused_dark = 2131231566;
    public static final int hwradiobutton_off_disable_focused_translucent = 2131231567;
    public static final int hwradiobutton_off_disable_translucent = 2131231568;
    public static final int hwradiobutton_off_focused = 2131231569;
    public static final int hwradiobutton_off_focused_dark = 2131231570;
    public static final int hwradiobutton_off_focused_translucent = 2131231571;
    public static final int hwradiobutton_off_hover = 2131231572;
    public static final int hwradiobutton_off_hover_dark = 2131231573;
    public static final int hwradiobutton_off_hover_translucent = 2131231574;
    public static final int hwradiobutton_off_translucent = 2131231575;
    public static final int hwradiobutton_on = 2131231576;
    public static final int hwradiobutton_on2off = 2131231577;
    public static final int hwradiobutton_on2off_dark = 2131231578;
    public static final int hwradiobutton_on2off_translucent = 2131231579;
    public static final int hwradiobutton_on_dark = 2131231580;
    public static final int hwradiobutton_on_disable = 2131231581;
    public static final int hwradiobutton_on_disable_dark = 2131231582;
    public static final int hwradiobutton_on_disable_focused = 2131231583;
    public static final int hwradiobutton_on_disable_focused_dark = 2131231584;
    public static final int hwradiobutton_on_disable_focused_translucent = 2131231585;
    public static final int hwradiobutton_on_disable_translucent = 2131231586;
    public static final int hwradiobutton_on_focused = 2131231587;
    public static final int hwradiobutton_on_focused_dark = 2131231588;
    public static final int hwradiobutton_on_focused_translucent = 2131231589;
    public static final int hwradiobutton_on_hover = 2131231590;
    public static final int hwradiobutton_on_hover_dark = 2131231591;
    public static final int hwradiobutton_on_hover_translucent = 2131231592;
    public static final int hwradiobutton_on_translucent = 2131231593;
    public static final int hwradiobutton_selector_emui = 2131231594;
    public static final int hwradiobutton_selector_emui_dark = 2131231595;
    public static final int hwradiobutton_selector_emui_translucent = 2131231596;
    public static final int hwradiobutton_unchecked_bg = 2131231597;
    public static final int hwradiobutton_unchecked_bg_focused = 2131231598;
    public static final int hwradiobutton_unchecked_bg_hover = 2131231599;
    public static final int hwradiobutton_unchecked_dark_bg = 2131231600;
    public static final int hwradiobutton_unchecked_dark_bg_focused = 2131231601;
    public static final int hwradiobutton_unchecked_dark_bg_hover = 2131231602;
    public static final int hwradiobutton_unchecked_disable_bg = 2131231603;
    public static final int hwradiobutton_unchecked_disable_dark_bg = 2131231604;
    public static final int hwradiobutton_unchecked_disable_translucent_bg = 2131231605;
    public static final int hwradiobutton_unchecked_translucent_bg = 2131231606;
    public static final int hwradiobutton_unchecked_translucent_bg_focused = 2131231607;
    public static final int hwradiobutton_unchecked_translucent_bg_hover = 2131231608;
    public static final int hwscrollbarview_selector_thumb = 2131231609;
    public static final int hwsearchview_cancel_focused = 2131231611;
    public static final int hwsearchview_cancel_focused_dark = 2131231612;
    public static final int hwsearchview_cancel_focused_translucent = 2131231613;
    public static final int hwsearchview_cancel_hovered_or_pressed = 2131231614;
    public static final int hwsearchview_cancel_hovered_or_pressed_dark = 2131231615;
    public static final int hwsearchview_cancel_hovered_or_pressed_translucent = 2131231616;
    public static final int hwsearchview_cancel_hovered_or_pressed_white = 2131231617;
    public static final int hwsearchview_cancel_normal = 2131231618;
    public static final int hwsearchview_cancel_pressed = 2131231619;
    public static final int hwsearchview_cancel_pressed_dark = 2131231620;
    public static final int hwsearchview_cancel_pressed_translucent = 2131231621;
    public static final int hwsearchview_cancel_pressed_white = 2131231622;
    public static final int hwsearchview_ic_hivoice = 2131231623;
    public static final int hwsearchview_ic_hivoice_dark = 2131231624;
    public static final int hwsearchview_ic_hivoice_dark_translucent = 2131231625;
    public static final int hwsearchview_ic_hivoice_translucent = 2131231626;
    public static final int hwsearchview_ic_public_back = 2131231627;
    public static final int hwsearchview_ic_public_back_dark = 2131231628;
    public static final int hwsearchview_ic_public_back_translucent = 2131231629;
    public static final int hwsearchview_ic_public_cancel = 2131231630;
    public static final int hwsearchview_ic_public_cancel_dark = 2131231631;
    public static final int hwsearchview_ic_public_cancel_translucent = 2131231632;
    public static final int hwsearchview_ic_public_input_code = 2131231633;
    public static final int hwsearchview_ic_public_input_search = 2131231634;
    public static final int hwsearchview_ic_public_input_search_dark = 2131231635;
    public static final int hwsearchview_ic_public_input_search_translucent = 2131231636;
    public static final int hwsearchview_ic_public_scan = 2131231637;
    public static final int hwsearchview_ic_public_scan_dark = 2131231638;
    public static final int hwsearchview_ic_public_scan_translucent = 2131231639;
    public static final int hwsearchview_ic_public_search = 2131231640;
    public static final int hwsearchview_ic_public_search_dark = 2131231641;
    public static final int hwsearchview_ic_public_search_translucent = 2131231642;
    public static final int hwsearchview_ic_public_voice = 2131231643;
    public static final int hwsearchview_ic_public_voice_dark = 2131231644;
    public static final int hwsearchview_ic_public_voice_translucent = 2131231645;
    public static final int hwsearchview_ic_scan = 2131231646;
    public static final int hwsearchview_ic_scan_dark = 2131231647;
    public static final int hwsearchview_ic_scan_transluccent = 2131231648;
    public static final int hwsearchview_search_bg = 2131231650;
    public static final int hwsearchview_search_bg_actived = 2131231651;
    public static final int hwsearchview_search_bg_actived_dark = 2131231652;
    public static final int hwsearchview_search_bg_actived_translucent = 2131231653;
    public static final int hwsearchview_search_bg_dark = 2131231654;
    public static final int hwsearchview_search_bg_translucent = 2131231655;
    public static final int hwsearchview_search_bg_white = 2131231656;
    public static final int hwsearchview_selector_button_clicked = 2131231657;
    public static final int hwsearchview_selector_button_clicked_dark = 2131231658;
    public static final int hwsearchview_selector_button_clicked_translucent = 2131231659;
    public static final int hwsearchview_selector_cancel_bg = 2131231660;
    public static final int hwsearchview_selector_cancel_bg_dark = 2131231661;
    public static final int hwsearchview_selector_cancel_bg_translucent = 2131231662;
    public static final int hwsearchview_selector_cancel_bg_white = 2131231663;
    public static final int hwsearchview_selector_cancel_white = 2131231664;
    public static final int hwsearchview_selector_ic_back_bg_translucent = 2131231665;
    public static final int hwsearchview_selector_ic_barcode_bg = 2131231666;
    public static final int hwsearchview_selector_ic_intelligent_bg = 2131231667;
    public static final int hwsearchview_selector_ic_public_back = 2131231668;
    public static final int hwsearchview_selector_ic_public_back_dark = 2131231669;
    public static final int hwsearchview_selector_ic_public_back_translucent = 2131231670;
    public static final int hwsearchview_selector_ic_public_input_search = 2131231671;
    public static final int hwsearchview_selector_ic_public_input_search_dark = 2131231672;
    public static final int hwsearchview_selector_ic_public_input_search_translucent = 2131231673;
    public static final int hwsearchview_selector_ic_public_search = 2131231674;
    public static final int hwsearchview_selector_ic_public_search_dark = 2131231675;
    public static final int hwsearchview_selector_ic_public_search_translucent = 2131231676;
    public static final int hwsearchview_selector_search_bg = 2131231677;
    public static final int hwsearchview_selector_search_bg_dark = 2131231678;
    public static final int hwsearchview_selector_search_bg_translucent = 2131231679;
    public static final int hwsearchview_selector_search_bg_white = 2131231680;
    public static final int hwsearchview_selector_search_bg_white_dark = 2131231681;
    public static final int hwsearchview_selector_search_bg_white_translucent = 2131231682;
    public static final int hwsearchview_selector_search_button = 2131231683;
    public static final int hwsearchview_selector_search_button_dark = 2131231684;
    public static final int hwsearchview_selector_search_button_translucent = 2131231685;
    public static final int hwsearchview_shape_activated = 2131231686;
    public static final int hwsearchview_shape_button_focused = 2131231687;
    public static final int hwsearchview_shape_button_focused_dark = 2131231688;
    public static final int hwsearchview_shape_button_focused_translucent = 2131231689;
    public static final int hwsearchview_shape_button_hovered_or_pressed = 2131231690;
    public static final int hwsearchview_shape_button_hovered_or_pressed_dark = 2131231691;
    public static final int hwsearchview_shape_button_hovered_or_pressed_translucent = 2131231692;
    public static final int hwsearchview_shape_button_pressed = 2131231693;
    public static final int hwsearchview_shape_button_pressed_dark = 2131231694;
    public static final int hwsearchview_shape_button_pressed_translucent = 2131231695;
    public static final int hwsearchview_shape_enabled = 2131231696;
    public static final int hwsearchview_shape_enabled_dark = 2131231697;
    public static final int hwsearchview_shape_enabled_translucent = 2131231698;
    public static final int hwsearchview_shape_enabled_white_dark = 2131231699;
    public static final int hwsearchview_shape_enabled_white_translucent = 2131231700;
    public static final int hwsearchview_shape_focused = 2131231701;
    public static final int hwsearchview_shape_focused_dark = 2131231702;
    public static final int hwsearchview_shape_focused_translucent = 2131231703;
    public static final int hwsearchview_shape_focused_white = 2131231704;
    public static final int hwsearchview_shape_hovered_or_pressed = 2131231705;
    public static final int hwsearchview_shape_hovered_or_pressed_dark = 2131231706;
    public static final int hwsearchview_shape_hovered_or_pressed_translucent = 2131231707;
    public static final int hwsearchview_shape_hovered_or_pressed_white = 2131231708;
    public static final int hwsearchview_shape_hovered_or_pressed_white_dark = 2131231709;
    public static final int hwsearchview_shape_hovered_or_pressed_white_translucent = 2131231710;
    public static final int hwsearchview_shape_normal = 2131231711;
    public static final int hwsearchview_shape_normal_dark = 2131231712;
    public static final int hwsearchview_shape_normal_translucent = 2131231713;
    public static final int hwsearchview_shape_normal_white = 2131231714;
    public static final int hwsearchview_shape_normal_white_dark = 2131231715;
    public static final int hwsearchview_shape_normal_white_translucent = 2131231716;
    public static final int hwsearchview_shape_pressed = 2131231717;
    public static final int hwsearchview_shape_pressed_dark = 2131231718;
    public static final int hwsearchview_shape_pressed_translucent = 2131231719;
    public static final int hwsearchview_shape_pressed_white = 2131231720;
    public static final int hwsearchview_shape_pressed_white_dark = 2131231721;
    public static final int hwsearchview_shape_pressed_white_translucent = 2131231722;
    public static final int hwsearchview_shape_search_button_focused = 2131231723;
    public static final int hwsearchview_shape_search_button_focused_dark = 2131231724;
    public static final int hwsearchview_shape_search_button_focused_translucent = 2131231725;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed = 2131231726;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed_dark = 2131231727;
    public static final int hwsearchview_shape_search_button_hovered_or_pressed_translucent = 2131231728;
    public static final int hwsearchview_shape_search_button_pressed = 2131231729;
    public static final int hwsearchview_shape_search_button_pressed_dark = 2131231730;
    public static final int hwsearchview_shape_search_button_pressed_translucent = 2131231731;
    public static final int hwsearchview_text_button = 2131231732;
    public static final int hwsearchview_text_button_dark = 2131231733;
    public static final int hwsearchview_text_button_translucent = 2131231734;
    public static final int hwsearchview_text_search_cursor_emui = 2131231735;
    public static final int hwsearchview_text_search_cursor_emui_dark = 2131231736;
    public static final int hwsearchview_text_search_cursor_emui_translucent = 2131231737;
    public static final int hwspinner_bg_focused = 2131231738;
    public static final int hwspinner_bg_focused_dark = 2131231739;
    public static final int hwspinner_bg_focused_translucent = 2131231740;
    public static final int hwspinner_bg_hovered_or_pressed = 2131231741;
    public static final int hwspinner_bg_hovered_or_pressed_dark = 2131231742;
    public static final int hwspinner_bg_hovered_or_pressed_translucent = 2131231743;
    public static final int hwspinner_default_emui = 2131231744;
    public static final int hwspinner_disabled_emui = 2131231745;
    public static final int hwspinner_divider_horizontal_gray_emui = 2131231746;
    public static final int hwspinner_divider_horizontal_gray_emui_dark = 2131231747;
    public static final int hwspinner_item_card_bg = 2131231748;
    public static final int hwspinner_item_card_bg_dark = 2131231749;
    public static final int hwspinner_list_selector_background_focused = 2131231750;
    public static final int hwspinner_list_selector_background_focused_dark = 2131231751;
    public static final int hwspinner_list_selector_background_hovered_or_pressed = 2131231752;
    public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 2131231753;
    public static final int hwspinner_list_selector_background_pressed = 2131231754;
    public static final int hwspinner_list_selector_background_pressed_dark = 2131231755;
    public static final int hwspinner_list_selector_background_selected = 2131231756;
    public static final int hwspinner_list_selector_background_selected_dark = 2131231757;
    public static final int hwspinner_list_selector_emui = 2131231758;
    public static final int hwspinner_list_selector_emui_dark = 2131231759;
    public static final int hwspinner_menu = 2131231760;
    public static final int hwspinner_menu_bg = 2131231761;
    public static final int hwspinner_menu_bg_dark = 2131231762;
    public static final int hwspinner_menu_bg_translucent = 2131231763;
    public static final int hwspinner_menu_dark = 2131231764;
    public static final int hwspinner_menu_translucent = 2131231765;
    public static final int hwspinner_selector_background_emui = 2131231766;
    public static final int hwspinner_selector_background_emui_dark = 2131231767;
    public static final int hwspinner_selector_background_emui_translucent = 2131231768;
    public static final int hwsubheader_ic_public_arrow = 2131231769;
    public static final int hwsubheader_selector_more_state = 2131231770;
    public static final int hwsubheader_selector_more_state_focused = 2131231771;
    public static final int hwsubheader_selector_more_state_hovered_or_pressed = 2131231772;
    public static final int hwsubheader_selector_more_state_pressed = 2131231773;
    public static final int hwsubheader_selector_pressed = 2131231774;
    public static final int hwsubheader_selector_state = 2131231775;
    public static final int hwsubheader_selector_state_focused = 2131231776;
    public static final int hwsubheader_selector_state_hovered_or_pressed = 2131231777;
    public static final int hwsubheader_selector_state_pressed = 2131231778;
    public static final int hwsubtab_imagespan = 2131231779;
    public static final int hwsubtab_item_focus = 2131231780;
    public static final int hwsubtab_item_focus_dark = 2131231781;
    public static final int hwsubtab_item_focus_translucent = 2131231782;
    public static final int hwsubtab_item_hovered_or_pressed = 2131231783;
    public static final int hwsubtab_item_hovered_or_pressed_dark = 2131231784;
    public static final int hwsubtab_item_hovered_or_pressed_translucent = 2131231785;
    public static final int hwsubtab_item_shape = 2131231786;
    public static final int hwsubtab_item_shape_dark = 2131231787;
    public static final int hwsubtab_item_shape_translucent = 2131231788;
    public static final int hwsubtab_selector_item_bg = 2131231789;
    public static final int hwsubtab_selector_item_bg_dark = 2131231790;
    public static final int hwsubtab_selector_item_bg_translucent = 2131231791;
    public static final int hwsubtab_underline = 2131231792;
    public static final int hwswitch_bg_disabled_emui = 2131231793;
    public static final int hwswitch_bg_disabled_emui_dark = 2131231794;
    public static final int hwswitch_bg_disabled_emui_translucent = 2131231795;
    public static final int hwswitch_bg_off_emui = 2131231796;
    public static final int hwswitch_bg_off_emui_dark = 2131231797;
    public static final int hwswitch_bg_off_emui_translucent = 2131231798;
    public static final int hwswitch_bg_on_disabled_emui = 2131231799;
    public static final int hwswitch_bg_on_disabled_emui_dark = 2131231800;
    public static final int hwswitch_bg_on_disabled_emui_translucent = 2131231801;
    public static final int hwswitch_bg_on_emui = 2131231802;
    public static final int hwswitch_bg_on_emui_dark = 2131231803;
    public static final int hwswitch_bg_on_emui_translucent = 2131231804;
    public static final int hwswitch_checked_bg = 2131231805;
    public static final int hwswitch_checked_bg_dark = 2131231806;
    public static final int hwswitch_checked_bg_translucent = 2131231807;
    public static final int hwswitch_checked_disabled_emui = 2131231808;
    public static final int hwswitch_cheked_disable_emui_dark = 2131231809;
    public static final int hwswitch_cheked_disable_emui_translucent = 2131231810;
    public static final int hwswitch_hovered_bg = 2131231811;
    public static final int hwswitch_hovered_bg_dark = 2131231812;
    public static final int hwswitch_hovered_bg_translucent = 2131231813;
    public static final int hwswitch_selector_hovered = 2131231814;
    public static final int hwswitch_selector_hovered_dark = 2131231815;
    public static final int hwswitch_selector_hovered_translucent = 2131231816;
    public static final int hwswitch_selector_inner_emui = 2131231817;
    public static final int hwswitch_selector_inner_emui_17 = 2131231818;
    public static final int hwswitch_selector_inner_emui_dark = 2131231819;
    public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 2131231820;
    public static final int hwswitch_selector_inner_emui_translucent = 2131231821;
    public static final int hwswitch_selector_track_emui = 2131231822;
    public static final int hwswitch_selector_track_emui_17 = 2131231823;
    public static final int hwswitch_selector_track_emui_dark = 2131231824;
    public static final int hwswitch_selector_track_emui_dark_17 = 2131231825;
    public static final int hwswitch_selector_track_emui_translucent = 2131231826;
    public static final int hwswitch_selector_track_emui_translucent_17 = 2131231827;
    public static final int hwswitch_thumb = 2131231828;
    public static final int hwswitch_thumb_dark = 2131231829;
    public static final int hwswitch_thumb_disable_dark = 2131231830;
    public static final int hwswitch_thumb_disable_emui = 2131231831;
    public static final int hwswitch_thumb_disable_translucent = 2131231832;
    public static final int hwswitch_thumb_emui = 2131231833;
    public static final int hwswitch_thumb_emui_disable = 2131231834;
    public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 2131231835;
    public static final int hwswitch_thumb_translucent = 2131231836;
    public static final int hwswitch_track_off2on = 2131231837;
    public static final int hwswitch_track_off2on_dark = 2131231838;
    public static final int hwswitch_track_off2on_translucent = 2131231839;
    public static final int hwswitch_track_on2off = 2131231840;
    public static final int hwswitch_track_on2off_dark = 2131231841;
    public static final int hwswitch_track_on2off_translucent = 2131231842;
    public static final int hwswitch_unchecked_bg = 2131231843;
    public static final int hwswitch_unchecked_bg_dark = 2131231844;
    public static final int hwswitch_unchecked_bg_translucent = 2131231845;
    public static final int hwswitch_unchecked_disable_emui = 2131231846;
    public static final int hwswitch_unchecked_disable_emui_dark = 2131231847;
    public static final int hwswitch_unchecked_disable_emui_translucent = 2131231848;
    public static final int hwtoggle_checked_bg = 2131231849;
    public static final int hwtoggle_checked_bg_dark = 2131231850;
    public static final int hwtoggle_checked_bg_translucent = 2131231851;
    public static final int hwtoggle_checked_disable_bg = 2131231852;
    public static final int hwtoggle_checked_disable_bg_dark = 2131231853;
    public static final int hwtoggle_checked_disable_bg_translucent = 2131231854;
    public static final int hwtoggle_focused_outer_stroke_dark = 2131231855;
    public static final int hwtoggle_focused_outer_stroke_light = 2131231856;
    public static final int hwtoggle_focused_outer_stroke_translucent = 2131231857;
    public static final int hwtoggle_normal_bg = 2131231858;
    public static final int hwtoggle_normal_bg_dark = 2131231859;
    public static final int hwtoggle_normal_bg_translucent = 2131231860;
    public static final int hwtoggle_normal_disable_bg = 2131231861;
    public static final int hwtoggle_normal_disable_bg_dark = 2131231862;
    public static final int hwtoggle_normal_disable_bg_translucent = 2131231863;
    public static final int hwtoggle_normal_pressed_bg = 2131231864;
    public static final int hwtoggle_normal_pressed_bg_dark = 2131231865;
    public static final int hwtoggle_normal_pressed_bg_translucent = 2131231866;
    public static final int hwtoggle_selector_bg = 2131231867;
    public static final int hwtoggle_selector_bg_dark = 2131231868;
    public static final int hwtoggle_selector_bg_translucent = 2131231869;
    public static final int hwtoggle_selector_textcolor_dark = 2131231870;
    public static final int hwtoggle_selector_textcolor_transulcent = 2131231871;
    public static final int ic_ad_dislike = 2131231872;
    public static final int ic_add = 2131231873;
    public static final int ic_appassist_gift = 2131231875;
    /**
     * ic_arrow_down and ic_arrowdown are separate constants with different values (2131231876 and
     * 2131231878). Each refers to its own resource, so pick by the exact name; one cannot stand in
     * for the other.
     */
    public static final int ic_arrow_down = 2131231876;
    public static final int ic_arrowdown = 2131231878;
    public static final int ic_assets_fg_exclusive = 2131231879;
    public static final int ic_back = 2131231880;
    public static final int ic_back_white = 2131231881;
    public static final int ic_bg_header_advanced_member = 2131231882;
    public static final int ic_bg_header_exclusive_member = 2131231883;
    public static final int ic_bg_header_grow_member = 2131231884;
    public static final int ic_bg_wallet_notes = 2131231885;
    public static final int ic_clock_black_24dp = 2131231886;
    public static final int ic_close = 2131231887;
    public static final int ic_comfirm = 2131231888;
    public static final int ic_comment_more = 2131231889;
    public static final int ic_course_menu = 2131231890;
    public static final int ic_default_medal = 2131231891;
    public static final int ic_detail_send = 2131231894;
    public static final int ic_detail_share = 2131231895;
    public static final int ic_down_triangular = 2131231897;
    public static final int ic_empty_network_nor = 2131231899;
    public static final int ic_emui_browse = 2131231900;
    public static final int ic_emui_campaign_time = 2131231901;
    public static final int ic_emui_comments = 2131231902;
    public static final int ic_emui_right_grey = 2131231903;
    public static final int ic_emui_search_empty = 2131231904;
    public static final int ic_emui_toolbar_back = 2131231905;
    public static final int ic_emui_toolbar_back_white = 2131231906;
    public static final int ic_examine_delete = 2131231907;
    public static final int ic_gallery_action_close = 2131231908;
    public static final int ic_gallery_action_graffiti = 2131231909;
    public static final int ic_gallery_action_mosaic = 2131231910;
    public static final int ic_gallery_action_right = 2131231911;
    public static final int ic_gallery_action_text = 2131231912;
    public static final int ic_gallery_edit_color_1 = 2131231913;
    public static final int ic_gallery_edit_color_2 = 2131231914;
    public static final int ic_gallery_edit_color_3 = 2131231915;
    public static final int ic_gallery_edit_color_4 = 2131231916;
    public static final int ic_gallery_edit_color_5 = 2131231917;
    public static final int ic_gallery_edit_color_press_1 = 2131231918;
    public static final int ic_gallery_edit_color_press_2 = 2131231919;
    public static final int ic_gallery_edit_color_press_3 = 2131231920;
    public static final int ic_gallery_edit_color_press_4 = 2131231921;
    public static final int ic_gallery_edit_color_press_5 = 2131231922;
    public static final int ic_gallery_edit_color_selected_1 = 2131231923;
    public static final int ic_gallery_edit_color_selected_2 = 2131231924;
    public static final int ic_gallery_edit_color_selected_3 = 2131231925;
    public static final int ic_gallery_edit_color_selected_4 = 2131231926;
    public static final int ic_gallery_edit_color_selected_5 = 2131231927;
    public static final int ic_gallery_edit_color_selected_press_1 = 2131231928;
    public static final int ic_gallery_edit_color_selected_press_2 = 2131231929;
    public static final int ic_gallery_edit_color_selected_press_3 = 2131231930;
    public static final int ic_gallery_edit_color_selected_press_4 = 2131231931;
    public static final int ic_gallery_edit_color_selected_press_5 = 2131231932;
    public static final int ic_gallery_edit_label_circle = 2131231933;
    public static final int ic_gallery_edit_label_circle_black = 2131231934;
    public static final int ic_gallery_edit_label_delete = 2131231935;
    public static final int ic_gallery_edit_label_rotate = 2131231936;
    public static final int ic_gallery_edit_mosaic_1 = 2131231937;
    public static final int ic_gallery_edit_mosaic_1_pressed = 2131231938;
    public static final int ic_gallery_edit_mosaic_2 = 2131231939;
    public static final int ic_gallery_edit_mosaic_2_pressed = 2131231940;
    public static final int ic_gallery_edit_mosaic_2_selected = 2131231941;
    public static final int ic_gallery_edit_mosaic_3 = 2131231942;
    public static final int ic_gallery_edit_mosaic_3_pressed = 2131231943;
    public static final int ic_gallery_edit_mosaic_3_selected = 2131231944;
    public static final int ic_gallery_edit_mosaic_4 = 2131231945;
    public static final int ic_gallery_edit_mosaic_4_pressed = 2131231946;
    public static final int ic_gallery_edit_mosaic_4_selected = 2131231947;
    public static final int ic_gallery_edit_mosaic_5 = 2131231948;
    public static final int ic_gallery_edit_mosaic_5_pressed = 2131231949;
    public static final int ic_gallery_edit_mosaic_5_selected = 2131231950;
    public static final int ic_gallery_edit_mosaic_6 = 2131231951;
    public static final int ic_gallery_edit_mosaic_6_pressed = 2131231952;
    public static final int ic_gallery_edit_mosaic_6_selected = 2131231953;
    public static final int ic_gallery_edit_selected = 2131231954;
    public static final int ic_gallery_edit_stroke_1 = 2131231955;
    public static final int ic_gallery_edit_stroke_2 = 2131231956;
    public static final int ic_gallery_edit_stroke_3 = 2131231957;
    public static final int ic_gallery_edit_stroke_4 = 2131231958;
    public static final int ic_gallery_edit_stroke_5 = 2131231959;
    public static final int ic_gallery_edit_stroke_selected_1 = 2131231960;
    public static final int ic_gallery_edit_stroke_selected_2 = 2131231961;
    public static final int ic_gallery_edit_stroke_selected_3 = 2131231962;
    public static final int ic_gallery_edit_stroke_selected_4 = 2131231963;
    public static final int ic_gallery_edit_stroke_selected_5 = 2131231964;
    public static final int ic_gallery_photoedit_label_delete = 2131231965;
    public static final int ic_gallery_photoedit_label_enlarge = 2131231966;
    public static final int ic_gallery_toolbar_back = 2131231967;
    public static final int ic_gallery_toolbar_redo = 2131231968;
    public static final int ic_gallery_toolbar_save = 2131231969;
    public static final int ic_gallery_toolbar_undo = 2131231970;
    public static final int ic_get_device_des = 2131231971;
    public static final int ic_grade_advanced_member = 2131231972;
    public static final int ic_grade_exclusive_member = 2131231973;
    public static final int ic_grade_grow_member = 2131231974;
    public static final int ic_growth_level = 2131231975;
    public static final int ic_growth_level_current = 2131231976;
    public static final int ic_growth_level_def = 2131231977;
    public static final int ic_growth_quick_entry_coin = 2131231978;
    public static final int ic_growth_quick_entry_coupons = 2131231979;
    public static final int ic_growth_quick_entry_points = 2131231980;
    public static final int ic_growth_quick_entry_upgrade_taste = 2131231981;
    public static final int ic_harmnoy_crowdtest = 2131231982;
    public static final int ic_harmony_medal = 2131231983;
    public static final int ic_hcoin_bubble_icon = 2131231984;
    public static final int ic_home_major_service_area_default_coupon = 2131231985;
    public static final int ic_home_major_service_area_default_crowd_test = 2131231986;
    public static final int ic_home_major_service_area_default_play_machine = 2131231987;
    public static final int ic_home_major_service_area_default_privilege = 2131231988;
    public static final int ic_home_play = 2131231989;
    public static final int ic_icon_bad = 2131231990;
    public static final int ic_icon_deploy_disable = 2131231991;
    public static final int ic_icon_initialize_disable = 2131231992;
    public static final int ic_icon_tips_disable = 2131231993;
    public static final int ic_instruct = 2131231994;
    public static final int ic_keyboard_black_24dp = 2131231995;
    public static final int ic_launcher = 2131231996;
    public static final int ic_level_1_bg = 2131231997;
    public static final int ic_level_2_bg = 2131231998;
    public static final int ic_level_3_bg = 2131231999;
    public static final int ic_level_4_bg = 2131232000;
    public static final int ic_location = 2131232002;
    public static final int ic_medal18dp = 2131232004;
    public static final int ic_mine_comments_item = 2131232005;
    public static final int ic_mine_medal_item = 2131232006;
    public static final int ic_mine_moving_item = 2131232007;
    public static final int ic_mine_register_item = 2131232008;
    public static final int ic_mine_security_item = 2131232009;
    public static final int ic_mtrl_checked_circle = 2131232011;
    public static final int ic_mtrl_chip_checked_black = 2131232012;
    public static final int ic_mtrl_chip_checked_circle = 2131232013;
    public static final int ic_mtrl_chip_close_circle = 2131232014;
    public static final int ic_mywallet_hide = 2131232015;
    public static final int ic_mywallet_show = 2131232016;
    public static final int ic_no_content = 2131232017;
    public static final int ic_no_message = 2131232018;
    public static final int ic_nopermission = 2131232019;
    public static final int ic_play_daily_task = 2131232020;
    public static final int ic_play_task_category = 2131232021;
    public static final int ic_popups_off = 2131232022;
    public static final int ic_privilege_lock = 2131232023;
    public static final int ic_public_arrow_right = 2131232026;
    public static final int ic_public_back = 2131232027;
    public static final int ic_public_cancel = 2131232028;
    public static final int ic_public_homepage = 2131232030;
    public static final int ic_public_message = 2131232031;
    public static final int ic_public_search = 2131232032;
    public static final int ic_recommend_about = 2131232033;
    public static final int ic_remind = 2131232034;
    public static final int ic_right_more = 2131232035;
    public static final int ic_save_watermask = 2131232037;
    public static final int ic_scanning_tips = 2131232038;
    public static final int ic_share_normal = 2131232047;
    public static final int ic_sorry = 2131232049;
    public static final int ic_svg_emui_avatar = 2131232052;
    public static final int ic_svg_emui_delete = 2131232053;
    public static final int ic_svg_emui_empty_network_nor = 2131232054;
    public static final int ic_svg_emui_plus = 2131232055;
    public static final int ic_svg_emui_publish_plus = 2131232056;
    public static final int ic_svg_feedback_commit_error = 2131232057;
    public static final int ic_svg_reward = 2131232062;
    public static final int ic_task = 2131232063;
    public static final int ic_unfold = 2131232064;
    public static final int ic_vector_msg_fail = 2131232068;
    public static final int ic_vector_msg_note = 2131232070;
    public static final int ic_video_error = 2131232072;
    public static final int ic_zzss = 2131232075;
    public static final int icon_feedbak_del_upload = 2131232080;
    public static final int im_conversation_divider = 2131232095;
    public static final int img_bg_medal = 2131232099;
    public static final int img_bg_medal_tahiti = 2131232100;
    public static final int img_card_medal = 2131232101;
    public static final int img_energy_grade = 2131232103;
    public static final int img_patten_2 = 2131232104;
    public static final int img_patten_3 = 2131232105;
    public static final int img_patten_4 = 2131232106;
    public static final int img_patten_5 = 2131232107;
    public static final int img_patten_6 = 2131232108;
    public static final int jssdk_ic_wifi = 2131232110;
    /**
     * level_1_18 through level_1_52 are 35 consecutive values, 2131232111 to 2131232145 (entries
     * 0x56F to 0x591). Indexing them as level_1_18 + (n - 18) would work only while that run stays
     * unbroken. Any drawable added or removed elsewhere can shift these entries, so read the
     * constants by name.
     */
    public static final int level_1_18 = 2131232111;
    public static final int level_1_19 = 2131232112;
    public static final int level_1_20 = 2131232113;
    public static final int level_1_21 = 2131232114;
    public static final int level_1_22 = 2131232115;
    public static final int level_1_23 = 2131232116;
    public static final int level_1_24 = 2131232117;
    public static final int level_1_25 = 2131232118;
    public static final int level_1_26 = 2131232119;
    public static final int level_1_27 = 2131232120;
    public static final int level_1_28 = 2131232121;
    public static final int level_1_29 = 2131232122;
    public static final int level_1_30 = 2131232123;
    public static final int level_1_31 = 2131232124;
    public static final int level_1_32 = 2131232125;
    public static final int level_1_33 = 2131232126;
    public static final int level_1_34 = 2131232127;
    public static final int level_1_35 = 2131232128;
    public static final int level_1_36 = 2131232129;
    public static final int level_1_37 = 2131232130;
    public static final int level_1_38 = 2131232131;
    public static final int level_1_39 = 2131232132;
    public static final int level_1_40 = 2131232133;
    public static final int level_1_41 = 2131232134;
    public static final int level_1_42 = 2131232135;
    public static final int level_1_43 = 2131232136;
    public static final int level_1_44 = 2131232137;
    public static final int level_1_45 = 2131232138;
    public static final int level_1_46 = 2131232139;
    public static final int level_1_47 = 2131232140;
    public static final int level_1_48 = 2131232141;
    public static final int level_1_49 = 2131232142;
    public static final int level_1_50 = 2131232143;
    public static final int level_1_51 = 2131232144;
    public static final int level_1_52 = 2131232145;
    public static final int linearscrollview_indicator = 2131232146;
    public static final int linearscrollview_indicator_bg = 2131232147;
    public static final int list_divider_color_drawable = 2131232148;
    public static final int mask_arrow_down_left = 2131232149;
    public static final int mask_arrow_down_right = 2131232150;
    public static final int mask_arrow_on_left = 2131232151;
    public static final int mask_arrow_on_right = 2131232152;
    public static final int material_cursor_drawable = 2131232153;
    public static final int material_ic_calendar_black_24dp = 2131232154;
    public static final int material_ic_clear_black_24dp = 2131232155;
    public static final int material_ic_edit_black_24dp = 2131232156;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232157;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232158;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232159;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232160;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232161;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232162;
    public static final int mc_account_register = 2131232163;
    public static final int mc_bg_bottom_ticket_emui_detail_card = 2131232164;
    public static final int mc_bg_guide = 2131232165;
    public static final int mc_bottomsheet_bg = 2131232166;
    public static final int mc_bulletin_head = 2131232167;
    public static final int mc_card_default_bg = 2131232168;
    public static final int mc_corners_16_bg = 2131232169;
    public static final int mc_corners_24_bg = 2131232170;
    public static final int mc_crowdtest_feedback_add_img_video = 2131232171;
    public static final int mc_crowdtest_feedback_ic_must = 2131232172;
    public static final int mc_crowdtest_float_button = 2131232173;
    public static final int mc_crowdtest_menu_close = 2131232174;
    public static final int mc_crowdtest_menu_feedback = 2131232175;
    public static final int mc_crowdtest_menu_record = 2131232176;
    public static final int mc_crowdtest_menu_screenshot = 2131232177;
    public static final int mc_crowdtest_preview_delete = 2131232178;
    public static final int mc_crowdtest_preview_edit = 2131232179;
    public static final int mc_dot_4 = 2131232180;
    public static final int mc_dot_normal = 2131232181;
    public static final int mc_dot_selected = 2131232182;
    public static final int mc_guide_logo = 2131232183;
    public static final int mc_ic_choose = 2131232185;
    public static final int mc_ic_more = 2131232186;
    public static final int mc_ic_no_post = 2131232187;
    public static final int mc_icon_popup_close = 2131232188;
    public static final int mc_img_place_holder_24 = 2131232189;
    public static final int mc_img_place_holder_32 = 2131232190;
    public static final int mc_img_place_holder_48 = 2131232191;
    public static final int mc_img_place_holder_80 = 2131232192;
    public static final int mc_img_place_holder_80_no_bottom_radius = 2131232193;
    public static final int mc_img_place_holder_circle = 2131232194;
    public static final int mc_img_place_holder_feed = 2131232195;
    public static final int mc_img_place_holder_half = 2131232196;
    public static final int mc_img_place_holder_white_bg = 2131232197;
    public static final int mc_medal_info_bg = 2131232199;
    public static final int mc_mee_time = 2131232200;
    public static final int mc_mhw_lv_bg = 2131232201;
    public static final int mc_mhw_lv_icon = 2131232202;
    public static final int mc_my_device_short_bg = 2131232203;
    public static final int mc_my_meda_default = 2131232204;
    public static final int mc_myhw_lv_card_ic = 2131232205;
    public static final int mc_new_device_medal_close = 2131232206;
    public static final int mc_new_device_medal_pop_bg = 2131232207;
    public static final int mc_new_device_medal_pop_btn = 2131232208;
    public static final int mc_new_device_pop_unlight_pic = 2131232209;
    public static final int mc_personal_property = 2131232210;
    public static final int mc_privilege_default = 2131232211;
    public static final int mc_share_error = 2131232212;
    public static final int mc_share_loading = 2131232213;
    public static final int mc_ticket_detail_card1 = 2131232215;
    public static final int mc_ticket_detail_card2 = 2131232216;
    public static final int mc_ticket_qr_image = 2131232217;
    public static final int mc_wechat = 2131232218;
    public static final int mc_wechat_more = 2131232219;
    public static final int mc_wechat_share = 2131232220;
    public static final int mc_weibo_share = 2131232221;
    public static final int medal_corner_bg = 2131232222;
    public static final int mr_bg = 2131232223;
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
    public static final int photo_light_color_bg = 2131232249;
    public static final int publish_bule_corner_2 = 2131232250;
    public static final int retry_btn_default = 2131232252;
    public static final int retry_btn_press = 2131232253;
    public static final int retry_btn_selector = 2131232254;
    public static final int seekbar_background = 2131232261;
    public static final int seekbar_bg = 2131232262;
    public static final int selector_blue_button = 2131232264;
    public static final int selector_energy_btn_view = 2131232267;
    public static final int selector_feedback_popup_window_bg = 2131232268;
    public static final int selector_feedback_popup_window_first_bg = 2131232269;
    public static final int selector_feedback_popup_window_last_bg = 2131232270;
    public static final int selector_foreground_corner_0dp = 2131232271;
    public static final int selector_foreground_corner_8dp = 2131232272;
    public static final int selector_huawei_level_1_button = 2131232273;
    public static final int selector_huawei_level_2_button = 2131232274;
    public static final int selector_image_picker = 2131232275;
    public static final int selector_img_picker = 2131232276;
    public static final int selector_img_picker_cover = 2131232277;
    public static final int selector_iv_menu = 2131232278;
    public static final int selector_iv_menu_immersion = 2131232279;
    public static final int selector_nav_bar_experience = 2131232280;
    public static final int selector_nav_bar_home = 2131232281;
    public static final int selector_nav_bar_me = 2131232282;
    public static final int selector_nav_bar_privilege = 2131232283;
    public static final int selector_nav_bar_reward = 2131232284;
    public static final int selector_popup_window_bg = 2131232285;
    public static final int selector_popup_window_first_bg = 2131232286;
    public static final int selector_popup_window_last_bg = 2131232287;
    public static final int selector_subscribe = 2131232289;
    public static final int selector_ticket_add_calendar = 2131232291;
    public static final int selector_vote_image_option = 2131232292;
    public static final int shap_bg_home_message = 2131232293;
    public static final int shap_iv_menu_press = 2131232294;
    public static final int shap_iv_menu_press_immersion = 2131232295;
    public static final int shape_ad_taget_bg = 2131232296;
    public static final int shape_balck_rad5dp = 2131232297;
    public static final int shape_benefit_tag_bg = 2131232298;
    public static final int shape_benefit_tag_dark_bg = 2131232299;
    public static final int shape_bg_feedback_edittext = 2131232300;
    public static final int shape_bg_recommend_act_end_time = 2131232301;
    public static final int shape_bg_ticket_checked = 2131232302;
    public static final int shape_bg_ticket_expire = 2131232303;
    public static final int shape_bg_ticket_unchecked = 2131232304;
    public static final int shape_bg_top_ticket_emui_detail_card = 2131232305;
    public static final int shape_bg_waterfall_act_end_time = 2131232306;
    public static final int shape_black_rad4dp = 2131232307;
    public static final int shape_bt_bg = 2131232309;
    public static final int shape_bt_radius_l = 2131232310;
    public static final int shape_btn_bg = 2131232311;
    public static final int shape_btn_bg_gray = 2131232312;
    public static final int shape_bulletin_bottom_radius = 2131232313;
    public static final int shape_bulletin_top_radius = 2131232314;
    public static final int shape_capsule_bg = 2131232315;
    public static final int shape_default_avator_bg = 2131232317;
    public static final int shape_dialog = 2131232318;
    public static final int shape_dialog_custom = 2131232319;
    public static final int shape_dialog_radius12 = 2131232320;
    public static final int shape_divider = 2131232321;
    public static final int shape_energy_dialog_bg = 2131232322;
    public static final int shape_float_menu_bg = 2131232323;
    public static final int shape_float_timer_bg = 2131232324;
    public static final int shape_float_timer_circle = 2131232325;
    public static final int shape_float_timer_square = 2131232326;
    public static final int shape_follow_both_bg = 2131232327;
    public static final int shape_gallery_comment_bar = 2131232328;
    public static final int shape_gradient_white = 2131232329;
    public static final int shape_home_bullet_box = 2131232331;
    public static final int shape_home_bullet_box_corners = 2131232332;
    public static final int shape_horizontal_divider = 2131232333;
    public static final int shape_huawei_level_2 = 2131232334;
    public static final int shape_iv_menu_normal = 2131232335;
    public static final int shape_level_disable = 2131232336;
    public static final int shape_level_enable = 2131232337;
    public static final int shape_medal_wearing_bg = 2131232338;
    public static final int shape_myhw_lv_card_bg = 2131232340;
    public static final int shape_onekey = 2131232342;
    public static final int shape_pop_btn = 2131232343;
    public static final int shape_pri_tip = 2131232344;
    public static final int shape_property_bg_advanced_member = 2131232345;
    public static final int shape_property_bg_dark = 2131232346;
    public static final int shape_property_bg_exclusive_member = 2131232347;
    public static final int shape_property_bg_grow_member = 2131232348;
    public static final int shape_red_point = 2131232350;
    public static final int shape_report_reason_selcted_bg = 2131232351;
    public static final int shape_tag = 2131232354;
    public static final int shape_task_comment = 2131232355;
    public static final int shape_task_label = 2131232356;
    public static final int shape_task_state_not_pass = 2131232357;
    public static final int shape_task_state_processing = 2131232358;
    public static final int shape_task_state_replied = 2131232359;
    public static final int shape_task_state_repling = 2131232360;
    public static final int shape_tip = 2131232361;
    public static final int shape_toast = 2131232362;
    public static final int shape_topic_tag = 2131232363;
    public static final int shape_trans_rad4dp = 2131232364;
    public static final int shape_un_hw_grade = 2131232365;
    public static final int shape_video_bar_bg = 2131232366;
    public static final int shape_view_medal_info_bg = 2131232367;
    public static final int shape_white = 2131232368;
    public static final int shape_white_circle = 2131232369;
    public static final int shape_white_rad4dp = 2131232370;
    public static final int svg_check_in = 2131232373;
    public static final int svg_emui_about_yellow = 2131232374;
    public static final int svg_emui_abroad_my_workspac = 2131232375;
    public static final int svg_emui_abroad_public_about = 2131232376;
    public static final int svg_emui_abroad_public_bulletin_board = 2131232377;
    public static final int svg_emui_abroad_public_settings = 2131232378;
    public static final int svg_emui_bulletin_cancel = 2131232379;
    public static final int svg_emui_close_white = 2131232380;
    public static final int svg_emui_download = 2131232381;
    public static final int svg_emui_expand = 2131232382;
    public static final int svg_emui_harmony_close = 2131232383;
    public static final int svg_emui_mine_about = 2131232384;
    public static final int svg_emui_mine_bulletin = 2131232385;
    public static final int svg_emui_mine_comments = 2131232386;
    public static final int svg_emui_mine_device = 2131232387;
    public static final int svg_emui_mine_faq = 2131232388;
    public static final int svg_emui_mine_gift = 2131232389;
    public static final int svg_emui_mine_info = 2131232390;
    public static final int svg_emui_mine_moving = 2131232391;
    public static final int svg_emui_mine_my_workspace = 2131232392;
    public static final int svg_emui_mine_paying = 2131232393;
    public static final int svg_emui_mine_register = 2131232394;
    public static final int svg_emui_mine_security = 2131232395;
    public static final int svg_emui_mine_settings = 2131232396;
    public static final int svg_emui_no_signup = 2131232397;
    public static final int svg_emui_pause = 2131232398;
    public static final int svg_emui_play = 2131232399;
    public static final int svg_emui_public_more = 2131232400;
    public static final int svg_emui_reduce = 2131232401;
    public static final int svg_emui_right_grey = 2131232402;
    public static final int svg_emui_setting_update = 2131232403;
    public static final int svg_emui_suggestion = 2131232404;
    public static final int svg_emui_toolbar_normal_experience = 2131232405;
    public static final int svg_emui_toolbar_normal_home = 2131232406;
    public static final int svg_emui_toolbar_normal_hotspot = 2131232407;
    public static final int svg_emui_toolbar_normal_me = 2131232408;
    public static final int svg_emui_toolbar_normal_privilege = 2131232409;
    public static final int svg_emui_toolbar_selected_experience = 2131232410;
    public static final int svg_emui_toolbar_selected_home = 2131232411;
    public static final int svg_emui_toolbar_selected_hotspot = 2131232412;
    public static final int svg_emui_toolbar_selected_me = 2131232413;
    public static final int svg_emui_toolbar_selected_privilege = 2131232414;
    public static final int svg_ic_personal_card_property = 2131232416;
    public static final int svg_message = 2131232417;
    public static final int svg_tip_top = 2131232418;
    public static final int test_custom_background = 2131232419;
    public static final int test_level_drawable = 2131232420;
    public static final int tooltip_frame_dark = 2131232421;
    public static final int tooltip_frame_light = 2131232422;
    public static final int uiplus_banner_indicator_selected = 2131232423;
    public static final int unregister_account_selector_item_bg = 2131232424;
    public static final int upsdk_cancel_bg = 2131232425;
    public static final int upsdk_cancel_normal = 2131232426;
    public static final int upsdk_cancel_pressed_bg = 2131232427;
    public static final int upsdk_third_download_bg = 2131232428;
    public static final int video_thumb_size = 2131232429;
    public static final int vote_image_add_bg = 2131232435;
    public static final int weibosdk_common_shadow_top = 2131232436;
    /**
     * This is the largest value in the class: 2131232437 is 0x7F0806B5, entry 1717. Because the
     * top byte is 0x7F, every id here is positive and below Integer.MAX_VALUE (2147483647). None
     * of them is 0, which Android treats as "no resource".
     */
    public static final int weibosdk_empty_failed = 2131232437;

    /**
     * The private constructor, together with the final class, means this type is only a holder of
     * constants and is never instantiated or subclassed.
     */
        public static final int emui_empty_jiangli = 0x7f0806ed;
        public static final int ic_empty_comments_normal = 0x7f0806ee;
    }


    /**
     * Resource class fraction entity
     *
     */
    public static final class fraction {
    /**
     * hwprogressbar_comet_tail_alpha_transfer_factor
     */
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor =
            2131296256;

    /**
     * Default constructor
     */
    }


    /**
     * Resource class integer entity
     *
     */
    public static final class integer {
    /**
     * abc_config_activityDefaultDur
     */
    public static final int abc_config_activityDefaultDur = 2131492864;

    /**
     * abc_config_activityShortDur
     */
    public static final int abc_config_activityShortDur = 2131492865;

    /**
     * Class global Constant
     */
    public static final int app_bar_elevation_anim_duration =
            2131492866;

    /**
     * Class global Constant
     */
    public static final int bottom_sheet_slide_duration = 2131492867;

    /**
     * cancel_button_image_alpha
     */
    public static final int cancel_button_image_alpha = 2131492868;

    /**
     * config_tooltipAnimTime
     */
    public static final int config_tooltipAnimTime = 2131492869;

    /**
     * Class global Constant
     */
    public static final int design_snackbar_text_max_lines = 2131492870;

    /**
     * Class global Constant
     */
    public static final int design_tab_indicator_anim_duration_ms =
            2131492871;

    /**
     * Class global Constant
     */
    public static final int emui_device_type = 2131492872;

    /**
     * hide_password_duration
     */
    public static final int hide_password_duration = 2131492873;

    /**
     * hwanimations_hover_animation_duration
     */
    public static final int hwanimations_hover_animation_duration =
            2131492874;

    /**
     * hwbottomnavigationview_blur_type_with_dark_mask
     */
    public static final int hwbottomnavigationview_blur_type_with_dark_mask =
            2131492875;

    /**
     * hwbottomnavigationview_blur_type_with_gray_mask
     */
    public static final int hwbottomnavigationview_blur_type_with_gray_mask =
            2131492876;

    /**
     * hwbottomnavigationview_icon_anim_duration
     */
    public static final int hwbottomnavigationview_icon_anim_duration =
            2131492877;

    /**
     * hwbottomnavigationview_item_land_textsize
     */
    public static final int hwbottomnavigationview_item_land_textsize =
            2131492878;

    /**
     * hwbottomnavigationview_item_min_textsize
     */
    public static final int hwbottomnavigationview_item_min_textsize =
            2131492879;

    /**
     * hwbottomnavigationview_space_thread
     */
    public static final int hwbottomnavigationview_space_thread =
            2131492880;

    /**
     * hwbottomnavigationview_text_stepgranularity
     */
    public static final int hwbottomnavigationview_text_stepgranularity =
            2131492881;

    /**
     * hwbutton_max_line_square
     */
    public static final int hwbutton_max_line_square = 2131492882;

    /**
     * Class global Constant
     */
    public static final int hwbutton_single_line = 2131492883;

    /**
     * hwcheckbox_animation_duration
     */
    public static final int hwcheckbox_animation_duration = 2131492884;

    /**
     * hwcheckbox_inner_animation_duration
     */
    public static final int hwcheckbox_inner_animation_duration =
            2131492885;

    /**
     * hwprogressbar_background_ring_alpha
     */
    public static final int hwprogressbar_background_ring_alpha =
            2131492886;

    /**
     * hwprogressbar_comet_range_degrees
     */
    public static final int hwprogressbar_comet_range_degrees =
            2131492887;

    /**
     * hwprogressbar_comet_tail_count
     */
    public static final int hwprogressbar_comet_tail_count = 2131492888;

    /**
     * Class global Constant
     */
    public static final int hwprogressbar_duration = 2131492889;

    /**
     * hwprogressbar_ring_alpha
     */
    public static final int hwprogressbar_ring_alpha = 2131492890;

    /**
     * hwradiobutton_animation_duration
     */
    public static final int hwradiobutton_animation_duration = 2131492891;

    /**
     * hwradiobutton_touch_scale_duration
     */
    public static final int hwradiobutton_touch_scale_duration =
            2131492892;

    /**
     * Class global Constant
     */
    public static final int hwsubtab_bg_blur_type = 2131492893;

    /**
     * Class global Constant
     */
    public static final int hwswitch_animation_duration = 2131492894;

    /**
     * Class global Constant
     */
    public static final int hwswitch_inner_2_l_duration = 2131492895;

    /**
     * Class global Constant
     */
    public static final int hwswitch_inner_2_r_duration = 2131492896;

    /**
     * mc_msg_constraint_certify
     */
    public static final int mc_msg_constraint_certify = 2131492897;

    /**
     * mc_msg_constraint_circle_angle
     */
    public static final int mc_msg_constraint_circle_angle = 2131492898;

    /**
     * mc_name_max_size
     */
    public static final int mc_name_max_size = 2131492899;

    /**
     * Class global Constant
     */
    public static final int mtrl_badge_max_character_count = 2131492900;

    /**
     * mtrl_btn_anim_delay_ms
     */
    public static final int mtrl_btn_anim_delay_ms = 2131492901;

    /**
     * mtrl_btn_anim_duration_ms
     */
    public static final int mtrl_btn_anim_duration_ms = 2131492902;

    /**
     * Class global Constant
     */
    public static final int mtrl_calendar_header_orientation =
            2131492903;

    /**
     * Class global Constant
     */
    public static final int mtrl_calendar_selection_text_lines =
            2131492904;

    /**
     * Class global Constant
     */
    public static final int mtrl_calendar_year_selector_span =
            2131492905;

    /**
     * Class global Constant
     */
    public static final int mtrl_card_anim_delay_ms = 2131492906;

    /**
     * Class global Constant
     */
    public static final int mtrl_card_anim_duration_ms = 2131492907;

    /**
     * mtrl_chip_anim_duration
     */
    public static final int mtrl_chip_anim_duration = 2131492908;

    /**
     * Class global Constant
     */
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492909;

    /**
     * show_password_duration
     */
    public static final int show_password_duration = 2131492910;

    /**
     * status_bar_notification_info_maxnum
     */
    public static final int status_bar_notification_info_maxnum =
            2131492912;

    /**
     * Default constructor
     */
    }


    /**
     * Resource class interpolator entity
     *
     */
    public static final class interpolator {
    /**
     * btn_checkbox_checked_mtrl_animation_interpolator_0
     */
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 =
            2131558400;

    /**
     * btn_checkbox_checked_mtrl_animation_interpolator_1
     */
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 =
            2131558401;

    /**
     * btn_checkbox_unchecked_mtrl_animation_interpolator_0
     */
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 =
            2131558402;

    /**
     * btn_checkbox_unchecked_mtrl_animation_interpolator_1
     */
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 =
            2131558403;

    /**
     * btn_radio_to_off_mtrl_animation_interpolator_0
     */
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 =
            2131558404;

    /**
     * btn_radio_to_on_mtrl_animation_interpolator_0
     */
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 =
            2131558405;

    /**
     * cubic_bezier_interpolator_type_20_80
     */
    public static final int cubic_bezier_interpolator_type_20_80 = 2131558406;

    /**
     * Class global Constant
     */
    public static final int cubic_bezier_interpolator_type_20_90 = 2131558407;

    /**
     * Class global Constant
     */
    public static final int cubic_bezier_interpolator_type_33_33 = 2131558408;

    /**
     * cubic_bezier_interpolator_type_80_05
     */
    public static final int cubic_bezier_interpolator_type_80_05 = 2131558409;

    /**
     * Class global Constant
     */
    public static final int cubic_bezier_interpolator_type_onshot_bounce =
            2131558410;

    /**
     * fast_out_slow_in
     */
    public static final int fast_out_slow_in = 2131558411;

    /**
     * mtrl_fast_out_linear_in
     */
    public static final int mtrl_fast_out_linear_in = 2131558412;

    /**
     * mtrl_fast_out_slow_in
     */
    public static final int mtrl_fast_out_slow_in = 2131558413;

    /**
     * mtrl_linear
     */
    public static final int mtrl_linear = 2131558414;

    /**
     * mtrl_linear_out_slow_in
     */
    public static final int mtrl_linear_out_slow_in = 2131558415;

    /**
     * Default constructor
     */
    }


    /**
     * Holds one int id per layout, and nothing else. The class is final and cannot be instantiated, so
     * code only reads these fields statically. Every field is a static final int with a literal
     * initializer, which makes it a compile-time constant. The Java compiler copies the literal into
     * every class that reads it. If a number changes here, any class compiled against the old number
     * keeps the old number until that class is compiled again.
     */
    public static final class layout {
        public static final int fragment_homepage_waterfall = 0x7f0e0e00;
        public static final int item_home_waterfall_post = 0x7f0e0e01;
        public static final int item_hot_campaign_tab = 0x7f0e0e02;
        public static final int fragment_third_privilege = 0x7f0e0d00;
        public static final int item_privilege_table = 0x7f0e0d01;
        public static final int guiad = 0x7f0e0a06;
        public static final int older_activity_base = 0x7f0e0a05;
        public static final int item_right = 0x7f0e0a04;
        public static final int activity_my_right = 0x7f0e0a03;
        public static final int wallet_sdk_use_flow_dialog = 0x7f0e0a02;
        public static final int screenshot = 0x7f0e0a01;
        public static final int notice = 0x7f0e0a00;
        public static final int fragment_task = 0x7f0e0349;
        public static final int fragment_benefit_list = 0x7f0e0347;
        public static final int activity_single_goods_campaign_list = 2131624012;
        public static final int layout_member_card = 0x7f0e030b;
        public static final int tangram_item_banner = 0x7f0e030c;
        public static final int tangram_item_benefit = 0x7f0e030d;
        public static final int tangram_item_entrance = 0x7f0e030e;
        public static final int tangram_item_text = 0x7f0e030f;
        public static final int tangram_item_timage_btext = 0x7f0e0310;
        public static final int tangram_item_timage_btext_incard = 0x7f0e0311;
        public static final int tangram_item_title_content = 0x7f0e0312;
    /**
     * This is the smallest value in the class, 2131623936. Every value here is positive and below
     * Integer.MAX_VALUE (2147483647), so each fits in an int without wrapping.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_tooltip = 2131623963;
    /**
     * Neighbouring fields do not always differ by one. abc_tooltip is 2131623963 and
     * activity_about is 2131623966, a step of 3. Code that walks from one id to the next by adding
     * 1 would reach a value that no field here names.
     */
    public static final int activity_about = 2131623966;
    /**
     * A name and its "_huge_font" form are separate ids, here 2131623966 and 2131623967. Choosing
     * between them means picking the other field, not reusing one id.
     */
    public static final int activity_about_huge_font = 2131623967;
    public static final int activity_base = 2131623968;
    public static final int activity_bussiness_medal_share = 2131623969;
    public static final int activity_card_share = 2131623970;
    public static final int activity_city = 2131623971;
    public static final int activity_complete_task = 2131623972;
    public static final int activity_content_preferences = 2131623973;
    public static final int activity_content_recommend = 2131623974;
    public static final int activity_crowd_test_app_update = 2131623975;
    public static final int activity_endisable_service = 2131623976;
    public static final int activity_feed_back_reply = 2131623979;
    public static final int activity_gallery_editor = 2131623980;
    public static final int activity_guide = 2131623981;
    public static final int activity_harmony_medal = 2131623982;
    public static final int activity_harmony_medal_share = 2131623983;
    public static final int activity_hot = 2131623984;
    public static final int activity_image_picker = 2131623991;
    public static final int activity_image_preview = 2131623992;
    public static final int activity_image_video_preview = 2131623993;
    public static final int activity_login = 2131623994;
    public static final int activity_main = 2131623995;
    public static final int activity_medal_share = 2131623996;
    public static final int activity_my_campaign = 2131623999;
    public static final int activity_my_feedback = 2131624000;
    public static final int activity_my_medals = 2131624001;
    public static final int activity_push_msg_setting = 2131624008;
    public static final int activity_request_feedback = 2131624009;
    public static final int activity_scanning_error = 2131624010;
    public static final int activity_task_guide_setting = 2131624014;
    public static final int activity_third_logic = 2131624016;
    public static final int activity_ticket_detail = 2131624018;
    public static final int activity_unregister_account = 2131624019;
    public static final int activity_vendor_web = 2131624020;
    public static final int activity_webview = 2131624021;
    public static final int associative_search_item_layout = 2131624024;
    public static final int bannerview_layout = 2131624025;
    public static final int bulletin_item = 2131624026;
    public static final int col_growth_privilege = 2131624027;
    public static final int column_identity_property = 2131624028;
    public static final int column_item_property = 2131624029;
    public static final int column_itemview_benefitcard = 2131624030;
    public static final int column_person_card_view = 2131624031;
    public static final int column_service_reminder_bar = 2131624032;
    public static final int column_service_reminder_bar_privilege = 2131624033;
    public static final int column_unlogin_member_card = 2131624034;
    public static final int column_view_major_service_area = 2131624035;
    public static final int colunm_itemview_benefit = 2131624036;
    public static final int colunm_itemview_hot = 2131624037;
    public static final int colunm_itemview_image = 2131624038;
    public static final int colunm_itemview_recommend = 2131624039;
    public static final int colunm_itemview_round_image = 2131624040;
    public static final int colunm_member_growth_value = 2131624041;
    public static final int colunm_person_card_inflate = 2131624042;
    public static final int colunmview_banner = 2131624043;
    public static final int colunmview_list = 2131624044;
    public static final int colunmview_privilege_item = 2131624045;
    public static final int cover_video_view = 2131624046;
    public static final int custom_dialog = 2131624047;
    public static final int def_linearlayout = 2131624049;
    public static final int design_bottom_navigation_item = 2131624050;
    public static final int design_bottom_sheet_dialog = 2131624051;
    public static final int design_layout_snackbar = 2131624052;
    public static final int design_layout_snackbar_include = 2131624053;
    public static final int design_layout_tab_icon = 2131624054;
    public static final int design_layout_tab_text = 2131624055;
    public static final int design_menu_item_action_area = 2131624056;
    public static final int design_navigation_item = 2131624057;
    public static final int design_navigation_item_header = 2131624058;
    public static final int design_navigation_item_separator = 2131624059;
    public static final int design_navigation_item_subheader = 2131624060;
    public static final int design_navigation_menu = 2131624061;
    public static final int design_navigation_menu_item = 2131624062;
    public static final int design_text_input_end_icon = 2131624063;
    public static final int design_text_input_start_icon = 2131624064;
    public static final int dialog_comment_anonymization_tips = 2131624067;
    public static final int dialog_crowd_test_reply = 2131624068;
    /**
     * Same pairing rule as above: dialog_crowd_test_reply is 2131624068 and its "_huge_font" form
     * is 2131624069.
     */
    public static final int dialog_crowd_test_reply_huge_font = 2131624069;
    public static final int dialog_custom = 2131624070;
    /**
     * dialog_custom (2131624070) and dialog_custom_huge_font (2131624071) are distinct ids one
     * apart. The title pair that follows, 2131624072 and 2131624073, is likewise one apart.
     */
    public static final int dialog_custom_huge_font = 2131624071;
    public static final int dialog_custom_title = 2131624072;
    public static final int dialog_custom_title_huge_font = 2131624073;
    public static final int dialog_float_window_accessibility = 2131624075;
    public static final int dialog_load_progress_bar = 2131624079;
    public static final int dialog_loading_horizontal = 2131624080;
    public static final int dialog_notes_stop_service = 2131624084;
    public static final int dialog_notes_stop_service_huge_font = 2131624085;
    public static final int dialog_qrcode = 2131624090;
    public static final int dialog_task_guide_award = 2131624092;
    public static final int elasticity_header_view_layout = 2131624094;
    public static final int experience_home_fragment = 2131624095;
    public static final int faq_base_sdk_actionbar_layout = 2131624096;
    public static final int faq_history_sub_tab_text_layout = 2131624097;
    public static final int faq_hot_sub_tab_text_layout = 2131624098;
    public static final int faq_sdk_activity_faq_common_web_layout = 2131624099;
    public static final int faq_sdk_activity_faq_dispatch_layout = 2131624100;
    public static final int faq_sdk_activity_faq_layout = 2131624101;
    public static final int faq_sdk_activity_faq_question_detail_layout = 2131624102;
    public static final int faq_sdk_activity_faq_secondary_list_layout = 2131624103;
    public static final int faq_sdk_activity_faq_third_list_layout = 2131624104;
    public static final int faq_sdk_activity_problem_classify_layout = 2131624105;
    public static final int faq_sdk_activity_search_layout = 2131624106;
    public static final int faq_sdk_adapter_child_item = 2131624107;
    public static final int faq_sdk_adapter_faq_problem_type_item = 2131624108;
    public static final int faq_sdk_adapter_faq_recommend_list_item = 2131624109;
    public static final int faq_sdk_adapter_faq_secondary_list_item = 2131624110;
    public static final int faq_sdk_adapter_hot_issues_item = 2131624111;
    public static final int faq_sdk_adapter_third_list_item = 2131624112;
    public static final int faq_sdk_common_dialog_message = 2131624113;
    public static final int faq_sdk_disabled_layout = 2131624114;
    public static final int faq_sdk_evaluate_list_item = 2131624115;
    public static final int faq_sdk_footer_layout = 2131624116;
    public static final int faq_sdk_load_more_layout = 2131624117;
    public static final int faq_sdk_progress_dialog = 2131624118;
    public static final int faq_sdk_search_input = 2131624119;
    public static final int faq_sdk_search_item_single_title_layout = 2131624120;
    public static final int faq_sdk_share_layout = 2131624121;
    public static final int faq_sdk_third_notice_item = 2131624122;
    public static final int faq_sdk_widget_notice_view = 2131624123;
    public static final int faq_search_associative_layout = 2131624124;
    public static final int faq_search_history_layout = 2131624125;
    public static final int fastapp_progress_dialog = 2131624126;
    public static final int feedback_comment_dialog = 2131624127;
    public static final int feedback_sdk_activity_deeplink = 2131624128;
    public static final int feedback_sdk_activity_feedback_disabled = 2131624129;
    public static final int feedback_sdk_activity_feeddetails = 2131624130;
    public static final int feedback_sdk_activity_feedlist = 2131624131;
    public static final int feedback_sdk_activity_problem_suggest = 2131624132;
    public static final int feedback_sdk_activity_product_suggestion = 2131624133;
    public static final int feedback_sdk_activity_submit_success = 2131624134;
    public static final int feedback_sdk_activity_uploadfile = 2131624135;
    public static final int feedback_sdk_dialog_close = 2131624136;
    public static final int feedback_sdk_dialog_list = 2131624137;
    public static final int feedback_sdk_dialog_permission_description = 2131624138;
    public static final int feedback_sdk_dialog_remind_view = 2131624139;
    public static final int feedback_sdk_dialog_setting = 2131624140;
    public static final int feedback_sdk_dialog_upload_flow = 2131624141;
    public static final int feedback_sdk_dialog_upload_prompt = 2131624142;
    public static final int feedback_sdk_dialog_uploadzip = 2131624143;
    public static final int feedback_sdk_dispatch_layout = 2131624144;
    public static final int feedback_sdk_item_feedlist = 2131624145;
    public static final int feedback_sdk_item_grid_image = 2131624146;
    public static final int feedback_sdk_item_grid_video = 2131624147;
    public static final int feedback_sdk_item_imagefrom = 2131624148;
    public static final int feedback_sdk_item_imgfrom_questionlist = 2131624149;
    public static final int feedback_sdk_item_list_dialog = 2131624150;
    public static final int feedback_sdk_item_msgfrom = 2131624151;
    public static final int feedback_sdk_item_msgfrom_reply = 2131624152;
    public static final int feedback_sdk_item_msgto_evaluat = 2131624153;
    public static final int feedback_sdk_item_replay = 2131624154;
    public static final int feedback_sdk_item_videofrom = 2131624155;
    public static final int feedback_sdk_list_footer_layout = 2131624156;
    public static final int feedback_sdk_preview_activity = 2131624157;
    public static final int feedback_sdk_preview_default = 2131624158;
    public static final int feedback_sdk_preview_image = 2131624159;
    public static final int feedback_sdk_preview_video = 2131624160;
    public static final int feedback_sdk_problem_item_image = 2131624161;
    public static final int feedback_sdk_question_item_type = 2131624162;
    public static final int feedback_sdk_selector_activity = 2131624163;
    public static final int feedback_sdk_video_item_replay = 2131624164;
    public static final int feedback_sdk_widget_notice_view = 2131624165;
    public static final int feedback_sdk_widget_permission_tip = 2131624166;
    public static final int float_button_window = 2131624168;
    public static final int float_menu_window = 2131624169;
    public static final int float_record_timer_window = 2131624170;
    public static final int float_screenshot_anim_window = 2131624171;
    public static final int footer_load_more = 2131624172;
    public static final int footer_view_layout = 2131624173;
    public static final int fragment_achievement = 2131624174;
    public static final int fragment_base = 2131624175;
    public static final int fragment_home_recommend = 2131624176;
    public static final int fragment_hot = 2131624177;
    public static final int fragment_hot_content = 2131624178;
    public static final int fragment_hot_sub_tab = 2131624179;
    public static final int fragment_image_preview = 2131624180;
    public static final int fragment_image_video_picker = 2131624181;
    public static final int fragment_main_page = 2131624182;
    public static final int fragment_multi_home = 2131624184;
    public static final int fragment_my_campaign = 2131624185;
    public static final int fragment_my_feed_back = 2131624187;
    public static final int fragment_my_reward = 2131624188;
    public static final int fragment_mytask = 2131624189;
    public static final int fragment_personal = 2131624190;
    public static final int fragment_picker_image_preview = 2131624191;
    public static final int fragment_picture_preview = 2131624192;
    public static final int fragment_privilege_center = 2131624193;
    public static final int fragment_square_home = 2131624195;
    public static final int fragment_square_play = 2131624196;
    public static final int fragment_square_resource = 2131624197;
    public static final int fragment_square_task = 2131624198;
    public static final int fragment_video_preview = 2131624199;
    public static final int fragment_webview = 2131624200;
    public static final int fragment_webview_third_party = 2131624201;
    public static final int frg_self_privilege = 2131624202;
    public static final int gallery_cust_editor = 2131624203;
    public static final int header_view_layout = 2131624204;
    public static final int hwadvancednumberpicker = 2131624205;
    public static final int hwbottomnavigationview_auxiliary_popup_layout = 2131624206;
    public static final int hwbottomnavigationview_item_layout = 2131624207;
    public static final int hwdateandtimepicker = 2131624208;
    public static final int hwdateandtimepicker_dialog = 2131624209;
    public static final int hwdialogpattern_double_title = 2131624210;
    public static final int hwdialogpattern_double_title_layout = 2131624211;
    public static final int hwdialogpattern_double_title_one_icon = 2131624212;
    public static final int hwdialogpattern_double_title_two_icon = 2131624213;
    public static final int hwdialogpattern_horizontal_progress = 2131624214;
    public static final int hwdialogpattern_horizontal_progress_auxiliary = 2131624215;
    public static final int hwdialogpattern_horizontal_progress_normal = 2131624216;
    public static final int hwdialogpattern_image_text = 2131624217;
    public static final int hwdialogpattern_image_text_inside_check = 2131624218;
    public static final int hwdialogpattern_image_text_outside_check = 2131624219;
    public static final int hwdialogpattern_input = 2131624220;
    public static final int hwdialogpattern_list_header = 2131624221;
    public static final int hwdialogpattern_list_item_with_radiobutton = 2131624222;
    public static final int hwdialogpattern_message_with_simple_checkbox = 2131624223;
    public static final int hwdialogpattern_simple_checkbox = 2131624224;
    public static final int hwdialogpattern_simple_checkbox2 = 2131624225;
    public static final int hwdialogpattern_single_checkbox = 2131624226;
    public static final int hwdialogpattern_single_checkbox2 = 2131624227;
    public static final int hwdialogpattern_title_progress = 2131624228;
    /**
     * Each hwedittext base name comes in plain, "_dark" and "_translucent" forms, and some also
     * have "_white" forms. All of them sit on consecutive ids in name order. For example,
     * hwedittext_help_text_layout_linear is 2131624235, its "_dark" form is 2131624236 and its
     * "_translucent" form is 2131624237. Each variant is still its own field and should be
     * referenced by name.
     */
    public static final int hwedittext_help_text_layout_bubble = 2131624229;
    public static final int hwedittext_help_text_layout_bubble_dark = 2131624230;
    public static final int hwedittext_help_text_layout_bubble_translucent = 2131624231;
    public static final int hwedittext_help_text_layout_bubble_white = 2131624232;
    public static final int hwedittext_help_text_layout_bubble_white_dark = 2131624233;
    public static final int hwedittext_help_text_layout_bubble_white_translucent = 2131624234;
    public static final int hwedittext_help_text_layout_linear = 2131624235;
    public static final int hwedittext_help_text_layout_linear_dark = 2131624236;
    public static final int hwedittext_help_text_layout_linear_translucent = 2131624237;
    public static final int hwedittext_help_text_layout_space = 2131624238;
    public static final int hwedittext_help_text_layout_space_dark = 2131624239;
    public static final int hwedittext_help_text_layout_space_translucent = 2131624240;
    public static final int hwedittext_icon_text_layout_bubble = 2131624241;
    public static final int hwedittext_icon_text_layout_bubble_dark = 2131624242;
    public static final int hwedittext_icon_text_layout_bubble_translucent = 2131624243;
    public static final int hwedittext_icon_text_layout_bubble_white = 2131624244;
    public static final int hwedittext_icon_text_layout_bubble_white_dark = 2131624245;
    public static final int hwedittext_icon_text_layout_bubble_white_translucent = 2131624246;
    public static final int hwedittext_icon_text_layout_linear = 2131624247;
    public static final int hwedittext_icon_text_layout_linear_dark = 2131624248;
    public static final int hwedittext_icon_text_layout_linear_translucent = 2131624249;
    public static final int hwedittext_icon_text_layout_space = 2131624250;
    public static final int hwedittext_icon_text_layout_space_dark = 2131624251;
    public static final int hwedittext_icon_text_layout_space_translucent = 2131624252;
    public static final int hwid_auth_refuse_permission_dialog = 2131624254;
    public static final int hwid_auth_webview = 2131624255;
    public static final int hwprogressbutton_layout = 2131624257;
    public static final int hwprogressbuttonbar_layout = 2131624258;
    public static final int hwpush_trans_activity = 2131624259;
    public static final int hwsearchview_back_icon_hint_search_view = 2131624260;
    public static final int hwsearchview_back_icon_hint_search_view_translucent = 2131624261;
    public static final int hwsearchview_icon_hint_scan_intelligent_search_view = 2131624262;
    public static final int hwsearchview_icon_hint_scan_intelligent_search_view_translucent = 2131624263;
    public static final int hwsearchview_icon_hint_scan_search_view = 2131624264;
    public static final int hwsearchview_icon_hint_scan_search_view_translucent = 2131624265;
    public static final int hwsearchview_icon_hint_search_view = 2131624266;
    /**
     * "_dark" and "_translucent" forms of a search view are separate consecutive ids.
     * hwsearchview_icon_hint_search_view is 2131624266, "_dark" is 2131624267 and "_translucent"
     * is 2131624268. Where a base name has no "_dark" form, the "_translucent" form sits directly
     * after it.
     */
    public static final int hwsearchview_icon_hint_search_view_dark = 2131624267;
    public static final int hwsearchview_icon_hint_search_view_translucent = 2131624268;
    public static final int hwsearchview_icon_hint_text_inner_search_view = 2131624269;
    public static final int hwsearchview_icon_hint_text_inner_search_view_translucent = 2131624270;
    public static final int hwsearchview_icon_hint_text_search_view = 2131624271;
    public static final int hwsearchview_icon_hint_text_search_view_translucent = 2131624272;
    public static final int hwsearchview_icon_hint_voice_search_view = 2131624273;
    public static final int hwsearchview_icon_hint_voice_search_view_dark = 2131624274;
    public static final int hwsearchview_icon_hint_voice_search_view_translucent = 2131624275;
    public static final int hwsearchview_one_icon_with_big_title_search_view = 2131624276;
    public static final int hwsearchview_one_icon_with_big_title_search_view_translucent = 2131624277;
    public static final int hwsearchview_spinner_icon_hint_search_view = 2131624278;
    public static final int hwsearchview_spinner_icon_hint_search_view_translucent = 2131624279;
    public static final int hwsearchview_title_search_view = 2131624280;
    public static final int hwsearchview_two_icon_with_big_title_search_view = 2131624281;
    public static final int hwsearchview_two_icon_with_big_title_search_view_translucent = 2131624282;
    public static final int hwsearchview_with_big_spinner_search_view = 2131624283;
    public static final int hwsearchview_with_big_spinner_search_view_translucent = 2131624284;
    public static final int hwsearchview_with_big_title_search_view = 2131624285;
    public static final int hwsearchview_with_big_title_search_view_translucent = 2131624286;
    public static final int hwspinner_dropdown_hint_emui = 2131624287;
    public static final int hwspinner_dropdown_item = 2131624288;
    public static final int hwspinner_dropdown_item_autotext = 2131624289;
    public static final int hwspinner_dropdown_item_autotext_dark = 2131624290;
    public static final int hwspinner_dropdown_item_autotext_translucent = 2131624291;
    public static final int hwspinner_dropdown_item_dark = 2131624292;
    public static final int hwspinner_dropdown_item_image = 2131624293;
    public static final int hwspinner_dropdown_item_image_dark = 2131624294;
    public static final int hwspinner_dropdown_item_image_translucent = 2131624295;
    public static final int hwspinner_dropdown_item_translucent = 2131624296;
    public static final int hwspinner_item = 2131624297;
    public static final int hwspinner_item_dark = 2131624298;
    public static final int hwspinner_item_translucent = 2131624299;
    public static final int hwsubheader_icon_title_action = 2131624300;
    public static final int hwsubheader_icon_title_single_list = 2131624301;
    public static final int hwsubheader_layout = 2131624302;
    public static final int hwsubheader_progressbar = 2131624303;
    public static final int hwsubheader_progressbar_grid = 2131624304;
    public static final int hwsubheader_spinner_action_grid = 2131624305;
    public static final int hwsubheader_spinner_list = 2131624306;
    public static final int hwsubheader_spliter = 2131624307;
    public static final int hwsubheader_title_action = 2131624308;
    public static final int hwsubheader_title_action_grid = 2131624309;
    public static final int hwsubheader_title_action_overlength = 2131624310;
    public static final int hwsubheader_title_description = 2131624311;
    public static final int hwsubheader_title_description_action_grid = 2131624312;
    public static final int hwsubheader_title_description_more_grid = 2131624313;
    public static final int hwsubheader_title_description_more_grid_icon = 2131624314;
    public static final int hwsubheader_title_description_progress_grid = 2131624315;
    public static final int hwsubheader_title_description_three_icon_grid = 2131624316;
    public static final int hwsubheader_title_more = 2131624317;
    public static final int hwsubheader_title_more_grid = 2131624318;
    public static final int hwsubheader_title_more_grid_icon = 2131624319;
    public static final int hwsubheader_title_more_huge_font = 2131624320;
    public static final int hwsubheader_title_more_icon = 2131624321;
    public static final int hwsubheader_title_single = 2131624322;
    public static final int hwsubheader_title_single_list = 2131624323;
    public static final int hwsubheader_title_three_icon = 2131624324;
    public static final int hwsubheader_title_three_icon_grid = 2131624325;
    public static final int hwsubtab_content = 2131624326;
    public static final int hwsubtab_content_headline = 2131624327;
    public static final int hwswiperefreshlayout_headview_layout = 2131624328;
    public static final int include_home_toolbar_account_huawei = 2131624329;
    public static final int include_layout_frg_square_top_content = 2131624330;
    public static final int include_layout_user_account = 2131624331;
    public static final int include_load_empty = 2131624332;
    public static final int include_load_error = 2131624333;
    public static final int include_loading = 2131624334;
    public static final int include_marketing_notice = 2131624335;
    public static final int include_network_not_connected = 2131624336;
    /**
     * Another gap in the numbering: include_network_not_connected is 2131624336 and this field is
     * 2131624344, a step of 8.
     */
    public static final int include_scroll_loading = 2131624344;
    public static final int include_sfjfdhb_bubbles = 2131624345;
    public static final int include_share = 2131624346;
    public static final int include_sns_message = 2131624347;
    public static final int include_toolbar = 2131624349;
    public static final int include_toolbar_fragment = 2131624350;
    public static final int item_achievement_more_ended_task = 2131624351;
    public static final int item_achievement_task = 2131624352;
    /**
     * item_achievement_task (2131624352) and its "_huge_font" form (2131624353) are distinct ids
     * one apart, like the other "_huge_font" pairs in this class.
     */
    public static final int item_achievement_task_huge_font = 2131624353;
    public static final int item_add_image_video = 2131624354;
    public static final int item_banner = 2131624355;
    public static final int item_card_recyler = 2131624356;
    /**
     * item_card_recyler is 2131624356 and this field is 2131624362, a step of 6. Only the named
     * fields are meaningful ids here.
     */
    public static final int item_feed_back_detail = 2131624362;
    public static final int item_feed_bak_comment = 2131624363;
    public static final int item_folder = 2131624364;
    public static final int item_gallery_preview = 2131624365;
    public static final int item_harmony_feedback = 2131624366;
    public static final int item_hint_word = 2131624367;
    public static final int item_home_life_pri = 2131624368;
    public static final int item_home_page_recommend = 2131624369;
    public static final int item_hot_campaign = 2131624370;
    public static final int item_hot_discuss = 2131624371;
    public static final int item_hot_news_header = 2131624372;
    public static final int item_hwid_auth_dialog_list = 2131624373;
    public static final int item_im_message_detail = 2131624374;
    public static final int item_im_message_detail_huge_font = 2131624375;
    public static final int item_location_tips = 2131624376;
    public static final int item_major_service_area = 2131624377;
    public static final int item_major_service_area_chil = 2131624378;
    public static final int item_multi_choose = 2131624382;
    public static final int item_my_feedback = 2131624386;
    public static final int item_my_feedback_huge_font = 2131624387;
    public static final int item_my_huawei_lv_card = 2131624388;
    public static final int item_my_reward = 2131624389;
    public static final int item_my_reward_huge_font = 2131624390;
    public static final int item_my_wallet = 2131624391;
    public static final int item_myproperty = 2131624394;
    public static final int item_parallax_banner = 2131624397;
    public static final int item_personal_info = 2131624399;
    public static final int item_photoview = 2131624400;
    public static final int item_picker_image = 2131624401;
    public static final int item_picker_opencamera = 2131624402;
    public static final int item_picker_video = 2131624403;
    public static final int item_play_error = 2131624404;
    public static final int item_play_loading = 2131624405;
    public static final int item_play_operation = 2131624406;
    public static final int item_privilege_preference = 2131624407;
    public static final int item_privilege_service = 2131624408;
    public static final int item_recycler_popup = 2131624412;
    public static final int item_report_reason = 2131624413;
    public static final int item_selected_images = 2131624414;
    public static final int item_service_reminder = 2131624418;
    public static final int item_service_reminder_privilege = 2131624419;
    public static final int item_service_reminder_task = 2131624420;
    public static final int item_service_suggest = 2131624421;
    public static final int item_service_suggest_huge_font = 2131624422;
    public static final int item_shortcat = 2131624424;
    public static final int item_sign_date = 2131624425;
    public static final int item_square_play_entry = 2131624426;
    public static final int item_square_resource_picture = 2131624427;
    public static final int item_square_resource_task = 2131624428;
    public static final int item_square_resource_task_huge = 2131624429;
    public static final int item_square_resource_video = 2131624430;
    public static final int item_sub_switch = 2131624431;
    public static final int item_switch = 2131624432;
    public static final int item_tag = 2131624433;
    public static final int item_vip = 2131624435;
    public static final int jssdk_actionbar_layout = 2131624437;
    public static final int jssdk_loading_progressbar = 2131624438;
    public static final int jssdk_nonet_fail_common = 2131624439;
    public static final int jssdk_webmain = 2131624440;
    public static final int layout_main_top_view = 2131624447;
    public static final int layout_permission_description = 2131624448;
    public static final int layout_scroll_empty = 2131624451;
    public static final int layout_scroll_load_error = 2131624452;
    public static final int layout_scroll_network_not_connected = 2131624453;
    public static final int layout_single_tab = 2131624454;
    public static final int layout_webview_error = 2131624464;
    public static final int material_chip_input_combo = 2131624468;
    public static final int material_clock_display = 2131624469;
    public static final int material_clock_display_divider = 2131624470;
    public static final int material_clock_period_toggle = 2131624471;
    public static final int material_clock_period_toggle_land = 2131624472;
    public static final int material_clockface_textview = 2131624473;
    public static final int material_clockface_view = 2131624474;
    public static final int material_radial_view_group = 2131624475;
    public static final int material_textinput_timepicker = 2131624476;
    public static final int material_time_chip = 2131624477;
    public static final int material_time_input = 2131624478;
    public static final int material_timepicker = 2131624479;
    public static final int material_timepicker_dialog = 2131624480;
    public static final int material_timepicker_textinput_display = 2131624481;
    public static final int mc_setting_item_view = 2131624484;
    public static final int menu_layout_history = 2131624485;
    public static final int menu_layout_product_history = 2131624486;
    public static final int mtrl_alert_dialog = 2131624490;
    public static final int mtrl_alert_dialog_actions = 2131624491;
    public static final int mtrl_alert_dialog_title = 2131624492;
    public static final int mtrl_alert_select_dialog_item = 2131624493;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624494;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624495;
    public static final int mtrl_calendar_day = 2131624496;
    public static final int mtrl_calendar_day_of_week = 2131624497;
    public static final int mtrl_calendar_days_of_week = 2131624498;
    public static final int mtrl_calendar_horizontal = 2131624499;
    public static final int mtrl_calendar_month = 2131624500;
    public static final int mtrl_calendar_month_labeled = 2131624501;
    public static final int mtrl_calendar_month_navigation = 2131624502;
    public static final int mtrl_calendar_months = 2131624503;
    public static final int mtrl_calendar_vertical = 2131624504;
    public static final int mtrl_calendar_year = 2131624505;
    public static final int mtrl_layout_snackbar = 2131624506;
    public static final int mtrl_layout_snackbar_include = 2131624507;
    public static final int mtrl_picker_actions = 2131624508;
    public static final int mtrl_picker_dialog = 2131624509;
    public static final int mtrl_picker_fullscreen = 2131624510;
    public static final int mtrl_picker_header_dialog = 2131624511;
    public static final int mtrl_picker_header_fullscreen = 2131624512;
    public static final int mtrl_picker_header_selection_text = 2131624513;
    public static final int mtrl_picker_header_title_text = 2131624514;
    public static final int mtrl_picker_header_toggle = 2131624515;
    public static final int mtrl_picker_text_input_date = 2131624516;
    public static final int mtrl_picker_text_input_date_range = 2131624517;
    public static final int mywallet_hwsubheader_title_more = 2131624518;
    public static final int mywalletlist_colunmview_list = 2131624519;
    public static final int notification_action = 2131624520;
    public static final int notification_action_tombstone = 2131624521;
    public static final int notification_media_action = 2131624522;
    public static final int notification_media_cancel_action = 2131624523;
    public static final int notification_template_big_media = 2131624524;
    public static final int notification_template_big_media_custom = 2131624525;
    public static final int notification_template_big_media_narrow = 2131624526;
    public static final int notification_template_big_media_narrow_custom = 2131624527;
    public static final int notification_template_custom_big = 2131624528;
    public static final int notification_template_icon_group = 2131624529;
    public static final int notification_template_lines_media = 2131624530;
    public static final int notification_template_media = 2131624531;
    public static final int notification_template_media_custom = 2131624532;
    public static final int notification_template_part_chronometer = 2131624533;
    public static final int notification_template_part_time = 2131624534;
    /**
     * The step from notification_template_part_time (2131624534) to this field is 2, and the next
     * field, paint_mosaic_container, is 14 further on at 2131624550.
     */
    public static final int notify_europe = 2131624536;
    public static final int paint_mosaic_container = 2131624550;
    public static final int placeholder_reward_main = 2131624551;
    public static final int pop_bulletin_window = 2131624552;
    public static final int pop_coupon = 2131624553;
    public static final int pop_device_bind = 2131624554;
    public static final int pop_device_bind_delay = 2131624555;
    public static final int pop_energy_grade = 2131624556;
    public static final int pop_hot_window = 2131624557;
    public static final int pop_level_increase = 2131624558;
    public static final int pop_light_medal = 2131624559;
    public static final int pop_light_medal_privilege = 2131624560;
    public static final int pop_light_media_item = 2131624561;
    public static final int pop_light_new_medal = 2131624562;
    public static final int pop_medal_info = 2131624563;
    public static final int pop_window_device_bind = 2131624564;
    public static final int pop_window_device_delay_bind = 2131624565;
    public static final int pop_window_plug_growth_value = 2131624566;
    public static final int popup_card_share = 2131624567;
    public static final int popup_recyclerview = 2131624568;
    public static final int remind_update_dialog = 2131624569;
    public static final int select_dialog_item_material = 2131624572;
    public static final int select_dialog_multichoice_material = 2131624573;
    public static final int select_dialog_singlechoice_material = 2131624574;
    public static final int setting = 2131624575;
    public static final int setting_personalized = 2131624576;
    public static final int square_home_item_single_banner = 2131624577;
    public static final int support_simple_spinner_dropdown_item = 2131624578;
    public static final int tangram_item_single_banner = 2131624579;
    public static final int taped_dialog = 2131624580;
    /**
     * The test_ fields are ordinary constants like the rest. They are public, and any class may
     * read them.
     */
    public static final int test_action_chip = 2131624585;
    public static final int test_chip_zero_corner_radius = 2131624586;
    public static final int test_design_checkbox = 2131624587;
    public static final int test_design_radiobutton = 2131624588;
    public static final int test_reflow_chipgroup = 2131624589;
    public static final int test_toolbar = 2131624590;
    public static final int test_toolbar_custom_background = 2131624591;
    public static final int test_toolbar_elevation = 2131624592;
    public static final int test_toolbar_surface = 2131624593;
    public static final int text_view_with_line_height_from_appearance = 2131624594;
    public static final int text_view_with_line_height_from_layout = 2131624595;
    public static final int text_view_with_line_height_from_style = 2131624596;
    public static final int text_view_with_theme_line_height = 2131624597;
    public static final int text_view_without_line_height = 2131624598;
    public static final int upsdk_app_dl_progress_dialog = 2131624600;
    public static final int upsdk_ota_update_view = 2131624601;
    public static final int view_crowdtest_actionbar = 2131624603;
    public static final int view_crowdtest_colorbar = 2131624604;
    public static final int view_crowdtest_editbar = 2131624605;
    public static final int view_crowdtest_menu_item = 2131624606;
    public static final int view_crowdtest_operationbar = 2131624607;
    public static final int view_crowdtest_sizebar = 2131624608;
    public static final int view_crowdtest_toolbar = 2131624609;
    public static final int view_share_dialog = 2131624621;
    public static final int view_toast = 2131624622;
    /**
     * This is the largest value in the class, 2131624624. From the smallest value, 2131623936, the
     * span covers 689 integers (2131624624 − 2131623936 + 1). Only the 550 fields listed here name
     * ids within that span.
     */
    public static final int x_view_footer_load_more_simple = 2131624624;

    /**
     * A private constructor with no callers in this class, so no instance of it is ever created.
     * Together with final, this keeps the type a plain holder of static constants.
     */
        public static final int activity_msg_center = 0x7f0e003d;
        public static final int activity_msg_list = 0x7f0e003e;
        public static final int activity_service_remind_list = 0x7f0e004b;
        public static final int fragment_campaign = 0x7f0e031a;
        public static final int layout_msg_footer = 0x7f0e031b;
        public static final int msg_base_msg_fragment = 0x7f0e031c;
        public static final int fragment_rewards_center = 0x7f0e0343;
        public static final int activity_rewards_center = 0x7f0e0344;
    }


    /**
     * Resource class menu entity
     *
     */
    public static final class menu {
        public static final int waterfall_feedback_menu = 0x7f0f0b00;
        public static final int waterfall_post_menu = 0x7f0f0b01;
    /**
     * faq_sdk_faq_web_menu
     */
    public static final int faq_sdk_faq_web_menu = 2131689472;

    /**
     * faq_sdk_help_more_menu
     */
    public static final int faq_sdk_help_more_menu = 2131689473;

    /**
     * faq_sdk_manual_menu
     */
    public static final int faq_sdk_manual_menu = 2131689474;

    /**
     * faq_sdk_online_menu
     */
    public static final int faq_sdk_online_menu = 2131689475;

    /**
     * Class global Constant
     */
    public static final int feedback_sdk_problem_menu_item = 2131689476;

    /**
     * pop_menu_achievement
     */
    public static final int pop_menu_achievement = 2131689477;

    /**
     * pop_menu_achievement_agreement_and_update
     */
    public static final int pop_menu_achievement_agreement_and_update =
            2131689478;

    /**
     * pop_menu_cancel_signup
     */
    public static final int pop_menu_cancel_signup = 2131689479;

    /**
     * pop_menu_change_card
     */
    public static final int pop_menu_change_card = 2131689481;

    /**
     * pop_menu_checked
     */
    public static final int pop_menu_checked = 2131689482;

    /**
     * pop_menu_delete
     */
    public static final int pop_menu_delete = 2131689483;

    /**
     * Class global Constant
     */
    public static final int pop_menu_delete_task = 2131689484;

    /**
     * Class global Constant
     */
    public static final int pop_menu_multi_home = 2131689486;

    /**
     * Class global Constant
     */
    public static final int pop_menu_mypost = 2131689487;

    /**
     * Class global Constant
     */
    public static final int pop_menu_personal_without_help = 2131689488;

    /**
     * pop_menu_signup
     */
    public static final int pop_menu_signup = 2131689489;

    /**
     * pop_menu_unregister
     */
    public static final int pop_menu_unregister = 2131689491;

    /**
     * Class global Constant
     */
    public static final int pop_mune_personal = 2131689492;

    /**
     * Default constructor
     */
        public static final int canal_my_campaign_context_menu = 0x7f0f001d;
        public static final int canal_my_campaign_ticket_menu = 0x7f0f001e;
        public static final int delete_my_campaign_context_menu = 0x7f0f001f;
        public static final int delete_my_campaign_ticket_context_menu = 0x7f0f0020;
        public static final int msg_main_list_menu = 0x7f0f0021;
    }


    /**
     * Resource class mipmap entity
     *
     */
    public static final class mipmap {
    /**
     * fastview_sdk_ic_cfu_cancel_normal
     */
    public static final int fastview_sdk_ic_cfu_cancel_normal =
            2131755008;

    /**
     * Default constructor
     */
        public static final int no_news_stories = 0x7f100001;
    }


    /**
     * Resource class plurals entity
     *
     */
    public static final class plurals {
    /**
     * feedback_sdk_already_select
     */
    public static final int feedback_sdk_already_select = 2131820544;

    /**
     * feedback_sdk_problem_question_info_update
     */
    public static final int feedback_sdk_problem_question_info_update =
            2131820545;

    /**
     * mc_activity_points_value
     */
    public static final int mc_activity_points_value = 2131820546;

    /**
     * mc_bind_device_frequently
     */
    public static final int mc_bind_device_frequently = 2131820547;

    /**
     * mc_bundle_download_size
     */
    public static final int mc_bundle_download_size = 2131820548;

    /**
     * mc_count_down
     */
    public static final int mc_count_down = 2131820549;

    /**
     * mc_days_ago
     */
    public static final int mc_days_ago = 2131820550;

    /**
     * mc_energy_value_levels
     */
    public static final int mc_energy_value_levels = 2131820551;

    /**
     * mc_growth_value_current
     */
    public static final int mc_growth_value_current = 2131820552;

    /**
     * mc_harmony_congratulation_before
     */
    public static final int mc_harmony_congratulation_before =
            2131820553;

    /**
     * mc_have_earn_number_medals_new
     */
    public static final int mc_have_earn_number_medals_new = 2131820554;

    /**
     * mc_hot_news_scan
     */
    public static final int mc_hot_news_scan = 2131820555;

    /**
     * mc_hours_ago
     */
    public static final int mc_hours_ago = 2131820556;

    /**
     * mc_look_at_privilege
     */
    public static final int mc_look_at_privilege = 2131820557;

    /**
     * mc_membership_point_value
     */
    public static final int mc_membership_point_value = 2131820558;

    /**
     * mc_membership_point_value2
     */
    public static final int mc_membership_point_value2 = 2131820559;

    /**
     * mc_minutes_ago
     */
    public static final int mc_minutes_ago = 2131820560;

    /**
     * mc_my_wallet_wan_yuan
     */
    public static final int mc_my_wallet_wan_yuan = 2131820561;

    /**
     * mc_my_wallet_yuan
     */
    public static final int mc_my_wallet_yuan = 2131820562;

    /**
     * mc_new_message
     */
    public static final int mc_new_message = 2131820563;

    /**
     * mc_num_imgs_item
     */
    public static final int mc_num_imgs_item = 2131820564;

    /**
     * mc_person_my_medal_value
     */
    public static final int mc_person_my_medal_value = 2131820565;

    /**
     * mc_person_my_medal_value2
     */
    public static final int mc_person_my_medal_value2 = 2131820566;

    /**
     * mc_personal_growth_describe
     */
    public static final int mc_personal_growth_describe = 2131820567;

    /**
     * mc_personal_growth_describe_end
     */
    public static final int mc_personal_growth_describe_end = 2131820568;

    /**
     * mc_privilege_already_enjoyed
     */
    public static final int mc_privilege_already_enjoyed = 2131820569;

    /**
     * mc_privilege_upgrading_already_enjoyed
     */
    public static final int mc_privilege_upgrading_already_enjoyed =
            2131820570;

    /**
     * mc_property_coupon
     */
    public static final int mc_property_coupon = 2131820571;

    /**
     * mc_property_hcoin
     */
    public static final int mc_property_hcoin = 2131820572;

    /**
     * mc_property_points
     */
    public static final int mc_property_points = 2131820573;

    /**
     * mc_search_result_comments
     */
    public static final int mc_search_result_comments = 2131820574;

    /**
     * mc_seconds_ago
     */
    public static final int mc_seconds_ago = 2131820575;

    /**
     * mc_task_award_nums_tip
     */
    public static final int mc_task_award_nums_tip = 2131820576;

    /**
     * mc_task_experience_points
     */
    public static final int mc_task_experience_points = 2131820577;

    /**
     * mc_task_lucky_draw_times
     */
    public static final int mc_task_lucky_draw_times = 2131820578;

    /**
     * mc_task_lucky_draw_times2
     */
    public static final int mc_task_lucky_draw_times2 = 2131820579;

    /**
     * mc_total_medal
     */
    public static final int mc_total_medal = 2131820580;

    /**
     * Object Constant
     */
    public static final int mc_update_post_count = 2131820581;

    /**
     * Object Constant
     */
    public static final int mc_vote_count = 2131820582;

    /**
     * Object Constant
     */
    public static final int mc_vote_deadline_day = 2131820583;

    /**
     * Object Constant
     */
    public static final int mtrl_badge_content_description = 2131820584;

    /**
     * page_progress
     */
    public static final int page_progress = 2131820585;

    /**
     * total_page
     */
    public static final int total_page = 2131820586;

    /**
     * Default constructor
     */
    }


    /**
     * 类/接口：资源文件类
     * 功能描述：资源文件类
     */
    public static final class string {
        public static final int str_network_unavailable = 0x7f0b1200;
        public static final int privilege_info_column_title = 0x7f0b1100;
        public static final int licese_dialog_no = 0x7f0b0e0f;
        public static final int license_dialog_message = 0x7f0b0e0e;
        public static final int mc_right_valid_until = 0x7f0b0e0d;
        public static final int mc_right_long_term = 0x7f0b0e0c;
        public static final int mc_right_avail_count = 0x7f0b0e0b;
        public static final int mc_screenshot_customer = 0x7f0b0e0a;
        public static final int mc_screenshot_feedback = 0x7f0b0e09;
        public static final int mc_right_empty = 0x7f0b0e08;
        public static final int mc_my_benefits = 0x7f0b0e07;
        public static final int mc_notify_install_before_operate = 0x7f0b0e06;
        public static final int license_dialog_title = 0x7f0b0e05;
        public static final int mc_setting_privacy_agree = 0x7f0b0e04;
        public static final int mc_domestic_license_permissions_tip = 0x7f0b0e03;
        public static final int mc_license_permissions_tip = 0x7f0b0e02;
        public static final int mc_private_policy_statement = 0x7f0b0e01;
        public static final int mc_license_note = 0x7f0b0e00;
        public static final int task_home_page = 0x7f0b07d7;
        public static final int classify_rewards_centre = 0x7f0b07d2;
        public static final int licese_dialog_agree = 2131427764;
    /**
     * Each field maps a string resource name to its integer id, and callers pass these ids to
     * resource lookups in place of the text itself. A field with an initializer on its own line is
     * a compile-time constant, so the compiler copies the number into every class that reads it.
     * Changing such a value therefore only takes effect in callers that are recompiled.
     */
    public static final int CS_go_settings = 2131427330;
    public static final int CS_network_connect_error = 2131427331;
    public static final int CS_overload_message = 2131427333;
    /**
     * This field has no initializer. It and every other blank final in the class get their values
     * in the static block at the end. Because of that, it is not a constant expression: it cannot
     * be a switch case label or an annotation attribute, and each read goes through the field. Its
     * later value, 2131427334, sits directly after CS_overload_message (2131427333), so inline and
     * block-assigned ids are not split by numeric range.
     */
    public static final int CS_read_phone_state_permission;
    /**
     * Set in the static block to 2131427343, one below CloudSetting_take_picture (2131427344). The
     * block-assigned ids are interleaved with the inline ones.
     */
    public static final int CS_title_tips;
    public static final int CloudSetting_take_picture = 2131427344;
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
    public static final int ag_sdk_cbg_root = 2131427375;
    public static final int alert_cancel_button = 2131427380;
    public static final int alert_info_1 = 2131427381;
    public static final int alert_info_3 = 2131427382;
    public static final int alert_info_connect = 2131427383;
    public static final int alert_open_button = 2131427384;
    /**
     * Set in the static block to 2131427385. The language runs the static initializer before any
     * outside read of this field, so callers never observe the default 0.
     */
    public static final int algorithm_recommendation_record_number;
    public static final int androidx_startup = 2131427387;
    public static final int app_bar_task_behavior_content_tag = 2131427388;
    public static final int app_bar_task_behavior_space_tag = 2131427389;
    public static final int app_bar_task_behavior_title_tag = 2131427390;
    public static final int app_name = 2131427391;
    public static final int appbar_scrolling_view_behavior = 2131427392;
    public static final int bottom_sheet_behavior = 2131427393;
    public static final int bottomsheet_action_expand_halfway = 2131427394;
    public static final int bundle_size = 2131427396;
    public static final int bundle_version = 2131427397;
    /**
     * This field and campaign_end_time get 2131427398 and 2131427399 in the static block. They
     * fall between bundle_version (2131427397) and cattle (2131427400), so moving them inline
     * would not change their numbers, only whether callers inline them.
     */
    public static final int button_sure_default;
    public static final int campaign_end_time;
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
    public static final int confirm = 2131427419;
    /**
     * content_preferences and content_preferences_tips receive 2131427424 and 2131427425 in the
     * static block. They are the ids just below content_recommend_des_1 (2131427426).
     */
    public static final int content_preferences;
    public static final int content_preferences_tips;
    public static final int content_recommend_des_1 = 2131427426;
    public static final int content_recommend_des_2 = 2131427427;
    /**
     * Set in the static block to 2131427428, between content_recommend_des_2 (2131427427) and
     * content_recommend_service_title (2131427429).
     */
    public static final int content_recommend_service;
    public static final int content_recommend_service_title = 2131427429;
    public static final int crowdtest_agreement_agree_change_latest = 2131427430;
    public static final int crowdtest_agreement_agree_first = 2131427431;
    public static final int crowdtest_agreement_content_change = 2131427432;
    public static final int crowdtest_agreement_title_first = 2131427433;
    /**
     * cs_cancel is assigned 2131427434 in the static block. Lower-case cs_cancel and upper-case
     * CS_* names are separate fields with separate ids.
     */
    public static final int cs_cancel;
    public static final int delete_query = 2131427442;
    public static final int devicekit_cust_deviceinfo = 2131427443;
    public static final int dialog_button_last_step = 2131427444;
    public static final int dialog_button_next_step = 2131427445;
    public static final int dog = 2131427446;
    public static final int dongyue = 2131427447;
    public static final int dongyue1 = 2131427448;
    public static final int download_failed_error_info = 2131427449;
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
    public static final int faq_nomore_data = 2131427463;
    public static final int faq_sdk_category_activity_title = 2131427464;
    public static final int faq_sdk_common_cancel = 2131427465;
    public static final int faq_sdk_common_load_data_error_text_try_again_toast = 2131427466;
    public static final int faq_sdk_common_loading = 2131427467;
    public static final int faq_sdk_common_network_setting = 2131427468;
    public static final int faq_sdk_common_no = 2131427469;
    public static final int faq_sdk_common_server_disconnected = 2131427470;
    public static final int faq_sdk_common_server_disconnected_toast = 2131427471;
    public static final int faq_sdk_common_set_network = 2131427472;
    public static final int faq_sdk_common_yes = 2131427473;
    public static final int faq_sdk_contact_btn = 2131427474;
    public static final int faq_sdk_contact_label = 2131427475;
    public static final int faq_sdk_data_empty_label = 2131427476;
    public static final int faq_sdk_data_error_text = 2131427477;
    public static final int faq_sdk_data_error_toast = 2131427478;
    public static final int faq_sdk_dislike_btn = 2131427479;
    public static final int faq_sdk_feed_back = 2131427480;
    public static final int faq_sdk_feed_back_introduce_label = 2131427481;
    public static final int faq_sdk_feed_back_introduce_label_no_contact = 2131427482;
    public static final int faq_sdk_feedback = 2131427483;
    public static final int faq_sdk_feedback_back = 2131427484;
    public static final int faq_sdk_fill_dialog_ok = 2131427485;
    public static final int faq_sdk_goto_feedback = 2131427486;
    public static final int faq_sdk_helpless_reason = 2131427487;
    public static final int faq_sdk_hint_search_key = 2131427488;
    public static final int faq_sdk_hint_search_main_key = 2131427489;
    public static final int faq_sdk_hot_issues = 2131427490;
    public static final int faq_sdk_init_failed = 2131427491;
    public static final int faq_sdk_input_text_count = 2131427492;
    public static final int faq_sdk_item_error = 2131427493;
    public static final int faq_sdk_like_btn = 2131427494;
    public static final int faq_sdk_load_data_empty_search = 2131427495;
    public static final int faq_sdk_manual_detail_share = 2131427496;
    public static final int faq_sdk_menu_feedback = 2131427497;
    public static final int faq_sdk_menu_online_service = 2131427498;
    public static final int faq_sdk_more = 2131427499;
    public static final int faq_sdk_no_feedback_module = 2131427500;
    public static final int faq_sdk_no_network_toast = 2131427501;
    public static final int faq_sdk_online_introduce = 2131427502;
    public static final int faq_sdk_problem_other = 2131427503;
    public static final int faq_sdk_problem_solve_text = 2131427504;
    public static final int faq_sdk_problem_type = 2131427505;
    public static final int faq_sdk_question = 2131427506;
    public static final int faq_sdk_related_faqs = 2131427507;
    public static final int faq_sdk_search_clean_up = 2131427508;
    public static final int faq_sdk_search_clear = 2131427509;
    public static final int faq_sdk_search_hint = 2131427510;
    public static final int faq_sdk_search_history_title = 2131427511;
    public static final int faq_sdk_search_hot_title = 2131427512;
    public static final int faq_sdk_search_input_nothing_toast = 2131427513;
    public static final int faq_sdk_search_input_word_limits = 2131427514;
    public static final int faq_sdk_search_title = 2131427515;
    public static final int faq_sdk_service_help_prepare = 2131427516;
    public static final int faq_sdk_shareto = 2131427517;
    public static final int faq_sdk_sina_weibo = 2131427518;
    public static final int faq_sdk_sina_weibo_environment_error = 2131427519;
    public static final int faq_sdk_sina_weibo_uninstall = 2131427520;
    public static final int faq_sdk_submit = 2131427521;
    public static final int faq_sdk_tell_me_tip = 2131427522;
    public static final int faq_sdk_thank_you_feedback = 2131427523;
    public static final int faq_sdk_upload_log = 2131427524;
    public static final int faq_sdk_wx_friend = 2131427525;
    public static final int faq_sdk_wx_timeline = 2131427526;
    public static final int faq_sdk_wx_uninstall = 2131427527;
    public static final int fastapp_dl_cancel_download_prompt_ex = 2131427528;
    public static final int fastapp_dl_install_failed = 2131427529;
    public static final int fastapp_dl_installing = 2131427530;
    public static final int fastapp_dl_sure_cancel_download = 2131427531;
    public static final int fastapp_exit_cancel = 2131427532;
    public static final int fastapp_guide_download_apk = 2131427533;
    public static final int fastapp_guide_download_apk_v2 = 2131427534;
    public static final int fastapp_guide_download_next_step = 2131427535;
    public static final int fastapp_no_network = 2131427536;
    public static final int fastview_sdk_fastapp_aidl_confirm = 2131427537;
    public static final int fastview_sdk_fastapp_noopen_msg_honor = 2131427538;
    public static final int fastview_sdk_fastapp_noopen_msg_v2 = 2131427539;
    public static final int feedbacck_sdk_submit_success = 2131427540;
    public static final int feedback_sdk_already_known = 2131427541;
    public static final int feedback_sdk_appupdate3_continue = 2131427542;
    public static final int feedback_sdk_back = 2131427543;
    public static final int feedback_sdk_bad = 2131427544;
    public static final int feedback_sdk_channel = 2131427545;
    public static final int feedback_sdk_commit_successs = 2131427546;
    public static final int feedback_sdk_common_cancel = 2131427547;
    public static final int feedback_sdk_common_commite = 2131427548;
    public static final int feedback_sdk_common_conform = 2131427549;
    public static final int feedback_sdk_common_in_submission = 2131427550;
    public static final int feedback_sdk_common_loading = 2131427551;
    public static final int feedback_sdk_common_network_setting = 2131427552;
    public static final int feedback_sdk_common_no = 2131427553;
    public static final int feedback_sdk_common_over = 2131427554;
    public static final int feedback_sdk_common_server_disconnected_toast = 2131427555;
    public static final int feedback_sdk_common_set_network = 2131427556;
    public static final int feedback_sdk_common_solved = 2131427557;
    public static final int feedback_sdk_common_unsolved = 2131427558;
    public static final int feedback_sdk_common_yes = 2131427559;
    public static final int feedback_sdk_contact_fill_city = 2131427560;
    public static final int feedback_sdk_dealwith = 2131427561;
    public static final int feedback_sdk_delete = 2131427562;
    public static final int feedback_sdk_des_suggest = 2131427563;
    public static final int feedback_sdk_desc = 2131427564;
    public static final int feedback_sdk_desc_numb = 2131427565;
    public static final int feedback_sdk_download_flow = 2131427566;
    public static final int feedback_sdk_download_flow_zh = 2131427567;
    public static final int feedback_sdk_empty_text = 2131427568;
    public static final int feedback_sdk_error_file_type = 2131427569;
    public static final int feedback_sdk_error_no_video_activity = 2131427570;
    public static final int feedback_sdk_error_type_conflict = 2131427571;
    public static final int feedback_sdk_feedback_desc_hint = 2131427572;
    public static final int feedback_sdk_feedback_failed = 2131427573;
    public static final int feedback_sdk_go_to_setting = 2131427574;
    public static final int feedback_sdk_good = 2131427575;
    public static final int feedback_sdk_image_type_error_tip = 2131427576;
    public static final int feedback_sdk_inconsistent = 2131427577;
    public static final int feedback_sdk_init_failed = 2131427578;
    public static final int feedback_sdk_lapsed = 2131427579;
    public static final int feedback_sdk_longtime = 2131427580;
    public static final int feedback_sdk_mandatory = 2131427581;
    public static final int feedback_sdk_my_permission_reason_storage = 2131427582;
    public static final int feedback_sdk_no_feedback_module = 2131427583;
    public static final int feedback_sdk_no_network = 2131427584;
    public static final int feedback_sdk_no_network_toast = 2131427585;
    public static final int feedback_sdk_nomore_data = 2131427586;
    public static final int feedback_sdk_number = 2131427587;
    public static final int feedback_sdk_open = 2131427588;
    public static final int feedback_sdk_permission_dialog_title = 2131427589;
    public static final int feedback_sdk_problem_choose_question_type = 2131427590;
    public static final int feedback_sdk_problem_contact_type = 2131427591;
    public static final int feedback_sdk_problem_input_number = 2131427592;
    public static final int feedback_sdk_problem_phone_email = 2131427593;
    public static final int feedback_sdk_problem_please_check_phone_email_formatted = 2131427594;
    public static final int feedback_sdk_problem_question_info = 2131427595;
    public static final int feedback_sdk_problem_question_info_advice = 2131427596;
    public static final int feedback_sdk_problem_suggestion = 2131427597;
    public static final int feedback_sdk_problem_type = 2131427598;
    public static final int feedback_sdk_product_suggest = 2131427599;
    public static final int feedback_sdk_question = 2131427600;
    public static final int feedback_sdk_question_continue_btn = 2131427601;
    public static final int feedback_sdk_question_detail_title = 2131427602;
    public static final int feedback_sdk_question_details_evalua_no = 2131427603;
    public static final int feedback_sdk_question_details_evalua_yes = 2131427604;
    public static final int feedback_sdk_question_details_state_no = 2131427605;
    public static final int feedback_sdk_question_history_title = 2131427606;
    public static final int feedback_sdk_question_replied_no = 2131427607;
    public static final int feedback_sdk_question_replied_ok = 2131427608;
    public static final int feedback_sdk_question_state_no = 2131427609;
    public static final int feedback_sdk_question_state_yes = 2131427610;
    public static final int feedback_sdk_required_fields = 2131427611;
    public static final int feedback_sdk_service_help_prepare = 2131427612;
    public static final int feedback_sdk_setting_dialog_content = 2131427613;
    public static final int feedback_sdk_setting_dialog_title = 2131427614;
    public static final int feedback_sdk_submit = 2131427615;
    public static final int feedback_sdk_submit_repeated = 2131427616;
    public static final int feedback_sdk_submit_successs = 2131427617;
    public static final int feedback_sdk_tips_continue_edit = 2131427618;
    public static final int feedback_sdk_tips_continue_to_submit = 2131427619;
    public static final int feedback_sdk_tips_msg = 2131427620;
    public static final int feedback_sdk_tips_save_edit = 2131427621;
    public static final int feedback_sdk_tips_upload_waiting_or_exit = 2131427622;
    public static final int feedback_sdk_tips_upload_waiting_or_exit_new = 2131427623;
    public static final int feedback_sdk_toast = 2131427624;
    public static final int feedback_sdk_try = 2131427625;
    public static final int feedback_sdk_updata = 2131427626;
    public static final int feedback_sdk_upload_attachment = 2131427627;
    public static final int feedback_sdk_upload_count_remind = 2131427628;
    public static final int feedback_sdk_upload_flow = 2131427629;
    public static final int feedback_sdk_upload_flow_tips = 2131427630;
    public static final int feedback_sdk_upload_flow_zh = 2131427631;
    public static final int feedback_sdk_upload_image_remind = 2131427632;
    public static final int feedback_sdk_upload_log_hint = 2131427633;
    public static final int feedback_sdk_upload_log_tip = 2131427634;
    public static final int feedback_sdk_upload_media_remind = 2131427635;
    public static final int feedback_sdk_upload_video_count_remind = 2131427636;
    public static final int feedback_sdk_upload_video_remind = 2131427637;
    public static final int feedback_sdk_uploadfile_des = 2131427638;
    public static final int feedback_sdk_uploadfile_des_title = 2131427639;
    public static final int feedback_sdk_uploadfile_dialog = 2131427640;
    public static final int feedback_sdk_uploadfile_title = 2131427641;
    public static final int feedback_sdk_zipcompress_again = 2131427642;
    public static final int feedback_sdk_zipcompress_btn = 2131427643;
    public static final int feedback_sdk_zipcompressfailed = 2131427644;
    public static final int feedback_sdk_zipcompressing = 2131427645;
    public static final int feedback_sdk_zipcompresssuccess = 2131427646;
    public static final int five = 2131427647;
    public static final int found_new_version = 2131427648;
    public static final int four = 2131427649;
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
    /**
     * hot_activities, huaweipay_about and huaweipay_wait_to_check take 2131427672 to 2131427674 in
     * the static block. That is a contiguous run just below hw_level_page_prompt (2131427675).
     */
    public static final int hot_activities;
    public static final int huaweipay_about;
    public static final int huaweipay_wait_to_check;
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
    public static final int hwid_string_camera_permission_description_640 = 2131427686;

    public static final int hwid_string_choose_from_gallery = 2131427687;
    public static final int hwid_string_not_support_split = 2131427688;
    public static final int hwid_string_permission_camera = 2131427689;
    public static final int hwid_string_permission_ok_640 = 2131427690;
    public static final int hwid_string_permission_storage = 2131427691;
    public static final int hwid_string_permission_tip_640 = 2131427692;
    public static final int hwid_string_permission_use_appeal = 2131427693;
    public static final int hwid_string_pic_permission_and_520 = 2131427694;
    public static final int hwid_string_pic_permission_show_520 = 2131427695;
    public static final int hwid_string_storage_permission_description_640 = 2131427696;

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
    public static final int jssdk_loading = 2131427753;
    public static final int jssdk_no_net_event_info = 2131427754;
    public static final int jssdk_no_network_connection_prompt = 2131427755;
    public static final int jssdk_permission_allow = 2131427756;
    public static final int jssdk_permission_forbidden = 2131427757;
    public static final int jssdk_permission_location_msg = 2131427758;
    public static final int jssdk_permission_location_title = 2131427759;
    public static final int jssdk_share = 2131427760;
    public static final int k3_config = 2131427761;
    public static final int layue = 2131427762;
    public static final int layue1 = 2131427763;
    public static final int licese_dialog_continue_use = 2131427765;
    public static final int load_error = 2131427766;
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
    /**
     * Set in the static block to 2131427792. Code that needs this id as a switch label must
     * compare with if/else instead, because a blank final is not a constant expression.
     */
    public static final int mc_access_failed;
    public static final int mc_accessibility_service_error_content = 2131427793;
    public static final int mc_accessibility_service_error_restore = 2131427794;
    public static final int mc_accessibility_service_error_title = 2131427795;
    public static final int mc_account_no_china;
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
    public static final int mc_allow;
    public static final int mc_allow_location = 2131427823;
    public static final int mc_allowed_only_this_time = 2131427824;
    public static final int mc_already_close;
    public static final int mc_already_open_up;
    public static final int mc_always_allow = 2131427827;
    public static final int mc_always_going = 2131427828;
    public static final int mc_apk_click_check_version_features = 2131427829;
    public static final int mc_apk_version_need_update = 2131427830;
    public static final int mc_apk_version_none_or_low = 2131427831;
    /**
     * Its static-block value is 2131427328, the smallest id in this class. The position of a field
     * among the names says nothing about the size of its id.
     */
    public static final int mc_app_center_name;
    public static final int mc_apply_certification = 2131427832;
    public static final int mc_apply_network_access;
    public static final int mc_apply_network_access_confirm = 2131427834;
    public static final int mc_area_title;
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
    public static final int mc_beta_app_update_description = 2131427847;
    public static final int mc_beta_app_update_label = 2131427848;
    public static final int mc_bind_phone_number = 2131427849;
    public static final int mc_btn_disagree = 2131427850;
    public static final int mc_bulletin_no_record;
    public static final int mc_bundle_download_porgress = 2131427852;
    public static final int mc_bundle_download_sizes = 2131427853;
    public static final int mc_button_open = 2131427854;
    public static final int mc_calendar = 2131427855;
    public static final int mc_calendar_content = 2131427856;
    public static final int mc_calendar_permission_usage_content;
    public static final int mc_calendar_permission_usage_description;
    public static final int mc_campaign_end;
    public static final int mc_campaign_read;
    public static final int mc_campaign_removed;
    public static final int mc_cancel;
    public static final int mc_cancel_signup_cutoff;
    public static final int mc_cancel_singup_fail_not_join;
    public static final int mc_cancel_singup_fail_wait_try;
    public static final int mc_cant_get_account_service_country_tip;
    public static final int mc_cb_push_message = 2131427867;
    public static final int mc_change_country_text = 2131427868;
    public static final int mc_change_country_tips = 2131427869;
    public static final int mc_change_marketing_switch_des_cn = 2131427870;
    public static final int mc_change_marketing_switch_description;
    public static final int mc_change_marketing_switch_title;
    public static final int mc_change_message_switch;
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
    public static final int mc_click_login;
    public static final int mc_click_retry = 2131427886;
    public static final int mc_close;
    public static final int mc_collapse_item = 2131427888;
    public static final int mc_collect_personal_information = 2131427889;
    public static final int mc_comment_anonymization_switch;
    public static final int mc_comment_anonymization_switch_desc_100209;
    public static final int mc_comment_show_nickname_tips_close = 2131427892;
    public static final int mc_comment_show_nickname_tips_close_detail_100209;
    public static final int mc_comment_show_nickname_tips_open = 2131427894;
    public static final int mc_comment_show_nickname_tips_open_detail_100209;
    public static final int mc_comments_number_unit = 2131427896;
    public static final int mc_comments_number_unit_thousannd = 2131427897;
    public static final int mc_common_copy_action = 2131427898;
    public static final int mc_common_copy_failed;
    public static final int mc_common_copy_success;
    public static final int mc_community_account_disabled = 2131427901;
    public static final int mc_community_detail;
    public static final int mc_community_enter_comments = 2131427903;
    public static final int mc_community_save_pic = 2131427905;
    public static final int mc_confirm;
    public static final int mc_congratulation;
    public static final int mc_congratulation_upgrade = 2131427908;
    public static final int mc_congratulation_you_reach = 2131427909;
    public static final int mc_continue = 2131427910;
    public static final int mc_copyright_unite;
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
    public static final int mc_country_name_dialog_text;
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
    public static final int mc_coupon_title;
    public static final int mc_course_confirm_delete_content = 2131428145;
    public static final int mc_course_confirm_delete_title = 2131428146;
    public static final int mc_create;
    public static final int mc_create_shortcut;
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
    public static final int mc_crowd_test_reply_des_switch;
    public static final int mc_crowd_test_reply_des_switch_oversea;
    public static final int mc_crowd_test_reply_dialog_content = 2131428164;
    public static final int mc_crowd_test_reply_dialog_content_oversea = 2131428165;
    public static final int mc_crowd_test_reply_switch;
    public static final int mc_crowd_test_reply_switch_oversea;
    public static final int mc_crowdtest_accessibility = 2131428168;
    /**
     * Its id, 2131427335, is far below its neighbours here (2131428168 and 2131428169). Ids do not
     * follow the order of the names, so no range of related strings can be inferred from where
     * fields appear.
     */
    public static final int mc_crowdtest_accessibility_description = 2131427335;
    public static final int mc_crowdtest_accessibility_info_new = 2131428169;
    public static final int mc_crowdtest_accessibility_service_name = 2131428170;
    public static final int mc_crowdtest_accessibility_switch;
    public static final int mc_crowdtest_accessibility_switch_des;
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
    public static final int mc_crowdtest_save_failure;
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
    public static final int mc_current;
    public static final int mc_current_location_text;
    public static final int mc_def_string_still;
    public static final int mc_delayed_reward_growth_value_text;
    public static final int mc_delete_fail_and_retry;
    public static final int mc_delete_trends = 2131428260;
    public static final int mc_deregister_data_failed_tip;
    public static final int mc_device_bind_click_receive = 2131428262;
    public static final int mc_device_bind_gain = 2131428263;
    public static final int mc_device_bind_gain_grouth_value = 2131428264;
    public static final int mc_device_bind_growth;
    public static final int mc_device_bind_have_bound_device;
    public static final int mc_device_bind_model = 2131428267;
    public static final int mc_dialog_allow_get_geolocation;
    public static final int mc_dialog_always_keep_choices;
    public static final int mc_dialog_clear = 2131428271;
    public static final int mc_dialog_confirms_clear = 2131428272;
    public static final int mc_dialog_coummity_comment = 2131428273;
    public static final int mc_dialog_data_is_affected = 2131428274;
    public static final int mc_dialog_exit_app;
    public static final int mc_dialog_growth_level = 2131428276;
    public static final int mc_dialog_look_out = 2131428277;
    public static final int mc_dialog_permanently_delete = 2131428278;
    public static final int mc_dialog_permanently_delete2;
    public static final int mc_dialog_reward_data = 2131428280;
    public static final int mc_dialog_screen_record_tips = 2131428281;
    public static final int mc_dialog_title_warm_tip = 2131428282;
    public static final int mc_download_hms = 2131428283;
    public static final int mc_download_hms_agree;
    public static final int mc_draw_immediately;
    public static final int mc_edit = 2131428286;
    public static final int mc_enable_value_added_services = 2131428287;
    public static final int mc_enable_value_added_services_desc = 2131428288;
    public static final int mc_energy_current_value = 2131428289;
    public static final int mc_energy_detail = 2131428290;
    public static final int mc_energy_introduction = 2131428291;
    public static final int mc_energy_level_text_text;
    public static final int mc_energy_living_rights;
    public static final int mc_energy_receive_time = 2131428294;
    public static final int mc_energy_rights_grade_not_qualify;
    public static final int mc_energy_value;
    public static final int mc_exit;
    public static final int mc_exit_app = 2131428298;
    public static final int mc_experience_point;
    public static final int mc_experience_points_day_limit_tip;
    public static final int mc_experience_points_month_limit_tip;
    public static final int mc_experience_score = 2131428302;
    public static final int mc_experience_value = 2131428303;
    public static final int mc_experience_value_day_limit_tip = 2131428304;
    public static final int mc_experience_value_month_limit_tip = 2131428305;
    public static final int mc_featured_posts = 2131428306;
    public static final int mc_feedback = 2131428307;
    public static final int mc_finish = 2131428308;
    public static final int mc_fold;
    public static final int mc_forever_not_expire = 2131428310;
    public static final int mc_fuction_restricted_to_minors;
    public static final int mc_get_growth_medals = 2131428312;
    public static final int mc_get_growth_medals_des = 2131428313;
    public static final int mc_get_medals = 2131428314;
    public static final int mc_go_back = 2131428315;
    public static final int mc_go_install_app = 2131428316;
    public static final int mc_go_location_service_setting;
    public static final int mc_go_setting;
    public static final int mc_go_to_app_gallery = 2131428319;
    public static final int mc_go_update_app;
    public static final int mc_goto_third_app_tips = 2131428321;
    public static final int mc_grade_period_validity;
    public static final int mc_grade_period_validity_unlimited;
    public static final int mc_grouth_value;
    public static final int mc_growth_detail = 2131428325;
    public static final int mc_growth_record_tip = 2131428326;
    public static final int mc_guest_child_mode_notice = 2131428327;
    public static final int mc_guest_china_notice_desc2 = 2131428329;
    public static final int mc_guest_to_user_dialog_body_10_3_6 = 2131428331;
    /**
     * The value 2131427329 is well below the surrounding mc_guide_* ids (2131428332 and up). It
     * sits next to mc_app_center_name (2131427328) and CS_go_settings (2131427330).
     */
    public static final int mc_guide_accessibility_description = 2131427329;
    public static final int mc_guide_back = 2131428332;
    public static final int mc_guide_current_step = 2131428335;
    public static final int mc_guide_description = 2131428336;
    public static final int mc_guide_function;
    public static final int mc_guide_function_not_enabled = 2131428338;
    public static final int mc_guide_msg_over_permission = 2131428339;
    public static final int mc_guide_permission_dialog_check_msg = 2131428340;
    public static final int mc_guide_permission_dialog_content = 2131428341;
    public static final int mc_guide_permission_dialog_title = 2131428342;
    public static final int mc_guide_settings_permission_dialog_msg;
    public static final int mc_guide_settings_permission_dialog_title;
    public static final int mc_guide_settings_voice;
    public static final int mc_guide_settings_voice_instructions = 2131428346;
    public static final int mc_guset_model_choice = 2131428347;
    /**
     * The value 2131427340 is out of step with the other mc_harmony_* ids, which start at
     * 2131428348. A lookup that walks ids numerically from one harmony string will not reach this
     * one.
     */
    public static final int mc_harmony_congratulation_get_medal = 2131427340;
    public static final int mc_harmony_congratulation_no_order;
    public static final int mc_harmony_congratulation_no_order_v2;
    public static final int mc_harmony_congratulation_num;
    public static final int mc_harmony_medal_name;
    public static final int mc_harmony_medal_name_v2;
    public static final int mc_harmony_os_version_name;
    public static final int mc_harmony_to_see_more_new;
    public static final int mc_harmony_update;
    public static final int mc_harmony_update_v2;
    public static final int mc_harmony_version_congratulation_get_medal = 2131428357;
    public static final int mc_harmony_version_to_see_more_new;
    /**
     * The value 2131427342 is again separate from the mc_harmony_* block near 2131428357. Treat
     * each id as an opaque key.
     */
    public static final int mc_harmony_view_medal_order = 2131427342;
    public static final int mc_harmonyos_feedback_entry_title = 2131428359;
    public static final int mc_have_earn = 2131428360;
    public static final int mc_hcoin_exchange_tip;
    public static final int mc_help_service;
    public static final int mc_here = 2131428363;
    public static final int mc_his_medals_title = 2131428364;
    public static final int mc_hms_version_upgrade = 2131428365;
    public static final int mc_home_card_grade_level_lable;
    public static final int mc_home_experience_and_taste_fresh;
    public static final int mc_home_experience_new_features;
    public static final int mc_home_get_your_privilege;
    public static final int mc_home_privilege_benefits;
    public static final int mc_homepage_permission_explain = 2131428371;
    public static final int mc_hometab_hot;
    public static final int mc_hot_discuss;
    public static final int mc_hot_news;
    /**
     * The id 2131427337 sits next to mc_huawei_task_accessibility_service_name (2131427336) rather
     * than next to the mc_huawei_level_* entries around it.
     */
    public static final int mc_huawei_crowdtest_accessibility_service_name = 2131427337;
    public static final int mc_huawei_level_1_ani_folder;
    public static final int mc_huawei_level_2_ani_folder;
    public static final int mc_huawei_points;
    /**
     * The value 2131427336 is one below mc_huawei_crowdtest_accessibility_service_name
     * (2131427337), even though this field comes later by name.
     */
    public static final int mc_huawei_task_accessibility_service_name = 2131427336;
    public static final int mc_hw_points = 2131428379;
    public static final int mc_i_get_it;
    public static final int mc_icp_filing;
    public static final int mc_icp_filing_num;
    public static final int mc_if_create_shortcut;
    public static final int mc_im_no_messages = 2131428384;
    public static final int mc_image_and_video = 2131428385;
    public static final int mc_img_delete_comfirm = 2131428386;
    public static final int mc_img_max_size_comfirm = 2131428387;
    public static final int mc_increase_grouth_title = 2131428388;
    public static final int mc_info_news_title;
    public static final int mc_jump_third_app_tip = 2131428392;
    public static final int mc_jump_third_app_tip2 = 2131428393;
    public static final int mc_just_a_moment_ago;
    public static final int mc_keep_draft_negativity = 2131428395;
    public static final int mc_keep_draft_posttive = 2131428396;
    public static final int mc_keep_draft_tips = 2131428397;
    public static final int mc_later = 2131428399;
    public static final int mc_latest_posts = 2131428400;
    public static final int mc_level_detail_index = 2131428401;
    public static final int mc_level_period_validity = 2131428402;
    public static final int mc_level_period_validity_unsigned;
    public static final int mc_license_center_note = 2131428404;
    public static final int mc_license_center_note_hw = 2131428405;
    public static final int mc_light_medals;
    public static final int mc_light_new_medal = 2131428407;
    public static final int mc_load_more = 2131428408;
    public static final int mc_loading = 2131428409;
    public static final int mc_loading_data = 2131428410;
    public static final int mc_loading_failed = 2131428411;
    public static final int mc_loading_finish = 2131428412;
    public static final int mc_local_not_support_business = 2131428413;
    public static final int mc_local_not_support_member_business;
    public static final int mc_location_allow = 2131428415;
    public static final int mc_location_authorized;
    public static final int mc_location_authorized_des;
    public static final int mc_location_click_refresh = 2131428418;
    public static final int mc_location_failed = 2131428419;
    public static final int mc_location_first_hints = 2131428420;
    public static final int mc_location_guestmode;
    public static final int mc_location_service_unauthorized;
    public static final int mc_location_service_unauthorized2;
    public static final int mc_log_report = 2131428424;
    public static final int mc_log_report_Subtitle = 2131428425;
    public static final int mc_login_flow_country_changed_tip = 2131428426;
    public static final int mc_login_flow_failed_tip;
    public static final int mc_login_hwid;
    public static final int mc_login_more = 2131428429;
    public static final int mc_lv_lable = 2131428430;
    public static final int mc_main_grouth_value;
    public static final int mc_marketing_dialog_description = 2131428432;
    public static final int mc_marketing_dialog_no = 2131428433;
    public static final int mc_marketing_dialog_title = 2131428434;
    public static final int mc_marketing_dialog_yes = 2131428435;
    public static final int mc_marketing_email_switch_title;
    public static final int mc_marketing_im_switch_description;
    public static final int mc_marketing_im_switch_title;
    public static final int mc_marketing_notice = 2131428439;
    public static final int mc_marketing_push_switch_title;
    public static final int mc_marketing_save_failed;
    public static final int mc_marketing_sms_switch_description;
    public static final int mc_marketing_sms_switch_title;
    public static final int mc_max_num_picture = 2131428444;
    public static final int mc_max_num_video = 2131428445;
    public static final int mc_medal_check_new_right;
    public static final int mc_medal_got_congratulation = 2131428447;
    public static final int mc_medal_in_doing;
    public static final int mc_medal_light = 2131428449;
    public static final int mc_medal_light_share;
    public static final int mc_medal_sharing_tips = 2131428451;
    public static final int mc_medal_tip = 2131428452;
    public static final int mc_medals_bar;
    public static final int mc_medals_ranking_beyond;
    public static final int mc_medals_ranking_rank = 2131428455;
    public static final int mc_meetime_is_not_installed_download_it = 2131428456;
    public static final int mc_member_code_i_got_it = 2131428457;
    public static final int mc_member_code_refresh = 2131428458;
    public static final int mc_member_code_refresh_fail = 2131428459;
    public static final int mc_member_level_introduction;
    public static final int mc_member_level_title = 2131428461;
    public static final int mc_member_privilege_detail_title = 2131428462;
    public static final int mc_membership_level;
    public static final int mc_membership_point_mp;
    public static final int mc_menu_home;
    public static final int mc_menu_member;
    public static final int mc_menu_privilege;
    public static final int mc_menu_profile;
    public static final int mc_menu_task = 2131428469;
    public static final int mc_message_des_switch;
    public static final int mc_message_focus_content_center_dialog;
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
    public static final int mc_my_campaign_add;
    public static final int mc_my_campaign_add_calendar;
    public static final int mc_my_campaign_add_calendar_default;
    public static final int mc_my_campaign_add_calendar_fail;
    public static final int mc_my_campaign_add_calendar_success;
    public static final int mc_my_campaign_add_wallet = 2131428496;
    public static final int mc_my_campaign_cancel_calendar;
    public static final int mc_my_campaign_cancel_calendar_fail;
    public static final int mc_my_campaign_cancel_calendar_success;
    public static final int mc_my_campaign_cancel_signup = 2131428500;
    public static final int mc_my_campaign_check_success = 2131428501;
    public static final int mc_my_campaign_check_tickets = 2131428502;
    public static final int mc_my_campaign_checked;
    public static final int mc_my_campaign_delete;
    public static final int mc_my_campaign_delete_no_reminder;
    public static final int mc_my_campaign_delete_records = 2131428506;
    public static final int mc_my_campaign_goto_wallet = 2131428507;
    public static final int mc_my_campaign_my_comments;
    public static final int mc_my_campaign_scene_time = 2131428509;
    public static final int mc_my_campaign_signup;
    public static final int mc_my_campaign_start_time = 2131428511;
    public static final int mc_my_campaign_ticket_detail;
    public static final int mc_my_campaign_unchecked;
    public static final int mc_my_campaign_welcome = 2131428514;
    public static final int mc_my_campaign_whether_delete_records;
    public static final int mc_my_comments;
    public static final int mc_my_community_colon = 2131428517;
    public static final int mc_my_community_comment;
    public static final int mc_my_community_common_see_more = 2131428519;
    public static final int mc_my_community_like = 2131428520;
    public static final int mc_my_community_please_enter = 2131428521;
    public static final int mc_my_community_published_fail = 2131428522;
    public static final int mc_my_community_published_not_pass = 2131428523;
    public static final int mc_my_community_published_success = 2131428524;
    public static final int mc_my_compaign_more = 2131428525;
    public static final int mc_my_compaign_more_hot = 2131428526;
    public static final int mc_my_compaign_no_signup;
    public static final int mc_my_course = 2131428528;
    public static final int mc_my_course_empty = 2131428529;
    public static final int mc_my_course_keep_tip_val = 2131428530;
    public static final int mc_my_information;
    public static final int mc_my_lighted_medals = 2131428532;
    public static final int mc_my_medals_title;
    public static final int mc_my_message = 2131428534;
    public static final int mc_my_myposts = 2131428535;
    public static final int mc_my_pane;
    public static final int mc_my_payment_bill;
    public static final int mc_my_privileges;
    public static final int mc_my_real_name;
    public static final int mc_my_register;
    public static final int mc_my_reward;
    public static final int mc_my_security;
    public static final int mc_my_subscription;
    public static final int mc_my_task = 2131428544;
    public static final int mc_my_wallet;
    public static final int mc_my_wallet_hide_amount;
    public static final int mc_my_wallet_show_amount;
    public static final int mc_my_workspace;
    public static final int mc_network_check_retry;
    public static final int mc_network_connect_error;
    public static final int mc_network_not_connected;
    public static final int mc_network_setting;
    public static final int mc_never_ask_again;
    public static final int mc_new_message_nity_nine_plus = 2131428554;
    public static final int mc_no_ask_prohibited = 2131428556;
    public static final int mc_no_completed_task = 2131428557;
    public static final int mc_no_content = 2131428558;
    public static final int mc_no_empty = 2131428559;
    public static final int mc_no_network_error;
    public static final int mc_no_permission;
    public static final int mc_no_service_remind = 2131428562;
    public static final int mc_no_wifi_tips = 2131428563;
    public static final int mc_non_text_nickname;
    public static final int mc_non_wifi = 2131428565;
    public static final int mc_none_mymedals = 2131428566;
    public static final int mc_not_allow;
    public static final int mc_not_selected = 2131428568;
    public static final int mc_notice_agree;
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
    public static final int mc_open;
    public static final int mc_oobe_networking = 2131428607;
    public static final int mc_open_cache_permission_contents = 2131428609;
    public static final int mc_open_cache_permission_contents_v2 = 2131428610;
    public static final int mc_open_cache_permission_title = 2131428611;
    public static final int mc_open_cache_permission_title_v2 = 2131428612;
    public static final int mc_open_calendar_permission;
    public static final int mc_open_calendar_permission_content;
    public static final int mc_open_calendar_permission_content_hos;
    public static final int mc_open_permission;
    public static final int mc_open_permission_content;
    public static final int mc_open_permission_content_hos;
    public static final int mc_open_up;
    public static final int mc_open_x_app = 2131428620;
    public static final int mc_order_manage;
    public static final int mc_over_show_title = 2131428622;
    public static final int mc_overseas_about_notice;
    public static final int mc_overshow_content = 2131428624;
    public static final int mc_overshow_content_new = 2131428625;
    /**
     * The value 2131427332 lies far from the other mc_permission_reason_* ids (2131428626 to
     * 2131428628).
     */
    public static final int mc_permission_reason_calendar_new = 2131427332;
    public static final int mc_permission_reason_location_v100201 = 2131428626;
    public static final int mc_permission_reason_read_phone_state_10_2_1 = 2131428627;
    public static final int mc_permission_reason_storage_common_100206 = 2131428628;
    public static final int mc_personal_center;
    public static final int mc_personal_growth_upgrade_text;
    public static final int mc_personal_info_explicit;
    public static final int mc_personal_my_lucky_draw = 2131428632;
    public static final int mc_petal_speed = 2131428633;
    public static final int mc_phone_number;
    public static final int mc_picture_video_tips = 2131428635;
    public static final int mc_pm_campaign_msg = 2131428636;
    public static final int mc_pm_campaign_msg_des = 2131428637;
    public static final int mc_pm_interact_msg = 2131428638;
    public static final int mc_pm_interact_msg_des = 2131428639;
    public static final int mc_pm_msg_des = 2131428640;
    public static final int mc_pm_service_msg = 2131428641;
    public static final int mc_pm_service_msg_des = 2131428642;
    public static final int mc_pm_setting_title;
    public static final int mc_pm_subscription_msg = 2131428644;
    public static final int mc_pm_subscription_msg_des = 2131428645;
    public static final int mc_pm_system_setting_closed = 2131428646;
    public static final int mc_pm_system_setting_des = 2131428647;
    public static final int mc_pm_transaction_msg = 2131428648;
    public static final int mc_pm_transaction_msg_des = 2131428649;
    public static final int mc_pop_item_about;
    public static final int mc_pop_item_problem;
    public static final int mc_pop_item_setting;
    public static final int mc_pop_item_update;
    public static final int mc_post_vote_add_options = 2131428654;
    public static final int mc_post_vote_deadline = 2131428655;
    public static final int mc_post_vote_multiple = 2131428656;
    public static final int mc_post_vote_title = 2131428657;
    public static final int mc_post_vote_title_hint = 2131428658;
    public static final int mc_posts_draft_reserved = 2131428659;
    public static final int mc_posts_draft_tips = 2131428660;
    public static final int mc_press_again_exit;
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
    public static final int mc_privilege_fail_1;
    public static final int mc_privilege_sub_title_all = 2131428675;
    public static final int mc_privilege_sub_title_join;
    public static final int mc_privilege_use = 2131428677;
    public static final int mc_prohibiting = 2131428678;
    public static final int mc_property_points_large;
    public static final int mc_property_upgrade_taste;
    public static final int mc_push_message_des_switch = 2131428681;
    public static final int mc_rcmd_activity;
    public static final int mc_rcmd_activity_dead_time;
    public static final int mc_receiving = 2131428684;
    public static final int mc_recommend_switch;
    public static final int mc_recommend_switch_close_tip;
    public static final int mc_recommend_switch_desc1 = 2131428687;
    public static final int mc_recommend_tip = 2131428688;
    public static final int mc_recommendations_for_you = 2131428689;
    public static final int mc_refresh_dropdown = 2131428690;
    public static final int mc_refresh_loading = 2131428691;
    public static final int mc_refresh_release = 2131428692;
    public static final int mc_register_tips = 2131428693;
    public static final int mc_relegation = 2131428694;
    public static final int mc_relegation_tips = 2131428695;
    public static final int mc_reward;
    public static final int mc_reward_activities;
    public static final int mc_reward_hw_course;
    public static final int mc_reward_selections;
    public static final int mc_rights_updates;
    public static final int mc_rm_task = 2131428701;
    public static final int mc_scan_user_checked_in = 2131428702;
    public static final int mc_scanning_code = 2131428703;
    public static final int mc_scanning_error_tips = 2131428704;
    public static final int mc_scanning_title;
    public static final int mc_screen_record = 2131428706;
    public static final int mc_screenshot = 2131428707;
    public static final int mc_search_clear_history = 2131428708;
    public static final int mc_select = 2131428710;
    public static final int mc_select_image_video = 2131428711;
    public static final int mc_selected = 2131428712;
    public static final int mc_server_error_503 = 2131428713;
    public static final int mc_server_error_text = 2131428714;
    public static final int mc_server_error_toast;
    public static final int mc_service_deadline;
    public static final int mc_service_not_found = 2131428718;
    public static final int mc_service_not_support_tip;
    public static final int mc_service_phone = 2131428720;
    public static final int mc_service_remind = 2131428721;
    public static final int mc_service_remind_benefit = 2131428722;
    public static final int mc_service_remind_campaign = 2131428723;
    public static final int mc_service_remind_default = 2131428724;
    public static final int mc_service_remind_growth = 2131428725;
    public static final int mc_service_remind_privilege = 2131428726;
    public static final int mc_service_remind_subscription = 2131428727;
    public static final int mc_service_remind_task = 2131428728;
    public static final int mc_setting_center_content;
    public static final int mc_setting_personalized;
    public static final int mc_setting_popup_adandon = 2131428731;
    public static final int mc_setting_popup_cancel;
    public static final int mc_setting_popup_stop;
    public static final int mc_setting_range_popup_confim;
    public static final int mc_setting_sdk_list;
    public static final int mc_setting_titile;
    public static final int mc_share_medal = 2131428737;
    public static final int mc_share_medal_v2;
    public static final int mc_share_mee_time;
    public static final int mc_share_moments;
    public static final int mc_share_sina_weibo;
    public static final int mc_share_weibo_failed;
    public static final int mc_share_weibo_success;
    public static final int mc_share_weixin;
    public static final int mc_sign_in = 2131428745;
    public static final int mc_slide_again_exit;
    public static final int mc_splash_animation_tip = 2131428747;
    public static final int mc_square_recom_tab_name = 2131428748;
    public static final int mc_statement_change_details = 2131428749;
    public static final int mc_storage_permission_usage_description = 2131428750;
    public static final int mc_storage_permission_usage_description_v2 = 2131428751;
    public static final int mc_sub_title_equipment;
    public static final int mc_sub_title_more;
    public static final int mc_sub_title_ordergo = 2131428755;
    public static final int mc_sub_title_ordergo_on;
    public static final int mc_sub_title_suggest = 2131428757;
    public static final int mc_sub_title_vip = 2131428758;
    public static final int mc_sure_to_count = 2131428759;
    public static final int mc_switch = 2131428760;
    public static final int mc_tab_crowd;
    public static final int mc_tab_multi_home_title;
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
    /**
     * mc_third_app_startup_manager, mc_third_app_startup_manager_close_hints and
     * mc_tip_overseas_community get 2131428795 to 2131428797 in the static block. These continue
     * the run from mc_terminate_feedback_tips (2131428794) to mc_tips_task_clear_status
     * (2131428798).
     */
    public static final int mc_third_app_startup_manager;

    public static final int mc_third_app_startup_manager_close_hints;

    public static final int mc_tip_overseas_community;

    public static final int mc_tips_task_clear_status = 2131428798;
    public static final int mc_title_select_image;
    public static final int mc_title_select_video = 2131428800;
    public static final int mc_to_bind = 2131428801;
    public static final int mc_to_check_out = 2131428802;
    public static final int mc_to_exchange = 2131428803;
    public static final int mc_toast_action_wrong;
    public static final int mc_toast_capture_not_allow = 2131428805;
    public static final int mc_toast_has_save_capture;
    public static final int mc_toast_record_file_over_tip = 2131428807;
    public static final int mc_toast_screen_record_error = 2131428808;
    public static final int mc_toast_screenshot_error = 2131428809;
    public static final int mc_unable_to_view_medals = 2131428810;
    public static final int mc_unfurl;
    public static final int mc_unregister_account;
    public static final int mc_unregister_notes = 2131428813;
    public static final int mc_unregister_permanently_delete;
    public static final int mc_upgrade = 2131428815;
    public static final int mc_upgrade_app = 2131428816;
    public static final int mc_upgrade_new_version_reminder;
    public static final int mc_upgrade_tips = 2131428819;
    public static final int mc_upgrade_to_latest_version;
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
    public static final int mc_validity_period;
    public static final int mc_value_added_services = 2131428839;
    public static final int mc_version_not_support;
    public static final int mc_video_delete_comfirm = 2131428841;
    public static final int mc_video_error_retry = 2131428842;
    public static final int mc_video_max_size_comfirm = 2131428843;
    public static final int mc_view_detail = 2131428844;
    public static final int mc_view_his_medals = 2131428845;
    public static final int mc_view_my_medals = 2131428846;
    /**
     * The value 2131427341 is far below its neighbours mc_view_now's siblings mc_view_my_medals
     * (2131428846) and mc_view_privilege (2131428847).
     */
    public static final int mc_view_now = 2131427341;
    public static final int mc_view_privilege = 2131428847;
    public static final int mc_view_recent_year = 2131428848;
    public static final int mc_viewpager_indicator = 2131428849;
    public static final int mc_vip_open;
    public static final int mc_vip_sub_title_recommended = 2131428851;
    public static final int mc_vote_delete = 2131428852;
    public static final int mc_vote_stop = 2131428853;
    public static final int mc_vote_switch_text = 2131428854;
    public static final int mc_wait_light_medal = 2131428855;
    public static final int mc_wait_locating;
    public static final int mc_wallet_app_not_install_or_version_low;
    public static final int mc_wallet_upgrade_ignore = 2131428858;
    public static final int mc_wearing_medals = 2131428859;
    public static final int mc_wechat_is_not_installed_download_it = 2131428860;
    public static final int mc_weibo_is_not_installed_download_it = 2131428861;
    public static final int mc_wise_support;
    public static final int mc_wisesupport_appliceable_scope = 2131428863;
    public static final int mc_wisesupport_detail = 2131428864;
    public static final int mc_wisesupport_query_history = 2131428865;
    public static final int mc_wisesupport_submit_appeal = 2131428866;
    public static final int mc_workbench_text;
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
    public static final int network_connect_1 = 2131428908;
    public static final int network_connect_2 = 2131428909;
    public static final int networkkit_dnkeeper_domain = 2131428911;
    public static final int networkkit_httpdns_domain = 2131428912;
    public static final int new_message = 2131428913;
    public static final int nine = 2131428914;
    public static final int non_personalized_recommendations = 2131428916;
    public static final int non_personalized_recommendations_des = 2131428917;
    public static final int one = 2131428918;
    public static final int open_source_license_title;
    public static final int other_error_info = 2131428922;
    public static final int page = 2131428924;
    public static final int password_toggle_content_description = 2131428925;
    public static final int path_password_eye = 2131428926;
    public static final int path_password_eye_mask_strike_through = 2131428927;
    public static final int path_password_eye_mask_visible = 2131428928;
    public static final int path_password_strike_through = 2131428929;
    public static final int permission_calender = 2131428930;
    public static final int permission_calllog = 2131428931;
    public static final int permission_camera = 2131428932;
    public static final int permission_contacts = 2131428933;
    public static final int permission_list_1 = 2131428936;
    public static final int permission_list_10 = 2131428937;
    public static final int permission_list_11 = 2131428938;
    public static final int permission_list_2 = 2131428939;
    public static final int permission_list_3 = 2131428940;
    public static final int permission_list_4 = 2131428941;
    public static final int permission_list_5 = 2131428942;
    public static final int permission_list_6 = 2131428943;
    public static final int permission_list_7 = 2131428944;
    public static final int permission_list_8 = 2131428945;
    public static final int permission_list_9 = 2131428946;
    public static final int permission_location = 2131428947;
    public static final int permission_message = 2131428951;
    public static final int permission_mircophone = 2131428952;
    public static final int permission_phone = 2131428953;
    public static final int permission_phone_answer = 2131428954;
    public static final int permission_phone_call = 2131428955;
    public static final int permission_phone_continue = 2131428956;
    public static final int permission_phone_read_info = 2131428958;
    public static final int permission_physical = 2131428959;
    public static final int permission_sensors = 2131428960;
    public static final int permission_storage = 2131428961;
    public static final int permission_voicemail = 2131428965;
    public static final int personalized_recommendations = 2131428967;
    public static final int personalized_recommendations_des = 2131428968;
    public static final int personalized_switch_des;
    public static final int phone_permission_list_1 = 2131428971;
    public static final int phone_permission_list_2 = 2131428972;
    public static final int phone_permission_list_3 = 2131428973;
    public static final int phone_permission_list_4 = 2131428974;
    public static final int phone_permission_list_5 = 2131428975;
    public static final int pig = 2131428976;
    public static final int private_issues;
    public static final int private_issues_consult;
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
    public static final int spec_ip_0 = 2131429011;
    public static final int spec_ip_1 = 2131429012;
    public static final int spec_ip_2 = 2131429013;
    public static final int status_bar_notification_info_overflow = 2131429053;
    public static final int switch_card;
    public static final int ten = 2131429056;
    public static final int three = 2131429057;
    public static final int tiger = 2131429058;
    public static final int title_activity_petal_speed = 2131429059;
    public static final int toast_guide_task_reader_mode_tips = 2131429060;
    public static final int two = 2131429062;
    public static final int update_cancel = 2131429064;
    public static final int update_confirm = 2131429065;
    public static final int update_error = 2131429066;
    public static final int update_user_agreement = 2131429067;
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
    public static final int upsdk_ota_cancel;
    public static final int upsdk_ota_force_cancel_new = 2131429082;
    public static final int upsdk_ota_notify_updatebtn;
    public static final int upsdk_ota_title;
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
    public static final int zhi_zi = 2131429109;

    static {
        // This block gives every field declared without an initializer its only value. The
        // compiler requires each blank static final to be assigned exactly once here. Adding such
        // a field without a line below, or assigning one twice, fails to compile. The lines are
        // independent, so their order inside the block does not matter.
        CS_read_phone_state_permission = 2131427334;
        CS_title_tips = 2131427343;
        algorithm_recommendation_record_number = 2131427385;
        button_sure_default = 2131427398;
        campaign_end_time = 2131427399;
        content_preferences = 2131427424;
        content_preferences_tips = 2131427425;
        content_recommend_service = 2131427428;
        cs_cancel = 2131427434;
        hot_activities = 2131427672;
        huaweipay_about = 2131427673;
        huaweipay_wait_to_check = 2131427674;
        mc_access_failed = 2131427792;
        mc_account_no_china = 2131427796;
        mc_allow = 2131427822;
        mc_already_close = 2131427825;
        mc_already_open_up = 2131427826;
        // Here mc_app_center_name receives 2131427328, the lowest id in the class, even though its
        // declaration sits in the middle of the mc_ names.
        mc_app_center_name = 2131427328;
        mc_apply_network_access = 2131427833;
        mc_area_title = 2131427835;
        mc_bulletin_no_record = 2131427851;
        mc_calendar_permission_usage_content = 2131427857;
        mc_calendar_permission_usage_description = 2131427858;
        mc_campaign_end = 2131427859;
        mc_campaign_read = 2131427860;
        mc_campaign_removed = 2131427861;
        mc_cancel = 2131427862;
        mc_cancel_signup_cutoff = 2131427863;
        mc_cancel_singup_fail_not_join = 2131427864;
        mc_cancel_singup_fail_wait_try = 2131427865;
        mc_cant_get_account_service_country_tip = 2131427866;
        mc_change_marketing_switch_description = 2131427871;
        mc_change_marketing_switch_title = 2131427872;
        mc_change_message_switch = 2131427873;
        mc_click_login = 2131427885;
        mc_close = 2131427887;
        mc_comment_anonymization_switch = 2131427890;
        mc_comment_anonymization_switch_desc_100209 = 2131427891;
        mc_comment_show_nickname_tips_close_detail_100209 = 2131427893;
        mc_comment_show_nickname_tips_open_detail_100209 = 2131427895;
        mc_common_copy_failed = 2131427899;
        mc_common_copy_success = 2131427900;
        mc_community_detail = 2131427902;
        mc_confirm = 2131427906;
        mc_congratulation = 2131427907;
        mc_copyright_unite = 2131427911;
        // mc_country_name_dialog_text gets 2131427965, inside the run of mc_country_name_* ids. It
        // falls between mc_country_name_de (2131427964) and mc_country_name_dj (2131427966), so
        // code must not treat every id in that run as a country name.
        mc_country_name_dialog_text = 2131427965;
        mc_coupon_title = 2131428144;
        mc_create = 2131428147;
        mc_create_shortcut = 2131428148;
        mc_crowd_test_reply_des_switch = 2131428162;
        mc_crowd_test_reply_des_switch_oversea = 2131428163;
        mc_crowd_test_reply_switch = 2131428166;
        mc_crowd_test_reply_switch_oversea = 2131428167;
        mc_crowdtest_accessibility_switch = 2131428171;
        mc_crowdtest_accessibility_switch_des = 2131428172;
        mc_crowdtest_save_failure = 2131428231;
        mc_current = 2131428251;
        mc_current_location_text = 2131428252;
        mc_def_string_still = 2131428253;
        mc_delayed_reward_growth_value_text = 2131428258;
        mc_delete_fail_and_retry = 2131428259;
        mc_deregister_data_failed_tip = 2131428261;
        mc_device_bind_growth = 2131428265;
        mc_device_bind_have_bound_device = 2131428266;
        mc_dialog_allow_get_geolocation = 2131428269;
        mc_dialog_always_keep_choices = 2131428270;
        mc_dialog_exit_app = 2131428275;
        mc_dialog_permanently_delete2 = 2131428279;
        mc_download_hms_agree = 2131428284;
        mc_draw_immediately = 2131428285;
        mc_energy_level_text_text = 2131428292;
        mc_energy_living_rights = 2131428293;
        mc_energy_rights_grade_not_qualify = 2131428295;
        mc_energy_value = 2131428296;
        mc_exit = 2131428297;
        mc_experience_point = 2131428299;
        mc_experience_points_day_limit_tip = 2131428300;
        mc_experience_points_month_limit_tip = 2131428301;
        mc_fold = 2131428309;
        mc_fuction_restricted_to_minors = 2131428311;
        mc_go_location_service_setting = 2131428317;
        mc_go_setting = 2131428318;
        mc_go_update_app = 2131428320;
        mc_grade_period_validity = 2131428322;
        mc_grade_period_validity_unlimited = 2131428323;
        mc_grouth_value = 2131428324;
        mc_guide_function = 2131428337;
        mc_guide_settings_permission_dialog_msg = 2131428343;
        mc_guide_settings_permission_dialog_title = 2131428344;
        mc_guide_settings_voice = 2131428345;
        mc_harmony_congratulation_no_order = 2131428348;
        mc_harmony_congratulation_no_order_v2 = 2131428349;
        mc_harmony_congratulation_num = 2131428350;
        mc_harmony_medal_name = 2131428351;
        mc_harmony_medal_name_v2 = 2131428352;
        mc_harmony_os_version_name = 2131428353;
        mc_harmony_to_see_more_new = 2131428354;
        mc_harmony_update = 2131428355;
        mc_harmony_update_v2 = 2131428356;
        mc_harmony_version_to_see_more_new = 2131428358;
        mc_hcoin_exchange_tip = 2131428361;
        mc_help_service = 2131428362;
        mc_home_card_grade_level_lable = 2131428366;
        mc_home_experience_and_taste_fresh = 2131428367;
        mc_home_experience_new_features = 2131428368;
        mc_home_get_your_privilege = 2131428369;
        mc_home_privilege_benefits = 2131428370;
        mc_hometab_hot = 2131428372;
        mc_hot_discuss = 2131428373;
        mc_hot_news = 2131428374;
        mc_huawei_level_1_ani_folder = 2131428376;
        mc_huawei_level_2_ani_folder = 2131428377;
        mc_huawei_points = 2131428378;
        mc_i_get_it = 2131428380;
        mc_icp_filing = 2131428381;
        mc_icp_filing_num = 2131428382;
        mc_if_create_shortcut = 2131428383;
        mc_info_news_title = 2131428389;
        mc_just_a_moment_ago = 2131428394;
        mc_level_period_validity_unsigned = 2131428403;
        mc_light_medals = 2131428406;
        mc_local_not_support_member_business = 2131428414;
        mc_location_authorized = 2131428416;
        mc_location_authorized_des = 2131428417;
        mc_location_guestmode = 2131428421;
        mc_location_service_unauthorized = 2131428422;
        mc_location_service_unauthorized2 = 2131428423;
        mc_login_flow_failed_tip = 2131428427;
        mc_login_hwid = 2131428428;
        mc_main_grouth_value = 2131428431;
        mc_marketing_email_switch_title = 2131428436;
        mc_marketing_im_switch_description = 2131428437;
        mc_marketing_im_switch_title = 2131428438;
        mc_marketing_push_switch_title = 2131428440;
        mc_marketing_save_failed = 2131428441;
        mc_marketing_sms_switch_description = 2131428442;
        mc_marketing_sms_switch_title = 2131428443;
        mc_medal_check_new_right = 2131428446;
        mc_medal_in_doing = 2131428448;
        mc_medal_light_share = 2131428450;
        mc_medals_bar = 2131428453;
        mc_medals_ranking_beyond = 2131428454;
        mc_member_level_introduction = 2131428460;
        mc_membership_level = 2131428463;
        mc_membership_point_mp = 2131428464;
        mc_menu_home = 2131428465;
        mc_menu_member = 2131428466;
        mc_menu_privilege = 2131428467;
        mc_menu_profile = 2131428468;
        mc_message_des_switch = 2131428470;
        mc_message_focus_content_center_dialog = 2131428471;
        mc_my_campaign_add = 2131428491;
        mc_my_campaign_add_calendar = 2131428492;
        mc_my_campaign_add_calendar_default = 2131428493;
        mc_my_campaign_add_calendar_fail = 2131428494;
        mc_my_campaign_add_calendar_success = 2131428495;
        mc_my_campaign_cancel_calendar = 2131428497;
        mc_my_campaign_cancel_calendar_fail = 2131428498;
        mc_my_campaign_cancel_calendar_success = 2131428499;
        mc_my_campaign_checked = 2131428503;
        mc_my_campaign_delete = 2131428504;
        mc_my_campaign_delete_no_reminder = 2131428505;
        mc_my_campaign_my_comments = 2131428508;
        mc_my_campaign_signup = 2131428510;
        mc_my_campaign_ticket_detail = 2131428512;
        mc_my_campaign_unchecked = 2131428513;
        mc_my_campaign_whether_delete_records = 2131428515;
        mc_my_comments = 2131428516;
        mc_my_community_comment = 2131428518;
        mc_my_compaign_no_signup = 2131428527;
        mc_my_information = 2131428531;
        mc_my_medals_title = 2131428533;
        mc_my_pane = 2131428536;
        mc_my_payment_bill = 2131428537;
        mc_my_privileges = 2131428538;
        mc_my_real_name = 2131428539;
        mc_my_register = 2131428540;
        mc_my_reward = 2131428541;
        mc_my_security = 2131428542;
        mc_my_subscription = 2131428543;
        mc_my_wallet = 2131428545;
        mc_my_wallet_hide_amount = 2131428546;
        mc_my_wallet_show_amount = 2131428547;
        mc_my_workspace = 2131428548;
        mc_network_check_retry = 2131428549;
        mc_network_connect_error = 2131428550;
        mc_network_not_connected = 2131428551;
        mc_network_setting = 2131428552;
        mc_never_ask_again = 2131428553;
        mc_no_network_error = 2131428560;
        mc_no_permission = 2131428561;
        mc_non_text_nickname = 2131428564;
        mc_not_allow = 2131428567;
        mc_notice_agree = 2131428569;
        mc_open = 2131428608;
        mc_open_calendar_permission = 2131428613;
        mc_open_calendar_permission_content = 2131428614;
        mc_open_calendar_permission_content_hos = 2131428615;
        mc_open_permission = 2131428616;
        mc_open_permission_content = 2131428617;
        mc_open_permission_content_hos = 2131428618;
        mc_open_up = 2131428619;
        mc_order_manage = 2131428621;
        mc_overseas_about_notice = 2131428623;
        mc_personal_center = 2131428629;
        mc_personal_growth_upgrade_text = 2131428630;
        mc_personal_info_explicit = 2131428631;
        mc_phone_number = 2131428634;
        mc_pm_setting_title = 2131428643;
        mc_pop_item_about = 2131428650;
        mc_pop_item_problem = 2131428651;
        mc_pop_item_setting = 2131428652;
        mc_pop_item_update = 2131428653;
        mc_press_again_exit = 2131428661;
        mc_privilege_fail_1 = 2131428673;
        mc_privilege_sub_title_join = 2131428676;
        mc_property_points_large = 2131428679;
        mc_property_upgrade_taste = 2131428680;
        mc_rcmd_activity = 2131428682;
        mc_rcmd_activity_dead_time = 2131428683;
        mc_recommend_switch = 2131428685;
        mc_recommend_switch_close_tip = 2131428686;
        mc_reward = 2131428696;
        mc_reward_activities = 2131428697;
        mc_reward_hw_course = 2131428698;
        mc_reward_selections = 2131428699;
        mc_rights_updates = 2131428700;
        mc_scanning_title = 2131428705;
        mc_server_error_toast = 2131428715;
        mc_service_deadline = 2131428717;
        mc_service_not_support_tip = 2131428719;
        mc_setting_center_content = 2131428729;
        mc_setting_personalized = 2131428730;
        mc_setting_popup_cancel = 2131428732;
        mc_setting_popup_stop = 2131428733;
        mc_setting_range_popup_confim = 2131428734;
        mc_setting_sdk_list = 2131428735;
        mc_setting_titile = 2131428736;
        mc_share_medal_v2 = 2131428738;
        mc_share_mee_time = 2131428739;
        mc_share_moments = 2131428740;
        mc_share_sina_weibo = 2131428741;
        mc_share_weibo_failed = 2131428742;
        mc_share_weibo_success = 2131428743;
        mc_share_weixin = 2131428744;
        mc_slide_again_exit = 2131428746;
        mc_sub_title_equipment = 2131428753;
        mc_sub_title_more = 2131428754;
        mc_sub_title_ordergo_on = 2131428756;
        mc_tab_crowd = 2131428761;
        mc_tab_multi_home_title = 2131428762;
        mc_third_app_startup_manager = 2131428795;
        mc_third_app_startup_manager_close_hints = 2131428796;
        mc_tip_overseas_community = 2131428797;
        mc_title_select_image = 2131428799;
        mc_toast_action_wrong = 2131428804;
        mc_toast_has_save_capture = 2131428806;
        mc_unfurl = 2131428811;
        mc_unregister_account = 2131428812;
        mc_unregister_permanently_delete = 2131428814;
        mc_upgrade_new_version_reminder = 2131428818;
        mc_upgrade_to_latest_version = 2131428820;
        mc_validity_period = 2131428838;
        mc_version_not_support = 2131428840;
        mc_vip_open = 2131428850;
        mc_wait_locating = 2131428856;
        mc_wallet_app_not_install_or_version_low = 2131428857;
        mc_wise_support = 2131428862;
        mc_workbench_text = 2131428867;
        // open_source_license_title gets 2131428921, which is not adjacent to its inline neighbour
        // one (2131428918) or other_error_info (2131428922).
        open_source_license_title = 2131428921;
        personalized_switch_des = 2131428969;
        private_issues = 2131428979;
        private_issues_consult = 2131428980;
        // switch_card gets 2131429055, between status_bar_notification_info_overflow (2131429053)
        // and ten (2131429056).
        switch_card = 2131429055;
        upsdk_ota_cancel = 2131429081;
        upsdk_ota_notify_updatebtn = 2131429083;
        upsdk_ota_title = 2131429084;
    }

    /**
     * The private constructor, together with the final class, means this type is only a holder of
     * static ids. It cannot be instantiated or subclassed from outside.
     */
        public static final int attention_empty_text = 0x7f0b0782;
        public static final int cancel = 0x7f0b0783;
        public static final int community_personal_is_private = 0x7f0b0784;
        public static final int delete = 0x7f0b0785;
        public static final int error_empty_benefit = 0x7f0b0786;
        public static final int error_empty_campaign = 0x7f0b0787;
        public static final int error_empty_post = 0x7f0b0788;
        public static final int mc_msg_new_fans = 0x7f0b0789;
        public static final int network_error = 0x7f0b078a;
        public static final int network_error_short_time = 0x7f0b078b;
        public static final int no_activity_available_2 = 0x7f0b078c;
        public static final int no_msg_tips = 0x7f0b078d;
        public static final int popup_delete_content = 0x7f0b078e;
        public static final int popup_delete_title = 0x7f0b078f;
        public static final int post_deleted = 0x7f0b0790;
        public static final int reply_msg_delete_failed = 0x7f0b0791;
        public static final int reply_msg_delete_succ = 0x7f0b0792;
        public static final int sso_campaign_has_been_disabled = 0x7f0b0793;
        public static final int whether_to_delete_this_message = 0x7f0b0794;
    }

    public static final class dimen {
        public static final int community_single_wtf_card_margin_horizontal = 0x7f071100;
        public static final int top_bar_height = 0x7f070670;
        public static final int padding_bottom_height = 0x7f07066f;
        public static final int margin_m = 0x7f0704d0;
        public static final int home_list_image_colunm_image_width = 0x7f07066c;
        public static final int dp_negative_8 = 0x7f07066d;
        public static final int dp360 = 0x7f07066b;
        public static final int dp300 = 0x7f070668;
        public static final int dp7 = 0x7f070669;
        public static final int hwsearchview_preferred_height = 0x7f07066a;
        public static final int sp9 = 0x7f070663;
        public static final int sp8 = 0x7f070662;
        public static final int sp20 = 0x7f070661;
        public static final int sp11 = 0x7f070660;
        public static final int dp9 = 0x7f07065f;
        public static final int dp7_5 = 0x7f07065e;
        public static final int dp74 = 0x7f07065d;
        public static final int dp670 = 0x7f07065c;
        public static final int dp600 = 0x7f07065b;
        public static final int dp52 = 0x7f07065a;
        public static final int dp390 = 0x7f070659;
        public static final int dp35 = 0x7f070658;
        public static final int dp34 = 0x7f070657;
        public static final int dp288 = 0x7f070656;
        public static final int dp28 = 0x7f070655;
        public static final int dp250 = 0x7f070654;
        public static final int dp25 = 0x7f070653;
        public static final int dp2 = 0x7f070652;
        public static final int dp179_5 = 0x7f070651;
        public static final int dp17 = 0x7f070650;
        public static final int dp15 = 0x7f07064f;
        public static final int dp136 = 0x7f07064e;
        public static final int dp125 = 0x7f07064d;
        public static final int dp110 = 0x7f07064c;
        public static final int dp0 = 0x7f07064b;
        public static final int sp10 = 0x7f0705ec;
        public static final int padding_m = 0x7f0705c5;
        public static final int padding_l = 0x7f0705c4;
        public static final int margin_l = 0x7f0704cf;
        public static final int emui_text_size_body1 = 0x7f07023d;
        public static final int emui_dimens_element_vertical_large = 0x7f0701f7;
        public static final int dp96 = 0x7f0705ea;
        public static final int dp72 = 0x7f07061f;
        public static final int dp64 = 0x7f0705e7;
        public static final int dp6 = 0x7f0705dc;
        public static final int dp56 = 0x7f0705db;
        public static final int dp50 = 0x7f0705e6;
        public static final int dp5 = 0x7f0705da;
        public static final int dp32 = 0x7f070625;
        public static final int dp30 = 0x7f0705d9;
        public static final int dp26 = 0x7f0705d8;
        public static final int dp22 = 0x7f0705f2;
        public static final int dp21 = 0x7f0705e2;
        public static final int dp20 = 0x7f0705d6;
        public static final int dp18 = 0x7f0705df;
        public static final int dp10 = 0x7f0705d1;
        public static final int dp12 = 0x7f0705d2;
        public static final int dp16 = 0x7f0705d5;
        public static final int dp3 = 0x7f0705f3;
        public static final int dp4 = 0x7f0705e0;
        public static final int dp8 = 0x7f0705dd;
        public static final int emui_text_size_body3 = 0x7f07023f;
        public static final int emui_text_size_subtitle2 = 0x7f070257;
        public static final int emui_text_size_subtitle3 = 0x7f070258;
        public static final int list_colunm_more_txtsize = 0x7f0705f4;
        public static final int list_colunm_title_txtsize = 0x7f0705f5;
        public static final int mc_tangram_membercard_inner_height = 0x7f0705f6;
        public static final int mc_tangram_membercard_inner_height_pad = 0x7f0705f7;
        public static final int sp12 = 0x7f0705ed;
        public static final int sp16 = 0x7f0705ef;
        public static final int common_item_margin = 0x7f070628;
        public static final int common_item_space = 0x7f070629;
        public static final int dp14 = 0x7f0705d4;
        public static final int dp152 = 0x7f07062a;
        public static final int dp160 = 0x7f07062b;
        public static final int dp24 = 0x7f0705d7;
        public static final int dp36 = 0x7f0705e4;
        public static final int dp40 = 0x7f070626;
        public static final int dp48 = 0x7f0705e5;
        public static final int dp677 = 0x7f07062c;
        public static final int dp68 = 0x7f07062d;
        public static final int dp_19_33 = 0x7f07062e;
        public static final int dp_24 = 0x7f07062f;
        public static final int dp_36 = 0x7f070630;
        public static final int dp_50 = 0x7f070631;
        public static final int dp_56 = 0x7f070632;
        public static final int dp_composite_dialog_buttons_height = 0x7f070633;
        public static final int page_margin_right_left = 0x7f0705eb;
        public static final int sp13 = 0x7f070624;
        public static final int sp14 = 0x7f0705de;
        public static final int home_search_bar_and_bar_height = 0x7f07066e;
    }

    public static final class id {
        public static final int waterfall_post_image = 0x7f0a1b00;
        public static final int waterfall_post_title = 0x7f0a1b01;
        public static final int waterfall_post_comment_count = 0x7f0a1b02;
        public static final int waterfall_post_like = 0x7f0a1b03;
        public static final int privilege_view = 0x7f0a1a00;
        public static final int privilege_icon = 0x7f0a1a01;
        public static final int privilege_title = 0x7f0a1a02;
        public static final int privilege_lock = 0x7f0a1a03;
        public static final int right_desc = 0x7f0a1704;
        public static final int right_name = 0x7f0a1703;
        public static final int wallet_sdk_sure_use_flow = 0x7f0a1702;
        public static final int wallet_sdk_cancel_use_flow = 0x7f0a1701;
        public static final int wallet_sdk_use_flow_message = 0x7f0a1700;
        public static final int searchView = 0x7f0a10f6;
        public static final int header = 0x7f0a10f5;
        public static final int scrollview = 0x7f0a10f4;
        public static final int taskHeaderContainer = 0x7f0a10f3;
        public static final int contentContainer = 0x7f0a10f2;
        public static final int rv_benefit_list = 0x7f0a07cc;
        public static final int tv_bottom_growth = 0x7f0a10e5;
        public static final int ll_bottom_award_growth = 0x7f0a10e4;
        public static final int ll_award_growth = 0x7f0a10e3;
        public static final int tv_bottom_experience = 0x7f0a10e2;
        public static final int ll_bottom_experience = 0x7f0a10e1;
        public static final int ll_bottom_value = 0x7f0a10e0;
        public static final int tv_experience = 0x7f0a10df;
        public static final int ll_experience = 0x7f0a10de;
        public static final int tv_lottery_four = 0x7f0a10dd;
        public static final int ll_award_lottery_four = 0x7f0a10dc;
        public static final int tv_huawei_point = 0x7f0a10db;
        public static final int ll_award_huawei_point = 0x7f0a10da;
        public static final int tv_point = 0x7f0a10d9;
        public static final int ll_award_point = 0x7f0a10d8;
        public static final int tv_partial_error_msg = 0x7f0a10d7;
        public static final int ll_partial_error_msg = 0x7f0a10d6;
        public static final int tv_continue_task = 0x7f0a10d5;
        public static final int ll_continue_task = 0x7f0a10d4;
        public static final int btn_guide_back = 0x7f0a10ba;
        public static final int ll_content_card = 0x7f0a10d3;
        public static final int iv_close_btn = 0x7f0a10d2;
        public static final int tv_title = 0x7f0a0aff;
        public static final int iv_gif_paper = 0x7f0a10d1;
        public static final int iv_gif_box = 0x7f0a10d0;
        public static final int rv_campaign = 0x7f0a10ca;
        public static final int tv_more_campaign = 0x7f0a10cb;
        public static final int tv_to_campaign = 0x7f0a10cc;
        public static final int fl_toolbar_bg = 0x7f0a10c3;
        public static final int bar_contaniner = 0x7f0a10c4;
        public static final int ll_container = 0x7f0a1025;
        public static final int scroll_layout = 0x7f0a0734;
        public static final int swiperefreshlayout = 0x7f0a10c5;
        public static final int frg_top_bg = 0x7f0a10c6;
        public static final int main_toolbar_bg = 0x7f0a10c7;
        public static final int user_icon_cv = 0x7f0a10c8;
        public static final int txt_account_name = 0x7f0a10c9;
        public static final int about = 0x7f0a109c;
        public static final int frag_community_page_msg = 0x7f0a109d;
        public static final int frg_privilege_center_app_bar = 0x7f0a109e;
        public static final int frg_privilege_center_container = 0x7f0a109f;
        public static final int frg_privilege_center_coordinator = 0x7f0a10a0;
        public static final int frg_privilege_center_ico_share = 0x7f0a10a1;
        public static final int frg_privilege_center_page = 0x7f0a10a2;
        public static final int frg_privilege_center_rcy = 0x7f0a10a3;
        public static final int frg_privilege_center_refresh = 0x7f0a10a4;
        public static final int frg_privilege_center_rl_toolbar = 0x7f0a10a5;
        public static final int frg_privilege_center_rl_toolbar_bg = 0x7f0a10a6;
        public static final int frg_privilege_center_title_view = 0x7f0a10a7;
        public static final int frg_privilege_center_top_bg = 0x7f0a10a8;
        public static final int help = 0x7f0a10a9;
        public static final int hwSearchView = 0x7f0a10aa;
        public static final int hwsearchview_search_bar = 0x7f0a10ab;
        public static final int hwsearchview_search_plate_container = 0x7f0a10ac;
        public static final int hwsearchview_start_title = 0x7f0a10ad;
        public static final int img_more = 0x7f0a10ae;
        public static final int layout_personal_container = 0x7f0a10af;
        public static final int mc_converntions_more = 0x7f0a10b0;
        public static final int overscrolllayout = 0x7f0a10b1;
        public static final int pane = 0x7f0a10b2;
        public static final int personal_img_home = 0x7f0a10b3;
        public static final int reminderView = 0x7f0a10b4;
        public static final int scroll_personal_view = 0x7f0a10b5;
        public static final int setting = 0x7f0a10b6;
        public static final int swipeRefreshLayout = 0x7f0a0aa9;
        public static final int layout_menu = 0x7f0a1022;
        public static final int toolbar = 0x7f0a0ab6;
        public static final int item_privilege_preference_img = 0x7f0a106e;
        public static final int item_privilege_preference_txt_tag = 0x7f0a106f;
        public static final int item_privilege_preference_txt_body2 = 0x7f0a1070;
        public static final int item_privilege_preference_txt_body3 = 0x7f0a1071;
        public static final int item_privilege_preference_bdg = 0x7f0a1072;
        public static final int vsComplex = 0x7f0a1008;
        public static final int viewstub_webview_error = 0x7f0a1007;
        public static final int view_top_space = 0x7f0a1006;
        public static final int view_sub_item_divider = 0x7f0a1005;
        public static final int view_sfjfdhb_bubbles = 0x7f0a1004;
        public static final int view_network_not_connected = 0x7f0a1003;
        public static final int view_line = 0x7f0a1002;
        public static final int view_item_top_divider = 0x7f0a1001;
        public static final int view_item_divider = 0x7f0a1000;
        public static final int view_empty = 0x7f0a0fff;
        public static final int view_button_space = 0x7f0a0ffe;
        public static final int view_bottom_space = 0x7f0a0ffd;
        public static final int viewRedPoint = 0x7f0a0ffc;
        public static final int version = 0x7f0a0ffb;
        public static final int user_account_user_name = 0x7f0a0ffa;
        public static final int user_account_tv_energy_level = 0x7f0a0ff9;
        public static final int user_account_medals_count = 0x7f0a0ff8;
        public static final int user_account_ll_medals_bg = 0x7f0a0ff7;
        public static final int user_account_iv_medals_icon = 0x7f0a0ff6;
        public static final int user_account_head_img = 0x7f0a0ff5;
        public static final int upgrade_tip = 0x7f0a0ff4;
        public static final int unregister_notes_clear = 0x7f0a0ff3;
        public static final int unregister_notes_cancel = 0x7f0a0ff2;
        public static final int txv_sub_tip = 0x7f0a0ff1;
        public static final int txvType = 0x7f0a0ff0;
        public static final int txvTitle = 0x7f0a0fef;
        public static final int txvTip = 0x7f0a0fee;
        public static final int txvTime = 0x7f0a0fed;
        public static final int txvNoticeContent = 0x7f0a0fec;
        public static final int txvName = 0x7f0a0feb;
        public static final int txvLink = 0x7f0a0fea;
        public static final int txvAgreeNotice = 0x7f0a0fe9;
        public static final int txt_upgrade = 0x7f0a0fe8;
        public static final int txt_title2 = 0x7f0a0fe7;
        public static final int txt_subTitle = 0x7f0a0fe6;
        public static final int txt_status = 0x7f0a0fe5;
        public static final int txt_scan_hotNews = 0x7f0a0fe4;
        public static final int txt_page_title1 = 0x7f0a0fe3;
        public static final int txt_notes = 0x7f0a0fe2;
        public static final int txt_medal_privilege_value = 0x7f0a0fe1;
        public static final int txt_medal_privilege = 0x7f0a0fe0;
        public static final int txt_level = 0x7f0a0fdf;
        public static final int txt_item_lable = 0x7f0a0fde;
        public static final int txt_item_end = 0x7f0a0fdd;
        public static final int txt_item_count = 0x7f0a0fdc;
        public static final int txt_hint_msg = 0x7f0a0fdb;
        public static final int txt_create_time = 0x7f0a0fda;
        public static final int txt_congratulation = 0x7f0a0fd9;
        public static final int txt_comments_recommend = 0x7f0a0fd8;
        public static final int txt_comments_hotNews = 0x7f0a0fd7;
        public static final int txt_center_des = 0x7f0a0fd6;
        public static final int txt_card_type = 0x7f0a0fd5;
        public static final int txt_amount = 0x7f0a0fd4;
        public static final int txt_about_icp = 0x7f0a0fd3;
        public static final int txt_about_copyright = 0x7f0a0fd2;
        public static final int tv_version_name = 0x7f0a0fd1;
        public static final int tv_validity_period_coupon = 0x7f0a0fd0;
        public static final int tv_use_desc_detail = 0x7f0a0fcf;
        public static final int tv_tag = 0x7f0a0fce;
        public static final int tv_shortcat = 0x7f0a0fcd;
        public static final int tv_retry = 0x7f0a0fcc;
        public static final int tv_refreshing = 0x7f0a0fcb;
        public static final int tv_record_num = 0x7f0a0fca;
        public static final int tv_record_info = 0x7f0a0fc9;
        public static final int tv_property_growth_value = 0x7f0a0fc8;
        public static final int tv_property_growth_level = 0x7f0a0fc7;
        public static final int tv_property = 0x7f0a0fc6;
        public static final int tv_private_issues = 0x7f0a0fc5;
        public static final int tv_optional_tag_hint = 0x7f0a0fc4;
        public static final int tv_optional_tag = 0x7f0a0fc3;
        public static final int tv_name_coupon = 0x7f0a0fc2;
        public static final int tv_login = 0x7f0a0fc1;
        public static final int tv_large_code = 0x7f0a0fc0;
        public static final int tv_identity_welcome = 0x7f0a0fbf;
        public static final int tv_identity_name = 0x7f0a0fbe;
        public static final int tv_growth = 0x7f0a0fbd;
        public static final int tv_expire = 0x7f0a0fbc;
        public static final int tv_exchange_hcoin_tips = 0x7f0a0fbb;
        public static final int tv_conent = 0x7f0a0fba;
        public static final int tv_barcode_tip = 0x7f0a0fb9;
        public static final int topic_bg_img_tag = 0x7f0a0fb8;
        public static final int top_placeholder = 0x7f0a0fb7;
        public static final int title_text = 0x7f0a0fb6;
        public static final int title_more = 0x7f0a0fb5;
        public static final int title = 0x7f0a0fb4;
        public static final int third_privilege_more_button_container = 0x7f0a0fb3;
        public static final int third_privilege_loading_view = 0x7f0a0fb2;
        public static final int third_privilege_list_recycler_view = 0x7f0a0fb1;
        public static final int task_item_title = 0x7f0a0fb0;
        public static final int task_item_subtitle = 0x7f0a0faf;
        public static final int task_item_divider = 0x7f0a0fae;
        public static final int task_item_button = 0x7f0a0fad;
        public static final int task_item_action = 0x7f0a0fac;
        public static final int task_guide_setting_container = 0x7f0a0fab;
        public static final int tabBackground = 0x7f0a0faa;
        public static final int switch_container = 0x7f0a0fa9;
        public static final int sub_title_tv = 0x7f0a0fa8;
        public static final int sub_tab_hot = 0x7f0a0fa7;
        public static final int source = 0x7f0a0fa6;
        public static final int setting_personalized_layout = 0x7f0a0fa5;
        public static final int setting_layout = 0x7f0a0fa4;
        public static final int search_plate = 0x7f0a0fa3;
        public static final int screenshot_layout = 0x7f0a0fa2;
        public static final int screenshot_image = 0x7f0a0fa1;
        public static final int screenshot_feedback_tv = 0x7f0a0fa0;
        public static final int screenshot_customer_tv = 0x7f0a0f9f;
        public static final int screenshot_content = 0x7f0a0f9e;
        public static final int rv_select_tags = 0x7f0a0f9d;
        public static final int rv_overseas_growth_quick_entry = 0x7f0a0f9c;
        public static final int rv_optional_tags = 0x7f0a0f9b;
        public static final int rv_growth_quick_entry = 0x7f0a0f9a;
        public static final int rv_content_recommendation = 0x7f0a0f99;
        public static final int rl_un_hw_grade = 0x7f0a0f98;
        public static final int rl_service_phone = 0x7f0a0f97;
        public static final int rl_rotation_container = 0x7f0a0f96;
        public static final int rl_property = 0x7f0a0f95;
        public static final int rl_message = 0x7f0a0f94;
        public static final int rl_item_end = 0x7f0a0f93;
        public static final int rl_growth = 0x7f0a0f92;
        public static final int rl_content = 0x7f0a0f91;
        public static final int rl_bottom = 0x7f0a0f90;
        public static final int rl_bg_property = 0x7f0a0f8f;
        public static final int right_switch = 0x7f0a0f8e;
        public static final int reportLog = 0x7f0a0f8d;
        public static final int remind_no_check_box = 0x7f0a0f8c;
        public static final int relativeLayout = 0x7f0a0f8b;
        public static final int recommend_switch_container = 0x7f0a0f8a;
        public static final int receive_btn_text = 0x7f0a0f89;
        public static final int receive_btn = 0x7f0a0f88;
        public static final int receiveGrowthValueAnimView = 0x7f0a0f87;
        public static final int realtime_blur_view = 0x7f0a0f86;
        public static final int rc_right = 0x7f0a0f85;
        public static final int qrcode_dialog_icon_iv = 0x7f0a0f84;
        public static final int qrcode_dialog_copy_btn = 0x7f0a0f83;
        public static final int qrcode_dialog_content_iv = 0x7f0a0f82;
        public static final int qrcode_dialog_back_tv = 0x7f0a0f81;
        public static final int qrcode_dialog_back_iv = 0x7f0a0f80;
        public static final int qr_panel = 0x7f0a0f7f;
        public static final int ps_msg_setting = 0x7f0a0f7e;
        public static final int property_vaule = 0x7f0a0f7d;
        public static final int property_name = 0x7f0a0f7c;
        public static final int privilege_subtitle = 0x7f0a0f7b;
        public static final int privilege_red_point_txt = 0x7f0a0f7a;
        public static final int privilege_content_container = 0x7f0a0f79;
        public static final int privilege_child_container = 0x7f0a0f78;
        public static final int post_menu_delete = 0x7f0a0f77;
        public static final int post_item_menu = 0x7f0a0f76;
        public static final int pop_sub_description = 0x7f0a0f75;
        public static final int pop_name = 0x7f0a0f74;
        public static final int pop_medal_share = 0x7f0a0f73;
        public static final int pop_medal_name = 0x7f0a0f72;
        public static final int pop_medal_light_icon = 0x7f0a0f71;
        public static final int pop_medal_light_and_share = 0x7f0a0f70;
        public static final int pop_medal_close = 0x7f0a0f6f;
        public static final int pop_medal_check_right_des = 0x7f0a0f6e;
        public static final int pop_light_lottie = 0x7f0a0f6d;
        public static final int pop_hint = 0x7f0a0f6c;
        public static final int pop_description = 0x7f0a0f6b;
        public static final int pager_hot = 0x7f0a0f6a;
        public static final int open_settings = 0x7f0a0f69;
        public static final int no_network_linear_layout = 0x7f0a0f68;
        public static final int navigationView_vertical = 0x7f0a0f67;
        public static final int navigationView_horizontal = 0x7f0a0f66;
        public static final int msg_des = 0x7f0a0f65;
        public static final int more_layout = 0x7f0a0f64;
        public static final int member_code_layout = 0x7f0a0f63;
        public static final int member_card_property = 0x7f0a0f62;
        public static final int mc_account_unregister = 0x7f0a0f61;
        public static final int main_show_layout = 0x7f0a0f60;
        public static final int mainRootView = 0x7f0a0f5f;
        public static final int mainContainer = 0x7f0a0f5e;
        public static final int lottile_view = 0x7f0a0f5d;
        public static final int lottie_animation_tag_start = 0x7f0a0f5c;
        public static final int lottie_animation_tag_end = 0x7f0a0f5b;
        public static final int ll_sub_view = 0x7f0a0f5a;
        public static final int ll_member_card = 0x7f0a0f59;
        public static final int ll_medals_head = 0x7f0a0f58;
        public static final int ll_mainPageRecommendComments = 0x7f0a0f57;
        public static final int ll_mainPageHotNewsScan = 0x7f0a0f56;
        public static final int ll_mainPageHotNewsComments = 0x7f0a0f55;
        public static final int ll_item_card = 0x7f0a0f54;
        public static final int ll_col_member_grade_content = 0x7f0a0f53;
        public static final int llType = 0x7f0a0f52;
        public static final int llTitle = 0x7f0a0f51;
        public static final int linearLayout = 0x7f0a0f50;
        public static final int life_pri_grade_tag = 0x7f0a0f4f;
        public static final int license = 0x7f0a0f4e;
        public static final int licence_message = 0x7f0a0f4d;
        public static final int left_txt = 0x7f0a0f4c;
        public static final int left_des_txt = 0x7f0a0f4b;
        public static final int layout_review = 0x7f0a0f4a;
        public static final int layout_refresh = 0x7f0a0f49;
        public static final int layout_notice = 0x7f0a0f48;
        public static final int layout_location = 0x7f0a0f47;
        public static final int layout_header = 0x7f0a0f46;
        public static final int layout_content_recommend = 0x7f0a0f45;
        public static final int layout_content_preferences = 0x7f0a0f44;
        public static final int layout_content = 0x7f0a0f43;
        public static final int layout_comment = 0x7f0a0f42;
        public static final int layout_codes = 0x7f0a0f41;
        public static final int layout_card_bottom = 0x7f0a0f40;
        public static final int iv_toolbar_back = 0x7f0a0f3f;
        public static final int iv_sign_in = 0x7f0a0f3e;
        public static final int iv_shortcat = 0x7f0a0f3d;
        public static final int iv_qr_code = 0x7f0a0f3c;
        public static final int iv_property_animation = 0x7f0a0f3b;
        public static final int iv_property = 0x7f0a0f3a;
        public static final int iv_member_grade = 0x7f0a0f39;
        public static final int iv_medal_animation = 0x7f0a0f38;
        public static final int iv_location = 0x7f0a0f37;
        public static final int iv_large_barcode = 0x7f0a0f36;
        public static final int iv_item_arrow = 0x7f0a0f35;
        public static final int iv_hot_discuss = 0x7f0a0f34;
        public static final int iv_hot = 0x7f0a0f33;
        public static final int iv_growth = 0x7f0a0f32;
        public static final int iv_frame = 0x7f0a0f31;
        public static final int iv_fg_exclusive = 0x7f0a0f30;
        public static final int iv_content_arrow = 0x7f0a0f2f;
        public static final int iv_bubble_arrow = 0x7f0a0f2e;
        public static final int iv_big_qr_code = 0x7f0a0f2d;
        public static final int iv_arrow = 0x7f0a0f2c;
        public static final int iv_animation = 0x7f0a0f2b;
        public static final int item_stop = 0x7f0a0f2a;
        public static final int item_sdk_list = 0x7f0a0f29;
        public static final int item_privilege_rl = 0x7f0a0f28;
        public static final int item_privilege_preference_rl = 0x7f0a0f27;
        public static final int item_privilege_preference_card = 0x7f0a0f26;
        public static final int item_privilege_item_txt_secondary = 0x7f0a0f25;
        public static final int item_privilege_item_txt_dec = 0x7f0a0f24;
        public static final int item_privilege_item_iv_lock = 0x7f0a0f23;
        public static final int item_privilege_icon = 0x7f0a0f22;
        public static final int item_mhw_lv_card_view = 0x7f0a0f21;
        public static final int item_mhw_lv_card_property_card = 0x7f0a0f20;
        public static final int item_mhw_lv_card_property = 0x7f0a0f1f;
        public static final int item_mhw_lv_card_medals_icon = 0x7f0a0f1e;
        public static final int item_mhw_lv_card_medals_count = 0x7f0a0f1d;
        public static final int item_mhw_lv_card_level = 0x7f0a0f1c;
        public static final int item_mhw_lv_card_iv_medal_animation = 0x7f0a0f1b;
        public static final int item_mhw_lv_card_head_img = 0x7f0a0f1a;
        public static final int item_mhw_lv_card_energy_lv = 0x7f0a0f19;
        public static final int item_mhw_lv_card_content = 0x7f0a0f18;
        public static final int item_mhw_lv_card_bg = 0x7f0a0f17;
        public static final int item_major_service_area_tv_title = 0x7f0a0f16;
        public static final int item_major_service_area_tv_sub_title = 0x7f0a0f15;
        public static final int item_major_service_area_rv = 0x7f0a0f14;
        public static final int item_major_service_area_child_iv = 0x7f0a0f13;
        public static final int item_location_tip_top_content_rl = 0x7f0a0f12;
        public static final int item_location_tip_top_content = 0x7f0a0f11;
        public static final int item_location_tip_top = 0x7f0a0f10;
        public static final int item_location_tip_btn_open = 0x7f0a0f0f;
        public static final int item_location_tip_btn_close = 0x7f0a0f0e;
        public static final int item_information_list = 0x7f0a0f0d;
        public static final int item_cloumn_container = 0x7f0a0f0c;
        public static final int item_card_rcy_layout = 0x7f0a0f0b;
        public static final int information_text_title = 0x7f0a0f0a;
        public static final int information_text_review_count = 0x7f0a0f09;
        public static final int information_text_comment_count = 0x7f0a0f08;
        public static final int information_picture = 0x7f0a0f07;
        public static final int in_sfjfdhd_bubbles_ic_end = 0x7f0a0f06;
        public static final int img_upper_image = 0x7f0a0f05;
        public static final int img_under_image = 0x7f0a0f04;
        public static final int img_tag = 0x7f0a0f03;
        public static final int img_remind = 0x7f0a0f02;
        public static final int img_logo = 0x7f0a0f01;
        public static final int img_image_image = 0x7f0a0f00;
        public static final int img_icon = 0x7f0a0eff;
        public static final int img = 0x7f0a0efe;
        public static final int image_cancel = 0x7f0a0efd;
        public static final int icon_item_cloumn_container = 0x7f0a0efc;
        public static final int hw_permanently_delete = 0x7f0a0efb;
        public static final int hw_column_ll = 0x7f0a0efa;
        public static final int htv_location = 0x7f0a0ef9;
        public static final int hot_test_rv = 0x7f0a0ef8;
        public static final int hot_refreshLayout = 0x7f0a0ef7;
        public static final int hot_ll_location = 0x7f0a0ef6;
        public static final int homepage_waterfall_recycler = 0x7f0a0ef5;
        public static final int growth_value = 0x7f0a0ef4;
        public static final int goto_system_setting = 0x7f0a0ef3;
        public static final int frg_hot_txt_title = 0x7f0a0ef2;
        public static final int frame_rewards = 0x7f0a0ef1;
        public static final int feedback_popup_menu_same_topic_less = 0x7f0a0ef0;
        public static final int feedback_popup_menu_report = 0x7f0a0eef;
        public static final int feedback_popup_menu_not_interested = 0x7f0a0eee;
        public static final int europe_multi_content = 0x7f0a0eed;
        public static final int europe_multi_calendar_title = 0x7f0a0eec;
        public static final int europe_multi_calendar_content = 0x7f0a0eeb;
        public static final int entry_name_tv = 0x7f0a0eea;
        public static final int entry_icon_iv = 0x7f0a0ee9;
        public static final int entry_badge_tv = 0x7f0a0ee8;
        public static final int ended_tag = 0x7f0a0ee7;
        public static final int def_linear_layout_item = 0x7f0a0ee6;
        public static final int cv_upperImage = 0x7f0a0ee5;
        public static final int coordinatorlayout_privilege = 0x7f0a0ee4;
        public static final int column_view_major_service_area_sp_top = 0x7f0a0ee3;
        public static final int column_view_major_service_area_sp_bottom = 0x7f0a0ee2;
        public static final int column_view_major_service_area_rv = 0x7f0a0ee1;
        public static final int column_view_major_service_area_ll_content = 0x7f0a0ee0;
        public static final int column_unlogin_member_card_top_layout = 0x7f0a0edf;
        public static final int column_unlogin_member_card_head = 0x7f0a0ede;
        public static final int column_unlogin_member_card_click = 0x7f0a0edd;
        public static final int col_person_card_user_name = 0x7f0a0edc;
        public static final int col_person_card_list = 0x7f0a0edb;
        public static final int col_person_card_item = 0x7f0a0eda;
        public static final int col_person_card_head_img = 0x7f0a0ed9;
        public static final int col_member_growth_deadline = 0x7f0a0ed8;
        public static final int col_member_grade_title_layout = 0x7f0a0ed7;
        public static final int col_member_grade_title = 0x7f0a0ed6;
        public static final int col_member_grade_pro_bar_layout = 0x7f0a0ed5;
        public static final int col_member_grade_pro_bar = 0x7f0a0ed4;
        public static final int col_member_grade_icon = 0x7f0a0ed3;
        public static final int col_member_grade_content = 0x7f0a0ed2;
        public static final int col_member_card_user_info = 0x7f0a0ed1;
        public static final int col_member_card_qr_code = 0x7f0a0ed0;
        public static final int col_member_card_item = 0x7f0a0ecf;
        public static final int col_member_card_grade_content = 0x7f0a0ece;
        public static final int col_growth_privilege_vp_fl = 0x7f0a0ecd;
        public static final int col_growth_privilege_vp = 0x7f0a0ecc;
        public static final int col_growth_privilege_valid_until = 0x7f0a0ecb;
        public static final int col_growth_privilege_valid_lay = 0x7f0a0eca;
        public static final int col_growth_privilege_user_icon = 0x7f0a0ec9;
        public static final int col_growth_privilege_level_txt = 0x7f0a0ec8;
        public static final int col_growth_privilege_level_bg = 0x7f0a0ec7;
        public static final int col_growth_privilege_level = 0x7f0a0ec6;
        public static final int col_growth_privilege_layout_user = 0x7f0a0ec5;
        public static final int col_growth_privilege_grow_value = 0x7f0a0ec4;
        public static final int col_growth_privilege_grow_lay = 0x7f0a0ec3;
        public static final int close_imageview = 0x7f0a0ec2;
        public static final int ckb_agree = 0x7f0a0ec1;
        public static final int card_animation = 0x7f0a0ec0;
        public static final int cardView_property_card = 0x7f0a0ebf;
        public static final int cardView_member_card = 0x7f0a0ebe;
        public static final int campaign_tab_layout = 0x7f0a0ebd;
        public static final int campaign_card_text_title = 0x7f0a0ebc;
        public static final int campaign_card_text_expire = 0x7f0a0ebb;
        public static final int campaign_card_text_comment_count = 0x7f0a0eba;
        public static final int campaign_card_picture = 0x7f0a0eb9;
        public static final int bulletin_title_name = 0x7f0a0eb8;
        public static final int bulletin_title_background = 0x7f0a0eb7;
        public static final int bulletin_recycleview = 0x7f0a0eb6;
        public static final int bulletin_item_textview = 0x7f0a0eb5;
        public static final int bulletin_image_cancle = 0x7f0a0eb4;
        public static final int bulletin_btn_confirm = 0x7f0a0eb3;
        public static final int bullet_content_layout = 0x7f0a0eb2;
        public static final int btn_view = 0x7f0a0eb1;
        public static final int btn_text = 0x7f0a0eb0;
        public static final int btn_get = 0x7f0a0eaf;
        public static final int btn_connect_network = 0x7f0a0eae;
        public static final int bottom_layout_vertical = 0x7f0a0ead;
        public static final int bottom_layout_horizontal = 0x7f0a0eac;
        public static final int bind_device_tv = 0x7f0a0eab;
        public static final int bg = 0x7f0a0eaa;
        public static final int benefitsRecyclerView = 0x7f0a0ea9;
        public static final int barcode_panel = 0x7f0a0ea8;
        public static final int banner_nativeView = 0x7f0a0ea7;
        public static final int badge_anchor = 0x7f0a0ea6;
        public static final int arrow_icon = 0x7f0a0ea5;
        public static final int appbarlayout_privilege = 0x7f0a0ea4;
        public static final int appbar = 0x7f0a0ea3;
        public static final int add_value = 0x7f0a0ea2;
        public static final int active_time_text = 0x7f0a0ea1;
        public static final int viewpager = 0x7f0a0b26;
        public static final int view_loading = 0x7f0a0b3a;
        public static final int view_load_error = 0x7f0a0bb2;
        public static final int view_load_empty = 0x7f0a0b5b;
        public static final int view_divider = 0x7f0a0b1d;
        public static final int txt_sub_title = 0x7f0a0d04;
        public static final int txt_privilege_name = 0x7f0a0d03;
        public static final int txt_ordergo = 0x7f0a0cd6;
        public static final int txt_name = 0x7f0a0b10;
        public static final int txt_des = 0x7f0a0cd5;
        public static final int txt_autoRenewal = 0x7f0a0cd4;
        public static final int tv_message = 0x7f0a0b34;
        public static final int tv_code = 0x7f0a0bad;
        public static final int tv_app_name = 0x7f0a0c2c;
        public static final int rl_toolbar = 0x7f0a0a95;
        public static final int rl_item = 0x7f0a0a94;
        public static final int red_point = 0x7f0a0d0e;
        public static final int rc_accenter = 0x7f0a0b81;
        public static final int pop_light_ll = 0x7f0a0cf9;
        public static final int pop_close = 0x7f0a0cf8;
        public static final int iv_message = 0x7f0a0b33;
        public static final int iv_item_icon = 0x7f0a0cdb;
        public static final int iv_image = 0x7f0a0a3b;
        public static final int iv_icon = 0x7f0a0b7d;
        public static final int iv_head = 0x7f0a0b7c;
        public static final int iv_barcode = 0x7f0a0b9c;
        public static final int iv_back = 0x7f0a0b79;
        public static final int image_cancle = 0x7f0a09ee;
        public static final int divider_line = 0x7f0a09c6;
        public static final int constraintLayout = 0x7f0a0b3f;
        public static final int btn_use = 0x7f0a0cf5;
        public static final int btn_home = 0x7f0a0987;
        public static final int backBtn = 0x7f0a0981;
        public static final int card_view = 0x7f0a0b5d;
        public static final int columnview_list_more_tv = 0x7f0a0b5e;
        public static final int growth_level = 0x7f0a0b5f;
        public static final int header_tb_bg = 0x7f0a0b60;
        public static final int item_benefit_item = 0x7f0a0b61;
        public static final int iv = 0x7f0a0b62;
        public static final int iv_grade_icon = 0x7f0a0b63;
        public static final int layout_card = 0x7f0a0b64;
        public static final int layout_container = 0x7f0a0b65;
        public static final int ll_grade_info = 0x7f0a0b66;
        public static final int ll_right = 0x7f0a0a68;
        public static final int mc_grade_name = 0x7f0a0b67;
        public static final int tangram_item_banner_item = 0x7f0a0b68;
        public static final int tgm_item_benefit_bdg = 0x7f0a0b69;
        public static final int tgm_item_benefit_content = 0x7f0a0b6a;
        public static final int tgm_item_benefit_dec = 0x7f0a0b6b;
        public static final int tgm_item_benefit_img = 0x7f0a0b6c;
        public static final int tgm_item_benefit_label_left = 0x7f0a0b6d;
        public static final int tgm_item_benefit_label_right = 0x7f0a0b6e;
        public static final int tgm_item_benefit_title = 0x7f0a0b6f;
        public static final int tgm_item_benefit_title_icon = 0x7f0a0b70;
        public static final int tgm_item_benefit_title_icon_card = 0x7f0a0b71;
        public static final int tgm_item_benefit_title_layout = 0x7f0a0b72;
        public static final int tgm_item_img = 0x7f0a0b73;
        public static final int tgm_item_text = 0x7f0a0b74;
        public static final int tv = 0x7f0a0b75;
        public static final int txt_tip = 0x7f0a0b76;
        public static final int txt_title = 0x7f0a0b13;
        public static final int under_layer_pic = 0x7f0a0b77;
        public static final int authorize = 0x7f0a0d21;
        public static final int az_side_bar = 0x7f0a0d22;
        public static final int bottomWebProgressBar = 0x7f0a0d23;
        public static final int bottom_medal_name = 0x7f0a0d24;
        public static final int bottom_medal_name_2 = 0x7f0a0d25;
        public static final int bottom_view = 0x7f0a0d26;
        public static final int btn_hm_medal_detail = 0x7f0a0d27;
        public static final int btn_hm_medal_share = 0x7f0a0d28;
        public static final int btn_layout = 0x7f0a0d29;
        public static final int btn_share_meetime = 0x7f0a0d2a;
        public static final int btn_share_session = 0x7f0a0d2b;
        public static final int btn_share_system = 0x7f0a0d2c;
        public static final int btn_share_timeline = 0x7f0a0d2d;
        public static final int btn_share_weibo = 0x7f0a0d2e;
        public static final int campaign_recyclerview = 0x7f0a0d2f;
        public static final int cancel_signup = 0x7f0a0d30;
        public static final int check_ticket = 0x7f0a0d31;
        public static final int city_search_view = 0x7f0a0d32;
        public static final int close_btn = 0x7f0a0d33;
        public static final int col_header_str_divider = 0x7f0a0d34;
        public static final int commodity_checkbox_content = 0x7f0a0d35;
        public static final int common_empty_data_img = 0x7f0a0d36;
        public static final int common_empty_data_txt = 0x7f0a0d37;
        public static final int container = 0x7f0a09b8;
        public static final int current_city = 0x7f0a0d38;
        public static final int delete = 0x7f0a0d39;
        public static final int dialog_cb = 0x7f0a09c4;
        public static final int empty_commend_img = 0x7f0a0d3a;
        public static final int empty_commend_tv = 0x7f0a0d3b;
        public static final int empty_image = 0x7f0a0d3c;
        public static final int empty_pop = 0x7f0a0d3d;
        public static final int empty_text = 0x7f0a0d3e;
        public static final int frame_webview = 0x7f0a0d3f;
        public static final int harmony_medal_cl = 0x7f0a0d40;
        public static final int harmony_medal_img = 0x7f0a0d41;
        public static final int harmony_tip = 0x7f0a0d42;
        public static final int headStuff = 0x7f0a0c65;
        public static final int img_campaign_back = 0x7f0a0d43;
        public static final int img_home = 0x7f0a0b78;
        public static final int img_share = 0x7f0a0d44;
        public static final int img_share_card = 0x7f0a0d45;
        public static final int iv_course_entrance = 0x7f0a0d46;
        public static final int iv_empty_img = 0x7f0a0a38;
        public static final int iv_home = 0x7f0a0d47;
        public static final int iv_share = 0x7f0a0d48;
        public static final int iv_ticket = 0x7f0a0d49;
        public static final int iv_tips_img = 0x7f0a0d4a;
        public static final int layout_loading = 0x7f0a0d4b;
        public static final int layout_share = 0x7f0a0d4c;
        public static final int llToolbar = 0x7f0a0d4d;
        public static final int ll_card_share_toolbar = 0x7f0a0d4e;
        public static final int ll_footerEmpty = 0x7f0a0d4f;
        public static final int ll_footerHMSUpdate = 0x7f0a0d50;
        public static final int ll_footerLoadMore = 0x7f0a0d51;
        public static final int ll_footerLoading = 0x7f0a0d52;
        public static final int ll_locating_group = 0x7f0a0d53;
        public static final int ll_location_info_group = 0x7f0a0d54;
        public static final int ll_medals_total = 0x7f0a0d55;
        public static final int ll_msg_center_container = 0x7f0a0d56;
        public static final int ll_search_layout = 0x7f0a0d57;
        public static final int ll_toolbar = 0x7f0a0c15;
        public static final int mc_retry_bt = 0x7f0a0d58;
        public static final int mc_share_layout = 0x7f0a0d59;
        public static final int mc_share_layout_error = 0x7f0a0d5a;
        public static final int mc_share_loading_iv = 0x7f0a0d5b;
        public static final int mc_share_view = 0x7f0a0d5c;
        public static final int medal_rv = 0x7f0a0d5d;
        public static final int medal_toolbar = 0x7f0a0d5e;
        public static final int medals_fl = 0x7f0a0d5f;
        public static final int medals_head_bg = 0x7f0a0d60;
        public static final int medals_icon = 0x7f0a0d61;
        public static final int medals_ranking = 0x7f0a0d62;
        public static final int medals_total_ll = 0x7f0a0d63;
        public static final int medals_total_rl = 0x7f0a0d64;
        public static final int medals_wall_tip = 0x7f0a0d65;
        public static final int msg_common_refresh_layout = 0x7f0a0d66;
        public static final int msg_recycler_view = 0x7f0a0d67;
        public static final int pager_my_campaign = 0x7f0a0d68;
        public static final int pre_city = 0x7f0a0d69;
        public static final int progressBar = 0x7f0a0c9b;
        public static final int rbl = 0x7f0a0ba6;
        public static final int refresh_location = 0x7f0a0d6a;
        public static final int remember_choice_checkbox = 0x7f0a0d6b;
        public static final int req_location_permission_layout = 0x7f0a0d6c;
        public static final int rl_medals_total = 0x7f0a0d6d;
        public static final int rl_separate_medals_total = 0x7f0a0d6e;
        public static final int root_view = 0x7f0a0b38;
        public static final int rv_all_sorted_cities = 0x7f0a0d6f;
        public static final int save_image_btn = 0x7f0a0d70;
        public static final int search_close_btn = 0x7f0a0d71;
        public static final int search_src_text = 0x7f0a0b4e;
        public static final int sub_tab_campaign = 0x7f0a0d72;
        public static final int tag_line_area = 0x7f0a0d73;
        public static final int toolbar_campaign = 0x7f0a0d74;
        public static final int top_congratulation_txt = 0x7f0a0d75;
        public static final int top_upgrade_txt = 0x7f0a0d76;
        public static final int tv_add_calendar = 0x7f0a0d77;
        public static final int tv_desc_campaign = 0x7f0a0d78;
        public static final int tv_empty_tips = 0x7f0a0d79;
        public static final int tv_go_singup = 0x7f0a0d7a;
        public static final int tv_im_message_error = 0x7f0a0d7b;
        public static final int tv_location_service = 0x7f0a0d7c;
        public static final int tv_msg = 0x7f0a0cbe;
        public static final int tv_name_campaign = 0x7f0a0d7d;
        public static final int tv_state_ticket = 0x7f0a0d7e;
        public static final int tv_time_campaign = 0x7f0a0d7f;
        public static final int tv_toolbar_title = 0x7f0a0d80;
        public static final int tv_view_my_medals = 0x7f0a0d81;
        public static final int tx_medal_guest = 0x7f0a0d82;
        public static final int tx_medals = 0x7f0a0d83;
        public static final int txt_campaign_title = 0x7f0a0d84;
        public static final int txt_empty_msg = 0x7f0a0b0f;
        public static final int txt_error_msg = 0x7f0a0cec;
        public static final int txt_location = 0x7f0a0d85;
        public static final int view_retry = 0x7f0a0d86;
        public static final int webProgressBar = 0x7f0a0d87;
        public static final int webView_logic = 0x7f0a0d88;
        public static final int web_img_home = 0x7f0a0d89;
        public static final int webview = 0x7f0a0d8a;
        public static final int wv_vendor = 0x7f0a0bb8;
        public static final int xrv = 0x7f0a0d8b;
        public static final int centre_coordinator = 0x7f0a10e7;
        public static final int engine_container = 0x7f0a10e8;
        public static final int rewards_root_layout = 0x7f0a10e9;
        public static final int rewards_search = 0x7f0a10ea;
        public static final int centre_appbar = 0x7f0a10eb;
        public static final int area_view = 0x7f0a10ec;
        public static final int area_name_text = 0x7f0a10ed;
        public static final int welfare_sub_tab = 0x7f0a10ee;
        public static final int welfare_pager = 0x7f0a10ef;
        public static final int refresh_layout = 0x7f0a1087;
    }
    public static final class attr {
        public static final int mc_item_endText = 0x7f040409;
        public static final int mc_item_icon = 0x7f04040a;
        public static final int mc_item_lableText = 0x7f04040b;
        public static final int mc_item_showBottomDivider = 0x7f04040c;
        public static final int mc_item_showTopDivider = 0x7f04040d;
        public static final int circleindicator_drawable_selected = 0x7f04040e;
        public static final int circleindicator_drawable_unselected = 0x7f04040f;
        public static final int circleindicator_height = 0x7f040410;
        public static final int circleindicator_height_selected = 0x7f040411;
        public static final int circleindicator_margin = 0x7f040412;
        public static final int circleindicator_width = 0x7f040413;
        public static final int circleindicator_width_selected = 0x7f040414;
    }
    public static final class styleable {
        public static final int[] SettingItemView = {0x7f040409, 0x7f04040a, 0x7f04040b, 0x7f04040c, 0x7f04040d};
        public static final int SettingItemView_mc_item_endText = 0;
        public static final int SettingItemView_mc_item_icon = 1;
        public static final int SettingItemView_mc_item_lableText = 2;
        public static final int SettingItemView_mc_item_showBottomDivider = 3;
        public static final int SettingItemView_mc_item_showTopDivider = 4;
        public static final int[] CircleIndicator = {0x7f04040e, 0x7f04040f, 0x7f040410, 0x7f040411, 0x7f040412, 0x7f040413, 0x7f040414};
        public static final int CircleIndicator_circleindicator_drawable_selected = 0;
        public static final int CircleIndicator_circleindicator_drawable_unselected = 1;
        public static final int CircleIndicator_circleindicator_height = 2;
        public static final int CircleIndicator_circleindicator_height_selected = 3;
        public static final int CircleIndicator_circleindicator_margin = 4;
        public static final int CircleIndicator_circleindicator_width = 5;
        public static final int CircleIndicator_circleindicator_width_selected = 6;
    }
    public static final class style {
        public static final int AwardDialogStyle = 0x7f1303a1;
        public static final int UpGradeDialogStyle = 0x7f1303a0;
        public static final int ScalePopWindowAnim = 0x7f13039c;
        public static final int ScaleInOutPopWindowAnim = 0x7f13039d;
        public static final int BottomPopWindowAnim = 0x7f13039e;
    }
    public static final class raw {
        public static final int refresh = 0x7f120003;
    }
}
