/*
 * Base holder for search tab rows. It finds search_layout and gives it horizontal spacing equal to
 * the column outer padding through applyPadding, which subclasses call while binding. On large
 * screens the spacing is applied as margins; otherwise it is applied as inner padding.
 */
package com.huawei.mycenter.search.view.adapter.holder;

import unnamed.DisplayUtil;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.search.R;

public abstract class SearchTabBaseViewHolder extends RecyclerView.ViewHolder {
    protected LinearLayout searchLayout;

    public SearchTabBaseViewHolder(@NonNull View itemView) {
        super(itemView);
        searchLayout = itemView.findViewById(R.id.search_layout);
    }

    protected void applyPadding() {
        int horizontalPadding = ColumnLayoutUtil.getOuterPadding(itemView.getContext());
        // Each branch sets the other kind of spacing to 0, so a reused view never carries both at
        // once.
        if (DisplayUtil.isLargeScreen(itemView.getContext())) {
            DisplayUtil.setMarginStartEnd(searchLayout, horizontalPadding, horizontalPadding);
            DisplayUtil.setPaddingStartEnd(searchLayout, 0, 0);
        } else {
            DisplayUtil.setMarginStartEnd(searchLayout, 0, 0);
            DisplayUtil.setPaddingStartEnd(searchLayout, horizontalPadding, horizontalPadding);
        }
    }
}
