package com.huawei.mycenter.app;

/**
 * Holds plural string IDs, which carry type byte 0x11. They are resolved together with a count
 * through Resources.getQuantityString, which picks the quantity form by the locale's rules. Any
 * format arguments are supplied apart from that count.
 */
public final class R$plurals {
    public static final int feedback_sdk_already_select = 0x7f110000;
    public static final int feedback_sdk_problem_question_info_update = 0x7f110001;
    public static final int mc_activity_points_value = 0x7f110002;
    public static final int mc_bind_device_frequently = 0x7f110003;
    public static final int mc_bundle_download_size = 0x7f110004;
    public static final int mc_count_down = 0x7f110005;
    public static final int mc_days_ago = 0x7f110006;
    public static final int mc_energy_value_levels = 0x7f110007;
    public static final int mc_growth_value_current = 0x7f110008;
    public static final int mc_harmony_congratulation_before = 0x7f110009;
    public static final int mc_have_earn_number_medals_new = 0x7f11000a;
    public static final int mc_hot_news_scan = 0x7f11000b;
    public static final int mc_hours_ago = 0x7f11000c;
    public static final int mc_look_at_privilege = 0x7f11000d;
    /**
     * mc_membership_point_value and mc_membership_point_value2 are distinct resources with
     * consecutive entries 0x0e and 0x0f. Choosing one over the other selects a different set of
     * strings.
     */
    public static final int mc_membership_point_value = 0x7f11000e;
    public static final int mc_membership_point_value2 = 0x7f11000f;
    public static final int mc_minutes_ago = 0x7f110010;
    public static final int mc_my_wallet_wan_yuan = 0x7f110011;
    public static final int mc_my_wallet_yuan = 0x7f110012;
    public static final int mc_new_message = 0x7f110013;
    public static final int mc_num_imgs_item = 0x7f110014;
    public static final int mc_person_my_medal_value = 0x7f110015;
    public static final int mc_person_my_medal_value2 = 0x7f110016;
    public static final int mc_personal_growth_describe = 0x7f110017;
    public static final int mc_personal_growth_describe_end = 0x7f110018;
    public static final int mc_privilege_already_enjoyed = 0x7f110019;
    public static final int mc_privilege_upgrading_already_enjoyed = 0x7f11001a;
    public static final int mc_property_coupon = 0x7f11001b;
    public static final int mc_property_hcoin = 0x7f11001c;
    public static final int mc_property_points = 0x7f11001d;
    public static final int mc_search_result_comments = 0x7f11001e;
    public static final int mc_seconds_ago = 0x7f11001f;
    public static final int mc_task_award_nums_tip = 0x7f110020;
    public static final int mc_task_experience_points = 0x7f110021;
    public static final int mc_task_lucky_draw_times = 0x7f110022;
    public static final int mc_task_lucky_draw_times2 = 0x7f110023;
    public static final int mc_total_medal = 0x7f110024;
    public static final int mc_update_post_count = 0x7f110025;
    public static final int mc_vote_count = 0x7f110026;
    public static final int mc_vote_deadline_day = 0x7f110027;
    public static final int mtrl_badge_content_description = 0x7f110028;
    public static final int page_progress = 0x7f110029;
    public static final int total_page = 0x7f11002a;

    /**
     * Private so the class only groups constants and has no instances.
     */
    private R$plurals() {
    }
}
