package com.huawei.uikit.phone.hwrecyclerview.widget;

/*
 * Stand-in for the vendor UI kit's phone recycler view, which no registry serves: the phone variant of
 * com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView.
 */

import android.content.Context;
import android.util.AttributeSet;

public class HwRecyclerView extends com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView {
    public HwRecyclerView(Context context) {
        super(context);
    }

    public HwRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
