/*
 * Adapter for like-message rows. It wraps each InteractMsgInfo in a LikeMsgItem built with the
 * activity and this adapter.
 */
package com.huawei.mycenter.message.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;

import java.util.List;

import unnamed.LikeMsgItem;

public class LikeMsgAdapter extends MultiItemAdapter<InteractMsgInfo> {

    private Activity activity;

    public LikeMsgAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void setItems(@NonNull List<InteractMsgInfo> items) {
        for (InteractMsgInfo item : items) {
            addItem(new LikeMsgItem(activity, this, item));
        }
    }
}
