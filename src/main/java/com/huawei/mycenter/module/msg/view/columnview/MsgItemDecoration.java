/*
 * Draws the theme's list divider between the rows of an XRecyclerView, and only beside the
 * adapter's inner items, never headers or trailing rows. For vertical lists, getItemOffsets
 * reserves the divider height above each qualifying row and onDraw paints into that strip. Both
 * use the same rule: the position must fall inside the inner range, and the first inner item gets
 * a divider only when the first header's col_header_str_divider view is visible. Horizontal lists
 * reserve and draw a strip at each child's right edge. Without a drawable, nothing is reserved or
 * drawn.
 */
package com.huawei.mycenter.module.msg.view.columnview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;

import java.util.List;

public class MsgItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The single theme attribute read by the constructor, at index 0.
     */
    private static final int[] ATTRS = new int[] {android.R.attr.listDivider};

    private Drawable divider;

    private int dividerPadding;

    private int orientation;

    /**
     * A scratch rectangle reused for each child on every draw, so that no rectangle is allocated
     * per frame.
     */
    private final Rect bounds = new Rect();

    public MsgItemDecoration(Context context, int orientation) {
        TypedArray attrArray = context.obtainStyledAttributes(ATTRS);
        this.divider = attrArray.getDrawable(0);
        // The divider may stay null here, and in that case the offset and draw methods do nothing
        // until setDrawable supplies a drawable.
        if (this.divider == null) {
            Log.w("DividerItem",
                "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. "
                    + "Please set that attribute all call setDrawable()");
        }
        attrArray.recycle();
        // An invalid orientation makes construction throw.
        this.setOrientation(orientation);
    }

    private void drawVerticalDividers(@NonNull Canvas canvas,
                                      @NonNull XRecyclerView mRecyclerView) {
        canvas.save();
        XRecyclerAdapter recyclerAdapter = (XRecyclerAdapter) mRecyclerView.getAdapter();
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (recyclerAdapter == null || layoutManager == null) {
            return;
        } int top;
        int bottom;
        // With clip-to-padding on, the dividers are confined to the padded content area. Otherwise
        // they span the full height.
        if (mRecyclerView.getClipToPadding()) {
            top = mRecyclerView.getPaddingTop();
            bottom = mRecyclerView.getHeight() - mRecyclerView.getPaddingBottom();
            canvas.clipRect(mRecyclerView.getPaddingLeft(), top,
                mRecyclerView.getWidth() - mRecyclerView.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = mRecyclerView.getHeight();
        }
        int childCount = mRecyclerView.getChildCount();
        // The last visible child gets no line, although getItemOffsets reserved space for it too.
        for (int i = 0; i < childCount - 1; ++i) {
            View child = mRecyclerView.getChildAt(i);
            layoutManager.getDecoratedBoundsWithMargins(child, this.bounds);
            int withMarginLeft = this.bounds.right + Math.round(child.getTranslationX());
            // The divider fills the rightmost intrinsic-width strip of the child's decorated
            // bounds and follows its translationX, so it moves with animations.
            int withMarginRight = withMarginLeft - this.divider.getIntrinsicWidth();
            this.divider.setBounds(withMarginRight, top, withMarginLeft, bottom);
            this.divider.draw(canvas);
        } canvas.restore();
    }

    private boolean isHeaderVisible(@NonNull XRecyclerAdapter recyclerAdapter) {
        boolean isHeaderVisible = false;
        List<View> headerViewList = recyclerAdapter.getHeaderViews();
        // Only the first header view is checked for the divider view.
        if (headerViewList != null && headerViewList.size() > 0) {
            View header = (View) recyclerAdapter.getHeaderViews().get(0);
            if (header != null) {
                View headerDivider = header.findViewById(R.id.col_header_str_divider);
                if (headerDivider != null && headerDivider.getVisibility() == View.VISIBLE) {
                    isHeaderVisible = true;
                }
            }
        }
        return isHeaderVisible;
    }

    private void drawHorizontalDividers(@NonNull Canvas canvas, @NonNull XRecyclerView mRecyclerView) {
        canvas.save();
        XRecyclerAdapter recyclerAdapter = (XRecyclerAdapter) mRecyclerView.getAdapter();
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (recyclerAdapter == null || layoutManager == null) {
            return;
        }
        int left;
        int right;
        if (mRecyclerView.getClipToPadding()) {
            left = mRecyclerView.getPaddingLeft();
            right = mRecyclerView.getWidth() - mRecyclerView.getPaddingRight();
            canvas.clipRect(left, mRecyclerView.getPaddingTop(), right,
                mRecyclerView.getHeight() - mRecyclerView.getPaddingBottom());
        } else {
            left = 0;
            right = mRecyclerView.getWidth();
        }
        int childCount = mRecyclerView.getChildCount();
        int headerCount = recyclerAdapter.getHeaderCount();
        int innerListSize = recyclerAdapter.getInnerItemCount();
        boolean isHeaderVisible = this.isHeaderVisible(recyclerAdapter);
        // Example: with 1 header and 5 inner items, positions 1 to 5 qualify. Position 1 qualifies
        // only while the header divider is visible, and positions 0 and 6 onward never do.
        for (int i = 0; i < childCount; ++i) {
            int position = mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(i));
            if (innerListSize > 0) {
                if ((position >= headerCount) && (position < (headerCount + innerListSize))) {
                    if (isHeaderVisible || (position != headerCount)) {
                        View child = mRecyclerView.getChildAt(i);
                        mRecyclerView.getDecoratedBoundsWithMargins(child, this.bounds);
                        // Drawn in the top strip of the decorated bounds, which matches the space
                        // that getItemOffsets reserved, and shifted by translationY.
                        int top = this.bounds.top + Math.round(child.getTranslationY());
                        int bottom = top + this.divider.getIntrinsicHeight();
                        // Inset on both sides by dividerPadding.
                        this.divider.setBounds(left + this.dividerPadding, top,
                                right - this.dividerPadding, bottom);
                        this.divider.draw(canvas);
                    }
                }
            }
        } canvas.restore();
    }

    /**
     * Affects only the horizontal lines drawn in vertical lists. It does not change the reserved
     * offsets.
     */
    public void setDividerPadding(int padding) {
        this.dividerPadding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect  outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        XRecyclerAdapter adapter = null;
        if (parent instanceof XRecyclerView) {
            XRecyclerView recyclerView = (XRecyclerView) parent;
            adapter = (XRecyclerAdapter) recyclerView.getAdapter();
        }
        // Zero offsets when no drawable is set, or when the parent is not an XRecyclerView with an
        // adapter.
        if (this.divider == null || adapter == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (this.orientation == LinearLayoutManager.VERTICAL) {
            int headerNum = adapter.getHeaderCount();
            int innerListSize = adapter.getInnerItemCount();
            int position = parent.getChildAdapterPosition(view);
            // This condition must stay the same as the drawing rule in drawHorizontalDividers.
            // Otherwise rows would get space with no line, or a line drawn over content.
            if ((innerListSize > 0) && ((position >= headerNum)
                    && position < (innerListSize + headerNum))
                && ((isHeaderVisible(adapter)) || (position != headerNum))) {
                outRect.set(0, this.divider.getIntrinsicHeight(), 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {
            // Horizontal lists reserve the width on the right of every item, with no header check.
            outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A vertical list gets horizontal lines between rows, and a horizontal list gets vertical
        // lines between columns.
        if (this.divider != null && parent instanceof XRecyclerView) {
            if (this.orientation == LinearLayoutManager.VERTICAL) {
                drawHorizontalDividers(c, (XRecyclerView)parent);
            } else {
                drawVerticalDividers(c, (XRecyclerView)parent);
            }
        }
    }

    /**
     * Sets the {@link Drawable} for this divider.
     *
     * @param drawable Drawable that should be used as a divider.
     */
    public void setDrawable(Drawable drawable) {
        // Passing null turns off both spacing and drawing. The change shows at the next layout and
        // draw pass.
        this.divider = drawable;
    }

    /**
     * Sets the orientation for this divider. This should be called if
     * {@link RecyclerView.LayoutManager} changes orientation.
     *
     * @param orientation {@link LinearLayoutManager#HORIZONTAL} or
     * {@link LinearLayoutManager#VERTICAL}
     */
    public void setOrientation(int orientation) {
        // Checked here so that both the constructor and later calls reject any other value.
        if (orientation != LinearLayoutManager.HORIZONTAL
                && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }
}
