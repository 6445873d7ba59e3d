/*
 * Wraps each InteractMsgInfo in a MailBoxMsgItem, built with the hosting activity and this
 * adapter, and appends it through addItem.
 */
package com.huawei.mycenter.message.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;

import java.util.List;

import unnamed.MailBoxMsgItem;

public class MailBoxMsgAdapter extends MultiItemAdapter<InteractMsgInfo> {
    private Activity mActivity;
    public MailBoxMsgAdapter(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public void setItems(@NonNull List<InteractMsgInfo> origins) {
        // Nothing here clears earlier rows, so each call appends after the rows already present.
        for (InteractMsgInfo info : origins) {
            addItem(new MailBoxMsgItem(mActivity, this, info));
        }
    }
}
