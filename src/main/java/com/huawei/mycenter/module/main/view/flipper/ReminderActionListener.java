/*
 * Callback told when a member holder's type area is clicked.
 */
package com.huawei.mycenter.module.main.view.flipper;

public interface ReminderActionListener {
    void onReminderClick();
}
