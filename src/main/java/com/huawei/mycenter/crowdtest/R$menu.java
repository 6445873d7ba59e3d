package com.huawei.mycenter.crowdtest;

/**
 * Menu resource ids. These share the prefix 0x7F0F, for example 2131689483, which is 0x7F0F000B.
 */
public final class R$menu {
    /**
     * Blank final, assigned in the static block, so it is not usable as a case label.
     */
    public static final int pop_menu_achievement;
    public static final int pop_menu_achievement_agreement_and_update;
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_delete_task;
    public static final int pop_menu_mypost = 2131689487;

    // Assigned at class init so these ids are not inlined as compile-time constants.
    static {
        pop_menu_achievement = 2131689477;
        pop_menu_achievement_agreement_and_update = 2131689478;
        pop_menu_delete_task = 2131689484;
    }

    private R$menu() {
    }
}
