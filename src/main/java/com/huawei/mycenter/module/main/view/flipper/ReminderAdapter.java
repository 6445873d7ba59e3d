/*
 * Supplies reminder items to ServiceReminderView from a mutable list. Callers fill the list
 * through getReminders, trim it with removeReminder, then refresh with notifyDataChanged. The type
 * string given at construction fixes which holder subclass every created view uses.
 */
package com.huawei.mycenter.module.main.view.flipper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.message.export.bean.ReminderData;

import java.util.ArrayList;
import java.util.List;

public class ReminderAdapter extends ServiceReminderView.FlipperAdapter<ReminderData, ReminderItemHolder> {
    /**
     * Exposed directly by getReminders, so edits made through it change getCount and getItem
     * without any copying.
     */
    List<ReminderData> reminders = new ArrayList<>();
    Context context;
    ReminderActionListener listener;
    private String type;

    public ReminderAdapter(@NonNull Context context, ReminderActionListener listener, String type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public int getCount() {
        return reminders.size();
    }

    @Override
    public ReminderItemHolder createHolder() {
        switch (type) {
            case "privilege":
               return new PrivilegeItemHolder(context, listener);
            case "task":
                return new TaskItemHolder(context, listener);
            case "member":
                return new MemberItemHolder(context, listener);
            default:
                break;
        }
        return null;
    }

    public List<ReminderData> getReminders() {
        return reminders;
    }

    @Override
    public ReminderData getItem(int index) {
        return reminders.get(index);
    }

    /**
     * Removes the first equal element; call notifyDataChanged afterwards so the flipper rebinds
     * its views.
     */
    public void removeReminder(ReminderData data) {
        reminders.remove(data);
    }
}
