package com.huawei.mycenter.badgekit;

/**
 * Menu resource ids. 2131689483 is 0x7F0F000B, which is type 0x0F, entry 0x0B.
 */
public final class R$menu {
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_mypost = 2131689487;

    private R$menu() {
    }
}
