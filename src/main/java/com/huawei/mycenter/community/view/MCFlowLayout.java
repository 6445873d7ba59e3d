/*
 * Tag layout that wraps up to ten text tags plus a trailing expand button into rows. setData
 * builds the children. onMeasure sizes every child and groups them into rows; while collapsed it
 * hides tags past the second row so the button still fits, regroups the visible children and caps
 * the height at two rows. onLayout places the visible children row by row. Clicking the button
 * flips collapsed, shows every child again when expanding, clears the cached rows and sizes and
 * requests a new layout. measuredLines, finalLines and childSizes are rebuilt in each measure and
 * share child indices with getChildAt.
 */
package com.huawei.mycenter.community.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.huawei.mycenter.community.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义流式布局
 *
 */
public class MCFlowLayout extends ViewGroup implements View.OnClickListener {
    private int verticalSpacing;
    private int horizonSpacing;
    /**
     * Rows of all children from the last measure, before any hiding. hideExtraItems and
     * limitHeight read it.
     */
    private List<LineInfo> measuredLines = new ArrayList<>();
    /**
     * Rows that count only visible children, rebuilt after hiding. limitHeight uses it to spot a
     * single remaining row.
     */
    private List<LineInfo> finalLines = new ArrayList<>();
    /**
     * Measured width (x) and height (y) of each child, indexed like getChildAt.
     */
    private List<Point> childSizes = new ArrayList<>();
    /**
     * Starts true, so a freshly loaded list shows at most two rows.
     */
    private boolean collapsed = true;
    private List<String> words;
    private Context context;

    /**
     * 每行的控件数和剩余宽度
     */
    private static class LineInfo {
        int itemCount;
        int width;

        LineInfo(int itemCount, int width) {
            this.itemCount = itemCount;
            this.width = width;
        }
    }

    /**
     * 标签item的点击回调
     */
    public interface OnItemClickListener {
        void onFlowItemClick(View v, int position);

        void onMoreItemClick(View v, boolean collapsedStatus);
    }

    private OnItemClickListener itemClickListener;

    public MCFlowLayout(Context context) {
        this(context, null, 0);
    }

    public MCFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MCFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray localTypedArray = context.obtainStyledAttributes(attrs, R.styleable.MCFlowLayout);
        verticalSpacing = localTypedArray.getDimensionPixelSize(R.styleable.MCFlowLayout_verticalSpacing, 0);
        horizonSpacing = localTypedArray.getDimensionPixelSize(R.styleable.MCFlowLayout_horizonSpacing, 0);
        localTypedArray.recycle();
    }

    /**
     * 加载标签
     * @param tag 标签
     * @param index 标签在数据源中的索引
     */
    private void addFlowTag(List<String> tag, int index) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_flow_recent, null, false);
        TextView tagBtn = (HwTextView) view.findViewById(R.id.tagBtn);
        tagBtn.setText(tag.get(index));
        // Tags are appended in data order, so a tag's child index equals its index in words.
        addView(tagBtn);
        tagBtn.setOnClickListener(this);
    }

    /**
     * 添加更多按钮
     */
    private void addMoreButton() {
        View itemMoreView = LayoutInflater.from(context)
                .inflate(R.layout.item_flow_recent_more, null, false);
        ImageButton more = itemMoreView.findViewById(R.id.tagBtn);
        // Tag 1 is the marker isMoreButton checks to tell the expand button from the text tags.
        more.setTag(1);
        addView(more);
        more.setOnClickListener(this);
    }

    /**
     * 限制布局高度的最大值
     * @param heightSpec 测量得到的高度
     * @return 经限制后的高度
     */
    private int limitHeight(int heightSpec) {
        // The first child's height is taken as the height of every row.
        View child = getChildAt(0);
        if (child == null) {
            return heightSpec;
        }
        int childHeight = child.getMeasuredHeight();

        int verticalPadding = getPaddingTop() + getPaddingBottom();
        // Two rows plus one spacing plus padding. With rows 40 high, spacing 10 and no padding
        // this is 90.
        int maxHeight = childHeight * 2 + verticalSpacing + verticalPadding;
        int lineCount = measuredLines.size();
        // Full height of every measured row. Three rows of 40 give 40 + 10 + 40 + 10 + 40 = 140.
        int measuredHeight = verticalPadding;
        for (int i = 0; i < lineCount; i++) {
            measuredHeight += (i == lineCount - 1 ? childHeight : childHeight + verticalSpacing);
        }

        // A smaller height means hiding removed rows. One visible row shrinks to a single row's
        // height; otherwise the height is capped at two rows.
        if (heightSpec < measuredHeight) {
            if (finalLines.size() == 1) {
                return childHeight + verticalPadding;
            } else {
                return heightSpec > maxHeight ? maxHeight : heightSpec;
            }
        }

        // Also capped at two rows when collapsed with more than two rows, even if nothing shrank.
        return lineCount > 2 && collapsed ? maxHeight : heightSpec;
    }

    private void hideExtraItems() {
        int childCount = getChildCount();

        // With two rows or fewer nothing needs collapsing, so the last child, the expand button,
        // is hidden.
        if (measuredLines.size() > 2) {
            if (collapsed) {
                // Three rows whose last row holds only the expand button: hiding that button alone
                // leaves two rows.
                if (measuredLines.size() == 3) {
                    LineInfo info = measuredLines.get(measuredLines.size() - 1);
                    if (info.itemCount == 1) {
                        getChildAt(childCount - 1).setVisibility(View.GONE);
                        return;
                    }
                }

                for (int i = 0; i < childCount; i++) {
                    int lineTwoWidth = measuredLines.get(1).width;
                    int lastPosition = getChildCount() - 1;
                    int childSizeSize = childSizes.size();
                    // Stops without hiding when the cached sizes do not cover the last child.
                    if (lastPosition < 0 || lastPosition >= childSizeSize) {
                        return;
                    }
                    int moreBtnWidth = childSizes.get(lastPosition).x;
                    int lineOneSize = measuredLines.get(0).itemCount;
                    // startIndex is the last tag of row two, and endIndex the last tag of row one.
                    int startIndex = lineOneSize - 1 + measuredLines.get(1).itemCount;
                    int endIndex = lineOneSize - 1;

                    boolean suefe = true;
                    // When row two lacks room for the button plus spacing, tags are counted back
                    // from row two's end until their widths with spacing reach the button width.
                    // Hiding starts at that tag. Example: rows of 3 and 4 tags give startIndex 6;
                    // with 30 of room, spacing 8, a 40-pixel button and tag 6 at 50, 58 >= 40, so
                    // hiding starts at tag 6.
                    if (lineTwoWidth < horizonSpacing + moreBtnWidth) {
                        suefe = false;
                        int totalWidth = 0;
                        int hideFrom = 0;
                        for (int j = startIndex; j >= endIndex; j--) {
                            totalWidth += (childSizes.get(j).x + horizonSpacing);
                            if (totalWidth >= moreBtnWidth) {
                                hideFrom = j;
                                break;
                            }
                        }
                        startIndex = hideFrom;
                    }

                    // If the button already fits, hiding starts right after row two's last tag.
                    // The expand button itself is skipped.
                    for (int k = startIndex + (suefe ? 1 : 0); k < childCount; k++) {
                        View child = getChildAt(k);
                        if (child == null || isMoreButton(child)) {
                            continue;
                        }
                        child.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            View lastChild = getChildAt(childCount - 1);
            if (lastChild != null) {
                lastChild.setVisibility(View.GONE);
            }
        }
    }

    private boolean isMoreButton(View child) {
        Object tag = child.getTag();
        return tag instanceof Integer && (int) tag == 1;
    }

    /**
     * Regroups children after hiding. Hidden children add no width and are not counted, so each
     * row lists only visible children.
     */
    private void setFinalLineInfo(int sizeWidth) {
        int rowWidth = getPaddingLeft() + getPaddingRight();
        int rowItemCount = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int mayWidth = horizonSpacing;
            int childWidth = childSizes.get(i).x;
            mayWidth += (child.getVisibility() == View.GONE ? 0 : childWidth);
            // A row wraps when the next child, without its leading spacing, would pass sizeWidth.
            if (rowWidth + mayWidth - horizonSpacing > sizeWidth) {
                finalLines.add(new LineInfo(rowItemCount, sizeWidth - rowWidth + horizonSpacing));
                rowItemCount = 0;
                rowWidth = getPaddingLeft() + getPaddingRight();
            }

            if (child.getVisibility() != View.GONE) {
                rowWidth += mayWidth;
                rowItemCount++;
            }
        }
        finalLines.add(new LineInfo(rowItemCount, sizeWidth - rowWidth + horizonSpacing));
    }

    public List<String> getWords() {
        return words;
    }

    @Override
    public void onClick(View v) {
        // Collapsing only sets the down icon, because the next measure does the hiding. Expanding
        // shows every child and sets the up icon on the last child.
        if (isMoreButton(v)) {
            collapsed = !collapsed;
            if (!collapsed) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.setVisibility(View.VISIBLE);
                    if (i != getChildCount() - 1) {
                        continue;
                    }
                    if (child instanceof ImageButton) {
                        ((ImageButton) child).setImageResource(R.drawable.ic_up);
                    }
                }
            } else {
                View child = getChildAt(getChildCount() - 1);
                if (child instanceof ImageButton) {
                    ((ImageButton) child).setImageResource(R.drawable.ic_down);
                }
            }
            // Clearing the caches lets the next measure rebuild them from the new visibility.
            measuredLines.clear();
            finalLines.clear();
            childSizes.clear();
            requestLayout();
            if (itemClickListener != null) {
                // Passes true when the list is now expanded.
                itemClickListener.onMoreItemClick(v, !collapsed);
            }
        } else {
            if (itemClickListener != null) {
                itemClickListener.onFlowItemClick(v, indexOfChild(v));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // noPaddingWidth starts as left plus right padding and grows by each child's width plus
        // spacing. A child moves to a new row when it would pass the layout's width.
        int useableWidth = r - l;
        int viewLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int viewRight = viewLeft + paddingRight;
        int noPaddingWidth = viewRight;
        int viewTop = getPaddingTop();
        int childTop = 0;
        int lineHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // Hidden children take no space here.
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            int childRight = viewLeft + childWidth;
            int childBottom = viewTop + childHeight;
            int shouldWidth = horizonSpacing + childWidth;
            int childRowSize = shouldWidth - horizonSpacing;
            int shouldHeight = childTop + childHeight;

            if (noPaddingWidth + childRowSize > useableWidth) {
                viewTop = viewTop + lineHeight + verticalSpacing;
                noPaddingWidth = viewRight;
                lineHeight = 0;
                viewLeft = getPaddingLeft();
                childRight = viewLeft + childWidth;
                childBottom = viewTop + childHeight;
                shouldHeight = childHeight + 0;
            }
            childView.layout(viewLeft, viewTop, childRight, childBottom);

            // childTop stays 0, so lineHeight ends as the tallest child in the current row, which
            // sets the next row's offset.
            lineHeight = shouldHeight > lineHeight ? shouldHeight : lineHeight;

            noPaddingWidth += shouldWidth;
            viewLeft += shouldWidth;
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mayWidth;
        int childWidth;
        int childHeight;
        int viewLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int viewRight = viewLeft + paddingRight;
        int noPaddingWidth = viewRight;

        int viewTop = getPaddingTop();
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        measuredLines.clear();
        finalLines.clear();
        childSizes.clear();
        int lineHeight = 0;
        int childCount = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            mayWidth = horizonSpacing;

            // Every child is measured and recorded, hidden ones included, so childSizes indices
            // match child indices.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            childWidth = child.getMeasuredWidth();
            childHeight = child.getMeasuredHeight();
            childSizes.add(new Point(childWidth, childHeight));
            mayWidth += childWidth;
            // 隐藏的控件不计入行高
            childHeight = child.getVisibility() == View.GONE ? 0 : childHeight;
            if (noPaddingWidth + mayWidth - horizonSpacing > sizeWidth) {
                measuredLines.add(new LineInfo(childCount, sizeWidth - noPaddingWidth + horizonSpacing));
                childCount = 0;
                if (lineHeight != 0) {
                    // lineHeight为上一行最高控件的高度
                    viewTop = viewTop + lineHeight + verticalSpacing;
                }
                lineHeight = 0;
                noPaddingWidth = viewRight;
            }

            // Hidden children still count toward this row's items and width, unlike in
            // setFinalLineInfo.
            childCount++;
            lineHeight = Math.max(childHeight, lineHeight);
            noPaddingWidth += mayWidth;
        }
        // Closes the last row. Then hideExtraItems must run before setFinalLineInfo, and the
        // height is limited from viewTop plus the last row's height.
        measuredLines.add(new LineInfo(childCount, sizeWidth - noPaddingWidth + horizonSpacing));
        hideExtraItems();
        setFinalLineInfo(sizeWidth);
        setMeasuredDimension(sizeWidth, limitHeight(getPaddingBottom() + viewTop + lineHeight));
    }

    public void setData(List<String> allReadWords) {
        // Only the first ten words are kept, as a subList view of the given list.
        if (allReadWords != null && allReadWords.size() > 10) {
            words = allReadWords.subList(0, 10);
        } else {
            words = allReadWords;
        }
        measuredLines.clear();
        finalLines.clear();
        childSizes.clear();
        removeAllViews();
        // Null or empty data leaves no children at all, not even the expand button.
        if (words == null || words.isEmpty()) {
            return;
        }
        for (int i = 0; i < words.size(); i++) {
            addFlowTag(words, i);
        }
        // The expand button is always the last child, which hideExtraItems and onClick rely on.
        addMoreButton();
        requestLayout();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
