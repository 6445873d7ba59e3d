package com.huawei.uikit.phone.hwtextview.widget;

/*
 * Stand-in for the vendor UI kit's phone text view, which no registry serves: the phone variant of
 * com.huawei.uikit.hwtextview.widget.HwTextView.
 */

import android.content.Context;
import android.util.AttributeSet;

public class HwTextView extends com.huawei.uikit.hwtextview.widget.HwTextView {
    public HwTextView(Context context) {
        super(context);
    }

    public HwTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
