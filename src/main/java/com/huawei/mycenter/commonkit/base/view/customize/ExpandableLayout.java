/*
 * Flows its children left to right, or right to left under an RTL default locale, into wrapping
 * rows. Each child is capped at half the inner width, or at a third once an early row break shows
 * that the remaining children cannot share one line. onMeasure computes every child's rectangle,
 * stores it in childBounds keyed by the child, and sets this view's size. onLayout then only
 * re-measures each child exactly to its stored rectangle and places it there, so a measure pass
 * must run before layout. colSpace and rowSpace give the gaps in pixels.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.MyCenterLog;

public class ExpandableLayout extends LinearLayout {
    private int rowSpace = 5;

    private int colSpace = 5;

    /**
     * Filled by onMeasure and read by onLayout; a child with no entry here is not placed.
     */
    private ConcurrentHashMap<View, CellBounds> childBounds = new ConcurrentHashMap<>();

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the stored rectangle for reuse, or a fresh one that is stored only when onMeasure
     * puts it into the map.
     */
    private CellBounds getBoundsOf(View view) {
        CellBounds bounds = childBounds.get(view);
        return bounds == null ? new CellBounds() : bounds;
    }

    /**
     * Sums the widths of the children from startIndex, each capped at half of (totalWidth -
     * colSpace), and reports whether that sum plus two column gaps fits totalWidth. Example:
     * totalWidth 300, colSpace 5, children 120, 200 and 40 wide give 120 + 147 + 40 + 10 = 317, so
     * false.
     */
    private boolean fitsInOneLine(int totalWidth, int startIndex) {
        int itemWidth = (totalWidth - colSpace) / 2;
        int totalChildWidth = 0;
        for (int i = startIndex; i < getChildCount(); i++) {
            View item = getChildAt(i);
            // measure(0, 0) passes UNSPECIFIED specs, so each child reports its natural size.
            item.measure(0, 0);
            totalChildWidth += item.getMeasuredWidth() > itemWidth ? itemWidth : item.getMeasuredWidth();
        }
        return totalChildWidth + colSpace * 2 <=  totalWidth;
    }

    private boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params get zero width and height; their real sizes come from the
        // stored cell bounds.
        return new LinearLayout.LayoutParams(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The l, t, r, b arguments go unused; the stored bounds are already relative to this view,
        // since they start from its padding.
        MyCenterLog.f("ExpandableLayout", "onLayout");
        int count = getChildCount();
        MyCenterLog.f("ExpandableLayout", "count" + getChildCount());
        for (int i = 0; i < count; i ++) {
            View item = getChildAt(i);
            CellBounds bounds = childBounds.get(item);
            if (bounds != null) {
                // Measuring EXACTLY to the stored cell makes a child whose natural width was
                // capped fit the narrower cell.
                int height = MeasureSpec.makeMeasureSpec(bounds.getBottom() - bounds.getTop(), MeasureSpec.EXACTLY);
                item.measure(MeasureSpec.makeMeasureSpec(bounds.getRight() - bounds.getLeft(), MeasureSpec.EXACTLY), height);
                item.layout(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
                Log.e("ExpandableLayout", bounds.getLeft() + " " + bounds.getTop() + " " + bounds.getRight() + " " + bounds.getBottom());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure measures as a LinearLayout; its result is replaced by the
        // setMeasuredDimension call at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int totalWidth = MeasureSpec.getSize(widthMeasureSpec);
        totalWidth = totalWidth - getPaddingLeft() - getPaddingRight();
        // Half-width cap: with totalWidth 300 and colSpace 5 it is 147.
        int itemWidth = (totalWidth - colSpace) / 2;

        // Counts row breaks; only the first break can switch the cap to a third.
        int childSum = 0;

        // Running height: the lowest child bottom so far plus bottom padding. With no
        // children, it is the bottom padding alone.
        int x = getPaddingBottom();

        int currX = getPaddingLeft();
        int currY = getPaddingTop();
        int rowHeight = 0;

        int i = 0;
        if (isRtl()) {
            // In RTL the cursor starts at the inner right edge and moves left.
            currX = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        }

        while (i < getChildCount()) {
            View item = getChildAt(i);
            item.measure(0, 0);
            int childWidth = item.getMeasuredWidth() > itemWidth ? itemWidth : item.getMeasuredWidth();
            int height = item.getMeasuredHeight();
            CellBounds cellBounds = getBoundsOf(item);
            MyCenterLog.f("ExpandableLayout", currX + "");
            if (isRtl()) {
                int left = currX - childWidth;
                // Wraps when placing this child would cross the left padding.
                if (left - getPaddingLeft() < 0) {
                    childSum ++;
                    // On the first row break, if it comes at child index 2 or earlier and the
                    // children from here on do not fit one line, the cap drops to a third for this
                    // child and every later one: (300 - 10) / 3 = 96 with the numbers above.
                    if (childSum == 1 && i <= 2 && !fitsInOneLine(totalWidth, i)) {
                        itemWidth = (totalWidth - colSpace * 2) / 3;
                        childWidth = childWidth > itemWidth ? itemWidth : childWidth;
                    }
                    // Recomputed with the possibly reduced width, so the child's right edge sits
                    // on the inner right edge.
                    left = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - childWidth;
                    // The row advances by the tallest child of the previous row.
                    currY += rowHeight + rowSpace;
                    rowHeight = 0;
                }
                rowHeight = Math.max(rowHeight, height);
                cellBounds.setLeft(left);
                cellBounds.setRight(cellBounds.getLeft() + childWidth);
                cellBounds.setTop(currY);
                cellBounds.setBottom(cellBounds.getTop() + height);
                // Keeps the lowest bottom seen so far, plus bottom padding, as the height to
                // report.
                x = Math.max(x, cellBounds.getBottom() + getPaddingBottom());

                childBounds.put(item, cellBounds);
                // The next child ends one column gap to the left of this one.
                currX = cellBounds.getLeft() - colSpace;
            } else {
                // Wraps when the child's right edge would pass the inner right edge.
                if (currX + childWidth > MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight()) {
                    childSum ++;
                    if (childSum == 1 && i <= 2 && !fitsInOneLine(totalWidth, i)) {
                        itemWidth = (totalWidth - colSpace * 2) / 3;
                        childWidth = childWidth > itemWidth ? itemWidth : childWidth;
                    }
                    currX = getPaddingLeft();
                    currY += rowHeight + rowSpace;
                    rowHeight = 0;
                }
                rowHeight = Math.max(rowHeight, height);
                cellBounds.setLeft(currX);
                cellBounds.setRight(cellBounds.getLeft() + childWidth);
                cellBounds.setTop(currY);
                cellBounds.setBottom(cellBounds.getTop() + height);
                x = Math.max(x, cellBounds.getBottom() + getPaddingBottom());

                childBounds.put(item, cellBounds);
                // The next child starts one column gap to the right of this one.
                currX = cellBounds.getRight() + colSpace;
            }
            i ++;
        }

        // Width is always the full spec size, whatever the mode. Height is the lowest child
        // bottom plus bottom padding.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), x);
    }

    /**
     * Takes effect at the next measure pass; nothing here requests a layout.
     */
    public void setColSpace(int colSpace) {
        this.colSpace = colSpace;
    }

    public void setRowSpace(int rowSpace) {
        this.rowSpace = rowSpace;
    }

    /**
     * Mutable rectangle in this view's coordinates, one per child, rewritten on every measure.
     */
    private static class CellBounds {
        private int left;
        private int top;
        private int right;
        private int bottom;

        public int getBottom() {
            return bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getRight() {
            return right;
        }

        public int getTop() {
            return top;
        }

        public void setBottom(int bottom) {
            this.bottom = bottom;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public void setTop(int top) {
            this.top = top;
        }
    }
}
