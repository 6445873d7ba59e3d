package com.huawei.mycenter.commonkit.base.view.customize;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of a grid: rowSpacing between rows, columnSpacing between columns, and top and bottom
 * around the first and the last row.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int rowSpacing;
    private final int columnSpacing;
    private final int top;
    private final int bottom;

    public GridSpacingDecoration(int rowSpacing, int columnSpacing, int top, int bottom) {
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0 || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % spanCount;
        int lastRowStart = (state.getItemCount() - 1) / spanCount * spanCount;
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        outRect.top = position < spanCount ? top : rowSpacing;
        outRect.bottom = position >= lastRowStart ? bottom : 0;
    }
}
