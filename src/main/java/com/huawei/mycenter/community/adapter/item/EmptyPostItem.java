package com.huawei.mycenter.community.adapter.item;

import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.community.R;

import java.util.List;

/**
 * The one row of a post list without posts; its "no content" text shows only when asked.
 */
public class EmptyPostItem extends BaseAdapterItem<Object> {
    private boolean showHint;

    public EmptyPostItem() {
        super(null, null);
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_community_post_empty;
    }

    @Override
    public void bind(MultiItemViewHolder holder, int position, List<Object> payloads, Object data) {
        holder.itemView.setVisibility(showHint ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }
}
