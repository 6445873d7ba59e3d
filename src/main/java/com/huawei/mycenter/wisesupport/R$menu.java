package com.huawei.mycenter.wisesupport;

/**
 * Menu resource ids, type byte 0x0F. pop_menu_delete is 2131689483 = 0x7F0F000B, entry 11.
 */
public final class R$menu {
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_mypost = 2131689487;

    private R$menu() {
    }
}
