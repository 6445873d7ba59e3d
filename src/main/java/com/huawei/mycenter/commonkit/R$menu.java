package com.huawei.mycenter.commonkit;

/**
 * Menu resource IDs use type byte 0x0F. For example, 2131689483 is 0x7F0F000B, entry 11.
 */
public final class R$menu {
    public static final int pop_menu_delete = 2131689483;
    public static final int pop_menu_mypost = 2131689487;

    /**
     * The private constructor keeps this class from being instantiated. Its constants are inlined
     * into callers in the same way as the layout IDs.
     */
    private R$menu() {
    }
}
