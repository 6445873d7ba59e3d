/*
 * Lists service reminders as ServiceRemindItem rows built from ReminderData, each given the
 * hosting activity and this adapter. In this class, rows are added only by addData, which appends;
 * the setItems override has an empty body. getItem and indexOf unwrap the data from the
 * BaseAdapterItem wrappers, so lookups by position or by message id hand back the ReminderData
 * rather than the row.
 */
package com.huawei.mycenter.message.adapter;

import com.huawei.mycenter.message.export.bean.ReminderData;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;

import java.util.List;

import unnamed.ServiceRemindItem;
import unnamed.MyCenterLog;
import unnamed.ReminderAdapter;

public class ServiceRemindListAdapter extends ReminderAdapter {
    private Activity mActivity;

    public ServiceRemindListAdapter(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public void setItems(@NonNull List<ReminderData> origins) {
    }

    @Override
    public void addData(@NonNull List<ReminderData> origins) {
        // Each ReminderData becomes one row, in input order, after any rows already present.
        for (ReminderData msg : origins) {
            addItem(new ServiceRemindItem(mActivity, this, msg));
        }
    }

    /**
     * Unwraps the row at a position. It returns null and logs the reason when the item list is
     * null or empty, the position is at or past its end, the slot is null, or its data is not a
     * ReminderData, so callers must null-check.
     */
    @Override
    public ReminderData getItem(int position) {
        String logInfo = "";
        if (getItems() == null || getItems().size() == 0 || position >= getItems().size()) {
            logInfo = "items == null || items.size() == 0 || position >= items.size()";
        } else {
            BaseAdapterItem multiItemItem = getItems().get(position);
            if (multiItemItem == null) {
                logInfo = "multiItemItem == null";
            } else {
                Object data = multiItemItem.getData();
                if (data instanceof ReminderData) {
                    return (ReminderData) data;
                } else {
                    logInfo = "!(data instanceof RemindMsg)";
                }
            }
        }
        MyCenterLog.error("ServiceRemindLIstAdapter", logInfo);
        return null;
    }

    /**
     * Linear search by message id that returns the first match. It returns -1 for a null item, an
     * empty id, a null list or no match. Slots that are null or hold non-ReminderData data are
     * skipped.
     */
    @Override
    public int indexOf(ReminderData item) {
        if (item != null && !TextUtils.isEmpty(item.getMessageID())) {
            List<BaseAdapterItem> items = getItems();
            if (items == null) {
                return -1;
            }
            int size = getItemCount();
            for (int i = 0; i < size; i++) {
                BaseAdapterItem adapterItem = items.get(i);
                if (adapterItem == null || !(adapterItem.getData() instanceof ReminderData)) {
                    continue;
                }
                ReminderData msg = (ReminderData) adapterItem.getData();
                if (item.getMessageID().equals(msg.getMessageID())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
