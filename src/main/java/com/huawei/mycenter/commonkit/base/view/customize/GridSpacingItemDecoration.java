package com.huawei.mycenter.commonkit.base.view.customize;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of a grid of spanCount columns: edgeSpacing at both sides and between the columns,
 * and between the rows.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount = 1;

    private int edgeSpacing;

    public void setSpanCount(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public void setEdgeSpacing(int edgeSpacing) {
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        outRect.left = edgeSpacing - column * edgeSpacing / spanCount;
        outRect.right = (column + 1) * edgeSpacing / spanCount;
        outRect.top = position < spanCount ? 0 : edgeSpacing;
    }
}
