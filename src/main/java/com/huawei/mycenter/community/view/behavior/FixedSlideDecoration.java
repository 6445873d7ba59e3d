/*
 * Gives grid items horizontal gaps between columns and a top gap on every row after the first, and
 * mirrors the left and right offsets when the layout is right-to-left. Offsets depend only on the
 * adapter position and spanCount, so the code assumes each item of the GridLayoutManager takes
 * exactly one span.
 */
package com.huawei.mycenter.community.view.behavior;

import com.huawei.mycenter.util.LanguageUtil;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;

/**
 * 固定间距切割规则，支持rtl
 */
public class FixedSlideDecoration extends RecyclerView.ItemDecoration {

    int spanCount;
    int spacing;
    int halfSpacing;

    /**
     * @param spanCount 几列
     */
    public FixedSlideDecoration(int spanCount) {
        this(spanCount, ResourceUtil.getDimensionPixelSize(R.dimen.dp8));
    }

    public FixedSlideDecoration(int spanCount, int spacing) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        // This is integer division, so a spacing of 9 gives a halfSpacing of 4.
        this.halfSpacing = spacing / 2;
    }

    /**
     * Splits the spacing between neighbouring columns; rows after the first get a top offset.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // A single column falls back to the base decoration, so it also gets no row gap from here.
        if (spanCount <= 1) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        if (viewHolder == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        int position = viewHolder.getAdapterPosition();
        // Example with spanCount 3 and spacing 8: position 4 is in row 1, so its top offset is 8.
        // Because 4 % 3 is 1, it is a middle column, and the offsets become 4, 8, 4, 0.
        int topSpacing = position / spanCount > 0 ? spacing : 0;

        if (position % spanCount == 0) {
            if (!LanguageUtil.isRtlLayout()) {
                // 第一列左侧无间距
                outRect.set(0, topSpacing, halfSpacing, 0);
            } else {
                outRect.set(halfSpacing, topSpacing, 0, 0);
            }
        } else if (position % spanCount == spanCount - 1) {
            if (!LanguageUtil.isRtlLayout()) {
                //最后一列无间距
                outRect.set(halfSpacing, topSpacing, 0, 0);
            } else {
                outRect.set(0, topSpacing, halfSpacing, 0);
            }
        } else {
            outRect.set(halfSpacing, topSpacing, halfSpacing, 0);
        }

    }

}
