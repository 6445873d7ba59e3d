package com.huawei.mycenter.message.adapter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;

import java.util.List;

import unnamed.ServiceRemindItem;
import unnamed.Logger3;
import unnamed.RemindMsg2;

public class ServiceRemindListAdapter extends MultiItemAdapter<RemindMsg2> {
    private Activity mActivity;

    public ServiceRemindListAdapter(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public void setItems(@NonNull List<RemindMsg2> origins) {
    }

    /**
     * Appends one ServiceRemindItem per message and keeps the existing rows.
     */
    public void addRemindMsgs(@NonNull List<RemindMsg2> origins) {
        for (RemindMsg2 msg : origins) {
            addItem(new ServiceRemindItem(mActivity, this, msg));
        }
    }

    /**
     * Returns the message at position. It logs and returns null when the list is null or empty,
     * the position is too large, the slot is null, or the slot holds other data.
     */
    public RemindMsg2 getItem(int position) {
        String logInfo = "";
        if (getItems() == null || getItems().size() == 0 || position >= getItems().size()) {
            logInfo = "items == null || items.size() == 0 || position >= items.size()";
        } else {
            BaseAdapterItem multiItemItem = getItems().get(position);
            if (multiItemItem == null) {
                logInfo = "multiItemItem == null";
            } else {
                Object data = multiItemItem.getData();
                if (data instanceof RemindMsg2) {
                    return (RemindMsg2) data;
                } else {
                    logInfo = "!(data instanceof RemindMsg)";
                }
            }
        }
        Logger3.error("ServiceRemindLIstAdapter", logInfo);
        return null;
    }

    /**
     * Linear search by message id that returns the first match. It returns -1 for a null item, an
     * empty id, a null list or no match. Slots that are null or hold non-RemindMsg2 data are
     * skipped.
     */
    public int getPositionOf(RemindMsg2 item) {
        if (item != null && !TextUtils.isEmpty(item.getMsgId())) {
            List<BaseAdapterItem> items = getItems();
            if (items == null) {
                return -1;
            }
            int size = getItemCount();
            for (int i = 0; i < size; i++) {
                BaseAdapterItem adapterItem = items.get(i);
                if (adapterItem == null || !(adapterItem.getData() instanceof RemindMsg2)) {
                    continue;
                }
                RemindMsg2 msg = (RemindMsg2) adapterItem.getData();
                if (item.getMsgId().equals(msg.getMsgId())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
