/*
 * Recycler item showing the post selector layout, whose topic container gets the page's side
 * margins and an 8dp top padding on each bind.
 */
package com.huawei.mycenter.community.adapter.item;

import android.content.Context;
import android.widget.LinearLayout;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;

import java.util.List;

import unnamed.BaseRecyclerItem;
import unnamed.RecyclerItemViewHolder;
import unnamed.MyCenterLog;

public class SelectorItem extends BaseRecyclerItem {
    private int padding;

    public SelectorItem(Context context) {
        // Read once when the item is built; the int cast drops any fraction of a pixel.
        padding = (int) context.getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.page_margin_right_left);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_community_post_select;
    }

    @Override
    public void onBindView(RecyclerItemViewHolder holder, int position, List payloads, Object item) {
        LinearLayout container = holder.itemView.findViewById(R.id.topic_container);
        // Padding is set again on every bind because recycled views may carry other values; the
        // bound item is ignored.
        container.setPadding(padding, ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp8), padding, 0);
    }

    public void onConfigChanged() {
        MyCenterLog.debug("SelectorItem", "onConfigurationChanged...");
    }
}
