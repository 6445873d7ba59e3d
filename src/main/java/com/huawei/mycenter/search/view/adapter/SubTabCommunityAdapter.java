/*
 * RecyclerView adapter for community search results. Each row is bound through SubTabActionHolder,
 * and the adapter itself is the holder's click listener. The results, keywords, listener, inflater
 * and context come from AbsBaseSubTabSearchAdapter. A click outside guest mode reads the row index
 * and action tag from the clicked view, reports the click, then navigates to the result's id.
 */
package com.huawei.mycenter.search.view.adapter;

import unnamed.AccountUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.mycenter.search.R;
import com.huawei.mycenter.search.view.adapter.holder.SubTabActionHolder;

import java.util.List;

import unnamed.MyCenterLog;
import unnamed.SearchActionHelper;
import unnamed.SearchItemListener;
import unnamed.SearchResultUtils;

public class SubTabCommunityAdapter extends AbsBaseSubTabSearchAdapter<SubTabActionHolder>
        implements View.OnClickListener {

    public SubTabCommunityAdapter(final Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull SubTabActionHolder holder, int position) {
        MyCenterLog.d("SubTabCommunityAdapter", "onBindViewHolder");
        holder.bind(results.get(position), position, keywords);
        // Only the last row hides its divider. With 3 items, positions 0 and 1 show one and
        // position 2 does not.
        holder.setDividerVisible(position != getItemCount() - 1);
    }

    @Override
    public void setListener(SearchItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void appendResults(List resultList) {
        // If either list is null nothing is added, but the refresh below still runs.
        if (this.results != null && resultList != null) {
            this.results.addAll(resultList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubTabActionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing this adapter as the listener sends row clicks to onClick below.
        return new SubTabActionHolder(inflater, parent, context, this);
    }

    @Override
    public void onClick(View v) {
        // The double negation returns when guest mode is on, so clicks are handled only outside
        // guest mode.
        if (!(!AccountUtils.isGuestMode())) {
            return;
        }
        int i = v.getId();
        if (i == R.id.item_search_sub_action_item) {
            // The tag holds the row index that the holder set. Without it the click is ignored
            // before results is indexed.
            if (v.getTag(R.id.item_search_sub_action_item) == null) {
                return;
            }
            int index = (int) v.getTag(R.id.item_search_sub_action_item);
            SearchResultUtils.notifyClick(listener, results.get(index), index);
            String actionContent = v.getTag(R.id.item_search_action_content).toString();
            if (context != null) {
                // The action content "3" picks the navigate overload that takes an Activity, which
                // casts the context. Any other value uses the plain Context overload.
                if (TextUtils.equals("3", actionContent)) {
                    SearchActionHelper.navigate((Activity) context, results.get(index).getId());
                } else {
                    SearchActionHelper.navigate(context, results.get(index).getId());
                }
            }
        }
    }
}
