package com.huawei.mycenter.mysubscripe;

/**
 * Menu resource ids; 2131689483 is 0x7F0F000B, entry index 11.
 */
public final class R$menu {
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_mypost = 2131689487;

    private R$menu() {
    }
}
