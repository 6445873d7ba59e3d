/*
 * RelativeLayout that narrows the width offered to its children according to a column type from
 * its hwColumnType attribute or from setColumnType. Each measure pass creates a new HwColumnSystem
 * for the current type and caches two widths in minWidth and maxWidth: the default minimum width
 * and the width of the full column count. With type 1 and one child, the child is measured with
 * that minimum and the layout width is chosen between the bounds. With type 1 and two children,
 * the stored type becomes 2 and the minimum width is used. Types 0, 2, 3 and 4 apply the minimum
 * width when it fits, and other types measure unchanged.
 */
package com.huawei.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.huawei.support.hwcolumnsystem.HwColumnSystem;

public class HwColumnRelativeLayout extends RelativeLayout {
    // 栅格类型
    private int columnType = Integer.MIN_VALUE;

    // 栅格最小宽度
    private int minWidth = Integer.MIN_VALUE;

    // 栅格最大宽度
    private int maxWidth = Integer.MIN_VALUE;

    public HwColumnRelativeLayout(Context context) {
        this(context, null);
    }

    public HwColumnRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwColumnRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(
                attrs, com.huawei.support.widget.hwcolumnlayout.R.styleable.HwColumnRelativeLayout);
        // Integer.MIN_VALUE is the fallback when no type is given, and it leads onMeasure to plain
        // RelativeLayout measuring.
        columnType = a.getInteger(
                com.huawei.support.widget.hwcolumnlayout.R.styleable.HwColumnFrameLayout_hwColumnType,
                Integer.MIN_VALUE);
        a.recycle();
    }

    // Request a layout for the given ViewGroup
    private void requestLayoutRecursive(ViewGroup vg) {
        // Views are asked directly only when they are leaves or childless groups; a leaf's layout
        // request travels up through every parent group.
        int count = vg.getChildCount();
        if (count == 0) {
            vg.requestLayout();
            vg.invalidate();
            return;
        }

        // Enumerate all children recursively
        for (int i = 0; i < count; i++) {
            View child = vg.getChildAt(i);
            if (child instanceof ViewGroup) {
                // Recursive request layout
                requestLayoutRecursive((ViewGroup) child);
            } else if (child != null) {
                child.requestLayout();
                child.invalidate();
            }
        }
    }

    /**
     * Yields 0 when nothing applies, for instance a child at least as wide as size or a child
     * count other than 1 or 2, and onMeasure then leaves the spec alone. With minWidth 300,
     * maxWidth 900 and size 1080, child widths of 200, 1000 and 500 give 300, 900 and 500.
     */
    private int computeColumnWidth(int widthMeasureSpec, int heightMeasureSpec, int size) {
        int tmpWidth = 0;
        final int count = getChildCount();

        // 一个子View
        if (count == 1) {
            updateColumnSystem(getContext());

            final View child = getChildAt(0);
            // The minimum is set before measureChild so the measured width already respects it.
            child.setMinimumWidth(this.minWidth);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            if (childWidth < this.minWidth && this.minWidth < size) {
                tmpWidth = this.minWidth;
            } else if (childWidth > this.maxWidth && this.maxWidth < size) {
                tmpWidth = this.maxWidth;
            } else if (childWidth < size) {
                tmpWidth = childWidth;
            }
        }

        // 两个子View，强制切换到栅格类型到双按钮
        if (count == 2) {
            // This change to the stored type lasts: later passes go through the type 2 branch of
            // onMeasure, while getColumnType keeps answering 1.
            columnType = 2;
            updateColumnSystem(getContext());

            if (this.minWidth < size) {
                tmpWidth = minWidth;
            }
        }

        return tmpWidth;
    }

    private void updateColumnSystem(Context context) {
        // Each call builds a new column system, which rereads resources and display metrics. The
        // width of the column count serves as the upper width bound.
        HwColumnSystem columnSystem = new HwColumnSystem(context);
        columnSystem.setColumnType(columnType);
        minWidth = columnSystem.getMinWidthDefault();
        maxWidth = (int) columnSystem.getColumnWidth(columnSystem.getColumnCount());
    }

    /**
     * 当前栅格类型
     */
    public int getColumnType() {
        // Maps type 2 back to 1, covering both a directly set 2 and the two-child switch.
        return columnType == 2 ? 1 : columnType;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        switch (columnType) {
            case 1:
                // 计算出1个子View时的targetWidth
                int targetWidth = computeColumnWidth(widthMeasureSpec, heightMeasureSpec, widthSize);
                // The mode is kept from the incoming spec; a zero target leaves the spec as it
                // was.
                if (targetWidth > 0) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(targetWidth, widthMode);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                break;
            case 0:
            case 2:
            case 3:
            case 4:
                updateColumnSystem(getContext());
                // A zero, negative or too-large minimum leaves the spec unchanged, so this branch
                // never widens the layout.
                if (this.minWidth < widthSize && this.minWidth > 0) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.minWidth, widthMode);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                break;
            default:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 设置栅格类型
     */
    public void setColumnType(int columnType) {
        // The stored type is read on the next measure pass, which the recursive request triggers.
        this.columnType = columnType;

        // 先重置所有子布局,然后再重新加载
        requestLayoutRecursive(this);
    }
}
