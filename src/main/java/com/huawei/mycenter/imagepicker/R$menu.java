package com.huawei.mycenter.imagepicker;

/**
 * Holds menu ids. Like the layout ids, these constants are copied into callers at compile time.
 */
public final class R$menu {
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_mypost = 2131689487;

    private R$menu() {
    }
}
