/*
 * Computes spacing offsets for items in a RecyclerView driven by a StaggeredGridLayoutManager.
 * Items in the first row of a vertical grid get no top gap and all others get the spacing on top.
 * The horizontal spacing is split in half between neighbouring columns, with the outer side of the
 * first and last span left flush. The spacing defaults to 0 until setSpacing is called.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import unnamed.MyCenterLog;

public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration
{
    /**
     * Gap in pixels between items; it is read again on every layout pass, so a change shows after
     * the next relayout.
     */
    private int spacing;

    public void setSpacing(int spacing)
    {
        this.spacing = spacing;
    }

    private int getSpanCount(RecyclerView parent)
    {
        // -1 stands for a layout manager that is not staggered; getItemOffsets then returns early
        // anyway, because such items lack staggered layout params.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager)
        {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    private boolean isInFirstRow(RecyclerView parent, int pos, int span)
    {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager)
        {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL)
            {
                // The first span positions count as the first row, e.g. with span 3 positions 0, 1
                // and 2 get top 0; a horizontal grid never matches, so every item gets top
                // spacing.
                return pos < span;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int spanCount = getSpanCount(parent);
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params =
                (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

        int top = isInFirstRow(parent, position, spanCount) ? 0 : spacing;
        // Each side takes half, so two neighbours add up to the full gap; integer division drops
        // an odd remainder, e.g. spacing 11 gives 5 and 5.
        int left = spacing / 2;
        int right = left;

        int spanIndex = params.getSpanIndex();
        // The first span is flush on the left and the last span flush on the right; with a span
        // count of 1 only the first branch runs, so right stays at spacing / 2.
        if (spanIndex == 0)
        {
            left = 0;
        }
        else if (spanIndex == spanCount - 1)
        {
            right = 0;
        }
        MyCenterLog.log("StaggeredGridItemDecoration", "position is " + position + "left is " + left + "right is " + right
                + "top is " + top, false);
        // Bottom is always 0 because vertical gaps come only from the top offset of the next row.
        outRect.set(left, top, right, 0);
    }
}
