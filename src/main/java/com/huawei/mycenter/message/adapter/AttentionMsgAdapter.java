/*
 * Turns each interaction message into an AttentionMsgItem row inside the shared MultiItemAdapter,
 * and remembers the RecyclerView it is attached to so items can reach it through getRecyclerView.
 */
package com.huawei.mycenter.message.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;

import java.util.List;

import unnamed.AttentionMsgItem;

public class AttentionMsgAdapter extends MultiItemAdapter<InteractMsgInfo> {

    private RecyclerView recyclerView;
    private Activity activity;

    public AttentionMsgAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void setItems(@NonNull List<InteractMsgInfo> items) {
        // Calls addItem once per message in list order, giving each item the activity and this
        // adapter. Earlier items are not cleared here.
        for (InteractMsgInfo message : items) {
            addItem(new AttentionMsgItem(activity, this, message));
        }
    }

    /**
     * Stays null until onAttachedToRecyclerView has run.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
