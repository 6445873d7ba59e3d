package com.huawei.mycenter.accountkit.export;

/**
 * String resource IDs sit under package 0x7f with type byte 0x0b. Pass them to Context.getString
 * or Resources.getString rather than treating the int as text.
 */
public final class R$string
{
    public static final int abc_action_bar_home_description = 0x7f0b0011;
    public static final int abc_action_bar_up_description = 0x7f0b0012;
    public static final int abc_action_menu_overflow_description = 0x7f0b0013;
    public static final int abc_action_mode_done = 0x7f0b0014;
    public static final int abc_activity_chooser_view_see_all = 0x7f0b0015;
    public static final int abc_activitychooserview_choose_application = 0x7f0b0016;
    public static final int abc_capital_off = 0x7f0b0017;
    public static final int abc_capital_on = 0x7f0b0018;
    public static final int abc_menu_alt_shortcut_label = 0x7f0b0019;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0b001a;
    public static final int abc_menu_delete_shortcut_label = 0x7f0b001b;
    public static final int abc_menu_enter_shortcut_label = 0x7f0b001c;
    public static final int abc_menu_function_shortcut_label = 0x7f0b001d;
    public static final int abc_menu_meta_shortcut_label = 0x7f0b001e;
    public static final int abc_menu_shift_shortcut_label = 0x7f0b001f;
    public static final int abc_menu_space_shortcut_label = 0x7f0b0020;
    public static final int abc_menu_sym_shortcut_label = 0x7f0b0021;
    public static final int abc_prepend_shortcut_label = 0x7f0b0022;
    public static final int abc_search_hint = 0x7f0b0023;
    public static final int abc_searchview_description_clear = 0x7f0b0024;
    public static final int abc_searchview_description_query = 0x7f0b0025;
    public static final int abc_searchview_description_search = 0x7f0b0026;
    public static final int abc_searchview_description_submit = 0x7f0b0027;
    public static final int abc_searchview_description_voice = 0x7f0b0028;
    public static final int abc_shareactionprovider_share_with = 0x7f0b0029;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0b002a;
    public static final int abc_toolbar_collapse_description = 0x7f0b002b;
    public static final int app_name = 0x7f0b003f;
    public static final int hms_apk_not_installed_hints = 0x7f0b0150;
    public static final int hms_bindfaildlg_message = 0x7f0b0151;
    public static final int hms_bindfaildlg_title = 0x7f0b0152;
    public static final int hms_confirm = 0x7f0b0153;
    public static final int hms_is_spoof = 0x7f0b0154;
    public static final int hms_spoof_hints = 0x7f0b0156;
    public static final int hwid_huawei_login_button_text = 0x7f0b0165;
    /**
     * These constants hold resource IDs for domain and address strings, not the values themselves.
     * The actual text is resolved from resources at run time.
     */
    public static final int networkkit_dnkeeper_domain = 0x7f0b062f;
    public static final int networkkit_httpdns_domain = 0x7f0b0630;
    public static final int search_menu_title = 0x7f0b068a;
    public static final int spec_ip_0 = 0x7f0b0693;
    public static final int spec_ip_1 = 0x7f0b0694;
    public static final int spec_ip_2 = 0x7f0b0695;
    /**
     * Example of the packed form: 0x7f0b06bd is package 0x7f, type 0x0b, entry 0x06bd, which is
     * 1725.
     */
    public static final int status_bar_notification_info_overflow = 0x7f0b06bd;
    
    /**
     * The private constructor blocks instantiation, so only the static constants are read.
     */
    private R$string() {
    }
}
