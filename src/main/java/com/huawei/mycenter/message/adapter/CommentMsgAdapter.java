/*
 * Wraps each interaction message in a CommentMsgItem and adds it to the MultiItemAdapter.
 */
package com.huawei.mycenter.message.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;

import java.util.List;

import unnamed.CommentMsgItem;

public class CommentMsgAdapter extends MultiItemAdapter<InteractMsgInfo> {

    private Activity activity;

    public CommentMsgAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void setItems(@NonNull List<InteractMsgInfo> items) {
        // Messages are appended in order through addItem, and nothing is cleared first.
        for (InteractMsgInfo message : items) {
            addItem(new CommentMsgItem(activity, this, message));
        }
    }
}
