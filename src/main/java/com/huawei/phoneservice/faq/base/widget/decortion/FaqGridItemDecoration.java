/*
 * Computes RecyclerView grid spacing. Items outside the first row get a vertical gap on top. Once
 * setColumnCount gives a real count, the horizontal gap is split between each cell's left and
 * right so every cell loses the same width. The setters only store values that the next layout
 * pass reads.
 */
package com.huawei.phoneservice.faq.base.widget.decortion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FaqGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Equals Integer.MAX_VALUE, so until setColumnCount runs every position counts as first row
     * and no horizontal insets are set.
     */
    private static final int DEFAULT_COLUMN = 2147483647;

    private int horizontalGap;

    private int verticalGap;

    private int column = DEFAULT_COLUMN;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.top = this.verticalGap;
        int position = parent.getChildLayoutPosition(view);
        parent.getChildCount();
        if (isFirstRow(position)) {

            outRect.top = 0;

        }
        // A column count must be positive from here on, since position % column divides by it.
        if (this.column != DEFAULT_COLUMN) {

            // With column 3 and gap 30: gap is 20 and each step is 10, so positions 0, 1 and 2 get
            // left/right 0/20, 10/10 and 20/0. Neighbours then sum to 30 and each cell loses 20.
            float gap = (this.column - 1) * this.horizontalGap * 1.0f / this.column;

            outRect.left = (int) (position % this.column * (this.horizontalGap - gap));

            outRect.right = (int) (gap - position % this.column * (this.horizontalGap - gap));
        }
    }

    boolean isEndColumn(int position) {

        return isFirstColumn(position + 1);
    }

    boolean isFirstColumn(int position) {

        return position % this.column == 0;
    }

    boolean isFirstRow(int position) {

        return position < this.column;
    }

    boolean isLastRow(int position, int totalCount) {

        int lastCount = totalCount - position;

        return lastCount <= this.column;
    }

    boolean isNearEndColumn(int position) {

        return isEndColumn(position + 1);
    }

    boolean isSecondColumn(int position) {

        // For position 0 this is -1 % column, which is -1 in Java, so it returns false.
        return isFirstColumn(position - 1);
    }

    public void setColumnCount(int column) {

        this.column = column;
    }

    public void setItemGapHorizontal(int horizontalGap) {

        this.horizontalGap = horizontalGap;
    }

    public void setItemGapVertical(int verticalGap) {

        this.verticalGap = verticalGap;
    }
}
