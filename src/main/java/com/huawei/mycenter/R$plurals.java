package com.huawei.mycenter;

/**
 * Resource class plurals entity
 *
 */
public final class R$plurals {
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
    private R$plurals() {
    }
}
