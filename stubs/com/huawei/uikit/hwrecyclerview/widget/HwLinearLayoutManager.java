package com.huawei.uikit.hwrecyclerview.widget;

/*
 * Stand-in for the vendor UI kit's linear layout manager, which no registry serves: the AndroidX
 * LinearLayoutManager under the kit's name.
 */

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class HwLinearLayoutManager extends LinearLayoutManager {
    public HwLinearLayoutManager(Context context) {
        super(context);
    }

    public HwLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
