package com.huawei.mycenter.message;

/**
 * Menu ids for MenuInflater.inflate. The type byte is 0x0F, since 2131689483 is 0x7F0F000B.
 */
public final class R$menu {
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_msg_delete = 2131689485;
    public static final int pop_menu_mypost = 2131689487;

    private R$menu() {
    }
}
