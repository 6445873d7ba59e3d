package com.bumptech.glide;

public final class R {
    private R() {
    }


    /**
     * Holds string resource IDs under the com.bumptech.glide package name. Each field is a static
     * final int with a constant initializer, so javac copies the value into every class that reads it.
     * A changed value only reaches those callers once they are recompiled.
     */
    public static final class string {

    /**
     * All IDs here share the same high 16 bits (0x7f0b) and differ only in the low 16 bits.
     */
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
    public static final int search_menu_title = 0x7f0b068a;
    public static final int status_bar_notification_info_overflow = 0x7f0b06bd;

    /**
     * Private so that the class holds constants only and cannot be instantiated.
     */
    }
    public static final class id {
        public static final int glide_custom_view_target_tag = 0x7f0a09e7;
    }
}
