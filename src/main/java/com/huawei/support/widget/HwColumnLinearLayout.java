/*
 * Measures a LinearLayout at the full column width for its type, computed on each pass from a new
 * HwColumnSystem, unless the offered width is already smaller. Type 1 is first resolved by child
 * count: two or more children turn it into type 2, and no children turn column sizing off. A type
 * of Integer.MIN_VALUE, whether from a missing attribute or from that resolution, measures
 * unchanged. setColumnType stores a type and requests layout on every leaf view so that the next
 * pass applies it.
 */
package com.huawei.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.support.hwcolumnsystem.HwColumnSystem;

/**
 * LinearLayout that caps its width at the width of the column system's column count. Type 1 also
 * sets a minimum width on its first child.
 */
public class HwColumnLinearLayout extends LinearLayout {

    // Column type
    private int columnType;

    public HwColumnLinearLayout(Context context) {
        this(context, null);
    }

    public HwColumnLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwColumnLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(
                attrs, com.huawei.support.widget.hwcolumnlayout.R.styleable.HwColumnLinearLayout);
        // A missing attribute yields Integer.MIN_VALUE, which makes onMeasure skip the column
        // logic.
        columnType = a.getInt(com.huawei.support.widget.hwcolumnlayout.R.styleable.HwColumnLinearLayout_hwColumnType,
                Integer.MIN_VALUE);
        a.recycle();
    }

    // 如果栅格数在栅格系统支持范围，返回栅格数应有的宽度；否则，返回视图初定的宽度
    private int clampToColumnWidth(HwColumnSystem columnSystem, int src) {
        // Example: a column width of 900 with 1080 offered gives 900; with 800 offered the result
        // stays 800, and a negative column width also keeps the offered size.
        final int target = (int) columnSystem.getColumnWidth(columnSystem.getColumnCount());
        if (target >= 0 && target <= src) {
            return target;
        } else {
            return src;
        }
    }

    // Request a layout for the given ViewGroup
    private void requestLayoutRecursive(ViewGroup vg) {
        // Only empty groups and leaves are asked directly; each leaf's request propagates up
        // through its parent groups.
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

    private void normalizeColumnType() {
        // Only type 1 is rewritten, and the result is stored, so a layout resolved to 2 or
        // Integer.MIN_VALUE stays there until setColumnType is called again.
        if (columnType == 1) {
            int count = getChildCount();
            if (count > 1) {
                columnType = 2;
            } else if (count == 1) {
                columnType = 1;
            } else {
                columnType = Integer.MIN_VALUE;
            }
        }
    }

    private HwColumnSystem getHwColumnSystem() {
        final Context context = getContext();
        // The column system reads resources and display metrics in its constructor, so each call
        // reflects the current configuration.
        HwColumnSystem columnSystem = new HwColumnSystem(context);
        columnSystem.setColumnType(columnType);
        return columnSystem;
    }

    private void setViewMinWidth(HwColumnSystem columnSystem) {
        View button = getChildAt(0);
        if (button != null) {
            // Only the first child gets the column minimum width; with no children getChildAt
            // returns null and nothing is set.
            button.setMinimumWidth(columnSystem.getColumnMinWidth());
        }
    }

    /**
     * 当前栅格类型
     */
    public int getColumnType() {
        // Type 2 is reported as 1, so a caller sees the type it set even after the child-count
        // resolution.
        return columnType == 2 ? 1 : columnType;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Normalizing must come first, because the type it leaves decides both the early return
        // and whether the first child gets a minimum width.
        normalizeColumnType();
        if (columnType == Integer.MIN_VALUE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        final HwColumnSystem columnSystem = getHwColumnSystem();
        if (columnType == 1) {
            setViewMinWidth(columnSystem);
        }

        final int size = MeasureSpec.getSize(widthMeasureSpec);
        final int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = clampToColumnWidth(columnSystem, size);
        // The original mode is kept; only the size can shrink.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置栅格类型
     */
    public void setColumnType(int columnType) {
        this.columnType = columnType;

        // 重置所有子布局，然后再重新加载
        requestLayoutRecursive(this);
    }
}
