package com.huawei.mycenter.search.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.mycenter.search.R;
import com.huawei.mycenter.util.LoginUtil;

import java.util.List;

import unnamed.CommunityViewHolder;
import unnamed.LogUtil;
import unnamed.SearchActionHelper;
import unnamed.SearchActionListener;

public class SubTabCommunityAdapter extends AbsBaseSubTabSearchAdapter<CommunityViewHolder>
        implements View.OnClickListener {

    public SubTabCommunityAdapter(final Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityViewHolder holder, int position) {
        LogUtil.d("SubTabCommunityAdapter", "onBindViewHolder");
        holder.bind(resultList.get(position), position, keyword);
        // The divider is shown on every row except the last one.
        holder.setDividerVisible(position != getItemCount() - 1);
    }

    @Override
    public void setListener(SearchActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void appendData(List resultList) {
        // If either list is null, nothing is appended, but the adapter is still notified.
        if (this.resultList != null && resultList != null) {
            this.resultList.addAll(resultList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommunityViewHolder(itemLayout, parent, context, this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from a logged-out user are ignored silently.
        if (!LoginUtil.isLoggedIn()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.item_search_sub_action_item) {
            // The index tag must hold an Integer. A tag of any other type makes the cast throw.
            if (v.getTag(R.id.item_search_sub_action_item) == null) {
                return;
            }
            int index = (int) v.getTag(R.id.item_search_sub_action_item);
            // The listener is told first. Navigation through the context follows and runs only
            // when the context is non-null.
            SearchActionHelper.navigate(listener, resultList.get(index), index);
            // This expects the action-content tag to be set whenever the index tag is, because
            // toString() is called on it.
            String actionContent = v.getTag(R.id.item_search_action_content).toString();
            if (context != null) {
                // For action content "3", the context must be an Activity or the cast throws.
                if (TextUtils.equals("3", actionContent)) {
                    SearchActionHelper.navigate((Activity) context, resultList.get(index).getId());
                } else {
                    SearchActionHelper.navigate(context, resultList.get(index).getId());
                }
            }
        }
    }
}
