package com.huawei.mycenter.community.adapter.item;

import android.view.View;

import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.community.R;

import java.util.List;

/**
 * The one row of a post list without posts; its "no content" text shows only when asked. Made with
 * a state type and a listener (a list that failed to load), it shows the text and a tap goes to the
 * listener.
 */
public class EmptyPostItem extends BaseAdapterItem<Object> {
    private boolean showHint;

    private int type;

    private View.OnClickListener clickListener;

    public EmptyPostItem() {
        super(null, null);
    }

    public EmptyPostItem(int type, View.OnClickListener clickListener) {
        super(null, null);
        this.type = type;
        this.clickListener = clickListener;
        this.showHint = true;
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
        holder.itemView.setVisibility(showHint ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(clickListener);
    }
}
