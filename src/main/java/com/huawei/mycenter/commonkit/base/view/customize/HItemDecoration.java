/*
 * Spaces list items along a row. Every item gets topSpace and bottomSpace. The first item gets
 * edgeSpace on its leading side, the others itemSpace, and the last item gets lastEdgeSpace on its
 * trailing side. Left and right swap when the layout is RTL.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.util.LanguageUtil;

public class HItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The edge spacing of the first item.
     */
    private int edgeSpace;

    /**
     * The top spacing of all items.
     */
    private int topSpace;

    /**
     * The edge spacing of the last  item.
     */
    private int lastEdgeSpace;

    /**
     * The bottom spacing of all items.
     */
    private int bottomSpace;

    /**
     * Spacing between two items.
     */
    private int itemSpace;

    public HItemDecoration(int edgeSpace, int topSpace, int lastEdgeSpace, int bottomSpace, int itemSpace) {
        this.edgeSpace = edgeSpace;
        this.topSpace = topSpace;
        this.lastEdgeSpace = lastEdgeSpace;
        this.bottomSpace = bottomSpace;
        this.itemSpace = itemSpace;
    }

    /**
     * Derives every spacing from one dimension: with padding_l at 24 px, the edge and bottom
     * spacing are 24 and the item and top spacing are 12.
     */
    public HItemDecoration(Context context) {
        this.edgeSpace = context.getResources().getDimensionPixelOffset(R.dimen.padding_l);
        lastEdgeSpace = edgeSpace;
        bottomSpace = lastEdgeSpace;
        itemSpace = bottomSpace / 2;
        topSpace = bottomSpace / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call resets outRect to zero, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = topSpace;
        outRect.bottom = bottomSpace;
        // A view no longer in the adapter reports -1 here and gets the inner item spacing.
        int index = parent.getChildAdapterPosition(view);

        boolean rtl = LanguageUtil.isRtlLayout();
        if (index == 0) {
            if (!rtl) {
                outRect.left = edgeSpace;
            } else {
                outRect.right = edgeSpace;
            }
        } else {
            if (!rtl) {
                outRect.left = itemSpace;
            } else {
                outRect.right = itemSpace;
            }
        }

        // Checked after the leading side, so a single item gets edgeSpace on one side and
        // lastEdgeSpace on the other.
        if (index == parent.getAdapter().getItemCount() - 1) {
            if (LanguageUtil.isRtlLayout()) {
                outRect.left = lastEdgeSpace;
            } else {
                outRect.right = lastEdgeSpace;
            }
        }
    }
}
