package com.huawei.mycenter.clientcfg.export;

/**
 * Menu
 */
public final class R$menu {
    private R$menu(){}

    /**
     * Like the layout values, these are inlined at compile time. Callers must be recompiled after
     * any change.
     */
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_mypost = 2131689487;
}
