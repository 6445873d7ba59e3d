package com.huawei.mycenter.community.adapter.item;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.CreatorListActivity;

import java.util.List;

/**
 * The recommended-creators row of the recommend feed, made from a creator rule: a tap opens the
 * creator list of that rule.
 */
public class CreatorRuleItem extends BaseAdapterItem<String> {
    private final Activity activity;

    public CreatorRuleItem(Activity activity, String ruleID) {
        super(null, ruleID);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_community_post_empty;
    }

    @Override
    public void bind(MultiItemViewHolder holder, int position, List<Object> payloads, Object data) {
        holder.itemView.setVisibility(View.VISIBLE);
        ((TextView) holder.itemView).setText(com.huawei.mycenter.commonkit.R.string.mc_community_pick_people_for_you);
        holder.itemView.setOnClickListener(view -> activity.startActivity(
                new Intent(activity, CreatorListActivity.class).putExtra("creatorRuleId", getData())));
    }
}
