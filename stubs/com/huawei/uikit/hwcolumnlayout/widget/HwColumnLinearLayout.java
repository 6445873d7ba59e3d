package com.huawei.uikit.hwcolumnlayout.widget;

/*
 * Stand-in for the vendor UI kit's column linear layout, which no registry serves: the framework
 * LinearLayout under the kit's name.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HwColumnLinearLayout extends LinearLayout {
    public HwColumnLinearLayout(Context context) {
        super(context);
    }

    public HwColumnLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwColumnLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the content inside the column area: the start and end offsets, each with the outer
     * padding, become the horizontal padding.
     */
    public void a(int startOffset, int endOffset, int outerPadding) {
        setPaddingRelative(startOffset + outerPadding, getPaddingTop(), endOffset + outerPadding, getPaddingBottom());
    }
}
