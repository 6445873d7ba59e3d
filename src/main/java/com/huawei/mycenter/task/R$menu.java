package com.huawei.mycenter.task;

/**
 * Holds menu resource ids for MenuInflater.inflate. Like the layout ids, these are inlined into
 * callers at compile time.
 */
public final class R$menu {

    public static final int pop_menu_cancel_task = 2131689480;

    public static final int pop_menu_delete = 2131689483;

    public static final int pop_menu_mypost = 2131689487;

    public static final int pop_menu_task_status = 2131689490;

    private R$menu() {
    }
}
