package com.huawei.mycenter.bundle;

/**
 * Menu resource IDs. Both share the 0x7F0F prefix but are not adjacent.
 */
public final class R$menu {
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_mypost = 2131689487;

    private R$menu() {
    }
}
