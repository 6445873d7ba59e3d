package com.huawei.mycenter.level;

/**
 * Menu constant class.
 *
 */
public final class R$menu {
    /**
     * This value must match the menu resource of the same name for MenuInflater to inflate that
     * menu. There is a gap to 2131689487 below, so menu ids cannot be derived from one another
     * either.
     */
    public static final int pop_menu_delete = 2131689483;

    public static final int pop_menu_mypost = 2131689487;

    /**
     * Only the static constants are meant to be used; this constructor blocks instances.
     */
    private R$menu() {
    }
}
