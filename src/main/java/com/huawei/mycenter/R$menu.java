package com.huawei.mycenter;

/**
 * Resource class menu entity
 *
 */
public final class R$menu {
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
    private R$menu() {
    }
}
