package com.huawei.uikit.phone.hwswiperefreshlayout.widget;

/*
 * Stand-in for the vendor UI kit's phone pull-to-refresh layout, which no registry serves: the phone
 * variant of com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout, with the same behaviour.
 */

import android.content.Context;
import android.util.AttributeSet;

public class HwSwipeRefreshLayout extends com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout {
    public HwSwipeRefreshLayout(Context context) {
        super(context);
    }

    public HwSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
