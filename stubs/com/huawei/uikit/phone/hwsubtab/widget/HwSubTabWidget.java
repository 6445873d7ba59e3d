package com.huawei.uikit.phone.hwsubtab.widget;

/*
 * Stand-in for the vendor UI kit's phone sub-tab strip, which no registry serves: the phone variant of
 * com.huawei.uikit.hwsubtab.widget.HwSubTabWidget, with the same behaviour.
 */

import android.content.Context;
import android.util.AttributeSet;

public class HwSubTabWidget extends com.huawei.uikit.hwsubtab.widget.HwSubTabWidget {
    public HwSubTabWidget(Context context) {
        super(context);
    }

    public HwSubTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwSubTabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
