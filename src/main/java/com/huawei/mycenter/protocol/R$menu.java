package com.huawei.mycenter.protocol;

/**
 * Menu resource ids. Being plain ints, they are not kept apart from layout ids by the type system.
 */
public final class R$menu {
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_mypost = 2131689487;

    private R$menu() {
    }
}
