/*
 * Wraps each InteractMsgInfo in an UpvoteMsgItem, given this adapter and the mActivity field, and
 * appends it through addItem; the only constructor is protected and passes null to the superclass.
 */
package com.huawei.mycenter.message.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;

import java.util.List;

import unnamed.UpvoteMsgItem;

public class UpvoteMsgAdapter extends MultiItemAdapter<InteractMsgInfo> {
    private Activity mActivity;

    protected UpvoteMsgAdapter() {
        super(null);
    }

    @Override
    public void setItems(@NonNull List<InteractMsgInfo> origins) {
        for (InteractMsgInfo info : origins) {
            addItem(new UpvoteMsgItem(mActivity, this, info));
        }
    }
}
