package com.huawei.mycenter.community.adapter.item;

import android.view.View;

import com.huawei.mycenter.advertise.AdEntry;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.community.R;

import java.util.List;

/**
 * The row of an ad in a post list, at the ad placement's position (posId names the placement in
 * reports). The ad service of this build loads no ads, so the row has no ad view of its own; a tap
 * on it goes to the click listener (the dislike pop-up).
 */
public class AdItem extends BaseAdapterItem<AdEntry> {
    private View.OnClickListener clickListener;

    private String posId;

    public AdItem(MultiItemAdapter<?> adapter, AdEntry data) {
        super(adapter, data);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_community_ad;
    }

    @Override
    public void bind(MultiItemViewHolder holder, int position, List<Object> payloads, Object data) {
        holder.itemView.setOnClickListener(clickListener);
    }
}
