package com.huawei.mycenter.medal;

/**
 * Menu resource IDs, type byte 0x0F; inflate them with MenuInflater.
 */
public final class R$menu {
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_mypost = 2131689487;

    private R$menu() {
    }
}
